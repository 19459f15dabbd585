/*
 * Tests of the downloads-folder rules: which files getDownloadedResumes lists and in what order,
 * and what names downloadResume gives copies. The static download helper writes a file of a chosen
 * size and modification time into the downloads directory. The other download tests use it too.
 */
package com.evvitec.resumebuilder.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evvitec.resumebuilder.actions.DownloadsAction;
import com.evvitec.resumebuilder.models.PdfFile;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {

    /**
     * The file holds size zero bytes, so only its length matters. Its modification time is set to
     * the given milliseconds, which controls any ordering by date.
     */
    static File download(String name, int size, long modified) throws IOException {
        File file = new File(ResumeFilesUtil.getResumeDownloadsDirectory(), name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsPdfsOfAtLeast5000BytesNewestFirst() throws IOException {
        // The cases are 5000 bytes, which lies exactly on the size limit and is kept, and an
        // upper-case .PDF extension, which is kept. Also 4999 bytes, dropped although it is the
        // newest, and a .txt file, dropped.
        download("old.pdf", 5000, 1_000_000L);
        download("newest.PDF", 9000, 3_000_000L);
        download("middle.pdf", 6000, 2_000_000L);
        download("small.pdf", 4999, 4_000_000L);
        download("notes.txt", 9000, 5_000_000L);

        List<String> names = new ArrayList<>();
        for (PdfFile pdf : DownloadsAction.getDownloadedResumes()) {
            names.add(pdf.getFileName());
        }
        // The order follows modification time from newest to oldest: 3,000,000 then 2,000,000 then
        // 1,000,000.
        assertEquals(List.of("newest.PDF", "middle.pdf", "old.pdf"), names);
    }

    @Test
    public void downloadsAreNamedAfterTheResumeThenNumbered() throws IOException {
        File pdf = download("source.bin", 6000, 1_000_000L);
        // The date is formatted with the default locale and today's date, so it matches the date
        // part of the names the copies get.
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        String dir = ResumeFilesUtil.getResumeDownloadsDirectory();

        assertEquals(dir + "/Ada - " + date + ".pdf", ResumeFilesUtil.downloadResume(pdf, "Ada"));
        // The first copy takes the resume's name. Later copies fall back to Resume-<date>(n), with
        // n counting up from 1.
        assertEquals(dir + "/Resume-" + date + "(1).pdf", ResumeFilesUtil.downloadResume(pdf, "Ada"));
        assertEquals(dir + "/Resume-" + date + "(2).pdf", ResumeFilesUtil.downloadResume(pdf, "Ada"));
        // The copy has the source's 6000 bytes.
        assertEquals(6000, new File(dir, "Resume-" + date + "(2).pdf").length());
        // When the source file does not exist, no copy is made and null is returned.
        assertNull(ResumeFilesUtil.downloadResume(new File(dir, "missing.pdf"), "Ada"));
    }
}
