/*
 * Lists saved resumes with their nickname, creation date and time since last change. A tap, or
 * Edit in the long-press menu, hands the resume to an optional ResumeListListener; the menu also
 * offers duplicate, delete and rename. Delete (after confirmation), duplicate and rename each
 * change data through CommonDAO, then reload the full resume list from it and rebind every row.
 * The listener is set after construction, and while it is null, taps and Edit do nothing.
 */
package com.evvitec.resumebuilder.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.RenameActions;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.interfaces.listeners.NickNameListener;
import com.evvitec.resumebuilder.interfaces.listeners.home.ResumeListListener;
import com.evvitec.resumebuilder.utilities.DateUtil;

import java.util.List;

public class ResumeListAdapter extends RecyclerView.Adapter<ResumeListAdapter.MyViewHolder> {

    private Activity context;
    private CommonDAO commonDAO;
    private List<Resume> list;
    /**
     * Optional; while null, editResume does nothing.
     */
    private ResumeListListener resumeListListener;

    public ResumeListAdapter(Activity context, List<Resume> list) {
        this.context = context;
        this.list = list;
        commonDAO = CommonDAO.getInstance(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener, View.OnClickListener {
        TextView title, subTitle, subTitle2;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            subTitle2 = view.findViewById(R.id.subTitle2);

            view.setOnClickListener(this);
            // The context menu is built again on each long press of the row.
            view.setOnCreateContextMenuListener(this);
        }

        // action performing for onclicklistener
        @Override
        public void onClick(View v) {
            // The position has no value while the list is being refreshed, and the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            editResume(getAdapterPosition());
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
            menu.setHeaderTitle("Resume Action");
            // Ids 100 to 400 must match the cases in onChange; the order values 1 to 4 fix the
            // menu order shown.
            menu.add(0, 100, 1, "Edit").setOnMenuItemClickListener(onChange);
            menu.add(0, 200, 2, "Duplicate").setOnMenuItemClickListener(onChange);
            menu.add(0, 300, 3, "Delete").setOnMenuItemClickListener(onChange);
            menu.add(0, 400, 4, "Rename").setOnMenuItemClickListener(onChange);
        }

        /**
         * A field of the holder, so all four menu items share it and it reads the position of the
         * row that was long-pressed.
         */
        private final MenuItem.OnMenuItemClickListener onChange = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each case reads the adapter position at selection time, not when the menu was
                // built, and an item picked while the list is being refreshed is dropped.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return true;
                switch (item.getItemId()) {
                    case 100:
                        editResume(getAdapterPosition());
                        break;
                    case 200:
                        duplicateResume(getAdapterPosition());
                        break;
                    case 300:
                        deleteResume(getAdapterPosition());
                        break;
                    case 400:
                        renameNickName(getAdapterPosition());
                        break;
                    // An unknown id returns false, leaving the selection unhandled here.
                    default:
                        return false;
                }
                // True marks the menu selection as consumed.
                return true;
            }
        };
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ResumeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_resume_list_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    // binding value to each holder
    @Override
    public void onBindViewHolder(ResumeListAdapter.MyViewHolder holder, int position) {
        Resume item = list.get(position);

        holder.title.setText(RenameActions.getNickName(item));
        // The pattern gives a two-digit day, short month name and four-digit year.
        holder.subTitle.setText(DateUtil.getReadableDate(item.getCreatedDate(), "dd MMM, yyyy"));
        // The time-ago text is computed when the row binds, so it updates only when the row is
        // rebound.
        holder.subTitle2.setText("Last changed: " + DateUtil.getTimeAgo(item.getUpdatedDate()));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<Resume> getList() {
        return list;
    }

    public void setList(List<Resume> list) {
        this.list = list;
    }

    public void refreshData(List<Resume> list) {
        setList(list);
        notifyDataSetChanged();
    }

    /**
     * getList() is read at click time, so the position matches the list last set through
     * refreshData.
     */
    private void editResume(int position) {
        Resume item = getList().get(position);

        if (resumeListListener != null) {
            resumeListListener.onClick(item, 1);
        }
    }

    private void deleteResume(int position) {
        // The resume is captured before the dialog opens, so confirmation deletes this resume even
        // if the list changes meanwhile.
        Resume item = getList().get(position);

        new AlertDialog.Builder(context)
                .setTitle("Delete Resume")
                .setMessage("Do you want to delete this Resume?")
                .setIcon(R.drawable.ic_alert_blue)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        commonDAO.deleteResume(item.get_id());

                        // The whole list is reloaded and rebound rather than removing one row.
                        refreshData(commonDAO.getResumeList());

                        Toast.makeText(context, "Resume '" + RenameActions.getNickName(item) + "' Deleted!", Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    private void duplicateResume(int position) {
        Resume item = getList().get(position);

        // The copy is made in the DAO, and the reload that follows makes it appear as a new row.
        commonDAO.duplicateResume(item);

        refreshData(commonDAO.getResumeList());

        Toast.makeText(context, "Resume Copied Successfully!", Toast.LENGTH_LONG).show();
    }

    private void renameNickName(int position) {
        Resume item = getList().get(position);

        // A new RenameActions is made for each rename, and its listener refreshes the list only
        // when the nickname actually reports a change.
        RenameActions renameActions = new RenameActions(context);
        renameActions.setNickNameListener(new NickNameListener() {
            @Override
            public void onChange() {
                refreshData(commonDAO.getResumeList());
                Toast.makeText(context, "Resume name changed.", Toast.LENGTH_LONG).show();
            }
        });
        // The dialog is opened after the listener is attached, so a change made in it is reported
        // back.
        renameActions.openDialog(item);
    }

    /**
     ** Getters & Setters
     **/

    public Activity getContext() {
        return context;
    }

    /**
     * Dialogs and toasts use whichever context is set when they run.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    /**
     * Every later delete, duplicate or reload goes through the DAO set here.
     */
    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public ResumeListListener getResumeListListener() {
        return resumeListListener;
    }

    public void setResumeListListener(ResumeListListener resumeListListener) {
        this.resumeListListener = resumeListListener;
    }
}
