/*
 * Hosts the contact and photo editing fragments in a two-tab pager and saves through them. Tabs
 * and pages are linked both ways: swiping moves the selected tab through
 * TabLayoutOnPageChangeListener, and tapping a tab moves the pager to the same position. saveItems
 * asks each fragment the adapter holds to validate and save itself, and returns true in every
 * case.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.adapter.tabs.ContactProfileTabAdapter;

import java.util.Map;

public class ContactProfileActivity extends ResumeChildAbstract {

	private ViewPager viewPager;
	private ContactProfileTabAdapter tabAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.activity_tabs);
	}

	@Override
	public void initViews() {

		viewPager = findViewById(R.id.pager);
		tabAdapter = new ContactProfileTabAdapter(getSupportFragmentManager(), getResumeId());
		// With only two pages, a limit of one keeps the neighbouring page, so both fragments can
		// stay created while the user switches.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(tabAdapter);

		final TabLayout tabLayout =  findViewById(R.id.tab_layout);
		// Tab Titles
		tabLayout.addTab(tabLayout.newTab().setText("Contact"));
		tabLayout.addTab(tabLayout.newTab().setText("Photo"));

		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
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

	@Override
	public void populateViews() {
	}

	@Override
	public void refreshViews() {
	}

	@Override
	public void setNonDirtyItems(Map<Integer, String> integerStringMap) {
	}

	@Override
	public void setRecentItems(Map<Integer, String> integerStringMap) {
		// The fixed entry keyed 100 is one setNonDirtyItems never adds, so the two maps always
		// differ.
		integerStringMap.put(100, "always-call-save-items");
	}

	@Override
	public boolean saveItems() {
		if(tabAdapter == null)
			return true;
		// A fragment is saved only if the adapter returns it and it is attached, so a page not yet
		// created is skipped instead of failing.
		if(tabAdapter.getProfileFragment() != null && tabAdapter.getProfileFragment().isAdded())
			tabAdapter.getProfileFragment().validateAndSave();
		if(tabAdapter.getPhotoFragment() != null && tabAdapter.getPhotoFragment().isAdded())
			tabAdapter.getPhotoFragment().validateAndSave();
		return true;
	}

	@Override
	public String getActivityTitle() {
		return "Contact Info";
	}

}
