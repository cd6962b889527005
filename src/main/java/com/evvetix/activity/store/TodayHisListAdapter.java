package com.evvetix.activity.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.TodayHisModel;

import java.util.List;

/**
 * Today's patrol records of a store: who did it (name) and when and how (des, built by
 * StoreDetailActivity from store_his_format).
 */
public class TodayHisListAdapter extends BaseQuickAdapter<TodayHisModel, BaseViewHolder> {

    public TodayHisListAdapter(int layoutResId, List<TodayHisModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayHisModel item) {
        helper.setText(R.id.name, item.getName() == null ? "" : item.getName());
        helper.setText(R.id.des, item.getDes() == null ? "" : item.getDes());
    }
}
