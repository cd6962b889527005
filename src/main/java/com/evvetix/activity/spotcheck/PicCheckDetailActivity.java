/*
 * Shows one capture picture at a time from the list and index handed over by PicCheckActivity, and
 * left and right swipes move through that list. updateCurrentItem fills the image and text for the
 * item at position, then refreshes the status tags and buttons, which all read the shared
 * currentItem. The verify button asks for confirmation and then marks the item verified on the
 * server. The check button opens either the existing patrol record or a new patrol prefilled from
 * the capture, using a template id fetched once in initData.
 */
package com.evvetix.activity.spotcheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityPicCheckDetailBinding;
import com.evvetix.model.CaptureFileListModel;
import com.evvetix.model.ModelListModel;
import com.evvetix.service.CaptureService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.SwipeDetectLayout;

import java.util.ArrayList;
import java.util.List;

public class PicCheckDetailActivity extends BaseNewActivity<ActivityPicCheckDetailBinding> {

    private Context mContext = this;
    /**
     * Null until updateCurrentItem finds a valid position; the tag, button and click code all read
     * it.
     */
    private CaptureFileListModel.DataDTO.ListDTO currentItem;

    /**
     * Stays 0 until patrolTemplateList succeeds, so a new patrol opened before that, or after a
     * failed fetch, receives 0.
     */
    private int patrol_template_id = 0;

    private List<CaptureFileListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPicCheckDetailBinding initBinding() {
        return ActivityPicCheckDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The cast is unchecked; a null extra becomes an empty list, and 0 is the fallback index
        // when none was sent.
        list = (List<CaptureFileListModel.DataDTO.ListDTO>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position", 0);

        if (list == null) {
            list = new ArrayList<>();
        }
        // The template request runs in the background and nothing waits for it.
        patrolTemplateList();
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.titleBg.setBackgroundColor(Color.parseColor("#000000"));
        binding.commonTitle.leftIcon.setBackgroundResource(R.mipmap.back_icon_4);
        binding.commonTitle.centerText.setTextColor(Color.parseColor("#ffffff"));

        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        // 初始化当前数据
        updateCurrentItem();

        binding.playRl.setOnSwipeListener(new SwipeDetectLayout.OnSwipeListener() {
            @Override
            public void onSwipeLeft() {
                // Swiping left moves to the next item and swiping right to the previous one; at
                // either end the swipe is ignored, so position stays within 0 to size - 1.
                if (position < list.size() - 1) {
                    position++;
                    updateCurrentItem();
                }
            }

            @Override
            public void onSwipeRight() {
                if (position > 0) {
                    position--;
                    updateCurrentItem();
                }
            }
        });

        initClickListeners();
        super.initViews();
    }

    /**
     * 更新当前显示的项目
     */
    private void updateCurrentItem() {
        // With an empty list or an out-of-range position nothing is filled and currentItem keeps
        // its old value, which is null on the first call.
        if (list.isEmpty() || position < 0 || position >= list.size()) {
            return;
        }

        currentItem = list.get(position);
        // The title is a 1-based counter; position 2 in a list of 10 shows 3/10.
        binding.commonTitle.centerText.setText((position + 1) + "/" + list.size());

        // 设置图片
        String imageUrl = currentItem.getImageUrl();
        // With no URL, Glide is not called and the no-picture image is shown.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(mContext)
                    .load(imageUrl)
                    .placeholder(R.mipmap.capture_no_pic)
                    .error(R.mipmap.capture_no_pic)
                    .into(binding.img);
        } else {
            // Clearing cancels any Glide load still running for a previous item, so it cannot
            // overwrite the no-picture image set next.
            Glide.with(mContext).clear(binding.img);
            binding.img.setImageResource(R.mipmap.capture_no_pic);
        }

        // 设置店铺名称
        String deptSpaceName = currentItem.getStoreName();
        // A null name shows as empty text.
        binding.deptSpaceName.setText(deptSpaceName != null && !deptSpaceName.isEmpty() ? deptSpaceName : "");

        // 设置视频通道信息
        if (currentItem.getCorp_devices_channel() != null) {
            // Without channel data the three labels keep only their prefixes, and the device
            // serial is not shown even though it is read from the item itself.
            String channelName = currentItem.getCorp_devices_channel().getChannelName();
            binding.channelName.setText(getString(R.string.spotcheck_video_name_format, channelName != null ? channelName : ""));

            String deviceName = currentItem.getCorp_devices_channel().getDeviceName();
            binding.deviceName.setText(getString(R.string.gb_name_device) + (deviceName != null ? deviceName : ""));

            String deviceSerial = currentItem.getDeviceSerial();
            binding.deviceSerial.setText(getString(R.string.gb_device_8) + (deviceSerial != null ? deviceSerial : ""));
        } else {
            binding.channelName.setText(getString(R.string.spotcheck_video_name_format, ""));
            binding.deviceName.setText(getString(R.string.gb_name_device));
            binding.deviceSerial.setText(getString(R.string.gb_device_8));
        }

        // 设置抓拍时间
        String timePoint = currentItem.getTimePoint();
        binding.createTime.setText(getString(R.string.spotcheck_capture_time, timePoint != null ? timePoint : ""));

        // 更新状态标签和按钮
        updateStatusTags();
        updateButtonStatus();
    }

    /**
     * 触发器 1：检查时触发
     * 每次更换图片后，都进行本触发器返回值的检查，决定字段是否显示
     * */
    private void updateStatusTags() {
        // 是否AI分析（0：否，1：是）
        if (currentItem.getIs_ai_analysis() != null && currentItem.getIs_ai_analysis() == 1) {
            // A null flag is treated like 0, so the tag stays hidden; the same holds for the two
            // tags below.
            binding.tvAiAnalysis.setVisibility(View.VISIBLE);
        } else {
            binding.tvAiAnalysis.setVisibility(View.GONE);
        }

        // 是否飞巡（0：否，1：是）
        if (currentItem.getIs_check() != null && currentItem.getIs_check() == 1) {
            binding.tvCheck.setVisibility(View.VISIBLE);
        } else {
            binding.tvCheck.setVisibility(View.GONE);
        }

        // 是否核实（0：否，1：是）
        if (currentItem.getIs_verify() != null && currentItem.getIs_verify() == 1) {
            binding.tvVerify.setVisibility(View.VISIBLE);
        } else {
            binding.tvVerify.setVisibility(View.GONE);
        }
    }

    /**
     * 触发器 2：检查时触发
     * 每次更换图片后，都进行本触发器返回值的检查，决定按钮状态是否显示以及文字变成什么颜色的
     * */
    private void updateButtonStatus() {
        // 核实按钮状态
        if (currentItem.getIs_verify() != null && currentItem.getIs_verify() == 1) {
            // 已核实，不显示核实按钮
            binding.verifyBtn.setVisibility(View.GONE);
        } else {
            // 未核实，显示核实按钮
            binding.verifyBtn.setVisibility(View.VISIBLE);
        }

        // 巡店按钮状态
        if (currentItem.getIs_check() != null && currentItem.getIs_check() == 1) {
            // 已巡店，显示已处理
            binding.checkBtn.setText(getString(R.string.dealt_detail));
            binding.checkBtn.setRoundedBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.checkBtn.setTextColor(Color.parseColor("#202020"));
        } else {
            // 未巡店，显示巡店
            binding.checkBtn.setText(getString(R.string.spotcheck_text_27));
            // The colours go with the text: a white background with dark text once checked, blue
            // with white text otherwise.
            binding.checkBtn.setRoundedBackgroundColor(Color.parseColor("#00A9FE"));
            binding.checkBtn.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    private void initClickListeners() {
        // 核实按钮
        binding.verifyBtn.setOnClickListener(v -> {
            // Only the dialog's submit runs doVerify; cancel does nothing.
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.spotcheck_verify_confirm), getString(R.string.submit), getString(R.string.error_code_320019), new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {
                    doVerify();
                }

                @Override
                public void onCancel() {

                }
            });
        });

        // 巡店按钮
        binding.checkBtn.setOnClickListener(v -> {
            Intent intent;
            // Uses the same is_check test as updateButtonStatus, so the button label always
            // matches the screen it opens.
            if (currentItem.getIs_check() != null && currentItem.getIs_check() == 1) {
                // 已巡店，跳转到巡店详情
                intent = new Intent(mContext, PatrolDetailActivity.class);
                intent.putExtra("patrol_check_id", currentItem.getPatrol_check_id());
                intent.putExtra("record_type", "check");
                intent.putExtra("toWhere", "");
            } else {
                // 未巡店，跳转到新增巡店
                intent = new Intent(mContext, PatrolAddActivity.class);
                intent.putExtra("dept_id", currentItem.getDept_id());
                // Space id and name come from the item's corp_dept_space, and the capture id is
                // sent as text through string concatenation.
                intent.putExtra("dept_space_id", currentItem.getCorp_dept_space().getId());
                intent.putExtra("dept_space_name", currentItem.getCorp_dept_space().getName());
                intent.putExtra("toWhere", "zpdj");
                intent.putExtra("zpUrl", currentItem.getImageUrl());
                intent.putExtra("patrol_template_id", patrol_template_id);
                intent.putExtra("capture_result_file_id", currentItem.getId() + "");
                intent.putExtra("fromPicCheckDetail", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        });
    }

    /**
     * Sends nothing when no item is shown or the item has no id.
     */
    private void doVerify() {
        // 调用核实接口
        if (currentItem != null && currentItem.getId() != null) {
            // The item is held before the request so a swipe while it runs still marks the item
            // that was verified, not the one on screen when the answer arrives.
            final CaptureFileListModel.DataDTO.ListDTO verifyItem = currentItem;
            CaptureService.setResultFileVerify(
                    currentItem.getId(),
                    new CaptureService.setResultFileVerifyCallback() {
                        @Override
                        public void onSuccess(Object model) {
                            try {
                                // 显示成功提示
                                CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_verify_success), Gravity.CENTER, 0, 0, 0);

                                // 更新当前项的核实状态
                                verifyItem.setIs_verify(1);

                                // Tags and buttons are redrawn only if that item is still shown;
                                // otherwise the flag is already set on the list item and appears
                                // when the user swipes back to it.
                                if (verifyItem == currentItem) {
                                    // 更新状态标签和按钮
                                    updateStatusTags();
                                    updateButtonStatus();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // On failure the server message is shown and the item's state is left
                        // unchanged.
                        @Override
                        public void onFailure(String errorMsg) {
                            // 显示错误提示
                            CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                        }
                    });
        }
    }

    private void patrolTemplateList() {
        PatrolService.patrolTemplateList(
                "",
                1,
                200,
                new PatrolService.patrolTemplateListCallback() {
                    @Override
                    public void onSuccess(ModelListModel model) {
                        try {
                            switch (model.getCode()) {
                                case "200":
                                    // Picks the template last used, as stored in
                                    // SharedPreferences, or else the first one. Example: ids 5, 8,
                                    // 9 with last used 8 gives index 1 and id 8; with last used 3
                                    // nothing matches and id 5 is kept. If an id repeats, the
                                    // later match wins.
                                    if (model.getData().getTotal() > 0) {
                                        int selectedIndex = 0;
                                        int lastUseId = SharedPreferencesUtils.getIntValue(StaticDataUtils.lastUsePatrolModel);
                                        for (int i = 0; i < model.getData().getList().size(); i++) {
                                            if (lastUseId == model.getData().getList().get(i).getId()) {
                                                selectedIndex = i;
                                            }
                                        }
                                        patrol_template_id = model.getData().getList().get(selectedIndex).getId();
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // Any exception, such as an unexpected payload, is printed and leaves
                            // patrol_template_id as it was.
                            e.printStackTrace();
                        }
                    }

                    // A failed fetch is ignored and patrol_template_id stays 0.
                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }
}
