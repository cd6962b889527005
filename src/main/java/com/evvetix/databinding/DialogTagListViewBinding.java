/*
 * Gives typed access to the views of the dialog_tag_list_view layout: add, submit and title texts,
 * a close RelativeLayout, a search EditText, a selection count text, dialogBg and show-selection
 * LinearLayouts, and an included common_smart_refresh_view subtree. The included subtree is
 * exposed through its own CommonSmartRefreshViewBinding, not as a plain view. Both inflate
 * overloads end in bind, which resolves the children in a fixed order. It constructs the instance
 * only when every lookup succeeds.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogTagListViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * This field holds a nested binding, not a view, so the included layout's inner views are
   * reached through it.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final LinearLayout showSelectBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogTagListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull RelativeLayout closeBtn, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull LinearLayout dialogBg, @NonNull EditText searchEt, @NonNull TextView selectNum,
      @NonNull LinearLayout showSelectBtn, @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.dialogBg = dialogBg;
    this.searchEt = searchEt;
    this.selectNum = selectNum;
    this.showSelectBtn = showSelectBtn;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tag_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed, and the code after the block turns that id
    // into the error message.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // The included layout is first found as a plain View and null-checked here. Only then is it
      // passed on, so a missing include is reported under its own id.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Binding the include runs before the lookups below, so its inner views are resolved before
      // dialogBg and the rest are looked for.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.dialogBg;
      LinearLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.show_select_btn;
      LinearLayout showSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSelectBtn == null) {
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

      // The root cast expects a LinearLayout; any other root type throws ClassCastException here.
      return new DialogTagListViewBinding((LinearLayout) rootView, addBtn, closeBtn,
          binding_commonSmartRefreshView, dialogBg, searchEt, selectNum, showSelectBtn, submitBtn,
          title);
    }
    // The message carries the full resource name, for example ending in com.evvetix:id/search_et
    // if only the search field were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
