/*
 * Binds the dialog_live_room_select_view layout, which has a LinearLayout root holding an
 * EditText, ImageView, TextViews and LinearLayouts, plus a sub-tree wrapped in its own
 * CommonSmartRefreshViewBinding. bind finds each id in order, wraps the sub-tree when it reaches
 * it, and builds this object only after every lookup succeeds. The first absent id is reported in
 * a NullPointerException. inflate creates the tree from the layout and passes it to bind.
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

public final class DialogLiveRoomSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Unlike the other fields, this holds a nested binding object and not a View. It is built from
   * the view found under the id common_smart_refresh_view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final ImageView ivDelKeyword;

  /**
   * The only editable view in this layout. The binding attaches no text or listeners to it.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout selectBtn;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout tagSx;

  @NonNull
  public final TextView title;

  private DialogLiveRoomSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull ImageView ivDelKeyword, @NonNull EditText searchEt,
      @NonNull LinearLayout selectBtn, @NonNull TextView selectNum,
      @NonNull TextView submitBtn, @NonNull LinearLayout tagSx, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.ivDelKeyword = ivDelKeyword;
    this.searchEt = searchEt;
    this.selectBtn = selectBtn;
    this.selectNum = selectNum;
    this.submitBtn = submitBtn;
    this.tagSx = tagSx;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root suitable layout parameters. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_live_room_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomSelectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      // Looked up as a plain View because only its id matters here. Its own children are resolved
      // by the nested bind on the next step.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. Whatever this nested bind does with a malformed
      // sub-tree therefore happens ahead of any later missing-id error in this method.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.iv_del_keyword;
      ImageView ivDelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeyword == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_btn;
      LinearLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tag_sx;
      LinearLayout tagSx = ViewBindings.findChildViewById(rootView, id);
      if (tagSx == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view found above, so that view is reachable only
      // through the binding object.
      return new DialogLiveRoomSelectViewBinding((LinearLayout) rootView, closeBtn,
          binding_commonSmartRefreshView, ivDelKeyword, searchEt, selectBtn, selectNum, submitBtn,
          tagSx, title);
    }
    // Reached only through a break, with id still holding the lookup that failed. The numeric id
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
