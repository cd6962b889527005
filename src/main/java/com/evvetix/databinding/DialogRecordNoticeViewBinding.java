/*
 * Binds the dialog_record_notice_view layout: inflate builds the view tree, optionally adds it to
 * a parent, and passes the root to bind. bind finds the close container, the never-notice row with
 * its icon, and the submit text by id, then wraps them with the root LinearLayout. The first
 * absent child, in the order close_btn, never_notice, never_notice_iv, submit, ends bind with a
 * NullPointerException naming that id.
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

public final class DialogRecordNoticeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final LinearLayout neverNotice;

  @NonNull
  public final ImageView neverNoticeIv;

  @NonNull
  public final TextView submit;

  private DialogRecordNoticeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull LinearLayout neverNotice,
      @NonNull ImageView neverNoticeIv, @NonNull TextView submit) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.neverNotice = neverNotice;
    this.neverNoticeIv = neverNoticeIv;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_notice_view, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordNoticeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.never_notice;
      LinearLayout neverNotice = ViewBindings.findChildViewById(rootView, id);
      if (neverNotice == null) {
        break missingId;
      }

      id = R.id.never_notice_iv;
      ImageView neverNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (neverNoticeIv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogRecordNoticeViewBinding((LinearLayout) rootView, closeBtn, neverNotice,
          neverNoticeIv, submit);
    }
    // If never_notice_iv is absent, id still holds R.id.never_notice_iv from its last assignment,
    // so the message ends with id/never_notice_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
