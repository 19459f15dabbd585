/*
 * Lists the resume PDFs saved in the downloads directory, newest first, as PdfFile models, and
 * formats a size-and-age line for each one. A file filter keeps only PDFs above a minimum size,
 * and a comparator on modification time orders them before they are mapped to models.
 */
package com.evvitec.resumebuilder.actions;

import com.evvitec.resumebuilder.helper.FileUtil;
import com.evvitec.resumebuilder.models.PdfFile;
import com.evvitec.resumebuilder.utilities.DateUtil;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class DownloadsAction {

    /**
     * Returns null when the directory cannot be listed (listFiles gives null) or when anything
     * throws. It returns an empty list when the directory simply holds no matching files, so
     * callers must handle both cases.
     */
    public static List<PdfFile> getDownloadedResumes() {
        List<PdfFile> pdfFiles = new ArrayList<>();
        try {
            String path = ResumeFilesUtil.getResumeDownloadsDirectory();
            File[] files = new File(path).listFiles(new PdfFileFilter());
            if (files == null) {
                return null;
            }
            // sort
            Arrays.sort(files, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    long lastMod1 = ((File) o1).lastModified();
                    long lastMod2 = ((File) o2).lastModified();
                    if (lastMod1 > lastMod2) {
                        return -1;
                    }
                    else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return 1;
                    }
                    return 0;
                }
            });
            for(File f: files){
                PdfFile pdfFile = new PdfFile();
                pdfFile.setFileName(f.getName());
                pdfFile.setFilePath(f.getAbsolutePath());
                pdfFile.setFileSize(f.length());
                pdfFile.setUpdatedDate(f.lastModified());
                pdfFiles.add(pdfFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pdfFiles;
    }

    /**
     * Accepts only files whose name ends in ".pdf" in any letter case and whose size is at least
     * 5000 bytes. For example, "CV.PDF" at 12,000 bytes passes, while the same file at 4,999 bytes
     * is left out.
     */
    static class PdfFileFilter implements FileFilter {

        @Override
        public boolean accept(File pathname) {
            if(pathname != null && !StringUtil.isEmpty(pathname.getName()) && pathname.length() >= 5000){
                return pathname.getName().toLowerCase().endsWith(".pdf");
            }
            return false;
        }
    }

    /**
     * A null file gives an empty string; otherwise the result is the readable size, " - ", then
     * the time since the last update.
     */
    public static String getDownloadDescription(PdfFile pdfFile){
        if(pdfFile == null) {
            return "";
        }
        return FileUtil.humanReadableByteCount(pdfFile.getFileSize()) + " - "
                + DateUtil.getTimeAgo(pdfFile.getUpdatedDate());
    }
}
