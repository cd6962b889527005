/*
 * Gives typed, final access to the views of the activity_store_add layout, which mixes EditText
 * inputs, TextView labels and values, image views, layout containers and two RecyclerViews. Both
 * inflate overloads inflate that layout without attaching it, optionally add it to a parent, and
 * hand the root to bind. bind resolves every required id beneath the root in alphabetical order,
 * wraps the include at common_title in a CommonTitleBinding, and passes everything to the private
 * constructor in one call. The first id that cannot be found ends binding with a
 * NullPointerException naming it, so no instance is built while any looked-up view is absent.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Only bind can create an instance, since the constructor is private; all fields are final and
 * public, so callers read views straight from the fields and cannot reassign them. This class sets
 * no listeners, text or adapters on any view.
 */
public final class ActivityStoreAddBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a layout whose root element is another type
   * makes bind throw ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView addLicense;

  /**
   * EditText rather than TextView, so the user can edit its text; the other EditText fields differ
   * from the TextView fields in the same way.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressMust;

  @NonNull
  public final RelativeLayout businessLicenseImage;

  @NonNull
  public final ImageView businessLicenseImageIv;

  @NonNull
  public final EditText businessLicenseName;

  @NonNull
  public final TextView businessLicenseNameMust;

  @NonNull
  public final TextView businessLicenseNameTitle;

  /**
   * Binding object for the included title layout, not a View; views inside the include are reached
   * through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView deBtn;

  @NonNull
  public final RelativeLayout deleteBusinessLicenseImageLv;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout deptNameLv;

  @NonNull
  public final TextView establishmentDate;

  @NonNull
  public final TextView establishmentDateName;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final EditText legalPerson;

  @NonNull
  public final EditText legalPersonContact;

  /**
   * A RecyclerView that bind only locates by id; this class attaches no adapter to it, so whatever
   * it lists is supplied by other code.
   */
  @NonNull
  public final RecyclerView licenseJson;

  @NonNull
  public final TextView licenseJsonMust;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText no;

  @NonNull
  public final TextView noName;

  @NonNull
  public final ImageView picIcon;

  /**
   * Like licenseJson, a RecyclerView that bind only locates.
   */
  @NonNull
  public final RecyclerView picListView;

  @NonNull
  public final TextView picName;

  @NonNull
  public final TextView provinceCityCounty;

  @NonNull
  public final TextView provinceCityCountyMust;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout selectLatLng;

  @NonNull
  public final EditText spaceName;

  @NonNull
  public final EditText staffNum;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView subjectType;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText tel;

  @NonNull
  public final TextView telName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final EditText unifiedSocialCreditCode;

  @NonNull
  public final TextView unifiedSocialCreditCodeMust;

  /**
   * Last field alphabetically, and last both in the constructor's parameters and in bind's lookup
   * sequence.
   */
  @NonNull
  public final TextView yyDate;

  /**
   * Parameters follow the field order and the argument order in bind; many neighbours share a type
   * such as TextView or EditText, so swapping two of them still compiles but binds each field to
   * the other's view.
   */
  private ActivityStoreAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView addLicense, @NonNull EditText address, @NonNull TextView addressMust,
      @NonNull RelativeLayout businessLicenseImage, @NonNull ImageView businessLicenseImageIv,
      @NonNull EditText businessLicenseName, @NonNull TextView businessLicenseNameMust,
      @NonNull TextView businessLicenseNameTitle, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView deBtn, @NonNull RelativeLayout deleteBusinessLicenseImageLv,
      @NonNull TextView deptName, @NonNull LinearLayout deptNameLv,
      @NonNull TextView establishmentDate, @NonNull TextView establishmentDateName,
      @NonNull TextView latLng, @NonNull EditText legalPerson, @NonNull EditText legalPersonContact,
      @NonNull RecyclerView licenseJson, @NonNull TextView licenseJsonMust,
      @NonNull TextView nameTitle, @NonNull EditText no, @NonNull TextView noName,
      @NonNull ImageView picIcon, @NonNull RecyclerView picListView, @NonNull TextView picName,
      @NonNull TextView provinceCityCounty, @NonNull TextView provinceCityCountyMust,
      @NonNull EditText remark, @NonNull LinearLayout selectLatLng, @NonNull EditText spaceName,
      @NonNull EditText staffNum, @NonNull TextView state, @NonNull TextView stateName,
      @NonNull TextView subjectType, @NonNull TextView submit, @NonNull EditText tel,
      @NonNull TextView telName, @NonNull TextView type, @NonNull TextView typeName,
      @NonNull EditText unifiedSocialCreditCode, @NonNull TextView unifiedSocialCreditCodeMust,
      @NonNull TextView yyDate) {
    // Only copies references; bind has already confirmed that each looked-up view is non-null
    // before calling here.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addLicense = addLicense;
    this.address = address;
    this.addressMust = addressMust;
    this.businessLicenseImage = businessLicenseImage;
    this.businessLicenseImageIv = businessLicenseImageIv;
    this.businessLicenseName = businessLicenseName;
    this.businessLicenseNameMust = businessLicenseNameMust;
    this.businessLicenseNameTitle = businessLicenseNameTitle;
    this.commonTitle = commonTitle;
    this.deBtn = deBtn;
    this.deleteBusinessLicenseImageLv = deleteBusinessLicenseImageLv;
    this.deptName = deptName;
    this.deptNameLv = deptNameLv;
    this.establishmentDate = establishmentDate;
    this.establishmentDateName = establishmentDateName;
    this.latLng = latLng;
    this.legalPerson = legalPerson;
    this.legalPersonContact = legalPersonContact;
    this.licenseJson = licenseJson;
    this.licenseJsonMust = licenseJsonMust;
    this.nameTitle = nameTitle;
    this.no = no;
    this.noName = noName;
    this.picIcon = picIcon;
    this.picListView = picListView;
    this.picName = picName;
    this.provinceCityCounty = provinceCityCounty;
    this.provinceCityCountyMust = provinceCityCountyMust;
    this.remark = remark;
    this.selectLatLng = selectLatLng;
    this.spaceName = spaceName;
    this.staffNum = staffNum;
    this.state = state;
    this.stateName = stateName;
    this.subjectType = subjectType;
    this.submit = submit;
    this.tel = tel;
    this.telName = telName;
    this.type = type;
    this.typeName = typeName;
    this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    this.unifiedSocialCreditCodeMust = unifiedSocialCreditCodeMust;
    this.yyDate = yyDate;
  }

  /**
   * Returns the very object bind received, typed as LinearLayout to satisfy ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityStoreAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityStoreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time; a non-null parent only lets the inflater build
    // suitable layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_store_add, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params the inflater set on
      // it.
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order and the first null wins: with both remark and tel
   * missing, the message names remark and tel is never looked up.
   */
  @NonNull
  public static ActivityStoreAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The only exit other than the return at its end is break, which leaves id set to the lookup
    // that failed; the code after the block relies on that.
    missingId: {
      id = R.id.add_btn;
      // Assigning the generic result to ImageView inserts a cast, so an add_btn that is some other
      // widget type throws ClassCastException rather than counting as missing; an absent add_btn,
      // first in order, stops bind before any other lookup.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_license;
      TextView addLicense = ViewBindings.findChildViewById(rootView, id);
      if (addLicense == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_must;
      TextView addressMust = ViewBindings.findChildViewById(rootView, id);
      if (addressMust == null) {
        break missingId;
      }

      id = R.id.business_license_image;
      RelativeLayout businessLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImage == null) {
        break missingId;
      }

      id = R.id.business_license_image_iv;
      ImageView businessLicenseImageIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImageIv == null) {
        break missingId;
      }

      id = R.id.business_license_name;
      EditText businessLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseName == null) {
        break missingId;
      }

      id = R.id.business_license_name_must;
      TextView businessLicenseNameMust = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseNameMust == null) {
        break missingId;
      }

      id = R.id.business_license_name_title;
      TextView businessLicenseNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseNameTitle == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Binding the include happens before de_btn and the ids after it are checked, so any
      // exception from this call comes ahead of those checks.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.de_btn;
      ImageView deBtn = ViewBindings.findChildViewById(rootView, id);
      if (deBtn == null) {
        break missingId;
      }

      id = R.id.delete_business_license_image_lv;
      RelativeLayout deleteBusinessLicenseImageLv = ViewBindings.findChildViewById(rootView, id);
      if (deleteBusinessLicenseImageLv == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.dept_name_lv;
      LinearLayout deptNameLv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameLv == null) {
        break missingId;
      }

      id = R.id.establishment_date;
      TextView establishmentDate = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDate == null) {
        break missingId;
      }

      id = R.id.establishment_date_name;
      TextView establishmentDateName = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDateName == null) {
        break missingId;
      }

      id = R.id.lat_lng;
      TextView latLng = ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = R.id.legal_person;
      EditText legalPerson = ViewBindings.findChildViewById(rootView, id);
      if (legalPerson == null) {
        break missingId;
      }

      id = R.id.legal_person_contact;
      EditText legalPersonContact = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonContact == null) {
        break missingId;
      }

      id = R.id.license_json;
      RecyclerView licenseJson = ViewBindings.findChildViewById(rootView, id);
      if (licenseJson == null) {
        break missingId;
      }

      id = R.id.license_json_must;
      TextView licenseJsonMust = ViewBindings.findChildViewById(rootView, id);
      if (licenseJsonMust == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_name;
      TextView noName = ViewBindings.findChildViewById(rootView, id);
      if (noName == null) {
        break missingId;
      }

      id = R.id.pic_icon;
      ImageView picIcon = ViewBindings.findChildViewById(rootView, id);
      if (picIcon == null) {
        break missingId;
      }

      id = R.id.pic_list_view;
      RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
      if (picListView == null) {
        break missingId;
      }

      id = R.id.pic_name;
      TextView picName = ViewBindings.findChildViewById(rootView, id);
      if (picName == null) {
        break missingId;
      }

      id = R.id.province_city_county;
      TextView provinceCityCounty = ViewBindings.findChildViewById(rootView, id);
      if (provinceCityCounty == null) {
        break missingId;
      }

      id = R.id.province_city_county_must;
      TextView provinceCityCountyMust = ViewBindings.findChildViewById(rootView, id);
      if (provinceCityCountyMust == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.select_lat_lng;
      LinearLayout selectLatLng = ViewBindings.findChildViewById(rootView, id);
      if (selectLatLng == null) {
        break missingId;
      }

      id = R.id.space_name;
      EditText spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.staff_num;
      EditText staffNum = ViewBindings.findChildViewById(rootView, id);
      if (staffNum == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.subject_type;
      TextView subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tel_name;
      TextView telName = ViewBindings.findChildViewById(rootView, id);
      if (telName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.unified_social_credit_code;
      EditText unifiedSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (unifiedSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.unified_social_credit_code_must;
      TextView unifiedSocialCreditCodeMust = ViewBindings.findChildViewById(rootView, id);
      if (unifiedSocialCreditCodeMust == null) {
        break missingId;
      }

      id = R.id.yy_date;
      // Last lookup: it is reached only when every earlier id was found, so passing it means all
      // required views are present.
      TextView yyDate = ViewBindings.findChildViewById(rootView, id);
      if (yyDate == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups; the nested title binding is passed in
      // place of the raw common_title view.
      return new ActivityStoreAddBinding((LinearLayout) rootView, addBtn, addLicense, address,
          addressMust, businessLicenseImage, businessLicenseImageIv, businessLicenseName,
          businessLicenseNameMust, businessLicenseNameTitle, binding_commonTitle, deBtn,
          deleteBusinessLicenseImageLv, deptName, deptNameLv, establishmentDate,
          establishmentDateName, latLng, legalPerson, legalPersonContact, licenseJson,
          licenseJsonMust, nameTitle, no, noName, picIcon, picListView, picName, provinceCityCounty,
          provinceCityCountyMust, remark, selectLatLng, spaceName, staffNum, state, stateName,
          subjectType, submit, tel, telName, type, typeName, unifiedSocialCreditCode,
          unifiedSocialCreditCodeMust, yyDate);
    }
    // getResourceName turns the saved id into package:type/entry form, so a missing yy_date gives
    // a message ending in id/yy_date; an id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; the exception type is
    // NullPointerException even though no null reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
