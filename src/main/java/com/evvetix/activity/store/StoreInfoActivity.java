/*
 * Shows a read-only detail screen for one store record. The record arrives in the launching Intent
 * as a serialized SpaceInfoModel.DataDTO under the key "spaceInfoModel". initData loads the lookup
 * arrays and checks the record, and initViews fills every label and value, parses the picture
 * JSON, loads the business license thumbnail and builds the license list. Pictures appear in a
 * four-column grid and licenses in a vertical list. Tapping any image opens a full-screen preview
 * through PictureSelector, which uses GlideEngine for loading.
 */
package com.evvetix.activity.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.PicListForSpotListAdapter;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.databinding.ActivityStoreInfoBinding;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.widget.CustomToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 门店信息
 */
public class StoreInfoActivity extends BaseNewActivity<ActivityStoreInfoBinding> {

    /**
     * The activity itself, passed as the Context to toasts, Glide, layout managers and
     * PictureSelector.
     */
    private Context mContext = this;

    private SpaceInfoModel.DataDTO spaceInfoModel;
    /**
     * spaceStateData is indexed directly by the record's state code; spaceTypeData serves only as
     * an upper bound for the type code.
     */
    private String[] spaceTypeData, spaceStateData;
    private PicListForSpotListAdapter picListAdapter;
    /**
     * Filled together with uploadedPicList from res_json, in the same order, so grid position i
     * previews selectedData entry i.
     */
    private ArrayList<LocalMedia> selectedData = new ArrayList<>();
    private List<String> uploadedPicList = new ArrayList<>();
    private LicenseList2Adapter licenseList2Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityStoreInfoBinding initBinding() {
        return ActivityStoreInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Both arrays are loaded before the record check, so they exist even when the screen
        // closes at once.
        spaceTypeData = getResources().getStringArray(R.array.space_type_select_array);
        spaceStateData = getResources().getStringArray(R.array.space_state_select_array);

        // If the extra is absent, a toast is shown, the screen finishes and super.initData is
        // skipped.
        spaceInfoModel = (SpaceInfoModel.DataDTO) getIntent().getSerializableExtra("spaceInfoModel");
        if (spaceInfoModel == null) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.store_data_load_failed),
                    Gravity.CENTER, 0,
                    0, 0);
            finish();
            return;
        }

        super.initData();
    }

    @Override
    protected void initViews() {

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        // The space type word from preferences fills each format string, so the title and the row
        // labels all name the same kind of place.
        String spaceTypeStr = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.commonTitle.centerText.setText(getString(R.string.store_info_format, spaceTypeStr));
        binding.title9.setText(getString(R.string.store_state_colon_format, spaceTypeStr));
        binding.title10.setText(getString(R.string.store_tel_colon_format, spaceTypeStr));
        binding.title11.setText(getString(R.string.store_no_colon_format, spaceTypeStr));
        binding.title13.setText(getString(R.string.store_type_colon_format, spaceTypeStr));
        binding.title14.setText(getString(R.string.store_establish_date_colon_format, spaceTypeStr));
        binding.picTitle.setText(getString(R.string.store_pic_format, spaceTypeStr));

        // Read and checked again because every line below dereferences spaceInfoModel, and this
        // method does not depend on initData having stored it.
        spaceInfoModel = (SpaceInfoModel.DataDTO) getIntent().getSerializableExtra("spaceInfoModel");
        if (spaceInfoModel == null) {
            CustomToast.showCustomToast(mContext, getString(R.string.store_data_load_failed), Gravity.CENTER, 0, 0, 0);
            finish();
            return;
        }

        // 基础信息
        binding.tv1.setText(TextUtil.getSafeText(spaceInfoModel.getP_name())); // Name
        binding.tv17.setText(TextUtil.getSafeText(spaceInfoModel.getBusiness_license_name())); // Business License Name
        binding.tv2.setText(TextUtil.getSafeText(spaceInfoModel.getUnified_social_credit_code())); // Unified Social Credit Code

        // Null parts become empty strings so the text never contains "null". Parts are joined with
        // no separator: province "A", city "B", county "", address "C" gives "ABC".
        String p = spaceInfoModel.getProvince() != null ? spaceInfoModel.getProvince() : "";
        String c = spaceInfoModel.getCity() != null ? spaceInfoModel.getCity() : "";
        String cn = spaceInfoModel.getCounty() != null ? spaceInfoModel.getCounty() : "";
        String ad = spaceInfoModel.getAddress() != null ? spaceInfoModel.getAddress() : "";
        String sa = p + c + cn + ad;
        binding.tv4.setText(TextUtil.getSafeText(sa)); // Address
        // Latitude and longitude are shown as one "lat,lng" string.
        binding.tv5.setText(TextUtil.getSafeText(spaceInfoModel.getLatitude() + "," + spaceInfoModel.getLongitude())); // Location
        binding.tv6.setText(TextUtil.getSafeText(spaceInfoModel.getLegal_person())); // Legal Person
        binding.tv7.setText(TextUtil.getSafeText(spaceInfoModel.getLegal_person_contact())); // Legal Person Contact
        binding.tv8.setText(TextUtil.getSafeText(spaceInfoModel.getSubject_type())); // Subject Type

        // The state code is a direct array index, guarded for null and for the upper bound. With a
        // three-entry array, state 1 shows spaceStateData[1] and state 5 shows corp_none.
        if (spaceInfoModel.getState() != null && spaceInfoModel.getState() < spaceStateData.length)
            binding.tv9.setText(TextUtil.getSafeText(spaceStateData[spaceInfoModel.getState()])); // State
        else
            binding.tv9.setText(getString(R.string.corp_none));

        // The business period shown further down is the start and end dates joined with "~".
        binding.tv10.setText(TextUtil.getSafeText(spaceInfoModel.getTel())); // Tel
        binding.tv11.setText(TextUtil.getSafeText(spaceInfoModel.getNo())); // No
        binding.tv12.setText(TextUtil.getSafeText(spaceInfoModel.getYy_start_date() + "~" + spaceInfoModel.getYy_end_date())); // Business period

        // The length check only screens out large codes. The text itself comes from the switch: 1
        // gives common_text_177, 2 gives the franchise label, and any other in-range code gives
        // corp_none.
        if (spaceInfoModel.getType() != null && spaceInfoModel.getType() < spaceTypeData.length) {
            switch (spaceInfoModel.getType()) {
                case 1:
                    binding.tv13.setText(TextUtil.getSafeText(getString(R.string.common_text_177)));
                    break;

                case 2:
                    binding.tv13.setText(TextUtil.getSafeText(getString(R.string.store_franchise))); // Franchise
                    break;

                default:
                    binding.tv13.setText(getString(R.string.corp_none));
                    break;
            }
        } else
            binding.tv13.setText(getString(R.string.corp_none));
        binding.tv14.setText(TextUtil.getSafeText(spaceInfoModel.getEstablishment_date())); // Establishment Date
        // A null staff count becomes an empty string before the safe-text call.
        binding.tv15.setText(TextUtil.getSafeText(spaceInfoModel.getStaff_num() != null ? String.valueOf(spaceInfoModel.getStaff_num()) : "")); // Employee Count

        // The remark row is made visible only for a non-empty remark; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(spaceInfoModel.getRemark())) {
            binding.tv16.setText(spaceInfoModel.getRemark()); // Remark
            binding.remarkLv.setVisibility(View.VISIBLE);
        }

        // 图片列表
        try {
            // res_json is read as an array of objects that each carry a "url" string. Each url
            // goes both into uploadedPicList for the grid and into a LocalMedia for the preview.
            JSONArray array = new JSONArray(spaceInfoModel.getRes_json());
            for (int i = 0; i < array.length(); i++) {
                uploadedPicList.add(array.getJSONObject(i).getString("url"));
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(array.getJSONObject(i).getString("url"));
                selectedData.add(localMedia);
            }
            // initPic runs on both the success and the failure path, so the grid or its empty view
            // is always set up.
            initPic();
        } catch (Exception e) {
            // After a parse error, both lists keep the entries added before the exception, so a
            // partial grid can still appear.
            Log.e("图片列表", e.getMessage());
            initPic();
            e.printStackTrace();
        }

        // 营业执照
        if (!TextUtils.isEmpty(spaceInfoModel.getBusiness_license_image())) {
            // The license image is decoded at up to 800x800 in RGB_565, center-cropped with 30px
            // rounded corners, and cached on disk in both original and transformed form.
            Glide.with(mContext)
                    .asBitmap()
                    .load(spaceInfoModel.getBusiness_license_image())
                    .apply(new RequestOptions()
                            .override(800, 800)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
                    .into(binding.businessLicenseImage);
        } else {
            // With no license URL, the whole license image row is hidden, so its click listener
            // can never fire.
            binding.businessLicenseImageLv.setVisibility(View.GONE);
        }

        // 证照列表
        initLicensePic();

        // Listeners are attached after the fields are filled, and the license click reads
        // spaceInfoModel when tapped.
        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // Business License Image
        binding.businessLicenseImage.setOnClickListener(v -> {
            // Preview takes a list, so the single license URL is wrapped in a one-item list and
            // opened at index 0.
            ArrayList<LocalMedia> localMedias2 = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(spaceInfoModel.getBusiness_license_image());
            localMedias2.add(localMedia);

            PictureSelector.create(mContext)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, localMedias2);
        });
    }

    private void initPic() {
        // The adapter holds a reference to uploadedPicList, which is already filled by the time
        // this runs.
        picListAdapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view2, uploadedPicList);
        binding.picList.setLayoutManager(new GridLayoutManager(mContext, 4));
        picListAdapter.setImgType(1);
        picListAdapter.setShowClose(false);
        binding.picList.setAdapter(picListAdapter);
        // Exactly one of the grid and the no-data view is visible, chosen by whether any picture
        // URL was parsed.
        binding.picList.setVisibility(uploadedPicList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.noDataView.setVisibility(uploadedPicList.size() == 0 ? View.VISIBLE : View.GONE);
        picListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_view:
                        // The clicked grid position indexes selectedData, which parallels
                        // uploadedPicList. This lets the preview open on the tapped picture and
                        // swipe through the rest.
                        PictureSelector.create(mContext)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .startActivityPreview(position, false, selectedData);
                        break;
                }
            }
        });
    }

    private void initLicensePic() {
        // A null license list hides the list and shows the no-data view; an empty list reaches the
        // same state through the size checks below.
        if (spaceInfoModel.getLicense_json() != null) {
            licenseList2Adapter = new LicenseList2Adapter(R.layout.item_license_view, spaceInfoModel.getLicense_json());
            // Change animations are turned off on the list's item animator, so an updated row is
            // redrawn in place without the change cross-fade.
            binding.licenseList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            ((SimpleItemAnimator) binding.licenseList.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.licenseList.setAdapter(licenseList2Adapter);
            binding.licenseList.setVisibility(spaceInfoModel.getLicense_json().size() > 0 ? View.VISIBLE : View.GONE);
            binding.licenseNoDataView.setVisibility(spaceInfoModel.getLicense_json().size() == 0 ? View.VISIBLE : View.GONE);
            licenseList2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped item is fetched from the adapter's data by position and cast to
                    // LicenseJsonBean. Its URL is then previewed alone at index 0.
                    SpaceInfoModel.DataDTO.LicenseJsonBean licenseJsonBean = (SpaceInfoModel.DataDTO.LicenseJsonBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.img:
                            ArrayList<LocalMedia> localMedias2 = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(licenseJsonBean.getUrl());
                            localMedias2.add(localMedia);

                            PictureSelector.create(mContext)
                                    .openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .startActivityPreview(0, false, localMedias2);
                            break;
                    }
                }
            });
        } else {
            binding.licenseList.setVisibility(View.GONE);
            binding.licenseNoDataView.setVisibility(View.VISIBLE);
        }
    }
}
