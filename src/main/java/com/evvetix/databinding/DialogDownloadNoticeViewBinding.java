/*
 * Binds the dialog_download_notice_view layout: a LinearLayout root with a RelativeLayout
 * closeBtn, a LinearLayout neverNotice, an ImageView neverNoticeIv and a TextView submit. bind
 * finds the four views by id in that order and throws on the first one that is absent. The inflate
 * overloads feed it a freshly inflated root.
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

public final class DialogDownloadNoticeViewBinding implements ViewBinding {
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

  private DialogDownloadNoticeViewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root comes back unattached.
   */
  @NonNull
  public static DialogDownloadNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root from being added during inflation. Attaching happens on the next lines,
    // so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_download_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadNoticeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check lands on the message code below, with id naming that view. The
    // constructor runs only when all four lookups succeed.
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

      return new DialogDownloadNoticeViewBinding((LinearLayout) rootView, closeBtn, neverNotice,
          neverNoticeIv, submit);
    }
    // getResourceName renders id as a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
