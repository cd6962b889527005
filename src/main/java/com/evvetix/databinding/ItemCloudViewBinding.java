/*
 * Binds the item_cloud_view layout, exposing its cover image, background view and two time labels
 * as final fields. A caller either inflates through one of the inflate methods or calls bind on a
 * view it already has. Both routes go through bind, which requires every child to exist. The
 * fields and their types match ItemCloudView2Binding; the layout resource it inflates differs.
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

public final class ItemCloudViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View itemBg;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  private ItemCloudViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
      @NonNull View itemBg, @NonNull TextView time1, @NonNull TextView time2) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.itemBg = itemBg;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false. With a parent, inflation uses it for
    // layout params, but the addView call below is what attaches the view.
    View root = inflater.inflate(R.layout.item_cloud_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cover_img;
      // findChildViewById searches the tree under rootView; a null result means the layout has no
      // view with this id.
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.item_bg;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so each field passed here is non-null.
      return new ItemCloudViewBinding((LinearLayout) rootView, coverImg, itemBg, time1, time2);
    }
    // getResourceName turns the failing id into its resource name for the exception message, for
    // example one ending in id/item_bg when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
