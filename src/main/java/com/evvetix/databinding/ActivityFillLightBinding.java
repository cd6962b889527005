/*
 * Binds a layout with sixteen required child views, one of them an included title bar and most of
 * the rest in numbered sets: two seek bars with two value labels, four icons and four relative
 * containers. inflate builds the layout and delegates to bind. bind looks each child up in turn,
 * stops at the first one missing and reports its id, and otherwise passes everything to the
 * private constructor. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityFillLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout openLv;

  @NonNull
  public final SeekBar progress1;

  @NonNull
  public final SeekBar progress2;

  @NonNull
  public final ImageView selectIcon1;

  @NonNull
  public final ImageView selectIcon2;

  @NonNull
  public final ImageView selectIcon3;

  @NonNull
  public final ImageView selectIcon4;

  @NonNull
  public final RelativeLayout style1;

  @NonNull
  public final RelativeLayout style2;

  @NonNull
  public final RelativeLayout style3;

  @NonNull
  public final RelativeLayout style4;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, so
   * swapping, say, style2 and style3 would still compile and wire the wrong views.
   */
  private ActivityFillLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull CommonTitleBinding commonTitle,
      @NonNull LinearLayout openLv, @NonNull SeekBar progress1, @NonNull SeekBar progress2,
      @NonNull ImageView selectIcon1, @NonNull ImageView selectIcon2, @NonNull ImageView selectIcon3,
      @NonNull ImageView selectIcon4, @NonNull RelativeLayout style1, @NonNull RelativeLayout style2,
      @NonNull RelativeLayout style3, @NonNull RelativeLayout style4, @NonNull TextView submitBtn,
      @NonNull TextView value1, @NonNull TextView value2) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.commonTitle = commonTitle;
    this.openLv = openLv;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.selectIcon1 = selectIcon1;
    this.selectIcon2 = selectIcon2;
    this.selectIcon3 = selectIcon3;
    this.selectIcon4 = selectIcon4;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.style4 = style4;
    this.submitBtn = submitBtn;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below, so the return value is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_fill_light, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillLightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in declaration order, which decides which id is reported when several views
      // are missing. With both progress_2 and value_2 absent, the error names progress_2 because
      // it is checked first.
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title's own bind runs immediately, so a problem inside the included layout surfaces
      // before any of the later views are checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.open_lv;
      LinearLayout openLv = ViewBindings.findChildViewById(rootView, id);
      if (openLv == null) {
        break missingId;
      }

      // Each lookup overwrites id, so at any break id equals the view that was not found.
      id = R.id.progress_1;
      SeekBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      SeekBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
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

      id = R.id.style_1;
      RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style_2;
      RelativeLayout style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style_3;
      RelativeLayout style3 = ViewBindings.findChildViewById(rootView, id);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style_4;
      RelativeLayout style4 = ViewBindings.findChildViewById(rootView, id);
      if (style4 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast to LinearLayout without a
      // check, so a different root type throws ClassCastException here.
      return new ActivityFillLightBinding((LinearLayout) rootView, actionView, binding_commonTitle,
          openLv, progress1, progress2, selectIcon1, selectIcon2, selectIcon3, selectIcon4, style1,
          style2, style3, style4, submitBtn, value1, value2);
    }
    // getResourceName turns the numeric id back into its package:id/entry name for the message;
    // for example, the entry is select_icon_3 when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
