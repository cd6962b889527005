/*
 * Inflates or wraps the activity_pos_detail layout and collects typed references to its
 * thirty-seven required views, one of which is a nested binding for an included title layout. Both
 * inflate overloads finish in bind, which looks the ids up in a fixed order, breaks out at the
 * first missing one and throws a NullPointerException naming it. Otherwise bind passes every
 * reference to the private constructor, with the root cast to LinearLayout only after all lookups
 * succeed. Each field is final and set once, so the object never changes after it is built.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityPosDetailBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as the LinearLayout that sits at the root of
   * this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a view: the views of the included title layout are reached through its fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView hisList;

  @NonNull
  public final TextView isRiskPlatform;

  /**
   * The twelve lv fields and twelve value fields are bound by id only. Their order, lv1, lv10,
   * lv11, lv12, lv2 and so on, follows the sorted id names rather than the numbers.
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
  public final TextView noHis;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView posNo;

  @NonNull
  public final TextView riskPlatformStatus;

  @NonNull
  public final TextView ruleConfig;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView toVideo;

  /**
   * TextView here, whereas the same value_1 id is bound as a Switch in the camera and image
   * bindings. Each binding's field type follows its own layout.
   */
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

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
   * Private, so an instance exists only after bind has found every view. The parameter order must
   * match the argument order in bind's constructor call.
   */
  private ActivityPosDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView description,
      @NonNull RecyclerView goodsList, @NonNull RecyclerView hisList,
      @NonNull TextView isRiskPlatform, @NonNull LinearLayout lv1, @NonNull LinearLayout lv10,
      @NonNull LinearLayout lv11, @NonNull LinearLayout lv12, @NonNull LinearLayout lv2,
      @NonNull LinearLayout lv3, @NonNull LinearLayout lv4, @NonNull LinearLayout lv5,
      @NonNull LinearLayout lv6, @NonNull LinearLayout lv7, @NonNull LinearLayout lv8,
      @NonNull LinearLayout lv9, @NonNull TextView noHis, @NonNull ImageView picImg,
      @NonNull TextView posNo, @NonNull TextView riskPlatformStatus, @NonNull TextView ruleConfig,
      @NonNull TextView submitBtn, @NonNull TextView ticketType, @NonNull TextView toVideo,
      @NonNull TextView value1, @NonNull TextView value10, @NonNull TextView value11,
      @NonNull TextView value12, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6,
      @NonNull TextView value7, @NonNull TextView value8, @NonNull TextView value9) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.description = description;
    this.goodsList = goodsList;
    this.hisList = hisList;
    this.isRiskPlatform = isRiskPlatform;
    this.lv1 = lv1;
    this.lv10 = lv10;
    this.lv11 = lv11;
    this.lv12 = lv12;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.lv7 = lv7;
    this.lv8 = lv8;
    this.lv9 = lv9;
    this.noHis = noHis;
    this.picImg = picImg;
    this.posNo = posNo;
    this.riskPlatformStatus = riskPlatformStatus;
    this.ruleConfig = ruleConfig;
    this.submitBtn = submitBtn;
    this.ticketType = ticketType;
    this.toVideo = toVideo;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater read layout params from parent without attaching.
    // Attachment, if asked for, is the explicit addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_pos_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers of bind share the same lookup and missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityPosDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.common_title;
      // The found view becomes the root passed to CommonTitleBinding.bind, which binds the
      // included layout's own views.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.his_list;
      RecyclerView hisList = ViewBindings.findChildViewById(rootView, id);
      if (hisList == null) {
        break missingId;
      }

      id = R.id.is_risk_platform;
      TextView isRiskPlatform = ViewBindings.findChildViewById(rootView, id);
      if (isRiskPlatform == null) {
        break missingId;
      }

      // Ids are checked in sorted-name order, so lv_10 through lv_12 come before lv_2. For
      // example, if lv_2 and lv_11 are both missing, lv_11 is the one reported.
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

      id = R.id.no_his;
      TextView noHis = ViewBindings.findChildViewById(rootView, id);
      if (noHis == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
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

      id = R.id.rule_config;
      TextView ruleConfig = ViewBindings.findChildViewById(rootView, id);
      if (ruleConfig == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.to_video;
      TextView toVideo = ViewBindings.findChildViewById(rootView, id);
      if (toVideo == null) {
        break missingId;
      }

      // A view under value_1 that is not a TextView fails this typed assignment with a
      // ClassCastException rather than reaching the missing-view exception.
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

      // Reached only if all thirty-seven lookups returned non-null. The LinearLayout cast runs
      // last, so a wrong root type surfaces only after every child has been found.
      return new ActivityPosDetailBinding((LinearLayout) rootView, binding_commonTitle, description,
          goodsList, hisList, isRiskPlatform, lv1, lv10, lv11, lv12, lv2, lv3, lv4, lv5, lv6, lv7,
          lv8, lv9, noHis, picImg, posNo, riskPlatformStatus, ruleConfig, submitBtn, ticketType,
          toVideo, value1, value10, value11, value12, value2, value3, value4, value5, value6,
          value7, value8, value9);
    }
    // id still holds the id of the lookup that broke out, since each step assigns it before
    // searching. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a partly filled binding whose fields would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
