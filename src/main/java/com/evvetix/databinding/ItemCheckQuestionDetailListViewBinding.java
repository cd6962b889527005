/*
 * Binds the item_check_question_detail_list_view layout, giving callers typed access to eighteen
 * views under a LinearLayout root: eleven TextViews, two ImageViews, three nested LinearLayouts
 * and two RecyclerViews. bind resolves all eighteen in one pass and throws on the first absent
 * one, so an instance exists only when the whole layout matches. The binding only holds
 * references; setting text, adapters or visibility is left to the callers.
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

public final class ItemCheckQuestionDetailListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eighteen child fields are public final, so callers may change the views' contents but
   * cannot swap which view a field points to.
   */
  @NonNull
  public final TextView currentScore;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView issueAction;

  @NonNull
  public final TextView issueStatus;

  @NonNull
  public final ImageView itemExpandIcon;

  @NonNull
  public final LinearLayout itemTitleRow;

  @NonNull
  public final TextView name;

  /**
   * picList and standardPicList are RecyclerViews held as found; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView picList;

  /**
   * rightIcon must be a TextView in the layout; an ImageView under right_icon would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView standardDesc;

  @NonNull
  public final ImageView standardIcon;

  @NonNull
  public final LinearLayout standardLv;

  @NonNull
  public final RecyclerView standardPicList;

  @NonNull
  public final TextView standardTitle;

  @NonNull
  public final LinearLayout standardTitleLv;

  @NonNull
  public final TextView status;

  /**
   * The constructor is private, so the only route to an instance is bind, which has already
   * checked all eighteen arguments against null.
   */
  private ItemCheckQuestionDetailListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentScore, @NonNull TextView des, @NonNull TextView index,
      @NonNull TextView issueAction, @NonNull TextView issueStatus,
      @NonNull ImageView itemExpandIcon, @NonNull LinearLayout itemTitleRow,
      @NonNull TextView name, @NonNull RecyclerView picList, @NonNull TextView rightIcon,
      @NonNull TextView score, @NonNull TextView standardDesc, @NonNull ImageView standardIcon,
      @NonNull LinearLayout standardLv, @NonNull RecyclerView standardPicList,
      @NonNull TextView standardTitle, @NonNull LinearLayout standardTitleLv,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.currentScore = currentScore;
    this.des = des;
    this.index = index;
    this.issueAction = issueAction;
    this.issueStatus = issueStatus;
    this.itemExpandIcon = itemExpandIcon;
    this.itemTitleRow = itemTitleRow;
    this.name = name;
    this.picList = picList;
    this.rightIcon = rightIcon;
    this.score = score;
    this.standardDesc = standardDesc;
    this.standardIcon = standardIcon;
    this.standardLv = standardLv;
    this.standardPicList = standardPicList;
    this.standardTitle = standardTitle;
    this.standardTitleLv = standardTitleLv;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckQuestionDetailListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params from the root's XML attributes are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckQuestionDetailListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps the return value the item root; attaching is done separately below so
    // that bind gets the right view.
    View root = inflater.inflate(R.layout.item_check_question_detail_list_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckQuestionDetailListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found; the
    // later lookups never run.
    missingId: {
      id = R.id.current_score;
      TextView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.issue_action;
      TextView issueAction = ViewBindings.findChildViewById(rootView, id);
      if (issueAction == null) {
        break missingId;
      }

      id = R.id.issue_status;
      TextView issueStatus = ViewBindings.findChildViewById(rootView, id);
      if (issueStatus == null) {
        break missingId;
      }

      id = R.id.item_expand_icon;
      // Assigning to ImageView checks the found view's class; a mismatch under item_expand_icon
      // throws ClassCastException rather than reaching the missing-view path.
      ImageView itemExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandIcon == null) {
        break missingId;
      }

      id = R.id.item_title_row;
      LinearLayout itemTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleRow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // pic_list is a RecyclerView here but a TextView and a ConvenientBanner in other item
      // layouts, so the class check applies per layout.
      id = R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.right_icon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.standard_desc;
      TextView standardDesc = ViewBindings.findChildViewById(rootView, id);
      if (standardDesc == null) {
        break missingId;
      }

      id = R.id.standard_icon;
      ImageView standardIcon = ViewBindings.findChildViewById(rootView, id);
      if (standardIcon == null) {
        break missingId;
      }

      id = R.id.standard_lv;
      LinearLayout standardLv = ViewBindings.findChildViewById(rootView, id);
      if (standardLv == null) {
        break missingId;
      }

      id = R.id.standard_pic_list;
      RecyclerView standardPicList = ViewBindings.findChildViewById(rootView, id);
      if (standardPicList == null) {
        break missingId;
      }

      id = R.id.standard_title;
      TextView standardTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardTitle == null) {
        break missingId;
      }

      id = R.id.standard_title_lv;
      LinearLayout standardTitleLv = ViewBindings.findChildViewById(rootView, id);
      if (standardTitleLv == null) {
        break missingId;
      }

      // This is the last of eighteen lookups in ID-name order; with standard_lv and status both
      // missing, the exception names standard_lv.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but would bind the wrong views.
      return new ItemCheckQuestionDetailListViewBinding((LinearLayout) rootView, currentScore, des,
          index, issueAction, issueStatus, itemExpandIcon, itemTitleRow, name, picList, rightIcon,
          score, standardDesc, standardIcon, standardLv, standardPicList, standardTitle,
          standardTitleLv, status);
    }
    // The int ID becomes its full resource name for the message, so the exception points at the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
