/*
 * Ties the item_patrol_his_view layout to a LinearLayout root with fifteen required children:
 * twelve TextViews, one ImageView and one nested LinearLayout. inflate builds the view tree and
 * calls bind. bind searches the fifteen IDs one after another. It constructs the binding only
 * after all are found. The first absent ID stops the search and is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemPatrolHisViewBinding implements ViewBinding {
  /**
   * The layout root, distinct from scoreBg, which is a nested LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView isImportant;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView needRectify;

  @NonNull
  public final TextView score;

  /**
   * A LinearLayout child bound separately from the root.
   */
  @NonNull
  public final LinearLayout scoreBg;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView typeStr;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * Private. Twelve parameters share the TextView type, so a wrong argument order compiles without
   * error. The argument order in bind must match this parameter list exactly.
   */
  private ItemPatrolHisViewBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull TextView isImportant, @NonNull TextView isRed, @NonNull TextView needRectify,
      @NonNull TextView score, @NonNull LinearLayout scoreBg, @NonNull TextView state,
      @NonNull TextView timeStr, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView typeStr, @NonNull ImageView userImg, @NonNull TextView userName,
      @NonNull TextView value1, @NonNull TextView value2) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.isImportant = isImportant;
    this.isRed = isRed;
    this.needRectify = needRectify;
    this.score = score;
    this.scoreBg = scoreBg;
    this.state = state;
    this.timeStr = timeStr;
    this.title1 = title1;
    this.title2 = title2;
    this.typeStr = typeStr;
    this.userImg = userImg;
    this.userName = userName;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolHisViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolHisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_patrol_his_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolHisViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // Lookups run in field order. For example, if title_2 is the only missing ID, the eight
    // lookups from dept_name through time_str and then title_1 succeed, id stops at the title_2
    // ID, and type_str through value_2 are skipped.
    missingId: {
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

      id = R.id.need_rectify;
      TextView needRectify = ViewBindings.findChildViewById(rootView, id);
      if (needRectify == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_bg;
      // Typed as LinearLayout, so the view with the score_bg ID must be one.
      LinearLayout scoreBg = ViewBindings.findChildViewById(rootView, id);
      if (scoreBg == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.type_str;
      TextView typeStr = ViewBindings.findChildViewById(rootView, id);
      if (typeStr == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The only ImageView among the fifteen children.
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two TextViews here would
      // silently bind the wrong fields.
      return new ItemPatrolHisViewBinding((LinearLayout) rootView, deptName, isImportant, isRed,
          needRectify, score, scoreBg, state, timeStr, title1, title2, typeStr, userImg, userName,
          value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
