/*
 * Binds the item_gb_add_channel_view layout to typed fields so callers reach its thirteen child
 * views without their own id lookups. An instance comes either from inflate, which builds the view
 * tree and passes its root to bind, or from bind called directly on a tree that already exists.
 * bind checks every child before the private constructor runs, so a finished instance never holds
 * a null view. All fields are final, so each keeps the same view for the life of the instance.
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

public final class ItemGbAddChannelViewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot, which returns it typed as LinearLayout
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final EditText channelCode;

  @NonNull
  public final EditText channelName;

  @NonNull
  public final ImageView deBtn;

  @NonNull
  public final ImageView deleteBtn1;

  @NonNull
  public final ImageView deleteBtn2;

  @NonNull
  public final TextView gbIdNotice;

  @NonNull
  public final EditText num;

  @NonNull
  public final LinearLayout selectChannelLv1;

  @NonNull
  public final LinearLayout selectChannelLv2;

  @NonNull
  public final TextView selectChannelNum;

  @NonNull
  public final LinearLayout viewType1;

  @NonNull
  public final LinearLayout viewType2;

  /**
   * Private, so bind is the only way in and each argument has already passed its null check.
   */
  private ItemGbAddChannelViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull EditText channelCode, @NonNull EditText channelName, @NonNull ImageView deBtn,
      @NonNull ImageView deleteBtn1, @NonNull ImageView deleteBtn2, @NonNull TextView gbIdNotice,
      @NonNull EditText num, @NonNull LinearLayout selectChannelLv1,
      @NonNull LinearLayout selectChannelLv2, @NonNull TextView selectChannelNum,
      @NonNull LinearLayout viewType1, @NonNull LinearLayout viewType2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.channelCode = channelCode;
    this.channelName = channelName;
    this.deBtn = deBtn;
    this.deleteBtn1 = deleteBtn1;
    this.deleteBtn2 = deleteBtn2;
    this.gbIdNotice = gbIdNotice;
    this.num = num;
    this.selectChannelLv1 = selectChannelLv1;
    this.selectChannelLv2 = selectChannelLv2;
    this.selectChannelNum = selectChannelNum;
    this.viewType1 = viewType1;
    this.viewType2 = viewType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGbAddChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGbAddChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent and bind needs the layout root. The parent here only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_gb_add_channel_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGbAddChannelViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view. For example,
    // if channel_name is missing, the lookups from de_btn onward never run and the message names
    // channel_name. A break skips the return and lands on the error path below.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.channel_code;
      EditText channelCode = ViewBindings.findChildViewById(rootView, id);
      if (channelCode == null) {
        break missingId;
      }

      id = R.id.channel_name;
      EditText channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.de_btn;
      ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
      if (deBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn_1;
      ImageView deleteBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn1 == null) {
        break missingId;
      }

      id = R.id.delete_btn_2;
      ImageView deleteBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn2 == null) {
        break missingId;
      }

      id = R.id.gb_id_notice;
      TextView gbIdNotice = ViewBindings.findChildViewById(rootView, id);
      if (gbIdNotice == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.select_channel_lv_1;
      LinearLayout selectChannelLv1 = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelLv1 == null) {
        break missingId;
      }

      id = R.id.select_channel_lv_2;
      LinearLayout selectChannelLv2 = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelLv2 == null) {
        break missingId;
      }

      id = R.id.select_channel_num;
      TextView selectChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelNum == null) {
        break missingId;
      }

      id = R.id.view_type_1;
      LinearLayout viewType1 = ViewBindings.findChildViewById(rootView, id);
      if (viewType1 == null) {
        break missingId;
      }

      id = R.id.view_type_2;
      LinearLayout viewType2 = ViewBindings.findChildViewById(rootView, id);
      if (viewType2 == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found. rootView must itself be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ItemGbAddChannelViewBinding((LinearLayout) rootView, addBtn, channelCode,
          channelName, deBtn, deleteBtn1, deleteBtn2, gbIdNotice, num, selectChannelLv1,
          selectChannelLv2, selectChannelNum, viewType1, viewType2);
    }
    // Converts the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
