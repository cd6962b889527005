/*
 * Wraps dialog_sx_common_view, giving typed access to twenty-four child views. These include
 * cancel, restart and submit texts, dept_name, select_dept, start and end time texts, a
 * select_time_view row, and four numbered sets of LinearLayout, TextView and RecyclerView fields
 * with suffixes 1 to 4. inflate creates the tree, and bind resolves every child in alphabetical id
 * order, storing them through the private constructor. Any missing id stops binding with a
 * NullPointerException that names it. The binding holds only final references, so it describes one
 * inflated tree and must be rebuilt whenever the layout is inflated again.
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

public final class DialogSxCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView restart;

  @NonNull
  public final LinearLayout selectDept;

  @NonNull
  public final LinearLayout selectLv;

  /**
   * The four RecyclerView fields share suffixes with selectView1 to selectView4 and selectTv1 to
   * selectTv4, but this class links them only by name; it sets up no relation between them.
   */
  @NonNull
  public final RecyclerView selectRecyclerView1;

  @NonNull
  public final RecyclerView selectRecyclerView2;

  @NonNull
  public final RecyclerView selectRecyclerView3;

  @NonNull
  public final RecyclerView selectRecyclerView4;

  @NonNull
  public final LinearLayout selectTimeView;

  /**
   * selectTv has no number and is a distinct id from selectTv1 to selectTv4 and from
   * selectTvTitle; each is looked up separately.
   */
  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView selectTv1;

  @NonNull
  public final TextView selectTv2;

  @NonNull
  public final TextView selectTv3;

  @NonNull
  public final TextView selectTv4;

  @NonNull
  public final TextView selectTvTitle;

  @NonNull
  public final LinearLayout selectView1;

  @NonNull
  public final LinearLayout selectView2;

  @NonNull
  public final LinearLayout selectView3;

  @NonNull
  public final LinearLayout selectView4;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView submit;

  /**
   * Takes twenty-five parameters in the order bind passes them: twelve TextViews, nine
   * LinearLayouts including the root, and four RecyclerViews. Swapping two arguments of the same
   * type would still compile yet wire the wrong views, so keep this list and the call in bind in
   * step.
   */
  private DialogSxCommonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel, @NonNull TextView deptName,
      @NonNull TextView endTime, @NonNull TextView restart, @NonNull LinearLayout selectDept,
      @NonNull LinearLayout selectLv, @NonNull RecyclerView selectRecyclerView1,
      @NonNull RecyclerView selectRecyclerView2, @NonNull RecyclerView selectRecyclerView3,
      @NonNull RecyclerView selectRecyclerView4, @NonNull LinearLayout selectTimeView,
      @NonNull TextView selectTv, @NonNull TextView selectTv1, @NonNull TextView selectTv2,
      @NonNull TextView selectTv3, @NonNull TextView selectTv4, @NonNull TextView selectTvTitle,
      @NonNull LinearLayout selectView1, @NonNull LinearLayout selectView2,
      @NonNull LinearLayout selectView3, @NonNull LinearLayout selectView4,
      @NonNull TextView startTime, @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.deptName = deptName;
    this.endTime = endTime;
    this.restart = restart;
    this.selectDept = selectDept;
    this.selectLv = selectLv;
    this.selectRecyclerView1 = selectRecyclerView1;
    this.selectRecyclerView2 = selectRecyclerView2;
    this.selectRecyclerView3 = selectRecyclerView3;
    this.selectRecyclerView4 = selectRecyclerView4;
    this.selectTimeView = selectTimeView;
    this.selectTv = selectTv;
    this.selectTv1 = selectTv1;
    this.selectTv2 = selectTv2;
    this.selectTv3 = selectTv3;
    this.selectTv4 = selectTv4;
    this.selectTvTitle = selectTvTitle;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.selectView3 = selectView3;
    this.selectView4 = selectView4;
    this.startTime = startTime;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root element are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSxCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; addView is called separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sx_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSxCommonViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was not found.
    int id;
    // Twenty-four lookups, each breaking out on null; control reaches the constructor only if all
    // of them succeed.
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

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.select_dept;
      LinearLayout selectDept = ViewBindings.findChildViewById(rootView, id);
      if (selectDept == null) {
        break missingId;
      }

      id = R.id.select_lv;
      LinearLayout selectLv = ViewBindings.findChildViewById(rootView, id);
      if (selectLv == null) {
        break missingId;
      }

      // The XML ids keep an underscore before the digit (select_recycler_view_1) while the fields
      // drop it (selectRecyclerView1), so a search by field name will not find the layout id.
      id = R.id.select_recycler_view_1;
      RecyclerView selectRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.select_recycler_view_2;
      RecyclerView selectRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.select_recycler_view_3;
      RecyclerView selectRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.select_recycler_view_4;
      RecyclerView selectRecyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.select_time_view;
      LinearLayout selectTimeView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeView == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      // Shows the effect of lookup order: if select_tv_3 and select_view_2 are both missing, the
      // message names select_tv_3, because the select_tv ids sort before the select_view ids and
      // are checked first.
      id = R.id.select_tv_1;
      TextView selectTv1 = ViewBindings.findChildViewById(rootView, id);
      if (selectTv1 == null) {
        break missingId;
      }

      id = R.id.select_tv_2;
      TextView selectTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTv2 == null) {
        break missingId;
      }

      id = R.id.select_tv_3;
      TextView selectTv3 = ViewBindings.findChildViewById(rootView, id);
      if (selectTv3 == null) {
        break missingId;
      }

      id = R.id.select_tv_4;
      TextView selectTv4 = ViewBindings.findChildViewById(rootView, id);
      if (selectTv4 == null) {
        break missingId;
      }

      id = R.id.select_tv_title;
      TextView selectTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTvTitle == null) {
        break missingId;
      }

      id = R.id.select_view_1;
      LinearLayout selectView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectView1 == null) {
        break missingId;
      }

      id = R.id.select_view_2;
      LinearLayout selectView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectView2 == null) {
        break missingId;
      }

      id = R.id.select_view_3;
      LinearLayout selectView3 = ViewBindings.findChildViewById(rootView, id);
      if (selectView3 == null) {
        break missingId;
      }

      id = R.id.select_view_4;
      LinearLayout selectView4 = ViewBindings.findChildViewById(rootView, id);
      if (selectView4 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if bind was given a root that is not a LinearLayout.
      return new DialogSxCommonViewBinding((LinearLayout) rootView, actionView, cancel, deptName,
          endTime, restart, selectDept, selectLv, selectRecyclerView1, selectRecyclerView2,
          selectRecyclerView3, selectRecyclerView4, selectTimeView, selectTv, selectTv1, selectTv2,
          selectTv3, selectTv4, selectTvTitle, selectView1, selectView2, selectView3, selectView4,
          startTime, submit);
    }
    // Reached only when a lookup broke out; getResourceName yields the package:type/name form of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
