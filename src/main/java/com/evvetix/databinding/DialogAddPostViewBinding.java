/*
 * Binds the dialog_add_post_view layout: a LinearLayout root with a bottom LinearLayout, a
 * RelativeLayout close area and five TextViews (addPost, cancel, deptIds, postName, submit). The
 * inflate overloads create the tree and hand it to bind. bind checks seven ids in order and builds
 * the instance only when all of them are present. The final public fields give callers direct
 * access to each view for the life of the binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogAddPostViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPost;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * deptIds and postName are held as TextView. The assignment in bind casts to this type, so the
   * layout may declare these ids as TextView or any subclass, such as EditText.
   */
  @NonNull
  public final TextView deptIds;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView submit;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * succeeded.
   */
  private DialogAddPostViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addPost,
      @NonNull LinearLayout bottomView, @NonNull TextView cancel,
      @NonNull RelativeLayout closeBtn, @NonNull TextView deptIds, @NonNull TextView postName,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.addPost = addPost;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.deptIds = deptIds;
    this.postName = postName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. With false,
   * the parent only supplies the LayoutParams type.
   */
  @NonNull
  public static DialogAddPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. Attaching is done
    // separately above bind.
    View root = inflater.inflate(R.layout.dialog_add_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from add_post to submit. The first one that returns null stops the rest, and the
   * root is cast only after all seven pass.
   */
  @NonNull
  public static DialogAddPostViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.add_post;
      TextView addPost = ViewBindings.findChildViewById(rootView, id);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dept_ids;
      TextView deptIds = ViewBindings.findChildViewById(rootView, id);
      if (deptIds == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAddPostViewBinding((LinearLayout) rootView, addPost, bottomView, cancel,
          closeBtn, deptIds, postName, submit);
    }
    // Example: if add_post and bottom_view are found but cancel is not, id holds R.id.cancel when
    // the block exits, and the message names cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
