/*
 * Binds the item_camera_limt_view layout: a LinearLayout root with a name label, a selection icon
 * and a LinearLayout named type_lv. The inflate overloads inflate the layout and hand the root to
 * bind, and bind also accepts a root inflated elsewhere. bind resolves all three children before
 * constructing the binding, so each public field is non-null on any instance. The first missing
 * child stops the lookup with a NullPointerException giving its resource name.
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

public final class ItemCameraLimtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout typeLv;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private ItemCameraLimtViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectIcon, @NonNull LinearLayout typeLv) {
    this.rootView = rootView;
    this.name = name;
    this.selectIcon = selectIcon;
    this.typeLv = typeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraLimtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraLimtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_camera_limt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraLimtViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run name, select_icon, type_lv; with select_icon and type_lv both missing, the break
    // happens at select_icon, so only that id is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.type_lv;
      LinearLayout typeLv = ViewBindings.findChildViewById(rootView, id);
      if (typeLv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCameraLimtViewBinding((LinearLayout) rootView, name, selectIcon, typeLv);
    }
    // Example: if only type_lv is absent, id equals R.id.type_lv here and the message ends with
    // that id's package:id/type_lv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
