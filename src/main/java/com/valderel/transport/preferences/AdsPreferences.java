/*
 * Stores the chosen ad network in the private "ads" preferences as the enum constant's name, such
 * as APPODEAL.
 */
package com.valderel.transport.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.valderel.transport.enums.AdsType;

public class AdsPreferences {
    private static final String NAME = "ads";
    private static final String KEY_ADS_TYPE = "ads_type";

    public static void setAdsType(Context context, AdsType adsType) {
        // apply returns before the write reaches disk.
        getPreferences(context).edit().putString(KEY_ADS_TYPE, adsType.name()).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
