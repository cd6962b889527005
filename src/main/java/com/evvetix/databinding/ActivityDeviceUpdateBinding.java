/*
 * Maps the views of layout activity_device_update onto typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds ten descendants by id, wraps the included title in
 * CommonTitleBinding, and stores them with the root through the private constructor. Either every
 * lookup succeeds and a fully filled instance comes back, or bind throws on the first absent id,
 * so no field is ever left null. The fields are final, so a binding keeps the same views for its
 * whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included title, not the raw view found under common_title.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView currentVersion1;

  @NonNull
  public final TextView currentVersion2;

  @NonNull
  public final TextView lastVersion1;

  @NonNull
  public final TextView lastVersion2;

  @NonNull
  public final TextView updateBtn1;

  @NonNull
  public final TextView updateBtn2;

  @NonNull
  public final ImageView updateIng1;

  @NonNull
  public final ImageView updateIng2;

  @NonNull
  public final RelativeLayout versionLv2;

  /**
   * Private, so instances come only through bind, after each argument has passed its null check.
   */
  private ActivityDeviceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView currentVersion1,
      @NonNull TextView currentVersion2, @NonNull TextView lastVersion1,
      @NonNull TextView lastVersion2, @NonNull TextView updateBtn1, @NonNull TextView updateBtn2,
      @NonNull ImageView updateIng1, @NonNull ImageView updateIng2,
      @NonNull RelativeLayout versionLv2) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.currentVersion1 = currentVersion1;
    this.currentVersion2 = currentVersion2;
    this.lastVersion1 = lastVersion1;
    this.lastVersion2 = lastVersion2;
    this.updateBtn1 = updateBtn1;
    this.updateBtn2 = updateBtn2;
    this.updateIng1 = updateIng1;
    this.updateIng2 = updateIng2;
    this.versionLv2 = versionLv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while leaving
    // attachment to the step below; attachToParent true therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.common_title;
      // findChildViewById searches the descendants of rootView and returns null when none matches.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and may throw for them before the
      // lookups below run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Lookups go in id name order, so if last_version_1 and update_btn_2 are both absent, the
      // message names last_version_1.
      id = R.id.current_version_1;
      TextView currentVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion1 == null) {
        break missingId;
      }

      id = R.id.current_version_2;
      TextView currentVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion2 == null) {
        break missingId;
      }

      id = R.id.last_version_1;
      TextView lastVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (lastVersion1 == null) {
        break missingId;
      }

      id = R.id.last_version_2;
      TextView lastVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (lastVersion2 == null) {
        break missingId;
      }

      id = R.id.update_btn_1;
      TextView updateBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn1 == null) {
        break missingId;
      }

      id = R.id.update_btn_2;
      TextView updateBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn2 == null) {
        break missingId;
      }

      id = R.id.update_ing_1;
      ImageView updateIng1 = ViewBindings.findChildViewById(rootView, id);
      if (updateIng1 == null) {
        break missingId;
      }

      id = R.id.update_ing_2;
      ImageView updateIng2 = ViewBindings.findChildViewById(rootView, id);
      if (updateIng2 == null) {
        break missingId;
      }

      id = R.id.version_lv_2;
      RelativeLayout versionLv2 = ViewBindings.findChildViewById(rootView, id);
      if (versionLv2 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other class throws ClassCastException
      // here, even after every lookup has passed.
      return new ActivityDeviceUpdateBinding((LinearLayout) rootView, binding_commonTitle,
          currentVersion1, currentVersion2, lastVersion1, lastVersion2, updateBtn1, updateBtn2,
          updateIng1, updateIng2, versionLv2);
    }
    // Converts the numeric id to its full resource name, so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
