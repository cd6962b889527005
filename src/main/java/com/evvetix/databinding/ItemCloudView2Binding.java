/*
 * Gives typed access to the cover image, background view and two time labels of the
 * item_cloud_view2 layout. inflate creates the tree and hands its root to bind. bind looks up the
 * four children in a fixed order and either builds the holder or throws, so a returned instance
 * has every field non-null. The single-argument inflate passes no parent, so the root gets no
 * layout params from a container.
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

public final class ItemCloudView2Binding implements ViewBinding {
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

  private ItemCloudView2Binding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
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
  public static ItemCloudView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup assigns id first, so when a check breaks out, id names the view that was not
      // found.
      id = R.id.cover_img;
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

      return new ItemCloudView2Binding((LinearLayout) rootView, coverImg, itemBg, time1, time2);
    }
    // Example: if cover_img and item_bg exist but time_1 does not, id is R.id.time_1 here and
    // time_2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
