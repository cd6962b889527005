/*
 * Inflates or binds the activity_tag_add layout and exposes six children: its title binding, the
 * font_color_lv row and font_color_tv label, two EditTexts (tag_name_et and remark_et), and the
 * submit_btn TextView. Every inflate path ends in bind. bind checks the children in a fixed order
 * and throws on the first absent one, so a returned binding has every field set.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityTagAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout fontColorLv;

  @NonNull
  public final TextView fontColorTv;

  @NonNull
  public final EditText remarkEt;

  /**
   * Declared as TextView, so a Button in the layout also passes the lookup, because Button extends
   * TextView.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText tagNameEt;

  private ActivityTagAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout fontColorLv,
      @NonNull TextView fontColorTv, @NonNull EditText remarkEt, @NonNull TextView submitBtn,
      @NonNull EditText tagNameEt) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.fontColorLv = fontColorLv;
    this.fontColorTv = fontColorTv;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
    this.tagNameEt = tagNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only the explicit addView below does, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    // The checks run in field order, so when several ids are absent the error names the earliest
    // one. For example, a layout missing both common_title and tag_name_et reports common_title.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.font_color_lv;
      LinearLayout fontColorLv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorLv == null) {
        break missingId;
      }

      id = R.id.font_color_tv;
      TextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tag_name_et;
      EditText tagNameEt = ViewBindings.findChildViewById(rootView, id);
      if (tagNameEt == null) {
        break missingId;
      }

      return new ActivityTagAddBinding((LinearLayout) rootView, binding_commonTitle, fontColorLv,
          fontColorTv, remarkEt, submitBtn, tagNameEt);
    }
    // Turns the failing id into its full resource name for the message; an absent remark_et, for
    // example, yields a name ending in id/remark_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
