/*
 * Inflates or binds the common_xxkp_title layout and holds typed references to its RelativeLayout
 * root and three required children: two TextViews and a LinearLayout. Both inflate overloads end
 * in bind. bind looks up each child by ID and either builds the binding or throws, so any instance
 * it returns carries all three views non-null.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class CommonXxkpTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rightBotton;

  @NonNull
  public final TextView xxkpCenterText;

  @NonNull
  public final LinearLayout xxkpLeftBotton;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded.
   */
  private CommonXxkpTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rightBotton, @NonNull TextView xxkpCenterText,
      @NonNull LinearLayout xxkpLeftBotton) {
    this.rootView = rootView;
    this.rightBotton = rightBotton;
    this.xxkpCenterText = xxkpCenterText;
    this.xxkpLeftBotton = xxkpLeftBotton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonXxkpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonXxkpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.common_xxkp_title, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonXxkpTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.right_botton;
      TextView rightBotton = ViewBindings.findChildViewById(rootView, id);
      if (rightBotton == null) {
        break missingId;
      }

      id = R.id.xxkp_center_text;
      TextView xxkpCenterText = ViewBindings.findChildViewById(rootView, id);
      if (xxkpCenterText == null) {
        break missingId;
      }

      id = R.id.xxkp_left_botton;
      LinearLayout xxkpLeftBotton = ViewBindings.findChildViewById(rootView, id);
      if (xxkpLeftBotton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CommonXxkpTitleBinding((RelativeLayout) rootView, rightBotton, xxkpCenterText,
          xxkpLeftBotton);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
