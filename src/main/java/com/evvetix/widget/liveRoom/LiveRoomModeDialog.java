/*
 * Bottom-sheet dialog for choosing how a live room is shared: no restriction, command watching, or
 * a whitelist of either external members or member groups. showDialog stores the caller's values,
 * inflates the layout, wires the click handlers in initViews and then applies the starting state
 * in initData. switchMode and switchWhite keep the mode and whiteType fields in step with the
 * selection icons and visible panels. The three lists live in fields that the member and group
 * pickers replace and the add and delete handlers edit. On submit, validateData checks the current
 * mode, generateModeData turns the state into a JSON string, and both go to the listener with the
 * lists before the dialog closes.
 */
package com.evvetix.widget.liveRoom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.liveRoomManage.LiveRoomCommandListAdapter;
import com.evvetix.databinding.DialogLiveRoomModeViewBinding;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LiveRoomCommandModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonTimeDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveRoomModeDialog {

    /**
     * Receives the chosen mode, the string built by generateModeData and the three lists as they
     * are at submit time, including the lists of modes that were not chosen.
     */
    public interface OnCompleteListener {
        void onSubmit(String mode, String modeData, List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList,
                      List<LiveExternalMemberGroupModel.DataDTO.ListDTO> liveExternalMemberGroupList, List<LiveRoomCommandModel> liveRoomCommandModelList);
    }

    private DialogLiveRoomModeViewBinding binding;
    private Context context;
    private Dialog dialog;
    private LiveRoomCommandListAdapter mAdapter;

    /**
     * May be null; submit then only validates and closes the dialog.
     */
    private OnCompleteListener listener;
    /**
     * none:未启用
     * command：指令观察
     * white：白名单
     */
    private String mode = "none";
    private String modeData = "[]";

    /**
     * 0-成员白名单；1-分组白名单
     */
    private int whiteType = 0;

    /**
     * Members picked for a member whitelist; showMemberSelect replaces this reference with the
     * picker's result instead of editing the list.
     */
    private List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList = new ArrayList<>();
    private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> liveExternalMemberGroupList = new ArrayList<>();
    /**
     * The command adapter is given this same list object, which is what the add and delete
     * handlers change before notifying it.
     */
    private List<LiveRoomCommandModel> liveRoomCommandModelList = new ArrayList<>();

    /**
     * Must run before anything else, since it sets the context and binding that every other method
     * uses. mode must be non-null because switchMode calls equals on it. A null list becomes a
     * fresh empty list, so the lists later handed to the listener are then not the caller's
     * objects.
     */
    public void showDialog(Context context, String mode, String modeData, int whiteType, List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList,
                           List<LiveExternalMemberGroupModel.DataDTO.ListDTO> liveExternalMemberGroupList, List<LiveRoomCommandModel> liveRoomCommandModelList, OnCompleteListener listener) {
        this.context = context;
        this.listener = listener;

        this.mode = mode;
        this.modeData = modeData;
        this.whiteType = whiteType;
        // 确保传入的列表不为null，避免NPE
        this.liveExternalMemberList = liveExternalMemberList != null ? liveExternalMemberList : new ArrayList<>();
        this.liveExternalMemberGroupList = liveExternalMemberGroupList != null ? liveExternalMemberGroupList : new ArrayList<>();
        this.liveRoomCommandModelList = liveRoomCommandModelList != null ? liveRoomCommandModelList : new ArrayList<>();

        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogLiveRoomModeViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // initViews must come before initData, because initData calls
        // mAdapter.notifyDataSetChanged and mAdapter is only created in initViews.
        initViews();
        initData();

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Builds the command list and attaches every click handler; the handlers read the fields at
     * click time, so they act on whatever lists the pickers last stored.
     */
    private void initViews() {
        // 初始化适配器
        mAdapter = new LiveRoomCommandListAdapter(R.layout.item_command_list_view, liveRoomCommandModelList);
        // 关闭条目刷新动画
        ((SimpleItemAnimator) binding.commandList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commandList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.commandList.setAdapter(mAdapter);

        // 添加指令按钮点击事件
        binding.addCommandBtn.setOnClickListener(v -> {
            // Caps the list at 20 commands: with 19 entries one more is added, with 20 the limit
            // toast shows instead. New entries are blank models, and a blank command is rejected
            // later by validateData.
            if (liveRoomCommandModelList.size() < 20) {
                LiveRoomCommandModel liveRoomCommandModel = new LiveRoomCommandModel();
                liveRoomCommandModelList.add(liveRoomCommandModel);
                mAdapter.notifyDataSetChanged();
            } else {
                CustomToast.showCustomToast(context, context.getString(R.string.live_command_max_20), Gravity.CENTER, 0, 0, 0);
            }
        });

        // 模式选择点击事件
        binding.value3Lv1.setOnClickListener(v -> switchMode("none"));
        binding.value3Lv2.setOnClickListener(v -> switchMode("command"));
        binding.value3Lv3.setOnClickListener(v -> switchMode("white"));

        // 白名单类型选择点击事件
        binding.whiteValueLv1.setOnClickListener(v -> switchWhite(0));
        binding.whiteValueLv2.setOnClickListener(v -> switchWhite(1));

        // 成员/分组选择点击事件
        binding.whiteMemberTv.setOnClickListener(v -> {
            // whiteType decides which picker opens, so the same text view lists either members or
            // groups.
            if (whiteType == 0) {
                showMemberSelect();
            } else {
                showMemberGroupSelect();
            }
        });

        // 关闭按钮点击事件
        binding.closeBtn.setOnClickListener(v -> dismissDialog());
        // While validateData fails nothing is sent and the dialog stays open; validateData shows
        // its own toast.
        binding.submit.setOnClickListener(v -> {
            if(validateData()) {
                String newModeData = generateModeData();
                if(listener != null) {
                    listener.onSubmit(mode, newModeData, liveExternalMemberList, liveExternalMemberGroupList, liveRoomCommandModelList);
                }
                dismissDialog();
            }
        });

        // 为适配器设置子项点击监听器
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiveRoomCommandModel item = mAdapter.getItem(position);
            if (item != null) {
                if (view.getId() == R.id.delete_btn) {
                    // 删除按钮点击
                    liveRoomCommandModelList.remove(position);
                    // Position comes from the click, so it indexes the same list object the
                    // adapter was built with.
                    mAdapter.notifyItemRemoved(position);
                } else if (view.getId() == R.id.start_time) {
                    // 开始时间点击
                    CommonTimeDialog.showSelectDateTimeDialog2(context, context.getString(R.string.live_command_start_time), "", "yyyy-MM-dd HH:mm:ss",
                            new CommonTimeDialog.OnDialogSelectTime2Listener() {
                                @Override
                                public void onSubmit(String timeStr) {
                                    try {
                                        // The picked string, in the yyyy-MM-dd HH:mm:ss pattern
                                        // passed above, is stored as is; position was captured at
                                        // click time, so the refreshed row is the one that held
                                        // the item then.
                                        item.setStart_time(timeStr);
                                        mAdapter.notifyItemChanged(position);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else if (view.getId() == R.id.end_time) {
                    // 结束时间点击
                    CommonTimeDialog.showSelectDateTimeDialog2(context, context.getString(R.string.live_command_end_time), "", "yyyy-MM-dd HH:mm:ss",
                            new CommonTimeDialog.OnDialogSelectTime2Listener() {
                                @Override
                                public void onSubmit(String timeStr) {
                                    try {
                                        // Start and end are set independently; neither this
                                        // handler nor validateData compares them.
                                        item.setEnd_time(timeStr);
                                        mAdapter.notifyItemChanged(position);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Applies the values given to showDialog; switchMode and switchWhite also write them back to
     * the fields, so the starting state goes through the same code as a user tap.
     */
    private void initData() {
        // 初始化模式
        switchMode(mode);

        // 初始化白名单类型
        switchWhite(whiteType);

        // 初始化成员/分组显示
        if (whiteType == 0) {
            initMemberTv();
        } else {
            initMemberGroupTv();
        }

        // 刷新适配器数据
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every icon is first reset, then only the icon of a known mode gets the selected image. A
     * value other than none, command or white leaves all three unselected, hides both panels and
     * keeps the previous notice text.
     */
    private void switchMode(String mode) {
        this.mode = mode;

        // 重置所有选择状态
        binding.value3Iv1.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value3Iv2.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value3Iv3.setBackgroundResource(R.drawable.border_999999_bg_ffffff);

        // 设置当前选择状态
        if (mode.equals("none")) {
            binding.value3Iv1.setBackgroundResource(R.mipmap.common_select_icon);
        }
        if (mode.equals("command")) {
            binding.value3Iv2.setBackgroundResource(R.mipmap.common_select_icon);
        }
        if (mode.equals("white")) {
            binding.value3Iv3.setBackgroundResource(R.mipmap.common_select_icon);
        }

        // 显示/隐藏对应的布局
        binding.commandLv.setVisibility(mode.equals("command") ? View.VISIBLE : View.GONE);
        binding.whiteLv.setVisibility(mode.equals("white") ? View.VISIBLE : View.GONE);

        // 更新提示文本
        switch (this.mode) {
            case "none":
                binding.modeNotice.setText(context.getString(R.string.live_share_none));
                break;
            case "command":
                binding.modeNotice.setText(context.getString(R.string.live_share_command));
                break;
            case "white":
                binding.modeNotice.setText(context.getString(R.string.live_share_white));
                break;
        }
    }

    /**
     * Any value other than 0 selects no icon but still shows the group label and group text,
     * because the checks below only test for 0.
     */
    private void switchWhite(int whiteType) {
        this.whiteType = whiteType;

        // 重置选择状态
        binding.whiteValueIv1.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.whiteValueIv2.setBackgroundResource(R.drawable.border_999999_bg_ffffff);

        // 设置当前选择状态
        if (whiteType == 0) {
            binding.whiteValueIv1.setBackgroundResource(R.mipmap.common_select_icon);
        }
        if (whiteType == 1) {
            binding.whiteValueIv2.setBackgroundResource(R.mipmap.common_select_icon);
        }
        binding.whiteTypeName.setText(context.getString(whiteType == 0 ? R.string.live_text_21 : R.string.live_text_8));

        // 更新显示
        if (whiteType == 0) {
            initMemberTv();
        } else {
            initMemberGroupTv();
        }
    }

    /**
     * The picker is given the current member list and its result replaces the field; the whitelist
     * text is rebuilt here and on type switches.
     */
    private void showMemberSelect() {
        LiveRoomExternalMemberDialog.showExternalMemberSelectDialog(context, liveExternalMemberList, new LiveRoomExternalMemberDialog.OnShowExternalMemberSelectDialogListener() {
            @Override
            public void onSubmit(List<LiveExternalMemberModel.DataDTO.ListDTO> showList) {
                liveExternalMemberList = showList;
                initMemberTv();
            }
        });
    }

    private void showMemberGroupSelect() {
        LiveRoomExternalGroupDialog.showSelectDialog(context, liveExternalMemberGroupList, new LiveRoomExternalGroupDialog.OnShowSelectDialogListener() {
            @Override
            public void onSubmit(List<LiveExternalMemberGroupModel.DataDTO.ListDTO> showList) {
                liveExternalMemberGroupList = showList;
                initMemberGroupTv();
            }
        });
    }

    /**
     * Joins member names with 、 and appends the count string. With members A and B the text is
     * A、B、 followed by live_member_count formatted with 2; with no members the select placeholder
     * is shown.
     */
    private void initMemberTv() {
        if (liveExternalMemberList.size() > 0) {
            String memberStr = "";
            for (int i = 0; i < liveExternalMemberList.size(); i++) {
                memberStr += liveExternalMemberList.get(i).getName() + "、";
            }
            memberStr += context.getString(R.string.live_member_count, liveExternalMemberList.size());
            binding.whiteMemberTv.setText(memberStr);

        } else {
            binding.whiteMemberTv.setText(context.getString(R.string.spotcheck_select));
        }
    }

    /**
     * Same text layout as initMemberTv, for groups and with live_group_count.
     */
    private void initMemberGroupTv() {
        if (liveExternalMemberGroupList.size() > 0) {
            String memberGroupStr = "";
            for (int i = 0; i < liveExternalMemberGroupList.size(); i++) {
                memberGroupStr += liveExternalMemberGroupList.get(i).getName() + "、";
            }
            memberGroupStr += context.getString(R.string.live_group_count, liveExternalMemberGroupList.size());
            binding.whiteMemberTv.setText(memberGroupStr);
        } else {
            binding.whiteMemberTv.setText(context.getString(R.string.spotcheck_select));
        }
    }

    /**
     * 生成模式数据字符串
     */
    private String generateModeData() {
        // none and any unknown mode give an empty JSON array, the same string returned when
        // building fails.
        if ("none".equals(mode)) {
            return "[]";
        } else if ("command".equals(mode)) {
            // 生成指令数据
            try {
                // One object per command in list order; a null command, start or end time becomes
                // an empty string, while is_times is written as the model returns it.
                JSONArray commandArray = new JSONArray();
                for (LiveRoomCommandModel command : liveRoomCommandModelList) {
                    JSONObject commandObj = new JSONObject();
                    commandObj.put("command", command.getCommand() != null ? command.getCommand() : "");
                    commandObj.put("is_times", command.getIs_times());
                    commandObj.put("start_time", command.getStart_time() != null ? command.getStart_time() : "");
                    commandObj.put("end_time", command.getEnd_time() != null ? command.getEnd_time() : "");
                    commandArray.put(commandObj);
                }
                return commandArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "[]";
            }
        } else if ("white".equals(mode)) {
            // 生成白名单数据
            try {
                // White mode gives an object rather than an array: type holds whiteType and
                // white_ids the ids of the list for that type only. With whiteType 1 and two
                // groups picked, the result has type 1 and both group ids, and any member list is
                // left out.
                JSONObject whiteObj = new JSONObject();
                whiteObj.put("type", whiteType);

                JSONArray whiteIds = new JSONArray();
                if (whiteType == 0) {
                    // 成员白名单
                    for (LiveExternalMemberModel.DataDTO.ListDTO member : liveExternalMemberList) {
                        whiteIds.put(member.getId());
                    }
                } else {
                    // 分组白名单
                    for (LiveExternalMemberGroupModel.DataDTO.ListDTO group : liveExternalMemberGroupList) {
                        whiteIds.put(group.getId());
                    }
                }
                whiteObj.put("white_ids", whiteIds);
                return whiteObj.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure this returns an array string even though white mode otherwise returns
                // an object.
                return "[]";
            }
        }
        return "[]";
    }

    /**
     * 验证数据有效性
     */
    private boolean validateData() {
        // Shows a toast and returns false at the first problem. Command mode needs at least one
        // command and every command text non-blank after trim; start and end times are not
        // checked. White mode needs the list matching whiteType to be non-empty. none and unknown
        // modes always pass.
        if ("command".equals(mode)) {
            // 验证指令不能为空
            if (liveRoomCommandModelList.isEmpty()) {
                CustomToast.showCustomToast(context, context.getString(R.string.live_command_add_at_least_one), Gravity.CENTER, 0, 0, 0);
                return false;
            }
            // 验证指令字段完整性
            for (LiveRoomCommandModel command : liveRoomCommandModelList) {
                if (command.getCommand() == null || command.getCommand().trim().isEmpty()) {
                    CustomToast.showCustomToast(context, context.getString(R.string.live_command_info_incomplete), Gravity.CENTER, 0, 0, 0);
                    return false;
                }
            }
        } else if ("white".equals(mode)) {
            // 验证白名单不能为空
            if (whiteType == 0 && liveExternalMemberList.isEmpty()) {
                CustomToast.showCustomToast(context, context.getString(R.string.live_select_customer_white), Gravity.CENTER, 0, 0, 0);
                return false;
            }
            if (whiteType == 1 && liveExternalMemberGroupList.isEmpty()) {
                CustomToast.showCustomToast(context, context.getString(R.string.live_select_group_white), Gravity.CENTER, 0, 0, 0);
                return false;
            }
        }
        return true;
    }

    private void dismissDialog() {
        // Guarded so the close button and the submit path can both call it when the dialog was
        // never created or is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
