/*
 * Exercises the detail screen for mod 1, its download and install flow, storage permission
 * handling and the finish screen. Robolectric does not run the requested service by itself.
 * runDownload builds DownloadService from the recorded start intent and steps the main looper one
 * task at a time, so progress updates are seen before the button is enabled again. Stopping and
 * restarting the shared server turns a download into a failure and then a success.
 */
package com.valderel.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.valderel.transport.activity.DatumActivity;
import com.valderel.transport.activity.DatumFinishActivity;
import com.valderel.transport.activity.GuideMapsActivity;
import com.valderel.transport.activity.GuideModsActivity;
import com.valderel.transport.activity.MainActivity;
import com.valderel.transport.preferences.ThisModIdPreferences;
import com.valderel.transport.service.DownloadService;
import com.valderel.transport.utils.IntentUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTestBase {

    /**
     * The download only starts once this permission is held; tests either grant it through the
     * shadow or refuse it.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void selectMod() throws Exception {
        cacheCatalog();
        // Mod 1 in the served catalog is the one titled "City Cars".
        ThisModIdPreferences.setThisModId(app, 1);
    }

    @Test
    public void detailShowsTheSelectedModAndOpensTheGuides() throws Exception {
        DatumActivity detail = start(DatumActivity.class);
        assertEquals("City Cars", text(detail, R.id.tbTitle));
        assertTrue(text(detail, R.id.description).startsWith("Adds drivable sedans"));
        waitFor(() -> detail.<ImageView>findViewById(R.id.image).getDrawable() != null);

        detail.findViewById(R.id.btnGuideMaps).performClick();
        idle();
        assertNextStarted(GuideMapsActivity.class);
        detail.findViewById(R.id.btnGuideMods).performClick();
        idle();
        assertNextStarted(GuideModsActivity.class);
    }

    @Test
    public void downloadFollowsTheProgressThenInstallHandsTheFileToTheGameApp() throws Exception {
        // The permission is granted before the tap, so the tap downloads straight away instead of
        // asking for it.
        shadowOf(app).grantPermissions(WRITE);
        DatumActivity detail = start(DatumActivity.class);
        Button install = detail.findViewById(R.id.btnInstall);
        install.performClick();
        // While downloading, the button is disabled and shows the loading label.
        assertFalse(install.isEnabled());
        assertEquals(app.getString(R.string.activity_datum_load), install.getText().toString());

        // A result of 100 means the progress bar reached full before the button came back.
        assertEquals(100, runDownload(detail));
        assertEquals(app.getString(R.string.activity_datum_done), install.getText().toString());
        // The catalog's download URL for mod 1; getFile maps it to the saved file, whose name ends
        // the content URI checked below.
        String url = "http://127.0.0.1:8089/files/mod1.mcaddon";
        assertTrue(DownloadService.getFile(app, url).length() > 0);

        install.performClick();
        idle();
        // The game package is not installed yet, so the tap shows a toast with the missing-game
        // title and starts nothing.
        assertEquals(app.getString(R.string.dialog_nomcpe_title), ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        PackageInfo game = new PackageInfo();
        game.packageName = IntentUtils.MCPE_PACKAGE;
        // Registering a package with the game's name makes isExistMcpe return true for the next
        // tap.
        shadowOf(app.getPackageManager()).installPackage(game);
        install.performClick();
        idle();
        // This tap starts two activities, the game's VIEW intent and DatumFinishActivity, read
        // here in the order nextStarted hands them out.
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(IntentUtils.MCPE_PACKAGE, open.getPackage());
        // FileProvider yields a content URI whose last segment is the saved file name.
        assertEquals("content", open.getData().getScheme());
        assertEquals("mod1.mcaddon", open.getData().getLastPathSegment());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNextStarted(DatumFinishActivity.class);
    }

    @Test
    public void failedDownloadOffersRetryThatDownloadsAgain() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        DatumActivity detail = start(DatumActivity.class);
        Button install = detail.findViewById(R.id.btnInstall);
        // The server is down before the tap, so the download fails.
        stopServer();
        install.performClick();
        runDownload(detail);
        // After the failure the button shows its download label again and an AlertDialog offers a
        // retry.
        assertEquals(app.getString(R.string.activity_datum_download), install.getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The server is back before the retry button is pressed, so the second download completes.
        startServer();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(100, runDownload(detail));
        assertEquals(app.getString(R.string.activity_datum_done), install.getText().toString());
    }

    @Test
    public void refusedPermissionToastsThenOffersTheSettingsAndRetriesOnReturn() throws Exception {
        DatumActivity detail = start(DatumActivity.class);
        detail.findViewById(R.id.btnInstall).performClick();
        // The tap requests the permission from the activity, and the test replies to that request
        // code with a denial.
        assertEquals(911, shadowOf(detail).getLastRequestedPermission().requestCode);
        detail.onRequestPermissionsResult(911, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_no), ShadowToast.getTextOfLatestToast());
        // A denial toasts and starts no DownloadService.
        assertEquals(null, nextDownload());

        // With a rationale due, the next tap shows a snackbar whose action opens this app's
        // settings page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        detail.findViewById(R.id.btnInstall).performClick();
        idle();
        detail.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(app).grantPermissions(WRITE);
        // Returning from settings checks the permission again even when cancelled; it is now
        // granted, so the download is started.
        shadowOf(detail).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNotNull(nextDownload());
    }

    @Test
    public void finishScreenShowsTheModAndLeadsToMainMoreAppsAndTheStore() throws Exception {
        DatumFinishActivity finish = start(DatumFinishActivity.class);
        assertEquals("City Cars", text(finish, R.id.tbTitle));
        assertTrue(text(finish, R.id.description).startsWith("Adds drivable sedans"));

        finish.findViewById(R.id.btnMoreApps).performClick();
        // This link comes from the served config's moreAppsLink.
        assertEquals("https://play.google.com/store/apps/developer?id=Valderel", nextStarted().getDataString());
        finish.findViewById(R.id.btnRateUs).performClick();
        // Rate us opens this app's store page; the market: form is what gets started here.
        assertEquals("market://details?id=com.valderel.transport", nextStarted().getDataString());

        finish.findViewById(R.id.btnMain).performClick();
        idle();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main is reopened with CLEAR_TOP and the finish screen closes itself.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(finish.isFinishing());

        // With moreAppsLink emptied and recached, a new finish screen hides its More apps button.
        cacheCatalog(json -> json.getAsJsonObject("config").addProperty("moreAppsLink", ""));
        DatumFinishActivity noLink = start(DatumFinishActivity.class);
        assertFalse(noLink.findViewById(R.id.btnMoreApps).isShown());
    }

    /**
     * Runs the download that the detail screen asked for and steps through its replies until the
     * install button is enabled again; returns the highest progress shown on the way.
     */
    private int runDownload(DatumActivity detail) throws InterruptedException {
        // Idling first lets the activity's service start be recorded before nextDownload reads it.
        idle();
        // Flags 0 and start id 1 deliver the recorded intent as the first start command.
        Robolectric.buildService(DownloadService.class, nextDownload()).create().startCommand(0, 1);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ProgressBar pb = detail.findViewById(R.id.pb);
        long end = System.currentTimeMillis() + 10_000;
        int seen = 0;
        while (!detail.findViewById(R.id.btnInstall).isEnabled()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // An idle looper means the service is still working on another thread, so the loop
            // sleeps and checks again.
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                // Running one task at a time records each progress value; a full idle would run
                // them all and leave only the last.
                looper.runOneTask();
                seen = Math.max(seen, pb.getProgress());
            }
        }
        // Whatever tasks are left after the button is enabled again are run here.
        idle();
        return seen;
    }

    /**
     * The latest start of DownloadService; analytics starts services of its own.
     */
    private Intent nextDownload() {
        // Matched by component because analytics starts services of its own.
        return nextStartedService(intent -> new ComponentName(app, DownloadService.class).equals(intent.getComponent()));
    }
}
