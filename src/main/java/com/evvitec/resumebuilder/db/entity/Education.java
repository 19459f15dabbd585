/*
 * Plain data holder for one education entry of a resume, read and written column by column by
 * EducationDao; it has no behavior beyond getters and setters.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Entity mapped to table "EDUCATION".
 */
public class Education {

    /**
     * String primary key; it must be set before insert because the column is NOT NULL and no key
     * is generated.
     */
    private String _id;
    /**
     * Refers to the owning resume by its string id; nothing here checks that such a resume exists.
     */
    private String resumeId;
    /**
     * Boxed so a missing date survives the round trip as SQL NULL.
     */
    private Long createdDate;
    private Long updatedDate;
    private String course;
    private String institute;
    private String marks;
    /**
     * Held as free text, with no numeric parsing or range check.
     */
    private String yearOfPass;
    /**
     * Primitive, so a new object holds 0 and the column is always written.
     */
    private int sortOrder;

    public Education() {
    }

    /**
     * Argument order matches the EDUCATION column order, which EducationDao.readEntity relies on
     * when it passes cursor values by position.
     */
    public Education(String _id, String resumeId, Long createdDate, Long updatedDate, String course, String institute, String marks, String yearOfPass, int sortOrder) {
        this._id = _id;
        this.resumeId = resumeId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.course = course;
        this.institute = institute;
        this.marks = marks;
        this.yearOfPass = yearOfPass;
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

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getYearOfPass() {
        return yearOfPass;
    }

    public void setYearOfPass(String yearOfPass) {
        this.yearOfPass = yearOfPass;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
