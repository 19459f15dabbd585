package com.evvitec.resumebuilder.fragments.workspace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.workspace.WorkspaceAction;
import com.evvitec.resumebuilder.fragments.abstracts.WorkspaceFragmentAbstract;

/**
 * "Edit" page of the workspace: the section cards, refreshed whenever the page resumes so that a
 * section edited in its own screen shows its new subtitle.
 */
public class FragmentWorkspace extends WorkspaceFragmentAbstract {

    private WorkspaceAction workspaceAction;

    public static FragmentWorkspace newInstance(String resumeId) {
        FragmentWorkspace fragment = new FragmentWorkspace();
        Bundle args = new Bundle();
        args.putString("resume_id", resumeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workspace, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // WorkspaceAction looks the list up in the activity, so the view must be attached first.
        workspaceAction = new WorkspaceAction(getActivity(), getView(), getResume().get_id());
        workspaceAction.render();
    }

    @Override
    public void onResume() {
        super.onResume();
        workspaceAction.refreshViews();
    }
}
