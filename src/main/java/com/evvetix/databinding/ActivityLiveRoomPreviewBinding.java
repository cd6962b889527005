/*
 * Gives typed access to the ten views of the live-room preview layout,
 * R.layout.activity_live_room_preview, whose root is a RelativeLayout. inflate creates the view
 * tree and passes it to bind, and bind can also take an existing root. bind looks up each view by
 * id in order and either returns a filled instance or throws a NullPointerException naming the
 * first id it could not find. Unlike the add and detail layouts, this one has no nested title
 * binding.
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

/**
 * Fields are final and set only by the private constructor, reached through bind.
 */
public final class ActivityLiveRoomPreviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomUrl;

  @NonNull
  public final LinearLayout changeLiveLv;

  @NonNull
  public final ImageView channelCover;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final LinearLayout leftBotton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openTimeStr;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView topUrl;

  private ActivityLiveRoomPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomUrl, @NonNull LinearLayout changeLiveLv,
      @NonNull ImageView channelCover, @NonNull TextView channelName, @NonNull ImageView headerImg,
      @NonNull LinearLayout leftBotton, @NonNull TextView name, @NonNull TextView openTimeStr,
      @NonNull TextView remark, @NonNull ImageView topUrl) {
    this.rootView = rootView;
    this.bottomUrl = bottomUrl;
    this.changeLiveLv = changeLiveLv;
    this.channelCover = channelCover;
    this.channelName = channelName;
    this.headerImg = headerImg;
    this.leftBotton = leftBotton;
    this.name = name;
    this.openTimeStr = openTimeStr;
    this.remark = remark;
    this.topUrl = topUrl;
  }

  /**
   * Returns the RelativeLayout root, which is the view to set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent, if given, only
    // supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_live_room_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already attached.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the final step casts it; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityLiveRoomPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break from any failed lookup leaves it naming the missing
    // view for the message below.
    missingId: {
      id = R.id.bottom_url;
      ImageView bottomUrl = ViewBindings.findChildViewById(rootView, id);
      if (bottomUrl == null) {
        break missingId;
      }

      id = R.id.change_live_lv;
      LinearLayout changeLiveLv = ViewBindings.findChildViewById(rootView, id);
      if (changeLiveLv == null) {
        break missingId;
      }

      id = R.id.channel_cover;
      ImageView channelCover = ViewBindings.findChildViewById(rootView, id);
      if (channelCover == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_time_str;
      TextView openTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (openTimeStr == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.top_url;
      ImageView topUrl = ViewBindings.findChildViewById(rootView, id);
      if (topUrl == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; bottomUrl, channelCover, headerImg and topUrl
      // are all ImageView, so a swap between them compiles but binds the wrong views.
      return new ActivityLiveRoomPreviewBinding((RelativeLayout) rootView, bottomUrl, changeLiveLv,
          channelCover, channelName, headerImg, leftBotton, name, openTimeStr, remark, topUrl);
    }
    // Converts the failing id to its package:id/entry name; a missing R.id.top_url, for example,
    // gives a message ending in id/top_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
