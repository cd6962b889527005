/*
 * Binds each scan entry to the row layout by showing its SSID. Rows for 5 GHz networks or an empty
 * SSID are collapsed with GONE rather than removed from the data, so click positions still index
 * the full list.
 */
package com.evvetix.activity.device;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.WifiListModel;

import java.util.List;

public class WifiListAdapter extends BaseQuickAdapter<WifiListModel.DataBean, BaseViewHolder> {

    public WifiListAdapter(int layoutResId, List<WifiListModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WifiListModel.DataBean item) {
        helper.setText(R.id.ssid, item.getSSID());
        LinearLayout itemBg = helper.getView(R.id.item_bg);

        // 隐藏5GHz频段和空SSID的网络
        if (item.getFrequency()>=4900&&item.getFrequency()<=5900){
            itemBg.setVisibility(View.GONE);
        }else {
            if (item.getSSID().equals("")){
                itemBg.setVisibility(View.GONE);
            }else {
                // VISIBLE has to be set explicitly because row views are recycled, and a view
                // hidden for an earlier item would otherwise stay hidden.
                itemBg.setVisibility(View.VISIBLE);
            }
        }

        Log.e("返回值", item.getLevel()+"");
        item.getLevel();
    }
}
