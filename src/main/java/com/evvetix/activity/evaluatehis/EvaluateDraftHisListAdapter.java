/*
 * Binds each draft row with its store and template (label grey, value dark), answered/total
 * progress, a title chosen by patrol type, and counts of answers grouped by passNot. The select
 * box shows only while isUpdate is on; the activity switches it through setUpdate, which rebinds
 * all rows. The child view ids registered in the constructor are the ones the activity's
 * child-click listener handles.
 */
package com.evvetix.activity.evaluatehis;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolEvalDraftListModel;

import java.util.List;

public class EvaluateDraftHisListAdapter extends BaseQuickAdapter<PatrolEvalDraftListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Mirrors the activity's edit mode and controls whether each row's select box is visible.
     */
    private boolean isUpdate = false;

    public EvaluateDraftHisListAdapter(int layoutResId, @Nullable List<PatrolEvalDraftListModel.DataDTO.ListDTO> dataList) {
        super(layoutResId, dataList);
        // Only these ids raise onItemChildClick; any new button needs its id added here and
        // handled in the activity.
        addChildClickViewIds(R.id.select_rl, R.id.draft_delete, R.id.draft_continue);

    }


    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        // Null fields become "" so the format strings and setDraftField never get null.
        String gmt_create = item.getGmt_create() == null ? "" : item.getGmt_create();
        String dept_space_name = item.getDept_space_name() == null ? "" : item.getDept_space_name();
        String patrol_template_name = item.getPatrol_template_name() == null ? "" : item.getPatrol_template_name();
        setDraftField(holder, R.id.space_name, getContext().getString(R.string.outline_draft_store_format, dept_space_name), dept_space_name);
        setDraftField(holder, R.id.model_name, getContext().getString(R.string.outline_draft_template_format, patrol_template_name), patrol_template_name);
        int currentProgress = getCurrentProgress(item);
        int totalProgress = getTotalProgress(item);
        String progressValue = currentProgress + "/" + totalProgress;
        setDraftField(holder, R.id.draft_progress, getContext().getString(R.string.outline_draft_progress, currentProgress, totalProgress), progressValue);
        int patrolTypeValue = item.getPatrolType() == null ? 0 : item.getPatrolType();
        switch (patrolTypeValue) {
            case 1:
                holder.setText(R.id.title_name, getContext().getString(R.string.evaluate_draft_online_format, gmt_create));
                break;
            case 2:
                holder.setText(R.id.title_name, getContext().getString(R.string.evaluate_draft_offline_format, gmt_create));
                break;
            default:
                holder.setText(R.id.title_name, gmt_create);
                break;
        }


        RelativeLayout selectView = holder.getView(R.id.select_rl);
        if (isUpdate) {
            selectView.setVisibility(View.VISIBLE);
        } else {
            selectView.setVisibility(View.GONE);
        }

        // passNot 为 0 的数量
        int pass = 0;
        // passNot 为 1 的数量
        int notpass = 0;
        // passNot 为 2 的数量
        int change = 0;

        if (item.getQuestionList() != null) {
            for (int i = 0; i < item.getQuestionList().size(); i++) {
                if (item.getQuestionList().get(i) != null && item.getQuestionList().get(i).getPassNot() != null) {
                    switch (item.getQuestionList().get(i).getPassNot()) {
                        case 0:
                            pass++;
                            break;
                        case 1:
                            notpass++;
                            break;
                        case 2:
                            change++;
                            break;
                    }
                }
            }
        }
        // Unanswered remainder, e.g. questionCount 10 with 3 pass, 2 not pass and 1 change gives
        // 4; questions with a null passNot or a value outside 0–2 end up in this number.
        int wais = item.getQuestionCount() - pass - notpass - change;


        holder.setText(R.id.num_1, "" + wais);
        holder.setText(R.id.num_2, "" + pass);
        holder.setText(R.id.num_3, "" + notpass);
        holder.setText(R.id.num_4, "" + change);
        // The group is visible only when problem_result_type is exactly 1; null or any other value
        // hides it.
        holder.setGone(R.id.na_count_group, !(item.getProblem_result_type() != null && item.getProblem_result_type() == 1));
        // A selected row shows the select icon, otherwise a bordered box background.
        holder.setBackgroundResource(R.id.select_icon, item.getSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);

    }

    private static int getTotalProgress(PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        // Uses the server total when it is positive; otherwise falls back to questionCount,
        // clamped so a negative count shows 0.
        if (item.getTotal_progress() != null && item.getTotal_progress() > 0) {
            return item.getTotal_progress();
        }
        return Math.max(0, item.getQuestionCount());
    }

    private static int getCurrentProgress(PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        // Uses the server value when present and non-negative; otherwise counts questions with a
        // non-null passNot as answered.
        if (item.getCurrent_progress() != null && item.getCurrent_progress() >= 0) {
            return item.getCurrent_progress();
        }

        int answered = 0;
        if (item.getQuestionList() != null) {
            for (PatrolEvalDraftListModel.DataDTO.ListDTO.QuestionListDTO question : item.getQuestionList()) {
                if (question != null && question.getPassNot() != null) {
                    answered++;
                }
            }
        }
        return answered;
    }

    // 标签部分灰色，值部分深色
    private void setDraftField(@NonNull BaseViewHolder holder, int viewId, String fullText, String value) {
        SpannableString spannableString = new SpannableString(fullText);
        // lastIndexOf points at the value at the end of the formatted text, not an earlier match
        // inside the label; an empty or missing value makes the whole text grey.
        int valueStart = value.isEmpty() ? fullText.length() : fullText.lastIndexOf(value);
        if (valueStart < 0) {
            valueStart = fullText.length();
        }

        // Grey covers the label part, characters 0 to valueStart; it is skipped when the value
        // starts the text.
        if (valueStart > 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, valueStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Dark covers from the value to the end; it is skipped when valueStart equals the length,
        // so there is no empty span.
        if (valueStart < fullText.length()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#202020")), valueStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.setText(viewId, spannableString);
    }
}
