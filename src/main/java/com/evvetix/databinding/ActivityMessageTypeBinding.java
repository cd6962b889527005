/*
 * Holds typed references to the views of the activity_message_type layout, whose root is a
 * RelativeLayout. The layout has a title include bound with CommonTTitleBinding and four parallel
 * groups. Each group has a RelativeLayout typeN, a plain View typeNIcon and the TextViews typeNNum
 * and typeNTime. bind looks up all seventeen IDs in a fixed order, title first and then group by
 * group. The private constructor stores them in public final fields, so each field is non-null
 * once an instance exists.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityMessageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CommonTTitleBinding, unlike the CommonTitleBinding title fields of the other bindings
   * here, so code reaching into this title must use that binding's fields.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout type1;

  /**
   * Declared as View rather than a subclass, so any class at this ID passes the lookup, and only
   * View methods are available without a cast.
   */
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

  /**
   * Parameters follow the lookup order in bind: the title, then for each group its container,
   * icon, number and time.
   */
  private ActivityMessageTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTTitleBinding commonTitle, @NonNull RelativeLayout type1,
      @NonNull View type1Icon, @NonNull TextView type1Num, @NonNull TextView type1Time,
      @NonNull RelativeLayout type2, @NonNull View type2Icon, @NonNull TextView type2Num,
      @NonNull TextView type2Time, @NonNull RelativeLayout type3, @NonNull View type3Icon,
      @NonNull TextView type3Num, @NonNull TextView type3Time, @NonNull RelativeLayout type4,
      @NonNull View type4Icon, @NonNull TextView type4Num, @NonNull TextView type4Time) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the view passed to bind is this layout's
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id holding the failed ID. For example, if type_3_num is absent,
    // the title and ten group views are found and the error names type_3_num, while type_3_time
    // and all of group 4 stay unchecked.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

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

      // The root is cast to RelativeLayout, so a layout with another root class fails here with
      // ClassCastException even after every lookup has passed.
      return new ActivityMessageTypeBinding((RelativeLayout) rootView, binding_commonTitle, type1,
          type1Icon, type1Num, type1Time, type2, type2Icon, type2Num, type2Time, type3, type3Icon,
          type3Num, type3Time, type4, type4Icon, type4Num, type4Time);
    }
    // Reached only through a break; getResourceName turns the integer ID into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
