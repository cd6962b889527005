/*
 * Binds the online notice layout, a RelativeLayout root with two TextViews. inflate builds the
 * tree and passes its root to bind. bind finds both text views by id and returns a binding holding
 * them, or throws NullPointerException naming the first id not present under the root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class OnlineNoticeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeDateTime;

  @NonNull
  public final TextView noticeType;

  private OnlineNoticeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeDateTime, @NonNull TextView noticeType) {
    this.rootView = rootView;
    this.noticeDateTime = noticeDateTime;
    this.noticeType = noticeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that bind gets the layout root; attaching happens
    // afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with notice_date_time present and notice_type missing, id ends as
      // R.id.notice_type, and the thrown message names that resource.
      id = R.id.notice_date_time;
      TextView noticeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeDateTime == null) {
        break missingId;
      }

      id = R.id.notice_type;
      TextView noticeType = ViewBindings.findChildViewById(rootView, id);
      if (noticeType == null) {
        break missingId;
      }

      return new OnlineNoticeViewBinding((RelativeLayout) rootView, noticeDateTime, noticeType);
    }
    // This point is reached only through a break from the block above, so id holds the identifier
    // of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
