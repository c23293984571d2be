/*
 * Binds the activity_pp layout, a RelativeLayout root with a btnYes text view and a second text
 * view, into one object with direct fields. Whichever inflate overload is used, control ends in
 * bind, which requires both views and does not return a partial binding.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.transport.R;

public final class ActivityPpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any view with this ID whose class is TextView or a subclass of it
   * fits here.
   */
  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView text;

  private ActivityPpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run btnYes first, then text; with both missing, the message names btnYes.
      id = R.id.btnYes;
      TextView btnYes = (TextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ActivityPpBinding((RelativeLayout) rootView, btnYes, text);
    }
    // Reached only through a break, so id always holds an ID that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
