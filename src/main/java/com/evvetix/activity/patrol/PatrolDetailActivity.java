/*
 * Shows one patrol record, either an evaluation or a check as chosen by the record_type extra, and
 * offers the actions its permissions allow. initData reads the extras, initViews hides the
 * evaluation-only parts for checks and builds the adapters, and every onResume calls loadData.
 * loadData fires three or four independent requests, and each callback fills one of the shared
 * lists and redraws only its own part of the screen. For an evaluation, the info response sets
 * evalInfo and permissions, which renderActions and the question filter read; until then the
 * action area stays hidden. Copy, assist, audit, void and delete run through dialogs, other
 * screens and onActivityResult, and each success reloads the record through loadData.
 */
package com.evvetix.activity.patrol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.activity.evaluatehis.AuditActivity;
import com.evvetix.activity.evaluatehis.EvaluateGourpListAdapter;
import com.evvetix.activity.evaluatehis.EvaluateQuestionListAdapter;
import com.evvetix.activity.evaluatehis.EvaluateRecordListAdapter;
import com.evvetix.activity.spotcheckhis.CheckRecordHisListAdapter;
import com.evvetix.common.DataUtil;
import com.evvetix.common.DateUtil;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityPatrolDetailBinding;
import com.evvetix.model.CheckDetailQuestionListModel;
import com.evvetix.model.CheckInfoModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolActionPermissionModel;
import com.evvetix.model.PatrolCheckRecordModel;
import com.evvetix.model.PatrolEvalDetailQuestionListModel;
import com.evvetix.model.PatrolEvalGroupListModel;
import com.evvetix.model.PatrolEvalInfoModel;
import com.evvetix.model.PatrolEvalRecordModel;
import com.evvetix.model.ScoreLevelDataModel;
import com.evvetix.model.SignDataListModel;
import com.evvetix.service.PatrolHisService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.StarView;
import com.evvetix.widget.patrol.PatrolCopyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 巡检记录详情。record_type "eval" shows an evaluation (考评) with its summary, groups, questions
 * and operation records; any other value shows a check (检查) with its questions and records.
 * The summary tab (kp_info) and the record tab (kp_record) switch the two halves of the page.
 */
public class PatrolDetailActivity extends BaseNewActivity<ActivityPatrolDetailBinding> {
    /**
     * Request codes that onActivityResult uses to tell the copy picker, the assist picker and the
     * audit screen apart.
     */
    private static final int COPY_SELECT_MEMBER_REQUEST = 3101;
    private static final int ASSIST_SELECT_MEMBER_REQUEST = 3102;
    private static final int AUDIT_REQUEST = 3103;

    /**
     * The activity itself serves as the Context for intents, Glide, toasts and dialogs.
     */
    private Context mContext = this;
    /**
     * Evaluation is the default; initData also falls back to "eval" when the extra is null or
     * empty.
     */
    private String recordType = "eval";
    /**
     * Only the id that matches recordType is used; 0 means no id was given, and loadData then
     * shows the empty view without sending any request.
     */
    private int patrolEvalId = 0;
    private int patrolCheckId = 0;
    /**
     * Sent with every request; a non-empty table_date in the evaluation info response replaces it
     * for later calls such as modify, audit and delete.
     */
    private String tableDate = "";
    /**
     * "list" when opened from a record list or right after a submit; going back then reports
     * kpBackToStart, which EvaluateSubmitActivity passes on to unwind the patrol screens.
     */
    private String toWhere = "";
    /**
     * Read only by toModify, where 2 becomes cur_eval_type 1 and any other value becomes 0.
     */
    private int type = 0;
    /**
     * 1 when opened from a to-do, where the audit actions are offered; 0 from the history list.
     */
    private int isOperate = 0;
    /**
     * "check_submit" when the submit result dialog opened the record; it changes nothing here.
     */
    private String from = "";

    /**
     * Null until the first successful info response; toModify does nothing while it is null, and
     * renderActions and updateProblemFilter then treat the status as unknown.
     */
    private PatrolEvalInfoModel.DataDTO evalInfo;
    /**
     * Stays null for checks and until the evaluation info arrives, so every can_* flag reads false
     * in renderActions.
     */
    private PatrolActionPermissionModel.DataDTO permissions;
    /**
     * Each response clears and refills these final lists in place. The group, check question and
     * record adapters hold the same list objects, so notifyDataSetChanged is enough for them to
     * show the new contents.
     */
    private final List<PatrolEvalGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    /**
     * Kept unfiltered; the question adapter receives only the filtered copy that
     * updateProblemFilter builds from it.
     */
    private final List<PatrolEvalDetailQuestionListModel.DataDTO.ListDTO> evalQuestionList = new ArrayList<>();
    private final List<CheckDetailQuestionListModel.DataDTO.ListDTO> checkQuestionList = new ArrayList<>();
    private final List<PatrolEvalRecordModel.DataDTO.ListDTO> evalRecordList = new ArrayList<>();
    private final List<PatrolCheckRecordModel.DataDTO.ListDTO> checkRecordList = new ArrayList<>();
    /**
     * Copy recipients picked for the current copy dialog; cleared each time the dialog opens and
     * replaced by every successful picker result.
     */
    private final List<Integer> copyMemberIds = new ArrayList<>();

    /**
     * initLists builds only one set of question and record adapters, so the evaluation or the
     * check set stays null; code for one record type must only touch its own set.
     */
    private EvaluateGourpListAdapter groupAdapter;
    private EvaluateQuestionListAdapter evalQuestionAdapter;
    private QuestionListAdapter checkQuestionAdapter;
    private EvaluateRecordListAdapter evalRecordAdapter;
    private CheckRecordHisListAdapter checkRecordAdapter;
    /**
     * Handle of the last copy dialog shown; it is kept after dismissal, and addPerson dismisses it
     * when a copy succeeds.
     */
    private PatrolCopyDialog.Handle copyDialog;

    /**
     * 0 all, 1 pass, 2 fail, 3 not applicable; passNot is 0, 1 and 2 for the last three.
     */
    private int problemFilterIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPatrolDetailBinding initBinding() {
        return ActivityPatrolDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is missing, hence the null checks that follow
        // each string extra.
        recordType = getIntent().getStringExtra("record_type");
        if (recordType == null || recordType.isEmpty()) {
            recordType = "eval";
        }
        patrolEvalId = getIntent().getIntExtra("patrol_eval_id", 0);
        patrolCheckId = getIntent().getIntExtra("patrol_check_id", 0);
        tableDate = getIntent().getStringExtra("table_date");
        // Callers from the store page and the capture detail send no table_date; the current
        // month is used then, as the audit screen does.
        if (tableDate == null || tableDate.isEmpty()) {
            tableDate = DateUtil.getCurrentMonth();
        }
        toWhere = getIntent().getStringExtra("toWhere");
        if (toWhere == null) {
            toWhere = "";
        }
        // Both default to 0, which means no eval type mapping and no audit actions.
        type = getIntent().getIntExtra("type", 0);
        isOperate = getIntent().getIntExtra("isOperate", 0);
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "";
        }
    }

    @Override
    protected void initViews() {
        // Lets the layout draw under a transparent status bar and switches the status bar to dark
        // icons for the light title bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Evaluations and checks use different titles.
        binding.commonTitle.centerText.setText(getString(isEval() ? R.string.patrol_detail : R.string.dealt_detail));

        binding.recordHeaderCard.setVisibility(isEval() ? View.VISIBLE : View.GONE);
        binding.checkHeaderCard.setVisibility(isEval() ? View.GONE : View.VISIBLE);
        // Groups, the pass filter and the score parts exist only for evaluations.
        binding.problemFilter.setVisibility(isEval() ? View.VISIBLE : View.GONE);
        binding.topRecyclerView.setVisibility(isEval() ? View.VISIBLE : View.GONE);
        binding.summaryScoreRow.setVisibility(isEval() ? View.VISIBLE : View.GONE);
        binding.summaryTemplateCard.setVisibility(isEval() ? View.VISIBLE : View.GONE);
        binding.summaryQuestionCard.setVisibility(isEval() ? View.VISIBLE : View.GONE);
        // The group header waits for groups, the empty view waits for a failure, and the "more"
        // panel waits for a tap.
        binding.summaryGroupHeader.setVisibility(View.GONE);
        binding.noDataView.setVisibility(View.GONE);
        binding.actionViewMore.setVisibility(View.GONE);
        binding.noDataImg.setImageResource(R.mipmap.message_no_pic);

        // initLists must come first: updateProblemFilter feeds evalQuestionAdapter, and the click
        // listeners use the adapters. renderActions with no permissions yet hides the whole action
        // area.
        initLists();
        initClickListeners();
        // Starts on the summary tab, with the filter at "all" and counts of zero until the
        // questions arrive.
        selectTab(0);
        updateProblemFilter();
        renderActions();
        super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the audit, modify and sign screens
        // without explicit result handling, at the cost of re-sending all requests each time.
        loadData();
    }

    private boolean isEval() {
        return "eval".equals(recordType);
    }

    /**
     * Id passed to the service calls that handle both record kinds, such as patrolRecordPersonAdd.
     */
    private int recordId() {
        return isEval() ? patrolEvalId : patrolCheckId;
    }

    private void initLists() {
        groupAdapter = new EvaluateGourpListAdapter(R.layout.item_patrol_group_view, groupList);
        binding.topRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.topRecyclerView.setAdapter(groupAdapter);
        // The position indexes groupList, the same list the adapter shows.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> selectGroup(groupList.get(position)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list lives inside the page's content container; with nested scrolling off, it does
        // not take scroll events for itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Turning off change animations stops rows from cross-fading whenever their data is
        // refreshed.
        if (binding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        if (isEval()) {
            // Starts with its own empty list; updateProblemFilter later swaps in the filtered
            // questions. Showing all groups matches the state selectGroup(null) sets.
            evalQuestionAdapter = new EvaluateQuestionListAdapter(R.layout.item_eval_detail_question_view, new ArrayList<>());
            evalQuestionAdapter.setCurType(0);
            evalQuestionAdapter.setShowAllGroups(true);
            binding.recyclerView.setAdapter(evalQuestionAdapter);
        } else {
            // Given checkQuestionList itself, so getCheckQuestionList only needs
            // notifyDataSetChanged.
            checkQuestionAdapter = new QuestionListAdapter(R.layout.item_check_question_detail_list_view, checkQuestionList);
            binding.recyclerView.setAdapter(checkQuestionAdapter);
        }

        binding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recordList.setNestedScrollingEnabled(false);
        if (isEval()) {
            evalRecordAdapter = new EvaluateRecordListAdapter(R.layout.item_check_record_list_view, evalRecordList);
            binding.recordList.setAdapter(evalRecordAdapter);
        } else {
            checkRecordAdapter = new CheckRecordHisListAdapter(R.layout.item_check_record_list_view, checkRecordList);
            binding.recordList.setAdapter(checkRecordAdapter);
        }
    }

    private void initClickListeners() {
        // Same exit path as the system back key, minus the closing of the "more" panel.
        binding.commonTitle.leftBotton.setOnClickListener(v -> back());
        binding.kpInfoBtn.setOnClickListener(v -> selectTab(0));
        binding.kpRecordBtn.setOnClickListener(v -> selectTab(1));
        // The four filter tabs map to filter indexes 0 to 3: all, pass, fail, not applicable.
        binding.lv1.setOnClickListener(v -> changeProblemFilter(0));
        binding.lv2.setOnClickListener(v -> changeProblemFilter(1));
        binding.lv3.setOnClickListener(v -> changeProblemFilter(2));
        binding.lv4.setOnClickListener(v -> changeProblemFilter(3));
        // "All groups" in the summary clears the group choice and jumps to the record tab.
        binding.summaryGroupAll.setOnClickListener(v -> {
            selectGroup(null);
            selectTab(1);
        });
        // The problem card opens the record tab filtered to failed items, index 2.
        binding.summaryQuestionCard.setOnClickListener(v -> {
            changeProblemFilter(2);
            selectTab(1);
        });
        // Tapping the empty view retries the whole load.
        binding.noDataView.setOnClickListener(v -> loadData());

        // The audit type passed on is 1 for pass and 0 for not pass.
        binding.passBtn.setOnClickListener(v -> toAudit(1));
        binding.noPassBtn.setOnClickListener(v -> toAudit(0));
        // The three modify buttons sit in different action rows and all open the patrol screen
        // again.
        binding.modifyBtn.setOnClickListener(v -> toModify());
        binding.auditModifyBtn.setOnClickListener(v -> toModify());
        binding.resubmitBtn.setOnClickListener(v -> toModify());
        binding.copyBtn.setOnClickListener(v -> showCopyDialog());
        binding.pendingCopyBtn.setOnClickListener(v -> showCopyDialog());
        binding.moreCopyBtn.setOnClickListener(v -> showCopyDialog());
        binding.assistBtn.setOnClickListener(v -> selectAssistMember());
        binding.pendingReviewAssistBtn.setOnClickListener(v -> selectAssistMember());
        binding.cancelBtn.setOnClickListener(v -> confirmCancel());
        binding.pendingCancelBtn.setOnClickListener(v -> confirmCancel());
        binding.moreCancelBtn.setOnClickListener(v -> confirmCancel());
        binding.deleteBtn.setOnClickListener(v -> confirmDelete());
        binding.pendingDeleteBtn.setOnClickListener(v -> confirmDelete());
        binding.moreDeleteBtn.setOnClickListener(v -> confirmDelete());
        // Both "more" buttons open the same panel that holds copy, delete and cancel.
        binding.moreBtn.setOnClickListener(v -> binding.actionViewMore.setVisibility(View.VISIBLE));
        binding.auditMoreBtn.setOnClickListener(v -> binding.actionViewMore.setVisibility(View.VISIBLE));
        binding.moreCloseBtn.setOnClickListener(v -> binding.actionViewMore.setVisibility(View.GONE));
        // Sharing, exporting and browsing are done from the web console; the buttons say so.
        binding.shareBtn.setOnClickListener(v -> showMessage(getString(R.string.evaluate_detail_share_notice)));
        binding.shareRecordBtn.setOnClickListener(v -> showMessage(getString(R.string.evaluate_detail_share_record_notice)));
        binding.exportBtn.setOnClickListener(v -> showMessage(getString(R.string.evaluate_detail_export_notice)));
        binding.browseBtn.setOnClickListener(v -> showMessage(getString(R.string.evaluate_detail_browse_notice)));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open "more" panel first and only leaves on the next press.
        if (binding.actionViewMore.getVisibility() == View.VISIBLE) {
            binding.actionViewMore.setVisibility(View.GONE);
            return;
        }
        back();
    }

    /**
     * From the list opened after a submit, going back returns kpBackToStart so that the submit
     * and add screens close too; from elsewhere the screen just closes.
     */
    private void back() {
        if ("list".equals(toWhere)) {
            // The empty Intent is there only to carry the result code.
            setResult(StaticDataUtils.kpBackToStart, new Intent());
        }
        finish();
    }

    // region 数据

    private void loadData() {
        // An id of 0 means the caller gave none, so no request is sent.
        if (recordId() == 0) {
            showNoData(getString(R.string.patrol_question_detail_empty));
            return;
        }
        // The requests run independently and their callbacks may arrive in any order. All of them
        // use the tableDate held now; a table_date from the info response only applies to later
        // calls.
        if (isEval()) {
            getPatrolInfo();
            getEvalGroupList();
            getEvalQuestionList();
            getEvalRecord();
        } else {
            getCheckInfo();
            getCheckQuestionList();
            getCheckRecord();
        }
    }

    private void getPatrolInfo() {
        PatrolService.getPatrolInfoV3(patrolEvalId, tableDate, new PatrolService.PatrolInfoCallback() {
            @Override
            public void onSuccess(PatrolEvalInfoModel model) {
                // Success needs the code string "200" and a data object; anything else shows the
                // empty view with the server's message.
                if (model != null && "200".equals(model.getCode()) && model.getData() != null) {
                    binding.noDataView.setVisibility(View.GONE);
                    binding.contentScrollView.setVisibility(View.VISIBLE);
                    evalInfo = model.getData();
                    permissions = evalInfo.getAction_permissions();
                    // The server's table date wins over the extra or the current-month fallback.
                    if (!TextUtils.isEmpty(evalInfo.getTable_date())) {
                        tableDate = evalInfo.getTable_date();
                    }
                    // Info is drawn before the actions, because renderActions reads the status
                    // from evalInfo.
                    renderEvalInfo();
                    renderActions();
                } else {
                    // A null model shows the parse-error text; an empty message falls back to the
                    // default text inside showNoData.
                    showNoData(model == null ? getString(R.string.common_parse_error) : model.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed info request hides the whole page, while failures of the list requests
                // only show a toast.
                showNoData(error);
            }
        });
    }

    private void getEvalGroupList() {
        // Fetches a single page of up to 200 groups.
        PatrolService.patrolEvalGroupList(patrolEvalId, tableDate, 1, 200, new PatrolService.patrolEvalGroupListCallback() {
            @Override
            public void onSuccess(PatrolEvalGroupListModel model) {
                if (model == null || !"200".equals(model.getCode()) || model.getData() == null) {
                    return;
                }
                // Cleared in place because groupAdapter holds this list object.
                groupList.clear();
                if (model.getData().getList() != null) {
                    groupList.addAll(model.getData().getList());
                }
                // Clearing the flags and calling selectGroup(null) means each reload drops the
                // user's group choice and shows every group again.
                for (PatrolEvalGroupListModel.DataDTO.ListDTO group : groupList) {
                    group.setSelect(false);
                }
                selectGroup(null);
                groupAdapter.notifyDataSetChanged();
                // The question adapter receives the groups as well; together with
                // renderGroupSummary this keeps the summary and the list in step.
                evalQuestionAdapter.setGroupList(groupList);
                renderGroupSummary();
            }

            @Override
            public void onFailure(String error) {
                showMessage(error);
            }
        });
    }

    private void getEvalQuestionList() {
        PatrolService.patrolEvalDetailQuestionList(patrolEvalId, tableDate, 0, 0, 1, 1000, new PatrolService.patrolEvalDetailQuestionListCallback() {
            @Override
            public void onSuccess(PatrolEvalDetailQuestionListModel model) {
                if (model == null || !"200".equals(model.getCode()) || model.getData() == null) {
                    return;
                }
                // Both the filter and the summary count from this full list, so it is refilled
                // before either runs.
                evalQuestionList.clear();
                if (model.getData().getList() != null) {
                    evalQuestionList.addAll(model.getData().getList());
                }
                // Rebuilds the filtered list with the current filter index, so a reload keeps the
                // chosen filter.
                updateProblemFilter();
                renderQuestionSummary();
            }

            @Override
            public void onFailure(String error) {
                showMessage(error);
            }
        });
    }

    private void getEvalRecord() {
        PatrolService.patrolEvalRecord(patrolEvalId, tableDate, new PatrolService.patrolEvalRecordCallback() {
            @Override
            public void onSuccess(PatrolEvalRecordModel model) {
                if (model == null || !"200".equals(model.getCode()) || model.getData() == null) {
                    return;
                }
                evalRecordList.clear();
                if (model.getData().getList() != null) {
                    evalRecordList.addAll(model.getData().getList());
                }
                // The record card stays hidden when there are no operation records.
                evalRecordAdapter.notifyDataSetChanged();
                binding.summaryRecordCard.setVisibility(evalRecordList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(String error) {
                showMessage(error);
            }
        });
    }

    private void getCheckInfo() {
        PatrolHisService.patrolCheckInfoV3(patrolCheckId, tableDate, new PatrolHisService.patrolCheckInfoCallback() {
            @Override
            public void onSuccess(CheckInfoModel model) {
                // Same success rule as the evaluation info: code "200" and non-null data.
                if (model != null && "200".equals(model.getCode()) && model.getData() != null) {
                    binding.noDataView.setVisibility(View.GONE);
                    binding.contentScrollView.setVisibility(View.VISIBLE);
                    renderCheckInfo(model.getData());
                } else {
                    showNoData(model == null ? getString(R.string.common_parse_error) : model.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                showNoData(error);
            }
        });
    }

    private void getCheckQuestionList() {
        PatrolHisService.patrolCheckQuestionList(patrolCheckId, tableDate, new PatrolHisService.patrolCheckQuestionListCallback() {
            @Override
            public void onSuccess(CheckDetailQuestionListModel model) {
                if (model == null || !"200".equals(model.getCode()) || model.getData() == null) {
                    return;
                }
                checkQuestionList.clear();
                if (model.getData().getList() != null) {
                    checkQuestionList.addAll(model.getData().getList());
                }
                checkQuestionAdapter.notifyDataSetChanged();
                // The size of the whole check question list is shown through the fail-count text.
                binding.checkQuestionSummary.setText(getString(R.string.patrol_record_fail_count, String.valueOf(checkQuestionList.size())));
            }

            @Override
            public void onFailure(String error) {
                showMessage(error);
            }
        });
    }

    private void getCheckRecord() {
        PatrolHisService.patrolCheckRecord(patrolCheckId, tableDate, new PatrolHisService.patrolCheckRecordCallback() {
            @Override
            public void onSuccess(PatrolCheckRecordModel model) {
                if (model == null || !"200".equals(model.getCode()) || model.getData() == null) {
                    return;
                }
                // Cleared in place because checkRecordAdapter holds this list object.
                checkRecordList.clear();
                if (model.getData().getList() != null) {
                    checkRecordList.addAll(model.getData().getList());
                }
                checkRecordAdapter.notifyDataSetChanged();
                binding.summaryRecordCard.setVisibility(checkRecordList.isEmpty() ? View.GONE : View.VISIBLE);
                // A check's info carries no status, so the latest record's status stands for it.
                binding.checkStatusTv.setText(checkRecordList.isEmpty() ? "" : checkRecordList.get(0).getStatus_str());
            }

            @Override
            public void onFailure(String error) {
                showMessage(error);
            }
        });
    }

    // endregion

    // region 展示

    private void renderEvalInfo() {
        // Called only after evalInfo has been set from a successful response, so data is never
        // null here.
        PatrolEvalInfoModel.DataDTO data = evalInfo;
        // Missing nested objects and null strings all become empty text through text().
        String deptSpaceName = data.getDept_space() == null ? "" : text(data.getDept_space().getName());
        String memberName = data.getMember() == null ? "" : text(data.getMember().getName());
        binding.deptName.setText(deptSpaceName);
        setStatus(binding.statusTv, data.getStatus());
        binding.questionSerial.setText(text(data.getSerial_no()));
        // Integer.valueOf(1).equals keeps a null flag safe; null or any value other than 1 hides
        // the badge.
        binding.isRed.setVisibility(Integer.valueOf(1).equals(data.getHasRedLineQuestion()) ? View.VISIBLE : View.GONE);
        binding.isImportant.setVisibility(Integer.valueOf(1).equals(data.getHasImportantQuestion()) ? View.VISIBLE : View.GONE);

        // An empty score shows "-".
        String score = TextUtils.isEmpty(data.getScore()) ? "-" : data.getScore();
        String templateScore = data.getPatrol_template() == null ? "" : text(data.getPatrol_template().getScore());
        binding.score.setText(score);
        // rateText adds a percent sign when it is missing: "85.5" gives "85.5%", "90%" stays as it
        // is, and null or blank gives "-".
        binding.scorePec.setText(getString(R.string.patrol_record_score_rate, rateText(data.getScoreRate())));
        // Example: score "80" and template score "100" give "80/100"; with no template score only
        // "80" shows.
        binding.scoreDetail.setText(templateScore.isEmpty() ? score : score + "/" + templateScore);

        // First line is the department or space, second is the inspector and the creation time.
        binding.summaryInfo.setText(deptSpaceName + "\n" + memberName + "  " + text(data.getGmt_create()));
        binding.summaryTemplateName.setText(data.getPatrol_template() == null ? "" : text(data.getPatrol_template().getName()));
        binding.summaryTemplateScore.setText(templateScore);

        String opinion = text(data.getOpinion());
        binding.opinion.setText(opinion);
        binding.opinionLv.setVisibility(opinion.isEmpty() ? View.GONE : View.VISIBLE);

        // 评分等级：the same star views and rules as the submit screen.
        PatrolEvalInfoModel.DataDTO.PatrolEvalTemplateConfigCommentAndScoreDTO config = data.getPatrol_eval_template_config3_comment_and_score();
        // Stars show only when a config exists and its level type is neither null nor 0.
        boolean showStar = config != null && config.getScoreLevel_type() != null && config.getScoreLevel_type() != 0;
        binding.starView.setVisibility(showStar ? View.VISIBLE : View.GONE);
        if (showStar) {
            List<ScoreLevelDataModel> scoreLevelDataList = DataUtil.parseScoreLevelData(config.getScore_level_data());
            // rateNumber strips the percent sign for the star rules: " 85.5% " gives "85.5", and
            // null gives "0".
            String rate = rateNumber(data.getScoreRate());
            StarView.updateStarView(mContext, scoreLevelDataList, rate, binding.commonStarView.star1, binding.commonStarView.star2, binding.commonStarView.star3, binding.commonStarView.star4,
                    binding.commonStarView.star5, binding.commonStarView.level, binding.commonStarView.noLevel);
            StarView.updateStarLine(mContext, scoreLevelDataList, binding.commonStarView.level1Lv, binding.commonStarView.level2Lv, binding.commonStarView.level3Lv, binding.commonStarView.level4Lv, binding.commonStarView.level5Lv,
                    binding.commonStarView.num1, binding.commonStarView.num2, binding.commonStarView.num3, binding.commonStarView.num4, binding.commonStarView.num5, binding.commonStarView.num6,
                    binding.commonStarView.levelName1, binding.commonStarView.levelName2, binding.commonStarView.levelName3, binding.commonStarView.levelName4, binding.commonStarView.levelName5);
        }

        // 签名
        String headSign = data.getSignature() == null ? "" : text(data.getSignature().getHead_sign_url());
        // loadImage hides each empty image on its own; the card itself hides only when both
        // signature URLs are empty.
        String inspectorSign = data.getSignature() == null ? "" : text(data.getSignature().getInspector_sign_url());
        loadImage(binding.headSignature, headSign);
        loadImage(binding.inspectorSignature, inspectorSign);
        binding.summarySignatureCard.setVisibility(headSign.isEmpty() && inspectorSign.isEmpty() ? View.GONE : View.VISIBLE);

        // 巡检人与签到签退
        binding.signMember.setText(memberName);
        binding.signTitle.setText(deptSpaceName);
        // Example: a used time of 3725 seconds shows as 01:02:05.
        binding.signDuration.setText(duration(data.getUsedTime()));
        // Type 0 is a sign-in; every other type, null included, counts as a sign-out. A later
        // entry of the same kind replaces an earlier one, so the last one wins.
        SignDataListModel signIn = null;
        SignDataListModel signOut = null;
        if (data.getSignData() != null) {
            for (SignDataListModel sign : data.getSignData()) {
                if (sign == null) {
                    continue;
                }
                if (Integer.valueOf(0).equals(sign.getType())) {
                    signIn = sign;
                } else {
                    signOut = sign;
                }
            }
        }
        // A missing sign-in or sign-out hides its whole row.
        bindSign(signIn, binding.signInRow, binding.signInText, binding.signInLocation, binding.signHeadImg);
        bindSign(signOut, binding.signOutRow, binding.signOutText, binding.signOutLocation, binding.signInspectorImg);
        // Always shown for evaluations; renderCheckInfo hides it for checks.
        binding.summaryInspectorCard.setVisibility(View.VISIBLE);
    }

    private void renderCheckInfo(CheckInfoModel.DataDTO data) {
        // The department name for a check comes from the caller's extra, not from the response.
        String deptSpaceName = getIntent().getStringExtra("dept_space_name");
        binding.checkDeptName.setText(deptSpaceName == null ? "" : deptSpaceName);
        binding.checkDeptName.setVisibility(TextUtils.isEmpty(deptSpaceName) ? View.GONE : View.VISIBLE);
        String opinion = text(data.getOpinion());
        binding.opinion.setText(opinion);
        binding.opinionLv.setVisibility(opinion.isEmpty() ? View.GONE : View.VISIBLE);
        Integer needRectify = data.getNeedRectify();
        // A null rectify flag becomes 0, and the rows are redrawn with the new value.
        checkQuestionAdapter.setNeedRectify(needRectify == null ? 0 : needRectify);
        checkQuestionAdapter.notifyDataSetChanged();
        // The summary reuses the department text just set, which may be empty.
        binding.summaryInfo.setText(binding.checkDeptName.getText());
        binding.summaryInspectorCard.setVisibility(View.GONE);
        binding.summarySignatureCard.setVisibility(View.GONE);
        binding.starView.setVisibility(View.GONE);
    }

    private void bindSign(SignDataListModel sign, View row, TextView timeText, TextView locationText, ImageView photo) {
        row.setVisibility(sign == null ? View.GONE : View.VISIBLE);
        if (sign == null) {
            return;
        }
        timeText.setText(text(sign.getGmt_sign()));
        // The format receives longitude first and latitude second, as the sign list shows it.
        locationText.setText(getString(R.string.sign_lat_lng_format, sign.getLongitude(), sign.getLatitude()));
        loadImage(photo, text(sign.getUrl()));
        final SignDataListModel current = sign;
        // Tapping the coordinates opens the sign screen with this entry's type and position.
        locationText.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SignDataActivity.class);
            intent.putExtra("signType", current.getType());
            intent.putExtra("latitude", current.getLatitude());
            intent.putExtra("longitude", current.getLongitude());
            startActivity(intent);
        });
    }

    /**
     * One line per group in the summary, "name (current/score)" as the question list's group
     * header writes it; a tap opens the record tab on that group.
     */
    private void renderGroupSummary() {
        // Old rows are removed first, so a reload does not duplicate them.
        binding.summaryGroupContainer.removeAllViews();
        binding.summaryGroupHeader.setVisibility(groupList.isEmpty() ? View.GONE : View.VISIBLE);
        int padding = dp(8);
        for (PatrolEvalGroupListModel.DataDTO.ListDTO group : groupList) {
            int groupScore = parse(group.getScore());
            // The current score is the group score plus new_score, floored at 0. Example: "10" and
            // "-3" give 7, and "10" and "-12" give 0. A non-integer such as "9.5" parses to 0.
            int current = Math.max(0, groupScore + parse(group.getNew_score()));
            TextView row = new TextView(mContext);
            // The bracket format receives the current score as an int and the group score as text.
            row.setText(text(group.getName()) + getString(R.string.evaluate_detail_score_bracket, current, String.valueOf(groupScore)));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(Color.parseColor("#333333"));
            row.setPadding(0, padding, 0, padding);
            // Each row captures its own group, so the tap selects exactly that group and then
            // shows the record tab.
            row.setOnClickListener(v -> {
                selectGroup(group);
                selectTab(1);
            });
            binding.summaryGroupContainer.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Pass, fail and not-applicable counts for the summary ring, and the share of failed items
     * whose problem is no longer waiting for rectification.
     */
    private void renderQuestionSummary() {
        int pass = 0, fail = 0, na = 0, problems = 0, done = 0;
        for (PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item : evalQuestionList) {
            // A null passNot becomes -1 and is counted in none of the three buckets.
            int passNot = item.getPassNot() == null ? -1 : item.getPassNot();
            if (passNot == 0) {
                pass++;
            } else if (passNot == 1) {
                fail++;
                // Only failed items that carry a questionnaire id count as problems, and a problem
                // counts as done unless its status is "1". Example: three such items with statuses
                // "1", "2" and null give 2/3.
                if (!TextUtils.isEmpty(item.getPatrol_questionnaire_id())) {
                    problems++;
                    if (!"1".equals(item.getStatus())) {
                        done++;
                    }
                }
            } else if (passNot == 2) {
                na++;
            }
        }
        binding.scoreDistribution.setCounts(pass, fail, na);
        binding.summaryPassCount.setText(getString(R.string.patrol_record_pass_count, String.valueOf(pass)));
        binding.summaryFailCount.setText(getString(R.string.patrol_record_fail_count, String.valueOf(fail)));
        binding.summaryNaCount.setText(getString(R.string.patrol_record_na_count, String.valueOf(na)));
        binding.questionProgressNum.setText(done + "/" + problems);
        // With no problems the bar stays empty rather than dividing by zero.
        final float fraction = problems == 0 ? 0f : done / (float) problems;
        // Posted so that the bar's width is measured after layout; before layout getWidth returns
        // 0.
        binding.questionProgressBar.post(() -> {
            ViewGroup.LayoutParams params = binding.questionProgressFill.getLayoutParams();
            params.width = (int) (binding.questionProgressBar.getWidth() * fraction);
            binding.questionProgressFill.setLayoutParams(params);
        });
    }

    private void selectTab(int tab) {
        // Tab 0 is the summary and tab 1 the detail; any other value would hide both.
        binding.summaryContent.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.detailContent.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.kpInfoText.setTextColor(tab == 0 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));
        binding.kpRecordText.setTextColor(tab == 1 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));
        binding.kpInfoText.setTypeface(tab == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.kpRecordText.setTypeface(tab == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.kpInfoIndicator.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.kpRecordIndicator.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        // Each tab switch starts the content at the top.
        binding.contentScrollView.scrollTo(0, 0);
    }

    /**
     * A null group shows every group's questions.
     */
    private void selectGroup(PatrolEvalGroupListModel.DataDTO.ListDTO selected) {
        // For checks evalQuestionAdapter is null, so this early return also keeps the calls below
        // from failing.
        if (!isEval()) {
            return;
        }
        for (PatrolEvalGroupListModel.DataDTO.ListDTO group : groupList) {
            // Compared by identity, so selected must be one of the objects in groupList; null
            // matches none of them.
            group.setSelect(group == selected);
        }
        groupAdapter.notifyDataSetChanged();
        Integer groupId = selected == null ? null : selected.getTemplate_group_id();
        evalQuestionAdapter.setShowAllGroups(selected == null);
        // With no group id the adapter receives 0.
        evalQuestionAdapter.setPatrol_template_group_id(groupId == null ? 0 : groupId);
    }

    private void changeProblemFilter(int index) {
        problemFilterIndex = index;
        updateProblemFilter();
    }

    private void updateProblemFilter() {
        // counts[0] is the total, and counts[1] to counts[3] hold passNot 0, 1 and 2. Example:
        // passNot values 0, 1, 1, 2 and null give 5, 1, 2, 1, and filter index 2 shows the two
        // items with passNot 1.
        int[] counts = new int[4];
        List<PatrolEvalDetailQuestionListModel.DataDTO.ListDTO> shown = new ArrayList<>();
        for (PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item : evalQuestionList) {
            int passNot = item.getPassNot() == null ? -1 : item.getPassNot();
            counts[0]++;
            if (passNot >= 0 && passNot <= 2) {
                counts[passNot + 1]++;
            }
            // Filter index minus one equals the passNot value, so index 0 is the only one that
            // matches everything, including null passNot.
            if (problemFilterIndex == 0 || passNot == problemFilterIndex - 1) {
                shown.add(item);
            }
        }
        binding.problemNum1.setText(String.valueOf(counts[0]));
        binding.problemNum2.setText(String.valueOf(counts[1]));
        binding.problemNum3.setText(String.valueOf(counts[2]));
        binding.problemNum4.setText(String.valueOf(counts[3]));
        View[] indicators = {binding.type1, binding.type2, binding.type3, binding.type4};
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setVisibility(i == problemFilterIndex ? View.VISIBLE : View.INVISIBLE);
        }
        // Null for checks; initViews calls this method for both record kinds, so the check is
        // needed.
        if (evalQuestionAdapter != null) {
            // The adapter takes the filtered list; evalQuestionList itself stays complete.
            evalQuestionAdapter.setNewInstance(shown);
            // Reads whatever evalInfo holds when the filter runs, and -1 while the status is
            // unknown.
            evalQuestionAdapter.setRecordStatus(evalInfo == null || evalInfo.getStatus() == null ? -1 : evalInfo.getStatus());
        }
    }

    /**
     * Which action rows show follows the record's action permissions; with isOperate 1 (opened
     * from a to-do) an evaluation waiting for review (status 2) offers pass and not-pass.
     */
    private void renderActions() {
        // Each flag is true only for an explicit TRUE; a missing permission object or a null flag
        // means no action.
        PatrolActionPermissionModel.DataDTO p = permissions;
        boolean canCopy = p != null && Boolean.TRUE.equals(p.getCan_copy());
        boolean canDelete = p != null && Boolean.TRUE.equals(p.getCan_delete());
        boolean canCancel = p != null && Boolean.TRUE.equals(p.getCan_void());
        boolean canAssist = p != null && Boolean.TRUE.equals(p.getCan_assist());
        boolean canResubmit = p != null && Boolean.TRUE.equals(p.getCan_resubmit());
        boolean canShare = p != null && Boolean.TRUE.equals(p.getCan_share());
        boolean canShareRecord = p != null && Boolean.TRUE.equals(p.getCan_share_record());
        boolean canExport = p != null && Boolean.TRUE.equals(p.getCan_export_pdf());
        boolean canBrowse = p != null && Boolean.TRUE.equals(p.getCan_browse_record());
        boolean canPass = p != null && Boolean.TRUE.equals(p.getCan_pass());
        boolean canReject = p != null && Boolean.TRUE.equals(p.getCan_reject());
        boolean waitReview = evalInfo != null && Integer.valueOf(2).equals(evalInfo.getStatus());
        boolean returned = evalInfo != null && Integer.valueOf(3).equals(evalInfo.getStatus());
        // Example: isOperate 1, status 2 and can_pass true show the audit row. With isOperate 0
        // and status 2 the pending row shows instead, if assist, cancel, copy or delete is
        // allowed.
        boolean audit = isEval() && isOperate == 1 && waitReview && (canPass || canReject);

        binding.auditActionRow.setVisibility(audit ? View.VISIBLE : View.GONE);
        binding.passBtn.setVisibility(canPass ? View.VISIBLE : View.GONE);
        binding.noPassBtn.setVisibility(canReject ? View.VISIBLE : View.GONE);
        binding.auditModifyBtn.setVisibility(canResubmit ? View.VISIBLE : View.GONE);
        binding.auditMoreBtn.setVisibility(canCopy || canDelete || canCancel ? View.VISIBLE : View.GONE);

        // The audit, pending and normal rows exclude one another.
        boolean pending = !audit && waitReview;
        binding.pendingReviewActionRow.setVisibility(pending && (canAssist || canCancel || canCopy || canDelete) ? View.VISIBLE : View.GONE);
        binding.pendingReviewAssistBtn.setVisibility(canAssist ? View.VISIBLE : View.GONE);
        binding.pendingCancelBtn.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        binding.pendingCopyBtn.setVisibility(canCopy ? View.VISIBLE : View.GONE);
        binding.pendingDeleteBtn.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        boolean normal = !audit && !pending;
        binding.actionItemRow.setVisibility(normal ? View.VISIBLE : View.GONE);
        binding.copyBtn.setVisibility(canCopy ? View.VISIBLE : View.GONE);
        binding.assistBtn.setVisibility(canAssist ? View.VISIBLE : View.GONE);
        binding.shareBtn.setVisibility(canShare ? View.VISIBLE : View.GONE);
        binding.shareRecordBtn.setVisibility(canShareRecord ? View.VISIBLE : View.GONE);
        binding.exportBtn.setVisibility(canExport ? View.VISIBLE : View.GONE);
        binding.browseBtn.setVisibility(canBrowse ? View.VISIBLE : View.GONE);
        // A returned record gets the separate resubmit view instead of the modify button.
        binding.modifyBtn.setVisibility(canResubmit && !returned ? View.VISIBLE : View.GONE);
        // Delete and cancel go to the "more" panel in the normal row.
        binding.deleteBtn.setVisibility(View.GONE);
        binding.cancelBtn.setVisibility(View.GONE);
        binding.moreBtn.setVisibility(canDelete || canCancel ? View.VISIBLE : View.GONE);
        binding.moreActionRowTop.setVisibility(canCopy ? View.VISIBLE : View.GONE);
        binding.moreCopyBtn.setVisibility(canCopy ? View.VISIBLE : View.GONE);
        binding.moreActionRowBottom.setVisibility(canDelete || canCancel ? View.VISIBLE : View.GONE);
        binding.moreDeleteBtn.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        binding.moreCancelBtn.setVisibility(canCancel ? View.VISIBLE : View.GONE);

        // A record sent back from review (status 3) is offered for resubmission.
        binding.actionResubmitView.setVisibility(isEval() && returned && canResubmit ? View.VISIBLE : View.GONE);

        // The normal action area shows only when at least one of its buttons, or a "more" entry,
        // is available.
        boolean anyNormal = canCopy || canAssist || canShare || canShareRecord || canExport || canBrowse || canDelete || canCancel || (canResubmit && !returned);
        binding.actionView.setVisibility(normal && anyNormal ? View.VISIBLE : View.GONE);
        binding.actionView2.setVisibility(audit || binding.pendingReviewActionRow.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The outer action area hides when none of its three parts is visible.
        binding.actionSummary.setVisibility(binding.actionView.getVisibility() == View.VISIBLE
                || binding.actionView2.getVisibility() == View.VISIBLE
                || binding.actionResubmitView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    private void showNoData(String message) {
        binding.contentScrollView.setVisibility(View.GONE);
        binding.noDataView.setVisibility(View.VISIBLE);
        // An empty message falls back to the default empty text.
        binding.noDataTv.setText(TextUtils.isEmpty(message) ? getString(R.string.patrol_question_detail_empty) : message);
    }

    // endregion

    // region 操作

    /**
     * type 1 passes and 0 sends back; the audit screen returns backToEvaluateDetail on success.
     */
    private void toAudit(int auditType) {
        // The audit screen receives this record's id and table date plus the pass or not-pass
        // type.
        Intent intent = new Intent(mContext, AuditActivity.class);
        intent.putExtra("patrol_eval_id", patrolEvalId);
        intent.putExtra("table_date", tableDate);
        intent.putExtra("type", auditType);
        // onActivityResult returns early for this request; the reload happens in onResume.
        startActivityForResult(intent, AUDIT_REQUEST);
    }

    /**
     * 修改/重新提交：the evaluation opens again in the patrol screen with its id and table date.
     */
    private void toModify() {
        // Does nothing until the evaluation info has loaded, since the extras below come from it.
        if (evalInfo == null) {
            return;
        }
        Intent intent = new Intent(mContext, PatrolAddActivity.class);
        intent.putExtra("patrol_eval_id", patrolEvalId);
        intent.putExtra("table_date", tableDate);
        // Null ids are sent as 0.
        intent.putExtra("patrol_template_id", evalInfo.getPatrol_template_id() == null ? 0 : evalInfo.getPatrol_template_id());
        intent.putExtra("dept_space_id", evalInfo.getDept_space_id() == null ? 0 : evalInfo.getDept_space_id());
        intent.putExtra("dept_space_name", evalInfo.getDept_space() == null ? "" : evalInfo.getDept_space().getName());
        intent.putExtra("cur_eval_type", type == 2 ? 1 : 0);
        // A patrolType of 1 gives "zxkp"; any other value, null included, gives "xxkp".
        intent.putExtra("toWhere", Integer.valueOf(1).equals(evalInfo.getPatrolType()) ? "zxkp" : "xxkp");
        startActivity(intent);
    }

    private void showCopyDialog() {
        // Closes the "more" panel, which may have opened the dialog.
        binding.actionViewMore.setVisibility(View.GONE);
        // Each dialog starts with no recipients.
        copyMemberIds.clear();
        copyDialog = PatrolCopyDialog.show(mContext, new PatrolCopyDialog.Listener() {
            @Override
            public void onSelectMember() {
                Intent intent = new Intent(mContext, SelectMemberActivity.class);
                intent.putExtra("toWhere", "evaluateCopy");
                // The current selection goes as a new ArrayList so that the picker can pre-select
                // it.
                intent.putExtra("selectedMemberList", new ArrayList<>(copyMemberIds));
                startActivityForResult(intent, COPY_SELECT_MEMBER_REQUEST);
            }

            @Override
            public void onConfirm() {
                // With no recipients the dialog stays open and a toast asks for a choice.
                if (copyMemberIds.isEmpty()) {
                    showMessage(getString(R.string.evaluate_detail_copy_select));
                    return;
                }
                // Copy sends the whole id list with memberId 0 and level 1.
                addPerson("copy", 0, new ArrayList<>(copyMemberIds), 1);
            }
        });
    }

    private void selectAssistMember() {
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("toWhere", "evaluateAssist");
        // The assist picker always starts with nothing selected.
        intent.putExtra("selectedMemberList", new ArrayList<Integer>());
        startActivityForResult(intent, ASSIST_SELECT_MEMBER_REQUEST);
    }

    private void addPerson(String personType, int memberId, List<Integer> memberIds, int level) {
        // One call serves both record kinds; the kind string and recordId pick the record.
        PatrolHisService.patrolRecordPersonAdd(isEval() ? "eval" : "check", recordId(), tableDate, personType, memberId, memberIds, level,
                new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        // The server message is shown whether or not the call succeeded; a null
                        // model shows the default text.
                        showMessage(model == null ? null : model.getMsg());
                        if (model != null && "200".equals(model.getCode())) {
                            // Only a successful copy closes the copy dialog; an assist has no
                            // dialog to close.
                            if (copyDialog != null && "copy".equals(personType)) {
                                copyDialog.dismiss();
                            }
                            loadData();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showMessage(error);
                    }
                });
    }

    private void confirmCancel() {
        confirmOperation(R.string.patrol_question_detail_void_confirm, false);
    }

    private void confirmDelete() {
        confirmOperation(R.string.spotcheck_delete_confirm, true);
    }

    /**
     * Asks first, then voids (delete false) or deletes (delete true) the evaluation or check record.
     */
    private void confirmOperation(int confirmText, boolean delete) {
        // Closes the "more" panel before asking, since its buttons can start this method.
        binding.actionViewMore.setVisibility(View.GONE);
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), getString(confirmText),
                getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSubmit() {
                        // Evaluations and checks use different services and callback types, but
                        // both send the result to afterOperation.
                        if (isEval()) {
                            PatrolService.HttpSuccessModelCallback callback = new PatrolService.HttpSuccessModelCallback() {
                                @Override
                                public void onSuccess(HttpSuccessModel model) {
                                    afterOperation(model, delete);
                                }

                                @Override
                                public void onFailure(String error) {
                                    showMessage(error);
                                }
                            };
                            if (delete) {
                                PatrolService.patrolEvalDel(patrolEvalId, tableDate, callback);
                            } else {
                                PatrolService.patrolEvalCancel(patrolEvalId, tableDate, callback);
                            }
                        } else {
                            PatrolHisService.HttpSuccessModelCallback callback = new PatrolHisService.HttpSuccessModelCallback() {
                                @Override
                                public void onSuccess(HttpSuccessModel model) {
                                    afterOperation(model, delete);
                                }

                                @Override
                                public void onFailure(String error) {
                                    showMessage(error);
                                }
                            };
                            if (delete) {
                                PatrolHisService.patrolCheckDel(patrolCheckId, tableDate, callback);
                            } else {
                                PatrolHisService.patrolCheckCancel(patrolCheckId, tableDate, callback);
                            }
                        }
                    }
                });
    }

    /**
     * A deleted record closes the screen; a cancelled one is shown again with its new status.
     */
    private void afterOperation(HttpSuccessModel model, boolean close) {
        // The message shows on every outcome; only code "200" counts as success.
        showMessage(model == null ? null : model.getMsg());
        if (model != null && "200".equals(model.getCode())) {
            if (close) {
                // After a delete, RESULT_OK goes back to the caller and the screen closes.
                setResult(RESULT_OK);
                finish();
            } else {
                loadData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than backToEvaluateDetail, such as a cancelled picker, change nothing.
        if (resultCode != StaticDataUtils.backToEvaluateDetail) {
            return;
        }
        // The audit screen finished: onResume reloads the record.
        if (requestCode == AUDIT_REQUEST || data == null) {
            return;
        }
        // Keeps only positive numbers, each once, in the order received. Example: [5, 0, 5, 7]
        // gives [5, 7]. A missing or non-list extra gives an empty list.
        Serializable selected = data.getSerializableExtra("selectMemberList");
        List<Integer> ids = new ArrayList<>();
        if (selected instanceof List<?>) {
            for (Object item : (List<?>) selected) {
                if (item instanceof Number && ((Number) item).intValue() > 0 && !ids.contains(((Number) item).intValue())) {
                    ids.add(((Number) item).intValue());
                }
            }
        }
        // The copy selection is replaced even when empty, but the dialog text only changes when
        // there is at least one id.
        if (requestCode == COPY_SELECT_MEMBER_REQUEST) {
            copyMemberIds.clear();
            copyMemberIds.addAll(ids);
            if (copyDialog != null && !ids.isEmpty()) {
                String text = data.getStringExtra("showText");
                // Without showText the ids are joined: [5, 7] becomes "5、7".
                copyDialog.setSelectedText(TextUtils.isEmpty(text) ? TextUtils.join("、", ids) : text);
            }
        } else if (requestCode == ASSIST_SELECT_MEMBER_REQUEST && !ids.isEmpty()) {
            // The assisting person takes over the rectification at level 1.
            addPerson("rectify", ids.get(0), null, 1);
        }
    }

    // endregion

    // region 工具

    /**
     * Status 1 finished, 2 waiting for review, 3 sent back; anything else is cancelled, as in the
     * record list.
     */
    private void setStatus(TextView view, Integer status) {
        // The status colours are finished 1, waiting for review 2, sent back 3, and cancelled for
        // every other value or null.
        if (status != null && status == 1) {
            view.setText(getString(R.string.patrol_finish));
            view.setTextColor(Color.rgb(0x52, 0xC4, 0x1B));
        } else if (status != null && status == 2) {
            view.setText(getString(R.string.evaluate_wait_review));
            view.setTextColor(Color.rgb(0x00, 0x78, 0xFE));
        } else if (status != null && status == 3) {
            view.setText(getString(R.string.evaluate_review_return));
            view.setTextColor(Color.rgb(0xC5, 0x00, 0x00));
        } else {
            view.setText(getString(R.string.patrol_cancel));
            view.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        }
    }

    private void loadImage(ImageView view, String url) {
        // An empty URL hides the image instead of leaving an old or blank picture.
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).into(view);
        }
    }

    // Seconds as HH:mm:ss.
    private String duration(Integer seconds) {
        // Null and negative values show as 00:00:00; hours are not capped at 24.
        int s = seconds == null ? 0 : Math.max(0, seconds);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    private String rateText(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "-";
        }
        String rate = value.trim();
        // Blanks around the value are trimmed before the percent check.
        return rate.endsWith("%") ? rate : rate + "%";
    }

    private String rateNumber(String value) {
        return value == null ? "0" : value.trim().replace("%", "");
    }

    private void showMessage(String message) {
        // Every toast is centred, and an empty message falls back to the default empty text.
        CustomToast.showCustomToast(mContext, TextUtils.isEmpty(message) ? getString(R.string.patrol_question_detail_empty) : message, Gravity.CENTER, 0, 0, 0);
    }

    private int dp(float value) {
        // Example: 8 dp on a density of 3 gives 24 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static int parse(String value) {
        try {
            // "12" gives 12, and null or "" gives 0; a decimal such as "7.5" fails parseInt and
            // also gives 0.
            return Integer.parseInt(value == null || value.isEmpty() ? "0" : value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String text(String value) {
        // Lets the view code write strings without null checks.
        return value == null ? "" : value;
    }

    // endregion
}
