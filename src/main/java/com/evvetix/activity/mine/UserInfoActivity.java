/*
 * Shows the signed-in user's profile and lets them change the avatar, name, sex and email, then
 * saves each change to the server. The profile is loaded once at creation into the activity's
 * fields, and updateData pushes those fields to the views and to shared preferences. Every edit
 * writes its new value into a field first and then calls userUpdate. userUpdate sends all the
 * fields together, so the fields must hold the current values of the whole profile. An avatar
 * change goes camera or gallery → compress → upload → set avatarUrl → userUpdate.
 */
package com.evvetix.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.corp.SelectCorpActivity;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityUserInfoBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UploadPicModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.service.CommonService;
import com.evvetix.service.UserService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.PhotoSelectDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseNewActivity<ActivityUserInfoBinding> {
    private Context mContext = this;
    /**
     * These fields mirror the server profile and are the request body for userUpdate; they start
     * empty and zero until userInfo succeeds.
     */
    private String name = "";
    private String avatarUrl = "";
    /**
     * 1 is shown as the first sex option; every other value, including the initial 0, is shown as
     * the second.
     */
    private int sex = 0;
    private String email = "";
    private String mobile = "";
    /**
     * Loading dialog created in initViews and shown only during avatar uploads, so
     * uploadPicService depends on initViews having run.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityUserInfoBinding initBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar( this, true);
        
        binding.commonTitle.centerText.setText(getString(R.string.mine_personal_info));

        // The company name is read from local preferences rather than from the profile response.
        binding.corpName.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.corp_name));

        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        binding.action1.setOnClickListener(view -> {
            // The choice callback gets 0 for the camera and 1 for the photo library;
            // onRequestPermissionsResult routes the same values, so a choice that first needed a
            // permission still ends in the right picker.
            PhotoSelectDialog.show(this,
                    getString(R.string.permission_text_3),
                    getString(R.string.NSPhotoLibraryUsageDescription),
                    which -> {
                        if (which == 0) { // Camera
                            openCamera();
                        } else if (which == 1) { // Photo Library
                            selectPic();
                        }
                    });
        });

        binding.action3.setOnClickListener(view -> {
            CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item, getString(R.string.corp_text_7), getString(R.string.mine_name_input), name, 20, new CommonDialog.OnSubmitListener() {
                @Override
                public void onSubmit(String input) {
                    // Assigned before userUpdate because that method reads every field to build
                    // its request.
                    name = input;
                    userUpdate();
                }
            });
        });

        binding.action4.setOnClickListener(view -> {
            picker();
        });

        binding.action6.setOnClickListener(view -> {
            CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item, getString(R.string.member_text_8), getString(R.string.member_input_2), email, 30, new CommonDialog.OnSubmitListener() {
                @Override
                public void onSubmit(String input) {
                    // An invalid address only shows a toast; `email` keeps its old value and
                    // nothing is sent.
                    if(!Utils.isValidEmail(input)){
                        CustomToast.showCustomToast(mContext, getString(R.string.mine_email_invalid), Gravity.CENTER,0,0,0);
                        return;
                    }
                    email = input;

                    userUpdate();
                }
            });
        });

        // Company switching is handed to another screen; the company name shown here is read only
        // in initViews.
        binding.action7.setOnClickListener(view -> startActivity(new Intent(this, SelectCorpActivity.class)));
    }

    private void initApi(){
        userInfo();
    }

    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each returned photo is uploaded in turn, and every successful upload
                        // overwrites avatarUrl.
                        for (int i = 0; i < result.size(); i++) {
                            uploadPic(result.get(i).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectPic(){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            uploadPic(result.get(i).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission outcome to PhotoSelectDialog with the same 0/1 routing as the
        // click handler.
        PhotoSelectDialog.handlePermissionsResult(requestCode, grantResults,
                which -> {
                    if (which == 0) { // Camera
                        openCamera();
                    } else if (which == 1) { // Photo Library
                        selectPic();
                    }
                });
    }

    // 上传图片压缩上传
    private void uploadPic(String path){
        // 处理获取到的图片路径并上传
        Uri fileuri = Uri.parse(path);
        //获取文件
        File compressOldFile = Utils.getFileFromUri(mContext, fileuri);
        //压缩图片
        File compressedFile = ImageUtils.compress(mContext, compressOldFile.getPath(), 70);

        // The picked path is parsed as a Uri, resolved to a File, compressed by ImageUtils with
        // the argument 70, and the compressed file is what gets uploaded.
        uploadPicService(compressedFile.getPath(), "license");
    }

    /**
     * Builds a two-entry picker from string resources, so selections are matched by displayed text
     * rather than by a stored code.
     */
    public void picker(){
        List<String> sex = new ArrayList<>();
        sex.add(getString(R.string.member_text_5));
        sex.add(getString(R.string.member_text_6));

        OptionPicker picker = new OptionPicker(this);
        picker.setTitle(getString(R.string.mine_sex_select));
        picker.setData(sex);
        // Maps the stored value to a row: sex 1 selects row 0 and anything else, for example 2 or
        // the initial 0, selects row 1.
        picker.setDefaultPosition(this.sex == 1 ? 0 : 1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // Matching the first label gives 1, anything else gives 2, so once the user picks,
                // `sex` is never left at 0.
                UserInfoActivity.this.sex = item.toString().equals(getString(R.string.member_text_5)) ? 1 : 2;

                userUpdate();
            }
        });
        picker.show();
    }

    /**
     * Runs after a successful load or save, keeping the views and preferences in line with the
     * fields rather than with server data.
     */
    private void updateData(){
        binding.name.setText(name);
        binding.mobile.setText(mobile);
        
        binding.userName.setText(name);
        binding.email.setText(email);
        binding.sex.setText(getString(this.sex == 1 ? R.string.member_text_5 : R.string.member_text_6));

        // 加载选项
        RequestOptions options = new RequestOptions()
                .centerCrop();

        // Loads the avatar as a bitmap cropped to a circle; an empty avatarUrl is passed to Glide
        // as it is.
        Glide.with(mContext)
                .asBitmap()
                .load(avatarUrl)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.userImg);

        // 设置参数
        SharedPreferencesUtils.setStringValue(StaticDataUtils.user_name, name);
        // The name and avatar URL are stored locally so other screens can read them without a
        // profile request.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.avatarUrl, avatarUrl);
    }

    private void userInfo(){
        UserService.userInfo(new UserService.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            // Every profile field is overwritten from the response before
                            // updateData copies them onto the screen.
                            name = model.getData().getName();
                            avatarUrl = model.getData().getAvatarUrl();
                            sex = model.getData().getSex();
                            email = model.getData().getEmail();
                            mobile = model.getData().getMobile();

                            updateData();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER,0,0,0);
            }
        });
    }

    private void userUpdate(){
        // Always sends the full set of fields, not just the one that changed.
        UserService.userUpdate(name, avatarUrl, sex, email, new UserService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER,0,0,0);

                            // On success the views are refreshed from the fields, which already
                            // hold the submitted values.
                            updateData();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER,0,0,0);
            }
        });
    }

    private void uploadPicService(String compressedFilePath, String type){
        // Shown before the request and cancelled in both callbacks, before the response is parsed.
        dialog.show();

        CommonService.upload(compressedFilePath, type, new CommonService.uploadCallback() {
            @Override
            public void onSuccess(UploadPicModel model) {
                dialog.cancel();

                try {
                    switch (model.getCode()){
                        case "200":
                            // The uploaded file's server URL becomes the new avatar; it is
                            // displayed right away, without the circle crop used in updateData.
                            avatarUrl = model.getData().getFile_url();

                    // 加载选项
                    RequestOptions options = new RequestOptions()
                            .centerCrop();

                    Glide.with(mContext)
                            .asBitmap()
                            .load(avatarUrl)
                            .apply(options)
                            .into(binding.userImg);

                    // Saves the new avatarUrl to the profile; until this call succeeds, the server
                    // profile still has the old avatar.
                    userUpdate();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();

                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER,0,0,0);
            }
        });
    }
}
