/*
 * Gives dialog fragments a shared setup and sizes their window. A subclass stores its layout id
 * through initializeLayoutId; onCreateView inflates that layout as parentView. onActivityCreated
 * runs initViews, then populateViews, and only then sizes the dialog window. When showFullScreen
 * is set, the window fills the screen at bottom gravity; otherwise it spans the width, takes its
 * content's height and is centred vertically. showFullScreen is read only in onActivityCreated, so
 * it must be set before that point; changing it later does not resize an open dialog.
 */
package com.evvitec.resumebuilder.fragments.abstracts;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.evvitec.resumebuilder.interfaces.BasicFragmentInterface;

/**
 * BasicDialogFragmentAbstract Class for a Dialog Fragment that will display resume content.
 */
public abstract class BasicDialogFragmentAbstract extends DialogFragment implements BasicFragmentInterface {
    // Parent view to be displayed.
    private View parentView;
    // Layout id used in inflating a view.
    private int fragmentLayoutId;
    // Whether to show the dialog full screen, anchored at the bottom.
    private boolean showFullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the dialog host attach the view; the container only supplies layout
        // parameters.
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        populateViews();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Window sizing comes after the views are filled, so WRAP_CONTENT measures the populated
        // content rather than an empty layout.
        if (showFullScreen) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            // Both dimensions are MATCH_PARENT, so the window covers the screen; bottom gravity
            // anchors it at the lower edge.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
            // Here only the width matches the screen. A short form, say two fields, takes just its
            // own height and sits in the vertical centre.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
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

    public boolean isShowFullScreen() {
        return showFullScreen;
    }

    public void setShowFullScreen(boolean showFullScreen) {
        this.showFullScreen = showFullScreen;
    }
}
