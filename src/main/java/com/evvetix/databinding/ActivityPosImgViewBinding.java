/*
 * Inflates or wraps the activity_pos_img_view layout and holds typed references to its nine
 * required views, among them two RectOverlayView instances and a nested title binding. Both
 * inflate overloads end in bind, which checks the ids in order and throws a NullPointerException
 * naming the first missing one. Otherwise bind builds the instance through the private
 * constructor, with the root cast to LinearLayout.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.pos.RectOverlayView;

public final class ActivityPosImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgView;

  /**
   * Typed as RectOverlayView, so the layout must declare that class under rect_overlay_1 for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RectOverlayView rectOverlay1;

  @NonNull
  public final RectOverlayView rectOverlay2;

  /**
   * Switch here, unlike the TextView bound to value_1 in the detail layout; the assignment in bind
   * fails if the layout's view is of another type.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  private ActivityPosImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView channelName,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView date, @NonNull ImageView imgView,
      @NonNull RectOverlayView rectOverlay1, @NonNull RectOverlayView rectOverlay2,
      @NonNull Switch value1, @NonNull Switch value2) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.channelName = channelName;
    this.commonTitle = commonTitle;
    this.date = date;
    this.imgView = imgView;
    this.rectOverlay1 = rectOverlay1;
    this.rectOverlay2 = rectOverlay2;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only supplies layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pos_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosImgViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Only this entry yields a nested binding: CommonTitleBinding.bind receives the found view
      // as its root.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rect_overlay_1;
      RectOverlayView rectOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay1 == null) {
        break missingId;
      }

      id = R.id.rect_overlay_2;
      RectOverlayView rectOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay2 == null) {
        break missingId;
      }

      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      Switch value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the LinearLayout cast comes last.
      return new ActivityPosImgViewBinding((LinearLayout) rootView, actionView, channelName,
          binding_commonTitle, date, imgView, rectOverlay1, rectOverlay2, value1, value2);
    }
    // The id from the failed step is turned into its resource name, so a missing date view is
    // reported under the date id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
