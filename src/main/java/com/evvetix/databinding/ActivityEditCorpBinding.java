/*
 * Maps layout activity_edit_corp onto typed fields under a LinearLayout root: eight EditText
 * inputs, two TextViews, a LinearLayout, an ImageView, and an included title wrapped in
 * CommonTTitleBinding. inflate builds the tree and calls bind. bind checks thirteen ids in name
 * order and only then constructs the instance, so a returned binding has every field set. An
 * absent id makes bind throw a NullPointerException carrying that id's resource name.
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

public final class ActivityEditCorpBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView cityName;

  /**
   * Typed CommonTTitleBinding, so the include under common_title must pass that class's bind
   * rather than CommonTitleBinding's.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final EditText contacts;

  @NonNull
  public final EditText corpName;

  @NonNull
  public final EditText corpStaffNum;

  @NonNull
  public final EditText corpType;

  @NonNull
  public final EditText industry;

  /**
   * Declared LinearLayout, so the view under select_city must be a LinearLayout or bind fails its
   * implicit cast.
   */
  @NonNull
  public final LinearLayout selectCity;

  @NonNull
  public final EditText spaceName;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText tel;

  @NonNull
  public final ImageView userImg;

  /**
   * Only bind calls this, after all thirteen lookups pass; it stores the arguments unchanged.
   */
  private ActivityEditCorpBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView cityName, @NonNull CommonTTitleBinding commonTitle,
      @NonNull EditText contacts, @NonNull EditText corpName, @NonNull EditText corpStaffNum,
      @NonNull EditText corpType, @NonNull EditText industry, @NonNull LinearLayout selectCity,
      @NonNull EditText spaceName, @NonNull TextView submitBtn, @NonNull EditText tel,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.address = address;
    this.cityName = cityName;
    this.commonTitle = commonTitle;
    this.contacts = contacts;
    this.corpName = corpName;
    this.corpStaffNum = corpStaffNum;
    this.corpType = corpType;
    this.industry = industry;
    this.selectCity = selectCity;
    this.spaceName = spaceName;
    this.submitBtn = submitBtn;
    this.tel = tel;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCorpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the layout params come from parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_edit_corp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCorpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break here skips the return and leaves id on the failed lookup for the message built after
    // the block.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include's bind checks its own views and may throw before contacts and the later ids
      // are looked up.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.contacts;
      EditText contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // The order sets which id is reported: with corp_name and tel both absent, the exception
      // names corp_name because it is checked first.
      id = R.id.corp_name;
      EditText corpName = ViewBindings.findChildViewById(rootView, id);
      if (corpName == null) {
        break missingId;
      }

      id = R.id.corp_staff_num;
      EditText corpStaffNum = ViewBindings.findChildViewById(rootView, id);
      if (corpStaffNum == null) {
        break missingId;
      }

      id = R.id.corp_type;
      EditText corpType = ViewBindings.findChildViewById(rootView, id);
      if (corpType == null) {
        break missingId;
      }

      id = R.id.industry;
      EditText industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.select_city;
      LinearLayout selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.space_name;
      EditText spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every view was
      // found.
      return new ActivityEditCorpBinding((LinearLayout) rootView, address, cityName,
          binding_commonTitle, contacts, corpName, corpStaffNum, corpType, industry, selectCity,
          spaceName, submitBtn, tel, userImg);
    }
    // getResourceName gives the id's full name, so the message points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
