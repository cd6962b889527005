/*
 * Binds the dialog_external_member_select_view layout. Both inflate overloads create the tree and
 * pass it to bind, which resolves nine required views by ID into public final fields and wraps the
 * included refresh area in a nested binding. The field set and lookup order match the
 * group-selection dialog binding; only the layout resource differs. Instances come only from these
 * static methods, and bind fails with an exception naming the first absent view.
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

public final class DialogExternalMemberSelectViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final ImageView ivDelKeyword;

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

  private DialogExternalMemberSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGroup, @NonNull RelativeLayout closeBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull ImageView ivDelKeyword, @NonNull EditText searchEt,
      @NonNull LinearLayout selectBtn, @NonNull TextView selectNum, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.ivDelKeyword = ivDelKeyword;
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
  public static DialogExternalMemberSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and its XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalMemberSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout root, so attaching
    // is done separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_external_member_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExternalMemberSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // The label and the later String local share the name missingId, which compiles because labels
    // are a separate namespace. Every break jumps past the return to the throw.
    missingId: {
      id = R.id.add_group;
      TextView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The included layout's own bind handles its inner views; this binding keeps only the
      // wrapper.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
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

      // Reached only when all nine lookups found their views; the cast assumes a LinearLayout
      // root.
      return new DialogExternalMemberSelectViewBinding((LinearLayout) rootView, addGroup, closeBtn,
          binding_commonSmartRefreshView, ivDelKeyword, searchEt, selectBtn, selectNum, submitBtn,
          title);
    }
    // For example, with every view present except search_et, id still holds R.id.search_et here,
    // so the message names that entry via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
