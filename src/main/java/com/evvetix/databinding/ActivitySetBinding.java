/*
 * Inflates activity_set and binds six LinearLayouts, a title include and a TextView into final
 * fields. bind looks the views up in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first absent ID. The object holds only these references
 * and does not change after construction.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Built only through bind, so each field refers to a view that was present when binding ran.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * action1 to action6 come from the IDs action_1 to action_6; the field names drop the
   * underscores.
   */
  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout action3;

  @NonNull
  public final LinearLayout action4;

  @NonNull
  public final LinearLayout action5;

  @NonNull
  public final LinearLayout action6;

  /**
   * Binding for the included common_title layout rather than its root view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView logout;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull LinearLayout action2, @NonNull LinearLayout action3, @NonNull LinearLayout action4,
      @NonNull LinearLayout action5, @NonNull LinearLayout action6,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView logout) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.commonTitle = commonTitle;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so whichever check breaks out leaves the matching ID for
    // the error path.
    missingId: {
      // Lookups run action_1 through action_6 before common_title and logout. Example: with
      // action_4 and logout both absent, the block breaks at action_4 and logout is never checked.
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      LinearLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      LinearLayout action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.action_5;
      LinearLayout action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action_6;
      LinearLayout action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates from here before logout is looked up.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind was handed a root of another
      // type.
      return new ActivitySetBinding((LinearLayout) rootView, action1, action2, action3, action4,
          action5, action6, binding_commonTitle, logout);
    }
    // Resolves id to its full resource name, so an absent action_3 gives a message ending in
    // id/action_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
