/*
 * Wraps dialog_spot_check_submit_success, giving typed access to its cancel and submit texts, a
 * LinearLayout with id is_show, two icons and a title. Both inflate overloads end in bind, which
 * resolves the six children in a fixed order. bind then either returns a fully populated binding
 * or throws a NullPointerException naming the first id not found.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogSpotCheckSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout isShow;

  @NonNull
  public final ImageView resIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private DialogSpotCheckSubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout isShow, @NonNull ImageView resIcon,
      @NonNull ImageView selectIcon, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.isShow = isShow;
    this.resIcon = resIcon;
    this.selectIcon = selectIcon;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpotCheckSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root element are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotCheckSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_spot_check_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpotCheckSubmitSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each leaving the block on null; for example, if is_show and res_icon are both
    // absent, the message names is_show, since it is checked second and res_icon third.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.is_show;
      LinearLayout isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.res_icon;
      ImageView resIcon = ViewBindings.findChildViewById(rootView, id);
      if (resIcon == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogSpotCheckSubmitSuccessBinding((LinearLayout) rootView, cancel, isShow,
          resIcon, selectIcon, submit, title);
    }
    // getResourceName yields the full package:type/name form for the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
