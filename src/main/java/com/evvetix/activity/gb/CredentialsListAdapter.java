/*
 * Binds credential list items to rows: code, validity range, usage count next to the limit, an
 * optional remark and a coloured status badge. The constructor registers three child views, so
 * clicks on them reach the adapter's child click listener instead of only the row click.
 */
package com.evvetix.activity.gb;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CredentialsListModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CredentialsListAdapter extends BaseQuickAdapter<CredentialsListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Timestamps are epoch milliseconds shown with dots and the full time of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    public CredentialsListAdapter(int layoutResId, List<CredentialsListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.item_bg, R.id.more_btn, R.id.lv_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CredentialsListModel.DataDTO.ListDTO model) {
        // 绑定数据至UI
        helper.setText(R.id.value_1, model.getCode());
        Long start = model.getEffectiveTime();
        Long end = model.getExpirationTime();
        // The two timestamps appear on one line as start~end.
        helper.setText(R.id.value_2, sdf.format(start) + "~" + sdf.format(end));
        helper.setText(R.id.value_3, model.getLicenseUsageCount() + "");
        helper.setText(R.id.value_4, model.getLicenseLimit() + "");

        // 备注
        helper.setGone(R.id.lv_5, TextUtils.isEmpty(model.getRemark()));
        helper.setText(R.id.value_5, model.getRemark());


        // 凭证状态 ACTIVE生效, PENDING待处理，EXPIRED已失效
        switch (model.getStatus()) {
            case "ACTIVE":
                helper.setText(R.id.status, getContext().getString(R.string.gb_credentials_active));
                helper.setTextColor(R.id.status, Color.parseColor("#52C41B"));
                helper.setBackgroundResource(R.id.status, R.drawable.bg_edfbe6_3);
                break;

            case "PENDING":
                helper.setText(R.id.status, getContext().getString(R.string.gb_credentials_pending));
                helper.setTextColor(R.id.status, Color.parseColor("#F69600"));
                helper.setBackgroundResource(R.id.status, R.drawable.bg_fef4e5_3);
                break;

            case "EXPIRED":
                helper.setText(R.id.status, getContext().getString(R.string.gb_credentials_expired));
                helper.setTextColor(R.id.status, Color.parseColor("#FF2525"));
                helper.setBackgroundResource(R.id.status, R.drawable.bg_ffff1f1_3);
                break;
        }
    }
}
