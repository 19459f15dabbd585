/*
 * Plain holder for one row of the INTEREST table, with private fields, getters and setters and no
 * logic. InterestDao builds it through the six-argument constructor in column order and reads it
 * back through the getters.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Entity mapped to table "INTEREST".
 */
public class Interest {

    /**
     * Text primary key; InterestDao returns it unchanged after insert, so it must be set before
     * the row is stored.
     */
    private String _id;
    private String resumeId;
    private Long createdDate;
    private Long updatedDate;
    private String interestTitle;
    private int sortOrder;

    /**
     * Leaves every reference null and sortOrder at 0.
     */
    public Interest() {
    }

    public Interest(String _id, String resumeId, Long createdDate, Long updatedDate, String interestTitle, int sortOrder) {
        this._id = _id;
        this.resumeId = resumeId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.interestTitle = interestTitle;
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

    public String getInterestTitle() {
        return interestTitle;
    }

    public void setInterestTitle(String interestTitle) {
        this.interestTitle = interestTitle;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
