/*
 * Binds one patrol record into a reused list row, switching between an evaluation layout and a
 * spot-check layout. convert computes the evaluation flag once and passes it to the helpers that
 * build the method label, score, status badge and time range, so every part of the row agrees on
 * the mode. Several helpers colour only the text after a full-width colon '：', so the formatted
 * string resources need that character for the value colouring to show. Because rows are reused,
 * every bind sets each view's visibility and layout params in both modes rather than in only one
 * branch.
 */
package com.evvetix.activity.patrol;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PatrolRecordListModel;

import java.util.List;

/**
 * 巡查记录列表适配器
 * 负责将 PatrolRecordListModel 业务模型绑定到列表项视图，
 * 根据抽查/评估类型动态调整统计项（评分、得分率、合格/不合格/不适用）的可见性与样式。
 */
public class PatrolRecordListAdapter extends BaseQuickAdapter<PatrolRecordListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * convert looks views up by id in this layout, so it must be a row layout that defines every
     * record_* id used below.
     */
    public PatrolRecordListAdapter(int layoutResId, List<PatrolRecordListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Either a record type of "eval" or a biz type of 1 makes the row an evaluation row.
     * Integer.valueOf(1).equals and the explicit null check keep a null biz type or null result
     * type from being unboxed.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatrolRecordListModel.DataDTO.ListDTO item) {
        // 判断是否为评估类型记录
        boolean evalRecord = "eval".equals(item.getRecord_type()) || Integer.valueOf(1).equals(item.getBiz_type());
        // 判断是否包含"不适用"结果
        boolean hasNaResult = item.getProblem_result_type() != null && item.getProblem_result_type().intValue() == 1;

        // 填充基础信息
        helper.setText(R.id.record_store_name, text(item.getDept_space_name()));
        helper.setText(R.id.record_member, text(item.getMember_name()));
        // The prefix and the method text are joined into one string, so the method part is
        // coloured only if that combined string contains '：'.
        setMetricText(helper, R.id.record_template, getContext().getString(R.string.member_text_13) + methodText(evalRecord, item),
                Color.rgb(0x33, 0x33, 0x33));
        setScoreMetricText(helper, evalRecord, item);
        setTimeText(helper, item);

        ImageView avatarView = helper.getView(R.id.record_member_avatar);
        // A null or empty URL loads the default mipmap. The (Object) cast gives both branches of
        // the ternary one type, so the boxed resource id and the URL string reach the same load
        // call.
        String avatarUrl = text(item.getAvatarUrl());
        Glide.with(getContext())
                .asBitmap()
                .load(avatarUrl.isEmpty() ? R.mipmap.user_img_defult : (Object) avatarUrl)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.user_img_defult)
                .error(R.mipmap.user_img_defult)
                .into(avatarView);

        helper.setText(R.id.record_type, text(item.getSerial_no()));
        String standardName = text(item.getPatrol_template_name());
        // An empty template name shows "-". The name is hidden outside evaluation mode but is
        // still set on every bind.
        helper.setText(R.id.record_standard_name, standardName.isEmpty() ? "-" : standardName);
        helper.getView(R.id.record_standard_name).setVisibility(evalRecord ? View.VISIBLE : View.GONE);
        setStatus(helper, evalRecord, item.getStatus());

        // 评估类型才显示得分率行
        helper.getView(R.id.record_rate).setVisibility(evalRecord ? View.VISIBLE : View.GONE);
        // The rate text is set even when the row is hidden, so a recycled row never keeps another
        // item's rate.
        setMetricText(helper, R.id.record_rate,
                getContext().getString(R.string.patrol_record_score_rate, rateText(item.getScoreRate())),
                Color.rgb(0x33, 0x33, 0x33));

        // 动态调整底部统计面板的样式和布局
        LinearLayout statsPanel = helper.getView(R.id.record_stats_panel);
        ViewGroup.LayoutParams panelParams = statsPanel.getLayoutParams();
        // The panel is 60dp tall in evaluation mode and 38dp otherwise, converted through dp().
        panelParams.height = dp(evalRecord ? 60 : 38);
        statsPanel.setLayoutParams(panelParams);

        LinearLayout passGroup = helper.getView(R.id.record_pass_group);
        LinearLayout failGroup = helper.getView(R.id.record_fail_group);
        LinearLayout naGroup = helper.getView(R.id.record_na_group);
        View firstDivider = helper.getView(R.id.record_stats_divider_1);
        View secondDivider = helper.getView(R.id.record_stats_divider_2);
        // 不适用统计仅当"评估类型"且"包含不适用结果"时显示
        boolean displayNaMetric = evalRecord && hasNaResult;

        // Evaluation without N/A shows pass, fail and the first divider. Evaluation with N/A adds
        // the N/A group and the second divider. Spot-check shows only the fail group.
        passGroup.setVisibility(evalRecord ? View.VISIBLE : View.GONE);
        naGroup.setVisibility(displayNaMetric ? View.VISIBLE : View.GONE);
        firstDivider.setVisibility(evalRecord ? View.VISIBLE : View.GONE);
        secondDivider.setVisibility(displayNaMetric ? View.VISIBLE : View.GONE);

        // Both width and weight are rewritten on every bind. In evaluation mode, width 0 with
        // weight 1 gives the fail group a share of the panel's spare width. Otherwise it wraps its
        // own text.
        LinearLayout.LayoutParams failParams = (LinearLayout.LayoutParams) failGroup.getLayoutParams();
        failParams.width = evalRecord ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
        failParams.weight = evalRecord ? 1f : 0f;
        failGroup.setLayoutParams(failParams);

        // Null counts display as "0". All three counts are set even when their groups are hidden.
        setMetricText(helper, R.id.record_pass,
                getContext().getString(R.string.patrol_record_pass_count, value(item.getPass_count())),
                Color.rgb(0x43, 0xCF, 0x7C));
        setMetricText(helper, R.id.record_fail,
                getContext().getString(R.string.patrol_record_fail_count, value(item.getFail_count())),
                Color.rgb(0xFF, 0x25, 0x25));
        setMetricText(helper, R.id.record_na,
                getContext().getString(R.string.patrol_record_na_count, value(item.getNa_count())),
                Color.rgb(0x80, 0x80, 0x80));
    }

    /**
     * 根据状态码设置标签文本、字色和背景色
     */
    private void setStatus(BaseViewHolder helper, boolean evalRecord, Integer status) {
        String text;
        int textColor;
        int backgroundColor;
        // Status 1 always means finished. Statuses 2 and 3 get their own labels only on evaluation
        // rows. Every other case falls to the cancel label, including null status or status 2 on a
        // spot-check row.
        if (status != null && status.intValue() == 1) {
            text = getContext().getString(R.string.patrol_finish);
            textColor = Color.rgb(0x52, 0xC4, 0x1B);
            backgroundColor = Color.rgb(0xED, 0xFB, 0xE6);
        } else if (evalRecord && status != null && status.intValue() == 2) {
            text = getContext().getString(R.string.evaluate_wait_review);
            textColor = Color.rgb(0x00, 0x78, 0xFE);
            backgroundColor = Color.rgb(0xEB, 0xF4, 0xFF);
        } else if (evalRecord && status != null && status.intValue() == 3) {
            text = getContext().getString(R.string.evaluate_review_return);
            textColor = Color.rgb(0xC5, 0x00, 0x00);
            backgroundColor = Color.rgb(0xFF, 0xF5, 0xF5);
        } else {
            text = getContext().getString(R.string.patrol_cancel);
            textColor = Color.rgb(0x99, 0x99, 0x99);
            backgroundColor = Color.rgb(0xF5, 0xF5, 0xF5);
        }
        helper.setText(R.id.record_status, text);
        helper.setTextColor(R.id.record_status, textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        // The radius is rounded to whole pixels by dp(). For example, 2.5 at density 3 gives 7.5,
        // which rounds to 8.
        background.setCornerRadius(dp(2.5f));
        helper.getView(R.id.record_status).setBackground(background);
    }

    /**
     * 对形如「标签：值」的文本进行部分着色，仅冒号后的值使用指定颜色
     */
    private void setMetricText(BaseViewHolder helper, int viewId, String text, int valueColor) {
        TextView textView = helper.getView(viewId);
        if (text == null) {
            textView.setText("");
            return;
        }
        // The search is for the full-width '：', not an ASCII ':'. Text without it is shown
        // uncoloured.
        int colonIndex = text.indexOf('：');
        if (colonIndex < 0) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(valueColor);
        spannable.setSpan(span, colonIndex + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * 得分文本的特殊着色：评估记录中「实际得分/」绿色、「总分」深灰色
     */
    private void setScoreMetricText(BaseViewHolder helper, boolean evalRecord, PatrolRecordListModel.DataDTO.ListDTO item) {
        String scoreText = scoreText(evalRecord, item);
        int colonIndex = scoreText.indexOf('：');
        int slashIndex = colonIndex >= 0 ? scoreText.indexOf('/', colonIndex + 1) : -1;
        // The code falls back to single-colour value styling for spot-check rows, and when there
        // is no colon, no slash after it, or a slash as the last character. With "Score：85/100",
        // the colon is at 5 and the slash at 8, so "85/" (6 to 9) turns green and "100" (9 to 12)
        // turns dark grey.
        if (!evalRecord || colonIndex < 0 || slashIndex < 0 || slashIndex >= scoreText.length() - 1) {
            setMetricText(helper, R.id.record_score, scoreText, Color.rgb(0x43, 0xCF, 0x7C));
            return;
        }
        SpannableString spannable = new SpannableString(scoreText);
        ForegroundColorSpan valueSpan = new ForegroundColorSpan(Color.rgb(0x43, 0xCF, 0x7C));
        spannable.setSpan(valueSpan, colonIndex + 1, slashIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.rgb(0x33, 0x33, 0x33));
        spannable.setSpan(totalSpan, slashIndex + 1, scoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.record_score)).setText(spannable);
    }

    /**
     * 根据记录类型和巡查方式返回对应的文本描述
     */
    private String methodText(boolean evalRecord, PatrolRecordListModel.DataDTO.ListDTO item) {
        // An evaluation patrol type of 1 means online. Any other value, including null, uses the
        // generic evaluation label.
        if (evalRecord) {
            if (item.getEval_patrolType() != null && item.getEval_patrolType().intValue() == 1) {
                return getContext().getString(R.string.evaluate_online);
            }
            return getContext().getString(R.string.evaluate_text_32);
        }
        return checkMethod(item.getCheck_patrolType());
    }

    private String checkMethod(Integer type) {
        if (type != null && type.intValue() == 1) {
            return getContext().getString(R.string.home_video_spotcheck);
        }
        if (type != null && type.intValue() == 2) {
            return getContext().getString(R.string.patrol_capture_check);
        }
        if (type != null && type.intValue() == 3) {
            return getContext().getString(R.string.home_offline_spotcheck);
        }
        if (type != null && type.intValue() == 4) {
            return getContext().getString(R.string.spotcheck_ai_manual_type);
        }
        if (type != null && type.intValue() == 5) {
            return getContext().getString(R.string.spotcheck_ai_auto_type);
        }
        // A null type or any value outside 1 to 5 is shown with the same label as type 3.
        return getContext().getString(R.string.home_offline_spotcheck);
    }

    /**
     * A missing score shows "-". Evaluation rows format both score and total, and a missing total
     * also becomes "-".
     */
    private String scoreText(boolean evalRecord, PatrolRecordListModel.DataDTO.ListDTO item) {
        String score = text(item.getScore());
        if (score.isEmpty()) {
            score = "-";
        }
        if (!evalRecord) {
            return getContext().getString(R.string.patrol_record_score, score);
        }
        String totalScore = text(item.getTotal_score());
        if (totalScore.isEmpty()) {
            totalScore = "-";
        }
        return getContext().getString(R.string.patrol_record_score_total, score, totalScore);
    }

    private void setTimeText(BaseViewHolder helper, PatrolRecordListModel.DataDTO.ListDTO item) {
        String startTime = text(item.getGmt_create());
        // The end time comes from the questionnaire's creation time. Each side falls back to the
        // other, so a single known time shows on both ends, and if neither is known the text is
        // just "~".
        String endTime = item.getQuestionnaire() == null ? "" : text(item.getQuestionnaire().getGmt_create());
        if (endTime.isEmpty()) {
            endTime = startTime;
        }
        if (startTime.isEmpty()) {
            startTime = endTime;
        }
        String timeText = formatRecordTime(startTime) + "~" + formatRecordTime(endTime);
        if (!isOverdue(item)) {
            helper.setText(R.id.record_time, timeText);
            return;
        }
        String fullText = timeText + "  " + getContext().getString(R.string.patrol_record_overdue);
        SpannableString spannable = new SpannableString(fullText);
        // The offset skips the two separating spaces, so red covers only the overdue label.
        int overdueStart = timeText.length() + 2;
        ForegroundColorSpan overdueSpan = new ForegroundColorSpan(Color.rgb(0xFF, 0x25, 0x25));
        spannable.setSpan(overdueSpan, overdueStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.record_time)).setText(spannable);
    }

    /**
     * 将日期时间格式「yyyy-MM-dd HH:mm:ss」转换为「yyyy.MM.dd HH:mm:ss」
     */
    private String formatRecordTime(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        // Strings shorter than 10 characters are returned unchanged. Otherwise only the first 10
        // characters, the date part, have '-' replaced by '.', and the remainder, including the
        // time, is kept as is.
        if (value.length() < 10) {
            return value;
        }
        String datePart = value.substring(0, 10).replace('-', '.');
        return datePart + value.substring(10);
    }

    private boolean isOverdue(PatrolRecordListModel.DataDTO.ListDTO item) {
        // A null or non-1 flag counts as not overdue.
        return item.getIs_overdue() != null && item.getIs_overdue().intValue() == 1;
    }

    private String rateText(String value) {
        // Blank input shows "-". Other input is trimmed, and "%" is added only when missing, so
        // "85.5" becomes "85.5%" and " 90% " becomes "90%".
        if (value == null || value.trim().isEmpty()) {
            return "-";
        }
        String text = value.trim();
        return text.endsWith("%") ? text : text + "%";
    }

    private String text(String value) {
        return value == null ? "" : value;
    }

    private String value(Integer value) {
        return value == null ? "0" : String.valueOf(value);
    }

    /**
     * The value is scaled by screen density and rounded. For example, 38 at density 2.75 gives
     * 104.5, which rounds to 105 px.
     */
    private int dp(float value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
