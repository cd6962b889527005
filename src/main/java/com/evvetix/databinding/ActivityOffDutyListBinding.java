/*
 * Gives typed access to the views of the activity_off_duty_list layout: layouts, text views, an
 * edit text and the bindings of two included layouts. inflate creates the view tree under an
 * optional parent and passes its root to bind, which can also be called on a root inflated
 * elsewhere. bind searches for each id in turn and stops at the first one not found, throwing with
 * that id's name, so a constructed instance always has every field set.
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

public final class ActivityOffDutyListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after all lookups have passed,
   * so a wrong root type shows up as a ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Binding of an included layout, produced from the view found at common_smart_refresh_view; the
   * included layout's children are reached through this binding.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView doDate;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout spaceNameLv;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final LinearLayout sxBtn;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView workName;

  /**
   * Private, and bind is its only caller, which passes the views in the same order as the field
   * declarations.
   */
  private ActivityOffDutyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancelBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView doDate, @NonNull EditText searchEt,
      @NonNull LinearLayout searchView, @NonNull LinearLayout selectDate,
      @NonNull TextView spaceName, @NonNull LinearLayout spaceNameLv, @NonNull LinearLayout ssBtn,
      @NonNull LinearLayout sxBtn, @NonNull TextView totalNum, @NonNull TextView workName) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.doDate = doDate;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.selectDate = selectDate;
    this.spaceName = spaceName;
    this.spaceNameLv = spaceNameLv;
    this.ssBtn = ssBtn;
    this.sxBtn = sxBtn;
    this.totalNum = totalNum;
    this.workName = workName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffDutyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_off_duty_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffDutyListBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_view;
      // findChildViewById is generic, so the assignment casts the found view; a view of a
      // different class at action_view throws ClassCastException instead of breaking out.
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
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Made as soon as the view is found; if a later lookup fails this binding is simply dropped
      // with the rest.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.do_date;
      TextView doDate = ViewBindings.findChildViewById(rootView, id);
      if (doDate == null) {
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

      id = R.id.select_date;
      LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.space_name_lv;
      LinearLayout spaceNameLv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameLv == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxBtn == null) {
        break missingId;
      }

      // Ids are checked alphabetically, so when total_num and work_name are both absent the
      // message names total_num only.
      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, matching the @NonNull fields.
      return new ActivityOffDutyListBinding((LinearLayout) rootView, actionView, cancelBtn,
          binding_commonSmartRefreshView, binding_commonTitle, doDate, searchEt, searchView,
          selectDate, spaceName, spaceNameLv, ssBtn, sxBtn, totalNum, workName);
    }
    // id still holds the lookup that failed. getResourceName gives the full name, for example
    // "com.evvetix:id/work_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
