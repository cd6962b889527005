/*
 * Binds the activity_pic_check_detail layout to typed fields: text views, rounded text views, an
 * image, a swipe-detecting container and an included title bar. inflate creates the tree and
 * always goes through bind. bind checks thirteen child ids in a fixed order, wraps the included
 * title in CommonTitleBinding, and builds the immutable binding only when every lookup succeeds.
 * The root view itself fills two fields, rootView and main, so both point at the same
 * LinearLayout.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.RoundedTextView;
import com.evvetix.widget.SwipeDetectLayout;

public final class ActivityPicCheckDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView channelName;

  public final RoundedTextView checkBtn;

  public final CommonTitleBinding commonTitle;

  public final TextView createTime;

  public final TextView deptSpaceName;

  public final TextView deviceName;

  public final TextView deviceSerial;

  public final ImageView img;

  /**
   * This is the same object as the root returned by getRoot, because bind fills it from the root
   * itself and not from a child lookup.
   */
  public final LinearLayout main;

  /**
   * Typed as SwipeDetectLayout, so the view with id play_rl must be that class or a subclass of it
   * for bind to succeed.
   */
  public final SwipeDetectLayout playRl;

  public final RoundedTextView tvAiAnalysis;

  public final RoundedTextView tvCheck;

  public final RoundedTextView tvVerify;

  public final RoundedTextView verifyBtn;

  private ActivityPicCheckDetailBinding(LinearLayout rootView, TextView channelName,
      RoundedTextView checkBtn, CommonTitleBinding commonTitle, TextView createTime,
      TextView deptSpaceName, TextView deviceName, TextView deviceSerial, ImageView img,
      LinearLayout main, SwipeDetectLayout playRl, RoundedTextView tvAiAnalysis,
      RoundedTextView tvCheck, RoundedTextView tvVerify, RoundedTextView verifyBtn) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.checkBtn = checkBtn;
    this.commonTitle = commonTitle;
    this.createTime = createTime;
    this.deptSpaceName = deptSpaceName;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.img = img;
    this.main = main;
    this.playRl = playRl;
    this.tvAiAnalysis = tvAiAnalysis;
    this.tvCheck = tvCheck;
    this.tvVerify = tvVerify;
    this.verifyBtn = verifyBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPicCheckDetailBinding inflate(LayoutInflater inflater) {
    // Convenience overload for a standalone tree: with no parent, no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  public static ActivityPicCheckDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView
    // below, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_pic_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPicCheckDetailBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.channel_name;
      // The generic findChildViewById takes its target type from the variable. A view of another
      // class under this id therefore fails with ClassCastException at this assignment instead of
      // taking the missing-id path.
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.check_btn;
      RoundedTextView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is wrapped at once, before create_time and the later ids are checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.dept_space_name;
      TextView deptSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (deptSpaceName == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup here: main is the root cast to LinearLayout. A root of another type throws
      // ClassCastException at this step, before play_rl and the later ids are checked, and no id
      // is reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.play_rl;
      SwipeDetectLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.tv_ai_analysis;
      RoundedTextView tvAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_check;
      RoundedTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      RoundedTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      RoundedTextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // main is passed twice, once as the root and once as the main field, which keeps getRoot and
      // main identical.
      return new ActivityPicCheckDetailBinding(main, channelName, checkBtn,
          binding_commonTitle, createTime, deptSpaceName, deviceName, deviceSerial, img,
          main, playRl, tvAiAnalysis, tvCheck, tvVerify, verifyBtn);
    }
    // Reached only after a break, with id holding the first absent view in lookup order. For
    // example, if img and verify_btn are both absent, the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
