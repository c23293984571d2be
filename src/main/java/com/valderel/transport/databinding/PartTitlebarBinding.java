/*
 * Binds the part_titlebar layout, a LinearLayout row with a share image, an icon image and a title
 * text view. ActivityGuideModsBinding, ActivityMainBinding and ActivityMoreBinding pass their
 * included bar view to bind, so the bar's children are checked while the outer binding is built.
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

public final class PartTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tbBntShare;

  @NonNull
  public final ImageView tbIcon;

  @NonNull
  public final TextView tbTitle;

  private PartTitlebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView tbBntShare,
      @NonNull ImageView tbIcon, @NonNull TextView tbTitle) {
    this.rootView = rootView;
    this.tbBntShare = tbBntShare;
    this.tbIcon = tbIcon;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the bar is built detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are searched in the order tbBntShare, tbIcon, tbTitle, and id always holds the one
      // being tried, so a break reports the first absent child.
      id = R.id.tbBntShare;
      ImageView tbBntShare = (ImageView) rootView.findViewById(id);
      if (tbBntShare == null) {
        break missingId;
      }

      id = R.id.tbIcon;
      ImageView tbIcon = (ImageView) rootView.findViewById(id);
      if (tbIcon == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TextView tbTitle = (TextView) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      return new PartTitlebarBinding((LinearLayout) rootView, tbBntShare, tbIcon, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, for example a name ending in
    // id/tbTitle when the title view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
