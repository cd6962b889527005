/*
 * Runs the screen for creating a company: the user fills a form, and submitting it creates the
 * company, switches the session to it, reloads the user profile and then opens the device-add
 * guide. At start it loads two lists from the server, the administrative regions and the company
 * types, and fills the industry lists locally. Pickers and the logo upload fill the fields logo,
 * spaceName, corpType, industry and cityName, which submit checks before calling corpCreate. A
 * successful create calls corpChange with the new id, and a successful change calls userInfo, so
 * each step starts only after the one before it returns code "200". A single loading dialog,
 * created in initViews, is shown and cancelled by these requests in turn.
 */
package com.evvetix.activity.corp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.evvetix.activity.guide.DeviceAddGuideActivity;
import com.evvetix.common.Contacts;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.referrer.ClipboardChannelReader;
import com.evvetix.databinding.ActivityCreateCorpBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CorpChangeModel;
import com.evvetix.model.CorpTypeModel;
import com.evvetix.model.CreateCorpInfoModel;
import com.evvetix.model.DistrictModel;
import com.evvetix.model.Region;
import com.evvetix.model.UploadPicModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.CommonService;
import com.evvetix.service.CorpService;
import com.evvetix.service.UserService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.IndustryPickerDialog;
import com.evvetix.widget.RegionSelectorDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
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

/**
 * Acts as the region dialog's listener: RegionSelectorDialog receives this activity and calls back
 * into onRegionSelected with the chosen levels.
 */
public class CreateCorpActivity extends BaseNewActivity<ActivityCreateCorpBinding>
        implements RegionSelectorDialog.OnRegionSelectedListener {

    /**
     * One loading dialog shared by every request; upload, create and change show it, and their
     * result callbacks cancel it. It is built in initViews, so callbacks that cancel it rely on
     * that having run first.
     */
    private Dialog dialog;
    private Context mContext = this;
    /**
     * Empty until districtInfo succeeds; the city click passes whatever list this field holds at
     * that moment, so a tap before the load finishes opens the selector with an empty list.
     */
    private List<Region> region = new ArrayList<>();
    /**
     * Holds the URL returned by a successful upload; an empty value means no upload, and submit
     * then writes Contacts.defaultCorpLogo here before sending.
     */
    private String logo = "";
    /**
     * Pipe-joined region path built by onRegionSelected, for example "A|B|C"; while empty, submit
     * stops with the region prompt.
     */
    private String cityName = "";
    /**
     * Scene chosen from the picker or typed in the custom input; sent under the key space_type,
     * and an empty value blocks submit.
     */
    private String spaceName = "";
    /**
     * Holds the server's type value of the chosen entry, not its position in the list; it starts
     * at 0 and corpTypeList sets it to the entry whose type is 0.
     */
    private int corpType = 0;
    /**
     * Either a single name or "first|second", built in the industry dialog callback; empty blocks
     * submit.
     */
    private String industry = "";
    /**
     * Read in initData after the clipboard check, so a channel saved from the clipboard on this
     * start is already included; sent unchanged as source, possibly empty.
     */
    private String source = ""; // 来源渠道

    /**
     * First-level industry names in display order, replaced in initData with a fixed-size list.
     */
    private List<String> firstLevelList = new ArrayList<>();
    /**
     * Maps each first-level name to its second-level names; every entry of firstLevelList has a
     * key with exactly the same text.
     */
    private Map<String, List<String>> secondLevelMap = new HashMap<>();
    /**
     * Company types from the server; while this is empty the type picker is built with no items.
     */
    private List<CorpTypeModel.DataDTO.ListDTO> list = new ArrayList<>();

    private ApiService apiService = ApiClient.getApiService();
    /**
     * Also passed as the picker's initial selection, so it must stay a valid index into list.
     */
    private int corpTypeIndex = 0; // 记录当前选中的企业类型索引

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the region and company-type requests after super.onCreate returns; the two are
        // independent and may finish in either order.
        initApi();
    }

    @Override
    protected ActivityCreateCorpBinding initBinding() {
        return ActivityCreateCorpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 从剪切板获取渠道信息
        checkClipboardForChannel();

        // Read after checkClipboardForChannel on purpose, so a channel it has just stored is
        // picked up instead of the older empty value.
        source = SharedPreferencesUtils.getStringValue(StaticDataUtils.source);

        // Order here is the order shown in the industry dialog's first column.
        firstLevelList = Arrays.asList("智慧监管", "智慧建筑", "智慧商贸", "智慧农业", "工商企业", "运营商", "其他");

        secondLevelMap = new HashMap<>();
        // Two first-level entries map to a single item of the same name; the industry callback
        // collapses those to one word.
        secondLevelMap.put("智慧监管", Arrays.asList("政府", "交通", "能源冶金", "文教体卫", "金融服务"));
        secondLevelMap.put("智慧建筑", Arrays.asList("智慧工地", "智慧社区", "智慧物业", "酒店公寓"));
        secondLevelMap.put("智慧商贸", Arrays.asList("商超便利", "零售连锁", "餐饮生鲜", "快递物流",
                "报警值守", "娱乐服务", "医药连锁"));
        secondLevelMap.put("智慧农业", Collections.singletonList("智慧农业"));
        secondLevelMap.put("工商企业", Arrays.asList("电子电器", "互联网科技", "交通工具", "专有设备"));
        secondLevelMap.put("运营商", Collections.singletonList("运营商"));
        secondLevelMap.put("其他", Collections.singletonList("其他"));
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.common_create));

        // Pre-filled so the staff-number check passes unless the user clears the field; the value
        // is sent as text and not parsed.
        binding.corpStaffNum.setText("100");

        // The account stored in preferences pre-fills the phone field, which the user may still
        // edit.
        String tel = SharedPreferencesUtils.getStringValue(StaticDataUtils.account);
        binding.tel.setText(tel);

        // Created here but not shown; each request shows it when it starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(
                v -> finish()
        );

        binding.userImg.setOnClickListener(v -> {
            // Opens the image gallery limited to one pick; the result loop below uploads each
            // returned item, which with this limit means at most one upload per pick.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // Each chosen path goes through uploadPic, which compresses the
                                // file before uploading it.
                                uploadPic(result.get(i).getPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        binding.spaceName.setOnClickListener(view -> {
            // Options come from a string array resource; the entry "自定义" opens a free-text input
            // instead of being stored itself.
            String[] typeList = getResources().getStringArray(R.array.space_name_array);

            CommonDialog.showPickerDialog(
                    mContext,
                    getString(R.string.corp_select_3),
                    "",
                    typeList,
                    0,
                    value -> {
                        String selectedType = typeList[value];
                        if (selectedType.equals("自定义")) {
                            // The typed text replaces spaceName and the label; the value picked
                            // from the list is not kept in this branch.
                            CommonDialog.showInputDialog(
                                    mContext,
                                    getString(R.string.corp_custom_scene),
                                    getString(R.string.corp_scene_input),
                                    "",
                                    5,
                                    spaceName -> {
                                        this.spaceName = spaceName;
                                        binding.spaceName.setText(this.spaceName);
                                    }
                            );
                        } else {
                            this.spaceName = selectedType;
                            binding.spaceName.setText(this.spaceName);
                        }
                    }
            );
        });

        binding.corpType.setOnClickListener(view -> {
            // The name array is rebuilt from list on every click, so types appear once
            // corpTypeList has filled list, and names line up with list by index.
            String[] typeList = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                typeList[i] = list.get(i).getTypeName();
            }

            CommonDialog.showPickerDialog(
                    mContext,
                    getString(R.string.corp_type_select),
                    "",
                    typeList,
                    corpTypeIndex,
                    value -> {
                        // The picker returns a position; corpType takes the type value at that
                        // position. Example: with entries typed 2, 0, 5 and the third picked,
                        // corpTypeIndex becomes 2 and corpType becomes 5.
                        corpTypeIndex = value;
                        corpType = list.get(corpTypeIndex).getType();
                        binding.corpType.setText(typeList[corpTypeIndex]);
                    }
            );
        });

        binding.industry.setOnClickListener(view -> {
            // Examples: picking "智慧农业" then "智慧农业" stores "智慧农业"; picking "智慧建筑" then "智慧社区"
            // stores "智慧建筑|智慧社区".
            new IndustryPickerDialog(mContext, firstLevelList, secondLevelMap, (firstLevelResult, secondLevelResult) -> {
                // 一级与二级相同时只保留一级，否则用 "|" 拼接
                if (firstLevelResult.equals(secondLevelResult)) {
                    this.industry = secondLevelResult;
                } else {
                    this.industry = firstLevelResult + "|" + secondLevelResult;
                }
                binding.industry.setText(this.industry);
            }).show();
        });

        binding.selectCity.setOnClickListener(view -> {
            // The selected province, city and district come back through onRegionSelected on this
            // activity.
            RegionSelectorDialog.showRegionSelectorDialog(mContext, region, this);
        });

        binding.submitBtn.setOnClickListener(
                v -> submit()
        );
    }

    private void initApi() {
        districtInfo();
        corpTypeList();
    }

    private void submit() {
        // Checks run in a fixed order (name, scene, type, staff number, industry, region) and the
        // first failure shows its toast and returns, so one tap shows at most one message.
        String name = binding.corpName.getText().toString().trim();
        if (name.equals("")) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.corp_name_input),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }

        // Address is sent as typed and may be empty; it is not checked.
        String address = binding.address.getText().toString().trim();

        if (spaceName.equals("")) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.corp_select_3),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }

        // A type value of -1 counts as not chosen; the value itself comes from the server list or
        // stays at its starting 0.
        if (corpType == -1) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.corp_type_select),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }

        // Only emptiness is checked; the trimmed text is sent as a string.
        String staffNum = binding.corpStaffNum.getText().toString().trim();
        if (staffNum.equals("")) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.corp_staff_num_input),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }

        if (industry.equals("")) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.corp_industry_select),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }

        if (cityName.equals("")) {
            CustomToast.showCustomToast(
                    mContext,
                    getString(R.string.corp_region_select),
                    Gravity.CENTER,
                    0,
                    0,
                    0
            );
            return;
        }

        // Phone and contact name are optional and may be sent empty.
        String tel = binding.tel.getText().toString().trim();
        String contacts = binding.contacts.getText().toString().trim();

        if (logo.equals("")) {
            // This writes the field, so the default logo stays in place for any later submit
            // unless a new upload replaces it.
            logo = Contacts.defaultCorpLogo;
        }

        // Passes the checked values on; the request itself and the follow-up steps happen in
        // corpCreate.
        corpCreate(name, address, spaceName, staffNum, logo, cityName, industry, corpType, tel, contacts);
    }

    private void uploadPic(String path) {
        // The picker path is parsed as a Uri and turned into a File by Utils.getFileFromUri; the
        // file from ImageUtils.compress is what gets uploaded, tagged with the scene "ys".
        Uri uri = Uri.parse(path);
        File file = Utils.getFileFromUri(mContext, uri);

        file = ImageUtils.compress(mContext, file.getPath(), 70);
        uploadPicService(file.getPath(), "ys");
    }

    @Override
    public void onRegionSelected(Region province, Region.ChildrenDTO city, Region.ChildrenDTO.ChildrenDTOS district) {
        // The path grows level by level: province only gives "A", a city adds "A|B", a district
        // adds "A|B|C". A district is ignored when city is null.
        StringBuilder result = new StringBuilder(province.getName());
        if (city != null) {
            result.append("|").append(city.getName());
            if (district != null) {
                result.append("|").append(district.getName());
            }
        }

        this.cityName = result.toString();
        binding.cityName.setText(cityName);
    }

    /**
     * 获取行政区域信息
     */
    private void districtInfo() {
        // No fields are needed; the empty map still goes through ApiClient.createParam like every
        // other request here.
        Map<String, Object> map = new HashMap<>();

        Map<String, Object> param = ApiClient.createParam(map);
        // The request runs on an io thread and results come back on the main thread, so the
        // callbacks may update views and show toasts directly.
        apiService.districtInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DistrictModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull DistrictModel value) {
                        try {
                            String code = value.getCode();
                            switch (code) {
                                case "200":
                                    // Replaces the list reference used by the region selector; on
                                    // any other code the message is shown and region stays empty.
                                    region = value.getData().getDistrict();
                                    break;
                                default:
                                    CustomToast.showCustomToast(
                                            mContext,
                                            value.getMsg(),
                                            Gravity.CENTER,
                                            0,
                                            0,
                                            0
                                    );
                                    break;
                            }
                        } catch (Exception e) {
                            // Any exception in handling, such as a missing data body, is printed
                            // and ignored, leaving region unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Cancels the shared dialog on a network error even though this request
                        // did not show it.
                        dialog.cancel();
                    }
                });
    }

    private void corpCreate(String name,
                            String address,
                            String spaceName,
                            String staffNum,
                            String logo,
                            String cityName,
                            String industry,
                            int corp_type,
                            String tel,
                            String contacts) {
        // The dialog stays up until onSuccess or onError; on "200" corpChange shows it again right
        // after.
        dialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("address", address);
        map.put("staffNum", staffNum);
        map.put("logo", logo);
        map.put("cityName", cityName);
        map.put("industry", industry);
        map.put("tel", tel);
        map.put("contacts", contacts);
        // Server keys differ from local names here: the scene is sent as space_type and the type
        // as the integer corp_type.
        map.put("space_type", spaceName);
        map.put("corp_type", corp_type);
        map.put("source", source);

        Map<String, Object> param = ApiClient.createParam(map);
        apiService.corpCreate(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CreateCorpInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CreateCorpInfoModel value) {
                        // Cancelled before looking at the code so that every result leaves the
                        // dialog closed unless a next step reopens it.
                        dialog.cancel();
                        try {
                            String code = value.getCode();
                            switch (code) {
                                case "200":
                                    CustomToast.showCustomToast(
                                            mContext,
                                            value.getMsg(),
                                            Gravity.CENTER,
                                            0,
                                            0,
                                            0
                                    );
                                    // The new company's id is turned into a string by
                                    // concatenation and passed with an empty captcha.
                                    corpChange(value.getData().getId() + "", "");
                                    break;
                                // Code "7000" ends the flow with no message and no next step; the
                                // dialog is already closed.
                                case "7000":
                                    break;
                                default:
                                    CustomToast.showCustomToast(
                                            mContext,
                                            value.getMsg(),
                                            Gravity.CENTER,
                                            0,
                                            0,
                                            0
                                    );
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.cancel();
                    }
                });
    }

    private void uploadPicService(String filePath, String scene_type) {
        // Shown for the whole upload; both callbacks cancel it.
        dialog.show();

        CommonService.upload(filePath, scene_type, new CommonService.uploadCallback() {
            @Override
            public void onSuccess(UploadPicModel data) {
                dialog.cancel();
                try {
                    String code = data.getCode();
                    switch (code) {
                        case "200":
                            // logo changes only on "200", so a failed upload keeps any earlier URL
                            // or the empty value.
                            logo = data.getData().getFile_url();

                            // Loads the uploaded image back from its URL into the avatar view,
                            // limited to 800 by 800, decoded as RGB_565, cached on disk,
                            // center-cropped and then given rounded corners of radius 30.
                            Glide.with(mContext).load(logo)
                                    .apply(
                                            new RequestOptions().override(800, 800)
                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    )
                                    .transform(new MultiTransformation<>(
                                            new CenterCrop(),
                                            new RoundedCorners(30)
                                    ))
                                    .into(binding.userImg);
                            break;
                        default:
                            CustomToast.showCustomToast(
                                    mContext,
                                    data.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Upload failures show the error text from CommonService as a toast.
                dialog.cancel();
                CustomToast.showCustomToast(
                        mContext,
                        error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );
            }
        });
    }

    private void corpTypeList() {
        CorpService.corpTypeList(new CorpService.corpTypeListCallback() {
            @Override
            public void onSuccess(CorpTypeModel data) {
                try {
                    String code = data.getCode();
                    switch (code) {
                        case "200":
                            // Replaces the whole type list; the picker reads it on its next click.
                            list = data.getData().getList();

                            // Every entry with type 0 overwrites the selection, so the last such
                            // entry wins; with none, corpTypeIndex and corpType keep their values
                            // and the label is not set.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getType() == 0) {
                                    corpTypeIndex = i;
                                    corpType = list.get(corpTypeIndex).getType();
                                    binding.corpType.setText(list.get(i).getTypeName());
                                }
                            }

                            break;
                        default:
                            CustomToast.showCustomToast(
                                    mContext,
                                    data.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Cancels the shared dialog on failure even though this request did not show it.
                dialog.cancel();
                CustomToast.showCustomToast(
                        mContext,
                        error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );
            }
        });
    }

    private void corpChange(String corp_id, String captcha) {
        // Shown for the switch; on "200" userInfo cancels it when its own result arrives.
        dialog.show();

        CorpService.corpChange(corp_id, captcha, new CorpService.corpChangeCallback() {
            @Override
            public void onSuccess(CorpChangeModel data) {
                dialog.cancel();
                try {
                    String code = data.getCode();
                    switch (code) {
                        case "200":
                            // The new space type and token are stored before userInfo is called,
                            // so they are already in preferences when the profile request starts.
                            SharedPreferencesUtils.setStringValue(
                                    StaticDataUtils.space_type,
                                    data.getData().getSpace_type()
                            );
                            SharedPreferencesUtils.setStringValue(
                                    StaticDataUtils.accessToken,
                                    data.getData().getToken()
                            );
                            // The dialog is left open here; userInfo's onSuccess closes it.
                            userInfo();
                            break;
                        // Code "4000" shows a countdown when start time, disable time and current
                        // time are all present; otherwise the server message is shown.
                        case "4000":
                            String msg = "";
                            if (data != null) {
                                msg = data.getMsg();
                            }

                            if (data != null && data.getData() != null) {
                                Long startTime = data.getData().getStartTime();
                                Integer disableTime = data.getData().getDisableTime();
                                Long nowTime = data.getData().getNowTime();

                                if (startTime != null && disableTime != null && nowTime != null) {
                                    // The remaining time is treated as seconds by the conversion
                                    // below. Example: start 1000, disable 3725, now 1000 gives
                                    // 3725, which is 1 hour, 2 minutes and 5 seconds. A negative
                                    // result keeps the server message.
                                    long remaining = startTime + disableTime - nowTime;
                                    if (remaining >= 0) {
                                        // 转换为时分秒
                                        long seconds = remaining % 60;
                                        long minutes = (remaining % 3600) / 60;
                                        long hours = remaining / 3600;

                                        // The format is picked by the largest nonzero unit: 3725
                                        // uses the hour form, 125 gives 0 hours, 2 minutes, 5
                                        // seconds and uses the minute form, and 45 or 0 uses the
                                        // seconds-only form.
                                        if (hours > 0) {
                                            msg = String.format(
                                                    getString(R.string.corp_forced_offline_hms),
                                                    hours,
                                                    minutes,
                                                    seconds
                                            );
                                        } else if (minutes > 0) {
                                            msg = String.format(
                                                    getString(R.string.corp_forced_offline_ms),
                                                    minutes,
                                                    seconds
                                            );
                                        } else {
                                            msg = String.format(
                                                    getString(R.string.corp_forced_offline_s),
                                                    seconds
                                            );
                                        }
                                    }
                                }
                            }

                            CustomToast.showCustomToast(
                                    mContext,
                                    msg,
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                        default:
                            CustomToast.showCustomToast(
                                    mContext,
                                    data.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(
                        mContext,
                        error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );
            }
        });
    }

    private void userInfo() {
        UserService.userInfo(new UserService.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoModel data) {
                // Closes the dialog that corpChange left open, whatever code comes back.
                dialog.cancel();
                try {
                    String code = data.getCode();
                    switch (code) {
                        case "200":
                            // Stores the profile of the switched account: member id, company id
                            // and name, user name, avatar, role and push alias.
                            SharedPreferencesUtils.setIntValue(
                                    StaticDataUtils.member_id,
                                    data.getData().getMember_id()
                            );
                            SharedPreferencesUtils.setIntValue(
                                    StaticDataUtils.corp_id,
                                    data.getData().getCorp_id()
                            );
                            SharedPreferencesUtils.setStringValue(
                                    StaticDataUtils.corp_name,
                                    data.getData().getCorp_name()
                            );
                            SharedPreferencesUtils.setStringValue(
                                    StaticDataUtils.user_name,
                                    data.getData().getName()
                            );
                            SharedPreferencesUtils.setStringValue(
                                    StaticDataUtils.avatarUrl,
                                    data.getData().getAvatarUrl()
                            );
                            SharedPreferencesUtils.setIntValue(
                                    StaticDataUtils.role,
                                    data.getData().getRole()
                            );
                            SharedPreferencesUtils.setStringValue(
                                    StaticDataUtils.jpush_alias,
                                    data.getData().getJpush_alias()
                            );

                            // After the profile is stored the guide screen opens, and finish
                            // removes this screen so Back does not return to the form.
                            Intent intent = new Intent(mContext, DeviceAddGuideActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(
                                    mContext,
                                    data.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // A profile failure shows the error as a toast; the company has already been
                // created and switched at this point.
                CustomToast.showCustomToast(
                        mContext,
                        error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );
            }
        });
    }

    /**
     * 检查剪切板中的渠道信息
     */
    private void checkClipboardForChannel() {
        // The whole check is wrapped so that any failure while reading the clipboard is logged and
        // startup continues.
        try {
            Log.e("渠道测试", "开始检查剪贴板渠道...");
            ClipboardChannelReader.ClipboardChannelInfo clipboardInfo = ClipboardChannelReader.getClipboardChannelInfo(this);
            // Only channels found in Contacts.CHANNEL_SET are considered; anything else is skipped
            // without a log line.
            if (Contacts.CHANNEL_SET.contains(clipboardInfo.channel)) {
                // Both isValid and isFresh must hold before the channel can be stored.
                if (clipboardInfo.isValid() && clipboardInfo.isFresh()) {
                    String currentChannel = SharedPreferencesUtils.getStringValue(StaticDataUtils.source);
                    Log.e("渠道测试", "当前绑定的渠道: " + currentChannel);
                    Log.e("渠道测试", "发现有效的剪贴板渠道: " + clipboardInfo.channel);

                    if (TextUtils.isEmpty(currentChannel)) {
                        // 只有在没有渠道信息时才保存
                        Log.e("渠道测试", "保存渠道渠道: " + clipboardInfo.channel);
                        // A channel that is already stored is never overwritten by the clipboard
                        // value.
                        SharedPreferencesUtils.setStringValue(StaticDataUtils.source, clipboardInfo.channel);
                    }
                } else {
                    Log.e("渠道测试", "剪贴板中没有有效的渠道信息");
                }
            }
        } catch (Exception e) {
            Log.e("渠道测试", "检查剪贴板失败", e);
        }
    }
}
