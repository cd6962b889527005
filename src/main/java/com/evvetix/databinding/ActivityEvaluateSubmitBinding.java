/*
 * Holds typed references to the views of the activity_evaluate_submit layout, so callers reach
 * each view through a field instead of repeated id lookups. Control enters through one of the
 * inflate overloads or through bind. inflate builds the view tree, optionally adds it to a parent,
 * then hands its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor, or throws naming the first id it could not find. Two nested
 * includes are wrapped by their own binding classes, and the root itself doubles as mainBg.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Immutable holder whose only state is these final view references; an instance exists only if
 * bind found every view it names.
 */
public final class ActivityEvaluateSubmitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same cast object as mainBg, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action10;

  @NonNull
  public final TextView action10Value;

  @NonNull
  public final LinearLayout action11;

  @NonNull
  public final TextView action11Value;

  @NonNull
  public final LinearLayout action12;

  @NonNull
  public final TextView action12Value;

  @NonNull
  public final ImageView action1Icon;

  @NonNull
  public final TextView action1Value;

  /**
   * EditText found by id action_1_value_ex, held next to the TextView action1Value; the two are
   * separate views with separate ids.
   */
  @NonNull
  public final EditText action1ValueEx;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final TextView action2Value;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final TextView action3Value;

  @NonNull
  public final LinearLayout action4;

  @NonNull
  public final TextView action4Value;

  @NonNull
  public final LinearLayout action5;

  /**
   * Typed as Switch, not TextView, because bind assigns the view found by id action_5_value to a
   * Switch variable; its text sits in the separate action5ValueTv.
   */
  @NonNull
  public final Switch action5Value;

  @NonNull
  public final TextView action5ValueTv;

  @NonNull
  public final LinearLayout action6;

  @NonNull
  public final TextView action6Value;

  @NonNull
  public final LinearLayout action7;

  @NonNull
  public final TextView action7Value;

  @NonNull
  public final LinearLayout action8;

  @NonNull
  public final TextView action8Value;

  @NonNull
  public final LinearLayout action9;

  @NonNull
  public final TextView action9Value;

  @NonNull
  public final ImageView actionMemberSignImg;

  @NonNull
  public final LinearLayout actionMemberSignLv;

  @NonNull
  public final TextView actionMemberSignValue;

  @NonNull
  public final TextView changeScore;

  /**
   * Holds a nested binding rather than a View: bind wraps the child with id common_star_view using
   * CommonStarViewBinding.bind, so that include's views are reached through this object's fields.
   */
  @NonNull
  public final CommonStarViewBinding commonStarView;

  /**
   * Nested binding built from the child with id common_title through CommonTitleBinding.bind, in
   * the same way as commonStarView.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView isImportant;

  @NonNull
  public final TextView isRed;

  /**
   * Not looked up by id: bind takes the root view itself and casts it to RelativeLayout, so this
   * is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final LinearLayout problemLv;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreList;

  @NonNull
  public final TextView scorePec;

  @NonNull
  public final ImageView spaceSignImg;

  @NonNull
  public final LinearLayout spaceSignLv;

  @NonNull
  public final TextView spaceSignTv;

  @NonNull
  public final TextView spaceSignValue;

  /**
   * RelativeLayout found by id star_view; a different view from the include wrapped in
   * commonStarView.
   */
  @NonNull
  public final RelativeLayout starView;

  @NonNull
  public final TextView submitBtn;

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

  private ActivityEvaluateSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action10,
      @NonNull TextView action10Value, @NonNull LinearLayout action11,
      @NonNull TextView action11Value, @NonNull LinearLayout action12,
      @NonNull TextView action12Value, @NonNull ImageView action1Icon,
      @NonNull TextView action1Value, @NonNull EditText action1ValueEx,
      @NonNull LinearLayout action2, @NonNull TextView action2Value, @NonNull LinearLayout action3,
      @NonNull TextView action3Value, @NonNull LinearLayout action4,
      @NonNull TextView action4Value, @NonNull LinearLayout action5,
      @NonNull Switch action5Value, @NonNull TextView action5ValueTv,
      @NonNull LinearLayout action6, @NonNull TextView action6Value,
      @NonNull LinearLayout action7, @NonNull TextView action7Value,
      @NonNull LinearLayout action8, @NonNull TextView action8Value,
      @NonNull LinearLayout action9, @NonNull TextView action9Value,
      @NonNull ImageView actionMemberSignImg, @NonNull LinearLayout actionMemberSignLv,
      @NonNull TextView actionMemberSignValue, @NonNull TextView changeScore,
      @NonNull CommonStarViewBinding commonStarView, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView deptName, @NonNull TextView isImportant, @NonNull TextView isRed,
      @NonNull RelativeLayout mainBg, @NonNull TextView modelName, @NonNull LinearLayout problemLv,
      @NonNull TextView score, @NonNull TextView scoreList, @NonNull TextView scorePec,
      @NonNull ImageView spaceSignImg, @NonNull LinearLayout spaceSignLv,
      @NonNull TextView spaceSignTv, @NonNull TextView spaceSignValue,
      @NonNull RelativeLayout starView, @NonNull TextView submitBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text31,
      @NonNull TextView text32, @NonNull TextView usedTime) {
    // Each reference is stored unchanged with no checks, because bind has already rejected every
    // null before reaching this constructor.
    this.rootView = rootView;
    this.action1 = action1;
    this.action10 = action10;
    this.action10Value = action10Value;
    this.action11 = action11;
    this.action11Value = action11Value;
    this.action12 = action12;
    this.action12Value = action12Value;
    this.action1Icon = action1Icon;
    this.action1Value = action1Value;
    this.action1ValueEx = action1ValueEx;
    this.action2 = action2;
    this.action2Value = action2Value;
    this.action3 = action3;
    this.action3Value = action3Value;
    this.action4 = action4;
    this.action4Value = action4Value;
    this.action5 = action5;
    this.action5Value = action5Value;
    this.action5ValueTv = action5ValueTv;
    this.action6 = action6;
    this.action6Value = action6Value;
    this.action7 = action7;
    this.action7Value = action7Value;
    this.action8 = action8;
    this.action8Value = action8Value;
    this.action9 = action9;
    this.action9Value = action9Value;
    this.actionMemberSignImg = actionMemberSignImg;
    this.actionMemberSignLv = actionMemberSignLv;
    this.actionMemberSignValue = actionMemberSignValue;
    this.changeScore = changeScore;
    this.commonStarView = commonStarView;
    this.commonTitle = commonTitle;
    this.deptName = deptName;
    this.isImportant = isImportant;
    this.isRed = isRed;
    this.mainBg = mainBg;
    this.modelName = modelName;
    this.problemLv = problemLv;
    this.score = score;
    this.scoreList = scoreList;
    this.scorePec = scorePec;
    this.spaceSignImg = spaceSignImg;
    this.spaceSignLv = spaceSignLv;
    this.spaceSignTv = spaceSignTv;
    this.spaceSignValue = spaceSignValue;
    this.starView = starView;
    this.submitBtn = submitBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text31 = text31;
    this.text32 = text32;
    this.usedTime = usedTime;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout through a covariant override, which
   * is possible because bind casts the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller must place getRoot() into
   * the view hierarchy itself.
   */
  @NonNull
  public static ActivityEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional, but attachToParent true requires a non-null parent, since the code calls
   * parent.addView without checking it.
   */
  @NonNull
  public static ActivityEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so that inflate returns the layout's own root
    // rather than parent; bind needs that root for its lookups and its RelativeLayout casts.
    View root = inflater.inflate(R.layout.activity_evaluate_submit, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so that the code keeps a reference to the
      // inflated root while still adding it to parent on request.
      parent.addView(root);
    }
    // bind runs after addView, so when it throws for a missing view the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a RelativeLayout: after all lookups
   * succeed it is cast at mainBg and again for the constructor, and any other type throws
   * ClassCastException. A missing view throws NullPointerException instead of returning null.
   */
  @NonNull
  public static ActivityEvaluateSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block acts as a forward jump: each break skips the return, so control reaches the
    // code after the block only when a lookup returned null. id is written before every lookup, so
    // at that point it holds the failing id.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself; the root is taken directly
      // by cast further down. Lookups follow the field names in alphabetical order, so if both
      // action_2 and action_10 are missing, only action_10 is reported.
      id = R.id.action_1;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here rather than taking the break.
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_10;
      LinearLayout action10 = ViewBindings.findChildViewById(rootView, id);
      if (action10 == null) {
        break missingId;
      }

      id = R.id.action_10_value;
      TextView action10Value = ViewBindings.findChildViewById(rootView, id);
      if (action10Value == null) {
        break missingId;
      }

      id = R.id.action_11;
      LinearLayout action11 = ViewBindings.findChildViewById(rootView, id);
      if (action11 == null) {
        break missingId;
      }

      id = R.id.action_11_value;
      TextView action11Value = ViewBindings.findChildViewById(rootView, id);
      if (action11Value == null) {
        break missingId;
      }

      id = R.id.action_12;
      LinearLayout action12 = ViewBindings.findChildViewById(rootView, id);
      if (action12 == null) {
        break missingId;
      }

      id = R.id.action_12_value;
      TextView action12Value = ViewBindings.findChildViewById(rootView, id);
      if (action12Value == null) {
        break missingId;
      }

      // action_1_icon comes after action_12 because the order follows the sorted field names
      // (action12Value before action1Icon), not the numbers in the ids.
      id = R.id.action_1_icon;
      ImageView action1Icon = ViewBindings.findChildViewById(rootView, id);
      if (action1Icon == null) {
        break missingId;
      }

      id = R.id.action_1_value;
      TextView action1Value = ViewBindings.findChildViewById(rootView, id);
      if (action1Value == null) {
        break missingId;
      }

      id = R.id.action_1_value_ex;
      EditText action1ValueEx = ViewBindings.findChildViewById(rootView, id);
      if (action1ValueEx == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_2_value;
      TextView action2Value = ViewBindings.findChildViewById(rootView, id);
      if (action2Value == null) {
        break missingId;
      }

      id = R.id.action_3;
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_3_value;
      TextView action3Value = ViewBindings.findChildViewById(rootView, id);
      if (action3Value == null) {
        break missingId;
      }

      id = R.id.action_4;
      LinearLayout action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.action_4_value;
      TextView action4Value = ViewBindings.findChildViewById(rootView, id);
      if (action4Value == null) {
        break missingId;
      }

      id = R.id.action_5;
      LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action_5_value;
      // A view with this id that is not a Switch fails at this assignment, even though most value
      // views here are TextViews.
      Switch action5Value = ViewBindings.findChildViewById(rootView, id);
      if (action5Value == null) {
        break missingId;
      }

      id = R.id.action_5_value_tv;
      TextView action5ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (action5ValueTv == null) {
        break missingId;
      }

      id = R.id.action_6;
      LinearLayout action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.action_6_value;
      TextView action6Value = ViewBindings.findChildViewById(rootView, id);
      if (action6Value == null) {
        break missingId;
      }

      id = R.id.action_7;
      LinearLayout action7 = ViewBindings.findChildViewById(rootView, id);
      if (action7 == null) {
        break missingId;
      }

      id = R.id.action_7_value;
      TextView action7Value = ViewBindings.findChildViewById(rootView, id);
      if (action7Value == null) {
        break missingId;
      }

      id = R.id.action_8;
      LinearLayout action8 = ViewBindings.findChildViewById(rootView, id);
      if (action8 == null) {
        break missingId;
      }

      id = R.id.action_8_value;
      TextView action8Value = ViewBindings.findChildViewById(rootView, id);
      if (action8Value == null) {
        break missingId;
      }

      id = R.id.action_9;
      LinearLayout action9 = ViewBindings.findChildViewById(rootView, id);
      if (action9 == null) {
        break missingId;
      }

      id = R.id.action_9_value;
      TextView action9Value = ViewBindings.findChildViewById(rootView, id);
      if (action9Value == null) {
        break missingId;
      }

      id = R.id.action_member_sign_img;
      ImageView actionMemberSignImg = ViewBindings.findChildViewById(rootView, id);
      if (actionMemberSignImg == null) {
        break missingId;
      }

      id = R.id.action_member_sign_lv;
      LinearLayout actionMemberSignLv = ViewBindings.findChildViewById(rootView, id);
      if (actionMemberSignLv == null) {
        break missingId;
      }

      id = R.id.action_member_sign_value;
      TextView actionMemberSignValue = ViewBindings.findChildViewById(rootView, id);
      if (actionMemberSignValue == null) {
        break missingId;
      }

      id = R.id.change_score;
      TextView changeScore = ViewBindings.findChildViewById(rootView, id);
      if (changeScore == null) {
        break missingId;
      }

      id = R.id.common_star_view;
      // Typed only as View: the include's root type is left to CommonStarViewBinding, and this
      // block checks only that the child exists.
      View commonStarView = ViewBindings.findChildViewById(rootView, id);
      if (commonStarView == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups; if a later view is missing, this nested
      // binding is simply discarded when the break is taken.
      CommonStarViewBinding binding_commonStarView = CommonStarViewBinding.bind(commonStarView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Same pattern as commonStarView: check for presence here, then let CommonTitleBinding.bind
      // wrap the child view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      // No lookup and no null check, since rootView is a @NonNull parameter; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout mainBg = (RelativeLayout) rootView;

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.problem_lv;
      LinearLayout problemLv = ViewBindings.findChildViewById(rootView, id);
      if (problemLv == null) {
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

      id = R.id.space_sign_img;
      ImageView spaceSignImg = ViewBindings.findChildViewById(rootView, id);
      if (spaceSignImg == null) {
        break missingId;
      }

      id = R.id.space_sign_lv;
      LinearLayout spaceSignLv = ViewBindings.findChildViewById(rootView, id);
      if (spaceSignLv == null) {
        break missingId;
      }

      id = R.id.space_sign_tv;
      TextView spaceSignTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceSignTv == null) {
        break missingId;
      }

      id = R.id.space_sign_value;
      TextView spaceSignValue = ViewBindings.findChildViewById(rootView, id);
      if (spaceSignValue == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, unlike the include found by id common_star_view, which is
      // only required to be a View.
      id = R.id.star_view;
      RelativeLayout starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // root field, which is why rootView and mainBg end up as the same object.
      return new ActivityEvaluateSubmitBinding((RelativeLayout) rootView, action1, action10,
          action10Value, action11, action11Value, action12, action12Value, action1Icon, action1Value,
          action1ValueEx, action2, action2Value, action3, action3Value, action4, action4Value,
          action5, action5Value, action5ValueTv, action6, action6Value, action7, action7Value,
          action8, action8Value, action9, action9Value, actionMemberSignImg, actionMemberSignLv,
          actionMemberSignValue, changeScore, binding_commonStarView, binding_commonTitle, deptName,
          isImportant, isRed, mainBg, modelName, problemLv, score, scoreList, scorePec,
          spaceSignImg, spaceSignLv, spaceSignTv, spaceSignValue, starView, submitBtn, text1, text2,
          text3, text31, text32, usedTime);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form. For
    // example, a missing action_10 yields a name ending in id/action_10 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what keeps bind's @NonNull return true; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
