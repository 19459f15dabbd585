/*
 * Robolectric test of PdfPrint, which resolves from this same package without an import. A
 * hand-made PrintDocumentAdapter records each callback it receives in one shared list. Its layout
 * step reports that it finished, and its write step puts fixed bytes into the given descriptor.
 * The test then checks the order of events, the attributes and page range that were passed on, and
 * the final bytes of the file.
 */
package android.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfPrintTest {

    @Test
    public void writesAllPagesOfTheAdaptersDocumentIntoTheFileThenReportsFinished() throws IOException {
        // Holds events in arrival order: the layout's new attributes, then the page ranges, then
        // "finished" from the listener.
        final List<Object> calls = new ArrayList<>();
        PrintDocumentAdapter adapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                calls.add(newAttributes);
                // Reports a finished layout with changed = true, which lets PdfPrint go on to the
                // write step.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder("doc").build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal signal, WriteResultCallback callback) {
                calls.add(pages);
                // Writes through the descriptor that PdfPrint opened on the target file, so the
                // bytes land in dir/Resume.pdf.
                try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    out.write("%PDF-1.4 two pages".getBytes(StandardCharsets.US_ASCII));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                callback.onWriteFinished(pages);
            }
        };
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pdf/R1");
        dir.mkdirs();
        // The final assert compares the whole file, so any of these 100 old bytes left past the
        // new 18-byte content would fail it.
        Files.write(new File(dir, "Resume.pdf").toPath(), new byte[100]);   // an older, longer file

        PdfPrint pdfPrint = new PdfPrint(attributes);
        pdfPrint.setPdfPrintingListener(() -> calls.add("finished"));
        pdfPrint.print(adapter, dir, "Resume.pdf");

        // Three entries prove one layout, one write and one finish, with nothing called twice.
        assertEquals(3, calls.size());
        assertSame(attributes, calls.get(0));
        // PdfPrint asks for every page, not a subset.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, (PageRange[]) calls.get(1));
        assertEquals("finished", calls.get(2));
        assertEquals("%PDF-1.4 two pages",
                new String(Files.readAllBytes(new File(dir, "Resume.pdf").toPath()), StandardCharsets.US_ASCII));
    }
}
