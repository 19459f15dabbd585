/*
 * Drives a PrintDocumentAdapter by hand. print() requests a layout at the stored attributes, and
 * only when that layout finishes does it open dir/fileName and request that every page be written
 * into it. Both steps finish in callbacks, so print() returns before the file exists. The
 * listener, if set, hears only of a successful write.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * Writes a PrintDocumentAdapter's document straight into a file, without the print dialog. It sits
 * in android.print because the adapter's layout and write callbacks have package-private
 * constructors.
 */
public class PdfPrint {

    private final PrintAttributes printAttributes;
    /**
     * Read when the write finishes, so it may still be set after print() is called; it may stay
     * null.
     */
    private PdfPrintingListener pdfPrintingListener;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void setPdfPrintingListener(PdfPrintingListener pdfPrintingListener) {
        this.pdfPrintingListener = pdfPrintingListener;
    }

    /**
     * Lays the document out at the given attributes, writes all its pages into dir/fileName, then
     * tells the listener.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File dir, final String fileName) {
        // Null old attributes marks this as a first layout; the last null is the extras bundle.
        printAdapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // Opening the file here means no file is created unless the layout completes.
                final ParcelFileDescriptor descriptor = getOutputFile(dir, fileName);
                // A failed open ends the chain here, and the listener is not told.
                if (descriptor == null) {
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor,
                        new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                super.onWriteFinished(pages);
                                // Closed before the listener runs, so onFinished sees a file that
                                // this descriptor no longer holds open.
                                close(descriptor);
                                if (pdfPrintingListener != null) {
                                    pdfPrintingListener.onFinished();
                                }
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                // A failure only releases the descriptor; the listener is not
                                // called and the file is left in place.
                                close(descriptor);
                            }
                        });
            }
        }, null);
    }

    private ParcelFileDescriptor getOutputFile(File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            File file = new File(dir, fileName);
            // TRUNCATE empties an existing file, so a rerun with the same name fully replaces the
            // earlier output.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
