/*
 * Exercises the catalog grid and the favourites list against the catalog that the shared server
 * serves. Each test caches that catalog first, starts activities through the base helpers and
 * reads rows by adapter position. Mod ids count from 1 and positions from 0, so position 1 holds
 * mod 2 and position 3 holds mod 4.
 */
package com.valderel.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.transport.activity.DatumActivity;
import com.valderel.transport.activity.FavoriteActivity;
import com.valderel.transport.activity.MainActivity;
import com.valderel.transport.preferences.FavoritePreferences;
import com.valderel.transport.preferences.ThisModIdPreferences;

import org.junit.Before;
import org.junit.Test;

public class CatalogTest extends AppTestBase {

    @Before
    public void cache() throws Exception {
        // Activities read the catalog from preferences rather than the network, so it is cached
        // before each test.
        cacheCatalog();
    }

    @Test
    public void gridShowsEveryModWithItsTitleAndThumbnail() throws Exception {
        RecyclerView rv = start(MainActivity.class).findViewById(R.id.rv);
        // The grid has two columns, and the served catalog has four mods.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Steam Trains", title(rv, 1));
        ImageView image = rv.getChildAt(1).findViewById(R.id.image);
        // The thumbnail loads off the main thread, so waitFor polls until a drawable is set.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void tappingAModOpensItsDetailEverySecondTapAfterTheInterstitial() {
        RecyclerView rv = start(MainActivity.class).findViewById(R.id.rv);
        // The first tap stores mod 2 and opens the detail screen at once.
        rv.getChildAt(1).performClick();
        assertEquals(2, ThisModIdPreferences.getThisModId(app));
        assertNextStarted(DatumActivity.class);

        rv.getChildAt(2).performClick();
        assertEquals(3, ThisModIdPreferences.getThisModId(app));
        // On the second tap the id is stored, but nothing starts until the looper runs the
        // deferred step after the interstitial.
        assertNull(nextStarted());
        idle();
        assertNextStarted(DatumActivity.class);
    }

    @Test
    public void heartMarksAFavouriteThatTheFavoriteTabListsUntilUnmarked() {
        // No heart has been tapped yet in this test, so the favourites list starts empty.
        RecyclerView empty = start(FavoriteActivity.class).findViewById(R.id.rv);
        assertEquals(0, empty.getAdapter().getItemCount());

        RecyclerView rv = start(MainActivity.class).findViewById(R.id.rv);
        assertEquals(R.mipmap.ic_favorite_off, heart(rv, 3));
        // Position 3 is mod 4, whose id FavoritePreferences then holds.
        rv.getChildAt(3).findViewById(R.id.btnFavorite).performClick();
        idle();
        assertEquals(R.mipmap.ic_favorite_on, heart(rv, 3));
        assertTrue(FavoritePreferences.isFavorite(app, 4));

        RecyclerView favorites = start(FavoriteActivity.class).findViewById(R.id.rv);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals("Harbor Boats", title(favorites, 0));
        favorites.getChildAt(0).performClick();
        assertEquals(4, ThisModIdPreferences.getThisModId(app));
        assertNextStarted(DatumActivity.class);

        // Unmarking in the favourites list removes the row at once, without idling the looper.
        favorites.getChildAt(0).findViewById(R.id.btnFavorite).performClick();
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertFalse(FavoritePreferences.isFavorite(app, 4));
    }

    private static String title(RecyclerView rv, int position) {
        return ((TextView) rv.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    private static int heart(RecyclerView rv, int position) {
        View heart = rv.getChildAt(position).findViewById(R.id.btnFavorite);
        // getCreatedFromResId gives the resource the drawable was built from, which tells the on
        // and off icons apart.
        return shadowOf(((ImageView) heart).getDrawable()).getCreatedFromResId();
    }
}
