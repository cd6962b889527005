/*
 * Holds typed references to the views of the member detail layout, so callers read fields instead
 * of looking views up by id. A caller either calls inflate, which builds the view tree and passes
 * it to bind, or calls bind on a tree that already exists. bind checks each child view in a fixed
 * order and throws at the first one that is absent, so an instance is created only when every
 * lookup succeeded. All fields are final and set once by the private constructor, so a binding
 * reflects only the tree it was built from.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView employeeNo;

  @NonNull
  public final TextView entryDate;

  @NonNull
  public final TextView higherUpPersons;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView postAuthorizedList;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final ImageView role;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final RelativeLayout state;

  @NonNull
  public final LinearLayout stateLv;

  @NonNull
  public final Switch stateSwitch;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final ImageView userImg;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check;
   * each argument is stored unchanged in the field of the same name.
   */
  private ActivityMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView date, @NonNull TextView deleteBtn, @NonNull TextView deptName,
      @NonNull TextView email, @NonNull TextView employeeNo, @NonNull TextView entryDate,
      @NonNull TextView higherUpPersons, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull TextView postAuthorizedList, @NonNull RecyclerView postList, @NonNull ImageView role,
      @NonNull ImageView sexIv, @NonNull RelativeLayout state, @NonNull LinearLayout stateLv,
      @NonNull Switch stateSwitch, @NonNull TextView type, @NonNull TextView updateBtn,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commonTitle = commonTitle;
    this.date = date;
    this.deleteBtn = deleteBtn;
    this.deptName = deptName;
    this.email = email;
    this.employeeNo = employeeNo;
    this.entryDate = entryDate;
    this.higherUpPersons = higherUpPersons;
    this.mobile = mobile;
    this.name = name;
    this.postAuthorizedList = postAuthorizedList;
    this.postList = postList;
    this.role = role;
    this.sexIv = sexIv;
    this.state = state;
    this.stateLv = stateLv;
    this.stateSwitch = stateSwitch;
    this.type = type;
    this.updateBtn = updateBtn;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false. Attaching happens only in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves every child view of the freshly inflated root before anything is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break carries that view's id out of the block.
    // The order decides which id is reported: if both date and email were missing, the checks stop
    // at date and only date is named.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Looked up as a plain View because it is converted into a binding right after the null
      // check.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs only once the included root is known to be non-null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employee_no;
      TextView employeeNo = ViewBindings.findChildViewById(rootView, id);
      if (employeeNo == null) {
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

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.state;
      RelativeLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_lv;
      LinearLayout stateLv = ViewBindings.findChildViewById(rootView, id);
      if (stateLv == null) {
        break missingId;
      }

      id = R.id.state_switch;
      Switch stateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitch == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is not checked
      // beforehand, so a non-LinearLayout root throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityMemberDetailBinding((LinearLayout) rootView, bottomView,
          binding_commonTitle, date, deleteBtn, deptName, email, employeeNo, entryDate,
          higherUpPersons, mobile, name, postAuthorizedList, postList, role, sexIv, state, stateLv,
          stateSwitch, type, updateBtn, userImg);
    }
    // getResourceName turns the numeric id into its resource name in the package:type/entry form,
    // for example com.evvetix:id/email, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
