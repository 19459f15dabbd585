/*
 * Sends an existing PDF file to the Android print framework. printPdf creates an instance and sets
 * its title, then doPrint stores the file and passes the anonymous PrintDocumentAdapter to
 * PrintManager. The framework then calls onLayout, which reports a document named with fileTitle,
 * and onWrite, which copies the stored file byte for byte into the print destination. tempFile has
 * to be set before print is called, because onWrite reads it later.
 */
package com.evvitec.resumebuilder.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.widget.Toast;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintAction {

    private Context context;
    private String fileTitle;
    /**
     * Set by doPrint and read when the framework calls onWrite, possibly after doPrint has
     * returned.
     */
    private File tempFile;

    private PrintAction(Context context) {
        this.context = context;
        // Default title, replaced by the title that printPdf passes in.
        this.fileTitle = "Invoice";
    }

    public static void printPdf(Activity context, File file, String fileTitle) {
        if (!ConnectionDetector.isConnectingToInternet(context)) {
            Toast.makeText(context, "Loading document...", Toast.LENGTH_SHORT).show();
        }
        try {
            PrintAction printAction = new PrintAction(context);
            printAction.setFileTitle(fileTitle);
            printAction.doPrint(file);
        } catch (Exception ex) {
            Toast.makeText(context, "Unable to print invoice", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    private void doPrint(File file) {
        this.tempFile = file;
        PrintManager printManager = (PrintManager) this.context.getSystemService(Context.PRINT_SERVICE);
        // The print job name is the app name followed by " Document". Passing null attributes lets
        // the framework choose its default print settings.
        printManager.print(context.getString(R.string.app_name) + " Document", pda, null);
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    /**
     * A field initializer, so the adapter exists as soon as the constructor runs and before
     * doPrint uses it.
     */
    private PrintDocumentAdapter pda = new PrintDocumentAdapter() {

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // Answers a cancelled layout request at once without building any document info.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            PrintDocumentInfo info = new PrintDocumentInfo
                    .Builder(getFileTitle())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build();
            // Passing true tells the framework the layout changed. No page count is set, so the
            // page count stays unknown to the framework.
            callback.onLayoutFinished(info, true);

        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                            WriteResultCallback callback) {
            InputStream input = null;
            OutputStream output = null;

            try {

                input = new FileInputStream(tempFile);
                output = new FileOutputStream(destination.getFileDescriptor());

                // Copies in 1 KB chunks until read returns -1 at end of file.
                byte[] buf = new byte[1024];
                int bytesRead;

                while ((bytesRead = input.read(buf)) > 0) {
                    output.write(buf, 0, bytesRead);
                }

                // Always reports all pages as written, since the whole file is copied no matter
                // which pages were requested.
                callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});

            } catch (FileNotFoundException ee) {
                ee.printStackTrace();
                callback.onWriteFailed(ee.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                callback.onWriteFailed(e.getMessage());
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
