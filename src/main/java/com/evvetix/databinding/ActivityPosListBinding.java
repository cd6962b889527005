/*
 * Ties the activity_pos_list layout to typed references to its views, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from inflate, which builds the layout
 * and then calls bind, or from bind alone when the view tree already exists. bind looks up every
 * required id under the root and stops at the first one it cannot find, throwing with that id's
 * resource name. As a result, an instance exists only when all lookups succeeded. The included
 * refresh layout is wrapped in its own binding object rather than stored as a plain View.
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

public final class ActivityPosListBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same object bind received, cast to LinearLayout, and is handed
   * out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Nested binding built by passing the found common_smart_refresh_view to
   * CommonSmartRefreshViewBinding.bind, so that layout's inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonSmartRefreshViewBinding commonSmartRefreshView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView doDate;

  @NonNull
  public final LinearLayout leftBotton;

  /**
   * Held as a plain View, as rightIcon is, so only View methods are available without a cast.
   */
  @NonNull
  public final View leftIcon;

  @NonNull
  public final LinearLayout leftSwitch;

  @NonNull
  public final TextView leftText;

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
  public final LinearLayout selectDate;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final LinearLayout spaceNameLv;

  @NonNull
  public final LinearLayout ssBtn;

  @NonNull
  public final LinearLayout sxBtn;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout updateLv;

  @NonNull
  public final TextView updateTv;

  private ActivityPosListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionView,
      @NonNull LinearLayout bottomView, @NonNull TextView cancel, @NonNull TextView cancelBtn,
      @NonNull CommonSmartRefreshViewBinding commonSmartRefreshView,
      @NonNull TextView deleteBtn, @NonNull TextView doDate, @NonNull LinearLayout leftBotton,
      @NonNull View leftIcon, @NonNull LinearLayout leftSwitch, @NonNull TextView leftText,
      @NonNull View rightIcon, @NonNull LinearLayout rightSwitch, @NonNull TextView rightText,
      @NonNull EditText searchEt, @NonNull LinearLayout searchView,
      @NonNull LinearLayout selectDate, @NonNull TextView spaceName,
      @NonNull LinearLayout spaceNameLv, @NonNull LinearLayout ssBtn, @NonNull LinearLayout sxBtn,
      @NonNull TextView totalNum, @NonNull ImageView updateIcon, @NonNull LinearLayout updateLv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.commonSmartRefreshView = commonSmartRefreshView;
    this.deleteBtn = deleteBtn;
    this.doDate = doDate;
    this.leftBotton = leftBotton;
    this.leftIcon = leftIcon;
    this.leftSwitch = leftSwitch;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.selectDate = selectDate;
    this.spaceName = spaceName;
    this.spaceNameLv = spaceNameLv;
    this.ssBtn = ssBtn;
    this.sxBtn = sxBtn;
    this.totalNum = totalNum;
    this.updateIcon = updateIcon;
    this.updateLv = updateLv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without inflating or looking anything up, so repeated calls give the
    // same object.
    return rootView;
  }

  @NonNull
  public static ActivityPosListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout_ attributes are resolved against it, but
    // attachToParent is always false here, so the inflated root itself comes back instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_pos_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the view is added
    // before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still set; the
    // block ends in a return, so reaching the code after it always means a lookup failed. Lookups
    // run in alphabetical order of id name, so if both search_et and update_tv were absent, only
    // search_et would be reported.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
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

      id = R.id.common_smart_refresh_view;
      // Fetched as a plain View because it is the root of an included layout; the nested bind
      // below runs only once this view is known to be non-null.
      View commonSmartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshView == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and propagates out of this method
      // unchanged, before any later id is checked.
      CommonSmartRefreshViewBinding binding_commonSmartRefreshView = CommonSmartRefreshViewBinding.bind(commonSmartRefreshView);

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.do_date;
      TextView doDate = ViewBindings.findChildViewById(rootView, id);
      if (doDate == null) {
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

      id = R.id.select_date;
      LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.space_name_lv;
      LinearLayout spaceNameLv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameLv == null) {
        break missingId;
      }

      id = R.id.ss_btn;
      LinearLayout ssBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssBtn == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      LinearLayout sxBtn = ViewBindings.findChildViewById(rootView, id);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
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

      // The cast assumes the layout root is a LinearLayout; a root of another type would fail here
      // with ClassCastException, even after every lookup succeeded. The nested binding, not the
      // raw included view, is passed to the constructor.
      return new ActivityPosListBinding((LinearLayout) rootView, actionView, bottomView, cancel,
          cancelBtn, binding_commonSmartRefreshView, deleteBtn, doDate, leftBotton, leftIcon,
          leftSwitch, leftText, rightIcon, rightSwitch, rightText, searchEt, searchView, selectDate,
          spaceName, spaceNameLv, ssBtn, sxBtn, totalNum, updateIcon, updateLv, updateTv);
    }
    // id still holds the failed lookup. If search_et were the absent view, the message would end
    // in a name like "com.evvetix:id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    // The local variable missingId shares its name with the block label; Java keeps labels and
    // variables apart, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
