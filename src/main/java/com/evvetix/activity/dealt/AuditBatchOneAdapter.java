/*
 * Binds each row of the batch audit list: its name, a detail label and a nested list of its
 * questions, for which a new AuditBatchTwoAdapter is built on every bind. Taps on a question's
 * choices change its selectType in place, and AuditBatchActivity later reads that value to decide
 * what to submit. Taps on the notice area open an AuditSubmitDialog kept in dialogCache, so
 * activity results can be passed on to it.
 */
package com.evvetix.activity.dealt;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DealtListModel;
import com.evvetix.widget.patrol.AuditSubmitDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditBatchOneAdapter extends BaseQuickAdapter<DealtListModel.DataDTO.ListDTO, BaseViewHolder> {

    // 缓存dialog
    private Map<String, AuditSubmitDialog> dialogCache = new HashMap<>();

    public AuditBatchOneAdapter(int layoutResId, @Nullable List<DealtListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers patrol_type so that AuditBatchActivity's child click listener receives taps on
        // it.
        addChildClickViewIds(R.id.patrol_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DealtListModel.DataDTO.ListDTO listDTO) {
        helper.setText(R.id.store_name, listDTO.getDept_space_name());
        // patrolType 0 shows dealt_detail; every other value shows patrol_detail.
        helper.setText(R.id.patrol_type, listDTO.getPatrolType() == 0 ? getContext().getString(R.string.dealt_detail) : getContext().getString(R.string.patrol_detail));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 设置适配器
        AuditBatchTwoAdapter mAdapter = new AuditBatchTwoAdapter(R.layout.item_audit_batch_level_two_view, listDTO.getQuestionList(), listDTO.getTable_date());
        recyclerView.setAdapter(mAdapter);

        // no_rl sets selectType to 0, or back to -1 if it was already 0; yes_rl does the same with
        // 1. Tapping no while yes is set goes straight from 1 to 0.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO = (DealtListModel.DataDTO.ListDTO.QuestionListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.no_rl) {
                    if (questionListDTO.getSelectType() == 0) {
                        questionListDTO.setSelectType(-1);
                    } else {
                        questionListDTO.setSelectType(0);
                    }
                } else if (view.getId() == R.id.yes_rl) {
                    if (questionListDTO.getSelectType() == 1) {
                        questionListDTO.setSelectType(-1);
                    } else {
                        questionListDTO.setSelectType(1);
                    }
                } else if (view.getId() == R.id.notice_lv) {
                    // 唯一键
                    String key = questionListDTO.getPatrol_questionnaire_id() + "_" + questionListDTO.getTemplate_question_id();
                    // 创建或获取对应的dialog实例
                    AuditSubmitDialog dialog = dialogCache.get(key);
                    // One dialog per questionnaire and template question pair, so reopening the
                    // same question reuses the same instance.
                    if (null == dialog) {
                        dialog = new AuditSubmitDialog();
                        dialogCache.put(key, dialog);
                    }
                    // The listener is replaced on each open; a selection made in the dialog
                    // redraws the inner list.
                    dialog.setOnSelectListener(new AuditSubmitDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected() {
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.showDialog(getContext(), questionListDTO);
                }
                // Every child tap redraws the whole inner list so a toggled choice shows at once.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Every result goes to every cached dialog, whatever its request code.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        for (AuditSubmitDialog dialog : dialogCache.values()) {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
    }

}
