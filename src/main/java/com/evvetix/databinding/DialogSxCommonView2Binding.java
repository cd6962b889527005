/*
 * Wraps dialog_sx_common_view2, a layout with a title, a RecyclerView, an action_view LinearLayout
 * and cancel and submit texts. inflate creates the view tree, and bind resolves its five children
 * in order into final fields. The RecyclerView is returned as found, with no adapter or layout
 * manager set here.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSxCommonView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  /**
   * bind only locates this list; anything it shows depends on what callers attach to it.
   */
  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogSxCommonView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel,
      @NonNull RecyclerView selectRecyclerView, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.selectRecyclerView = selectRecyclerView;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxCommonView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSxCommonView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at inflation; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sx_common_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSxCommonView2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go action_view, cancel, select_recycler_view, submit, title; the first null breaks
    // out with id still set to that view's id.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.select_recycler_view;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children were found; the cast still requires the root itself to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogSxCommonView2Binding((LinearLayout) rootView, actionView, cancel,
          selectRecyclerView, submit, title);
    }
    // Reached only via break; converts the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
