/*
 * Exposes the seven controls of the item_command_list_view layout: a command EditText, a delete
 * image, start and end time labels, a Switch, the timeLv container and a title. inflate creates
 * the layout and delegates to bind. bind finds the controls one by one and constructs the holder
 * only when all seven exist. The fields are public and final, so callers read and set the widgets
 * directly but cannot replace them with other views.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemCommandListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commandEt;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Switch switchBtn;

  /**
   * A LinearLayout inside the item, distinct from the root. If the view with id time_lv is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout timeLv;

  @NonNull
  public final TextView title;

  private ItemCommandListViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commandEt, @NonNull ImageView deleteBtn, @NonNull TextView endTime,
      @NonNull TextView startTime, @NonNull Switch switchBtn, @NonNull LinearLayout timeLv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commandEt = commandEt;
    this.deleteBtn = deleteBtn;
    this.endTime = endTime;
    this.startTime = startTime;
    this.switchBtn = switchBtn;
    this.timeLv = timeLv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_command_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in the order listed, so when several are missing the exception reports
      // only the first, for example delete_btn when command_et exists.
      id = R.id.command_et;
      EditText commandEt = ViewBindings.findChildViewById(rootView, id);
      if (commandEt == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.time_lv;
      LinearLayout timeLv = ViewBindings.findChildViewById(rootView, id);
      if (timeLv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. endTime comes before startTime
      // and both are TextViews, so swapping them would still compile but would mix up the labels.
      return new ItemCommandListViewBinding((LinearLayout) rootView, commandEt, deleteBtn, endTime,
          startTime, switchBtn, timeLv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
