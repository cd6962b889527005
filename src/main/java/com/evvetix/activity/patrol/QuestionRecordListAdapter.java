/*
 * Binds each patrol question record into a list row with location and reporter names, a colored
 * source line, the creation time, a status chip, an optional rectification deadline and four
 * counters. convert reads the status once, treating null as 1, and passes it to the chip branch,
 * setDeadlineText and statColor, so the chip, the deadline and the counter colors always follow
 * the same value. The helpers safe, first and firstValue turn null or negative fields into
 * defaults before anything is shown. Each branch sets every view it touches, so a recycled row
 * never keeps an earlier record's state.
 */
package com.evvetix.activity.patrol;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolHisQuestionListModel;

import java.util.List;

public class QuestionRecordListAdapter extends BaseQuickAdapter<PatrolHisQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {

    private boolean managed;

    public QuestionRecordListAdapter(int layoutResId, List<PatrolHisQuestionListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, so every bound row is drawn again.
     */
    public void setManaged(boolean managed) {
        this.managed = managed;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolHisQuestionListModel.DataDTO.ListDTO item) {
        // The department space name is used when it is non-empty, then the plain space name (even
        // if empty), and an empty string only when that is null.
        helper.setText(R.id.dept_name, first(item.getDept_space_name(), item.getSpace_name(), ""));
        // A record without a member name shows the patrol_ai_auto string instead.
        helper.setText(R.id.user_name, first(item.getMember_name(), getContext().getString(R.string.patrol_ai_auto), ""));
        TextView typeView = helper.getView(R.id.type_str);
        setSourceText(typeView, sourceName(item));

        TextView timeView = helper.getView(R.id.time_str);
        String displayTime = displayDate(item.getGmt_create());
        // A null creation time gives an empty string, which hides the time view instead of leaving
        // a blank gap.
        timeView.setVisibility(TextUtils.isEmpty(displayTime) ? View.GONE : View.VISIBLE);
        timeView.setText(displayTime);

        // Only 5 and 6 get their own chip text, color and background; null (taken as 1) and every
        // other code, such as 2 or 7, get the progress chip.
        int status = item.getStatus() == null ? 1 : item.getStatus();
        TextView stateView = helper.getView(R.id.state);
        if (status == 5) {
            stateView.setText(R.string.patrol_finish);
            stateView.setTextColor(Color.parseColor("#52C41B"));
            stateView.setBackgroundResource(R.drawable.bg_question_chip_complete);
        } else if (status == 6) {
            stateView.setText(R.string.patrol_text_2);
            stateView.setTextColor(Color.parseColor("#999999"));
            stateView.setBackgroundResource(R.drawable.bg_question_chip_void);
        } else {
            stateView.setText(R.string.common_text_155);
            stateView.setTextColor(Color.parseColor("#1DCBEA"));
            stateView.setBackgroundResource(R.drawable.bg_question_chip_progress);
        }

        // The three tag views are hidden on every row, whatever the record holds.
        helper.setGone(R.id.important_tags, true);
        helper.setGone(R.id.is_important, true);
        helper.setGone(R.id.is_red, true);

        setDeadlineText(helper.getView(R.id.deadline_row), helper.getView(R.id.deadline_str), item, status);

        int total = safe(item.getQuestionNum());
        int rectifying = safe(item.getQuestionnaireQuestionRectifyNums());
        int audit = safe(item.getQuestionnaireQuestionAuditNums());
        int completed = safe(item.getQuestionnaireQuestionCompleteNums());
        // The void count is whatever the other three leave of the total, clamped at zero. A total
        // of 10 with 3 rectifying, 2 in audit and 4 completed gives 1, and counts that sum past
        // the total give 0 instead of a negative number.
        int voided = Math.max(0, total - rectifying - audit - completed);
        setStat(helper, R.id.value_1, R.id.label_1, rectifying, statColor(status, 0),
                getContext().getString(R.string.spotcheck_rectify_2));
        setStat(helper, R.id.value_2, R.id.label_2, audit, statColor(status, 1),
                getContext().getString(R.string.common_audit_2));
        setStat(helper, R.id.value_3, R.id.label_3, completed, statColor(status, 2),
                getContext().getString(R.string.patrol_finish));
        setStat(helper, R.id.value_4, R.id.label_4, voided, statColor(status, 3),
                getContext().getString(R.string.patrol_text_2));
    }

    /**
     * Writes one counter column: the number in the color from statColor, and the label always in
     * the fixed gray.
     */
    private void setStat(BaseViewHolder helper, int valueId, int labelId, int value, int color, String label) {
        TextView valueView = helper.getView(valueId);
        valueView.setText(String.valueOf(value));
        valueView.setTextColor(color);
        TextView labelView = helper.getView(labelId);
        labelView.setText(label);
        labelView.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Paints the whole formatted line gray, then repaints from the last occurrence of the source
     * name to the end in the darker color. An empty name makes lastIndexOf return the text length,
     * which fails the range check and leaves the line gray.
     */
    private void setSourceText(TextView view, String sourceName) {
        String text = getContext().getString(R.string.patrol_question_source_format, sourceName);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int sourceStart = text.lastIndexOf(sourceName);
        if (sourceStart >= 0 && sourceStart < text.length()) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    sourceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    /**
     * Voided records (status 6) and records with no deadline hide the row and clear the text.
     * Otherwise the date is shown with dashes turned into dots, dark inside a gray line. When
     * is_overdue equals 1, an overdue suffix is appended and painted red; a null value counts as
     * not overdue. The row and the text view are both made visible because a recycled row may have
     * been hidden by an earlier record.
     */
    private void setDeadlineText(View row, TextView view, PatrolHisQuestionListModel.DataDTO.ListDTO item, int status) {
        if (status == 6 || TextUtils.isEmpty(item.getRectify_expire_full())) {
            row.setVisibility(View.GONE);
            view.setText("");
            return;
        }
        String deadline = item.getRectify_expire_full().replace('-', '.');
        boolean overdue = Integer.valueOf(1).equals(item.getIs_overdue());
        String text = getContext().getString(R.string.patrol_question_deadline_format, deadline);
        if (overdue) {
            text = text + " 已超期";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dateStart = text.indexOf(deadline);
        if (dateStart >= 0) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    dateStart, dateStart + deadline.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (overdue) {
            int overdueStart = text.lastIndexOf("已超期");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2525")),
                    overdueStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        row.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        view.setText(builder);
    }

    /**
     * Column index 0 is rectifying, 1 audit, 2 completed and 3 void. Voided records gray out all
     * four columns, and completed records keep only column 2 green. Any other status gives each
     * column its own color, with column 3 gray.
     */
    private int statColor(int status, int index) {
        if (status == 6) {
            return Color.parseColor("#808080");
        }
        if (status == 5) {
            return index == 2 ? Color.parseColor("#43CF7C") : Color.parseColor("#999999");
        }
        if (index == 0) {
            return Color.parseColor("#FF2525");
        }
        if (index == 1) {
            return Color.parseColor("#00A9FE");
        }
        if (index == 2) {
            return Color.parseColor("#43CF7C");
        }
        return Color.parseColor("#808080");
    }

    /**
     * Builds the number followed by the unit, with the digits colored, bold and enlarged by the
     * size factor, and the unit gray. For 12 and a one-character unit, the number spans cover 0–2
     * and the unit span covers 2–3.
     */
    private SpannableStringBuilder stat(int number, int color, String unit) {
        String text = number + unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String numberText = String.valueOf(number);
        builder.setSpan(new ForegroundColorSpan(color), 0, numberText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, numberText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(1.15384615f), 0, numberText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), numberText.length(),
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Null and negative counts both become 0, so a stored -3 is shown and subtracted as 0.
     */
    private int safe(Integer value) {
        return value == null ? 0 : Math.max(0, value);
    }

    /**
     * Each type comes from its camelCase getter first and from the snake_case one only when that
     * is null. patrolType 1 gives the evaluation sources, where eval type 2 picks evaluate_text_32
     * and anything else picks the online one. Otherwise check types 1 to 5 map to source strings,
     * with 4 and 5 sharing one, and anything else, including null, falls back to self-report.
     */
    private String sourceName(PatrolHisQuestionListModel.DataDTO.ListDTO item) {
        Integer evalType = firstValue(item.getEvalPatrolType(), item.getEval_patrolType());
        Integer checkType = firstValue(item.getCheckPatrolType(), item.getCheck_patrolType());
        if (Integer.valueOf(1).equals(item.getPatrolType())) {
            if (Integer.valueOf(2).equals(evalType)) {
                return getContext().getString(R.string.evaluate_text_32);
            }
            return getContext().getString(R.string.evaluate_online);
        }
        if (Integer.valueOf(1).equals(checkType)) {
            return getContext().getString(R.string.home_video_spotcheck);
        }
        if (Integer.valueOf(2).equals(checkType)) {
            return getContext().getString(R.string.patrol_capture_check);
        }
        if (Integer.valueOf(3).equals(checkType)) {
            return getContext().getString(R.string.home_offline_spotcheck);
        }
        if (Integer.valueOf(4).equals(checkType) || Integer.valueOf(5).equals(checkType)) {
            return getContext().getString(R.string.patrol_question_source_video_capture);
        }
        return getContext().getString(R.string.patrol_question_source_self_report);
    }

    private String displayDate(String value) {
        if (value == null) {
            return "";
        }
        return value.replace('-', '.');
    }

    /**
     * Returns first when it is non-empty, otherwise second even if it is empty, and fallback only
     * when second is null.
     */
    private String first(String first, String second, String fallback) {
        if (first != null && !first.isEmpty()) {
            return first;
        }
        return second == null ? fallback : second;
    }

    private Integer firstValue(Integer first, Integer second) {
        return first == null ? second : first;
    }
}
