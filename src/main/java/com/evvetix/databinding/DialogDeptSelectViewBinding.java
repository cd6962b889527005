/*
 * Gives typed access to the views of the dialog_dept_select_view layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. Bind finds
 * the eight required children by ID, wraps the included search section in its own binding, and
 * constructs the instance. The first ID not found makes bind throw instead of returning a partly
 * filled binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogDeptSelectViewBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Binding of the included search section, built from the view with ID common_search_view.
   */
  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * The RecyclerView as found in the layout. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogDeptSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout closeBtn, @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.commonSearchView = commonSearchView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is unattached and must be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static DialogDeptSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogDeptSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_dept_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order and reports only the first missing one.
   */
  @NonNull
  public static DialogDeptSelectViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so it names the failing view after a break.
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.common_search_view;
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      // The nested bind runs only once the included view is known to exist.
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all eight lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogDeptSelectViewBinding((LinearLayout) rootView, bottomView, cancelBtn,
          closeBtn, binding_commonSearchView, noDataView, recyclerView, submitBtn, title);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
