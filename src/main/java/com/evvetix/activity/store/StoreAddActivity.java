/*
 * Create-or-edit form for a store record that sends its fields to DeptService when submitted.
 * initData reads extras from the launching intent. A non-zero "id" means edit mode, and the form
 * is filled from a serialized SpaceInfoModel.DataDTO; otherwise it is create mode, with a
 * department id, name and level. initViews writes those fields into the bound views, then wires
 * click handlers that open pickers and dialogs and store each choice back into a field. Pictures
 * are uploaded as soon as they are picked, and only their URLs are kept. submit reads the text
 * inputs, checks the required fields listed in a preference string, serializes licenses and
 * pictures to JSON, and calls create or update.
 */
package com.evvetix.activity.store;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.common.PicSelectListAdapter;
import com.evvetix.common.AsyncImageUploader;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.permission.Location;
import com.evvetix.databinding.ActivityStoreAddBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.district.DistrictDialog;
import com.evvetix.widget.store.LicenseAddDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields below hold the form state that is sent to the server. Dialog callbacks and submit
 * write them, and deptSpaceCreate or deptSpaceUpdate pass them on as they stand at submit time.
 */
public class StoreAddActivity extends BaseNewActivity<ActivityStoreAddBinding> {
    /**
     * The activity itself, used as the Context for dialogs, toasts, Glide loads and the picture
     * selector. Callbacks reach it through StoreAddActivity.this.
     */
    private Context mContext = StoreAddActivity.this;

    /***
     * 所属部门名称
     */
    private String deptName = "";
    /***
     * 门店名称
     */
    private String name = "";
    /***
     * 信息备注
     */
    private String remark = "";
    /***
     * 门店状态
     */
    private int state;
    /***
     * 门店类型
     */
    private int type = 1;
    /***
     * 门店编号
     */
    private String no = "";
    /***
     * 营业开始时间
     */
    private String yy_start_date = "00:00";
    /***
     * 营业结束时间
     */
    private String yy_end_date = "00:00";
    /***
     * 联系人
     */
    private String contacts = "";
    /***
     * 联系方式
     */
    private String tel = "";
    /***
     * 员工人数
     */
    private int staff_num = 0;
    /***
     * 地址
     */
    private String address = "";
    /***
     * 纬度
     */
    private String latitude = "";
    /***
     * 经度
     */
    private String longitude = "";
    /***
     * 所在地名称
     */
    private String province = "";
    /***
     * 所在地名称
     */
    private String city = "";
    /***
     * 所在地名称
     */
    private String county = "";
    /***
     * 所在地名称
     */
    private String street = "";
    /***
     * 所在地地址码
     */
    private String province_code = "";
    /***
     * 所在地地址码
     */
    private String city_code = "";
    /***
     * 所在地地址码
     */
    private String county_code = "";
    /***
     * 所在地地址码
     */
    private String street_code = "";
    /***
     * 图片组，最多可选9张
     */
    private String res_json = "";
    /***
     * 营业证执照名称
     */
    private String business_license_name = "";
    /***
     * 营业执照照片
     */
    private String business_license_image = "";
    /***
     * 信用代码
     */
    private String unified_social_credit_code = "";
    /***
     * 许可证信息数组
     */
    private String license_json = "";
    /***
     * 法人姓名
     */
    private String legal_person = "";
    /***
     * 法人电话
     */
    private String legal_person_contact = "";
    /***
     * 主体类型
     */
    private String subject_type = "";
    /***
     * 成立日期
     */
    private String establishment_date = "";
    /**
     * Set only in edit mode, from the intent's "spaceInfoModel" extra, and null in create mode.
     * initViews reads its type again instead of using the type field.
     */
    private SpaceInfoModel.DataDTO spaceInfoModel;
    /**
     * In edit mode this is replaced by the model's own license list when that list is non-null.
     * licenseListAdapter is built on this same list object, so the add, remove and set calls
     * below, followed by a notify call, are what change the visible rows. submit serializes it
     * with Gson.
     */
    private List<SpaceInfoModel.DataDTO.LicenseJsonBean> licenseJsonBeanList = new ArrayList<>();
    private LicenseListAdapter licenseListAdapter;
    /**
     * Loading dialog built in initViews. uploadPic shows it, and each upload callback cancels it.
     */
    private Dialog dialog;
    /**
     * 图片数据
     */
    private ArrayList<LocalMedia> selectedData = new ArrayList<>();
    /**
     * Picture URLs shown in the horizontal list. After initPic the last element is an empty string
     * that renders as the add tile, and each mutation below removes and re-appends it so it stays
     * last. Newly uploaded pictures sit at the front, and saved pictures from res_json follow
     * them.
     */
    private List<String> uploadedPicList = new ArrayList<>();
    /**
     * Adapter built on uploadedPicList. replaceData is called with that same list after each
     * change.
     */
    private PicSelectListAdapter picListAdapter;
    /**
     * Resource string arrays for the pickers. state is a 0-based index into spaceStateData, type
     * is a 1-based index into spaceTypeData, and subject_type stores the chosen text from
     * subjectTypeData rather than an index.
     */
    private String[] spaceTypeData;
    private String[] spaceStateData;
    private String[] subjectTypeData;
    /**
     * Department id, taken from the "dept_id" extra and replaced by the department dialog. Only
     * deptSpaceCreate sends it.
     */
    private int p_id;
    /**
     * 0 means create mode and any other value means edit mode. This value decides the title,
     * whether the department row is shown, and which service call submit makes.
     */
    private int id;
    /**
     * Used only in create mode. It comes from the "level" extra, or from the department dialog as
     * the selected level plus one.
     */
    private int level;
    /**
     * Preference string naming the required fields. Each check uses String.contains, which is a
     * substring test, so a field counts as required whenever its key appears anywhere in the
     * string.
     */
    private String space_must_field;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Supplies the view binding that the base class exposes as binding, which every view access
     * below goes through.
     */
    @NonNull
    @Override
    protected ActivityStoreAddBinding initBinding() {
        return ActivityStoreAddBinding.inflate(getLayoutInflater());
    }

    /**
     * Result of the last initPermission call. It is refreshed before each picture-picker launch,
     * because the user can grant or revoke access at any time.
     */
    private boolean isPermissionGranted = false;

    /**
     * Checks the photo-reading permission that fits the API level: READ_MEDIA_IMAGES from API 33
     * on, READ_EXTERNAL_STORAGE below that. It only reads the current grant and never requests
     * one.
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上版本检查 READ_MEDIA_IMAGES 权限
            this.isPermissionGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12 及以下版本检查 READ_EXTERNAL_STORAGE 权限
            this.isPermissionGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the resource arrays and the required-field string, then the intent extras. In edit
     * mode each model value is copied into its field, with a fallback when the value is null. In
     * create mode only level and deptName are read.
     */
    @Override
    protected void initData() {
        this.spaceTypeData = getResources().getStringArray(R.array.space_type_select_array);
        this.spaceStateData = getResources().getStringArray(R.array.space_state_select_array);
        this.subjectTypeData = getResources().getStringArray(R.array.subject_type_array);
        this.space_must_field = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_must_field);
        // A missing "id" extra gives 0, which selects create mode.
        this.id = getIntent().getIntExtra("id", 0);
        this.p_id = getIntent().getIntExtra("dept_id", 0);
        if (this.id != 0) {
            this.spaceInfoModel = (SpaceInfoModel.DataDTO) getIntent().getSerializableExtra("spaceInfoModel");
            if (this.spaceInfoModel == null) {
                CustomToast.showCustomToast(mContext, getString(R.string.store_data_load_failed), Gravity.CENTER, 0, 0, 0);
                // Without a model there is nothing to edit, so the activity closes. The return
                // also skips super.initData.
                this.finish();
                return;
            }
            this.name = this.spaceInfoModel.getName() != null ? this.spaceInfoModel.getName() : "";
            // A null state falls back to 0, which shows the first entry of spaceStateData.
            this.state = this.spaceInfoModel.getState() != null ? this.spaceInfoModel.getState() : 0;
            this.remark = this.spaceInfoModel.getRemark();
            this.type = this.spaceInfoModel.getType() != null ? this.spaceInfoModel.getType() : 1;
            this.no = this.spaceInfoModel.getNo() != null ? this.spaceInfoModel.getNo() : "";
            // Null business hours become empty strings here, replacing the "00:00" defaults that
            // create mode keeps.
            this.yy_start_date = this.spaceInfoModel.getYy_start_date() != null ? this.spaceInfoModel.getYy_start_date() : "";
            this.yy_end_date = this.spaceInfoModel.getYy_end_date() != null ? this.spaceInfoModel.getYy_end_date() : "";
            this.tel = this.spaceInfoModel.getTel() != null ? this.spaceInfoModel.getTel() : "";
            // Turns the boxed staff count into a string and parses it back, so a null count
            // becomes 0.
            this.staff_num = Integer.parseInt(this.spaceInfoModel.getStaff_num() != null ? this.spaceInfoModel.getStaff_num() + "" : "0");
            this.address = this.spaceInfoModel.getAddress() != null ? this.spaceInfoModel.getAddress() : "";
            this.latitude = this.spaceInfoModel.getLatitude() != null ? this.spaceInfoModel.getLatitude() : "";
            this.longitude = this.spaceInfoModel.getLongitude() != null ? this.spaceInfoModel.getLongitude() : "";
            this.province = this.spaceInfoModel.getProvince() != null ? this.spaceInfoModel.getProvince() : "";
            this.city = this.spaceInfoModel.getCity() != null ? this.spaceInfoModel.getCity() : "";
            this.county = this.spaceInfoModel.getCounty() != null ? this.spaceInfoModel.getCounty() : "";
            this.street = this.spaceInfoModel.getStreet() != null ? this.spaceInfoModel.getStreet() : "";
            this.province_code = this.spaceInfoModel.getProvince_code() != null ? this.spaceInfoModel.getProvince_code() : "";
            this.city_code = this.spaceInfoModel.getCity_code() != null ? this.spaceInfoModel.getCity_code() : "";
            this.county_code = this.spaceInfoModel.getCounty_code() != null ? this.spaceInfoModel.getCounty_code() : "";
            this.street_code = this.spaceInfoModel.getStreet_code() != null ? this.spaceInfoModel.getStreet_code() : "";
            this.res_json = this.spaceInfoModel.getRes_json() != null ? this.spaceInfoModel.getRes_json() : "";
            this.business_license_name = this.spaceInfoModel.getBusiness_license_name() != null ? this.spaceInfoModel.getBusiness_license_name() : "";
            this.business_license_image = this.spaceInfoModel.getBusiness_license_image() != null ? this.spaceInfoModel.getBusiness_license_image() : "";
            this.unified_social_credit_code = this.spaceInfoModel.getUnified_social_credit_code() != null ? this.spaceInfoModel.getUnified_social_credit_code() : "";
            if (this.spaceInfoModel.getLicense_json() != null) {
                this.licenseJsonBeanList = this.spaceInfoModel.getLicense_json();
            }
            this.legal_person = this.spaceInfoModel.getLegal_person();
            this.legal_person_contact = this.spaceInfoModel.getLegal_person_contact();
            this.subject_type = this.spaceInfoModel.getSubject_type();
            if (this.spaceInfoModel.getEstablishment_date() != null) {
                this.establishment_date = this.spaceInfoModel.getEstablishment_date();
            }
        } else {
            // These two extras are read only in create mode. In edit mode the department row is
            // hidden, so deptName stays empty.
            this.level = getIntent().getIntExtra("level", 0);
            this.deptName = getIntent().getStringExtra("deptName");// 部门
        }
        super.initData();
    }

    /**
     * Sets titles and labels, shows the markers for required fields, fills every input in edit
     * mode, and sets up the license list. It then registers the listeners and builds the picture
     * list. It relies on the fields that initData has already set.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // The dialog is created once here but stays hidden until uploadPic shows it.
        this.dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.store_adding));
        // The space-type label stored in preferences is substituted into each format string, so
        // every heading names that label.
        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.commonTitle.centerText.setText(this.id == 0 ? getString(R.string.store_add_format, space_type) : getString(R.string.store_edit_format, space_type));
        binding.nameTitle.setText(getString(R.string.store_name_format, space_type));
        binding.stateName.setText(getString(R.string.store_state_format, space_type));
        binding.telName.setText(getString(R.string.store_tel_format, space_type));
        binding.noName.setText(getString(R.string.store_no_format, space_type));
        binding.typeName.setText(getString(R.string.store_type_format, space_type));
        binding.establishmentDateName.setText(getString(R.string.store_establish_date_format, space_type));
        binding.picName.setText(getString(R.string.store_pic_format, space_type));

        // The department can be chosen only when creating. Edit mode hides the row, and
        // deptSpaceUpdate does not send a department.
        binding.deptNameLv.setVisibility(this.id == 0 ? View.VISIBLE : View.GONE);
        binding.deptName.setText(this.deptName);

        //必填
        binding.businessLicenseNameMust.setVisibility(this.space_must_field.contains("business_license_name") ? View.VISIBLE : View.GONE);
        binding.unifiedSocialCreditCodeMust.setVisibility(this.space_must_field.contains("unified_social_credit_code") ? View.VISIBLE : View.GONE);
        binding.licenseJsonMust.setVisibility(this.space_must_field.contains("license_json") ? View.VISIBLE : View.GONE);
        // The "province" key controls the marker for the whole region row. submit also checks
        // "city" and "county" on their own keys.
        binding.provinceCityCountyMust.setVisibility(this.space_must_field.contains("province") ? View.VISIBLE : View.GONE);
        binding.addressMust.setVisibility(this.space_must_field.contains("address") ? View.VISIBLE : View.GONE);

        if (this.id != 0) {
            binding.spaceName.setText(this.name);

            binding.businessLicenseName.setText(this.business_license_name);
            binding.unifiedSocialCreditCode.setText(this.unified_social_credit_code);
            // Region names are joined with no separator, as the district and map callbacks also
            // do.
            binding.provinceCityCounty.setText(this.province + this.city + this.county + this.street);
            binding.address.setText(this.address);
            // Coordinates are shown as "latitude,longitude", and only when both are non-empty.
            if (!this.latitude.equals("") && !this.longitude.equals("")) {
                binding.latLng.setText(latitude + "," + longitude);
            }
            binding.legalPerson.setText(this.legal_person);
            binding.legalPersonContact.setText(this.legal_person_contact);
            binding.subjectType.setText(this.subject_type);
            // state is used directly as a 0-based index into the state array.
            binding.state.setText(spaceStateData[this.state]);
            binding.tel.setText(this.tel);
            binding.no.setText(this.no);
            binding.yyDate.setText(this.yy_start_date + "~" + this.yy_end_date);
            // The stored type is 1-based: 2 shows spaceTypeData[1]. A null or 0 type leaves the
            // label blank.
            Integer type = this.spaceInfoModel.getType();
            if (type == null || type == 0) {
                binding.type.setText("");
            } else {
                binding.type.setText(spaceTypeData[type - 1]);
            }
            binding.establishmentDate.setText(this.establishment_date);
            binding.staffNum.setText(this.staff_num + "");
            binding.remark.setText(this.remark);

            /*设置营业执照照片*/
            Glide.with(mContext)
                    .asBitmap()
                    .load(this.business_license_image)
                    .apply(new RequestOptions()
                            .override(800, 800)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(new MultiTransformation(
                            new CenterCrop(),
                            new RoundedCorners(30)))
                    .into(binding.businessLicenseImageIv);
            /*照片数据*/
            try {
                // res_json is expected to be an array of objects that each carry a "url". Every
                // URL is added in order, and any parse error is only printed, leaving whatever
                // URLs were already added.
                JSONArray picJsonArray = new JSONArray(this.res_json);
                for (int i = 0; i < picJsonArray.length(); i++) {
                    JSONObject jsonObject = picJsonArray.getJSONObject(i);
                    this.uploadedPicList.add(jsonObject.getString("url"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In create mode the type is 1-based as well: the default type 1 shows spaceTypeData[0].
            binding.type.setText(spaceTypeData[this.type - 1]);
        }

        // The license list is vertical and backed by licenseJsonBeanList itself.
        this.binding.licenseJson.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) (binding.licenseJson.getItemAnimator())).setSupportsChangeAnimations(false);
        this.licenseListAdapter = new LicenseListAdapter(R.layout.item_license_add_view, this.licenseJsonBeanList);
        this.binding.licenseJson.setAdapter(this.licenseListAdapter);

        // Listeners come first, then initPic. initPic must run after the saved URLs above are
        // loaded, so that its empty placeholder lands after them.
        initClickListeners();
        initPic();
        super.initViews();
    }

    /**
     * Registers every click and text handler. Each handler writes its result into a field and
     * updates the matching view, and submit later reads those fields.
     */
    private void initClickListeners() {
        // The back button closes the screen without saving anything.
        this.binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        /*所属部门*/
        this.binding.deptName.setOnClickListener(v -> new DeptAndSpaceSelectDialog()
                .setDeptId(this.p_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(false)
                .setIsSpace(false)
                .setIsShowAdd(true)
                .setCateg(0)
                .setListType(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedDeptItems) {
                        StoreAddActivity.this.p_id = deptId;
                        StoreAddActivity.this.deptName = deptName;
                        // Stores one more than the selected department's level, so a department at
                        // level 2 gives 3.
                        StoreAddActivity.this.level = level + 1;
                        StoreAddActivity.this.binding.deptName.setText(StoreAddActivity.this.deptName);
                    }

                    @Override
                    public void onSpaceSelected(int spaceId, String spaceName, int deptSpaceId) {

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(this, ""));


        /*添加许可证*/
        this.binding.addLicense.setOnClickListener(v -> {
            // The dialog gets a fresh empty bean. The list changes only when the dialog reports
            // the item through onItemModified.
            SpaceInfoModel.DataDTO.LicenseJsonBean spaceLicenseModel = new SpaceInfoModel.DataDTO.LicenseJsonBean();
            new LicenseAddDialog().showDialog(mContext, spaceLicenseModel, new LicenseAddDialog.SimpleItemCallback() {
                @Override
                public void onItemModified(SpaceInfoModel.DataDTO.LicenseJsonBean modifiedItem) {
                    StoreAddActivity.this.licenseJsonBeanList.add(modifiedItem);
                    StoreAddActivity.this.licenseListAdapter.notifyDataSetChanged();
                }
            });
        });

        /*选择地址*/
        this.binding.provinceCityCounty.setOnClickListener(v -> {
            // The district picker sets region names and codes only. Coordinates and the address
            // text stay as they were, unlike the map result handled in mapData.
            DistrictDialog districtDialog = new DistrictDialog();
            districtDialog.setOnDistrictSelectedListener(new DistrictDialog.OnDistrictSelectedListener() {
                @Override
                public void onDistrictSelected(String province, String city, String county, String town, String provinceCode, String cityCode, String countyCode, String townCode) {
                    // 处理选择结果
                    String result = province + city + county + town;
                    Log.e("District", "选择结果: " + result);

                    StoreAddActivity.this.province = province;
                    StoreAddActivity.this.city = city;
                    StoreAddActivity.this.county = county;
                    StoreAddActivity.this.street = town;
                    StoreAddActivity.this.province_code = provinceCode;
                    StoreAddActivity.this.city_code = cityCode;
                    StoreAddActivity.this.county_code = countyCode;
                    StoreAddActivity.this.street_code = townCode;

                    binding.provinceCityCounty.setText(province + city + county + town);
                }
            });
            districtDialog.showDialog(this);
        });

        /*营业时间*/
        this.binding.yyDate.setOnClickListener(v -> {
            // The time dialog opens with the current start and end times.
            CommonDialog.showSelectTimeDialog(mContext, getString(R.string.store_time), this.yy_start_date, this.yy_end_date, new CommonDialog.OnDialogSelectTimeListener() {
                @Override
                public void onSubmit(String startTime, String stopTime) {
                    // Re-pads each "H:M" value to two-digit parts, so "9:5" becomes "09:05". Each
                    // value must contain a colon followed by digits.
                    String[] startTimeArray = startTime.split(":");
                    String[] stopTimeArray = stopTime.split(":");
                    int startTimeH = Integer.parseInt(startTimeArray[0]);
                    int startTimeI = Integer.parseInt(startTimeArray[1]);
                    int stopTimeH = Integer.parseInt(stopTimeArray[0]);
                    int stopTimeI = Integer.parseInt(stopTimeArray[1]);
                    StoreAddActivity.this.yy_start_date = String.format("%02d:%02d", startTimeH, startTimeI);
                    StoreAddActivity.this.yy_end_date = String.format("%02d:%02d", stopTimeH, stopTimeI);
                    binding.yyDate.setText(StoreAddActivity.this.yy_start_date + "~" + StoreAddActivity.this.yy_end_date);
                }
            });
        });

        this.binding.subjectType.setOnClickListener(v -> {
            // The subject-type picker always opens at index 0 and stores the chosen text itself.
            CommonDialog.showPickerDialog(mContext, getString(R.string.store_type_select), "", this.subjectTypeData, 0, i -> {
                StoreAddActivity.this.subject_type = StoreAddActivity.this.subjectTypeData[i];
                binding.subjectType.setText(StoreAddActivity.this.subject_type);
            });
        });

        this.binding.state.setOnClickListener(v -> {
            // The state picker opens at the current index and stores the new index.
            CommonDialog.showPickerDialog(mContext, getString(R.string.store_status_store_select), "", this.spaceStateData, this.state, i -> {
                StoreAddActivity.this.state = i;
                binding.state.setText(spaceStateData[StoreAddActivity.this.state]);
            });
        });
        this.binding.type.setOnClickListener(v -> {
            // Converts the 1-based type to a 0-based picker index, with Math.max keeping a type of
            // 0 at index 0. The choice is stored as i + 1.
            CommonDialog.showPickerDialog(mContext, getString(R.string.store_type_select_2), "", this.spaceTypeData, Math.max(this.type - 1, 0), i -> {
                StoreAddActivity.this.type = i + 1;
                binding.type.setText(spaceTypeData[i]);
            });
        });

        /*减*/
        this.binding.deBtn.setOnClickListener(v -> {
            // Re-reads the text box rather than the field, because the user may have typed a
            // value. Decrement stops at 0.
            staff_num = getStaffNum();
            if (staff_num > 0) {
                staff_num--;
            }
            setStaffNum(staff_num);
            updateTimeBtnStatus(staff_num);
        });
        /*加*/
        this.binding.addBtn.setOnClickListener(v -> {
            // Increment stops at 10000, the same upper bound that the text watcher enforces.
            staff_num = getStaffNum();
            if (staff_num < 10000) {
                staff_num++;
            }
            setStaffNum(staff_num);
            updateTimeBtnStatus(staff_num);
        });

        // Once Location reports the permission as granted, DWebViewActivity opens the map page.
        // Its result comes back to onActivityResult under MAP_REQUEST_CODE.
        this.binding.selectLatLng.setOnClickListener(v -> {
            Location.checkLocationPermission(this, new Location.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mContext, DWebViewActivity.class);
                    String address = binding.address.getText().toString();
                    // With no saved coordinates, the page is searched by the typed address, which
                    // Uri.encode escapes for the query string. Otherwise it is centred on the
                    // stored longitude and latitude.
                    if(latitude.equals("")||longitude.equals("")){
                        intent.putExtra("url", "https://web.example/evvetix/pages/common/map_tianditu?address="+Uri.encode(address));
                    }else{
                        intent.putExtra("url", "https://web.example/evvetix/pages/common/map_tianditu?longitude="+ longitude+ "&latitude=" + latitude);
                    }
                    startActivityForResult(intent, MAP_REQUEST_CODE);
                }

                @Override
                public void onDenied() {
                    CustomToast.showCustomToast(mContext, getString(R.string.store_location_permission_required), Gravity.CENTER, 0, 0, 0);
                }
            });



        });

        /*员工人数*/
        this.binding.staffNum.addTextChangedListener(new TextWatcher() {
            // Holds the last accepted count. It starts from whatever the box contains when the
            // watcher is attached.
            private String lastValid = String.valueOf(getStaffNum());

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString().trim();
                // 空值处理
                if (inputStr.isEmpty()) {
                    // An empty box is rewritten to "0". setText re-enters this watcher with "0",
                    // which then parses normally.
                    lastValid = "0";
                    setStaffNum(0);
                    updateTimeBtnStatus(0);
                    return;
                }

                try {
                    // 解析输入值
                    int inputValue = Integer.parseInt(inputStr);
                    staff_num = inputValue;
                    // 自动校正范围
                    if (staff_num < 0) staff_num = 0;
                    if (staff_num > 10000) staff_num = 10000;
                    // 如果校正后的值与原始输入不同，更新显示
                    if (!inputStr.equals(String.valueOf(staff_num))) {
                        setStaffNum(staff_num); // 这会触发 afterTextChanged，但此时值已经校正
                    }

                    // 更新最后一个有效值
                    lastValid = String.valueOf(staff_num);
                    updateTimeBtnStatus(staff_num);

                } catch (NumberFormatException e) {
                    // 回退到最后一个有效值
                    setStaffNum(Integer.parseInt(lastValid));
                    updateTimeBtnStatus(Integer.parseInt(lastValid));
                }
            }
        });


        /*添加营业执照图片*/
        this.binding.businessLicenseImage.setOnClickListener(v -> {
            // Permission is checked again on every tap. When it is missing, an explanation dialog
            // is shown, and the listener passed to that dialog opens the picker.
            initPermission();
            if (!isPermissionGranted) {
                CommonDialog.PermissionDialog(mContext,
                        getString(R.string.permission_text_3),
                        getString(R.string.NSPhotoLibraryUsageDescription),
                        getString(R.string.common_deny),
                        getString(R.string.common_authorize),
                        view -> addPic(1, "business_license_image")
                );
            } else {
                // A single image, which uploadPic routes to business_license_image.
                addPic(1, "business_license_image");
            }
        });


        /*删除营业执照照片*/
        this.binding.deleteBusinessLicenseImageLv.setOnClickListener(v -> {
            // Clears the stored URL, hides the delete control, and reloads the image view from the
            // cleared value so the old picture is no longer shown.
            this.business_license_image = "";
            this.binding.deleteBusinessLicenseImageLv.setVisibility(View.GONE);
            Glide.with(mContext)
                    .asBitmap()
                    .load(this.business_license_image)
                    .apply(new RequestOptions()
                            .override(800, 800)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(new MultiTransformation(
                            new CenterCrop(),
                            new RoundedCorners(30)))
                    .into(binding.businessLicenseImageIv);
        });

        /*成立日期*/
        binding.establishmentDate.setOnClickListener(v -> {
            // The date dialog opens at the current establishment date. Cancelling leaves it
            // unchanged.
            DateDialog.show(mContext, establishment_date, getString(R.string.store_time_store), new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String selectedDate) {
                    establishment_date = selectedDate;
                    binding.establishmentDate.setText(establishment_date);
                }

                @Override
                public void onCancel() {

                }
            });
        });

        this.binding.submit.setOnClickListener(v -> {
            this.submit();
        });

        // Handles the delete and edit buttons on license rows. The position is the row index in
        // licenseJsonBeanList, because the adapter shares that list.
        licenseListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SpaceInfoModel.DataDTO.LicenseJsonBean spaceLicenseModel = (SpaceInfoModel.DataDTO.LicenseJsonBean) adapter.getData().get(position);
                if (view.getId() == R.id.delete_btn) {
                    // Removes the item from the shared list and animates only that row away.
                    StoreAddActivity.this.licenseJsonBeanList.remove(position);
                    StoreAddActivity.this.licenseListAdapter.notifyItemRemoved(position);
                } else if (view.getId() == R.id.update_btn) {
                    // The dialog edits the existing bean. The result replaces the entry at the
                    // position captured when the row was clicked.
                    new LicenseAddDialog().showDialog(mContext, spaceLicenseModel, new LicenseAddDialog.SimpleItemCallback() {
                        @Override
                        public void onItemModified(SpaceInfoModel.DataDTO.LicenseJsonBean modifiedItem) {
                            StoreAddActivity.this.licenseJsonBeanList.set(position, modifiedItem);
                            StoreAddActivity.this.licenseListAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        });
    }

    // 请求码
    private static final int MAP_REQUEST_CODE = 1001;


    /**
     * Passes the result on to Location, which resolves the callback given to
     * checkLocationPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 位置权限处理结果由Location类统一处理
        Location.onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Acts only on the map request returning RESULT_OK with data. Any extra that is missing
     * arrives as null and is passed on as such.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理地图选择返回结果
        if (requestCode == MAP_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // 1. 获取传递过来的经纬度和地址
            String longitude = data.getStringExtra("longitude");
            String latitude = data.getStringExtra("latitude");
            String address = data.getStringExtra("address");
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String county = data.getStringExtra("county");
            String town = data.getStringExtra("town");
            String provinceCode = data.getStringExtra("provinceCode");
            String cityCode = data.getStringExtra("cityCode");
            String countyCode = data.getStringExtra("countyCode");
            String townCode = data.getStringExtra("townCode");
            // 2. 更新UI或处理数据
            mapData(longitude, latitude, address, province, city, county, town, provinceCode, cityCode, countyCode, townCode);
        }
    }

    /**
     * Applies a map result by overwriting the coordinates, the address and every region name and
     * code. It then shows coordinates in the same "latitude,longitude" order that initViews uses.
     */
    public void mapData(String longitude, String latitude, String address, String province, String city, String county, String town, String provinceCode, String cityCode, String countyCode, String townCode) {
        // 地图数据回填表单字段
        {
            this.longitude = longitude;
            this.latitude = latitude;
            this.address = address;
            this.province = province;
            this.city = city;
            this.county = county;
            this.street = town;
            this.province_code = provinceCode;
            this.city_code = cityCode;
            this.county_code = countyCode;
            this.street_code = townCode;

            binding.latLng.setText(latitude + "," + longitude);
        }
        {
            this.binding.address.setText(address);
            this.binding.provinceCityCounty.setText(province + city + county + town);
        }
    }


    /**
     * Parses the text box, returning 0 for empty or unparsable text. It does not clamp the value;
     * the buttons and the watcher enforce the 0 to 10000 range.
     */
    private int getStaffNum() {
        String strNum = binding.staffNum.getText().toString().trim();
        if (strNum.isEmpty()) return 0; // 空值处理
        try {
            return Integer.parseInt(strNum);
        } catch (NumberFormatException e) {
            return 0; // 错误输入处理
        }
    }

    /**
     * Setting the text fires the staff-count TextWatcher. Moving the cursor to the end keeps
     * typing after the new digits.
     */
    private void setStaffNum(int num) {
        binding.staffNum.setText(String.valueOf(num));
        binding.staffNum.setSelection(binding.staffNum.getText().length());
    }

    /**
     * Switches the minus icon at 0 and the plus icon at 10000, the two limits of the count.
     */
    private void updateTimeBtnStatus(int num) {
        // 更新减号按钮背景
        if (num <= 0) {
            this.binding.deBtn.setBackgroundResource(R.mipmap.de_icon);
        } else {
            this.binding.deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }

        // 更新加号按钮背景
        if (num >= 10000) {
            this.binding.addBtn.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            this.binding.addBtn.setBackgroundResource(R.mipmap.add_icon);
        }


    }


    /**
     * Appends the add-tile placeholder after any saved URLs and shows the list horizontally. It
     * handles three child views: the add tile, the close button and the picture.
     */
    private void initPic() {
        this.uploadedPicList.add("");
        this.picListAdapter = new PicSelectListAdapter(R.layout.item_spot_pic_item_view, this.uploadedPicList);
        this.binding.picListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) (binding.picListView.getItemAnimator())).setSupportsChangeAnimations(false);
        this.picListAdapter.setImgType(1);
        this.binding.picListView.setAdapter(this.picListAdapter);
        this.picListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Same permission flow as the license image, but up to 9 picks that go to
                // res_json.
                if (view.getId() == R.id.add_pic) {
                    initPermission();
                    if (!isPermissionGranted) {
                        CommonDialog.PermissionDialog(mContext,
                                getString(R.string.permission_text_3),
                                getString(R.string.NSPhotoLibraryUsageDescription),
                                getString(R.string.common_deny),
                                getString(R.string.common_authorize),
                                v -> addPic(9, "res_json")
                        );
                    } else {
                        addPic(9, "res_json");
                    }
                } else if (view.getId() == R.id.close_btn_lv) {
                    // New picks occupy the front of uploadedPicList in the same order as
                    // selectedData, so one index removes the same picture from both. For [u1, a,
                    // ""] with selectedData [p1], deleting position 0 removes p1 and u1.
                    if (position >= 0 && position < StoreAddActivity.this.selectedData.size()) {
                        StoreAddActivity.this.selectedData.remove(position);
                    }
                    // 同步更新uploadedPicList，以便重新上传
                    if (position >= 0 && position < StoreAddActivity.this.uploadedPicList.size()) {
                        StoreAddActivity.this.uploadedPicList.remove(position);
                    }
                    // remove(Object) drops the first empty string, and add puts it back at the
                    // end, so the add tile stays last.
                    StoreAddActivity.this.uploadedPicList.remove("");
                    StoreAddActivity.this.uploadedPicList.add("");
                    StoreAddActivity.this.picListAdapter.replaceData(StoreAddActivity.this.uploadedPicList);

                } else if (view.getId() == R.id.img_view) {
                    // The preview runs over the picture URLs shown in the list, using the position
                    // reported by the adapter.
                    ArrayList<LocalMedia> previewData = new ArrayList<>();
                    // The preview skips the empty placeholder and wraps each URL as a LocalMedia.
                    for (String url : StoreAddActivity.this.uploadedPicList) {
                        if (!url.equals("")) {
                            previewData.add(LocalMedia.generateHttpAsLocalMedia(url));
                        }
                    }
                    PictureSelector.create(mContext)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, previewData);

                }
            }
        });
    }


    /*从本地选择图片*/
    private void addPic(int maxNum, String type) {
        List<LocalMedia> selectedData1 = new ArrayList<>();
        switch (type) {
            case "res_json":  // 图片
                selectedData1 = StoreAddActivity.this.selectedData;
                break;
            default:
                break;
        }
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectedData(selectedData1)
                .setMaxSelectNum(maxNum)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        switch (type) {
                            case "res_json":  // 图片
                                // selectedData and uploadedPicList are rebuilt once the upload succeeds
                                break;
                            default:
                                break;
                        }
                        // The whole selection is uploaded each time, including any picks already
                        // uploaded before.
                        uploadPic(result, type);


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shows the loading dialog, converts each picked path into a Uri, and uploads the batch. The
     * callback routes URLs by the type key passed in from addPic.
     */
    private void uploadPic(ArrayList<LocalMedia> result, String type) {
        this.dialog.show();
        List<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            uriList.add(Uri.parse(result.get(i).getPath()));
        }
        AsyncImageUploader asyncImageUploader = new AsyncImageUploader(mContext);
        asyncImageUploader.startUpload(uriList, "space", new AsyncImageUploader.UploadCallback() {
            @Override
            public void onAllSuccess(List<String> uploadedUrls) {
                StoreAddActivity.this.dialog.cancel();
                switch (type) {
                    case "res_json":
                        // A batch with a failed upload also ends here, with fewer URLs than picks;
                        // it changes nothing, so selectedData keeps matching the first URLs.
                        if (uploadedUrls.size() != result.size()) {
                            break;
                        }
                        // 同步更新selectedData，重新构建uploadedPicList: the URLs of the earlier picks
                        // are replaced by the new uploads, and saved store pictures after them stay.
                        int oldCount = Math.min(StoreAddActivity.this.selectedData.size(), StoreAddActivity.this.uploadedPicList.size());
                        StoreAddActivity.this.uploadedPicList.subList(0, oldCount).clear();
                        StoreAddActivity.this.selectedData = result;
                        StoreAddActivity.this.uploadedPicList.remove("");
                        StoreAddActivity.this.uploadedPicList.addAll(0, uploadedUrls);
                        StoreAddActivity.this.uploadedPicList.add("");
                        StoreAddActivity.this.picListAdapter.replaceData(StoreAddActivity.this.uploadedPicList);
                        break;
                    case "business_license_image":
                        StoreAddActivity.this.binding.deleteBusinessLicenseImageLv.setVisibility(View.VISIBLE);
                        // Only one image can be picked here, so the first URL is the license
                        // image.
                        StoreAddActivity.this.business_license_image = uploadedUrls.get(0);
                        Glide.with(StoreAddActivity.this.mContext)
                                .asBitmap()
                                .load(StoreAddActivity.this.business_license_image)
                                .apply(new RequestOptions()
                                        .override(800, 800)
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .transform(new MultiTransformation(
                                        new CenterCrop(),
                                        new RoundedCorners(30)))
                                .into(StoreAddActivity.this.binding.businessLicenseImageIv);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSingleFailure(int index, String error) {
                // A failure only closes the dialog. The batch still ends in onAllSuccess, where
                // for pictures uploadedPicList and selectedData keep their earlier contents.
                StoreAddActivity.this.dialog.cancel();
            }
        });
    }

    /**
     * Reads the inputs and checks them in order. The first failed check shows a toast and stops,
     * and nothing is sent. The name is always required; the other checks depend on
     * space_must_field.
     */
    private void submit() {
        this.name = this.binding.spaceName.getText().toString().trim();
        if (this.name.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_name_store_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        //必填
        this.business_license_name = this.binding.businessLicenseName.getText().toString().trim();
        if (this.business_license_name.equals("") && this.space_must_field.contains("business_license_name")) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_name_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        //必填

        this.unified_social_credit_code = this.binding.unifiedSocialCreditCode.getText().toString().trim();
        if (this.unified_social_credit_code.equals("") && this.space_must_field.contains("unified_social_credit_code")) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Region values come from the district or map callbacks, not from a text box, so only the
        // stored fields are checked.
        if (this.province.equals("") && this.space_must_field.contains("province")) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_select_2), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (this.city.equals("") && this.space_must_field.contains("city")) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_select_2), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (this.county.equals("") && this.space_must_field.contains("county")) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_select_2), Gravity.CENTER, 0, 0, 0);
            return;
        }

        this.address = this.binding.address.getText().toString().trim();
        if (this.address.equals("") && this.space_must_field.contains("address")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_input_2), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // These inputs are optional and are read without checks.
        this.legal_person = this.binding.legalPerson.getText().toString().trim();
        this.legal_person_contact = this.binding.legalPersonContact.getText().toString().trim();
        this.tel = this.binding.tel.getText().toString().trim();
        this.no = this.binding.no.getText().toString().trim();
        this.remark = this.binding.remark.getText().toString().trim();

        /*处理许可证数据*/
        if (this.licenseJsonBeanList != null) {
            // Serializes the license beans as they now stand, including any edits made through the
            // dialogs.
            Gson gson = new Gson();
            this.license_json = gson.toJson(this.licenseJsonBeanList);
        } else {
            this.license_json = "";
        }
        /*处理图片数据*/
        try {
            // Builds res_json again from the visible list as {"type":1,"url":...} objects,
            // skipping the empty placeholder. Pictures removed in the list are therefore dropped
            // from what is sent.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < this.uploadedPicList.size(); i++) {
                // 跳过末尾用于添加图片的空数据
                if (uploadedPicList.get(i).equals("")) {
                    continue;
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("type", 1);
                jsonObj.put("url", uploadedPicList.get(i));
                jsonArray.put(jsonObj);
            }
            Log.e("添加门店", jsonArray.length() + "");
            res_json = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // id 0 creates a new store; any other id updates the store with that id.
        if (this.id == 0) {
            this.deptSpaceCreate();
        } else {
            this.deptSpaceUpdate();
        }
    }


    private void deptSpaceCreate() {
        // Create sends the department id p_id and the level along with the form fields.
        DeptService.deptSpaceCreate(this.p_id, this.name, this.business_license_name,
                this.state, this.level, this.remark, this.type, this.no,
                this.yy_start_date, this.yy_end_date, contacts, tel,
                this.staff_num, this.address, this.latitude, this.longitude,
                this.province, this.city, this.county, this.street,
                this.province_code, this.city_code, this.county_code, this.street_code,
                this.res_json, this.business_license_image, this.unified_social_credit_code,
                this.license_json, this.legal_person, this.legal_person_contact,
                this.subject_type, this.establishment_date, new DeptService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            CustomToast.showCustomToast(StoreAddActivity.this.mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // The server message is shown for every response code. Only code "200"
                            // closes the screen, so any other code leaves the form open for
                            // correction. onFailure does nothing.
                            switch (httpSuccessModel.getCode()) {
                                case "200":
                                    StoreAddActivity.this.finish();
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    private void deptSpaceUpdate() {
        // Update sends the store id in place of the department id and level; all other fields are
        // the same as for create.
        DeptService.deptSpaceUpdate(this.id, this.name, this.business_license_name,
                this.state, this.remark, this.type, this.no,
                this.yy_start_date, this.yy_end_date, contacts, tel,
                this.staff_num, this.address, this.latitude, this.longitude,
                this.province, this.city, this.county, this.street,
                this.province_code, this.city_code, this.county_code, this.street_code,
                this.res_json, this.business_license_image, this.unified_social_credit_code,
                this.license_json, this.legal_person, this.legal_person_contact,
                this.subject_type, this.establishment_date, new DeptService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            CustomToast.showCustomToast(StoreAddActivity.this.mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            switch (httpSuccessModel.getCode()) {
                                case "200":
                                    StoreAddActivity.this.finish();
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

}
