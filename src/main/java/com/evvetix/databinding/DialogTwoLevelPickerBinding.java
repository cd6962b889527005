/*
 * Gives typed access to the views of the dialog_two_level_picker layout: a title text and two
 * RecyclerViews, one for the first level and one for the second, under a LinearLayout root. Both
 * inflate overloads end in bind, which builds the instance only if all three children are found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogTwoLevelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Neither list gets an adapter or layout manager here. The caller sets both, and also decides
   * how a choice in the first list affects the second.
   */
  @NonNull
  public final RecyclerView rvFirstLevel;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @NonNull
  public final TextView tvTitle;

  private DialogTwoLevelPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFirstLevel, @NonNull RecyclerView rvSecondLevel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFirstLevel = rvFirstLevel;
    this.rvSecondLevel = rvSecondLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoLevelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoLevelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_two_level_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoLevelPickerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable follows each lookup, so a break reports the exact child that is missing. If
    // rvFirstLevel is absent, the later ids are never checked.
    missingId: {
      id = R.id.rv_first_level;
      RecyclerView rvFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstLevel == null) {
        break missingId;
      }

      id = R.id.rv_second_level;
      RecyclerView rvSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogTwoLevelPickerBinding((LinearLayout) rootView, rvFirstLevel, rvSecondLevel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
