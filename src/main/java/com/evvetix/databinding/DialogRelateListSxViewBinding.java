/*
 * Binds the fourteen TextViews of the dialog_relate_list_sx_view layout, all under a LinearLayout
 * root, to final fields. Instances come only from bind, called directly or through either inflate
 * method. bind finds each child by id in a fixed order, and a missing id raises a
 * NullPointerException carrying that id's resource name.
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
 * Every child, including cancel, restart and submit, is typed TextView, so the element under each
 * of those ids must be a TextView or a subclass such as Button.
 */
public final class DialogRelateListSxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView statusType1;

  @NonNull
  public final TextView statusType2;

  @NonNull
  public final TextView statusType3;

  @NonNull
  public final TextView statusType4;

  @NonNull
  public final TextView statusType5;

  @NonNull
  public final TextView statusType6;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  /**
   * All fourteen view parameters share the TextView type, so the compiler cannot catch a swapped
   * argument. The order here must match the call at the end of bind.
   */
  private DialogRelateListSxViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView restart, @NonNull TextView statusType1, @NonNull TextView statusType2,
      @NonNull TextView statusType3, @NonNull TextView statusType4, @NonNull TextView statusType5,
      @NonNull TextView statusType6, @NonNull TextView submit, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull TextView type4,
      @NonNull TextView type5) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.restart = restart;
    this.statusType1 = statusType1;
    this.statusType2 = statusType2;
    this.statusType3 = statusType3;
    this.statusType4 = statusType4;
    this.statusType5 = statusType5;
    this.statusType6 = statusType6;
    this.submit = submit;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static DialogRelateListSxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelateListSxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Adding to it waits for the check
    // below, and attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_relate_list_sx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it is a LinearLayout that contains every
   * required id.
   */
  @NonNull
  public static DialogRelateListSxViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below; the success path leaves through the
    // return inside the block.
    missingId: {
      // Because id is set before each lookup, a break leaves it holding the id that failed.
      // Example: if cancel and restart are found but status_type_1 is not, id is status_type_1,
      // and later ids such as submit are never searched.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.status_type_1;
      TextView statusType1 = ViewBindings.findChildViewById(rootView, id);
      if (statusType1 == null) {
        break missingId;
      }

      id = R.id.status_type_2;
      TextView statusType2 = ViewBindings.findChildViewById(rootView, id);
      if (statusType2 == null) {
        break missingId;
      }

      id = R.id.status_type_3;
      TextView statusType3 = ViewBindings.findChildViewById(rootView, id);
      if (statusType3 == null) {
        break missingId;
      }

      id = R.id.status_type_4;
      TextView statusType4 = ViewBindings.findChildViewById(rootView, id);
      if (statusType4 == null) {
        break missingId;
      }

      id = R.id.status_type_5;
      TextView statusType5 = ViewBindings.findChildViewById(rootView, id);
      if (statusType5 == null) {
        break missingId;
      }

      id = R.id.status_type_6;
      TextView statusType6 = ViewBindings.findChildViewById(rootView, id);
      if (statusType6 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The type_N ids are checked only after submit, so a layout missing both status_type_3 and
      // type_2 reports status_type_3.
      id = R.id.type_1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type_5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup, so a wrong root type shows up
      // as ClassCastException rather than as a missing-id error.
      return new DialogRelateListSxViewBinding((LinearLayout) rootView, cancel, restart,
          statusType1, statusType2, statusType3, statusType4, statusType5, statusType6, submit,
          type1, type2, type3, type4, type5);
    }
    // Turns the numeric id into its resource name for the message. No partial binding is returned
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
