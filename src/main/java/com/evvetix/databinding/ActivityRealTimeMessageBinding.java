/*
 * Binds the views of the activity_real_time_message layout to typed, final fields: a
 * RelativeLayout root, an included title wrapped in its own CommonTTitleBinding, an open_notice
 * LinearLayout, and six parallel groups, type_1 to type_6. Each group is a RelativeLayout
 * container, an icon View, a number TextView and a time TextView. Both inflate methods end in
 * bind, and a view that already exists can also go straight to bind. bind looks up all 26 child
 * views in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every field is final and set only by the private constructor, so a binding always holds all its
 * views and never changes after bind returns it.
 */
public final class ActivityRealTimeMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view, so the title's own children are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final LinearLayout openNotice;

  /**
   * The six groups type1 to type6 share one pattern: the digit in each field name matches the _1
   * to _6 suffix of the id it was looked up by, and each icon is typed only as View.
   */
  @NonNull
  public final RelativeLayout type1;

  @NonNull
  public final View type1Icon;

  @NonNull
  public final TextView type1Num;

  @NonNull
  public final TextView type1Time;

  @NonNull
  public final RelativeLayout type2;

  @NonNull
  public final View type2Icon;

  @NonNull
  public final TextView type2Num;

  @NonNull
  public final TextView type2Time;

  @NonNull
  public final RelativeLayout type3;

  @NonNull
  public final View type3Icon;

  @NonNull
  public final TextView type3Num;

  @NonNull
  public final TextView type3Time;

  @NonNull
  public final RelativeLayout type4;

  @NonNull
  public final View type4Icon;

  @NonNull
  public final TextView type4Num;

  @NonNull
  public final TextView type4Time;

  @NonNull
  public final RelativeLayout type5;

  @NonNull
  public final View type5Icon;

  @NonNull
  public final TextView type5Num;

  @NonNull
  public final TextView type5Time;

  @NonNull
  public final RelativeLayout type6;

  @NonNull
  public final View type6Icon;

  @NonNull
  public final TextView type6Num;

  @NonNull
  public final TextView type6Time;

  /**
   * Private, so bind is the only way to create an instance; the parameters follow the order bind
   * passes them, so adding a view means changing the field, the parameter, the assignment and the
   * call together.
   */
  private ActivityRealTimeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull LinearLayout openNotice,
      @NonNull RelativeLayout type1, @NonNull View type1Icon, @NonNull TextView type1Num,
      @NonNull TextView type1Time, @NonNull RelativeLayout type2, @NonNull View type2Icon,
      @NonNull TextView type2Num, @NonNull TextView type2Time, @NonNull RelativeLayout type3,
      @NonNull View type3Icon, @NonNull TextView type3Num, @NonNull TextView type3Time,
      @NonNull RelativeLayout type4, @NonNull View type4Icon, @NonNull TextView type4Num,
      @NonNull TextView type4Time, @NonNull RelativeLayout type5, @NonNull View type5Icon,
      @NonNull TextView type5Num, @NonNull TextView type5Time, @NonNull RelativeLayout type6,
      @NonNull View type6Icon, @NonNull TextView type6Num, @NonNull TextView type6Time) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.openNotice = openNotice;
    this.type1 = type1;
    this.type1Icon = type1Icon;
    this.type1Num = type1Num;
    this.type1Time = type1Time;
    this.type2 = type2;
    this.type2Icon = type2Icon;
    this.type2Num = type2Num;
    this.type2Time = type2Time;
    this.type3 = type3;
    this.type3Icon = type3Icon;
    this.type3Num = type3Num;
    this.type3Time = type3Time;
    this.type4 = type4;
    this.type4Icon = type4Icon;
    this.type4Num = type4Num;
    this.type4Time = type4Time;
    this.type5 = type5;
    this.type5Icon = type5Icon;
    this.type5Num = type5Num;
    this.type5Time = type5Time;
    this.type6 = type6;
    this.type6Icon = type6Icon;
    this.type6Num = type6Num;
    this.type6Time = type6Time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to resolve the root's layout_ attributes
   * against, and the result is left unattached.
   */
  @NonNull
  public static ActivityRealTimeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // for the root from the parent without adding it; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.activity_real_time_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, and id is left at the first lookup that
    // failed. For example, if type_2_num is absent, the eight lookups from common_title through
    // type_2_icon succeed, id holds type_2_num, and the constructor call is skipped.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is bound as soon as it is found, before the remaining lookups; if a
      // later lookup fails, this binding is simply dropped.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.open_notice;
      LinearLayout openNotice = ViewBindings.findChildViewById(rootView, id);
      if (openNotice == null) {
        break missingId;
      }

      id = R.id.type_1;
      RelativeLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_1_icon;
      View type1Icon = ViewBindings.findChildViewById(rootView, id);
      if (type1Icon == null) {
        break missingId;
      }

      id = R.id.type_1_num;
      TextView type1Num = ViewBindings.findChildViewById(rootView, id);
      if (type1Num == null) {
        break missingId;
      }

      id = R.id.type_1_time;
      TextView type1Time = ViewBindings.findChildViewById(rootView, id);
      if (type1Time == null) {
        break missingId;
      }

      id = R.id.type_2;
      RelativeLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_2_icon;
      View type2Icon = ViewBindings.findChildViewById(rootView, id);
      if (type2Icon == null) {
        break missingId;
      }

      id = R.id.type_2_num;
      TextView type2Num = ViewBindings.findChildViewById(rootView, id);
      if (type2Num == null) {
        break missingId;
      }

      id = R.id.type_2_time;
      TextView type2Time = ViewBindings.findChildViewById(rootView, id);
      if (type2Time == null) {
        break missingId;
      }

      id = R.id.type_3;
      RelativeLayout type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_3_icon;
      View type3Icon = ViewBindings.findChildViewById(rootView, id);
      if (type3Icon == null) {
        break missingId;
      }

      id = R.id.type_3_num;
      TextView type3Num = ViewBindings.findChildViewById(rootView, id);
      if (type3Num == null) {
        break missingId;
      }

      id = R.id.type_3_time;
      TextView type3Time = ViewBindings.findChildViewById(rootView, id);
      if (type3Time == null) {
        break missingId;
      }

      id = R.id.type_4;
      RelativeLayout type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type_4_icon;
      View type4Icon = ViewBindings.findChildViewById(rootView, id);
      if (type4Icon == null) {
        break missingId;
      }

      id = R.id.type_4_num;
      TextView type4Num = ViewBindings.findChildViewById(rootView, id);
      if (type4Num == null) {
        break missingId;
      }

      id = R.id.type_4_time;
      TextView type4Time = ViewBindings.findChildViewById(rootView, id);
      if (type4Time == null) {
        break missingId;
      }

      id = R.id.type_5;
      RelativeLayout type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type_5_icon;
      View type5Icon = ViewBindings.findChildViewById(rootView, id);
      if (type5Icon == null) {
        break missingId;
      }

      id = R.id.type_5_num;
      TextView type5Num = ViewBindings.findChildViewById(rootView, id);
      if (type5Num == null) {
        break missingId;
      }

      id = R.id.type_5_time;
      TextView type5Time = ViewBindings.findChildViewById(rootView, id);
      if (type5Time == null) {
        break missingId;
      }

      id = R.id.type_6;
      RelativeLayout type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      id = R.id.type_6_icon;
      View type6Icon = ViewBindings.findChildViewById(rootView, id);
      if (type6Icon == null) {
        break missingId;
      }

      id = R.id.type_6_num;
      TextView type6Num = ViewBindings.findChildViewById(rootView, id);
      if (type6Num == null) {
        break missingId;
      }

      id = R.id.type_6_time;
      TextView type6Time = ViewBindings.findChildViewById(rootView, id);
      if (type6Time == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups succeed, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityRealTimeMessageBinding((RelativeLayout) rootView, binding_commonTitle,
          openNotice, type1, type1Icon, type1Num, type1Time, type2, type2Icon, type2Num, type2Time,
          type3, type3Icon, type3Num, type3Time, type4, type4Icon, type4Num, type4Time, type5,
          type5Icon, type5Num, type5Time, type6, type6Icon, type6Num, type6Time);
    }
    // The name has the form package:id/entry, for example com.evvetix:id/type_3_num when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it reaches the caller of bind or inflate without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
