/*
 * Binds the item_check_record_view layout, exposing a ConvenientBanner, two layout containers and
 * four TextViews under a LinearLayout root. bind looks up all seven children by ID, throws on the
 * first one missing, and only then creates the binding. inflate wraps LayoutInflater so that
 * callers can create and optionally attach the row in one call.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvetix.R;

public final class ItemCheckRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lv4;

  /**
   * picList is a ConvenientBanner from the convenientbanner library; the layout must declare that
   * class under pic_list, and the binding configures nothing on it.
   */
  @NonNull
  public final ConvenientBanner picList;

  @NonNull
  public final RelativeLayout picListRl;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value4;

  private ItemCheckRecordViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lv4,
      @NonNull ConvenientBanner picList, @NonNull RelativeLayout picListRl,
      @NonNull TextView picNum, @NonNull TextView recordTime, @NonNull TextView value1,
      @NonNull TextView value4) {
    this.rootView = rootView;
    this.lv4 = lv4;
    this.picList = picList;
    this.picListRl = picListRl;
    this.picNum = picNum;
    this.recordTime = recordTime;
    this.value1 = value1;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps the returned view the item root, while the parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.item_check_record_view, parent, false);
    // A parent is required when the flag is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRecordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lv_4 is looked up first, so a layout missing lv_4 reports it even if other IDs are also
      // absent.
      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.pic_list;
      // The ConvenientBanner assignment checks the view's class; a plain view under pic_list
      // throws ClassCastException instead of the missing-view error.
      ConvenientBanner picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.pic_list_rl;
      RelativeLayout picListRl = ViewBindings.findChildViewById(rootView, id);
      if (picListRl == null) {
        break missingId;
      }

      id = R.id.pic_num;
      TextView picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found a view; the root cast still throws
      // ClassCastException unless the layout's top element is a LinearLayout.
      return new ItemCheckRecordViewBinding((LinearLayout) rootView, lv4, picList, picListRl,
          picNum, recordTime, value1, value4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
