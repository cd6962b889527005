/*
 * Binds patrol evaluation drafts: a title, an in-progress label, answered-over-total progress, the
 * creation time and a delete button, with delete and continue taps delivered as child clicks. The
 * two static progress helpers prefer the stored counts and fall back to the draft's own questions.
 */
package com.evvetix.activity.patrol;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolEvalDraftListModel;

import java.util.List;

public class OutlineDraftAdapter extends BaseQuickAdapter<PatrolEvalDraftListModel.DataDTO.ListDTO, BaseViewHolder> {

    public OutlineDraftAdapter(int layoutResId, List<PatrolEvalDraftListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.draft_delete, R.id.draft_continue);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        String templateName = item.getPatrol_template_name();
        // A null or empty template name falls back to the space name, and to an empty string when
        // that is null too.
        if (templateName == null || templateName.isEmpty()) {
            templateName = item.getDept_space_name() == null ? "" : item.getDept_space_name();
        }
        helper.setText(R.id.draft_template_name, templateName);
        helper.setText(R.id.draft_status, getContext().getString(R.string.outline_draft_in_progress));
        helper.setText(R.id.draft_progress, getContext().getString(
                R.string.outline_draft_progress,
                getCurrentProgress(item),
                getTotalProgress(item)
        ));
        helper.setText(R.id.draft_created_at, getContext().getString(
                R.string.outline_draft_created_at,
                item.getGmt_create() != null ? item.getGmt_create() : ""
        ));
        // Drafts without an id get no delete button.
        helper.getView(R.id.draft_delete).setVisibility(item.getId() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Example: total_progress null or 0 with a question count of 5 gives 5; a negative count gives
     * 0.
     */
    public static int getTotalProgress(PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        Integer total = item.getTotal_progress();
        if (total != null && total > 0) {
            return total;
        }
        return Math.max(0, item.getQuestionCount());
    }

    /**
     * A current_progress of 0 is kept; only null or negative values fall back to counting
     * questions with a non-null passNot, e.g. 3 answered of 5 gives 3, and a null list gives 0.
     */
    public static int getCurrentProgress(PatrolEvalDraftListModel.DataDTO.ListDTO item) {
        Integer current = item.getCurrent_progress();
        if (current != null && current >= 0) {
            return current;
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
}
