/*
 * Exercises the launch chain: the privacy screen forwards to LoadActivity, which fetches and
 * caches the catalog and opens GdprActivity. GdprActivity shows animated dots and then opens
 * MainActivity. Stopping the shared server makes loading fail, and restarting it lets the retry
 * succeed. Work off the main thread is awaited by polling the looper.
 */
package com.valderel.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valderel.transport.activity.GdprActivity;
import com.valderel.transport.activity.LoadActivity;
import com.valderel.transport.activity.MainActivity;
import com.valderel.transport.activity.PpActivity;
import com.valderel.transport.preferences.DataPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    @Test
    public void privacyScreenShowsOnceThenGoesStraightToLoading() {
        PpActivity pp = start(PpActivity.class);
        TextView text = pp.findViewById(R.id.text);
        assertTrue(text.getText().toString().startsWith("Privacy policy"));
        // A movement method is set, so links in the policy text respond to taps.
        assertTrue(text.getMovementMethod() != null);
        // Nothing opens until the policy is accepted.
        assertNull(nextStarted());

        pp.findViewById(R.id.btnYes).performClick();
        assertNextStarted(LoadActivity.class);
        assertTrue(pp.isFinishing());

        // Acceptance is remembered, so a second start forwards at once and finishes.
        PpActivity later = start(PpActivity.class);
        assertNextStarted(LoadActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void catalogLoadCachesTheReplyAndOpensTheSplash() throws Exception {
        LoadActivity load = start(LoadActivity.class);
        // Loading runs off the main thread, so the test polls until the activity finishes.
        waitFor(load::isFinishing);

        assertNextStarted(GdprActivity.class);
        // The served catalog has four mods and a loadingDuration of 1000.
        assertEquals(4, DataPreferences.getData(app).getData().size());
        assertEquals(1000, DataPreferences.getData(app).getConfig().getLoadingDuration());
    }

    @Test
    public void failedLoadShowsAnErrorThatOnlyRetryLeaves() throws Exception {
        // With the server down, the load fails and an error dialog appears.
        stopServer();
        LoadActivity load = start(LoadActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back neither dismisses the dialog nor closes the activity, so retry is the only way on.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(load.isFinishing());

        startServer();
        // The retry runs after the server restarts, so this time it reaches the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(load::isFinishing);
        assertNextStarted(GdprActivity.class);
    }

    @Test
    public void splashAnimatesTheDotsThenOpensMain() throws Exception {
        cacheCatalog();
        GdprActivity splash = start(GdprActivity.class);
        TextView points = splash.findViewById(R.id.tvPoints);
        // The dots appear before the splash finishes.
        waitFor(() -> points.getText().length() > 0);
        assertFalse(splash.isFinishing());

        waitFor(splash::isFinishing);
        assertNextStarted(MainActivity.class);
    }

    @Test
    public void leavingTheSplashStopsItsCountdown() throws Exception {
        cacheCatalog();
        ActivityController<GdprActivity> controller = Robolectric.buildActivity(GdprActivity.class).setup();
        // The splash is destroyed right after setup, before its countdown ends.
        controller.pause().stop().destroy();

        // The looper is run for 1.5 s so that any pending timed start would have fired; none may
        // appear.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertNull(nextStarted());
    }
}
