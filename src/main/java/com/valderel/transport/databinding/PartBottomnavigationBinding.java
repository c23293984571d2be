/*
 * Binds the part_bottomnavigation layout, a LinearLayout root with five icon images named ivAbout,
 * ivFavorite, ivGuide, ivMain and ivMore. ActivityMainBinding and ActivityMoreBinding call bind on
 * their included bar view, so a missing icon here shows up as an exception while that screen's
 * binding is built. bind looks up the icons in a fixed order and stops at the first absent one.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.transport.R;

public final class PartBottomnavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMore;

  private PartBottomnavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAbout,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivGuide, @NonNull ImageView ivMain,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivFavorite = ivFavorite;
    this.ivGuide = ivGuide;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartBottomnavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBottomnavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bar is inflated detached and added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.part_bottomnavigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBottomnavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is ivAbout, ivFavorite, ivGuide, ivMain, ivMore. For example, with ivGuide and
      // ivMore absent, id still holds ivGuide's ID at the break, so the message names only
      // ivGuide.
      id = R.id.ivAbout;
      ImageView ivAbout = (ImageView) rootView.findViewById(id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = (ImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = (ImageView) rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. The icons may sit
      // anywhere below it, since findViewById searches the whole subtree.
      return new PartBottomnavigationBinding((LinearLayout) rootView, ivAbout, ivFavorite, ivGuide,
          ivMain, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
