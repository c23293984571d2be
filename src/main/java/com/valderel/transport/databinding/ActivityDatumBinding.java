/*
 * Gives typed access to the activity_datum layout: the banner, the three buttons, the progress
 * bar, and the included datum and tb views, which bind wraps in PartDatumBinding and
 * PartTitlebarBinding. bind checks seven children in a fixed order and throws on the first one
 * missing, so a returned instance never holds a null field. inflate and bind are the only ways to
 * get one.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.valderel.transport.R;

/**
 * Binding for the mod detail screen; its root is the snackbar's anchor cl.
 */
public final class ActivityDatumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final Button btnGuideMaps;

  @NonNull
  public final Button btnGuideMods;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final PartDatumBinding datum;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PartTitlebarBinding tb;

  /**
   * Private; bind calls it once every lookup has succeeded.
   */
  private ActivityDatumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull Button btnGuideMaps,
      @NonNull Button btnGuideMods, @NonNull Button btnInstall, @NonNull PartDatumBinding datum,
      @NonNull ProgressBar pb, @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnGuideMaps = btnGuideMaps;
    this.btnGuideMods = btnGuideMods;
    this.btnInstall = btnInstall;
    this.datum = datum;
    this.pb = pb;
    this.tb = tb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so root is always the layout's root.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_datum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so after a break it holds the view that was
    // missing. With btnInstall absent, the exception carries that id's resource name.
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = (BannerView) rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnGuideMaps;
      Button btnGuideMaps = (Button) rootView.findViewById(id);
      if (btnGuideMaps == null) {
        break missingId;
      }

      id = R.id.btnGuideMods;
      Button btnGuideMods = (Button) rootView.findViewById(id);
      if (btnGuideMods == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      Button btnInstall = (Button) rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.datum;
      View datum = rootView.findViewById(id);
      if (datum == null) {
        break missingId;
      }
      // The included layout gets its own binding object, and its children are reached through
      // datum.
      PartDatumBinding binding_datum = PartDatumBinding.bind(datum);

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding binding_tb = PartTitlebarBinding.bind(tb);

      // rootView is cast to CoordinatorLayout, so the layout's root must be one.
      return new ActivityDatumBinding((CoordinatorLayout) rootView, appodealBannerView,
          btnGuideMaps, btnGuideMods, btnInstall, binding_datum, pb, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
