/*
 * Binds the common_wait_count_view layout: a RelativeLayout root plus thirteen required
 * descendants. These are five numbered LinearLayouts, five numbered TextViews with matching
 * suffixes, a nested RelativeLayout, an ImageView and a title TextView. Either inflate overload
 * ends in bind. bind looks the ids up in a fixed order (lv 1 to 5, num 1 to 5, then the remaining
 * three) and throws naming the first absent id. Every field is final and set once by the private
 * constructor, so a binding keeps pointing at the views it found; another root needs another call
 * to bind.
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

public final class CommonWaitCountViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dealtTypeLv1 through dealtTypeLv5 are separate fields rather than an array, so code that
   * handles them by index must map each number to its field by hand.
   */
  @NonNull
  public final LinearLayout dealtTypeLv1;

  @NonNull
  public final LinearLayout dealtTypeLv2;

  @NonNull
  public final LinearLayout dealtTypeLv3;

  @NonNull
  public final LinearLayout dealtTypeLv4;

  @NonNull
  public final LinearLayout dealtTypeLv5;

  /**
   * The numbered TextViews share suffixes 1 to 5 with the dealtTypeLv fields. The binding does not
   * link them; it only finds each one by its own id.
   */
  @NonNull
  public final TextView dealtTypeNum1;

  @NonNull
  public final TextView dealtTypeNum2;

  @NonNull
  public final TextView dealtTypeNum3;

  @NonNull
  public final TextView dealtTypeNum4;

  @NonNull
  public final TextView dealtTypeNum5;

  @NonNull
  public final RelativeLayout relativeDealt;

  @NonNull
  public final ImageView relativeMoreBtn;

  @NonNull
  public final TextView waitCountTitle;

  /**
   * Fourteen parameters, root first, then the views in the same order bind looks them up. Adding a
   * view means keeping this order and the constructor call at the end of bind in step.
   */
  private CommonWaitCountViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dealtTypeLv1, @NonNull LinearLayout dealtTypeLv2,
      @NonNull LinearLayout dealtTypeLv3, @NonNull LinearLayout dealtTypeLv4,
      @NonNull LinearLayout dealtTypeLv5, @NonNull TextView dealtTypeNum1,
      @NonNull TextView dealtTypeNum2, @NonNull TextView dealtTypeNum3,
      @NonNull TextView dealtTypeNum4, @NonNull TextView dealtTypeNum5,
      @NonNull RelativeLayout relativeDealt, @NonNull ImageView relativeMoreBtn,
      @NonNull TextView waitCountTitle) {
    this.rootView = rootView;
    this.dealtTypeLv1 = dealtTypeLv1;
    this.dealtTypeLv2 = dealtTypeLv2;
    this.dealtTypeLv3 = dealtTypeLv3;
    this.dealtTypeLv4 = dealtTypeLv4;
    this.dealtTypeLv5 = dealtTypeLv5;
    this.dealtTypeNum1 = dealtTypeNum1;
    this.dealtTypeNum2 = dealtTypeNum2;
    this.dealtTypeNum3 = dealtTypeNum3;
    this.dealtTypeNum4 = dealtTypeNum4;
    this.dealtTypeNum5 = dealtTypeNum5;
    this.relativeDealt = relativeDealt;
    this.relativeMoreBtn = relativeMoreBtn;
    this.waitCountTitle = waitCountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWaitCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attributes of the root that depend on a parent are not turned into
    // layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWaitCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind expects
    // rather than parent. Attachment, if requested, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_wait_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWaitCountViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order. For example, with dealt_type_lv_3 and wait_count_title both
    // absent, the exception names dealt_type_lv_3, the third id tried.
    missingId: {
      id = R.id.dealt_type_lv_1;
      LinearLayout dealtTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeLv1 == null) {
        break missingId;
      }

      id = R.id.dealt_type_lv_2;
      LinearLayout dealtTypeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeLv2 == null) {
        break missingId;
      }

      id = R.id.dealt_type_lv_3;
      LinearLayout dealtTypeLv3 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeLv3 == null) {
        break missingId;
      }

      id = R.id.dealt_type_lv_4;
      LinearLayout dealtTypeLv4 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeLv4 == null) {
        break missingId;
      }

      id = R.id.dealt_type_lv_5;
      LinearLayout dealtTypeLv5 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeLv5 == null) {
        break missingId;
      }

      id = R.id.dealt_type_num_1;
      TextView dealtTypeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeNum1 == null) {
        break missingId;
      }

      id = R.id.dealt_type_num_2;
      TextView dealtTypeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeNum2 == null) {
        break missingId;
      }

      id = R.id.dealt_type_num_3;
      TextView dealtTypeNum3 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeNum3 == null) {
        break missingId;
      }

      id = R.id.dealt_type_num_4;
      TextView dealtTypeNum4 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeNum4 == null) {
        break missingId;
      }

      id = R.id.dealt_type_num_5;
      TextView dealtTypeNum5 = ViewBindings.findChildViewById(rootView, id);
      if (dealtTypeNum5 == null) {
        break missingId;
      }

      id = R.id.relative_dealt;
      // A RelativeLayout nested below the root; it is found like any other descendant and is a
      // different object from rootView, which the lookup never matches.
      RelativeLayout relativeDealt = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealt == null) {
        break missingId;
      }

      id = R.id.relative_more_btn;
      ImageView relativeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoreBtn == null) {
        break missingId;
      }

      id = R.id.wait_count_title;
      TextView waitCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitCountTitle == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded; the root cast is the one check left, and it fails
      // with ClassCastException if the layout root is another kind of ViewGroup.
      return new CommonWaitCountViewBinding((RelativeLayout) rootView, dealtTypeLv1, dealtTypeLv2,
          dealtTypeLv3, dealtTypeLv4, dealtTypeLv5, dealtTypeNum1, dealtTypeNum2, dealtTypeNum3,
          dealtTypeNum4, dealtTypeNum5, relativeDealt, relativeMoreBtn, waitCountTitle);
    }
    // Only reached through a break, so id holds the first absent id, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
