/*
 * Binds the activity_favorite layout: rv, a RecyclerView, alongside the banner and the included
 * bnv and tb views. inflate creates the tree, bind checks each required child and wraps the
 * included ones, and the private constructor stores them. bind throws on the first absent child,
 * so no field is ever null.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.valderel.transport.R;

/**
 * Binding for the favourites screen: banner, bottom navigation, list and title bar.
 */
public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartBottomnavigationBinding bnv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartBottomnavigationBinding bnv,
      @NonNull RecyclerView rv, @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.bnv = bnv;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that root is the layout's own root when it reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id moves with each lookup, so after a break it holds the missing child, for example R.id.rv
    // if the list is absent. The code after the block puts its name in the exception.
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = (BannerView) rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.bnv;
      View bnv = rootView.findViewById(id);
      if (bnv == null) {
        break missingId;
      }
      // bnv's children are reached through its own binding.
      PartBottomnavigationBinding binding_bnv = PartBottomnavigationBinding.bind(bnv);

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding binding_tb = PartTitlebarBinding.bind(tb);

      // The root is cast to LinearLayout, which the layout's root must be.
      return new ActivityFavoriteBinding((LinearLayout) rootView, appodealBannerView, binding_bnv,
          rv, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
