package android.print;

/**
 * Told by PdfPrint when the document has been written to its file.
 */
public interface PdfPrintingListener {

    void onFinished();
}
