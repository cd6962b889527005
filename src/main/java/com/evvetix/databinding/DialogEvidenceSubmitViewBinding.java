/*
 * Binds the dialog_evidence_submit_view layout to ten typed child views under a LinearLayout root,
 * among them an EditText and a TagListFlowLayout. inflate builds the tree and passes it to bind.
 * bind resolves each id in a fixed order and builds the binding only if all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

public final class DialogEvidenceSubmitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView addTag;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * A LinearLayout found below the root by lookup; it is not the root itself.
   */
  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final LinearLayout imgList;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submit;

  /**
   * The view at tag_list must be a TagListFlowLayout, or bind throws ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final TagListFlowLayout tagList;

  @NonNull
  public final TextView title;

  /**
   * Private: reached only from bind, after every argument has been checked for null.
   */
  private DialogEvidenceSubmitViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView addTag, @NonNull TextView cancel,
      @NonNull RelativeLayout closeBtn, @NonNull LinearLayout dialogBg,
      @NonNull LinearLayout imgList, @NonNull EditText remarkEt, @NonNull TextView submit,
      @NonNull TagListFlowLayout tagList, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.addTag = addTag;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.dialogBg = dialogBg;
    this.imgList = imgList;
    this.remarkEt = remarkEt;
    this.submit = submit;
    this.tagList = tagList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvidenceSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvidenceSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only supplies layout params. Attaching happens by hand
    // next, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_evidence_submit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvidenceSubmitViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.add_tag;
      TextView addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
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

      // Unlike the other ids here, this one is written without underscores. The field keeps the
      // same spelling, and renaming the id in the layout means changing this reference too.
      id = R.id.dialogBg;
      LinearLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.img_list;
      LinearLayout imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.remark_et;
      // The remark_et view must be an EditText; any other class throws ClassCastException at this
      // assignment.
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag_list;
      TagListFlowLayout tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after ten successful lookups. The root is cast to LinearLayout here, last, so a
      // wrongly typed root fails only after every child is found.
      return new DialogEvidenceSubmitViewBinding((LinearLayout) rootView, actionView, addTag,
          cancel, closeBtn, dialogBg, imgList, remarkEt, submit, tagList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id, in lookup order, that came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
