/*
 * Shows declaration templates from ResourceHelper in a vertical list and returns the tapped one to
 * the activity that started it. A tap passes the item's title, made non-null through StringUtil,
 * to sendTextToParentActivity. That method puts it in the "data_text" extra of an OK result and
 * finishes the activity. Nothing is edited here, so the dirty-tracking hooks are empty and
 * saveItems just returns true.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResourceHelper;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.adapter.DeclarationPickerAdapter;
import com.evvitec.resumebuilder.helper.RecyclerTouchListener;
import com.evvitec.resumebuilder.models.CommonContent;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class DeclarationPickerActivity extends ResumeChildAbstract {

	private RecyclerView recyclerView;
	private DeclarationPickerAdapter declarationPickerAdapter;
	private ResourceHelper resourceHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        // initViews builds the adapter from resourceHelper, so it must exist before initViews
        // runs.
        resourceHelper = new ResourceHelper(this);
		initializeInterfaces(R.layout.layout_list_view_with_ad);
	}

	@Override
	public void initViews() {

		declarationPickerAdapter = new DeclarationPickerAdapter(this, resourceHelper.getDeclarationTemplates());
		recyclerView = findViewById(R.id.list);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(declarationPickerAdapter);

		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
			@Override
			public void onClick(View view, final int position) {
				// Taps whose position falls outside the adapter's list are ignored instead of
				// throwing.
				if(position >= 0 && position < declarationPickerAdapter.getList().size()) {
					CommonContent commonContent = declarationPickerAdapter.getList().get(position);
					sendTextToParentActivity(StringUtil.getNotNullValue(commonContent.getTitle()));
				}
			}
			@Override
			public void onLongClick(View view, int position) {}
		}));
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
	}

	@Override
	public boolean saveItems() {
		return true;
	}

	@Override
	public String getActivityTitle() {
		return "Select Declaration";
	}

    //////// UTILITIES /////////////////////////////

    private void sendTextToParentActivity(String exportedText) {
        Intent in = new Intent();
        in.putExtra("data_text", exportedText);
        // The result reaches only a caller that started this activity for a result, and finish
        // closes the picker straight after.
        setResult(Activity.RESULT_OK, in);
        finish();
    }
}
