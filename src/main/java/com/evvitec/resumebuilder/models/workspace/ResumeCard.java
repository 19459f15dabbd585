package com.evvitec.resumebuilder.models.workspace;

/**
 * One section card of the workspace. imageId is a drawable resource id and imgTint a colour
 * resource id; targetClass is the activity the card opens.
 */
public class ResumeCard {

    private String title;
    private String subtitle;
    private int imageId;
    private int imgTint;
    private Class<?> targetClass;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImgTint() {
        return imgTint;
    }

    public void setImgTint(int imgTint) {
        this.imgTint = imgTint;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }
}
