/*
 * Holds typed references to the views of the activity_customer_flow_rank layout. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the included refresh and title layouts in their own bindings, and calls the private
 * constructor. The first id not found stops the lookup with a NullPointerException naming it, so a
 * returned binding has every field set.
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

public final class ActivityCustomerFlowRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by CommonSmartRefreshViewBinding.bind. It is resolved first in bind, so a
   * fault inside it is reported before any other view is checked.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView monthTv;

  /**
   * selectCateg is a required TextView that ActivityCustomerFlowBinding does not have. The time,
   * type and space views here use the same ids as in that class.
   */
  @NonNull
  public final TextView selectCateg;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout spaceNameLv;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView weekTv;

  /**
   * Stores the references that bind has already checked for null.
   */
  private ActivityCustomerFlowRankBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView dayTv, @NonNull TextView monthTv,
      @NonNull TextView selectCateg, @NonNull LinearLayout selectTime,
      @NonNull TextView selectTimeTv, @NonNull TextView spaceName,
      @NonNull LinearLayout spaceNameLv, @NonNull TextView type1, @NonNull TextView type2,
      @NonNull TextView type3, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.dayTv = dayTv;
    this.monthTv = monthTv;
    this.selectCateg = selectCateg;
    this.selectTime = selectTime;
    this.selectTimeTv = selectTimeTv;
    this.spaceName = spaceName;
    this.spaceNameLv = spaceNameLv;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerFlowRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, so bind receives the layout's
   * own root rather than parent.
   */
  @NonNull
  public static ActivityCustomerFlowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_flow_rank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen child ids are found beneath rootView, and rootView
   * itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityCustomerFlowRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the missing view's id, which the statements after the block
    // report.
    missingId: {
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.select_categ;
      TextView selectCateg = ViewBindings.findChildViewById(rootView, id);
      if (selectCateg == null) {
        break missingId;
      }

      id = R.id.select_time;
      LinearLayout selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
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

      id = R.id.type_1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      return new ActivityCustomerFlowRankBinding((LinearLayout) rootView,
          binding_commonSmartRefreshView, binding_commonTitle, dayTv, monthTv, selectCateg,
          selectTime, selectTimeTv, spaceName, spaceNameLv, type1, type2, type3, weekTv);
    }
    // getResourceName gives the full resource name of the failed id; for example, the message ends
    // in id/select_categ when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
