/*
 * Shows three rows, and each one opens another screen: the downloads list, category sort settings,
 * or label change settings. The fragment itself is the single click handler for all rows and picks
 * the target activity by view id.
 */
package com.evvitec.resumebuilder.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.DownloadsListActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsCategorySortActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsChangeLabelsActivity;
import com.evvitec.resumebuilder.fragments.abstracts.BasicFragmentAbstract;

public class ResumeOptionsFragment extends BasicFragmentAbstract implements View.OnClickListener {

    private LinearLayout rowDownloads, rowCategory, rowLabels;

    public static ResumeOptionsFragment newInstance() {
        return new ResumeOptionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentLayoutId(R.layout.fragment_resume_options);
    }

    @Override
    public void initViews() {
        rowDownloads = getParentView().findViewById(R.id.rowDownloads);
        rowDownloads.setOnClickListener(this);

        rowCategory = getParentView().findViewById(R.id.rowCategory);
        rowCategory.setOnClickListener(this);

        rowLabels = getParentView().findViewById(R.id.rowLabels);
        rowLabels.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three rows fall through every branch and do nothing.
        int id = v.getId();
        if (id == R.id.rowDownloads) {
            Intent intentDownloads = new Intent(getActivity(), DownloadsListActivity.class);
            // Each row starts its activity through the host activity, so this only works while the
            // fragment is attached and getActivity is non-null.
            getActivity().startActivity(intentDownloads);
        } else if (id == R.id.rowCategory) {
            Intent intentCategory = new Intent(getActivity(), SettingsCategorySortActivity.class);
            getActivity().startActivity(intentCategory);
        } else if (id == R.id.rowLabels) {
            Intent intentLabels = new Intent(getActivity(), SettingsChangeLabelsActivity.class);
            getActivity().startActivity(intentLabels);
        }
    }

    /**
     * There is nothing to fill, because the rows carry no resume data.
     */
    @Override
    public void populateViews() {

    }

    @Override
    public void refreshViews() {

    }

}
