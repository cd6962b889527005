/*
 * Renders one row per question in an audit batch: it highlights the yes/no choice, shows whether a
 * notice has been filled in, and fills a nested list with that question's records. The records
 * come from two chained requests, first the question detail and then the record list. The detail's
 * name and deduction are written onto the last record before it is shown. Results are kept in a
 * per-adapter map keyed by questionnaire and question id, so rebinding a row reuses them instead
 * of requesting again.
 */
package com.evvetix.activity.dealt;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.model.DealtListModel;
import com.evvetix.model.QuestionDetailModel;
import com.evvetix.model.QuestionnaireRecordListModel;
import com.evvetix.service.SpotCheckService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditBatchTwoAdapter extends BaseQuickAdapter<DealtListModel.DataDTO.ListDTO.QuestionListDTO, BaseViewHolder> {

    /**
     * A null date is stored as "", so every request built from it gets a non-null date.
     */
    private String table_date;
    /**
     * Holds only successful record lists. A failed or non-"200" request leaves its key absent, so
     * the next bind of that row asks again. An empty list is cached too, so an empty answer is not
     * fetched again.
     */
    private Map<String, List<QuestionnaireRecordListModel.DataDTO.ListDTO>> recordDataCache = new HashMap<>();
    public AuditBatchTwoAdapter(int layoutResId, List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> data, String table_date) {
        super(layoutResId, data);
        this.table_date = table_date == null ? "" : table_date;
        // Registering these ids lets the host's child-click listener receive taps on the no, yes
        // and notice areas.
        addChildClickViewIds(R.id.no_rl,R.id.yes_rl,R.id.notice_lv);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealtListModel.DataDTO.ListDTO.QuestionListDTO item) {
        // selectType 0 marks "no" in red and 1 marks "yes" in blue; any other value leaves both
        // grey with the unselected icons.
        helper.setTextColor(R.id.no_tv, Color.parseColor(item.getSelectType() == 0 ? "#FF2525" : "#333333"));
        helper.setTextColor(R.id.yes_tv, Color.parseColor(item.getSelectType() == 1 ? "#00A9FE" : "#333333"));
        helper.setBackgroundResource(R.id.no_icon, item.getSelectType() == 0 ? R.mipmap.close_btn_10 : R.mipmap.close_btn_9);
        helper.setBackgroundResource(R.id.yes_icon, item.getSelectType() == 1 ? R.mipmap.common_select_icon_4 : R.mipmap.common_select_icon_3);

        // 设置 notice 的文本和颜色
        if (TextUtils.isEmpty(item.getCopyPersonStr()) && TextUtils.isEmpty(item.getOpinion())) {
            // The grey placeholder shows only when both the copied-person string and the opinion
            // are empty; either one alone counts as filled.
            helper.setText(R.id.notice, getContext().getString(R.string.dealt_text_8));
            helper.setTextColor(R.id.notice, Color.parseColor("#999999"));
        } else {
            helper.setText(R.id.notice, getContext().getString(R.string.dealt_filled));
            helper.setTextColor(R.id.notice, Color.parseColor("#00AAFA"));
        }
        // 获取嵌套RecyclerView
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Each bind builds a fresh layout manager and third-level adapter, so records of a
        // previously bound question are not carried into a reused view.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // 禁用变更动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 设置三级适配器
        AuditBatchThreeAdapter mAdapter = new AuditBatchThreeAdapter(R.layout.item_audit_batch_level_three_view,new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // For questionnaire 12 and template question 7 the key is "12_7".
        String cacheKey = item.getPatrol_questionnaire_id()+"_"+item.getTemplate_question_id();
        // 检查缓存
        if (recordDataCache.containsKey(cacheKey)) {
            // 直接使用缓存数据
            mAdapter.replaceData(recordDataCache.get(cacheKey));
        } else {
            // The nested adapter stays empty until the request chain finishes and calls
            // replaceData on it.
            patrolQuestionInfo(item.getPatrol_questionnaire_id()+"",table_date,item.getTemplate_question_id(),mAdapter,cacheKey);
        }

    }

    /**
     * 获取巡检问题详情
     */
    private void patrolQuestionInfo(String  patrol_questionnaire_id,String table_date,int templateQuestionId,AuditBatchThreeAdapter mAdapter, String cacheKey){
        // The record request runs only after a "200" detail response, because the detail's
        // question name and score are written into the records. Exceptions and failures are only
        // printed or ignored, so the row then shows no records.
        SpotCheckService.patrolQuestionInfo(patrol_questionnaire_id,table_date,templateQuestionId, new SpotCheckService.patrolQuestionInfoCallback() {
            @Override
            public void onSuccess(QuestionDetailModel model) {
                try {
                    String code = model.getCode();
                    if (code.hashCode() == 49586 && code.equals("200")) {
                        QuestionDetailModel.DataDTO questionDetailModel = model.getData();
                        patrolQuestionRecord(patrol_questionnaire_id,table_date,templateQuestionId,questionDetailModel,mAdapter,cacheKey);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * 获取巡检问题记录
     */
    private void patrolQuestionRecord(String  patrol_questionnaire_id,String table_date,int templateQuestionId, QuestionDetailModel.DataDTO questionDetailModel, AuditBatchThreeAdapter mAdapter, String cacheKey){
        SpotCheckService.patrolQuestionRecord(patrol_questionnaire_id,table_date,templateQuestionId, new SpotCheckService.patrolQuestionRecordCallback() {
            @Override
            public void onSuccess(QuestionnaireRecordListModel model) {
                try {
                    String code = model.getCode();
                    if (code.hashCode() == 49586 && code.equals("200")) {
                        QuestionnaireRecordListModel.DataDTO cos = model.getData();

                        // A missing list becomes an empty one, so it can still be cached and
                        // handed to the adapter.
                        List<QuestionnaireRecordListModel.DataDTO.ListDTO> mData = cos.getList() != null ? cos.getList() : new ArrayList<>();
                        if (mData != null && !mData.isEmpty()){
                            // Only the last record receives the question name and the formatted
                            // deduction text.
                            QuestionnaireRecordListModel.DataDTO.ListDTO data = mData.get(mData.size() - 1);
                            // 在最后一条记录上设置问题名称和扣分
                            data.setQuestion_str(questionDetailModel.getQuestion().getName());
                            // The question's new score passes through PatrolScoreUtils.abs before
                            // it is placed into the deduct format string.
                            data.setResult_str(getContext().getString(R.string.spotcheck_deduct_format, PatrolScoreUtils.abs(questionDetailModel.getQuestion().getNew_score(), true)));
                        }
                        // 缓存数据
                        recordDataCache.put(cacheKey, mData);
                        // 更新数据
                        mAdapter.replaceData(mData);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }


}
