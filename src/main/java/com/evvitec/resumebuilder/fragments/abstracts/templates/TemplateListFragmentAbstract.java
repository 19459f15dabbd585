/*
 * Gives fragments that list the templates of one group a shared setup. onCreate reads the int
 * "group_id" argument, onCreateView inflates the layout id that a subclass stored through
 * initializeLayoutId, and onActivityCreated runs initViews, then populateViews. Since onCreate
 * comes first, subclasses can read getGroupId inside those hooks to choose which templates to
 * show.
 */
package com.evvitec.resumebuilder.fragments.abstracts.templates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvitec.resumebuilder.interfaces.BasicFragmentInterface;

/**
 * BaseClass for all TemplateList fragments
 */
public abstract class TemplateListFragmentAbstract extends Fragment implements BasicFragmentInterface {

    // Parent view to be displayed.
    private View parentView;
    // Layout id used in inflating a view.
    private int fragmentLayoutId;
    // The tag to identify which templates should be displayed.
    private int groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 when the key is absent, so a missing bundle and a missing key
        // both give 0. An explicit group 0 cannot be told apart from either.
        groupId = getArguments() != null ? getArguments().getInt("group_id") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment machinery attach the view; the container only supplies
        // layout parameters.
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // groupId and parentView are both set by this point, since onCreate and onCreateView have
        // already run.
        initViews();
        populateViews();
    }

    @Override
    public void initializeLayoutId(int fragmentLayoutId) {
        this.fragmentLayoutId = fragmentLayoutId;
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

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
