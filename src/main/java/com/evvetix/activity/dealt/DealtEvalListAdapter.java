/*
 * Binds each evaluation entry of a to-do list to its row: status badge, evaluation-type label with
 * serial number, evaluator, score, count of failed items, score rate, and the important, red-line
 * and rectification tags. Each bind first resets the score background, because only status 4
 * changes it.
 */
package com.evvetix.activity.dealt;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DealtEvalListModel;

import java.util.List;

public class DealtEvalListAdapter extends BaseQuickAdapter<DealtEvalListModel.DataDTO.ListDTO, BaseViewHolder> {
    public DealtEvalListAdapter(int layoutResId, List<DealtEvalListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealtEvalListModel.DataDTO.ListDTO item) {
        helper.setBackgroundResource(R.id.score_bg, R.mipmap.patrol_list_2);
        // Statuses 1 to 4 each set their own label and badge colour, and 4 also swaps the score
        // background. Any other status leaves the badge as it was.
        switch (item.getStatus()) {
            case 1://已完成
                helper.setText(R.id.state, getContext().getString(R.string.patrol_finish));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_4edb79_10);
                break;
            case 2:
                helper.setText(R.id.state, getContext().getString(R.string.spotcheck_text_7));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_0078fe_10);
                break;
            case 3://已驳回
                helper.setText(R.id.state, getContext().getString(R.string.evaluate_returned));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_c50000_10);
                break;
            case 4:
                helper.setText(R.id.state, getContext().getString(R.string.patrol_text_2));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_cccccc_10);
                helper.setBackgroundResource(R.id.score_bg, R.mipmap.patrol_list_1);
                break;
        }

        String type = "";
        // Only types 1 and 2 get a label; otherwise type_str starts with " | ".
        switch (item.getEval_patrolType()) {
            case 1:
                type += getContext().getString(R.string.evaluate_online);
                break;
            case 2:
                type += getContext().getString(R.string.evaluate_text_32);
                break;
        }

        // 设置部门名称和时间
        helper.setText(R.id.dept_name, item.getSpace_name());
        helper.setText(R.id.time_str, item.getGmt_create());
        helper.setText(R.id.user_name, item.getMember_name());
        helper.setText(R.id.type_str, type + " | " + item.getSerial_no());
        helper.setText(R.id.score, item.getScore() );
        helper.setText(R.id.title_1, getContext().getString(R.string.dealt_unqualified_colon));
        helper.setText(R.id.title_2, getContext().getString(R.string.evaluate_text_2));
        //设置没通过数量
        helper.setText(R.id.value_1, item.getEva_question_nums_passNot()+"");
        // A rate of 85 shows as "85%".
        helper.setText(R.id.value_2, item.getScoreRate()+"%");
        TextView is_important = helper.getView(R.id.is_important);
        TextView is_red = helper.getView(R.id.is_red);
        TextView need_rectify = helper.getView(R.id.need_rectify);
        // Here a tag appears only when its flag equals exactly 1.
        is_important.setVisibility(item.getIsImportant() == 1 ? View.VISIBLE : View.GONE);
        is_red.setVisibility(item.getIsRedLine() == 1 ? View.VISIBLE : View.GONE);
        // needRectify 1 gives the red rectify label on a red background; any other value gives the
        // grey pair.
        need_rectify.setText(getContext().getString(item.getNeedRectify() == 1 ? R.string.patrol_rectify_problem : R.string.patrol_no_rectify_problem));
        need_rectify.setBackgroundResource(item.getNeedRectify() ==1 ? R.drawable.bg_ff2525_3 : R.drawable.bg_9f9f9f_3);

    }
}
