/*
 * One mod as parsed by Gson from the reply. Its id is the key in the favourite set and the value
 * the grid's listener receives.
 */
package com.valderel.transport.model;

/**
 * One mod of the catalog.
 */
public class Datum {
    private int id;
    private String title;
    private String description;
    private Link thumbnail;
    private Link file;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Link getThumbnail() {
        return thumbnail;
    }

    public Link getFile() {
        return file;
    }
}
