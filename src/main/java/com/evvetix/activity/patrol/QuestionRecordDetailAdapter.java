/*
 * Binds each issue record row of a questionnaire detail: a status chip, an optional first photo,
 * the issue name and up to two record lines for the rectifier and the auditor. A null status
 * counts as 1, and the status together with photo presence decides the row height, the margins and
 * how many name lines show. recordLines builds the two record lines from the item's first type 1
 * and type 2 records, or falls back to member names stored on the item. Each row is bound twice:
 * once at once with an unknown width, and once after layout with the measured width, when the
 * rectifier names may be shortened so the line fits.
 */
package com.evvetix.activity.patrol;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.QuestionnaireDetailModel;

import java.util.List;

public class QuestionRecordDetailAdapter extends BaseQuickAdapter<QuestionnaireDetailModel.QuestionDTO, BaseViewHolder> {

    public QuestionRecordDetailAdapter(int itemLayoutId, List<QuestionnaireDetailModel.QuestionDTO> data) {
        super(itemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireDetailModel.QuestionDTO item) {
        // A null status is treated as 1.
        int status = item.getStatus() == null ? 1 : item.getStatus();
        boolean hasImage = !TextUtils.isEmpty(firstImage(item.getPicList()));
        // Minimum height in dp is 81 without a photo, 130 for status 4 with a photo, and 155 for
        // any other status with a photo.
        helper.itemView.setMinimumHeight(dp(!hasImage ? 81 : status == 4 ? 130 : 155));

        TextView statusChip = helper.getView(R.id.item_status);
        statusChip.setText(statusText(status));
        statusChip.setTextColor(statusColor(status));
        // Text and color depend on status, but the chip background is always transparent.
        statusChip.setBackgroundColor(Color.TRANSPARENT);

        ImageView image = helper.getView(R.id.item_image);
        String imageUrl = firstImage(item.getPicList());
        image.setVisibility(!hasImage ? View.GONE : View.VISIBLE);
        // When there is no URL, any pending Glide load is cleared and the drawable dropped, so a
        // recycled view shows no stale photo and a late load can't land in it.
        if (hasImage && !TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).placeholder(android.R.color.darker_gray).into(image);
        } else {
            Glide.with(getContext()).clear(image);
            image.setImageDrawable(null);
        }

        TextView name = helper.getView(R.id.item_name);
        TextView record = helper.getView(R.id.item_record);
        TextView auditRecord = helper.getView(R.id.item_audit_record);
        // The name is pushed right by 75 dp to clear the photo, and the audit line keeps 75 dp on
        // its right. The record line's right margin is reset here and set again in
        // bindRecordLines.
        setContentLeftMargin(name, hasImage ? 75 : 0);
        setContentLeftMargin(record, 0);
        setContentRightMargin(record, 0);
        setContentLeftMargin(auditRecord, 0);
        setContentRightMargin(auditRecord, 75);
        // Status 4 allows two name lines; every other status allows three.
        name.setMaxLines(status == 4 ? 2 : 3);

        helper.setText(R.id.item_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        // The tag records which item the view currently shows, and the posted rebind checks it.
        record.setTag(item);
        // A width of -1 makes shouldCompactRectifier return false, so the first pass shows the
        // full names.
        bindRecordLines(record, auditRecord, item, status, -1);
        // Bind again once the view is laid out, so the rectifier line can be shortened to the real width.
        record.post(() -> {
            // If the view was rebound to another item before this runnable ran, the stale rebind
            // is skipped.
            if (record.getTag() != item) {
                return;
            }
            bindRecordLines(record, auditRecord, item, status, record.getWidth());
        });
    }

    /**
     * Status 2, 3 and 4 each map to their own string; 1 and any other value use the default
     * string.
     */
    private String statusText(int status) {
        if (status == 2) {
            return getContext().getString(R.string.common_audit_2);
        } else if (status == 3) {
            return getContext().getString(R.string.patrol_finish);
        } else if (status == 4) {
            return getContext().getString(R.string.patrol_text_2);
        }
        return getContext().getString(R.string.spotcheck_rectify_2);
    }

    /**
     * Uses the same status mapping as statusText, giving the chip text color, with red as the
     * default.
     */
    private int statusColor(int status) {
        if (status == 2) {
            return Color.rgb(0, 169, 254);
        } else if (status == 3) {
            return Color.rgb(67, 207, 124);
        } else if (status == 4) {
            return Color.rgb(153, 153, 153);
        }
        return Color.rgb(255, 37, 37);
    }

    private int statusBackground(int status) {
        if (status == 3) {
            return R.drawable.bg_question_chip_complete;
        } else if (status == 4) {
            return R.drawable.bg_question_chip_void;
        }
        return R.drawable.bg_question_chip_progress;
    }

    /**
     * Each line is hidden when its text is empty. With no audit line, the rectifier line takes the
     * 75 dp right margin that the audit line otherwise keeps.
     */
    private void bindRecordLines(TextView record, TextView auditRecord,
                                 QuestionnaireDetailModel.QuestionDTO item, int status, int textWidth) {
        CharSequence[] lines = recordLines(item, status, textWidth);
        boolean hasRectifierLine = !TextUtils.isEmpty(lines[0]);
        boolean hasAuditLine = !TextUtils.isEmpty(lines[1]);
        record.setText(lines[0]);
        record.setVisibility(hasRectifierLine ? View.VISIBLE : View.GONE);
        auditRecord.setText(lines[1]);
        auditRecord.setVisibility(hasAuditLine ? View.VISIBLE : View.GONE);
        setContentRightMargin(record, hasAuditLine ? 0 : 75);
    }

    /**
     * Returns two entries: the rectifier text at index 0 and the audit text at index 1. Either one
     * may be empty.
     */
    private CharSequence[] recordLines(QuestionnaireDetailModel.QuestionDTO item, int status, int textWidth) {
        // Status 1 shows only the assigned rectifiers, taken from the item's names or else from
        // the first type 1 record's member, and never an audit line.
        if (status == 1) {
            String rectifiers = item.getRectify_member_names();
            if (TextUtils.isEmpty(rectifiers) && item.getRecords() != null) {
                QuestionnaireDetailModel.RecordDTO rectifyRecord = findRecord(item.getRecords(), 1);
                if (rectifyRecord != null) {
                    rectifiers = rectifyRecord.getMember_name();
                }
            }
            return new CharSequence[]{
                    !TextUtils.isEmpty(rectifiers)
                            ? getContext().getString(R.string.patrol_question_detail_rectifier, rectifiers)
                            : "",
                    ""
            };
        }
        // Other statuses use the first record of each type.
        QuestionnaireDetailModel.RecordDTO rectifyRecord = findRecord(item.getRecords(), 1);
        QuestionnaireDetailModel.RecordDTO auditRecord = findRecord(item.getRecords(), 2);
        CharSequence rectifierText = "";
        String auditText = "";
        if (rectifyRecord != null) {
            // The line is built with shortened names only when the measured width is too small;
            // otherwise the record's full names are used.
            boolean shortRectifier = shouldCompactRectifier(item, status, rectifyRecord, textWidth);
            String rectifierLine = recordLine(rectifyRecord,
                    shortRectifier ? firstTwoNames(rectifyRecord.getMember_name()) : null,
                    status == 2);
            // The overdue note is added only from status 2 upward and only when
            // rectify_expire_status is exactly 1; a null flag adds nothing.
            if (status >= 2 && Integer.valueOf(1).equals(item.getRectify_expire_status())) {
                rectifierLine = rectifierLine + "  " + getContext().getString(R.string.patrol_question_detail_overdue_rectify);
            }
            rectifierText = styledLine(rectifierLine);
        } else if (status == 4 && !TextUtils.isEmpty(item.getRectify_member_names())) {
            rectifierText = getContext().getString(R.string.patrol_question_detail_rectifier, item.getRectify_member_names());
        }
        if (auditRecord != null) {
            // waitingAudit is true only for status 2. It drops the audit record's time and uses
            // the auditor label instead of the actual-auditor one.
            auditText = recordLine(auditRecord, null, status == 2);
        } else if (status == 2 && !TextUtils.isEmpty(item.getAudit_member_names())) {
            auditText = getContext().getString(R.string.patrol_question_detail_auditor, item.getAudit_member_names());
        }
        return new CharSequence[]{rectifierText, auditText};
    }

    /**
     * Returns the first non-null record whose type equals the given type, and null for a null list
     * or when nothing matches.
     */
    private QuestionnaireDetailModel.RecordDTO findRecord(List<QuestionnaireDetailModel.RecordDTO> records, int type) {
        if (records == null) {
            return null;
        }
        for (QuestionnaireDetailModel.RecordDTO record : records) {
            if (record == null || !Integer.valueOf(type).equals(record.getType())) {
                continue;
            }
            return record;
        }
        return null;
    }

    /**
     * Colors the first occurrence of the literal marker red. The span is added only when the line
     * contains that exact text.
     */
    private CharSequence styledLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return "";
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(line);
        String marker = "超期整改";
        int start = line.indexOf(marker);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 37, 37)),
                    start, start + marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    // Shorten the rectifier names only while awaiting audit and when the full line,
    // including a possible overdue marker, would not fit the available width.
    private boolean shouldCompactRectifier(QuestionnaireDetailModel.QuestionDTO item, int status,
                                           QuestionnaireDetailModel.RecordDTO rectifyRecord, int textWidth) {
        // A width of 0 or less means the view was not laid out yet, so nothing can be measured.
        if (status != 2 || textWidth <= 0 || rectifyRecord == null || !Integer.valueOf(1).equals(rectifyRecord.getType())) {
            return false;
        }
        String fullNames = rectifyRecord.getMember_name();
        String compactNames = firstTwoNames(fullNames);
        // Names are not shortened when there are none or when firstTwoNames leaves them unchanged,
        // as with exactly two names or a single name of at most two characters.
        if (TextUtils.isEmpty(fullNames) || TextUtils.equals(fullNames, compactNames)) {
            return false;
        }
        // Measures the same line recordLines would show for status 2 with the full names.
        String fullLine = recordLine(rectifyRecord, null, true);
        if (Integer.valueOf(1).equals(item.getRectify_expire_status())) {
            fullLine = fullLine + "  " + getContext().getString(R.string.patrol_question_detail_overdue_rectify);
        }
        return recordTextPaint().measureText(fullLine) > textWidth;
    }

    private TextPaint recordTextPaint() {
        TextPaint paint = new TextPaint();
        // Approximates record text at 13 sp by scaling with scaledDensity. The font and size of
        // the actual TextView are not read.
        paint.setTextSize(13 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /**
     * Splits on 、, a full-width or ASCII comma, or runs of whitespace. "A、B、C" becomes "A、B..."
     * and the single name "Alice" becomes "Al...". Two names, or one name of one or two
     * characters, come back as given.
     */
    private String firstTwoNames(String names) {
        if (TextUtils.isEmpty(names)) {
            return names;
        }
        String trimmed = names.trim();
        String[] parts = trimmed.split("[、，,\\s]+");
        if (parts.length == 1) {
            return trimmed.length() > 2 ? trimmed.substring(0, 2) + "..." : names;
        }
        if (parts.length > 2) {
            return parts[0] + "、" + parts[1] + "...";
        }
        return names;
    }

    private String recordLine(QuestionnaireDetailModel.RecordDTO record, String memberNameOverride) {
        return recordLine(record, memberNameOverride, false);
    }

    /**
     * The label depends on record type: type 1 names the actual rectifier, and type 2 names the
     * auditor while waiting for audit or the actual auditor otherwise. Any other type gives the
     * bare member name. A missing name is replaced by the unknown placeholder.
     */
    private String recordLine(QuestionnaireDetailModel.RecordDTO record, String memberNameOverride, boolean waitingAudit) {
        String member = TextUtils.isEmpty(memberNameOverride) ? record.getMember_name() : memberNameOverride;
        if (TextUtils.isEmpty(member)) {
            member = getContext().getString(R.string.patrol_question_detail_unknown);
        }
        int type = record.getType() == null ? 0 : record.getType();
        // && binds before ||, so the time is dropped for an audit record while waiting for audit,
        // or whenever gmt_create is empty.
        String time = waitingAudit && type == 2 || TextUtils.isEmpty(record.getGmt_create()) ? "" : record.getGmt_create();
        String label;
        if (type == 1) {
            label = getContext().getString(R.string.patrol_question_detail_actual_rectifier, member);
        } else if (type == 2) {
            label = getContext().getString(waitingAudit ? R.string.patrol_question_detail_auditor : R.string.patrol_question_detail_actual_auditor, member);
        } else {
            label = member;
        }
        // The time is appended after a separator, with dashes turned into dots, so "Y-M-D h:m"
        // shows as "Y.M.D h:m".
        return label + (time.isEmpty() ? "" : " 丨 " + displayDate(time));
    }

    private String displayDate(String value) {
        return value == null ? "" : value.replace('-', '.');
    }

    /**
     * Returns the URL of the first non-null picture that has a non-blank URL, or "" when there is
     * none.
     */
    private String firstImage(List<QuestionnaireDetailModel.PicDTO> pics) {
        if (pics == null) {
            return "";
        }
        for (QuestionnaireDetailModel.PicDTO pic : pics) {
            if (pic != null && !TextUtils.isEmpty(pic.getUrl())) {
                return pic.getUrl();
            }
        }
        return "";
    }

    /**
     * Only RelativeLayout params are changed, and views with other params are left as they are.
     * setLayoutParams applies the new margin.
     */
    private void setContentLeftMargin(TextView textView, int leftDp) {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (!(params instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        layoutParams.leftMargin = dp(leftDp);
        textView.setLayoutParams(layoutParams);
    }

    private void setContentRightMargin(TextView textView, int rightDp) {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (!(params instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        layoutParams.rightMargin = dp(rightDp);
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. 75 dp at density 2.0 gives 150, and 81
     * dp at density 1.5 gives 121.5 + 0.5, truncated to 122.
     */
    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private String first(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
