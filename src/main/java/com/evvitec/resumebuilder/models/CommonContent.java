package com.evvitec.resumebuilder.models;

/**
 * A text sample offered for picking (career objective or declaration), read from string arrays
 * by ResourceHelper.
 */
public class CommonContent {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
