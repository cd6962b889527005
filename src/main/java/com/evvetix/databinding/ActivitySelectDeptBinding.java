/*
 * Binds the activity_select_dept layout, which holds a search include, a title include, a
 * CheckBox, five LinearLayouts, a RecyclerView and four TextViews under a LinearLayout root.
 * inflate builds the tree from the layout and hands it to bind. bind resolves the twelve children
 * in order, wraps the two includes in their own bindings, and throws NullPointerException naming
 * the first one missing. Every field is final and set once by the private constructor.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Only bind creates instances, so a held object always has all twelve views present.
 */
public final class ActivitySelectDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as CommonSearchView3Binding, a different nested binding class from the title's, so its
   * children come from that class.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout constraintBottom;

  @NonNull
  public final LinearLayout constraintBottomUpdate;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Only found by id here; its adapter and layout manager must be supplied elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckboxLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvUpdate;

  private ActivitySelectDeptBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout constraintBottom,
      @NonNull LinearLayout constraintBottomUpdate, @NonNull LinearLayout layoutCheckbox,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckboxLabel, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.commonSearchView = commonSearchView;
    this.commonTitle = commonTitle;
    this.constraintBottom = constraintBottom;
    this.constraintBottomUpdate = constraintBottomUpdate;
    this.layoutCheckbox = layoutCheckbox;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.tvCheckboxLabel = tvCheckboxLabel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams because attach is false; the view is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, with each include wrapped as soon as it is found; a null
    // anywhere jumps past the return to the throw.
    missingId: {
      id = R.id.cb_select;
      // The generic result is cast to CheckBox on assignment, so a different view type under this
      // id throws ClassCastException rather than the missing-view error.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // Reached only after a non-null lookup, so the nested bind is never given null.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Same pattern for the title include: find, check, then wrap.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.constraint_bottom;
      LinearLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_update;
      LinearLayout constraintBottomUpdate = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomUpdate == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_label;
      TextView tvCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, or ClassCastException
      // is thrown here.
      return new ActivitySelectDeptBinding((LinearLayout) rootView, cbSelect,
          binding_commonSearchView, binding_commonTitle, constraintBottom, constraintBottomUpdate,
          layoutCheckbox, noDataView, recyclerView, tvCheckboxLabel, tvConfirm, tvReset, tvUpdate);
    }
    // Example: if only tv_reset is absent, every earlier lookup succeeds, id holds R.id.tv_reset,
    // tv_update is never looked up, and the message ends with the name in package:id/tv_reset
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
