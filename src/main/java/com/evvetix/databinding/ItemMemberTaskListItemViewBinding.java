/*
 * Binds the item_member_task_list_item_view layout to fifteen required children under a
 * LinearLayout root. These are three LinearLayout containers and twelve TextViews, including the
 * numbered groups title1 to title4, value1 to value4 and state1 to state3. The inflate overloads
 * create the tree and pass its root to bind, which resolves each child by id in a fixed order and
 * hands them all to the private constructor. A missing child stops the lookup and raises a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * item_bg is typed here as LinearLayout but as RelativeLayout in other item bindings, so each
 * binding class must be used only with its own layout, or the casts in bind fail.
 */
public final class ItemMemberTaskListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final TextView state1;

  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView state3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * Many parameters share the TextView type, so swapping two arguments in bind would compile but
   * wire the wrong views; the parameter order has to stay matched with the call at the end of
   * bind.
   */
  private ItemMemberTaskListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull LinearLayout itemBg, @NonNull LinearLayout lv4,
      @NonNull TextView state1, @NonNull TextView state2, @NonNull TextView state3,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull LinearLayout topView, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.itemBg = itemBg;
    this.lv4 = lv4;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.topView = topView;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTaskListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTaskListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the item root, with layout parameters
    // taken from the parent.
    View root = inflater.inflate(R.layout.item_member_task_list_item_view, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTaskListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // The lookups run alphabetically by id, so if both value_2 and lv_4 were absent, lv_4 is
    // reported because it is checked first.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // lv_4 resolves to a LinearLayout, unlike the numbered title, value and state ids, which are
      // TextViews.
      id = R.id.lv_4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      // The state ids run only from state_1 to state_3, while title and value run to 4; changing
      // any of these counts means changing the fields, the constructor and this sequence together.
      id = R.id.state_1;
      TextView state1 = ViewBindings.findChildViewById(rootView, id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.state_2;
      TextView state2 = ViewBindings.findChildViewById(rootView, id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.state_3;
      TextView state3 = ViewBindings.findChildViewById(rootView, id);
      if (state3 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // top_view is the third LinearLayout container, looked up between title_4 and value_1 in
      // this sequence.
      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemMemberTaskListItemViewBinding((LinearLayout) rootView, createTime, itemBg, lv4,
          state1, state2, state3, title1, title2, title3, title4, topView, value1, value2, value3,
          value4);
    }
    // Reached only by a break; getResourceName converts the saved id into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
