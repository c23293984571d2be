/*
 * Holds the config part of the server reply, filled by Gson by field name. Fields the JSON lacks
 * stay null, or 0 for loadingDuration. Appodeal and Appmetrica each group one service's key, and
 * moreApps is the list MoreAdapter shows as its grid.
 */
package com.valderel.transport.model;

import java.util.List;

public class Config {
    private Appodeal appodeal;
    private Appmetrica appmetrica;
    /**
     * How long the splash screen shows, in milliseconds.
     */
    private int loadingDuration;
    private String moreAppsLink;
    private List<MoreApp> moreApps;

    public Appodeal getAppodeal() {
        return appodeal;
    }

    public Appmetrica getAppmetrica() {
        return appmetrica;
    }

    public int getLoadingDuration() {
        return loadingDuration;
    }

    public String getMoreAppsLink() {
        return moreAppsLink;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    public static class Appodeal {
        private String key;
        private List<String> disabledNetworks;

        public String getKey() {
            return key;
        }

        public List<String> getDisabledNetworks() {
            return disabledNetworks;
        }
    }

    public static class Appmetrica {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
