/*
 * Wraps the dialog_space_preference_view layout so callers reach its close button, the order and
 * sort icon-and-row pairs, the video switch and the title through typed fields instead of repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind, which resolves
 * every child once in a fixed order and stores the results through the private constructor.
 * Callers that already hold an inflated root can call bind directly. The binding keeps no state
 * beyond these final references, so it is valid only for the one view tree it was bound to.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every public field is non-null once construction succeeds, because bind throws rather than pass
 * a missing view to the constructor.
 */
public final class DialogSpacePreferenceViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final ImageView orderAscIv;

  @NonNull
  public final LinearLayout orderAscLv;

  @NonNull
  public final ImageView orderDescIv;

  @NonNull
  public final LinearLayout orderDescLv;

  @NonNull
  public final ImageView sortNameIv;

  @NonNull
  public final LinearLayout sortNameLv;

  @NonNull
  public final ImageView sortNoIv;

  @NonNull
  public final LinearLayout sortNoLv;

  @NonNull
  public final Switch switchVideo;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which makes all twelve references point into
   * the same tree.
   */
  private DialogSpacePreferenceViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull ImageView orderAscIv,
      @NonNull LinearLayout orderAscLv, @NonNull ImageView orderDescIv,
      @NonNull LinearLayout orderDescLv, @NonNull ImageView sortNameIv,
      @NonNull LinearLayout sortNameLv, @NonNull ImageView sortNoIv,
      @NonNull LinearLayout sortNoLv, @NonNull Switch switchVideo, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.orderAscIv = orderAscIv;
    this.orderAscLv = orderAscLv;
    this.orderDescIv = orderDescIv;
    this.orderDescLv = orderDescLv;
    this.sortNameIv = sortNameIv;
    this.sortNameLv = sortNameLv;
    this.sortNoIv = sortNoIv;
    this.sortNoLv = sortNoLv;
    this.switchVideo = switchVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpacePreferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout_ attributes on the layout's root element are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpacePreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attach is always
    // false here; attaching, when requested, happens separately through addView, so parent must be
    // non-null whenever attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_space_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpacePreferenceViewBinding bind(@NonNull View rootView) {
    // Always holds the resource id currently being looked up, so when the labelled block is left
    // early it names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null; control reaches the return only when all
    // eleven children are found.
    missingId: {
      // Lookups run in alphabetical id order; if both close_btn and title were absent, the error
      // would report close_btn because it is checked first.
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.order_asc_iv;
      ImageView orderAscIv = ViewBindings.findChildViewById(rootView, id);
      if (orderAscIv == null) {
        break missingId;
      }

      id = R.id.order_asc_lv;
      LinearLayout orderAscLv = ViewBindings.findChildViewById(rootView, id);
      if (orderAscLv == null) {
        break missingId;
      }

      id = R.id.order_desc_iv;
      ImageView orderDescIv = ViewBindings.findChildViewById(rootView, id);
      if (orderDescIv == null) {
        break missingId;
      }

      id = R.id.order_desc_lv;
      LinearLayout orderDescLv = ViewBindings.findChildViewById(rootView, id);
      if (orderDescLv == null) {
        break missingId;
      }

      id = R.id.sort_name_iv;
      ImageView sortNameIv = ViewBindings.findChildViewById(rootView, id);
      if (sortNameIv == null) {
        break missingId;
      }

      id = R.id.sort_name_lv;
      LinearLayout sortNameLv = ViewBindings.findChildViewById(rootView, id);
      if (sortNameLv == null) {
        break missingId;
      }

      id = R.id.sort_no_iv;
      ImageView sortNoIv = ViewBindings.findChildViewById(rootView, id);
      if (sortNoIv == null) {
        break missingId;
      }

      id = R.id.sort_no_lv;
      LinearLayout sortNoLv = ViewBindings.findChildViewById(rootView, id);
      if (sortNoLv == null) {
        break missingId;
      }

      id = R.id.switch_video;
      Switch switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must receive
      // the root of this layout, not some other view that merely contains these ids.
      return new DialogSpacePreferenceViewBinding((LinearLayout) rootView, closeBtn, orderAscIv,
          orderAscLv, orderDescIv, orderDescLv, sortNameIv, sortNameLv, sortNoIv, sortNoLv,
          switchVideo, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never see a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
