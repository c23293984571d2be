/*
 * Binds the item_more layout, a LinearLayout root holding one image, and exposes the root a second
 * time as ll. bind checks only the image ID; everything else comes from the root view passed in.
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

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the root itself, so ll and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout ll;

  private ItemMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is built with no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is the only required lookup, so it is the only name the exception below can carry.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      return new ItemMoreBinding((LinearLayout) rootView, image, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
