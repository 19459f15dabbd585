/*
 * Plain data holder for one work-experience entry of a resume. ExperienceDao fills it from and
 * writes it to the EXPERIENCE table field by field, and it has no logic beyond getters and
 * setters.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Entity mapped to table "EXPERIENCE".
 */
public class Experience {

    /**
     * String primary key; it must be set before insert, since the column is NOT NULL and nothing
     * generates a key.
     */
    private String _id;
    /**
     * Refers to the owning resume by its string id; no link to that resume is checked here.
     */
    private String resumeId;
    /**
     * Boxed Long, so an unset date is kept as SQL NULL instead of 0.
     */
    private Long createdDate;
    private Long updatedDate;
    /**
     * The company, designation, roles and status fields are free text with no format or length
     * rules here, and any of them may be null.
     */
    private String companyName;
    private String designation;
    private String roles;
    private String employmentStatus;
    /**
     * Start and end are each split into separate year and month strings; nothing here parses them,
     * checks their range, or checks that the end comes after the start.
     */
    private String dateStartYear;
    private String dateStartMonth;
    private String dateEndYear;
    private String dateEndMonth;
    /**
     * Primitive int, so a new object holds 0 and the NOT NULL column always gets a value.
     */
    private int sortOrder;

    public Experience() {
    }

    /**
     * The thirteen arguments follow the EXPERIENCE column order, and ExperienceDao.readEntity
     * relies on that order when it passes cursor values by position.
     */
    public Experience(String _id, String resumeId, Long createdDate, Long updatedDate, String companyName, String designation, String roles, String employmentStatus, String dateStartYear, String dateStartMonth, String dateEndYear, String dateEndMonth, int sortOrder) {
        this._id = _id;
        this.resumeId = resumeId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.companyName = companyName;
        this.designation = designation;
        this.roles = roles;
        this.employmentStatus = employmentStatus;
        this.dateStartYear = dateStartYear;
        this.dateStartMonth = dateStartMonth;
        this.dateEndYear = dateEndYear;
        this.dateEndMonth = dateEndMonth;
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

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getDateStartYear() {
        return dateStartYear;
    }

    public void setDateStartYear(String dateStartYear) {
        this.dateStartYear = dateStartYear;
    }

    public String getDateStartMonth() {
        return dateStartMonth;
    }

    public void setDateStartMonth(String dateStartMonth) {
        this.dateStartMonth = dateStartMonth;
    }

    public String getDateEndYear() {
        return dateEndYear;
    }

    public void setDateEndYear(String dateEndYear) {
        this.dateEndYear = dateEndYear;
    }

    public String getDateEndMonth() {
        return dateEndMonth;
    }

    public void setDateEndMonth(String dateEndMonth) {
        this.dateEndMonth = dateEndMonth;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
