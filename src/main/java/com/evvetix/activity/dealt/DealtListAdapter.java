/*
 * Binds each to-do entry to a card whose labels, values, background and visible rows depend on the
 * entry. The bind step first derives a display name for the kind of patrol from the entry's
 * category and its patrol-type codes. For tasks and questions it also fills a deadline line. It
 * then hides every optional row and badge and re-shows only those that the entry's numeric type
 * calls for, before filling the title and value pairs. Changing the stored type value makes every
 * row rebind.
 */
package com.evvetix.activity.dealt;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.DateUtil;
import com.evvetix.model.DealtListModel;

import java.util.List;

public class DealtListAdapter extends BaseQuickAdapter<DealtListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Defaults to 0 and is changed only through setType.
     */
    private int type = 0;

    public DealtListAdapter(int layoutResId, List<DealtListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the value and calls notifyDataSetChanged, so every bound row goes through convert
     * again, not only rows bound later.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DealtListModel.DataDTO.ListDTO item) {
        TextView time_str = helper.getView(R.id.time_str);
        LinearLayout lv_4 = helper.getView(R.id.lv_4);
        LinearLayout lv_5 = helper.getView(R.id.lv_5);
        LinearLayout lv_6 = helper.getView(R.id.lv_6);
        LinearLayout statistics = helper.getView(R.id.statistics);
        TextView num_3 = helper.getView(R.id.num_3);
        TextView is_important = helper.getView(R.id.is_important);
        TextView is_red = helper.getView(R.id.is_red);
        View line = helper.getView(R.id.line);

        // Stays empty when the category is none of the three handled strings or its patrol-type
        // code has no match, so the pair that shows it is then blank.
        String type_name = "";
        // Each handled category also decides the deadline line: hidden for evaluations, a task
        // deadline for tasks, and a rectify deadline for questions.
        switch (item.getCategory()){
            case "eval":
                // Code 1 picks the online label; any other value falls to the second label.
                if(item.getEvalPatrolType() == 1){
                    type_name = getContext().getString(R.string.evaluate_online);
                }else{
                    type_name = getContext().getString(R.string.evaluate_text_32);
                }
                time_str.setVisibility(View.GONE);
                break;
            case "task":
                if(item.getTaskPatrolType() == 1){
                    type_name = getContext().getString(R.string.evaluate_online);
                }else{
                    type_name = getContext().getString(R.string.evaluate_text_32);
                }
                time_str.setVisibility(View.VISIBLE);
                // The expiry point is passed as the format argument of the deadline string
                // resource.
                time_str.setText(getContext().getString(R.string.dealt_task_deadline,item.getTask_expire_time_point()));
                break;
            case "question":
                // A nonzero patrol type reads the evaluation code, where only 1 and 2 set a name;
                // a zero patrol type reads the check code, where only 1 to 5 set one.
                if(item.getPatrolType() != 0){
                    if(item.getEvalPatrolType() == 1){
                        type_name = getContext().getString(R.string.evaluate_online);
                    }else if(item.getEvalPatrolType() == 2){
                        type_name = getContext().getString(R.string.evaluate_text_32);
                    }
                }else{
                        switch (item.getCheckPatrolType()){
                            case 1:
                                type_name = getContext().getString(R.string.store_spotcheck_online);
                                break;
                            case 2:
                                type_name = getContext().getString(R.string.camera_text_17);
                                break;
                            case 3:
                                type_name = getContext().getString(R.string.home_offline_spotcheck);
                                break;
                            case 4:
                                type_name = getContext().getString(R.string.store_spotcheck_ai_manual);
                                break;
                            case 5:
                                type_name = getContext().getString(R.string.store_spotcheck_ai_auto);
                                break;
                        }
                }
                // A null or zero timestamp both mean no rectify deadline, and the line is hidden;
                // the null test must come first so the zero comparison never unboxes a null.
                if(item.getRectify_expire_timestamp() != null && item.getRectify_expire_timestamp() != 0){
                    String time = DateUtil.timestampToStr(item.getRectify_expire_timestamp());
                    // An empty string back from the date conversion is treated the same as having
                    // no deadline.
                    if(!time.equals("")){
                        time_str.setVisibility(View.VISIBLE);

                        // Counts questions whose expire status is exactly 1, but only whether the
                        // count is above zero is used. For example, three questions with statuses
                        // 0, 1 and null give a count of 1, so the overdue suffix is appended after
                        // the deadline text.
                        int expire_status = 0;
                        for(int i = 0 ; i < item.getQuestionList().size() ; i++){
                            // Comparing from the constant side gives false for a null status
                            // instead of throwing.
                            if(Integer.valueOf(1).equals(item.getQuestionList().get(i).getRectify_expire_status())){
                                expire_status = expire_status+1;
                            }
                        }

                        helper.setText(R.id.time_str,getContext().getString(R.string.dealt_rectify_deadline,time)+(expire_status > 0 ?getContext().getString(R.string.dealt_rectify_overdue):""));
                    }else{
                        time_str.setVisibility(View.GONE);
                    }
                }else{
                    time_str.setVisibility(View.GONE);
                }
                break;
        }
        // Rows are reused, so every optional row, the divider and both badges are hidden here, and
        // each type below re-shows only its own. Without this, a card could keep rows from the
        // entry it showed before.
        lv_4.setVisibility(View.GONE);
        lv_5.setVisibility(View.GONE);
        lv_6.setVisibility(View.GONE);
        statistics.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        is_important.setVisibility(View.GONE);
        is_red.setVisibility(View.GONE);

        // Types other than 1, 2, 3, 4 and 6 write no labels or values and leave every optional row
        // hidden.
        switch (item.getType()){
            // Type 1 uses five title/value pairs, shows rows 4 and 5 and the statistics block with
            // its three counts, and ends with the score.
            case 1:
                helper.setText(R.id.create_time,item.getTo_do_gmt_create());
                helper.setBackgroundResource(R.id.top_view,R.drawable.bg_eaf4ff_ffffff_9_9);
                helper.setText(R.id.title_1,getContext().getString(R.string.spotcheck_store));
                helper.setText(R.id.title_2,getContext().getString(R.string.dealt_text_9));
                helper.setText(R.id.title_3,getContext().getString(R.string.dealt_type));
                helper.setText(R.id.title_4,getContext().getString(R.string.spotcheck_text_17));
                helper.setText(R.id.title_5,getContext().getString(R.string.spotcheck_no));
                helper.setText(R.id.value_1,item.getDept_space_name());
                helper.setText(R.id.value_2,item.getPatrol_template_name());
                helper.setText(R.id.value_3,type_name);
                helper.setText(R.id.value_4,item.getMember_name());
                helper.setText(R.id.value_5,item.getSerial_no());

                lv_4.setVisibility(View.VISIBLE);
                lv_5.setVisibility(View.VISIBLE);
                statistics.setVisibility(View.VISIBLE);
                // Counts are appended directly after the label string rather than passed as format
                // arguments.
                helper.setText(R.id.num_1,getContext().getString(R.string.dealt_count_qualified)+item.getNumsPassNot0());
                helper.setText(R.id.num_2,getContext().getString(R.string.dealt_count_unqualified)+item.getNumsPassNot1());
                helper.setText(R.id.num_3,getContext().getString(R.string.dealt_count_not_apply)+item.getNumsPassNot2());

                // Each badge shows only when its flag is non-null and nonzero.
                is_important.setVisibility(item!=null && item.getIsImportant()!=null && item.getIsImportant()!=0?View.VISIBLE:View.GONE);
                is_red.setVisibility(item!=null && item.getIsRedLine()!=null && item.getIsRedLine()!=0?View.VISIBLE:View.GONE);

                helper.setTextColor(R.id.value,Color.parseColor("#0078FE"));
                // The score goes in as the format argument of the score resource; the text colour
                // set just above differs by type.
                helper.setText(R.id.value,getContext().getString(R.string.spotcheck_score_suffix,item.getScore()));
                break;
            // Type 2 replaces the member pair with a reviewer pair in row 6 and also shows the
            // divider line. Pair 4 is not written here because row 4 stays hidden.
            case 2:
                helper.setText(R.id.create_time,item.getTo_do_gmt_create());
                helper.setBackgroundResource(R.id.top_view,R.drawable.bg_fff1f1_ffffff_9_9);
                helper.setText(R.id.title_1,getContext().getString(R.string.spotcheck_store));
                helper.setText(R.id.title_2,getContext().getString(R.string.dealt_text_9));
                helper.setText(R.id.title_3,getContext().getString(R.string.dealt_type));
                helper.setText(R.id.title_5,getContext().getString(R.string.spotcheck_no));
                helper.setText(R.id.title_6,getContext().getString(R.string.dealt_reviewer));
                helper.setText(R.id.value_1,item.getDept_space_name());
                helper.setText(R.id.value_2,item.getPatrol_template_name());
                helper.setText(R.id.value_3,type_name);
                helper.setText(R.id.value_5,item.getSerial_no());
                // The reviewer text is the last record member's name joined to the pass label with
                // a hyphen.
                helper.setText(R.id.value_6,item.getLastRecordMember().getMember_name()+"-"+getContext().getString(R.string.spotcheck_pass));

                lv_6.setVisibility(View.VISIBLE);
                lv_5.setVisibility(View.VISIBLE);
                statistics.setVisibility(View.VISIBLE);
                helper.setText(R.id.num_1,getContext().getString(R.string.dealt_count_qualified)+item.getNumsPassNot0());
                helper.setText(R.id.num_2,getContext().getString(R.string.dealt_count_unqualified)+item.getNumsPassNot1());
                helper.setText(R.id.num_3,getContext().getString(R.string.dealt_count_not_apply)+item.getNumsPassNot2());

                is_important.setVisibility(item!=null && item.getIsImportant()!=null && item.getIsImportant()!=0?View.VISIBLE:View.GONE);
                is_red.setVisibility(item!=null && item.getIsRedLine()!=null && item.getIsRedLine()!=0?View.VISIBLE:View.GONE);
                line.setVisibility(View.VISIBLE);

                helper.setTextColor(R.id.value,Color.parseColor("#C50000"));
                helper.setText(R.id.value,getContext().getString(R.string.spotcheck_score_suffix,item.getScore()));

                break;
            // Type 3 shifts the labels so the patrol-type name sits in the second pair, and it
            // uses four pairs with row 4 shown. The value is the question count: for example, a
            // list of 4 questions is formatted with 4.
            case 3:
                helper.setText(R.id.create_time,item.getTo_do_gmt_create());
                helper.setBackgroundResource(R.id.top_view,R.drawable.bg_fff1f1_ffffff_9_9);
                helper.setText(R.id.title_1,getContext().getString(R.string.spotcheck_store));
                helper.setText(R.id.title_2,getContext().getString(R.string.dealt_type));
                helper.setText(R.id.title_3,getContext().getString(R.string.spotcheck_text_17));
                helper.setText(R.id.title_4,getContext().getString(R.string.spotcheck_no));
                helper.setText(R.id.value_1,item.getDept_space_name());
                helper.setText(R.id.value_2,type_name);
                helper.setText(R.id.value_3,item.getMember_name());
                helper.setText(R.id.value_4,item.getSerial_no());

                lv_4.setVisibility(View.VISIBLE);

                helper.setTextColor(R.id.value,Color.parseColor("#fb4848"));

                helper.setText(R.id.value,getContext().getString(R.string.dealt_count_item_format,item.getQuestionList().size()));
                break;
            // Type 4 uses three pairs and shows no optional row; its value is the question count.
            case 4:
                helper.setText(R.id.create_time,item.getTo_do_gmt_create());
                helper.setBackgroundResource(R.id.top_view,R.drawable.bg_eaf4ff_ffffff_9_9);
                helper.setText(R.id.title_1,getContext().getString(R.string.spotcheck_store));
                helper.setText(R.id.title_2,getContext().getString(R.string.spotcheck_rectify_4));
                helper.setText(R.id.title_3,getContext().getString(R.string.spotcheck_no));
                helper.setText(R.id.value_1,item.getDept_space_name());
                helper.setText(R.id.value_2,item.getMember_name());
                helper.setText(R.id.value_3,item.getSerial_no());

                helper.setTextColor(R.id.value,Color.parseColor("#00A9FE"));

                helper.setText(R.id.value,getContext().getString(R.string.dealt_count_item_format,item.getQuestionList().size()));
                // Stops at the first question whose expire status is exactly 1, shows the overdue
                // label and returns from convert at once. The hide below runs only when no
                // question matches. Nothing follows the switch, so the early return skips no other
                // work.
                for(int i = 0 ; i< item.getQuestionList().size();i++){
                    if(Integer.valueOf(1).equals(item.getQuestionList().get(i).getRectify_expire_status())){
                        time_str.setText(getContext().getString(R.string.dealt_rectify_overdue_item));
                        time_str.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                time_str.setVisibility(View.GONE);
                break;
            // Type 6 uses four pairs with its own labels and shows row 4.
            case 6:
                helper.setText(R.id.create_time,item.getTo_do_gmt_create());
                helper.setBackgroundResource(R.id.top_view,R.drawable.bg_fff1f1_ffffff_9_9);
                helper.setText(R.id.title_1,getContext().getString(R.string.member_store_2));
                helper.setText(R.id.title_2,getContext().getString(R.string.member_text_21));
                helper.setText(R.id.title_3,getContext().getString(R.string.member_text_13));
                helper.setText(R.id.title_4,getContext().getString(R.string.member_no));
                helper.setText(R.id.value_1,item.getDept_space_name());
                helper.setText(R.id.value_2,item.getPatrol_template_name());
                helper.setText(R.id.value_3,type_name);
                helper.setText(R.id.value_4,item.getSerial_no());

                lv_4.setVisibility(View.VISIBLE);

                // Clears the value text, since a reused card could otherwise keep a score or count
                // from an earlier bind.
                helper.setText(R.id.value,"");
                break;
        }
    }
}
