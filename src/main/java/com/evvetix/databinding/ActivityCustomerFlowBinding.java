/*
 * Holds typed references to the views of the activity_customer_flow layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps each included sub-layout in that layout's own
 * binding class, and hands everything to the private constructor. A binding exists only once every
 * listed view has been found; the first absent id stops construction with a NullPointerException
 * naming that id. The fields are final and set once, so they reflect the tree as it was when bind
 * ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityCustomerFlowBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to LinearLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * categView1 and categView2 are two required NestedScrollView containers; nothing in this class
   * decides which one is shown.
   */
  @NonNull
  public final NestedScrollView categView1;

  @NonNull
  public final NestedScrollView categView2;

  /**
   * Binding for an included layout, built by CommonTitleBinding.bind on the view found under
   * common_title, so its own child views are already resolved when this field is set.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CustomerFlowAttributesBinding customerFlowAttributes;

  /**
   * customerFlowAttributesView, customerFlowBatchDataView and customerFlowRealtimeDataView are
   * RelativeLayouts found under ids of their own, distinct from the nested bindings with similar
   * names.
   */
  @NonNull
  public final RelativeLayout customerFlowAttributesView;

  @NonNull
  public final CustomerFlowBatchDataBinding customerFlowBatchData;

  @NonNull
  public final RelativeLayout customerFlowBatchDataView;

  /**
   * Every field typed as a ...Binding class follows the same pattern: bind wraps the view found
   * under its id with that class's bind.
   */
  @NonNull
  public final CustomerFlowOverviewBinding customerFlowOverview;

  @NonNull
  public final CustomerFlowRealtimeDataBinding customerFlowRealtimeData;

  @NonNull
  public final RelativeLayout customerFlowRealtimeDataView;

  @NonNull
  public final CustomerFlowSearchTimeDataBinding customerFlowSearchTimeData;

  @NonNull
  public final CustomerFlowStoreRankBinding customerFlowStoreRank;

  @NonNull
  public final CustomerFlowTotalDataBinding customerFlowTotalData;

  @NonNull
  public final CustomerFlowTrendBinding customerFlowTrend;

  /**
   * dayTv, monthTv and weekTv are separate required TextViews; this class does not link them to
   * one another.
   */
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final SalesAnalysisBinding salesAnalysis;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout spaceNameLv;

  @NonNull
  public final LinearLayout switchBtn1;

  @NonNull
  public final LinearLayout switchBtn2;

  /**
   * Typed as plain View, so bind accepts any view class under switch_icon_1 and switch_icon_2.
   */
  @NonNull
  public final View switchIcon1;

  @NonNull
  public final View switchIcon2;

  @NonNull
  public final TextView switchTv1;

  @NonNull
  public final TextView switchTv2;

  /**
   * switchView and the switchBtn, switchTv and switchIcon views are each looked up from the root,
   * not from inside switchView.
   */
  @NonNull
  public final LinearLayout switchView;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView weekTv;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so no
   * argument reaches here as null.
   */
  private ActivityCustomerFlowBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView categView1, @NonNull NestedScrollView categView2,
      @NonNull CommonTitleBinding commonTitle,
      @NonNull CustomerFlowAttributesBinding customerFlowAttributes,
      @NonNull RelativeLayout customerFlowAttributesView,
      @NonNull CustomerFlowBatchDataBinding customerFlowBatchData,
      @NonNull RelativeLayout customerFlowBatchDataView,
      @NonNull CustomerFlowOverviewBinding customerFlowOverview,
      @NonNull CustomerFlowRealtimeDataBinding customerFlowRealtimeData,
      @NonNull RelativeLayout customerFlowRealtimeDataView,
      @NonNull CustomerFlowSearchTimeDataBinding customerFlowSearchTimeData,
      @NonNull CustomerFlowStoreRankBinding customerFlowStoreRank,
      @NonNull CustomerFlowTotalDataBinding customerFlowTotalData,
      @NonNull CustomerFlowTrendBinding customerFlowTrend, @NonNull TextView dayTv,
      @NonNull TextView monthTv, @NonNull SalesAnalysisBinding salesAnalysis,
      @NonNull LinearLayout selectTime, @NonNull TextView selectTimeTv,
      @NonNull TextView spaceName, @NonNull LinearLayout spaceNameLv,
      @NonNull LinearLayout switchBtn1, @NonNull LinearLayout switchBtn2,
      @NonNull View switchIcon1, @NonNull View switchIcon2, @NonNull TextView switchTv1,
      @NonNull TextView switchTv2, @NonNull LinearLayout switchView, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.categView1 = categView1;
    this.categView2 = categView2;
    this.commonTitle = commonTitle;
    this.customerFlowAttributes = customerFlowAttributes;
    this.customerFlowAttributesView = customerFlowAttributesView;
    this.customerFlowBatchData = customerFlowBatchData;
    this.customerFlowBatchDataView = customerFlowBatchDataView;
    this.customerFlowOverview = customerFlowOverview;
    this.customerFlowRealtimeData = customerFlowRealtimeData;
    this.customerFlowRealtimeDataView = customerFlowRealtimeDataView;
    this.customerFlowSearchTimeData = customerFlowSearchTimeData;
    this.customerFlowStoreRank = customerFlowStoreRank;
    this.customerFlowTotalData = customerFlowTotalData;
    this.customerFlowTrend = customerFlowTrend;
    this.dayTv = dayTv;
    this.monthTv = monthTv;
    this.salesAnalysis = salesAnalysis;
    this.selectTime = selectTime;
    this.selectTimeTv = selectTimeTv;
    this.spaceName = spaceName;
    this.spaceNameLv = spaceNameLv;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.switchIcon1 = switchIcon1;
    this.switchIcon2 = switchIcon2;
    this.switchTv1 = switchTv1;
    this.switchTv2 = switchTv2;
    this.switchView = switchView;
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

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityCustomerFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the inflated root even when attachToParent is false.
   */
  @NonNull
  public static ActivityCustomerFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns this layout's own root rather than
    // parent, which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_customer_flow, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and fails on the first one missing; when that
   * happens, the ids later in the order are not checked.
   */
  @NonNull
  public static ActivityCustomerFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives missing views a single exit. Each break leaves id set to the id that
    // failed, and the statements after the block turn it into a name for the error.
    missingId: {
      id = R.id.categ_view_1;
      // The generic result is inferred from the variable's type, so a view of the wrong class
      // under this id fails with ClassCastException rather than returning null.
      NestedScrollView categView1 = ViewBindings.findChildViewById(rootView, id);
      if (categView1 == null) {
        break missingId;
      }

      id = R.id.categ_view_2;
      NestedScrollView categView2 = ViewBindings.findChildViewById(rootView, id);
      if (categView2 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A nested bind can itself throw for an id missing inside the included layout, before any of
      // the later ids here are checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.customer_flow_attributes;
      View customerFlowAttributes = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowAttributes == null) {
        break missingId;
      }
      CustomerFlowAttributesBinding binding_customerFlowAttributes = CustomerFlowAttributesBinding.bind(customerFlowAttributes);

      id = R.id.customer_flow_attributes_view;
      RelativeLayout customerFlowAttributesView = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowAttributesView == null) {
        break missingId;
      }

      id = R.id.customer_flow_batch_data;
      View customerFlowBatchData = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowBatchData == null) {
        break missingId;
      }
      CustomerFlowBatchDataBinding binding_customerFlowBatchData = CustomerFlowBatchDataBinding.bind(customerFlowBatchData);

      id = R.id.customer_flow_batch_data_view;
      RelativeLayout customerFlowBatchDataView = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowBatchDataView == null) {
        break missingId;
      }

      id = R.id.customer_flow_overview;
      View customerFlowOverview = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowOverview == null) {
        break missingId;
      }
      CustomerFlowOverviewBinding binding_customerFlowOverview = CustomerFlowOverviewBinding.bind(customerFlowOverview);

      id = R.id.customer_flow_realtime_data;
      View customerFlowRealtimeData = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowRealtimeData == null) {
        break missingId;
      }
      CustomerFlowRealtimeDataBinding binding_customerFlowRealtimeData = CustomerFlowRealtimeDataBinding.bind(customerFlowRealtimeData);

      id = R.id.customer_flow_realtime_data_view;
      RelativeLayout customerFlowRealtimeDataView = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowRealtimeDataView == null) {
        break missingId;
      }

      id = R.id.customer_flow_search_time_data;
      View customerFlowSearchTimeData = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowSearchTimeData == null) {
        break missingId;
      }
      CustomerFlowSearchTimeDataBinding binding_customerFlowSearchTimeData = CustomerFlowSearchTimeDataBinding.bind(customerFlowSearchTimeData);

      id = R.id.customer_flow_store_rank;
      View customerFlowStoreRank = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowStoreRank == null) {
        break missingId;
      }
      CustomerFlowStoreRankBinding binding_customerFlowStoreRank = CustomerFlowStoreRankBinding.bind(customerFlowStoreRank);

      id = R.id.customer_flow_total_data;
      View customerFlowTotalData = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowTotalData == null) {
        break missingId;
      }
      CustomerFlowTotalDataBinding binding_customerFlowTotalData = CustomerFlowTotalDataBinding.bind(customerFlowTotalData);

      id = R.id.customer_flow_trend;
      View customerFlowTrend = ViewBindings.findChildViewById(rootView, id);
      if (customerFlowTrend == null) {
        break missingId;
      }
      CustomerFlowTrendBinding binding_customerFlowTrend = CustomerFlowTrendBinding.bind(customerFlowTrend);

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

      id = R.id.sales_analysis;
      View salesAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (salesAnalysis == null) {
        break missingId;
      }
      SalesAnalysisBinding binding_salesAnalysis = SalesAnalysisBinding.bind(salesAnalysis);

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

      id = R.id.switch_btn_1;
      LinearLayout switchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn1 == null) {
        break missingId;
      }

      id = R.id.switch_btn_2;
      LinearLayout switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.switch_icon_1;
      View switchIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon1 == null) {
        break missingId;
      }

      id = R.id.switch_icon_2;
      View switchIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon2 == null) {
        break missingId;
      }

      id = R.id.switch_tv_1;
      TextView switchTv1 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv1 == null) {
        break missingId;
      }

      id = R.id.switch_tv_2;
      TextView switchTv2 = ViewBindings.findChildViewById(rootView, id);
      if (switchTv2 == null) {
        break missingId;
      }

      id = R.id.switch_view;
      LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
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

      // rootView is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityCustomerFlowBinding((LinearLayout) rootView, categView1, categView2,
          binding_commonTitle, binding_customerFlowAttributes, customerFlowAttributesView,
          binding_customerFlowBatchData, customerFlowBatchDataView, binding_customerFlowOverview,
          binding_customerFlowRealtimeData, customerFlowRealtimeDataView,
          binding_customerFlowSearchTimeData, binding_customerFlowStoreRank,
          binding_customerFlowTotalData, binding_customerFlowTrend, dayTv, monthTv,
          binding_salesAnalysis, selectTime, selectTimeTv, spaceName, spaceNameLv, switchBtn1,
          switchBtn2, switchIcon1, switchIcon2, switchTv1, switchTv2, switchView, type1, type2,
          type3, weekTv);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName gives its full package:type/name form; for example, when day_tv is absent
    // the message ends in id/day_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
