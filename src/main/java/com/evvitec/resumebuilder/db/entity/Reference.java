/*
 * Holds one row of the REFERENCE table as a mutable bean that ReferenceDao fills from cursors and
 * binds into statements. The text _id is the primary key and resumeId points to the owning resume.
 * Every field except the primitive sortOrder may be null, and email and mobile are kept as plain
 * strings with no format check.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Entity mapped to table "REFERENCE".
 */
public class Reference {

    /**
     * Must be set before insert, since the REFERENCE table declares it a TEXT NOT NULL primary key
     * and nothing here generates it.
     */
    private String _id;
    private String resumeId;
    /**
     * Nullable Long stored as INTEGER; null is written as SQL NULL.
     */
    private Long createdDate;
    private Long updatedDate;
    private String referenceName;
    private String institution;
    private String designation;
    private String email;
    private String mobile;
    /**
     * Defaults to 0 and cannot be null, matching the NOT NULL SORT_ORDER column.
     */
    private int sortOrder;

    public Reference() {
    }

    /**
     * Parameters follow columns 0 to 9 in the order ReferenceDao.readEntity supplies them, so any
     * reordering must be made in both places.
     */
    public Reference(String _id, String resumeId, Long createdDate, Long updatedDate, String referenceName, String institution, String designation, String email, String mobile, int sortOrder) {
        this._id = _id;
        this.resumeId = resumeId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.referenceName = referenceName;
        this.institution = institution;
        this.designation = designation;
        this.email = email;
        this.mobile = mobile;
        this.sortOrder = sortOrder;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
