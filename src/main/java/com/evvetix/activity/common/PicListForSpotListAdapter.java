/*
 * Binds picture path strings into cells with an optional delete button; imgType picks the loader:
 * a parsed URI, a Glide network load, or a file path. Each bind first cancels any pending Glide
 * request on the view and resets the placeholder, so a recycled cell does not keep the previous
 * image. Clicks on the delete button and the image are registered for the host.
 */
package com.evvetix.activity.common;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.io.File;
import java.util.List;

/**
 * @ClassName: PicListForSpotListAdapter
 * @Description: 图片列表
 */
public class PicListForSpotListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  private int imgType = 0;// 图片类型 0=本地图片 1=网络图片 2=上传图片列表 默认为本地
  /**
   * Read on every bind; the setter does not notify, so a change shows only after rebinding.
   */
  private boolean isShowClose = true; // 是否显示删除按钮

  public PicListForSpotListAdapter(int layoutResID, @Nullable List<String> data) {
    super(layoutResID, data);
    addChildClickViewIds(R.id.close_btn,R.id.img_view);// 注册点击事件
  }

  // 获取是否显示删除按钮
  public boolean isShowClose() {
    return isShowClose;
  }

  // 设置是否显示删除按钮
  public void setShowClose(boolean showClose) {
    isShowClose = showClose;
  }

  public int getImgType() {
    return imgType;
  }

  public void setImgType(int imgType) {
    this.imgType = imgType;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
    ImageView imgView = baseViewHolder.getView(R.id.img_view); // 获取图片视图
    // Clearing first stops an earlier Glide request for this recycled view from finishing later
    // and replacing the new image.
    Glide.with(getContext()).clear(imgView);
    imgView.setImageResource(R.drawable.bg_question_item_image_placeholder);

    switch (imgType) {
      case 0:
        imgView.setImageURI(Uri.parse(item));
        break;
      // The placeholder is kept while loading and on failure, so a cell never shows blank.
      case 1:
       Glide.with(getContext())
           .asBitmap()
           .load(item)
           .apply((new RequestOptions()
                  .override(800, 800)
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .placeholder(R.drawable.bg_question_item_image_placeholder))
                  .error(R.drawable.bg_question_item_image_placeholder)
                  .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
           )
           .into(imgView);
        break;
      // A missing file leaves the placeholder set above.
      case 2:
        File file = new File(item); // 获取图片文件路径
        if (file.exists()) {
          imgView.setImageURI(Uri.fromFile(file)); // 设置文件
        }
      default:
        break;
    }
    // Applied on every bind, so recycled cells follow the current flag.
    baseViewHolder.setVisible(R.id.close_btn, isShowClose);// 根据 isShowClose 属性控制
  }
}
