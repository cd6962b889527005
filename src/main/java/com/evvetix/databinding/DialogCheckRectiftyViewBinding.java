/*
 * Binds thirty-four views of the dialog_check_rectifty_view layout to final fields, along with its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind looks each ID up in
 * turn and passes every found view, with the root, to the private constructor. A single absent ID
 * stops the lookups and raises a NullPointerException naming that ID. bind only finds views: the
 * RecyclerView fields recordList and signList get no adapter or layout manager here.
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

public final class DialogCheckRectiftyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other button-named fields, this is a RelativeLayout, and bind expects the close_btn
   * view to be one.
   */
  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * The content view fields are content_view_1 and content_view_7 to content_view_12. Constructor
   * parameters and bind's checks list them as 1, 10, 11, 12, 7, 8, 9.
   */
  @NonNull
  public final LinearLayout contentView1;

  @NonNull
  public final LinearLayout contentView10;

  @NonNull
  public final LinearLayout contentView11;

  @NonNull
  public final LinearLayout contentView12;

  @NonNull
  public final LinearLayout contentView7;

  @NonNull
  public final LinearLayout contentView8;

  @NonNull
  public final LinearLayout contentView9;

  /**
   * headSignImg and inspectorSignImg are the only ImageView fields, and their IDs must be
   * ImageViews or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView headSignImg;

  @NonNull
  public final LinearLayout headSignView;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final ImageView inspectorSignImg;

  @NonNull
  public final LinearLayout inspectorSignView;

  @NonNull
  public final LinearLayout kpOptionView;

  @NonNull
  public final LinearLayout questionLv;

  /**
   * recordList and signList are androidx RecyclerViews, so the layout must use that class for
   * record_list and sign_list.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout rectifyLv;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final LinearLayout signView;

  /**
   * Text fields exist for text1, text2, text4 and text5, and value fields for value_1 and value_6
   * to value_12.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  @NonNull
  public final TextView view1Btn;

  @NonNull
  public final TextView view2Btn;

  /**
   * Parameter order matches the argument list in bind exactly. Because many parameters share a
   * type, swapping two of them would still compile but bind the wrong views.
   */
  private DialogCheckRectiftyViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeBtn, @NonNull LinearLayout contentView1,
      @NonNull LinearLayout contentView10, @NonNull LinearLayout contentView11,
      @NonNull LinearLayout contentView12, @NonNull LinearLayout contentView7,
      @NonNull LinearLayout contentView8, @NonNull LinearLayout contentView9,
      @NonNull ImageView headSignImg, @NonNull LinearLayout headSignView,
      @NonNull LinearLayout infoView, @NonNull ImageView inspectorSignImg,
      @NonNull LinearLayout inspectorSignView, @NonNull LinearLayout kpOptionView,
      @NonNull LinearLayout questionLv, @NonNull RecyclerView recordList,
      @NonNull LinearLayout rectifyLv, @NonNull RecyclerView signList, @NonNull TextView signTime,
      @NonNull LinearLayout signView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView value1,
      @NonNull TextView value10, @NonNull TextView value11, @NonNull TextView value12,
      @NonNull TextView value6, @NonNull TextView value7, @NonNull TextView value8,
      @NonNull TextView value9, @NonNull TextView view1Btn, @NonNull TextView view2Btn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentView1 = contentView1;
    this.contentView10 = contentView10;
    this.contentView11 = contentView11;
    this.contentView12 = contentView12;
    this.contentView7 = contentView7;
    this.contentView8 = contentView8;
    this.contentView9 = contentView9;
    this.headSignImg = headSignImg;
    this.headSignView = headSignView;
    this.infoView = infoView;
    this.inspectorSignImg = inspectorSignImg;
    this.inspectorSignView = inspectorSignView;
    this.kpOptionView = kpOptionView;
    this.questionLv = questionLv;
    this.recordList = recordList;
    this.rectifyLv = rectifyLv;
    this.signList = signList;
    this.signTime = signTime;
    this.signView = signView;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.view1Btn = view1Btn;
    this.view2Btn = view2Btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckRectiftyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckRectiftyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value bind needs. parent still supplies
    // the LayoutParams type. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_check_rectifty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckRectiftyViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so at a break it is the first absent ID. The checks go in
    // name order, so content_view_10 is checked before content_view_7. If both are absent, the
    // message names content_view_10.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Each lookup returns the view with its declared type. A view found under the right ID but
      // of another class throws ClassCastException here, not the NullPointerException below.
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_view_1;
      LinearLayout contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.content_view_10;
      LinearLayout contentView10 = ViewBindings.findChildViewById(rootView, id);
      if (contentView10 == null) {
        break missingId;
      }

      id = R.id.content_view_11;
      LinearLayout contentView11 = ViewBindings.findChildViewById(rootView, id);
      if (contentView11 == null) {
        break missingId;
      }

      id = R.id.content_view_12;
      LinearLayout contentView12 = ViewBindings.findChildViewById(rootView, id);
      if (contentView12 == null) {
        break missingId;
      }

      id = R.id.content_view_7;
      LinearLayout contentView7 = ViewBindings.findChildViewById(rootView, id);
      if (contentView7 == null) {
        break missingId;
      }

      id = R.id.content_view_8;
      LinearLayout contentView8 = ViewBindings.findChildViewById(rootView, id);
      if (contentView8 == null) {
        break missingId;
      }

      id = R.id.content_view_9;
      LinearLayout contentView9 = ViewBindings.findChildViewById(rootView, id);
      if (contentView9 == null) {
        break missingId;
      }

      id = R.id.head_sign_img;
      ImageView headSignImg = ViewBindings.findChildViewById(rootView, id);
      if (headSignImg == null) {
        break missingId;
      }

      id = R.id.head_sign_view;
      LinearLayout headSignView = ViewBindings.findChildViewById(rootView, id);
      if (headSignView == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.inspector_sign_img;
      ImageView inspectorSignImg = ViewBindings.findChildViewById(rootView, id);
      if (inspectorSignImg == null) {
        break missingId;
      }

      id = R.id.inspector_sign_view;
      LinearLayout inspectorSignView = ViewBindings.findChildViewById(rootView, id);
      if (inspectorSignView == null) {
        break missingId;
      }

      id = R.id.kp_option_view;
      LinearLayout kpOptionView = ViewBindings.findChildViewById(rootView, id);
      if (kpOptionView == null) {
        break missingId;
      }

      id = R.id.question_lv;
      LinearLayout questionLv = ViewBindings.findChildViewById(rootView, id);
      if (questionLv == null) {
        break missingId;
      }

      id = R.id.record_list;
      // The lookup type is RecyclerView, so a record_list view of a different class fails at this
      // assignment.
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.rectify_lv;
      LinearLayout rectifyLv = ViewBindings.findChildViewById(rootView, id);
      if (rectifyLv == null) {
        break missingId;
      }

      id = R.id.sign_list;
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = ViewBindings.findChildViewById(rootView, id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinearLayout signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_10;
      TextView value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
        break missingId;
      }

      id = R.id.value_11;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.value_12;
      TextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      id = R.id.value_6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value_8;
      TextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value_9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      id = R.id.view_1_btn;
      TextView view1Btn = ViewBindings.findChildViewById(rootView, id);
      if (view1Btn == null) {
        break missingId;
      }

      id = R.id.view_2_btn;
      TextView view2Btn = ViewBindings.findChildViewById(rootView, id);
      if (view2Btn == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups return non-null. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new DialogCheckRectiftyViewBinding((LinearLayout) rootView, closeBtn, contentView1,
          contentView10, contentView11, contentView12, contentView7, contentView8, contentView9,
          headSignImg, headSignView, infoView, inspectorSignImg, inspectorSignView, kpOptionView,
          questionLv, recordList, rectifyLv, signList, signTime, signView, text1, text2, text4,
          text5, value1, value10, value11, value12, value6, value7, value8, value9, view1Btn,
          view2Btn);
    }
    // getResourceName gives the package:type/entry form, for example com.evvetix:id/value_9
    // when only value_9 is absent; an ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
