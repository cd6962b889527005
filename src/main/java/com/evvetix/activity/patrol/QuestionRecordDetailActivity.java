/*
 * Shows one patrol questionnaire record: it loads the record each time the screen resumes, fills
 * the header, tab counts and filtered question list, and offers bottom actions (void or resubmit,
 * delete, assist, copy) gated by the record's action permissions. The `detail` field holds the
 * last loaded record and is null while a load is in flight or after a failed load; most actions
 * check it first. Member pickers return either through `MemberDialog` callbacks or through
 * `onActivityResult`, and they write into the id lists that the submit methods send. Void and
 * delete finish the screen with `RESULT_OK` on a "200" reply, while resubmit, assist and copy
 * reload the record instead.
 */
package com.evvetix.activity.patrol;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.databinding.ActivityQuestionRecordDetailBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PatrolActionPermissionModel;
import com.evvetix.model.QuestionnaireDetailModel;
import com.evvetix.service.PatrolHisService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.member.MemberDialog;
import com.evvetix.widget.patrol.PatrolBottomActionHelper;
import com.evvetix.widget.patrol.PatrolCopyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionRecordDetailActivity extends BaseNewActivity<ActivityQuestionRecordDetailBinding> {

    /**
     * Fixed height of the record sheet while its process tab is shown. The basic-info tab wraps
     * its content instead.
     */
    private static final float RECORD_PROCESS_DIALOG_HEIGHT_DP = 507.5f;
    /**
     * Request codes passed to `startActivityForResult`; `onActivityResult` uses them to tell which
     * picker answered.
     */
    private static final int ASSIST_SELECT_MEMBER_REQUEST = 10051;
    private static final int COPY_SELECT_MEMBER_REQUEST = 10052;
    private static final int ASSIST_AUDIT_SELECT_MEMBER_REQUEST = 10053;
    private static final int RESUBMIT_RECTIFY_SELECT_REQUEST = 10061;
    private static final int RESUBMIT_AUDIT_SELECT_REQUEST = 10062;
    private static final int RESUBMIT_COPY_SELECT_REQUEST = 10063;

    /**
     * Keeps the activity as the context for dialogs, toasts, intents and inflation.
     */
    private final Context mContext = this;
    /**
     * Unfiltered questions of the loaded record; `selectTab` filters this list into the adapter,
     * so switching tabs needs no reload.
     */
    private final List<QuestionnaireDetailModel.QuestionDTO> allQuestions = new ArrayList<>();
    private QuestionRecordDetailAdapter questionAdapter;
    private QuestionnaireDetailModel.DataDTO detail;
    private String questionnaireId = "";
    private String tableDate = "";
    private String scope = "created";
    /**
     * Active question tab, 0 to 4, where 0 means all. It is kept so a reload shows the same tab
     * again.
     */
    private int selectedTab = 0;
    private Dialog assistDialog;
    /**
     * Audit level sent with an audit assist request; reset to `firstAuditLevel()` each time the
     * assist dialog opens.
     */
    private int assistLevel = 1;
    /**
     * Member ids picked in the assist dialog; 0 means no pick, and `submitAssistPerson` only sends
     * the side whose id is above 0.
     */
    private int assistRectifyMemberId = 0;
    private int assistAuditMemberId = 0;
    /**
     * Views of the current assist dialog, captured when it opens; `onActivityResult` and the level
     * picker write into them.
     */
    private TextView assistCurrentRectifyText;
    private TextView assistCurrentAuditText;
    private View assistAuditLevelPicker;
    private TextView assistAuditLevelValue;
    private TextView assistRectifyPersonValue;
    private TextView assistRectifyPersonCount;
    private TextView assistAuditPersonValue;
    private TextView assistAuditPersonCount;
    private PatrolCopyDialog.Handle copyDialog;
    /**
     * Member ids picked for copying; cleared when the copy dialog opens and sent by its confirm
     * button.
     */
    private final List<Integer> copyMemberIds = new ArrayList<>();
    private Dialog resubmitDialog;
    private TextView resubmitRectifyValue;
    private TextView resubmitRectifyCount;
    private TextView resubmitAuditValue;
    private TextView resubmitAuditCount;
    private TextView resubmitExpireValue;
    private int resubmitExpireSeconds;
    private TextView resubmitCopyValue;
    private TextView resubmitCopyCount;
    /**
     * Members chosen in the resubmit sheet; all three lists are cleared each time the sheet opens.
     */
    private final List<Integer> resubmitRectifyMemberIds = new ArrayList<>();
    private final List<Integer> resubmitAuditMemberIds = new ArrayList<>();
    private final List<Integer> resubmitCopyMemberIds = new ArrayList<>();

    @Override
    protected ActivityQuestionRecordDetailBinding initBinding() {
        return ActivityQuestionRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The questionnaire id may arrive as a String or an int extra; an int 0 is treated as
        // absent and left as "", which makes `loadDetail` do nothing.
        questionnaireId = getIntent().getStringExtra("patrol_questionnaire_id");
        if (TextUtils.isEmpty(questionnaireId)) {
            int id = getIntent().getIntExtra("patrol_questionnaire_id", 0);
            questionnaireId = id == 0 ? "" : String.valueOf(id);
        }
        // A missing table date falls back to the current month from `DateUtil`, and a missing
        // scope falls back to "managed". Later calls prefer the record's own table date through
        // `operationTableDate`.
        tableDate = getIntent().getStringExtra("table_date");
        if (TextUtils.isEmpty(tableDate)) {
            tableDate = DateUtil.getCurrentMonth();
        }
        scope = getIntent().getStringExtra("scope");
        if (TextUtils.isEmpty(scope)) {
            scope = "managed";
        }
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.patrol_question_detail_title));
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // The adapter starts empty and is filled by `selectTab` once a record arrives. Clicks read
        // from `getData()`, so they follow the filtered list rather than `allQuestions`.
        questionAdapter = new QuestionRecordDetailAdapter(R.layout.item_question_record_detail, new ArrayList<>());
        binding.questionList.setLayoutManager(new LinearLayoutManager(mContext));
        // Change animations are turned off so that replacing the list on a tab switch does not
        // cross-fade rows.
        if (binding.questionList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.questionList.setNestedScrollingEnabled(false);
        binding.questionList.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener((adapter, view, position) ->
                openQuestion(questionAdapter.getData().get(position)));

        bindTabListeners();
        // Both header tabs open the same sheet, differing only in which of its tabs is selected
        // first.
        binding.tabBasicInfo.setOnClickListener(v -> showRecordDialog(true));
        binding.tabProcessRecord.setOnClickListener(v -> showRecordDialog(false));
        applyActionIconMetrics();
        bindActionClickFeedback();
        // The action row starts hidden and `renderActions` shows it only when at least one action
        // is permitted.
        binding.actionRow.setVisibility(View.GONE);
        super.initViews();
    }

    private void bindTabListeners() {
        binding.tabAll.setOnClickListener(v -> selectTab(0));
        binding.tabRectify.setOnClickListener(v -> selectTab(1));
        binding.tabAudit.setOnClickListener(v -> selectTab(2));
        binding.tabComplete.setOnClickListener(v -> selectTab(3));
        binding.tabVoid.setOnClickListener(v -> selectTab(4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the record after returning from a question detail or
        // a member picker.
        loadDetail();
    }

    /**
     * Clears the current record and hides every action before the request is sent, so no action
     * runs on stale data while the reply is pending. A success with code "200" and data renders
     * the record. Any other reply or failure leaves `detail` null, hides the actions again and
     * shows the server message, or a fallback text when that message is empty.
     */
    private void loadDetail() {
        if (TextUtils.isEmpty(questionnaireId)) {
            return;
        }
        detail = null;
        renderActions(-1);
        PatrolHisService.patrolQuestionnaireInfo(questionnaireId, tableDate, scope,
                new PatrolHisService.QuestionnaireDetailCallback() {
            @Override
            public void onSuccess(QuestionnaireDetailModel response) {
                if ("200".equals(response.getCode()) && response.getData() != null) {
                    detail = response.getData();
                    renderDetail();
                    return;
                }
                detail = null;
                renderActions(-1);
                String message = TextUtils.isEmpty(response.getMsg())
                        ? getString(R.string.patrol_question_detail_empty) : response.getMsg();
                Log.e("问题单详情", "详情接口返回异常: " + message);
                showOperationMessage(message);
            }

            @Override
            public void onFailure(String error) {
                detail = null;
                renderActions(-1);
                Log.e("问题单详情", "详情接口请求失败: " + error);
                showOperationMessage(error);
            }
        });
    }

    private void renderDetail() {
        // A null status is treated as 2, which takes the in-progress branch. Status 5 selects the
        // complete chip, colour and text, status 6 selects the void chip, and any other value
        // selects the progress chip.
        int status = detail.getStatus() == null ? 2 : detail.getStatus();
        binding.statusText.setBackgroundResource(status == 5
                ? R.drawable.bg_question_chip_complete
                : status == 6
                ? R.drawable.bg_question_chip_void
                : R.drawable.bg_question_chip_progress);
        binding.statusText.setTextColor(status == 5
                ? 0xFF43CF7C
                : status == 6
                ? 0xFF999999
                : 0xFF00A9FE);
        binding.statusText.setText(status == 5
                ? R.string.patrol_finish
                : status == 6
                ? R.string.patrol_text_2
                : R.string.patrol_question_detail_in_progress);

        // The store name prefers the department space name and falls back to the space name when
        // the first is null or empty.
        String storeName = first(detail.getDept_space_name(), detail.getSpace_name());
        binding.storeName.setText(storeName);
        binding.sourceText.setText(getString(R.string.patrol_question_detail_source, sourceName(detail)));
        binding.submitTime.setText(getString(R.string.patrol_question_detail_submit_time,
                first(detail.getGmt_create(), "")));

        String expireText = first(detail.getRectify_expire_full(), "");
        String deadlineText = getString(R.string.dealt_rectify_deadline, expireText);
        // `Integer.valueOf(1).equals(...)` compares safely when `is_overdue` is null; only the
        // value 1 appends the expired marker.
        if (Integer.valueOf(1).equals(detail.getIs_overdue())) {
            deadlineText += "    " + getString(R.string.home_expired);
        }
        binding.deadlineBar.setText(deadlineText);
        // The deadline bar is hidden when there is no expire text or when the status is 6.
        binding.deadlineBar.setVisibility(!expireText.isEmpty()
                && status != 6 ? View.VISIBLE : View.GONE);

        int all = safe(detail.getQuestionNum());
        int rectify = safe(detail.getQuestionnaireQuestionRectifyNums());
        int audit = safe(detail.getQuestionnaireQuestionAuditNums());
        int complete = safe(detail.getQuestionnaireQuestionCompleteNums());
        // The void count is derived rather than read. For example, all 10, rectify 3, audit 2 and
        // complete 4 give 1. It is clamped at 0 when the three counts add up to more than the
        // total.
        int voided = Math.max(0, all - rectify - audit - complete);
        binding.tabAll.setText(getString(R.string.patrol_question_detail_all, all));
        binding.tabRectify.setText(getString(R.string.patrol_question_detail_rectify, rectify));
        binding.tabAudit.setText(getString(R.string.patrol_question_detail_audit, audit));
        binding.tabComplete.setText(getString(R.string.patrol_question_detail_complete, complete));
        binding.tabVoid.setText(getString(R.string.patrol_question_detail_void, voided));

        // The list is refilled before `selectTab` runs, so the remembered tab filters the new
        // questions.
        allQuestions.clear();
        if (detail.getQuestionList() != null) {
            allQuestions.addAll(detail.getQuestionList());
        }
        selectTab(selectedTab);
        renderBasicInfo(storeName);
        renderActions(status);
    }

    /**
     * Fills the inline basic-info block; each person line is hidden when its list yields no names.
     * The related-record link gets a click handler only when an eval or check id is positive.
     */
    private void renderBasicInfo(String storeName) {
        binding.basicStore.setText(getString(R.string.patrol_question_detail_store, storeName));
        binding.basicInspector.setText(getString(R.string.patrol_question_detail_inspector,
                first(detail.getMember_name(), getString(R.string.patrol_question_detail_auto_ai))));
        binding.basicSubmitTime.setText(getString(R.string.patrol_question_detail_submit_time,
                first(detail.getGmt_create(), "")));
        binding.basicNumber.setText(getString(R.string.patrol_question_detail_number,
                first(detail.getSerial_no(), String.valueOf(detail.getId()))));
        binding.basicExpire.setText(getString(R.string.patrol_question_detail_expire,
                first(detail.getRectify_expire_full(), getString(R.string.patrol_question_detail_unknown))));
        setPersonLine(binding.basicRectifier, R.string.patrol_question_detail_rectifier, detail.getRectifyPersonList());
        setPersonLine(binding.basicAuditor, R.string.patrol_question_detail_auditor, detail.getAuditPersonList());
        setPersonLine(binding.basicCopy, R.string.patrol_question_detail_copy, detail.getCopyPersonList());
        boolean hasRelatedRecord = hasRelatedRecord();
        binding.relatedRecord.setVisibility(hasRelatedRecord ? View.VISIBLE : View.GONE);
        binding.relatedRecord.setText(R.string.patrol_question_detail_related);
        binding.relatedRecord.setOnClickListener(hasRelatedRecord ? v -> openRelatedRecord() : null);
    }

    private void setPersonLine(TextView textView, int resId, List<QuestionnaireDetailModel.PersonDTO> list) {
        String names = joinNames(list);
        textView.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        if (!names.isEmpty()) {
            textView.setText(getString(resId, names));
        }
    }

    /**
     * Permissions come only from the loaded record, so -1 with a null `detail` hides every action.
     * On status 6 the void slot turns into a resubmit button and depends on `can_resubmit` instead
     * of `can_void`. Assist shows when either `can_assist` or `can_collaborate` is true. The row
     * is visible when any visible button remains.
     */
    private void renderActions(int status) {
        PatrolActionPermissionModel.DataDTO permissions = detail == null
                ? null : detail.getAction_permissions();
        boolean canResubmit = permissions != null && Boolean.TRUE.equals(permissions.getCan_resubmit());
        boolean canVoid = permissions != null && Boolean.TRUE.equals(permissions.getCan_void());
        boolean canDelete = permissions != null && Boolean.TRUE.equals(permissions.getCan_delete());
        boolean canAssist = permissions != null
                && (Boolean.TRUE.equals(permissions.getCan_assist())
                || Boolean.TRUE.equals(permissions.getCan_collaborate()));
        boolean canCopy = permissions != null && Boolean.TRUE.equals(permissions.getCan_copy());
        boolean explicitVoid = status == 6;
        binding.actionVoid.setVisibility(explicitVoid ? (canResubmit ? View.VISIBLE : View.GONE)
                : canVoid ? View.VISIBLE : View.GONE);
        binding.actionDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        binding.actionAssist.setVisibility(canAssist ? View.VISIBLE : View.GONE);
        binding.actionCopy.setVisibility(canCopy ? View.VISIBLE : View.GONE);
        binding.actionRow.setVisibility(canDelete || (explicitVoid ? canResubmit : canVoid)
                || canAssist || canCopy
                ? View.VISIBLE : View.GONE);

        // The label and icon are rebound on each render because the void slot switches between the
        // void and resubmit forms.
        PatrolBottomActionHelper.bindAction(binding.actionVoid,
                explicitVoid ? R.string.patrol_question_detail_resubmit : R.string.patrol_question_detail_void_action,
                explicitVoid ? R.drawable.ic_question_action_resubmit : R.drawable.ic_question_action_void);
        PatrolBottomActionHelper.bindAction(binding.actionDelete,
                R.string.patrol_question_detail_delete, R.drawable.ic_question_action_delete);
        PatrolBottomActionHelper.bindAction(binding.actionAssist,
                R.string.patrol_question_detail_assist, R.drawable.ic_question_action_assist);
        PatrolBottomActionHelper.bindAction(binding.actionCopy,
                R.string.patrol_question_detail_copy_action, R.drawable.ic_question_action_copy);
        updateActionSpacing(status);
    }

    /**
     * Sets the starting icon of each action once; `renderActions` rebinds them later with labels.
     */
    private void applyActionIconMetrics() {
        PatrolBottomActionHelper.applyActionIcon(binding.actionVoid, R.drawable.ic_question_action_void);
        PatrolBottomActionHelper.applyActionIcon(binding.actionDelete, R.drawable.ic_question_action_delete);
        PatrolBottomActionHelper.applyActionIcon(binding.actionAssist, R.drawable.ic_question_action_assist);
        PatrolBottomActionHelper.applyActionIcon(binding.actionCopy, R.drawable.ic_question_action_copy);
    }

    private void updateActionSpacing(int status) {
        PatrolBottomActionHelper.updateActionRow(binding.actionRow);
    }

    private void bindActionClickFeedback() {
        // The status is read again at click time, with null treated as 2, so the button runs the
        // form that matches the current record.
        binding.actionVoid.setOnClickListener(v -> {
            int status = detail == null || detail.getStatus() == null
                    ? 2 : detail.getStatus();
            if (status == 6) {
                showResubmitConfirmDialog();
            } else {
                confirmVoid();
            }
        });
        binding.actionDelete.setOnClickListener(v -> confirmDelete());
        binding.actionAssist.setOnClickListener(v -> showAssistDialog());
        binding.actionCopy.setOnClickListener(v -> showCopyDialog());
    }

    private void showResubmitConfirmDialog() {
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.patrol_question_detail_resubmit_title),
                getString(R.string.patrol_question_detail_resubmit_message),
                getString(R.string.submit), getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        showResubmitDialog();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Builds a fresh bottom sheet on each open and closes any sheet still showing. Every
     * selection, including the picked copy members, is reset. The sheet is 412 dp tall when the
     * related-record warning shows and 360 dp otherwise.
     */
    private void showResubmitDialog() {
        if (resubmitDialog != null && resubmitDialog.isShowing()) {
            resubmitDialog.dismiss();
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_question_resubmit, null, false);
        resubmitDialog = new Dialog(mContext, R.style.BottomDialog);
        resubmitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resubmitDialog.setContentView(dialogView);
        resubmitDialog.setCanceledOnTouchOutside(true);
        resubmitDialog.setCancelable(true);

        TextView warningView = dialogView.findViewById(R.id.resubmit_warning);
        boolean hasRelatedRecord = hasRelatedRecord();
        warningView.setVisibility(hasRelatedRecord ? View.VISIBLE : View.GONE);
        int sheetHeightDp = hasRelatedRecord ? 412 : 360;
        View sheetRoot = dialogView.findViewById(R.id.resubmit_sheet_root);
        ViewGroup.LayoutParams sheetParams = sheetRoot.getLayoutParams();
        // The root height is set in dp and converted with `dp()`; for example, at density 3, 412
        // dp becomes 1236 px.
        sheetParams.height = dp(sheetHeightDp);
        sheetRoot.setLayoutParams(sheetParams);
        resubmitRectifyValue = dialogView.findViewById(R.id.resubmit_rectify_value);
        resubmitRectifyCount = dialogView.findViewById(R.id.resubmit_rectify_count);
        resubmitAuditValue = dialogView.findViewById(R.id.resubmit_audit_value);
        resubmitAuditCount = dialogView.findViewById(R.id.resubmit_audit_count);
        resubmitExpireValue = dialogView.findViewById(R.id.resubmit_expire_value);
        resubmitCopyValue = dialogView.findViewById(R.id.resubmit_copy_value);
        resubmitCopyCount = dialogView.findViewById(R.id.resubmit_copy_count);
        resubmitRectifyMemberIds.clear();
        resubmitAuditMemberIds.clear();
        resubmitExpireSeconds = 0;
        resubmitCopyMemberIds.clear();

        View closeView = dialogView.findViewById(R.id.resubmit_close);
        TextView confirmView = dialogView.findViewById(R.id.resubmit_confirm);
        confirmView.setSingleLine(true);
        confirmView.setHorizontallyScrolling(true);
        closeView.setOnClickListener(v -> resubmitDialog.dismiss());
        dialogView.findViewById(R.id.resubmit_rectify_row).setOnClickListener(v -> selectResubmitMember(false));
        dialogView.findViewById(R.id.resubmit_audit_row).setOnClickListener(v -> selectResubmitMember(true));
        dialogView.findViewById(R.id.resubmit_expire_row).setOnClickListener(v -> selectResubmitExpire());
        dialogView.findViewById(R.id.resubmit_copy_row).setOnClickListener(v -> selectResubmitCopyMembers());
        // The sheet closes before the request is sent; if validation fails, the message shows
        // after the sheet is gone and the choices stay in the id lists.
        confirmView.setOnClickListener(v -> {
            resubmitDialog.dismiss();
            resubmitQuestionnaireRecord();
        });

        Window window = resubmitDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.6f;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        // The window size is set again after `show()`, when the window has been attached, so the
        // sheet keeps its fixed height at the bottom.
        resubmitDialog.show();
        Window shownWindow = resubmitDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dp(sheetHeightDp));
            shownWindow.setGravity(Gravity.BOTTOM);
            shownWindow.setNavigationBarColor(Color.WHITE);
        }
    }

    /**
     * Opens a multi-select member dialog pre-checked with a copy of the current ids for rectify or
     * audit. On confirm, the matching list is replaced with the dialog's selected ids and the
     * summary text is updated.
     */
    private void selectResubmitMember(boolean audit) {
        List<Integer> selected = new ArrayList<>(audit ? resubmitAuditMemberIds : resubmitRectifyMemberIds);
        final MemberDialog memberDialog = new MemberDialog().setMultiSelect(true)
                .setUseMemberListApi(true).setSelectedMemberIds(selected);
        memberDialog.setOnSelectListener(new MemberDialog.OnSelectListener() {
            @Override
            public void onSingleSelect(MemberListModel.DataDTO.ListDTO dataDTO) {
            }

            @Override
            public void onMultiSelect(List<MemberListModel.DataDTO.ListDTO> dataDTOList) {
                List<Integer> ids = memberDialog.getSelectedMemberIds();
                if (audit) {
                    resubmitAuditMemberIds.clear();
                    resubmitAuditMemberIds.addAll(ids);
                } else {
                    resubmitRectifyMemberIds.clear();
                    resubmitRectifyMemberIds.addAll(ids);
                }
                setResubmitMemberValue(audit, dataDTOList, ids.size());
            }
        });
        memberDialog.showDialog(mContext, getString(R.string.member_member_title));
    }

    /**
     * Builds the summary from the first member's name followed by that member's post names joined
     * with no separator in parentheses. After that comes the "etc." text when more than one member
     * is picked, then the count format. An empty pick returns early and leaves the row's previous
     * text.
     */
    private void setResubmitMemberValue(boolean audit, List<MemberListModel.DataDTO.ListDTO> members, int count) {
        if (members == null || members.isEmpty() || count <= 0) {
            return;
        }
        MemberListModel.DataDTO.ListDTO first = members.get(0);
        StringBuilder value = new StringBuilder(first.getName() == null ? "" : first.getName());
        if (first.getPost_name_arr() != null && !first.getPost_name_arr().isEmpty()) {
            value.append("(");
            for (String post : first.getPost_name_arr()) {
                value.append(post);
            }
            value.append(")");
        }
        String suffix = (count > 1 ? getString(R.string.common_etc) : "")
                + getString(R.string.common_member_count_format, count);
        TextView mainView = audit ? resubmitAuditValue : resubmitRectifyValue;
        TextView countView = audit ? resubmitAuditCount : resubmitRectifyCount;
        TextUtil.setMemberDisplayText(mainView, countView, value + suffix);
        mainView.setTextColor(Color.parseColor("#333333"));
        countView.setTextColor(Color.parseColor("#333333"));
    }

    private void selectResubmitExpire() {
        // The time dialog starts from the record's current rectify expire value when present. It
        // writes its result into `resubmitExpireValue`, which `resubmitQuestionnaireRecord` parses
        // later.
        int expireSeconds = detail != null && detail.getRectify_expire() != null
                ? detail.getRectify_expire() : resubmitExpireSeconds;
        CommonDialog.showInputTimeDialog(mContext, resubmitExpireValue, expireSeconds);
    }

    /**
     * Same flow as `selectResubmitMember`, but for copy members; the chosen ids replace
     * `resubmitCopyMemberIds`.
     */
    private void selectResubmitCopyMembers() {
        final MemberDialog memberDialog = new MemberDialog().setMultiSelect(true)
                .setUseMemberListApi(true).setSelectedMemberIds(new ArrayList<>(resubmitCopyMemberIds));
        memberDialog.setOnSelectListener(new MemberDialog.OnSelectListener() {
            @Override
            public void onSingleSelect(MemberListModel.DataDTO.ListDTO dataDTO) {
            }

            @Override
            public void onMultiSelect(List<MemberListModel.DataDTO.ListDTO> dataDTOList) {
                resubmitCopyMemberIds.clear();
                resubmitCopyMemberIds.addAll(memberDialog.getSelectedMemberIds());
                setResubmitCopyValue(dataDTOList, resubmitCopyMemberIds.size());
            }
        });
        memberDialog.showDialog(mContext, getString(R.string.member_member_title));
    }

    /**
     * Builds the same first-name, post and count summary as `setResubmitMemberValue`, but for the
     * copy row; an empty pick leaves the row unchanged.
     */
    private void setResubmitCopyValue(List<MemberListModel.DataDTO.ListDTO> members, int count) {
        if (members == null || members.isEmpty() || count <= 0) {
            return;
        }
        MemberListModel.DataDTO.ListDTO first = members.get(0);
        StringBuilder value = new StringBuilder(first.getName() == null ? "" : first.getName());
        if (first.getPost_name_arr() != null && !first.getPost_name_arr().isEmpty()) {
            value.append("(");
            for (String post : first.getPost_name_arr()) {
                value.append(post);
            }
            value.append(")");
        }
        String suffix = (count > 1 ? getString(R.string.common_etc) : "")
                + getString(R.string.common_member_count_format, count);
        TextUtil.setMemberDisplayText(resubmitCopyValue, resubmitCopyCount, value + suffix);
        resubmitCopyValue.setTextColor(Color.parseColor("#333333"));
        resubmitCopyCount.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Checks the inputs in order: questionnaire id, at least one rectifier, at least one auditor,
     * then a chosen deadline. Each failure shows its own message and stops. Copy members are
     * optional. A success reloads the record instead of closing the screen.
     */
    private void resubmitQuestionnaireRecord() {
        if (TextUtils.isEmpty(questionnaireId)) {
            showOperationMessage(getString(R.string.patrol_question_detail_empty));
            return;
        }
        if (resubmitRectifyMemberIds.isEmpty()) {
            showOperationMessage(getString(R.string.patrol_question_detail_resubmit_rectify_required));
            return;
        }
        if (resubmitAuditMemberIds.isEmpty()) {
            showOperationMessage(getString(R.string.patrol_question_detail_resubmit_audit_required));
            return;
        }
        int expireSeconds = 0;
        // The deadline counts as chosen only when the text is non-empty and differs from the
        // "select" placeholder string.
        if (resubmitExpireValue != null && !TextUtils.isEmpty(resubmitExpireValue.getText())
                && !getString(R.string.patrol_question_detail_resubmit_select).contentEquals(resubmitExpireValue.getText())) {
            expireSeconds = parseResubmitExpireSeconds(resubmitExpireValue.getText().toString());
        } else {
            showOperationMessage(getString(R.string.patrol_question_detail_resubmit_expire_required));
            return;
        }
        PatrolHisService.patrolQuestionnaireResubmit(questionnaireId, operationTableDate(),
                resubmitRectifyMemberIds, resubmitAuditMemberIds, expireSeconds, resubmitCopyMemberIds,
                new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel response) {
                        handleAuxiliaryOperationResult(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        showOperationMessage(error);
                    }
                });
    }

    // Parses text like "X天Y时" into seconds; any parse error yields 0.
    private int parseResubmitExpireSeconds(String value) {
        // Example: "2天5时" gives day index 1 and hour index 3, so 2 × 86400 + 5 × 3600 = 190800.
        // With no day marker, as in "5时", the day index is -1 and the hours are read from the
        // start, giving 18000.
        int total = 0;
        try {
            int dayIndex = value.indexOf("天");
            int hourIndex = value.indexOf("时");
            int days = dayIndex > 0 ? Integer.parseInt(value.substring(0, dayIndex)) : 0;
            int hours = hourIndex > dayIndex ? Integer.parseInt(value.substring(dayIndex + 1, hourIndex)) : 0;
            total = days * 86400 + hours * 3600;
        } catch (Exception ignored) {
        }
        return total;
    }

    /**
     * Asks for confirmation before calling the cancel endpoint; the cancel button does nothing.
     */
    private void confirmVoid() {
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind),
                getString(R.string.patrol_question_detail_void_confirm), getString(R.string.submit),
                getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        cancelQuestionnaireRecord();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Asks for confirmation before deleting the linked eval or check record.
     */
    private void confirmDelete() {
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind),
                getString(R.string.spotcheck_delete_confirm), getString(R.string.submit),
                getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        deleteQuestionnaireRecord();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * On "200" the shared result handler finishes the screen with `RESULT_OK`.
     */
    private void cancelQuestionnaireRecord() {
        if (TextUtils.isEmpty(questionnaireId)) {
            showOperationMessage(getString(R.string.patrol_question_detail_empty));
            return;
        }
        PatrolHisService.patrolQuestionnaireCancel(questionnaireId, operationTableDate(),
                new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel response) {
                        handleOperationResult(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        showOperationMessage(error);
                    }
                });
    }

    /**
     * Deletes through the eval service when the eval id is positive, otherwise through the check
     * service when the check id is positive. With neither id, or no record loaded, it only shows
     * the empty message.
     */
    private void deleteQuestionnaireRecord() {
        if (detail != null && hasId(detail.getPatrol_eval_id())) {
            PatrolService.patrolEvalDel(detail.getPatrol_eval_id(), operationTableDate(),
                    new PatrolService.HttpSuccessModelCallback() {
                        @Override
                        public void onSuccess(HttpSuccessModel response) {
                            handleOperationResult(response);
                        }

                        @Override
                        public void onFailure(String error) {
                            showOperationMessage(error);
                        }
                    });
        } else if (detail != null && hasId(detail.getPatrol_check_id())) {
            PatrolHisService.patrolCheckDel(detail.getPatrol_check_id(), operationTableDate(),
                    new PatrolHisService.HttpSuccessModelCallback() {
                        @Override
                        public void onSuccess(HttpSuccessModel response) {
                            handleOperationResult(response);
                        }

                        @Override
                        public void onFailure(String error) {
                            showOperationMessage(error);
                        }
                    });
        } else {
            showOperationMessage(getString(R.string.patrol_question_detail_empty));
        }
    }

    /**
     * The loaded record's table date wins over the one passed in the intent; the intent value is
     * used only before a load or when the record has none.
     */
    private String operationTableDate() {
        if (detail != null && !TextUtils.isEmpty(detail.getTable_date())) {
            return detail.getTable_date();
        }
        return tableDate;
    }

    /**
     * Used by actions that remove the record: the message is always shown, and only a "200" code
     * sets `RESULT_OK` and closes the screen.
     */
    private void handleOperationResult(HttpSuccessModel response) {
        String message = response == null || TextUtils.isEmpty(response.getMsg())
                ? getString(R.string.patrol_question_detail_empty) : response.getMsg();
        showOperationMessage(message);
        if (response != null && "200".equals(response.getCode())) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Used by actions that change the record: a "200" code reloads it so counts, people and
     * permissions refresh in place.
     */
    private void handleAuxiliaryOperationResult(HttpSuccessModel response) {
        String message = response == null || TextUtils.isEmpty(response.getMsg())
                ? getString(R.string.patrol_question_detail_empty) : response.getMsg();
        showOperationMessage(message);
        if (response != null && "200".equals(response.getCode())) {
            loadDetail();
        }
    }

    /**
     * A null or empty message falls back to the empty-detail text, so a toast always appears.
     */
    private void showOperationMessage(String message) {
        CustomToast.showCustomToast(mContext, TextUtils.isEmpty(message)
                ? getString(R.string.patrol_question_detail_empty) : message, Gravity.CENTER, 0, 0, 0);
    }

    /**
     * Builds a new centred-bottom assist dialog on each open and closes a previous one still
     * showing. Both member picks are reset to 0 with the grey placeholder. The level starts at the
     * first positive audit level of the record. The level picker appears only when the record has
     * more than one distinct audit level.
     */
    private void showAssistDialog() {
        if (assistDialog != null && assistDialog.isShowing()) {
            assistDialog.dismiss();
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_evaluate_assist, null, false);
        assistDialog = new Dialog(mContext);
        assistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        assistDialog.setContentView(dialogView);
        assistDialog.setCanceledOnTouchOutside(true);
        Window window = assistDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.6f;
            window.setAttributes(params);
        }

        assistCurrentRectifyText = dialogView.findViewById(R.id.assist_current_rectify);
        assistCurrentAuditText = dialogView.findViewById(R.id.assist_current_audit);
        assistAuditLevelPicker = dialogView.findViewById(R.id.assist_level_picker);
        assistAuditLevelValue = dialogView.findViewById(R.id.assist_level_value);
        assistRectifyPersonValue = dialogView.findViewById(R.id.assist_rectify_person_value);
        assistRectifyPersonCount = dialogView.findViewById(R.id.assist_rectify_person_count);
        assistAuditPersonValue = dialogView.findViewById(R.id.assist_audit_person_value);
        assistAuditPersonCount = dialogView.findViewById(R.id.assist_audit_person_count);
        View rectifyRow = dialogView.findViewById(R.id.assist_rectify_person_row);
        View auditRow = dialogView.findViewById(R.id.assist_audit_person_row);
        rectifyRow.setOnClickListener(v -> selectAssistMember(false));
        auditRow.setOnClickListener(v -> selectAssistMember(true));
        assistAuditLevelPicker.setOnClickListener(v -> selectAssistLevel());
        dialogView.findViewById(R.id.assist_cancel).setOnClickListener(v -> assistDialog.dismiss());
        dialogView.findViewById(R.id.assist_confirm).setOnClickListener(v -> submitAssistPerson());

        assistLevel = firstAuditLevel();
        assistRectifyMemberId = 0;
        assistAuditMemberId = 0;
        // The grey #999999 colour marks a placeholder; `onActivityResult` switches the row to
        // #333333 once a member is chosen.
        TextUtil.setMemberDisplayText(assistRectifyPersonValue, assistRectifyPersonCount,
                getString(R.string.evaluate_detail_assist_select));
        assistRectifyPersonValue.setTextColor(Color.parseColor("#999999"));
        assistRectifyPersonCount.setTextColor(Color.parseColor("#999999"));
        TextUtil.setMemberDisplayText(assistAuditPersonValue, assistAuditPersonCount,
                getString(R.string.evaluate_detail_assist_select));
        assistAuditPersonValue.setTextColor(Color.parseColor("#999999"));
        assistAuditPersonCount.setTextColor(Color.parseColor("#999999"));
        assistCurrentRectifyText.setText(currentRectifyText());
        assistCurrentAuditText.setText(currentAuditText(assistLevel));
        assistAuditLevelPicker.setVisibility(auditLevelCount() > 1 ? View.VISIBLE : View.GONE);
        assistAuditLevelValue.setText(auditLevelName(assistLevel));
        assistDialog.show();
        Window shownWindow = assistDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            shownWindow.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Opens the member-selection screen with an empty pre-selection. The request code tells
     * `onActivityResult` whether the pick is for the rectify row or the audit row.
     */
    private void selectAssistMember(boolean audit) {
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("toWhere", "evaluateAssist");
        intent.putExtra("selectedMemberList", new ArrayList<Integer>());
        startActivityForResult(intent, audit ? ASSIST_AUDIT_SELECT_MEMBER_REQUEST : ASSIST_SELECT_MEMBER_REQUEST);
    }

    /**
     * Lists the distinct audit levels as labels. If the current level is not among them, `indexOf`
     * returns -1 and the picker starts at index 0. Picking a level updates the label and the
     * "current auditors" line for that level.
     */
    private void selectAssistLevel() {
        List<Integer> levels = auditLevels();
        String[] labels = new String[levels.size()];
        for (int i = 0; i < levels.size(); i++) {
            labels[i] = auditLevelName(levels.get(i));
        }
        int selected = Math.max(0, levels.indexOf(assistLevel));
        CommonDialog.showPickerDialog(mContext, getString(R.string.evaluate_detail_assist_level), null,
                labels, selected, position -> {
                    assistLevel = levels.get(position);
                    assistAuditLevelValue.setText(auditLevelName(assistLevel));
                    assistCurrentAuditText.setText(currentAuditText(assistLevel));
                });
    }

    /**
     * Needs at least one picked member and a record with a positive eval or check id. When both
     * members are picked, two separate requests are sent; each success shows its message and
     * reloads the record.
     */
    private void submitAssistPerson() {
        if (assistRectifyMemberId <= 0 && assistAuditMemberId <= 0) {
            showOperationMessage(getString(R.string.evaluate_detail_assist_select));
            return;
        }
        if (detail == null || (!hasId(detail.getPatrol_eval_id()) && !hasId(detail.getPatrol_check_id()))) {
            showOperationMessage(getString(R.string.evaluate_detail_copy_notice));
            return;
        }
        if (assistDialog != null) {
            assistDialog.dismiss();
        }
        if (assistRectifyMemberId > 0) {
            // Rectify assists always go at level 1; only audit assists use the chosen level.
            submitAssistRequest("rectify", assistRectifyMemberId, 1);
        }
        if (assistAuditMemberId > 0) {
            submitAssistRequest("audit", assistAuditMemberId, assistLevel);
        }
    }

    /**
     * Targets the eval record when its id is positive, otherwise the check record. It sends a
     * single member id and a null id list.
     */
    private void submitAssistRequest(String personType, int memberId, int level) {
        PatrolHisService.patrolRecordPersonAdd(hasId(detail.getPatrol_eval_id()) ? "eval" : "check",
                hasId(detail.getPatrol_eval_id()) ? detail.getPatrol_eval_id() : detail.getPatrol_check_id(),
                operationTableDate(), personType, memberId, null, level,
                new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel response) {
                        handleAuxiliaryOperationResult(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        showOperationMessage(error);
                    }
                });
    }

    /**
     * Collects distinct positive levels from the audit people, sorted ascending, and falls back to
     * [1] when there are none. For example, levels 2, 1, 2 and 0 give [1, 2].
     */
    private List<Integer> auditLevels() {
        List<Integer> levels = new ArrayList<>();
        if (detail != null && detail.getAuditPersonList() != null) {
            for (QuestionnaireDetailModel.PersonDTO person : detail.getAuditPersonList()) {
                int level = person == null || person.getLevel() == null ? 0 : person.getLevel();
                if (level > 0 && !levels.contains(level)) {
                    levels.add(level);
                }
            }
        }
        if (levels.isEmpty()) {
            levels.add(1);
        }
        Collections.sort(levels);
        return levels;
    }

    private int auditLevelCount() {
        return auditLevels().size();
    }

    /**
     * Only 2 and 3 have their own names; any other level, including 1 and unexpected values, gets
     * the level-1 name.
     */
    private String auditLevelName(int level) {
        if (level == 2) {
            return getString(R.string.evaluate_detail_assist_level2);
        }
        if (level == 3) {
            return getString(R.string.evaluate_detail_assist_level3);
        }
        return getString(R.string.evaluate_detail_assist_level1);
    }

    /**
     * Joined rectifier names, or "-" when there are none or no record is loaded.
     */
    private String currentRectifyText() {
        return getString(R.string.evaluate_detail_assist_current_rectify,
                first(joinNames(detail == null ? null : detail.getRectifyPersonList()), "-"));
    }

    /**
     * Lists only the auditors whose level equals `level` and whose name is non-empty, joined with
     * "、".
     */
    private String currentAuditText(int level) {
        List<String> names = new ArrayList<>();
        if (detail != null && detail.getAuditPersonList() != null) {
            for (QuestionnaireDetailModel.PersonDTO person : detail.getAuditPersonList()) {
                if (person != null && person.getLevel() != null && person.getLevel() == level
                        && !TextUtils.isEmpty(person.getMember_name())) {
                    names.add(person.getMember_name());
                }
            }
        }
        return getString(R.string.evaluate_detail_assist_current_audit, auditLevelName(level),
                names.isEmpty() ? "-" : TextUtils.join("、", names));
    }

    /**
     * Returns the first positive level in list order, not the smallest. For example, levels 2 then
     * 1 give 2. With none, it returns 1.
     */
    private int firstAuditLevel() {
        if (detail != null && detail.getAuditPersonList() != null) {
            for (QuestionnaireDetailModel.PersonDTO person : detail.getAuditPersonList()) {
                if (person != null && person.getLevel() != null && person.getLevel() > 0) {
                    return person.getLevel();
                }
            }
        }
        return 1;
    }

    /**
     * Clears the earlier copy picks on each open. The dialog handle is kept so the member result
     * can update its text and a successful submit can close it.
     */
    private void showCopyDialog() {
        if (detail == null) {
            return;
        }
        copyMemberIds.clear();
        copyDialog = PatrolCopyDialog.show(mContext, new PatrolCopyDialog.Listener() {
            @Override
            public void onSelectMember() {
                selectCopyMembers();
            }

            @Override
            public void onConfirm() {
                submitCopyMembers(copyMemberIds);
            }
        });
    }

    /**
     * Passes the current copy ids as the pre-selection; the result comes back through
     * `onActivityResult` with `COPY_SELECT_MEMBER_REQUEST`.
     */
    private void selectCopyMembers() {
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("toWhere", "evaluateCopy");
        intent.putExtra("selectedMemberList", new ArrayList<>(copyMemberIds));
        startActivityForResult(intent, COPY_SELECT_MEMBER_REQUEST);
    }

    /**
     * Fails with a message when no members are picked or no record is loaded. Otherwise it sends
     * one "copy" request carrying the whole id list, with member id 0 and level 1.
     */
    private void submitCopyMembers(List<Integer> memberIds) {
        if (memberIds == null || memberIds.isEmpty()) {
            showOperationMessage(getString(R.string.evaluate_detail_copy_select));
            return;
        }
        if (detail == null) {
            showOperationMessage(getString(R.string.evaluate_detail_copy_notice));
            return;
        }
        PatrolHisService.patrolRecordPersonAdd(hasId(detail.getPatrol_eval_id()) ? "eval" : "check",
                hasId(detail.getPatrol_eval_id()) ? detail.getPatrol_eval_id() : detail.getPatrol_check_id(),
                operationTableDate(), "copy", 0, memberIds, 1,
                new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel response) {
                        // The copy dialog stays open on a failed reply so the user can retry with
                        // the same picks.
                        if (response != null && "200".equals(response.getCode())
                                && copyDialog != null) {
                            copyDialog.dismiss();
                        }
                        handleAuxiliaryOperationResult(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        showOperationMessage(error);
                    }
                });
    }

    /**
     * The tab is stored before the adapter check so a later `renderDetail` can reapply it. A null
     * question status counts as 1. Tab 0 keeps every question; tabs 1 to 4 keep only questions
     * whose status equals the tab value.
     */
    private void selectTab(int value) {
        selectedTab = value;
        if (questionAdapter == null) {
            return;
        }
        List<QuestionnaireDetailModel.QuestionDTO> filtered = new ArrayList<>();
        for (QuestionnaireDetailModel.QuestionDTO question : allQuestions) {
            int status = question.getStatus() == null ? 1 : question.getStatus();
            if (value == 0 || status == value) {
                filtered.add(question);
            }
        }
        questionAdapter.setNewInstance(filtered);
        binding.tabAll.setTextColor(value == 0 ? 0xFF00A9FE : 0xFF707070);
        binding.tabRectify.setTextColor(value == 1 ? 0xFFFF2525 : 0xFF707070);
        binding.tabAudit.setTextColor(value == 2 ? 0xFF00A9FE : 0xFF707070);
        binding.tabComplete.setTextColor(value == 3 ? 0xFF43CF7C : 0xFF707070);
        binding.tabVoid.setTextColor(value == 4 ? 0xFF999999 : 0xFF707070);
        binding.tabAll.setTypeface(value == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tabRectify.setTypeface(value == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tabAudit.setTypeface(value == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tabComplete.setTypeface(value == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tabVoid.setTypeface(value == 4 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tabAll.setBackgroundResource(value == 0 ? R.drawable.bg_record_nav_selected : R.drawable.bg_record_nav_normal);
        binding.tabRectify.setBackgroundResource(value == 1 ? R.drawable.bg_record_nav_selected : R.drawable.bg_record_nav_normal);
        binding.tabAudit.setBackgroundResource(value == 2 ? R.drawable.bg_record_nav_selected : R.drawable.bg_record_nav_normal);
        binding.tabComplete.setBackgroundResource(value == 3 ? R.drawable.bg_record_nav_selected : R.drawable.bg_record_nav_normal);
        binding.tabVoid.setBackgroundResource(value == 4 ? R.drawable.bg_record_nav_selected : R.drawable.bg_record_nav_normal);
    }

    /**
     * Does nothing before a record is loaded. Both tabs of the sheet are built up front, so
     * switching tabs only toggles visibility and size. The window size is applied right after
     * `show()` and again after the first layout pass.
     */
    private void showRecordDialog(boolean showBasicInfo) {
        if (detail == null) {
            return;
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_question_record, null, false);
        Dialog dialog = createCommonDialog(dialogView, Gravity.BOTTOM);
        dialogView.findViewById(R.id.dialog_record_tab_basic).setOnClickListener(v -> setRecordDialogTab(dialogView, true, dialog));
        dialogView.findViewById(R.id.dialog_record_tab_process).setOnClickListener(v -> setRecordDialogTab(dialogView, false, dialog));
        dialogView.findViewById(R.id.dialog_record_close).setOnClickListener(v -> dialog.dismiss());

        renderBasicInfoDialog(dialogView.findViewById(R.id.dialog_basic_rows), dialog);
        renderProcessRecordDialog(dialogView);
        setRecordDialogTab(dialogView, showBasicInfo, dialog);
        dialog.show();
        applyRecordDialogWindow(dialog, dialogView, showBasicInfo);
        dialogView.post(() -> applyRecordDialogWindow(dialog, dialogView, showBasicInfo));
    }

    /**
     * Rebuilds the rows from scratch each time. Labels are grey, values dark, and empty fields
     * show the "none" text. The related-record row is added only when an eval or check id is
     * positive.
     */
    private void renderBasicInfoDialog(LinearLayout container, Dialog parentDialog) {
        container.removeAllViews();
        int label = Color.rgb(153, 153, 153);
        int value = Color.rgb(51, 51, 51);
        int blue = Color.rgb(64, 158, 255);
        String empty = getString(R.string.patrol_question_detail_none);
        addBasicInfoRow(container, "组织/门店：", first(detail.getDept_space_name(), detail.getSpace_name()), label, value, null);
        addBasicInfoRow(container, "巡检人：", first(detail.getMember_name(), getString(R.string.patrol_question_detail_auto_ai)), label, value, null);
        addBasicInfoRow(container, "提交时间：", first(detail.getGmt_create(), empty), label, value, null);
        addBasicInfoRow(container, "问题单编号：", first(detail.getSerial_no(), String.valueOf(detail.getId())), label, value,
                sb -> appendColoredText(sb, "  复制", blue));
        addBasicInfoRow(container, "整改人：", first(joinNames(detail.getRectifyPersonList()), empty), label, value, null);
        addBasicInfoRow(container, "整改截止时间：", first(detail.getRectify_expire_full(), empty), label, value, null);
        addBasicInfoRow(container, "一级审核人：", first(joinNames(detail.getAuditPersonList()), empty), label, value, null);
        addBasicInfoRow(container, "抄送给：", first(joinNames(detail.getCopyPersonList()), empty), label, value, null);
        addBasicInfoRow(container, "问题单来源：", sourceName(detail), label, value, null);
        if (hasRelatedRecord()) {
            TextView relatedView = addBasicInfoRow(container, "关联巡检记录：", first(detail.getGmt_create(), empty), label, value, sb -> {
                int start = sb.length();
                sb.append("立即查看");
                sb.setSpan(new RelatedRecordSpan(parentDialog, blue), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            });
            // A `ClickableSpan` receives taps only when the `TextView` uses `LinkMovementMethod`;
            // the transparent highlight hides the pressed-span background.
            relatedView.setMovementMethod(LinkMovementMethod.getInstance());
            relatedView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * Each row is one 32 dp single-line `TextView`, ellipsized at the end, so long values are cut
     * off rather than wrapping. The optional suffix is appended after the value and before the
     * text is set.
     */
    private TextView addBasicInfoRow(LinearLayout container, String key, String value,
                                     int keyColor, int valueColor, BasicRowSuffix suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColoredText(builder, key, keyColor);
        appendColoredText(builder, value, valueColor);
        if (suffix != null) {
            suffix.append(builder);
        }
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setIncludeFontPadding(false);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setText(builder);
        container.addView(textView);
        return textView;
    }

    /**
     * Colours only the part just appended, by spanning from the old length to the new length;
     * earlier spans are left untouched.
     */
    private void appendColoredText(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Lets a caller add extra spans after a row's key and value.
     */
    private interface BasicRowSuffix {
        void append(SpannableStringBuilder builder);
    }

    /**
     * Link span for "view now" in the related-record row. Clicking closes the sheet before opening
     * the record, and drawing keeps the given colour with no underline.
     */
    private class RelatedRecordSpan extends ClickableSpan {
        private final Dialog dialog;
        private final int color;

        private RelatedRecordSpan(Dialog dialog, int color) {
            this.dialog = dialog;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            dialog.dismiss();
            openRelatedRecord();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Inflates one 64 dp row per process item with a 15 dp gap after every row but the last. The
     * timeline line spans the distance between the first and last dots, which is 79 dp per step,
     * the row height plus the gap. For example, three items give a 158 dp line. With zero or one
     * item, the line is hidden and has height 0.
     */
    private void renderProcessRecordDialog(View dialogView) {
        LinearLayout itemContainer = dialogView.findViewById(R.id.process_items);
        List<ProcessItem> items = buildProcessItems();
        for (int i = 0; i < items.size(); i++) {
            ProcessItem item = items.get(i);
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_question_process_record, itemContainer, false);
            ((TextView) row.findViewById(R.id.process_status)).setText(item.status);
            ((TextView) row.findViewById(R.id.process_time)).setText(item.time);
            ((TextView) row.findViewById(R.id.process_member)).setText(item.member);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(64));
            if (i < items.size() - 1) {
                rowParams.bottomMargin = dp(15);
            }
            itemContainer.addView(row, rowParams);
        }
        boolean empty = items.isEmpty();
        View timeline = dialogView.findViewById(R.id.process_timeline);
        View timelineLine = dialogView.findViewById(R.id.process_timeline_line);
        TextView emptyText = dialogView.findViewById(R.id.process_empty);
        timeline.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) timelineLine.getLayoutParams();
        lineParams.width = dp(1);
        lineParams.height = items.size() > 1 ? dp((items.size() - 1) * 79) : 0;
        lineParams.leftMargin = dp(4);
        lineParams.topMargin = dp(9);
        lineParams.bottomMargin = 0;
        timelineLine.setLayoutParams(lineParams);
        timelineLine.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The basic tab lets the content wrap its height. The process tab gives the content weight 1
     * so it fills the fixed-height sheet and its scroll view can scroll. The indicator moves to a
     * fixed 124.5 dp or 231 dp left margin. When the sheet is already showing, the window is
     * resized after the new layout pass.
     */
    private void setRecordDialogTab(View dialogView, boolean showBasicInfo, Dialog dialog) {
        View basicScroll = dialogView.findViewById(R.id.dialog_basic_scroll);
        View processScroll = dialogView.findViewById(R.id.dialog_process_scroll);
        View dialogContent = dialogView.findViewById(R.id.dialog_record_content);
        TextView basicTab = dialogView.findViewById(R.id.dialog_record_tab_basic);
        TextView processTab = dialogView.findViewById(R.id.dialog_record_tab_process);
        View indicator = dialogView.findViewById(R.id.dialog_record_indicator);
        basicScroll.setVisibility(showBasicInfo ? View.VISIBLE : View.GONE);
        processScroll.setVisibility(showBasicInfo ? View.GONE : View.VISIBLE);

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) dialogContent.getLayoutParams();
        if (showBasicInfo) {
            contentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentParams.weight = 0f;
            basicScroll.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            contentParams.height = 0;
            contentParams.weight = 1f;
            processScroll.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        dialogContent.setLayoutParams(contentParams);

        View empty = dialogView.findViewById(R.id.process_empty);
        if (showBasicInfo) {
            empty.setVisibility(View.GONE);
        } else {
            LinearLayout itemContainer = dialogView.findViewById(R.id.process_items);
            // The empty text shows only on the process tab and only when no process rows were
            // added.
            empty.setVisibility(itemContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        }

        basicTab.setTextColor(showBasicInfo ? 0xFF00A9FE : 0xFF333333);
        processTab.setTextColor(showBasicInfo ? 0xFF333333 : 0xFF00A9FE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        params.leftMargin = dp(showBasicInfo ? 124.5f : 231f);
        indicator.setLayoutParams(params);
        if (dialog.isShowing()) {
            dialogView.post(() -> applyRecordDialogWindow(dialog, dialogView, showBasicInfo));
        }
    }

    /**
     * Does nothing until the dialog is showing with a window. It then sets the same height on the
     * root view and the window: wrap for basic info, `RECORD_PROCESS_DIALOG_HEIGHT_DP` converted
     * to px for the process tab.
     */
    private void applyRecordDialogWindow(Dialog dialog, View dialogView, boolean showBasicInfo) {
        Window window = dialog.getWindow();
        if (window == null || !dialog.isShowing()) {
            return;
        }
        int contentHeight = showBasicInfo
                ? ViewGroup.LayoutParams.WRAP_CONTENT : dp(RECORD_PROCESS_DIALOG_HEIGHT_DP);
        ViewGroup.LayoutParams contentParams = dialogView.getLayoutParams();
        contentParams.height = contentHeight;
        dialogView.setLayoutParams(contentParams);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = contentHeight;
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.dimAmount = 0.6f;
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, contentHeight);
    }

    /**
     * Applies the shared window setup from `CommonDialog` first, then sets the dim to 0.6 on top
     * of it.
     */
    private Dialog createCommonDialog(View dialogView, int gravity) {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        dialog.setContentView(dialogView);
        CommonDialog.setWindow(dialog, gravity);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.dimAmount = 0.6f;
            dialog.getWindow().setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Starts with a "created" item when the record has a creation time. It prefers the record's
     * own process list and otherwise merges the records of every question. Records with a null or
     * 0 type are skipped. Status 5 or 6 adds a synthetic complete or void item when no record of
     * type 6 or 3 was found. Items are then sorted by time string, descending.
     */
    private List<ProcessItem> buildProcessItems() {
        List<ProcessItem> items = new ArrayList<>();
        String defaultMember = first(detail.getMember_name(), getString(R.string.patrol_question_detail_none));
        String createdTime = first(detail.getGmt_create(), "");
        if (!createdTime.isEmpty()) {
            items.add(new ProcessItem(getString(R.string.patrol_question_detail_process_created), createdTime, defaultMember));
        }

        List<QuestionnaireDetailModel.RecordDTO> source = detail.getProcessRecordList();
        if (source == null) {
            source = new ArrayList<>();
            if (detail.getQuestionList() != null) {
                for (QuestionnaireDetailModel.QuestionDTO question : detail.getQuestionList()) {
                    if (question != null && question.getRecords() != null) {
                        source.addAll(question.getRecords());
                    }
                }
            }
        }

        boolean hasVoidRecord = false;
        boolean hasCompleteRecord = false;
        for (QuestionnaireDetailModel.RecordDTO record : source) {
            // A null type counts as 0 here and in the flag checks, so type-less records add no
            // item and set no flag.
            if (record == null || (record.getType() == null ? 0 : record.getType()) == 0) {
                continue;
            }
            hasVoidRecord = hasVoidRecord
                    || (record.getType() == null ? 0 : record.getType()) == 3;
            hasCompleteRecord = hasCompleteRecord
                    || (record.getType() == null ? 0 : record.getType()) == 6;
            String member = first(record.getMember_name(), defaultMember);
            String status = processStatus(record, member);
            if (!status.isEmpty()) {
                items.add(new ProcessItem(status, first(record.getGmt_create(), ""), member));
            }
        }

        int status = detail.getStatus() == null ? 2 : detail.getStatus();
        if (status == 5 && !hasCompleteRecord) {
            // The synthetic item uses the modified time, or the creation time when the modified
            // time is empty.
            items.add(new ProcessItem(getString(R.string.patrol_question_detail_process_complete), first(detail.getGmt_modified(), createdTime), defaultMember));
        } else if (status == 6 && !hasVoidRecord) {
            items.add(new ProcessItem(getString(R.string.patrol_question_detail_process_void), first(detail.getGmt_modified(), createdTime), defaultMember));
        }

        // A plain string comparison, so the order is newest first only when the timestamps share
        // one fixed-width format; items with an empty time sort last.
        Collections.sort(items, (o1, o2) -> o2.time.compareTo(o1.time));
        return items;
    }

    /**
     * The server's status text wins. Otherwise types 1 to 5 map to fixed labels, and any other
     * type gets the "created" label.
     */
    private String processStatus(QuestionnaireDetailModel.RecordDTO record, String memberName) {
        if (!TextUtils.isEmpty(record.getStatus_str())) {
            return record.getStatus_str();
        }
        int type = record.getType() == null ? 0 : record.getType();
        if (type == 1) {
            return getString(R.string.patrol_question_detail_process_rectify);
        } else if (type == 2) {
            return getString(R.string.patrol_question_detail_process_audit);
        } else if (type == 3) {
            return getString(R.string.patrol_question_detail_process_void);
        } else if (type == 4) {
            return getString(R.string.patrol_question_detail_process_assist);
        } else if (type == 5) {
            return getString(R.string.patrol_question_detail_process_copy);
        }
        return getString(R.string.patrol_question_detail_process_created);
    }

    private int dp(int value) {
        return dp((float) value);
    }

    /**
     * Rounds to the nearest pixel; for example, 507.5 dp at density 2.75 gives 1395.625 + 0.5,
     * truncated to 1396.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One row of the process timeline; time is the sort key used in `buildProcessItems`.
     */
    private static class ProcessItem {
        private ProcessItem(String status, String time, String member) {
            this.status = status;
            this.time = time;
            this.member = member;
        }

        private final String status;
        private final String time;
        private final String member;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == StaticDataUtils.backToEvaluateDetail && data != null) {
            Serializable selected = data.getSerializableExtra("selectMemberList");
            if (!(selected instanceof List<?>)) {
                return;
            }
            if (requestCode == RESUBMIT_COPY_SELECT_REQUEST) {
                resubmitCopyMemberIds.clear();
                for (Object item : (List<?>) selected) {
                    if (item instanceof Number) {
                        int memberId = ((Number) item).intValue();
                        if (memberId > 0 && !resubmitCopyMemberIds.contains(memberId)) {
                            resubmitCopyMemberIds.add(memberId);
                        }
                    }
                }
                // An empty pick leaves the row text unchanged even though the id list was cleared.
                if (!resubmitCopyMemberIds.isEmpty()) {
                    String text = data.getStringExtra("showText");
                    TextUtil.setMemberDisplayText(resubmitCopyValue, resubmitCopyCount,
                            TextUtils.isEmpty(text) ? TextUtils.join("、", resubmitCopyMemberIds) : text);
                    resubmitCopyValue.setTextColor(Color.parseColor("#333333"));
                    resubmitCopyCount.setTextColor(Color.parseColor("#333333"));
                }
                return;
            }
            if (requestCode == COPY_SELECT_MEMBER_REQUEST) {
                List<Integer> ids = new ArrayList<>();
                for (Object item : (List<?>) selected) {
                    if (item instanceof Number) {
                        int memberId = ((Number) item).intValue();
                        if (memberId > 0 && !ids.contains(memberId)) {
                            ids.add(memberId);
                        }
                    }
                }
                copyMemberIds.clear();
                copyMemberIds.addAll(ids);
                // The ids are stored even when no copy dialog exists; the text is only updated
                // when the handle is set and the pick is non-empty.
                if (copyDialog != null && !copyMemberIds.isEmpty()) {
                    String text = data.getStringExtra("showText");
                    copyDialog.setSelectedText(TextUtils.isEmpty(text)
                            ? TextUtils.join("、", copyMemberIds) : text);
                }
                return;
            }
            // The assist pickers use only the first id of the returned list, and only when it is a
            // number.
            if (requestCode == ASSIST_SELECT_MEMBER_REQUEST || requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST) {
                List<?> selectedList = (List<?>) selected;
                if (selectedList.isEmpty()) {
                    return;
                }
                Object item = selectedList.get(0);
                if (!(item instanceof Number)) {
                    return;
                }
                int memberId = ((Number) item).intValue();
                String text = data.getStringExtra("showText");
                TextView valueView = requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST
                        ? assistAuditPersonValue : assistRectifyPersonValue;
                if (requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST) {
                    assistAuditMemberId = memberId;
                } else {
                    assistRectifyMemberId = memberId;
                }
                TextUtil.setMemberDisplayText(valueView, requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST
                                ? assistAuditPersonCount : assistRectifyPersonCount,
                        TextUtils.isEmpty(text) ? String.valueOf(memberId) : text);
                valueView.setTextColor(Color.parseColor("#333333"));
                (requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST
                        ? assistAuditPersonCount : assistRectifyPersonCount).setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Opens a single question, which needs its template id and a loaded record. The question's own
     * questionnaire id is used when present, otherwise the record id. The assist target is the
     * eval record when its id is positive, otherwise the check record, with id 0 when none exists.
     */
    private void openQuestion(QuestionnaireDetailModel.QuestionDTO question) {
        if (question == null || question.getTemplate_question_id() == null || detail == null) {
            return;
        }
        Intent intent = new Intent(mContext, QuestionDetailActivity.class);
        intent.putExtra("patrol_questionnaire_id",
                String.valueOf(question.getPatrol_questionnaire_id() == null ? detail.getId()
                        : question.getPatrol_questionnaire_id()));
        intent.putExtra("template_question_id", question.getTemplate_question_id());
        intent.putExtra("table_date", detail.getTable_date());
        intent.putExtra("serial_no", detail.getSerial_no());
        boolean hasEval = hasId(detail.getPatrol_eval_id());
        intent.putExtra("assist_record_type", hasEval ? "eval" : "check");
        intent.putExtra("assist_record_id",
                hasEval ? detail.getPatrol_eval_id() : detail.getPatrol_check_id() == null ? 0 : detail.getPatrol_check_id());
        startActivity(intent);
    }

    /**
     * Reads `detail` without a null check, so callers must have a loaded record.
     */
    private boolean hasRelatedRecord() {
        return hasId(detail.getPatrol_eval_id()) || hasId(detail.getPatrol_check_id());
    }

    /**
     * Treats null, 0 and negative ids as absent.
     */
    private boolean hasId(Integer id) {
        return id != null && id > 0;
    }

    /**
     * Picks the target in order: the eval record when patrol type is 1 and the eval id is
     * positive; otherwise the check record when its id is positive; otherwise the eval record. For
     * example, patrol type 2 with both ids set opens the check record. With no positive id,
     * nothing happens.
     */
    private void openRelatedRecord() {
        if (detail == null) {
            return;
        }
        Integer evalId = detail.getPatrol_eval_id();
        Integer checkId = detail.getPatrol_check_id();
        if (Integer.valueOf(1).equals(detail.getPatrolType()) && hasId(evalId)) {
            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("patrol_eval_id", evalId);
            intent.putExtra("record_type", "eval");
            intent.putExtra("table_date", detail.getTable_date());
            startActivity(intent);
        } else if (hasId(checkId)) {
            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
            intent.putExtra("patrol_check_id", checkId);
            intent.putExtra("record_type", "check");
            intent.putExtra("table_date", detail.getTable_date());
            startActivity(intent);
        } else if (hasId(evalId)) {
            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("patrol_eval_id", evalId);
            intent.putExtra("record_type", "eval");
            intent.putExtra("table_date", detail.getTable_date());
            startActivity(intent);
        }
    }

    /**
     * Patrol type 1 selects one of two eval source labels by `eval_patrolType`. Any other patrol
     * type maps `check_patrolType` values 1 to 4 to their labels. Everything else falls back to
     * the auto-AI label.
     */
    private String sourceName(QuestionnaireDetailModel.DataDTO value) {
        if (Integer.valueOf(1).equals(value.getPatrolType())) {
            if (Integer.valueOf(2).equals(value.getEval_patrolType())) {
                return getString(R.string.evaluate_text_32);
            }
            return getString(R.string.evaluate_online);
        }
        if (Integer.valueOf(2).equals(value.getCheck_patrolType())) {
            return getString(R.string.home_offline_spotcheck);
        } else if (Integer.valueOf(1).equals(value.getCheck_patrolType())) {
            return getString(R.string.home_video_spotcheck);
        } else if (Integer.valueOf(3).equals(value.getCheck_patrolType())) {
            return getString(R.string.patrol_capture_check);
        } else if (Integer.valueOf(4).equals(value.getCheck_patrolType())) {
            return getString(R.string.patrol_question_source_video_capture);
        }
        return getString(R.string.patrol_question_detail_auto_ai);
    }

    /**
     * Skips null people and empty names and separates the rest with "、". For example, "A", null,
     * "" and "B" give "A、B". A null or empty list gives "".
     */
    private String joinNames(List<QuestionnaireDetailModel.PersonDTO> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (QuestionnaireDetailModel.PersonDTO person : list) {
            if (person != null && !TextUtils.isEmpty(person.getMember_name())) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(person.getMember_name());
            }
        }
        return builder.toString();
    }

    /**
     * Null and empty strings both count as missing.
     */
    private String first(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * Null and negative counts both become 0, which keeps the derived void count from going wrong
     * on bad data.
     */
    private int safe(Integer value) {
        return value == null ? 0 : Math.max(0, value);
    }
}
