/*
 * Binds the item_pos_list_view layout, whose LinearLayout root contains nineteen required
 * children: ten text views, two image views, six LinearLayouts and one RelativeLayout. The inflate
 * overloads produce the view tree and pass its root to bind. bind finds the children one by one in
 * alphabetical id order and builds the binding only once all of them are present. The lv_1 to lv_5
 * layouts and the value_1 to value_5 texts are separate fields rather than an array, so code that
 * addresses them by number must name each field.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemPosListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView isRiskPlatform;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final LinearLayout lv5;

  @NonNull
  public final TextView posNo;

  @NonNull
  public final TextView riskPlatformStatus;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView ticketType;

  /**
   * The value_1 and value_2 ids also appear in the item_pos_his_view binding. Each bind searches
   * only its own root, so the views of the two layouts do not collide.
   */
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The argument order here must match the call in bind: many parameters share a type, so a swap
   * would still compile.
   */
  private ItemPosListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView img, @NonNull TextView isRiskPlatform, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout lv1, @NonNull LinearLayout lv2, @NonNull LinearLayout lv3,
      @NonNull LinearLayout lv4, @NonNull LinearLayout lv5, @NonNull TextView posNo,
      @NonNull TextView riskPlatformStatus, @NonNull ImageView selectIcon,
      @NonNull RelativeLayout selectRl, @NonNull TextView ticketType, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.img = img;
    this.isRiskPlatform = isRiskPlatform;
    this.itemBg = itemBg;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.posNo = posNo;
    this.riskPlatformStatus = riskPlatformStatus;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.ticketType = ticketType;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the root itself. The parent,
    // when given, is still used to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_pos_list_view, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first failure, so with nineteen checks, a layout missing several ids
      // needs one run per missing id to reveal them all.
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_risk_platform;
      TextView isRiskPlatform = ViewBindings.findChildViewById(rootView, id);
      if (isRiskPlatform == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.lv_1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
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

      id = R.id.pos_no;
      TextView posNo = ViewBindings.findChildViewById(rootView, id);
      if (posNo == null) {
        break missingId;
      }

      id = R.id.risk_platform_status;
      TextView riskPlatformStatus = ViewBindings.findChildViewById(rootView, id);
      if (riskPlatformStatus == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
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

      // Reached only after all nineteen lookups returned non-null, which is what lets every field
      // be declared NonNull. The root cast throws ClassCastException if the layout's top view is
      // not a LinearLayout.
      return new ItemPosListViewBinding((LinearLayout) rootView, createTime, img, isRiskPlatform,
          itemBg, lv1, lv2, lv3, lv4, lv5, posNo, riskPlatformStatus, selectIcon, selectRl,
          ticketType, value1, value2, value3, value4, value5);
    }
    // For example, if lv_3 is missing, id equals R.id.lv_3 at the break, and lv_4 onward are never
    // searched. The message then ends with the full resource name, in package:id/lv_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
