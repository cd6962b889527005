/*
 * Wraps the views of the item_patrol_problem_view layout so that callers reach its 35 child views
 * through typed final fields instead of repeated id lookups. Both inflate overloads inflate that
 * layout and pass the root to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and calls the private constructor
 * only after every lookup has succeeded. The first id that is not found stops the search and is
 * reported in a NullPointerException. getRoot then returns the root as a LinearLayout, the same
 * type bind casts it to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * An instance exists only after bind has found every required child, so no field of a built
 * binding is null.
 */
public final class ItemPatrolProblemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding stays tied
   * to the views found by the bind call that created it.
   */
  @NonNull
  public final ImageView action1;

  @NonNull
  public final RelativeLayout action1Rl;

  @NonNull
  public final ImageView action2;

  @NonNull
  public final ImageView action3;

  @NonNull
  public final ImageView action4;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView groupScore;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final LinearLayout groupTitleView;

  @NonNull
  public final TextView isPicMust;

  @NonNull
  public final TextView isRemarkMust;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemScore;

  @NonNull
  public final LinearLayout itemTitleView;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView noUse;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final LinearLayout problemLv;

  @NonNull
  public final TextView problemName;

  @NonNull
  public final TextView problemTypeTv;

  @NonNull
  public final TextView remarkEt;

  @NonNull
  public final LinearLayout rightListItemView;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreClickArea;

  @NonNull
  public final TextView scoreType;

  @NonNull
  public final TextView scoreUnit;

  @NonNull
  public final ImageView standardIcon;

  @NonNull
  public final View standardLine;

  @NonNull
  public final RecyclerView standardList;

  @NonNull
  public final LinearLayout standardLv;

  @NonNull
  public final LinearLayout standardTitleLv;

  @NonNull
  public final TextView yesBtn;

  private ItemPatrolProblemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView action1,
      @NonNull RelativeLayout action1Rl, @NonNull ImageView action2, @NonNull ImageView action3,
      @NonNull ImageView action4, @NonNull View bottomView, @NonNull TextView desc,
      @NonNull TextView groupScore, @NonNull TextView groupTitle,
      @NonNull LinearLayout groupTitleView, @NonNull TextView isPicMust,
      @NonNull TextView isRemarkMust, @NonNull TextView itemName, @NonNull TextView itemNum,
      @NonNull TextView itemScore, @NonNull LinearLayout itemTitleView, @NonNull ImageView moreBtn,
      @NonNull TextView noBtn, @NonNull TextView noUse, @NonNull RecyclerView picList,
      @NonNull LinearLayout problemLv, @NonNull TextView problemName,
      @NonNull TextView problemTypeTv, @NonNull TextView remarkEt,
      @NonNull LinearLayout rightListItemView, @NonNull TextView score,
      @NonNull LinearLayout scoreClickArea, @NonNull TextView scoreType,
      @NonNull TextView scoreUnit, @NonNull ImageView standardIcon, @NonNull View standardLine,
      @NonNull RecyclerView standardList, @NonNull LinearLayout standardLv,
      @NonNull LinearLayout standardTitleLv, @NonNull TextView yesBtn) {
    // Many parameters share a type, for example over a dozen TextViews, so swapping two arguments
    // in the call inside bind would still compile and wire the wrong view to a field; keep that
    // call in the same order as this list.
    this.rootView = rootView;
    this.action1 = action1;
    this.action1Rl = action1Rl;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.bottomView = bottomView;
    this.desc = desc;
    this.groupScore = groupScore;
    this.groupTitle = groupTitle;
    this.groupTitleView = groupTitleView;
    this.isPicMust = isPicMust;
    this.isRemarkMust = isRemarkMust;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemScore = itemScore;
    this.itemTitleView = itemTitleView;
    this.moreBtn = moreBtn;
    this.noBtn = noBtn;
    this.noUse = noUse;
    this.picList = picList;
    this.problemLv = problemLv;
    this.problemName = problemName;
    this.problemTypeTv = problemTypeTv;
    this.remarkEt = remarkEt;
    this.rightListItemView = rightListItemView;
    this.score = score;
    this.scoreClickArea = scoreClickArea;
    this.scoreType = scoreType;
    this.scoreUnit = scoreUnit;
    this.standardIcon = standardIcon;
    this.standardLine = standardLine;
    this.standardList = standardList;
    this.standardLv = standardLv;
    this.standardTitleLv = standardTitleLv;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received, so the view tree and this binding always describe the
    // same inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemPatrolProblemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the root element are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolProblemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // is always false here so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_patrol_problem_view, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a layout missing a required child is already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a LinearLayout with the same children; a root of
   * another class makes the cast at the return throw ClassCastException even when every child is
   * found.
   */
  @NonNull
  public static ItemPatrolProblemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Execution leaves this labeled block only through a break, since the block ends in a return;
    // reaching the code after it therefore always means a lookup failed. If action_1 is found but
    // action_1_rl is not, the break leaves id set to R.id.action_1_rl and the lookups from
    // action_2 onward never run.
    missingId: {
      // This order decides which id is reported when several children are missing: only the
      // earliest one in this sequence appears in the message.
      id = R.id.action_1;
      // The lookup's generic return type is checked at this assignment, so a view with this id but
      // of a different class throws ClassCastException here rather than breaking out.
      ImageView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_1_rl;
      RelativeLayout action1Rl = ViewBindings.findChildViewById(rootView, id);
      if (action1Rl == null) {
        break missingId;
      }

      id = R.id.action_2;
      ImageView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      ImageView action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      ImageView action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Typed as a plain View, so any view class carrying this id passes; only its presence is
      // checked.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.group_score;
      TextView groupScore = ViewBindings.findChildViewById(rootView, id);
      if (groupScore == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_title_view;
      LinearLayout groupTitleView = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleView == null) {
        break missingId;
      }

      id = R.id.is_pic_must;
      TextView isPicMust = ViewBindings.findChildViewById(rootView, id);
      if (isPicMust == null) {
        break missingId;
      }

      id = R.id.is_remark_must;
      TextView isRemarkMust = ViewBindings.findChildViewById(rootView, id);
      if (isRemarkMust == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_score;
      TextView itemScore = ViewBindings.findChildViewById(rootView, id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      LinearLayout itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.no_use;
      TextView noUse = ViewBindings.findChildViewById(rootView, id);
      if (noUse == null) {
        break missingId;
      }

      id = R.id.pic_list;
      // The lookup returns the RecyclerView itself; bind does not attach an adapter or layout
      // manager to it.
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.problem_lv;
      LinearLayout problemLv = ViewBindings.findChildViewById(rootView, id);
      if (problemLv == null) {
        break missingId;
      }

      id = R.id.problem_name;
      TextView problemName = ViewBindings.findChildViewById(rootView, id);
      if (problemName == null) {
        break missingId;
      }

      id = R.id.problem_type_tv;
      TextView problemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      TextView remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.right_list_item_view;
      LinearLayout rightListItemView = ViewBindings.findChildViewById(rootView, id);
      if (rightListItemView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_click_area;
      LinearLayout scoreClickArea = ViewBindings.findChildViewById(rootView, id);
      if (scoreClickArea == null) {
        break missingId;
      }

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      id = R.id.score_unit;
      TextView scoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnit == null) {
        break missingId;
      }

      id = R.id.standard_icon;
      ImageView standardIcon = ViewBindings.findChildViewById(rootView, id);
      if (standardIcon == null) {
        break missingId;
      }

      id = R.id.standard_line;
      View standardLine = ViewBindings.findChildViewById(rootView, id);
      if (standardLine == null) {
        break missingId;
      }

      id = R.id.standard_list;
      RecyclerView standardList = ViewBindings.findChildViewById(rootView, id);
      if (standardList == null) {
        break missingId;
      }

      id = R.id.standard_lv;
      LinearLayout standardLv = ViewBindings.findChildViewById(rootView, id);
      if (standardLv == null) {
        break missingId;
      }

      id = R.id.standard_title_lv;
      LinearLayout standardTitleLv = ViewBindings.findChildViewById(rootView, id);
      if (standardTitleLv == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Every local passed here has been null-checked above; the cast of rootView is the only
      // check left and it is not guarded.
      return new ItemPatrolProblemViewBinding((LinearLayout) rootView, action1, action1Rl, action2,
          action3, action4, bottomView, desc, groupScore, groupTitle, groupTitleView, isPicMust,
          isRemarkMust, itemName, itemNum, itemScore, itemTitleView, moreBtn, noBtn, noUse, picList,
          problemLv, problemName, problemTypeTv, remarkEt, rightListItemView, score, scoreClickArea,
          scoreType, scoreUnit, standardIcon, standardLine, standardList, standardLv,
          standardTitleLv, yesBtn);
    }
    // getResourceName gives the full name, for example "com.evvetix:id/yes_btn" when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
