/*
 * Builds a ViewPager with one TemplatesListFragment page for each entry of GROUPS, plus a
 * TabLayout whose tabs come from TITLES, and links the two in both directions. GROUPS and TITLES
 * are parallel arrays, so tab i and page i show the same group only while both keep the same order
 * and length.
 */
package com.evvitec.resumebuilder.activities.work.preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.BasicAbstractActivity;
import com.evvitec.resumebuilder.consts.templates.GroupIds;
import com.evvitec.resumebuilder.fragments.templates.TemplatesListFragment;

/**
 * Template picker started by the preview for REQUEST_SELECT_TEMPLATE. Each tab lists one group of
 * templates; the list fragment sets the result (template_id, css_accent) and finishes this screen.
 */
public class TemplatePickerActivity extends BasicAbstractActivity {

    /**
     * Index i is both the page position and the group handed to that page's fragment.
     */
    private static final int[] GROUPS = {GroupIds.ALL, GroupIds.STANDARD, GroupIds.MODERN};
    /**
     * Must match GROUPS in length and order, because tab i selects page i.
     */
    private static final String[] TITLES = {"All", "Standard", "Modern"};

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_tabs);
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new GroupPagerAdapter(getSupportFragmentManager()));

        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Tabs are added by hand, so their labels come from TITLES and not from the adapter.
        for (String title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Swipes move the selected tab; the listener below covers the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab only moves the pager; reselecting does nothing.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void populateViews() {
    }

    @Override
    public void refreshViews() {
    }

    @Override
    public String getActivityTitle() {
        return "Choose Template";
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    private static class GroupPagerAdapter extends FragmentPagerAdapter {

        GroupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The legacy FragmentPagerAdapter calls this only for a position whose fragment the
            // manager does not already hold, so each group's fragment is built once and reused.
            return TemplatesListFragment.newInstance(GROUPS[position]);
        }

        @Override
        public int getCount() {
            return GROUPS.length;
        }
    }
}
