/*
 * Binds the change-camera dialog layout: inflate builds the tree from dialog_change_camera_view
 * and passes it to bind, or a caller binds an existing tree directly. bind looks up thirteen
 * required views in declaration order. It builds the holder only when all are present; otherwise
 * it throws with the resource name of the first missing id. The three numbered action groups each
 * pair a LinearLayout, a RelativeLayout and a TextView that share the same index.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogChangeCameraViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; every public field refers to a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final RelativeLayout actionRl1;

  @NonNull
  public final RelativeLayout actionRl2;

  @NonNull
  public final RelativeLayout actionRl3;

  @NonNull
  public final TextView actionTv1;

  @NonNull
  public final TextView actionTv2;

  @NonNull
  public final TextView actionTv3;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView noSupport;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind creates instances, after confirming every view exists. Arguments are stored
   * without further checks.
   */
  private DialogChangeCameraViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action2, @NonNull LinearLayout action3,
      @NonNull RelativeLayout actionRl1, @NonNull RelativeLayout actionRl2,
      @NonNull RelativeLayout actionRl3, @NonNull TextView actionTv1, @NonNull TextView actionTv2,
      @NonNull TextView actionTv3, @NonNull TextView cancel, @NonNull TextView noSupport,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.actionRl1 = actionRl1;
    this.actionRl2 = actionRl2;
    this.actionRl3 = actionRl3;
    this.actionTv1 = actionTv1;
    this.actionTv2 = actionTv2;
    this.actionTv3 = actionTv3;
    this.cancel = cancel;
    this.noSupport = noSupport;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only provides layout params, then adds the root by hand
   * if asked. attachToParent true with a null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static DialogChangeCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the last step casts it. Each typed local also casts its
   * found view, so an id matched by a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static DialogChangeCameraViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the first
    // lookup that failed.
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

      id = R.id.action_3;
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_rl_1;
      RelativeLayout actionRl1 = ViewBindings.findChildViewById(rootView, id);
      if (actionRl1 == null) {
        break missingId;
      }

      id = R.id.action_rl_2;
      RelativeLayout actionRl2 = ViewBindings.findChildViewById(rootView, id);
      if (actionRl2 == null) {
        break missingId;
      }

      id = R.id.action_rl_3;
      RelativeLayout actionRl3 = ViewBindings.findChildViewById(rootView, id);
      if (actionRl3 == null) {
        break missingId;
      }

      id = R.id.action_tv_1;
      TextView actionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (actionTv1 == null) {
        break missingId;
      }

      id = R.id.action_tv_2;
      TextView actionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (actionTv2 == null) {
        break missingId;
      }

      id = R.id.action_tv_3;
      TextView actionTv3 = ViewBindings.findChildViewById(rootView, id);
      if (actionTv3 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.no_support;
      TextView noSupport = ViewBindings.findChildViewById(rootView, id);
      if (noSupport == null) {
        break missingId;
      }

      // The submit id is also used by other dialog layouts. The search covers only views below
      // this rootView, so it finds this dialog's button.
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new DialogChangeCameraViewBinding((LinearLayout) rootView, action1, action2, action3,
          actionRl1, actionRl2, actionRl3, actionTv1, actionTv2, actionTv3, cancel, noSupport,
          submit, title);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/no_support, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
