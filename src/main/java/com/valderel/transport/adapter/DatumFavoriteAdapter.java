/*
 * Overrides the two hooks of the parent grid. loadItems keeps only those catalog mods whose id is
 * in the favourite set when the adapter is built. onFavoriteChanged takes out the row of a mod
 * tapped to off rather than rebinding it.
 */
package com.valderel.transport.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valderel.transport.model.Datum;
import com.valderel.transport.preferences.FavoritePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the favourite mods alone; a mod unmarked here leaves the list.
 */
public class DatumFavoriteAdapter extends DatumAdapter {

    public DatumFavoriteAdapter(Context context, RecyclerView recyclerView, OnItemSelectedListener listener) {
        super(context, recyclerView, listener);
    }

    @Override
    protected List<Datum> loadItems() {
        List<Datum> favorites = new ArrayList<>();
        for (Datum datum : super.loadItems()) {
            if (FavoritePreferences.isFavorite(context, datum.getId())) {
                favorites.add(datum);
            }
        }
        return favorites;
    }

    @Override
    protected void onFavoriteChanged(int position, boolean favorite) {
        if (favorite) {
            super.onFavoriteChanged(position, true);
            return;
        }
        // The row leaves items before notifyItemRemoved so getItemCount already matches. Unmarking
        // the second of three rows leaves two.
        items.remove(position);
        notifyItemRemoved(position);
    }
}
