/*
 * Binds the common_patrol_scope_switch layout, which holds two parallel groups (created and
 * managed), each with an indicator View, a LinearLayout switch and a TextView. Callers get an
 * instance from inflate or from bind on an existing view. bind resolves all six ids in order and
 * builds the object only when every lookup succeeds. Because the constructor is private and only
 * bind calls it, no field of a returned binding is ever null.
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

public final class CommonPatrolScopeSwitchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayout type the bind cast enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever widget class sits under created_indicator is accepted; the
   * same holds for managedIndicator.
   */
  @NonNull
  public final View createdIndicator;

  @NonNull
  public final LinearLayout createdSwitch;

  @NonNull
  public final TextView createdText;

  @NonNull
  public final View managedIndicator;

  @NonNull
  public final LinearLayout managedSwitch;

  @NonNull
  public final TextView managedText;

  private CommonPatrolScopeSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull View createdIndicator, @NonNull LinearLayout createdSwitch,
      @NonNull TextView createdText, @NonNull View managedIndicator,
      @NonNull LinearLayout managedSwitch, @NonNull TextView managedText) {
    this.rootView = rootView;
    this.createdIndicator = createdIndicator;
    this.createdSwitch = createdSwitch;
    this.createdText = createdText;
    this.managedIndicator = managedIndicator;
    this.managedSwitch = managedSwitch;
    this.managedText = managedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPatrolScopeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPatrolScopeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching, then adds the root by hand.
    // The result handed to bind is therefore always the layout root, never the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_patrol_scope_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPatrolScopeSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id an error reports: created ids are checked
      // before managed ones.
      id = R.id.created_indicator;
      View createdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (createdIndicator == null) {
        break missingId;
      }

      id = R.id.created_switch;
      // Assigning the lookup to a LinearLayout means a view of another class under created_switch
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout createdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createdSwitch == null) {
        break missingId;
      }

      id = R.id.created_text;
      TextView createdText = ViewBindings.findChildViewById(rootView, id);
      if (createdText == null) {
        break missingId;
      }

      id = R.id.managed_indicator;
      View managedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (managedIndicator == null) {
        break missingId;
      }

      id = R.id.managed_switch;
      LinearLayout managedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (managedSwitch == null) {
        break missingId;
      }

      id = R.id.managed_text;
      TextView managedText = ViewBindings.findChildViewById(rootView, id);
      if (managedText == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new CommonPatrolScopeSwitchBinding((LinearLayout) rootView, createdIndicator,
          createdSwitch, createdText, managedIndicator, managedSwitch, managedText);
    }
    // id still holds the lookup that broke out; if only managed_text is absent, the message names
    // managed_text after the five earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
