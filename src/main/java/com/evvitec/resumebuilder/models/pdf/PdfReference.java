/*
 * Holds one reference entry as four plain string fields with getters and setters. Each field
 * starts as null and is stored exactly as passed, with no checks.
 */
package com.evvitec.resumebuilder.models.pdf;

public class PdfReference {

    private String title;
    private String referenceName;
    /**
     * A single string, so several contact details must share one value.
     */
    private String contacts;
    private String designWithOrg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getDesignWithOrg() {
        return designWithOrg;
    }

    public void setDesignWithOrg(String designWithOrg) {
        this.designWithOrg = designWithOrg;
    }
}
