/*
 * Holds typed references to the views of the activity_dept_add layout, including an included title
 * layout wrapped in its own binding. inflate builds the tree, and bind resolves each id in order.
 * bind returns a binding only when all six children are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityDeptAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deptName;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectDept;

  @NonNull
  public final TextView selectDeptName;

  /**
   * Typed TextView, so the view under this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView submit;

  private ActivityDeptAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deptName,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectDept,
      @NonNull TextView selectDeptName, @NonNull TextView submit) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.deptName = deptName;
    this.recyclerView = recyclerView;
    this.selectDept = selectDept;
    this.selectDeptName = selectDeptName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets this layout's root. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dept_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order common_title, dept_name, recycler_view, select_dept, select_dept_name,
   * submit. If both dept_name and submit are absent, only dept_name is reported.
   */
  @NonNull
  public static ActivityDeptAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_dept;
      LinearLayout selectDept = ViewBindings.findChildViewById(rootView, id);
      if (selectDept == null) {
        break missingId;
      }

      id = R.id.select_dept_name;
      TextView selectDeptName = ViewBindings.findChildViewById(rootView, id);
      if (selectDeptName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityDeptAddBinding((LinearLayout) rootView, binding_commonTitle, deptName,
          recyclerView, selectDept, selectDeptName, submit);
    }
    // id holds the missing id, because each break happens right after that id's lookup returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
