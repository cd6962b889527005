/*
 * Binds the dialog_monitor_phase_add_view layout: a LinearLayout root with three EditText inputs
 * (category, code and name), two title texts, and cancel, close and submit controls. inflate
 * creates the tree and passes it to bind. bind resolves eight ids in order and only then calls the
 * private constructor, so an instance always has all eight child fields set. The EditText fields
 * give callers direct access to the entered text; the binding itself neither reads nor checks that
 * text.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogMonitorPhaseAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * category, code and name are typed as EditText, so the layout must declare editable views under
   * these ids or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText category;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  /**
   * Stores references only and sets no listeners or text, so callers wire up behaviour after bind
   * returns.
   */
  private DialogMonitorPhaseAddViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText category, @NonNull RelativeLayout closeBtn,
      @NonNull EditText code, @NonNull EditText name, @NonNull TextView submitBtn,
      @NonNull TextView title, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.category = category;
    this.closeBtn = closeBtn;
    this.code = code;
    this.name = name;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPhaseAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPhaseAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_monitor_phase_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view not found, in the order below, with a NullPointerException
   * naming it, for example "com.evvetix:id/cancel_btn".
   */
  @NonNull
  public static DialogMonitorPhaseAddViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.category;
      EditText category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // code and name are checked after close_btn, so a layout missing close_btn is reported for
      // that id even if these two are also absent.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new DialogMonitorPhaseAddViewBinding((LinearLayout) rootView, cancelBtn, category,
          closeBtn, code, name, submitBtn, title, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the exception text, for example "Missing required view with ID:
    // com.evvetix:id/title_name" when only title_name is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
