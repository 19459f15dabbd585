/*
 * Plain holder for one row of the FIELD table: ten private fields with getters and setters and no
 * logic of their own. FieldDao builds it through the ten-argument constructor when it reads a
 * cursor row, and reads it back through the getters when it binds statements. The constructor's
 * parameter order must therefore stay in step with the column order used there.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Entity mapped to table "FIELD".
 */
public class Field {

    /**
     * Primary key, stored in a TEXT NOT NULL column; FieldDao returns it unchanged after insert,
     * so it must be set before the row is stored.
     */
    private String _id;
    private String resumeId;
    /**
     * Boxed so that a missing value is held as null and stored as SQL NULL, while sortOrder and
     * fieldType are primitives that default to 0.
     */
    private Long createdDate;
    private Long updatedDate;
    private String status;
    private int sortOrder;
    private int fieldType;
    private String title;
    private String subTitle;
    private String description;

    /**
     * Leaves every reference null and both ints at 0; FieldDao's three-argument readEntity can
     * fill such an instance through the setters.
     */
    public Field() {
    }

    public Field(String _id, String resumeId, Long createdDate, Long updatedDate, String status, int sortOrder, int fieldType, String title, String subTitle, String description) {
        this._id = _id;
        this.resumeId = resumeId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.status = status;
        this.sortOrder = sortOrder;
        this.fieldType = fieldType;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
