/*
 * Collects the closing inputs of a spot check and posts them, together with the already-answered
 * question list, to SpotCheckService. These inputs are the rectification switch, the assignees,
 * the approvers for each level, the copy recipients, the deadline, the signatures and an optional
 * sign-out. onCreate starts two template requests whose callbacks fill shared fields such as
 * sign_in_out_photo_type, signaType, the audit levels, rectify_expire and the person id lists.
 * initData reads the intent extras and maps toWhere to patrolType, and initViews scores the
 * questions and wires the listeners. The submit button validates and may go through the sign-out
 * dialog first; then submitEva turns the state into JSON strings, and patrolCheckCreate sends them
 * and picks the next screen from toWhere and a stored preference.
 */
package com.evvetix.activity.spotcheck;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.CanvasSignActivity;
import com.evvetix.activity.common.SelectSpaceActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.patrol.OutlineSpaceActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCheckSubmitBinding;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.model.PatrolQuestionPersonModel;
import com.evvetix.model.PatrolTaskCreateModel;
import com.evvetix.service.PatrolService;
import com.evvetix.service.SpotCheckService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.SignDialog;
import com.evvetix.widget.SignedDialog;
import com.evvetix.widget.member.MemberDialog;
import com.evvetix.widget.patrol.CheckSubmitResDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen built on BaseNewActivity with view binding. initData already calls updateSignOutButton,
 * which touches binding, so the binding returned by initBinding must exist before initData runs.
 */
public class CheckSubmitActivity extends BaseNewActivity<ActivityCheckSubmitBinding> {

    /**
     * Both request codes open CanvasSignActivity, and onActivityResult uses them to decide which
     * signature slot receives the returned sign_url.
     */
    private static final int REQUEST_SPACE_SIGN = 2001; // 商铺签字请求码
    private static final int REQUEST_MEMBER_SIGN = 2002; // 巡查人签字请求码
    private Context mContext = this;
    /**
     * Loading dialog created in initViews but shown only by patrolCheckCreate and cancelled in
     * both of its callbacks, so initViews must have run before any submission.
     */
    private Dialog dialog;

    /**
     * Must be present in the intent: initData and initViews switch on it, and a switch on a null
     * String throws NullPointerException. Values other than the three listed leave patrolType at 0
     * and the title unchanged.
     */
    private String toWhere = ""; //来源界面：spdj(视频点检)、xxdj(线下点检)、zpdj(抓拍点检)
    /**
     * Sent only with the default-person request, while dept_space_id is what the create request
     * receives.
     */
    private int dept_id = 0; //商铺id
    private int dept_space_id = 0; //分店id
    private String dept_space_name = "";  //分店名称
    /**
     * Key for both template requests in initApi and for the create request.
     */
    private int patrol_template_id = 0; //点检模板id
    private String patrol_template_name = ""; //点检模板名称

    /**
     * Set by the action5Value switch. It decides whether the assignee, approver, deadline and copy
     * rows are visible, whether submit demands at least one assignee, and whether submitEva builds
     * approvers and recomputes the deadline.
     */
    private int needRectify = 1;  //是否需要整改 1需要、0 不需要
    /**
     * 3 for xxdj, 1 for spdj and 2 for zpdj. Sign-out is required only when this is 3 and the
     * template photo type is 2.
     */
    private int patrolType = 0; // 任务类型(1视频、2抓拍、3线下)
    private int rectifyDeadlineConfig = 0; // 整改截止时间配置（0不设置1提前天数）
    private int rectifyDeadlineEditable = 0; // 整改截止时间是否可编辑
    /**
     * Seconds. It starts from the template config, is shown in action9Value as days and hours, and
     * is recomputed from that text at submit when needRectify is 1. For example, 90000 becomes 1
     * day (90000/86400) and 1 hour ((90000%86400)/3600).
     */
    private int rectify_expire = 0; // 整改截止时间（秒，0表示不设置）

    /**
     * score1, score2 and score3 sum the new_score of failed questions by group: score1 for
     * non-extension questions, score2 for extension questions with pointType other than 0, and
     * score3 for extension questions with pointType 0.
     */
    private int score1 = 0;  //满分1 基础分
    private int score2 = 0;  //满分2
    private int score3 = 0;  //满分3

    /**
     * Filled only for capture checks (zpdj) and passed as the last data argument of the create
     * request; other sources send the empty string.
     */
    private String capture_result_file_id = "";
    /**
     * After a capture submission, true returns to PicCheckDetailActivity and false to
     * HomeActivity; it is also handed to the result dialog.
     */
    private boolean fromPicCheckDetail = false;  //是否是在抓拍点检详情中，若再此界面，结束界面时，返回抓拍点检详情

    /**
     * Copied from the template's sign_type. When it is 1, both signature rows are shown and
     * submitEva refuses to send until both URLs are set; otherwise empty strings are sent in their
     * place.
     */
    private int signaType = 0;  //签字类型  签字类型(0无签字、1签字)
    /**
     * auditType1 is not changed in this class, so the level-one row depends only on needRectify.
     * auditType2 and auditType3 are raised to 1 when the template lists an audit entry of that
     * level.
     */
    private int auditType1 = 1;  //一级审批  1需要、0不需要
    private int auditType2 = 0;  //二级审批  1需要、0不需要
    private int auditType3 = 0;  //三级审批  1需要、0不需要
    /**
     * Set from the template; the value 2 combined with patrolType 3 makes sign-out mandatory
     * before submission.
     */
    private int sign_in_out_photo_type = 0; // 签到签退拍照(0不让上传1拍照上传2定位拍照上传)

    /**
     * Both signature URLs arrive only through onActivityResult, from a non-empty sign_url extra.
     */
    private String head_sign_url = ""; //商店签字URL
    private String inspector_sign_url = ""; //巡查人签字URL
    /**
     * These display strings are rebuilt from scratch on every successful default-person response.
     */
    String auditPersonOneStr = ""; //整改审批人字符串 一级
    String auditPersonTwoStr = ""; //整改审批人字符串 二级
    String auditPersonThreeStr = ""; //整改审批人字符串 三级
    /**
     * The audit_person_type of the last template audit entry, unless an earlier entry has type 5.
     * When it is 5, every new assignee choice triggers a fresh default-person request keyed by the
     * chosen ids.
     */
    int audit_person_type = 0;  //默认审批人员类型
    /**
     * Assignee ids. They are filled from template defaults only while the list is empty and are
     * otherwise replaced in place by the member dialog. Its toString, for example "[3, 7]", is
     * sent both as default_person_id and as the assignee parameter of the create request.
     */
    private List<Integer> questReictryPersonList = new ArrayList<>();  //整改指定人数组
    /**
     * The three level lists and the copy list below are swapped for new lists on each
     * default-person response, so a re-request after an assignee change resets any manual approver
     * and copy choices to the server defaults.
     */
    private List<Integer> questAuditPersonOneList = new ArrayList<>();  //审批指定人数组 一级
    private List<Integer> questAuditPersonTwoList = new ArrayList<>();  //审批指定人数组 二级
    private List<Integer> questAuditPersonThreeList = new ArrayList<>();  //审批指定人数组 三级
    private List<Integer> questCopyPersonList = new ArrayList<>();  //抄送人数组
    /**
     * Answered questions from the intent. passNot 1 marks a failed item that is scored and
     * counted, and passNot -1 items are left out of the submitted payload.
     */
    private List<PatrolQuestionListModel.DataDTO.ListDTO> questionList = new ArrayList<>();

    /**
     * Filled by calculateByQuestion from failed items with scoreType 2 (red line) and 1
     * (important); only their sizes are read, to toggle the badges.
     */
    private List<PatrolQuestionListModel.DataDTO.ListDTO> redLineQuestionList = new ArrayList<>(); // 红线问题列表
    private List<PatrolQuestionListModel.DataDTO.ListDTO> importantQuestionList = new ArrayList<>(); // 要紧问题列表
    // 签到签退信息
    private int signType = 1; // 1表示签退
    /**
     * Sign-in values come from the intent and are sent unchanged. The sign-out values start from
     * the intent and are overwritten by SignDialog, and a signOutLat of 0 is treated as "not
     * signed out".
     */
    private double signInLat = 0; // 签到纬度
    private double signInLng = 0; // 签到经度
    private String signInPhotoPath = ""; // 签到照片路径
    private String signInTime = ""; // 签到时间
    private double signOutLat = 0; // 签退纬度
    private double signOutLng = 0; // 签退经度
    private String signOutPhotoPath = ""; // 签退照片路径
    private String signOutTime = ""; // 签退时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base setup, including the binding the callbacks write
        // to, is done before the template requests can answer.
        initApi();
    }

    @Override
    protected ActivityCheckSubmitBinding initBinding() {
        return ActivityCheckSubmitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        toWhere = getIntent().getStringExtra("toWhere");
        patrol_template_id = getIntent().getIntExtra("patrol_template_id", 0);
        patrol_template_name = getIntent().getStringExtra("patrol_template_name");
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        dept_space_name = getIntent().getStringExtra("dept_space_name");
        // The list must be non-null, because calculateByQuestion and submitEva iterate it
        // directly.
        questionList = (List<PatrolQuestionListModel.DataDTO.ListDTO>) getIntent().getSerializableExtra("questionList");
        fromPicCheckDetail = getIntent().getBooleanExtra("fromPicCheckDetail", false);
        // 接收签到签退数据
        signInLat = getIntent().getDoubleExtra("signInLat", 0);
        // Missing coordinates default to 0, the same value the sign-out checks treat as unsigned.
        signInLng = getIntent().getDoubleExtra("signInLng", 0);
        signInPhotoPath = getIntent().getStringExtra("signInPhotoPath");
        signInTime = getIntent().getStringExtra("signInTime");
        signOutLat = getIntent().getDoubleExtra("signOutLat", 0);
        signOutLng = getIntent().getDoubleExtra("signOutLng", 0);
        signOutPhotoPath = getIntent().getStringExtra("signOutPhotoPath");
        signOutTime = getIntent().getStringExtra("signOutTime");
        // ===== 根据不同来源设置不同的patrolType =====
        switch (toWhere) {
            case "xxdj": // 线下点检
                patrolType = 3;
                break;
            case "spdj": // 视频点检
                patrolType = 1;
                break;
            case "zpdj": // 抓拍点检
                patrolType = 2;
                capture_result_file_id = getIntent().getStringExtra("capture_result_file_id");
                // For capture checks the extra must be non-null for equals to run. An empty id is
                // replaced with a generated random string before it is sent.
                if (capture_result_file_id.equals("")) {
                    capture_result_file_id = Utils.generateRandomStr(10, 0);
                }
                break;
        }
        // At this point sign_in_out_photo_type is still 0, so the title button is hidden.
        // patrolTemplateInfo calls this again once the real photo type arrives.
        updateSignOutButton();
    }

    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);
        //===更改标题===
        switch (toWhere) {
            case "xxdj"://线下点检
                binding.commonTitle.centerText.setText(getString(R.string.spotcheck_submit_offline));
                break;
            case "spdj"://视频点检
                binding.commonTitle.centerText.setText(getString(R.string.spotcheck_submit_video));
                break;
            case "zpdj": //抓拍点检
                binding.commonTitle.centerText.setText(getString(R.string.spotcheck_submit_capture));
                break;
        }
        // Created here, not shown; patrolCheckCreate shows it around the network call.
        this.dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        //===上半部分初始化（申请整改指定人、审批要求人员、截止时间）===
        binding.action5Value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Maps the switch state to 1/0 and refreshes row visibility at once; submitEva
                // later reads needRectify to decide what to send.
                needRectify = isChecked ? 1 : 0;
                updateProblemView();
            }
        });
        //===下半部分初始化（商户负责人签字、巡查人签字）===
        binding.modelName.setText(patrol_template_name);
        binding.deptName.setText(dept_space_name);
        // The store-signature label is formatted with the space type text saved in
        // SharedPreferences, and the same text becomes the canvas screen title.
        binding.spaceSignTv.setText(getString(R.string.spotcheck_store_sign, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)));
        // Both signature rows stay hidden until patrolTemplateInfo reports sign_type 1.
        binding.spaceSignLv.setVisibility(View.GONE);
        binding.actionMemberSignLv.setVisibility(View.GONE);
        //===设置问题描述===
        calculateByQuestion();
        //==更新问题描述===
        updateProblemView();
        //===点击事件===
        initClickListeners();
        super.initViews();
    }

    /**
     * 初始化点击事件监听器
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Does nothing unless sign-out is required. Before sign-out it opens the sign dialog
        // without submitting; afterwards it only shows the recorded sign-out data.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            if (!isSignOutRequired()) {
                return;
            }
            if (signOutLat == 0) {
                signDialog(false);
            } else {
                SignedDialog.showSignDialog(mContext, 1, signOutLat, signOutLng, signOutPhotoPath, signOutTime);
            }
        });
        binding.scoreList.setOnClickListener(v -> {
            // The dialog shows the sum and the three parts; for example, score1 5, score2 3 and
            // score3 2 show a total of 10.
            int totalScore = score1 + score2 + score3;
            CommonDialog.ScoreDesDialog(mContext, getString(R.string.patrol_score_desc, score1, score2, score3), "" + totalScore, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        });
        // 点击空白区域收起键盘
        binding.mainBg.setOnClickListener((v) -> {
            // Hides the soft keyboard only when some view holds focus, since the window token
            // comes from that view.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // 选择人员
        binding.action6.setOnClickListener(v -> toSelectMember(StaticDataUtils.picCheckActionZGRToSelectMember));
        // Each row passes its own request code, which toSelectMember maps to the matching id list
        // and value text view.
        binding.action7.setOnClickListener(v -> toSelectMember(StaticDataUtils.picCheckActionToYJSHSelectMember));
        binding.action8.setOnClickListener(v -> toSelectMember(StaticDataUtils.picCheckActionToEJSHSelectMember));
        binding.action10.setOnClickListener(v -> toSelectMember(StaticDataUtils.picCheckActionToCSRSelectMember));
        binding.action12.setOnClickListener(v -> toSelectMember(StaticDataUtils.picCheckActionToSJSHSelectMember));
        // 选择截止时间
        binding.action9.setOnClickListener((v) -> {
            // Only when the template allows editing: the time dialog receives the current deadline
            // in seconds and writes its text into action9Value, which submitEva parses.
            if (rectifyDeadlineEditable == 1) {
                CommonDialog.showInputTimeDialog(mContext, binding.action9Value, rectify_expire);
            }
        });
        // ===== 门店签字点击事件 =====
        binding.spaceSignLv.setOnClickListener(v -> {
            // Opens the drawing screen for a result titled with the store label; the URL comes
            // back in onActivityResult under REQUEST_SPACE_SIGN.
            Intent intent = new Intent(mContext, CanvasSignActivity.class);
            intent.putExtra("title", binding.spaceSignTv.getText());
            startActivityForResult(intent, REQUEST_SPACE_SIGN);
        });

        // ===== 巡查人签字点击事件 =====
        binding.actionMemberSignLv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CanvasSignActivity.class);
            intent.putExtra("title", getString(R.string.spotcheck_text_22));
            startActivityForResult(intent, REQUEST_MEMBER_SIGN);
        });

        // ===== 提交按钮点击事件 =====
        binding.submitBtn.setOnClickListener(view -> {
            // 如果整改开关打开，检查是否有选择整改责任人
            if (needRectify == 1 && questReictryPersonList.isEmpty()) {
                // With rectification on, an empty assignee list blocks submission. It can be empty
                // when the template supplied no defaults and the user picked nobody.
                CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_rectify_person_required), Gravity.CENTER, 0, 0, 0);
                return;
            }

            // 检查签退（如果需要）
            if (sign_in_out_photo_type == 2 && signOutLat == 0 && patrolType == 3) {
                // 显示签退弹窗
                signDialog(true);
                // Submission is not dropped here: signDialog(true) calls submitEva from its
                // callback once sign-out data is recorded.
                return;
            }
            submitEva();
        });
    }

    /**
     * Both conditions must hold; for example, photo type 2 on a video check (patrolType 1) gives
     * false, so no sign-out is asked.
     */
    private boolean isSignOutRequired() {
        return sign_in_out_photo_type == 2 && patrolType == 3;
    }

    /**
     * Shows or hides the title sign-out button and its label together. The label reflects whether
     * signOutLat is still 0.
     */
    private void updateSignOutButton() {
        boolean required = isSignOutRequired();
        binding.commonTitle.rightBotton.setVisibility(required ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBtnTv.setVisibility(required ? View.VISIBLE : View.GONE);
        if (required) {
            binding.commonTitle.rightBtnTv.setText(getString(signOutLat == 0 ? R.string.patrol_not_signed_out : R.string.patrol_signed_out));
        }
    }

    /**
     * The lambda parameters share the field names, hence the this. prefix on the assignments.
     * shouldSubmit chains straight into submitEva after the fields and label are updated.
     */
    private void signDialog(boolean shouldSubmit) {
        SignDialog.showSignDialog(mContext, signType, (signOutLat, signOutLng, signOutPhotoPath, signOutTime) -> {
            this.signOutLat = signOutLat;
            this.signOutLng = signOutLng;
            this.signOutPhotoPath = signOutPhotoPath;
            this.signOutTime = signOutTime;
            // Refreshes the label before any submission, so the title shows the signed-out state
            // even if submitEva then stops on validation.
            updateSignOutButton();
            if (shouldSubmit) {
                submitEva();
            }
        });
    }

    /**
     * @param requestCode 不同问题点击，跳转到不同人员选择界面 人员选择返回值
     */
    private void toSelectMember(int requestCode) {
        // An unknown request code returns without opening anything.
        List<Integer> selectedIds;   //跳转需要选择的人员列表
        TextView valueView;
        if (requestCode == StaticDataUtils.picCheckActionZGRToSelectMember) {
            selectedIds = questReictryPersonList;
            valueView = binding.action6Value;
        } else if (requestCode == StaticDataUtils.picCheckActionToYJSHSelectMember) {
            selectedIds = questAuditPersonOneList;
            valueView = binding.action7Value;
        } else if (requestCode == StaticDataUtils.picCheckActionToEJSHSelectMember) {
            selectedIds = questAuditPersonTwoList;
            valueView = binding.action8Value;
        } else if (requestCode == StaticDataUtils.picCheckActionToSJSHSelectMember) {
            selectedIds = questAuditPersonThreeList;
            valueView = binding.action12Value;
        } else if (requestCode == StaticDataUtils.picCheckActionToCSRSelectMember) {
            selectedIds = questCopyPersonList;
            valueView = binding.action10Value;
        } else {
            return;
        }

        // Opens a multi-select member dialog, preselected with the ids already in the chosen list
        // and loading people through the member list API.
        MemberDialog memberDialog = new MemberDialog().setMultiSelect(true).setUseMemberListApi(true).setSelectedMemberIds(selectedIds);
        memberDialog.setOnSelectListener(new MemberDialog.OnSelectListener() {
            @Override
            public void onMultiSelect(List<MemberListModel.DataDTO.ListDTO> selectedPeople) {
                // 更新列表并刷新问题视图
                selectedIds.clear();
                // Clearing and refilling keeps the same list object, so the field that submitEva
                // reads sees the new ids.
                selectedIds.addAll(memberDialog.getSelectedMemberIds());
                setMemberValueText(valueView, selectedPeople, selectedIds.size());
                // Only assignee changes trigger the re-request, and only when the template audit
                // type is 5; the response then rewrites the approver and copy lists.
                if (requestCode == StaticDataUtils.picCheckActionZGRToSelectMember && audit_person_type == 5) {
                    patrolTemplateGetDefaultPerson();
                }
            }

            @Override
            public void onSingleSelect(MemberListModel.DataDTO.ListDTO selectedItem) {
            }
        });
        memberDialog.showDialog(mContext, getString(R.string.member_member_title));
    }

    /**
     * Builds the text from the first chosen person: name plus all post names in parentheses, then
     * an etc marker when more than one is chosen, then the count. For example, posts A and B give
     * "Name(AB)". An empty selection leaves the view's previous text in place.
     */
    private void setMemberValueText(TextView valueView, List<MemberListModel.DataDTO.ListDTO> selectedPeople, int selectedCount) {
        if (selectedPeople == null || selectedPeople.isEmpty()) {
            return;
        }
        MemberListModel.DataDTO.ListDTO member = selectedPeople.get(0);
        StringBuilder nameBuilder = new StringBuilder(member.getName() == null ? "" : member.getName());
        if (member.getPost_name_arr() != null && !member.getPost_name_arr().isEmpty()) {
            nameBuilder.append("(");
            for (String postName : member.getPost_name_arr()) {
                nameBuilder.append(postName);
            }
            nameBuilder.append(")");
        }
        String suffix = (selectedCount > 1 ? getString(R.string.common_etc) : "") + getString(R.string.common_member_count_format, selectedCount);
        renderMemberText(valueView, nameBuilder.toString(), suffix);
    }

    /**
     * Splits a prebuilt text into name and suffix for renderMemberText. If the text has a '共' and
     * ends with '人', the suffix starts at the last '共', moved back one place when '等' precedes it;
     * "A等共3人" gives name "A" and suffix "等共3人". Without that pattern the whole text is the name.
     */
    private void setMemberValueText(TextView valueView, String value) {
        String text = value == null ? "" : value;
        String suffix = "";
        int suffixStart = text.lastIndexOf("共");
        if (suffixStart >= 0 && text.endsWith("人")) {
            if (suffixStart > 0 && text.charAt(suffixStart - 1) == '等') {
                suffixStart -= 1;
            }
            suffix = text.substring(suffixStart);
            text = text.substring(0, suffixStart);
        }
        renderMemberText(valueView, text, suffix);
    }

    /**
     * The formatting needs the view's width. If the posted check sees a width, it formats at once
     * and drops the listener; otherwise the listener waits for the first layout with a positive
     * width and removes itself. The one-element array lets the lambda refer to itself.
     */
    private void renderMemberText(TextView valueView, String name, String suffix) {
        View.OnLayoutChangeListener[] listenerHolder = new View.OnLayoutChangeListener[1];
        listenerHolder[0] = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (valueView.getWidth() <= 0) {
                return;
            }
            valueView.removeOnLayoutChangeListener(listenerHolder[0]);
            valueView.setText(TextUtil.formatNameWithSuffix(mContext, name, suffix, valueView));
        };
        valueView.addOnLayoutChangeListener(listenerHolder[0]);
        valueView.post(() -> {
            if (valueView.getWidth() > 0) {
                valueView.removeOnLayoutChangeListener(listenerHolder[0]);
                valueView.setText(TextUtil.formatNameWithSuffix(mContext, name, suffix, valueView));
            }
        });
    }

    /**
     * 根据问题列表，计算分数，是否要紧、红线
     */
    private void calculateByQuestion() {
        // The totals are reset before summing, but the important and red-line lists are only
        // appended to. This method runs only from initViews.
        score1 = 0;
        score2 = 0;
        score3 = 0;
        int score = 0;
        int problemNum = 0;
        for (PatrolQuestionListModel.DataDTO.ListDTO item : questionList) {
            if (item.getPassNot() == 1) {//否
                problemNum = problemNum + 1;
                if (item.getGroup_type() == 2) {//拓展题
                    //满分3
                    if (item.getPointType() == 0) {
                        // new_score must be a whole-number string, because a NumberFormatException
                        // from parseInt would end initViews.
                        score3 = score3 + Integer.parseInt(item.getNew_score());
                        score = score + Integer.parseInt(item.getNew_score());
                    } else {
                        //满分2
                        score2 = score2 + Integer.parseInt(item.getNew_score());
                        score = score + Integer.parseInt(item.getNew_score());
                    }
                } else {
                    //满分1
                    score1 = score1 + Integer.parseInt(item.getNew_score());
                    score = score + Integer.parseInt(item.getNew_score());
                }
                // Classification applies only to failed items; scoreType 1 counts as important and
                // 2 as red line, and other values are ignored.
                switch (item.getScoreType()) {
                    case 1://要紧

                        importantQuestionList.add(item);
                        break;
                    case 2://红线

                        redLineQuestionList.add(item);
                        break;
                }
            }
        }
        binding.score.setText(score + "");
        binding.problemNum.setText(problemNum + "");
        binding.isImportant.setVisibility(importantQuestionList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.isRed.setVisibility(redLineQuestionList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化接口请求
     */
    private void initApi() {
        //===调用接口-获取模板配置 ==传入id为模板id===
        patrolTemplateInfo(); // 获取巡查配置 sign_in_out_photo_type
        //===调用接口- 模版默认人员 ==传入id为模板id===
        patrolTemplateGetDefaultPerson();
    }

    // 开始传签字，不签字就传空字符串
    private void submitEva() {
        // Any exception here, such as a malformed deadline text or a JSON error, is only printed,
        // and nothing is sent.
        try {
            // 将选中的问题信息添加到questionJsonList中
            List<String> questionJsonList = new ArrayList<>();
            for (int i = 0; i < questionList.size(); i++) {
                // Every item except passNot -1 is sent. For example, three questions with passNot
                // 1, 0 and -1 produce two JSON entries.
                if (questionList.get(i).getPassNot() != -1) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questionList.get(i).getId());
                    jsonObject.put("new_score", questionList.get(i).getNew_score());
                    //===问题上传的图片===
                    JSONArray jsonArray = new JSONArray();
                    // picList must be non-null for every sent question. Each picture contributes
                    // raw_type, type and url.
                    for (int j = 0; j < questionList.get(i).getPicList().size(); j++) {
                        JSONObject imageObject = new JSONObject();
                        imageObject.put("raw_type", questionList.get(i).getPicList().get(j).getRaw_type());
                        imageObject.put("type", questionList.get(i).getPicList().get(j).getType());
                        imageObject.put("url", questionList.get(i).getPicList().get(j).getUrl());
                        jsonArray.put(imageObject);
                    }
                    jsonObject.put("picList", jsonArray);
                    jsonObject.put("remark", questionList.get(i).getRemark());
                    // Each entry is stored as JSON text. The List toString used at the call joins
                    // them as "[{...}, {...}]", which reads as a JSON array.
                    questionJsonList.add(jsonObject.toString());
                }
            }
            // List toString gives text such as "[4, 9]", or "[]" when empty; the create request
            // receives that string.
            String questCopyPerson = questCopyPersonList.toString(); //抄送人
            String questReictryPerson = questReictryPersonList.toString(); //指定整改人
            List<String> questAuditPerson = new ArrayList<>(); //审批人
            // With rectification off, the approver list is sent as "[]", and rectify_expire keeps
            // whatever the template callback left in it.
            if (needRectify == 1) {
                // 循环添加审批人员
                for (int i = 0; i < questAuditPersonOneList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questAuditPersonOneList.get(i));
                    jsonObject.put("level", 1);
                    questAuditPerson.add(jsonObject.toString());
                }
                // 循环添加审批人员
                for (int i = 0; i < questAuditPersonTwoList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questAuditPersonTwoList.get(i));
                    jsonObject.put("level", 2);
                    questAuditPerson.add(jsonObject.toString());
                }
                // 循环添加审批人员
                for (int i = 0; i < questAuditPersonThreeList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questAuditPersonThreeList.get(i));
                    jsonObject.put("level", 3);
                    questAuditPerson.add(jsonObject.toString());
                }
                // 提交的时候这个值改为秒数
                String timeStr = binding.action9Value.getText().toString();
                // An empty text means no deadline. Otherwise the text must read <days>天<hours>时;
                // for example, "2天5时" gives 2*86400 + 5*3600 = 190800 seconds. Any other form
                // throws and is caught below.
                if (timeStr.equals("")) {
                    rectify_expire = 0; // 不设置整改截止时间
                } else {
                    // 解析时间字符串
                    int days = Integer.parseInt(timeStr.split("天")[0]);
                    int hours = Integer.parseInt(timeStr.split("天")[1].split("时")[0]);
                    // 将天数和小时数转换为秒数
                    rectify_expire = days * 24 * 60 * 60 + hours * 60 * 60;
                }
            }
            // Validation happens after the JSON is built, so a missing signature only shows a
            // toast and returns without a request.
            if (signaType == 1) {
                // 检查签名是否都有效
                if (head_sign_url == null || head_sign_url.isEmpty()) {
                    CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_sign_store_first), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                if (inspector_sign_url == null || inspector_sign_url.isEmpty()) {
                    CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_sign_inspector_first), Gravity.CENTER, 0, 0, 0);
                    return;
                }
            }
            // The free-text opinion is sent as typed, even when empty.
            String opinionStr = binding.action1ValueEx.getText().toString();
            // 获取签到签退数据（无论是否开启签到签退都要传）
            JSONObject signInJson = new JSONObject();
            // Sign-in data is sent for every check type, with zeros and intent values when no
            // sign-in took place.
            signInJson.put("url", signInPhotoPath);
            signInJson.put("latitude", signInLat);
            signInJson.put("longitude", signInLng);
            signInJson.put("gmt_sign", signInTime);

            // Sign-out coordinates are 0 when the user never signed out, which is normal for
            // checks that do not require it.
            JSONObject signOutJson = new JSONObject();
            signOutJson.put("url", signOutPhotoPath);
            signOutJson.put("latitude", signOutLat);
            signOutJson.put("longitude", signOutLng);
            signOutJson.put("gmt_sign", signOutTime);
            //===调用接口- 新增巡查接口 ===
            patrolCheckCreate(dept_space_id, patrol_template_id, patrolType, questionJsonList.toString(), needRectify, rectify_expire, questCopyPerson, questReictryPerson, questAuditPerson.toString(),
                    opinionStr, signInJson.toString(), signOutJson.toString(), signaType == 1 ? head_sign_url : "", signaType == 1 ? inspector_sign_url : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every row needs needRectify 1. Rows 7, 8 and 12 also need auditType1, auditType2 or
     * auditType3 respectively; for example, with rectification on and only level 2 enabled, row 12
     * stays hidden.
     */
    private void updateProblemView() {
        binding.action6.setVisibility(needRectify == 1 ? View.VISIBLE : View.GONE);
        binding.action7.setVisibility(needRectify == 1 && auditType1 == 1 ? View.VISIBLE : View.GONE);
        binding.action8.setVisibility(needRectify == 1 && auditType2 == 1 ? View.VISIBLE : View.GONE);
        binding.action9.setVisibility(needRectify == 1 ? View.VISIBLE : View.GONE);
        binding.action10.setVisibility(needRectify == 1 ? View.VISIBLE : View.GONE);
        binding.action12.setVisibility(needRectify == 1 && auditType3 == 1 ? View.VISIBLE : View.GONE);
    }

    //签字界面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results change nothing, so a signature that was already chosen
        // survives a second, abandoned attempt.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SPACE_SIGN && resultCode == RESULT_OK && data != null) {
            // 商铺签字返回
            String signUrl = data.getStringExtra("sign_url");
            if (signUrl != null && !signUrl.isEmpty()) {
                // Storing the URL is what lets submitEva pass the signature check. The image
                // replaces the placeholder text.
                head_sign_url = signUrl;
                // 显示签字图片
                Glide.with(mContext).load(signUrl).into(binding.spaceSignImg);
                binding.spaceSignImg.setVisibility(View.VISIBLE);
                binding.spaceSignValue.setVisibility(View.GONE);
            }
        } else if (requestCode == REQUEST_MEMBER_SIGN && resultCode == RESULT_OK && data != null) {
            // 巡查人签字返回
            String signUrl = data.getStringExtra("sign_url");
            if (signUrl != null && !signUrl.isEmpty()) {
                inspector_sign_url = signUrl;
                // 显示签字图片
                Glide.with(mContext).load(signUrl).into(binding.actionMemberSignImg);
                binding.actionMemberSignImg.setVisibility(View.VISIBLE);
                binding.actionMemberSignValue.setVisibility(View.GONE);
            }
        }
    }


//===接口请求======================================================================================================

    //点检模板配置接口===========================
    private void patrolTemplateInfo() {
        // Fills the template-driven fields. It runs once from onCreate, and its results decide
        // sign-out, signatures, audit levels and the deadline.
        PatrolService.patrolTemplateInfo(patrol_template_id, new PatrolService.PatrolTemplateInfoCallback() {
            @Override
            public void onSuccess(PatrolConfigModel model) {
                try {
                    // Only code "200" is treated as success; any other code shows the server
                    // message and leaves the defaults.
                    switch (model.getCode()) {
                        case "200":
                            PatrolConfigModel.DataDTO data = model.getData();
                            sign_in_out_photo_type = data.getTemplateConfig2EvalUse().getSign_in_out_photo_type(); // 签到、签退拍照（0不让上传1拍照上传2定位拍照上传）
                            // Called right after the photo type is known, so the title sign-out
                            // button appears only for offline checks with type 2.
                            updateSignOutButton();
                            //===获取签字类型===
                            signaType = data.getTemplateConfig2EvalUse().getSign_type();
                            if (signaType == 1) { // 需要签字
                                binding.spaceSignLv.setVisibility(View.VISIBLE);
                                binding.actionMemberSignLv.setVisibility(View.VISIBLE);
                            } else {
                                binding.spaceSignLv.setVisibility(View.GONE);
                                binding.actionMemberSignLv.setVisibility(View.GONE);
                            }
                            //===获取审批级别===
                            if (data.getTemplateConfig5QuestionnaireDesignate().getIs_questionnaire_designate() == 0) {
                                // With questionnaire designation off, levels 2 and 3 are cleared,
                                // while level 1 keeps its default of 1.
                                auditType2 = 0;
                                auditType3 = 0;
                            } else {
                                // Any entry at level 2 or 3 switches that level on. Nothing here
                                // switches a level off, so the defaults stand when no such entry
                                // exists.
                                for (int i = 0; i < data.getTemplateConfig5QuestionnaireDesignateAudit().size(); i++) {
                                    if (data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getLevel() == 2) {
                                        auditType2 = 1;
                                    }
                                    if (data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getLevel() == 3) {
                                        auditType3 = 1;
                                    }
                                }
                            }
                            //===获取整改截止时间配置===
                            rectifyDeadlineConfig = data.getTemplateConfig5QuestionnaireDesignate().getRectify_deadline_config();
                            // The template deadline in seconds and whether the user may edit it;
                            // action9 only opens its dialog when the editable flag is 1.
                            rectify_expire = data.getTemplateConfig5QuestionnaireDesignate().getRectify_deadline();
                            rectifyDeadlineEditable = data.getTemplateConfig5QuestionnaireDesignate().getRectify_deadline_editable();
                            // 整改截止时间
                            if (rectify_expire > 0 && rectifyDeadlineConfig == 1) {
                                // Whole days first, then the hours left over; for example,
                                // 172800+7200 gives 2 days and 2 hours. Remaining minutes are
                                // dropped from the display.
                                int day = rectify_expire / 86400;
                                int hour = (rectify_expire % 86400) / 3600;
                                binding.action9Value.setText(day + getString(R.string.common_text_160) + hour + getString(R.string.common_text_161));
                            } else {
                                binding.action9Value.setText(""); // 默认字符串为空
                            }
                            if (rectifyDeadlineConfig == 0) {
                                // With no deadline configured, the value is zeroed, matching the
                                // empty text set just above.
                                rectify_expire = 0; // 置空操作
                            }
                            //===获取审批人类型===
                            for (int i = 0; i < data.getTemplateConfig5QuestionnaireDesignateAudit().size(); i++) {
                                // Stops at the first type 5; otherwise the last entry's type
                                // remains, or the previous value if the list is empty.
                                audit_person_type = data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getAudit_person_type();
                                if (audit_person_type == 5) { // 找到类型5即停止
                                    break;
                                }
                            }

                            //==更新问题视图==
                            updateProblemView();
                            break;
                        default:
                            // A non-200 response shows the server message and leaves every field
                            // unchanged.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    // 获取模板默认人员 ==传入id为模板id===
    private void patrolTemplateGetDefaultPerson() {
        // The current assignee ids as list text. On the first call from onCreate this is "[]";
        // after a type 5 re-request it is the user's picks.
        String default_person_id = questReictryPersonList.toString();
        PatrolService.patrolTemplateGetDefaultPerson(patrol_template_id, 1, dept_id, default_person_id, new PatrolService.PatrolTemplateGetDefaultPersonCallback() {
            @Override
            public void onSuccess(PatrolQuestionPersonModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            PatrolQuestionPersonModel.DataDTO data = model.getData();
                            // Defaults fill the assignee list only while it is empty, so the
                            // user's choice survives a re-request triggered by that same choice.
                            if (questReictryPersonList.size() == 0) {
                                //设置整改指定人值
                                String questReictryPersonStr = "";
                                if (data != null && data.getQuestionnaireRectifyPerson() != null && !data.getQuestionnaireRectifyPerson().isEmpty()) {
                                    // 添加第一个人 若含有第一个人之外的人，则添加“等”和“共x名”
                                    if (data.getQuestionnaireRectifyPerson().size() > 0) {
                                        questReictryPersonStr = questReictryPersonStr + data.getQuestionnaireRectifyPerson().get(0).getName();
                                    }
                                    // 遍历数据，获取所有的id
                                    for (int i = 0; i < data.getQuestionnaireRectifyPerson().size(); i++) {
                                        questReictryPersonList.add(data.getQuestionnaireRectifyPerson().get(i).getId());
                                    }
                                }
                                // The count is appended even for zero people, so an empty default
                                // still displays a count of 0.
                                questReictryPersonStr += (questReictryPersonList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questReictryPersonList.size());
                                setMemberValueText(binding.action6Value, questReictryPersonStr);
                            }
                            // 设置审批人值
                            auditPersonOneStr = "";
                            auditPersonTwoStr = "";
                            auditPersonThreeStr = "";
                            // Fresh lists replace the old ones, so approver choices made before
                            // this response are discarded.
                            questAuditPersonOneList = new ArrayList<>();
                            questAuditPersonTwoList = new ArrayList<>();
                            questAuditPersonThreeList = new ArrayList<>();
                            if (data != null && data.getQuestionnaireAuditPerson() != null && !data.getQuestionnaireAuditPerson().isEmpty()) {
                                //===循环获取数组===
                                for (int i = 0; i < data.getQuestionnaireAuditPerson().size(); i++) {
                                    // Entries without a level are skipped, because switching on a
                                    // null Integer would throw when unboxed.
                                    if (data.getQuestionnaireAuditPerson().get(i).getLevel() == null) {
                                        continue;
                                    }
                                    switch (data.getQuestionnaireAuditPerson().get(i).getLevel()) {
                                        case 1:
                                            if (data.getQuestionnaireAuditPerson().get(i).getMembers().size() > 0) {
                                                // Only the first member's name of each entry is
                                                // shown, but every member id is collected into the
                                                // level list.
                                                auditPersonOneStr = auditPersonOneStr + data.getQuestionnaireAuditPerson().get(i).getMembers().get(0).getName();
                                            }
                                            for (int j = 0; j < data.getQuestionnaireAuditPerson().get(i).getMembers().size(); j++) {
                                                questAuditPersonOneList.add(data.getQuestionnaireAuditPerson().get(i).getMembers().get(j).getId());
                                            }
                                            break;
                                        case 2:
                                            if (data.getQuestionnaireAuditPerson().get(i).getMembers().size() > 0) {
                                                auditPersonTwoStr = auditPersonTwoStr + data.getQuestionnaireAuditPerson().get(i).getMembers().get(0).getName();
                                            }
                                            for (int j = 0; j < data.getQuestionnaireAuditPerson().get(i).getMembers().size(); j++) {
                                                questAuditPersonTwoList.add(data.getQuestionnaireAuditPerson().get(i).getMembers().get(j).getId());
                                            }
                                            break;
                                        case 3:
                                            if (data.getQuestionnaireAuditPerson().get(i).getMembers().size() > 0) {
                                                auditPersonThreeStr = auditPersonThreeStr + data.getQuestionnaireAuditPerson().get(i).getMembers().get(0).getName();
                                            }
                                            for (int j = 0; j < data.getQuestionnaireAuditPerson().get(i).getMembers().size(); j++) {
                                                questAuditPersonThreeList.add(data.getQuestionnaireAuditPerson().get(i).getMembers().get(j).getId());
                                            }
                                            break;
                                    }
                                }
                            }
                            // Each level's text gets the etc marker when it has more than one id,
                            // plus the count; for example, ids [2, 5, 8] give the first name, etc
                            // and a count of 3.
                            auditPersonOneStr = auditPersonOneStr + (questAuditPersonOneList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questAuditPersonOneList.size());
                            auditPersonTwoStr = auditPersonTwoStr + (questAuditPersonTwoList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questAuditPersonTwoList.size());
                            auditPersonThreeStr = auditPersonThreeStr + (questAuditPersonThreeList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questAuditPersonThreeList.size());
                            setMemberValueText(binding.action7Value, auditPersonOneStr);
                            setMemberValueText(binding.action8Value, auditPersonTwoStr);
                            setMemberValueText(binding.action12Value, auditPersonThreeStr);
                            //===遍历copyPerson===
                            questCopyPersonList = new ArrayList<>();
                            String questCopyPersonStr = "";
                            if (data != null && data.getQuestionnaireCopyPerson() != null && !data.getQuestionnaireCopyPerson().isEmpty()) {
                                //========获取值======
                                for (int i = 0; i < data.getQuestionnaireCopyPerson().size(); i++) {
                                    if (i == 0) {
                                        questCopyPersonStr = questCopyPersonStr + data.getQuestionnaireCopyPerson().get(i).getName();
                                    }
                                    questCopyPersonList.add(data.getQuestionnaireCopyPerson().get(i).getId());
                                }
                            }
                            // Unlike the other rows, copy recipients get no count suffix when
                            // empty, so the row text is cleared.
                            if (!questCopyPersonList.isEmpty()) {
                                questCopyPersonStr += (questCopyPersonList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questCopyPersonList.size());
                            }
                            setMemberValueText(binding.action10Value, questCopyPersonStr);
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
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //新增点检接口=====================
    private void patrolCheckCreate(int dept_space_id, int template_id, int patrolType, String question, int needRectify, int rectifyExpire, String copy_person, String reictryPersonList
            , String audit_person, String opinion, String sign_in_data, String sign_out_data
            , String head_sign_url, String inspector_sign_url) {
        // rectifyExpire is in seconds. The loading dialog is cancelled in both callbacks.
        dialog.show();
        // capture_result_file_id is read from the field, not passed as a parameter; it is empty
        // for non-capture checks.
        SpotCheckService.patrolCheckCreate(dept_space_id, template_id, patrolType, question, needRectify, rectifyExpire, copy_person, reictryPersonList
                , audit_person, opinion, sign_in_data, sign_out_data, head_sign_url, inspector_sign_url, capture_result_file_id
                , new SpotCheckService.patrolCheckCreateCallback() {
                    @Override
                    public void onSuccess(PatrolTaskCreateModel model) {
                        // Cancelled before parsing, so the loading dialog closes even when the
                        // response is rejected or throws.
                        dialog.cancel();
                        try {
                            switch (model.getCode()) {
                                case "200":
                                    // A success without a patrol_check_id is treated as a parse
                                    // error, and the screen stays open.
                                    if (model.getData() == null || model.getData().getPatrol_check_id() == null) {
                                        CustomToast.showCustomToast(mContext, getString(R.string.common_parse_error), Gravity.CENTER, 0, 0, 0);
                                        return;
                                    }

                                    // 检查是否需要显示Toast提示
                                    boolean needNotice = SharedPreferencesUtils.getBooleanValue(StaticDataUtils.checkSubmitNotice);

                                    // 根据不同的来源显示不同的成功提示
                                    String successMessage = "";

                                    // successMessage stays empty for a toWhere outside the three
                                    // known sources.
                                    switch (toWhere) {
                                        case "xxdj": // 线下点检
                                            successMessage = getString(R.string.spotcheck_submit_success_offline);
                                            break;
                                        case "spdj": // 视频点检
                                            successMessage = getString(R.string.spotcheck_submit_success_video);
                                            break;
                                        case "zpdj": // 抓拍点检
                                            successMessage = getString(R.string.spotcheck_submit_success_capture);
                                            break;
                                    }

                                    // When the stored notice flag is true, the user gets a toast
                                    // and is sent back; otherwise the result dialog below handles
                                    // navigation.
                                    if (needNotice) {
                                        // 显示Toast提示
                                        CustomToast.showCustomToast(mContext, successMessage, Gravity.CENTER, 0, 0, 0);

                                        // 根据不同的来源，跳转到不同的界面
                                        switch (toWhere) {
                                            case "xxdj": // 线下点检，返回OutlineSpaceActivity（传递标识）
                                                Intent intentXxdj = new Intent(mContext, OutlineSpaceActivity.class);
                                                intentXxdj.putExtra("toWhere", StaticDataUtils.xxdj);
                                                // CLEAR_TOP with SINGLE_TOP reuses an existing
                                                // OutlineSpaceActivity in the task and removes the
                                                // screens above it, and the toWhere extra tells it
                                                // which flow returned.
                                                intentXxdj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                mContext.startActivity(intentXxdj);
                                                finish();
                                                break;

                                            case "spdj": // 视频点检，返回SelectSpaceActivity（传递标识）
                                                Intent intentSpdj = new Intent(mContext, SelectSpaceActivity.class);
                                                intentSpdj.putExtra("toWhere", StaticDataUtils.spdj);
                                                intentSpdj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                mContext.startActivity(intentSpdj);
                                                finish();
                                                break;
                                            case "zpdj": // 抓拍点检
                                                Intent intent2;
                                                // 来自抓拍点检详情，返回抓拍点检详情界面
                                                if (fromPicCheckDetail) {
                                                    // PicCheckDetailActivity is in this package, which
                                                    // is why it needs no import.
                                                    intent2 = new Intent(mContext, PicCheckDetailActivity.class);
                                                } else {
                                                    intent2 = new Intent(mContext, HomeActivity.class);
                                                }
                                                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                mContext.startActivity(intent2);
                                                finish();
                                                break;
                                        }

                                        // Returns so the result dialog below is not also shown.
                                        return;
                                    }

                                    // 如果不需要显示Toast提示，则弹出提交结果弹窗
                                    String month = model.getData().getTable_date();
                                    // This local dialog shadows the loading dialog field, which
                                    // was already cancelled above.
                                    CheckSubmitResDialog dialog = new CheckSubmitResDialog();
                                    dialog.showDialog(mContext, CheckSubmitActivity.this, toWhere, successMessage, fromPicCheckDetail, model.getData().getPatrol_check_id(),
                                            // 若 month 不存在，则传入当前月份
                                            month == null || month.isEmpty() ? DateUtil.getCurrentMonth() : month);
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
                    public void onFailure(String error) {
                        // Failures close the loading dialog and show the error, leaving the form
                        // filled so the user can try again.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }
}
