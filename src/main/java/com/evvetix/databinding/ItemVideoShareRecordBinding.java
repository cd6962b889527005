/*
 * Binds the item_video_share_record layout to typed fields. Both inflate overloads build the view
 * tree and then pass it to bind. bind looks up ten required children by id under the LinearLayout
 * root and passes them, with the root, to the private constructor. Because only bind calls that
 * constructor, every instance comes from a tree in which all ten ids resolved. Each field is final
 * and set once, and nothing is shared between instances.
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

public final class ItemVideoShareRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView closeShareBtn;

  @NonNull
  public final TextView copyLinkBtn;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView expireTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playbackLabel;

  @NonNull
  public final TextView playbackTime;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final TextView viewerTag;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so none of the fields
   * is ever null.
   */
  private ItemVideoShareRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView closeShareBtn, @NonNull TextView copyLinkBtn,
      @NonNull TextView createTime, @NonNull TextView expireTag, @NonNull TextView name,
      @NonNull TextView playbackLabel, @NonNull TextView playbackTime, @NonNull TextView shareUrl,
      @NonNull TextView viewerTag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeShareBtn = closeShareBtn;
    this.copyLinkBtn = copyLinkBtn;
    this.createTime = createTime;
    this.expireTag = expireTag;
    this.name = name;
    this.playbackLabel = playbackLabel;
    this.playbackTime = playbackTime;
    this.shareUrl = shareUrl;
    this.viewerTag = viewerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the parent only supplies layout params here and
    // the view is added by hand below. Passing attachToParent as true therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_video_share_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShareRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in field order, and the first null one ends the search. For example, if both
    // avatar and share_url are absent, id still holds R.id.avatar at the break, so the message
    // names only avatar.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close_share_btn;
      TextView closeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeShareBtn == null) {
        break missingId;
      }

      id = R.id.copy_link_btn;
      TextView copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBtn == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.expire_tag;
      TextView expireTag = ViewBindings.findChildViewById(rootView, id);
      if (expireTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playback_label;
      TextView playbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (playbackLabel == null) {
        break missingId;
      }

      id = R.id.playback_time;
      TextView playbackTime = ViewBindings.findChildViewById(rootView, id);
      if (playbackTime == null) {
        break missingId;
      }

      id = R.id.share_url;
      TextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.viewer_tag;
      TextView viewerTag = ViewBindings.findChildViewById(rootView, id);
      if (viewerTag == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new ItemVideoShareRecordBinding((LinearLayout) rootView, avatar, closeShareBtn,
          copyLinkBtn, createTime, expireTag, name, playbackLabel, playbackTime, shareUrl,
          viewerTag);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
