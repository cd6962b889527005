/*
 * Fetches a channel's extended info from MonitorPhaseService, pulls the supervision phase list out
 * of the JSON string inside it, and renders the phase names into a TextView. getChannelExpand
 * reports the list through a callback. updateMonitoringPhaseView takes that kind of list and
 * writes the joined names into the label.
 */
package com.evvetix.common.camera;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvetix.R;
import com.evvetix.model.ChannelExpandModel;
import com.evvetix.model.MonitoringPhaseListModel;
import com.evvetix.service.MonitorPhaseService;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道拓展信息工具类
 * 用于统一获取和展示当前通道资源的监管阶段
 */
public class ChannelExpandUtils {

    /**
     * 获取通道拓展信息回调接口
     */
    public interface OnChannelExpandCallback {
        /**
         * 成功回调
         *
         * @param monitoringPhaseList 监管阶段列表
         */
        void onSuccess(List<MonitoringPhaseListModel.DataDTO.ListDTO> monitoringPhaseList);

        /**
         * 失败回调
         *
         * @param msg 错误信息
         */
        void onFailure(String msg);
    }

    /**
     * 获取通道拓展信息
     *
     * @param channelId 通道ID
     * @param callback  回调接口
     */
    public static void getChannelExpand(Context me, int channelId, OnChannelExpandCallback callback) {
        // With a null context the method returns without calling the callback at all, so a caller
        // waiting on it gets neither success nor failure.
        if (me == null) {
            return;
        }
        MonitorPhaseService.getChannelExpand(channelId, new MonitorPhaseService.getChannelExpandCallback() {
            @Override
            public void onSuccess(ChannelExpandModel data) {
                try {
                    // Only code "200" is parsed. A null response or any other code is reported as
                    // success with an empty list, not as a failure.
                    if (data != null && "200".equals(data.getCode())) {
                        List<MonitoringPhaseListModel.DataDTO.ListDTO> monitoringPhaseList = new ArrayList<>();

                        // 解析监管阶段JSON数据
                        String monitoringPhaseJson = data.getData().getInfo().getMonitoring_phase_json();
                        // A null or blank JSON string keeps the empty list created above.
                        if (monitoringPhaseJson != null && !monitoringPhaseJson.trim().isEmpty()) {
                            monitoringPhaseList = new Gson().fromJson(monitoringPhaseJson,
                                    new TypeToken<List<MonitoringPhaseListModel.DataDTO.ListDTO>>() {
                                    }.getType());
                        }
                        callback.onSuccess(monitoringPhaseList);
                    } else {
                        callback.onSuccess(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A runtime error in the getter chain or in Gson parsing, such as malformed
                    // JSON, becomes a failure carrying the exception message, which may itself be
                    // null.
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * 更新监管阶段显示
     *
     * @param monitoringPhaseList 监管阶段列表
     * @param monitoringPhaseView 显示监管阶段的TextView
     */
    public static void updateMonitoringPhaseView(List<MonitoringPhaseListModel.DataDTO.ListDTO> monitoringPhaseList,
                                                 TextView monitoringPhaseView) {
        // Each name is followed by a full-width comma: names A and B give "A，B，", and the trailing
        // comma is cut below before formatting. The list must not be null.
        StringBuilder phaseName = new StringBuilder();
        for (int i = 0; i < monitoringPhaseList.size(); i++) {
            phaseName.append(monitoringPhaseList.get(i).getName()).append("，");
        }

        // An empty list leaves the builder empty, so the view is cleared instead of showing the
        // formatted label with no names.
        if (phaseName.length() > 0) {
            monitoringPhaseView.setText(monitoringPhaseView.getContext().getString(R.string.common_monitoring_phase,
                    phaseName.substring(0, phaseName.length() - 1)));
        } else {
            monitoringPhaseView.setText("");
        }
    }
}
