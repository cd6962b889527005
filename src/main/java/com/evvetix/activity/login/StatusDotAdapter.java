package com.evvetix.activity.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.List;

/**
 * One dot per day of a member's login week: green when the member logged in that day (status 1),
 * grey otherwise.
 */
public class StatusDotAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StatusDotAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.view_dot,
                item != null && item == 1 ? R.drawable.bg_52c41b_10_dot : R.drawable.bg_999999_10_dot);
    }
}
