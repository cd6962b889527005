/*
 * Binds picture items in a dialog list. imgType chooses how the pic string is loaded (parsed as a
 * URI, loaded by Glide, or read as a file path), and type chooses whether each cell shows a delete
 * button or a selection check. Both are plain fields read in convert, so they take effect only for
 * cells bound after they are set. Clicks on the delete button, the select area and the image are
 * registered for the host.
 */
package com.evvetix.activity.common;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.evvetix.model.PartolPicListModel;

import java.io.File;
import java.util.List;

/**
 * @ClassName: PicListDialogAdapter
 * @Description: 图片列表dialog
 */
public class PicListDialogAdapter extends BaseQuickAdapter<PartolPicListModel.DataDTO.ListDTO, BaseViewHolder> {
  private int imgType = 0;// 图片类型 0=本地图片 1=网络图片 2=上传图片列表 默认为本地
  private int type=  0;// 显示类型 0=显示删除按钮 1=显示选择状态
  /**
   * Only stored and returned here; convert does not read it.
   */
  private int categ=0;// 图片分类

  public PicListDialogAdapter(int layoutResID, @Nullable List<PartolPicListModel.DataDTO.ListDTO> data) {
    super(layoutResID, data);
    addChildClickViewIds(R.id.close_btn_lv,R.id.iv_select_status_lv,R.id.img_view);// 注册点击事件
  }

  public int getImgType() {
    return imgType;
  }

  public void setImgType(int imgType) {
    this.imgType = imgType;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getCateg() {
    return categ;
  }

  public void setCateg(int categ) {
    this.categ = categ;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, PartolPicListModel.DataDTO.ListDTO dataDTO) {
    ImageView imgView = baseViewHolder.getView(R.id.img_view); // 获取图片视图
    RelativeLayout closeBtnLayout = baseViewHolder.getView(R.id.close_btn_lv); // 删除按钮布局
    RelativeLayout selectStatusLayout = baseViewHolder.getView(R.id.iv_select_status_lv); // 选择状态布局
    ImageView statusImgView = baseViewHolder.getView(R.id.iv_select_status); // 选择状态图片

    // Any imgType other than 0–2 leaves whatever image the recycled view last held.
    switch (imgType) {
      case 0:
        // Bypasses Glide, so there is no resizing, caching or rounding in this mode.
        imgView.setImageURI(Uri.parse(dataDTO.getPic()));
        break;
      case 1:
        Glide.with(getContext())
            .asBitmap()
            .load(dataDTO.getPic())
            .apply(new RequestOptions()
                .override(800, 800)
                .transform(new CenterCrop(), new RoundedCorners(30))
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(imgView);
        break;
      case 2:
        // A plain file path. If the file does not exist, the view is cleared so the recycled
        // holder's image is not shown.
        File file = new File(dataDTO.getPic()); // 获取图片文件路径
        if (file.exists()) {
          imgView.setImageURI(Uri.fromFile(file)); // 设置文件
        } else {
          imgView.setImageDrawable(null);
        }
        break;
      default:
        break;
    }

    // Any other type leaves both layouts as the recycled view last had them.
    switch (type) {
      case 0:
        closeBtnLayout.setVisibility(View.VISIBLE);
        selectStatusLayout.setVisibility(View.GONE);
        break;
      case 1:
        closeBtnLayout.setVisibility(View.GONE);
        selectStatusLayout.setVisibility(View.VISIBLE);
        // The check state is set as the icon's background, not its image.
        statusImgView.setBackgroundResource(dataDTO.getSelect()?R.mipmap.common_select_icon:R.drawable.border_999999_bg_ffffff);
        break;

    }
  }
}
