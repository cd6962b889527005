/*
 * Wraps the about-us screen's inflated view tree so callers get typed, non-null references to its
 * title include and version text. Both inflate overloads build the tree from
 * R.layout.activity_about_us and pass it to bind. Only bind calls the private constructor, so an
 * instance exists only if every required child was found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the layout root's layout_ attributes into
    // LayoutParams, so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, and
    // attaching is done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was looked up.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_commonTitle, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
