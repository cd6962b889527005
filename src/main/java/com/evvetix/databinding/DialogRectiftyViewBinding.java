/*
 * Binds the views of the dialog_rectifty_view layout to typed final fields, so callers reach each
 * child without their own findViewById calls. Both inflate methods end in bind, and bind can also
 * be given a root that was inflated elsewhere. bind looks up every required child by id in a fixed
 * order and builds the instance only when all are found. Otherwise it throws, naming the first id
 * it could not find. Apart from these references, set once in the private constructor, the binding
 * keeps no state.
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

/**
 * Each public field points at a view inside the tree that getRoot returns. Nothing is looked up
 * again after construction, and the fields are final, so if a child is later replaced in the tree,
 * the field still refers to the old instance.
 */
public final class DialogRectiftyViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose top element has another
   * type fails with ClassCastException and no instance is ever created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed RelativeLayout, not a button type. The element with id close_btn must be a
   * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * bind checks the content_view_N ids in string order: 1, 10, 11, 12, then 2 onward. When several
   * are absent, that order decides which id the failure reports.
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
  public final LinearLayout contentView2;

  @NonNull
  public final LinearLayout contentView3;

  @NonNull
  public final LinearLayout contentView4;

  @NonNull
  public final LinearLayout contentView5;

  @NonNull
  public final LinearLayout contentView7;

  @NonNull
  public final LinearLayout contentView8;

  @NonNull
  public final LinearLayout contentView9;

  @NonNull
  public final TextView copySn;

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
   * The binding only holds this RecyclerView and the one in signList. It sets no adapter on
   * either, so the caller must attach one before any items show.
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
  public final LinearLayout signTimeLv;

  @NonNull
  public final LinearLayout signView;

  /**
   * The element under each textN id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * The value_N fields follow the same string order as the content containers during lookup: 1,
   * 10, 11, 12, then 2 through 9.
   */
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  /**
   * This and view2Btn are typed TextView. Button extends TextView, so an element of either type
   * under these ids passes the assignment in bind.
   */
  @NonNull
  public final TextView view1Btn;

  @NonNull
  public final TextView view2Btn;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The constructor does no checks of its own and only stores the references.
   */
  private DialogRectiftyViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closeBtn,
      @NonNull LinearLayout contentView1, @NonNull LinearLayout contentView10,
      @NonNull LinearLayout contentView11, @NonNull LinearLayout contentView12,
      @NonNull LinearLayout contentView2, @NonNull LinearLayout contentView3,
      @NonNull LinearLayout contentView4, @NonNull LinearLayout contentView5,
      @NonNull LinearLayout contentView7, @NonNull LinearLayout contentView8,
      @NonNull LinearLayout contentView9, @NonNull TextView copySn, @NonNull ImageView headSignImg,
      @NonNull LinearLayout headSignView, @NonNull LinearLayout infoView,
      @NonNull ImageView inspectorSignImg, @NonNull LinearLayout inspectorSignView,
      @NonNull LinearLayout kpOptionView, @NonNull LinearLayout questionLv,
      @NonNull RecyclerView recordList, @NonNull LinearLayout rectifyLv,
      @NonNull RecyclerView signList, @NonNull TextView signTime,
      @NonNull LinearLayout signTimeLv, @NonNull LinearLayout signView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView value1, @NonNull TextView value10,
      @NonNull TextView value11, @NonNull TextView value12, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull TextView value4, @NonNull TextView value5,
      @NonNull TextView value6, @NonNull TextView value7, @NonNull TextView value8,
      @NonNull TextView value9, @NonNull TextView view1Btn, @NonNull TextView view2Btn) {
    // The parameter order must match the argument order in the return statement in bind. Most
    // parameters share a type, so swapping two would still compile and quietly bind the wrong view
    // to a field.
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentView1 = contentView1;
    this.contentView10 = contentView10;
    this.contentView11 = contentView11;
    this.contentView12 = contentView12;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.contentView7 = contentView7;
    this.contentView8 = contentView8;
    this.contentView9 = contentView9;
    this.copySn = copySn;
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
    this.signTimeLv = signTimeLv;
    this.signView = signView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.view1Btn = view1Btn;
    this.view2Btn = view2Btn;
  }

  /**
   * Returns the same LinearLayout that was given to bind. The return type is narrower than the
   * View declared by the ViewBinding interface, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static DialogRectiftyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent; with null, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static DialogRectiftyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when there is one, only supplies LayoutParams
    // for the root, and inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_rectifty_view, parent, false);
    if (attachToParent) {
      // The root is added after inflation, as the last child of parent. This keeps the inflated
      // root, not the parent, as the view that bind receives.
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds every required id, however it was inflated. Each step stores
   * the id it is about to search for before the lookup, so when a lookup returns null and breaks
   * out, id still holds the missing resource id for the error message.
   */
  @NonNull
  public static DialogRectiftyViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error path.
    int id;
    // The labeled block serves as a forward jump. Each null check breaks to the code after it, and
    // the success path returns from inside, so it never reaches the throw.
    missingId: {
      // The scan stops at the first absent id, so later ids are never searched. Example: if
      // close_btn exists but content_view_1 and text1 do not, id is content_view_1 at the break
      // and only that name is reported.
      id = R.id.close_btn;
      // findChildViewById returns a generic type, so the cast to RelativeLayout happens at this
      // assignment. An element of another type under this id throws ClassCastException instead of
      // taking the missing-id path.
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

      id = R.id.content_view_2;
      LinearLayout contentView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentView2 == null) {
        break missingId;
      }

      id = R.id.content_view_3;
      LinearLayout contentView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentView3 == null) {
        break missingId;
      }

      id = R.id.content_view_4;
      LinearLayout contentView4 = ViewBindings.findChildViewById(rootView, id);
      if (contentView4 == null) {
        break missingId;
      }

      id = R.id.content_view_5;
      LinearLayout contentView5 = ViewBindings.findChildViewById(rootView, id);
      if (contentView5 == null) {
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

      id = R.id.copy_sn;
      TextView copySn = ViewBindings.findChildViewById(rootView, id);
      if (copySn == null) {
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
      // An absent sign_list is reported the same way as a missing plain view; a RecyclerView
      // subclass under this id still passes the assignment.
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = ViewBindings.findChildViewById(rootView, id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.sign_time_lv;
      LinearLayout signTimeLv = ViewBindings.findChildViewById(rootView, id);
      if (signTimeLv == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinearLayout signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      // The text1 to text5 lookups run only after every container and list above was found.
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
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

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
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

      // The last two lookups. If both button ids are present, every required view has been found.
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

      // Reached only after every lookup succeeded. The root is cast to LinearLayout only here, so
      // a root of another type fails only once all children were found.
      return new DialogRectiftyViewBinding((LinearLayout) rootView, closeBtn, contentView1,
          contentView10, contentView11, contentView12, contentView2, contentView3, contentView4,
          contentView5, contentView7, contentView8, contentView9, copySn, headSignImg, headSignView,
          infoView, inspectorSignImg, inspectorSignView, kpOptionView, questionLv, recordList,
          rectifyLv, signList, signTime, signTimeLv, signView, text1, text2, text3, text4, text5,
          value1, value10, value11, value12, value2, value3, value4, value5, value6, value7, value8,
          value9, view1Btn, view2Btn);
    }
    // id holds the resource id of the lookup that returned null. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type. No
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
