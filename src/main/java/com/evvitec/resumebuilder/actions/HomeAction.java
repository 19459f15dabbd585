/*
 * Fills the home list from the common DAO's resume list and sends both a tapped row and
 * startNewWorkplace into WorkspaceActivity. renderViews creates the adapter and registers the
 * lifecycle observer that later swaps fresh data into that same adapter, so the refresh depends on
 * renderViews having run.
 */
package com.evvitec.resumebuilder.actions;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.HomeActionTemplate;
import com.evvitec.resumebuilder.activities.work.WorkspaceActivity;
import com.evvitec.resumebuilder.adapter.ResumeListAdapter;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.interfaces.listeners.home.ResumeListListener;

/**
 * Home screen: the saved resumes, newest first. The list is reloaded each time the host activity
 * comes back to the front, since a resume may have been added or changed meanwhile.
 */
public class HomeAction extends HomeActionTemplate {

    /**
     * Created by renderViews and reused by every resume refresh.
     */
    private ResumeListAdapter resumeListAdapter;

    public HomeAction(AppCompatActivity activity) {
        super(activity);
    }

    public void renderViews() {
        // The list is read once here; later changes reach the screen only through the ON_RESUME
        // refresh below.
        resumeListAdapter = new ResumeListAdapter(getActivity(), getCommonDAO().getResumeList());
        resumeListAdapter.setResumeListListener(new ResumeListListener() {
            @Override
            public void onClick(Resume resume, int position) {
                // Only the resume's id travels to the workspace, as the "resume_id" extra.
                openWorkplace(resume.get_id());
            }
        });
        RecyclerView recyclerView = getActivity().findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(resumeListAdapter);

        // If it is added before the activity first resumes, ON_RESUME fires then too, so the list
        // is read once more right after it is built.
        getActivity().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeListAdapter.refreshData(getCommonDAO().getResumeList());
                }
            }
        });
    }

    /**
     * Without a resume id the workspace starts on a new, not yet saved resume.
     */
    public void startNewWorkplace() {
        openWorkplace(null);
    }

    private void openWorkplace(String resumeId) {
        Intent intent = new Intent(getActivity(), WorkspaceActivity.class);
        // A null id leaves the extra absent rather than putting a null value.
        if (resumeId != null) {
            intent.putExtra("resume_id", resumeId);
        }
        getActivity().startActivity(intent);
    }
}
