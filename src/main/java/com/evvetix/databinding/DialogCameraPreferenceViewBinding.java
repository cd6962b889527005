/*
 * Binds the dialog_camera_preference_view layout to a holder with typed, final references to its
 * root LinearLayout and 24 child views, among them a RecyclerView, two Switch widgets and several
 * ImageView and TextView items. The inflate overloads and bind form a single path: inflate the
 * layout, optionally add it to a parent, then resolve every required id in a fixed order. The
 * holder is built only when all 24 lookups succeed. The first missing id aborts binding with a
 * NullPointerException that names it, so a caller never gets a partly filled holder.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogCameraPreferenceViewBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the whole layout through
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraStatusLv;

  @NonNull
  public final TextView cameraStatusTv;

  @NonNull
  public final LinearLayout captureBtn;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout listTypeLv1;

  @NonNull
  public final LinearLayout playConfigLv;

  /**
   * Only the view reference is held; this class attaches no adapter or layout manager, so the
   * caller must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout remindLv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final LinearLayout saveLv;

  @NonNull
  public final ImageView sortOrderIv1;

  @NonNull
  public final ImageView sortOrderIv2;

  @NonNull
  public final LinearLayout sortOrderLv1;

  @NonNull
  public final LinearLayout sortOrderLv2;

  @NonNull
  public final TextView title;

  /**
   * Typed as the platform Switch, so the layout must declare this id on a Switch or a subclass;
   * any other widget makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  @NonNull
  public final LinearLayout viewGridBtn;

  @NonNull
  public final ImageView viewGridIcon;

  @NonNull
  public final TextView viewGridTv;

  @NonNull
  public final LinearLayout viewListBtn;

  @NonNull
  public final ImageView viewListIcon;

  @NonNull
  public final TextView viewListTv;

  /**
   * Takes the root first and then the 24 children in alphabetical order of their ids, the same
   * order bind resolves them in. Arguments are positional, so same-typed neighbours such as
   * sortOrderIv1 and sortOrderIv2, or value1 and value2, would still compile if swapped. Keep the
   * order intact when a view is added or removed.
   */
  private DialogCameraPreferenceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraStatusLv, @NonNull TextView cameraStatusTv,
      @NonNull LinearLayout captureBtn, @NonNull RelativeLayout closeBtn,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout listTypeLv1,
      @NonNull LinearLayout playConfigLv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout remindLv, @NonNull TextView remindTv, @NonNull LinearLayout saveLv,
      @NonNull ImageView sortOrderIv1, @NonNull ImageView sortOrderIv2,
      @NonNull LinearLayout sortOrderLv1, @NonNull LinearLayout sortOrderLv2,
      @NonNull TextView title, @NonNull Switch value1, @NonNull Switch value2,
      @NonNull LinearLayout viewGridBtn, @NonNull ImageView viewGridIcon,
      @NonNull TextView viewGridTv, @NonNull LinearLayout viewListBtn,
      @NonNull ImageView viewListIcon, @NonNull TextView viewListTv) {
    this.rootView = rootView;
    this.cameraStatusLv = cameraStatusLv;
    this.cameraStatusTv = cameraStatusTv;
    this.captureBtn = captureBtn;
    this.closeBtn = closeBtn;
    this.contentLl = contentLl;
    this.listTypeLv1 = listTypeLv1;
    this.playConfigLv = playConfigLv;
    this.recyclerView = recyclerView;
    this.remindLv = remindLv;
    this.remindTv = remindTv;
    this.saveLv = saveLv;
    this.sortOrderIv1 = sortOrderIv1;
    this.sortOrderIv2 = sortOrderIv2;
    this.sortOrderLv1 = sortOrderLv1;
    this.sortOrderLv2 = sortOrderLv2;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.viewGridBtn = viewGridBtn;
    this.viewGridIcon = viewGridIcon;
    this.viewGridTv = viewGridTv;
    this.viewListBtn = viewListBtn;
    this.viewListIcon = viewListIcon;
    this.viewListTv = viewListTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPreferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent-built LayoutParams, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. When attachToParent
    // is true, the root is added to parent by addView instead, which still leaves bind with the
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_camera_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPreferenceViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields, and only the first missing id is
      // reported. With both remind_tv and title absent, the remind_tv check breaks out first and
      // the message names it, so fixing one id can reveal another on the next run.
      id = R.id.camera_status_lv;
      // findChildViewById is generic, so assigning its result to a typed local casts the found
      // view. A view with this id that is not a LinearLayout throws ClassCastException rather than
      // reaching the null check.
      LinearLayout cameraStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusLv == null) {
        break missingId;
      }

      id = R.id.camera_status_tv;
      TextView cameraStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusTv == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      LinearLayout captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.list_type_lv_1;
      LinearLayout listTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (listTypeLv1 == null) {
        break missingId;
      }

      id = R.id.play_config_lv;
      LinearLayout playConfigLv = ViewBindings.findChildViewById(rootView, id);
      if (playConfigLv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remind_lv;
      LinearLayout remindLv = ViewBindings.findChildViewById(rootView, id);
      if (remindLv == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.save_lv;
      LinearLayout saveLv = ViewBindings.findChildViewById(rootView, id);
      if (saveLv == null) {
        break missingId;
      }

      id = R.id.sort_order_iv_1;
      ImageView sortOrderIv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderIv1 == null) {
        break missingId;
      }

      id = R.id.sort_order_iv_2;
      ImageView sortOrderIv2 = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderIv2 == null) {
        break missingId;
      }

      id = R.id.sort_order_lv_1;
      LinearLayout sortOrderLv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderLv1 == null) {
        break missingId;
      }

      id = R.id.sort_order_lv_2;
      LinearLayout sortOrderLv2 = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderLv2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // value_1 and value_2 must both be present even if a caller uses only one switch, because
      // every lookup is required and none is skipped.
      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      Switch value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.view_grid_btn;
      LinearLayout viewGridBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewGridBtn == null) {
        break missingId;
      }

      id = R.id.view_grid_icon;
      ImageView viewGridIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewGridIcon == null) {
        break missingId;
      }

      id = R.id.view_grid_tv;
      TextView viewGridTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGridTv == null) {
        break missingId;
      }

      id = R.id.view_list_btn;
      LinearLayout viewListBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewListBtn == null) {
        break missingId;
      }

      id = R.id.view_list_icon;
      ImageView viewListIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewListIcon == null) {
        break missingId;
      }

      // Last of the 24 lookups. A null here still discards every view found above, since nothing
      // is stored until the constructor runs.
      id = R.id.view_list_tv;
      TextView viewListTv = ViewBindings.findChildViewById(rootView, id);
      if (viewListTv == null) {
        break missingId;
      }

      // Reached only after all 24 locals are non-null. The root cast requires the layout's top
      // element to be a LinearLayout; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new DialogCameraPreferenceViewBinding((LinearLayout) rootView, cameraStatusLv,
          cameraStatusTv, captureBtn, closeBtn, contentLl, listTypeLv1, playConfigLv, recyclerView,
          remindLv, remindTv, saveLv, sortOrderIv1, sortOrderIv2, sortOrderLv1, sortOrderLv2,
          title, value1, value2, viewGridBtn, viewGridIcon, viewGridTv, viewListBtn, viewListIcon,
          viewListTv);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a name of the
    // form package:id/entry. A missing title therefore yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
