/*
 * Binds the views of the activity_evaluate_res layout to typed final fields, so screen code can
 * reach them without repeated lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind searches the root for each required child ID in a fixed order and constructs the
 * binding only when every search succeeds. Two included layouts are wrapped in their own binding
 * classes, and the root itself is cast to RelativeLayout and exposed as both getRoot and mainBg.
 * The first lookup that returns null ends the search and throws a NullPointerException naming that
 * ID's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Holds one final reference per bound view, all set once in the private constructor. The only way
 * to get an instance is through bind, directly or via inflate, so a caller either gets a fully
 * populated object or an exception.
 */
public final class ActivityEvaluateResBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is the same object
   * as mainBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the child with ID common_star_view, so that included layout's own
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final CommonStarViewBinding commonStarView;

  /**
   * A nested binding built from the child with ID common_title, handled the same way as
   * commonStarView.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * The content view fields, like the lookups in bind, follow their names sorted as text, so 10,
   * 11 and 12 come before 2.
   */
  @NonNull
  public final LinearLayout contentView1;

  @NonNull
  public final LinearLayout contentView10;

  @NonNull
  public final LinearLayout contentView11;

  @NonNull
  public final LinearLayout contentView12;

  @NonNull
  public final LinearLayout contentView2;

  @NonNull
  public final LinearLayout contentView3;

  @NonNull
  public final LinearLayout contentView4;

  @NonNull
  public final LinearLayout contentView5;

  @NonNull
  public final LinearLayout contentView7;

  @NonNull
  public final LinearLayout contentView8;

  @NonNull
  public final LinearLayout contentView9;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView isImportant;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final LinearLayout kpOptionView;

  @NonNull
  public final TextView leftBtn;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it and rootView refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final LinearLayout questionLv;

  @NonNull
  public final LinearLayout rectifyLv;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreList;

  @NonNull
  public final TextView scorePec;

  /**
   * Only the RecyclerView reference is held here; the screen code must give it a layout manager
   * and adapter before it can show any rows.
   */
  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final LinearLayout signView;

  /**
   * A plain RelativeLayout found by the star_view ID, separate from the commonStarView binding,
   * which comes from the common_star_view ID.
   */
  @NonNull
  public final RelativeLayout starView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView usedTime;

  /**
   * The value fields use the same text-sorted order as the content views, so value10 to value12
   * sit between value1 and value2.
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

  private ActivityEvaluateResBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonStarViewBinding commonStarView, @NonNull CommonTitleBinding commonTitle,
      @NonNull LinearLayout contentView1, @NonNull LinearLayout contentView10,
      @NonNull LinearLayout contentView11, @NonNull LinearLayout contentView12,
      @NonNull LinearLayout contentView2, @NonNull LinearLayout contentView3,
      @NonNull LinearLayout contentView4, @NonNull LinearLayout contentView5,
      @NonNull LinearLayout contentView7, @NonNull LinearLayout contentView8,
      @NonNull LinearLayout contentView9, @NonNull TextView deptName, @NonNull TextView isImportant,
      @NonNull TextView isRed, @NonNull LinearLayout kpOptionView, @NonNull TextView leftBtn,
      @NonNull RelativeLayout mainBg, @NonNull TextView modelName,
      @NonNull LinearLayout questionLv, @NonNull LinearLayout rectifyLv,
      @NonNull TextView rightBtn, @NonNull TextView score, @NonNull TextView scoreList,
      @NonNull TextView scorePec, @NonNull RecyclerView signList, @NonNull LinearLayout signView,
      @NonNull RelativeLayout starView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text31, @NonNull TextView text32,
      @NonNull TextView usedTime, @NonNull TextView value1, @NonNull TextView value10,
      @NonNull TextView value11, @NonNull TextView value12, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull TextView value4, @NonNull TextView value5,
      @NonNull TextView value6, @NonNull TextView value7, @NonNull TextView value8,
      @NonNull TextView value9) {
    // Plain one-to-one assignments with no checks, relying on bind having checked each argument
    // for null.
    this.rootView = rootView;
    this.commonStarView = commonStarView;
    this.commonTitle = commonTitle;
    this.contentView1 = contentView1;
    this.contentView10 = contentView10;
    this.contentView11 = contentView11;
    this.contentView12 = contentView12;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.contentView7 = contentView7;
    this.contentView8 = contentView8;
    this.contentView9 = contentView9;
    this.deptName = deptName;
    this.isImportant = isImportant;
    this.isRed = isRed;
    this.kpOptionView = kpOptionView;
    this.leftBtn = leftBtn;
    this.mainBg = mainBg;
    this.modelName = modelName;
    this.questionLv = questionLv;
    this.rectifyLv = rectifyLv;
    this.rightBtn = rightBtn;
    this.score = score;
    this.scoreList = scoreList;
    this.scorePec = scorePec;
    this.signList = signList;
    this.signView = signView;
    this.starView = starView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text31 = text31;
    this.text32 = text32;
    this.usedTime = usedTime;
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

  /**
   * Returns the RelativeLayout type rather than the plain View that the ViewBinding contract asks
   * for, so callers can use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot resolve the layout
   * parameters declared on the XML root against a container, so they are not applied to the
   * returned view.
   */
  @NonNull
  public static ActivityEvaluateResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent and adds the root to it only when attachToParent is true; a
   * true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityEvaluateResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root and not the parent. The parent
    // still supplies the layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_evaluate_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a lookup failure in bind throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateResBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so after a break it
    // still holds the ID of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the code that builds the error message. The
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.common_star_view;
      View commonStarView = ViewBindings.findChildViewById(rootView, id);
      if (commonStarView == null) {
        break missingId;
      }
      // The found child is handed to CommonStarViewBinding.bind, and the resulting binding is kept
      // instead of the raw view.
      CommonStarViewBinding binding_commonStarView = CommonStarViewBinding.bind(commonStarView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Same wrapping as above for the included title layout.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.content_view_1;
      // The type is inferred from the variable. If the view with this ID is not a LinearLayout,
      // the assignment throws ClassCastException instead of the missing-ID exception.
      LinearLayout contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.content_view_10;
      LinearLayout contentView10 = ViewBindings.findChildViewById(rootView, id);
      if (contentView10 == null) {
        break missingId;
      }

      id = R.id.content_view_11;
      LinearLayout contentView11 = ViewBindings.findChildViewById(rootView, id);
      if (contentView11 == null) {
        break missingId;
      }

      id = R.id.content_view_12;
      LinearLayout contentView12 = ViewBindings.findChildViewById(rootView, id);
      if (contentView12 == null) {
        break missingId;
      }

      id = R.id.content_view_2;
      LinearLayout contentView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentView2 == null) {
        break missingId;
      }

      id = R.id.content_view_3;
      LinearLayout contentView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentView3 == null) {
        break missingId;
      }

      id = R.id.content_view_4;
      LinearLayout contentView4 = ViewBindings.findChildViewById(rootView, id);
      if (contentView4 == null) {
        break missingId;
      }

      id = R.id.content_view_5;
      LinearLayout contentView5 = ViewBindings.findChildViewById(rootView, id);
      if (contentView5 == null) {
        break missingId;
      }

      id = R.id.content_view_7;
      LinearLayout contentView7 = ViewBindings.findChildViewById(rootView, id);
      if (contentView7 == null) {
        break missingId;
      }

      id = R.id.content_view_8;
      LinearLayout contentView8 = ViewBindings.findChildViewById(rootView, id);
      if (contentView8 == null) {
        break missingId;
      }

      id = R.id.content_view_9;
      LinearLayout contentView9 = ViewBindings.findChildViewById(rootView, id);
      if (contentView9 == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.is_important;
      TextView isImportant = ViewBindings.findChildViewById(rootView, id);
      if (isImportant == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.kp_option_view;
      LinearLayout kpOptionView = ViewBindings.findChildViewById(rootView, id);
      if (kpOptionView == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type, such as a LinearLayout, throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      RelativeLayout mainBg = (RelativeLayout) rootView;

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.question_lv;
      LinearLayout questionLv = ViewBindings.findChildViewById(rootView, id);
      if (questionLv == null) {
        break missingId;
      }

      id = R.id.rectify_lv;
      LinearLayout rectifyLv = ViewBindings.findChildViewById(rootView, id);
      if (rectifyLv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_list;
      TextView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = R.id.score_pec;
      TextView scorePec = ViewBindings.findChildViewById(rootView, id);
      if (scorePec == null) {
        break missingId;
      }

      id = R.id.sign_list;
      // Found the same way as the other children, but typed as RecyclerView; an ID attached to a
      // different view class fails the implicit cast at this assignment.
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinearLayout signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.star_view;
      // Typed as RelativeLayout, so the star_view ID must sit on a RelativeLayout or the
      // assignment throws ClassCastException.
      RelativeLayout starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_3_1;
      TextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.text_3_2;
      TextView text32 = ViewBindings.findChildViewById(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      id = R.id.used_time;
      TextView usedTime = ViewBindings.findChildViewById(rootView, id);
      if (usedTime == null) {
        break missingId;
      }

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

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameter list exactly.
      return new ActivityEvaluateResBinding((RelativeLayout) rootView, binding_commonStarView,
          binding_commonTitle, contentView1, contentView10, contentView11, contentView12,
          contentView2, contentView3, contentView4, contentView5, contentView7, contentView8,
          contentView9, deptName, isImportant, isRed, kpOptionView, leftBtn, mainBg, modelName,
          questionLv, rectifyLv, rightBtn, score, scoreList, scorePec, signList, signView, starView,
          text1, text2, text3, text31, text32, usedTime, value1, value10, value11, value12, value2,
          value3, value4, value5, value6, value7, value8, value9);
    }
    // id still names the lookup that failed. For example, if value_5 was not found, id holds
    // R.id.value_5, and getResourceName turns it into a string of the form package:id/value_5 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object; the
    // error surfaces at bind or inflate time, not later at field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
