/*
 * Holds typed references to the views of the dialog_device_manage_view layout, whose
 * RelativeLayout root contains twenty views found by id: eleven linear layouts, two text views,
 * four image views, two switches and a recycler view. Both inflate overloads build the view
 * hierarchy and pass its root to bind. bind looks up every view by id and calls the private
 * constructor only after all twenty lookups succeed, so a returned binding never holds a null
 * field. A layout lacking any of the ids makes bind throw instead of returning a partial binding.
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

/**
 * Instances can only be made through bind, because the constructor is private. Every field is
 * final and assigned exactly once.
 */
public final class DialogDeviceManageViewBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached through getRoot, which fixes its type as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraStatusLv;

  @NonNull
  public final LinearLayout cancelSaveLv;

  @NonNull
  public final LinearLayout captureLv;

  @NonNull
  public final LinearLayout deviceStatusLv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final LinearLayout listTypeLv1;

  @NonNull
  public final LinearLayout playConfigLv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout saveLv;

  @NonNull
  public final LinearLayout serviceStatusLv;

  @NonNull
  public final TextView serviceStatusTv;

  @NonNull
  public final ImageView sortTypeIv1;

  @NonNull
  public final ImageView sortTypeIv2;

  @NonNull
  public final LinearLayout sortTypeLv1;

  @NonNull
  public final LinearLayout sortTypeLv2;

  @NonNull
  public final LinearLayout updateGroupLv;

  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  /**
   * Takes the views in the order bind finds them and does no checks of its own. The non-null
   * guarantee on the fields rests entirely on bind having tested each view first.
   */
  private DialogDeviceManageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraStatusLv, @NonNull LinearLayout cancelSaveLv,
      @NonNull LinearLayout captureLv, @NonNull LinearLayout deviceStatusLv,
      @NonNull TextView deviceStatusTv, @NonNull ImageView ivType1, @NonNull ImageView ivType2,
      @NonNull LinearLayout listTypeLv1, @NonNull LinearLayout playConfigLv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout saveLv,
      @NonNull LinearLayout serviceStatusLv, @NonNull TextView serviceStatusTv,
      @NonNull ImageView sortTypeIv1, @NonNull ImageView sortTypeIv2,
      @NonNull LinearLayout sortTypeLv1, @NonNull LinearLayout sortTypeLv2,
      @NonNull LinearLayout updateGroupLv, @NonNull Switch value1, @NonNull Switch value2) {
    this.rootView = rootView;
    this.cameraStatusLv = cameraStatusLv;
    this.cancelSaveLv = cancelSaveLv;
    this.captureLv = captureLv;
    this.deviceStatusLv = deviceStatusLv;
    this.deviceStatusTv = deviceStatusTv;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.listTypeLv1 = listTypeLv1;
    this.playConfigLv = playConfigLv;
    this.recyclerView = recyclerView;
    this.saveLv = saveLv;
    this.serviceStatusLv = serviceStatusLv;
    this.serviceStatusTv = serviceStatusTv;
    this.sortTypeIv1 = sortTypeIv1;
    this.sortTypeIv2 = sortTypeIv2;
    this.sortTypeLv1 = sortTypeLv1;
    this.sortTypeLv2 = sortTypeLv2;
    this.updateGroupLv = updateGroupLv;
    this.value1 = value1;
    this.value2 = value2;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, the inflater has nothing to
   * resolve the root element's layout parameters against.
   */
  @NonNull
  public static DialogDeviceManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent is passed to the inflater only so that the root's layout parameters are
   * built for it. The root is attached afterwards, and only when attachToParent is true; in that
   * case parent must be non-null.
   */
  @NonNull
  public static DialogDeviceManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. bind
    // needs that, because it casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_device_manage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one at a time in a fixed order, and the first absent view ends the search, so
   * only that id is reported even if several are missing. For example, if capture_lv is absent,
   * the lookups of camera_status_lv and cancel_save_lv succeed, id is left holding
   * R.id.capture_lv, and the exception names it.
   */
  @NonNull
  public static DialogDeviceManageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below. At that point id is still set to the view that was not found.
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names the lookup that
      // failed.
      id = R.id.camera_status_lv;
      LinearLayout cameraStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusLv == null) {
        break missingId;
      }

      id = R.id.cancel_save_lv;
      LinearLayout cancelSaveLv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSaveLv == null) {
        break missingId;
      }

      id = R.id.capture_lv;
      LinearLayout captureLv = ViewBindings.findChildViewById(rootView, id);
      if (captureLv == null) {
        break missingId;
      }

      id = R.id.device_status_lv;
      LinearLayout deviceStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusLv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.iv_type_1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type_2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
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

      id = R.id.save_lv;
      LinearLayout saveLv = ViewBindings.findChildViewById(rootView, id);
      if (saveLv == null) {
        break missingId;
      }

      id = R.id.service_status_lv;
      LinearLayout serviceStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusLv == null) {
        break missingId;
      }

      id = R.id.service_status_tv;
      TextView serviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusTv == null) {
        break missingId;
      }

      id = R.id.sort_type_iv_1;
      ImageView sortTypeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIv1 == null) {
        break missingId;
      }

      id = R.id.sort_type_iv_2;
      ImageView sortTypeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIv2 == null) {
        break missingId;
      }

      id = R.id.sort_type_lv_1;
      LinearLayout sortTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLv1 == null) {
        break missingId;
      }

      id = R.id.sort_type_lv_2;
      LinearLayout sortTypeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLv2 == null) {
        break missingId;
      }

      id = R.id.update_group_lv;
      LinearLayout updateGroupLv = ViewBindings.findChildViewById(rootView, id);
      if (updateGroupLv == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a RelativeLayout. A root of another type raises
      // ClassCastException here, after all the lookups have passed.
      return new DialogDeviceManageViewBinding((RelativeLayout) rootView, cameraStatusLv,
          cancelSaveLv, captureLv, deviceStatusLv, deviceStatusTv, ivType1, ivType2, listTypeLv1,
          playConfigLv, recyclerView, saveLv, serviceStatusLv, serviceStatusTv, sortTypeIv1,
          sortTypeIv2, sortTypeLv1, sortTypeLv2, updateGroupLv, value1, value2);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the view in the layout rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
