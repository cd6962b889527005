/*
 * Holds the coverImg, name and watchNum views of item_live_room_preview_view, whose root must be a
 * LinearLayout. Both inflate methods create the tree from the layout and pass its root to bind.
 * bind can also take a root inflated elsewhere. bind looks up the three children by ID, builds the
 * binding only when all are found, and otherwise throws a NullPointerException naming the missing
 * ID.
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

public final class ItemLiveRoomPreviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView watchNum;

  private ItemLiveRoomPreviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImg, @NonNull TextView name, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.name = name;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below by addView when
    // requested, so bind always receives the newly inflated root.
    View root = inflater.inflate(R.layout.item_live_room_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover_img, name, then watch_num, each setting id before searching. For example,
    // if name is absent, id is R.id.name when the break exits the block, and watch_num is never
    // searched.
    missingId: {
      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      // The cast happens after all three children were found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemLiveRoomPreviewViewBinding((LinearLayout) rootView, coverImg, name, watchNum);
    }
    // Reached only by a break. The exception text carries the resource name of the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
