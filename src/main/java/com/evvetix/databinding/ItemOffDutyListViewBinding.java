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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvetix.R;

public final class ItemOffDutyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmTime;

  /**
   * ConvenientBanner comes from the com.bigkoo.convenientbanner library. bind accepts the view
   * under R.id.banner only if it is that class or a subclass.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeNameTitle;

  @NonNull
  public final TextView timeTitle;

  /**
   * Private, so every instance comes from bind with all ten children present; none of the fields
   * is reassigned afterwards.
   */
  private ItemOffDutyListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmTime,
      @NonNull ConvenientBanner banner, @NonNull TextView channelName, @NonNull TextView endTime,
      @NonNull LinearLayout itemBg, @NonNull TextView picNum, @NonNull TextView startTime,
      @NonNull TextView storeName, @NonNull TextView storeNameTitle,
      @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.alarmTime = alarmTime;
    this.banner = banner;
    this.channelName = channelName;
    this.endTime = endTime;
    this.itemBg = itemBg;
    this.picNum = picNum;
    this.startTime = startTime;
    this.storeName = storeName;
    this.storeNameTitle = storeNameTitle;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffDutyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffDutyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot is false, so the inflater returns the
    // layout's root view. That root is attached below only on request, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_off_duty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffDutyListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null ends the block, so ids after it are not searched. findChildViewById looks
      // only at views below rootView, not rootView itself.
      id = R.id.alarm_time;
      TextView alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // item_bg is a LinearLayout child inside the tree, separate from rootView.
      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.pic_num;
      TextView picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_name_title;
      TextView storeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTitle == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOffDutyListViewBinding((LinearLayout) rootView, alarmTime, banner, channelName,
          endTime, itemBg, picNum, startTime, storeName, storeNameTitle, timeTitle);
    }
    // If channel_name and time_title are both missing, id is R.id.channel_name when the block
    // exits. That is the name reported, and the lookups from end_time onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
