/*
 * Creates a new tag from a name, a remark and a chosen colour, and sends it to one of four tag
 * services picked by the "toWhere" extra, which also sets the title. The colour picker fills
 * colour. The submit handler checks the name, falls back to the default colour and calls the
 * matching add method. Each add method closes the screen on a "200" reply and otherwise shows the
 * message, leaving the form filled in for another try.
 */
package com.evvetix.activity.tag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTagAddBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeptSpaceTagService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.LiveRoomTagService;
import com.evvetix.service.VideoEvidenceLabelService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class TagAddActivity extends BaseNewActivity<ActivityTagAddBinding> {
    private Context mContext=this;
    /**
     * Caller marker, matched against "storeDetail", "camera", "live_room" and "evidence". The live
     * room value differs from the one SelectTagActivity takes. It must be non-null, because a
     * switch on a null String throws.
     */
    private String toWhere="";
    private String default_colour="#C0C4CC";
    /**
     * Picked colour as "#RRGGBB". Empty means nothing has been picked, and submit then stores
     * default_colour here, so the value persists across later submits on this screen.
     */
    private String colour="";
    private Dialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads toWhere once base setup is done. initData only reads the extra, so running it
        // again has the same effect.
        initData();
    }

    @Override
    protected ActivityTagAddBinding initBinding() {
        return ActivityTagAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        toWhere=getIntent().getStringExtra("toWhere");
    }

    @Override
    protected void initViews() {

        // Unmatched values leave the title as laid out; live_room and evidence share one title
        // string.
        switch (toWhere){
            case "storeDetail":
                String space_type=SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
                binding.commonTitle.centerText.setText(getString(R.string.tag_add_type,space_type));
                break;
            case "camera":
                binding.commonTitle.centerText.setText(getString(R.string.tag_add_video));
                break;
            case "live_room":
                binding.commonTitle.centerText.setText(getString(R.string.tag_add));
                break;
            case "evidence":
                binding.commonTitle.centerText.setText(getString(R.string.tag_add));
                break;
        }
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        // Shows the default colour until the user picks one, matching what submit sends in that
        // case.
        binding.fontColorTv.setText(default_colour);
        initClickListeners();
        super.initViews();
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Opens a circular colour wheel starting at red. Only the OK button changes colour, so
        // closing the dialog any other way keeps the earlier value.
        binding.fontColorLv.setOnClickListener(v -> {
            // 字体颜色选择
            ColorPickerDialogBuilder
                    .with(TagAddActivity.this)
                    .setTitle(getString(R.string.water_font_color_select))
                    .initialColor(Color.RED)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setPositiveButton("OK", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // Masks off the alpha byte and prints six zero-padded uppercase hex
                            // digits. Example: 0x800000FF becomes 0x0000FF, giving "#0000FF"; the
                            // opaque, negative int 0xFFFF8000 gives "#FF8000".
                            String hexColor = String.format("#%06X", (0xFFFFFF & selectedColor));
                            colour = hexColor ;
                            binding.fontColorTv.setText(hexColor);
                        }
                    })
                    .build()
                    .show();
        });
        binding.submitBtn.setOnClickListener(v -> {
            // The name is trimmed first, so a name of only spaces counts as empty and is rejected
            // with a toast before any request.
            String name=binding.tagNameEt.getText().toString().trim();
            if (name.equals("")){
                //  标签名称不能为空
                CustomToast.showCustomToast(mContext, getString(R.string.tag_name_tag_input),Gravity.CENTER, 0, 0, 0);
                return;
            }
            // The remark is optional and may be sent empty.
            String remark=binding.remarkEt.getText().toString().trim();
            if (colour.equals("")){
                colour=default_colour;
            }
            //  提交
            switch (toWhere){
                // An unmatched toWhere sends nothing and shows no feedback.
                case "storeDetail":
                    deptSpaceLibraryAddTag(name,colour,remark);
                    break;
                case "camera":
                    libraryAddTag(name,colour,remark);
                    break;
                case "live_room":
                    liveRoomLibraryAddTag(name,colour,remark);
                    break;
                case "evidence":
                    videoEvidenceLabelAdd(name,colour,remark);
                    break;
            }
        });
    }

    /**
     * 添加标签
     */
    private void libraryAddTag(String name,String colour, String remark){
        // Adds a video tag through DeviceService; the colour parameter hides the field and carries
        // the value resolved at submit. On code "200" the message is shown and the screen finishes
        // with no result set. Other codes show the message and keep the form; a transport failure
        // shows its message; exceptions while handling are only printed.
        DeviceService.libraryAddTag(name,colour, remark, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try{
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            // 请求成功，关闭页面
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 添加标签（门店空间）
     */
    private void deptSpaceLibraryAddTag(String name,String colour, String remark){
        // Same flow through DeptSpaceTagService for the storeDetail caller.
        DeptSpaceTagService.deptSpaceLibraryAddTag(name,colour, remark, new DeptSpaceTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try{
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            // 请求成功，关闭页面
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 添加标签（直播间）
     */
    private void liveRoomLibraryAddTag(String name,String colour, String remark){
        // Same flow through LiveRoomTagService for the live_room caller.
        LiveRoomTagService.liveRoomLibraryAddTag(name,colour, remark, new LiveRoomTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try{
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            // 请求成功，关闭页面
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 添加标签（视频存证标签）
     */
    private void videoEvidenceLabelAdd(String name,String colour, String remark){
        // Same flow through VideoEvidenceLabelService for the evidence caller.
        VideoEvidenceLabelService.videoEvidenceLabelAdd(name,colour, remark, new VideoEvidenceLabelService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try{
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            // 请求成功，关闭页面
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
