/*
 * Inflates activity_sensitivity_set and binds a title include, two TextViews, three ImageViews, a
 * SeekBar and a Switch into final fields. Both inflate overloads funnel into bind, which checks
 * each ID in turn and either returns a complete instance or throws for the first one absent.
 * Nothing here reads or writes the views' values; the class only holds references.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances exist only after bind has found every view, so no field needs a null check.
 */
public final class ActivitySensitivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView curLevelTv;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final TextView notice;

  /**
   * A SeekBar held by reference only; its range and position come from the layout or from caller
   * code.
   */
  @NonNull
  public final SeekBar progress;

  /**
   * Bound from R.id.value_1; the layout ID keeps the underscore that this field name drops.
   */
  @NonNull
  public final Switch value1;

  private ActivitySensitivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView curLevelTv,
      @NonNull ImageView imgView1, @NonNull ImageView imgView2, @NonNull ImageView imgView3,
      @NonNull TextView notice, @NonNull SeekBar progress, @NonNull Switch value1) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.curLevelTv = curLevelTv;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.notice = notice;
    this.progress = progress;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached in the next step only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sensitivity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries the failing ID out in id; reaching the return means all
    // views were found.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // An exception from the nested bind surfaces here, before cur_level_tv and the later IDs are
      // checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.cur_level_tv;
      TextView curLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (curLevelTv == null) {
        break missingId;
      }

      id = R.id.img_view1;
      ImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.img_view2;
      ImageView imgView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.img_view3;
      ImageView imgView3 = ViewBindings.findChildViewById(rootView, id);
      if (imgView3 == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment casts to SeekBar, so a view with this ID of another class throws
      // ClassCastException instead of reaching the null check.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.value_1;
      // Must be an android.widget.Switch or a subclass; any other view class with this ID throws
      // ClassCastException on assignment.
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      return new ActivitySensitivitySetBinding((LinearLayout) rootView, binding_commonTitle,
          curLevelTv, imgView1, imgView2, imgView3, notice, progress, value1);
    }
    // Example: if only img_view2 is absent, imgView1 was found first, id holds R.id.img_view2 at
    // the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
