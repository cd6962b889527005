/*
 * Builds two filter dialogs anchored at the top, one for devices and one for channels, from
 * view-binding layouts, and reports every user choice through OnManageDialogListener. Each dialog
 * fills its labels from the filter codes passed in, and rows that open another picker call
 * onShowSelect or onToActivity and then dismiss the dialog. The sub-department switch reports
 * through onIsCurrentDeptLevel on each toggle while the dialog stays open. The channel dialog adds
 * a sort list: choosing a field or direction updates the ChannelSortModel entries in place, stores
 * the direction in SharedPreferences and reports the list through onChangeSort. The listener may
 * be null, and every callback checks for that.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.camera.SortListAdapter;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogCameraManageViewBinding;
import com.evvetix.databinding.DialogDeviceManageView2Binding;
import com.evvetix.model.ChannelSortModel;

import java.util.List;

/**
 * Holds only static builders; each call creates and shows a new Dialog and keeps no reference to
 * it.
 */
public class DeviceManageDialog {

    /**
     * 设备管理筛选框
     *
     * @param context           上下文
     * @param is_current_dept_level 是否显示子部门设备（0-否，1-是）
     * @param status            设备在线状态（-1-全部，0-离线，1-在线）
     * @param isEncrypt         设备加密状态（-1-全部，0-未加密，1-已加密）
     * @param classify          接入设备类型（-1-全部，0-普通设备，1-客流设备）
     * @param listener          筛选回调
     */
    public static void showDeviceManageDialog(Context context,
                                              int is_current_dept_level,
                                              int status,
                                              int isEncrypt,
                                              int classify,
                                              OnManageDialogListener listener) {
        // A fresh binding is inflated on every call and used as the content of a Dialog styled
        // with BottomDialog.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogDeviceManageView2Binding binding = DialogDeviceManageView2Binding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Only 1 turns the switch on, and any other value leaves it off; it is set before the
        // listener is attached, so the initial state fires no callback.
        binding.value1.setChecked(is_current_dept_level == 1);
        // Fires on every toggle with 1 or 0, and the dialog stays open, so the caller may receive
        // several calls in one session.
        binding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) listener.onIsCurrentDeptLevel(isChecked ? 1 : 0);
        });
        binding.cameraStatusLv.setOnClickListener(v -> {
            if (listener != null) listener.onToActivity(0);
            dialog.dismiss();
        });
        // In this dialog code 1 is device type, 2 online status and 3 encryption; the channel
        // dialog gives 1 and 2 to other rows, so the caller must know which dialog sent the code.
        binding.deviceTypeLv.setOnClickListener(v -> {
            if (listener != null) listener.onShowSelect(1);
            dialog.dismiss();
        });
        binding.deviceStatusLv.setOnClickListener(v -> {
            if (listener != null) listener.onShowSelect(2);
            dialog.dismiss();
        });
        binding.deviceEncryptStatusLv.setOnClickListener(v -> {
            if (listener != null) listener.onShowSelect(3);
            dialog.dismiss();
        });
        // Codes not listed leave the text as inflated from the layout; status also accepts 2,
        // beyond the three values in the javadoc.
        switch (status) {
            case -1:
                binding.deviceStatusTv.setText(context.getString(R.string.common_all));
                break;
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
        switch (isEncrypt) {
            case -1:
                binding.deviceEncryptStatusTv.setText(context.getString(R.string.common_all));
                break;
            case 0:
                binding.deviceEncryptStatusTv.setText(context.getString(R.string.device_unencrypted));
                break;
            case 1:
                binding.deviceEncryptStatusTv.setText(context.getString(R.string.device_encrypted));
                break;
        }
        switch (classify) {
            case -1:
                binding.deviceTypeTv.setText(context.getString(R.string.common_all));
                break;
            case 0:
                binding.deviceTypeTv.setText(context.getString(R.string.device_normal));
                break;
            case 1:
                binding.deviceTypeTv.setText(context.getString(R.string.device_customer_flow));
                break;
        }
        // Window placement is delegated to CommonDialog.setWindowWarp with top gravity and the
        // values 100 and 0, which that method interprets.
        CommonDialog.setWindowWarp(dialog, Gravity.TOP, context, 100, 0);
        dialog.show();
    }

    /**
     * 通道管理筛选框
     *
     * @param context           上下文
     * @param is_current_dept_level 是否显示子部门通道（0-否，1-是）
     * @param status            通道在线状态（-1-全部，0-离线，1-在线）
     * @param is_hide           隐藏流状态（-1-全部，0-不隐藏，1-隐藏）
     * @param isEncrypt         通道加密状态（-1-全部，0-未加密，1-已加密）
     * @param list              通道排序
     * @param tag_list          选择标签列表
     * @param listener          筛选回调
     */
    public static void showCameraManageDialog(Context context,
                                              int is_current_dept_level,
                                              int status,
                                              int is_hide,
                                              int isEncrypt,
                                              List<ChannelSortModel> list,
                                              List<Integer> tag_list,
                                              OnManageDialogListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCameraManageViewBinding binding = DialogCameraManageViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // As in the device dialog, only 1 checks the switch, and this happens before the listener
        // is attached.
        binding.value1.setChecked(is_current_dept_level == 1);
        binding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) listener.onIsCurrentDeptLevel(isChecked ? 1 : 0);
        });
        binding.cameraStatusLv.setOnClickListener(v -> {
            if (listener != null) listener.onToActivity(0);
            dialog.dismiss();
        });
        switch (status) {
            case -1:
                binding.deviceStatusTv.setText(context.getString(R.string.common_all));
                break;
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
        switch (is_hide) {
            case -1:
                binding.hideTv.setText(context.getString(R.string.common_all));
                break;
            case 0:
                binding.hideTv.setText(context.getString(R.string.device_unhidden));
                break;
            case 1:
                binding.hideTv.setText(context.getString(R.string.device_hidden));
                break;
        }
        switch (isEncrypt) {
            case -1:
                binding.encryptTv.setText(context.getString(R.string.common_all));
                break;
            case 0:
                binding.encryptTv.setText(context.getString(R.string.device_unencrypted));
                break;
            case 1:
                binding.encryptTv.setText(context.getString(R.string.device_encrypted));
                break;
        }
        // Here code 1 is online status, 2 hidden state and 3 encryption, matching the onShowSelect
        // javadoc.
        binding.deviceStatusLv.setOnClickListener(v -> {
            if (listener != null) listener.onShowSelect(1);
            dialog.dismiss();
        });
        binding.hideLv.setOnClickListener(v -> {
            if (listener != null) listener.onShowSelect(2);
            dialog.dismiss();
        });
        binding.encryptLv.setOnClickListener(v -> {
            if (listener != null) listener.onShowSelect(3);
            dialog.dismiss();
        });
        // The RecyclerView's default animator is a SimpleItemAnimator, which the cast on the next
        // line relies on; turning off change animations stops rows from cross-fading when a
        // selection changes.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // list must be non-null, because it is also iterated directly below to set the direction
        // icons.
        SortListAdapter sortListAdapter = new SortListAdapter(R.layout.item_sort_list_view, list);
        binding.recyclerView.setAdapter(sortListAdapter);
        // Shows message_text_2 when at least one tag is chosen, otherwise the "all" string; a null
        // list counts as none.
        binding.statusTv3.setText(tag_list != null && tag_list.size() > 0 ? context.getString(R.string.message_text_2) : context.getString(R.string.common_all));
        binding.statusTv3.setOnClickListener(view -> {
            if (listener != null) listener.onToActivity(1);
            dialog.dismiss();
        });

        // The direction icons follow the selected entries; if several are selected, the last one
        // wins, and an order other than ascending or descending leaves both icons as inflated.
        for (ChannelSortModel datum : list) {
            if (datum.isSelect()) {
                if ("ascending".equals(datum.getOrder())) {
                    binding.sortTypeIv1.setBackgroundResource(R.mipmap.common_select_icon);
                    binding.sortTypeIv2.setBackgroundResource(R.drawable.border_999999);
                } else if ("descending".equals(datum.getOrder())) {
                    binding.sortTypeIv1.setBackgroundResource(R.drawable.border_999999);
                    binding.sortTypeIv2.setBackgroundResource(R.mipmap.common_select_icon);
                }
            }
        }
        // Choosing a direction updates both icons, stores it under channelSortOrder and sets it on
        // every entry, not only the selected one, then reports the whole list; the dialog stays
        // open.
        binding.sortTypeLv1.setOnClickListener(view -> {
            binding.sortTypeIv1.setBackgroundResource(R.mipmap.common_select_icon);
            binding.sortTypeIv2.setBackgroundResource(R.drawable.border_999999);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "ascending");
            for (ChannelSortModel datum : list) {
                datum.setOrder("ascending");
            }
            if (listener != null) listener.onChangeSort(list);
        });
        binding.sortTypeLv2.setOnClickListener(view -> {
            binding.sortTypeIv1.setBackgroundResource(R.drawable.border_999999);
            binding.sortTypeIv2.setBackgroundResource(R.mipmap.common_select_icon);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSortOrder, "descending");
            for (ChannelSortModel datum : list) {
                datum.setOrder("descending");
            }
            if (listener != null) listener.onChangeSort(list);
        });
        // Single choice: every entry is cleared and then the tapped one is selected, so exactly
        // one is selected before the listener gets the adapter's data list.
        sortListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChannelSortModel> data = (List<ChannelSortModel>) adapter.getData();
            for (ChannelSortModel datum : data) {
                datum.setSelect(false);
            }
            data.get(position).setSelect(true);
            if (listener != null) listener.onChangeSort(data);
            // A full refresh is needed because two rows, the old and new selection, change at
            // once.
            sortListAdapter.notifyDataSetChanged();
        });
        // Uses the same top placement as the device dialog.
        CommonDialog.setWindowWarp(dialog, Gravity.TOP, context, 100, 0);
        dialog.show();
    }

    /**
     * Shared by both dialogs, so the meaning of an onShowSelect code depends on which dialog sent
     * it.
     */
    public interface OnManageDialogListener {

        /**
         * 设置是否显示子部门通道/设备
         *
         * @param isCurrentDeptLevel 显示子部门通道/设备（0-否，1-是）
         */
        void onIsCurrentDeptLevel(int isCurrentDeptLevel);


        /**
         * 跳转
         *
         * @param toType 要跳转的界面（0-在线状态筛选框，1-通道已选标签界面）
         */
        void onToActivity(int toType);

        /**
         * 展示其他筛选框
         * @param showType 筛选类型（1-在线状态（通道）/接入设备类型（设备），2-是否隐藏（通道）/在线状态（设备），3-加密状态）
         */
        void onShowSelect(int showType);

        /**
         * 修改通道排序
         * @param data 通道排序实体类
         */
        void onChangeSort(List<ChannelSortModel> data);

    }
}
