/*
 * A data holder with one getter and setter per field, no derived values and no checks on what is
 * stored.
 */
package com.evvitec.resumebuilder.models.pdf;

/**
 * Holds one project entry for the PDF as plain strings, and every field stays null until set.
 */
public class PdfProject {

    private String projectTitle;
    private String description;
    private String technologies;
    /**
     * roles is a single string, not a list, so any number of roles must fit into one value.
     */
    private String roles;
    /**
     * teamSize is text rather than a number, so no numeric check or arithmetic applies to it.
     */
    private String teamSize;
    /**
     * duration is free text as well, stored as given with no date handling.
     */
    private String duration;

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

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
