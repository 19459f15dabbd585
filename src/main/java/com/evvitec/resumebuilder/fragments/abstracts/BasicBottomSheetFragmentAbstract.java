/*
 * Gives bottom-sheet dialogs a shared setup: a subclass stores its layout id through
 * initializeLayoutId, onCreateView inflates that layout and keeps the root as parentView, and
 * onActivityCreated then runs the subclass's initViews and populateViews. The layout id is read
 * only in onCreateView, so it must be set before the fragment's view is created.
 */
package com.evvitec.resumebuilder.fragments.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evvitec.resumebuilder.interfaces.BasicFragmentInterface;

/**
 * Defining pre-implemented BottomSheetFragment for a resume.
 */
public abstract class BasicBottomSheetFragmentAbstract extends BottomSheetDialogFragment implements BasicFragmentInterface {
    // Parent view to be displayed.
    private View parentView;
    // Layout id used in inflating a view.
    private int fragmentLayoutId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery; the container only supplies
        // layout parameters for the inflated root.
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment lifecycle runs onCreateView before this callback, so getParentView already
        // returns the inflated root when these hooks run.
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
}
