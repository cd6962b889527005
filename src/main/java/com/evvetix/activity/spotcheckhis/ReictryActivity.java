/*
 * Lets the user record a rectification for one spot-check question: it fetches the patrol
 * template's picture rule, collects photos from the camera or gallery, uploads them, lets the user
 * choose copy recipients, and posts the text, image URLs and recipients to the server. initData
 * reads the question identifiers from the intent and starts the template lookup. That lookup sets
 * rectify_upload_pic, which decides in addPic whether only the camera is offered and in submit
 * whether a picture is required. Delete and preview address selectedData and uploadedPicList by
 * the same position, and uploadedPicList is kept ending with an empty string that the grid shows
 * as the add cell. On a "200" reply the activity returns backToEvaluateDetail to its caller and
 * finishes.
 */
package com.evvetix.activity.spotcheckhis;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.PicSelectListAdapter;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.AsyncImageUploader;
import com.evvetix.common.DateUtil;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityReictryBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.service.PatrolService;
import com.evvetix.service.SpotCheckService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//整改
public class ReictryActivity extends BaseNewActivity<ActivityReictryBinding> {
    private Context mContext = this;
    /**
     * Local media the picker returned; it is passed back to the gallery as the preselection and
     * read by preview, where a position in it is taken as the same image as that position in
     * uploadedPicList.
     */
    private ArrayList<LocalMedia> selectedData = new ArrayList<>();//图片选择器图集

    /**
     * Server URLs of uploaded images in grid order, followed by one empty string for the add cell;
     * for example, two uploads give ["u1", "u2", ""], size 3.
     */
    private List<String> uploadedPicList = new ArrayList<>();
    private PicSelectListAdapter picListAdapter;

    /**
     * Member ids chosen in SelectMemberActivity; onActivityResult replaces the whole list, and it
     * is sent as its toString text, which is "[]" while it is still the initial empty list.
     */
    private List<Integer> copyPersonList = new ArrayList<>();

    private int maxPicNum = 9; //图片最大可选择数量
    private int patrol_template_id = 0;
    private String patrol_questionnaire_id = "";
    private String table_date = "";
    private int template_question_id = 0;
    /**
     * Picture rule from the template config: 0, which is also the value until patrolTemplateInfo
     * succeeds, opens the camera only; any other value opens the gallery; and 2 makes pictures
     * optional at submit.
     */
    private int rectify_upload_pic = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityReictryBinding initBinding() {
        return ActivityReictryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Missing ids fall back to 0, and a missing or empty table_date is replaced with
        // DateUtil.getCurrentMonth().
        patrol_template_id = getIntent().getIntExtra("patrol_template_id", 0);
        patrol_questionnaire_id = getIntent().getStringExtra("patrol_questionnaire_id");
        table_date = getIntent().getStringExtra("table_date");
        if (table_date == null || table_date.isEmpty()) {
            table_date = DateUtil.getCurrentMonth();
        }
        template_question_id = getIntent().getIntExtra("template_question_id", 0);
        // Until this lookup's callback succeeds, rectify_upload_pic stays 0, so camera-only
        // capture and required pictures apply.
        patrolTemplateInfo();
        super.initData();
    }

    private Dialog dialog; //加载弹窗

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.spotcheck_rectify_result));
        // Upload, submit and their callbacks show and cancel this one loading dialog, so submit
        // and uploadPic depend on this line having run.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initPic();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.action1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectMemberActivity.class);
            intent.putExtra("toWhere", "Reictry");
            startActivityForResult(intent, StaticDataUtils.reictryToSelectMember);
        });
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    //初始化权限
    private boolean isPermissionGranted = false;

    /**
     * Only checks, never requests, the read permission: READ_MEDIA_IMAGES on Android 13 (TIRAMISU)
     * and later, and READ_EXTERNAL_STORAGE below it. The result is stored for the add-picture
     * click.
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermissionGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            isPermissionGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void submit() {
        dialog.show();
        // 将JSONArray转换为JSON字符串
        try {
            // Size 1 means only the add placeholder is present, so no picture has been uploaded;
            // for example, [""] blocks submission with a toast unless rectify_upload_pic is 2,
            // while ["u1", ""] passes.
            if (uploadedPicList.size() != 1 || rectify_upload_pic == 2) {//是否已上传图片   (2：不必填)
                JSONArray imgArr = new JSONArray();

                // Each non-empty URL becomes {raw_type: 0, type: 1, url}, and the placeholder is
                // skipped; with ["u1", ""] the array holds one object.
                for (int i = 0; i < uploadedPicList.size(); i++) {
                    if (!uploadedPicList.get(i).equals("")) {
                        JSONObject imgObj = new JSONObject();
                        imgObj.put("raw_type",0);
                        imgObj.put("type",1);
                        imgObj.put("url",uploadedPicList.get(i));
                        imgArr.put(imgObj);
                    }
                }
                // The dialog stays open here and is cancelled by patrolQuestionRectify's
                // callbacks.
                patrolQuestionRectify(binding.yjEt.getText().toString(),imgArr.toString(),copyPersonList.toString());
            } else {
                dialog.cancel();
                CustomToast.showCustomToast(mContext,getString(R.string.rectify_pic_required),Gravity.CENTER,0,0,0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initPic() {
        uploadedPicList.add("");

        // The adapter is given uploadedPicList itself; later steps change that list and pass it to
        // replaceData to refresh the grid.
        picListAdapter = new PicSelectListAdapter(R.layout.item_spot_pic_item_view, uploadedPicList);
        binding.picListView.setLayoutManager(new GridLayoutManager(mContext, 4));
        picListAdapter.setImgType(1);
        binding.picListView.setAdapter(picListAdapter);
        picListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                //添加图片
                if (id == R.id.add_pic) {
                    // Permission is checked again on every add click; when it is missing, the
                    // dialog's confirm action still leads to addPic.
                    initPermission();
                    if (isPermissionGranted) {
                        addPic();
                    } else {
                        CommonDialog.PermissionDialog(mContext, getString(R.string.permission_text_3), getString(R.string.NSPhotoLibraryUsageReictry), getString(R.string.camera_permission_not_now), getString(R.string.camera_permission_grant), v -> addPic());
                    }

                    //删除该图片
                } else if (id == R.id.close_btn_lv) {
                    // The same position is removed from both lists. The bounds checks mean an
                    // index outside either list is skipped for that list instead of throwing.
                    if (position >= 0 && position < selectedData.size()) {
                        selectedData.remove(position);
                    }
                    if (position >= 0 && position < uploadedPicList.size()) {
                        uploadedPicList.remove(position);
                    }
                    // Removing the first empty string and appending one keeps the placeholder
                    // last; for example, deleting index 0 of ["u1", "u2", ""] gives ["u2", ""].
                    uploadedPicList.remove("");
                    uploadedPicList.add("");
                    picListAdapter.replaceData(uploadedPicList);

                    //查看大图
                } else if (id == R.id.img_view) {
                    // Preview opens selectedData at the tapped grid position, so it depends on
                    // both lists sharing positions. Returning false declines long-press download,
                    // and preview deletions are ignored.
                    PictureSelector.create(mContext).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }

                        @Override
                        public void onPreviewDelete(int i) {
                        }
                    }).startActivityPreview(position, false, selectedData);
                }
            }
        });

    }

    private void addPic() {
        // The camera returns only newly captured media, which is uploaded and then appended; an
        // empty or null result uploads nothing.
        if (rectify_upload_pic == 0) {//仅拍照
            PictureSelector.create((Activity) mContext).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && !result.isEmpty()) {
                        uploadPic(result);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // The gallery reopens with selectedData preselected and allows up to maxPicNum (9)
            // images, so its result is the whole new selection.
            PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setSelectedData(selectedData).setMaxSelectNum(maxPicNum).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // The gallery result replaces everything: the list is reset to just the
                    // placeholder, and every chosen image is uploaded again.
                    selectedData = result;
                    uploadedPicList.clear();
                    uploadedPicList.add("");
                    picListAdapter.replaceData(uploadedPicList);
                    uploadPic(result);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void uploadPic(ArrayList<LocalMedia> result) {
        dialog.show();
        List<Uri> imageUris = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Each media path is parsed into a Uri, and the batch is uploaded with the "patrol"
            // argument.
            imageUris.add(Uri.parse(result.get(i).getPath()));
        }

        AsyncImageUploader uploader = new AsyncImageUploader(mContext);
        uploader.startUpload(imageUris, "patrol", new AsyncImageUploader.UploadCallback() {
            @Override
            public void onAllSuccess(List<String> imageUrls) {
                // 所有图片上传成功
                dialog.cancel();
                // Camera results are appended once uploaded, so they keep the positions of their
                // URLs. A gallery result is already selectedData.
                if (result != selectedData && imageUrls.size() == result.size()) {
                    selectedData.addAll(result);
                }
                // Uploaded URLs go in before the placeholder, in the uploader's order; for
                // example, ["u1", ""] plus two new URLs becomes ["u1", "n1", "n2", ""].
                uploadedPicList.remove("");
                uploadedPicList.addAll(imageUrls);
                uploadedPicList.add("");
                picListAdapter.replaceData(uploadedPicList);
            }

            @Override
            public void onSingleFailure(int index, String error) {
                // 单张上传失败
                dialog.cancel();
            }
        });
    }

    //页面之间传值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match before the picker's id list and
        // display text are taken.
        if (resultCode == StaticDataUtils.backToRecitry && requestCode == StaticDataUtils.reictryToSelectMember) {//抄送人员
            copyPersonList = (List<Integer>) data.getSerializableExtra("selectMemberList");
            binding.action1Value.setText(data.getStringExtra("showText"));
        }
    }

    private void patrolQuestionRectify(String rectify_content,String imgList,String copyPerson){
        // Sends the questionnaire id, month, question id, typed text, image JSON and copy
        // recipients; every callback below cancels the dialog.
        SpotCheckService.patrolQuestionRectify(patrol_questionnaire_id, table_date,
                template_question_id, rectify_content, imgList, copyPerson,  new SpotCheckService.patrolQuestionRectifyCallback() {
                    @Override
                    public void onSuccess(@NonNull HttpSuccessModel httpSuccessModel) {
                        dialog.cancel();
                        try {
                            String code = httpSuccessModel.getCode();
                            switch (code) {
                                // Only code "200" counts as success: the caller gets
                                // backToEvaluateDetail with an empty intent and this screen
                                // closes. Any other code shows the server message and keeps the
                                // user's input.
                                case "200":
                                    Intent intent=new Intent();
                                    setResult(StaticDataUtils.backToEvaluateDetail,intent);
                                    finish();
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull String errorMsg) {
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }

    private void patrolTemplateInfo(){
        PatrolService.patrolTemplateInfo(patrol_template_id, new PatrolService.PatrolTemplateInfoCallback() {
            @Override
            public void onSuccess(@NonNull PatrolConfigModel patrolConfigModel) {
                try {
                    String code = patrolConfigModel.getCode();
                    switch (code) {
                        case "200":
                            PatrolConfigModel.DataDTO data = patrolConfigModel.getData();
                            // The rule is read from the designate section of template config 5. An
                            // exception here, for example from missing data, is caught and
                            // printed, and the previous value is kept.
                            rectify_upload_pic = data.getTemplateConfig5QuestionnaireDesignate().getRectify_upload_pic();
                            // The required marker is hidden only when pictures are optional (2).
                            binding.isMust.setVisibility(rectify_upload_pic==2?View.GONE:View.VISIBLE);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, patrolConfigModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull String errorMsg) {
                // After a failed lookup, rectify_upload_pic keeps its current value, which is 0
                // unless set earlier.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


}
