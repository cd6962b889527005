/*
 * Binds the activity_pic_detail layout, whose only bound view is its ConstraintLayout root.
 * inflate builds the tree, and bind stores that root in both rootView and main without any child
 * lookups.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

public final class ActivityPicDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout main;

  private ActivityPicDetailBinding(ConstraintLayout rootView, ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPicDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPicDetailBinding bind(View rootView) {
    // With no children to look up, this check is the only guard against a null root. A root that
    // is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityPicDetailBinding((ConstraintLayout) rootView, main);
  }
}
