/*
 * Binds the item_favorite_batch_sxt_view layout: a LinearLayout root holding a RelativeLayout, two
 * ImageViews and a TextView. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and hand it to bind. bind checks the four IDs in order and throws with the
 * name of the first one not found.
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

public final class ItemFavoriteBatchSxtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView sxtImg;

  @NonNull
  public final TextView sxtName;

  private ItemFavoriteBatchSxtViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgView, @NonNull ImageView selectIcon, @NonNull ImageView sxtImg,
      @NonNull TextView sxtName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.selectIcon = selectIcon;
    this.sxtImg = sxtImg;
    this.sxtName = sxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBatchSxtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root from the layout's own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBatchSxtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_batch_sxt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBatchSxtViewBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the error path knows which one failed; with bg_view and
    // select_icon present and sxt_img absent, it ends as R.id.sxt_img.
    int id;
    missingId: {
      id = R.id.bg_view;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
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

      // Built only after all four lookups return non-null; the root must be a LinearLayout for the
      // cast.
      return new ItemFavoriteBatchSxtViewBinding((LinearLayout) rootView, bgView, selectIcon, sxtImg,
          sxtName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
