/*
 * Tracks unsaved edits for an editor that changes part of one resume. onCreate reads "resume_id"
 * from the arguments and loads that resume through CommonDAO.getResumeSafe. onActivityCreated
 * builds and fills the views, then records a snapshot of the values through setNonDirtyItems into
 * nonDirtyMap. isChangesMade later collects the current values through setRecentItems into tempMap
 * and compares the two maps with DirtyChecker. validateAndSave saves only when that comparison
 * finds a difference. The snapshot must follow populateViews so it holds the loaded values rather
 * than empty fields.
 */
package com.evvitec.resumebuilder.fragments.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.helper.DirtyChecker;
import com.evvitec.resumebuilder.interfaces.FragmentInterfaceEditor;

import java.util.HashMap;
import java.util.Map;

/**
 * Pre-defined codes for a child editor fragment of a resume.
 */
public abstract class ChildEditorFragmentAbstract extends Fragment implements FragmentInterfaceEditor {

    /**
     * Null when the fragment has no arguments or no "resume_id" entry.
     */
    private String resumeId;
    private CommonDAO commonDAO;
    private Resume resume;
    private int fragmentLayoutId;
    private View parentView;

    /**
     * Values as they stood right after populateViews; a subclass chooses the Integer keys and
     * fills the map in setNonDirtyItems.
     */
    private Map<Integer, String> nonDirtyMap = new HashMap<>();
    /**
     * Scratch map refilled with the current values on each isChangesMade call.
     */
    private Map<Integer, String> tempMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the DAO lookup below, which is keyed by this id.
        resumeId = getArguments() != null ? getArguments().getString("resume_id") : null;
        commonDAO = CommonDAO.getInstance(getActivity());
        resume = commonDAO.getResumeSafe(resumeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        populateViews();
        // Clearing first matters when onActivityCreated runs again for a recreated view, so keys
        // from an earlier snapshot do not survive.
        getNonDirtyMap().clear();
        // Runs after populateViews, so the recorded baseline is the loaded data.
        setNonDirtyItems(getNonDirtyMap());
    }

    @Override
    public void initializeLayoutId(int fragmentLayoutId) {
        this.fragmentLayoutId = fragmentLayoutId;
    }

    @Override
    public boolean isChangesMade() {
        // Clearing stops keys from a previous call from lingering. For example, a snapshot
        // {1:"Dev"} against current {1:"Lead"} compares unequal, so the method returns true.
        getTempMap().clear();
        setRecentItems(getTempMap());
        return !DirtyChecker.isStringMapEqual(getNonDirtyMap(), getTempMap());
    }

    /**
     * Saves the editor's items when {@link #isChangesMade} reports
     * changes and the items pass validation.
     *
     * @return false when the items fail validation, the result of saving when a save was
     * attempted, otherwise true.
     */
    @Override
    public boolean validateAndSave() {
        if (isChangesMade())
            return validateItems() && saveItems();
        return true;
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

    public int getFragmentLayoutId() {
        return fragmentLayoutId;
    }

    public void setFragmentLayoutId(int fragmentLayoutId) {
        this.fragmentLayoutId = fragmentLayoutId;
    }

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public Map<Integer, String> getNonDirtyMap() {
        return nonDirtyMap;
    }

    public void setNonDirtyMap(Map<Integer, String> nonDirtyMap) {
        this.nonDirtyMap = nonDirtyMap;
    }

    public Map<Integer, String> getTempMap() {
        return tempMap;
    }

    public void setTempMap(Map<Integer, String> tempMap) {
        this.tempMap = tempMap;
    }
}
