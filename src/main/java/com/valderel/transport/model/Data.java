package com.valderel.transport.model;

import java.util.List;

/**
 * The catalog server's reply: the mods and the app's config.
 */
public class Data {
    private List<Datum> data;
    private Config config;

    public List<Datum> getData() {
        return data;
    }

    public Config getConfig() {
        return config;
    }
}
