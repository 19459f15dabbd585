/*
 * Builds and creates directories for resume PDFs, photos and signatures under external storage,
 * names new cache files by the current millisecond timestamp, and copies files into them.
 * Directory getters run mkdirs on each call whenever the folder is absent, so callers never create
 * folders first. Photos are copied through ImageManipulation into a fresh timestamped file. A
 * generated PDF is copied into a Resumes folder inside public Downloads under a dated name, and
 * numbered names are tried when that name is taken.
 */
package com.evvitec.resumebuilder.utilities;

import android.content.Context;
import android.os.Environment;

import com.evvitec.resumebuilder.actions.ImageManipulation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResumeFilesUtil {


    public static final String HOME_DIRECTORY = "ResumeBuilderTD";
    public static final String PUBLIC_RESUME_DOWNLOADS_DIRECTORY = "Resumes";
    public static final String PDF_DIRECTORY = "_temp/pdf";
    public static final String SIGNATURE_DIRECTORY = "_temp/ResumeSignatures";
    public static final String PHOTO_DIRECTORY = "_temp/ResumePhotos";




    /**
     * Returns false for a path that StringUtil.isEmpty rejects; otherwise reports whether anything
     * exists at that path.
     */
    public static boolean checkFileExist(String path){
        if(StringUtil.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Joins dirs onto the external storage root and creates any missing parent folders; the
     * absolute path is returned whether or not mkdirs succeeded.
     */
    private static String createExternalDirs(String dirs) {

        File dirFile = new File(Environment.getExternalStorageDirectory()+"/"+dirs);
        // Also runs mkdirs when a plain file occupies the path; mkdirs then returns false and
        // creates nothing.
        if (!dirFile.exists() || !dirFile.isDirectory()) {

            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    /**
     * Works like createExternalDirs but is rooted at the public Downloads directory.
     */
    private static String createDirsFromPublicDownloads(String dirs) {
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+dirs);
        if (!dirFile.exists() || !dirFile.isDirectory()) {

            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    public static String getPdfDirectory(String resumeId) {

        // For resumeId "12" this gives ResumeBuilderTD/_temp/pdf/R12 under the external storage
        // root.
        String dirPath = ResumeFilesUtil.HOME_DIRECTORY + "/" + ResumeFilesUtil.PDF_DIRECTORY + "/R" + resumeId;

           return createExternalDirs(dirPath);

    }

    public static String getPhotoDirectory(){
        String dirPath = ResumeFilesUtil.HOME_DIRECTORY+"/"+ResumeFilesUtil.PHOTO_DIRECTORY;
        return createExternalDirs(dirPath);
    }

    public static String getResumeDownloadsDirectory(){
        return createDirsFromPublicDownloads(PUBLIC_RESUME_DOWNLOADS_DIRECTORY);
    }

    public static String getSignatureDirectory(){
        String dirPath = ResumeFilesUtil.HOME_DIRECTORY+"/"+ResumeFilesUtil.SIGNATURE_DIRECTORY;
           return createExternalDirs(dirPath);
    }

    public static File getNewPhotoFile(){
        // Produces names like ResumePhoto-<millis>.cache, so two calls within the same millisecond
        // return the same file.
        String photoFileName = "ResumePhoto-" + DateUtil.getCurrentTimestamp() + ".cache";

        String photoPath = getPhotoDirectory() + "/" + photoFileName;

        return new File(photoPath);
    }

    public static File getNewSignatureFile(){
        String signatureFileName = "Signature_" + DateUtil.getCurrentTimestamp() + ".cache";

        String signaturePath = getSignatureDirectory() + "/" + signatureFileName;

        return new File(signaturePath);
    }

    public static File getPdfFile(String resumeId) {
        // Null or empty ids get no file; otherwise the path is <pdf dir>/Resume.pdf, so every PDF
        // of one resume reuses a single file.
        if (StringUtil.isEmpty(resumeId)) return null;


        String pdfPath = getPdfDirectory(resumeId) + "/" + getPdfFileName();

        return new File(pdfPath);
    }


    public static String copyFile(File src, File dst) throws IOException {
        // A missing source or a null destination yields null rather than an exception.
        if (src == null || !src.exists()) return null;
        if (dst == null) return null;

        // Opened before the try so the finally block still closes it if opening the destination
        // throws.
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = null;
        try {
            outChannel = new FileOutputStream(dst).getChannel();
            if (outChannel != null && inChannel != null) {
                // Copies the full source length from position 0; FileOutputStream has already
                // truncated the destination, so its old content is replaced.
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            }
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }


        // Returns the destination's absolute path only when it exists after the copy.
        if (dst.exists()) {
            return dst.getAbsolutePath();
        }
        return null;
    }

    /**
     * Copies the given image file into a new, downscaled and compressed file; the source is left unchanged
     * @param context
     * @param imagePath
     * @return
     */
    public static String copyPhotoAsNew(Context context, String imagePath){

        try {
            File file = new File(imagePath);

            File newFile = ResumeFilesUtil.getNewPhotoFile();

            // Any exception here, including one from a null imagePath, is caught and printed, and
            // the method then returns null.
            File copiedImageFile = new ImageManipulation(context).compressAndCopyImage(file, newFile);
            if (copiedImageFile.exists()) {
                return copiedImageFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public static String getPdfFileName(){
        return "Resume.pdf";
    }

    /**
     * Copies the pdf to the public Downloads directory under a new file name
     * @param pdfTempFile
     * @return
     */
    public static String downloadResume(File pdfTempFile, String resume_name){
        // A null or missing temp file returns null; copy errors are printed and also return null.
        if(pdfTempFile != null && pdfTempFile.exists()){
            try {
                return copyFile(pdfTempFile, getNewDownloadFile(resume_name));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return null;
    }

    /**
     * Gets the new download pdf file in {@link ResumeFilesUtil#PUBLIC_RESUME_DOWNLOADS_DIRECTORY}, named
     * "resume_name - dd-MMM-yyyy.pdf", or "Resume-dd-MMM-yyyy(n).pdf" if that file already exists
     * @return
     */
    private static File getNewDownloadFile(String resume_name){
        String add;
        String suffix = ".pdf";

        // Day, short month name and four-digit year, separated by dashes, in the default locale.
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
        // The first candidate is "<resume_name> - <date>.pdf" in the Resumes folder.
        String fileName = resume_name + " - " + date + suffix;

        File newDownloadFile = new File(getResumeDownloadsDirectory() + "/" + fileName);

        if (!newDownloadFile.exists()) {
            return newDownloadFile;
        }

        // On a clash, tries Resume-<date>(1).pdf through (99) with the fixed Resume prefix rather
        // than resume_name; the first absent name is taken.
        for (int i = 1; i < 100; i++) {
            add = "(" + i + ")";

            fileName = "Resume-" + date + add + suffix;

            newDownloadFile = new File(getResumeDownloadsDirectory() + "/" + fileName);
            if (!newDownloadFile.exists()) break;
        }

        // If all 99 numbered names exist, the (99) file is returned and copyFile writes over it.
        return newDownloadFile;

    }
}
