/*
 * Gives typed access to the views of the dialog_sx_my_task_view layout: cancel, restart and submit
 * texts, plus four numbered sets, each made of a select_view LinearLayout, a select_tv TextView
 * and a select_recycler_view RecyclerView. Both inflate overloads end in bind, which looks up
 * fifteen children by id. It returns an instance only when every one is present, so all public
 * fields are non-null after construction. A missing child stops binding at once with an exception
 * naming that id.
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

public final class DialogSxMyTaskViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with the LinearLayout type that bind cast it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView restart;

  /**
   * The four RecyclerViews are only bound here, with no adapter or layout manager attached.
   * Callers must set both before any list content can appear.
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
  public final TextView selectTv1;

  @NonNull
  public final TextView selectTv2;

  @NonNull
  public final TextView selectTv3;

  @NonNull
  public final TextView selectTv4;

  /**
   * The select_view, select_tv and select_recycler_view fields share the numbers 1 to 4, but this
   * binding does not link them. Any pairing by number is up to the caller.
   */
  @NonNull
  public final LinearLayout selectView1;

  @NonNull
  public final LinearLayout selectView2;

  @NonNull
  public final LinearLayout selectView3;

  @NonNull
  public final LinearLayout selectView4;

  @NonNull
  public final TextView submit;

  private DialogSxMyTaskViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView restart, @NonNull RecyclerView selectRecyclerView1,
      @NonNull RecyclerView selectRecyclerView2, @NonNull RecyclerView selectRecyclerView3,
      @NonNull RecyclerView selectRecyclerView4, @NonNull TextView selectTv1,
      @NonNull TextView selectTv2, @NonNull TextView selectTv3, @NonNull TextView selectTv4,
      @NonNull LinearLayout selectView1, @NonNull LinearLayout selectView2,
      @NonNull LinearLayout selectView3, @NonNull LinearLayout selectView4,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.restart = restart;
    this.selectRecyclerView1 = selectRecyclerView1;
    this.selectRecyclerView2 = selectRecyclerView2;
    this.selectRecyclerView3 = selectRecyclerView3;
    this.selectRecyclerView4 = selectRecyclerView4;
    this.selectTv1 = selectTv1;
    this.selectTv2 = selectTv2;
    this.selectTv3 = selectTv3;
    this.selectTv4 = selectTv4;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.selectView3 = selectView3;
    this.selectView4 = selectView4;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxMyTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSxMyTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the root pick up layout params
    // from it. The explicit addView below then attaches it, and that call needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sx_my_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSxMyTaskViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this labeled block, so one break skips all later lookups and leaves id
    // set to the child that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // The lookups run grouped by view kind, not by number. If select_recycler_view_2 and
      // select_tv_1 were both absent, the error would name select_recycler_view_2, because
      // recycler views are checked first.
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

      id = R.id.select_view_1;
      // The view's type comes from the assignment target. A view with this id but a class other
      // than LinearLayout fails here with ClassCastException rather than showing up as null.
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Many parameters share a type, so two same-typed arguments in the wrong order would still
      // compile but bind the wrong views. This order must follow the constructor's parameter list.
      return new DialogSxMyTaskViewBinding((LinearLayout) rootView, cancel, restart,
          selectRecyclerView1, selectRecyclerView2, selectRecyclerView3, selectRecyclerView4,
          selectTv1, selectTv2, selectTv3, selectTv4, selectView1, selectView2, selectView3,
          selectView4, submit);
    }
    // The id resolves to its full resource name so the message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
