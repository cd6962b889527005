/*
 * Binds one home function tile from a HomeItemModel item; FunctionPageAdapter creates one of these
 * adapters for each page grid.
 */
package com.evvetix.activity.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.TextUtil;
import com.evvetix.model.HomeItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class HomeActionAdapter extends BaseQuickAdapter<HomeItemModel.DataBean, BaseViewHolder> {

    public HomeActionAdapter(int layoutResId, @Nullable List<HomeItemModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull HomeItemModel.DataBean item) {
        // getImg() has to hold a drawable resource id, since it is passed to
        // setBackgroundResource.
        helper.setBackgroundResource(R.id.model_img, item.getImg());
        helper.setText(R.id.model_name, item.getName());
        // fitSingleLine runs after setText and is given the same name string.
        TextUtil.fitSingleLine((TextView) helper.getView(R.id.model_name), item.getName());
    }

}
