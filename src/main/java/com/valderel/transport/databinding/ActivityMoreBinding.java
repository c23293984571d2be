/*
 * Binds the activity_more layout, a LinearLayout root with a RecyclerView, an included title bar
 * and an included bottom navigation bar. Callers get one object whose fields, including two nested
 * bindings, are resolved together by bind, either from a fresh inflate or from an existing view.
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

import com.valderel.transport.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartBottomnavigationBinding bnv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull PartBottomnavigationBinding bnv, @NonNull RecyclerView rv,
      @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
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
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bnv, rv, tb; when several are missing, only the first in this order is named
      // in the exception.
      id = R.id.bnv;
      View bnv = rootView.findViewById(id);
      if (bnv == null) {
        break missingId;
      }
      PartBottomnavigationBinding binding_bnv = PartBottomnavigationBinding.bind(bnv);

      id = R.id.rv;
      // The cast takes the view with this ID to be a RecyclerView; a different widget type throws
      // ClassCastException rather than the missing-view error.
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

      return new ActivityMoreBinding((LinearLayout) rootView, binding_bnv, rv, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
