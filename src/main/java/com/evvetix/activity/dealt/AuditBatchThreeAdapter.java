/*
 * Shows questionnaire records, each with a header of status and creation time, the member name and
 * three optional text rows that are hidden when empty. Picture URLs that are not empty feed an
 * auto-turning ConvenientBanner with a page counter. Tapping a page opens PictureSelector's
 * preview over the same pictures, starting at that page, and the picture area is hidden when no
 * URL is left.
 */
package com.evvetix.activity.dealt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.GlideEngine;
import com.evvetix.model.QuestionnaireRecordListModel;
import com.evvetix.widget.ImageHolderView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

public class AuditBatchThreeAdapter extends BaseQuickAdapter<QuestionnaireRecordListModel.DataDTO.ListDTO, BaseViewHolder> {

    public AuditBatchThreeAdapter(int layoutResId, @Nullable List<QuestionnaireRecordListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionnaireRecordListModel.DataDTO.ListDTO listDTO) {
        helper.setText(R.id.name, listDTO.getStatus_str() + " " + listDTO.getGmt_create());

        LinearLayout lv2 = helper.getView(R.id.lv_2);
        LinearLayout lv3 = helper.getView(R.id.lv_3);
        LinearLayout lv4 = helper.getView(R.id.lv_4);
        helper.setText(R.id.value_1, listDTO.getMember_name());
        // Each optional row is set to VISIBLE or GONE in both branches, because row views are
        // reused across items and would otherwise keep the last item's visibility.
        if (TextUtils.isEmpty(listDTO.getQuestion_str())) {
            lv2.setVisibility(View.GONE);
        } else {
            lv2.setVisibility(View.VISIBLE);
            helper.setText(R.id.value_2, listDTO.getQuestion_str());
        }
        if (TextUtils.isEmpty(listDTO.getResult_str())) {
            lv3.setVisibility(View.GONE);
        } else {
            lv3.setVisibility(View.VISIBLE);
            helper.setText(R.id.value_3, listDTO.getResult_str());
        }
        if (TextUtils.isEmpty(listDTO.getMessage())) {
            lv4.setVisibility(View.GONE);
        } else {
            lv4.setVisibility(View.VISIBLE);
            helper.setText(R.id.value_4, listDTO.getMessage());
        }
        ConvenientBanner banner = helper.getView(R.id.pic_list);
        TextView picNum = helper.getView(R.id.pic_num);

        List<String> pathList = new ArrayList<>();
        // Only non-empty URLs are kept, so three URLs with one empty give two pages.
        for (int i = 0; i < listDTO.getPicList().size(); i++) {
            if (!listDTO.getPicList().get(i).getUrl().equals("")) {
                pathList.add(listDTO.getPicList().get(i).getUrl());
            }
        }
        // Set in both cases so that a reused view from an item with pictures is hidden again.
        helper.setGone(R.id.pic_list_rl, pathList.size() == 0);
        if (pathList.size() > 0) {
            setPageBanner(pathList, banner, picNum);
        }
    }

    private void setPageBanner(List<String> pathList, ConvenientBanner banner, TextView picNum) {
        // The same paths are wrapped as LocalMedia for the preview, so banner page i and preview
        // index i are the same picture.
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(pathList.get(i));
            localMedias.add(localMedia);
        }
        // Turning is stopped and the banner sent back to its first page before the new pages are
        // set, since a reused view may still hold another item's pages and position.
        banner.stopTurning();
        banner.setcurrentitem(0);
        // Each page gets an ImageHolderView; the chain ends by starting auto-turning with a 60000
        // ms interval.
        banner.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, pathList)
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置滚动监听
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // 当滑动状态改变时调用
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    // 当当前页面被滑动时调用 position 当前页面，positionOffset 偏移百分比 positionOffsetPixels 偏移的像素位置
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The counter is 1-based from the banner's current item; current item 1 of
                        // 3 URLs shows 2/3.
                        picNum.setText((banner.getCurrentItem() + 1) + "/" + pathList.size());
                    }

                    // 当新的页面被选中时调用
                    @Override
                    public void onPageSelected(int position) {
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The preview opens at the tapped page and loads images through
                        // GlideEngine.
                        PictureSelector.create(getContext())
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    // Left empty, so deleting in the preview leaves the record's
                                    // pictures unchanged.
                                    @Override
                                    public void onPreviewDelete(int position) {

                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(position, false, localMedias);
                    }
                })
                .startTurning(60000);
    }

}
