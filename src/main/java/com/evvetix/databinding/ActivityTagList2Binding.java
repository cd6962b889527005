/*
 * Inflates or binds the activity_tag_list2 layout and exposes seven children. These are the
 * add_btn and submit_btn TextViews, the search_et EditText, the select_num label, the
 * show_select_btn row, and nested bindings for the refresh and title sub-layouts. The inflate
 * overloads only build the view tree and hand it to bind. bind resolves the children one by one
 * and throws NullPointerException naming the first missing id. Its fields and lookups match
 * ActivityTagListBinding; only the inflated layout differs.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityTagList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  /**
   * Nested binding built from the view under common_smart_refresh_view; views inside that
   * sub-layout are reached through this object, not as fields here.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final LinearLayout showSelectBtn;

  @NonNull
  public final TextView submitBtn;

  private ActivityTagList2Binding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText searchEt,
      @NonNull TextView selectNum, @NonNull LinearLayout showSelectBtn,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.searchEt = searchEt;
    this.selectNum = selectNum;
    this.showSelectBtn = showSelectBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; it receives the root only through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagList2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked;
      // if a later id is missing, this object is dropped with the rest.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.show_select_btn;
      LinearLayout showSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSelectBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and getRoot returns this same object under that
      // type.
      return new ActivityTagList2Binding((LinearLayout) rootView, addBtn,
          binding_commonSmartRefreshView, binding_commonTitle, searchEt, selectNum, showSelectBtn,
          submitBtn);
    }
    // For example, if only select_num is absent, id was last set to select_num, so the message
    // names it. add_btn, both nested bindings and search_et are then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
