/*
 * Binds the dialog_favorite_group_select_view layout. Inflate creates the tree, and bind finds
 * seven required views by ID: four views named with _btn, an EditText, a RecyclerView and a title
 * TextView. It stores them in public final fields. Unlike the external select bindings, it holds
 * no nested binding; every field is a plain view looked up directly. bind returns only a complete
 * binding and otherwise throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogFavoriteGroupSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGroupBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText groupSearchEt;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogFavoriteGroupSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGroupBtn, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView confirmBtn,
      @NonNull EditText groupSearchEt, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addGroupBtn = addGroupBtn;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.groupSearchEt = groupSearchEt;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteGroupSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteGroupSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_favorite_group_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteGroupSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns its view or breaks to the throw after this block, which is why id
    // is assigned before each lookup.
    missingId: {
      id = R.id.add_group_btn;
      TextView addGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGroupBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.group_search_et;
      EditText groupSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchEt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Typed as RecyclerView: if the view with this ID is of another class, the generic result of
      // findChildViewById fails with ClassCastException at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven views were found, in the order add_group_btn through title.
      return new DialogFavoriteGroupSelectViewBinding((LinearLayout) rootView, addGroupBtn,
          cancelBtn, closeBtn, confirmBtn, groupSearchEt, recyclerView, title);
    }
    // If, say, confirm_btn is absent, id still holds R.id.confirm_btn, so the exception carries
    // the resource name of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
