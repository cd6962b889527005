/*
 * Binds the item_zz_item_view layout: a LinearLayout root with a LinearLayout item_bg and two
 * TextViews, zz_name and zz_num. inflate hands the inflated tree to bind, which looks the three
 * ids up in order. bind builds the binding only when all three are found; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemZzItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // A child LinearLayout found by id, distinct from the root returned by getRoot.
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView zzName;

  @NonNull
  public final TextView zzNum;

  private ItemZzItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView zzName, @NonNull TextView zzNum) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.zzName = zzName;
    this.zzNum = zzNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_zz_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the id just tried. For example, a layout
    // with item_bg but no zz_name stops at the second lookup, and zz_num is never searched.
    missingId: {
      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.zz_name;
      TextView zzName = ViewBindings.findChildViewById(rootView, id);
      if (zzName == null) {
        break missingId;
      }

      id = R.id.zz_num;
      TextView zzNum = ViewBindings.findChildViewById(rootView, id);
      if (zzNum == null) {
        break missingId;
      }

      return new ItemZzItemViewBinding((LinearLayout) rootView, itemBg, zzName, zzNum);
    }
    // getResourceName converts that id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
