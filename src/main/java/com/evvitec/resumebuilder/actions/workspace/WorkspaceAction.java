/*
 * Drives the resume workspace screen: it fills the RecyclerView with section cards built by
 * CardsManager and opens the matching editing activity when a card is tapped, passing the resume
 * id along. render must run once first, since it creates the adapter that refreshCards fills.
 * refreshViews only reloads the data and rebuilds the cards.
 */
package com.evvitec.resumebuilder.actions.workspace;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.WorkPlaceData;
import com.evvitec.resumebuilder.adapter.workspace.ResumeCardsListAdapter;
import com.evvitec.resumebuilder.interfaces.listeners.ResumeCardListener;
import com.evvitec.resumebuilder.models.workspace.ResumeCard;

import java.util.List;

public class WorkspaceAction extends WorkPlaceData {

    private Activity activity;
    private View parentView;
    private ResumeCardsListAdapter resumeCardsListAdapter;

    private String resumeId;
    private WorkPlaceData workPlaceData;
    private CardsManager cardsManager;

    public WorkspaceAction(Activity activity, View parentView, String resumeId) {
        super(activity, resumeId);

        this.activity = activity;
        this.parentView = parentView;
        this.resumeId = resumeId;

        // CardsManager reads its subtitles back from this object, so it is handed this instance.
        this.cardsManager = new CardsManager(this);
    }

    private void initViews() {
        // The adapter starts without items; refreshCards supplies them.
        resumeCardsListAdapter = new ResumeCardsListAdapter(getActivity(), null);
        resumeCardsListAdapter.setCardListener(new ResumeCardListener() {
            @Override
            public void onClick(ResumeCard resumeCard) {
                // A null card is ignored rather than starting an activity.
                if (resumeCard != null) {
                    startChildActivity(resumeCard.getTargetClass());
                }
            }
        });

        RecyclerView recyclerView = getActivity().findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(resumeCardsListAdapter);
    }

    public void render() {
        initViews();
        refreshCards();
    }

    public void refreshViews() {
        refreshCards();
    }

    private void refreshCards(){
        // refreshResume is called before getCards, so the subtitles are read after it has run.
        refreshResume();

        List<ResumeCard> items = cardsManager.getCards();
        resumeCardsListAdapter.refreshData(items);
    }

    private void startChildActivity(Class<?> clss) {
        Intent childIntent = new Intent(getActivity(), clss);
        // Child screens receive the resume under the resume_id extra; getResumeId returns this
        // object's resumeId field, which setResumeId can change.
        childIntent.putExtra("resume_id", getResumeId());
        getActivity().startActivity(childIntent);
    }

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getResumeId() {
        return resumeId;
    }

    @Override
    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public WorkPlaceData getWorkPlaceData() {
        return workPlaceData;
    }

    public void setWorkPlaceData(WorkPlaceData workPlaceData) {
        this.workPlaceData = workPlaceData;
    }
}
