/*
 * Shows the detail screen for one member's patrol task, filling it from two sources. The
 * serialized list item passed in the intent drives updateTaskView, which fills most rows as soon
 * as the views are set up. A network request keyed by plan_task_id fills the serial number, the
 * plan name, the plan's date-based status and the patrol type once it answers. Task status comes
 * from comparing epoch seconds with the task's start time and expire timestamp. Plan status comes
 * from comparing the current time with the plan's start and end dates. formatRemainTime turns a
 * seconds count into a days-and-hours label for the expiry row.
 */
package com.evvetix.activity.memberTask;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMemberTaskDetailBinding;
import com.evvetix.model.MemberTaskDetailModel;
import com.evvetix.model.MemberTaskListModel;
import com.evvetix.service.DealtService;
import com.evvetix.widget.CustomToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MemberTaskDetailActivity extends BaseNewActivity<ActivityMemberTaskDetailBinding> {

    /**
     * Only initData sets this, from the intent extra, and it falls back to 0 when the extra is
     * absent; the detail request sends whatever value is stored here when it runs.
     */
    private int plan_task_id = 0;

    /**
     * The intent's serialized list item replaces this placeholder in initData, and updateTaskView
     * reads every list-side field from it.
     */
    private MemberTaskListModel.DataDTO.ListDTO taskModel = new MemberTaskListModel.DataDTO.ListDTO();

    /**
     * Kept so the anonymous network callback can pass the activity to CustomToast, since inside
     * the callback `this` refers to the callback object.
     */
    private Context mContext;

    {
        mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detail request is started after super.onCreate returns, so it uses whatever
        // plan_task_id initData has stored by then.
        initApi();
    }

    @Override
    protected ActivityMemberTaskDetailBinding initBinding() {
        return ActivityMemberTaskDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        plan_task_id = getIntent().getIntExtra("plan_task_id", 0);
        taskModel = (MemberTaskListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("taskModel");
    }

    @Override
    protected void initViews() {

        binding.commonTitle.centerText.setText(getString(R.string.member_task_detail));
        // Paints the status bar white and asks for light-status-bar mode so it stays readable
        // against the white title area.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // The list-side rows are filled right away from taskModel, without waiting for the detail
        // request.
        updateTaskView();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
    }

    private void initApi() {
        patrolPlanMemberGetTask();
    }

    private void patrolPlanMemberGetTask() {
        // Fills the plan rows from the server once the detail request for this plan_task_id
        // answers.
        DealtService.patrolPlanMemberGetTask(plan_task_id, new DealtService.patrolPlanMemberTaskDetailCallback() {

            @Override
            public void onSuccess(MemberTaskDetailModel model) {
                // Catches any exception thrown while reading the nested response, such as a
                // missing plan object, and prints it, so a malformed reply leaves those rows
                // unfilled instead of crashing the screen.
                try {
                    // The response code is compared as a string; any value other than "200" shows
                    // the server's message in a centred toast and fills nothing.
                    switch (model.getCode()) {
                        case "200":
                            binding.lv1Value1.setText(model.getData().getPatrolPlanTask().getSerial_no());
                            binding.lv1Value2.setText(model.getData().getPatrolPlanTask().getPatrol_plan().getPlan_name());

                            String plan_start_date = model.getData().getPatrolPlanTask().getPatrol_plan().getPlan_start_date();
                            String plan_end_date = model.getData().getPatrolPlanTask().getPatrol_plan().getPlan_end_date();

                            // 转换字符串为 Date 对象
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            // Each date is parsed to the start of that day in the default time
                            // zone. endDate is then moved to the start of the day after the
                            // plan end date, so the whole end day still counts as in progress.
                            try {
                                Date startDate = sdf.parse(plan_start_date);
                                Calendar endCal = Calendar.getInstance();
                                endCal.setTime(sdf.parse(plan_end_date));
                                endCal.add(Calendar.DAY_OF_MONTH, 1);
                                Date endDate = endCal.getTime();
                                Date nowDate = new Date();

                                // A time before the start date means not started. A time at or
                                // after the day following the end date means finished. Anything in
                                // between means in progress, so for a plan ending on day D the
                                // status flips to finished exactly at midnight starting D+1.
                                if (nowDate.before(startDate)) {
                                    binding.lv1Value3.setText(getString(R.string.member_task_not_started));
                                } else if (!nowDate.before(endDate)) {
                                    binding.lv1Value3.setText(getString(R.string.member_task_finished));
                                } else {
                                    binding.lv1Value3.setText(getString(R.string.common_text_155));
                                }
                            } catch (ParseException e) {
                                // If either date string fails to parse, the status row shows the
                                // format-error text instead of a status.
                                e.printStackTrace();
                                // 处理日期格式错误
                                binding.lv1Value3.setText(getString(R.string.member_task_time_format_error));
                            }
                            // A plan patrol type of 1 shows the online label; every other value
                            // shows the alternative label.
                            binding.lv1Value8.setText(model.getData().getPatrolPlanTask().getPatrol_plan().getPlan_patrol_type() == 1 ? getString(R.string.evaluate_online): getString(R.string.evaluate_text_32));
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,model.getMsg(), Gravity.CENTER,0,0,0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext,errorMsg, Gravity.CENTER,0,0,0);
            }
        });
    }

    private void updateTaskView(){
        // 任务来源：1-单次维保任务 2-定期维保任务
        switch (taskModel.getTask_source()) {
            case 1:
                binding.lv1Value4.setText(getString(R.string.dealt_single_task));
                break;
            case 2:
                binding.lv1Value4.setText(getString(R.string.dealt_plan_task));
                break;
        }
        binding.lv1Value5.setText(taskModel.getTask_do_time_point());
        binding.lv1Value6.setText(taskModel.getCorp_dept_space().getName());
        binding.lv1Value7.setText(taskModel.getPatrol_template().getName());
        binding.lv1Value9.setText(taskModel.getCorp_member().getName());

        //1-待推送，2-已推送，3-推送失败
        switch (taskModel.getTask_push_status()) {
            case 1:
                binding.state1.setText(getString(R.string.dealt_pending_push));
                binding.state1.setTextColor(Color.parseColor("#172BA6"));
                break;
            case 2:
                binding.state1.setText(getString(R.string.dealt_pushed));
                binding.state1.setTextColor(Color.parseColor("#3CE3AE"));
                break;
            case 3:
                binding.state1.setText(getString(R.string.member_task_push_failed));
                binding.state1.setTextColor(Color.parseColor("#FF0000"));
                break;
        }

        //1-未执行 2-已执行
        switch (taskModel.getTask_do_status()) {
            case 1:
                binding.state2.setText(getString(R.string.common_text_82));
                binding.state2.setTextColor(Color.parseColor("#172BA6"));

                binding.lv2Value2.setText(getString(R.string.common_text_82));
                binding.lv2Value2.setTextColor(Color.parseColor("#172BA6"));
                break;
            case 2:
                binding.state2.setText(getString(R.string.dealt_executed));
                binding.state2.setTextColor(Color.parseColor("#52C41B"));

                binding.lv2Value2.setText(getString(R.string.dealt_executed));
                binding.lv2Value2.setTextColor(Color.parseColor("#52C41B"));
                break;
        }

        // Wraps the timestamp parsing so that a bad task_do_time_point only leaves the time-status
        // rows unset.
        try {
            // Converts the clock to epoch seconds so it can be compared with from and end. For
            // example, with from = 1000 and end = 5000, current = 5000 still counts as in
            // progress, because the upper bound is inclusive.
            long current = System.currentTimeMillis() / 1000;
            long from = DateUtil.strToTimestamp(taskModel.getTask_do_time_point());
            long end = taskModel.getTask_expire_timestamp();
            //还未开始，执行中，已结束
            if (current < from) {
                binding.state3.setText(getString(R.string.member_task_not_started));
                binding.state3.setTextColor(Color.parseColor("#999999"));
                // The remaining-time row is fed task_expire_time as a seconds count; a value of
                // zero or less formats to an empty string, which blanks the row.
                String remainingTime = formatRemainTime(taskModel.getTask_expire_time(),
                        getString(R.string.member_task_not_expired));
                if (remainingTime != null) {
                    binding.lv2Value3.setText(remainingTime);
                    binding.lv2Value3.setTextColor(Color.parseColor("#172BA6"));
                }
            } else if (current >= from && current <= end) {
                binding.state3.setText(getString(R.string.common_text_155));
                binding.state3.setTextColor(Color.parseColor("#172BA6"));
                String remainingTime = formatRemainTime(taskModel.getTask_expire_time(),
                        getString(R.string.member_task_not_expired));
                if (remainingTime != null) {
                    binding.lv2Value3.setText(remainingTime);
                    binding.lv2Value3.setTextColor(Color.parseColor("#172BA6"));
                }
            } else {
                // Reached only when current is past end, so the badge and the expiry row both turn
                // red and the text switches to the expired suffix.
                binding.state3.setText(getString(R.string.member_task_ended));
                binding.state3.setTextColor(Color.parseColor("#FB4848"));
                String remainingTime = formatRemainTime(taskModel.getTask_expire_time(),
                        getString(R.string.member_task_expired));
                if (remainingTime != null) {
                    binding.lv2Value3.setText(remainingTime);
                    binding.lv2Value3.setTextColor(Color.parseColor("#FB4848"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.lv2Value1.setText(taskModel.getTask_push_time_point());
        // The final push-time row is hidden when that time is null and shown otherwise.
        binding.lv2Lv4.setVisibility(taskModel.getTask_push_time_point_final() == null?View.GONE:View.VISIBLE);
        binding.lv2Value4.setText(taskModel.getTask_push_time_point_final());

        // The final-members row is shown only when the list has entries, and only the first
        // member's name is displayed.
        binding.lv2Lv5.setVisibility(taskModel.getFinal_patrol_members().size() == 0?View.GONE:View.VISIBLE);
        if (taskModel.getFinal_patrol_members().size() > 0) {
            binding.lv2Value5.setText(taskModel.getFinal_patrol_members().get(0).getName());
        }

        // Without a patrol evaluation the whole evaluation block kpLv is hidden and its rows are
        // never filled.
        if (taskModel.getPatrol_eval() != null) {
            binding.lv2Value6.setText(taskModel.getPatrol_eval().getGmt_create());
            binding.lv2Value7.setText(taskModel.getPatrol_eval().getSerial_no());
            // Appending "" makes setText receive text, because TextView.setText(int) would treat a
            // number as a string resource id.
            binding.lv2Value8.setText(taskModel.getPatrol_eval().getUsedTime()+"");
            binding.lv2Value9.setText(taskModel.getPatrol_eval().getScore());

            //1-待整改 2-待审核 3-审核完成 4-审核不通过
            switch (taskModel.getPatrol_eval().getStatus()) {
                case 1:
                    binding.lv2Value10.setText(getString(R.string.spotcheck_text_7));
                    break;
                case 2:
                    binding.lv2Value10.setText(getString(R.string.patrol_text_1));
                    break;
                case 3:
                    binding.lv2Value10.setText(getString(R.string.patrol_finish));
                    break;
                case 4:
                    binding.lv2Value10.setText(getString(R.string.patrol_text_2));
                    break;

            }
        } else {
            binding.kpLv.setVisibility(View.GONE);
        }

        // The rectification section needs both an evaluation and a non-null needRectify flag;
        // otherwise questionLv is hidden.
        if (taskModel.getPatrol_eval() != null && taskModel.getPatrol_eval().getNeedRectify() != null) {
            // A needRectify of 0 shows the first label and hides the questionnaire section; any
            // other value shows the second label and reveals it.
            binding.lv2Value11.setText(taskModel.getPatrol_eval().getNeedRectify() == 0 ? getString(R.string.device_text_1): getString(R.string.device_text_2));

            binding.questionLv.setVisibility(taskModel.getPatrol_eval().getNeedRectify() == 0 ? View.GONE:View.VISIBLE);
            // The questionnaire status row is filled only when a questionnaire is attached;
            // statuses 1 to 5 each map to a label.
            if (taskModel.getPatrol_questionnaire() != null) {
                switch (taskModel.getPatrol_questionnaire().getStatus()) {
                    case 1:
                        binding.lv3Value1.setText(getString(R.string.spotcheck_rectify_2));
                        break;
                    case 2:
                        binding.lv3Value1.setText(getString(R.string.evaluate_rectify_2));
                        break;
                    case 3:
                        binding.lv3Value1.setText(getString(R.string.common_audit_2));
                        break;
                    case 4:
                        binding.lv3Value1.setText(getString(R.string.evaluate_audit_4));
                        break;
                    case 5:
                        binding.lv3Value1.setText(getString(R.string.patrol_finish));
                        break;
                }
            }
            // Counts are turned into strings for the same resource-id reason as the used-time row.
            binding.lv3Value2.setText(taskModel.getNeed_rectify_num()+"");
            binding.lv3Value3.setText(taskModel.getRectify_completed_num()+"");
        } else {
            binding.questionLv.setVisibility(View.GONE);
        }

    }

    /**
     * Splits a seconds count into whole days and leftover whole hours, dropping minutes. For
     * example, 90000 gives 90000 / 86400 = 1 day and a 3600-second remainder, which is 1 hour,
     * followed by a space and the given suffix.
     */
    private String formatRemainTime(long remainingSeconds,String text){
        if(remainingSeconds <=0) return "";
        int days = (int) (remainingSeconds / (60 * 60 * 24));
        int hours = (int) ((remainingSeconds % (60 * 60 * 24)) / (60 * 60));
        return days + getString(R.string.common_text_160) + hours + getString(R.string.member_task_hour_unit) +" "+text;
    }
}
