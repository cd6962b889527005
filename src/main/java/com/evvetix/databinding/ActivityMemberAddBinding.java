/*
 * Gives typed access to the views of the activity_member_add layout: the root LinearLayout plus 33
 * required children. Among them are four EditText inputs (name, mobile, email, employeeNo), one
 * RecyclerView, and the included common_title layout held as a CommonTitleBinding. Both inflate
 * overloads turn the resource into a view tree and pass its root to bind. bind resolves each id in
 * a fixed order and calls the private constructor only once all are found. A returned instance
 * therefore has no null fields, while a layout lacking any of the ids makes bind throw a
 * NullPointerException whose message carries that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * All fields are final and refer to the views themselves, so reading text from email or name
 * through them gives what the view holds at that moment, not what it held when bind ran.
 */
public final class ActivityMemberAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's root
   * class rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMore;

  @NonNull
  public final TextView addPost;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Unlike the other fields this is a binding, not a view; the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText employeeNo;

  @NonNull
  public final LinearLayout employeeNoLv;

  @NonNull
  public final TextView entryDate;

  @NonNull
  public final TextView higherUpPersons;

  @NonNull
  public final LinearLayout isManageLv;

  @NonNull
  public final TextView isMustEmployeeNo;

  /**
   * The ImageView and LinearLayout fields for manageType, memberType and sex each come in four:
   * Iv1, Iv2, Lv1 and Lv2. bind looks all four up separately, so removing any one from the layout
   * makes bind fail.
   */
  @NonNull
  public final ImageView manageTypeIv1;

  @NonNull
  public final ImageView manageTypeIv2;

  @NonNull
  public final LinearLayout manageTypeLv1;

  @NonNull
  public final LinearLayout manageTypeLv2;

  @NonNull
  public final ImageView memberTypeIv1;

  @NonNull
  public final ImageView memberTypeIv2;

  @NonNull
  public final LinearLayout memberTypeLv1;

  @NonNull
  public final LinearLayout memberTypeLv2;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final LinearLayout mobileLv;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView postAuthorizedList;

  /**
   * postList is the only RecyclerView here; bind assigns the found view to this type, so a
   * different view type at post_list fails with a ClassCastException rather than the
   * NullPointerException used for absent views.
   */
  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView sexIv1;

  @NonNull
  public final ImageView sexIv2;

  @NonNull
  public final LinearLayout sexLv1;

  @NonNull
  public final LinearLayout sexLv2;

  @NonNull
  public final TextView submitBtn;

  /**
   * The argument order matches the single call in bind. Many neighbours share a type, such as
   * sexIv1 and sexIv2, both ImageView, so a swap between them would still compile yet bind the
   * wrong view.
   */
  private ActivityMemberAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addMore,
      @NonNull TextView addPost, @NonNull LinearLayout bottomView, @NonNull TextView cancelBtn,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView date, @NonNull TextView deptName,
      @NonNull EditText email, @NonNull EditText employeeNo, @NonNull LinearLayout employeeNoLv,
      @NonNull TextView entryDate, @NonNull TextView higherUpPersons,
      @NonNull LinearLayout isManageLv, @NonNull TextView isMustEmployeeNo,
      @NonNull ImageView manageTypeIv1, @NonNull ImageView manageTypeIv2,
      @NonNull LinearLayout manageTypeLv1, @NonNull LinearLayout manageTypeLv2,
      @NonNull ImageView memberTypeIv1, @NonNull ImageView memberTypeIv2,
      @NonNull LinearLayout memberTypeLv1, @NonNull LinearLayout memberTypeLv2,
      @NonNull EditText mobile, @NonNull LinearLayout mobileLv, @NonNull EditText name,
      @NonNull TextView postAuthorizedList, @NonNull RecyclerView postList,
      @NonNull ImageView selectIcon, @NonNull ImageView sexIv1, @NonNull ImageView sexIv2,
      @NonNull LinearLayout sexLv1, @NonNull LinearLayout sexLv2, @NonNull TextView submitBtn) {
    // Each assignment stores one reference; nothing here checks for null, since bind has already
    // done so for every argument.
    this.rootView = rootView;
    this.addMore = addMore;
    this.addPost = addPost;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.commonTitle = commonTitle;
    this.date = date;
    this.deptName = deptName;
    this.email = email;
    this.employeeNo = employeeNo;
    this.employeeNoLv = employeeNoLv;
    this.entryDate = entryDate;
    this.higherUpPersons = higherUpPersons;
    this.isManageLv = isManageLv;
    this.isMustEmployeeNo = isMustEmployeeNo;
    this.manageTypeIv1 = manageTypeIv1;
    this.manageTypeIv2 = manageTypeIv2;
    this.manageTypeLv1 = manageTypeLv1;
    this.manageTypeLv2 = manageTypeLv2;
    this.memberTypeIv1 = memberTypeIv1;
    this.memberTypeIv2 = memberTypeIv2;
    this.memberTypeLv1 = memberTypeLv1;
    this.memberTypeLv2 = memberTypeLv2;
    this.mobile = mobile;
    this.mobileLv = mobileLv;
    this.name = name;
    this.postAuthorizedList = postAuthorizedList;
    this.postList = postList;
    this.selectIcon = selectIcon;
    this.sexIv1 = sexIv1;
    this.sexIv2 = sexIv2;
    this.sexLv1 = sexLv1;
    this.sexLv2 = sexLv2;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns the same LinearLayout that bind received, so placing this layout in a container goes
   * through getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root comes back detached and
    // without layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; a given parent still lets
    // the root's layout_ attributes resolve into layout params. With attachToParent true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds every id below, whether that root came from inflate or from
   * a view hierarchy that already exists.
   */
  @NonNull
  public static ActivityMemberAddBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in the order written here, and the first miss decides the message. With
      // both add_more and submit_btn absent, the break happens at add_more, only add_more is
      // reported, and submit_btn is never looked up.
      id = R.id.add_more;
      LinearLayout addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.add_post;
      TextView addPost = ViewBindings.findChildViewById(rootView, id);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The found view is handed to CommonTitleBinding.bind at once, and only that binding, not
      // the raw view, reaches the constructor.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employee_no;
      EditText employeeNo = ViewBindings.findChildViewById(rootView, id);
      if (employeeNo == null) {
        break missingId;
      }

      id = R.id.employee_no_lv;
      LinearLayout employeeNoLv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNoLv == null) {
        break missingId;
      }

      id = R.id.entry_date;
      TextView entryDate = ViewBindings.findChildViewById(rootView, id);
      if (entryDate == null) {
        break missingId;
      }

      id = R.id.higher_up_persons;
      TextView higherUpPersons = ViewBindings.findChildViewById(rootView, id);
      if (higherUpPersons == null) {
        break missingId;
      }

      id = R.id.is_manage_lv;
      LinearLayout isManageLv = ViewBindings.findChildViewById(rootView, id);
      if (isManageLv == null) {
        break missingId;
      }

      id = R.id.is_must_employee_no;
      TextView isMustEmployeeNo = ViewBindings.findChildViewById(rootView, id);
      if (isMustEmployeeNo == null) {
        break missingId;
      }

      id = R.id.manage_type_iv_1;
      ImageView manageTypeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (manageTypeIv1 == null) {
        break missingId;
      }

      id = R.id.manage_type_iv_2;
      ImageView manageTypeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (manageTypeIv2 == null) {
        break missingId;
      }

      id = R.id.manage_type_lv_1;
      LinearLayout manageTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (manageTypeLv1 == null) {
        break missingId;
      }

      id = R.id.manage_type_lv_2;
      LinearLayout manageTypeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (manageTypeLv2 == null) {
        break missingId;
      }

      id = R.id.member_type_iv_1;
      ImageView memberTypeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeIv1 == null) {
        break missingId;
      }

      id = R.id.member_type_iv_2;
      ImageView memberTypeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeIv2 == null) {
        break missingId;
      }

      id = R.id.member_type_lv_1;
      LinearLayout memberTypeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeLv1 == null) {
        break missingId;
      }

      id = R.id.member_type_lv_2;
      LinearLayout memberTypeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeLv2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_lv;
      LinearLayout mobileLv = ViewBindings.findChildViewById(rootView, id);
      if (mobileLv == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post_authorized_list;
      TextView postAuthorizedList = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorizedList == null) {
        break missingId;
      }

      id = R.id.post_list;
      RecyclerView postList = ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.sex_iv_1;
      ImageView sexIv1 = ViewBindings.findChildViewById(rootView, id);
      if (sexIv1 == null) {
        break missingId;
      }

      id = R.id.sex_iv_2;
      ImageView sexIv2 = ViewBindings.findChildViewById(rootView, id);
      if (sexIv2 == null) {
        break missingId;
      }

      id = R.id.sex_lv_1;
      LinearLayout sexLv1 = ViewBindings.findChildViewById(rootView, id);
      if (sexLv1 == null) {
        break missingId;
      }

      id = R.id.sex_lv_2;
      LinearLayout sexLv2 = ViewBindings.findChildViewById(rootView, id);
      if (sexLv2 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast last, after every child is found; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityMemberAddBinding((LinearLayout) rootView, addMore, addPost, bottomView,
          cancelBtn, binding_commonTitle, date, deptName, email, employeeNo, employeeNoLv,
          entryDate, higherUpPersons, isManageLv, isMustEmployeeNo, manageTypeIv1, manageTypeIv2,
          manageTypeLv1, manageTypeLv2, memberTypeIv1, memberTypeIv2, memberTypeLv1, memberTypeLv2,
          mobile, mobileLv, name, postAuthorizedList, postList, selectIcon, sexIv1, sexIv2, sexLv1,
          sexLv2, submitBtn);
    }
    // The message uses the full resource name in package:type/entry form rather than the raw
    // integer id, so the absent view can be traced in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
