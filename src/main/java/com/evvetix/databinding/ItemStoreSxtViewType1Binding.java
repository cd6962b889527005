/*
 * Binds the thirteen required child views of the item_store_sxt_view_type_1 layout, under a
 * LinearLayout root, to final public fields. The inflate overloads inflate that layout and pass it
 * to bind, and bind also works on an existing view. bind tries each id in a fixed order and
 * constructs the object only when every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first missing id. Several ids, such as bg_view, outline and
 * sxt_name, are also used by ItemStoreSxtFpSelectViewBinding, but each binding searches only its
 * own root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemStoreSxtViewType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final TextView channelNo;

  @NonNull
  public final RelativeLayout iconView;

  /**
   * Here more_btn is a FrameLayout, while ItemStoreHomeViewBinding binds the same id as a
   * LinearLayout; the declared type must match the class used in this layout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout moreBtn;

  @NonNull
  public final TextView outline;

  /**
   * saveBtn and saveIcon come from separate ids, save_btn and save_icon, so each must exist on its
   * own.
   */
  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView stateIcon;

  /**
   * stateView, stateView1 and stateView2 map to state_view, state_view_1 and state_view_2, typed
   * RelativeLayout, LinearLayout and RelativeLayout.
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

  private ItemStoreSxtViewType1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgView, @NonNull TextView channelNo, @NonNull RelativeLayout iconView,
      @NonNull FrameLayout moreBtn, @NonNull TextView outline, @NonNull RelativeLayout saveBtn,
      @NonNull ImageView saveIcon, @NonNull ImageView stateIcon, @NonNull RelativeLayout stateView,
      @NonNull LinearLayout stateView1, @NonNull RelativeLayout stateView2,
      @NonNull ImageView sxtImg, @NonNull TextView sxtName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.channelNo = channelNo;
    this.iconView = iconView;
    this.moreBtn = moreBtn;
    this.outline = outline;
    this.saveBtn = saveBtn;
    this.saveIcon = saveIcon;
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
  public static ItemStoreSxtViewType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSxtViewType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view rather than the parent while still letting a parent
    // supply layout params; addView attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_sxt_view_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSxtViewType1Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw, with id left on the id that failed.
    // The order runs bg_view, channel_no, icon_view, more_btn and onward to sxt_name, so if
    // channel_no and save_btn are both missing, only channel_no is reported.
    missingId: {
      id = R.id.bg_view;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.channel_no;
      TextView channelNo = ViewBindings.findChildViewById(rootView, id);
      if (channelNo == null) {
        break missingId;
      }

      id = R.id.icon_view;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      FrameLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.outline;
      TextView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.save_btn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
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

      // Only reached once all thirteen views are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemStoreSxtViewType1Binding((LinearLayout) rootView, bgView, channelNo, iconView,
          moreBtn, outline, saveBtn, saveIcon, stateIcon, stateView, stateView1, stateView2, sxtImg,
          sxtName);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
