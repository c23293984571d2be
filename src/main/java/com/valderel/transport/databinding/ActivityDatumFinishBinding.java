/*
 * Binds the activity_datum_finish layout: a banner, the main, more-apps and rate-us buttons, and
 * the included datum and tb views wrapped in their own bindings. inflate creates the view tree and
 * hands its root to bind, which finds the six children in order and throws naming the first absent
 * one. An instance therefore carries no null fields, and the constructor is reachable only through
 * bind.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.valderel.transport.R;

/**
 * Binding for the finish screen: banner, three buttons, the mod and the title bar.
 */
public final class ActivityDatumFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnMoreApps;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final PartDatumBinding datum;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityDatumFinishBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull Button btnMain, @NonNull Button btnMoreApps,
      @NonNull Button btnRateUs, @NonNull PartDatumBinding datum, @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnMain = btnMain;
    this.btnMoreApps = btnMoreApps;
    this.btnRateUs = btnRateUs;
    this.datum = datum;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatumFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatumFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards so bind receives the layout root,
    // not parent.
    View root = inflater.inflate(R.layout.activity_datum_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatumFinishBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each lookup means that when a break leaves the block, id still names
    // the child not found. With btnRateUs gone, the thrown message carries its resource name.
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = (BannerView) rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnMain;
      Button btnMain = (Button) rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      Button btnMoreApps = (Button) rootView.findViewById(id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      Button btnRateUs = (Button) rootView.findViewById(id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.datum;
      View datum = rootView.findViewById(id);
      if (datum == null) {
        break missingId;
      }
      // datum is the included view, and its content is reached through PartDatumBinding.
      PartDatumBinding binding_datum = PartDatumBinding.bind(datum);

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding binding_tb = PartTitlebarBinding.bind(tb);

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityDatumFinishBinding((LinearLayout) rootView, appodealBannerView, btnMain,
          btnMoreApps, btnRateUs, binding_datum, binding_tb);
    }
    // Reached only by a break. getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
