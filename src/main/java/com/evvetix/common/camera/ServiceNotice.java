/*
 * Decides whether a device channel's service counts as on by reading a stored status-type setting
 * and checking the matching status field of the model. The two overloads apply the same rule, one
 * to a channel list item and one to a channel info model.
 */
package com.evvetix.common.camera;

import android.content.Context;

import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;

// service_notice:服务到期提醒
public class ServiceNotice {

    /**
     * Read from shared preferences each time a ServiceNotice is constructed.
     */
    private int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);

    /**
     * 服务状态判断
     *
     * @return 服务状态是否非0
     */
    public static boolean isServiceStatusOpen(Context context, DeviceChannelListModel.DataDTO.ListDTO model) {
        // 服务状态显示类型
        int serviceStatusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType);
        // 设备服务状态
        Integer serviceStatus = 0;
        // A stored 0 selects getServiceStatus and any other value selects getServiceStatusEs. For
        // example, a stored 1 with serviceStatusEs 0 gives false even when serviceStatus is
        // nonzero.
        if (serviceStatusType == 0) {
            serviceStatus = model.getServiceStatus();
        } else {
            serviceStatus = model.getServiceStatusEs();
        }
        return serviceStatus != 0;
    }


    /**
     * 服务状态判断
     *
     * @return 服务状态是否非0
     */
    public static boolean isServiceStatusOpen(Context context, DeviceChannelInfoModel.DataDTO model) {
        // 服务状态显示类型
        int serviceStatusType = SharedPreferencesUtils.getIntValue(StaticDataUtils.serviceStatusType);
        // 设备服务状态
        Integer serviceStatus = 0;
        if (serviceStatusType == 0) {
            serviceStatus = model.getServiceStatus();
        } else {
            serviceStatus = model.getServiceStatusEs();
        }
        return serviceStatus != 0;
    }

}
