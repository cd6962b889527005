/*
 * Gives typed access to the views of the activity_work_mode layout: a title view wrapped in its
 * own nested binding, four RelativeLayout containers and four ImageViews. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves every required child by id in a fixed
 * order and builds the holder only when all of them are found. The constructor is private, so bind
 * is the only way to get an instance, and a missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityWorkModeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout
   * to fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under common_title, created by CommonTitleBinding.bind
   * rather than stored as a raw View.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * mode1 to mode4 and selectIcon1 to selectIcon4 are set once in the constructor, which only bind
   * calls after checking each of them, so none of them is null on a returned instance.
   */
  @NonNull
  public final RelativeLayout mode1;

  @NonNull
  public final RelativeLayout mode2;

  @NonNull
  public final RelativeLayout mode3;

  @NonNull
  public final RelativeLayout mode4;

  @NonNull
  public final ImageView selectIcon1;

  @NonNull
  public final ImageView selectIcon2;

  @NonNull
  public final ImageView selectIcon3;

  @NonNull
  public final ImageView selectIcon4;

  private ActivityWorkModeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout mode1,
      @NonNull RelativeLayout mode2, @NonNull RelativeLayout mode3, @NonNull RelativeLayout mode4,
      @NonNull ImageView selectIcon1, @NonNull ImageView selectIcon2,
      @NonNull ImageView selectIcon3, @NonNull ImageView selectIcon4) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.mode4 = mode4;
    this.selectIcon1 = selectIcon1;
    this.selectIcon2 = selectIcon2;
    this.selectIcon3 = selectIcon3;
    this.selectIcon4 = selectIcon4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the next step; attachToParent true needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and id still holds the id
    // that failed. For example, if mode_1 and mode_2 are found but mode_3 is not, the break
    // happens with id equal to R.id.mode_3, mode_4 and the icons are never searched, and the
    // exception names mode_3.
    missingId: {
      View commonTitle;
      id = R.id.common_title;
      commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as common_title is found, before any of the
      // remaining lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.mode_1;
      RelativeLayout mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode_2;
      RelativeLayout mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode_3;
      RelativeLayout mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.mode_4;
      RelativeLayout mode4 = ViewBindings.findChildViewById(rootView, id);
      if (mode4 == null) {
        break missingId;
      }

      id = R.id.select_icon_1;
      ImageView selectIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon1 == null) {
        break missingId;
      }

      id = R.id.select_icon_2;
      ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = R.id.select_icon_3;
      ImageView selectIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon3 == null) {
        break missingId;
      }

      id = R.id.select_icon_4;
      ImageView selectIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityWorkModeBinding((LinearLayout) rootView, binding_commonTitle, mode1,
          mode2, mode3, mode4, selectIcon1, selectIcon2, selectIcon3, selectIcon4);
    }
    // getResourceName returns the full name, of the form package:id/mode_3, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
