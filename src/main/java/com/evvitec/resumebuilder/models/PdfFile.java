package com.evvitec.resumebuilder.models;

/**
 * A downloaded resume PDF as listed by DownloadsAction. fileSize is in bytes and updatedDate is
 * the file's last-modified time in milliseconds.
 */
public class PdfFile {

    private String fileName;
    private String filePath;
    private long fileSize;
    private long updatedDate;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }
}
