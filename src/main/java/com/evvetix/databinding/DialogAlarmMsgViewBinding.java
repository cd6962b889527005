/*
 * Binds the dialog_alarm_msg_view layout: a LinearLayout root with two LinearLayout action areas,
 * a RelativeLayout cancel area, an ImageView and six TextViews (a title, tv1 to tv4 and a date).
 * inflate creates the tree and passes it to bind. bind resolves the ten ids in a fixed order and
 * constructs the binding only if none is missing, so every field is non-null afterwards. The
 * instance holds no state beyond these final view references.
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

public final class DialogAlarmMsgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * action1 and action2 are typed as LinearLayout. If the layout uses another container class for
   * action_1 or action_2, bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  /**
   * Here cancel is a RelativeLayout, while the license and post dialog bindings hold a TextView
   * under the same id name. Code shared between these dialogs cannot assume a single type for
   * cancel.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * tv1 to tv4 are looked up as tv_1 to tv_4, after title and before tv_date. That order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind once all ten views are found. The argument order
   * must match the call at the end of bind.
   */
  private DialogAlarmMsgViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action2,
      @NonNull RelativeLayout cancel, @NonNull ImageView img, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.cancel = cancel;
    this.img = img;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. A null parent
   * with false leaves the root without container LayoutParams.
   */
  @NonNull
  public static DialogAlarmMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not the parent. bind
    // needs that root for the LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_alarm_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing the ten ids. rootView must be a LinearLayout, which is checked
   * only by the cast after every lookup.
   */
  @NonNull
  public static DialogAlarmMsgViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only if none of the ten lookups returned null.
      return new DialogAlarmMsgViewBinding((LinearLayout) rootView, action1, action2, cancel, img,
          title, tv1, tv2, tv3, tv4, tvDate);
    }
    // Example: if action_1 through title are found but tv_1 is missing, id equals R.id.tv_1 and
    // the exception message names tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
