/*
 * Binds the twelve child views of item_live_batch_share_view under a LinearLayout root. These
 * include the ImageViews corpLogo, qrCode and selectIcon, the RelativeLayouts itemBg and selectRl,
 * and the LinearLayouts detail, save and share. Both inflate overloads create the tree and
 * delegate to bind, which resolves every child by ID before the private constructor runs. If any
 * child is absent, bind throws a NullPointerException naming the first missing ID in lookup order.
 * A returned binding therefore has every field populated. getRoot returns the root that bind
 * received, already cast to LinearLayout.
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

public final class ItemLiveBatchShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bandDeviceNum;

  @NonNull
  public final ImageView corpLogo;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout detail;

  /**
   * Each field's declared class must match the view class used in the layout for that ID. bind
   * assigns the generic lookup result to a variable of this type, and a mismatch throws
   * ClassCastException instead of following the missing-ID path.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView liveRoomNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final LinearLayout share;

  /**
   * Private, so instances come only from bind. Every argument has already been checked for null
   * there, and the constructor only stores them.
   */
  private ItemLiveBatchShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bandDeviceNum, @NonNull ImageView corpLogo, @NonNull TextView createTime,
      @NonNull LinearLayout detail, @NonNull RelativeLayout itemBg, @NonNull TextView liveRoomNum,
      @NonNull TextView name, @NonNull ImageView qrCode, @NonNull LinearLayout save,
      @NonNull ImageView selectIcon, @NonNull RelativeLayout selectRl,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.bandDeviceNum = bandDeviceNum;
    this.corpLogo = corpLogo;
    this.createTime = createTime;
    this.detail = detail;
    this.itemBg = itemBg;
    this.liveRoomNum = liveRoomNum;
    this.name = name;
    this.qrCode = qrCode;
    this.save = save;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBatchShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBatchShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is a separate addView call, so the
    // same root is passed to bind whether or not it was attached.
    View root = inflater.inflate(R.layout.item_live_batch_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBatchShareViewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in alphabetical order by resource name. Each one assigns id first, then
    // breaks out of the labelled block on null. For example, if qr_code is missing, the seven
    // earlier lookups succeed, the eighth breaks with id equal to R.id.qr_code, and the four later
    // views are never searched. The label and the String local below share the name missingId
    // without conflict, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.band_device_num;
      TextView bandDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (bandDeviceNum == null) {
        break missingId;
      }

      id = R.id.corp_logo;
      ImageView corpLogo = ViewBindings.findChildViewById(rootView, id);
      if (corpLogo == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.live_room_num;
      TextView liveRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve children were found, so a wrong root
      // type surfaces as a ClassCastException here.
      return new ItemLiveBatchShareViewBinding((LinearLayout) rootView, bandDeviceNum, corpLogo,
          createTime, detail, itemBg, liveRoomNum, name, qrCode, save, selectIcon, selectRl, share);
    }
    // Reached only by a break, with id set to the failing lookup's ID. getResourceName converts it
    // to a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
