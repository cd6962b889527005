/*
 * Holds typed references to the views of the dialog_monitor_phase_manage_view layout, so callers
 * reach its buttons, icons and texts without doing their own ID lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds every required child by ID, wraps the
 * common_smart_refresh_view child in its own binding, and passes them all to the private
 * constructor. All fields are final and set once, so an instance reflects only the tree it was
 * bound to.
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

public final class DialogMonitorPhaseManageViewBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the given root to LinearLayout after all lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout addLv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * Not a view but a nested binding over the view found under common_smart_refresh_view; that
   * view's inner children are reached through it.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout deleteLv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView init;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout updateLv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree; the constructor itself does no checks.
   */
  private DialogMonitorPhaseManageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBtn, @NonNull ImageView addIcon, @NonNull LinearLayout addLv,
      @NonNull TextView addTv, @NonNull LinearLayout bottomView, @NonNull RelativeLayout closeBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout deleteLv, @NonNull TextView deleteTv,
      @NonNull TextView init, @NonNull LinearLayout selectAll, @NonNull ImageView selectIcon,
      @NonNull ImageView updateIcon, @NonNull LinearLayout updateLv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addIcon = addIcon;
    this.addLv = addLv;
    this.addTv = addTv;
    this.bottomView = bottomView;
    this.closeBtn = closeBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deleteIcon = deleteIcon;
    this.deleteLv = deleteLv;
    this.deleteTv = deleteTv;
    this.init = init;
    this.selectAll = selectAll;
    this.selectIcon = selectIcon;
    this.updateIcon = updateIcon;
    this.updateLv = updateLv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params declared on the layout's root are not applied and
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static DialogMonitorPhaseManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPhaseManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own top view rather
    // than the parent, which is what bind needs; the parent, when given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_monitor_phase_manage_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // root is added before bind runs, so if bind throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree with this layout's IDs; it either returns a binding with
   * all sixteen child references set or throws.
   */
  @NonNull
  public static DialogMonitorPhaseManageViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // The lookups run in declaration order and id is reassigned before each one, so at a break id
    // holds the failing ID. For example, if add_lv is absent, action_btn and add_icon are found,
    // id is R.id.add_lv at the break, and the message names add_lv.
    missingId: {
      id = R.id.action_btn;
      // The generic result is cast to TextView at this assignment, so a view with this ID but of
      // another class throws ClassCastException rather than breaking out.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_lv;
      LinearLayout addLv = ViewBindings.findChildViewById(rootView, id);
      if (addLv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.common_smart_refresh_view;
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Only the presence of the child is checked here; the search for its inner views is left to
      // the nested binding's own bind, which runs before the remaining lookups below.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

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

      id = R.id.init;
      TextView init = ViewBindings.findChildViewById(rootView, id);
      if (init == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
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

      // Reached only when every lookup succeeded; the root cast to LinearLayout happens here,
      // after all children were found.
      return new DialogMonitorPhaseManageViewBinding((LinearLayout) rootView, actionBtn, addIcon,
          addLv, addTv, bottomView, closeBtn, binding_commonSmartRefreshView, deleteIcon, deleteLv,
          deleteTv, init, selectAll, selectIcon, updateIcon, updateLv, updateTv);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // names the absent view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
