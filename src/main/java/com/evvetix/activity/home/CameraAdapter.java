/*
 * Binds each camera channel item of a list to its row view: name, cover image, favorite button,
 * source badge, online state, disk, cloud, battery, signal and service status. Each convert call
 * first reloads the on/off switches from SharedPreferences into the status fields, then fills the
 * row from the item's cached values. When the item's channelStatusInfo asks for an update, it also
 * sends device requests whose callbacks overwrite the same views. Because RecyclerView reuses
 * rows, the disk, cloud, signal and battery views are tagged with the bound item, and every
 * callback that writes to a view compares that tag first, so a late reply for a row now showing
 * another item is dropped. The cover image view is tagged with the adapter position instead, which
 * the image listener uses to flag load failures on the item.
 */
package com.evvetix.activity.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.YsApi;
import com.evvetix.common.camera.CameraImgUtils;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;

import java.util.List;

import org.json.JSONObject;

/**
 * 设备列表Adapter
 */
public class CameraAdapter extends BaseQuickAdapter<DeviceChannelListModel.DataDTO.ListDTO, BaseViewHolder> {
    //类型
    private int viewType = 0;
    //是否显示更多按钮
    private boolean isShowMoreBtn = false;
    //是否显示收藏按钮
    private boolean isShowSaveBtnAdapter = true;
    //背景色
    private int bgViewColor = R.drawable.bg_ffffff;
    // 状态开关配置
    private int statusCloud = 0;
    /**
     * Each status field is 1 when its indicator is switched on; all four are reloaded from
     * preferences at the start of every convert. statusDisk also gates the battery label, not just
     * the disk icon.
     */
    private int statusDisk = 0;
    private int statusBattery = 0;
    private int statusSignal = 0;
    /**
     * Shared by every async status request of this adapter; obtained once in the constructor.
     */
    private final ApiService apiService;

    /**
     * The five ids registered here are passed to the child-click listener set on this adapter
     * rather than handled inside it.
     */
    public CameraAdapter( int layoutResId,  List<DeviceChannelListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // 绑定子View点击
        addChildClickViewIds(R.id.sxt_img, R.id.more_btn, R.id.save_btn, R.id.sxt_name,R.id.icon_view);
        // 获取接口服务
        apiService = ApiClient.getApiService();
    }
    //设置是否显示更多按钮
    public void setShowMoreBtn(boolean isShowMoreBtn) {
        // Read in bindBaseInfo on each bind; rows already on screen keep their old state until
        // they are bound again.
        this.isShowMoreBtn = isShowMoreBtn;
    }
    //设置是否显示收藏按钮
    public void setShowSaveBtnAdapter(boolean isShowSaveBtnAdapter) {
        this.isShowSaveBtnAdapter = isShowSaveBtnAdapter;
    }
    //设置类型
    public void setViewType(int viewType) {
        // Only 0 and 1 are handled: 0 shows the cover image, channel number, custom background and
        // the labelled state view; 1 uses just the state icon and tints the save button
        // background.
        this.viewType = viewType;
    }
    //设置背景色
    public void setBgViewColor(int bgViewColor) {
        // Expects a drawable resource id; it is applied to bg_view only when viewType is 0.
        this.bgViewColor = bgViewColor;
    }

    /**
     * The order matters: initStatusSwitch must run before the binders that read the status fields,
     * and bindVideoStatusLocal must tag the status views with the model before asyncUpdateStatus,
     * whose requests capture those tags as their owner.
     */
    @Override
    protected void convert( BaseViewHolder holder,  DeviceChannelListModel.DataDTO.ListDTO model) {
        initStatusSwitch();
        // 基础信息
        bindBaseInfo(holder, model);
        // 收藏按钮
        bindSaveButton(holder, model);
        // 来源类型
        bindFromType(holder, model);
        // 状态样式
        bindStatusStyle(holder, model);
        // 实时信息（这里使用同步显示）
        bindVideoStatusLocal(holder, model);
        serviceUI(holder, model);

        // ===== 异步更新（兜底刷新）=====
        if (model.getChannelStatusInfo() != null && model.getChannelStatusInfo().isNeedUpdate()) {
            // Replies can arrive after the row has been rebound; the tag checks in the callbacks
            // keep them from writing into a different item's row.
            asyncUpdateStatus(model, holder);
        }
    }

    private void bindBaseInfo(BaseViewHolder holder, DeviceChannelListModel.DataDTO.ListDTO model) {
        holder.setText(R.id.sxt_name, model.getChannelName());
        // A selected channel's name is drawn in blue, any other in dark grey.
        holder.setTextColor(R.id.sxt_name, Color.parseColor(model.getSelect() ? "#00A9FE" : "#333333"));
        holder.setGone(R.id.more_btn, !isShowMoreBtn);

        if (viewType == 0) {
            // channel_no is only filled in viewType 0, as the gb_text_6 string followed by the
            // channel number.
            holder.setText(R.id.channel_no, getContext().getString(R.string.gb_text_6) + model.getChannelNo());
            holder.setBackgroundResource(R.id.bg_view, bgViewColor);

            ImageView sxtImg = holder.getView(R.id.sxt_img);
            // The stored position is how the Glide listener finds the item again;
            // getAdapterPosition can be -1 when the row has no position, which getItemByImageView
            // rejects.
            sxtImg.setTag(R.id.glide_image_tag, holder.getAdapterPosition());
            loadChannelImage(model.getPicUrl(), sxtImg);
        }

        // The save button is visible only when the preference equals 1 and the adapter flag allows
        // it; bindSaveButton applies the same rule.
        int isShowSaveBtn = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowSaveBtn);
        holder.setVisible(R.id.save_btn, isShowSaveBtn == 1 && isShowSaveBtnAdapter);
    }

    private void loadChannelImage(String url, ImageView img) {
        // Images are center-cropped, then given 12 pixel rounded corners; the fallback request
        // uses the same options, so a failed load keeps the same shape.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(12));
        url = CameraImgUtils.changeImgUrl(url);

        // On failure Glide shows the default channel image from the error request; the listener
        // only records the outcome on the item.
        Glide.with(getContext()).asBitmap().load(url).apply(options)
                .error(Glide.with(getContext()).asBitmap().load(R.mipmap.defualt_channel_img).apply(options))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        // 加载失败
                        DeviceChannelListModel.DataDTO.ListDTO data = getItemByImageView(img);
                        if(data != null){
                            data.setPicUrlLoadFailed(true);
                        }
                        // Returning false lets Glide go on and apply the error request to the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        // 加载成功
                        DeviceChannelListModel.DataDTO.ListDTO data = getItemByImageView(img);
                        if(data != null){
                            data.setPicUrlLoadFailed(false);
                        }
                        // Returning false lets Glide set the bitmap on the view as usual.
                        return false;
                    }
                }).into(img);
    }

    /**
     * Maps the tagged position back to the current data. It returns null when the tag is missing
     * (casting a null tag throws and is caught) or when the position is outside the list, for
     * example -1 or a list that shrank after binding.
     */
    private DeviceChannelListModel.DataDTO.ListDTO getItemByImageView(ImageView imageView) {
        try {
            // 获取绑定的位置
            int position = (int) imageView.getTag(R.id.glide_image_tag);
            if (position >= 0 && position < getData().size()) {
                return getData().get(position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The icon follows the favorite flag: is_favorite 1 gives camera_15, otherwise camera_14 in
     * viewType 0 and camera_92 in other types. The icon is set whenever the preference is not 0,
     * so a value such as 2 updates the icon while the button stays hidden.
     */
    private void bindSaveButton(BaseViewHolder holder, DeviceChannelListModel.DataDTO.ListDTO model) {
        int isShowSaveBtn = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowSaveBtn);
        holder.setVisible(R.id.save_btn, isShowSaveBtn == 1 && isShowSaveBtnAdapter);

        if (isShowSaveBtn != 0) {
            int saveIcon = (model.getIs_favorite() == 1)
                    ? R.mipmap.camera_15
                    : (viewType == 0 ? R.mipmap.camera_14 : R.mipmap.camera_92);
            int saveBg = (model.getIs_favorite() == 1)
                    ? R.drawable.bg_fff9ea_0_10_10_0
                    : R.drawable.bg_f4faff_0_10_10_0;
            holder.setBackgroundResource(R.id.save_icon, saveIcon);
            // Only viewType 1 sets the button background, picking the favorite or non-favorite
            // drawable.
            if (viewType == 1) {
                holder.setBackgroundResource(R.id.save_btn, saveBg);
            }
        }
    }

    private void bindFromType(BaseViewHolder holder, DeviceChannelListModel.DataDTO.ListDTO model) {
        ImageView fromTypeImg = holder.getView(R.id.from_type);

        int cameraStatusSync = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSync);
        int cameraStatusManaged = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusManaged);

        // Hidden first so a reused row does not keep the badge of its previous item; sources other
        // than 1 to 4 stay hidden.
        fromTypeImg.setVisibility(View.GONE);
        // Sources 1 and 4 show camera_list_3 when the sync preference is 1; sources 2 and 3 show
        // camera_list_4 when the managed preference is 1.
        switch (model.getFrom()) {
            case 1:
            case 4:
                if (cameraStatusSync == 1) {
                    fromTypeImg.setVisibility(View.VISIBLE);
                    fromTypeImg.setBackgroundResource(R.mipmap.camera_list_3);
                }
                break;
            case 2:
            case 3:
                if (cameraStatusManaged == 1) {
                    fromTypeImg.setVisibility(View.VISIBLE);
                    fromTypeImg.setBackgroundResource(R.mipmap.camera_list_4);
                }
                break;
        }
    }


    /**
     * Status 0 shows the offline label in red, 1 hides the indicator, and any other value shows
     * the device_text_26 label in grey. viewType values other than 0 and 1 leave these views
     * untouched.
     */
    private void bindStatusStyle(BaseViewHolder holder, DeviceChannelListModel.DataDTO.ListDTO model) {
        if (viewType == 0) {
            RelativeLayout stateView = holder.getView(R.id.state_view);
            ImageView stateIcon = holder.getView(R.id.state_icon);

            switch (model.getStatus()) {
                case 0:
                    setStateView(stateView, holder, getContext().getString(R.string.common_offline),
                            "#FB4848", R.drawable.border_fb4848_bg_000000_3, R.drawable.bg_fb4848_left_3, R.mipmap.store_icon_5);
                    break;
                case 1:
                    stateView.setVisibility(View.GONE);
                    break;
                default:
                    setStateView(stateView, holder, getContext().getString(R.string.device_text_26),
                            "#AAB0B9", R.drawable.border_aab0b9_bg_000000_3, R.drawable.bg_aab0b9_left_3, R.mipmap.camera_list_6);
                    break;
            }
        } else if (viewType == 1) {
            ImageView stateIconView = holder.getView(R.id.state_icon);
            switch (model.getStatus()) {
                case 0:
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setBackgroundResource(R.mipmap.camera_list_7);
                    break;
                case 1:
                    stateIconView.setVisibility(View.GONE);
                    break;
                default:
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setBackgroundResource(R.mipmap.camera_list_9);
                    break;
            }
        }
    }

    /**
     * Fills the labelled state view used in viewType 0; the border, left background, text, text
     * color and icon all come from the caller.
     */
    private void setStateView(RelativeLayout stateView, BaseViewHolder holder, String text,
                              String textColor, int border, int bg, int icon) {
        stateView.setVisibility(View.VISIBLE);
        holder.setBackgroundResource(R.id.state_view_1, border);
        holder.setBackgroundResource(R.id.state_view_2, bg);
        holder.setText(R.id.outline, text);
        holder.setTextColor(R.id.outline, Color.parseColor(textColor));
        holder.setBackgroundResource(R.id.state_icon, icon);
    }

    /**
     * Draws the indicators from values already cached on the item, with no network calls. The tags
     * set below record which item the row shows, and async callbacks compare them by reference
     * before writing.
     */
    private void bindVideoStatusLocal(BaseViewHolder holder, DeviceChannelListModel.DataDTO.ListDTO model) {
        ImageView disk = holder.getView(R.id.disk);
        ImageView cloud = holder.getView(R.id.cloud);
        ImageView signal = holder.getView(R.id.signal);
        TextView battryTv = holder.getView(R.id.battry_tv);
        disk.setTag(R.id.glide_image_tag, model);
        cloud.setTag(R.id.glide_image_tag, model);
        signal.setTag(R.id.glide_image_tag, model);
        battryTv.setTag(R.id.glide_image_tag, model);
        try {
            if (statusDisk == 1) {
                // The disk icon needs the disk switch on and a cached diskNum above 0; with no
                // status info it is hidden.
                disk.setVisibility(
                        model.getChannelStatusInfo() != null
                                && model.getChannelStatusInfo().getDiskNum()> 0 ? View.VISIBLE : View.GONE
                );
            } else {
                disk.setVisibility(View.GONE);
            }

            cloud.setVisibility(
                    statusCloud == 1
                            && model.getChannelStatusInfo() != null
                            && model.getChannelStatusInfo().getCloudStatus() != null
                            && model.getChannelStatusInfo().getCloudStatus() == 1
                            ? View.VISIBLE : View.GONE
            );

            // The battery label is shown only when the disk switch is on and status info exists;
            // otherwise it is hidden whatever statusBattery is.
            if (statusDisk == 1 && model.getChannelStatusInfo() != null) {
                updateBatteryUI(model.getChannelStatusInfo().getBattryStatus(), battryTv);
                // A battery level of -1 means none is reported, so the charging state is skipped.
                // Power status 1 uses battry_7 and 3 or 4 use battry_8, each clearing the
                // percentage text; other values keep the level drawable set by updateBatteryUI.
                if (model.getChannelStatusInfo().getBattryStatus() != -1) {
                    if (statusBattery == 1) {
                        int charging = model.getChannelStatusInfo().getPowerStatus();
                        switch (charging) {
                            case 1:
                                battryTv.setBackgroundResource(R.mipmap.battry_7);
                                battryTv.setText("");
                                break;
                            case 3:
                            case 4:
                                battryTv.setBackgroundResource(R.mipmap.battry_8);
                                battryTv.setText("");
                                break;
                        }
                    }
                }
            }else {
                battryTv.setVisibility(View.GONE);
            }

            if (statusSignal == 1) {
                updateSignalUI(model.getSignal(), model.getNetType(), signal);
            } else {
                signal.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception leaves the remaining indicators as they were from the row's previous
            // bind.
            e.printStackTrace();
        }
    }

    /**
     * Each request runs only when its switch is on; the battery level has no request of its own
     * because it comes with the disk reply.
     */
    private void asyncUpdateStatus(DeviceChannelListModel.DataDTO.ListDTO model, BaseViewHolder holder) {
        // 持有视图引用（异步更新用）
        ImageView disk = holder.getView(R.id.disk);
        ImageView cloud = holder.getView(R.id.cloud);
        ImageView signal = holder.getView(R.id.signal);
        TextView battryTv = holder.getView(R.id.battry_tv);

        if (statusDisk == 1) requestDeviceDiskAndBattery(model, disk,battryTv);

        if (statusCloud == 1) requestCloudInfo(model, cloud);
        if (statusSignal == 1) requestSignal(model, signal);
    }

    // 异步请求磁盘与电量信息，结果返回后更新显示
    private void requestDeviceDiskAndBattery(DeviceChannelListModel.DataDTO.ListDTO model, ImageView disk, TextView battryTv){
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", model.getDeviceSerial());
            json.put("channel", model.getChannelNo());
            // The JSON body goes in the same argument slot as in the cloud and signal requests,
            // while requestChargingStatus passes it in the first slot.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_STATUS_GET.api, YsApi.DEVICE_STATUS_GET.method,
                    "", json.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model1) {
                            if (!isModelOk(model1)) return;
                            // Drops the reply if the row has been rebound to another item since
                            // the request was sent; the comparison is by reference to the model
                            // object.
                            if (disk.getTag(R.id.glide_image_tag) != model) return;

                            int num = model1.getData().getData().getDiskNum();
                            disk.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                            //电池
                            updateBatteryUI(model1.getData().getData().getBattryStatus(), battryTv);
                            //电池充电时显示充电状态
                            if(model1.getData().getData().getBattryStatus() != -1 && statusBattery == 1){
                                requestChargingStatus(model.getDeviceSerial(), battryTv);
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                           // 不处理
                        }
                    });

        }catch (Exception e){
        }
    }
    /**
     * Maps a level to one of six drawables: up to 20 gives battry_1, up to 40 battry_2, up to 60
     * battry_3, up to 80 battry_4, 81 to 99 battry_5, and 100 or more battry_6. For example, 45
     * gives battry_3. -1 hides the label, and other negative values fall into battry_1.
     */
    private void updateBatteryUI(int battry, TextView battryTv) {
        if (battry == -1) {
            battryTv.setVisibility(View.GONE);
        } else {
            battryTv.setVisibility(View.VISIBLE);
            battryTv.setText(String.valueOf(battry));
            int drawable;
            if (battry <= 20) drawable = R.mipmap.battry_1;
            else if (battry <= 40) drawable = R.mipmap.battry_2;
            else if (battry <= 60) drawable = R.mipmap.battry_3;
            else if (battry <= 80) drawable = R.mipmap.battry_4;
            else if (battry < 100) drawable = R.mipmap.battry_5;
            else drawable = R.mipmap.battry_6;
            battryTv.setBackgroundResource(drawable);
        }
    }
    private void requestChargingStatus(String deviceSerial, TextView battryTv) {
        // The tag is read when the request is sent, so it must already hold the item set by
        // bindVideoStatusLocal; the reply is dropped if the tag has changed since.
        Object owner = battryTv.getTag(R.id.glide_image_tag);
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", deviceSerial);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_POWER_STATUS_GET.api, YsApi.DEVICE_POWER_STATUS_GET.method,
                    json.toString(), "", "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (!isModelOk(model)) return;
                            if (battryTv.getTag(R.id.glide_image_tag) != owner) return;
                            // Here the power status arrives as a string, checked against the same
                            // codes as the cached int in bindVideoStatusLocal.
                            String state = model.getData().getData().getValueInfo().getPowerStatus();
                            switch (state) {
                                case "1":
                                    battryTv.setBackgroundResource(R.mipmap.battry_7);
                                    battryTv.setText("");
                                    break;
                                case "3":
                                case "4":
                                    battryTv.setBackgroundResource(R.mipmap.battry_8);
                                    battryTv.setText("");
                                    break;
                            }
                        }
                        @Override
                        public void onFailure(String s) {}
                    });
        } catch (Exception ignored) {}
    }

    private void requestCloudInfo(DeviceChannelListModel.DataDTO.ListDTO model, ImageView cloud) {
        // Captures the row's current item so that it can be compared when the reply arrives.
        Object owner = cloud.getTag(R.id.glide_image_tag);
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", model.getDeviceSerial());
            json.put("channel", model.getChannelNo());
            DeviceService.deviceConfig(apiService,YsApi.CLOUD_STORAGE_DEVICE_INFO.api,
                    YsApi.CLOUD_STORAGE_DEVICE_INFO.method, "", json.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            if (!isModelOk(model)) return;
                            if (cloud.getTag(R.id.glide_image_tag) != owner) return;
                            // Status 1 shows the cloud icon; any other value hides it.
                            int status = model.getData().getData().getStatus() ;
                            cloud.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                        }
                        @Override
                        public void onFailure(String s) {
                        }
                    });
        } catch (Exception e) {
        }
    }

    private void requestSignal(DeviceChannelListModel.DataDTO.ListDTO model, ImageView signal) {
        Object owner = signal.getTag(R.id.glide_image_tag);
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSerial", model.getDeviceSerial());
            DeviceService.deviceConfig(apiService,YsApi.DEVICE_INFO.api, YsApi.DEVICE_INFO.method,
                    "", json.toString(), "", new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel model) {
                            // Unlike the other requests, a bad reply or a failure hides the signal
                            // icon, but only if the row still shows the same item.
                            if (signal.getTag(R.id.glide_image_tag) != owner) return;
                            if (!isModelOk(model)) {
                                signal.setVisibility(View.GONE);
                                return;
                            }
                            String s = model.getData().getData().getSignal();
                            String netType = model.getData().getData().getNetType();
                            updateSignalUI(s, netType, signal);
                        }
                        @Override
                        public void onFailure(String s) {
                            if (signal.getTag(R.id.glide_image_tag) != owner) return;
                            signal.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * The signal string may carry a percent sign, so "75%" becomes 75, and with netType wireless
     * that gives wifi2. wire always uses lien_1 whatever the level, and any other netType uses the
     * mobile icons. A null or "-1" signal, a value that does not parse, or a null netType (the
     * string switch then throws) hides the icon.
     */
    private void updateSignalUI(String signalStr, String netType, ImageView signal) {
        if (signalStr == null || signalStr.equals("-1")) {
            signal.setVisibility(View.GONE);
            return;
        }

        try {
            int signalVal = Integer.parseInt(signalStr.replace("%", ""));
            int signalImg = 0;
            switch (netType) {
                case "wire":
                    signalImg = R.mipmap.lien_1;  // 有线
                    break;
                case "wireless":
                    signalImg = getWifiSignal(signalVal);  // WiFi
                    break;
                default:
                    signalImg = getMobileSignal(signalVal);  // 移动网络
            }

            // The mappings return 0 for levels above 100, so those levels hide the icon.
            if (signalImg != 0) {
                signal.setVisibility(View.VISIBLE);
                signal.setBackgroundResource(signalImg);
            } else {
                signal.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            signal.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only when the cameraService preference is 1. serviceStatusType 0 picks serviceStatus
     * and any other value picks serviceStatusEs; a status of 1 selects camera_list_16 and any
     * other selects camera_list_17.
     */
    private void serviceUI(BaseViewHolder holder,DeviceChannelListModel.DataDTO.ListDTO model) {
        int type = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraService);
        if(type == 1){
            int statusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType);
            Integer status = 0;
            if(statusType == 0){
                status = model.getServiceStatus();
            }else{
                status = model.getServiceStatusEs();
            }
            holder.setGone(R.id.service_status, false);
            holder.setBackgroundResource(R.id.service_status, (status == 1) ? R.mipmap.camera_list_16 : R.mipmap.camera_list_17);
        }else{
            holder.setGone(R.id.service_status, true);
        }
    }

    /**
     * Levels fall into bands: 0, 1 to 33, 34 to 66, 67 to 99, and exactly 100. Anything above 100
     * returns 0, and negative values land in the 1 to 33 icon.
     */
    private int getWifiSignal(int level) {
        if (level == 0) return R.mipmap.wifi5;
        if (level <= 33) return R.mipmap.wifi4;
        if (level <= 66) return R.mipmap.wifi3;
        if (level <= 99) return R.mipmap.wifi2;
        if (level == 100) return R.mipmap.wifi1;
        return 0;
    }

    /**
     * Same bands as getWifiSignal, using the mobile network icons.
     */
    private int getMobileSignal(int level) {
        if (level == 0) return R.mipmap.signal5;
        if (level <= 33) return R.mipmap.signal4;
        if (level <= 66) return R.mipmap.signal3;
        if (level <= 99) return R.mipmap.signal2;
        if (level == 100) return R.mipmap.signal1;
        return 0;
    }
    // 读取状态开关配置
    private void initStatusSwitch() {
        // Runs at the start of every convert, so a changed preference applies to the next row
        // bound without recreating the adapter.
        statusCloud = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusCloud);
        statusDisk = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusDisk);
        statusBattery = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusBattery);
        statusSignal = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSignal);
    }
    /**
     * A reply is usable only with code "200" and both nested data levels present; the callbacks
     * read getData().getData() only after this check.
     */
    private boolean isModelOk(DeviceConfigModel data) {
        return data != null
                && "200".equals(data.getCode())
                && data.getData() != null
                && data.getData().getData() != null;
    }
}
