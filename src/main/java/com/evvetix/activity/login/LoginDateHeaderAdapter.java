package com.evvetix.activity.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.List;

/**
 * Header row of the login statistics: one date per column, as the server sends it.
 */
public class LoginDateHeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LoginDateHeaderAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.date_tv, item == null ? "" : item);
    }
}
