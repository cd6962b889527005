/*
 * Binds the views of the dialog_home_device_manage_view layout to typed, final fields so callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree from
 * the layout and hands its root to bind. bind looks up sixteen child views by id in a fixed order
 * and, only when all are found, passes them with the root to the private constructor. A binding
 * therefore exists only with every field filled; if any child is absent, bind throws instead of
 * returning a partial object.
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

public final class DialogHomeDeviceManageViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two separate RecyclerViews are bound: this one from camera_limit_recycler_view and
   * recyclerView below from recycler_view.
   */
  @NonNull
  public final RecyclerView cameraLimitRecyclerView;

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

  /**
   * Private, so instances come only through bind or the inflate methods, which reach this call
   * only after every argument has been found non-null.
   */
  private DialogHomeDeviceManageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cameraLimitRecyclerView, @NonNull LinearLayout deviceStatusLv,
      @NonNull TextView deviceStatusTv, @NonNull ImageView ivType1, @NonNull ImageView ivType2,
      @NonNull LinearLayout listTypeLv1, @NonNull LinearLayout playConfigLv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout serviceStatusLv,
      @NonNull TextView serviceStatusTv, @NonNull ImageView sortTypeIv1,
      @NonNull ImageView sortTypeIv2, @NonNull LinearLayout sortTypeLv1,
      @NonNull LinearLayout sortTypeLv2, @NonNull LinearLayout updateGroupLv,
      @NonNull Switch value1) {
    this.rootView = rootView;
    this.cameraLimitRecyclerView = cameraLimitRecyclerView;
    this.deviceStatusLv = deviceStatusLv;
    this.deviceStatusTv = deviceStatusTv;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.listTypeLv1 = listTypeLv1;
    this.playConfigLv = playConfigLv;
    this.recyclerView = recyclerView;
    this.serviceStatusLv = serviceStatusLv;
    this.serviceStatusTv = serviceStatusTv;
    this.sortTypeIv1 = sortTypeIv1;
    this.sortTypeIv2 = sortTypeIv2;
    this.sortTypeLv1 = sortTypeLv1;
    this.sortTypeLv2 = sortTypeLv2;
    this.updateGroupLv = updateGroupLv;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters come from no container and the root
   * is not attached anywhere.
   */
  @NonNull
  public static DialogHomeDeviceManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDeviceManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without attaching it, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.dialog_home_device_manage_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on a view whose subtree holds all sixteen ids below and whose own type is
   * RelativeLayout; any other root type fails the cast with ClassCastException after every lookup
   * succeeds.
   */
  @NonNull
  public static DialogHomeDeviceManageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives failures a single exit: each null lookup breaks out with id still
    // holding the failing id, while the success path returns from inside, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.camera_limit_recycler_view;
      // findChildViewById searches below the root and returns null rather than throwing when the
      // id is absent; its result type comes from the variable, so a view of another class under
      // this id fails with ClassCastException.
      RecyclerView cameraLimitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cameraLimitRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_status_lv;
      LinearLayout deviceStatusLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusLv == null) {
        break missingId;
      }

      // Lookups stop at the first null: if device_status_tv is absent, the two views before it are
      // found, the break leaves id as R.id.device_status_tv, and the thirteen later lookups never
      // run.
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

      // Reached only when all sixteen lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new DialogHomeDeviceManageViewBinding((RelativeLayout) rootView,
          cameraLimitRecyclerView, deviceStatusLv, deviceStatusTv, ivType1, ivType2, listTypeLv1,
          playConfigLv, recyclerView, serviceStatusLv, serviceStatusTv, sortTypeIv1, sortTypeIv2,
          sortTypeLv1, sortTypeLv2, updateGroupLv, value1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
