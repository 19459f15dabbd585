/*
 * Lists resume cards, each with a title, an optional subtitle and a tinted icon, and passes a
 * tapped card to the listener. The holder's onClick sends its adapter position to clickCard, which
 * checks the range and looks up the card, so the holder never reads the list directly. refreshData
 * swaps in a new list and redraws everything.
 */
package com.evvitec.resumebuilder.adapter.workspace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResourceHelper;
import com.evvitec.resumebuilder.interfaces.listeners.ResumeCardListener;
import com.evvitec.resumebuilder.models.workspace.ResumeCard;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;

public class ResumeCardsListAdapter extends RecyclerView.Adapter<ResumeCardsListAdapter.MyViewHolder> {

    private Context context;
    private List<ResumeCard> list;
    private ResumeCardListener cardListener;

    public ResumeCardsListAdapter(Context context, List<ResumeCard> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_resume_card_in_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ResumeCard card = list.get(position);
        holder.title.setText(card.getTitle());
        // The subtitle is trimmed first, so a value made only of spaces counts as empty and stays
        // hidden.
        String subTitle = StringUtil.trim(card.getSubtitle());
        // Reset to GONE on every bind because holders are recycled; a row without a subtitle could
        // otherwise keep the previous row's visible text.
        holder.subTitle.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(subTitle)) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(subTitle);
        }

        ResourceHelper.loadImage(context, card.getImageId(), holder.imgView);
        // getImgTint is read as a colour resource id, resolved through ContextCompat to an int
        // colour and applied over the loaded image.
        holder.imgView.setColorFilter(ContextCompat.getColor(context, card.getImgTint()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps clickCard's range check from reading it.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<ResumeCard> getList() {
        return list;
    }

    public void setList(List<ResumeCard> list) {
        this.list = list;
    }


    public void refreshData(List<ResumeCard> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void clickCard(int position) {
        // Drops position -1 (NO_POSITION) from a detached holder, and any stale index left after
        // the list shrank.
        if (position >= 0 && position < getItemCount()) {
            ResumeCard card = list.get(position);
            if (cardListener != null) {
                cardListener.onClick(card);
            }
        }
    }

    public ResumeCardListener getCardListener() {
        return cardListener;
    }

    public void setCardListener(ResumeCardListener cardListener) {
        this.cardListener = cardListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subTitle;
        ImageView imgView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            subTitle = itemView.findViewById(R.id.txtSubTitle);
            imgView = itemView.findViewById(R.id.imgView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            clickCard(position);
        }

    }
}
