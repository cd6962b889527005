/*
 * Gives typed access to the views of the live-room detail layout,
 * R.layout.activity_live_room_detail, whose root is a LinearLayout. inflate builds the view tree
 * and passes it to bind, and bind can also be called directly on an already inflated root. bind
 * finds each required view by id, wraps the included title in a CommonTitleBinding, and either
 * returns a full instance or throws a NullPointerException naming the first missing id. The layout
 * holds two RecyclerViews and a TagListFlowLayout, and callers fill them after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

/**
 * Immutable holder: the private constructor is the only place fields are set, and only bind calls
 * it.
 */
public final class ActivityLiveRoomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeCamera;

  /**
   * A nested binding for the included title block, so its views are reached one level down.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView mode;

  @NonNull
  public final RecyclerView modeList;

  @NonNull
  public final RelativeLayout modeLv;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameLv;

  @NonNull
  public final RelativeLayout openTimeLv;

  @NonNull
  public final TextView openTimeStr;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout remarkLv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RecyclerView sxtList;

  /**
   * Typed as the project's own flow layout, so the view at tag_list must be that class; any other
   * class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TagListFlowLayout tagList;

  @NonNull
  public final RelativeLayout tagLv;

  @NonNull
  public final RelativeLayout timeLv;

  @NonNull
  public final TextView timeStr;

  /**
   * Takes every view already checked as non-null by bind and only stores them.
   */
  private ActivityLiveRoomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeCamera, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView delete, @NonNull TextView mode, @NonNull RecyclerView modeList,
      @NonNull RelativeLayout modeLv, @NonNull TextView modeTv, @NonNull TextView name,
      @NonNull RelativeLayout nameLv, @NonNull RelativeLayout openTimeLv,
      @NonNull TextView openTimeStr, @NonNull TextView remark, @NonNull RelativeLayout remarkLv,
      @NonNull TextView submit, @NonNull RecyclerView sxtList, @NonNull TagListFlowLayout tagList,
      @NonNull RelativeLayout tagLv, @NonNull RelativeLayout timeLv, @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.changeCamera = changeCamera;
    this.commonTitle = commonTitle;
    this.delete = delete;
    this.mode = mode;
    this.modeList = modeList;
    this.modeLv = modeLv;
    this.modeTv = modeTv;
    this.name = name;
    this.nameLv = nameLv;
    this.openTimeLv = openTimeLv;
    this.openTimeStr = openTimeStr;
    this.remark = remark;
    this.remarkLv = remarkLv;
    this.submit = submit;
    this.sxtList = sxtList;
    this.tagList = tagList;
    this.tagLv = tagLv;
    this.timeLv = timeLv;
    this.timeStr = timeStr;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root itself; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_live_room_detail, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional addView, so a failed bind can leave the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing resource, and
    // that id feeds the error message after the block.
    missingId: {
      id = R.id.change_camera;
      TextView changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is never passed null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.mode_list;
      RecyclerView modeList = ViewBindings.findChildViewById(rootView, id);
      if (modeList == null) {
        break missingId;
      }

      id = R.id.mode_lv;
      RelativeLayout modeLv = ViewBindings.findChildViewById(rootView, id);
      if (modeLv == null) {
        break missingId;
      }

      id = R.id.mode_tv;
      TextView modeTv = ViewBindings.findChildViewById(rootView, id);
      if (modeTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_lv;
      RelativeLayout nameLv = ViewBindings.findChildViewById(rootView, id);
      if (nameLv == null) {
        break missingId;
      }

      id = R.id.open_time_lv;
      RelativeLayout openTimeLv = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLv == null) {
        break missingId;
      }

      id = R.id.open_time_str;
      TextView openTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (openTimeStr == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_lv;
      RelativeLayout remarkLv = ViewBindings.findChildViewById(rootView, id);
      if (remarkLv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sxt_list;
      RecyclerView sxtList = ViewBindings.findChildViewById(rootView, id);
      if (sxtList == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // The generic lookup casts its result to the declared type at this assignment, which is
      // where a view of the wrong class would fail.
      TagListFlowLayout tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tag_lv;
      RelativeLayout tagLv = ViewBindings.findChildViewById(rootView, id);
      if (tagLv == null) {
        break missingId;
      }

      id = R.id.time_lv;
      RelativeLayout timeLv = ViewBindings.findChildViewById(rootView, id);
      if (timeLv == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      // The argument order must match the constructor; for example, name and remark are both
      // TextView, so swapping them compiles but swaps the fields.
      return new ActivityLiveRoomDetailBinding((LinearLayout) rootView, changeCamera,
          binding_commonTitle, delete, mode, modeList, modeLv, modeTv, name, nameLv, openTimeLv,
          openTimeStr, remark, remarkLv, submit, sxtList, tagList, tagLv, timeLv, timeStr);
    }
    // Turns the failing numeric id into its package:id/entry name; a missing R.id.sxt_list, for
    // example, gives a message ending in id/sxt_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
