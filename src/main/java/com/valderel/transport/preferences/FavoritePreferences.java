/*
 * Keeps favourite mod ids as a string set in private preferences, each int written as its decimal
 * string, so id 42 is stored as "42".
 */
package com.valderel.transport.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the mods marked as favourites.
 */
public class FavoritePreferences {
    private static final String NAME = "favorite";
    private static final String KEY_IDS = "ids";

    public static boolean isFavorite(Context context, int id) {
        return getIds(context).contains(String.valueOf(id));
    }

    public static void setFavorite(Context context, int id, boolean favorite) {
        // Works on a copy, because the set returned by getStringSet must not be changed in place.
        // Adding an existing id or removing an absent one leaves the set as it was.
        Set<String> ids = new HashSet<>(getIds(context));
        if (favorite) {
            ids.add(String.valueOf(id));
        } else {
            ids.remove(String.valueOf(id));
        }
        getPreferences(context).edit().putStringSet(KEY_IDS, ids).apply();
    }

    private static Set<String> getIds(Context context) {
        // Until a favourite is saved, the empty default makes isFavorite false.
        return getPreferences(context).getStringSet(KEY_IDS, new HashSet<>());
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
