/*
 * Binds each to-do entry to one row layout. convert looks up the title, the time, five detail
 * lines and an overdue line, then passes each view to its own setter in that order. Each setter
 * branches on the item's source code and often its type code to pick a model field or string
 * resource, falling back through other fields when one is null or empty. Detail lines are
 * spannable text with a grey label and a coloured value. Every detail setter ends by making its
 * view GONE or VISIBLE, so a recycled row never keeps an earlier item's line; the setters share no
 * state.
 */
package com.evvetix.activity.dealt;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.common.DateUtil;
import com.evvetix.model.TodoListModel;

import java.util.List;

/**
 * BaseQuickAdapter inflates layoutResId for each position and calls convert with that row's holder
 * and item, so the layout must contain all eight view ids that convert looks up.
 */
public class TodoListAdapter extends BaseQuickAdapter<TodoListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Tag used only by the debug line logged at the start of each bind.
     */
    private static final String TAG = "待办日志";

    /**
     * Hex colours are parsed with Color.parseColor each time a span is built: LABEL greys the
     * prefixes and the time, and VALUE colours the values and the title.
     */
    private static final String COLOR_LABEL = "#999999";
    private static final String COLOR_VALUE = "#333333";
    /**
     * DEADLINE colours every deadline line in setOverTime, and OVERDUE colours only the overdue
     * wording appended there.
     */
    private static final String COLOR_DEADLINE = "#E08802";
    private static final String COLOR_OVERDUE = "#FF2525";
    /**
     * Status colours are chosen in setTv4 by type; PLAN_EXEC is also used by setTv3 for sources 6
     * and 7 and by setTv4 for the source 3 status "待执行".
     */
    private static final String COLOR_STATUS_REVIEW = "#0078FE";
    private static final String COLOR_STATUS_RETURN = "#C50000";
    private static final String COLOR_STATUS_RECTIFY = "#FC4847";
    private static final String COLOR_STATUS_AUDIT = "#409EFF";
    private static final String COLOR_STATUS_PLAN_EXEC = "#FF8D1A";

    /**
     * The list passed here becomes the adapter's data, and each entry reaches convert as item.
     */
    public TodoListAdapter(int layoutResId, List<TodoListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoListModel.DataDTO.ListDTO item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed for
        // its previous binding.
        if (item == null) return;
        Log.d(TAG, "渲染待办项: source=" + item.getSource() + ", type=" + item.getType() + ", id=" + item.getId());

        // Serializes the whole item to JSON on every bind, only to write it to the log.
        Log.e("待办数据", new Gson().toJson(item));

        // getView resolves each id inside this row's view; the holders are then handed to the
        // setters below.
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);
        TextView tv_3 = helper.getView(R.id.tv_3);
        TextView tv_4 = helper.getView(R.id.tv_4);
        TextView tv_5 = helper.getView(R.id.tv_5);
        TextView over_time = helper.getView(R.id.over_time);

        // 1.标题
        setTitle(title, item);
        // 2.时间
        setTime(time, item);
        // 3.第一行：巡检类型/任务类型
        setTv1(tv_1, item);
        // 4.第二行：提交人
        setTv2(tv_2, item);
        // 5.第三行：流程状态/来源/部门
        setTv3(tv_3, item);
        // 6.第四行：流程状态/执行时间
        setTv4(tv_4, item);
        // 7.第五行（可选）：执行时间
        setTv5(tv_5, item);
        // 8.超期提示
        setOverTime(over_time, item);

    }

    // ================= 各字段渲染 =================

    private void setTitle(TextView title, TodoListModel.DataDTO.ListDTO item) {
        // Title text comes from source first and then type. Any combination not matched leaves
        // titleText empty, so the view shows nothing. For example, source 2 with type 1 yields an
        // empty title, because only types 3 and 4 are handled for source 2.
        Integer source = item.getSource();
        Integer type = item.getType();
        String titleText = "";
        // A null source clears the text and returns before the colour is set, so the colour stays
        // as the recycled view had it.
        if (source == null) {
            title.setText(titleText);
            return;
        }
        switch (source) {
            // Sources 0 and 1 share one mapping for types 1 to 4; a null type or any other type
            // leaves the title empty.
            case 0:
            case 1:
                if (type == null) {
                    break;
                }
                switch (type) {
                    case 1:
                        titleText = getContext().getString(R.string.todo_review_sheet);
                        break;
                    case 2:
                        titleText = getContext().getString(R.string.todo_review_return_sheet);
                        break;
                    case 3:
                        titleText = getContext().getString(R.string.todo_rectify_sheet);
                        break;
                    case 4:
                        titleText = getContext().getString(R.string.todo_audit_sheet);
                        break;
                }
                break;
            case 2:
                if (type == null) {
                    break;
                }
                switch (type) {
                    case 3:
                        titleText = getContext().getString(R.string.todo_rectify_sheet);
                        break;
                    case 4:
                        titleText = getContext().getString(R.string.todo_audit_sheet);
                        break;
                }
                break;
            // Source 3 ignores type: it uses the task name when it is non-empty, else the
            // new-store string.
            case 3:
                if (item.getTask_name() != null && !item.getTask_name().isEmpty()) {
                    titleText = item.getTask_name();
                } else {
                    titleText = getContext().getString(R.string.todo_new_store);
                }
                break;
            // For source 4, a null type breaks out with an empty title, while a non-null type
            // other than 3 or 4 reads the task name from the nested task record, giving an empty
            // string when that record is null.
            case 4:
                if (type == null) {
                    break;
                }
                switch (type) {
                    case 3:
                        titleText = getContext().getString(R.string.todo_rectify_sheet);
                        break;
                    case 4:
                        titleText = getContext().getString(R.string.todo_audit_sheet);
                        break;
                    default:
                        //处理3-4外的type字段
                        titleText = item.getTask_record() != null ? item.getTask_record().getTask_name() : "";
                }
                break;
            // Sources 5 and 6 both prefer the patrol template name and differ only in the fallback
            // resource.
            case 5:
                if (item.getPatrol_template_name() != null && !item.getPatrol_template_name().isEmpty()) {
                    titleText = item.getPatrol_template_name();
                } else {
                    titleText = getContext().getString(R.string.home_problem_sheet);
                }
                break;
            case 6:
                if (item.getPatrol_template_name() != null && !item.getPatrol_template_name().isEmpty()) {
                    titleText = item.getPatrol_template_name();
                } else {
                    titleText = getContext().getString(R.string.todo_patrol_plan_task);
                }
                break;
            // Source 7 falls back through three levels: title, then task name, then the
            // monitor-inspect string.
            case 7:
                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    titleText = item.getTitle();
                } else if (item.getTask_name() != null && !item.getTask_name().isEmpty()) {
                    titleText = item.getTask_name();
                } else {
                    titleText = getContext().getString(R.string.home_monitor_inspect);
                }
                break;
        }
        // Sources outside 0 to 7 match no case and arrive here with the empty string.
        title.setText(titleText);
        title.setTextColor(Color.parseColor(COLOR_VALUE));
    }

    private void setTime(TextView time, TodoListModel.DataDTO.ListDTO item) {
        // Source 6 prefers the to-do creation time and falls back to gmt_create when that is null
        // or empty; every other source, including a null source, uses gmt_create directly.
        String timeText = null;
        if (item.getSource() != null && item.getSource() == 6) {
            timeText = item.getTo_do_gmt_create();
            if (timeText == null || timeText.isEmpty()) {
                timeText = item.getGmt_create();
            }
        } else {
            timeText = item.getGmt_create();
        }
        // The colour is set only when text is shown; an empty time just clears the text.
        if (timeText == null || timeText.isEmpty()) {
            time.setText("");
        } else {
            time.setText(timeText);
            time.setTextColor(Color.parseColor(COLOR_LABEL));
        }
    }

    /**
     * The label is the patrol-type string for sources 0, 1 and 6 and the task-type string
     * otherwise. The value comes from a sub-type code or a fixed resource, and the line is hidden
     * when the value ends up empty.
     */
    private void setTv1(TextView tv_1, TodoListModel.DataDTO.ListDTO item) {
        Integer source = item.getSource();
        if (source == null) {
            tv_1.setVisibility(View.GONE);
            return;
        }
        String label = "";
        String value = "";
        switch (source) {
            case 0: //巡检
                label = getContext().getString(R.string.todo_patrol_type);
                // checkPatrolType values 1 to 5 each map to a spot-check mode string; null or any
                // other code leaves value empty, so the check below hides the line.
                if (item.getCheckPatrolType() != null) {
                    switch (item.getCheckPatrolType()) {
                        case 1:
                            value = getContext().getString(R.string.store_spotcheck_online);
                            break;
                        case 2:
                            value = getContext().getString(R.string.camera_text_17);
                            break;
                        case 3:
                            value = getContext().getString(R.string.home_offline_spotcheck);
                            break;
                        case 4:
                            value = getContext().getString(R.string.store_spotcheck_ai_manual);
                            break;
                        case 5:
                            value = getContext().getString(R.string.store_spotcheck_ai_auto);
                            break;
                    }
                }
                break;
            case 1: //测评
                label = getContext().getString(R.string.todo_patrol_type);
                if (item.getEvalPatrolType() != null) {
                    switch (item.getEvalPatrolType()) {
                        case 1:
                            value = getContext().getString(R.string.evaluate_online);
                            break;
                        case 2:
                            value = getContext().getString(R.string.evaluate_text_32);
                            break;
                    }
                }
                break;
            case 2: //AI工单
                label = getContext().getString(R.string.todo_task_type);
                // Source 2 shows the AI work order string whatever agent_source holds.
                if (item.getAgent_source() != null && item.getAgent_source() == 1) {
                    value = getContext().getString(R.string.todo_ai_work_order);
                } else {
                    value = getContext().getString(R.string.todo_ai_work_order);
                }
                break;
            case 3: //开店任务
                label = getContext().getString(R.string.todo_task_type);
                value = getContext().getString(R.string.todo_new_store);
                break;
            case 4: //店务工单
                label = getContext().getString(R.string.todo_task_type);
                value = getContext().getString(R.string.todo_store_affairs);
                break;
            case 5: //上报问题
                label = getContext().getString(R.string.todo_task_type);
                value = getContext().getString(R.string.home_problem_sheet);
                break;
            case 6: //巡店计划
                label = getContext().getString(R.string.todo_patrol_type);
                // Source 6 consults evalPatrolType only when taskPatrolType is null. A non-null
                // taskPatrolType outside 1 and 2 therefore leaves the value empty even if
                // evalPatrolType is set, and the line is hidden.
                if (item.getTaskPatrolType() != null) {
                    switch (item.getTaskPatrolType()) {
                        case 1:
                            value = getContext().getString(R.string.evaluate_online);
                            break;
                        case 2:
                            value = getContext().getString(R.string.evaluate_text_32);
                            break;
                    }
                } else if (item.getEvalPatrolType() != null) {
                    switch (item.getEvalPatrolType()) {
                        case 1:
                            value = getContext().getString(R.string.evaluate_online);
                            break;
                        case 2:
                            value = getContext().getString(R.string.evaluate_text_32);
                            break;
                    }
                }
                break;
            case 7: //门店监管
                label = getContext().getString(R.string.todo_task_type);
                value = getContext().getString(R.string.home_monitor_inspect);
                break;
            // Unknown sources hide the line and return before the span code runs.
            default:
                tv_1.setVisibility(View.GONE);
                return;
        }
        if (value != null && !value.isEmpty()) {
            // The label span covers [0, label length) and the value span covers the rest. For
            // example, a 5-character label and a 4-character value give grey over 0 to 5 and dark
            // over 5 to 9.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(value);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
            tv_1.setText(ssb);
            tv_1.setVisibility(View.VISIBLE);
        } else {
            tv_1.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch uses the same submitter label; only the field that supplies the name depends on
     * source.
     */
    private void setTv2(TextView tv_2, TodoListModel.DataDTO.ListDTO item) {
        Integer source = item.getSource();
        String label = "";
        String value = null;

        // 提交人
        if (source != null && source == 3) {
            label = getContext().getString(R.string.dealt_submit_2);
            value = item.getCreate_by_name();
        } else if (source != null && source == 7) {
            label = getContext().getString(R.string.dealt_submit_2);
            value = item.getCreator_name();
        } else {
            label = getContext().getString(R.string.dealt_submit_2);
            value = item.getMember_name();
            // Each fallback runs only while value is still null or empty, so the first non-empty
            // name wins: member_name, then the last record member, then the work order's member.
            if ((value == null || value.isEmpty()) && item.getLastRecordMember() != null) {
                value = item.getLastRecordMember().getMember_name();
            }
            if ((value == null || value.isEmpty()) && item.getWork_order_info() != null) {
                value = item.getWork_order_info().getMember_name();
            }
        }

        // The line is hidden when no name was found along the chain.
        if (value != null && !value.isEmpty()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(value);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
            tv_2.setText(ssb);
            tv_2.setVisibility(View.VISIBLE);
        } else {
            tv_2.setVisibility(View.GONE);
        }
    }

    /**
     * 第三行：source 6/7 显示流程状态，source 3 显示来源(space_name)，其余显示部门
     */
    private void setTv3(TextView tv_3, TodoListModel.DataDTO.ListDTO item) {
        // A null source hides the line before any branch, because the numeric comparisons below
        // would unbox it.
        Integer source = item.getSource();
        if (source == null) {
            tv_3.setVisibility(View.GONE);
            return;
        }

        // 巡检流程（6, 7）
        if (source == 6 || source == 7) {
            String label = getContext().getString(R.string.todo_flow_status);
            String value = getContext().getString(R.string.common_text_82);

            // Null counts are treated as 0. For example, completed 3 and required 5 append "（3/5）"
            // in full-width parentheses. When required is 0 no suffix is added, so a ratio is
            // never shown against a zero total.
            if (source == 7) {
                // 计算完成率：member_completed_count/member_required_count
                int completed = (null == item.getMember_completed_count())?0: item.getMember_completed_count();
                int required  = (null == item.getMember_required_count() ? 0 : item.getMember_required_count());
                if (required > 0) {
                    value += "（" + completed + "/" + required + "）";
                }
            }
            // For sources 6 and 7 the line is always made visible, and the status value is
            // coloured PLAN_EXEC rather than VALUE.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(value);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_STATUS_PLAN_EXEC)), label.length(), ssb.length(), 0);
            tv_3.setText(ssb);
            tv_3.setVisibility(View.VISIBLE);
            return;
        }

        // 开店任务：显示来源(space_name)
        if (source == 3) {
            String label = getContext().getString(R.string.member_store_2);
            String value = item.getSpace_name();
            if (value != null && !value.isEmpty()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(label);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
                ssb.append(value);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
                tv_3.setText(ssb);
                tv_3.setVisibility(View.VISIBLE);
            } else {
                tv_3.setVisibility(View.GONE);
            }
            return;
        }

        // 其余来源：显示部门
        String label = getContext().getString(R.string.member_store_2);
        String value = item.getDept_space_name();
        if ((value == null || value.isEmpty()) && item.getTask_record() != null && item.getTask_record().getDept_name() != null) {
            value = item.getTask_record().getDept_name();
        }
        if ((value == null || value.isEmpty()) && item.getWork_order_info() != null && item.getWork_order_info().getDept_name() != null) {
            value = item.getWork_order_info().getDept_name();
        }
        if (value != null && !value.isEmpty()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(value);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
            tv_3.setText(ssb);
            tv_3.setVisibility(View.VISIBLE);
        } else {
            tv_3.setVisibility(View.GONE);
        }
    }

    private void setTv4(TextView tv_4, TodoListModel.DataDTO.ListDTO item) {
        Integer source = item.getSource();
        Integer type = item.getType();
        if (source == null) {
            tv_4.setVisibility(View.GONE);
            return;
        }

        // Pixel indent for the first line of the end-time paragraph in the source 7 branch.
        int white = 210;
        String label = "";
        String value = "";

        // 巡检流程
        if (source == 7) {
            label = getContext().getString(R.string.todo_execute_time);

            String startTime = item.getWindow_start_at();
            String endTime = item.getWindow_end_at();

            if ((startTime == null || startTime.isEmpty()) && (endTime == null || endTime.isEmpty())) {
                tv_4.setVisibility(View.GONE);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // Nulls become empty strings so the appends work. When only the end time exists,
                // the label is followed by an empty start and then the indented end line.
                if (startTime == null) startTime = "";
                if (endTime == null) endTime = "";
                ssb.append(label);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
                ssb.append(startTime);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
                if (!endTime.isEmpty()) {
                    // The newline makes the end time its own paragraph, so
                    // LeadingMarginSpan.Standard indents its first line by white pixels; any
                    // wrapped continuation lines get 0.
                    ssb.append("\n");
                    int startLen = ssb.length();
                    ssb.append( endTime);
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), startLen, ssb.length(), 0);
                    // 单独为line2设置段落缩进
                    ssb.setSpan(new LeadingMarginSpan.Standard(white, 0), startLen, ssb.length(), 0);
                }
                tv_4.setText(ssb);
                tv_4.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Source 6 takes the push time point and falls back to gmt_create; the end is the expire
        // time point, normalized to null when empty.
        if (source == 6) {
            label = getContext().getString(R.string.todo_execute_time);

            String startTime = item.getTask_push_time_point();
            if (startTime == null || startTime.isEmpty()) {
                startTime = item.getGmt_create();
            }
            String endTime = item.getTask_expire_time_point();
            if (endTime == null || endTime.isEmpty()) {
                endTime = null;
            }
            // Unlike source 7, a missing start hides the line even when an end time exists.
            if (startTime == null || startTime.isEmpty()) {
                tv_4.setVisibility(View.GONE);
                return;
            }
            String timeText = startTime;
            // Start and end are joined by a newline inside a single value span, with no indent on
            // the second line.
            if (endTime != null && !endTime.isEmpty()) {
                timeText = startTime + "\n" + endTime;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(timeText);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
            tv_4.setText(ssb);
            tv_4.setVisibility(View.VISIBLE);
            return;
        }

        // 开店任务无执行时间
        if (source == 3) {
            label = getContext().getString(R.string.todo_flow_status);
            value = item.getStatus_desc();
            if (value == null || value.isEmpty()) {
                tv_4.setVisibility(View.GONE);
                return;
            }
            String color = COLOR_VALUE;
            if ("待执行".equals(value)) {
                color = COLOR_STATUS_PLAN_EXEC;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(value);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), label.length(), ssb.length(), 0);
            tv_4.setText(ssb);
            tv_4.setVisibility(View.VISIBLE);
            return;
        }

        // type字段显示流程状态
        if (type == null) {
            tv_4.setVisibility(View.GONE);
            return;
        }

        label = getContext().getString(R.string.todo_flow_status);
        String color = COLOR_VALUE;
        // Types 1 to 8 each pick a status string and a colour; any other type leaves value empty,
        // which hides the line below.
        switch (type) {
            case 1:
                value = getContext().getString(R.string.spotcheck_text_7);
                color = COLOR_STATUS_REVIEW;
                break;
            case 2:
                value = getContext().getString(R.string.patrol_text_1);
                color = COLOR_STATUS_RETURN;
                break;
            case 3:
                value = getContext().getString(R.string.spotcheck_rectify_2);
                color = COLOR_STATUS_RECTIFY;
                break;
            case 4:
                value = getContext().getString(R.string.common_audit_2);
                color = COLOR_STATUS_AUDIT;
                break;
            case 5:
                value = getContext().getString(R.string.home_appeal_review);
                color = COLOR_STATUS_AUDIT;
                break;
            case 6:
                value = getContext().getString(R.string.home_plan_task_pending);
                color = COLOR_STATUS_PLAN_EXEC;
                break;
            case 7:
                value = getContext().getString(R.string.common_text_82);
                color = COLOR_STATUS_PLAN_EXEC;
                break;
            case 8:
                value = getContext().getString(R.string.home_pending_comment);
                color = COLOR_STATUS_PLAN_EXEC;
                break;
            default:
                value = "";
        }
        if (value == null || value.isEmpty()) {
            tv_4.setVisibility(View.GONE);
            return;
        }
        // 问题数量拼接在流程状态后
        int questionCount = getQuestionCount(item);
        if (questionCount > 0) {
            value += "(" + questionCount + ")";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
        ssb.append(value);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), label.length(), ssb.length(), 0);
        tv_4.setText(ssb);
        tv_4.setVisibility(View.VISIBLE);
    }

    /**
     * 第五行：source=4，type=7 展示执行时间
     */
    private void setTv5(TextView tv_5, TodoListModel.DataDTO.ListDTO item) {
        // This line appears only for source 4 with type 7; every other item hides it.
        Integer source = item.getSource();
        Integer type = item.getType();
        if (source != null && source == 4 && type != null && type == 7) {
            String label = getContext().getString(R.string.todo_execute_time);
            String startTime = "";
            String endTime = "";

            TodoListModel.DataDTO.ListDTO.TaskRecordDTO task_record = item.getTask_record();
            if (null != task_record) {
                // Start and end are resolved separately: the task record's values come first, then
                // the item's own fields. For example, a record with only a start time plus an item
                // end time shows the record's start and the item's end.
                startTime = item.getTask_record().getDo_start_time() != null && !item.getTask_record().getDo_start_time().isEmpty()
                        ? item.getTask_record().getDo_start_time() : "";
                endTime = item.getTask_record().getDo_end_time() != null && !item.getTask_record().getDo_end_time().isEmpty()
                        ? item.getTask_record().getDo_end_time() : "";
            }

            if (startTime.isEmpty() && item.getDo_start_time() != null && !item.getDo_start_time().isEmpty()) {
                startTime = item.getDo_start_time();
            }
            if (endTime.isEmpty() && item.getDo_end_time() != null && !item.getDo_end_time().isEmpty()) {
                endTime = item.getDo_end_time();
            }

            // The line is hidden only when both times are empty; either one alone is enough to
            // show it.
            if (startTime.isEmpty() && endTime.isEmpty()) {
                tv_5.setVisibility(View.GONE);
                return;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_LABEL)), 0, label.length(), 0);
            ssb.append(startTime);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), label.length(), ssb.length(), 0);
            if (!endTime.isEmpty()) {
                ssb.append("\n");
                int startLen = ssb.length();
                ssb.append(endTime);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_VALUE)), startLen, ssb.length(), 0);
                // 单独为line2设置段落缩进
                ssb.setSpan(new LeadingMarginSpan.Standard(210, 0), startLen, ssb.length(), 0);
            }
            tv_5.setText(ssb);
            tv_5.setVisibility(View.VISIBLE);
        } else {
            tv_5.setVisibility(View.GONE);
        }
    }

    /**
     * 超期提示：type 3/4 显示整改截止时间与超期文案；其余按 source 3/6/7 显示执行截止时间
     */
    private void setOverTime(TextView over_time, TodoListModel.DataDTO.ListDTO item) {
        // The type is tested before the source, so types 3 and 4 take precedence for any source. A
        // null source or null type hides the line, including for sources 3, 6 and 7.
        Integer source = item.getSource();
        Integer type = item.getType();
        if (source == null || type == null) {
            over_time.setVisibility(View.GONE);
            return;
        }
        // An item counts as overdue only when is_overdue is exactly 1; null or any other value
        // counts as not overdue.
        boolean isOverdue = item.getIs_overdue() != null && item.getIs_overdue() == 1;
        String timestampText = "";
        // 整改：整改截止时间 + 可能的超期
        if (type == 3) {
            // Only a positive timestamp is converted, so null or 0 leaves the text empty and the
            // line hidden.
            Long timestamp = item.getRectify_expire_timestamp();
            if (timestamp != null && timestamp > 0) {
                timestampText = DateUtil.timestampToStr(timestamp);
            }
            if (timestampText != null && !timestampText.isEmpty()) {
                String label = getContext().getString(R.string.dealt_rectify_deadline_label);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(label);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), 0, label.length(), 0);
                ssb.append(timestampText);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), label.length(), ssb.length(), 0);
                if (isOverdue) {
                    String overdueText = getContext().getString(R.string.dealt_rectify_overdue);
                    // labelLen equals the builder length before the overdue text is appended, so
                    // the OVERDUE span covers only that appended text.
                    int labelLen = label.length() + timestampText.length();
                    ssb.append(overdueText);
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_OVERDUE)), labelLen, ssb.length(), 0);
                }
                over_time.setText(ssb);
                over_time.setVisibility(View.VISIBLE);
            } else {
                over_time.setVisibility(View.GONE);
            }
            return;
        }
        // 审核：超期文案
        if (type == 4) {
            // Type 4 shows no deadline, only the overdue wording, and only when the item is
            // overdue.
            if (isOverdue) {
                String overdueText = getContext().getString(R.string.dealt_rectify_overdue_item);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(overdueText);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_OVERDUE)), 0, ssb.length(), 0);
                over_time.setText(ssb);
                over_time.setVisibility(View.VISIBLE);
            } else {
                over_time.setVisibility(View.GONE);
            }
            return;
        }

        // Source 3 shows plan_end_time as the raw string, with both the label and the value in the
        // deadline colour.
        if (source == 3) {
            String endTime = item.getPlan_end_time();
            if (endTime == null || endTime.isEmpty()) {
                over_time.setVisibility(View.GONE);
                return;
            }

            String label = getContext().getString(R.string.dealt_execute_deadline);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), 0, label.length(), 0);

            ssb.append(endTime);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), label.length(), ssb.length(), 0);
            over_time.setText(ssb);
            over_time.setVisibility(View.VISIBLE);
            return;
        }
        // Source 6 uses the same expire time point that setTv4 shows as its second line.
        if (source == 6) {
            String endTime = item.getTask_expire_time_point();
            if (endTime == null || endTime.isEmpty()) {
                over_time.setVisibility(View.GONE);
                return;
            }
            String label = getContext().getString(R.string.dealt_execute_deadline);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), 0, label.length(), 0);
            ssb.append(endTime);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), label.length(), ssb.length(), 0);
            over_time.setText(ssb);
            over_time.setVisibility(View.VISIBLE);
            return;
        }
        // 巡检流程
        if (source == 7) {
            // Source 7 uses deadline_at, shown as received.
            String endTime = item.getDeadline_at();
            if (endTime == null || endTime.isEmpty()) {
                over_time.setVisibility(View.GONE);
                return;
            }
            String label = getContext().getString(R.string.dealt_execute_deadline);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), 0, label.length(), 0);
            ssb.append(endTime);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_DEADLINE)), label.length(), ssb.length(), 0);
            over_time.setText(ssb);
            over_time.setVisibility(View.VISIBLE);
            return;
        }

        // Sources 0, 1, 2, 4, 5 and unknown sources reach here when type is neither 3 nor 4, and
        // the line is hidden.
        over_time.setVisibility(View.GONE);
    }

    /**
     * 计算问题数量（questionList + questioList）
     */
    private int getQuestionCount(TodoListModel.DataDTO.ListDTO item) {
        // Sums the sizes of both lists, treating a null list as 0, so the result is 0 when both
        // are absent.
        int count = 0;
        if (item.getQuestionList() != null) {
            count += item.getQuestionList().size();
        }
        if (item.getQuestioList() != null) {
            count += item.getQuestioList().size();
        }
        return count;
    }
}
