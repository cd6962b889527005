/*
 * Inflates or wraps the dialog_patrol_zg_view layout and exposes its nine required child views as
 * typed final fields under a LinearLayout root. Both inflate overloads end in bind, which is the
 * only path to the private constructor, so every instance holds non-null views. bind looks each ID
 * up in a fixed order and stops at the first one not found, throwing with that ID's resource name.
 * Instances hold no other state.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogPatrolZgViewBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. bind casts the passed view to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView batchBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView patrolName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final LinearLayout toDetail;

  private DialogPatrolZgViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView batchBtn,
      @NonNull RelativeLayout closeBtn, @NonNull TextView modelName, @NonNull TextView patrolName,
      @NonNull RecyclerView recyclerView, @NonNull TextView serialNo, @NonNull TextView storeName,
      @NonNull TextView timeStr, @NonNull LinearLayout toDetail) {
    this.rootView = rootView;
    this.batchBtn = batchBtn;
    this.closeBtn = closeBtn;
    this.modelName = modelName;
    this.patrolName = patrolName;
    this.recyclerView = recyclerView;
    this.serialNo = serialNo;
    this.storeName = storeName;
    this.timeStr = timeStr;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatrolZgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout params from a parent, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatrolZgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_patrol_zg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolZgViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID last searched for, and each failed lookup breaks out of this block
    // with it still set. The error below therefore names the first missing view: if close_btn is
    // absent, the message names close_btn and the seven later IDs are never searched.
    missingId: {
      id = R.id.batch_btn;
      ImageView batchBtn = ViewBindings.findChildViewById(rootView, id);
      if (batchBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.patrol_name;
      TextView patrolName = ViewBindings.findChildViewById(rootView, id);
      if (patrolName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serial_no;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      id = R.id.to_detail;
      LinearLayout toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, which is what lets every public field be
      // non-null.
      return new DialogPatrolZgViewBinding((LinearLayout) rootView, batchBtn, closeBtn, modelName,
          patrolName, recyclerView, serialNo, storeName, timeStr, toDetail);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
