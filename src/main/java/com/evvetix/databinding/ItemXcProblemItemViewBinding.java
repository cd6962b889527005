/*
 * Holds typed references to the views of the item_xc_problem_item_view layout, so callers can
 * reach them without repeated id lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind resolves all thirty-two child ids in a fixed order and hands them to the
 * private constructor. A caller may also call bind directly on a view already inflated from the
 * same layout. The root must be a LinearLayout and every id must be found, or bind throws before
 * any binding exists.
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
 * Instances are created only through bind, so every public field is non-null and refers to a view
 * inside the tree returned by getRoot. The fields are final, so a binding stays tied to the one
 * tree it was built from.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemXcProblemItemViewBinding implements ViewBinding {
  // The layout's top-level view, kept private and exposed through getRoot; bind fills it by
  // casting the incoming view to LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  // action1 is typed RelativeLayout while action2 to action4 are ImageViews, so code that treats
  // the four alike must go through the common View type.
  @NonNull
  public final RelativeLayout action1;

  @NonNull
  public final ImageView action2;

  @NonNull
  public final ImageView action3;

  @NonNull
  public final ImageView action4;

  // bottomView and standardLine are bound as plain View, so only View methods are available on
  // them without a cast.
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout changeScoreLv;

  @NonNull
  public final TextView desc;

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
  public final LinearLayout itemTitleView;

  // Found by id among the root's descendants, so this is a separate view from the LinearLayout
  // returned by getRoot, not the same object under another name.
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView moreBtn;

  // picList and standardList are only located here. Nothing in this class sets an adapter or
  // layout manager on them, so they display nothing until the caller does.
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final LinearLayout problemLv;

  @NonNull
  public final TextView problemName;

  @NonNull
  public final TextView remarkEt;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final LinearLayout scoreLv1;

  @NonNull
  public final TextView scoreType1;

  @NonNull
  public final TextView scoreType2;

  @NonNull
  public final TextView scoreUnit2;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout selectView;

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

  // Only bind calls this constructor, after each argument has passed its null check, so the
  // NonNull contract on the fields holds by construction. The argument order must match the call
  // in bind exactly: many neighbouring parameters share the TextView or LinearLayout type, so a
  // swap would still compile and silently bind the wrong views.
  private ItemXcProblemItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout action1, @NonNull ImageView action2, @NonNull ImageView action3,
      @NonNull ImageView action4, @NonNull View bottomView, @NonNull LinearLayout changeScoreLv,
      @NonNull TextView desc, @NonNull TextView groupTitle, @NonNull LinearLayout groupTitleView,
      @NonNull TextView isPicMust, @NonNull TextView isRemarkMust, @NonNull TextView itemName,
      @NonNull LinearLayout itemTitleView, @NonNull LinearLayout itemView,
      @NonNull ImageView moreBtn, @NonNull RecyclerView picList, @NonNull LinearLayout problemLv,
      @NonNull TextView problemName, @NonNull TextView remarkEt, @NonNull TextView score1,
      @NonNull TextView score2, @NonNull LinearLayout scoreLv1, @NonNull TextView scoreType1,
      @NonNull TextView scoreType2, @NonNull TextView scoreUnit2, @NonNull ImageView selectIcon,
      @NonNull LinearLayout selectView, @NonNull ImageView standardIcon,
      @NonNull View standardLine, @NonNull RecyclerView standardList,
      @NonNull LinearLayout standardLv, @NonNull LinearLayout standardTitleLv) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.bottomView = bottomView;
    this.changeScoreLv = changeScoreLv;
    this.desc = desc;
    this.groupTitle = groupTitle;
    this.groupTitleView = groupTitleView;
    this.isPicMust = isPicMust;
    this.isRemarkMust = isRemarkMust;
    this.itemName = itemName;
    this.itemTitleView = itemTitleView;
    this.itemView = itemView;
    this.moreBtn = moreBtn;
    this.picList = picList;
    this.problemLv = problemLv;
    this.problemName = problemName;
    this.remarkEt = remarkEt;
    this.score1 = score1;
    this.score2 = score2;
    this.scoreLv1 = scoreLv1;
    this.scoreType1 = scoreType1;
    this.scoreType2 = scoreType2;
    this.scoreUnit2 = scoreUnit2;
    this.selectIcon = selectIcon;
    this.selectView = selectView;
    this.standardIcon = standardIcon;
    this.standardLine = standardLine;
    this.standardList = standardList;
    this.standardLv = standardLv;
    this.standardTitleLv = standardTitleLv;
  }

  // Satisfies ViewBinding with a narrowed LinearLayout return type, so callers can use
  // LinearLayout methods without casting.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent, so layout_ attributes on the layout's root are not resolved against
  // any container; the caller attaches the returned root itself.
  @NonNull
  public static ItemXcProblemItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Passes false to the inflater even when attaching, so parent only supplies layout parameters
  // and the addView below does the attaching. parent must be non-null when attachToParent is true,
  // because addView is called on it directly.
  @NonNull
  public static ItemXcProblemItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xc_problem_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Resolves each required child id in turn and either returns a complete binding or throws; a
  // partly filled binding is never produced.
  @NonNull
  public static ItemXcProblemItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break out of the labelled block it names
    // the view that was missing.
    int id;
    // Every null result breaks out of this block, skipping the return and falling through to the
    // error path; only a full pass reaches the constructor call. For example, if action_1 and
    // action_2 are found but action_3 is not, id is R.id.action_3 when the break happens, and the
    // later lookups never run.
    missingId: {
      id = R.id.action_1;
      // findChildViewById searches the root's children rather than the root itself. It returns
      // null when no child matches or the root is not a ViewGroup, and each check below relies on
      // that null.
      RelativeLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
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
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.change_score_lv;
      LinearLayout changeScoreLv = ViewBindings.findChildViewById(rootView, id);
      if (changeScoreLv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.item_title_view;
      LinearLayout itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.pic_list;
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

      id = R.id.remark_et;
      TextView remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.score_1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score_2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score_lv_1;
      LinearLayout scoreLv1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLv1 == null) {
        break missingId;
      }

      id = R.id.score_type_1;
      TextView scoreType1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreType1 == null) {
        break missingId;
      }

      id = R.id.score_type_2;
      TextView scoreType2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreType2 == null) {
        break missingId;
      }

      id = R.id.score_unit_2;
      TextView scoreUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnit2 == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_view;
      LinearLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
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

      // The cast succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemXcProblemItemViewBinding((LinearLayout) rootView, action1, action2, action3,
          action4, bottomView, changeScoreLv, desc, groupTitle, groupTitleView, isPicMust,
          isRemarkMust, itemName, itemTitleView, itemView, moreBtn, picList, problemLv,
          problemName, remarkEt, score1, score2, scoreLv1, scoreType1, scoreType2, scoreUnit2,
          selectIcon, selectView, standardIcon, standardLine, standardList, standardLv,
          standardTitleLv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no try block, but a layout
    // missing any of these views fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
