/*
 * Gives typed, final references to the views of the activity_evaluate_draft layout, so callers
 * need no findViewById calls or casts. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up each required child by id in a fixed order and wraps two included
 * sub-layouts in their own binding classes. Only when every lookup succeeds does bind call the
 * private constructor, so a binding object never exists with a missing view. A missing view makes
 * bind throw a NullPointerException naming the resource that could not be found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * All fields are final and set once in the private constructor, so a caller can hold the instance
 * for the life of the view tree without checking for null.
 */
public final class ActivityEvaluateDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView dateName;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final RelativeLayout draftContent;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final FrameLayout selectDateLv;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout selectLv;

  @NonNull
  public final FrameLayout selectModelLv;

  @NonNull
  public final FrameLayout selectTypeLv;

  @NonNull
  public final FrameLayout ssBtn;

  @NonNull
  public final FrameLayout sxView;

  @NonNull
  public final TextView typeName;

  /**
   * Private so that bind is the only caller, and bind calls it only after all twenty lookups
   * returned non-null views.
   */
  private ActivityEvaluateDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView dateName,
      @NonNull TextView delBtn, @NonNull RelativeLayout draftContent,
      @NonNull FrameLayout filterBtn, @NonNull HorizontalScrollView filterScroll,
      @NonNull TextView modelName, @NonNull EditText searchEt, @NonNull LinearLayout searchView,
      @NonNull FrameLayout selectDateLv, @NonNull ImageView selectIcon,
      @NonNull LinearLayout selectLv, @NonNull FrameLayout selectModelLv,
      @NonNull FrameLayout selectTypeLv, @NonNull FrameLayout ssBtn, @NonNull FrameLayout sxView,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.dateName = dateName;
    this.delBtn = delBtn;
    this.draftContent = draftContent;
    this.filterBtn = filterBtn;
    this.filterScroll = filterScroll;
    this.modelName = modelName;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.selectDateLv = selectDateLv;
    this.selectIcon = selectIcon;
    this.selectLv = selectLv;
    this.selectModelLv = selectModelLv;
    this.selectTypeLv = selectTypeLv;
    this.ssBtn = ssBtn;
    this.sxView = sxView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand, because inflating with attach
    // set to true would return the parent instead of the layout root, and bind must receive the
    // root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_evaluate_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateDraftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, and each sets id before searching. Example: if action_view is
    // found but cancel_btn is absent, the break leaves id equal to R.id.cancel_btn, so the
    // exception names cancel_btn and no later lookup runs.
    missingId: {
      id = R.id.action_view;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // an id carried only by the root view itself is not matched.
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Included layouts are looked up as plain View and checked for null first, so the nested
      // bind call never receives null.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the included view, and any failure there
      // surfaces from this call before the remaining ids are checked.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date_name;
      TextView dateName = ViewBindings.findChildViewById(rootView, id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.draft_content;
      RelativeLayout draftContent = ViewBindings.findChildViewById(rootView, id);
      if (draftContent == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_scroll;
      HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_date_lv;
      FrameLayout selectDateLv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLv == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_lv;
      LinearLayout selectLv = ViewBindings.findChildViewById(rootView, id);
      if (selectLv == null) {
        break missingId;
      }

      id = R.id.select_model_lv;
      FrameLayout selectModelLv = ViewBindings.findChildViewById(rootView, id);
      if (selectModelLv == null) {
        break missingId;
      }

      id = R.id.select_type_lv;
      FrameLayout selectTypeLv = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeLv == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      FrameLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.sx_view;
      FrameLayout sxView = ViewBindings.findChildViewById(rootView, id);
      if (sxView == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only when no break fired, which means every local here is non-null.
      return new ActivityEvaluateDraftBinding((RelativeLayout) rootView, actionView, cancelBtn,
          binding_commonSmartRefreshView, binding_commonTitle, dateName, delBtn, draftContent,
          filterBtn, filterScroll, modelName, searchEt, searchView, selectDateLv, selectIcon,
          selectLv, selectModelLv, selectTypeLv, ssBtn, sxView, typeName);
    }
    // Resources.getResourceName turns the failing id into its package:type/entry name, so the
    // message identifies the view by layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
