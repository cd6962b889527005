/*
 * Connects the activity_gb_update_channel layout to typed fields. inflate builds the tree from
 * R.layout.activity_gb_update_channel and hands the root to bind. bind finds each view by id in
 * field order, wraps the included title in a CommonTitleBinding, and passes everything to the
 * private constructor. Every lookup is required: the first id without a matching view stops bind
 * with a NullPointerException naming that id.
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

public final class ActivityGbUpdateChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView channelNo;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final TextView deviceSerial;

  /**
   * isSyncHy is an ImageView and isSyncHyLv a LinearLayout under separate ids; bind requires both.
   */
  @NonNull
  public final ImageView isSyncHy;

  @NonNull
  public final LinearLayout isSyncHyLv;

  @NonNull
  public final TextView submit;

  /**
   * Private; instances come only from bind, after each argument has been found non-null.
   */
  private ActivityGbUpdateChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView cancel, @NonNull TextView channelNo,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText deviceName,
      @NonNull TextView deviceSerial, @NonNull ImageView isSyncHy,
      @NonNull LinearLayout isSyncHyLv, @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.cancel = cancel;
    this.channelNo = channelNo;
    this.commonTitle = commonTitle;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.isSyncHy = isSyncHy;
    this.isSyncHyLv = isSyncHyLv;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no container layout parameters.
   */
  @NonNull
  public static ActivityGbUpdateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbUpdateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout's own root rather than parent. Adding
    // to parent happens next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_gb_update_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbUpdateChannelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves the failing id here for the message.
    int id;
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
      id = R.id.channel_no;
      TextView channelNo = ViewBindings.findChildViewById(rootView, id);
      if (channelNo == null) {
        break missingId;
      }
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is wrapped right after it is found, before deviceName is looked up.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
      id = R.id.device_name;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }
      id = R.id.device_serial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }
      id = R.id.is_sync_hy;
      ImageView isSyncHy = ViewBindings.findChildViewById(rootView, id);
      if (isSyncHy == null) {
        break missingId;
      }
      id = R.id.is_sync_hy_lv;
      LinearLayout isSyncHyLv = ViewBindings.findChildViewById(rootView, id);
      if (isSyncHyLv == null) {
        break missingId;
      }
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The argument order must match the constructor's. cancel, channelNo, deviceSerial and
      // submit are all TextView, so swapping any two would still compile.
      return new ActivityGbUpdateChannelBinding((LinearLayout) rootView, actionView, cancel,
          channelNo, binding_commonTitle, deviceName, deviceSerial, isSyncHy, isSyncHyLv, submit);
    }
    // Builds the message from the id's resource name. The NullPointerException that follows means
    // bind never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
