package com.evvitec.resumebuilder.adapter.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvitec.resumebuilder.fragments.preview.FragmentPreview2;
import com.evvitec.resumebuilder.fragments.workspace.FragmentWorkspace;

/**
 * Workspace pages: "Edit" (the section cards) and "Review" (the PDF preview). The legacy
 * FragmentPagerAdapter(fm) behaviour is kept, since the preview renders from setUserVisibleHint.
 */
public class WorkspaceTabAdapter extends FragmentPagerAdapter {

    private String resumeId;

    public WorkspaceTabAdapter(FragmentManager fm, String resumeId) {
        super(fm);
        this.resumeId = resumeId;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FragmentWorkspace.newInstance(resumeId);
            case 1:
                return FragmentPreview2.newInstance(resumeId);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
