/*
 * Shows one PDF file, whose path comes in the launching intent, and offers delete, share and print
 * actions on it. onCreate reads the path and display name from the extras, initViews wires the
 * three buttons to that path, and populateViews loads the file into the viewer after a short
 * delay. Deleting asks for confirmation, removes the file, and closes this screen shortly after.
 */
package com.evvitec.resumebuilder.activities.work.preview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.PrintAction;
import com.evvitec.resumebuilder.activities.abstracts.BasicAbstractActivity;
import com.evvitec.resumebuilder.helper.FileUtil;
import com.evvitec.resumebuilder.utilities.StaticUtilities;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.io.File;

public class ResumePdfViewerActivity extends BasicAbstractActivity {

    private PDFView pdfView;
    private ImageButton btnDelete, btnShare, btnPrint;

    private String extrasFilePath;
    private String extrasFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DownloadPdfListAdapter fills the keys "file_path" and "_title". Both are read before the
        // layout is set up, so the title and the button handlers can use them from then on.
        extrasFilePath = getIntent().getStringExtra("file_path");
        extrasFileName = getIntent().getStringExtra("_title");

        initializeInterfaces(R.layout.activity_pdf_viewer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshViews is empty here, so resuming adds no work.
        refreshViews();
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public String getActivityTitle() {
        // A missing or empty name falls back to the fixed title.
        if (!StringUtil.isEmpty(extrasFileName))
            return extrasFileName;

        return "View Resume";
    }

    @Override
    public void initViews() {
        pdfView = findViewById(R.id.pdfView);
        btnDelete = findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read when the button is tapped, and deletePdfFile ignores an empty
                // one.
                deletePdfFile(extrasFilePath);
            }
        });
        btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticUtilities.shareCommonPdf(ResumePdfViewerActivity.this, extrasFilePath);
            }
        });
        btnPrint = findViewById(R.id.btnPrint);
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The printed document is always titled "Resume.pdf", whatever the file is called.
                PrintAction.printPdf(ResumePdfViewerActivity.this, new File(extrasFilePath), "Resume.pdf");
            }
        });
    }

    @Override
    public void populateViews() {
        // The Handler is bound to the calling thread's looper, so loadPDFView runs on that thread
        // 500 ms after this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPDFView();
            }
        }, 500);
    }

    private void loadPDFView() {
        // Without a path, nothing is loaded and the viewer stays empty.
        if (StringUtil.isEmpty(extrasFilePath))
            return;

        File file = new File(extrasFilePath);
        // Pages are laid out with a spacing of 10 between them. On a load error the exception is
        // only printed, and the screen shows no message.
        pdfView.fromFile(file)
                .spacing(10)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                    }
                }).onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }
        }).load();
    }

    private void deletePdfFile(final String filePath) {
        if (StringUtil.isEmpty(filePath))
            return;

        // Nothing is deleted until the user confirms. The "no" button has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Delete File")
                .setMessage("Do you want to delete this Resume file?")
                .setIcon(R.drawable.ic_alert_blue)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        FileUtil.deleteFile(filePath);
                        // The toast uses the application context, so it stays visible after this
                        // activity finishes.
                        Toast.makeText(getApplicationContext(), "Resume file deleted!",
                                Toast.LENGTH_LONG).show();
                        goToDownloadsActivity();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private void goToDownloadsActivity() {
        // Only finishes this activity, 300 ms later, so the screen below it on the back stack
        // returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);

    }
}
