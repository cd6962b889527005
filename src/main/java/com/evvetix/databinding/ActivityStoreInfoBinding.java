/*
 * Gives typed access to the views of the store info screen's layout. inflate creates the tree and
 * hands it to bind, which looks up each required child by id and turns the common_title subtree
 * into a CommonTTitleBinding. Only after every lookup succeeds does bind call the private
 * constructor. The first missing id aborts bind with a NullPointerException that names it, so a
 * returned binding has no null fields and never changes afterwards.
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
 * Holds one final reference per required view. Only bind creates instances, because the
 * constructor is private.
 */
public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root it receives to RelativeLayout, so the layout must
   * have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView businessLicenseImage;

  @NonNull
  public final LinearLayout businessLicenseImageLv;

  /**
   * A nested binding rather than a view. It is built from the view under R.id.common_title, and
   * the title bar's widgets are reached through it.
   */
  @NonNull
  public final CommonTTitleBinding commonTitle;

  @NonNull
  public final RecyclerView licenseList;

  @NonNull
  public final LinearLayout licenseNoDataView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView picTitle;

  @NonNull
  public final LinearLayout remarkLv;

  /**
   * The titleN and tvN fields mirror the numbered ids title_N and tv_N that bind requires. The
   * numbering has gaps: there is no title12 or tv3 field, and only the ids looked up in bind must
   * exist.
   */
  @NonNull
  public final TextView title10;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title13;

  @NonNull
  public final TextView title14;

  @NonNull
  public final TextView title9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Only stores references, because bind has already rejected any null. Most parameters are
   * TextViews in a long run, so the order here and in the call at the end of bind must match
   * exactly: a swap compiles and silently mislabels fields.
   */
  private ActivityStoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView businessLicenseImage, @NonNull LinearLayout businessLicenseImageLv,
      @NonNull CommonTTitleBinding commonTitle, @NonNull RecyclerView licenseList,
      @NonNull LinearLayout licenseNoDataView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTv, @NonNull LinearLayout noDataView, @NonNull RecyclerView picList,
      @NonNull TextView picTitle, @NonNull LinearLayout remarkLv, @NonNull TextView title10,
      @NonNull TextView title11, @NonNull TextView title13, @NonNull TextView title14,
      @NonNull TextView title9, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.businessLicenseImage = businessLicenseImage;
    this.businessLicenseImageLv = businessLicenseImageLv;
    this.commonTitle = commonTitle;
    this.licenseList = licenseList;
    this.licenseNoDataView = licenseNoDataView;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.picList = picList;
    this.picTitle = picTitle;
    this.remarkLv = remarkLv;
    this.title10 = title10;
    this.title11 = title11;
    this.title13 = title13;
    this.title14 = title14;
    this.title9 = title9;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Returns the root passed to bind, typed as the layout's RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is left unattached.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the layout's own root and uses parent only for
   * layout parameters. Attaching is then done by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks a tree inflated from this layout without inflating anything itself. It may be called
   * directly on a view set up elsewhere.
   */
  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out. At that
    // point id still holds the id that was not found.
    missingId: {
      id = R.id.business_license_image;
      ImageView businessLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImage == null) {
        break missingId;
      }

      id = R.id.business_license_image_lv;
      LinearLayout businessLicenseImageLv = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImageLv == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built before the next lookup, so a failure inside CommonTTitleBinding.bind ends this bind
      // as well.
      CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

      id = R.id.license_list;
      RecyclerView licenseList = ViewBindings.findChildViewById(rootView, id);
      if (licenseList == null) {
        break missingId;
      }

      id = R.id.license_no_data_view;
      LinearLayout licenseNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (licenseNoDataView == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.pic_title;
      TextView picTitle = ViewBindings.findChildViewById(rootView, id);
      if (picTitle == null) {
        break missingId;
      }

      id = R.id.remark_lv;
      LinearLayout remarkLv = ViewBindings.findChildViewById(rootView, id);
      if (remarkLv == null) {
        break missingId;
      }

      id = R.id.title_10;
      TextView title10 = ViewBindings.findChildViewById(rootView, id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title_11;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title_13;
      TextView title13 = ViewBindings.findChildViewById(rootView, id);
      if (title13 == null) {
        break missingId;
      }

      id = R.id.title_14;
      TextView title14 = ViewBindings.findChildViewById(rootView, id);
      if (title14 == null) {
        break missingId;
      }

      id = R.id.title_9;
      TextView title9 = ViewBindings.findChildViewById(rootView, id);
      if (title9 == null) {
        break missingId;
      }

      // Lookups follow the field names in string order, so tv_10 through tv_17 come before tv_2.
      // For example, a layout missing both tv_2 and tv_10 is reported as missing tv_10, because
      // that lookup runs first.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Reached only after all required lookups succeed. The cast still throws ClassCastException
      // if the root is some other view type.
      return new ActivityStoreInfoBinding((RelativeLayout) rootView, businessLicenseImage,
          businessLicenseImageLv, binding_commonTitle, licenseList, licenseNoDataView, noDataImg,
          noDataTv, noDataView, picList, picTitle, remarkLv, title10, title11, title13, title14,
          title9, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv2, tv4, tv5, tv6, tv7, tv8,
          tv9);
    }
    // Converts the failing numeric id into its package:type/name resource name, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
