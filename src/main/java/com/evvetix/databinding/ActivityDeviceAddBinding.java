/*
 * Binds the activity_device_add layout's sixteen required views to typed fields; one of them is an
 * included title wrapped in CommonTitleBinding. The inflate overloads create the layout and hand
 * its root to bind. bind searches the ids in a fixed order and constructs the binding only when
 * every one is found. The first missing view stops the search and raises a NullPointerException
 * naming its resource. The root must be a LinearLayout, because bind casts it to one.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final EditText code;

  /**
   * A nested binding for the included title layout, not a plain View, so its children are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deptId;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final EditText deviceSerial;

  /**
   * iv1 to iv4 and lv1 to lv4 are independent fields. bind looks up and null-checks each one
   * separately, so any single one missing fails the whole bind.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDeviceAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull EditText code, @NonNull CommonTitleBinding commonTitle, @NonNull TextView deptId,
      @NonNull EditText deviceName, @NonNull EditText deviceSerial, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull LinearLayout lv1, @NonNull LinearLayout lv2, @NonNull LinearLayout lv3,
      @NonNull LinearLayout lv4, @NonNull ImageView scan, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.action1 = action1;
    this.code = code;
    this.commonTitle = commonTitle;
    this.deptId = deptId;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.scan = scan;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root while still
    // leaving it unattached.
    View root = inflater.inflate(R.layout.activity_device_add, parent, false);
    if (attachToParent) {
      // Attachment happens only here. With attachToParent true, parent must be non-null, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Example: with action_1 and code present but common_title absent, the break leaves id at
    // R.id.common_title. CommonTitleBinding.bind is then never called, and the thirteen later
    // lookups are skipped.
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is created right after its view passes the null check, so
      // CommonTitleBinding.bind never receives null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.dept_id;
      TextView deptId = ViewBindings.findChildViewById(rootView, id);
      if (deptId == null) {
        break missingId;
      }

      id = R.id.device_name;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial;
      EditText deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.lv_1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv_3;
      LinearLayout lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups succeeded. The cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new ActivityDeviceAddBinding((LinearLayout) rootView, action1, code,
          binding_commonTitle, deptId, deviceName, deviceSerial, iv1, iv2, iv3, iv4, lv1, lv2, lv3,
          lv4, scan, submitBtn);
    }
    // getResourceName converts the id left by the break into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
