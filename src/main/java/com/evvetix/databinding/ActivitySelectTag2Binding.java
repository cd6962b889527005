/*
 * Inflates activity_select_tag2 and binds a title include, a RecyclerView, an EditText, a
 * RelativeLayout, an ImageView and a TextView into final fields. It uses the same IDs, types and
 * lookup order as ActivitySelectTagBinding and differs only in the layout resource it inflates.
 * bind either returns a complete instance or throws for the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Field values are fixed at construction and never null, since the private constructor is called
 * only after every lookup succeeds.
 */
public final class ActivitySelectTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the included common_title layout, not the include's root view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout selectAll;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView submitBtn;

  private ActivitySelectTag2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt, @NonNull RelativeLayout selectAll,
      @NonNull ImageView selectIcon, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.selectAll = selectAll;
    this.selectIcon = selectIcon;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, and the root is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_select_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTag2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the lookup that failed; only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates from here before recycler_view and later
      // IDs are checked.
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

      id = R.id.select_all;
      RelativeLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The LinearLayout cast ties this bind to a root of that type; any other root throws
      // ClassCastException.
      return new ActivitySelectTag2Binding((LinearLayout) rootView, binding_commonTitle,
          recyclerView, searchEt, selectAll, selectIcon, submitBtn);
    }
    // Example: with search_et absent, id holds R.id.search_et when the block breaks, so the
    // message names that entry and not select_all or submit_btn, which were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
