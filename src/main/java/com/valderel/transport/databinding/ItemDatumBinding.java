/*
 * Binds the item_datum layout, a LinearLayout row with a favorite button image, a picture and a
 * title, into fields a caller can set directly. bind resolves the three ID-based children in order
 * and also exposes the root itself as ll, so the finished binding holds four child fields over a
 * single tree.
 */
package com.valderel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valderel.transport.R;

public final class ItemDatumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  private ItemDatumBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView image, @NonNull LinearLayout ll, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.image = image;
    this.ll = ll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout params and leaves attachment to
    // the caller.
    View root = inflater.inflate(R.layout.item_datum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFavorite;
      ImageView btnFavorite = (ImageView) rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // ll is taken from the root by cast instead of an ID lookup, so it can never be reported
      // missing; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemDatumBinding((LinearLayout) rootView, btnFavorite, image, ll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
