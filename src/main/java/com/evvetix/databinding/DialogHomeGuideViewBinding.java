/*
 * Binds the dialog_home_guide_view layout, whose FrameLayout root holds FrameLayout, LinearLayout,
 * TextView and plain View children, to ten final fields. The inflate overloads create the layout
 * and hand its root to bind. bind resolves nine child ids in order, takes guideRoot directly from
 * the root, and only then calls the private constructor. Any missing child ends bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogHomeGuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addHighlight;

  @NonNull
  public final LinearLayout allFunctionHighlight;

  @NonNull
  public final TextView goSetting1;

  @NonNull
  public final TextView goSetting2;

  @NonNull
  public final TextView guideDismiss;

  /**
   * Refers to the same object as rootView, so the root is reachable both through getRoot and
   * through this public field.
   */
  @NonNull
  public final FrameLayout guideRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayout tipBox1;

  @NonNull
  public final LinearLayout tipBox2;

  @NonNull
  public final LinearLayout workspaceHighlight;

  private DialogHomeGuideViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addHighlight, @NonNull LinearLayout allFunctionHighlight,
      @NonNull TextView goSetting1, @NonNull TextView goSetting2, @NonNull TextView guideDismiss,
      @NonNull FrameLayout guideRoot, @NonNull View maskView, @NonNull LinearLayout tipBox1,
      @NonNull LinearLayout tipBox2, @NonNull LinearLayout workspaceHighlight) {
    this.rootView = rootView;
    this.addHighlight = addHighlight;
    this.allFunctionHighlight = allFunctionHighlight;
    this.goSetting1 = goSetting1;
    this.goSetting2 = goSetting2;
    this.guideDismiss = guideDismiss;
    this.guideRoot = guideRoot;
    this.maskView = maskView;
    this.tipBox1 = tipBox1;
    this.tipBox2 = tipBox2;
    this.workspaceHighlight = workspaceHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // the attach happens in the check below.
    View root = inflater.inflate(R.layout.dialog_home_guide_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGuideViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_highlight;
      FrameLayout addHighlight = ViewBindings.findChildViewById(rootView, id);
      if (addHighlight == null) {
        break missingId;
      }

      id = R.id.all_function_highlight;
      LinearLayout allFunctionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (allFunctionHighlight == null) {
        break missingId;
      }

      id = R.id.go_setting_1;
      TextView goSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (goSetting1 == null) {
        break missingId;
      }

      id = R.id.go_setting_2;
      TextView goSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (goSetting2 == null) {
        break missingId;
      }

      id = R.id.guide_dismiss;
      TextView guideDismiss = ViewBindings.findChildViewById(rootView, id);
      if (guideDismiss == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so guideRoot, being the root itself, is
      // taken by a cast instead of a lookup; a wrong root type throws ClassCastException here,
      // before the mask_view lookup.
      FrameLayout guideRoot = (FrameLayout) rootView;

      // If mask_view is absent, the break leaves id as R.id.mask_view; the five earlier children
      // were already found and the three later lookups are skipped.
      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tip_box_1;
      LinearLayout tipBox1 = ViewBindings.findChildViewById(rootView, id);
      if (tipBox1 == null) {
        break missingId;
      }

      id = R.id.tip_box_2;
      LinearLayout tipBox2 = ViewBindings.findChildViewById(rootView, id);
      if (tipBox2 == null) {
        break missingId;
      }

      id = R.id.workspace_highlight;
      LinearLayout workspaceHighlight = ViewBindings.findChildViewById(rootView, id);
      if (workspaceHighlight == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same FrameLayout, so the rootView and
      // guideRoot fields hold one object.
      return new DialogHomeGuideViewBinding((FrameLayout) rootView, addHighlight,
          allFunctionHighlight, goSetting1, goSetting2, guideDismiss, guideRoot, maskView, tipBox1,
          tipBox2, workspaceHighlight);
    }
    // Converts the recorded id into its package:type/name resource name so the message identifies
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
