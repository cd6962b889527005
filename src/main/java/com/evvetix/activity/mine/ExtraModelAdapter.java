/*
 * Binds each list item to a row of the layout the caller passes, which must contain model_name and
 * model_img. Each row gets the item name and an icon that Glide loads from the item's URL as a
 * bitmap, centre-cropped.
 */
package com.evvetix.activity.mine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.ExtraModelListModel;

import java.util.List;

public class ExtraModelAdapter extends BaseQuickAdapter<ExtraModelListModel.DataDTO.ListDTO, BaseViewHolder> {

    public ExtraModelAdapter(int layoutResId, List<ExtraModelListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtraModelListModel.DataDTO.ListDTO item) {

        // 模型名称
        helper.setText(R.id.model_name, item.getName());


        // Glide ties the request to the view, so an earlier load on a recycled row is replaced by
        // this one.
        ImageView imageView = helper.getView(R.id.model_img);
        // 使用Glide异步加载图标
        Glide.with(getContext())
                .asBitmap()
                .load(item.getIcon_url())
                .apply(new RequestOptions()
                        .centerCrop())

                .into(imageView);
    }
}
