/*
 * Turns the inflated activity_about_us layout into typed fields. inflate builds the view tree,
 * then bind looks up each required child by id and wraps the included bnv and tb views in their
 * own bindings, and the private constructor stores the result. Because bind throws when any child
 * is missing, every field of a returned instance is non-null.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.valderel.transport.R;

/**
 * Binding for the about screen: banner, bottom navigation, title bar and text.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartBottomnavigationBinding bnv;

  @NonNull
  public final PartTitlebarBinding tb;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartBottomnavigationBinding bnv,
      @NonNull PartTitlebarBinding tb, @NonNull TextView text) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.bnv = bnv;
    this.tb = tb;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root stays the layout's own root
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the missing view. If tb is
    // absent, the message names R.id.tb's resource.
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
      PartBottomnavigationBinding binding_bnv = PartBottomnavigationBinding.bind(bnv);

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding binding_tb = PartTitlebarBinding.bind(tb);

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appodealBannerView, binding_bnv,
          binding_tb, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
