/*
 * Holds typed references to the views of the activity_message_receive_set layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up fifteen children by ID, wraps
 * the three included layouts in their own binding classes and passes everything to the private
 * constructor. Callers either inflate the layout or pass an already inflated view to bind, then
 * use getRoot as the content view and the public fields to reach the children. The fields are
 * final and set only after every lookup succeeds, so an instance never holds a null view.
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

public final class ActivityMessageReceiveSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchView3Binding commonSearchView;

  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout list1;

  @NonNull
  public final LinearLayout list2;

  @NonNull
  public final RelativeLayout onoffType1;

  @NonNull
  public final RelativeLayout onoffType2;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final ImageView selectIcon1;

  @NonNull
  public final ImageView selectIcon2;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final LinearLayout showSelectBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView submitBtn1;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityMessageReceiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchView3Binding commonSearchView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout list1,
      @NonNull LinearLayout list2, @NonNull RelativeLayout onoffType1,
      @NonNull RelativeLayout onoffType2, @NonNull LinearLayout selectAll,
      @NonNull ImageView selectAllIcon, @NonNull ImageView selectIcon1,
      @NonNull ImageView selectIcon2, @NonNull TextView selectNum,
      @NonNull LinearLayout showSelectBtn, @NonNull TextView submitBtn,
      @NonNull TextView submitBtn1) {
    this.rootView = rootView;
    this.commonSearchView = commonSearchView;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.list1 = list1;
    this.list2 = list2;
    this.onoffType1 = onoffType1;
    this.onoffType2 = onoffType2;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.selectIcon1 = selectIcon1;
    this.selectIcon2 = selectIcon2;
    this.selectNum = selectNum;
    this.showSelectBtn = showSelectBtn;
    this.submitBtn = submitBtn;
    this.submitBtn1 = submitBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters, and bind
    // receives this layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_message_receive_set, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReceiveSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and any miss breaks past the return to the
    // throw below, so the error always names the first missing ID in this order.
    missingId: {
      id = R.id.common_search_view;
      // findChildViewById searches the descendants of rootView, so an included layout is found by
      // the ID set on its include tag.
      View commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }
      CommonSearchView3Binding binding_commonSearchView = CommonSearchView3Binding.bind(commonSearchView);

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.list_1;
      // The assignment fixes the generic result type of findChildViewById, so a view with this ID
      // but of another class fails here with ClassCastException.
      LinearLayout list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list_2;
      LinearLayout list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.onoff_type_1;
      RelativeLayout onoffType1 = ViewBindings.findChildViewById(rootView, id);
      if (onoffType1 == null) {
        break missingId;
      }

      id = R.id.onoff_type_2;
      RelativeLayout onoffType2 = ViewBindings.findChildViewById(rootView, id);
      if (onoffType2 == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_icon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.select_icon_1;
      ImageView selectIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon1 == null) {
        break missingId;
      }

      id = R.id.select_icon_2;
      ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.show_select_btn;
      LinearLayout showSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSelectBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn_1;
      TextView submitBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn1 == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups succeeded; the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityMessageReceiveSetBinding((LinearLayout) rootView, binding_commonSearchView,
          binding_commonSmartRefreshView, binding_commonTitle, list1, list2, onoffType1, onoffType2,
          selectAll, selectAllIcon, selectIcon1, selectIcon2, selectNum, showSelectBtn, submitBtn,
          submitBtn1);
    }
    // Reached only through a break, with id still holding the ID not found. For example, if
    // select_num is absent, the eleven lookups before it succeed, id is R.id.select_num, and the
    // message ends with a name of the form package:id/select_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
