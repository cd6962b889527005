/*
 * Stores the current user's per-department limit list as JSON in SharedPreferences and uses it,
 * together with the stored role, limitNum and deptId, to decide whether a camera belonging to a
 * department may be played. isCanPlay reads back what saveLimitDeptList last stored.
 */
package com.evvetix.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvetix.model.UserLimitInfoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LimitDeptListHelper {

    private static final Gson gson = new Gson();

    /**
     * 保存限制部门列表
     */
    public static void saveLimitDeptList(List<UserLimitInfoModel.DataDTO.LimitDeptListDTO> limitDeptList) {
        // A null list, or a failed serialization, is stored as "[]", which reads back as an empty
        // list.
        String jsonString = "[]";

        if (limitDeptList != null) {
            try {
                jsonString = gson.toJson(limitDeptList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPreferencesUtils.setStringValue(StaticDataUtils.limitDeptList, jsonString);
    }

    /**
     * 获取限制部门列表
     */
    public static List<UserLimitInfoModel.DataDTO.LimitDeptListDTO> getLimitDeptList() {
        String jsonString = SharedPreferencesUtils.getStringValue(StaticDataUtils.limitDeptList);

        try {
            Type listType = new TypeToken<List<UserLimitInfoModel.DataDTO.LimitDeptListDTO>>() {
            }.getType();
            // Gson returns null for a null or empty stored string, so callers may see null as well
            // as an empty list; malformed JSON yields an empty list.
            return gson.fromJson(jsonString, listType);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 判断用户是否可以播放摄像头视频
     */
    public static boolean isCanPlay(int cameraDeptId) {
        return isCanPlay(Integer.valueOf(cameraDeptId));
    }

    /**
     * Rules apply in order: nonzero role allows; limitNum 0 denies; null camera department or
     * empty list allows; then each entry whose dept_id equals the camera's department denies when
     * by_devices is 1, or when by_member is 1 and the camera's department is the user's own.
     * Example: role 0, limitNum 3, user dept 5, entry {dept 5, by_devices 0, by_member 1}: camera
     * dept 5 gives false, camera dept 7 gives true.
     */
    public static boolean isCanPlay(Integer cameraDeptId) {
        int limitNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.limitNum);
        int userDeptId = SharedPreferencesUtils.getIntValue(StaticDataUtils.deptId);
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        List<UserLimitInfoModel.DataDTO.LimitDeptListDTO> limitDeptList = getLimitDeptList();


        if (role != 0) return true;

        if (limitNum == 0) {
            return false;
        }

        if (cameraDeptId == null) {
            return true;
        }

        // 获取限制部门列表；如果没有限制数据，则默认允许访问
        if (limitDeptList == null || limitDeptList.isEmpty()) {
            return true;
        }

        for (UserLimitInfoModel.DataDTO.LimitDeptListDTO limitDept : limitDeptList) {
            if (limitDept == null || limitDept.getDept_id() == null) {
                continue;
            }

            // 找到匹配的部门限制信息，再根据限制字段判断是否可以播放
            if (limitDept.getDept_id().equals(cameraDeptId)) {
                // 部门全部设备限制：false表示禁止播放
                if (limitDept.getBy_devices() != null && limitDept.getBy_devices() == 1) {
                    return false;
                }
                // 仅限制用户所在部门：false表示禁止播放
                if (limitDept.getBy_member() != null && limitDept.getBy_member() == 1
                        && userDeptId == cameraDeptId) {
                    return false;
                }
            }
        }


        return true;
    }

}
