/*
 * Binds one store row of a customer-flow ranking list: the store name, a figure chosen by
 * dataType, and a rank badge taken from the row's adapter position. setDataType switches the
 * figure for every row at once, and setShowTop5 marks the one-row bottom list. convert reads both
 * fields on each bind, so the order of the caller's list is the ranking, and no sorting happens
 * here.
 */
package com.evvetix.activity.customerFlow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CustomerFlowListStatisticDayModel;

import java.util.List;

public class CustomerFlowRankAdapter extends BaseQuickAdapter<CustomerFlowListStatisticDayModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Picks the figure: 0 shows enter plus pass, 1 shows enter only, 2 shows enter as a percentage
     * of that sum; any other value sets no num text on bind.
     */
    private int dataType = 0;
    private boolean showTop5 = true;

    public CustomerFlowRankAdapter(int layoutResId, List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
        // All rows are redrawn because every bound figure depends on this field.
        notifyDataSetChanged();
    }

    /**
     * False for the "last 5" view, whose single row is the lowest of more than five stores and so
     * shows rank 6 rather than 1.
     */
    public void setShowTop5(boolean showTop5) {
        this.showTop5 = showTop5;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerFlowListStatisticDayModel.DataDTO.ListDTO item) {
        // Resets to the icon layout first, because the default rank branch hides the icon and a
        // recycled holder would otherwise carry that state into a top-three row.
        helper.setGone(R.id.rank_icon, false);
        helper.setGone(R.id.rank_num, true);
        helper.setText(R.id.store_name, item.getSpace_name());

        switch (dataType) {
            case 0: {
                //客流量
                int sum = (item.getEnter() != null ? item.getEnter() : 0) +
                        (item.getPass() != null ? item.getPass() : 0);

                helper.setText(R.id.num, sum + "");
                break;
            }
            case 1: {
                //进店量
                helper.setText(R.id.num, (item.getEnter() != null ? item.getEnter() : 0) + "");
                break;
            }
            case 2: {
                //进店率

                int sum = (item.getEnter() != null ? item.getEnter() : 0) +
                        (item.getPass() != null ? item.getPass() : 0);

                // The cast comes before the division so the fraction is kept: enter 30 and pass 90
                // give 30/120*100 = 25.0, shown as "25.0%", and a zero sum shows "0.0%".
                float ratio = sum > 0 ? ((float) (item.getEnter() != null ? item.getEnter() : 0) / sum) * 100 : 0;
                helper.setText(R.id.num, String.format("%.1f%%", ratio));
                break;
            }
        }

        // 获取当前项在列表中的位置（从0开始）
        int position = helper.getAdapterPosition();
        // 转换为排名（从1开始）
        int rank = 0;
        List<CustomerFlowListStatisticDayModel.DataDTO.ListDTO> dataList = getData();
        // 检查数据大小和位置
        if (dataList != null && !dataList.isEmpty()) {
            CustomerFlowListStatisticDayModel.DataDTO.ListDTO lastItem = dataList.get(position);
            // Only a one-row list with showTop5 false becomes rank 6; a one-row top list still
            // ranks 1.
            if (dataList.size() == 1 && position == 0 && !showTop5) {
                rank = 6; // 设置为固定值6
            }
            // 正常情况
            else {
                rank = position + 1; // 从1开始计数
            }
        } else {
            // 没有数据或数据大小为0
            rank = position + 1;
        }

        // 设置UI
        switch (rank) {
            // Ranks 1 to 3 use paired icon and background images, and every other rank falls to
            // the default branch, which shows the number as text instead of an icon.
            case 1:
                helper.setBackgroundResource(R.id.rank_icon, R.mipmap.customer_flow_rank_1);
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.customer_flow_rank_4);
                break;
            case 2:
                helper.setBackgroundResource(R.id.rank_icon, R.mipmap.customer_flow_rank_2);
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.customer_flow_rank_5);
                break;
            case 3:
                helper.setBackgroundResource(R.id.rank_icon, R.mipmap.customer_flow_rank_3);
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.customer_flow_rank_6);
                break;
            default:
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.customer_flow_rank_7);
                helper.setText(R.id.rank_num, String.valueOf(rank));
                helper.setGone(R.id.rank_icon, true);
                helper.setGone(R.id.rank_num, false);
                break;
        }
    }

}
