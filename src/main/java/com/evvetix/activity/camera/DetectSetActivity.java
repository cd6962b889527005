/*
 * Edits a camera channel's motion detection area as a grid of cells. On start it asks for the
 * current settings by device serial and channel number, copies the returned area values into an
 * int array, and builds a SelectableGridView of the returned rows and columns from that array. The
 * grid's change listener replaces the array as the user edits, the clear button empties the grid,
 * and the title's save button posts the array back; a successful save closes the screen. The area
 * field is the state shared by the fetch, the grid and the save.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityDetectSetBinding;
import com.evvetix.databinding.CommonTitleBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.SelectableGridView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetectSetActivity extends BaseNewActivity<ActivityDetectSetBinding> {
    private Context mContext = this;
    private Dialog dialog;
    /**
     * Null until a fetch with code "200" fills it; after that it holds whatever the grid last
     * reported.
     */
    private int[] area;
    /**
     * Created only in initGridView, so it stays null when the fetch does not succeed; the clear
     * button checks for that.
     */
    private SelectableGridView gridView;
    private CommonTitleBinding commonTitleBinding;

    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    private String deviceSerial = "";
    private int channelNo = 0;

    private ApiService apiService = ApiClient.getApiService();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityDetectSetBinding initBinding() {
        return ActivityDetectSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        // deviceSerial and channelNo taken from the passed channel are put into the query of both
        // the get and the set request.
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        deviceSerial = channelModel.getDeviceSerial();
        channelNo = channelModel.getChannelNo();

    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        commonTitleBinding = binding.commonTitle;
        commonTitleBinding.centerText.setText(getString(R.string.camera_text_7));
        commonTitleBinding.rightBtnTv.setVisibility(View.VISIBLE);
        commonTitleBinding.rightBtnTv.setText(getString(R.string.common_save));
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        commonTitleBinding.leftBotton.setOnClickListener(view -> finish());
        commonTitleBinding.rightBtnTv.setOnClickListener(view -> deviceMotionDetectSet());
        binding.btn1.setOnClickListener(view -> {
            if (gridView != null) {
                gridView.clearAll();
            }
        });
    }

    private void initApi() {
        deviceMotionDetectGet();
    }

    private void initGridView(int rows, int columns) {

        // Built in code and added to detectArea on each call; initApi starts the fetch once, so
        // normally one grid is added.
        gridView = new SelectableGridView(this);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setGridSize(rows, columns);
        // The grid gets its starting selection from the fetched array before the listener is
        // attached.
        gridView.setArea(area);
        gridView.setFillColor("#80D57C3C");
        // Each change swaps area for the array the grid reports, so the save sends the latest
        // selection without reading the grid itself.
        gridView.setOnAreaChangeListener(area -> {
            Log.e("AreaChanged", Arrays.toString(area));
            this.area = area;
        });

        binding.detectArea.addView(gridView);
    }

    private void deviceMotionDetectGet() {
        try {
            JSONObject queryParams = new JSONObject();
            queryParams.put("deviceSerial", deviceSerial);
            queryParams.put("channelNo", channelNo);
            // The get request has an empty body, shows no loading dialog, and its failure callback
            // does nothing.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_MOTION_DETECT_GET.api, YsApi.DEVICE_MOTION_DETECT_GET.method, queryParams.toString(), "", "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel results) {
                    try {

                        switch (results.getCode()) {
                            case "200": {
                                // Unboxes the list into the array element by element, e.g. [0, 1,
                                // 1] becomes {0, 1, 1}.
                                List<Integer> areaList = results.getData().getData().getArea();
                                area = new int[areaList.size()];
                                for (int i = 0; i < areaList.size(); i++) {
                                    area[i] = areaList.get(i);
                                }
                                initGridView(results.getData().getData().getRows(), results.getData().getData().getColumns());
                                break;
                            }
                            // For "4001", and for any code other than "200", no grid is built and
                            // the detect area stays empty.
                            case "4001": {

                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });

        } catch (Exception e) {
        }
    }

    private void deviceMotionDetectSet() {
        try {
            dialog.show();
            JSONObject bodyParams = new JSONObject();
            JSONArray areaArray = new JSONArray();
            // If no fetch succeeded, area is null, this loop throws, and the outer catch cancels
            // the dialog, so no request is sent.
            for (int num : area) {
                areaArray.put(num);
            }
            // The body takes the shape {"area": [ ... ]}, with values in the grid's own order.
            bodyParams.put("area", areaArray);

            JSONObject queryParams = new JSONObject();
            queryParams.put("deviceSerial", deviceSerial);
            queryParams.put("channelNo", channelNo);
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_MOTION_DETECT_SET.api, YsApi.DEVICE_MOTION_DETECT_SET.method, queryParams.toString(), bodyParams.toString(), "", new DeviceService.deviceConfigCallback() {
                @Override
                public void onSuccess(DeviceConfigModel results) {
                    dialog.cancel();
                    try {
                        switch (results.getCode()) {
                            case "200": {
                                // The screen closes first; the success text comes from
                                // results.getData().getMsg(), while other codes show
                                // results.getMsg().
                                finish();
                                CustomToast.showCustomToast(mContext, results.getData().getMsg(),
                                        Gravity.CENTER,
                                        0,
                                        0,
                                        0
                                );
                                break;
                            }
                            default: {
                                CustomToast.showCustomToast(mContext, results.getMsg(),
                                        Gravity.CENTER,
                                        0,
                                        0,
                                        0
                                );
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    // A failed save only hides the dialog; the screen stays open and no message is
                    // shown.
                    dialog.cancel();
                }
            });

        } catch (Exception e) {
            dialog.cancel();
            e.printStackTrace();
        }
    }

}
