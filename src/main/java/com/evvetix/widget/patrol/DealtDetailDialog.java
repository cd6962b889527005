/*
 * Shows a bottom-sheet dialog with the details of one to-do item from the server, either as a
 * rectification list or as an audit list. showZgListDialog builds the dialog and starts the
 * matching load, but it does not show the dialog. The dialog appears only after waitDetail returns
 * code "200" with an item that has questions. A DialogState object is shared by the load callback
 * and the click handlers. Clicking a question, the detail button or the batch button starts
 * another activity and cancels the dialog.
 */
package com.evvetix.widget.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.dealt.AuditBatchActivity;
import com.evvetix.activity.dealt.DealtZgListAdapter;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.activity.patrol.QuestionDetailActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogPatrolZgViewBinding;
import com.evvetix.model.DealtListModel;
import com.evvetix.service.DealtService;
import com.evvetix.widget.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DealtDetailDialog {

    /**
     * Called only when the server answers "200" with an empty list, so the caller can react to an
     * item that has nothing left to handle; closing the dialog does not call it.
     */
    public interface OnSelectListener {
        void onAction();
    }

    /**
     * Holds the state of one dialog. currentModel stays null until a load succeeds with a
     * non-empty list, and the click handlers check for null, so clicks made before the data
     * arrives do nothing.
     */
    private static class DialogState {
        private final int listType;
        private final int patrolQuestionnaireId;
        private final OnSelectListener listener;
        private DealtListModel.DataDTO.ListDTO currentModel;

        private DialogState(int listType, int patrolQuestionnaireId, OnSelectListener listener) {
            this.listType = listType;
            this.patrolQuestionnaireId = patrolQuestionnaireId;
            this.listener = listener;
        }
    }
    //显示我的待办条子项详情（整改或审核）

    public static void showZgListDialog(Activity mActivity, int listType, int patrolQuestionnaireId, OnSelectListener onSelectListener) {
        // The dialog is built here but never shown here; listWaitRectify or listWaitAudit shows it
        // once the data is bound.
        Dialog centerDialog = new Dialog(mActivity, R.style.BottomDialog);
        // 绑定布局
        DialogPatrolZgViewBinding centerBinding = DialogPatrolZgViewBinding.inflate(LayoutInflater.from(mActivity));
        centerDialog.setContentView(centerBinding.getRoot());
        DialogState state = new DialogState(listType, patrolQuestionnaireId, onSelectListener);

        // List type 3 takes the rectify request; every other value takes the audit request, which
        // always asks the server for type 4, while updateView still receives the caller's
        // listType.
        if (listType == 3) {
            listWaitRectify(mActivity, centerBinding, centerDialog, state);
        } else {
            listWaitAudit(mActivity, centerBinding, centerDialog, state);
        }

        centerBinding.closeBtn.setOnClickListener(v -> centerDialog.cancel());

        centerBinding.toDetail.setOnClickListener(v -> {
            if (state.currentModel != null) {
                toDetail(mActivity, centerDialog, state.currentModel);
            }
        });

        //去批量审核
        centerBinding.batchBtn.setOnClickListener(v -> {
            // The batch screen takes a list, so the single current item is wrapped in a
            // one-element ArrayList and passed as a Serializable extra.
            if (state.currentModel == null) return;
            List<DealtListModel.DataDTO.ListDTO> list = new ArrayList<>();
            list.add(state.currentModel);
            Intent intent = new Intent(mActivity, AuditBatchActivity.class);
            intent.putExtra("list", (Serializable) list);
            // The result comes back to the calling activity under StaticDataUtils.toAuditBatch;
            // the dialog is cancelled after the launch.
            mActivity.startActivityForResult(intent, StaticDataUtils.toAuditBatch);
            centerDialog.cancel();
        });

        // The window is placed at the bottom before any data arrives, so the sheet opens in the
        // right position when the callback calls show().
        CommonDialog.setWindow(centerDialog, Gravity.BOTTOM);
    }

    /**
     * 更新视图
     */
    private static void updateView(Activity mActivity, DialogPatrolZgViewBinding bind, Dialog centerDialog, int listType, DealtListModel.DataDTO.ListDTO model) {
        //门店名称
        String storeName = model.getDept_space_name();
        // Types 3 and 4 append a suffix to the store name; type 4 also reveals the batch button
        // when there is at least one question. Any other type shows the plain name.
        switch (listType) {
            case 3:
                storeName += mActivity.getString(R.string.dealt_rectify_problem);
                bind.storeName.setText(storeName);
                break;
            case 4:
                storeName += mActivity.getString(R.string.dealt_audit_problem);
                bind.storeName.setText(storeName);
                if (model.getQuestionList().size() > 0) {
                    bind.batchBtn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                bind.storeName.setText(storeName);
        }

        //模版名称
        bind.modelName.setText(mActivity.getString(R.string.dealt_text_9) + safeText(model.getPatrol_template_name()));
        //编号
        bind.serialNo.setText(mActivity.getString(R.string.spotcheck_no) + safeText(model.getSerial_no()));
        //巡检类名
        bind.patrolName.setText(mActivity.getString(model.getPatrolType() == 0 ? R.string.dealt_detail : R.string.patrol_detail));
        //整改截止日期
        if (listType != 4) {
            setRectifyDeadline(mActivity, model, listType, bind.timeStr);
        }

        //显示每种处理列表
        setupRecyclerView(mActivity, listType, bind.recyclerView, model, centerDialog);
    }

    private static String safeText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Shows the rectification deadline only for list type 3, and hides it when the timestamp is
     * null or 0 or cannot be formatted. An overdue suffix is appended when any question has
     * rectify_expire_status 1.
     */
    private static void setRectifyDeadline(Activity mActivity, DealtListModel.DataDTO.ListDTO model, int listType, TextView mTimeStr) {
        mTimeStr.setVisibility(listType == 3 ? View.VISIBLE : View.GONE);
        Long expireTimestamp = model.getRectify_expire_timestamp();
        if (expireTimestamp == null || expireTimestamp == 0) {
            mTimeStr.setVisibility(View.GONE);
            return;
        }
        String t = DateUtil.timestampToStr(expireTimestamp);
        if (TextUtils.isEmpty(t)) {
            mTimeStr.setVisibility(View.GONE);
            return;
        }
        int expireCount = 0;
        // Integer.valueOf(1).equals(...) also covers a null status, which does not count. For
        // example, with statuses 1, 0 and null, expireCount is 1 and the overdue text is appended.
        for (DealtListModel.DataDTO.ListDTO.QuestionListDTO dto : model.getQuestionList()) {
            if (Integer.valueOf(1).equals(dto.getRectify_expire_status())) {
                expireCount++;
            }
        }
        // This is set again after the early returns, so only a formatted deadline reaches this
        // point, and it is visible only for type 3.
        mTimeStr.setVisibility(listType == 3 ? View.VISIBLE : View.GONE);
        mTimeStr.setText(
                mActivity.getString(
                        R.string.dealt_rectify_deadline,
                        t
                )
                        + (expireCount > 0
                        ? mActivity.getString(R.string.dealt_rectify_overdue)
                        : ""
                )
        );

    }

    /**
     * 每种处理列表并设置点击事件
     */
    private static void setupRecyclerView(Activity mActivity, int listType, RecyclerView recyclerView, DealtListModel.DataDTO.ListDTO model, Dialog centerDialog) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //别动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        DealtZgListAdapter mAdapter = new DealtZgListAdapter(R.layout.item_zg_list_item_view, model.getQuestionList());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListType(listType);

        //跳转问题点详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked question supplies its own ids, and the enclosing item supplies the date
            // and serial number.
            DealtListModel.DataDTO.ListDTO.QuestionListDTO p = (DealtListModel.DataDTO.ListDTO.QuestionListDTO) adapter.getData().get(position);

            Intent toQueDetail = new Intent(mActivity, QuestionDetailActivity.class);

            // The questionnaire id is passed as a String, built by concatenating it to an empty
            // string.
            toQueDetail.putExtra("patrol_questionnaire_id", "" + p.getPatrol_questionnaire_id());
            toQueDetail.putExtra("template_question_id", p.getTemplate_question_id());

            toQueDetail.putExtra("table_date", model.getTable_date());
            toQueDetail.putExtra("serial_no", model.getSerial_no());

            // An item counts as an evaluation only when patrol_eval_id is non-null and positive.
            // For example, eval id 0 with check id 15 sends "check" and 15; eval id null with
            // check id null sends "check" and 0.
            boolean isEval = model.getPatrol_eval_id() != null && model.getPatrol_eval_id() > 0;

            toQueDetail.putExtra("assist_record_type", isEval ? "eval" : "check");

            int assistRecordId = 0;
            if (isEval) {
                assistRecordId = model.getPatrol_eval_id();
            } else if (model.getPatrol_check_id() != null) {
                assistRecordId = model.getPatrol_check_id();
            }
            toQueDetail.putExtra("assist_record_id", assistRecordId);
            toQueDetail.putExtra("toWhere", "dealt");
            toQueDetail.putExtra("isOperate", 1);

            // The result returns to the activity under StaticDataUtils.toCheckQuestionDetail; the
            // dialog closes right after the launch.
            mActivity.startActivityForResult(toQueDetail, StaticDataUtils.toCheckQuestionDetail);
            centerDialog.cancel();
        });
    }

    //我的待办中待整改问题列表
    private static void listWaitRectify(Activity mActivity, DialogPatrolZgViewBinding centerBinding, Dialog centerDialog, DialogState state) {
        // Only the first element of the returned list is used. Any other code than "200", and any
        // failure, leaves the dialog unshown with no callback.
        DealtService.waitDetail(state.patrolQuestionnaireId, 3, new DealtService.listCallback() {
            @Override
            public void onSuccess(DealtListModel model) {
                try {
                    String code = model.getCode();
                    if ("200".equals(code)) {
                        if (model.getData().getList().size() > 0) {
                            state.currentModel = model.getData().getList().get(0);
                            updateView(mActivity, centerBinding, centerDialog, state.listType, state.currentModel);

                            // An item with an empty question list is bound but never shown, and
                            // the listener is not called in that case either.
                            if (state.currentModel.getQuestionList().size() > 0) {
                                centerDialog.show();
                            }
                        } else {
                            if (state.listener != null) {
                                state.listener.onAction();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code) {
            }
        });
    }

    //我的待办中待审核问题列表
    private static void listWaitAudit(Activity mActivity, DialogPatrolZgViewBinding centerBinding, Dialog centerDialog, DialogState state) {
        // Same flow as listWaitRectify, but the request always uses type 4.
        DealtService.waitDetail(state.patrolQuestionnaireId, 4, new DealtService.listCallback() {
            @Override
            public void onSuccess(DealtListModel model) {
                try {
                    String code = model.getCode();
                    if ("200".equals(code)) {
                        if (model.getData().getList().size() > 0) {
                            state.currentModel = model.getData().getList().get(0);
                            updateView(mActivity, centerBinding, centerDialog, state.listType, state.currentModel);

                            if (state.currentModel.getQuestionList().size() > 0) {
                                centerDialog.show();
                            }
                        } else {
                            if (state.listener != null) {
                                state.listener.onAction();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code) {
            }
        });
    }

    /**
     * 跳转到详情
     */
    private static void toDetail(Activity mActivity, Dialog centerDialog, DealtListModel.DataDTO.ListDTO model) {
        Intent intent = null;
        // Patrol type 0 opens the check record by patrol_check_id and type 1 opens the evaluation
        // record by patrol_eval_id. Any other type leaves intent null, so nothing starts and the
        // dialog stays open.
        if (model.getPatrolType() == 0) {
            intent = new Intent(mActivity, PatrolDetailActivity.class);
            intent.putExtra("patrol_check_id", model.getPatrol_check_id());
            intent.putExtra("record_type", "check");
            intent.putExtra("table_date", model.getTable_date());
        } else if (model.getPatrolType() == 1) {
            intent = new Intent(mActivity, PatrolDetailActivity.class);
            intent.putExtra("patrol_eval_id", model.getPatrol_eval_id());
            intent.putExtra("record_type", "eval");
            intent.putExtra("table_date", model.getTable_date());
        }
        
        if (intent != null) {
            intent.putExtra("toWhere", "dealt");
            intent.putExtra("isOperate", 1);
            mActivity.startActivity(intent);
            centerDialog.cancel();
        }
    }
}
