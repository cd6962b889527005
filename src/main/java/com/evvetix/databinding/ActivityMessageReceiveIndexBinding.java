/*
 * Binds the activity_message_receive_index layout to typed fields: the common_title view wrapped
 * as a CommonTitleBinding, and three RelativeLayout and TextView pairs from ids type_1 to type_3
 * and type_1_num to type_3_num. The inflate overloads create the layout and call bind, which looks
 * each id up in order and only then calls the private constructor, so every field of a returned
 * instance is set. The first id not found is named in a NullPointerException.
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

public final class ActivityMessageReceiveIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Each typeN field is paired with a typeNNum TextView; bind checks the container before its
   * TextView, alternating through the three pairs.
   */
  @NonNull
  public final RelativeLayout type1;

  @NonNull
  public final TextView type1Num;

  @NonNull
  public final RelativeLayout type2;

  @NonNull
  public final TextView type2Num;

  @NonNull
  public final RelativeLayout type3;

  @NonNull
  public final TextView type3Num;

  private ActivityMessageReceiveIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout type1,
      @NonNull TextView type1Num, @NonNull RelativeLayout type2, @NonNull TextView type2Num,
      @NonNull RelativeLayout type3, @NonNull TextView type3Num) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.type1 = type1;
    this.type1Num = type1Num;
    this.type2 = type2;
    this.type2Num = type2Num;
    this.type3 = type3;
    this.type3Num = type3Num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReceiveIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReceiveIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root, not parent; adding it
    // to parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_receive_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReceiveIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title binding is created before any type lookup, so a failure inside
      // CommonTitleBinding.bind is reported before a missing type id.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.type_1;
      RelativeLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_1_num;
      TextView type1Num = ViewBindings.findChildViewById(rootView, id);
      if (type1Num == null) {
        break missingId;
      }

      id = R.id.type_2;
      RelativeLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_2_num;
      TextView type2Num = ViewBindings.findChildViewById(rootView, id);
      if (type2Num == null) {
        break missingId;
      }

      id = R.id.type_3;
      RelativeLayout type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_3_num;
      TextView type3Num = ViewBindings.findChildViewById(rootView, id);
      if (type3Num == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when every id was found.
      return new ActivityMessageReceiveIndexBinding((LinearLayout) rootView, binding_commonTitle,
          type1, type1Num, type2, type2Num, type3, type3Num);
    }
    // For example, if type_2 holds a view but type_2_num is absent, id equals type_2_num here and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
