/*
 * Holds typed references to the views of the item_audit_batch_level_three_view layout, whose root
 * is a LinearLayout. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both inflate overloads end in bind. bind looks up eleven child
 * ids and builds an instance only when all of them are found, so every public field is non-null
 * once an instance exists. The first missing id stops the lookup with a NullPointerException that
 * names it.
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

public final class ItemAuditBatchLevelThreeViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it was given to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConvenientBanner picList;

  @NonNull
  public final RelativeLayout picListRl;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemAuditBatchLevelThreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lv2, @NonNull LinearLayout lv3, @NonNull LinearLayout lv4,
      @NonNull TextView name, @NonNull ConvenientBanner picList,
      @NonNull RelativeLayout picListRl, @NonNull TextView picNum, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.name = name;
    this.picList = picList;
    this.picListRl = picListRl;
    this.picNum = picNum;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditBatchLevelThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBatchLevelThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type;
    // attachToRoot stays false and attachment happens through the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audit_batch_level_three_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBatchLevelThreeViewBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw. Lookups run in field order, so when several views are absent only the first
    // one is reported.
    missingId: {
      id = R.id.lv_2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv_3;
      LinearLayout lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic_list;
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

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new ItemAuditBatchLevelThreeViewBinding((LinearLayout) rootView, lv2, lv3, lv4, name,
          picList, picListRl, picNum, value1, value2, value3, value4);
    }
    // Example: with lv_2 and lv_3 present but lv_4 absent, the break leaves id at R.id.lv_4, and
    // the message ends with its full resource name in package:id/lv_4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
