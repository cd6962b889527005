/*
 * Shows one POS order record's captured frame full screen, with two layers of region boxes drawn
 * over it from the record's ROI box string. initData reads the record and a "from" tag from the
 * intent before initViews uses them. When "from" is "pic", the action bar and date show and the
 * second layer is red; otherwise it is green. The image loads from the record's download URL, or
 * from a device channel lookup when that URL is empty. Boxes wait until the image view has a size,
 * and two checkboxes show or hide each layer.
 */
package com.evvetix.activity.pos;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.RectanglesUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityPosImgViewBinding;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class PosImgViewActivity  extends BaseNewActivity<ActivityPosImgViewBinding> {

    private Context mContext = PosImgViewActivity.this;
    private String from = "";
    private PosOrderRecordListModel.DataDTO.ListDTO model;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPosImgViewBinding initBinding() {
        return ActivityPosImgViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Raw ROI box string from the record's frame capture file; when it is null or empty, neither
     * overlay gets any boxes.
     */
    private String ai_roi_bboxes;

    @Override
    protected void initData() {
        // Both extras are read here, before super.initData, so they are set by the time initViews
        // uses them.
        from = getIntent().getStringExtra("from");
        model = (PosOrderRecordListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
        // Cached in a field so the layout callback can read it later; the record and its frame
        // capture file must be non-null.
        ai_roi_bboxes = model.getFrameCaptureFile().getAi_roi_bboxes();
        super.initData();
    }

    @Override
    protected void initViews() {
        // 沉浸式状态栏
        StatusBarUtil.setColor(PosImgViewActivity.this, Color.parseColor("#000000"), 0);
        // 状态栏文字 黑色，false非黑色，true黑色
        Utils.setAndroidNativeLightStatusBar(PosImgViewActivity.this, false);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        //头部
        binding.commonTitle.titleBg.setBackgroundColor(Color.parseColor("#000000"));
        binding.commonTitle.leftIcon.setBackgroundResource(R.mipmap.back_icon_4);

        // The action view is shown only for the "pic" entry; any other tag hides it, as it does
        // the date below.
        binding.actionView.setVisibility(from.equals("pic")?View.VISIBLE:View.GONE);

        // An empty download URL means the frame is fetched by device serial and channel number
        // instead.
        if (TextUtils.isEmpty(model.getFrameCaptureFile().getDownloadUrls())){
            devicesChannelInfo();
        }else {
            Glide.with(mContext).asBitmap().load(model.getFrameCaptureFile().getDownloadUrls()).into(binding.imgView);
        }
        binding.date.setVisibility(from.equals("pic")?View.VISIBLE:View.GONE);
        binding.date.setText(model.getDo_datetime());
        binding.channelName.setText(model.getChannelName());


        // 布局完成后解析ROI字段并绘制
        binding.imgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听，避免重复回调
                binding.imgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 关键：延迟执行，确保布局完全稳定后再获取尺寸
                binding.imgView.post(()->{
                        // 布局已完成，此时getWidth()/getHeight()能获取正确尺寸
                        int width = binding.imgView.getWidth();
                        // Read inside the posted runnable, not straight in the layout callback, so
                        // the view's measured size is used to scale the boxes.
                        int height = binding.imgView.getHeight();

                        // Both layers parse the same string at the same size and differ only in
                        // color and the last flag.
                        if (ai_roi_bboxes!=null&&!ai_roi_bboxes.isEmpty()){
                            RectanglesUtils.parseAndDrawRectangles(ai_roi_bboxes, binding.rectOverlay1,width,height,"#00A9FE",false);
                            RectanglesUtils.parseAndDrawRectangles(ai_roi_bboxes, binding.rectOverlay2,width,height,from.equals("pic")?"#FF2525":"#67c23a",true);
                        }
                });
            }
        });

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(v->{
            finish();
        });
        // Each checkbox drives only its own overlay, so the two layers can be shown or hidden
        // independently.
        binding.value1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 选中：显示框；未选中：隐藏
            binding.rectOverlay1.showRects(isChecked);
        });
        binding.value2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 选中：显示框；未选中：隐藏
            binding.rectOverlay2.showRects(isChecked);
        });
    }

    /**
     * 获取指定监控点的图片
     */
    private void devicesChannelInfo() {
        DeviceService.devicesChannelInfo(model.getDeviceSerial(),model.getChannelNo(), new DeviceService.devicesChannelInfoCallback() {
            @Override
            public void onSuccess(DeviceChannelInfoModel result) {
                try {
                    String code = result.getCode();
                    // Only the code "200" loads the picture; other codes do nothing, and a null
                    // code throws in the switch, which the catch below prints.
                    switch (code) {
                        case "200":
                            Glide.with(mContext).asBitmap().load(result.getData().getPicUrl()).into(binding.imgView);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // The service's error text is shown as a centered toast, and the image stays
                // empty.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER,0,0,0);
            }
        });
    }

}
