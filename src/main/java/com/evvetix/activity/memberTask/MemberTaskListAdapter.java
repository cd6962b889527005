/*
 * Binds each member-task list item to its row, setting the time, location, template, patrol type
 * and serial number, then three coloured status labels. The push and execution statuses are mapped
 * from numeric codes. The time status compares the current epoch second with the task's start time
 * and expire timestamp, using the same rules as the detail screen.
 */
package com.evvetix.activity.memberTask;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.DateUtil;
import com.evvetix.model.MemberTaskListModel;

import java.util.List;

public class MemberTaskListAdapter extends BaseQuickAdapter<MemberTaskListModel.DataDTO.ListDTO, BaseViewHolder> {
    public MemberTaskListAdapter(int layoutResId,  List<MemberTaskListModel.DataDTO.ListDTO> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTaskListModel.DataDTO.ListDTO item) {

        helper.setText( R.id.create_time, item.getTask_do_time_point());
        helper.setText( R.id.value_1, item.getCorp_dept_space().getName());
        helper.setText( R.id.value_2, item.getPatrol_template().getName()  );
        // A task patrol type of 1 shows the online label; every other value shows the alternative
        // label.
        helper.setText( R.id.value_3, item.getTask_patrol_type() == 1?getContext().getString(R.string.evaluate_online):getContext().getString(R.string.evaluate_text_32)  );
        helper.setText( R.id.value_4, item.getSerial_no());

        // 1-待推送 2-已推送 3-推送失败
        switch (item.getTask_push_status()) {
            case 1:
                helper.setText(R.id.state_1, getContext().getString(R.string.dealt_pending_push));
                helper.setTextColor(R.id.state_1, Color.parseColor("#172BA6"));
                break;
            case 2:
                helper.setText(R.id.state_1, getContext().getString(R.string.dealt_pushed));
                helper.setTextColor(R.id.state_1, Color.parseColor("#3CE3AE"));
                break;
            case 3:
                helper.setText(R.id.state_1, getContext().getString(R.string.member_task_push_failed));
                helper.setTextColor(R.id.state_1, Color.parseColor("#FF0000"));
                break;
        }

        // 1-未执行 2-已执行
        switch (item.getTask_do_status()) {
            case 1:
                helper.setText(R.id.state_2, getContext().getString(R.string.common_text_82));
                helper.setTextColor(R.id.state_2, Color.parseColor("#172BA6"));
                break;
            case 2:
                helper.setText(R.id.state_2, getContext().getString(R.string.dealt_executed));
                helper.setTextColor(R.id.state_2, Color.parseColor("#52C41B"));
                break;
        }

        // The clock is divided down to epoch seconds so it can be compared with from and end. A
        // row whose current time equals end still shows in progress, because that bound is
        // inclusive.
        long current = System.currentTimeMillis() / 1000;
        long from = DateUtil.strToTimestamp(item.getTask_do_time_point());
        long end = item.getTask_expire_timestamp();
        // 还未开始，执行中，已结束
        if (current < from) {
            helper.setText(R.id.state_3, getContext().getString(R.string.member_task_not_started));
            helper.setTextColor(R.id.state_3, Color.parseColor("#999999"));

        } else if (current >= from && current <= end) {
            helper.setText(R.id.state_3, getContext().getString(R.string.common_text_155));
            helper.setTextColor(R.id.state_3, Color.parseColor("#172BA6"));
        } else {
            helper.setText(R.id.state_3, getContext().getString(R.string.member_task_ended));
            helper.setTextColor(R.id.state_3, Color.parseColor("#FB4848"));
        }

    }

}
