/*
 * Lets the user pick how a channel's cover is set, as option 0 or option 1, where option 1 also
 * allows choosing a gallery image to upload. On start it fetches the current cover type and image
 * URL from the server, shows the image and marks the matching option. Choosing an option sends
 * that type with the current fixedUrl; choosing a picture compresses and uploads it, then sends
 * the returned URL instead. Each successful save calls getCoverInfo again, so the screen is
 * redrawn from the server's answer. All three requests share one loading dialog, shown before each
 * call and cancelled in each callback.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ImageUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCoverSetBinding;
import com.evvetix.model.CoverInfoModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UploadPicModel;
import com.evvetix.service.ChannelService;
import com.evvetix.service.CommonService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public class CoverSetActivity extends BaseNewActivity<ActivityCoverSetBinding> {
    private Context mContext = this;
    private Dialog dialog;

    /**
     * Replaced in initData by the channel passed as the "channelModel" intent extra; its id keys
     * every request on this screen.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * Holds the selected option, 0 or 1; setCoverInfo reads this field, so updateView must run
     * before each save.
     */
    private int coverType = 0;
    /**
     * Last cover URL returned by the server; empty until getCoverInfo succeeds, and resent
     * unchanged when the user only switches option.
     */
    private String fixedUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects initData and initViews to have set channelModel and dialog by this point, since
        // getCoverInfo uses both.
        initApi();
    }

    @Override
    protected ActivityCoverSetBinding initBinding() {
        return ActivityCoverSetBinding.inflate(getLayoutInflater());
    }

    private void initApi() {
        getCoverInfo();
    }


    @Override
    protected void initData() {
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.live_video_3));
        // Created once and reused, shown and cancelled around every request below.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.action1.setOnClickListener(view -> {
            // updateView sets coverType first because setCoverInfo sends the field, not a
            // parameter.
            updateView(0);
            setCoverInfo(fixedUrl);
        });
        binding.action2.setOnClickListener(view -> {
            updateView(1);
            setCoverInfo(fixedUrl);
        });
        // Reachable only while option 1 is selected, because updateView hides action3 otherwise.
        binding.action3.setOnClickListener(view -> changeCoverPic());
    }

    private void updateView(int coverType) {
        this.coverType = coverType;
        binding.selectIcon1.setVisibility(this.coverType == 0 ? View.VISIBLE : View.GONE);
        binding.selectIcon2.setVisibility(this.coverType == 1 ? View.VISIBLE : View.GONE);
        // The upload button shares the visibility rule of option 1's check icon.
        binding.action3.setVisibility(this.coverType == 1 ? View.VISIBLE : View.GONE);
    }

    private void changeCoverPic() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // setMaxSelectNum(1) limits this list to at most one item, so at most one
                        // upload starts.
                        for (int i = 0; i < result.size(); i++) {
                            uploadPic(result.get(i).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadPic(String path) {
        // Treats the selected media path as a URI, resolves it to a File, compresses it and
        // uploads the File that ImageUtils.compress returns, with "license" as the upload type.
        Uri uri = Uri.parse(path);
        File file = Utils.getFileFromUri(mContext, uri);
        File newFile = ImageUtils.compress(mContext, file.getPath(), 70);
        uploadPicService(newFile.getPath(), "license");
    }

    private void getCoverInfo() {
        dialog.show();
        ChannelService.getCoverInfo(channelModel.getId(), new ChannelService.getCoverInfoCallback() {
            @Override
            public void onSuccess(CoverInfoModel result) {
                dialog.cancel();
                try {
                    switch (result.getCode()) {
                        case "200":
                            // The server's type overrides the local click: if the user taps option
                            // 0 but the server still returns 1, updateView below marks option 1
                            // again.
                            coverType = result.getData().getCoverType();
                            fixedUrl = result.getData().getFixedUrl();
                            // Crops to fill the view, then rounds every corner with radius 10.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(fixedUrl)
                                    .apply(new RequestOptions().transform(
                                            new CenterCrop(),
                                            new GranularRoundedCorners(10, 10, 10, 10))
                                    )
                                    .into(binding.coverImg); // 加载到 ImageView 上
                            updateView(coverType);
                            break;
                        default:

                            CustomToast.showCustomToast(mContext, result.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );
            }
        });
    }

    private void setCoverInfo(String fixedUrl) {
        dialog.show();
        // Sends the current coverType with the given URL; callers pass either fixedUrl or the URL
        // of a freshly uploaded file.
        ChannelService.setCoverInfo(channelModel.getId(), coverType, fixedUrl, new ChannelService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                dialog.cancel();
                try {
                    switch (result.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, result.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            // Reloads so coverType, fixedUrl and the preview match what the server
                            // stored.
                            getCoverInfo();

                            break;
                        default:

                            CustomToast.showCustomToast(mContext, result.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );
            }
        });
    }


    private void uploadPicService(String path, String type) {
        dialog.show();
        CommonService.upload(path, type, new CommonService.uploadCallback() {
            @Override
            public void onSuccess(UploadPicModel result) {
                dialog.cancel();
                try {
                    switch (result.getCode()) {
                        case "200": {
                            // The dialog was cancelled just above and setCoverInfo shows it again
                            // for the save. coverType is still 1 here, because only action3 leads
                            // to an upload.
                            setCoverInfo(result.getData().getFile_url());
                            break;
                        }
                        default: {
                            CustomToast.showCustomToast(mContext, result.getMsg(),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, error,
                        Gravity.CENTER,
                        0,
                        0,
                        0
                );

            }
        });
    }
}
