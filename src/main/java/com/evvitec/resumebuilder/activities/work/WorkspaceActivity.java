/*
 * Shows a resume's workspace as two pages, Edit and Review, under a tab bar. initViews builds a
 * WorkspaceTabAdapter from the fragment manager and the resume id, then links the tabs and the
 * pager both ways: swiping the pager moves the tab indicator, and tapping a tab moves the pager.
 * Pressing back on the second page returns to the first instead of leaving. Each onCreate also
 * increments the session count kept by the settings action.
 */
package com.evvitec.resumebuilder.activities.work;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.adapter.tabs.WorkspaceTabAdapter;

import java.util.Map;

public class WorkspaceActivity extends ResumeChildAbstract {

	private WorkspaceTabAdapter workspaceTabAdapter;

	private ViewPager viewPager;

	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Counted before initializeInterfaces on every onCreate, which includes re-creation after
		// a configuration change.
		getSettingsAction().incrementSessionCount();
		initializeInterfaces(R.layout.activity_workplace);
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#initViews()
	 */
	@Override
	public void initViews() {

		viewPager = findViewById(R.id.pager);

		workspaceTabAdapter = new WorkspaceTabAdapter(getSupportFragmentManager(),
				getResumeId());
		// A limit of 1 keeps the neighbouring page alive, so with two pages neither is destroyed
		// when the user switches.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(workspaceTabAdapter);

		/*
		 * Initialization of tab layout.
		 */
		TabLayout tabLayout = findViewById(R.id.tab_layout);
		// Tabs are added by hand, so their order must match the adapter's page order: position 0
		// is Edit and position 1 is Review.
		tabLayout.addTab(tabLayout.newTab().setText("Edit"));
		tabLayout.addTab(tabLayout.newTab().setText("Review"));

		/*
		 * Listener to handle view pager change events
		 */
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
				tabLayout));

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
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

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#refreshViews()
	 */
	@Override
	public void refreshViews() {

	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#populateViews()
	 */
	@Override
	public void populateViews() {

	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#setNonDirtyItems(Map)
	 */
	@Override
	public void setNonDirtyItems(final Map<Integer, String> nonDirtyItems) {

	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#setRecentItems(Map)
	 */
	@Override
	public void setRecentItems(final Map<Integer, String> recentItems) {

	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#saveItems()
	 */
	@Override
	public boolean saveItems() {

		return true;
	}

	/**
	 * Goes back to the first tab when the second tab is shown, otherwise
	 * behaves as the parent.
	 */
	@Override
	public void onBackPressed() {
		// The null check covers a back press before initViews has found the pager. Index 1 is the
		// Review page.
		if (null != viewPager && viewPager.getCurrentItem() == 1) {
			viewPager.setCurrentItem(0);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract#getActivityTitle()
	 */
	@Override
	public String getActivityTitle() {
		return "Resume Workspace";
	}
}
