/*
 * Binds one store row of a ranking list built from batch counts: the store name, a figure derived
 * from batch_num_1 through batch_num_5 and batch_num_n, and a rank badge from the row's adapter
 * position. dataType, changed through setDataType, picks the figure for all rows. setShowTop5
 * marks a one-row bottom list so that its row shows rank 6. The caller's list order is taken as
 * the ranking.
 */
package com.evvetix.activity.customerFlow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;

import java.util.List;

public class CustomerFlowRankBatchAdapter extends BaseQuickAdapter<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * 0 shows the six batch fields summed, 1 shows batch_num_1 alone, and 2 shows batch_num_1 as a
     * percentage of the sum; any other value sets no num text on bind.
     */
    private int dataType = 0;
    private boolean showTop5 = true;

    public CustomerFlowRankBatchAdapter(int layoutResId, List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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
    protected void convert(BaseViewHolder helper, CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO item) {
        // Restores the icon layout before anything else, since a recycled holder may come from a
        // row where the default branch hid the icon.
        helper.setGone(R.id.rank_icon, false);
        helper.setGone(R.id.rank_num, true);
        helper.setText(R.id.store_name, item.getSpace_name());

        switch (dataType) {
            case 0: {
                //客流量
                int sum = (item.getBatch_num_1() != null ? item.getBatch_num_1() : 0) +
                        (item.getBatch_num_2() != null ? item.getBatch_num_2() : 0) +
                        (item.getBatch_num_3() != null ? item.getBatch_num_3() : 0) +
                        (item.getBatch_num_4() != null ? item.getBatch_num_4() : 0) +
                        (item.getBatch_num_5() != null ? item.getBatch_num_5() : 0) +
                        (item.getBatch_num_n() != null ? item.getBatch_num_n() : 0);
                helper.setText(R.id.num, sum + "");
                break;
            }
            case 1: {
                //进店量
                helper.setText(R.id.num, (item.getBatch_num_1() != null ? item.getBatch_num_1() : 0) + "");
                break;
            }
            case 2: {
                //进店率

                int sum = (item.getBatch_num_1() != null ? item.getBatch_num_1() : 0) +
                        (item.getBatch_num_2() != null ? item.getBatch_num_2() : 0) +
                        (item.getBatch_num_3() != null ? item.getBatch_num_3() : 0) +
                        (item.getBatch_num_4() != null ? item.getBatch_num_4() : 0) +
                        (item.getBatch_num_5() != null ? item.getBatch_num_5() : 0) +
                        (item.getBatch_num_n() != null ? item.getBatch_num_n() : 0);

                // The cast applies to batch_num_1 before the division, so the fraction survives:
                // counts 4, 3, 2, 1, 0 and null sum to 10, and 4/10*100 gives "40.0%". A zero sum
                // skips the division and shows "0.0%".
                float ratio = sum > 0 ? (float) (item.getBatch_num_1() != null ? item.getBatch_num_1() : 0) / sum * 100 : 0;
                helper.setText(R.id.num, String.format("%.1f%%", ratio));
                break;
            }
        }

        // 获取当前项在列表中的位置（从0开始）
        int position = helper.getAdapterPosition();
        // 转换为排名（从1开始）
        int rank = 0;
        List<CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO> dataList = getData();
        // 检查数据大小和位置
        if (dataList != null && !dataList.isEmpty()) {
            CustomerFlowStatisticDayBatchModel.DataDTO.ListDTO lastItem = dataList.get(position);
            // Rank 6 needs all three conditions: a single-row list, position 0, and showTop5
            // false. Every other case ranks by position + 1.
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
            // Ranks above 3, including the fixed 6, show the number in rank_num over the shared
            // rank_7 background and hide the icon.
            default:
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.customer_flow_rank_7);
                helper.setText(R.id.rank_num, String.valueOf(rank));
                helper.setGone(R.id.rank_icon, true);
                helper.setGone(R.id.rank_num, false);
                break;
        }
    }

}
