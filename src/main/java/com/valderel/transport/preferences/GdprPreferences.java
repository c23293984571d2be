package com.valderel.transport.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the privacy policy is still to be shown: it is until the user accepts it.
 */
public class GdprPreferences {
    private static final String NAME = "gdpr";
    private static final String KEY_GDPR_SHOW = "gdpr_show";

    public static boolean isGdprShow(Context context) {
        return getPreferences(context).getBoolean(KEY_GDPR_SHOW, true);
    }

    /**
     * Records that the policy was shown and accepted, so it is not shown again.
     */
    public static void setIsGdprShow(Context context) {
        getPreferences(context).edit().putBoolean(KEY_GDPR_SHOW, false).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
