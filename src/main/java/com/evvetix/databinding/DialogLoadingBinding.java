/*
 * Binds the two child views of the dialog_loading layout, an ImageView and a TextView, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks loading_img and
 * then notice_tv, throwing with the resource name of the first one missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView noticeTv;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingImg,
      @NonNull TextView noticeTv) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.noticeTv = noticeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left at the first null. So if loading_img and notice_tv are both absent, only
    // loading_img is reported.
    missingId: {
      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The cast needs the layout's root to be a
      // RelativeLayout.
      return new DialogLoadingBinding((RelativeLayout) rootView, loadingImg, noticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
