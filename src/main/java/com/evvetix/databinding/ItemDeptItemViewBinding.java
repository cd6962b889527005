/*
 * Holds the thirteen views of the item_dept_item_view layout so callers reach them as typed fields
 * instead of looking them up by ID. inflate builds the layout from its resource and passes the
 * root to bind, which looks each view up in a fixed order and builds the object only once all
 * thirteen are found. A missing view ends bind with a NullPointerException naming its ID, so the
 * fields never hold null.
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

public final class ItemDeptItemViewBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLv;

  @NonNull
  public final TextView deptInfo;

  @NonNull
  public final TextView isHaveVideo;

  /**
   * itemBg is a RelativeLayout while the other containers here are LinearLayouts; a view of
   * another class under that ID throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView lowerBtn;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final TextView staffNum;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout storeInfoLv;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeStatus;

  private ItemDeptItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLv,
      @NonNull TextView deptInfo, @NonNull TextView isHaveVideo, @NonNull RelativeLayout itemBg,
      @NonNull TextView lowerBtn, @NonNull LinearLayout moreBtn, @NonNull TextView settingBtn,
      @NonNull TextView spaceName, @NonNull TextView staffNum, @NonNull TextView state,
      @NonNull LinearLayout storeInfoLv, @NonNull TextView type, @NonNull TextView typeStatus) {
    this.rootView = rootView;
    this.actionLv = actionLv;
    this.deptInfo = deptInfo;
    this.isHaveVideo = isHaveVideo;
    this.itemBg = itemBg;
    this.lowerBtn = lowerBtn;
    this.moreBtn = moreBtn;
    this.settingBtn = settingBtn;
    this.spaceName = spaceName;
    this.staffNum = staffNum;
    this.state = state;
    this.storeInfoLv = storeInfoLv;
    this.type = type;
    this.typeStatus = typeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached, so
    // the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The parent only supplies layout params and the
    // attach is done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dept_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still names the failing view. With
    // action_lv through lower_btn found and more_btn absent, the exception names more_btn and
    // later IDs are never checked.
    missingId: {
      id = R.id.action_lv;
      LinearLayout actionLv = ViewBindings.findChildViewById(rootView, id);
      if (actionLv == null) {
        break missingId;
      }

      id = R.id.dept_info;
      TextView deptInfo = ViewBindings.findChildViewById(rootView, id);
      if (deptInfo == null) {
        break missingId;
      }

      id = R.id.is_have_video;
      TextView isHaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (isHaveVideo == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.lower_btn;
      TextView lowerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lowerBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      TextView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.staff_num;
      TextView staffNum = ViewBindings.findChildViewById(rootView, id);
      if (staffNum == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.store_info_lv;
      LinearLayout storeInfoLv = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_status;
      TextView typeStatus = ViewBindings.findChildViewById(rootView, id);
      if (typeStatus == null) {
        break missingId;
      }

      return new ItemDeptItemViewBinding((LinearLayout) rootView, actionLv, deptInfo, isHaveVideo,
          itemBg, lowerBtn, moreBtn, settingBtn, spaceName, staffNum, state, storeInfoLv, type,
          typeStatus);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // NullPointerException reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
