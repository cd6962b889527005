/*
 * Gives typed, final references to the views of the activity_select_group layout. inflate builds
 * the tree from that resource and passes it to bind. bind looks up six required children by id and
 * wraps the included title in its own binding before constructing this object. The first missing
 * id aborts with a NullPointerException that names it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Each field is set once by the private constructor, which only bind reaches, so all are non-null
 * for the life of the instance.
 */
public final class ActivitySelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView addGroup;

  /**
   * Binding of the included title sub-layout. Its views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView submitBtn;

  private ActivitySelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView addGroup,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.addGroup = addGroup;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own top view is returned, while a non-null
    // parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return with id left at the lookup that failed, which the code after
    // the block reports.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.add_group;
      TextView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A missing title view breaks out above, before this call, so the sub-binding is built only
      // from a non-null view.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySelectGroupBinding((LinearLayout) rootView, actionView, addGroup,
          binding_commonTitle, recyclerView, searchEt, submitBtn);
    }
    // Resolves the numeric id that failed to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
