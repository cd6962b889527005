/*
 * Wraps the view tree of the activity_camera_inelligence_set layout in one object whose final
 * fields hold a nested title binding, ten action containers and ten value widgets. Callers either
 * inflate, which builds the tree and passes it to bind, or call bind on a tree they already have.
 * bind looks up every required view in a fixed order and either returns a fully filled instance or
 * throws at the first missing id. As a result, no instance ever holds a null field. Fields are set
 * once in the constructor and never reassigned.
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

/**
 * getRoot returns the outermost LinearLayout, as ViewBinding requires. The constructor is private,
 * so instances come only from the static inflate and bind methods.
 */
public final class ActivityCameraInelligenceSetBinding implements ViewBinding {
  /**
   * The outermost view itself. bind casts the view it is given to LinearLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are in lexicographic order of their names rather than numeric order, so action10 sits
   * between action1 and action2. The constructor parameters and the final call in bind use the
   * same order.
   */
  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final RelativeLayout action10;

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
   * action7 to action10 are RelativeLayout while action1 to action6 are LinearLayout. A layout
   * change to either group needs the matching type here, in the constructor and in bind.
   */
  @NonNull
  public final RelativeLayout action7;

  @NonNull
  public final RelativeLayout action8;

  @NonNull
  public final RelativeLayout action9;

  /**
   * Holds the binding built from the common_title view, not the raw view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * value1, value7, value8, value9 and value10 are Switch widgets; value2 to value6 are TextView.
   */
  @NonNull
  public final Switch value1;

  @NonNull
  public final Switch value10;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final Switch value7;

  @NonNull
  public final Switch value8;

  @NonNull
  public final Switch value9;

  private ActivityCameraInelligenceSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull RelativeLayout action10,
      @NonNull LinearLayout action2, @NonNull LinearLayout action3,
      @NonNull LinearLayout action4, @NonNull LinearLayout action5,
      @NonNull LinearLayout action6, @NonNull RelativeLayout action7,
      @NonNull RelativeLayout action8, @NonNull RelativeLayout action9,
      @NonNull CommonTitleBinding commonTitle, @NonNull Switch value1, @NonNull Switch value10,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5, @NonNull TextView value6, @NonNull Switch value7,
      @NonNull Switch value8, @NonNull Switch value9) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action10 = action10;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.action7 = action7;
    this.action8 = action8;
    this.action9 = action9;
    this.commonTitle = commonTitle;
    this.value1 = value1;
    this.value10 = value10;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater does not turn the
   * root's XML layout attributes into LayoutParams.
   */
  @NonNull
  public static ActivityCameraInelligenceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so parent only supplies layout params and attaching is
   * done separately with addView. A true attachToParent with a null parent therefore fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivityCameraInelligenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_inelligence_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If bind then throws, the tree is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves twenty-one required views in the order written: ten actions, the title, then ten
   * values. The first null result ends the search.
   */
  @NonNull
  public static ActivityCameraInelligenceSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the failed lookup. Only a complete run
    // reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_10;
      RelativeLayout action10 = ViewBindings.findChildViewById(rootView, id);
      if (action10 == null) {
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

      id = R.id.action_7;
      RelativeLayout action7 = ViewBindings.findChildViewById(rootView, id);
      if (action7 == null) {
        break missingId;
      }

      id = R.id.action_8;
      RelativeLayout action8 = ViewBindings.findChildViewById(rootView, id);
      if (action8 == null) {
        break missingId;
      }

      id = R.id.action_9;
      RelativeLayout action9 = ViewBindings.findChildViewById(rootView, id);
      if (action9 == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Found as a plain View because the field keeps the binding made from it, not the view.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Any exception from CommonTitleBinding.bind propagates from here, before any value view is
      // checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.value_1;
      Switch value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_10;
      Switch value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      Switch value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value_8;
      Switch value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value_9;
      Switch value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // The root is not looked up by id; it must itself be a LinearLayout for this cast to
      // succeed.
      return new ActivityCameraInelligenceSetBinding((LinearLayout) rootView, action1, action10,
          action2, action3, action4, action5, action6, action7, action8, action9,
          binding_commonTitle, value1, value10, value2, value3, value4, value5, value6, value7,
          value8, value9);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/value_9
    // when that is the first absent view. It throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
