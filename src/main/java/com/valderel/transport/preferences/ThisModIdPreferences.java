package com.valderel.transport.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the mod the user opened last; the detail and finish screens show it.
 */
public class ThisModIdPreferences {
    private static final String NAME = "this_mod";
    private static final String KEY_ID = "id";

    public static int getThisModId(Context context) {
        return getPreferences(context).getInt(KEY_ID, -1);
    }

    public static void setThisModId(Context context, int id) {
        getPreferences(context).edit().putInt(KEY_ID, id).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
