/*
 * Builds its list once, at construction, from the moreApps of the cached reply's config, and never
 * changes it afterwards. Each bind loads the app's icon with Glide and sets a row tap that hands
 * the app's package name to the listener. The adapter keeps no other state.
 */
package com.valderel.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valderel.transport.databinding.ItemMoreBinding;
import com.valderel.transport.model.MoreApp;
import com.valderel.transport.preferences.DataPreferences;

import java.util.List;

/**
 * The grid of our other apps listed in the cached catalog, each by its icon.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(String packageName);
    }

    private final Context context;
    private final List<MoreApp> items;
    private final OnItemSelectedListener listener;

    public MoreAdapter(Context context, RecyclerView recyclerView, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        // The list is used as read. The item count is this list's size, so an empty moreApps gives
        // an empty grid.
        this.items = DataPreferences.getData(context).getConfig().getMoreApps();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreApp app = items.get(position);
        Glide.with(context).load(app.getIcon().getUrl()).into(holder.binding.image);
        // The listener gets the package name, not the position.
        holder.binding.ll.setOnClickListener(v -> listener.onItemSelected(app.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the binding so a bind reaches image and ll without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMoreBinding binding;

        ViewHolder(ItemMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
