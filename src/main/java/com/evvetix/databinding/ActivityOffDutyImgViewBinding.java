/*
 * Resolves the views of the activity_off_duty_img_view layout once and keeps them as typed fields:
 * a banner, two text views, two switches and the included title's binding. Both inflate methods
 * end in bind, which can also take a root inflated elsewhere. bind builds the object only after
 * every lookup succeeds, so no field is null afterwards.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvetix.R;

public final class ActivityOffDutyImgViewBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView channelName;

  /**
   * Holds the included title's own binding, made by CommonTitleBinding.bind from the view at
   * common_title, not the raw view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value2;

  private ActivityOffDutyImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull TextView channelName,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView date, @NonNull Switch value1,
      @NonNull Switch value2) {
    this.rootView = rootView;
    this.banner = banner;
    this.channelName = channelName;
    this.commonTitle = commonTitle;
    this.date = date;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffDutyImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffDutyImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; the parent, when
    // given, still supplies matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_off_duty_img_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffDutyImgViewBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so with both date and value_2 absent the
      // error names date.
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.common_title;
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

      return new ActivityOffDutyImgViewBinding((LinearLayout) rootView, banner, channelName,
          binding_commonTitle, date, value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
