/*
 * Binds channel page entries to list rows that show channel number, device serial, name, bind time
 * and a status badge. A null or empty serial or name is shown as empty text. The isDelete flag
 * shows or hides the selection column, and the select icon follows each item's isSelect flag. Taps
 * on more_btn, select_rl and item_bg reach the host through the child click listener.
 */
package com.evvetix.activity.gb;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.GbChannelPageModel;

import java.util.List;

public class GbChannelListAdapter extends BaseQuickAdapter<GbChannelPageModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Controls whether the selection column appears; setDelete rebinds every row so the change
     * shows at once.
     */
    private boolean isDelete = false;//是否编辑删除

    public GbChannelListAdapter(int layoutResId, List<GbChannelPageModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.more_btn,R.id.select_rl,R.id.item_bg);
    }

    public void setDelete(boolean delete){
        isDelete = delete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GbChannelPageModel.DataDTO.ListDTO item) {
        helper.setText(R.id.value_1,""+item.getChannelNo());
        helper.setText(R.id.value_2,TextUtils.isEmpty(item.getDeviceSerial()) ? "" : item.getDeviceSerial());
        helper.setText(R.id.value_3,!TextUtils.isEmpty(item.getChlName()) ? item.getChlName() : "");
        // The bind time is shown exactly as the model returns it.
        helper.setText(R.id.value_4,item.getBindTime());
        // A status other than 0, 1 or 2 leaves the badge as it was last bound on this recycled
        // view.
        switch (item.getStatus()) {
            case 0://未连接-橙色：FEF4E5 F69600
                helper.setText(R.id.sync_status,getContext().getString(R.string.gb_not_connected));
                helper.setTextColor(R.id.sync_status, Color.parseColor("#F69600"));
                helper.setBackgroundResource(R.id.sync_status,R.drawable.bg_fef4e5_3);
                break;
            case 1://在线-绿色：EDFBE6 52C41B
                helper.setText(R.id.sync_status,getContext().getString(R.string.device_online));
                helper.setTextColor(R.id.sync_status, Color.parseColor("#52C41B"));
                helper.setBackgroundResource(R.id.sync_status,R.drawable.bg_edfbe6_3);
                break;
            case 2://离线-红色：FF2525
                helper.setText(R.id.sync_status,getContext().getString(R.string.common_offline));
                helper.setTextColor(R.id.sync_status, Color.parseColor("#FF2525"));
                helper.setBackgroundResource(R.id.sync_status,R.drawable.bg_ffff1f1_3);
                break;
        }
        helper.setGone(R.id.select_rl,!isDelete);
        // Selected items show the select icon; all others show an empty bordered box.
        helper.setBackgroundResource(R.id.select_icon,item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
