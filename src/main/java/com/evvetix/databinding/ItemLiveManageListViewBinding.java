/*
 * Gives typed access to the fifteen child views of item_live_manage_list_view under a LinearLayout
 * root. These include four LinearLayouts action1 to action4, two RelativeLayouts, three
 * ImageViews, five TextViews and a TagListFlowLayout from the project's widget package. The
 * inflate overloads create the tree and delegate to bind, and bind can also wrap a tree inflated
 * elsewhere. bind searches for every child in a fixed order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first ID it failed to find.
 * The binding holds no state beyond these final references and the root.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

public final class ItemLiveManageListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * action1 to action4 come from the IDs action_1 to action_4, and each must be a LinearLayout in
   * the layout.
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
  public final ImageView cameraView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final ImageView stateIcon;

  /**
   * Typed as the project's TagListFlowLayout rather than a platform widget, so the layout must
   * declare that class for the tag_list ID.
   */
  @NonNull
  public final TagListFlowLayout tagList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView watchNum;

  /**
   * Takes the root plus fifteen views in the same order bind looks them up. All are non-null by
   * the time bind calls it.
   */
  private ItemLiveManageListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action1, @NonNull LinearLayout action2, @NonNull LinearLayout action3,
      @NonNull LinearLayout action4, @NonNull ImageView cameraView, @NonNull TextView des,
      @NonNull TextView isOpen, @NonNull RelativeLayout itemBg, @NonNull TextView name,
      @NonNull ImageView selectIcon, @NonNull RelativeLayout selectRl, @NonNull ImageView stateIcon,
      @NonNull TagListFlowLayout tagList, @NonNull TextView time, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.cameraView = cameraView;
    this.des = des;
    this.isOpen = isOpen;
    this.itemBg = itemBg;
    this.name = name;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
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
  public static ItemLiveManageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from attaching the root. Attachment
    // happens only through addView when attachToParent is true, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_live_manage_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveManageListViewBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups, each assigning id before searching and breaking on the first null. For
    // example, if only watch_num is absent, all fourteen earlier lookups succeed and id ends as
    // R.id.watch_num. If action_2 and time are both absent, the search stops at the second step,
    // so only action_2 is reported.
    missingId: {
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

      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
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

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // The generic result is assigned to TagListFlowLayout. A view with this ID of another class
      // therefore throws ClassCastException here instead of reaching the missing-ID path.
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

      // Runs only after every lookup succeeded. The cast requires the passed view to be the
      // layout's LinearLayout root.
      return new ItemLiveManageListViewBinding((LinearLayout) rootView, action1, action2, action3,
          action4, cameraView, des, isOpen, itemBg, name, selectIcon, selectRl, stateIcon, tagList,
          time, watchNum);
    }
    // id still holds the failing lookup's ID after the break, so the message names that view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
