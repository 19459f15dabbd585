/*
 * Holds one row of the PROJECT table as a mutable bean. ProjectDao reads cursor columns into it
 * through the full constructor or the setters, and writes it back by passing each getter's value
 * into a statement binding. The string _id is the table's primary key, and resumeId links the
 * project to its owning resume. Start and end dates are kept as strings, while createdDate and
 * updatedDate are nullable Long values. Every field except sortOrder may be null.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Entity mapped to table "PROJECT".
 */
public class Project {

    /**
     * Primary key. It must be set before insert, because the table declares it TEXT NOT NULL and
     * ProjectDao never takes a key from the SQLite row id.
     */
    private String _id;
    private String resumeId;
    /**
     * Nullable Long stored in an INTEGER column; a null here is written as SQL NULL.
     */
    private Long createdDate;
    private Long updatedDate;
    private String projectTitle;
    private String description;
    private String technologies;
    private String role;
    private String teamSize;
    /**
     * Start and end dates are split into separate year and month strings, and nothing in this
     * class checks their format or range.
     */
    private String dateStartYear;
    private String dateStartMonth;
    private String dateEndYear;
    private String dateEndMonth;
    /**
     * Primitive int, so it defaults to 0 when never set and cannot be null, which matches the NOT
     * NULL SORT_ORDER column.
     */
    private int sortOrder;

    public Project() {
    }

    /**
     * Parameter order follows columns 0 to 13 in the order ProjectDao.readEntity passes them, so
     * reordering parameters here must be mirrored there.
     */
    public Project(String _id, String resumeId, Long createdDate, Long updatedDate, String projectTitle, String description, String technologies, String role, String teamSize, String dateStartYear, String dateStartMonth, String dateEndYear, String dateEndMonth, int sortOrder) {
        this._id = _id;
        this.resumeId = resumeId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.projectTitle = projectTitle;
        this.description = description;
        this.technologies = technologies;
        this.role = role;
        this.teamSize = teamSize;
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

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTechnologies() {
        return technologies;
    }

    public void setTechnologies(String technologies) {
        this.technologies = technologies;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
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
