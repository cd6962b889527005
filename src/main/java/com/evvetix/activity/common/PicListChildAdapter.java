/*
 * Binds one thumbnail cell inside a date group: the check icon, a check area shown only in
 * selection mode, an 800×800 center-cropped rounded Glide image, a video badge for .mp4 paths and
 * an optional time label. Clicks on the image and the check area are registered for the parent
 * adapter to handle.
 */
package com.evvetix.activity.common;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PicVideoBean;

import java.util.List;

/**
 * @ClassName: PicListChildAdapter
 * @Description: 相册分组内的图片列表
 */
public class PicListChildAdapter extends BaseQuickAdapter<PicVideoBean, BaseViewHolder> {

  /**
   * Set by the parent before the adapter is attached; the setter does not notify, so a later
   * change only shows once cells are rebound.
   */
  private boolean visibility = false;

  public PicListChildAdapter(int layoutResID, @Nullable List<PicVideoBean> data) {
    super(layoutResID, data);
    addChildClickViewIds(R.id.img_view,R.id.iv_select_status_lv);// 注册点击事件
  }

  // 设置显示状态
  public void setVisibility(boolean visible) {
    this.visibility = visible;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, PicVideoBean item) {
    ImageView imgView = baseViewHolder.getView(R.id.img_view); // 获取图片视图
    // The icon follows the bean's check flag even when the check area is hidden.
    baseViewHolder.setBackgroundResource(R.id.iv_select_status, item.getCheck() ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff); // 设置选中状态
    baseViewHolder.setGone(R.id.iv_select_status_lv,!visibility);// 选择状态显示

    // 加载图片
    if (item.getPath().endsWith(".jpg") || item.getPath().endsWith(".jpeg") || item.getPath().endsWith(".png")) {
      Glide.with(getContext())
          .load(item.getPath())
          .apply(new RequestOptions()
              .override(800, 800)
              .transform(new CenterCrop(), new RoundedCorners(30))
              .format(DecodeFormat.PREFER_RGB_565)
              .diskCacheStrategy(DiskCacheStrategy.ALL))
          .into(imgView);
    } else { // 其他文件（如视频）按位图加载
      Glide.with(getContext())
          .asBitmap()
          .load(item.getPath())
          .apply(new RequestOptions()
              .override(800, 800)
              .transform(new CenterCrop(), new RoundedCorners(30))
              .format(DecodeFormat.PREFER_RGB_565)
              .diskCacheStrategy(DiskCacheStrategy.ALL))
          .into(imgView);
    }

    baseViewHolder.setGone(R.id.iv_video, !item.getPath().endsWith(".mp4")); // 设置视频图标的可见性

    // A null or empty time hides the label.
    baseViewHolder.setGone(R.id.time_str,TextUtils.isEmpty(item.getTime()));
    baseViewHolder.setText(R.id.time_str,item.getTime());// 设置时间
  }
}
