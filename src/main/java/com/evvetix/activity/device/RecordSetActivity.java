/*
 * Shows a device's disks with their size and status, lets the user pick one of two recording
 * modes, and routes disks that need formatting to FormatActivity. Loading runs as a chain.
 * diskCapacity fetches a comma-separated capacity string and, on code "200", calls
 * getDeviceStatus. That method builds the disk list and noticeList, may show the format notice,
 * fills each disk's size from the capacity string, and then calls getRecord for the mode marks.
 * One loading dialog, created in initViews, is shown before each request and cancelled in its
 * callbacks. A from extra of 2 or 3 blocks formatting, both from the item tap and from the
 * automatic notice.
 */
package com.evvetix.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.YsApi;
import com.evvetix.databinding.ActivityRecordSetBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DiskModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecordSetActivity extends BaseNewActivity<ActivityRecordSetBinding> {

    private Context mContext = this;
    private ApiService apiService= ApiClient.getApiService();
    private String deviceSerial = "";

    /**
     * Built in initViews over the field list. getDeviceStatus later hands it a fresh list through
     * replaceData.
     */
    private DiskListAdapter mAdapter;
    private List<DiskModel> list = new ArrayList<>();

    /**
     * Shared loading dialog, created in initViews. All four request methods call show on it, so
     * initViews must run before the first request.
     */
    private Dialog dialog;

    @Override
    protected ActivityRecordSetBinding initBinding() {
        return ActivityRecordSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // diskCapacity shows the dialog and reads deviceSerial, so initViews and initData must
        // have run by the time super.onCreate returns.
        initApi();
    }

    @Override
    protected void initData() {
        // 接收传递过来的设备序列号
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        // from defaults to 0 when the extra is absent. The values 2 and 3 block formatting on this
        // page.
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        // 初始化标题栏
        binding.commonTitle.centerText.setText(getString(R.string.device_setting));

        // 显示加载进度条
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // 初始化硬盘列表
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DiskListAdapter(R.layout.item_disk_list_view, list);
        binding.recyclerView.setAdapter(mAdapter);

        // 硬盘
        listItemClick();

        // 初始化点击事件
        initClickListeners();

        super.initViews();
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        // 标题栏返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(view -> noticeView(true));

        // 全天定时录像模式
        binding.recordType1.setOnClickListener(view -> setRecord(0));

        // 全天录像模式
        binding.recordType2.setOnClickListener(view -> setRecord(1));

        // 重新计算硬盘容量
        binding.submitBtn.setOnClickListener(view -> diskCapacity());
    }

    private int from = 0;
    private void listItemClick(){
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taken from the adapter's current data, which getDeviceStatus replaced, so the
                // position matches the list on screen.
                DiskModel model = (DiskModel) adapter.getData().get(position);

                // Without this permission the tap does nothing here. The check comes before the
                // from test, so the no-permission toast below only appears for users who pass it.
                if (!Utils.checkPermission(mContext, "sbgl:sbgl:lxsz:nckgsh")) {
                    return;
                }

                if (from == 2 || from ==3){
                    CustomToast.showCustomToast(mContext, getString(R.string.no_permission_1), Gravity.CENTER, 0, 0, 0);
                }else{
                    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), getString(R.string.permission_text_10), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            // FormatActivity receives the serial and this disk's index. This page
                            // stays open beneath it.
                            Intent intent = new Intent(mContext, FormatActivity.class);
                            intent.putExtra("deviceSerial", deviceSerial);
                            intent.putExtra("diskIndex", model.getDiskIndex());
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    private void initApi(){
        // 计算每个磁盘容量
        diskCapacity();
    }

    /**
     * Disks that need attention, built from storage statuses "1" and "2". Only getDeviceStatus
     * adds to this list, and it clears the list before each rebuild.
     */
    List<NoticeInfo> noticeList = new ArrayList<>();

    /**
     * One disk that needs attention. Its index is passed to FormatActivity when only one disk is
     * listed, and its message is shown in the notice dialog.
     */
    class NoticeInfo{
        NoticeInfo(String index, String message) {
            this.index = index;
            this.message = message;
        }

        String index;
        String message;
    }

    private String noticeErrorText = "";
    /**
     * isBack is true from the back button and false after a status load. It only decides whether
     * an empty list or a cancel closes the page. The text built here is kept in noticeErrorText.
     */
    private void noticeView(boolean isBack){
        if (noticeList.isEmpty()){
            if (isBack){
                finish();
            }
            return;
        }

        if (noticeList.size() == 1){
            NoticeInfo model = noticeList.get(0);
            // The message is tested for the literal 异常 to choose the single-disk template.
            // Otherwise the unformatted template is used, with the literal 状态“未格式化” cut out of the
            // message.
            if (model.message.contains("异常")){
                noticeErrorText = getString(R.string.device_need_format_single, model.message);
            } else {
                noticeErrorText = getString(R.string.device_need_format_new, model.message.replace("状态“未格式化”", ""));
            }

            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), noticeErrorText, getString(R.string.device_confirm_format), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {
                    // Confirming opens FormatActivity for that one disk without finishing this
                    // page, even when the dialog came from the back button.
                    Intent intent = new Intent(mContext, FormatActivity.class);
                    intent.putExtra("deviceSerial", deviceSerial);
                    intent.putExtra("diskIndex", model.index);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    if (isBack){
                        finish();
                    }
                }
            });
        } else {
            List<String> strings = new ArrayList<>();
            for (NoticeInfo model : noticeList) {
                strings.add(model.message);
            }
            // With two or more disks, the messages are joined with a full-width semicolon into one
            // text. Submit in this dialog does nothing, so only cancel can close the page when
            // isBack is true.
            noticeErrorText = getString(R.string.device_need_format_multi, String.join("；", strings));

            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), noticeErrorText, getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {

                }

                @Override
                public void onCancel() {
                    if (isBack){
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Raw capacity string from the capacity reply: one comma-separated value per disk, in
     * disk-index order. A value of "-1" or null skips the size step in getDeviceStatus.
     */
    private String diskCapacity = "";
    // 计算每个磁盘容量
    private void diskCapacity(){
        try {
            // Each callback of this request cancels the dialog again.
            dialog.show();

            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_DISK_CAPACITY.api, YsApi.DEVICE_DISK_CAPACITY.method, "", "", data.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                        dialog.cancel();

                        try {
                            // Only code "200" continues the chain. Any other code just closes the
                            // dialog, so the status and record requests are never made.
                            switch (data.getCode()){
                                case "200":
                                    diskCapacity = data.getData().getData().getDiskCapacity();
                                    // getDeviceStatus is called only after diskCapacity is stored,
                                    // because its size step reads that value.
                                    getDeviceStatus();
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        }

                        @Override
                        public void onFailure(String error) {
                            dialog.cancel();
                            CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                        }
                    });
        }catch (Exception e){
        }
    }

    private void getDeviceStatus(){
        try {
            dialog.show();

            JSONObject storageStatusData = new JSONObject();
            storageStatusData.put("deviceSerial", deviceSerial);

            JSONObject localStorageStatusData = new JSONObject();
            localStorageStatusData.put("deviceSerial", deviceSerial);

            // The same serial JSON is passed as both the fifth and the sixth argument.
            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FORMAT_STATUS.api, YsApi.DEVICE_FORMAT_STATUS.method, "", storageStatusData.toString(), localStorageStatusData.toString(),
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                        dialog.cancel();

                        try {
                            switch (data.getCode()){
                                case "200":
                                    // A meta code other than 200 shows the no-data view, but
                                    // processing goes on. The check at the end sets the list and
                                    // no-data views again, based on whether any disk was parsed.
                                    if (data.getData().getMeta().getCodeX() != 200) {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.noDataView.setVisibility(View.VISIBLE);
                                        binding.notice.setVisibility(View.GONE);
                                        binding.recordView.setVisibility(View.GONE);
                                    }

                                    List<DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO> storageStatusDTO = data.getData().getData().getStorageStatus();

                                    // A new local list shadows the field. The adapter only sees it
                                    // through replaceData below.
                                    List<DiskModel> list = new ArrayList<>();
                                    // Cleared before each rebuild so that reloading through the
                                    // submit button does not stack notices.
                                    noticeList.clear();

                                    for (DeviceConfigModel.DataDTO.DataDTOS.StorageStatusDTO dtoData : storageStatusDTO){
                                        DiskModel model = new DiskModel();
                                        String index = dtoData.getIndex();
                                        model.setDiskIndex(index);
                                        model.setName(getString(R.string.device_disk_name_format, dtoData.getName(), index));
                                        model.setStatus(dtoData.getStatusX());
                                        list.add(model);

                                        // Statuses "1" and "2" each add a notice with a different
                                        // message. Any other status adds only the list row.
                                        if ("1".equals(dtoData.getStatusX())){
                                            noticeList.add(new NoticeInfo(index, getString(R.string.device_media_abnormal_format, index)));
                                        } else if ("2".equals(dtoData.getStatusX())){
                                            noticeList.add(new NoticeInfo(index, getString(R.string.device_media_unformatted_format, index)));
                                        }
                                    }

                                    // The automatic notice uses isBack false, so cancelling it
                                    // keeps the page open. It is skipped without permission or
                                    // when from is 2 or 3.
                                    if (Utils.checkPermission("sbgl:sbgl:lxsz:nckgsh") && from != 2 && from != 3){
                                        noticeView(false);
                                    }

                                    if (diskCapacity != null && !"-1".equals(diskCapacity)) {
                                        String[] capacities = diskCapacity.split(",");
                                        for (DiskModel disk : list) {
                                            try {
                                                // Disk indexes are treated as 1-based, so index "1"
                                                // reads the first value. For example, with
                                                // diskCapacity "2048, 512", disk 1 gets 2048 /
                                                // 1024.0 = 2.0, rounded to 2, and disk 2 gets 512 /
                                                // 1024.0 = 0.5, rounded to 1.
                                                int index = Integer.parseInt(disk.getDiskIndex()) - 1;
                                                // An index outside the capacity list leaves that
                                                // disk's num unchanged. A negative value, a
                                                // non-numeric value or an unparsable disk index each
                                                // set num to 0.
                                                if (index >= 0 && index < capacities.length) {
                                                    String cap = capacities[index].trim();
                                                    try {
                                                        int capacity = Integer.parseInt(cap);
                                                        if (capacity >= 0) {
                                                            disk.setNum((int) Math.round(capacity / 1024.0));
                                                        } else {
                                                            disk.setNum(0);
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        disk.setNum(0);
                                                    }
                                                }
                                            } catch (NumberFormatException e) {
                                                disk.setNum(0);
                                            }
                                        }
                                    }

                                    // An empty list shows only the no-data view and skips
                                    // getRecord. Otherwise the list and the notice are shown and
                                    // the record mode is fetched.
                                    if (list.isEmpty()){
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.noDataView.setVisibility(View.VISIBLE);
                                        binding.notice.setVisibility(View.GONE);
                                        binding.recordView.setVisibility(View.GONE);
                                    }else{
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.noDataView.setVisibility(View.GONE);
                                        binding.notice.setVisibility(View.VISIBLE);
                                        mAdapter.replaceData(list);
                                        getRecord();
                                    }
                                    break;
                            }
                        }catch (Exception e){
                            Log.e("格式化测试", e.getMessage());
                            e.printStackTrace();
                        }
                        }

                        @Override
                        public void onFailure(String error) {
                            dialog.cancel();
                        }
                    });
        }catch (Exception e){
            dialog.cancel();
        }
    }

    private void getRecord(){
        try {
            // Shown again because getDeviceStatus cancelled the dialog just before calling
            // getRecord.
            dialog.show();

            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FULLDAY_RECORD_SWITCH_STATUS.api, YsApi.DEVICE_FULLDAY_RECORD_SWITCH_STATUS.method, "", data.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                            dialog.cancel();

                            try {
                                switch (data.getCode()){
                                    case "200":
                                        // Both the outer and the inner code must be "200" to set
                                        // the marks. Enable 0 marks the first option, 1 marks the
                                        // second, and any other value marks neither. An inner code
                                        // other than "200" hides the mode options and shows the
                                        // default notice text instead.
                                        if(data.getData().getCode().equals("200")){
                                            binding.ivSelectStatus1.setBackgroundResource(data.getData().getData().getEnable() == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
                                            binding.ivSelectStatus2.setBackgroundResource(data.getData().getData().getEnable() == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
                                        }else{
                                            binding.recordView.setVisibility(View.GONE);
                                            binding.notice.setText(getString(R.string.device_record_mode_default_notice));
                                        }
                                        break;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            dialog.cancel();
                            CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                        }
                    });
        }catch (Exception e){
        }
    }

    private void setRecord(int enable){
        try {
            dialog.show();

            JSONObject data = new JSONObject();
            data.put("deviceSerial", deviceSerial);
            data.put("enable", enable);

            DeviceService.deviceConfig(apiService, YsApi.DEVICE_FULLDAY_RECORD_SWITCH_SET.api, YsApi.DEVICE_FULLDAY_RECORD_SWITCH_SET.method, "", data.toString(), "",
                    new DeviceService.deviceConfigCallback() {
                        @Override
                        public void onSuccess(DeviceConfigModel data) {
                            dialog.cancel();

                            try {
                                switch (data.getCode()){
                                    case "200":
                                        // The toast shows for any outer "200" reply, but the marks
                                        // change only when the inner code is also "200". They
                                        // follow the requested enable, not a value read back from
                                        // the server.
                                        CustomToast.showCustomToast(mContext, data.getData().getMsg(), Gravity.CENTER, 0, 0, 0);

                                        if(data.getData().getCode().equals("200")){
                                            binding.ivSelectStatus1.setBackgroundResource(enable == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
                                            binding.ivSelectStatus2.setBackgroundResource(enable == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
                                        }
                                        break;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                        // A failure only closes the dialog, so the marks keep their previous
                        // state.
                        dialog.cancel();
                        }
                    });
        }catch (Exception e){
            dialog.cancel();
        }
    }
}
