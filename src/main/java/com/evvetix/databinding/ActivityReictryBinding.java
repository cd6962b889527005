/*
 * Maps the rectify screen's layout to typed fields: a title, an action row, an opinion text box, a
 * picture list and a submit button. inflate builds the tree from R.layout.activity_reictry, and
 * bind then resolves every required child, wrapping the included title in its own binding. Lookups
 * run in a fixed order and stop at the first missing ID, which is reported by its resource name.
 * The private constructor only stores what bind found, so bind is the sole way to build an
 * instance.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityReictryBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so a layout with another top-level class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final TextView action1Value;

  @NonNull
  public final LinearLayout actionView;

  /**
   * Binding of the included title layout, built through CommonTitleBinding.bind, rather than a
   * plain View.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView isMust;

  /**
   * Only the view is bound; an adapter and a layout manager must be set before any pictures are
   * shown.
   */
  @NonNull
  public final RecyclerView picListView;

  @NonNull
  public final LinearLayout rectifyOpinionCard;

  @NonNull
  public final LinearLayout rectifyPictureCard;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText yjEt;

  private ActivityReictryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull TextView action1Value, @NonNull LinearLayout actionView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView isMust,
      @NonNull RecyclerView picListView, @NonNull LinearLayout rectifyOpinionCard,
      @NonNull LinearLayout rectifyPictureCard, @NonNull TextView submitBtn,
      @NonNull EditText yjEt) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action1Value = action1Value;
    this.actionView = actionView;
    this.commonTitle = commonTitle;
    this.isMust = isMust;
    this.picListView = picListView;
    this.rectifyOpinionCard = rectifyOpinionCard;
    this.rectifyPictureCard = rectifyPictureCard;
    this.submitBtn = submitBtn;
    this.yjEt = yjEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReictryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReictryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not the parent, while parent
    // still decides the layout params. Attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.activity_reictry, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReictryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so on break id names the first view that
    // was not found. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.action_1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_1_value;
      // The declared type fixes the cast applied to the generic result, so a view of another class
      // with this ID throws ClassCastException rather than breaking out.
      TextView action1Value = ViewBindings.findChildViewById(rootView, id);
      if (action1Value == null) {
        break missingId;
      }

      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is bound before the later lookups, so its binding runs ahead of is_must and the
      // views after it.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.is_must;
      TextView isMust = ViewBindings.findChildViewById(rootView, id);
      if (isMust == null) {
        break missingId;
      }

      id = R.id.pic_list_view;
      RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
      if (picListView == null) {
        break missingId;
      }

      id = R.id.rectify_opinion_card;
      LinearLayout rectifyOpinionCard = ViewBindings.findChildViewById(rootView, id);
      if (rectifyOpinionCard == null) {
        break missingId;
      }

      id = R.id.rectify_picture_card;
      LinearLayout rectifyPictureCard = ViewBindings.findChildViewById(rootView, id);
      if (rectifyPictureCard == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.yj_et;
      EditText yjEt = ViewBindings.findChildViewById(rootView, id);
      if (yjEt == null) {
        break missingId;
      }

      // The root is passed by cast rather than found by ID, since it is the LinearLayout that
      // getRoot returns.
      return new ActivityReictryBinding((LinearLayout) rootView, action1, action1Value, actionView,
          binding_commonTitle, isMust, picListView, rectifyOpinionCard, rectifyPictureCard,
          submitBtn, yjEt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/yj_et.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is reported when bind runs, so no instance exists with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
