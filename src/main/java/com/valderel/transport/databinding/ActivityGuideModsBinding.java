/*
 * Holds typed references into the activity_guide_mods layout: an ad banner and an embedded title
 * bar under a LinearLayout root. Both inflate methods end in bind, which looks up each required
 * child once so callers read fields instead of searching the view tree.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.valderel.transport.R;

public final class ActivityGuideModsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityGuideModsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideModsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideModsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found,
    // which the exception below reports by resource name.
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = (BannerView) rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding binding_tb = PartTitlebarBinding.bind(tb);

      return new ActivityGuideModsBinding((LinearLayout) rootView, appodealBannerView, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
