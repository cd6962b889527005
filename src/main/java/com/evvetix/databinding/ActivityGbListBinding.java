/*
 * Connects the activity_gb_list layout to typed view fields. The two inflate methods build the
 * tree from R.layout.activity_gb_list and pass its root to bind. bind looks up the view for every
 * field by id in a fixed order, wraps the two included refresh views in their own
 * CommonSmartRefreshViewBinding, and hands all results to the private constructor. No field can
 * end up null: the first id with no matching view stops bind with a NullPointerException naming
 * that id's resource name. getRoot gives back the LinearLayout that bind received.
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

/**
 * Instances cannot change after construction. The only way to get one is bind or one of the
 * inflate overloads, and both inflate overloads go through bind.
 */
public final class ActivityGbListBinding implements ViewBinding {
  /**
   * The view that bind was given, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's root element must be a LinearLayout or a ClassCastException is
   * thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView batchBindDevice;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout categView1;

  @NonNull
  public final LinearLayout categView2;

  /**
   * A binding object for an included layout rather than a single view; its own fields reach the
   * views inside the include found under R.id.common_smart_refresh_view.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  /**
   * A second, separate CommonSmartRefreshViewBinding over the view with id
   * common_smart_refresh_view2, so the two includes of the same layout type each get their own
   * binding instance.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView2;

  @NonNull
  public final TextView createLicense;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout downloadLv;

  @NonNull
  public final TextView ipcBtn;

  @NonNull
  public final LinearLayout leftBotton;

  /**
   * Typed as plain View, as is rightIcon, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View leftIcon;

  @NonNull
  public final LinearLayout leftSwitch;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ImageView noticeActionIcon;

  @NonNull
  public final TextView noticeActionTv;

  @NonNull
  public final TextView nvrBtn;

  @NonNull
  public final View rightIcon;

  @NonNull
  public final LinearLayout rightSwitch;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView totalNum2;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout updateLv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null; the constructor itself only assigns.
   */
  private ActivityGbListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView batchBindDevice,
      @NonNull TextView bindDevice, @NonNull LinearLayout bottomView, @NonNull TextView cancel,
      @NonNull TextView cancelBtn, @NonNull LinearLayout categView1,
      @NonNull LinearLayout categView2, @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView2,
      @NonNull TextView createLicense, @NonNull TextView deleteBtn,
      @NonNull LinearLayout downloadLv, @NonNull TextView ipcBtn,
      @NonNull LinearLayout leftBotton, @NonNull View leftIcon, @NonNull LinearLayout leftSwitch,
      @NonNull TextView leftText, @NonNull TextView notice, @NonNull ImageView noticeActionIcon,
      @NonNull TextView noticeActionTv, @NonNull TextView nvrBtn, @NonNull View rightIcon,
      @NonNull LinearLayout rightSwitch, @NonNull TextView rightText, @NonNull EditText searchEt,
      @NonNull LinearLayout searchView, @NonNull LinearLayout ssBtn, @NonNull TextView totalNum,
      @NonNull TextView totalNum2, @NonNull ImageView updateIcon, @NonNull LinearLayout updateLv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.batchBindDevice = batchBindDevice;
    this.bindDevice = bindDevice;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.categView1 = categView1;
    this.categView2 = categView2;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.commonSmartRefreshView2 = commonSmartRefreshView2;
    this.createLicense = createLicense;
    this.deleteBtn = deleteBtn;
    this.downloadLv = downloadLv;
    this.ipcBtn = ipcBtn;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.leftSwitch = leftSwitch;
    this.leftText = leftText;
    this.notice = notice;
    this.noticeActionIcon = noticeActionIcon;
    this.noticeActionTv = noticeActionTv;
    this.nvrBtn = nvrBtn;
    this.rightIcon = rightIcon;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.ssBtn = ssBtn;
    this.totalNum = totalNum;
    this.totalNum2 = totalNum2;
    this.updateIcon = updateIcon;
    this.updateLv = updateLv;
    this.updateTv = updateTv;
  }

  /**
   * Returns the root stored at construction, the same object that was passed to bind or produced
   * by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityGbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false and then, if asked, adds the root to parent by hand. This
   * keeps the return value pointing at the layout's own root, because LayoutInflater returns the
   * parent instead when it attaches. A non-null parent still supplies layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityGbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gb_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id under rootView and builds the binding. It accepts a root from any
   * source, such as a view already inflated elsewhere, as long as that root contains every id
   * listed below.
   */
  @NonNull
  public static ActivityGbListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the id that
    // failed, which the error message then names.
    int id;
    // A labeled block used as a single exit: a failed lookup breaks here, skips the return and
    // falls through to the throw below. Lookups run in field order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }
      id = R.id.batch_bind_device;
      TextView batchBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (batchBindDevice == null) {
        break missingId;
      }
      id = R.id.bind_device;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.categ_view_1;
      LinearLayout categView1 = ViewBindings.findChildViewById(rootView, id);
      if (categView1 == null) {
        break missingId;
      }
      id = R.id.categ_view_2;
      LinearLayout categView2 = ViewBindings.findChildViewById(rootView, id);
      if (categView2 == null) {
        break missingId;
      }
      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // The include is bound right after its view is found and before the next lookup, so
      // CommonSmartRefreshViewBinding.bind runs in the middle of this sequence.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);
      id = R.id.common_smart_refresh_view2;
      View commonSmartRefreshView2 = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView2 == null) {
        break missingId;
      }
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView2 = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView2);
      id = R.id.create_license;
      TextView createLicense = ViewBindings.findChildViewById(rootView, id);
      if (createLicense == null) {
        break missingId;
      }
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }
      id = R.id.download_lv;
      LinearLayout downloadLv = ViewBindings.findChildViewById(rootView, id);
      if (downloadLv == null) {
        break missingId;
      }
      id = R.id.ipc_btn;
      TextView ipcBtn = ViewBindings.findChildViewById(rootView, id);
      if (ipcBtn == null) {
        break missingId;
      }
      id = R.id.left_botton;
      LinearLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
      if (leftBotton == null) {
        break missingId;
      }
      id = R.id.left_icon;
      View leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.left_switch;
      LinearLayout leftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftSwitch == null) {
        break missingId;
      }
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }
      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }
      id = R.id.notice_action_icon;
      ImageView noticeActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeActionIcon == null) {
        break missingId;
      }
      id = R.id.notice_action_tv;
      TextView noticeActionTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeActionTv == null) {
        break missingId;
      }
      id = R.id.nvr_btn;
      TextView nvrBtn = ViewBindings.findChildViewById(rootView, id);
      if (nvrBtn == null) {
        break missingId;
      }
      id = R.id.right_icon;
      View rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.right_switch;
      LinearLayout rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }
      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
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
      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }
      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }
      id = R.id.total_num2;
      TextView totalNum2 = ViewBindings.findChildViewById(rootView, id);
      if (totalNum2 == null) {
        break missingId;
      }
      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }
      id = R.id.update_lv;
      LinearLayout updateLv = ViewBindings.findChildViewById(rootView, id);
      if (updateLv == null) {
        break missingId;
      }
      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityGbListBinding((LinearLayout) rootView, actionView, batchBindDevice,
          bindDevice, bottomView, cancel, cancelBtn, categView1, categView2,
          binding_commonSmartRefreshView, binding_commonSmartRefreshView2, createLicense,
          deleteBtn, downloadLv, ipcBtn, leftBotton, leftIcon, leftSwitch, leftText, notice,
          noticeActionIcon, noticeActionTv, nvrBtn, rightIcon, rightSwitch, rightText, searchEt,
          searchView, ssBtn, totalNum, totalNum2, updateIcon, updateLv, updateTv);
    }
    // Turns the numeric id into its resource name, for example one ending in id/action_view when
    // actionView was missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
