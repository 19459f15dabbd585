/*
 * Holds the persisted settings model: usage counters, a chosen PDF theme id, a letterhead flag,
 * custom section labels, a category sort value and a PDF text scale. SettingsAction passes this
 * class to its SharedDataWithModel base and updates launchCount and sessionCount through the
 * accessors here. Every field has only a plain getter and setter, with no range or null checks, so
 * callers must validate values themselves. A new DataHolder starts with 0 for its ints, false for
 * its boolean and null for every String field.
 */
package com.evvitec.resumebuilder.settings.models;

public class DataHolder {

    /**
     * Raised by one in SettingsAction.addLaunchCount; canShowRating compares it against fixed
     * launch numbers such as 2 and 6.
     */
    private int launchCount;
    /**
     * Raised by one in incrementSessionCount and set back to 0 by resetSession.
     */
    private int sessionCount;
    /**
     * Stored as a string id and stays null until a value is set.
     */
    private String pdfThemeId;
    private String tempData;

    /**
     * Remains false until a setter changes it.
     */
    private boolean showLetterHead;

    /**
     * Each label field is free-form text; null means no value has been set, and the setters store
     * null or empty text unchanged.
     */
    private String labelResume;
    private String labelObjective;
    private String labelPersonalInfo;
    private String labelWorkExperience;
    private String labelEducationDetails;
    private String labelTechnicalSkills;
    private String labelProjects;
    private String labelAchievements;
    private String labelInterests;
    private String labelReference;
    private String labelDeclaration;
    private String labelContact;

    private String categorySort;
    /**
     * An integer with no bounds enforced here; it stays 0 until set.
     */
    private int pdfTextScale;

    public int getLaunchCount() {
        return launchCount;
    }

    /**
     * The value is stored as is, so the +1 done by SettingsAction on Integer.MAX_VALUE would wrap
     * to a negative count.
     */
    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public String getPdfThemeId() {
        return pdfThemeId;
    }

    public void setPdfThemeId(String pdfThemeId) {
        this.pdfThemeId = pdfThemeId;
    }

    public String getTempData() {
        return tempData;
    }

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    public boolean isShowLetterHead() {
        return showLetterHead;
    }

    public void setShowLetterHead(boolean showLetterHead) {
        this.showLetterHead = showLetterHead;
    }

    public String getLabelResume() {
        return labelResume;
    }

    public void setLabelResume(String labelResume) {
        this.labelResume = labelResume;
    }

    public String getLabelObjective() {
        return labelObjective;
    }

    public void setLabelObjective(String labelObjective) {
        this.labelObjective = labelObjective;
    }

    public String getLabelPersonalInfo() {
        return labelPersonalInfo;
    }

    public void setLabelPersonalInfo(String labelPersonalInfo) {
        this.labelPersonalInfo = labelPersonalInfo;
    }

    public String getLabelWorkExperience() {
        return labelWorkExperience;
    }

    public void setLabelWorkExperience(String labelWorkExperience) {
        this.labelWorkExperience = labelWorkExperience;
    }

    public String getLabelEducationDetails() {
        return labelEducationDetails;
    }

    public void setLabelEducationDetails(String labelEducationDetails) {
        this.labelEducationDetails = labelEducationDetails;
    }

    public String getLabelTechnicalSkills() {
        return labelTechnicalSkills;
    }

    public void setLabelTechnicalSkills(String labelTechnicalSkills) {
        this.labelTechnicalSkills = labelTechnicalSkills;
    }

    public String getLabelProjects() {
        return labelProjects;
    }

    public void setLabelProjects(String labelProjects) {
        this.labelProjects = labelProjects;
    }

    public String getLabelAchievements() {
        return labelAchievements;
    }

    public void setLabelAchievements(String labelAchievements) {
        this.labelAchievements = labelAchievements;
    }

    public String getLabelInterests() {
        return labelInterests;
    }

    public void setLabelInterests(String labelInterests) {
        this.labelInterests = labelInterests;
    }

    public String getLabelReference() {
        return labelReference;
    }

    public void setLabelReference(String labelReference) {
        this.labelReference = labelReference;
    }

    public String getLabelDeclaration() {
        return labelDeclaration;
    }

    public void setLabelDeclaration(String labelDeclaration) {
        this.labelDeclaration = labelDeclaration;
    }

    public String getLabelContact() {
        return labelContact;
    }

    public void setLabelContact(String labelContact) {
        this.labelContact = labelContact;
    }

    public String getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(String categorySort) {
        this.categorySort = categorySort;
    }

    public int getPdfTextScale() {
        return pdfTextScale;
    }

    public void setPdfTextScale(int pdfTextScale) {
        this.pdfTextScale = pdfTextScale;
    }
}
