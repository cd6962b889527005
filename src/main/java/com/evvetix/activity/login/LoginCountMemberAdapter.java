/*
 * Binds each member row of the login list: name and mobile, plus a nested seven-column grid whose
 * cells StatusDotAdapter draws from that member's status list.
 */
package com.evvetix.activity.login;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LoginStatusListModel;
import com.evvetix.widget.HorizontalRecyclerView;

import java.util.List;

public class LoginCountMemberAdapter extends BaseQuickAdapter<LoginStatusListModel.DataDTO.ListDTO, BaseViewHolder> {


    public LoginCountMemberAdapter(int layoutResId, List<LoginStatusListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginStatusListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mobile, item.getMobile());

        // A new layout manager and StatusDotAdapter are made on every bind, so a recycled row
        // shows only the current member's statuses.
        HorizontalRecyclerView rvStatus = helper.getView(R.id.rv_status);
        rvStatus.setLayoutManager(new GridLayoutManager(getContext(), 7));
        StatusDotAdapter statusDotAdapter = new StatusDotAdapter(R.layout.item_status_dot, item.getStatus());
        rvStatus.setAdapter(statusDotAdapter);
    }

}
