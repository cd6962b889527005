/*
 * Ties the dialog_space_filter_view layout to final fields for its LinearLayout root and fifteen
 * child views, thirteen of them TextViews. The path is always inflate, then bind, then the private
 * constructor. bind checks the fifteen IDs in a fixed order and builds the object only after the
 * last one, title, is found. A caller therefore holds either a complete binding or an exception
 * naming the first absent ID. Fields are public and final, so holders read them directly but
 * cannot replace them.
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

public final class DialogSpaceFilterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * filterState1 to filterState5 are five separate TextViews, each found under its own ID, so
   * adding a sixth needs a new field, parameter and lookup.
   */
  @NonNull
  public final TextView filterState1;

  @NonNull
  public final TextView filterState2;

  @NonNull
  public final TextView filterState3;

  @NonNull
  public final TextView filterState4;

  @NonNull
  public final TextView filterState5;

  @NonNull
  public final LinearLayout filterTagLv;

  @NonNull
  public final TextView filterTagTv;

  @NonNull
  public final TextView filterType1;

  @NonNull
  public final TextView filterType2;

  @NonNull
  public final TextView filterType3;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the same order bind finds them; every argument is already non-null when
   * this runs.
   */
  private DialogSpaceFilterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView confirmBtn,
      @NonNull TextView filterState1, @NonNull TextView filterState2,
      @NonNull TextView filterState3, @NonNull TextView filterState4,
      @NonNull TextView filterState5, @NonNull LinearLayout filterTagLv,
      @NonNull TextView filterTagTv, @NonNull TextView filterType1, @NonNull TextView filterType2,
      @NonNull TextView filterType3, @NonNull TextView resetTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.filterState1 = filterState1;
    this.filterState2 = filterState2;
    this.filterState3 = filterState3;
    this.filterState4 = filterState4;
    this.filterState5 = filterState5;
    this.filterTagLv = filterTagLv;
    this.filterTagTv = filterTagTv;
    this.filterType1 = filterType1;
    this.filterType2 = filterType2;
    this.filterType3 = filterType3;
    this.resetTv = resetTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root by that parent's rules, while false keeps the
    // return value the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_space_filter_view, parent, false);
    if (attachToParent) {
      // parent is @Nullable but used here without a check, so it must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceFilterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and leaving id on the
    // missing view's ID for the throw below.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.filter_state_1;
      TextView filterState1 = ViewBindings.findChildViewById(rootView, id);
      if (filterState1 == null) {
        break missingId;
      }

      id = R.id.filter_state_2;
      TextView filterState2 = ViewBindings.findChildViewById(rootView, id);
      if (filterState2 == null) {
        break missingId;
      }

      id = R.id.filter_state_3;
      TextView filterState3 = ViewBindings.findChildViewById(rootView, id);
      if (filterState3 == null) {
        break missingId;
      }

      id = R.id.filter_state_4;
      TextView filterState4 = ViewBindings.findChildViewById(rootView, id);
      if (filterState4 == null) {
        break missingId;
      }

      id = R.id.filter_state_5;
      TextView filterState5 = ViewBindings.findChildViewById(rootView, id);
      if (filterState5 == null) {
        break missingId;
      }

      // Declared LinearLayout, unlike its TextView neighbours, so the view under filter_tag_lv
      // must be a LinearLayout or a subclass.
      id = R.id.filter_tag_lv;
      LinearLayout filterTagLv = ViewBindings.findChildViewById(rootView, id);
      if (filterTagLv == null) {
        break missingId;
      }

      id = R.id.filter_tag_tv;
      TextView filterTagTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTagTv == null) {
        break missingId;
      }

      id = R.id.filter_type_1;
      TextView filterType1 = ViewBindings.findChildViewById(rootView, id);
      if (filterType1 == null) {
        break missingId;
      }

      id = R.id.filter_type_2;
      TextView filterType2 = ViewBindings.findChildViewById(rootView, id);
      if (filterType2 == null) {
        break missingId;
      }

      id = R.id.filter_type_3;
      TextView filterType3 = ViewBindings.findChildViewById(rootView, id);
      if (filterType3 == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSpaceFilterViewBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          confirmBtn, filterState1, filterState2, filterState3, filterState4, filterState5,
          filterTagLv, filterTagTv, filterType1, filterType2, filterType3, resetTv, title);
    }
    // With fifteen checks, the message names only the first missing one: if confirm_btn and
    // reset_tv are both absent, only confirm_btn appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
