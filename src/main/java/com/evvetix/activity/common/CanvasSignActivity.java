/*
 * Collects a handwritten signature. The restart button clears the canvas. Submit crops the
 * drawing, turns the background pixels white, writes a PNG into the cache directory and uploads
 * it. On upload success the returned URL goes back to the caller as the sign_url extra with
 * RESULT_OK, and the screen closes. The layout is scaled by screen width against an 830dp design
 * width.
 */
package com.evvetix.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.evvetix.R;
import com.evvetix.common.UploadPicUtil;
import com.evvetix.databinding.ActivityCanvasSignBinding;
import com.evvetix.widget.CanvasView;
import com.evvetix.widget.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.autosize.internal.CustomAdapt;

public class CanvasSignActivity extends BaseNewActivity<ActivityCanvasSignBinding> implements CustomAdapt {
    private CanvasView mCanvasView;
    private Context mContext = CanvasSignActivity.this;
    private String title = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCanvasSignBinding initBinding() {
        return ActivityCanvasSignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
        // Read here because the base onCreate runs initData before initViews, which puts this
        // title into the header.
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mCanvasView = binding.canvasView;
        mCanvasView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        // 设置控件
        binding.commonTitle.centerText.setText(title);
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.restart.setOnClickListener(v -> {
            mCanvasView.clear();
            CustomToast.showCustomToast(mContext, getString(R.string.common_sign_cleared), Gravity.CENTER, 0, 0, 0);
        });
        binding.submit.setOnClickListener(v -> {
            // Submitting an empty canvas only shows a toast and goes no further.
            if (!mCanvasView.hasSignature()) {
                CustomToast.showCustomToast(mContext, getString(R.string.common_sign_first), Gravity.CENTER, 0, 0, 0);
                return;
            }
            try {
                // 保存签名位图
                Bitmap bitmap = mCanvasView.getCroppedBitmap();
                if (bitmap == null) {
                    CustomToast.showCustomToast(mContext, getString(R.string.common_sign_empty), Gravity.CENTER, 0, 0, 0);
                    return;
                }

                // 将位图的背景色改为白色
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                // 将 #F8F8F8 颜色（248, 248, 248）设置为白色
                int bgColor = Color.parseColor("#F8F8F8");
                for (int i = 0; i < pixels.length; i++) {
                    // Only pixels that exactly match the canvas background color are replaced;
                    // strokes and blended edge pixels keep their values.
                    if (pixels[i] == bgColor) {
                        pixels[i] = Color.WHITE;
                    }
                }

                // 创建新的位图
                Bitmap whiteBackgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                whiteBackgroundBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                // The original is recycled only after its pixels have been copied into the new
                // bitmap, and the new one is what gets saved.
                bitmap.recycle(); // 回收原始位图

                // 保存到文件
                File cacheDir = getCacheDir();
                // The timestamp gives each submission its own file name in the cache directory.
                File imageFile = new File(cacheDir, "signature_" + System.currentTimeMillis() + ".png");
                FileOutputStream fos = new FileOutputStream(imageFile);
                try {
                    whiteBackgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    // Closing in finally releases the stream even if compress or flush throws;
                    // that IOException then reaches the outer catch.
                    fos.close();
                }

                // 上传签名文件
                UploadPicUtil.uploadPicSinger(mContext, imageFile,"sign", new UploadPicUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // 返回结果
                        Intent intent = new Intent();  // 创建一个空的 Intent
                        intent.putExtra("sign_url", url);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // This also covers failure to open the output file, because that exception is an
                // IOException too.
                CustomToast.showCustomToast(mContext, getString(R.string.common_sign_fail_format, e.getMessage()), Gravity.CENTER, 0, 0, 0);
            }
        });
    }
    @Override
    public float getSizeInDp() {
        // AutoSize reads this through CustomAdapt together with isBaseOnWidth, so dimensions scale
        // against an 830dp-wide design.
        return 830f; // 设计稿宽度（dp）
    }

    @Override
    public boolean isBaseOnWidth() {
        return true; // true表示按宽度适配，false表示按高度适配
    }
}
