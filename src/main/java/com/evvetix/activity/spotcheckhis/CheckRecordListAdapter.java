/*
 * Shows inspection record entries, each with a member name, creation time, an optional message and
 * an auto-turning image banner. convert collects a row's non-empty picture URLs and, if any
 * remain, setPageBanner configures the banner with them. While scrolling, a page counter text is
 * kept in step with the banner. Tapping a page opens a full-screen PictureSelector preview of the
 * same images starting at that page, and rows without pictures hide the banner container.
 */
package com.evvetix.activity.spotcheckhis;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 巡检记录
 */
public class CheckRecordListAdapter extends BaseQuickAdapter<QuestionnaireRecordListModel.DataDTO.ListDTO, BaseViewHolder> {
    public CheckRecordListAdapter(int layoutResId, List<QuestionnaireRecordListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireRecordListModel.DataDTO.ListDTO item) {

        LinearLayout lv4=helper.getView(R.id.lv_4);
        helper.setText(R.id.value_1, item.getMember_name());
        helper.setText(R.id.record_time, item.getGmt_create());
        // A null or empty message hides the message row. Visibility is set in both branches
        // because views are recycled.
        if (TextUtils.isEmpty(item.getMessage())){
            lv4.setVisibility(View.GONE);
        }else {
            lv4.setVisibility(View.VISIBLE);
            helper.setText(R.id.value_4, item.getMessage());
        }

        ConvenientBanner mPicList = helper.getView(R.id.pic_list);
        TextView mPageNum = helper.getView(R.id.pic_num);
        List<String> piclist=new ArrayList<>();
        // Null lists, null entries and empty URLs are skipped, so the banner only gets usable
        // paths. Three entries with one empty URL give a two-page banner.
        if (item.getPicList()!=null){
            for (int i=0;i<item.getPicList().size();i++){
                QuestionnaireRecordListModel.DataDTO.ListDTO.PicListDTO model1=item.getPicList().get(i);
                if (model1!=null){
                    if (!TextUtils.isEmpty(model1.getUrl())){
                        piclist.add(model1.getUrl());
                    }
                }
            }
        }
        // pic_list_rl is hidden exactly when no URLs remain, and the banner is configured only
        // otherwise.
        helper.setGone(R.id.pic_list_rl,piclist.size()==0);
        if (piclist.size()>0){
            setPageBanner(piclist, mPicList, mPageNum);
        }

    }


    /**
     * A LocalMedia list is built in the same order as picList, so a banner position indexes the
     * same image in the preview.
     */
    private void setPageBanner(List<String> picList, ConvenientBanner mPicList, TextView mPageNum) {
        ArrayList<LocalMedia> localList = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picList.get(i));
            localList.add(localMedia);
        }
        // Stopping and resetting to page 0 before setPages keeps a recycled banner from continuing
        // the previous row's turning or position.
        mPicList.stopTurning();
        mPicList.setcurrentitem(0);
        mPicList.setPages(new CBViewHolderCreator<ImageHolderView>() {
                    @Override
                    public ImageHolderView createHolder() {
                        return new ImageHolderView();
                    }
                }, picList)
                //设置指示器位置（当banner模式中有指示器时）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        // The counter is 1-based and read from the banner's current item, so on
                        // the second of three pages it shows "2/3".
                        mPageNum.setText((mPicList.getCurrentItem() + 1) + "/" + picList.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                //设置点击监听事件
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        PictureSelector.create(getContext())
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int position) {
                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(position, false, localList);

                    }
                })
                //开始自动翻页
                .startTurning(60 * 1000);
    }
}
