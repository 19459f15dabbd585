package com.evvitec.resumebuilder.models.pdf;

/**
 * Holds one work experience entry for the PDF as plain strings, and every field stays null until
 * set. The field durtion keeps its original spelling.
 */
public class PdfExperience {

    private String companyName;
    private String designation;
    private String durtion;
    private String role;
    private String designWithDuration;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDurtion() {
        return durtion;
    }

    public void setDurtion(String durtion) {
        this.durtion = durtion;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setDesignWithDuration(String designWithDuration) {
        this.designWithDuration = designWithDuration;
    }
}
