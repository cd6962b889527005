/*
 * Collects the ten required child views of the item_store_sxt_fp_select_view layout, which must
 * have a LinearLayout root, into final public fields. inflate builds the layout and hands it to
 * bind, and bind can also be called on an existing view. bind runs the lookups in a fixed order,
 * and the first absent id stops it with a NullPointerException naming that id.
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

public final class ItemStoreSxtFpSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final TextView outline;

  @NonNull
  public final ImageView selectIcon;

  /**
   * selectView is held as a plain View, so any view class with the select_view id is accepted.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final ImageView stateIcon;

  /**
   * stateView, stateView1 and stateView2 come from three separate ids (state_view, state_view_1,
   * state_view_2) and have different types: RelativeLayout, LinearLayout and RelativeLayout.
   */
  @NonNull
  public final RelativeLayout stateView;

  @NonNull
  public final LinearLayout stateView1;

  @NonNull
  public final RelativeLayout stateView2;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final TextView sxtName;

  private ItemStoreSxtFpSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgView, @NonNull TextView outline, @NonNull ImageView selectIcon,
      @NonNull View selectView, @NonNull ImageView stateIcon, @NonNull RelativeLayout stateView,
      @NonNull LinearLayout stateView1, @NonNull RelativeLayout stateView2,
      @NonNull ImageView sxtImg, @NonNull TextView sxtName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.outline = outline;
    this.selectIcon = selectIcon;
    this.selectView = selectView;
    this.stateIcon = stateIcon;
    this.stateView = stateView;
    this.stateView1 = stateView1;
    this.stateView2 = stateView2;
    this.sxtImg = sxtImg;
    this.sxtName = sxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSxtFpSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSxtFpSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the result while the parent, if any, supplies
    // layout params; addView attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_sxt_fp_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSxtFpSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw after this block. id keeps the id last tried, so, for
    // example, a layout lacking state_icon and sxt_name reports only state_icon, which is checked
    // first.
    missingId: {
      id = R.id.bg_view;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.outline;
      TextView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_view;
      RelativeLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.state_view_1;
      LinearLayout stateView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateView1 == null) {
        break missingId;
      }

      id = R.id.state_view_2;
      RelativeLayout stateView2 = ViewBindings.findChildViewById(rootView, id);
      if (stateView2 == null) {
        break missingId;
      }

      id = R.id.sxt_img;
      ImageView sxtImg = ViewBindings.findChildViewById(rootView, id);
      if (sxtImg == null) {
        break missingId;
      }

      id = R.id.sxt_name;
      TextView sxtName = ViewBindings.findChildViewById(rootView, id);
      if (sxtName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemStoreSxtFpSelectViewBinding((LinearLayout) rootView, bgView, outline,
          selectIcon, selectView, stateIcon, stateView, stateView1, stateView2, sxtImg, sxtName);
    }
    // The integer id is turned into its full package:type/entry resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
