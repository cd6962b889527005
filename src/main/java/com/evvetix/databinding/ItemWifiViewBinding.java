/*
 * Binds the item_wifi_view layout, a LinearLayout root holding a LinearLayout, an ImageView and a
 * TextView. inflate creates the tree, optionally attaches it to the parent, then calls bind. bind
 * resolves the three required children and passes them to the private constructor, so every field
 * is set and non-null.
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

public final class ItemWifiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView ssid;

  private ItemWifiViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull ImageView level, @NonNull TextView ssid) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.level = level;
    this.ssid = ssid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent contributes only layout params. When
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wifi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order item_bg, level, ssid. If level and ssid are both missing, the break
    // happens at level, so level is the id named in the error.
    missingId: {
      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      // The cast runs after all three children are found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemWifiViewBinding((LinearLayout) rootView, itemBg, level, ssid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
