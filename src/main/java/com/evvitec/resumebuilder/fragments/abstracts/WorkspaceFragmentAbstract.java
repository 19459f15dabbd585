/*
 * Loads the resume a workspace fragment works on. On creation it reads "resume_id" from the
 * arguments, gets the CommonDAO instance for the host activity and loads the matching resume with
 * getResumeSafe, then exposes all three through getters. It does no view setup, and all three
 * fields stay null until onCreate has run.
 */
package com.evvitec.resumebuilder.fragments.abstracts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Resume;

public class WorkspaceFragmentAbstract extends Fragment {
    // Passed in the fragment arguments.
    private String resumeId;
    // Instance of CommonDAO for database access.
    private CommonDAO commonDAO;
    // An object reference to passed resume.
    private Resume resume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when there are no arguments or no "resume_id" entry; the id is then passed
        // to getResumeSafe as it stands.
        resumeId = getArguments() != null ? getArguments().getString("resume_id") : null;
        commonDAO = CommonDAO.getInstance(getActivity());
        // Uses the DAO obtained just above, so the order of these two lines matters.
        resume = commonDAO.getResumeSafe(resumeId);
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public Resume getResume() {
        return resume;
    }

    public void setResume(Resume resume) {
        this.resume = resume;
    }
}
