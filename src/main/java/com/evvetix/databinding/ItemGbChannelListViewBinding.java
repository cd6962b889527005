/*
 * Gives typed access to the thirteen children of the item_gb_channel_list_view layout, among them
 * lv_1 to lv_4 and value_1 to value_4. inflate builds the tree and delegates to bind, while bind
 * alone wraps a tree the caller already has. Construction goes only through bind, which refuses to
 * build an instance unless every child is found, so all fields are non-null once an instance
 * exists.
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

public final class ItemGbChannelListViewBinding implements ViewBinding {
  /**
   * Layout root. getRoot returns it with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView syncStatus;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemGbChannelListViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout lv1, @NonNull LinearLayout lv2, @NonNull LinearLayout lv3,
      @NonNull LinearLayout lv4, @NonNull ImageView moreBtn, @NonNull ImageView selectIcon,
      @NonNull RelativeLayout selectRl, @NonNull TextView syncStatus, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.moreBtn = moreBtn;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.syncStatus = syncStatus;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGbChannelListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGbChannelListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, not the parent. Attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_gb_channel_list_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGbChannelListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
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

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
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

      id = R.id.sync_status;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point. The cast assumes the root passed in is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemGbChannelListViewBinding((LinearLayout) rootView, itemBg, lv1, lv2, lv3, lv4,
          moreBtn, selectIcon, selectRl, syncStatus, value1, value2, value3, value4);
    }
    // Reached only through a break. getResourceName gives the view's full package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
