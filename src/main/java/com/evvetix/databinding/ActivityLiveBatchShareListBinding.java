/*
 * Binds the activity_live_batch_share_list layout to typed final references so the activity can
 * reach its views without repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves twelve
 * child ids in a fixed order and calls the private constructor only once all of them are found, so
 * a built instance never holds a null view. The two included layouts are exposed as their own
 * binding objects.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityLiveBatchShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Holds the binding of the included refresh layout rather than that include's root view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout deleteLv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout liveView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView totalNum;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private ActivityLiveBatchShareListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView deleteBtn,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout deleteLv, @NonNull TextView deleteTv,
      @NonNull LinearLayout liveView, @NonNull EditText searchEt, @NonNull LinearLayout searchView,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonTitle = commonTitle;
    this.deleteBtn = deleteBtn;
    this.deleteIcon = deleteIcon;
    this.deleteLv = deleteLv;
    this.deleteTv = deleteTv;
    this.liveView = liveView;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBatchShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBatchShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; attach is always
    // false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_live_batch_share_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBatchShareListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to that lookup; for example, if bottom_view is found but cancel_btn is
    // not, the message names cancel_btn.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The include's root must be found before it is wrapped, so a missing include fails with its
      // own id.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_lv;
      LinearLayout deleteLv = ViewBindings.findChildViewById(rootView, id);
      if (deleteLv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.live_view;
      LinearLayout liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the root passed to bind to be
      // a LinearLayout.
      return new ActivityLiveBatchShareListBinding((LinearLayout) rootView, bottomView, cancelBtn,
          binding_commonSmartRefreshView, binding_commonTitle, deleteBtn, deleteIcon, deleteLv,
          deleteTv, liveView, searchEt, searchView, totalNum);
    }
    // Lookups run in the order above, so only the first missing id is reported, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
