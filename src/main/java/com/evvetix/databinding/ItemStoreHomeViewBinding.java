/*
 * Holds typed references to the eighteen required child views of the item_store_home_view layout,
 * under a LinearLayout root that includes a RecyclerView and a TagListFlowLayout. Both inflate
 * overloads inflate that layout and delegate to bind. bind looks up the ids in alphabetical order
 * and builds the object only when all eighteen are found. The first missing view aborts binding
 * with a NullPointerException naming its resource id, so bind never returns a partly filled
 * object.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

public final class ItemStoreHomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLv;

  @NonNull
  public final LinearLayout businessTimeRow;

  /**
   * cardBand is typed only as View, so callers get just the base View API unless they cast.
   */
  @NonNull
  public final View cardBand;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final LinearLayout deptLv;

  @NonNull
  public final TextView deptName;

  /**
   * Assigning the generic result of findChildViewById to this custom type adds a checked cast, so
   * a view of another class under hot_flow_layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TagListFlowLayout hotFlowLayout;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView outline;

  /**
   * The binding only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout storeCard;

  @NonNull
  public final LinearLayout sxtBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toDetail;

  @NonNull
  public final TextView unknown;

  @NonNull
  public final TextView yyTime;

  private ItemStoreHomeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLv, @NonNull LinearLayout businessTimeRow,
      @NonNull View cardBand, @NonNull LinearLayout cardContent, @NonNull LinearLayout deptLv,
      @NonNull TextView deptName, @NonNull TagListFlowLayout hotFlowLayout,
      @NonNull LinearLayout moreBtn, @NonNull TextView online, @NonNull TextView outline,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout storeCard,
      @NonNull LinearLayout sxtBtn, @NonNull TextView title, @NonNull LinearLayout toDetail,
      @NonNull TextView unknown, @NonNull TextView yyTime) {
    this.rootView = rootView;
    this.address = address;
    this.addressLv = addressLv;
    this.businessTimeRow = businessTimeRow;
    this.cardBand = cardBand;
    this.cardContent = cardContent;
    this.deptLv = deptLv;
    this.deptName = deptName;
    this.hotFlowLayout = hotFlowLayout;
    this.moreBtn = moreBtn;
    this.online = online;
    this.outline = outline;
    this.recyclerView = recyclerView;
    this.storeCard = storeCard;
    this.sxtBtn = sxtBtn;
    this.title = title;
    this.toDetail = toDetail;
    this.unknown = unknown;
    this.yyTime = yyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself, not the parent, while the parent still
    // supplies layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_store_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomeViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id left on the id just tried.
    // Lookups run from address to yy_time, so the earliest missing id is reported: if online and
    // title are both absent, the break happens at online and only online is named.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_lv;
      LinearLayout addressLv = ViewBindings.findChildViewById(rootView, id);
      if (addressLv == null) {
        break missingId;
      }

      id = R.id.business_time_row;
      LinearLayout businessTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (businessTimeRow == null) {
        break missingId;
      }

      id = R.id.card_band;
      // Stored as a plain View, so any view class carrying card_band passes this check.
      View cardBand = ViewBindings.findChildViewById(rootView, id);
      if (cardBand == null) {
        break missingId;
      }

      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.dept_lv;
      LinearLayout deptLv = ViewBindings.findChildViewById(rootView, id);
      if (deptLv == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.hot_flow_layout;
      TagListFlowLayout hotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowLayout == null) {
        break missingId;
      }

      id = R.id.more_btn;
      // The id more_btn also appears in ItemStoreSxtViewType1Binding as a FrameLayout; each
      // binding searches only its own root, so the two types do not clash.
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.outline;
      TextView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.store_card;
      FrameLayout storeCard = ViewBindings.findChildViewById(rootView, id);
      if (storeCard == null) {
        break missingId;
      }

      id = R.id.sxt_btn;
      LinearLayout sxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxtBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_detail;
      LinearLayout toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.unknown;
      TextView unknown = ViewBindings.findChildViewById(rootView, id);
      if (unknown == null) {
        break missingId;
      }

      id = R.id.yy_time;
      TextView yyTime = ViewBindings.findChildViewById(rootView, id);
      if (yyTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStoreHomeViewBinding((LinearLayout) rootView, address, addressLv,
          businessTimeRow, cardBand, cardContent, deptLv, deptName, hotFlowLayout, moreBtn, online,
          outline, recyclerView, storeCard, sxtBtn, title, toDetail, unknown, yyTime);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
