/*
 * Lists saved resume PDF files and lets the user open or delete them. A tap on a row, or "View
 * Resume" in its long-press context menu, starts ResumePdfViewerActivity with the file's name and
 * path. "Delete" asks for confirmation, deletes the file, and asks the host screen to refresh if
 * one was set with setBasicActivity. Each row shows the file name and a description that
 * DownloadsAction builds from the PdfFile.
 */
package com.evvitec.resumebuilder.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.DownloadsAction;
import com.evvitec.resumebuilder.actions.HomeAction;
import com.evvitec.resumebuilder.activities.abstracts.BasicActivityInterface;
import com.evvitec.resumebuilder.activities.work.preview.ResumePdfViewerActivity;
import com.evvitec.resumebuilder.helper.FileUtil;
import com.evvitec.resumebuilder.models.PdfFile;

import java.util.List;

public class DownloadPdfListAdapter extends RecyclerView.Adapter<DownloadPdfListAdapter.MyViewHolder> {

    private Context context;
    private List<PdfFile> list;

    private HomeAction homeAction;
    private BasicActivityInterface basicActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
        TextView txtTitle, txtDescription;

        public MyViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDescription = view.findViewById(R.id.txtDescription);

            view.setOnClickListener(this);
            view.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows the row after other rows were
            // added or removed. It has no value while the list is being refreshed, and the tap is
            // dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            goToPdfViewer(getAdapterPosition());
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            menu.setHeaderTitle("Resume Action");
            // Ids 100 and 200 tie these entries to the cases in onChange, and the order values
            // place Delete first.
            menu.add(Menu.NONE, 100, 1, "Delete").setOnMenuItemClickListener(onChange);
            menu.add(Menu.NONE, 200, 2, "View Resume").setOnMenuItemClickListener(onChange);
        }

        /**
         * Each holder has its own listener, so it reads the position of the row this holder shows
         * at the moment the item is picked.
         */
        private final MenuItem.OnMenuItemClickListener onChange = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // An item picked while the list is being refreshed has no row, and is dropped.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return true;
                switch (item.getItemId()) {
                    case 100:
                        deletePdfFile(getAdapterPosition());
                        return true;
                    case 200:
                        goToPdfViewer(getAdapterPosition());
                        return true;
                }
                // Any other id is reported as not handled.
                return false;
            }
        };
    }

    public DownloadPdfListAdapter(Context context, List<PdfFile> list) {
        this.context = context;
        // The context builds the confirmation dialog and starts the viewer. The host screen and
        // HomeAction start out null and are set only through their setters.
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_downloaded_pdf_list_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PdfFile model = list.get(position);

        holder.txtTitle.setText(model.getFileName());
        holder.txtDescription.setText(DownloadsAction.getDownloadDescription(model));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public List<PdfFile> getList() {
        return list;
    }

    public void setList(List<PdfFile> list) {
        this.list = list;
    }

    public void refreshData(List<PdfFile> list) {
        setList(list);
        // Replaces the held list and redraws every row.
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public HomeAction getHomeAction() {
        return homeAction;
    }

    public void setHomeAction(HomeAction homeAction) {
        this.homeAction = homeAction;
    }

    public BasicActivityInterface getBasicActivity() {
        return basicActivity;
    }

    public void setBasicActivity(BasicActivityInterface basicActivity) {
        // Without a host screen, deleting still works but nothing refreshes the list.
        this.basicActivity = basicActivity;
    }

    private void deletePdfFile(int position) {
        // The entry is captured as final, so the dialog's button can still use it after the list
        // has been replaced.
        final PdfFile pdfFile = getList().get(position);
        if (pdfFile == null)
            return;

        new AlertDialog.Builder(context)
                .setTitle("Delete File")
                .setMessage("Do you want to delete this Resume file?")
                .setIcon(R.drawable.ic_alert_blue)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The adapter's list is not changed here. The row goes away only if the
                        // host's refreshViews reloads the list, and with no host set the deleted
                        // file stays listed until the next refresh.
                        FileUtil.deleteFile(pdfFile.getFilePath());
                        if (getBasicActivity() != null) {
                            getBasicActivity().refreshViews();
                        }
                        Toast.makeText(context, "Pdf File '" + pdfFile.getFileName() + "' Deleted!", Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * It is public, so callers outside the row handlers can open a file by its list position.
     */
    public void goToPdfViewer(int position) {
        PdfFile pdfFile = getList().get(position);
        if (pdfFile == null)
            return;

        Intent intent = new Intent(context, ResumePdfViewerActivity.class);
        // ResumePdfViewerActivity reads these keys: "_title" becomes its screen title, and
        // "file_path" is the file it loads, shares, prints or deletes.
        intent.putExtra("_title", pdfFile.getFileName());
        intent.putExtra("file_path", pdfFile.getFilePath());

        context.startActivity(intent);
    }
}
