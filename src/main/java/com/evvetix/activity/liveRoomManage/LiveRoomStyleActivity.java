/*
 * Screen for editing a live room's look: avatar, lobby cover, lobby background color, live cover,
 * top and bottom promotion images, the description and whether comments are open. onCreate
 * requests the saved style, which fills the fields and calls updateView to show them. Click
 * handlers then change those fields through pickers, uploads and dialogs, and each change is shown
 * again through updateView. The fields are the one shared state: the preview button reads them
 * into an Intent and the submit button sends them to the update service.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ImageSaveManager;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.WeChatShareManager;
import com.evvetix.databinding.ActivityLiveRoomStyleBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveRoomStyleDetailModel;
import com.evvetix.model.UploadPicModel;
import com.evvetix.service.CommonService;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public class LiveRoomStyleActivity extends BaseNewActivity<ActivityLiveRoomStyleBinding> {
    /**
     * Context used for Glide loads, dialogs and toasts; it is the activity itself.
     */
    private Context mContext = this;
    /**
     * Stays 0 if the launching Intent has no "live_room_id" extra, and the detail, update and
     * preview calls then use 0.
     */
    private int live_room_id = 0;
    private String name = "";

    private String head_url = ""; //头像地址
    /**
     * The four *_type fields only choose which option the selection dialogs preselect; the update
     * request and the preview send URLs, color, description and is_chat, never these types.
     */
    private int list_cover_type = 0; //大厅封面类型
    private String list_cover_url = ""; //大厅封面地址
    private String list_color_bg = ""; //大厅底色
    private int cover_type = 0; //直播封面类型
    private String cover_url = ""; //直播封面地址
    private int top_type = 0; //上播推广类型
    private String top_url = ""; //上播推广地址
    private int bottom_type = 0; //下播推广类型
    private String bottom_url = ""; //下播推广地址
    private String desc = ""; //直播间简介
    /**
     * 1 means comments are open and any other value means closed; updateView and the isChat switch
     * both follow this rule.
     */
    private int is_chat = 0; //消息评论
    /**
     * One loading dialog, created in initViews, shared by the update and upload requests; each
     * shows it before the request and cancels it in both success and failure callbacks.
     */
    private Dialog dialog;
    private WeChatShareManager shareManager;
    private ImageSaveManager imageSaveManager;

    /**
     * Stays null until the detail request returns code 200; the "default" options read their
     * default URLs from it.
     */
    private LiveRoomStyleDetailModel liveRoomStyleDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads live_room_id when it is called, so the request uses whatever value the field holds
        // at that moment. No loading dialog is shown for this request.
        liveRoomStyleDetail();
    }

    @Override
    protected ActivityLiveRoomStyleBinding initBinding() {
        return ActivityLiveRoomStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        live_room_id = getIntent().getIntExtra("live_room_id",0);
        // getStringExtra gives null when the extra is missing, and that null is what the preview
        // screen then receives.
        name = getIntent().getStringExtra("name");
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.live_setting_2));

        shareManager = WeChatShareManager.getInstance(this);
        imageSaveManager = ImageSaveManager.getInstance(this);

        //LoadingDialog
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        //返回
        binding.commonTitle.leftBotton.setOnClickListener((view) -> {
            finish();
        });

        //1.头像
        binding.action1.setOnClickListener((view) -> {
            // The number passed to selectPic picks which URL field the uploaded file fills: 0 is
            // the avatar, 1 the lobby cover, 2 the live cover, 3 the top promotion and 4 the
            // bottom promotion.
            selectPic(0);
        });

        //2.大厅封面
        binding.action2.setOnClickListener((view) -> {
            selectListCoverType();
        });

        //3.大厅底色
        binding.action3.setOnClickListener((view) -> {
            ColorPickerDialogBuilder.with(this)
                    .setTitle(getString(R.string.live_room_select_list_bg))
                    .initialColor(0xFFFF0000)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setPositiveButton("OK", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // Masking with 0xFFFFFF drops the alpha byte, so the stored string is
                            // always six hex digits. For example, the initial 0xFFFF0000 becomes
                            // "#FF0000".
                            list_color_bg = String.format("#%06X", (0xFFFFFF & selectedColor));
                            binding.listColorBg.setText(list_color_bg);
                        }
                    }).build().show();
        });

        //4.直播封面
        binding.action4.setOnClickListener((view) -> {
            selectCoverType();
        });

        //5.上播推广
        binding.action5.setOnClickListener((view) -> {
            selectTopType();
        });

        //6.下播推广
        binding.action6.setOnClickListener((view) -> {
            selectBottomType();
        });

        //7.是否开放评论
        binding.isChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps is_chat in step with the switch, so submit and preview send the switch's
                // current state without reading the view.
                if(isChecked){
                    is_chat = 1;
                }else{
                    is_chat = 0;
                }
            }
        });
        //直播间简介
        binding.desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit and also when updateView calls setText, so desc always holds
                // the box's text.
                desc = s.toString();
            }
        });
        //预览
        binding.toPreview.setOnClickListener((view) -> {
            // The preview gets a snapshot of the current fields, including unsaved edits; nothing
            // is saved to the server here.
            Intent intent = new Intent(mContext,LiveRoomPreviewListActivity.class);
            intent.putExtra("live_room_id",live_room_id);
            intent.putExtra("name",name);
            intent.putExtra("head_url",head_url);
            intent.putExtra("list_cover_url",list_cover_url);
            intent.putExtra("list_color_bg",list_color_bg);
            intent.putExtra("cover_url",cover_url);
            intent.putExtra("top_url",top_url);
            intent.putExtra("bottom_url",bottom_url);
            intent.putExtra("desc",desc);
            intent.putExtra("is_chat",is_chat);
            startActivity(intent);
        });
        //提交
        binding.submitBtn.setOnClickListener((view) -> {
            liveRoomStyleUpdate();
        });
    }

    private void selectListCoverType(){
        // The four option labels map to indices 0 to 3 in onSubmit, and list_cover_type preselects
        // the current choice.
        CommonDialog.showMoreSelectDialog(this, getString(R.string.live_list_3), getString(R.string.live_room_default_bg), getString(R.string.common_upload), getString(R.string.live_room_color_bg), getString(R.string.live_room_custom_bg), list_cover_type, new CommonDialog.OnShowMoreSelectDialogListener() {
            @Override
            public void onSubmit(int type) {
                // The type is recorded before the switch, so it changes even when the branch below
                // does nothing. An example is choosing the color option, or the default option
                // before the detail has loaded.
                list_cover_type = type;
                switch (list_cover_type){
                    case 0: //默认背景
                        // This needs the detail request to have succeeded with code 200; until
                        // then liveRoomStyleDetailModel is null and picking the default option
                        // leaves the URL as it is.
                        if (liveRoomStyleDetailModel == null) break;
                        list_cover_url = liveRoomStyleDetailModel.getData().getDefault_list_cover_url();
                        updateView();
                        break;
                    // The image is uploaded by selectPic and the upload callback; list_cover_url
                    // changes only after the server answers with code 200.
                    case 1: //上传
                        selectPic(1);
                        break;
                    case 2: //颜色
                        break;
                    case 3: //自定义
                        // The extend dialog only shares or saves a fixed bundled image; it does
                        // not change any style field.
                        showExtendDialog();
                        break;
                }
            }
        });
    }

    private void selectCoverType(){
        // Uses the same pattern as the lobby cover: index 0 is the default, 1 is an upload into
        // cover_url, 2 only records the type, and 3 opens the extend dialog.
        CommonDialog.showMoreSelectDialog(this, getString(R.string.live_video_3), getString(R.string.live_room_default_video_cover), getString(R.string.common_upload), getString(R.string.live_room_video_capture), getString(R.string.live_room_custom_video_cover), cover_type, new CommonDialog.OnShowMoreSelectDialogListener() {
            @Override
            public void onSubmit(int type) {
                cover_type = type;
                switch (cover_type){
                    case 0: //默认直播封面
                        if (liveRoomStyleDetailModel == null) break;
                        cover_url = liveRoomStyleDetailModel.getData().getDefault_cover_url();
                        updateView();
                        break;
                    case 1: //上传
                        selectPic(2);
                        break;
                    case 2: //视频截图
                        break;
                    case 3: //自定义
                        showExtendDialog();
                        break;
                }
            }
        });
    }

    private void selectTopType(){
        // Only three labels are given and the fourth is empty, so onSubmit handles indices 0 to 2,
        // and 2 is the custom option.
        CommonDialog.showMoreSelectDialog(this, getString(R.string.live_text_29), getString(R.string.live_room_default_top_promo), getString(R.string.common_upload), getString(R.string.live_room_custom_top_promo), "", top_type, new CommonDialog.OnShowMoreSelectDialogListener() {
            @Override
            public void onSubmit(int type) {
                top_type = type;
                switch (top_type){
                    case 0: //默认上播推广
                        if (liveRoomStyleDetailModel == null) break;
                        top_url = liveRoomStyleDetailModel.getData().getDefault_top_url();
                        updateView();
                        break;
                    case 1: //上传
                        selectPic(3);
                        break;
                    case 2: //自定义
                        showExtendDialog();
                        break;
                }
            }
        });
    }

    private void selectBottomType(){
        // Mirrors selectTopType for the bottom promotion; an upload here uses selectPic code 4, so
        // it lands in bottom_url.
        CommonDialog.showMoreSelectDialog(this, getString(R.string.live_text_30), getString(R.string.live_room_default_bottom_promo), getString(R.string.common_upload), getString(R.string.live_room_custom_bottom_promo), "", bottom_type, new CommonDialog.OnShowMoreSelectDialogListener() {
            @Override
            public void onSubmit(int type) {
                bottom_type = type;
                switch (bottom_type){
                    case 0: //默认下播推广
                        if (liveRoomStyleDetailModel == null) break;
                        bottom_url = liveRoomStyleDetailModel.getData().getDefault_bottom_url();
                        updateView();
                        break;
                    case 1: //上传
                        selectPic(4);
                        break;
                    case 2: //自定义
                        showExtendDialog();
                        break;
                }
            }
        });
    }

    private void showExtendDialog(){
        LiveRoomDialog.showExtendDialog(mContext, new LiveRoomDialog.OnShowExtendDialogListener() {
            @Override
            public void onSubmit(int type) {
                // Both options work on the same bundled image, R.mipmap.live_room_20.
                switch (type){
                    case 0: //分享
                        shareManager.shareImage(R.mipmap.live_room_20,0);
                        break;
                    case 1: //保存到相册
                        // Permission requests started here come back through
                        // onRequestPermissionsResult, which passes them on to imageSaveManager.
                        imageSaveManager.saveMipmapToGalleryWithPermission(
                                R.mipmap.live_room_20,
                                LiveRoomStyleActivity.this,
                                new ImageSaveManager.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        CustomToast.showCustomToast(mContext,getString(R.string.live_room_img_save_success),Gravity.CENTER,0,0,0);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        // 权限被拒绝
                                        CustomToast.showCustomToast(mContext,getString(R.string.live_room_img_save_fail),Gravity.CENTER,0,0,0);
                                    }
                                });
                        break;
                }
            }
        });
    }

    /**
     * The type code is captured by the callback and passed through uploadPic to uploadPicService,
     * which uses it to choose the target field.
     */
    private void selectPic(int type){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)// 设置最大选择数
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With the maximum set to 1 there is at most one result, but each result
                        // would be uploaded with the same type, and the last answer to arrive
                        // would win.
                        for(int i=0;i< result.size();i++){
                            uploadPic(result.get(i).getPath(),type);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    private void uploadPic(String result, int type){
        // The path from the picker is treated as a URI and turned into a File before compression;
        // the compressed copy is what gets uploaded.
        Uri uri = Uri.parse(result);
        File file = Utils.getFileFromUri(mContext,uri);
        //压缩图片
        File compressedImage = ImageUtils.compress(mContext, file.getPath(), 70); // 压缩质量为70%
        // Passed as the scene_type argument of the upload service for every image type.
        String fileName = "license";
        uploadPicService(compressedImage.getPath(),fileName,type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets ImageSaveManager finish a save that was waiting on the permission
        // prompt.
        imageSaveManager.onRequestPermissionsResult(requestCode, permissions, grantResults,LiveRoomStyleActivity.this);
    }

    private void liveRoomStyleDetail(){
        LiveRoomManageService.liveRoomStyleDetail(live_room_id, new LiveRoomManageService.liveRoomStyleDetailCallback() {
            @Override
            public void onSuccess(LiveRoomStyleDetailModel model) {
                try {
                    // Only the code "200" loads data; any other code shows the server message, and
                    // the fields keep their empty defaults.
                    switch (model.getCode()){
                        case "200":
                            // Stored before the fields are copied, so the default options work
                            // even if a later getter throws.
                            liveRoomStyleDetailModel = model;
                            head_url = model.getData().getHead_url(); //头像地址
                            list_cover_type = model.getData().getList_cover_type(); //大厅封面类型
                            list_cover_url = model.getData().getList_cover_url(); //大厅封面地址
                            list_color_bg = model.getData().getList_color_bg(); //大厅底色
                            cover_type = model.getData().getCover_type(); //直播封面类型
                            cover_url = model.getData().getCover_url(); //直播封面地址
                            top_type = model.getData().getTop_type(); //上播推广类型
                            top_url = model.getData().getTop_url(); //上播推广地址
                            bottom_type = model.getData().getBottom_type(); //下播推广类型
                            bottom_url = model.getData().getBottom_url(); //下播推广地址
                            desc = model.getData().getDesc(); //直播间简介
                            is_chat = model.getData().getIs_chat(); //消息评论

                            // Shows the loaded state in one pass. If getData() returns null, the
                            // exception is caught below and the screen stays at its defaults.
                            updateView();

                            break;
                        default:
                            CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }

    /**
     * Sends the current fields as they are, including values that were never changed since the
     * load.
     */
    private void liveRoomStyleUpdate(){
        dialog.show();
        LiveRoomManageService.liveRoomStyleUpdate(live_room_id, head_url, list_cover_url, list_color_bg, cover_url, top_url, bottom_url, desc, is_chat, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    switch (model.getCode()){
                        // On success the message is shown and the screen closes; on any other code
                        // it stays open with the edits kept, so the user can submit again.
                        case "200":
                            CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }

    private void uploadPicService(String path, String scene_type, int type){
        dialog.show();
        CommonService.upload(path, scene_type, new CommonService.uploadCallback() {
            @Override
            public void onSuccess(UploadPicModel model) {
                dialog.cancel();
                try {
                    switch (model.getCode()){
                        case "200":
                            // Maps the type code from selectPic to its field; a code outside 0 to
                            // 4 changes no field, but updateView still runs.
                            switch (type){
                                case 0: //头像
                                    head_url = model.getData().getFile_url();
                                    break;
                                case 1: //封面
                                    list_cover_url = model.getData().getFile_url();
                                    break;
                                case 2: //视频封面
                                    cover_url = model.getData().getFile_url();
                                    break;
                                case 3: //上播推广
                                    top_url = model.getData().getFile_url();
                                    break;
                                case 4: //下播推广
                                    bottom_url = model.getData().getFile_url();
                                    break;
                            }
                            // Redraws every view, not only the one that changed, from the current
                            // field values.
                            updateView();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }

    /**
     * Pushes all fields into the views. It runs after the detail loads, after a default option is
     * chosen, and after a successful upload.
     */
    private void updateView(){
        // The avatar is loaded as a bitmap, center-cropped and then cut into a circle.
        Glide.with(mContext).asBitmap().load(head_url).apply(new RequestOptions().centerCrop()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headerImg);
        Glide.with(mContext).load(list_cover_url).into(binding.listCoverImg);
        binding.listColorBg.setText(list_color_bg);
        Glide.with(mContext).load(cover_url).into(binding.coverImg);
        Glide.with(mContext).load(top_url).into(binding.topImg);
        Glide.with(mContext).load(bottom_url).into(binding.bottomImg);
        // setText fires the TextWatcher, which writes the same text back into desc.
        binding.desc.setText(desc);
        // Any is_chat other than 1 shows as unchecked. Because the switch listener runs on a
        // change, it sets is_chat to 0 or 1 to match.
        binding.isChat.setChecked(is_chat == 1 ? true : false);
    }
}
