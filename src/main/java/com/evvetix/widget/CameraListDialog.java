/*
 * Builds and shows the camera list's pop-up panels as static one-shot helpers: two
 * device-management sheets, a chip-based filter sheet, a camera preference sheet, two
 * favorite-group pickers and a small anchored group menu. Each method inflates its own view
 * binding into a fresh Dialog and wires click and toggle handlers. Those handlers write choices to
 * SharedPreferences, report them through a listener interface, or both, and most of them then
 * dismiss the dialog. Handler state lives in one-element arrays captured by lambdas, and sort and
 * group models are caller-owned objects whose select and order fields are changed in place before
 * being handed back. The filter and preference sheets measure their content before show() and
 * apply that height to the window after it.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraLimitAdapter;
import com.evvetix.activity.camera.SortListAdapter;
import com.evvetix.activity.favorite.ChannelGroupUpdateActivity;
import com.evvetix.activity.favorite.FavoriteGroupCancelListActivity;
import com.evvetix.activity.favorite.FavoriteGroupSelectAdapter;
import com.evvetix.activity.favorite.MoreFavoriteGroupAdapter;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.DialogCameraFilterViewBinding;
import com.evvetix.databinding.DialogCameraPreferenceViewBinding;
import com.evvetix.databinding.DialogDeviceManageViewBinding;
import com.evvetix.databinding.DialogFavoriteGroupManageViewBinding;
import com.evvetix.databinding.DialogFavoriteGroupSelectViewBinding;
import com.evvetix.databinding.DialogHomeDeviceManageViewBinding;
import com.evvetix.databinding.DialogMoreFavoriteGroupViewBinding;
import com.evvetix.model.ChannelLimitModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.widget.camera.PlayConfigDialog;
import com.evvetix.widget.camera.PlayScanConfigDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CameraListDialog
 * @Description: 摄像头列表Dialog
 */
public class CameraListDialog {

    /**
     * Labels for the service status picker, reloaded from a string array resource each time a
     * management sheet opens; picker position p stands for status p - 1, so position 0 is the
     * "all" entry (-1).
     */
    private static String[] serviceStatusData;
    /** 筛选面板标题栏高度（dp） */
    private static final int FILTER_TITLE_BAR_DP = 45;
    /** 摄像头偏好面板标题栏高度（dp） */
    private static final int PREFERENCE_TITLE_BAR_DP = 45;


    /**
     * Callbacks from the management and preference sheets; each sheet calls only the methods for
     * the controls it shows, and every call site checks the listener for null first.
     */
    public interface OnDeviceManageDialogListener {

        /**
         * Receives the whole sort option list, either after one option was marked selected or
         * after every option's order was set to the same direction.
         */
        void onChangeSort(List<ChannelSortModel> list);

        /**
         * index carries the limit value of the tapped option, not its position; the list comes
         * back with only that option selected.
         */
        void onChangeLimit(List<ChannelLimitModel> list, int index);

        /**
         * 0 and 1 come from the two layout-type buttons; the management sheets dismiss after this
         * call, while the preference sheet stays open.
         */
        void onChangeListViewType(int type);

        /**
         * 1 when the current-directory-level switch is turned on, 0 when it is turned off.
         */
        void onIsCurrentDeptLevel(int value);

        /**
         * 1 is sent by the group update row of the home sheet, the capture row of the device sheet
         * and the capture button of the preference sheet; 0 is sent by the camera status rows.
         */
        void onToActivity(int type);

        /**
         * Carries no value; the sheet dismisses itself right after the call.
         */
        void onDeviceStatus();

        /**
         * Receives -1 (all), 0 or 1, which is the picker position minus one.
         */
        void onServiceStatusChanged(int serviceStatus);

        /** 切换「显示取消保存按钮」是否开启：0 关闭 / 1 开启 */
        void onChangeShowSaveBtn(int value);

    }

    /**
     * 组管理Dialog
     *
     * @param context
     */
    public static void showHomeDeviceManageDialog(Context context, int groupId, int listViewType, int currentDeptLevel, int deviceStatus, List<ChannelSortModel> filterList,
                                                  List<ChannelLimitModel> rtspOptionsList, int serviceStatus, OnDeviceManageDialogListener listener) {
        // A new dialog is created per call; every dismiss in the handlers below refers to this
        // instance.
        Dialog mBottomDialog = new Dialog(context, R.style.BottomDialog);
        DialogHomeDeviceManageViewBinding binding = DialogHomeDeviceManageViewBinding.inflate(LayoutInflater.from(context));
        mBottomDialog.setContentView(binding.getRoot());
        // 初始化服务状态数组
        serviceStatusData = context.getResources().getStringArray(R.array.service_status_array);
        
        // 当前选中的服务状态索引
        final int[] currentServiceStatusIndex = {serviceStatus};

        // Sort options show as a vertical list. Change animations are turned off next so the full
        // rebind after each tap does not flash, and that cast relies on the default item animator,
        // which is a SimpleItemAnimator.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tapping an option rewrites the select flags on the list the adapter holds and saves that
        // option's prop as the persisted channelSort value.
        SortListAdapter mAdapter = new SortListAdapter(R.layout.item_sort_list_view, filterList);
        binding.recyclerView.setAdapter(mAdapter);

        // 设置设备播放配置访问权限（camera:config）
        binding.playConfigLv.setVisibility(Utils.checkPermission("camera:config") ? View.VISIBLE : View.GONE);
        // Opens the play configuration dialog on top of this sheet without dismissing it.
        binding.playConfigLv.setOnClickListener(v -> PlayConfigDialog.showCameraPlayDialog(context));

        // The list-type row is shown only when groupId is -1; any real group id hides it.
        binding.listTypeLv1.setVisibility(groupId == -1 ? View.VISIBLE : View.GONE);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The unchecked cast relies on the adapter having been built from ChannelSortModel
                // items above.
                List<ChannelSortModel> data = (List<ChannelSortModel>) adapter.getData();
                // Single selection: every flag is cleared before the tapped one is set, so exactly
                // one option ends up selected even if several were selected before.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                data.get(position).setSelect(true);
                SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSort, data.get(position).getProp());
                if (listener != null) {
                    listener.onChangeSort(data);
                }

                // Full refresh, because the row that lost its selection can be anywhere in the
                // list.
                mAdapter.notifyDataSetChanged();
            }
        });

        // Each type icon shows its highlighted image only when listViewType matches it; a value
        // other than 0 or 1 leaves both icons unhighlighted.
        binding.ivType1.setImageResource(listViewType == 0 ? R.mipmap.camera_48 : R.mipmap.camera_50);
        binding.ivType2.setImageResource(listViewType == 1 ? R.mipmap.camera_51 : R.mipmap.camera_49);

        // The initial state is set before the listener is attached, so opening the sheet does not
        // report a change.
        binding.value1.setChecked(currentDeptLevel == 1);
        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {

                if (listener != null) {
                    listener.onIsCurrentDeptLevel(isCheck ? 1 : 0);
                }
            }
        });

        // The direction markers follow the order of the selected option. If none is selected they
        // keep their layout look, if several are the last one wins, and an order other than the
        // two strings marks neither.
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).isSelect()) {
                binding.sortTypeIv1.setBackgroundResource(filterList.get(i).getOrder().equals("ascending") ? R.mipmap.common_select_icon : R.drawable.border_999999);
                binding.sortTypeIv2.setBackgroundResource(filterList.get(i).getOrder().equals("descending") ? R.mipmap.common_select_icon : R.drawable.border_999999);
            }
        }

        // Limit options are laid out in two vertical staggered columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        CameraLimitAdapter mRtspOptionsAdapter = new CameraLimitAdapter(R.layout.item_camera_limt_view, rtspOptionsList);
        ((SimpleItemAnimator) binding.cameraLimitRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.cameraLimitRecyclerView.setLayoutManager(layoutManager);
        binding.cameraLimitRecyclerView.setAdapter(mRtspOptionsAdapter);

        mRtspOptionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Works on rtspOptionsList directly rather than on the adapter's data: it clears
                // every flag, then selects the tapped position.
                for (int i = 0; i < rtspOptionsList.size(); i++) {
                    rtspOptionsList.get(i).setSelect(false);
                }

                rtspOptionsList.get(position).setSelect(true);

                if (listener != null) {
                    listener.onChangeLimit(rtspOptionsList, rtspOptionsList.get(position).getLimit());
                }

                mRtspOptionsAdapter.notifyDataSetChanged();
            }
        });

        // 设置服务状态点击事件
        binding.serviceStatusLv.setOnClickListener(v -> {
            // The picker opens at the current status plus one, the inverse of the mapping in its
            // callback. Status -1 opens it at position 0; choosing position 2 gives status 1,
            // shows the activate text, reports 1 and closes the sheet. A position outside 0–2
            // leaves the text unchanged but is still reported.
            CommonDialog.showPickerDialog(context, context.getString(R.string.device_activate_status), "",
                    serviceStatusData, currentServiceStatusIndex[0] + 1, position -> {
                        // 1. 转换范围：把 0,1,2 转成 -1,0,1
                        int selectedIndex = position - 1;
                        currentServiceStatusIndex[0] = selectedIndex;
                        
                        // 2. 根据转换后的范围处理显示
                        switch (selectedIndex) {
                            case -1:
                                // 全部
                                binding.serviceStatusTv.setText(context.getString(R.string.common_all));
                                break;
                            case 0:
                                binding.serviceStatusTv.setText(context.getString(R.string.device_activate));
                                break;
                            case 1:
                                binding.serviceStatusTv.setText(context.getString(R.string.common_activate));
                                break;
                        }
                        
                        // 3. 通知监听器处理
                        if (listener != null) {
                            listener.onServiceStatusChanged(selectedIndex);
                        }
                        
                        mBottomDialog.dismiss();
                    });
        });

        // In this sheet the group update row opens no activity itself; it sends type 1 and closes.
        binding.updateGroupLv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToActivity(1);
            }

            mBottomDialog.dismiss();
        });

        // Sort direction is kept both in preferences and in every option's order field, so
        // ascending is written to both before the list is reported; the sheet stays open for
        // further changes.
        binding.sortTypeLv1.setOnClickListener(v -> {
            binding.sortTypeIv1.setBackgroundResource(R.mipmap.common_select_icon);
            binding.sortTypeIv2.setBackgroundResource(R.drawable.border_999999);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "ascending");
            for (int i = 0; i < filterList.size(); i++) {
                filterList.get(i).setOrder("ascending");
            }
            if (listener != null) {
                listener.onChangeSort(filterList);
            }

        });

        // Mirror of the ascending handler, using "descending" and the second marker.
        binding.sortTypeLv2.setOnClickListener(v -> {
            binding.sortTypeIv1.setBackgroundResource(R.drawable.border_999999);
            binding.sortTypeIv2.setBackgroundResource(R.mipmap.common_select_icon);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "descending");
            for (int i = 0; i < filterList.size(); i++) {
                filterList.get(i).setOrder("descending");
            }
            if (listener != null) {
                listener.onChangeSort(filterList);
            }
        });

        // 设置在线状态显示
        if (deviceStatus != -1) {
            // -1 shows the "all" text; a code outside 0–2 leaves whatever text the layout holds.
            switch (deviceStatus) {
                case 0:
                    binding.deviceStatusTv.setText(context.getString(R.string.common_offline));
                    break;

                case 1:
                    binding.deviceStatusTv.setText(context.getString(R.string.device_online));
                    break;
                case 2:
                    binding.deviceStatusTv.setText(context.getString(R.string.device_text_26));
                    break;
            }
        } else {
            binding.deviceStatusTv.setText(context.getString(R.string.common_all));
        }
        
        // 设置服务状态显示
        if (serviceStatus != -1) {
            // Only 0 and 1 have labels, matching the range the picker produces after its minus-one
            // shift.
            switch (serviceStatus) {
                case 0:
                    binding.serviceStatusTv.setText(context.getString(R.string.device_activate));
                    break;
                case 1:
                    binding.serviceStatusTv.setText(context.getString(R.string.common_activate));
                    break;
            }
        } else {
            binding.serviceStatusTv.setText(context.getString(R.string.common_all));
        }


        // Both type buttons report and close at once, so the icons are not restyled here.
        binding.ivType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeListViewType(0);
                }
                mBottomDialog.dismiss();
            }
        });

        binding.ivType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeListViewType(1);
                }
                mBottomDialog.dismiss();
            }
        });

        binding.deviceStatusLv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeviceStatus();
            }

            mBottomDialog.dismiss();
        });

        // Window placement with top gravity is handed to CommonDialog before the dialog is shown.
        CommonDialog.setWindowWarp(mBottomDialog, Gravity.TOP, context, 100, 0);
        mBottomDialog.show();
    }

    /**
     * 组管理Dialog
     *
     * @param context
     */
    public static void showDeviceManageDialog(Context context, int index, int listViewType, int currentDeptLevel, int deviceStatus, List<ChannelSortModel> list, int serviceStatus, OnDeviceManageDialogListener listener) {
        // Built the same way as the home sheet. Here index picks which rows appear, a save-button
        // switch is added, and the group update and cancel-save rows start activities themselves.
        Dialog mBottomDialog = new Dialog(context, R.style.BottomDialog);
        DialogDeviceManageViewBinding binding = DialogDeviceManageViewBinding.inflate(LayoutInflater.from(context));
        mBottomDialog.setContentView(binding.getRoot());
        // 初始化服务状态数组
        serviceStatusData = context.getResources().getStringArray(R.array.service_status_array);
        
        // 当前选中的服务状态索引
        final int[] currentServiceStatusIndex = {serviceStatus};

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        SortListAdapter mAdapter = new SortListAdapter(R.layout.item_sort_list_view, list);
        binding.recyclerView.setAdapter(mAdapter);

        // Index 0 shows only the list-type row, and index 1 shows only the group update and
        // cancel-save rows; any other index hides all three.
        binding.listTypeLv1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.updateGroupLv.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.cancelSaveLv.setVisibility(index == 1 ? View.VISIBLE : View.GONE);

        binding.value1.setChecked(currentDeptLevel == 1);
        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {

                if (listener != null) {
                    listener.onIsCurrentDeptLevel(isCheck ? 1 : 0);
                }
            }
        });

        // The stored int is compared with 1, so an unset or other value shows the switch off. A
        // toggle writes 1 or 0 back before the listener hears it, keeping the preference in step
        // with the callback.
        int isShowSaveBtn = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowSaveBtn);
        binding.value2.setChecked(isShowSaveBtn == 1);
        binding.value2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowSaveBtn, isCheck ? 1 : 0);
                if (listener != null) {
                    listener.onChangeShowSaveBtn(isCheck ? 1 : 0);
                }
            }
        });

        // 设置设备播放配置访问权限（camera:config）
        binding.playConfigLv.setVisibility(Utils.checkPermission("camera:config") ? View.VISIBLE : View.GONE);
        binding.playConfigLv.setOnClickListener(v -> PlayConfigDialog.showCameraPlayDialog(context));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<ChannelSortModel> data = (List<ChannelSortModel>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                data.get(position).setSelect(true);
                SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSort, data.get(position).getProp());
                if (listener != null) {
                    listener.onChangeSort(data);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        binding.ivType1.setImageResource(listViewType == 0 ? R.mipmap.camera_48 : R.mipmap.camera_50);
        binding.ivType2.setImageResource(listViewType == 1 ? R.mipmap.camera_51 : R.mipmap.camera_49);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                binding.sortTypeIv1.setBackgroundResource(list.get(i).getOrder().equals("ascending") ? R.mipmap.common_select_icon : R.drawable.border_999999);
                binding.sortTypeIv2.setBackgroundResource(list.get(i).getOrder().equals("descending") ? R.mipmap.common_select_icon : R.drawable.border_999999);
            }
        }

        // Unlike the home sheet, this row launches the group update screen directly, with type 0
        // as an extra, then closes.
        binding.updateGroupLv.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChannelGroupUpdateActivity.class);
            intent.putExtra("type", 0);
            context.startActivity(intent);
            mBottomDialog.dismiss();
        });


        binding.cancelSaveLv.setOnClickListener(v -> {
            Intent intent = new Intent(context, FavoriteGroupCancelListActivity.class);
            context.startActivity(intent);
            mBottomDialog.dismiss();
        });

        // The capture row sends 1 and the camera status row below sends 0; both close the sheet.
        binding.captureLv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToActivity(1);
            }

            mBottomDialog.dismiss();
        });


        binding.cameraStatusLv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToActivity(0);
            }

            mBottomDialog.dismiss();
        });

        // 设置服务状态点击事件
        binding.serviceStatusLv.setOnClickListener(v -> {
            // Same position mapping as the home sheet: the picker opens at status + 1 and its
            // choice is shifted back by one.
            CommonDialog.showPickerDialog(context, context.getString(R.string.device_activate_status), "",
                    serviceStatusData, currentServiceStatusIndex[0] + 1, position -> {
                        // 1. 转换范围：把 0,1,2 转成 -1,0,1
                        int selectedIndex = position - 1;
                        currentServiceStatusIndex[0] = selectedIndex;
                        
                        // 2. 根据转换后的范围处理显示
                        switch (selectedIndex) {
                            case -1:
                                // 全部
                                binding.serviceStatusTv.setText(context.getString(R.string.common_all));
                                break;
                            case 0:
                                binding.serviceStatusTv.setText(context.getString(R.string.device_activate));
                                break;
                            case 1:
                                binding.serviceStatusTv.setText(context.getString(R.string.common_activate));
                                break;
                        }
                        
                        // 3. 通知监听器处理
                        if (listener != null) {
                            listener.onServiceStatusChanged(selectedIndex);
                        }
                        
                        mBottomDialog.dismiss();
                    });
        });

        // Same direction handling as the home sheet, applied to list.
        binding.sortTypeLv1.setOnClickListener(v -> {
            binding.sortTypeIv1.setBackgroundResource(R.mipmap.common_select_icon);
            binding.sortTypeIv2.setBackgroundResource(R.drawable.border_999999);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "ascending");
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setOrder("ascending");
            }

            if (listener != null) {
                listener.onChangeSort(list);
            }

        });

        binding.sortTypeLv2.setOnClickListener(v -> {
            binding.sortTypeIv1.setBackgroundResource(R.drawable.border_999999);
            binding.sortTypeIv2.setBackgroundResource(R.mipmap.common_select_icon);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "descending");
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setOrder("descending");
            }
            if (listener != null) {
                listener.onChangeSort(list);
            }
        });

        // 设置在线状态显示
        if (deviceStatus != -1) {
            switch (deviceStatus) {
                case 0:
                    binding.deviceStatusTv.setText(context.getString(R.string.common_offline));
                    break;

                case 1:
                    binding.deviceStatusTv.setText(context.getString(R.string.device_online));
                    break;
                case 2:
                    binding.deviceStatusTv.setText(context.getString(R.string.device_text_26));
                    break;
            }
        } else {
            binding.deviceStatusTv.setText(context.getString(R.string.common_all));
        }
        
        // 设置服务状态显示
        if (serviceStatus != -1) {
            switch (serviceStatus) {
                case 0:
                    binding.serviceStatusTv.setText(context.getString(R.string.device_activate));
                    break;
                case 1:
                    binding.serviceStatusTv.setText(context.getString(R.string.common_activate));
                    break;
            }
        } else {
            binding.serviceStatusTv.setText(context.getString(R.string.common_all));
        }


        binding.ivType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeListViewType(0);
                }
                mBottomDialog.dismiss();
            }
        });

        binding.ivType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeListViewType(1);
                }
                mBottomDialog.dismiss();
            }
        });

        binding.deviceStatusLv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeviceStatus();
            }

            mBottomDialog.dismiss();
        });

        // Window set-up matches the home sheet.
        CommonDialog.setWindowWarp(mBottomDialog, Gravity.TOP, context, 100, 0);
        mBottomDialog.show();
    }

    /**
     * Receives the device and service status values, each -1 for all, when the filter sheet is
     * confirmed.
     */
    public interface OnCameraFilterListener {
        /** 点击确定时回调当前设备状态与服务状态 */
        void onFilterChanged(int statusType, int serviceStatus);
    }

    /**
     * 摄像头筛选 Dialog（底部抽屉，Chip 布局）
     *
     * @param context       上下文
     * @param statusType    当前设备状态，-1 表示全部
     * @param serviceStatus 当前服务状态，-1 表示全部
     * @param listener      筛选变更监听器
     */
    public static void showCameraFilterDialog(Context context, int statusType, int serviceStatus,
                                              OnCameraFilterListener listener) {
        // A fresh dialog on each call means device and service status start from the arguments,
        // and the other four groups start at -1 every time the sheet opens.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCameraFilterViewBinding binding = DialogCameraFilterViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // ── 状态变量（每次打开重置）──────────────────────────────────────────
        final int[] stateVal  = {statusType};   // -1/1/0/2
        // Each one-element holder is captured by the chip click lambdas, which write the chosen
        // value into it; the confirm handler reads the holders.
        final int[] svcVal    = {serviceStatus}; // -1/1/0
        final int[] encryptVal = {-1};            // -1/1/0
        final int[] sdVal     = {-1};             // -1/1/0
        final int[] sdStateVal = {-1};            // -1/0/1/2
        final int[] cloudVal  = {-1};             // -1/0/1/2

        // ── Chip 分组（每组对应一个 int[] 选中值）─────────────────
        View[] stateGroup   = {binding.state1, binding.state2, binding.state3, binding.state4};
        // Chip views for each group in display order; each array lines up index by index with a
        // values array below.
        View[] svcGroup     = {binding.service1, binding.service2, binding.service3};
        View[] encryptGroup = {binding.encrypt1, binding.encrypt2, binding.encrypt3};
        View[] sdGroup      = {binding.sd1, binding.sd2, binding.sd3};
        View[] sdStateGroup = {binding.sdState1, binding.sdState2, binding.sdState3, binding.sdState4};
        View[] cloudGroup   = {binding.cloud1, binding.cloud2, binding.cloud3, binding.cloud4};

        // 初始化选中状态
        setupChipGroup(stateGroup,   new int[]{-1, 1, 0, 2},   stateVal);
        setupChipGroup(svcGroup,     new int[]{-1, 1, 0},      svcVal);
        setupChipGroup(encryptGroup, new int[]{-1, 1, 0},      encryptVal);
        setupChipGroup(sdGroup,      new int[]{-1, 1, 0},      sdVal);
        setupChipGroup(sdStateGroup, new int[]{-1, 0, 1, 2},   sdStateVal);
        setupChipGroup(cloudGroup,   new int[]{-1, 0, 1, 2},   cloudVal);

        // ── 重置按钮 ─────────────────────────────────────────────────────────
        binding.resetTv.setOnClickListener(v -> {
            // Reset writes -1 to every holder and highlights chip 0 in each group, which agrees
            // because chip 0 always stands for -1; the sheet stays open.
            stateVal[0]   = -1;
            svcVal[0]     = -1;
            encryptVal[0] = -1;
            sdVal[0]      = -1;
            sdStateVal[0] = -1;
            cloudVal[0]   = -1;
            refreshChipGroup(stateGroup,   0);
            refreshChipGroup(svcGroup,     0);
            refreshChipGroup(encryptGroup, 0);
            refreshChipGroup(sdGroup,      0);
            refreshChipGroup(sdStateGroup, 0);
            refreshChipGroup(cloudGroup,   0);
        });

        // ── 关闭 & 取消按钮 ───────────────────────────────────────────────────
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        // Close and cancel dismiss without the callback, so the choices made in this session are
        // dropped.
        binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());

        // ── 确定按钮 ─────────────────────────────────────────────────────────
        binding.confirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                // Only the device status and service status holders reach the listener.
                listener.onFilterChanged(stateVal[0], svcVal[0]);
            }
            dialog.dismiss();
        });

        // ── 预测量：在显示前计算面板高度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The height comes from measuring the views against the screen width before show;
        // measureFilterPanelHeight applies the cap.
        int panelHeight = measureFilterPanelHeight(context, binding.contentLl, binding.buttonBar, dm);

        dialog.show();

        // Sizing is skipped when the dialog has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            // Applied after show: the sheet sits at the bottom at full width with the measured
            // height.
            window.setGravity(Gravity.BOTTOM);
            // Full screen width with the measured height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight);
        }
    }

    /**
     * 为一组 Chip TextView 绑定点击事件并初始化为目标值选中状态
     *
     * @param chips     Chip TextView 数组
     * @param values    每个 Chip 对应的参数值（与 chips 一一对应）
     * @param selected  当前选中状态持有者（selected[0] 存储当前值）
     */
    private static void setupChipGroup(View[] chips, int[] values, int[] selected) {
        // 找到默认选中的索引
        int defaultIdx = 0;
        // Finds the chip whose value equals the current selection, checking no further than the
        // shorter array. With no match the first chip is highlighted, but selected[0] keeps its
        // value until a chip is tapped. Example: 2 against {-1, 1, 0, 2} gives index 3.
        for (int i = 0; i < values.length && i < chips.length; i++) {
            if (values[i] == selected[0]) {
                defaultIdx = i;
                break;
            }
        }
        // 绑定点击事件
        for (int i = 0; i < chips.length; i++) {
            // Each lambda captures its own idx, so a tap stores that chip's value and restyles the
            // whole group.
            final int idx = i;
            chips[i].setOnClickListener(v -> {
                selected[0] = values[idx];
                refreshChipGroup(chips, idx);
            });
        }
        // The initial highlight is applied once the handlers are in place.
        refreshChipGroup(chips, defaultIdx);
    }

    /**
     * 刷新整组 Chip 样式（选中蓝色底 / 未选中灰底）
     *
     * @param chips       Chip 数组
     * @param selectedIdx 选中的索引
     */
    private static void refreshChipGroup(View[] chips, int selectedIdx) {
        // Every chip must be a TextView because each one is cast. The selected chip gets the light
        // blue background and blue text, the rest get the grey background and dark text; the
        // colours are ARGB with full alpha.
        for (int i = 0; i < chips.length; i++) {
            TextView tv = (TextView) chips[i];
            boolean sel = (i == selectedIdx);
            tv.setBackgroundResource(sel ? R.drawable.bg_def4ff_5 : R.drawable.bg_f8f8f8_5);
            tv.setTextColor(sel ? 0xFF00A9FE : 0xFF333333);
        }
    }

    // ===================== 设备提醒状态 =====================

    /**
     * 刷新设备在线提醒描述文字
     */
    private static void refreshDeviceTip(Context context, TextView tv) {
        // Reads the play-scan flag each time it is called, so a second call after the flag changes
        // shows the new state.
        boolean isOpen = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.isOpenPlayScan);
        tv.setText(isOpen ? R.string.message_text_open : R.string.camera_close);
    }

    // ===================== 摄像头偏好 =====================

    /**
     * 摄像头偏好 Dialog（底部滚动窗口样式）
     *
     * 使用 Window.setGravity(BOTTOM) + setLayout(MATCH_PARENT, 测量高度) 实现全宽底部弹窗
     */
    public static void showCameraPreferenceDialog(Context context, int listViewType, int currentDeptLevel,
                                                   List<ChannelSortModel> list, OnDeviceManageDialogListener listener) {
        // Unlike the management sheets, this one stays open when the view-type buttons are tapped
        // and restyles them itself, and it reads the sort direction from preferences rather than
        // from the options.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCameraPreferenceViewBinding binding = DialogCameraPreferenceViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // ── 顶部视图类型：宫格 / 列表 ──────────────────────────────────────────
        int initViewType = (listViewType == 1) ? 1 : 0;
        // Any listViewType other than 1 is shown as grid (0); for example, 2 highlights the grid
        // button.
        setCameraViewType(binding, initViewType);
        // The grid and list buttons restyle and report, but do not close the sheet.
        binding.viewGridBtn.setOnClickListener(v -> {
            setCameraViewType(binding, 0);
            if (listener != null) listener.onChangeListViewType(0);
        });
        binding.viewListBtn.setOnClickListener(v -> {
            setCameraViewType(binding, 1);
            if (listener != null) listener.onChangeListViewType(1);
        });

        // Capture reports type 1 and closes the sheet.
        binding.captureBtn.setOnClickListener(v -> {
            if (listener != null) listener.onToActivity(1);
            dialog.dismiss();
        });

        // ── 只显示当前目录下一级摄像头 ──────────────────────────────────────────
        binding.value1.setChecked(currentDeptLevel == 1);
        // The initial state is set before the listener is attached, so opening the sheet does not
        // fire it.
        binding.value1.setOnCheckedChangeListener((btn, isCheck) -> {
            if (listener != null) listener.onIsCurrentDeptLevel(isCheck ? 1 : 0);
        });

        // ── 显示取消保存按钮 ──────────────────────────────────────────────────
        int isShowSaveBtn = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowSaveBtn);
        // Same switch behaviour as the device sheet: the stored 1 means on, and a toggle writes
        // back before it reports.
        binding.value2.setChecked(isShowSaveBtn == 1);
        binding.value2.setOnCheckedChangeListener((btn, isCheck) -> {
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowSaveBtn, isCheck ? 1 : 0);
            if (listener != null) listener.onChangeShowSaveBtn(isCheck ? 1 : 0);
        });

        // ── 摄像头状态 ────────────────────────────────────────────────────────
        int selCount = countCameraStatusSelected();
        // Shows how many of the eight status filter flags are stored as 1, counted once when the
        // sheet opens; tapping the row reports 0 and closes.
        binding.cameraStatusTv.setText(context.getString(R.string.camera_selected_count, selCount));
        binding.cameraStatusLv.setOnClickListener(v -> {
            if (listener != null) listener.onToActivity(0);
            dialog.dismiss();
        });

        // ── 设备提醒：打开 PlayScanConfigDialog，关闭后刷新提示文字 ──────
        refreshDeviceTip(context, binding.remindTv);
        // The refresh is passed to PlayScanConfigDialog as a callback, so the reminder text is
        // re-read from preferences when that dialog invokes it; this sheet stays open meanwhile.
        binding.remindLv.setOnClickListener(v -> PlayScanConfigDialog.showDialog(context, () -> refreshDeviceTip(context, binding.remindTv)));

        // ── 设备播放配置（仅有 camera:config 权限时显示）─────────────────────────
        binding.playConfigLv.setVisibility(Utils.checkPermission("camera:config") ? View.VISIBLE : View.GONE);
        binding.playConfigLv.setOnClickListener(v -> PlayConfigDialog.showCameraPlayDialog(context));

        // ── 排序方式 RecyclerView ─────────────────────────────────────────────
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Sort options here use their own row layout but the same adapter type as the management
        // sheets.
        SortListAdapter mAdapter = new SortListAdapter(R.layout.item_camera_preference_sort_view, list);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adp, @NonNull View view, int position) {
                // Single selection over list itself; this sheet refreshes the rows before
                // reporting rather than after.
                for (int i = 0; i < list.size(); i++) list.get(i).setSelect(false);
                list.get(position).setSelect(true);
                SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSort, list.get(position).getProp());
                mAdapter.notifyDataSetChanged();
                if (listener != null) listener.onChangeSort(list);
            }
        });

        // 排序方向：按已保存的排序方向初始化，未保存倒序时选正序
        int sortPos = "descending".equals(
                SharedPreferencesUtils.getStringValue(StaticDataUtils.channelSortOrder)) ? 1 : 0;
        // Only a stored "descending" selects the second marker; an unset or any other value
        // highlights ascending.
        setCameraSortOrder(binding, sortPos);

        // Each direction button updates its marker, persists the direction and stamps it onto
        // every option before reporting, and the sheet stays open.
        binding.sortOrderLv1.setOnClickListener(v -> {
            setCameraSortOrder(binding, 0);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "ascending");
            for (int i = 0; i < list.size(); i++) list.get(i).setOrder("ascending");
            if (listener != null) listener.onChangeSort(list);
        });
        binding.sortOrderLv2.setOnClickListener(v -> {
            setCameraSortOrder(binding, 1);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "descending");
            for (int i = 0; i < list.size(); i++) list.get(i).setOrder("descending");
            if (listener != null) listener.onChangeSort(list);
        });

        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        // ── 预测量定高：在显示前计算面板高度 ──
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Measured from the content only; the title bar height is added as a constant inside the
        // helper.
        int dialogHeight = measurePreferencePanelHeight(context, binding.contentLl, dm);

        // Window 设为全宽 + 底部停靠
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        // Shown after CommonDialog.setWindow has applied bottom gravity; the size is then set
        // again below.
        dialog.show();

        Window window = dialog.getWindow();
        // These calls come after show and after setWindow, so this gravity and height are the last
        // ones applied to the window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // show 后再设置一次尺寸
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        }
    }

    /**
     * 测量偏好面板高度：标题栏固定 + 内容高度，上限为屏高减状态栏。
     */
    private static int measurePreferencePanelHeight(Context c, View contentLl, DisplayMetrics dm) {
        // Width is fixed to the screen width so text wraps as it will on screen, and height is
        // unspecified so the content reports its full natural height even when that is taller than
        // the screen.
        int wSpec = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY);
        int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentLl.measure(wSpec, hSpec);
        // The title bar is outside contentLl, so its fixed 45dp is converted to pixels and added;
        // at density 3 that is 135px.
        int titleBarPx = (int) (PREFERENCE_TITLE_BAR_DP * dm.density);
        int contentH = contentLl.getMeasuredHeight();
        int statusH = Utils.getStatusBarHeight(c);
        int maxH = dm.heightPixels - statusH;
        // Capped at screen height minus status bar height. For example, 135px of title plus 2500px
        // of content on a 2400px screen with a 90px status bar gives 2310.
        return Math.min(titleBarPx + contentH, maxH);
    }

    /**
     * 测量筛选面板内容高度，用于 Window.setLayout 定高
     */
    private static int measureFilterPanelHeight(Context c, View contentLl, View buttonBar, DisplayMetrics dm) {
        // Same approach as the preference panel, but the button bar is measured as well because it
        // also sits outside contentLl.
        int wSpec = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY);
        int uSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentLl.measure(wSpec, uSpec);
        buttonBar.measure(wSpec, uSpec);
        int titleBarPx = (int) (FILTER_TITLE_BAR_DP * dm.density);
        // Example: density 3 gives a 135px title; with 1200px of content and a 180px button bar
        // the sum is 1515, below the 2310 cap of a 2400px screen with a 90px status bar.
        int sum = titleBarPx + contentLl.getMeasuredHeight() + buttonBar.getMeasuredHeight();
        int statusH = Utils.getStatusBarHeight(c);
        int maxH = dm.heightPixels - statusH;
        return Math.min(sum, maxH);
    }

    /** 设置摄像头视图类型切换按钮的选中样式 */
    private static void setCameraViewType(DialogCameraPreferenceViewBinding b, int type) {
        // Type 0 means grid and any other type means list; background, text colour and icon tint
        // all flip between the two buttons.
        boolean isGrid = (type == 0);
        b.viewGridBtn.setBackgroundResource(isGrid ? R.drawable.bg_def4ff_5 : R.drawable.bg_f8f8f8_5);
        b.viewGridTv.setTextColor(isGrid ? 0xFF00A9FE : 0xFF333333);
        b.viewGridIcon.setColorFilter(isGrid ? 0xFF00A9FE : 0xFF333333);
        b.viewListBtn.setBackgroundResource(isGrid ? R.drawable.bg_f8f8f8_5 : R.drawable.bg_def4ff_5);
        b.viewListTv.setTextColor(isGrid ? 0xFF333333 : 0xFF00A9FE);
        b.viewListIcon.setColorFilter(isGrid ? 0xFF333333 : 0xFF00A9FE);
    }

    /** 设置摄像头排序方式单选状态 */
    private static void setCameraSortOrder(DialogCameraPreferenceViewBinding b, int pos) {
        // pos 0 marks ascending and 1 marks descending; any other value marks neither.
        b.sortOrderIv1.setBackgroundResource(pos == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999);
        b.sortOrderIv2.setBackgroundResource(pos == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }

    /**
     * 统计已选中的摄像头状态筛选项数量（共8项）
     */
    private static int countCameraStatusSelected() {
        // Counts the keys whose stored int is exactly 1, so the result runs from 0 to 8; cloud and
        // disk at 1 with the rest at 0 gives 2.
        String[] keys = {
            StaticDataUtils.cameraStatusCloud,
            StaticDataUtils.cameraStatusDisk,
            StaticDataUtils.cameraStatusBattery,
            StaticDataUtils.cameraStatusSignal,
            StaticDataUtils.cameraStatusSync,
            StaticDataUtils.cameraStatusManaged,
            StaticDataUtils.cameraStatusEncrypted,
            StaticDataUtils.cameraService
        };
        int count = 0;
        for (String key : keys) {
            if (SharedPreferencesUtils.getIntValue(key) == 1) count++;
        }
        return count;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 分组选择 Dialog（底部滑出，高度 88%）
    // ─────────────────────────────────────────────────────────────────────────

    /** 分组选择结果回调 */
    public interface OnFavoriteGroupSelectListener {
        /** 选中分组后回调，分组 id 为空时 groupId=-1 */
        void onGroupSelected(int groupId);
        /** 用户点击「新增」按钮时回调 */
        void onAddGroup();
    }

    /**
     * 分组选择 Dialog（底部滑出，88% 屏高）
     *
     * @param context        上下文
     * @param groupList      分组列表
     * @param currentGroupId 当前选中分组 ID
     * @param listener       回调
     */
    public static void showFavoriteGroupSelectDialog(Context context,
                                                      List<CommonGroupListModel.DataDTO.ListDTO> groupList,
                                                      int currentGroupId,
                                                      OnFavoriteGroupSelectListener listener) {
        // Tapping a row only marks it; the choice is reported when confirm is pressed.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogFavoriteGroupSelectViewBinding binding =
                DialogFavoriteGroupSelectViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // 构建完整列表并标记当前选中的分组
        List<CommonGroupListModel.DataDTO.ListDTO> allGroupList = new ArrayList<>();
        // Sets the select flag on the caller's group objects themselves. The Integer id is unboxed
        // for the comparison and a null id is never selected; allGroupList holds the same objects
        // and stays whole for filtering and clearing.
        for (CommonGroupListModel.DataDTO.ListDTO g : groupList) {
            g.setSelect(g.getId() != null && g.getId() == currentGroupId);
            allGroupList.add(g);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets its own list so that filtering can replace its contents while
        // allGroupList stays complete.
        FavoriteGroupSelectAdapter adapter = new FavoriteGroupSelectAdapter(
                R.layout.item_camera_favorite_group_view,
                new ArrayList<>(allGroupList));
        binding.recyclerView.setAdapter(adapter);

        // 用数组保存当前选中 id（id 为空时为 -1）
        final int[] selectedId = {currentGroupId};

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adp, @NonNull View view, int position) {
                // position indexes the adapter's current, possibly filtered list, so the clicked
                // item is read from the adapter; flags are cleared across allGroupList.
                List<CommonGroupListModel.DataDTO.ListDTO> data = adapter.getData();
                for (CommonGroupListModel.DataDTO.ListDTO g : allGroupList) {
                    g.setSelect(false);
                }
                CommonGroupListModel.DataDTO.ListDTO clicked = data.get(position);
                clicked.setSelect(true);
                // A null id is recorded as -1.
                selectedId[0] = clicked.getId() == null ? -1 : clicked.getId();
                // Full refresh, since the previously selected row may be anywhere.
                adapter.notifyDataSetChanged();
            }
        });

        // 搜索框：模糊过滤，清空后恢复全部
        binding.groupSearchEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is trimmed. An empty keyword restores every group; otherwise a
                // case-sensitive substring match on the name keeps a row, and unnamed groups are
                // dropped. Filtered rows are the same objects, so their select flags survive
                // filtering.
                String kw = s.toString().trim();
                List<CommonGroupListModel.DataDTO.ListDTO> filtered = new ArrayList<>();
                for (CommonGroupListModel.DataDTO.ListDTO item : allGroupList) {
                    if (kw.isEmpty() || (item.getName() != null && item.getName().contains(kw))) {
                        filtered.add(item);
                    }
                }
                // After this, click positions refer to the filtered list.
                adapter.setNewInstance(filtered);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // ── 四个按钮 ──────────────────────────────────────────────────────
        // 1. 新增：回调后关闭当前弹窗
        binding.addGroupBtn.setOnClickListener(v -> {
            // Reports the add request, then closes; no selection is reported.
            if (listener != null) {
                listener.onAddGroup();
            }
            dialog.dismiss();
        });
        // 2. X 关闭：取消本次所有更改，不触发回调
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        // 3. 取消：取消本次所有更改，不触发回调
        binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        // 4. 确定：回调选中的分组
        binding.confirmBtn.setOnClickListener(v -> {
            // Reports the last tapped id, or currentGroupId if nothing was tapped. Close and
            // cancel skip this, although flags set on the shared group objects during the session
            // stay as they are.
            if (listener != null) {
                listener.onGroupSelected(selectedId[0]);
            }
            dialog.dismiss();
        });

        // 底部弹出，占 88% 屏高
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            window.setGravity(Gravity.BOTTOM);
            // Example: a 2400px screen height gives a 2112px sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.88f));
        }
    }

    /**
     * 更多分组选择面板，高度 472.5dp
     */
    public static void showMoreFavoriteGroupDialog(Context context,
                                                    List<CommonGroupListModel.DataDTO.ListDTO> groupList,
                                                    int currentGroupId,
                                                    OnFavoriteGroupSelectListener listener) {
        // There is no confirm step here: a tap reports the group and closes the panel.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogMoreFavoriteGroupViewBinding binding =
                DialogMoreFavoriteGroupViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // 设置每个组的选中状态
        List<CommonGroupListModel.DataDTO.ListDTO> selectList = new ArrayList<>();
        for (CommonGroupListModel.DataDTO.ListDTO g : groupList) {
            // Same in-place flag marking as the select dialog, so the adapter can show the current
            // group.
            g.setSelect(g.getId() != null && g.getId() == currentGroupId);
            selectList.add(g);
        }

        binding.groupRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.groupRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        MoreFavoriteGroupAdapter adapter = new MoreFavoriteGroupAdapter(
                R.layout.item_more_favorite_group_view, new ArrayList<>(selectList));
        binding.groupRecyclerView.setAdapter(adapter);

        // 点击列表项：回调并关闭
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adp, @NonNull View view, int position) {
                // The tapped item is read from the adapter's data; a null id is reported as -1,
                // and no flags change.
                List<CommonGroupListModel.DataDTO.ListDTO> data = adapter.getData();
                CommonGroupListModel.DataDTO.ListDTO clicked = data.get(position);
                int id = clicked.getId() == null ? -1 : clicked.getId();
                if (listener != null) {
                    listener.onGroupSelected(id);
                }
                dialog.dismiss();
            }
        });

        // X 关闭
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        // 底部弹出，高度 472.5dp
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Converted with truncation; at density 3, 472.5dp gives 1417px.
            int height = (int) (472.5f * dm.density);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    /** 分组管理面板回调 */
    public interface OnFavoriteGroupManageListener {
        void onAddGroup();
        /** 批量取消保存 */
        void onBatchCancelFavorite();
        /** 编辑收藏组 */
        void onEditGroup();
    }

    /**
     * 分组管理面板（固定宽度 148dp，右边缘与锚点对齐，位于锚点下方）。
     *
     * @param context  上下文
     * @param anchor   锚点 View
     * @param listener 回调
     */
    public static void showFavoriteGroupManageDialog(Context context, View anchor,
                                                      OnFavoriteGroupManageListener listener) {
        // Each of the three menu items dismisses the dialog before calling the listener, so the
        // menu is already closing when a callback runs.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogFavoriteGroupManageViewBinding binding =
                DialogFavoriteGroupManageViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.addGroupItem.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onAddGroup();
        });

        binding.editGroupItem.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onEditGroup();
        });

        binding.cancelFavoriteItem.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onBatchCancelFavorite();
        });

        // 先 show 再定位
        dialog.show();

        // Positioning runs after show; it reads the anchor's on-screen location at that moment.
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // With START|TOP gravity, the x and y attributes act as offsets from the start and top
            // edges.
            window.setGravity(Gravity.START | Gravity.TOP);

            // 获取 anchor 在屏幕上的绝对坐标
            int[] loc = new int[2];
            // loc receives the anchor's top-left corner in absolute screen coordinates.
            anchor.getLocationOnScreen(loc);

            // 面板固定宽度 148dp
            int panelW = (int)(148 * dm.density);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Panel 右边缘与 anchor 右边缘对齐
            lp.x = loc[0] + anchor.getWidth() - panelW;
            // Y = anchor 底部 + 5dp
            lp.y = loc[1] + anchor.getHeight() + (int)(5 * dm.density);
            // Example at density 3: the panel is 444px wide. An anchor at x 900 with width 100
            // gives x 556, and an anchor at y 200 with height 120 gives y 200 + 120 + 15 = 335.
            window.setAttributes(lp);
            // The width is fixed to the panel width and the height wraps the three menu items.
            window.setLayout(panelW, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
