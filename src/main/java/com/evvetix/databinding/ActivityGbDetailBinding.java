/*
 * Maps the views of the activity_gb_detail layout to typed, final fields so callers reach each
 * child without looking it up by ID again. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up every required child in a fixed order, wrapping
 * the two included layouts in their own binding objects. It then either builds one instance
 * holding every reference or throws, naming the first ID it could not find. Fields are set once in
 * the private constructor and never reassigned, so each instance stays tied to the single view
 * tree it was built from, whose top LinearLayout getRoot returns.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Final and with a private constructor, so instances come only through bind; each holds 64 public
 * references (62 views and 2 nested bindings) plus the private root, all non-null once
 * construction succeeds.
 */
public final class ActivityGbDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the very view it was given, so it is
   * the same object the caller passed in or inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout categView1;

  @NonNull
  public final LinearLayout categView2;

  /**
   * Holds a nested binding rather than a View: bind wraps the included layout's root with
   * CommonSmartRefreshViewBinding.bind, so that layout's children are reached through this object
   * instead of from this class.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * Built the same way as commonSmartRefreshView, from the view found under R.id.common_title.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  /**
   * Typed as plain View, so bind accepts whatever view class carries R.id.left_icon; rightIcon is
   * handled the same way.
   */
  @NonNull
  public final View leftIcon;

  @NonNull
  public final LinearLayout leftSwitch;

  @NonNull
  public final TextView leftText;

  /**
   * The lv and value fields run in the string order of their IDs (1, then 10 to 18, then 2 to 9),
   * and the constructor parameters and the call in bind follow that same order.
   */
  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv10;

  @NonNull
  public final LinearLayout lv11;

  @NonNull
  public final LinearLayout lv12;

  @NonNull
  public final LinearLayout lv13;

  @NonNull
  public final LinearLayout lv14;

  @NonNull
  public final LinearLayout lv15;

  @NonNull
  public final LinearLayout lv16;

  @NonNull
  public final LinearLayout lv17;

  @NonNull
  public final LinearLayout lv18;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final LinearLayout lv5;

  @NonNull
  public final LinearLayout lv6;

  @NonNull
  public final LinearLayout lv7;

  @NonNull
  public final LinearLayout lv8;

  @NonNull
  public final LinearLayout lv9;

  @NonNull
  public final ImageView pwdOn;

  @NonNull
  public final View rightIcon;

  @NonNull
  public final LinearLayout rightSwitch;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final LinearLayout switchView;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView updateIcon2;

  @NonNull
  public final LinearLayout updateLv;

  @NonNull
  public final LinearLayout updateLv2;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView updateTv2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

  @NonNull
  public final TextView value13;

  @NonNull
  public final TextView value14;

  @NonNull
  public final TextView value15;

  @NonNull
  public final TextView value16;

  @NonNull
  public final TextView value17;

  @NonNull
  public final TextView value18;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  /**
   * Reached only from bind, which has already null-checked every argument, so the assignments
   * below add no checks of their own. Most parameters share the types TextView or LinearLayout, so
   * swapping two positions here or in the call in bind would still compile and bind each field to
   * the other's view.
   */
  private ActivityGbDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionView,
      @NonNull TextView bindDevice, @NonNull LinearLayout bottomView, @NonNull TextView cancel,
      @NonNull TextView cancelBtn, @NonNull LinearLayout categView1,
      @NonNull LinearLayout categView2, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn, @NonNull View leftIcon,
      @NonNull LinearLayout leftSwitch, @NonNull TextView leftText, @NonNull LinearLayout lv1,
      @NonNull LinearLayout lv10, @NonNull LinearLayout lv11, @NonNull LinearLayout lv12,
      @NonNull LinearLayout lv13, @NonNull LinearLayout lv14, @NonNull LinearLayout lv15,
      @NonNull LinearLayout lv16, @NonNull LinearLayout lv17, @NonNull LinearLayout lv18,
      @NonNull LinearLayout lv2, @NonNull LinearLayout lv3, @NonNull LinearLayout lv4,
      @NonNull LinearLayout lv5, @NonNull LinearLayout lv6, @NonNull LinearLayout lv7,
      @NonNull LinearLayout lv8, @NonNull LinearLayout lv9, @NonNull ImageView pwdOn,
      @NonNull View rightIcon, @NonNull LinearLayout rightSwitch, @NonNull TextView rightText,
      @NonNull EditText searchEt, @NonNull LinearLayout searchView, @NonNull LinearLayout ssBtn,
      @NonNull LinearLayout switchView, @NonNull TextView totalNum, @NonNull ImageView updateIcon,
      @NonNull ImageView updateIcon2, @NonNull LinearLayout updateLv,
      @NonNull LinearLayout updateLv2, @NonNull TextView updateTv, @NonNull TextView updateTv2,
      @NonNull TextView value1, @NonNull TextView value10, @NonNull TextView value11,
      @NonNull TextView value12, @NonNull TextView value13, @NonNull TextView value14,
      @NonNull TextView value15, @NonNull TextView value16, @NonNull TextView value17,
      @NonNull TextView value18, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6,
      @NonNull TextView value7, @NonNull TextView value8, @NonNull TextView value9) {
    // Plain reference copies: each field points at the live view in the tree, so changes made
    // through a field show on that tree directly.
    this.rootView = rootView;
    this.actionView = actionView;
    this.bindDevice = bindDevice;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.categView1 = categView1;
    this.categView2 = categView2;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.leftIcon = leftIcon;
    this.leftSwitch = leftSwitch;
    this.leftText = leftText;
    this.lv1 = lv1;
    this.lv10 = lv10;
    this.lv11 = lv11;
    this.lv12 = lv12;
    this.lv13 = lv13;
    this.lv14 = lv14;
    this.lv15 = lv15;
    this.lv16 = lv16;
    this.lv17 = lv17;
    this.lv18 = lv18;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.lv7 = lv7;
    this.lv8 = lv8;
    this.lv9 = lv9;
    this.pwdOn = pwdOn;
    this.rightIcon = rightIcon;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.ssBtn = ssBtn;
    this.switchView = switchView;
    this.totalNum = totalNum;
    this.updateIcon = updateIcon;
    this.updateIcon2 = updateIcon2;
    this.updateLv = updateLv;
    this.updateLv2 = updateLv2;
    this.updateTv = updateTv;
    this.updateTv2 = updateTv2;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value13 = value13;
    this.value14 = value14;
    this.value15 = value15;
    this.value16 = value16;
    this.value17 = value17;
    this.value18 = value18;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater has
   * no container from which to derive layout parameters for the root.
   */
  @NonNull
  public static ActivityGbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the inflated root itself rather than
    // parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_gb_detail, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true the caller must pass
    // a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and returns one binding holding them all; no
   * instance of this class is created until every lookup succeeds, and rootView must itself be a
   * LinearLayout or the final cast fails.
   */
  @NonNull
  public static ActivityGbDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds exactly the ID whose view was
    // not found.
    int id;
    // The labeled block acts as a single failure exit: every null check breaks to the code after
    // the block instead of repeating the error handling.
    missingId: {
      // Lookups run in alphabetical order of the ID names and stop at the first miss, so only one
      // missing ID is reported even if several are absent; with both categ_view_1 and delete_btn
      // gone, the message names categ_view_1.
      id = R.id.action_view;
      // findChildViewById searches the tree under rootView and returns null when no view has the
      // ID; its result is cast to the local's type, so a view of a different class under this ID
      // ends in ClassCastException instead of the missing-view path.
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bind_device;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.categ_view_1;
      LinearLayout categView1 = ViewBindings.findChildViewById(rootView, id);
      if (categView1 == null) {
        break missingId;
      }

      id = R.id.categ_view_2;
      LinearLayout categView2 = ViewBindings.findChildViewById(rootView, id);
      if (categView2 == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // resolves the included layout's children.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later IDs are checked, so anything it throws
      // surfaces ahead of any missing view further down this list.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Same pattern for the title include; the constructor receives the binding object, not the
      // raw view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      View leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_switch;
      LinearLayout leftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftSwitch == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // String ordering puts lv_10 through lv_18 between lv_1 and lv_2, so if lv_2 and lv_15 are
      // both absent, the error names lv_15.
      id = R.id.lv_1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv_10;
      LinearLayout lv10 = ViewBindings.findChildViewById(rootView, id);
      if (lv10 == null) {
        break missingId;
      }

      id = R.id.lv_11;
      LinearLayout lv11 = ViewBindings.findChildViewById(rootView, id);
      if (lv11 == null) {
        break missingId;
      }

      id = R.id.lv_12;
      LinearLayout lv12 = ViewBindings.findChildViewById(rootView, id);
      if (lv12 == null) {
        break missingId;
      }

      id = R.id.lv_13;
      LinearLayout lv13 = ViewBindings.findChildViewById(rootView, id);
      if (lv13 == null) {
        break missingId;
      }

      id = R.id.lv_14;
      LinearLayout lv14 = ViewBindings.findChildViewById(rootView, id);
      if (lv14 == null) {
        break missingId;
      }

      id = R.id.lv_15;
      LinearLayout lv15 = ViewBindings.findChildViewById(rootView, id);
      if (lv15 == null) {
        break missingId;
      }

      id = R.id.lv_16;
      LinearLayout lv16 = ViewBindings.findChildViewById(rootView, id);
      if (lv16 == null) {
        break missingId;
      }

      id = R.id.lv_17;
      LinearLayout lv17 = ViewBindings.findChildViewById(rootView, id);
      if (lv17 == null) {
        break missingId;
      }

      id = R.id.lv_18;
      LinearLayout lv18 = ViewBindings.findChildViewById(rootView, id);
      if (lv18 == null) {
        break missingId;
      }

      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv_3;
      LinearLayout lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.lv_5;
      LinearLayout lv5 = ViewBindings.findChildViewById(rootView, id);
      if (lv5 == null) {
        break missingId;
      }

      id = R.id.lv_6;
      LinearLayout lv6 = ViewBindings.findChildViewById(rootView, id);
      if (lv6 == null) {
        break missingId;
      }

      id = R.id.lv_7;
      LinearLayout lv7 = ViewBindings.findChildViewById(rootView, id);
      if (lv7 == null) {
        break missingId;
      }

      id = R.id.lv_8;
      LinearLayout lv8 = ViewBindings.findChildViewById(rootView, id);
      if (lv8 == null) {
        break missingId;
      }

      id = R.id.lv_9;
      LinearLayout lv9 = ViewBindings.findChildViewById(rootView, id);
      if (lv9 == null) {
        break missingId;
      }

      id = R.id.pwd_on;
      ImageView pwdOn = ViewBindings.findChildViewById(rootView, id);
      if (pwdOn == null) {
        break missingId;
      }

      id = R.id.right_icon;
      View rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_switch;
      LinearLayout rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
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

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.switch_view;
      LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_icon2;
      ImageView updateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon2 == null) {
        break missingId;
      }

      id = R.id.update_lv;
      LinearLayout updateLv = ViewBindings.findChildViewById(rootView, id);
      if (updateLv == null) {
        break missingId;
      }

      id = R.id.update_lv2;
      LinearLayout updateLv2 = ViewBindings.findChildViewById(rootView, id);
      if (updateLv2 == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.update_tv2;
      TextView updateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (updateTv2 == null) {
        break missingId;
      }

      // The value_ lookups follow the same string order as lv_, ending with value_9 as the last
      // check before construction.
      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_10;
      TextView value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
        break missingId;
      }

      id = R.id.value_11;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.value_12;
      TextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      id = R.id.value_13;
      TextView value13 = ViewBindings.findChildViewById(rootView, id);
      if (value13 == null) {
        break missingId;
      }

      id = R.id.value_14;
      TextView value14 = ViewBindings.findChildViewById(rootView, id);
      if (value14 == null) {
        break missingId;
      }

      id = R.id.value_15;
      TextView value15 = ViewBindings.findChildViewById(rootView, id);
      if (value15 == null) {
        break missingId;
      }

      id = R.id.value_16;
      TextView value16 = ViewBindings.findChildViewById(rootView, id);
      if (value16 == null) {
        break missingId;
      }

      id = R.id.value_17;
      TextView value17 = ViewBindings.findChildViewById(rootView, id);
      if (value17 == null) {
        break missingId;
      }

      id = R.id.value_18;
      TextView value18 = ViewBindings.findChildViewById(rootView, id);
      if (value18 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value_8;
      TextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value_9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // Reached only when all 64 lookups succeeded; the cast of rootView comes last, so a root
      // that is not a LinearLayout fails with ClassCastException even though every child was
      // found.
      return new ActivityGbDetailBinding((LinearLayout) rootView, actionView, bindDevice,
          bottomView, cancel, cancelBtn, categView1, categView2, binding_commonSmartRefreshView,
          binding_commonTitle, deleteBtn, leftIcon, leftSwitch, leftText, lv1, lv10, lv11, lv12,
          lv13, lv14, lv15, lv16, lv17, lv18, lv2, lv3, lv4, lv5, lv6, lv7, lv8, lv9, pwdOn,
          rightIcon, rightSwitch, rightText, searchEt, searchView, ssBtn, switchView, totalNum,
          updateIcon, updateIcon2, updateLv, updateLv2, updateTv, updateTv2, value1, value10,
          value11, value12, value13, value14, value15, value16, value17, value18, value2, value3,
          value4, value5, value6, value7, value8, value9);
    }
    // Only reached through a break. Resolves the numeric ID to its full resource name in the
    // package:type/entry form, such as com.evvetix:id/lv_7, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the resource name and propagates out of bind and both
    // inflate overloads; no binding is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
