package com.valderel.transport.model;

/**
 * A file on the catalog server: a thumbnail, an icon or a mod's file.
 */
public class Link {
    private String url;

    public String getUrl() {
        return url;
    }
}
