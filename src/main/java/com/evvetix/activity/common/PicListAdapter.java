/*
 * Shows media grouped by date: each group row has a header (date, item count, group check icon)
 * and a nested four-column staggered grid backed by a new PicListChildAdapter. The visibility flag
 * is passed down to every child adapter. When it is on, tapping a child toggles its check and the
 * group check is recomputed as "all children checked". When it is off, tapping an image opens a
 * video player for .mp4 paths and an image preview of the whole group otherwise. The header views
 * tv_select and iv_select_status are registered as child clicks for the host to handle.
 */
package com.evvetix.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.GlideEngine;
import com.evvetix.model.PicVideoBean;
import com.evvetix.model.PicVideoGroupBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PicListAdapter
 * @Description: 按日期分组的相册列表
 */
public class PicListAdapter extends BaseQuickAdapter<PicVideoGroupBean, BaseViewHolder> {
  /**
   * Selection mode; child adapters only receive it when their group row is bound again.
   */
  private boolean visibility = false;

  public PicListAdapter(int layoutResId, List<PicVideoGroupBean> data) {
    super(layoutResId, data);
    addChildClickViewIds(R.id.tv_select, R.id.iv_select_status);// 添加点击事件
  }

  // 设置显示状态
  public void setVisibility(boolean visible) {
    this.visibility = visible;
    // Full refresh so convert rebuilds every child adapter with the new flag.
    notifyDataSetChanged();
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, PicVideoGroupBean item) {
    bindHeaderView(baseViewHolder, item);
    setupChildRecyclerView(baseViewHolder, item);
  }

  /**
   * 绑定日期，上传数量，多选状态
   */
  private void bindHeaderView(BaseViewHolder baseViewHolder, PicVideoGroupBean item) {
    baseViewHolder.setText(R.id.tv_date, item.getDate().toString()) // 日期
        .setText(R.id.tv_num, getContext().getString(R.string.common_pic_count_format, item.getList().size())); // 设置文本

    TextView tvSelect = baseViewHolder.getView(R.id.tv_select);// 多选
    ImageView ivSelectStatus = baseViewHolder.getView(R.id.iv_select_status);// 已选择
    // INVISIBLE rather than GONE keeps the header layout the same size in both modes.
    tvSelect.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE); // 多选状态
    ivSelectStatus.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE); // 选择状态
    ivSelectStatus.setImageResource(item.isCheck() ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);// 已选择示例图片
  }

  /**
   * 加载图片列表
   */
  private void setupChildRecyclerView(BaseViewHolder baseViewHolder, PicVideoGroupBean item) {
    RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
    // 关闭条目变更动画
    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    // 设置子RecyclerView的布局管理器
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    // A new child adapter is built on every bind and uses the group's own list, so check flags set
    // on beans are seen by both levels.
    PicListChildAdapter adapter = new PicListChildAdapter(R.layout.item_pic_item_view,item.getList());// 创建子适配器
    adapter.setVisibility(visibility);// 设置显示状态
    recyclerView.setAdapter(adapter);// 设置子RecyclerView的适配器

    adapter.setOnItemChildClickListener((childAdapter, view, childPosition) -> {
      // Indexes the group list directly; this matches the child adapter's positions because both
      // use item.getList().
      PicVideoBean picVideoBean = item.getList().get(childPosition);

      //选择状态
      if (view.getId() == R.id.iv_select_status_lv) {
        // The check area is only shown in selection mode, because the child adapter hides it
        // otherwise.
        picVideoBean.setCheck(!picVideoBean.getCheck());
        adapter.notifyItemChanged(childPosition);
        updateParentCheckStatus(item);// 更新选择状态
        return;
      }

      //点击图片
      if (view.getId() == R.id.img_view) {
        // In selection mode, tapping the image toggles the check like the check area does.
        if (visibility) {
          picVideoBean.setCheck(!picVideoBean.getCheck());
          adapter.notifyItemChanged(childPosition);
          updateParentCheckStatus(item);// 更新选择状态

        } else {
          handlePreview(item, childPosition);// 处理预览
        }
      }
    });
  }

  /**
   * 处理预览
   */
  private void handlePreview(PicVideoGroupBean item, int childPosition) {
    // 检查是否为视频文件
    if (item.getList().size() > 0 && item.getList().get(childPosition).getPath().endsWith(".mp4")) {
      // Only paths ending in lowercase .mp4 count as video; every other path goes to the image
      // preview.
      Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
      intent.putExtra("videoUrl", item.getList().get(childPosition).getPath());
      getContext().startActivity(intent);
    } else {
      // 显示图片预览
      ArrayList<LocalMedia> mediaList = new ArrayList<>();
      // Every item in the group is added, so childPosition points at the tapped item in the
      // preview list.
      for (int i = 0; i < item.getList().size(); i++) {
        LocalMedia media = new LocalMedia();
        media.setPath(item.getList().get(i).getPath());// 本地图片路径
        mediaList.add(media);
      }
      PictureSelector.create(getContext())
          .openPreview()
          .setImageEngine(GlideEngine.createGlideEngine())
          .startActivityPreview(childPosition, false, mediaList);
    }
  }

  /**
   * 更新选择状态
   */
  private void updateParentCheckStatus(PicVideoGroupBean item) {
    // An empty group skips the loop and stays marked as checked.
    boolean allChecked = true;
    for (PicVideoBean bean : item.getList()) {
      if (!bean.getCheck()) {
        allChecked = false;
        break;
      }
    }
    item.setCheck(allChecked);// 设置组的选择状态
    // Redraws the group row, which also rebuilds its child grid.
    notifyItemChanged(getData().indexOf(item));// 更新组的选择状态
  }

}
