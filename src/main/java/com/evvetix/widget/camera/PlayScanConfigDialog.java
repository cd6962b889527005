/*
 * Shows a bottom-sheet dialog for editing a set of scan options, keeping them in static fields
 * until they are written to SharedPreferences. showDialog builds the view, initData loads stored
 * values (or fills defaults on a first open) and paints the switches, radio pairs and summary
 * texts, and setListeners wires every control to change those fields and repaint. Multi-value rows
 * open a second dialog that marks a freshly built item list from a comma-separated id string and
 * returns the new selection as another such string; the battery threshold uses a 0–100 picker.
 * Only the submit button persists; closing drops edits because the next open reloads from
 * preferences.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.common.CommonSelectStatusListAdapter;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogCameraScanConfigViewBinding;
import com.evvetix.databinding.DialogSxCommonView2Binding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * All state is static, so only one dialog is tracked at a time; each showDialog call overwrites
 * the binding, dialog, context and listener left by the previous one.
 */
public class PlayScanConfigDialog {
    
    // 配置保存成功回调接口
    public interface OnConfigSavedListener {
        /**
         * Invoked from the submit handler after saveAllConfig has written every value and shown
         * its toast, and before the dialog is dismissed.
         */
        void onConfigSaved();
    }
    
    // 通用多选回调
    public interface OnCommonMultiSelectCallback {
        /**
         * Receives the chosen ids joined by commas in the order of the list given to the picker,
         * or an empty string when nothing is selected.
         */
        void onSubmit(String selectedIds);
    }
    
    /**
     * Binding and dialog currently shown; every helper below reads these, so they are only valid
     * after showDialog has run.
     */
    private static DialogCameraScanConfigViewBinding mBinding;
    private static Dialog mDialog;
    /**
     * Working copies of the nine on/off flags: loaded from preferences on open, flipped by the
     * click handlers, and written back only by saveAllConfig.
     */
    private static boolean mIsOpenPlayScan;
    private static boolean mIsOpenSDScan;
    private static boolean mIsOpenSDStateScan;
    private static boolean mIsOpenCloudScan;
    private static boolean mIsOpenRecordModeScan;
    private static boolean mIsOpenWorkModeScan;
    private static boolean mIsOpenBatteryScan;
    private static boolean mIsOpenBatteryStateScan;
    private static boolean mIsOpenOSDScan;
    /**
     * Working copies of the option values: single codes for the radio pairs (SD, record mode,
     * OSD), comma-separated id lists for the multi-select rows, and a number string for the
     * battery threshold.
     */
    private static String mSDNotice;
    private static String mSDStateNotice;
    private static String mCloudStateNotice;
    private static String mRecordModeNotice;
    private static String mWorkModeNotice;
    private static String mBatteryNotice;
    private static String mBatteryStateNotice;
    private static String mOSDNotice;
    /**
     * Used for string lookups and for creating the nested dialogs, so it is the context passed to
     * the latest showDialog.
     */
    private static Context mContext;
    /**
     * Null when the one-argument overload was used; the submit handler checks for that before
     * calling it.
     */
    private static OnConfigSavedListener mSavedListener;
    
    /**
     * 显示播放扫描配置弹窗
     */
    public static void showDialog(Context context) {
        // Delegates with no listener, so submitting only saves and closes.
        showDialog(context, null);
    }
    
    /**
     * 显示播放扫描配置弹窗
     */
    public static void showDialog(Context context, OnConfigSavedListener listener) {
        // Order matters: the binding must exist before initData paints it and setListeners wires
        // it, and the bottom gravity is applied to the window before show.
        mContext = context;
        mSavedListener = listener;
        mDialog = new Dialog(context, R.style.BottomDialog);
        mBinding = DialogCameraScanConfigViewBinding.inflate(LayoutInflater.from(context));
        mDialog.setContentView(mBinding.getRoot());
        initData(context);
        setListeners();
        CommonDialog.setWindow(mDialog, Gravity.BOTTOM);
        mDialog.show();
    }
    
    private static void initData(Context context) {
        // Preferences are read first so the default check below sees the stored state.
        loadConfigFromSharedPreferences();
        // Defaults replace the loaded values only when the master flag is off and no SD code has
        // been stored; if an SD code exists, the stored values are kept even with the master flag
        // off.
        if (!mIsOpenPlayScan && isFirstTimeOpen()) {
            setDefaultValues();
        }
        // The checked state is set before setListeners attaches the change listener, so this
        // initial check does not run setAllSwitchesEnabled.
        mBinding.value1.setChecked(mIsOpenPlayScan);
        mBinding.scanView.setVisibility(mIsOpenPlayScan ? View.VISIBLE : View.GONE);
        initSwitchState();
        initSelectState();
    }
    
    private static boolean isFirstTimeOpen() {
        // A missing or empty stored SD code is the only marker used; no other key is consulted.
        return SharedPreferencesUtils.getStringValue(StaticDataUtils.SDNotice) == null ||
               SharedPreferencesUtils.getStringValue(StaticDataUtils.SDNotice).isEmpty();
    }
    
    private static void setDefaultValues() {
        // Defaults are placed in the fields only; nothing reaches preferences until submit, so
        // closing without saving lets the next open apply them again.
        mIsOpenPlayScan = true;
        mIsOpenSDScan = true;
        mIsOpenSDStateScan = true;
        mIsOpenCloudScan = true;
        mIsOpenRecordModeScan = true;
        mIsOpenWorkModeScan = false;
        mIsOpenBatteryScan = true;
        mIsOpenBatteryStateScan = false;
        mIsOpenOSDScan = false;
        mSDNotice = "1";
        mSDStateNotice = "1,2";
        mCloudStateNotice = "-1,0,2";
        mRecordModeNotice = "0";
        mWorkModeNotice = "0,1,3";
        mBatteryNotice = "20";
        mBatteryStateNotice = "4";
        mOSDNotice = "1";
    }
    
    /**
     * Reads nine flags and eight strings; strings may come back null or empty, which the text
     * helpers show as the not-selected label and the battery row replaces with a fallback.
     */
    private static void loadConfigFromSharedPreferences() {
        mIsOpenPlayScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenPlayScan);
        mIsOpenSDScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenSDScan);
        mIsOpenSDStateScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenSDStateScan);
        mIsOpenCloudScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenCloudScan);
        mIsOpenRecordModeScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenRecordModeScan);
        mIsOpenWorkModeScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenWorkModeScan);
        mIsOpenBatteryScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenBatteryScan);
        mIsOpenBatteryStateScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenBatteryStateScan);
        mIsOpenOSDScan = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenOSDScan);
        mSDNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.SDNotice);
        mSDStateNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.SDStateNotice);
        mCloudStateNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.CloudStateNotice);
        mRecordModeNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.RecordModeNotice);
        mWorkModeNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.WorkModeNotice);
        mBatteryNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.BatteryNotice);
        mBatteryStateNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.BatteryStateNotice);
        mOSDNotice = SharedPreferencesUtils.getStringValue(StaticDataUtils.OSDNotice);
    }
    
    /**
     * Paints each row from its own flag without the master gate; when the master flag is off the
     * whole scanView is hidden anyway.
     */
    private static void initSwitchState() {
        setSwitchIcon(mBinding.value2, mIsOpenSDScan);
        setSwitchIcon(mBinding.value3, mIsOpenSDStateScan);
        setSwitchIcon(mBinding.value4, mIsOpenCloudScan);
        setSwitchIcon(mBinding.value5, mIsOpenRecordModeScan);
        setSwitchIcon(mBinding.value6, mIsOpenWorkModeScan);
        setSwitchIcon(mBinding.value7, mIsOpenBatteryScan);
        setSwitchIcon(mBinding.value8, mIsOpenOSDScan);
        setSwitchIcon(mBinding.value9, mIsOpenBatteryStateScan);
    }
    
    private static void initSelectState() {
        // Each radio pair lights its second image for one code: SD "1", record mode "0", OSD "1";
        // any other value, including null, lights the first.
        setRadioSelection(mBinding.value2Iv1, mBinding.value2Iv2, "1".equals(mSDNotice));
        mBinding.valueTv3.setText(getSDStateText(mSDStateNotice));
        mBinding.valueTv4.setText(getCloudStateText(mCloudStateNotice));
        setRadioSelection(mBinding.value5Iv1, mBinding.value5Iv2, "0".equals(mRecordModeNotice));
        mBinding.valueTv6.setText(getWorkModeText(mWorkModeNotice));
        // An empty threshold is replaced by "20" in the field itself, so that is also what gets
        // saved on submit.
        if (TextUtils.isEmpty(mBatteryNotice)) mBatteryNotice = "20";
        mBinding.valueTv7.setText(mContext.getString(R.string.camera_scan_battery_below) + mBatteryNotice + "%");
        mBinding.valueTv9.setText(getBatteryStateText(mBatteryStateNotice));
        setRadioSelection(mBinding.value8Iv1, mBinding.value8Iv2, "1".equals(mOSDNotice));
    }
    
    private static void setListeners() {
        // Turning the master switch off only hides the row group and paints icons as off; the
        // individual flags keep their values, so turning it back on restores the earlier icons.
        mBinding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsOpenPlayScan = isChecked;
            setAllSwitchesEnabled(isChecked);
        });
        
        // The SD switch toggles from its whole row container rather than from the icon, unlike the
        // rows wired through setSwitchClickListener.
        mBinding.action2Lv.setOnClickListener(v -> {
            mIsOpenSDScan = !mIsOpenSDScan;
            setSwitchIcon(mBinding.value2, mIsOpenSDScan);
        });
        // SD pair: the first option stores "0" and the second "1", matching the "1" test in
        // initSelectState.
        mBinding.value2Lv1.setOnClickListener(v -> { mSDNotice = "0"; setRadioSelection(mBinding.value2Iv1, mBinding.value2Iv2, false); });
        mBinding.value2Lv2.setOnClickListener(v -> { mSDNotice = "1"; setRadioSelection(mBinding.value2Iv1, mBinding.value2Iv2, true); });
        // Each multi-select row passes its current id string so the picker can pre-mark items, and
        // the callback both stores the new string and rewrites the summary text.
        mBinding.valueTv3.setOnClickListener(v -> showCommonMultiSelectDialog(
                mContext.getString(R.string.camera_scan_sd_state_title),
                getSDStateList(), mSDStateNotice,
                content -> { mSDStateNotice = content; mBinding.valueTv3.setText(getSDStateText(content)); }));
        mBinding.valueTv4.setOnClickListener(v -> showCommonMultiSelectDialog(
                mContext.getString(R.string.camera_scan_cloud_state_title),
                getCloudStateList(), mCloudStateNotice,
                content -> { mCloudStateNotice = content; mBinding.valueTv4.setText(getCloudStateText(content)); }));
        // The mapping here is reversed relative to the SD pair: the first option stores "1" and
        // the second "0", matching the "0" test in initSelectState.
        mBinding.value5Lv1.setOnClickListener(v -> { mRecordModeNotice = "1"; setRadioSelection(mBinding.value5Iv1, mBinding.value5Iv2, false); });
        mBinding.value5Lv2.setOnClickListener(v -> { mRecordModeNotice = "0"; setRadioSelection(mBinding.value5Iv1, mBinding.value5Iv2, true); });
        mBinding.valueTv6.setOnClickListener(v -> showCommonMultiSelectDialog(
                mContext.getString(R.string.camera_scan_work_mode_title),
                getWorkModeList(), mWorkModeNotice,
                content -> { mWorkModeNotice = content; mBinding.valueTv6.setText(getWorkModeText(content)); }));
        mBinding.valueTv7.setOnClickListener(v -> showBatteryThresholdDialog());
        // The battery-state switch has its own handler instead of setSwitchClickListener, so its
        // repaint uses the field directly rather than getSwitchStateFromVariable.
        mBinding.value9.setOnClickListener(v -> {
            mIsOpenBatteryStateScan = !mIsOpenBatteryStateScan;
            setSwitchIcon(mBinding.value9, mIsOpenBatteryStateScan);
        });
        mBinding.valueTv9.setOnClickListener(v -> showCommonMultiSelectDialog(
                mContext.getString(R.string.camera_scan_power_state_title),
                getBatteryStateList(), mBatteryStateNotice,
                content -> { mBatteryStateNotice = content; mBinding.valueTv9.setText(getBatteryStateText(content)); }));
        mBinding.value8Lv1.setOnClickListener(v -> { mOSDNotice = "0"; setRadioSelection(mBinding.value8Iv1, mBinding.value8Iv2, false); });
        mBinding.value8Lv2.setOnClickListener(v -> { mOSDNotice = "1"; setRadioSelection(mBinding.value8Iv1, mBinding.value8Iv2, true); });
        
        // These rows share one pattern: flip the field, then look the new value back up by view
        // identity and repaint.
        setSwitchClickListener(mBinding.value3, () -> mIsOpenSDStateScan = !mIsOpenSDStateScan);
        setSwitchClickListener(mBinding.value4, () -> mIsOpenCloudScan = !mIsOpenCloudScan);
        setSwitchClickListener(mBinding.value5, () -> mIsOpenRecordModeScan = !mIsOpenRecordModeScan);
        setSwitchClickListener(mBinding.value6, () -> mIsOpenWorkModeScan = !mIsOpenWorkModeScan);
        setSwitchClickListener(mBinding.value7, () -> mIsOpenBatteryScan = !mIsOpenBatteryScan);
        setSwitchClickListener(mBinding.value8, () -> mIsOpenOSDScan = !mIsOpenOSDScan);
        
        // Closing does not save; edits stay in the static fields only until the next showDialog
        // reloads them.
        mBinding.closeBtn.setOnClickListener(v -> mDialog.dismiss());
        // Saving comes before the listener so a listener reading preferences sees the new values.
        mBinding.submit.setOnClickListener(v -> {
            saveAllConfig();
            if (mSavedListener != null) mSavedListener.onConfigSaved();
            mDialog.dismiss();
        });
    }
    
    /**
     * 通用多选对话框
     */
    private static void showCommonMultiSelectDialog(String title, List<CommonSelectStatusListModel> dataList,
                                                     String selectedIds, OnCommonMultiSelectCallback callback) {
        // Callers build a fresh list for each open, so marks from an earlier cancelled picker
        // never carry over; with an empty id string the items keep the selection they were created
        // with.
        setMultiSelectedItems(dataList, selectedIds);
        
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogSxCommonView2Binding binding = DialogSxCommonView2Binding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());
        
        binding.title.setText(title);
        CommonSelectStatusListAdapter adapter = new CommonSelectStatusListAdapter(
                R.layout.item_sx_status_view, dataList);
        // Items are laid out in three vertical columns; change animations are turned off so
        // notifyItemChanged redraws a toggled item in place without a cross-fade.
        binding.selectRecyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.selectRecyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        binding.selectRecyclerView.setAdapter(adapter);
        
        // Taps flip the model's flag directly in dataList, so the submit handler can read the
        // selection straight from that list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dataList.get(position).setSelect(!dataList.get(position).isSelect());
            adapter1.notifyItemChanged(position);
        });
        
        // Cancelling drops the toggles, since they live only in this dialog's list and the
        // callback is never called.
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.submit.setOnClickListener(v -> {
            // The result follows list order, not tap order.
            String selectedIdsStr = getMultiSelectedIds(dataList);
            callback.onSubmit(selectedIdsStr);
            dialog.dismiss();
        });
        
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }
    
    /**
     * 电量阈值选择弹窗（复用 showPickerDialog2）
     * 默认20%，用户选择后实时更新 valueTv7 文本
     */
    private static void showBatteryThresholdDialog() {
        // 计算默认选中索引
        int defaultIndex = 20;
        // The stored value is clamped into 0–100 so it is a valid index: "150" becomes 100, "-5"
        // becomes 0, and a non-numeric string keeps the default of 20.
        if (!TextUtils.isEmpty(mBatteryNotice)) {
            try {
                defaultIndex = Math.max(0, Math.min(100, Integer.parseInt(mBatteryNotice)));
            } catch (NumberFormatException ignored) {}
        }
        
        // 构建 101 个数组元素（0~100%）
        String[] options = new String[101];
        // options[i] holds i itself, so an index into the array and the percentage it shows are
        // the same number.
        for (int i = 0; i <= 100; i++) {
            options[i] = String.valueOf(i);
        }
        
        // Because index and label coincide, whichever of the two the picker reports can be stored
        // as the percentage.
        CommonDialog.showPickerDialog2(mContext,
                mContext.getString(R.string.camera_scan_battery_title),
                "",
                options,
                defaultIndex,
                selectedNumber -> {
                    // Concatenation turns the picker's value into a string; it is stored and shown
                    // as the below label followed by, for example, "35%".
                    String threshold = "" + selectedNumber;
                    if (!TextUtils.isEmpty(threshold)) {
                        mBatteryNotice = threshold;
                        mBinding.valueTv7.setText(mContext.getString(
                                R.string.camera_scan_battery_below) + threshold + "%");
                    }
                });
    }
    
    /**
     * Writes every flag and string, including ones the user never touched, so preferences end up
     * as a copy of all the working fields; the toast is shown after the writes.
     */
    private static void saveAllConfig() {
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenPlayScan, mIsOpenPlayScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenSDScan, mIsOpenSDScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenSDStateScan, mIsOpenSDStateScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenCloudScan, mIsOpenCloudScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenRecordModeScan, mIsOpenRecordModeScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenWorkModeScan, mIsOpenWorkModeScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenBatteryScan, mIsOpenBatteryScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenBatteryStateScan, mIsOpenBatteryStateScan);
        SharedPreferencesUtils.setBooleanValue(StaticDataUtils.isOpenOSDScan, mIsOpenOSDScan);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.SDNotice, mSDNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.SDStateNotice, mSDStateNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.CloudStateNotice, mCloudStateNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.RecordModeNotice, mRecordModeNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.WorkModeNotice, mWorkModeNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.BatteryNotice, mBatteryNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.BatteryStateNotice, mBatteryStateNotice);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.OSDNotice, mOSDNotice);
        CustomToast.showCustomToast(mContext,
                mContext.getString(R.string.camera_scan_config_saved),
                Gravity.CENTER, 0, 0, 0);
    }
    
    private static void setSwitchIcon(ImageView iv, boolean isOpen) {
        // On shows the select icon; off shows the bordered blank background.
        iv.setBackgroundResource(isOpen ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
    }
    
    /**
     * Exactly one of the two images gets the highlighted circle drawable and the other gets the
     * plain bordered one.
     */
    private static void setRadioSelection(ImageView iv1, ImageView iv2, boolean isSecondSelected) {
        iv1.setBackgroundResource(isSecondSelected ?
                R.drawable.border_999999_bg_ffffff : R.drawable.border_00a9fe_bg_ffffff_circle_5);
        iv2.setBackgroundResource(isSecondSelected ?
                R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
    }
    
    /**
     * Affects only the display: each icon is drawn on when both the master flag and its own flag
     * are set.
     */
    private static void setAllSwitchesEnabled(boolean enabled) {
        mBinding.scanView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        setSwitchIcon(mBinding.value2, enabled && mIsOpenSDScan);
        setSwitchIcon(mBinding.value3, enabled && mIsOpenSDStateScan);
        setSwitchIcon(mBinding.value4, enabled && mIsOpenCloudScan);
        setSwitchIcon(mBinding.value5, enabled && mIsOpenRecordModeScan);
        setSwitchIcon(mBinding.value6, enabled && mIsOpenWorkModeScan);
        setSwitchIcon(mBinding.value7, enabled && mIsOpenBatteryScan);
        setSwitchIcon(mBinding.value8, enabled && mIsOpenOSDScan);
        setSwitchIcon(mBinding.value9, enabled && mIsOpenBatteryStateScan);
    }
    
    private static void setSwitchClickListener(ImageView iv, Runnable toggleAction) {
        // The toggle must run before the repaint, since the icon is read back from the field the
        // toggle just changed.
        iv.setOnClickListener(v -> {
            toggleAction.run();
            setSwitchIcon(iv, getSwitchStateFromVariable(iv));
        });
    }
    
    private static boolean getSwitchStateFromVariable(ImageView iv) {
        // Views are matched by reference to the binding's fields; an image not listed here paints
        // as off.
        if (iv == mBinding.value2) return mIsOpenSDScan;
        else if (iv == mBinding.value3) return mIsOpenSDStateScan;
        else if (iv == mBinding.value4) return mIsOpenCloudScan;
        else if (iv == mBinding.value5) return mIsOpenRecordModeScan;
        else if (iv == mBinding.value6) return mIsOpenWorkModeScan;
        else if (iv == mBinding.value7) return mIsOpenBatteryScan;
        else if (iv == mBinding.value8) return mIsOpenOSDScan;
        else if (iv == mBinding.value9) return mIsOpenBatteryStateScan;
        return false;
    }
    
    // ========== 多选辅助方法 ==========
    
    private static void setMultiSelectedItems(List<CommonSelectStatusListModel> dataList, String selectedIds) {
        // Splitting on "," keeps ids as text, so matching is by exact string form: an item with id
        // -1 matches "-1" but not " -1".
        if (selectedIds == null || selectedIds.isEmpty()) return;
        String[] ids = selectedIds.split(",");
        Set<String> idSet = new HashSet<>(Arrays.asList(ids));
        // Every item is set, so items whose ids are absent from the string are cleared, and ids in
        // the string with no matching item are ignored.
        for (CommonSelectStatusListModel item : dataList) {
            item.setSelect(idSet.contains(String.valueOf(item.getId())));
        }
    }
    
    /**
     * With the SD list (ids 0, 2, 1), selecting the third item and then the first yields "0,1";
     * nothing selected yields "", which the text helpers show as not selected.
     */
    private static String getMultiSelectedIds(List<CommonSelectStatusListModel> dataList) {
        List<String> selectedIds = new ArrayList<>();
        for (CommonSelectStatusListModel item : dataList) {
            if (item.isSelect()) selectedIds.add(String.valueOf(item.getId()));
        }
        return TextUtils.join(",", selectedIds);
    }
    
    // ========== 数据列表 ==========
    
    private static List<CommonSelectStatusListModel> getSDStateList() {
        // List order sets the on-screen order and therefore the order of ids that
        // getMultiSelectedIds returns; here that is 0, 2, 1, not ascending.
        List<CommonSelectStatusListModel> list = new ArrayList<>();
        list.add(new CommonSelectStatusListModel(0, mContext.getString(R.string.camera_scan_sd_0)));
        list.add(new CommonSelectStatusListModel(2, mContext.getString(R.string.camera_scan_sd_2)));
        list.add(new CommonSelectStatusListModel(1, mContext.getString(R.string.camera_scan_sd_abnormal)));
        return list;
    }
    
    /**
     * Includes id -1, so the stored comma string can carry signed values.
     */
    private static List<CommonSelectStatusListModel> getCloudStateList() {
        List<CommonSelectStatusListModel> list = new ArrayList<>();
        list.add(new CommonSelectStatusListModel(-1, mContext.getString(R.string.camera_scan_cloud_not_open)));
        list.add(new CommonSelectStatusListModel(0, mContext.getString(R.string.camera_scan_cloud_not_activate)));
        list.add(new CommonSelectStatusListModel(1, mContext.getString(R.string.camera_activate)));
        list.add(new CommonSelectStatusListModel(2, mContext.getString(R.string.camera_scan_cloud_expired_2)));
        return list;
    }
    
    /**
     * Offered in the order 2, 0, 1, 3, which is also the order the picker's result string uses.
     */
    private static List<CommonSelectStatusListModel> getWorkModeList() {
        List<CommonSelectStatusListModel> list = new ArrayList<>();
        list.add(new CommonSelectStatusListModel(2, mContext.getString(R.string.common_text_71)));
        list.add(new CommonSelectStatusListModel(0, mContext.getString(R.string.common_text_73)));
        list.add(new CommonSelectStatusListModel(1, mContext.getString(R.string.common_text_72)));
        list.add(new CommonSelectStatusListModel(3, mContext.getString(R.string.common_text_74)));
        return list;
    }
    
    /**
     * Five states with ids 0 to 4 in ascending order.
     */
    private static List<CommonSelectStatusListModel> getBatteryStateList() {
        List<CommonSelectStatusListModel> list = new ArrayList<>();
        list.add(new CommonSelectStatusListModel(0, mContext.getString(R.string.camera_scan_power_0)));
        list.add(new CommonSelectStatusListModel(1, mContext.getString(R.string.camera_scan_power_1)));
        list.add(new CommonSelectStatusListModel(2, mContext.getString(R.string.camera_scan_power_2)));
        list.add(new CommonSelectStatusListModel(3, mContext.getString(R.string.camera_scan_power_3)));
        list.add(new CommonSelectStatusListModel(4, mContext.getString(R.string.camera_scan_power_4)));
        return list;
    }
    
    // ========== 文字显示方法 ==========
    
    private static String getSDStateText(String ids) {
        // Names follow the order of ids in the string, not list order, and ids without a case are
        // skipped: "1,2" yields the abnormal label then the sd_2 label joined by "、". If every id
        // is unknown the result is an empty string rather than the not-selected label.
        if (ids == null || ids.isEmpty()) return mContext.getString(R.string.camera_scan_not_selected);
        String[] idArr = ids.split(",");
        List<String> names = new ArrayList<>();
        for (String id : idArr) {
            switch (id) {
                case "0": names.add(mContext.getString(R.string.camera_scan_sd_0)); break;
                case "2": names.add(mContext.getString(R.string.camera_scan_sd_2)); break;
                case "1": names.add(mContext.getString(R.string.camera_scan_sd_abnormal)); break;
            }
        }
        return TextUtils.join("、", names);
    }
    
    private static String getCloudStateText(String ids) {
        // Same handling for the cloud codes, where "-1" matches only when written exactly with its
        // sign.
        if (ids == null || ids.isEmpty()) return mContext.getString(R.string.camera_scan_not_selected);
        String[] idArr = ids.split(",");
        List<String> names = new ArrayList<>();
        for (String id : idArr) {
            switch (id) {
                case "-1": names.add(mContext.getString(R.string.camera_scan_cloud_not_open)); break;
                case "0": names.add(mContext.getString(R.string.camera_scan_cloud_not_activate)); break;
                case "1": names.add(mContext.getString(R.string.camera_activate)); break;
                case "2": names.add(mContext.getString(R.string.camera_scan_cloud_expired_2)); break;
            }
        }
        return TextUtils.join("、", names);
    }
    
    private static String getWorkModeText(String ids) {
        // Same handling; the default "0,1,3" shows the common_text_73, common_text_72 and
        // common_text_74 labels in that order.
        if (ids == null || ids.isEmpty()) return mContext.getString(R.string.camera_scan_not_selected);
        String[] idArr = ids.split(",");
        List<String> names = new ArrayList<>();
        for (String id : idArr) {
            switch (id) {
                case "2": names.add(mContext.getString(R.string.common_text_71)); break;
                case "0": names.add(mContext.getString(R.string.common_text_73)); break;
                case "1": names.add(mContext.getString(R.string.common_text_72)); break;
                case "3": names.add(mContext.getString(R.string.common_text_74)); break;
            }
        }
        return TextUtils.join("、", names);
    }
    
    private static String getBatteryStateText(String ids) {
        // Same handling for battery states; the default "4" shows only the camera_scan_power_4
        // label.
        if (ids == null || ids.isEmpty()) return mContext.getString(R.string.camera_scan_not_selected);
        String[] idArr = ids.split(",");
        List<String> names = new ArrayList<>();
        for (String id : idArr) {
            switch (id) {
                case "0": names.add(mContext.getString(R.string.camera_scan_power_0)); break;
                case "1": names.add(mContext.getString(R.string.camera_scan_power_1)); break;
                case "2": names.add(mContext.getString(R.string.camera_scan_power_2)); break;
                case "3": names.add(mContext.getString(R.string.camera_scan_power_3)); break;
                case "4": names.add(mContext.getString(R.string.camera_scan_power_4)); break;
            }
        }
        return TextUtils.join("、", names);
    }
}
