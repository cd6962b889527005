/*
 * Binds each capture-file entry to a cell showing a Glide thumbnail, a time-point label and three
 * badges whose visibility follows integer flags. Views are recycled, so every branch sets each
 * view explicitly and no state from a previous row carries over.
 */
package com.evvetix.activity.spotcheck;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CaptureFileListModel;

import java.util.List;

public class PicCheckListAdapter extends BaseQuickAdapter<CaptureFileListModel.DataDTO.ListDTO, BaseViewHolder> {
    public PicCheckListAdapter(int layoutResId, List<CaptureFileListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaptureFileListModel.DataDTO.ListDTO item) {
        ImageView imageView = helper.getView(R.id.iv_thumbnail);
        String url = item.getImageUrl();
        // With no URL any earlier load is cleared and the white background is shown. Placeholder and error both use the white background, so a
        // failed load looks like a pending one.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.drawable.bg_ffffff)
                    .error(R.drawable.bg_ffffff)
                    .centerCrop()
                    .into(imageView);
        } else {
            // The pending Glide request is cleared before the resource is set, so a load still
            // running for a recycled row cannot later overwrite the blank image.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.bg_ffffff);
        }

        TextView timepoint = helper.getView(R.id.tv_time_point);
        //时间点
        if (item.getTimePoint()!=null){
            timepoint.setText(item.getTimePoint());
        }else {
            timepoint.setText("");
        }

        TextView tvVerify = helper.getView(R.id.tv_verify);
        // Each flag is a boxed Integer, and the null check avoids unboxing a null. Any value other
        // than 1, including 0 or null, hides the badge. The check and AI-analysis badges below
        // follow the same rule.
        if (item.getIs_verify()!=null && item.getIs_verify()==1){
            tvVerify.setVisibility(View.VISIBLE);
        }else {
            tvVerify.setVisibility(View.GONE);
        }

        TextView tvCheck = helper.getView(R.id.tv_check);
        if (item.getIs_check()!=null && item.getIs_check()==1){
            tvCheck.setVisibility(View.VISIBLE);
        }else {
            tvCheck.setVisibility(View.GONE);
        }

        TextView tvAiAnalysis = helper.getView(R.id.tv_ai_analysis);
        if (item.getIs_ai_analysis()!=null && item.getIs_ai_analysis()==1){
            tvAiAnalysis.setVisibility(View.VISIBLE);
        }else {
            tvAiAnalysis.setVisibility(View.GONE);
        }
    }
}
