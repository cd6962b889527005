/*
 * Holds direct references to the views of the activity_check_submit layout so callers can reach
 * them without repeated lookups. The inflate methods build the view tree from that layout and hand
 * its root to bind. bind finds every required child by id, wraps the included common_title view in
 * a CommonTitleBinding, and passes them all to the private constructor. Each public field is final
 * and set once there, so an instance reflects only the tree it was built from. If any required id
 * is absent, bind throws instead of returning a partly filled binding.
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
 * Implements ViewBinding so generic code can get the root through getRoot; the root must be a
 * RelativeLayout, which bind enforces with a cast.
 */
public final class ActivityCheckSubmitBinding implements ViewBinding {
  /**
   * The top of the bound tree; getRoot returns it, and mainBg holds the same object because bind
   * assigns both from the one rootView argument.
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
  public final LinearLayout action12;

  @NonNull
  public final TextView action12Value;

  /**
   * Unlike the other Value fields, which are TextViews apart from action5Value, this one is an
   * EditText.
   */
  @NonNull
  public final EditText action1ValueEx;

  @NonNull
  public final LinearLayout action5;

  /**
   * A Switch, while action5ValueTv is a separate TextView in the same lookup set, so the toggle
   * and that text are two independent views.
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

  /**
   * Not a raw view but the binding of the included common_title layout, made in bind from the view
   * with that id; the title's children are reached through this object.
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
   * Same object as rootView: bind casts the root itself instead of searching for a child, so
   * changes to mainBg apply to the whole tree's root.
   */
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final LinearLayout problemLv;

  @NonNull
  public final TextView problemNum;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreList;

  @NonNull
  public final ImageView spaceSignImg;

  @NonNull
  public final LinearLayout spaceSignLv;

  @NonNull
  public final TextView spaceSignTv;

  @NonNull
  public final TextView spaceSignValue;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private so that instances come only from bind, where every argument has already passed its
   * null check. Many parameters share a type, so reordering them here without matching bind would
   * still compile but cross-wire the fields.
   */
  private ActivityCheckSubmitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout action1,
      @NonNull LinearLayout action10, @NonNull TextView action10Value, @NonNull LinearLayout action12,
      @NonNull TextView action12Value, @NonNull EditText action1ValueEx,
      @NonNull LinearLayout action5, @NonNull Switch action5Value, @NonNull TextView action5ValueTv,
      @NonNull LinearLayout action6, @NonNull TextView action6Value,
      @NonNull LinearLayout action7, @NonNull TextView action7Value,
      @NonNull LinearLayout action8, @NonNull TextView action8Value,
      @NonNull LinearLayout action9, @NonNull TextView action9Value,
      @NonNull ImageView actionMemberSignImg, @NonNull LinearLayout actionMemberSignLv,
      @NonNull TextView actionMemberSignValue, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView deptName, @NonNull TextView isImportant, @NonNull TextView isRed,
      @NonNull RelativeLayout mainBg, @NonNull TextView modelName, @NonNull LinearLayout problemLv,
      @NonNull TextView problemNum, @NonNull TextView score, @NonNull TextView scoreList,
      @NonNull ImageView spaceSignImg, @NonNull LinearLayout spaceSignLv,
      @NonNull TextView spaceSignTv, @NonNull TextView spaceSignValue,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action10 = action10;
    this.action10Value = action10Value;
    this.action12 = action12;
    this.action12Value = action12Value;
    this.action1ValueEx = action1ValueEx;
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
    this.commonTitle = commonTitle;
    this.deptName = deptName;
    this.isImportant = isImportant;
    this.isRed = isRed;
    this.mainBg = mainBg;
    this.modelName = modelName;
    this.problemLv = problemLv;
    this.problemNum = problemNum;
    this.score = score;
    this.scoreList = scoreList;
    this.spaceSignImg = spaceSignImg;
    this.spaceSignLv = spaceSignLv;
    this.spaceSignTv = spaceSignTv;
    this.spaceSignValue = spaceSignValue;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is built without a parent's layout params and
   * is left detached for the caller to place.
   */
  @NonNull
  public static ActivityCheckSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is this layout's root rather
    // than parent; parent is still passed so its layout params apply to that root.
    View root = inflater.inflate(R.layout.activity_check_submit, parent, false);
    // Attaching is done by hand; with attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Shared by both inflate methods and by callers that already hold an inflated tree of this
   * layout.
   */
  @NonNull
  public static ActivityCheckSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so on a break id holds the first missing one. Example:
    // if action_1 and action_10 exist but action_10_value does not, the block exits at that step
    // and the message names action_10_value.
    missingId: {
      id = R.id.action_1;
      // findChildViewById searches the descendants of rootView and the result is cast to the
      // declared type, so a view with the right id but another class throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.action_1_value_ex;
      EditText action1ValueEx = ViewBindings.findChildViewById(rootView, id);
      if (action1ValueEx == null) {
        break missingId;
      }

      id = R.id.action_5;
      LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action_5_value;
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

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include is wrapped only after its view is known to be non-null; its own bind then
      // resolves the title's children.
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

      // mainBg is the root itself, so it is cast instead of looked up; a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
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

      id = R.id.problem_num;
      TextView problemNum = ViewBindings.findChildViewById(rootView, id);
      if (problemNum == null) {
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

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityCheckSubmitBinding((RelativeLayout) rootView, action1, action10,
          action10Value, action12, action12Value, action1ValueEx, action5, action5Value,
          action5ValueTv, action6, action6Value, action7, action7Value, action8, action8Value,
          action9, action9Value, actionMemberSignImg, actionMemberSignLv, actionMemberSignValue,
          binding_commonTitle, deptName, isImportant, isRed, mainBg, modelName, problemLv,
          problemNum, score, scoreList, spaceSignImg, spaceSignLv, spaceSignTv, spaceSignValue,
          submitBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
