/*
 * Binds the activity_ptz_set layout: a LinearLayout root, four action containers, a Switch, a
 * TextView and an included title wrapped in CommonTitleBinding. inflate builds the view tree and
 * passes it to bind. bind finds each id in turn and throws naming the first one that is absent, so
 * a returned instance has every field set. All fields are final, so each binding stays tied to the
 * one view tree it was built from.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityPtzSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout action1;

  @NonNull
  public final RelativeLayout action2;

  @NonNull
  public final RelativeLayout action3;

  @NonNull
  public final LinearLayout action4;

  /**
   * Nested binding built from the found common_title view; the title's own views are reached
   * through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * The platform android.widget.Switch, as imported above.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final TextView value4;

  private ActivityPtzSetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout action1,
      @NonNull RelativeLayout action2, @NonNull RelativeLayout action3,
      @NonNull LinearLayout action4, @NonNull CommonTitleBinding commonTitle,
      @NonNull Switch value1, @NonNull TextView value4) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.commonTitle = commonTitle;
    this.value1 = value1;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtzSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtzSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ptz_set, parent, false);
    // Parent must be non-null when attachToParent is true; the view is added before bind, so it
    // remains attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtzSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in the order action_1 through action_4, then common_title, value_1 and value_4;
    // if action_3 and value_4 were both absent, the message would name only action_3.
    missingId: {
      id = R.id.action_1;
      RelativeLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      RelativeLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_3;
      RelativeLayout action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action_4;
      LinearLayout action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after common_title was found non-null; anything this nested bind throws is not
      // caught here and propagates unchanged.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type fails here with
      // ClassCastException after all lookups succeeded.
      return new ActivityPtzSetBinding((LinearLayout) rootView, action1, action2, action3, action4,
          binding_commonTitle, value1, value4);
    }
    // Turns the int id back into its full resource name, so the message names the view rather than
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
