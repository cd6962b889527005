/*
 * Gives typed access to the views of dialog_live_room_share_view, whose root is a RelativeLayout.
 * inflate builds the tree from the layout and hands it to bind. bind checks eight ids in a fixed
 * order, throws a NullPointerException naming the first absent one, and otherwise builds the
 * binding through the private constructor. An instance only holds these final view references.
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

public final class DialogLiveRoomShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout close_btn is an ImageView, while the mode, open-time and select bindings
   * declare the same id as a RelativeLayout. Each binding's types follow its own layout, so these
   * fields cannot be swapped between bindings.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView corpLogo;

  @NonNull
  public final TextView name;

  /**
   * Only an ImageView slot. Nothing in this class loads an image into it, so it shows whatever the
   * layout sets until a caller changes it.
   */
  @NonNull
  public final ImageView qrCode;

  /**
   * share1 to share3 map to the separate ids share_1, share_2 and share_3, and bind resolves them
   * in that order.
   */
  @NonNull
  public final LinearLayout share1;

  @NonNull
  public final LinearLayout share2;

  @NonNull
  public final LinearLayout share3;

  @NonNull
  public final LinearLayout shareView;

  private DialogLiveRoomShareViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView corpLogo, @NonNull TextView name,
      @NonNull ImageView qrCode, @NonNull LinearLayout share1, @NonNull LinearLayout share2,
      @NonNull LinearLayout share3, @NonNull LinearLayout shareView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.corpLogo = corpLogo;
    this.name = name;
    this.qrCode = qrCode;
    this.share1 = share1;
    this.share2 = share2;
    this.share3 = share3;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this layout's RelativeLayout. A non-null
    // parent is needed only when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_live_room_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a failure leaves it on the missing view. For example, if
    // qr_code is absent, close_btn, corp_logo and name are found, id stays qr_code, and the share
    // ids are never checked.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.corp_logo;
      ImageView corpLogo = ViewBindings.findChildViewById(rootView, id);
      if (corpLogo == null) {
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

      id = R.id.share_1;
      LinearLayout share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share_2;
      LinearLayout share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.share_3;
      LinearLayout share3 = ViewBindings.findChildViewById(rootView, id);
      if (share3 == null) {
        break missingId;
      }

      id = R.id.share_view;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root class throws
      // ClassCastException after all eight lookups pass.
      return new DialogLiveRoomShareViewBinding((RelativeLayout) rootView, closeBtn, corpLogo, name,
          qrCode, share1, share2, share3, shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
