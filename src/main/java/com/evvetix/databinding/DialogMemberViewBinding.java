/*
 * Holds typed references to the views of the dialog_member_view layout: a LinearLayout root with a
 * search field, a nested refresh list, selection controls and a submit text. Callers either use
 * inflate, which creates the view tree and then calls bind, or call bind on a root inflated
 * elsewhere. bind looks up eleven child ids in a fixed order and calls the private constructor
 * only when all eleven are found, so every public field of an instance is set. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogMemberViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Holds the nested binding built from the common_smart_refresh_view child, not the child view
   * itself, so the views inside that subtree are reached through this object.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final ImageView ivDelKeyword;

  @NonNull
  public final LinearLayout postLv;

  @NonNull
  public final TextView postName;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout selectBtn;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogMemberViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull RelativeLayout closeBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView, @NonNull ImageView ivDelKeyword,
      @NonNull LinearLayout postLv, @NonNull TextView postName, @NonNull EditText searchEt,
      @NonNull LinearLayout selectBtn, @NonNull TextView selectNum, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.ivDelKeyword = ivDelKeyword;
    this.postLv = postLv;
    this.postName = postName;
    this.searchEt = searchEt;
    this.selectBtn = selectBtn;
    this.selectNum = selectNum;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no LayoutParams from a container and is not
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams that
    // suit it, while attaching is left to the addView below; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a freshly inflated tree and one inflated elsewhere go
    // through the same checks.
    return bind(root);
  }

  @NonNull
  public static DialogMemberViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Checks run in the order written, so if close_btn and title are both absent, the break at
    // close_btn happens first and the message names only close_btn.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Looked up as a plain View because only its presence is checked here;
      // CommonSmartRefreshViewBinding.bind below is given this subtree to resolve its own views.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.post_lv;
      LinearLayout postLv = ViewBindings.findChildViewById(rootView, id);
      if (postLv == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_btn;
      LinearLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new DialogMemberViewBinding((LinearLayout) rootView, bottomView, closeBtn,
          binding_commonSmartRefreshView, ivDelKeyword, postLv, postName, searchEt, selectBtn,
          selectNum, submitBtn, title);
    }
    // getResourceName gives "package:type/entry", for example "com.evvetix:id/bottom_view", so
    // the message names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive an instance with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
