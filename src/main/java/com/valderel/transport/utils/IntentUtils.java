/*
 * Starts activities in other apps. isExistMcpe asks PackageManager whether the game package is
 * installed. startMcpeMod gives that package the file DownloadService keeps for a URL, as a
 * FileProvider content URI with read access. startGp and startMore open store and more-apps links
 * as ACTION_VIEW intents. startMore reads its link from the config that DataPreferences holds, so
 * a catalog must be cached before it is called.
 */
package com.valderel.transport.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.valderel.transport.preferences.DataPreferences;
import com.valderel.transport.service.DownloadService;

public class IntentUtils {

    /**
     * The game app that opens the add-ons.
     */
    public static final String MCPE_PACKAGE = "com.mojang.minecraftpe";

    public static boolean isExistMcpe(Context context) {
        try {
            // Flags 0 ask for no extra package details; a missing package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(MCPE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hands the file that DownloadService saved for url to the game app.
     */
    public static void startMcpeMod(Context context, String url) {
        // The authority is the app package plus ".fileprovider" and must name a FileProvider this
        // app declares, whose paths include the downloaded file, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                DownloadService.getFile(context, url));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/octet-stream");
        // Only the game package may handle this intent, so startActivity throws
        // ActivityNotFoundException when it is absent; isExistMcpe lets a caller check first.
        intent.setPackage(MCPE_PACKAGE);
        // The game app gets read access to this one content URI without needing storage permission
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void startMore(Context context) {
        open(context, DataPreferences.getData(context).getConfig().getMoreAppsLink());
    }

    public static void startGpThis(Context context) {
        startGp(context, context.getPackageName());
    }

    /**
     * Opens the store page of packageName, in the store app or else in the browser.
     */
    public static void startGp(Context context, String packageName) {
        // The market: form needs a store app; when no activity handles it, startActivity throws
        // and the web page is opened instead.
        try {
            open(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            open(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    private static void open(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
