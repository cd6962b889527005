/*
 * Gives callers typed references to the views of the item_live_room_view layout, so they don't
 * have to look each view up again. Either inflate overload creates the layout and passes its root
 * to bind. bind finds nine required child views in a fixed order and builds the binding through
 * the private constructor. Callers that already hold an inflated view can call bind directly. If
 * any child is absent, bind throws a NullPointerException naming that child instead of returning a
 * partial binding.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

/**
 * Instances are created only inside bind, after every lookup has succeeded, so each public field
 * is non-null once a caller holds one.
 */
public final class ItemLiveRoomViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TagListFlowLayout tagList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView watchNum;

  private ItemLiveRoomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraView,
      @NonNull TextView des, @NonNull TextView isOpen, @NonNull TextView name,
      @NonNull ImageView selectIcon, @NonNull ImageView stateIcon,
      @NonNull TagListFlowLayout tagList, @NonNull TextView time, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.des = des;
    this.isOpen = isOpen;
    this.name = name;
    this.selectIcon = selectIcon;
    this.stateIcon = stateIcon;
    this.tagList = tagList;
    this.time = time;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the root from it
    // while still returning the root itself, not the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_live_room_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that was missing;
    // for example, if camera_view is found but des is not, id holds R.id.des when control reaches
    // the throw.
    missingId: {
      id = R.id.camera_view;
      ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.tag_list;
      TagListFlowLayout tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemLiveRoomViewBinding((LinearLayout) rootView, cameraView, des, isOpen, name,
          selectIcon, stateIcon, tagList, time, watchNum);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
