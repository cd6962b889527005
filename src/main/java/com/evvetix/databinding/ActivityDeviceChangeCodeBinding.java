/*
 * Binds the activity_device_change_code layout's two EditTexts, its submit TextView and an
 * included title to typed fields. inflate creates the layout and hands the root to bind. bind
 * checks common_title, new_et, old_et and submit_btn in that order. It constructs the binding only
 * when all four are found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceChangeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText newEt;

  @NonNull
  public final EditText oldEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityDeviceChangeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText newEt, @NonNull EditText oldEt,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.newEt = newEt;
    this.oldEt = oldEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_change_code, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceChangeCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // common_title is searched first. Example: a layout lacking both common_title and old_et
    // reports only common_title, because the break skips the remaining lookups.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.new_et;
      EditText newEt = ViewBindings.findChildViewById(rootView, id);
      if (newEt == null) {
        break missingId;
      }

      id = R.id.old_et;
      EditText oldEt = ViewBindings.findChildViewById(rootView, id);
      if (oldEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceChangeCodeBinding((LinearLayout) rootView, binding_commonTitle,
          newEt, oldEt, submitBtn);
    }
    // getResourceName expands the id kept at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
