/*
 * Screen where a reviewer types an opinion and submits a pass or not-pass decision for one patrol
 * evaluation. On creation it fetches the evaluation's questions into questionList. On submit, each
 * question whose passNot is not -1 becomes a JSON string, and these are sent together with the
 * opinion. The evaluation id, month and decision type come from the launching intent. A successful
 * submit returns the backToEvaluateDetail result code and closes the screen.
 */
package com.evvetix.activity.evaluatehis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAuditBinding;
import com.evvetix.model.PatrolEvalApproveModel;
import com.evvetix.model.PatrolEvalQuestionListModel;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuditActivity extends BaseNewActivity<ActivityAuditBinding> {
    private Context mContext = this;
    /**
     * Decision type from the intent: 0 titles the screen as not-pass and any other value as pass,
     * and the value is sent unchanged with the approval.
     */
    private int type = 0;
    private int patrol_eval_id = 0;
    /**
     * Month of the evaluation; when the intent carries none or an empty string, the current month
     * from DateUtil is used instead.
     */
    private String table_date = "";
    /**
     * Starts empty and is replaced only by a successful fetch, so a submit made before the list
     * arrives sends no questions.
     */
    private List<PatrolEvalQuestionListModel.DataDTO.ListDTO> questionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The question request reads patrol_eval_id and table_date, which initData fills from the
        // intent.
        initApi();
    }

    @Override
    protected ActivityAuditBinding initBinding() {
        return ActivityAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        patrol_eval_id = getIntent().getIntExtra("patrol_eval_id",0);
        String table_date_1 = getIntent().getStringExtra("table_date");
        if (table_date_1 == null || table_date_1.isEmpty()) {
            table_date = DateUtil.getCurrentMonth();
        } else {
            table_date = table_date_1;
        }
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(type == 0 ? getString(R.string.evaluate_audit_not_pass) : getString(R.string.evaluate_audit_pass));
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v->finish());
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    private void initApi() {
        getQuestionList();
    }

    /**
     * 提交
     */
    private void submit() {
        try {

            List<String> question_list = new ArrayList<String>();
            // 组装已审核题目的JSON数据
            try {
                for (int i = 0; i < questionList.size(); i++) {
                    // -1 marks a question with no decision yet; only decided questions are sent,
                    // each with its id, decision, remark, new score and picture list.
                    if (questionList.get(i).getPassNot() != -1) {
                        JSONObject question_item = new JSONObject();
                        question_item.put("id", questionList.get(i).getEval_question_id());
                        question_item.put("passNot", questionList.get(i).getPassNot());
                        question_item.put("remark", questionList.get(i).getRemark());
                        question_item.put("new_score", questionList.get(i).getNew_score());
                        JSONArray pic_list = new JSONArray();
                        for (int j = 0; j < questionList.get(i).getQuestionPicList().size(); j++) {
                            JSONObject pic_item = new JSONObject();
                            pic_item.put("type", questionList.get(i).getQuestionPicList().get(j).getType());
                            pic_item.put("url", questionList.get(i).getQuestionPicList().get(j).getUrl());
                            pic_item.put("raw_type", questionList.get(i).getQuestionPicList().get(j).getRaw_type());
                            pic_list.put(pic_item);
                        }
                        question_item.put("picList", pic_list);
                        question_list.add(question_item.toString());
                    }

                }


            } catch (Exception e) {
                // An exception here ends the loop but keeps the questions already added, and the
                // submission still goes ahead with them.
                e.printStackTrace();
            }



            String yj = binding.yjEt.getText().toString();
            // The opinion is required; an empty field only shows a prompt and nothing is sent.
            if (yj.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.evaluate_audit_input), Gravity.CENTER, 0, 0, 0);
            } else {

                // List.toString joins the JSON strings as "[a, b]", which reads as a JSON array:
                // two decided questions give "[{...}, {...}]", and none gives "[]".
                patrolEvalApprove(yj, question_list.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取问题列表
     */

    private void getQuestionList() {
        PatrolService.patrolEvalQuestionList(patrol_eval_id, table_date, 0, 0, 1, 200, new PatrolService.patrolEvalQuestionListCallback() {
            @Override
            public void onSuccess(PatrolEvalQuestionListModel model) {
                try {
                    // The code is compared as a string; only "200" stores the list, and any other
                    // code shows the server message and leaves the previous list in place.
                    switch (model.getCode()) {
                        case "200":  //成功
                            questionList = model.getData().getList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A request failure only shows its message; questionList keeps its old contents.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);

            }
        });
    }
    /**
     * 提交审核结果
     */

    private void patrolEvalApprove(String opinionStr, String newQuestionList) {
        PatrolService.patrolEvalApprove(patrol_eval_id, table_date, opinionStr, type, newQuestionList, new PatrolService.patrolEvalApproveCallback() {
            @Override
            public void onSuccess(PatrolEvalApproveModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":  //成功
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            Intent intent = new Intent();
                            // The caller receives backToEvaluateDetail as the result code, with an
                            // empty intent, before this screen closes.
                            setResult(StaticDataUtils.backToEvaluateDetail, intent);
                            finish();
                            break;
                        default:
                            // Any other code shows the server message and keeps the screen open,
                            // so the decision can be submitted again.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);

            }
        });
    }

}
