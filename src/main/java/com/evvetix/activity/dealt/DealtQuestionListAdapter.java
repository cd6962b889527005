/*
 * Binds each patrol history entry to a card showing its place, member, a status badge, the patrol
 * kind with serial number, the creation time, two flag badges and four counts. The status code
 * picks the badge text and background. The patrol type decides which code names the patrol kind
 * and what the first count means.
 */
package com.evvetix.activity.dealt;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolHisQuestionListModel;

import java.util.List;

public class DealtQuestionListAdapter extends BaseQuickAdapter<PatrolHisQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {
    public DealtQuestionListAdapter(int layoutResId, List<PatrolHisQuestionListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolHisQuestionListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.dept_name,item.getSpace_name());
        helper.setText(R.id.user_name,item.getMember_name());

        // Only status codes 1 to 5 set the badge; any other code writes neither text nor
        // background.
        switch (item.getStatus()){
            case 1:
                helper.setText(R.id.state,getContext().getString(R.string.spotcheck_rectify_2));
                helper.setBackgroundResource(R.id.state,R.drawable.bg_fb4848_10);
                break;
            case 2:
                helper.setText(R.id.state,getContext().getString(R.string.evaluate_rectify_2));
                helper.setBackgroundResource(R.id.state,R.drawable.bg_fd7348_10);
                break;
            case 3:
                helper.setText(R.id.state,getContext().getString(R.string.common_audit_2));
                helper.setBackgroundResource(R.id.state,R.drawable.bg_50b3f2_10);
                break;
            case 4:
                helper.setText(R.id.state,getContext().getString(R.string.evaluate_audit_4));
                helper.setBackgroundResource(R.id.state,R.drawable.bg_1585fe_10);
                break;
            case 5:
                helper.setText(R.id.state,getContext().getString(R.string.patrol_finish));
                helper.setBackgroundResource(R.id.state,R.drawable.bg_4edb79_10);
                break;
        }

        String patrol_name = "";
        // Type 0 names the kind from the check code and fills the first pair with the question
        // count. Type 1 names it from the evaluation code and fills the first pair with
        // getEvaQuestionNumsPassNot. Any other type leaves the name empty and the first pair
        // unwritten.
        switch (item.getPatrolType()){
            case 0:
                switch (item.getCheckPatrolType()){
                    case 1:
                        patrol_name = getContext().getString(R.string.store_spotcheck_online);
                        break;
                    case 2:
                        patrol_name = getContext().getString(R.string.camera_text_17);
                        break;
                    case 3:
                        patrol_name = getContext().getString(R.string.home_offline_spotcheck);
                        break;
                    case 4:
                        patrol_name = getContext().getString(R.string.store_spotcheck_ai_manual);
                        break;
                    case 5:
                        patrol_name = getContext().getString(R.string.store_spotcheck_ai_auto);
                        // Overwrites the member name written at the top of convert, so that
                        // earlier write must stay before this switch.
                        helper.setText(R.id.user_name,getContext().getString(R.string.patrol_ai_auto));
                        break;
                }
                helper.setText(R.id.title_1,getContext().getString(R.string.spotcheck_problem_3));
                // Appending an empty string turns the number into text, so the CharSequence form
                // of setText is used rather than the one taking a string resource id.
                helper.setText(R.id.value_1,item.getQuestionNum()+"");

                break;
            case 1:
                switch (item.getEvalPatrolType()){
                    case 1:
                        patrol_name = getContext().getString(R.string.evaluate_online);
                        break;
                    case 2:
                        patrol_name = getContext().getString(R.string.evaluate_text_32);
                        break;
                }

                helper.setText(R.id.title_1,getContext().getString(R.string.common_text_194));
                helper.setText(R.id.value_1,item.getEvaQuestionNumsPassNot()+"");

                break;
        }

        TextView is_important = helper.getView(R.id.is_important);
        TextView is_red = helper.getView(R.id.is_red);

        // A badge shows only for a flag equal to 1; any other value hides it.
        is_important.setVisibility(item.getIsImportant() == 1?View.VISIBLE:View.GONE);
        is_red.setVisibility(item.getIsRedLine() == 1?View.VISIBLE:View.GONE);

        helper.setText(R.id.time_str,item.getGmt_create());
        // With an empty patrol name the text begins with the separator, that is " | " followed by
        // the serial number.
        helper.setText(R.id.type_str,patrol_name+" | "+item.getSerial_no());

        // The last three pairs show the rectify, audit and complete counts, each turned into text
        // the same way as the first count.
        helper.setText(R.id.value_2,item.getQuestionnaireQuestionRectifyNums()+"");
        helper.setText(R.id.value_3,item.getQuestionnaireQuestionAuditNums()+"");
        helper.setText(R.id.value_4,item.getQuestionnaireQuestionCompleteNums()+"");
    }
}
