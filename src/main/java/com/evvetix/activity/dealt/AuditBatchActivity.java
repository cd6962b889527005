/*
 * Runs a batch audit screen: question rows from the "list" extra are shown through
 * AuditBatchOneAdapter, where the user picks a result for each question. Submitting sends one
 * audit request per chosen question through SpotCheckService. Those requests share one-element
 * counter arrays and failedQuestions, and the callback whose count reaches the total decides the
 * outcome. If any question is still unchosen, a result dialog appears and succeeded questions and
 * emptied rows can be pruned from list. Otherwise the chosen template question ids go back to the
 * caller and the screen finishes.
 */
package com.evvetix.activity.dealt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAuditBatchBinding;
import com.evvetix.model.DealtListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.SpotCheckService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.patrol.AuditSubmitNoticeDialog;
import com.evvetix.widget.patrol.AuditSubmitResDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

// 批量审批
public class AuditBatchActivity extends BaseNewActivity<ActivityAuditBatchBinding> {

    private Context mContext;
    private AuditBatchOneAdapter mAdapter;
    /**
     * Rows of questions to audit, replaced in initData by the intent extra; the adapter is built
     * over it, and removeAuditedData removes questions and rows from it in place.
     */
    private List<DealtListModel.DataDTO.ListDTO> list = new ArrayList<>();
    // Questions whose audit request failed in the latest round
    private final Set<DealtListModel.DataDTO.ListDTO.QuestionListDTO> failedQuestions = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Keeps the activity as its own Context for the dialogs, toasts and intents built inside
     * callbacks.
     */
    public AuditBatchActivity() {
        mContext = this;
    }

    @Override
    protected ActivityAuditBatchBinding initBinding() {
        return ActivityAuditBatchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If the extra is absent, list becomes null and the copy loop below is skipped.
        List<DealtListModel.DataDTO.ListDTO> list = (List<DealtListModel.DataDTO.ListDTO>) intent.getSerializableExtra("list");
        this.list = list;
        if (null != list) {
            for (DealtListModel.DataDTO.ListDTO mListDTO : list) {
                if (null != mListDTO.getQuestionList()) {
                    for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : mListDTO.getQuestionList()) {
                        // Each question gets its row's table_date, because patrolQuestionAudit
                        // reads the date from the question itself and not from its row.
                        questionListDTO.setTable_date(mListDTO.getTable_date());
                    }
                }
            }
        }
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.audit_batch_title));
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 设置适配器
        mAdapter = new AuditBatchOneAdapter(R.layout.item_audit_batch_level_one_view, this.list);
        binding.recyclerView.setAdapter(mAdapter);

        // Totals are computed here once and again after each pruning in removeAuditedData.
        calculate();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // The title's back button goes through backAction's check for unsaved input, not straight
        // to finish.
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            backAction();
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DealtListModel.DataDTO.ListDTO listDTO = (DealtListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.patrol_type) {
                    Intent intent = null;
                    // patrolType 0 opens the check record by patrol_check_id and 1 opens the
                    // evaluation record by patrol_eval_id; any other value leaves intent null and
                    // nothing starts.
                    if (listDTO.getPatrolType() == 0) {
                        intent = new Intent(mContext, PatrolDetailActivity.class);
                        intent.putExtra("patrol_check_id", listDTO.getPatrol_check_id());
                        intent.putExtra("record_type", "check");
                        intent.putExtra("table_date", listDTO.getTable_date());
                    } else if (listDTO.getPatrolType() == 1) {
                        intent = new Intent(mContext, PatrolDetailActivity.class);
                        intent.putExtra("patrol_eval_id", listDTO.getPatrol_eval_id());
                        intent.putExtra("record_type", "eval");
                        intent.putExtra("table_date", listDTO.getTable_date());
                    }
                    if (null != intent) {
                        intent.putExtra("toWhere", "dealt");
                        intent.putExtra("isOperate", 1);
                        startActivity(intent);
                    }
                }
            }
        });

        binding.submit.setOnClickListener(v -> {
            // The notice dialog is shown over the full list and hands back two question lists;
            // only their chosen entries are submitted.
            new AuditSubmitNoticeDialog().setOnSelectListener(new AuditSubmitNoticeDialog.OnSelectListener() {
                @Override
                public void onSubmit(List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> leftListData, List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> rightListData) {
                    submitAuditBatch(leftListData, rightListData);
                }

                @Override
                public void onCancel() {
                }
            }).showDialog(mContext, list);
        });
    }


    /**
     * Asks for confirmation before leaving if any question carries input: a selectType other than
     * -1, a non-blank opinion, a non-empty copy person list or a non-blank copy person string. The
     * first such question ends both loops; with no input or an empty list it finishes at once.
     */
    private void backAction() {
        boolean leaveWithData = false;
        for (DealtListModel.DataDTO.ListDTO mListDTO : list) {
            if (null != mListDTO.getQuestionList() && !mListDTO.getQuestionList().isEmpty()) {
                for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : mListDTO.getQuestionList()) {
                    if (questionListDTO.getSelectType() != -1) {
                        leaveWithData = true;
                    } else if (null != questionListDTO.getOpinion() && !questionListDTO.getOpinion().trim().isEmpty()) {
                        leaveWithData = true;
                    } else if (null != questionListDTO.getCopyPersonList() && !questionListDTO.getCopyPersonList().isEmpty()) {
                        leaveWithData = true;
                    } else if (null != questionListDTO.getCopyPersonStr() && !questionListDTO.getCopyPersonStr().trim().isEmpty()) {
                        leaveWithData = true;
                    }
                    if (leaveWithData) {
                        break;
                    }
                }
                if (leaveWithData) {
                    break;
                }
            }
        }
        if (leaveWithData) {
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                    getString(R.string.spotcheck_exit_confirm),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Counts distinct dept_space_id values and all questions for the totals line; rows (dept 7, 3
     * questions), (dept 7, 2) and (dept 9, 1) give 2 and 6. A row with a null question list still
     * adds its id.
     */
    private void calculate() {
        Set<Integer> ids = new HashSet<>();
        int questionCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (null != list.get(i).getQuestionList()) {
                questionCount += list.get(i).getQuestionList().size();
            }
            ids.add(list.get(i).getDept_space_id());
        }
        binding.totalNum.setText(getString(R.string.audit_batch_total_format, ids.size(), questionCount));
    }

    /**
     * 提交批量审批
     */
    private void submitAuditBatch(List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> leftListData, List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> rightListData) {
        // Chosen questions from both lists are merged, left list first; any question still at -1
        // is left out.
        List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> dataList = new ArrayList<>();
        // 收集所有需要处理的数据
        for (DealtListModel.DataDTO.ListDTO.QuestionListDTO listDTO : leftListData) {
            if (listDTO.getSelectType() != -1) {
                dataList.add(listDTO);
            }
        }
        for (DealtListModel.DataDTO.ListDTO.QuestionListDTO listDTO : rightListData) {
            if (listDTO.getSelectType() != -1) {
                dataList.add(listDTO);
            }
        }
        final int totalSubmitCount = dataList.size();
        // With nothing chosen no request is made, and failedQuestions keeps its contents from the
        // previous round.
        if (totalSubmitCount == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.audit_batch_no_submit), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // Cleared before the new round so that removeAuditedData keeps only questions that failed
        // in this round.
        failedQuestions.clear();
        // 记录已完成的请求数，用于判断是否全部完成
        final int[] completedCount = {0};
        // The counters are one-element arrays so that the anonymous callbacks can update them;
        // every request of this round shares the same three arrays.
        final int[] successCount = {0};
        final int[] failCount = {0};

        for (DealtListModel.DataDTO.ListDTO.QuestionListDTO listDTO : dataList) {
            // Requests are started one after another without waiting for any callback here; when
            // the round is over is judged only by the shared count.
            patrolQuestionAudit(listDTO, totalSubmitCount, completedCount, successCount, failCount);
        }
    }

    /**
     * 提交单个问题审批
     */
    private void patrolQuestionAudit(DealtListModel.DataDTO.ListDTO.QuestionListDTO listDTO, final int totalSubmitCount,
                                     final int[] completedCount, final int[] successCount, final int[] failCount) {
        // Sends one question's audit: the questionnaire id as a string, table date, template
        // question id, opinion, the chosen selectType, and the copy person list as its toString
        // text, or "[]" when the list is null.
        SpotCheckService.patrolQuestionAudit("" + listDTO.getPatrol_questionnaire_id(), listDTO.getTable_date(),
                listDTO.getTemplate_question_id(), listDTO.getOpinion(), listDTO.getSelectType(),
                null != listDTO.getCopyPersonList() ? listDTO.getCopyPersonList().toString() : "[]", new SpotCheckService.patrolQuestionAuditCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel mAuditBean) {
                        try {
                            String repCode = mAuditBean.getCode();
                            // Only code "200" counts as success; any other code marks the question
                            // failed, so it stays in the list after pruning.
                            switch (repCode) {
                                case "200":
                                    // 标记成功
                                    successCount[0]++;
                                    break;
                                default:
                                    failCount[0]++;
                                    failedQuestions.add(listDTO);
                                    break;
                            }
                        } catch (Exception e) {
                            // An exception while reading the response, such as a null code
                            // reaching the String switch, is counted as a failure too.
                            e.printStackTrace();
                            failCount[0]++;
                            failedQuestions.add(listDTO);
                        } finally {
                            // 每个请求完成后检查是否所有请求都已完成
                            completedCount[0]++;
                            // Because this runs in finally, every response, good, bad or throwing,
                            // advances the count; without it the total would never be reached and
                            // no result would show.
                            checkAllCompleted(totalSubmitCount, completedCount[0], successCount[0], failCount[0]);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // 网络请求失败
                        failCount[0]++;
                        // A network failure is recorded the same way as a rejected response.
                        failedQuestions.add(listDTO);
                        completedCount[0]++;
                        // 检查是否所有请求都已完成
                        checkAllCompleted(totalSubmitCount, completedCount[0], successCount[0], failCount[0]);
                    }
                });
    }

    /**
     * 检查所有请求是否完成，如果完成则显示结果弹窗
     */
    private void checkAllCompleted(int totalCount, int completedCount, int successCount, int failCount) {
        // Only the callback that brings completedCount up to totalCount shows a result; earlier
        // ones do nothing. auditSubmit counts successes only, so failed requests are not included
        // in the audited number.
        if (completedCount == totalCount) {
            int auditSubmit = successCount;
            // Unchosen questions are counted across the whole list, not only among submitted ones;
            // 5 questions with 3 chosen, 1 of which fails, give auditSubmit 2 and unExecutedCount
            // 2.
            int unExecutedCount = getUnExecutedCount();
            if (unExecutedCount > 0) {
                // 显示已审批数量及剩余待处理问题的弹窗
                String have = getString(R.string.audit_batch_audited_format, auditSubmit);
                // Filled with the number of dept_space_id values that still hold an unchosen
                // question, and the unchosen question count.
                String have2 = getString(R.string.audit_batch_remaining_format, getRemainingStoreCount(), unExecutedCount);
                new AuditSubmitResDialog().setOnDialogActionListener(new AuditSubmitResDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        // Continuing removes every question with a choice, except those whose
                        // request failed, and drops rows left empty. Cancel closes the screen.
                        removeAuditedData();
                        // The list and its question lists changed in place, so the whole adapter
                        // is redrawn.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel leaves without calling setResult here.
                        finish();
                    }
                }).showDialog(mContext, this, have, have2);
            } else {
                // 所有问题已处理完成
                // 显示提示：所有问题已处理完成。
                CustomToast.showCustomToast(mContext, getString(R.string.audit_batch_all_done), Gravity.CENTER, 0, 0, 0);
                // 收集已处理问题的模板问题id集合
                Set<Integer> processedQuestionIds = new HashSet<>();
                // Reached only when no question in list is still at -1. Ids are picked by
                // selectType alone, so a question whose request failed is listed too. The HashSet
                // keeps a template question id once even if several rows hold it.
                for (DealtListModel.DataDTO.ListDTO mListDTO : list) {
                    if (null != mListDTO.getQuestionList()) {
                        for (int index = 0; index < mListDTO.getQuestionList().size(); index++) {
                            DealtListModel.DataDTO.ListDTO.QuestionListDTO model = mListDTO.getQuestionList().get(index);
                            if (model.getSelectType() != -1) {
                                processedQuestionIds.add(model.getTemplate_question_id());
                            }
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("processedQuestionIds", new ArrayList<>(processedQuestionIds));
                setResult(StaticDataUtils.backToDealtWithDataChanged, intent);
                finish();
            }
        }
    }

    // 获取未执行选项的问题项
    private int getUnExecutedCount() {
        int count = 0;
        for (DealtListModel.DataDTO.ListDTO mListDTO : list) {
            if (null != mListDTO.getQuestionList() && !mListDTO.getQuestionList().isEmpty()) {
                for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : mListDTO.getQuestionList()) {
                    if (questionListDTO.getSelectType() == -1) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    // 获取仍有未处理问题的门店数
    private int getRemainingStoreCount() {
        // A row adds its dept_space_id at its first unchosen question and stops scanning; two such
        // rows with the same id count once.
        Set<Integer> ids = new HashSet<>();
        for (DealtListModel.DataDTO.ListDTO mListDTO : list) {
            if (null != mListDTO.getQuestionList() && !mListDTO.getQuestionList().isEmpty()) {
                for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : mListDTO.getQuestionList()) {
                    if (questionListDTO.getSelectType() == -1) {
                        ids.add(mListDTO.getDept_space_id());
                        break;
                    }
                }
            }
        }
        return ids.size();
    }

    // 批量审批成功后需要移除已处理掉的数据
    private void removeAuditedData() {
        // Items to remove are gathered in separate lists and removed after each loop, because
        // removing from a list inside its for-each loop throws ConcurrentModificationException.
        // failedQuestions is identity-based, so the check matches the exact question objects that
        // failed.
        for (DealtListModel.DataDTO.ListDTO mListDTO : this.list) {
            if (null != mListDTO.getQuestionList() && !mListDTO.getQuestionList().isEmpty()) {
                List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> removeList = new ArrayList<>();
                for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : mListDTO.getQuestionList()) {
                    if (questionListDTO.getSelectType() != -1 && !failedQuestions.contains(questionListDTO)) {
                        removeList.add(questionListDTO);
                    }
                }
                mListDTO.getQuestionList().removeAll(removeList);
            }
        }
        // Drops rows whose question list is now null or empty, such as a row whose two questions
        // both succeeded.
        List<DealtListModel.DataDTO.ListDTO> removeList = new ArrayList<>();
        for (DealtListModel.DataDTO.ListDTO mListDTO : this.list) {
            if (null == mListDTO.getQuestionList() || mListDTO.getQuestionList().isEmpty()) {
                removeList.add(mListDTO);
            }
        }
        this.list.removeAll(removeList);

        // Refreshes the totals line for the pruned list.
        calculate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter exists only after initViews, hence the null check; results are passed on so
        // that the adapter's cached audit dialogs get them.
        if (null != mAdapter) {
            mAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
