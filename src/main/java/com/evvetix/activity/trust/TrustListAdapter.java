/*
 * Binds each trust sync record to a list row. Rows for an empty device name, an empty channel name
 * or channel number 0 are hidden, and the sync and existence badges are styled from their flags. A
 * single IsDelete flag switches every row between normal mode, which shows more_btn, and delete
 * mode, which shows the select_rl area whose icon follows item.isSelect(). Taps on those two views
 * reach the host through the adapter's child-click listener.
 */
package com.evvetix.activity.trust;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.TrustC2bListModel;

import java.util.List;

public class TrustListAdapter extends BaseQuickAdapter<TrustC2bListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Applies to all rows at once and changes only through setDelete.
     */
    private boolean IsDelete=false;

    public TrustListAdapter(int layoutResId,List<TrustC2bListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers these ids, so the host's item-child click listener receives taps on the more
        // button and the selection area.
        addChildClickViewIds(R.id.more_btn,R.id.select_rl);
    }

    public void setDelete(boolean isDelete){
        IsDelete=isDelete;
        // A full refresh is needed because the mode of every visible row changes.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TrustC2bListModel.DataDTO.ListDTO item) {

        helper.setGone(R.id.lv_1, TextUtils.isEmpty(item.getDeviceName()));
        helper.setGone(R.id.lv_2, TextUtils.isEmpty(item.getChannelName()));
        // Channel number 0 counts as no channel: value_4 is still filled but its row is hidden.
        helper.setGone(R.id.lv_4, item.getChannel_no()==0);


        helper.setText(R.id.value_1,item.getDeviceName());
        helper.setText(R.id.value_2,item.getChannelName());
        helper.setText(R.id.value_3,item.getDevice_serial());
        helper.setText(R.id.value_4,item.getChannel_no()+"");
        helper.setText(R.id.value_5,item.getDept_name());
        helper.setText(R.id.value_6,item.getUsername());
        helper.setText(R.id.value_7,item.getDevice_trust_id()+"");
        helper.setText(R.id.value_8,item.getGmt_create());
        // Only sync_status 0 gets the not-synced label, color and background; any other value, for
        // example 2, is styled the same as 1.
        helper.setText(R.id.sync_status,item.getSync_status()==0? getContext().getString(R.string.trust_not_synced) : getContext().getString(R.string.common_text_174));
        helper.setTextColor(R.id.sync_status, Color.parseColor(item.getSync_status()==0?"#F69600":"#52C41B"));
        helper.setBackgroundResource(R.id.sync_status,item.getSync_status()==0?R.drawable.bg_fef4e5_3:R.drawable.bg_edfbe6_3);

        // Only is_hy_exist exactly 1 gets the gb_text_27 style; every other value, including 0 or
        // 2, shows trust_not_exist.
        helper.setText(R.id.is_hy_exist,item.getIs_hy_exist()==1? getContext().getString(R.string.gb_text_27) : getContext().getString(R.string.trust_not_exist));
        helper.setTextColor(R.id.is_hy_exist, Color.parseColor(item.getIs_hy_exist()==1?"#00A9FE":"#FF2525"));
        helper.setBackgroundResource(R.id.is_hy_exist,item.getIs_hy_exist()==1?R.drawable.bg_d8f2ff_3:R.drawable.bg_ffff1f1_3);


        // select_rl and more_btn are always toggled opposite to each other by the same flag.
        helper.setGone(R.id.select_rl,!IsDelete);
        helper.setBackgroundResource(R.id.select_icon,item.isSelect()? R.mipmap.common_select_icon:R.drawable.border_999999);


        helper.setGone(R.id.more_btn,IsDelete);
    }
}
