/*
 * A plain data holder with one getter and setter per field and no logic. The setters store values
 * unchanged, so a status can be true while its path or text is null or empty.
 */
package com.evvitec.resumebuilder.models.pdf;

/**
 * Holds the declaration block for the PDF, with the photo and signature it shows. The paths are
 * plain file paths; each image appears only when its status is true.
 */
public class PdfDeclaration {

    /**
     * Each flag and its path or text are separate fields; nothing here ties them together, so a
     * reader has to check both.
     */
    private boolean photoStatus;
    private String photoPath;
    private boolean declarationStatus;
    private String declarationText;
    /**
     * date and place are kept as ready-made strings, with no parsing or formatting here.
     */
    private String date;
    private String place;
    /**
     * Like photoStatus, this flag is stored apart from signaturePath and is not set from it.
     */
    private boolean signatureStatus;
    private String signaturePath;

    public boolean isPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(boolean photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isDeclarationStatus() {
        return declarationStatus;
    }

    public void setDeclarationStatus(boolean declarationStatus) {
        this.declarationStatus = declarationStatus;
    }

    public String getDeclarationText() {
        return declarationText;
    }

    public void setDeclarationText(String declarationText) {
        this.declarationText = declarationText;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(boolean signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }
}
