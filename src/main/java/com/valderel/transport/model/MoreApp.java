package com.valderel.transport.model;

/**
 * Another app of ours, shown on the More tab.
 */
public class MoreApp {
    private String packageName;
    private Link icon;

    public String getPackageName() {
        return packageName;
    }

    public Link getIcon() {
        return icon;
    }
}
