/*
 * Shows a bottom dialog for creating a share link for one or more live rooms, offering unlimited
 * visits or a visit count held between 1 and 1000 by the minus and plus buttons and by a text
 * watcher on the count field. showDialog stores the activity, context and room ids, fills the
 * header texts and calls initViews, which sets up every listener. Submitting checks the name,
 * reads the count, closes the dialog and calls LiveRoomShareService. On a "200" response,
 * LiveRoomDialog.showShareDialog shows the returned link.
 */
package com.evvetix.widget.liveRoom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.databinding.DialogLiveRoomCreateShareViewBinding;
import com.evvetix.model.LiveRoomShareInfoModel;
import com.evvetix.service.LiveRoomShareService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

/**
 * 直播创建分享对话框
 */
public class LiveRoomCreateShareDialog {
    private Dialog dialog;
    private int limitSwitch = 0; //次数限制开关 0否，1是
    private int limitNum = 1; //可访问次数
    /**
     * Passed as given to the share service.
     */
    private String live_room_ids = "";
    private DialogLiveRoomCreateShareViewBinding binding;
    private Context context;
    private Activity activity;

    /**
     * 展示分享创建对话框
     * @param activity 上下文
     * @param context 上下文
     * @param shareTitle 标题
     * @param shareName 名称
     * @param shareContent 内容
     * @param live_room_ids 直播间id
     */
    public void showDialog(Activity activity, Context context, String shareTitle, String shareName, String shareContent, String live_room_ids) {
        // limitSwitch and limitNum are not reset here, so a second showDialog on the same instance
        // opens with the previous choice and count.
        this.activity = activity;
        this.context = context;
        this.live_room_ids = live_room_ids;

        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogLiveRoomCreateShareViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.title.setText(shareTitle);
        binding.titleName.setText(shareName);
        binding.name.setText(shareContent);
        initViews();
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // resetLimit clears both option icons and hides the count row; the branch below then marks
        // the option that matches limitSwitch.
        resetLimit(binding);
        if (limitSwitch == 0) {
            //无限次数
            binding.limitLv.setVisibility(View.GONE);
            binding.value1Iv1.setBackgroundResource(R.mipmap.common_select_icon);
        } else {
            //限制次数
            binding.limitLv.setVisibility(View.VISIBLE);
            binding.value1Iv2.setBackgroundResource(R.mipmap.common_select_icon);
        }

        // 初始化次数
        setLimitNum(binding, limitNum);

        // 点击事件监听器
        View.OnClickListener clickListener = v -> {
            // Either option first clears both icons, then marks itself and shows or hides the
            // count row.
            resetLimit(binding);
            // 选择无限次数
            if (v.getId() == binding.value1Lv1.getId()) {
                binding.value1Iv1.setBackgroundResource(R.mipmap.common_select_icon);
                binding.limitLv.setVisibility(View.GONE);
                limitSwitch = 0;
            }
            else if (v.getId() == binding.value1Lv2.getId()) {
                binding.value1Iv2.setBackgroundResource(R.mipmap.common_select_icon);
                binding.limitLv.setVisibility(View.VISIBLE);
                limitSwitch = 1;
            }
        };
        binding.value1Lv1.setOnClickListener(clickListener);
        binding.value1Lv2.setOnClickListener(clickListener);

        // 减少次数按钮点击事件
        binding.deBtn.setOnClickListener(v -> {
            // Floor of 1: at 1 the field is rewritten as 1 and the minus icon reflects the lower
            // bound.
            int currentNum = getLimitNum(binding);
            if (currentNum > 1) {
                currentNum--;
            }
            setLimitNum(binding, currentNum);
            updateNumBtnStatus(binding, currentNum);
        });
        // 增加次数按钮点击事件
        binding.addBtn.setOnClickListener(v -> {
            // Ceiling of 1000: for example, 1000 stays 1000.
            int currentNum = getLimitNum(binding);
            if (currentNum < 1000) {
                currentNum++;
            }
            setLimitNum(binding, currentNum);
            updateNumBtnStatus(binding, currentNum);
        });

        binding.closeBtn.setOnClickListener(v -> dismissDialog());

        binding.submitBtn.setOnClickListener(v -> {
            // Reads the "name" field, which showDialog filled with shareContent; blank after
            // trimming stops with a toast.
            String title = binding.name.getText().toString().trim();
            if (title.equals("")) {
                CustomToast.showCustomToast(context, context.getString(R.string.live_share_input), Gravity.CENTER, 0, 0, 0);
                return;
            }
            String remark = binding.remark.getText().toString().trim();
            // The count is read even when the visits are unlimited; liveRoomShareBatch ignores it
            // then. Parsing depends on the text watcher having left a whole number in the field.
            limitNum = Integer.parseInt(binding.num.getText().toString().trim());
            liveRoomShareBatch(title, remark);
        });

        // 次数输入框内容变化
        binding.num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                // 处理空输入（默认重置为1）
                if (input.isEmpty()) {
                    // setText starts the watcher again with "1", which needs no change, so the
                    // recursion ends there.
                    setLimitNum(binding, 1);
                    updateNumBtnStatus(binding, 1);
                    return;
                }
                try {
                    // Text beyond int range, such as 9999999999, throws here and resets to 1, not
                    // 1000.
                    int num = Integer.parseInt(input);
                    // 严格限制数字范围（1-1000）：低于1自动修正为1，超过1000自动修正为1000
                    if (num < 1) {
                        num = 1;
                    } else if (num > 1000) {
                        num = 1000;
                    }
                    // 仅当输入值与修正值不同时，才重置值
                    if (num != Integer.parseInt(input)) {
                        setLimitNum(binding, num);
                    }
                    updateNumBtnStatus(binding, num);
                } catch (NumberFormatException e) {
                    // 输入非数字时，默认重置为1
                    setLimitNum(binding, 1);
                    updateNumBtnStatus(binding, 1);
                }
            }
        });
    }

    /**
     * 重置限制状态
     */
    private static void resetLimit(DialogLiveRoomCreateShareViewBinding binding) {
        // Both option icons go to the plain border and the count row is hidden; callers then mark
        // one option.
        binding.value1Iv1.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value1Iv2.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.limitLv.setVisibility(View.GONE);
    }

    /**
     * 获取限制次数
     */
    private static int getLimitNum(DialogLiveRoomCreateShareViewBinding binding) {
        // Empty or non-numeric text counts as 1.
        String numStr = binding.num.getText().toString().trim();
        if (numStr.isEmpty()) return 1;
        try {
            return Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * 设置次数
     */
    private static void setLimitNum(DialogLiveRoomCreateShareViewBinding binding, int num) {
        binding.num.setText(String.valueOf(num));
        // Moves the cursor to the end so typing continues after the digits.
        binding.num.setSelection(binding.num.getText().length());
    }

    /**
     * 更新次数加减按钮状态
     */
    private static void updateNumBtnStatus(DialogLiveRoomCreateShareViewBinding binding, int num) {
        // Uses de_icon at or below 1 and add_icon2 at or above 1000, and the other variants in
        // between.
        if (num <= 1) {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon);
        } else {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }
        if (num >= 1000) {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon);
        }
    }

    /**
     * 关闭对话框
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * 创建分享
     */
    private void liveRoomShareBatch(String name, String remark) {
        // The dialog closes before the request, so the result or error appears after it is gone.
        dismissDialog();
        // Unlimited sends 0; a limited count of 5 sends 5.
        int visitLimit = limitSwitch == 0 ? 0 : limitNum;
        LiveRoomShareService.liveRoomShareBatch(live_room_ids, name, visitLimit, remark, new LiveRoomShareService.liveRoomShareCallback() {
            @Override
            public void onSuccess(LiveRoomShareInfoModel LiveRoomShareInfoModel) {
                try {
                    // The code is compared as a string; any exception, such as missing data on
                    // "200", shows the parse-error toast instead.
                    switch (LiveRoomShareInfoModel.getCode()) {
                        case "200":
                            LiveRoomDialog.showShareDialog(activity, context, name, LiveRoomShareInfoModel.getData().getLink());
                            break;
                        default:
                            CustomToast.showCustomToast(context, LiveRoomShareInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showCustomToast(context, context.getString(R.string.common_parse_error), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Shows the service's failure message.
                CustomToast.showCustomToast(context, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
