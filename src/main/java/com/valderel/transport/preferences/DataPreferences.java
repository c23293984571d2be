package com.valderel.transport.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valderel.transport.model.Data;

/**
 * The catalog server's last reply, kept as JSON.
 */
public class DataPreferences {
    private static final String NAME = "data";
    private static final String KEY_DATA = "server_data";

    public static void setServerData(Context context, Data data) {
        getPreferences(context).edit().putString(KEY_DATA, new Gson().toJson(data)).apply();
    }

    /**
     * @return the cached reply, or null before the first load
     */
    public static Data getData(Context context) {
        return new Gson().fromJson(getPreferences(context).getString(KEY_DATA, null), Data.class);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
