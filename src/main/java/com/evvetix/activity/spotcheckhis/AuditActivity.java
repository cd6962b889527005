/*
 * Screen for entering an audit opinion on an inspection questionnaire, approving or returning it
 * according to the type extra. initData reads the questionnaire id, month, template question id
 * and type from the launching Intent, and initViews then sets the title and click listeners.
 * Optional copy recipients are picked in a member selection screen and come back through
 * onActivityResult. Submitting sends the opinion, type and recipients to SpotCheckService. On code
 * "200" the screen returns backToEvaluateDetail to its caller and closes; otherwise the server
 * message is shown and the user can try again.
 */
package com.evvetix.activity.spotcheckhis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAudit2Binding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.SpotCheckService;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检提交/退回
 */
public class AuditActivity extends BaseNewActivity<ActivityAudit2Binding> {

    /**
     * The activity itself serves as the Context for toasts and intents created inside callbacks.
     */
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityAudit2Binding initBinding() {
        return ActivityAudit2Binding.inflate(getLayoutInflater());
    }

    /**
     * Type 0, the default when the extra is absent, means return and 1 means submit. The value
     * picks both the title and the type sent to the server.
     */
    private int type = 0; //type 1提交 0退回
    private String patrol_questionnaire_id = "";
    private String table_date = "";
    private int template_question_id = 0;
    /**
     * Starts empty, so submitting without choosing recipients sends "[]" as the copy list.
     */
    private List<Integer> copyPersonList=new ArrayList<>();

    @Override
    protected void initData() {
        patrol_questionnaire_id = getIntent().getStringExtra("patrol_questionnaire_id");
        table_date = getIntent().getStringExtra("table_date");
        // A missing or empty table_date falls back to the current month from DateUtil.
        if (table_date==null || table_date.isEmpty()){
            table_date = DateUtil.getCurrentMonth();
        }
        template_question_id = getIntent().getIntExtra("template_question_id",0);
        type = getIntent().getIntExtra("type",0); //type 1提交 0退回
    }

    @Override
    protected void initViews() {

        // The title depends on type, so initData must have run before initViews.
        binding.commonTitle.centerText.setText(getString(type==0?R.string.audit_opinion_fail: R.string.audit_opinion_pass));

        //设置状态栏背景为白色
        StatusBarUtil.setColor(AuditActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(AuditActivity.this, true);

        initClickListeners();

        super.initViews();
    }

    /**
     * 初始化按钮点击事件监听器
     */
    private void initClickListeners() {

        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        binding.action1.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, SelectMemberActivity.class);
            // The selector is started for a result. Its reply is accepted in onActivityResult only
            // with request code reictryToSelectMember and result code backToRecitry.
            intent.putExtra("toWhere","Reictry");
            startActivityForResult(intent,StaticDataUtils.reictryToSelectMember);
        });

        binding.submitBtn.setOnClickListener(v -> {
            submit();
        });
    }

    private void submit(){
        try {
            // The opinion is sent as typed, empty included. Any exception while reading or sending
            // is printed and swallowed, leaving the screen open.
            String yj =binding.yjEt.getText().toString();
            patrolQuestionAudit(yj);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, including a cancelled selection, leaves the
        // previous copy list and its label unchanged.
        if (resultCode == StaticDataUtils.backToRecitry && requestCode == StaticDataUtils.reictryToSelectMember) {
            // The returned list of member ids replaces any earlier selection entirely rather than
            // adding to it.
            copyPersonList = (List<Integer>) data.getSerializableExtra("selectMemberList");
            binding.action1Value.setText(data.getStringExtra("showText"));
        }
    }

    private void patrolQuestionAudit(String opinion) {
        // Recipient ids are sent as the list's toString, so ids 12 and 7 become "[12, 7]".
        SpotCheckService.patrolQuestionAudit(patrol_questionnaire_id,table_date,template_question_id,opinion,type,copyPersonList.toString(), new SpotCheckService.patrolQuestionAuditCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        // Only code "200" counts as success. Any other code shows the server
                        // message and keeps the screen open for another attempt.
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            Intent intent=new Intent();
                            setResult(StaticDataUtils.backToEvaluateDetail,intent);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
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
