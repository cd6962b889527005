/*
 * Collects the settings for binding a device, checks them, and sends them in one request through
 * GbService. The user picks an access type (with or without NVR), an IPC channel type and whether
 * the GB ID is random or typed in. Each such choice calls updateChannelView, which clears the
 * channel rows and channelCount and shows only the widgets that combination uses. Channel rows are
 * added and removed by rebuilding the adapter's list from field-by-field copies. On submit,
 * validateInput fills deviceName, deviceLicense and deviceCode, generateChannelInfoJson reads them
 * into channelInfoJson, and gb28181DeviceLicenseApply sends all these shared fields to the server.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.gb.GBIdValidator;
import com.evvetix.databinding.ActivityGbBindBinding;
import com.evvetix.model.AddChannelInfoModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GbBindActivity extends BaseNewActivity<ActivityGbBindBinding> {
    private Context mContext = this;
    private GbAddChannelListAdapter mAdapter;

    /**
     * Read from the "deviceCategory" intent extra in initData, defaulting to 0, and changed by the
     * value1 radio rows; with 0 the IPC-type row is shown.
     */
    private int deviceCategory = 0; // 接入类型：0:无NVR，1:有NVR
    /**
     * Only steers the layout when deviceCategory is 0, yet it is still sent with the request in
     * every mode.
     */
    private int ipcType = 1; // IPC通道类型：1:单通道IPC，2:多通道IPC
    private String deviceName = ""; // 设备名称
    private String deviceLicense = ""; // 设备密码
    /**
     * When true, the ID input is hidden and never read, so deviceCode keeps whatever value it last
     * had (empty at start) and is still sent.
     */
    private boolean randomDeviceCode = true; // 是否随机国标ID
    private String deviceCode = ""; // 国标ID
    /**
     * Set by generateChannelInfoJson just before the request; "[]" when no channel rows are sent.
     */
    private String channelInfoJson = ""; // 通道信息JSON
    /**
     * updateChannelView resets this to 0, then sets 2 for multi-channel IPC with a random ID
     * (picker range 2 to 4) and 1 for NVR with a random ID (stepper range 1 to 300); the manual
     * modes send rows instead and leave it at 0.
     */
    private int channelCount = 0; // 通道数量
    /**
     * Built once in initViews, shown when the request starts and cancelled in both callbacks.
     */
    private Dialog dialog;

    /**
     * Tracks whether the password field shows plain text; the pwdOn button toggles it.
     */
    private Boolean isShowPwd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityGbBindBinding initBinding() {
        return ActivityGbBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is missing.
        deviceCategory = getIntent().getIntExtra("deviceCategory", 0);
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.device_bind_device));
        // Only created here; it stays hidden until gb28181DeviceLicenseApply shows it.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.gb_adding));

        // 初始化适配器
        mAdapter = new GbAddChannelListAdapter(R.layout.item_gb_add_channel_view, new ArrayList<>());
        // 关闭RecyclerView的条目变更动画
        ((SimpleItemAnimator) binding.channelList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.channelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.channelList.setAdapter(mAdapter);

        // 初始化点击事件
        initClickListeners();
        // Must run after mAdapter is assigned, because updateChannelView starts by clearing the
        // adapter; it sets up the screen for the starting deviceCategory with ipcType 1 and a
        // random ID.
        updateChannelView();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        // The value1 rows only set deviceCategory, because updateChannelView redraws the value1
        // radios itself.
        binding.value1Lv1.setOnClickListener(view -> {
            deviceCategory = 0;
            updateChannelView();
        });
        binding.value1Lv2.setOnClickListener(view -> {
            deviceCategory = 1;
            updateChannelView();
        });

        // updateChannelView does not redraw the value2 radios, so each row highlights itself
        // afterwards; passing true marks the second option.
        binding.value2Lv1.setOnClickListener(view -> {
            ipcType = 1;
            updateChannelView();
            setRadioSelection(binding.value2Iv1, binding.value2Iv2, false);
        });
        binding.value2Lv2.setOnClickListener(view -> {
            ipcType = 2;
            updateChannelView();
            setRadioSelection(binding.value2Iv1, binding.value2Iv2, true);
        });

        // Any mode change also discards the channel rows, since updateChannelView resets the
        // adapter and channelCount.
        binding.value3Lv1.setOnClickListener(view -> {
            randomDeviceCode = true;
            binding.gbIdEt.setVisibility(View.GONE);
            binding.gbIdNotice.setVisibility(View.GONE);
            updateChannelView();
            setRadioSelection(binding.value3Iv1, binding.value3Iv2, false);
        });
        binding.value3Lv2.setOnClickListener(view -> {
            randomDeviceCode = false;
            binding.gbIdEt.setVisibility(View.VISIBLE);
            binding.gbIdNotice.setVisibility(View.VISIBLE);
            updateChannelView();
            setRadioSelection(binding.value3Iv1, binding.value3Iv2, true);
        });

        // 清除按钮点击事件
        binding.clearPwd.setOnClickListener(view -> binding.passwordEt.setText(""));

        // Switches between the plain-text and masked transformation and swaps the eye icon to
        // match.
        binding.pwdOn.setOnClickListener(view -> {
            try {
                if (!isShowPwd) {
                    isShowPwd = true;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_11);
                    binding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPwd = false;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_10);
                    binding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The picker used in multi-channel IPC random mode.
        binding.selectChannelLv1.setOnClickListener(view -> {
            String title = getString(R.string.gb_select_channel_count);
            String message = "";
            String[] values = new String[]{"2", "3", "4"};
            // Preselects the entry that matches the current count, e.g. a count of 3 gives index
            // 1; a count with no match, such as 0, leaves index 0 ("2") checked.
            int checkedItem = 0;
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(channelCount + "")) {
                    checkedItem = i;
                }
            }
            CommonDialog.showPickerDialog(mContext, title, message, values, checkedItem, which -> {
                // The chosen entry becomes both channelCount and the label, e.g. which 2 gives 4.
                channelCount = Integer.parseInt(values[which]);
                binding.selectChannelNum.setText(values[which]);
            });
        });

        // 减少按钮点击事件
        binding.deBtn.setOnClickListener(view -> {
            // Reads the text field first so that a number typed by hand counts. The decrement
            // stops at 1, e.g. 5 becomes 4, 1 stays 1, and empty or non-numeric text gives 0,
            // which stays 0.
            channelCount = getNum();
            if (channelCount > 1) {
                channelCount--;
            }
            setNum(channelCount);
            updateTimeBtnStatus(channelCount);
        });
        // 增加按钮点击事件
        binding.addBtn.setOnClickListener(view -> {
            // The increment stops at 300, e.g. 299 becomes 300 and 300 stays 300; a larger typed
            // value such as 500 is left unchanged here, and submit brings it back to 300.
            channelCount = getNum();
            if (channelCount < 300) {
                channelCount++;
            }
            setNum(channelCount);
            updateTimeBtnStatus(channelCount);
        });

        // 添加通道按钮
        binding.addChannel.setOnClickListener(view -> addNewChannel());
        binding.cancel.setOnClickListener(view -> finish());
        // Validation, JSON building and the request all run inside submit.
        binding.submit.setOnClickListener(view -> submit());// 保存数据

        // 适配器删除按钮点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click reported by the adapter removes the row at that position.
                deleteChannel(position);
            }
        });
    }

    /**
     * 直接添加新通道 - 避免使用getData().add()方法
     */
    private void addNewChannel() {
        // 获取当前数据的深拷贝，防止直接修改原始数据
        List<AddChannelInfoModel> currentList = getDeepCopyOfData();
        Log.e("修改通道", "添加前列表: " + new Gson().toJson(currentList));

        // 查找第一个可用的通道号
        int newChannelNo = findAvailableChannelNo(currentList);
        Log.e("修改通道", "找到的可用通道号: " + newChannelNo);

        // -1 means every number from 1 to the mode's maximum is in use, e.g. channels 1 to 4 in
        // multi-channel IPC manual mode.
        if (newChannelNo == -1) {
            showToast(getString(R.string.gb_max_channel_limit));
            return;
        }

        // 创建新通道
        AddChannelInfoModel newChannel = new AddChannelInfoModel();
        // A new row starts with an empty name and code; validateChannelInfo rejects it at submit
        // until both are filled.
        newChannel.setChannelName("");
        newChannel.setChannelDeviceCode("");
        newChannel.setChannelNo(newChannelNo);

        // 创建新列表并设置数据
        List<AddChannelInfoModel> newList = new ArrayList<>(currentList);
        newList.add(newChannel);
        // The adapter gets a new list of copies that keeps each row's current values, rather than
        // having its own list changed in place.
        mAdapter.setNewData(newList);

        Log.e("修改通道", "添加后列表: " + new Gson().toJson(newList));
        // Hides the add button once the row count reaches the mode's maximum and refreshes the
        // count label.
        updateChannelUI();
    }

    /**
     * 删除通道 - 避免使用getData().remove()方法
     */
    private void deleteChannel(int position) {
        // 获取当前数据的深拷贝
        List<AddChannelInfoModel> currentList = getDeepCopyOfData();
        Log.e("修改通道", "删除前列表: " + new Gson().toJson(currentList));

        // A position outside the list, such as a stale click, leaves the rows unchanged.
        if (position < 0 || position >= currentList.size()) {
            return;
        }

        // 创建新列表（排除要删除的项）
        List<AddChannelInfoModel> newList = new ArrayList<>();

        // 复制除要删除的项之外的所有数据
        for (int i = 0; i < currentList.size(); i++) {
            // Remaining rows keep their channelNo, so deleting 2 from 1,2,3 leaves 1,3, and the
            // next add reuses 2.
            if (i != position) {
                // 使用深拷贝添加到新列表
                AddChannelInfoModel original = currentList.get(i);
                AddChannelInfoModel copy = new AddChannelInfoModel();
                copy.setChannelNo(original.getChannelNo());
                copy.setChannelName(original.getChannelName());
                copy.setChannelDeviceCode(original.getChannelDeviceCode());
                newList.add(copy);
            }
        }

        // 设置新列表到适配器
        mAdapter.setNewData(newList);
        Log.e("修改通道", "删除后列表: " + new Gson().toJson(newList));
        updateChannelUI();
    }

    /**
     * 获取当前数据的深拷贝，防止直接修改原始数据
     */
    private List<AddChannelInfoModel> getDeepCopyOfData() {
        // This is the adapter's own list; only the copies built below are put into new lists.
        List<AddChannelInfoModel> original = mAdapter.getData();
        List<AddChannelInfoModel> copy = new ArrayList<>();

        // Copies only channelNo, channelName and channelDeviceCode, the three fields this screen
        // reads and writes.
        for (AddChannelInfoModel item : original) {
            AddChannelInfoModel newItem = new AddChannelInfoModel();
            newItem.setChannelNo(item.getChannelNo());
            newItem.setChannelName(item.getChannelName());
            newItem.setChannelDeviceCode(item.getChannelDeviceCode());
            copy.add(newItem);
        }

        return copy;
    }

    /**
     * Whichever side is selected gets the highlighted border and the other side gets the grey one.
     */
    private static void setRadioSelection(ImageView ivLeft, ImageView ivRight, boolean selectRight) {
        ivLeft.setBackgroundResource(selectRight ? R.drawable.border_999999_bg_ffffff : R.drawable.border_00a9fe_bg_ffffff_circle_5);
        ivRight.setBackgroundResource(selectRight ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
    }

    private void updateChannelView() {
        // 清空现有通道数据
        mAdapter.setNewData(new ArrayList<>());

        // The IPC-type row is shown only for access without NVR, since ipcType affects only those
        // layouts.
        binding.lv2.setVisibility(deviceCategory == 0 ? View.VISIBLE : View.GONE);
        setRadioSelection(binding.value1Iv1, binding.value1Iv2, deviceCategory == 1);
        // The ID hint differs between the two access types.
        binding.gbIdNotice.setText(getString(deviceCategory == 0 ? R.string.gb_text_3 : R.string.gb_id_rule_111));

        // Reset here so that no count from an earlier mode survives; the branches below set their
        // own starting count.
        channelCount = 0;

        // Single-channel IPC hides the whole channel section in both ID modes, so no rows or count
        // are sent from this screen.
        if (deviceCategory == 0 && ipcType == 1 && randomDeviceCode) {
            binding.channelView.setVisibility(View.GONE);
        } else if (deviceCategory == 0 && ipcType == 1 && !randomDeviceCode) {
            binding.channelView.setVisibility(View.GONE);
        } else if (deviceCategory == 0 && ipcType == 2 && randomDeviceCode) {
            // Multi-channel IPC with a random ID needs only a count, so only the picker is shown,
            // starting at 2.
            binding.channelView.setVisibility(View.VISIBLE);
            binding.selectChannelLv1.setVisibility(View.VISIBLE);
            binding.selectChannelLv2.setVisibility(View.GONE);
            binding.addChannel.setVisibility(View.GONE);
            binding.channelNum.setText(getString(R.string.gb_text_6));
            binding.channelList.setVisibility(View.GONE);
            channelCount = 2;
            binding.selectChannelNum.setText(channelCount + "");
        } else if (deviceCategory == 0 && ipcType == 2 && !randomDeviceCode) {
            // Multi-channel IPC with a typed ID shows an editable list seeded with channels 1 and
            // 2; at submit, channel 1 takes the device's own name and ID.
            binding.channelView.setVisibility(View.VISIBLE);
            binding.selectChannelLv1.setVisibility(View.GONE);
            binding.selectChannelLv2.setVisibility(View.GONE);
            binding.addChannel.setVisibility(View.VISIBLE);
            binding.channelList.setVisibility(View.VISIBLE);

            // 使用直接方式添加通道 - 创建新列表并设置
            List<AddChannelInfoModel> newList = new ArrayList<>();

            AddChannelInfoModel data = new AddChannelInfoModel();
            data.setChannelNo(1);
            newList.add(data);

            AddChannelInfoModel data1 = new AddChannelInfoModel();
            data1.setChannelNo(2);
            newList.add(data1);

            // 设置类型并刷新
            mAdapter.setType(0);
            mAdapter.setNewData(newList);
            binding.channelNum.setText(getString(R.string.gb_channel_count, newList.size()));
        } else if (deviceCategory == 1 && randomDeviceCode) {
            // NVR with a random ID shows the stepper, which starts at 1.
            binding.channelView.setVisibility(View.VISIBLE);
            binding.selectChannelLv1.setVisibility(View.GONE);
            binding.selectChannelLv2.setVisibility(View.VISIBLE);
            binding.addChannel.setVisibility(View.GONE);
            binding.channelNum.setText(getString(R.string.gb_text_6));
            binding.channelList.setVisibility(View.GONE);
            channelCount = 1;
            binding.num.setText(channelCount + "");
        } else if (deviceCategory == 1 && !randomDeviceCode) {
            // NVR with a typed ID starts with one editable row, channel 1, which is sent with its
            // own name and code.
            binding.channelView.setVisibility(View.VISIBLE);
            binding.selectChannelLv1.setVisibility(View.GONE);
            binding.selectChannelLv2.setVisibility(View.GONE);
            binding.addChannel.setVisibility(View.VISIBLE);
            binding.channelList.setVisibility(View.VISIBLE);

            // 使用直接方式添加通道
            List<AddChannelInfoModel> newList = new ArrayList<>();

            AddChannelInfoModel data = new AddChannelInfoModel();
            data.setChannelNo(1);
            newList.add(data);

            // 设置类型并刷新
            mAdapter.setType(1);
            mAdapter.setNewData(newList);
            binding.channelNum.setText(getString(R.string.gb_channel_count, newList.size()));
        }
    }

    /**
     * Returns 0 for empty text and for text that does not parse, e.g. "12a" or a number beyond the
     * int range.
     */
    private int getNum() {
        String strText = binding.num.getText().toString().trim();
        if (strText.isEmpty()) {
            return 0;
        } else {
            try {
                return Integer.parseInt(strText);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private void setNum(int num) {
        binding.num.setText(String.valueOf(num));
        // Moves the caret to the end of the new text.
        binding.num.setSelection(binding.num.getText().length()); // 移动光标到末尾
    }

    /**
     * The minus icon switches at 1 and the plus icon at 300, the stepper's own limits; e.g. 1
     * shows de_icon and 300 shows add_icon2.
     */
    private void updateTimeBtnStatus(int num) {
        if (num <= 1) {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon);
        } else {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }

        if (num >= 300) {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon);
        }
    }

    /**
     * 查找可用的通道号
     */
    private int findAvailableChannelNo(List<AddChannelInfoModel> currentList) {
        // An empty list returns 1 without checking the maximum.
        if (currentList == null || currentList.isEmpty()) {
            return 1;
        }

        // 使用Set存储已使用的通道号
        Set<Integer> usedChannelNos = new HashSet<>();
        for (AddChannelInfoModel channel : currentList) {
            // Null rows are skipped and reserve no number.
            if (channel != null) {
                usedChannelNos.add(channel.getChannelNo());
            }
        }

        Log.e("查找可用通道", "已使用通道号: " + new Gson().toJson(usedChannelNos));

        // Returns the smallest unused number from 1 upward, e.g. used {1, 3} gives 2; with no
        // limit, the loop always finds one.
        int maxChannels = getMaxChannels();
        Log.e("查找可用通道", "最大通道数: " + maxChannels);

        // 从1开始查找可用的通道号
        for (int i = 1; i <= maxChannels; i++) {
            if (!usedChannelNos.contains(i)) {
                Log.e("查找可用通道", "找到可用通道号: " + i);
                return i;
            }
        }

        Log.e("查找可用通道", "无可用通道号");
        return -1;
    }

    /**
     * 获取最大通道数
     */
    private int getMaxChannels() {
        // The two limits match the only modes in which the add button is shown.
        if (deviceCategory == 0 && ipcType == 2 && !randomDeviceCode) {
            // 多通道IPC模式，非随机国标ID情况：最多4个通道
            return 4;
        } else if (deviceCategory == 1 && !randomDeviceCode) {
            // NVR连接情况：最多300个通道
            return 300;
        }
        // 其他情况不限制
        return Integer.MAX_VALUE;
    }

    /**
     * 更新通道UI显示：通道数和添加按钮可见性
     */
    private void updateChannelUI() {
        List<AddChannelInfoModel> currentList = mAdapter.getData();
        int maxChannels = getMaxChannels();

        // E.g. a fourth row in multi-channel IPC manual mode hides the add button.
        if (currentList.size() >= maxChannels) {
            binding.addChannel.setVisibility(View.GONE);
        } else {
            binding.addChannel.setVisibility(View.VISIBLE);
        }

        binding.channelNum.setText(getString(R.string.gb_channel_count, currentList.size()));
    }

    private void submit() {
        // 输入验证
        if (!validateInput()) {
            return;
        }
        // 生成通道信息JSON
        if (!generateChannelInfoJson()) {
            return;
        }
        // Only NVR with a random ID takes its count from the stepper; the picker mode already set
        // channelCount.
        if (deviceCategory == 1 && randomDeviceCode) {
            // Re-read from the text field because the user may have typed it; e.g. 0 becomes 1 and
            // submit stops, so the corrected value has to be submitted again.
            channelCount = getNum(); // 通道数量
            if (channelCount < 1 || channelCount > 300) {
                // Out-of-range counts are put back within the button bounds for the user to confirm.
                channelCount = Math.max(1, Math.min(300, channelCount));
                setNum(channelCount);
                updateTimeBtnStatus(channelCount);
                return;
            }
        }
        // Reached only after all checks have passed.
        gb28181DeviceLicenseApply();
    }

    /**
     * 输入验证
     */
    private boolean validateInput() {
        // 设备名称验证
        deviceName = binding.deviceName.getText().toString().trim();
        // The trimmed name is kept in deviceName for the request and for the main channel.
        if (TextUtils.isEmpty(deviceName)) {
            showToast(getString(R.string.gb_name_device_input));
            return false;
        }
        // 设备密码验证
        deviceLicense = binding.passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(deviceLicense)) {
            showToast(getString(R.string.gb_device_password_input));
            return false;
        }
        // 密码长度验证（4-20位）
        if (deviceLicense.length() < 4 || deviceLicense.length() > 20) {
            showToast(getString(R.string.gb_password_length_rule));
            return false;
        }
        // 密码字符验证（只允许字母和数字）
        if (!deviceLicense.matches("^[a-zA-Z0-9]+$")) {
            showToast(getString(R.string.gb_password_char_rule));
            return false;
        }
        // 国标ID验证（非随机情况）
        if (!randomDeviceCode) {
            deviceCode = binding.gbIdEt.getText().toString().trim();
            // The validator gets "132" for deviceCategory 0 and "111" for 1, and its message is
            // shown unchanged when the ID fails.
            String codeCategory = deviceCategory == 0 ? "132" : "111";
            GBIdValidator.ValidationResult validationResult = GBIdValidator.validateGbId(deviceCode, codeCategory);
            if (!validationResult.isValid) {
                showToast(validationResult.message);
                return false;
            }
        }
        return true;
    }

    /**
     * 生成通道信息JSON
     */
    private boolean generateChannelInfoJson() {
        try {
            List<AddChannelInfoModel> currentList = mAdapter.getData();
            // Modes without a row list, such as random ID or single-channel IPC, send "[]".
            if (currentList == null || currentList.isEmpty()) {
                channelInfoJson = "[]";
                return true;
            }
            JSONArray channelArray = new JSONArray();
            // 多通道IPC情况（deviceCategory == 0 && ipcType == 2 && randomDeviceCode == false）
            if (deviceCategory == 0 && ipcType == 2 && !randomDeviceCode) {
                if (!processMultiChannelIPC(channelArray, currentList)) {
                    return false;
                }
            }
            // NVR连接情况（deviceCategory == 1 && randomDeviceCode == false）
            else if (deviceCategory == 1 && !randomDeviceCode) {
                if (!processNVRChannels(channelArray, currentList)) {
                    return false;
                }
            }
            if (channelArray.length() == 0) {
                channelInfoJson = "[]";
            } else {
                channelInfoJson = channelArray.toString();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.gb_generate_channel_fail));
            return false;
        }
    }

    /**
     * 处理多通道IPC数据
     */
    private boolean processMultiChannelIPC(JSONArray channelArray, List<AddChannelInfoModel> currentList) {
        try {
            for (int i = 0; i < currentList.size(); i++) {
                AddChannelInfoModel channel = currentList.get(i);
                JSONObject channelObj = new JSONObject();
                // 主通道（channelNo == 1）
                if (channel.getChannelNo() == 1) {
                    if (!validateChannelInfo(deviceName, deviceCode, getString(R.string.gb_main_channel))) {
                        return false;
                    }
                    channelObj.put("channelNo", channel.getChannelNo());
                    channelObj.put("channelName", deviceName);
                    channelObj.put("channelDeviceCode", deviceCode);
                } else {
                    // 子通道
                    String channelName = channel.getChannelName();
                    String channelDeviceCode = channel.getChannelDeviceCode();
                    if (!validateChannelInfo(channelName, channelDeviceCode, getString(R.string.gb_channel_desc, channel.getChannelNo()))) {
                        return false;
                    }
                    channelObj.put("channelNo", channel.getChannelNo());
                    channelObj.put("channelName", channelName);
                    channelObj.put("channelDeviceCode", channelDeviceCode);
                }
                channelArray.put(channelObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 处理NVR通道数据
     */
    private boolean processNVRChannels(JSONArray channelArray, List<AddChannelInfoModel> currentList) {
        try {
            for (int i = 0; i < currentList.size(); i++) {
                AddChannelInfoModel channel = currentList.get(i);
                // Every NVR row, channel 1 included, is checked and sent with its own name and
                // code.
                String channelName = channel.getChannelName();
                String channelDeviceCode = channel.getChannelDeviceCode();
                if (!validateChannelInfo(channelName, channelDeviceCode, getString(R.string.gb_channel_desc, channel.getChannelNo()))) {
                    return false;
                }
                JSONObject channelObj = new JSONObject();
                channelObj.put("channelNo", channel.getChannelNo());
                channelObj.put("channelName", channelName);
                channelObj.put("channelDeviceCode", channelDeviceCode);
                channelArray.put(channelObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 验证通道信息
     */
    private boolean validateChannelInfo(String channelName, String channelDeviceCode, String channelDesc) {
        // channelDesc is put into the message so the user knows which channel has the empty field.
        if (TextUtils.isEmpty(channelName)) {
            showToast(getString(R.string.gb_name_not_empty, channelDesc));
            return false;
        }
        if (TextUtils.isEmpty(channelDeviceCode)) {
            showToast(getString(R.string.gb_code_not_empty, channelDesc));
            return false;
        }
        return true;
    }

    /**
     * Shows a centered toast with no offset.
     */
    private void showToast(String message) {
        CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
    }


    private void gb28181DeviceLicenseApply() {
        // Shown before the call; both callbacks cancel it, so it never stays open after a reply.
        dialog.show();
        // channelCount is 0 for single-channel and manual modes, which send their details in
        // channelInfoJson.
        GbService.gb28181DeviceLicenseApply(deviceCategory, deviceName, deviceLicense, deviceCode, randomDeviceCode, channelInfoJson, ipcType, channelCount, new GbService.HttpSuccessModel2Callback() {
            @Override
            public void onSuccess(HttpSuccess2Model httpSuccessModel) {
                dialog.cancel();
                // The server's message is shown whatever the result.
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    // Only the code string "200" closes the screen; any other code leaves the form
                    // filled in so it can be changed and submitted again.
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // The error text is shown as is, and the form stays open.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
