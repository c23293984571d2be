/*
 * Fills a RecyclerView grid with mods taken once, in the constructor, from the overridable
 * loadItems, so a subclass can narrow the list. Each bind reads the mod's favourite state from
 * FavoritePreferences. A heart tap stores the opposite state and calls onFavoriteChanged, the hook
 * a subclass overrides to choose how the grid reacts. Tapping the row passes the mod's id to the
 * listener.
 */
package com.valderel.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valderel.transport.R;
import com.valderel.transport.databinding.ItemDatumBinding;
import com.valderel.transport.model.Datum;
import com.valderel.transport.preferences.DataPreferences;
import com.valderel.transport.preferences.FavoritePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the cached catalog's mods, each with its title, thumbnail and favourite heart.
 */
public class DatumAdapter extends RecyclerView.Adapter<DatumAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    protected final Context context;
    protected final List<Datum> items;
    private final OnItemSelectedListener listener;

    public DatumAdapter(Context context, RecyclerView recyclerView, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        // context is assigned first because loadItems, and any override of it, reads it. An
        // override runs here, before the subclass constructor body.
        this.items = loadItems();
    }

    /**
     * The mods to show: the whole catalog.
     */
    protected List<Datum> loadItems() {
        return new ArrayList<>(DataPreferences.getData(context).getData());
    }

    /**
     * Called after the heart at position was toggled; redraws the heart.
     */
    protected void onFavoriteChanged(int position, boolean favorite) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDatumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum datum = items.get(position);
        holder.binding.title.setText(datum.getTitle());
        Glide.with(context).load(datum.getThumbnail().getUrl()).into(holder.binding.image);

        // favorite is captured by the click lambda, and the rebind reached through
        // onFavoriteChanged reads the new stored state. Example: the heart is off, a tap stores
        // true, and the rebound row shows ic_favorite_on.
        boolean favorite = FavoritePreferences.isFavorite(context, datum.getId());
        holder.binding.btnFavorite.setImageResource(favorite ? R.mipmap.ic_favorite_on : R.mipmap.ic_favorite_off);
        holder.binding.btnFavorite.setOnClickListener(v -> {
            FavoritePreferences.setFavorite(context, datum.getId(), !favorite);
            // The holder's current position is used because rows above may have been removed after
            // this bind.
            onFavoriteChanged(holder.getBindingAdapterPosition(), !favorite);
        });
        holder.binding.ll.setOnClickListener(v -> listener.onItemSelected(datum.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDatumBinding binding;

        ViewHolder(ItemDatumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
