/*
 * Binds each checklist entry of a to-do list to its row: status badge, inspector name, patrol-type
 * label with serial number, score, problem count, and the important, red-line and rectification
 * tags. Each convert call sets the views from the item alone and resets the score background
 * first, so a value from a previously bound row does not stay.
 */
package com.evvetix.activity.dealt;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DealtCheckListModel;

import java.util.List;

public class DealtCheckListAdapter extends BaseQuickAdapter<DealtCheckListModel.DataDTO.ListDTO, BaseViewHolder> {
    public DealtCheckListAdapter(int layoutResId, List<DealtCheckListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealtCheckListModel.DataDTO.ListDTO item) {
        // This is the default background. Only status 2 replaces it, so it must be reset on every
        // bind of a reused row.
        helper.setBackgroundResource(R.id.score_bg, R.mipmap.patrol_list_2);
        switch (item.getStatus()) {
            // Status 1 shows the finished label on a green badge. Values other than 1 and 2 leave
            // the badge as it was.
            case 1://已完成
                helper.setText(R.id.state, getContext().getString(R.string.patrol_finish));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_4edb79_10);
                break;
            case 2:
                helper.setText(R.id.state, getContext().getString(R.string.patrol_text_2));
                helper.setBackgroundResource(R.id.state, R.drawable.bg_cccccc_10);
                helper.setBackgroundResource(R.id.score_bg, R.mipmap.patrol_list_1);
                break;
        }

        // This is set before the type switch because type 5 overwrites the name with the automatic
        // label.
        helper.setText(R.id.user_name, item.getMember_name());

        String type = "";
        // Types 1 to 5 each pick one label; any other value leaves the label empty.
        switch (item.getPatrolType()) {
            case 5:
                type += getContext().getString(R.string.store_spotcheck_ai_auto);
                helper.setText(R.id.user_name, getContext().getString(R.string.patrol_ai_auto));
                break;
            case 4:
                type += getContext().getString(R.string.store_spotcheck_ai_manual);
                break;
            case 3:
                type += getContext().getString(R.string.home_offline_spotcheck);
                break;
            case 2:
                type += getContext().getString(R.string.store_spotcheck_pic);
                break;
            case 1:
                type += getContext().getString(R.string.store_spotcheck_online);
                break;
        }

        // 设置部门名称和时间
        helper.setText(R.id.dept_name, item.getSpace_name());
        helper.setText(R.id.time_str, item.getGmt_create());
        // With type 3 and serial "A01" this reads "<offline label> | A01"; an unknown type gives "
        // | A01".
        helper.setText(R.id.type_str, type + " | " + item.getSerial_no());
        //设置分数
        if (item.getQuestionnaire() != null && item.getQuestionnaire().getNew_score() != null) {
            helper.setText(R.id.score, item.getQuestionnaire().getNew_score());
        } else {
            helper.setText(R.id.score, "0");
        }
        helper.setText(R.id.title_1, getContext().getString(R.string.spotcheck_problem));
        //设置问题数量
        if (item.getQuestionnaire() != null && item.getQuestionnaire().getQuestionNum() != null) {
            helper.setText(R.id.value_1, item.getQuestionnaire().getQuestionNum() + "");
        } else {
            helper.setText(R.id.value_1, "0");
        }
        TextView is_important = helper.getView(R.id.is_important);
        TextView is_red = helper.getView(R.id.is_red);
        TextView need_rectify = helper.getView(R.id.need_rectify);
        // Each tag shows only for a non-null, non-zero flag.
        is_important.setVisibility(item != null && item.getIsImportant()!=null && item.getIsImportant() != 0 ? View.VISIBLE : View.GONE);
        is_red.setVisibility(item != null && item.getIsRedLine()!=null && item.getIsRedLine() != 0 ? View.VISIBLE : View.GONE);
        // needRectify 1 gives the red rectify label; every other value gives the grey one.
        need_rectify.setText(getContext().getString(item.getNeedRectify() == 1 ? R.string.patrol_rectify_problem : R.string.patrol_no_rectify_problem));
        need_rectify.setBackgroundResource(item.getNeedRectify() ==1 ? R.drawable.bg_ff2525_3 : R.drawable.bg_9f9f9f_3);

    }
}
