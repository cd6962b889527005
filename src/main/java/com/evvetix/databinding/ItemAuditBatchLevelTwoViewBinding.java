/*
 * Binds the item_audit_batch_level_two_view layout to typed fields: eleven child views under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves the children one by one in a
 * fixed order. It constructs the binding only after every lookup succeeds, so callers can use any
 * public field without a null check. If a child is absent, a NullPointerException carrying that
 * child's resource name is thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.RoundedView;

public final class ItemAuditBatchLevelTwoViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is the same view object passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedView noBg;

  @NonNull
  public final ImageView noIcon;

  @NonNull
  public final RelativeLayout noRl;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView notice;

  @NonNull
  public final LinearLayout noticeLv;

  /**
   * Only located here; adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedView yesBg;

  @NonNull
  public final ImageView yesIcon;

  @NonNull
  public final RelativeLayout yesRl;

  @NonNull
  public final TextView yesTv;

  /**
   * Private, so bind is the only route to an instance and the non-null guarantee on the fields
   * holds.
   */
  private ItemAuditBatchLevelTwoViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedView noBg, @NonNull ImageView noIcon, @NonNull RelativeLayout noRl,
      @NonNull TextView noTv, @NonNull TextView notice, @NonNull LinearLayout noticeLv,
      @NonNull RecyclerView recyclerView, @NonNull RoundedView yesBg, @NonNull ImageView yesIcon,
      @NonNull RelativeLayout yesRl, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.noBg = noBg;
    this.noIcon = noIcon;
    this.noRl = noRl;
    this.noTv = noTv;
    this.notice = notice;
    this.noticeLv = noticeLv;
    this.recyclerView = recyclerView;
    this.yesBg = yesBg;
    this.yesIcon = yesIcon;
    this.yesRl = yesRl;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditBatchLevelTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the view is neither attached nor given
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBatchLevelTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root; the
    // root is attached only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_batch_level_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBatchLevelTwoViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can report exactly which id failed.
    int id;
    // Any null result jumps past the return to the throw below; with both no_bg and no_icon
    // missing, only no_bg is reported because it is checked first.
    missingId: {
      id = R.id.no_bg;
      RoundedView noBg = ViewBindings.findChildViewById(rootView, id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.no_icon;
      ImageView noIcon = ViewBindings.findChildViewById(rootView, id);
      if (noIcon == null) {
        break missingId;
      }

      id = R.id.no_rl;
      RelativeLayout noRl = ViewBindings.findChildViewById(rootView, id);
      if (noRl == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_lv;
      LinearLayout noticeLv = ViewBindings.findChildViewById(rootView, id);
      if (noticeLv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.yes_bg;
      RoundedView yesBg = ViewBindings.findChildViewById(rootView, id);
      if (yesBg == null) {
        break missingId;
      }

      id = R.id.yes_icon;
      ImageView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      id = R.id.yes_rl;
      RelativeLayout yesRl = ViewBindings.findChildViewById(rootView, id);
      if (yesRl == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemAuditBatchLevelTwoViewBinding((LinearLayout) rootView, noBg, noIcon, noRl,
          noTv, notice, noticeLv, recyclerView, yesBg, yesIcon, yesRl, yesTv);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view, for example one ending in id/yes_tv when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
