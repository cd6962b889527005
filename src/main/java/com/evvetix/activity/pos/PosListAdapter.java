/*
 * Binds each POS order record to a list row: the ticket type and risk status codes pick a badge
 * image, label and colour, the record's fields fill the value_1 to value_5 text views, and the
 * frame-capture thumbnail shows only when the capture has download URLs. The isUpdate flag,
 * switched through setUpdate, turns a per-row selection area on or off, and each row's select icon
 * follows its record's isSelect value. Taps on the row background, thumbnail and selection area go
 * to the adapter's item-child click listener.
 */
package com.evvetix.activity.pos;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PosOrderRecordListModel;

import java.util.List;

public class PosListAdapter extends BaseQuickAdapter<PosOrderRecordListModel.DataDTO.ListDTO, BaseViewHolder> {


    /**
     * Selection mode; while false every row hides select_rl. convert reads it only when a row is
     * bound, so a change shows only after rows are rebound.
     */
    private boolean isUpdate = false;

    public PosListAdapter(int layoutResId, List<PosOrderRecordListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers these three child views with BaseQuickAdapter, so their clicks reach the
        // item-child click listener with the row position instead of the item click listener.
        addChildClickViewIds(R.id.item_bg, R.id.img,R.id.select_rl);
    }

    /**
     * Rebinds every row after changing the flag, because convert reads isUpdate only on bind;
     * without the notify, visible rows would keep their old selection area state.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PosOrderRecordListModel.DataDTO.ListDTO item) {
        // Ticket types 1 to 5 each set the badge image and label together; any other value sets
        // neither, so the view keeps what it last showed.
        switch (item.getTicketType()){
            case 1:
                helper.setBackgroundResource(R.id.ticket_type,R.mipmap.pos_1);
                helper.setText(R.id.ticket_type,getContext().getString(R.string.pos_sale_ticket));
                break;
            case 2:
                helper.setBackgroundResource(R.id.ticket_type,R.mipmap.pos_2);
                helper.setText(R.id.ticket_type,getContext().getString(R.string.pos_return_ticket));
                break;
            case 3:
                helper.setBackgroundResource(R.id.ticket_type,R.mipmap.pos_3);
                helper.setText(R.id.ticket_type,getContext().getString(R.string.pos_abnormal_ticket));
                break;
            case 4:
                helper.setBackgroundResource(R.id.ticket_type,R.mipmap.pos_4);
                helper.setText(R.id.ticket_type,getContext().getString(R.string.pos_exchange_ticket));
                break;
            case 5:
                helper.setBackgroundResource(R.id.ticket_type,R.mipmap.pos_5);
                helper.setText(R.id.ticket_type,getContext().getString(R.string.pos_delete_ticket));
                break;
        }
        helper.setText(R.id.pos_no,item.getTradeNo());
        helper.setText(R.id.value_1,item.getDo_datetime());
        helper.setText(R.id.value_2,item.getSpaceName());
        helper.setText(R.id.value_3,item.getChannelName());
        // Shows the order's start and end as one range, with "--" for a side that is null or
        // empty; a record with only a start time of 10:00 shows "10:00~--".
        helper.setText(R.id.value_4,(TextUtils.isEmpty(item.getOrderStartTime())?"--":item.getOrderStartTime())+"~"+(TextUtils.isEmpty(item.getOrderEndTime())?"--":item.getOrderEndTime()));
        // Joins the risk descriptions with "、" and then drops the trailing separator, so ["A","B"]
        // becomes "A、B". With an empty list value_5 is cleared.
        String s="";
        for(int i=0;i<item.getRiskPlatformRecordList().size();i++){
            s=s+item.getRiskPlatformRecordList().get(i).getDescription()+"、";
        }
        if(s.length()>0){
            helper.setText(R.id.value_5,s.substring(0,s.length()-1));
        }else{
            helper.setText(R.id.value_5,"");
        }
        // The risk-platform marker is gone, taking no space, only when the flag is 0; any other
        // value shows it.
        helper.setGone(R.id.is_risk_platform, item.getIs_risk_platform() == 0);
        // Status codes 0 to 4 set background, label and text colour as one set; other codes leave
        // all three as they were.
        switch (item.getRisk_platform_status()){
            case 0:
                helper.setBackgroundResource(R.id.risk_platform_status,R.drawable.bg_ffecec_5);
                helper.setText(R.id.risk_platform_status,getContext().getString(R.string.pos_unprocessed));
                helper.setTextColor(R.id.risk_platform_status,Color.parseColor("#FE0000"));
                break;
            case 1:
                helper.setBackgroundResource(R.id.risk_platform_status,R.drawable.bg_fff9f3_5);
                helper.setText(R.id.risk_platform_status,getContext().getString(R.string.pos_text_17));
                helper.setTextColor(R.id.risk_platform_status,Color.parseColor("#FF5B01"));
                break;
            case 2:
                helper.setBackgroundResource(R.id.risk_platform_status,R.drawable.bg_ffe7f4_5);
                helper.setText(R.id.risk_platform_status,getContext().getString(R.string.pos_text_18));
                helper.setTextColor(R.id.risk_platform_status,Color.parseColor("#FF018A"));
                break;
            case 3:
                helper.setBackgroundResource(R.id.risk_platform_status,R.drawable.bg_fff6dc_5);
                helper.setText(R.id.risk_platform_status,getContext().getString(R.string.pos_text_19));
                helper.setTextColor(R.id.risk_platform_status,Color.parseColor("#FFA800"));
                break;
            case 4:
                helper.setBackgroundResource(R.id.risk_platform_status,R.drawable.bg_e9fff6_5);
                helper.setText(R.id.risk_platform_status,getContext().getString(R.string.pos_none_2));
                helper.setTextColor(R.id.risk_platform_status,Color.parseColor("#01B46B"));
                break;

        }
        helper.setText(R.id.create_time,getContext().getString(R.string.pos_time_warehouse,item.getGmt_create()));
        // The thumbnail is hidden when the frame capture has no download URLs, so its click target
        // exists only for records that have a capture.
        helper.setGone(R.id.img,TextUtils.isEmpty(item.getFrameCaptureFile().getDownloadUrls()));
        helper.setGone(R.id.select_rl,!isUpdate);
        // A selected record gets common_select_icon as the view background, otherwise the
        // border_999999 drawable.
        helper.setBackgroundResource(R.id.select_icon,item.isSelect()? R.mipmap.common_select_icon:R.drawable.border_999999);
    }
}
