/*
 * Loads an existing company record, lets the user edit it and sends it back to the server. On
 * creation it fetches the district tree and the company detail, and initData fetches the list of
 * business types, each through its own asynchronous call. The loaded detail and the pickers all
 * write the same fields (logo, cityName, spaceName, corpType, industry). submit reads those
 * fields, plus the text boxes, and sends them to corpUpdate. Logo uploads replace the logo URL
 * only when the server answers with code "200". The shared loading dialog is shown only while an
 * upload or an update is in progress.
 */
package com.evvetix.activity.corp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityEditCorpBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CorpDetailModel;
import com.evvetix.model.CorpTypeModel;
import com.evvetix.model.DistrictModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.Region;
import com.evvetix.model.UploadPicModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.CommonService;
import com.evvetix.service.CorpService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.IndustryPickerDialog;
import com.evvetix.widget.RegionSelectorDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCorpActivity extends BaseNewActivity<ActivityEditCorpBinding> implements RegionSelectorDialog.OnRegionSelectedListener {
    /**
     * Loading dialog built in initViews, shown by corpUpdate and uploadPicService and cancelled in
     * their callbacks, so it must exist before either runs.
     */
    private Dialog dialog;
    private Context mContext = this;
    /**
     * District tree passed to the region dialog; it stays empty until districtInfo succeeds, so an
     * early tap opens the dialog with no regions.
     */
    private List<Region> region = new ArrayList<>();
    /**
     * Server URL of the logo; submit treats the empty string as "no logo yet", and it is filled
     * either from the loaded detail or from a successful upload.
     */
    private String logo = "";
    private String cityName = "";
    private String spaceName = "";
    /**
     * Business type id; -1 means not chosen, which submit rejects.
     */
    private int corpType = -1;
    private String industry = "";
    /**
     * Not editable on this screen: it is copied from the loaded detail and sent back unchanged by
     * corpUpdate, staying 0 if the detail never loads.
     */
    private int switchWithCaptcha = 0;
    /**
     * Top-level industry labels; each one must also be a key of secondLevelMap for the industry
     * picker to offer sub-items.
     */
    private List<String> firstLevelList = new ArrayList<>();
    private Map<String, List<String>> secondLevelMap = new HashMap<>();
    /**
     * Business types from corpTypeList; the type picker builds its titles from this list, and the
     * chosen index maps back to a type id through it.
     */
    private List<CorpTypeModel.DataDTO.ListDTO> list = new ArrayList<>();
    private ApiService apiService = ApiClient.getApiService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The district tree and the company detail are requested in parallel, and either callback
        // may finish first.
        initApi();
    }

    @Override
    protected ActivityEditCorpBinding initBinding() {
        return ActivityEditCorpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 初始化一级数据
        firstLevelList = Arrays.asList("智慧监管", "智慧建筑", "智慧商贸", "智慧农业", "工商企业", "运营商", "其他");

        // 初始化二级数据
        secondLevelMap = new HashMap<>();
        // A top-level label whose only sub-item is the same text (for example 运营商 → 运营商) makes the
        // picker callback store a single label instead of a "first|second" pair.
        secondLevelMap.put("智慧监管", Arrays.asList("政府", "交通", "能源冶金", "文教体卫", "金融服务"));
        secondLevelMap.put("智慧建筑", Arrays.asList("智慧工地", "智慧社区", "智慧物业", "酒店公寓"));
        secondLevelMap.put("智慧商贸", Arrays.asList("商超便利", "零售连锁", "餐饮生鲜", "快递物流", "报警值守", "娱乐服务", "医药连锁"));
        secondLevelMap.put("智慧农业", Collections.singletonList("智慧农业"));
        secondLevelMap.put("工商企业", Arrays.asList("电子电器", "互联网科技", "交通工具", "专有设备"));
        secondLevelMap.put("运营商", Collections.singletonList("运营商"));
        secondLevelMap.put("其他", Collections.singletonList("其他"));

        // 请求业态类型列表
        corpTypeList();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.corp_edit));
        // Only created here; later calls show and cancel this same instance.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initApi() {
        districtInfo();
        corpDetail();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        /**
         * 上传logo
         */
        binding.userImg.setOnClickListener(view -> {
            // Gallery limited to one image; the result is handed to uploadPic, which compresses
            // and uploads it.
            PictureSelector.create(EditCorpActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // With the limit of one this runs once, but if several paths arrived,
                            // each would start its own upload and the last "200" reply would set
                            // logo.
                            for (int i = 0; i < result.size(); i++) {
                                uploadPic(result.get(i).getPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        /**
         * 选择场所类型
         */
        binding.spaceName.setOnClickListener(view -> {
            String[] spaceNameArray = getResources().getStringArray(R.array.space_name_array);
            // The array is loaded a second time for the dialog, and position indexes both copies
            // of the same resource alike.
            CommonDialog.showPickerDialog(mContext, getString(R.string.corp_select_3), "", getResources().getStringArray(R.array.space_name_array), 0, position -> {
                // The "自定义" entry opens a free-text dialog instead, and whatever text the user
                // enters becomes spaceName.
                if (spaceNameArray[position].equals("自定义")) {
                    CommonDialog.showInputDialog(mContext, getString(R.string.corp_custom_scene), getString(R.string.corp_scene_input), "", 5, input -> {
                        spaceName = input;
                        binding.spaceName.setText(spaceName);
                    });
                } else {
                    spaceName = spaceNameArray[position];
                    binding.spaceName.setText(spaceName);
                }
            });
        });

        /**
         * 选择业态
         */
        binding.corpType.setOnClickListener(view -> {
            String[] titles = new String[list.size()];
            // Defaults to the first entry when no type matches, e.g. corpType -1 before the detail
            // loads highlights index 0.
            int selected = 0;
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i).getTypeName();
                if (list.get(i).getType() == corpType) {
                    selected = i;
                }
            }
            CommonDialog.showPickerDialog(mContext, getString(R.string.corp_type_select), "", titles, selected, position -> {
                // position indexes both titles and list, which were built in the same order above.
                corpType = list.get(position).getType();
                binding.corpType.setText(titles[position]);
            });
        });

        /**
         * 所属行业
         */
        binding.industry.setOnClickListener(view -> {
            // 创建并显示Dialog
            new IndustryPickerDialog(mContext, firstLevelList, secondLevelMap, (selectedFirst, selectedSecond) -> {
                // Examples: "智慧建筑" and "智慧社区" give "智慧建筑|智慧社区", while "运营商" and "运营商" give just
                // "运营商".
                if (selectedFirst.equals(selectedSecond)) {
                    industry = selectedSecond;
                } else {
                    industry = selectedFirst + "|" + selectedSecond;
                }
                binding.industry.setText(industry);
            }).show();
        });

        /**
         * 所属区域
         */
        binding.selectCity.setOnClickListener(view -> {
            // This activity is the listener, so the choice comes back through onRegionSelected.
            RegionSelectorDialog.showRegionSelectorDialog(mContext, region, EditCorpActivity.this);
        });

        /**
         * 提交
         */
        binding.submitBtn.setOnClickListener(view -> submit());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: logo, name,
     * staff count, phone, region, type, space, contact, industry.
     */
    private void submit() {
        if (logo.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_upload_logo), Gravity.CENTER, 0, 0, 0);
            return;
        }

        String corpName = binding.corpName.getText().toString().trim();
        if (corpName.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_name_input), Gravity.CENTER, 0, 0, 0);
            return;
        }

        String corpStaffNum = binding.corpStaffNum.getText().toString().trim();
        if (corpStaffNum.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_staff_num_input), Gravity.CENTER, 0, 0, 0);
            return;
        }

        String tel = binding.tel.getText().toString().trim();
        if (tel.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_input_3), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if (cityName.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_address_input), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // Address is the only field sent without an emptiness check, so it may be blank.
        String address = binding.address.getText().toString().trim();

        // A type loaded from the detail counts as chosen here even if the user never opened the
        // picker.
        if (corpType == -1) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_type_select), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if (spaceName.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_select_3), Gravity.CENTER, 0, 0, 0);
            return;
        }

        String contacts = binding.contacts.getText().toString().trim();
        if (contacts.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_name_input_2), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if (industry.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.corp_industry_select), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // The text fields are trimmed values, while the others come from state set by the detail
        // load or the pickers.
        corpUpdate(corpName, address, spaceName, corpStaffNum, logo, cityName, industry, corpType, tel, contacts);
    }

    private void uploadPic(String path) {
        // The picker returns a content URI string, so it is resolved to a File before compression.
        Uri uri = Uri.parse(path); // content://
        File file = Utils.getFileFromUri(mContext, uri); // 需要对content URI执行操作
        // Uploads the compressed copy rather than the original, passing quality 70 and the fixed
        // scene type "ys".
        uploadPicService(ImageUtils.compress(mContext, file.getPath(), 70).getPath(), "ys");
    }

    /**
     * Joins the chosen names with "|", e.g. province P, city C and district D give "P|C|D", and a
     * province alone gives "P".
     */
    @Override
    public void onRegionSelected(Region province, Region.ChildrenDTO city, Region.ChildrenDTO.ChildrenDTOS district) {
        // 使用所选的值更新UI
        StringBuilder region = new StringBuilder(province.getName());
        // A district is only appended under a city, so a district with a null city is ignored.
        if (city != null) {
            region.append("|").append(city.getName());
            if (district != null) {
                region.append("|").append(district.getName());
            }
        }

        cityName = region.toString();

        binding.cityName.setText(cityName);
    }

    /**
     * Fills the form from the server copy and seeds the state fields, so an unchanged form passes
     * every submit check the server data satisfies.
     */
    private void corpDetail() {
        CorpService.corpDetail(new CorpService.corpDetailCallback() {
            @Override
            public void onSuccess(CorpDetailModel response) {
                try {
                    switch (response.getCode()) {
                        // Any code other than "200" is ignored without a message, leaving the form
                        // empty.
                        case "200":
                            logo = response.getData().getLogo();
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .override(800, 800) // 自定义加载图片尺寸
                                    .format(DecodeFormat.PREFER_RGB_565); // 指定图片解码的格式

                            // The stored logo is centre-cropped without rounded corners, unlike a
                            // freshly uploaded one.
                            Glide.with(mContext).load(response.getData().getLogo()).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.userImg);
                            binding.corpName.setText(response.getData().getName());
                            binding.contacts.setText(response.getData().getContacts());
                            binding.tel.setText(response.getData().getTel());
                            binding.corpStaffNum.setText(response.getData().getStaffNum() + "");
                            corpType = response.getData().getConfig().getCorp_type();
                            // Type 1 shows the corp_patrol label, and every other value shows
                            // tab_text_3.
                            binding.corpType.setText(response.getData().getConfig().getCorp_type() == 1 ? getString(R.string.corp_patrol) : getString(R.string.tab_text_3));
                            binding.spaceName.setText(response.getData().getSpace_type());
                            binding.address.setText(response.getData().getAddress());
                            binding.industry.setText(response.getData().getIndustry());
                            binding.cityName.setText(response.getData().getCityName());
                            cityName = response.getData().getCityName();
                            spaceName = response.getData().getSpace_type();
                            industry = response.getData().getIndustry();
                            switchWithCaptcha = response.getData().getConfig().getSwitchWithCaptcha();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void districtInfo() {
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject = ApiClient.createParam(jsonObject);
        // Runs the request on the IO scheduler and delivers the result on the main thread, so the
        // callbacks can touch views and fields directly.
        apiService.districtInfo(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DistrictModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {}

            @Override
            public void onSuccess(@NonNull DistrictModel response) {
                try {
                    switch (response.getCode()) {
                        case "200":
                            // Replaces the list object, so the region dialog sees the new tree
                            // only on later taps.
                            region = response.getData().getDistrict();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, response.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Error path only; success does not touch the dialog, since districtInfo never
                // showed it.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, e.getMessage(), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * The logo and cityName parameters shadow the fields of the same names, so this method uses
     * the values submit passed in.
     */
    private void corpUpdate(String name, String address, String space_type, String staffNum, String logo, String cityName, String industry, int corpType, String tel, String contacts) {
        dialog.show();
        // switchWithCaptcha is taken from the field, not from a parameter.
        CorpService.corpUpdate(name, address, space_type, staffNum, logo, cityName, industry, corpType, tel, contacts, switchWithCaptcha, new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel response) {
                dialog.cancel();
                try {
                    switch (response.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, response.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // The screen closes only on code "200"; any other code shows the
                            // server message and leaves the form open for another try.
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, response.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * The dialog is cancelled on both success and failure, before the response is examined.
     */
    private void uploadPicService(String path, String scene_type) {
        dialog.show();
        CommonService.upload(path, scene_type, new CommonService.uploadCallback() {
            @Override
            public void onSuccess(UploadPicModel response) {
                dialog.cancel();
                try {
                    switch (response.getCode()) {
                        case "200":
                            // logo changes only on "200", so a failed upload keeps the earlier URL
                            // and submit still accepts it.
                            logo = response.getData().getFile_url();
                            RequestOptions options = new RequestOptions()
                                    .override(800, 800) // 自定义加载图片尺寸
                                    .format(DecodeFormat.PREFER_RGB_565); // 指定图片解码的格式
                            // Center crop then rounded corners of 30, decoded as RGB_565 at most
                            // 800×800.
                            Glide.with(mContext).load(logo).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(30))).into(binding.userImg);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, response.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 获取业态类型
     */
    private void corpTypeList() {
        CorpService.corpTypeList(new CorpService.corpTypeListCallback() {
            @Override
            public void onSuccess(CorpTypeModel response) {
                try {
                    switch (response.getCode()) {
                        case "200":
                            // Until this arrives, list is empty and the type picker has no
                            // entries.
                            list = response.getData().getList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, response.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Cancels the loading dialog even though this request never showed it.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
