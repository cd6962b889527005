/*
 * Gives typed, final access to the views of the activity_space_online_list layout. Both inflate
 * overloads inflate that layout without attaching it, optionally add it to a parent, and then pass
 * the root to bind. bind looks up each required id beneath the root in alphabetical order, wraps
 * the include at common_smart_refresh_view in its own CommonSmartRefreshViewBinding, and only then
 * calls the private constructor. The first id that cannot be found stops binding with a
 * NullPointerException carrying that id's resource name, so no instance is built while any
 * looked-up view is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay fixed for the object's lifetime.
 */
public final class ActivitySpaceOnlineListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root element must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  /**
   * Holds the binding of the included layout, not a View; the include's own children are reached
   * through that object rather than through this class.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView deviceNumTv;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final ImageView ivDelKeyword;

  @NonNull
  public final LinearLayout leftBotton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout multiScreenBtn;

  @NonNull
  public final LinearLayout preferenceBtn;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchRow;

  @NonNull
  public final TextView selectName;

  @NonNull
  public final RelativeLayout switchView;

  private ActivitySpaceOnlineListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerText, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull TextView deviceNumTv, @NonNull RelativeLayout editRl,
      @NonNull LinearLayout filterBtn, @NonNull ImageView ivDelKeyword,
      @NonNull LinearLayout leftBotton, @NonNull ImageView leftIcon,
      @NonNull LinearLayout multiScreenBtn, @NonNull LinearLayout preferenceBtn,
      @NonNull ImageView scanBtn, @NonNull TextView searchBtn, @NonNull EditText searchEt,
      @NonNull LinearLayout searchRow, @NonNull TextView selectName,
      @NonNull RelativeLayout switchView) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deviceNumTv = deviceNumTv;
    this.editRl = editRl;
    this.filterBtn = filterBtn;
    this.ivDelKeyword = ivDelKeyword;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.multiScreenBtn = multiScreenBtn;
    this.preferenceBtn = preferenceBtn;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchRow = searchRow;
    this.selectName = selectName;
    this.switchView = switchView;
  }

  /**
   * Returns the same root object that bind received, typed as LinearLayout to satisfy
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to derive layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static ActivitySpaceOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySpaceOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and
    // attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_space_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * When several ids are absent, only the first in lookup order is reported: with edit_rl and
   * search_et both missing, the message names edit_rl.
   */
  @NonNull
  public static ActivitySpaceOnlineListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The normal path returns from inside this block, so control falls out of it only through
    // break, with id holding the lookup that failed.
    missingId: {
      id = R.id.center_text;
      // Assigning the generic result to TextView inserts a cast, so an id found on a different
      // widget type throws ClassCastException instead of yielding null.
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The include is bound at once, before the ids after it are checked, so any exception from
      // this call comes ahead of those checks.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.device_num_tv;
      TextView deviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTv == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.multi_screen_btn;
      LinearLayout multiScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (multiScreenBtn == null) {
        break missingId;
      }

      id = R.id.preference_btn;
      LinearLayout preferenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (preferenceBtn == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_row;
      LinearLayout searchRow = ViewBindings.findChildViewById(rootView, id);
      if (searchRow == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.switch_view;
      RelativeLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ActivitySpaceOnlineListBinding((LinearLayout) rootView, centerText,
          binding_commonSmartRefreshView, deviceNumTv, editRl, filterBtn, ivDelKeyword, leftBotton,
          leftIcon, multiScreenBtn, preferenceBtn, scanBtn, searchBtn, searchEt, searchRow,
          selectName, switchView);
    }
    // getResourceName gives the saved id in package:type/entry form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
