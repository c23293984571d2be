/*
 * Exercises the guide, More and About tabs, the bottom bar, the exit dialog, sharing, ads and
 * analytics, each after caching the served catalog. cacheCatalogWithoutKeys empties the ad and
 * analytics keys to show what happens without them. Started activities and services are read back
 * through the base helpers. The shows helper searches a whole window for a string resource.
 */
package com.valderel.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.transport.activity.AboutUsActivity;
import com.valderel.transport.activity.FavoriteActivity;
import com.valderel.transport.activity.GuideActivity;
import com.valderel.transport.activity.GuideMapsActivity;
import com.valderel.transport.activity.GuideModsActivity;
import com.valderel.transport.activity.MainActivity;
import com.valderel.transport.activity.MoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class TabsTest extends AppTestBase {

    @Before
    public void cache() throws Exception {
        cacheCatalog();
    }

    @Test
    public void guidesShowTheirTextAndTheBackArrowLeavesWithoutAsking() {
        // Each guide shows its text resource somewhere in its window.
        assertTrue(shows(start(GuideActivity.class), R.string.guide_text));
        assertTrue(shows(start(GuideModsActivity.class), R.string.guide_mods_text));
        assertEquals("How to install mods", text(start(GuideModsActivity.class), R.id.tbTitle));

        GuideMapsActivity maps = start(GuideMapsActivity.class);
        assertTrue(shows(maps, R.string.guide_maps_text));
        assertEquals("How to install maps", text(maps, R.id.tbTitle));
        // The toolbar icon finishes the guide without showing the exit dialog.
        maps.findViewById(R.id.tbIcon).performClick();
        assertTrue(maps.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreTabShowsTheOtherAppsAndOpensTheirStorePages() throws Exception {
        RecyclerView rv = start(MoreActivity.class).findViewById(R.id.rv);
        // Three columns, and three other apps in the served catalog.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(3, rv.getAdapter().getItemCount());
        ImageView icon = rv.getChildAt(0).findViewById(R.id.image);
        waitFor(() -> icon.getDrawable() != null);

        rv.getChildAt(1).performClick();
        // Position 1 opens the store page of the second listed app.
        assertEquals("market://details?id=com.valderel.cars", nextStarted().getDataString());
    }

    @Test
    public void aboutShowsTheTextAndTheMail() {
        // The About text and the mail address are joined by a newline in one view.
        assertEquals(app.getString(R.string.activity_about_text) + "\n" + app.getString(R.string.activity_about_mail),
                text(start(AboutUsActivity.class), R.id.text));
    }

    @Test
    public void bottomBarHighlightsTheCurrentTabAndOpensEveryTab() {
        // in initBnv's order: About, More, Main, Favorite, Guide
        Class<?>[] tabs = {AboutUsActivity.class, MoreActivity.class, MainActivity.class, FavoriteActivity.class,
                GuideActivity.class};
        int[] icons = {R.id.ivAbout, R.id.ivMore, R.id.ivMain, R.id.ivFavorite, R.id.ivGuide};
        int[] active = {R.mipmap.ic_menu_about_a, R.mipmap.ic_menu_more_a, R.mipmap.ic_menu_main_a,
                R.mipmap.ic_menu_favorite_a, R.mipmap.ic_menu_guide_a};
        // All 25 tab and icon pairs are tried, and every pair starts a fresh tab because each icon
        // click finishes the current one.
        for (int i = 0; i < tabs.length; i++) {
            for (int j = 0; j < tabs.length; j++) {
                Activity tab = start(tabs[i].asSubclass(Activity.class));
                ImageView icon = tab.findViewById(icons[j]);
                // The resource the icon was built from tells the active and inactive variants
                // apart.
                int shown = shadowOf(icon.getDrawable()).getCreatedFromResId();
                // Only the icon of the tab being shown uses its active image.
                if (i == j) {
                    assertEquals(active[j], shown);
                } else {
                    assertNotEquals(active[j], shown);
                }
                icon.performClick();
                idle();
                // A tab's own icon also restarts it.
                assertNextStarted(tabs[j]);
                assertTrue(tab.isFinishing());
            }
        }
    }

    @Test
    public void backOnATabAsksWhetherToExit() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button carries the "no" label and keeps the tab open.
        assertEquals(app.getString(R.string.dialog_load_exit_no), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(main.isFinishing());

        // The negative button leaves, finishing the activity.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareOffersTheTextWithThePackageName() {
        start(MainActivity.class).findViewById(R.id.tbBntShare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent, whose text is share_text with the package name
        // appended.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_text) + "com.valderel.transport", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adsShowWithAKeyAndNavigationGoesOnWhenTheyClose() {
        MainActivity main = start(MainActivity.class);
        // With an ad key, the banner shows and a tab click only starts the next screen once the
        // looper runs.
        assertTrue(main.findViewById(R.id.appodealBannerView).isShown());
        main.findViewById(R.id.ivGuide).performClick();
        assertNull(nextStarted());
        idle();
        assertNextStarted(GuideActivity.class);
    }

    @Test
    public void noAdsShowWithoutAKeyAndNavigationGoesStraightOn() throws Exception {
        // Emptied keys mean no banner, and the tab click starts the next screen at once.
        cacheCatalogWithoutKeys();
        MainActivity main = start(MainActivity.class);
        assertFalse(main.findViewById(R.id.appodealBannerView).isShown());
        main.findViewById(R.id.ivGuide).performClick();
        assertNextStarted(GuideActivity.class);
    }

    @Test
    public void analyticsReportsToAppMetricaWithAKey() throws Exception {
        start(MainActivity.class);
        // The analytics library starts its service from its own thread, so the test polls.
        waitFor(() -> nextMetricaStart() != null);
    }

    /**
     * The latest start of AppMetrica's own service, which carries its reports; the package starts it
     * from a thread of its own.
     */
    private Intent nextMetricaStart() {
        // Matched by action because the service belongs to the analytics library.
        return nextStartedService(intent -> "com.yandex.metrica.IMetricaService".equals(intent.getAction()));
    }

    private static boolean shows(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects views whose text contains the string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
