/*
 * Binds each device row: name, serial, department, channel count, an icon picked by channel count
 * and a status badge picked by `getStatus`. It then sets the visibility of the encrypted, managed,
 * sync, disk and cloud markers. Those depend on the item's fields and five on/off switches read
 * from `SharedPreferencesUtils` on every bind. The disk and cloud markers are set asynchronously:
 * each bind can start up to two requests. A fresh token object stored in the view's tag lets a
 * recycled row ignore replies meant for its previous item.
 */
package com.evvetix.activity.device;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.YsApi;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceListModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;

import java.util.List;

import org.json.JSONObject;

public class DeviceManagementAdapter extends BaseQuickAdapter<DeviceListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * One service instance shared by every row's requests.
     */
    private ApiService apiService = ApiClient.getApiService();

    public DeviceManagementAdapter(int layoutResId, List<DeviceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.device_name, item.getDeviceName());
        helper.setText(R.id.device_serial, getContext().getString(R.string.device_serial_prefix, item.getDeviceSerial()));
        helper.setText(R.id.dept_name, getContext().getString(R.string.pos_store_org) + item.getDept_name());
        helper.setText(R.id.tv_num, getContext().getString(R.string.device_video) + item.getChannel_num());
        // Exactly 1 channel gives icon_device1; any other count, such as 0 or 8, gives
        // icon_device2.
        helper.setBackgroundResource(R.id.img, item.getChannel_num() == 1 ? R.mipmap.icon_device1 : R.mipmap.icon_device2);
        // Codes 0, 1 and 2 each set the text, colour, background and icon of the badge. Any other
        // value skips all of them, so the badge is not updated on this bind.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.state, getContext().getString(R.string.common_offline));
                helper.setTextColor(R.id.state, Color.parseColor("#fb4848"));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_ffecec_right_3);
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.store_icon_5);
                helper.setBackgroundResource(R.id.state_icon_bg, R.drawable.bg_fb4848_left_3);
                break;
            case 1:
                helper.setText(R.id.state, getContext().getString(R.string.device_online));
                helper.setTextColor(R.id.state, Color.parseColor("#52C41B"));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_edfbe6_right_3);
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.store_icon_13);
                helper.setBackgroundResource(R.id.state_icon_bg, R.drawable.bg_52c41b_left_3);
                break;
            case 2:
                helper.setText(R.id.state, getContext().getString(R.string.device_text_26));
                helper.setTextColor(R.id.state, Color.parseColor("#8D8D8D"));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_e7e7e7_right_3);
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.camera_list_6);
                helper.setBackgroundResource(R.id.state_icon_bg, R.drawable.bg_aab0b9_left_3);
                break;
        }
        // Read again for every row bound; each switch turns one kind of marker on only when its
        // value is 1.
        int cameraStatusEncrypted = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusEncrypted);
        int cameraStatusSync = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSync);
        int cameraStatusManaged = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusManaged);
        int cameraStatusCloud = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusCloud);
        int cameraStatusDisk = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusDisk);

        //加密设备状态
        helper.setGone(R.id.state_lv_1, item.getIsEncrypt() == 0 || cameraStatusEncrypted == 0);
        //托管设备状态
        helper.setGone(R.id.state_lv_2, true);
        //联动设备同步加密状态
        helper.setGone(R.id.state_lv_3, true);

        // Both markers were hidden just above, so only a match here shows one. For example, from 4
        // with sync switch 1 shows state_lv_3, and from 2 with managed switch 1 shows state_lv_2;
        // any other `from` value keeps both hidden.
        switch (item.getFrom()) {
            case 1:
            case 4:
                if (cameraStatusSync == 1)
                    helper.setGone(R.id.state_lv_3, false);
                break;
            case 2:
            case 3:
                if (cameraStatusManaged == 1)
                    helper.setGone(R.id.state_lv_2, false);
                break;
        }
        // These two views are not reset here. When a switch is not 1, the view keeps whatever
        // visibility the layout or an earlier bind left it.
        LinearLayout disk = helper.getView(R.id.state_lv_4);
        LinearLayout cloud = helper.getView(R.id.state_lv_5);
        if (cameraStatusCloud == 1) {
            //获取云存储状态
            getCloudInfo(item.getDeviceSerial(), cloud);
        }
        if (cameraStatusDisk == 1) {
            //返回磁盘数
            deviceConfig(item.getDeviceSerial(), disk);
        }
    }

    /**
     * Asks DEVICE_STATUS_GET about channel 1 and shows the disk marker only when the reply reports
     * at least one disk.
     */
    private void deviceConfig(String deviceSerial, LinearLayout disk) {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            data.put("channel", 1);
            // A new object per request, stored under the state_lv_4 tag key, marks which bind is
            // current. For example, if the row is bound to device A and then to B before A's reply
            // arrives, the tag holds B's token and A's reply is dropped.
            final Object token = new Object();
            disk.setTag(R.id.state_lv_4, token);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_STATUS_GET.api, YsApi.DEVICE_STATUS_GET.method, "", data.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel result) {
                    // Identity comparison: any later bind of this row has replaced the token, so a
                    // stale reply returns without touching the view.
                    if (disk.getTag(R.id.state_lv_4) != token) return;
                    try {
                        switch (result.getCode()) {
                            case "200":
                                if (result != null && result.getData() != null && result.getData().getData() != null) {
                                    int diskNum = result.getData().getData().getDiskNum();
                                    // For example, a `diskNum` of 2 shows the marker, while 0
                                    // hides it. A "200" reply without nested data also hides it.
                                    // "4001" and other codes leave it unchanged.
                                    disk.setVisibility(diskNum > 0 ? View.VISIBLE : View.GONE);
                                } else {
                                    disk.setVisibility(View.GONE);
                                }
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed request leaves the disk marker as it was.
                @Override
                public void onFailure(String error) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Same token pattern as `deviceConfig`, keyed on state_lv_5: the cloud marker is shown only
     * when the reply's status is exactly 1, and is hidden for any other status or missing data.
     */
    private void getCloudInfo(String deviceSerial, LinearLayout cloud) {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            data.put("channel", 1);
            final Object token = new Object();
            cloud.setTag(R.id.state_lv_5, token);
            DeviceService.deviceConfig(apiService, YsApi.CLOUD_STORAGE_DEVICE_INFO.api, YsApi.CLOUD_STORAGE_DEVICE_INFO.method, "", data.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel result) {
                    // Drops replies for a row that has since been rebound to another item.
                    if (cloud.getTag(R.id.state_lv_5) != token) return;
                    try {
                        switch (result.getCode()) {
                            case "200":
                                if (result != null && result.getData() != null && result.getData().getData() != null) {
                                    int status = result.getData().getData().getStatus();
                                    cloud.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                                } else {
                                    cloud.setVisibility(View.GONE);
                                }
                                break;
                            case "4001":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed request leaves the cloud marker as it was.
                @Override
                public void onFailure(String error) {
                }
            });
        } catch (Exception e) {
        }
    }
}
