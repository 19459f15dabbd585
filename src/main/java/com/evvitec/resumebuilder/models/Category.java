package com.evvitec.resumebuilder.models;

/**
 * One resume section in the section order. The id is what the saved sort string stores.
 */
public class Category {

    private int id;
    private String title;

    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
