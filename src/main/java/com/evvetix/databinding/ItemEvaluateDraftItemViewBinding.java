/*
 * Exposes sixteen child views of an inflated LinearLayout card through final public fields. Among
 * them are nested LinearLayout, FrameLayout and RelativeLayout containers plus text and image
 * views. Both inflate overloads call bind on the newly inflated root. bind looks up each id in
 * turn and builds the binding only after all sixteen are found. A missing view stops bind at that
 * id and its resource name is thrown inside a NullPointerException, so no field is null once a
 * binding exists.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemEvaluateDraftItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout draftActions;

  @NonNull
  public final FrameLayout draftCard;

  @NonNull
  public final TextView draftContinue;

  @NonNull
  public final TextView draftDelete;

  @NonNull
  public final TextView draftProgress;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final LinearLayout naCountGroup;

  /**
   * num1 to num4 map to the ids num_1 to num_4; the field names only drop the underscore before
   * the digit.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final FrameLayout statisticsView;

  @NonNull
  public final TextView titleName;

  /**
   * The argument order in bind must match this parameter order. Eleven of the parameters are
   * TextViews, including num1 to num4, so a swapped pair would compile yet show values in the
   * wrong views.
   */
  private ItemEvaluateDraftItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout draftActions, @NonNull FrameLayout draftCard,
      @NonNull TextView draftContinue, @NonNull TextView draftDelete,
      @NonNull TextView draftProgress, @NonNull TextView modelName,
      @NonNull LinearLayout naCountGroup, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull ImageView selectIcon,
      @NonNull RelativeLayout selectRl, @NonNull TextView spaceName,
      @NonNull FrameLayout statisticsView, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.draftActions = draftActions;
    this.draftCard = draftCard;
    this.draftContinue = draftContinue;
    this.draftDelete = draftDelete;
    this.draftProgress = draftProgress;
    this.modelName = modelName;
    this.naCountGroup = naCountGroup;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.selectIcon = selectIcon;
    this.selectRl = selectRl;
    this.spaceName = spaceName;
    this.statisticsView = statisticsView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateDraftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the card is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateDraftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself, which bind casts; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_evaluate_draft_item_view, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateDraftItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error message. If num_3 is absent, the ten lookups through num_3
      // run, id is left at R.id.num_3, the thrown message names that id, and select_icon and every
      // later id are never searched.
      id = R.id.draft_actions;
      LinearLayout draftActions = ViewBindings.findChildViewById(rootView, id);
      if (draftActions == null) {
        break missingId;
      }

      id = R.id.draft_card;
      FrameLayout draftCard = ViewBindings.findChildViewById(rootView, id);
      if (draftCard == null) {
        break missingId;
      }

      id = R.id.draft_continue;
      TextView draftContinue = ViewBindings.findChildViewById(rootView, id);
      if (draftContinue == null) {
        break missingId;
      }

      id = R.id.draft_delete;
      TextView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draft_progress;
      TextView draftProgress = ViewBindings.findChildViewById(rootView, id);
      if (draftProgress == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.na_count_group;
      LinearLayout naCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (naCountGroup == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_rl;
      // RelativeLayout is inferred from this assignment, so select_rl must be a RelativeLayout or
      // subclass in the layout, or this line throws ClassCastException.
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.statistics_view;
      FrameLayout statisticsView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even when
      // all sixteen children exist.
      return new ItemEvaluateDraftItemViewBinding((LinearLayout) rootView, draftActions, draftCard,
          draftContinue, draftDelete, draftProgress, modelName, naCountGroup, num1, num2, num3,
          num4, selectIcon, selectRl, spaceName, statisticsView, titleName);
    }
    // Reached only through a break, with id still holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
