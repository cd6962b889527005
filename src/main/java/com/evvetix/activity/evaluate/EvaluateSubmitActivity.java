/*
 * Screen that shows the result of a finished evaluation and gathers everything still needed before
 * it is sent: the final score, reviewers, copy recipients, rectifier, rectification approvers and
 * deadline, a comment, optional signatures and an optional sign-out. Intent extras are read first,
 * the summary is drawn, and two requests then load the template configuration (which rows show,
 * which fields are required) and the default people (which fill the id lists and their labels).
 * User pickers and the later network callbacks write into the same id-list and flag fields.
 * submitEva validates those fields, turns them into JSON text and calls either the create or the
 * resubmit endpoint, depending on patrol_eval_id. Both success paths open the detail screen for a
 * result, and a kpBackToStart result from it closes this screen too.
 */
package com.evvetix.activity.evaluate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.CanvasSignActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.DateUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityEvaluateSubmitBinding;
import com.evvetix.evalute.ValueUtils;
import com.evvetix.model.EvaluateCreateModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.PatrolEvalInfoModel;
import com.evvetix.model.PatrolQuestionPersonModel;
import com.evvetix.model.ScoreLevelDataModel;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.SignDialog;
import com.evvetix.widget.SignedDialog;
import com.evvetix.widget.StarView;
import com.evvetix.widget.member.MemberDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the whole submission as mutable fields; network callbacks and click handlers run on the
 * same fields, so the values sent are whatever each source last wrote.
 */
public class EvaluateSubmitActivity extends BaseNewActivity<ActivityEvaluateSubmitBinding> {
    /**
     * Activity context, cast back to Activity for the status-bar helpers.
     */
    private Context mContext = EvaluateSubmitActivity.this;
    private Dialog dialog;
    /**
     * Entry tag from the launching screen; "zxkp" maps to patrolType 1 and "xxkp" to patrolType 2.
     */
    private String toWhere = "";
    /**
     * Department id sent with the default-person request.
     */
    private int dept_id = 0;
    private int dept_space_id = 0;
    private String dept_space_name = "";
    /**
     * Zero means a new evaluation (create endpoint); any other value means an existing one is
     * being resubmitted, which locks every member picker and loads its saved reviewers.
     */
    private int patrol_eval_id = 0;
    /**
     * Period key for the info and resubmit calls, and a fallback for the detail screen; it is set
     * to the current month when the intent gives none.
     */
    private String table_date = "";
    private int patrol_template_id = 0;
    private String patrol_template_name = "";
    /**
     * 1 when the found problems must be rectified; it controls the rectification rows and whether
     * rectification approvers and a deadline are sent.
     */
    private int needRectify = 0;
    /**
     * Sent as the rectify_type argument of both endpoints; 2 is the only value for which sign-out
     * can be required.
     */
    private int patrolType = 1;
    private int usedTime = 0;
    private String usedTimeStr = "";
    private String questionStr = "";
    /**
     * Set to 1 once the score has been edited by hand, and only used to add the manual-edit note
     * to the score description.
     */
    private int isChangeScore = 0;
    private int draft_id = 0;
    /**
     * When 1, the intent also carries plan_task_id, and both go to the create endpoint.
     */
    private int eval_type = 0;
    private int plan_task_id = 0;
    /**
     * Set from the default-person response: true when the server offered at least one member for
     * that reviewer level, which makes choosing someone for it mandatory at submit.
     */
    private boolean hasDefaultApprovePersonOne;
    private boolean hasDefaultApprovePersonTwo;
    private boolean hasDefaultApprovePersonThree;
    /**
     * Options for the comment picker, parsed from the template's JSON array text.
     */
    private List<String> commentTemplateList = new ArrayList<>();
    /**
     * 0 hides the comment picker row; 1 makes tapping it open the picker.
     */
    private int commentType = 0;
    private int commentAllowEdit = 0;
    /**
     * 1 when the template enables the approval flow; the three flags below tell which of levels 1
     * to 3 are configured.
     */
    private int approveType = 0;
    private int approveType1 = 0;
    private int approveType2 = 0;
    private int approveType3 = 0;
    /**
     * Flags for which rectification-approver levels (1 to 3) the template defines; each shows its
     * row only while needRectify is 1.
     */
    private int auditType1 = 0;
    private int auditType2 = 0;
    private int auditType3 = 0;
    /**
     * 1 shows the evaluation copy-recipient row.
     */
    private int is_copy = 0;
    /**
     * When 0, the template deadline is ignored and rectify_expire is forced to 0.
     */
    private int rectifyDeadlineConfig = 0;
    /**
     * Only when 1 does tapping the deadline row open the input dialog.
     */
    private int rectifyDeadlineEditable = 0;
    private int allowPart = 0;
    /**
     * 0 hides the manual score change button.
     */
    private int scoreEditable = 0;
    /**
     * 0 hides the third problem count and its labels.
     */
    private int problemResultType = 0;
    /**
     * 0 hides the star-level panel, although the panel is still updated.
     */
    private int scoreLevel_type = 0;
    /**
     * 1 shows both signature rows and makes both signatures mandatory before submit; otherwise
     * empty URLs are sent.
     */
    private int signaType = 0;

    /**
     * Uploaded signature image URLs returned by the signing canvas, for the store and for the
     * inspector.
     */
    private String head_sign_url = "";
    private String inspector_sign_url = "";

    /**
     * From the template: 1 shows the problem section, and create type 0 means rectification
     * follows automatically whenever problems exist.
     */
    private int is_questionnaire_designate = 0;
    private int questionnaire_create_type = 0;
    /**
     * 2 means sign-out is required, but only for patrolType 2 (see isSignOutRequired).
     */
    private int sign_in_out_photo_type = 0;//是否需要签退
    /**
     * Raw score-level text from the template, parsed into the list below for the star views.
     */
    private String score_level_data = "";
    private List<ScoreLevelDataModel> scoreLevelDataList = new ArrayList<>();
    /**
     * Becomes 5 if any rectification-approver entry in the template uses type 5; in that case
     * changing the rectifier re-requests the default people.
     */
    int audit_person_type = 0;

    /**
     * Display strings built while loading default people; submitEva uses local variables with the
     * same names, not these fields.
     */
    String copyPersonStr = "";
    String reictryPersonStr = "";
    String approvePersonOneStr = "";
    String approvePersonTwoStr = "";
    String approvePersonThreeStr = "";
    String auditPersonOneStr = "";
    String auditPersonTwoStr = "";
    String auditPersonThreeStr = "";
    String questCopyPersonStr = "";
    /**
     * Member id lists that submitEva serializes; the pickers, the default-person callback,
     * getPatrolInfo and onActivityResult all replace or mutate them.
     */
    private List<Integer> copyPersonList = new ArrayList<>();
    private List<Integer> approvePersonOneList = new ArrayList<>();
    private List<Integer> approvePersonTwoList = new ArrayList<>();
    private List<Integer> approvePersonThreeList = new ArrayList<>();
    private List<Integer> questCopyPersonList = new ArrayList<>();
    private List<Integer> questReictryPersonList = new ArrayList<>();
    private List<Integer> questAuditPersonOneList = new ArrayList<>();
    private List<Integer> questAuditPersonTwoList = new ArrayList<>();
    private List<Integer> questAuditPersonThreeList = new ArrayList<>();

    /**
     * Request codes for the two signature canvases, matched in onActivityResult.
     */
    private static final int REQUEST_SPACE_SIGN = 2001;
    private static final int REQUEST_MEMBER_SIGN = 2002;
    /**
     * 1 shows the matching red-line or important-problem badge on the summary.
     */
    private int hasImportantQuestion;
    private int hasRedLineQuestion;
    /**
     * Sign-in and sign-out data passed in by the previous screen; a sign-out latitude of 0 is
     * taken to mean no sign-out has been recorded yet.
     */
    private double signInLat = 0, signInLng = 0;
    private String signInPhotoPath = "";
    private String signInTime = "";
    private double signOutLat = 0, signOutLng = 0;
    private String signOutPhotoPath = "";
    private String signOutTime = "";
    /**
     * Mode value passed to SignDialog; it is never changed here.
     */
    private int signType = 1;

    /**
     * Both requests in initApi read patrol_template_id and dept_id, so those must already hold
     * their intent values when it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The template-info and default-person requests start together, and their callbacks can
        // arrive in either order.
        initApi();
    }

    /**
     * View binding used by the base class as this screen's content.
     */
    @Override
    protected ActivityEvaluateSubmitBinding initBinding() {
        return ActivityEvaluateSubmitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Copies the launch extras into fields; missing ints become 0 and missing strings stay null.
     */
    @Override
    protected void initData() {

        toWhere = getIntent().getStringExtra("toWhere");
        patrol_template_id = getIntent().getIntExtra("patrol_template_id", 0);
        patrol_template_name = getIntent().getStringExtra("patrol_template_name");
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
        dept_space_name = getIntent().getStringExtra("dept_space_name");
        // Problem counts shown on the summary; num3 above 0 is what allows rectification.
        num2 = getIntent().getIntExtra("num2", 0);
        num3 = getIntent().getIntExtra("num3", 0);
        num4 = getIntent().getIntExtra("num4", 0);
        // Serialized answer data passed straight through to the create or resubmit request.
        questionStr = getIntent().getStringExtra("questionStr");
        usedTime = getIntent().getIntExtra("usedTime", 0);
        usedTimeStr = getIntent().getStringExtra("usedTimeStr");
        // Score inputs: the final score is shown and can be edited, eval_reality_score is the base
        // for the rate, and the rest feed the score description and the request.
        eval_reality_final_score = getIntent().getIntExtra("eval_reality_final_score", 0);
        eval_reality_score = getIntent().getIntExtra("eval_reality_score", 0);
        extra_augment_score = getIntent().getIntExtra("extra_augment_score", 0);
        subtraction_score = getIntent().getIntExtra("subtraction_score", 0);
        template_score = getIntent().getIntExtra("template_score", 0);
        unavailability_score = getIntent().getIntExtra("unavailability_score", 0);
        evalScore = getIntent().getIntExtra("evalScore", 0);
        eval_reality_final_score_change = getIntent().getIntExtra("eval_reality_final_score_change", 0);
        eval_reality_final_score_ex_add = getIntent().getIntExtra("eval_reality_final_score_ex_add", 0);
        eval_reality_final_score_ex_de = getIntent().getIntExtra("eval_reality_final_score_ex_de", 0);


        draft_id = getIntent().getIntExtra("draft_id", 0);
        patrol_eval_id = getIntent().getIntExtra("patrol_eval_id", 0);
        table_date = getIntent().getStringExtra("table_date");
        // Without a period, getPatrolInfo and resubmit would get an empty key, so the current
        // month stands in.
        if (table_date == null || table_date.isEmpty()) {
            table_date = DateUtil.getCurrentMonth();
        }
        eval_type = getIntent().getIntExtra("eval_type", 0);
        hasRedLineQuestion = getIntent().getIntExtra("hasRedLineQuestion", 0);
        hasImportantQuestion = getIntent().getIntExtra("hasImportantQuestion", 0);
        // The previous screen's sign-in and sign-out; if the sign-out is already present, the
        // submit button does not ask for it again.
        signInLat = getIntent().getDoubleExtra("signInLat", 0);
        signInLng = getIntent().getDoubleExtra("signInLng", 0);
        signInPhotoPath = getIntent().getStringExtra("signInPhotoPath");
        signInTime = getIntent().getStringExtra("signInTime");
        signOutLat = getIntent().getDoubleExtra("signOutLat", 0);
        signOutLng = getIntent().getDoubleExtra("signOutLng", 0);
        signOutPhotoPath = getIntent().getStringExtra("signOutPhotoPath");
        signOutTime = getIntent().getStringExtra("signOutTime");

        // For any other eval_type, plan_task_id stays 0 and is sent as 0.
        if (eval_type == 1) {
            plan_task_id = getIntent().getIntExtra("plan_task_id", 0);
        }

        // toWhere must not be null here, because a switch on a String dereferences it; any value
        // other than the two cases leaves patrolType at 1.
        switch (toWhere) {
            case "zxkp":
                patrolType = 1;
                break;
            case "xxkp":
                patrolType = 2;
                break;
        }

    }

    /**
     * Draws the summary from the intent values; rows that depend on the template stay in their
     * default state until patrolTemplateInfo answers.
     */
    @Override
    protected void initViews() {
        // White status bar with dark icons.
        StatusBarUtil.setColor((Activity) mContext, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar((Activity) mContext, true);

        binding.commonTitle.centerText.setText(getString(R.string.evaluate_submit_title));
        // The template config has not arrived yet, so sign_in_out_photo_type is still 0 and this
        // hides the sign-out button; it is refreshed once the config is loaded.
        updateSignOutButton();
        // The loading dialog is only created here; the create and resubmit calls show it and
        // cancel it.
        this.dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.modelName.setText(patrol_template_name);
        binding.deptName.setText(dept_space_name);
        // The signature rows start hidden and appear only when the template sets signaType to 1.
        binding.spaceSignLv.setVisibility(View.GONE);
        binding.actionMemberSignLv.setVisibility(View.GONE);
        // The rate on the next lines comes from ValueUtils using the final score over
        // eval_reality_score; the stars are drawn with it once the score levels load.
        binding.score.setText(eval_reality_final_score + "");

        //计算得分
        eval_reality_final_rate = ValueUtils.evalRealityFinalRate(eval_reality_final_score, eval_reality_score);

        binding.text1.setText(num2 + "");
        binding.text2.setText(num3 + "");
        binding.text3.setText(num4 + "");
        binding.scorePec.setText(eval_reality_final_rate + "%");
        binding.usedTime.setText(usedTimeStr);
        // Badges show only when the flag is exactly 1.
        binding.isRed.setVisibility(hasRedLineQuestion == 1 ? View.VISIBLE : View.GONE);
        binding.isImportant.setVisibility(hasImportantQuestion == 1 ? View.VISIBLE : View.GONE);

        // For a resubmit, the reviewer pickers are neither wired nor usable, so their row
        // drawables are cleared.
        if (patrol_eval_id != 0) {
            binding.action2Value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.action3Value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.action11Value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // needRectify is still 0 here, so every rectification row starts hidden.
        updateProblemView();
        initClickListeners();
        // Base class setup runs last, after the listeners are in place.
        super.initViews();
    }

    /**
     * Connects each row to its picker or dialog; which reviewer rows react depends on
     * patrol_eval_id at the time this runs.
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Does nothing unless sign-out is required; an existing sign-out opens read-only in
        // SignedDialog, and otherwise the sign dialog opens without submitting afterwards.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            if (!isSignOutRequired()) {
                return;
            }
            if (signOutLat != 0) {
                SignedDialog.showSignDialog(mContext, 1, signOutLat, signOutLng, signOutPhotoPath, signOutTime);
            } else {
                signDialog(false);
            }
        });
        // Only shown when rectification is manual (questionnaire_create_type 1); each toggle
        // re-runs updateProblemView to show or hide the rectification rows.
        binding.action5Value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                needRectify = isChecked ? 1 : 0;
                updateProblemView();
            }
        });
        // Manual score edit, only reachable when scoreEditable is not 0.
        binding.changeScore.setOnClickListener(v -> {

            CommonDialog.showInputScoreDialog(mContext, eval_reality_score + "", result -> {
                // The value entered replaces both the displayed final score and evalScore, while
                // eval_reality_score stays the base; entering 72 with a base of 80 sends 72 and
                // the rate ValueUtils gives for 72 over 80.
                eval_reality_final_score = Integer.parseInt(result);
                evalScore = Integer.parseInt(result);
                binding.score.setText(eval_reality_final_score + "");

                eval_reality_final_rate = ValueUtils.evalRealityFinalRate(eval_reality_final_score, eval_reality_score);
                binding.scorePec.setText(eval_reality_final_rate + "%");

                // Adds the manual-edit note to the score description dialog.
                isChangeScore = 1;

                //改分刷新五星图谱
                StarView.updateStarView(mContext, scoreLevelDataList, eval_reality_final_rate, binding.commonStarView.star1, binding.commonStarView.star2, binding.commonStarView.star3, binding.commonStarView.star4,
                        binding.commonStarView.star5, binding.commonStarView.level, binding.commonStarView.noLevel);
                // The stars and level lines are redrawn so the level matches the new rate.
                StarView.updateStarLine(mContext, scoreLevelDataList, binding.commonStarView.level1Lv, binding.commonStarView.level2Lv, binding.commonStarView.level3Lv, binding.commonStarView.level4Lv, binding.commonStarView.level5Lv,
                        binding.commonStarView.num1, binding.commonStarView.num2, binding.commonStarView.num3, binding.commonStarView.num4, binding.commonStarView.num5, binding.commonStarView.num6,
                        binding.commonStarView.levelName1, binding.commonStarView.levelName2, binding.commonStarView.levelName3, binding.commonStarView.levelName4, binding.commonStarView.levelName5);
            });
        });
        // Three formatted lines plus the raw numbers; the deduction is shown by size through
        // Math.abs, and the button listener is empty.
        binding.scoreList.setOnClickListener(v -> CommonDialog.ScoreDesDialog(mContext, getString(R.string.evaluate_score_des_1, template_score, unavailability_score),

                getString(R.string.evaluate_score_des_2, isChangeScore == 1 ? getString(R.string.evaluate_manual_modify) : "", eval_reality_score, eval_reality_final_score_change, eval_reality_final_score_ex_add, Math.abs(eval_reality_final_score_ex_de)),

                getString(R.string.evaluate_score_des_3, eval_reality_final_score, eval_reality_score), eval_reality_score + "", eval_reality_final_score + "", eval_reality_final_rate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }));
        // The comment picker only opens when commentType is 1.
        binding.action1.setOnClickListener(v -> {
            if (commentType == 1) {
                commentPicker();
            }
        });
        // Reviewer rows get no listeners when resubmitting; toSelectMember also returns early
        // then.
        if (patrol_eval_id == 0) {
            binding.action2.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionYJFHRToSelectMember));
            binding.action3.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionEJFHRToSelectMember));
            binding.action11.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionSJFHRToSelectMember));
        }
        // The remaining pickers are always wired, but toSelectMember ignores them while
        // resubmitting.
        binding.action4.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionKPCSRToSelectMember));
        binding.action6.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionZGRToSelectMember));
        binding.action7.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionYJSPToSelectMember));
        binding.action8.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionEJSPToSelectMember));
        // The dialog writes into action9Value, and submitEva parses that text back into seconds.
        binding.action9.setOnClickListener(v -> {
            if (rectifyDeadlineEditable == 1) {
                CommonDialog.showInputTimeDialog(mContext, binding.action9Value, rectify_expire);
            }
        });
        binding.action10.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionWTCSRToSelectMember));
        binding.action12.setOnClickListener(v -> toSelectMember(StaticDataUtils.evaluateActionSJSPToSelectMember));
        // The canvas result comes back with REQUEST_SPACE_SIGN, and the canvas title is the store
        // label built in patrolTemplateInfo.
        binding.spaceSignLv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CanvasSignActivity.class);
            intent.putExtra("title", binding.spaceSignTv.getText());
            startActivityForResult(intent, REQUEST_SPACE_SIGN);
        });
        binding.actionMemberSignLv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CanvasSignActivity.class);
            intent.putExtra("title", getString(R.string.spotcheck_text_22));
            startActivityForResult(intent, REQUEST_MEMBER_SIGN);
        });
        // For an offline patrol that needs a sign-out it does not yet have, the sign dialog opens
        // with submitAfterSign true, so submitEva runs once signing succeeds.
        binding.submitBtn.setOnClickListener(v -> {
            if (sign_in_out_photo_type == 2 && signOutLat == 0 && patrolType == 2) {
                signDialog(true);
                return;
            }
            submitEva();
        });
    }

    /**
     * Sign-out is needed only when the template sets type 2 and the patrol type is 2.
     */
    private boolean isSignOutRequired() {
        return sign_in_out_photo_type == 2 && patrolType == 2;
    }

    /**
     * Called at start-up, after the config loads and after each sign-out, so the button and its
     * label follow the current state.
     */
    private void updateSignOutButton() {
        boolean required = isSignOutRequired();
        binding.commonTitle.rightBotton.setVisibility(required ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBtnTv.setVisibility(required ? View.VISIBLE : View.GONE);
        if (required) {
            // The label is picked from signOutLat: 0 shows the not-signed text, any other value
            // shows the signed text.
            binding.commonTitle.rightBtnTv.setText(getString(signOutLat == 0 ? R.string.patrol_not_signed_out : R.string.patrol_signed_out));
        }
    }

    /**
     * Opens the sign-out dialog; submitAfterSign lets the submit button carry on into submitEva
     * after signing.
     */
    private void signDialog(boolean submitAfterSign) {
        // The lambda parameters hide the fields of the same names, which is why the assignments
        // below use this.
        SignDialog.showSignDialog(mContext, signType, (signOutLat, signOutLng, signOutPhotoPath, signOutTime) -> {
            this.signOutLat = signOutLat;
            this.signOutLng = signOutLng;
            this.signOutPhotoPath = signOutPhotoPath;
            this.signOutTime = signOutTime;
            updateSignOutButton();
            // Only the submit path passes true, so signing from the title-bar button never
            // submits.
            if (submitAfterSign) {
                submitEva();
            }
        });
    }

    //选择成员********************************************************************************************************
    private void toSelectMember(int selectType) {
        // Member selection is blocked for every picker type while resubmitting, not just for the
        // reviewers.
        if (patrol_eval_id != 0) {
            return;
        }
        // The list and label are chosen from the request code; an unknown code returns without
        // opening anything.
        List<Integer> targetList;
        TextView targetTextView;

        if (selectType == StaticDataUtils.evaluateActionYJFHRToSelectMember) {
            targetList = approvePersonOneList;
            targetTextView = binding.action2Value;
        } else if (selectType == StaticDataUtils.evaluateActionEJFHRToSelectMember) {
            targetList = approvePersonTwoList;
            targetTextView = binding.action3Value;
        } else if (selectType == StaticDataUtils.evaluateActionSJFHRToSelectMember) {
            targetList = approvePersonThreeList;
            targetTextView = binding.action11Value;
        } else if (selectType == StaticDataUtils.evaluateActionKPCSRToSelectMember) {
            targetList = copyPersonList;
            targetTextView = binding.action4Value;
        } else if (selectType == StaticDataUtils.evaluateActionZGRToSelectMember) {
            targetList = questReictryPersonList;
            targetTextView = binding.action6Value;
        } else if (selectType == StaticDataUtils.evaluateActionYJSPToSelectMember) {
            targetList = questAuditPersonOneList;
            targetTextView = binding.action7Value;
        } else if (selectType == StaticDataUtils.evaluateActionEJSPToSelectMember) {
            targetList = questAuditPersonTwoList;
            targetTextView = binding.action8Value;
        } else if (selectType == StaticDataUtils.evaluateActionSJSPToSelectMember) {
            targetList = questAuditPersonThreeList;
            targetTextView = binding.action12Value;
        } else if (selectType == StaticDataUtils.evaluateActionWTCSRToSelectMember) {
            targetList = questCopyPersonList;
            targetTextView = binding.action10Value;
        } else {
            return;
        }

        // Multi-select dialog that starts with the ids already held in the target list.
        MemberDialog dialog = new MemberDialog().setMultiSelect(true).setUseMemberListApi(true).setSelectedMemberIds(targetList);
        // Inside this listener, dialog means the MemberDialog local, not the loading-dialog field.
        dialog.setOnSelectListener(new MemberDialog.OnSelectListener() {
            @Override
            public void onSingleSelect(MemberListModel.DataDTO.ListDTO post) {
            }

            @Override
            public void onMultiSelect(List<MemberListModel.DataDTO.ListDTO> postList) {
                // The list is emptied and refilled in place, so the field that refers to it sees
                // the new ids without being reassigned.
                targetList.clear();
                targetList.addAll(dialog.getSelectedMemberIds());
                // The label is built from postList, but the count is taken from the id list.
                setMemberValueText(targetTextView, postList, targetList.size());
                // A new rectifier with audit type 5 re-requests the default people using the new
                // ids; that reply rebuilds the copy and approver lists, and also the reviewer
                // lists for new evaluations, replacing earlier picks in those.
                if (selectType == StaticDataUtils.evaluateActionZGRToSelectMember && audit_person_type == 5) {
                    patrolTemplateGetDefaultPerson();
                }
            }
        });
        dialog.showDialog(mContext, getString(R.string.member_member_title));
    }

    /**
     * Label from the picked members: the first member's name, with that member's post names joined
     * without a separator inside parentheses, then a count suffix.
     */
    private void setMemberValueText(TextView targetTextView, List<MemberListModel.DataDTO.ListDTO> postList, int selectedCount) {
        if (postList == null || postList.isEmpty()) {
            return;
        }
        MemberListModel.DataDTO.ListDTO firstMember = postList.get(0);
        StringBuilder displayText = new StringBuilder(firstMember.getName() == null ? "" : firstMember.getName());
        if (firstMember.getPost_name_arr() != null && !firstMember.getPost_name_arr().isEmpty()) {
            displayText.append("(");
            for (String postName : firstMember.getPost_name_arr()) {
                displayText.append(postName);
            }
            displayText.append(")");
        }
        // The "etc" marker is only added before the count when more than one member is picked; for
        // 3 picked this gives the first name, then etc, then the count text for 3.
        String countStr = selectedCount > 1 ? getString(R.string.common_etc) : "";
        countStr = countStr + getString(R.string.common_member_count_format, selectedCount);
        renderMemberText(targetTextView, displayText.toString(), countStr);
    }

    /**
     * Splits a ready-made label into the name part and its trailing count so the count can be kept
     * when the name is shortened.
     */
    private void setMemberValueText(TextView targetTextView, String content) {
        String normalText = content == null ? "" : content;
        String suffixText = "";
        // The suffix starts at the last 共, provided the text ends with 人; a 等 just before it joins
        // the suffix, so "A等共3人" becomes "A" plus "等共3人".
        int suffixIndex = normalText.lastIndexOf("共");
        if (suffixIndex >= 0 && normalText.endsWith("人")) {
            if (suffixIndex > 0 && normalText.charAt(suffixIndex - 1) == '等') {
                suffixIndex -= 1;
            }
            // Text without that pattern, or null content, is rendered whole with an empty suffix.
            normalText = normalText.substring(0, suffixIndex);
            suffixText = content.substring(suffixIndex);
        }
        renderMemberText(targetTextView, normalText, suffixText);
    }

    /**
     * Formatting needs the real view width, so the text is set only once the width is above 0.
     */
    private void renderMemberText(TextView targetTextView, String normalText, String suffixText) {
        // 使用OnLayoutChangeListener监听实际布局完成，确保width已有效
        final View.OnLayoutChangeListener[] listenerHolder = new View.OnLayoutChangeListener[1];
        // The listener removes itself the first time a layout gives a non-zero width, so later
        // layouts do not reformat.
        listenerHolder[0] = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (targetTextView.getWidth() <= 0) return;
            targetTextView.removeOnLayoutChangeListener(listenerHolder[0]);
            targetTextView.setText(TextUtil.formatNameWithSuffix(mContext, normalText, suffixText, targetTextView));
        };
        // The layout listener covers views that are not laid out yet; the posted check covers
        // views that are already laid out and might never lay out again.
        targetTextView.addOnLayoutChangeListener(listenerHolder[0]);
        // 如果视图已布局完成，立即计算一次
        targetTextView.post(() -> {
            // If the view already has a width, the listener is removed and the text is set at
            // once, so the listener does not also set it.
            if (targetTextView.getWidth() > 0) {
                targetTextView.removeOnLayoutChangeListener(listenerHolder[0]);
                targetTextView.setText(TextUtil.formatNameWithSuffix(mContext, normalText, suffixText, targetTextView));
            }
        });
    }

    //选择成员********************************************************************************************************

    private void initApi() {
        // Template info sets flags and visibility, and default people fill the lists; they are
        // independent, but submitEva needs both for its checks.
        patrolTemplateInfo();
        patrolTemplateGetDefaultPerson();
    }

    /**
     * Single-choice picker over the template comment options.
     */
    public void commentPicker() {
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle(getString(R.string.evaluate_text_18));
        picker.setData(commentTemplateList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The picked template replaces any comment text already entered.
                binding.action1ValueEx.setText(item.toString());
            }
        });
        picker.show();
    }

    /**
     * Checks are done in order (required reviewers, then signatures) and the first one that fails
     * shows a toast and returns; any exception while building the payload is only printed, so
     * nothing is sent.
     */
    private void submitEva() {
        try {
            // List.toString gives text such as "[3, 7]", which is sent as-is; an empty list gives
            // "[]".
            String copyPersonStr = copyPersonList.toString();
            List<String> jsonArrayStrList = new ArrayList<>();
            // A reviewer level is required only when approval is on, the template defines that
            // level and the server offered a default member for it.
            if (this.approveType == 1 && this.approveType1 == 1 && hasDefaultApprovePersonOne && approvePersonOneList.size() == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.evaluate_select_level1_reviewer), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (this.approveType == 1 && this.approveType2 == 1 && hasDefaultApprovePersonTwo && approvePersonTwoList.size() == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.evaluate_select_level2_reviewer), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (this.approveType == 1 && this.approveType3 == 1 && hasDefaultApprovePersonThree && approvePersonThreeList.size() == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.evaluate_select_level3_reviewer), Gravity.CENTER, 0, 0, 0);
                return;
            }
            // Each reviewer becomes a JSON object string with id and level, all three levels in
            // one list; for example ids 5 (level 1) and 9 (level 2) give [{"id":5,"level":1},
            // {"id":9,"level":2}].
            for (int i = 0; i < approvePersonOneList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", approvePersonOneList.get(i));
                jsonObject.put("level", 1);
                jsonArrayStrList.add(jsonObject.toString());
            }
            for (int i = 0; i < approvePersonTwoList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", approvePersonTwoList.get(i));
                jsonObject.put("level", 2);
                jsonArrayStrList.add(jsonObject.toString());
            }
            for (int i = 0; i < approvePersonThreeList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", approvePersonThreeList.get(i));
                jsonObject.put("level", 3);
                jsonArrayStrList.add(jsonObject.toString());
            }
            String approvePersonStr = jsonArrayStrList.toString();
            String questCopyPersonStr = questCopyPersonList.toString();
            String questReictryPersonStr = questReictryPersonList.toString();
            List<String> questAuditPersonList = new ArrayList<>();
            // Rectification approvers and the deadline are only gathered when rectification is on;
            // otherwise reviewStr is "[]" and rectify_expire keeps the value from the config.
            if (this.needRectify == 1) {
                for (int i = 0; i < questAuditPersonOneList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questAuditPersonOneList.get(i));
                    jsonObject.put("level", 1);
                    questAuditPersonList.add(jsonObject.toString());
                }
                for (int i = 0; i < questAuditPersonTwoList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questAuditPersonTwoList.get(i));
                    jsonObject.put("level", 2);
                    questAuditPersonList.add(jsonObject.toString());
                }
                for (int i = 0; i < questAuditPersonThreeList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", questAuditPersonThreeList.get(i));
                    jsonObject.put("level", 3);
                    questAuditPersonList.add(jsonObject.toString());
                }
                // An empty deadline label means no deadline, sent as 0.
                String remain = binding.action9Value.getText().toString();
                if (remain.equals("")) {
                    rectify_expire = 0;
                } else {
                    // Expects a day number before 天 and an hour number before 时: "2天3时" becomes
                    // 2*86400 + 3*3600 = 183600 seconds. Text that lacks either marker throws, and
                    // the outer catch drops the submission.
                    String[] s = remain.split("天");
                    rectify_expire = Integer.parseInt(s[0]) * 60 * 60 * 24 + Integer.parseInt(s[1].split("时")[0]) * 60 * 60;
                }
            }
            String reviewStr = questAuditPersonList.toString();
            // Both signatures must be present only when signing is enabled; the store signature is
            // checked first.
            if (signaType == 1) {
                if (head_sign_url == null || head_sign_url.isEmpty()) {
                    CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_sign_store_first), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                if (inspector_sign_url == null || inspector_sign_url.isEmpty()) {
                    CustomToast.showCustomToast(mContext, getString(R.string.spotcheck_sign_inspector_first), Gravity.CENTER, 0, 0, 0);
                    return;
                }
            }
            // The comment comes from the text field, whether it was typed or picked.
            String opinion = binding.action1ValueEx.getText().toString();
            // Sign-in and sign-out are always built; keys whose values are null strings are left
            // out by org.json, and missing coordinates are sent as 0.
            String signInData = new JSONObject()
                    .put("url", this.signInPhotoPath)
                    .put("latitude", this.signInLat)
                    .put("longitude", this.signInLng)
                    .put("gmt_sign", this.signInTime)
                    .toString();
            String signOutData = new JSONObject()
                    .put("url", this.signOutPhotoPath)
                    .put("latitude", this.signOutLat)
                    .put("longitude", this.signOutLng)
                    .put("gmt_sign", this.signOutTime)
                    .toString();
            // These locals hide the fields, and send the signature URLs only when signing is
            // enabled.
            String head_sign_url = signaType == 1 ? this.head_sign_url : "";
            String inspector_sign_url = signaType == 1 ? this.inspector_sign_url : "";
            // New evaluations go to create with the sign data, while resubmits go to the other
            // endpoint without sign data, eval_type or plan_task_id.
            if (patrol_eval_id == 0) {
                patrolEvalCreate(dept_space_id, needRectify, patrolType, usedTime, patrol_template_id, questionStr, copyPersonStr, approvePersonStr, questCopyPersonStr, questReictryPersonStr, reviewStr, opinion, evalScore, eval_reality_final_rate, eval_reality_final_score, eval_reality_score, extra_augment_score, rectify_expire, subtraction_score, template_score, unavailability_score, signInData, signOutData, head_sign_url, inspector_sign_url);
            } else {
                patrolEvalResubmit(dept_space_id, needRectify, patrolType, usedTime, patrol_template_id, questionStr, copyPersonStr, approvePersonStr, questCopyPersonStr, questReictryPersonStr, reviewStr, opinion, evalScore, eval_reality_final_rate, eval_reality_final_score, eval_reality_score, extra_augment_score, rectify_expire, subtraction_score, template_score, unavailability_score, head_sign_url, inspector_sign_url);
            }

        } catch (Exception e) {
            // The stack trace is printed and nothing is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * The rectifier, deadline and problem-copy rows follow needRectify alone, while each approver
     * row also needs its level to be configured.
     */
    private void updateProblemView() {
        binding.action6.setVisibility(this.needRectify == 1 ? View.VISIBLE : View.GONE);
        binding.action7.setVisibility(this.needRectify == 1 && auditType1 == 1 ? View.VISIBLE : View.GONE);
        binding.action8.setVisibility(this.needRectify == 1 && auditType2 == 1 ? View.VISIBLE : View.GONE);
        binding.action9.setVisibility(this.needRectify == 1 ? View.VISIBLE : View.GONE);
        binding.action10.setVisibility(this.needRectify == 1 ? View.VISIBLE : View.GONE);
        binding.action12.setVisibility(this.needRectify == 1 && auditType3 == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the return from the detail screen, a member selection result or a signature canvas.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Once the detail screen opened after submit returns kpBackToStart, that result is passed
        // up and this screen closes.
        if (resultCode == StaticDataUtils.kpBackToStart && requestCode == StaticDataUtils.kpBack) {
            setResult(StaticDataUtils.kpBackToStart, new Intent());
            finish();
            return;
        }

        // Every branch below needs extras, so a null data is ignored, apart from the kpBack case
        // above.
        if (data != null) {
            if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionYJFHRToSelectMember) {
                // The whole list object is replaced by the deserialized one, and the label is
                // taken as given; the cast to List<Integer> is unchecked.
                approvePersonOneList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action2Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionEJFHRToSelectMember) {
                approvePersonTwoList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action3Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionSJFHRToSelectMember) {
                approvePersonThreeList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action11Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionKPCSRToSelectMember) {
                copyPersonList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action4Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionZGRToSelectMember) {
                questReictryPersonList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action6Value.setText(data.getStringExtra("showText"));
                // Same refresh as in the dialog path: the defaults are re-requested with the new
                // rectifier ids.
                if (audit_person_type == 5) {
                    patrolTemplateGetDefaultPerson();
                }
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionYJSPToSelectMember) {
                questAuditPersonOneList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action7Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionEJSPToSelectMember) {
                questAuditPersonTwoList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action8Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionSJSPToSelectMember) {
                questAuditPersonThreeList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action12Value.setText(data.getStringExtra("showText"));
            } else if (resultCode == StaticDataUtils.backToEvaluate && requestCode == StaticDataUtils.evaluateActionWTCSRToSelectMember) {
                questCopyPersonList = (List<Integer>) data.getSerializableExtra("selectMemberList");
                binding.action10Value.setText(data.getStringExtra("showText"));
            } else if (requestCode == REQUEST_SPACE_SIGN && resultCode == Activity.RESULT_OK && data != null) {
                String space_photo = data.getStringExtra("sign_url");
                if (space_photo != null && !space_photo.isEmpty()) {
                    head_sign_url = space_photo;
                    // Shows the signed image in place of the placeholder text.
                    Glide.with(mContext).load(space_photo).into(binding.spaceSignImg);
                    binding.spaceSignImg.setVisibility(View.VISIBLE);
                    binding.spaceSignValue.setVisibility(View.GONE);
                }
            } else if (requestCode == REQUEST_MEMBER_SIGN && resultCode == Activity.RESULT_OK && data != null) {
                String member_photo = data.getStringExtra("sign_url");
                if (member_photo != null && !member_photo.isEmpty()) {
                    inspector_sign_url = member_photo;
                    Glide.with(mContext).load(member_photo).into(binding.actionMemberSignImg);
                    binding.actionMemberSignImg.setVisibility(View.VISIBLE);
                    binding.actionMemberSignValue.setVisibility(View.GONE);
                }
            }
        }

    }

    //获取标准信息
    private void patrolTemplateInfo() {
        // Loads the template rules; everything in the success branch runs in order, so an
        // exception part-way (for example a bad comment list) leaves the later settings at their
        // defaults.
        PatrolService.patrolTemplateInfo(patrol_template_id, new PatrolService.PatrolTemplateInfoCallback() {
            @Override
            public void onSuccess(PatrolConfigModel model) {
                try {
                    // Only code "200" applies the config; any other code shows the server message.
                    switch (model.getCode()) {
                        case "200":
                            PatrolConfigModel.DataDTO data = model.getData();

                            //是否需要签退
                            sign_in_out_photo_type = data.getTemplateConfig2EvalUse().getSign_in_out_photo_type();
                            // sign_in_out_photo_type has just changed, so the title button is
                            // refreshed.
                            updateSignOutButton();

                            //是否开启门店签字
                            signaType = data.getTemplateConfig2EvalUse().getSign_type();
                            // Both signature rows are shown together, because submitEva requires
                            // both when signaType is 1.
                            if (signaType == 1) {
                                //是否开启门店签字
                                //是否开启检查人签字
                                binding.spaceSignLv.setVisibility(View.VISIBLE);
                                binding.actionMemberSignLv.setVisibility(View.VISIBLE);
                            } else {
                                binding.spaceSignLv.setVisibility(View.GONE);
                                binding.actionMemberSignLv.setVisibility(View.GONE);
                            }
                            // Store signature title, filled with the space type name kept in
                            // shared preferences.
                            binding.spaceSignTv.setText(getString(R.string.spotcheck_store_sign, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)));

                            //评论模板
                            String comment_template_list = data.getTemplateConfig3CommentAndScore().getComment_template_list();
                            // comment_template_list must be JSON array text; a null or malformed
                            // value throws and skips all of the config handling below.
                            JSONArray jsonArray = new JSONArray(comment_template_list);
                            // A new list is made, so the picker always gets the latest options.
                            commentTemplateList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                commentTemplateList.add(jsonArray.getString(i));
                            }
                            //评论类型
                            commentType = data.getTemplateConfig3CommentAndScore().getComment_type();
                            // Read but not used elsewhere here.
                            commentAllowEdit = data.getTemplateConfig3CommentAndScore().getComment_allow_edit();
                            //是否启用审批流程
                            approveType = data.getTemplateConfig4CopyAndApprove().getApprove_type();
                            //审核人
                            for (int i = 0; i < data.getTemplateConfig4CopyAndApprovePerson().size(); i++) {
                                // A level flag is set if any entry has that level; the flags are
                                // never reset to 0.
                                if (data.getTemplateConfig4CopyAndApprovePerson().get(i).getLevel() == 1) {
                                    approveType1 = 1;
                                }
                                if (data.getTemplateConfig4CopyAndApprovePerson().get(i).getLevel() == 2) {
                                    approveType2 = 1;
                                }
                                if (data.getTemplateConfig4CopyAndApprovePerson().get(i).getLevel() == 3) {
                                    approveType3 = 1;
                                }
                            }
                            // Each reviewer row shows only when approval is on and its level
                            // exists.
                            binding.action2.setVisibility(approveType == 1 && approveType1 == 1 ? View.VISIBLE : View.GONE);
                            binding.action3.setVisibility(approveType == 1 && approveType2 == 1 ? View.VISIBLE : View.GONE);
                            binding.action11.setVisibility(approveType == 1 && approveType3 == 1 ? View.VISIBLE : View.GONE);

                            //问题整改审批人
                            for (int i = 0; i < data.getTemplateConfig5QuestionnaireDesignateAudit().size(); i++) {
                                // Same scan for rectification approvers; updateProblemView reads
                                // these flags later.
                                if (data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getLevel() == 1) {
                                    auditType1 = 1;
                                }
                                if (data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getLevel() == 2) {
                                    auditType2 = 1;
                                }
                                if (data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getLevel() == 3) {
                                    auditType3 = 1;
                                }
                            }
                            //是否启用抄送人
                            is_copy = data.getTemplateConfig4CopyAndApprove().getIs_copy();
                            // The evaluation copy row follows is_copy, whatever the rectification
                            // state.
                            binding.action4.setVisibility(is_copy == 1 ? View.VISIBLE : View.GONE);
                            //allow_part 是否开启提交部分问题
                            allowPart = data.getTemplateConfig2EvalUse().getAllow_part();
                            //是否允许处理人改分
                            scoreEditable = data.getTemplateConfig2EvalUse().getScore_editable();
                            // Any value other than 0 allows manual score editing.
                            binding.changeScore.setVisibility(scoreEditable == 0 ? View.GONE : View.VISIBLE);

                            //问题结果类型
                            problemResultType = data.getTemplateConfig2EvalUse().getProblem_result_type();
                            // Type 0 drops the third count from the summary.
                            if (problemResultType == 0) {
                                binding.text3.setVisibility(View.GONE);
                                binding.text31.setVisibility(View.GONE);
                                binding.text32.setVisibility(View.GONE);
                            }

                            // Deadline in seconds. When it is positive and configured it is shown
                            // as whole days and hours, so 183600 shows 2 days 3 hours; a leftover
                            // under one hour is not shown.
                            rectifyDeadlineConfig = data.getTemplateConfig5QuestionnaireDesignate().getRectify_deadline_config();
                            rectify_expire = data.getTemplateConfig5QuestionnaireDesignate().getRectify_deadline();
                            rectifyDeadlineEditable = data.getTemplateConfig5QuestionnaireDesignate().getRectify_deadline_editable();
                            if (rectify_expire > 0 && rectifyDeadlineConfig == 1) {
                                // Integer division; 90000 seconds gives day 1 and hour 1.
                                int day = rectify_expire / (60 * 60 * 24);
                                int hour = (rectify_expire % (60 * 60 * 24)) / (60 * 60);
                                binding.action9Value.setText(getString(R.string.common_day_hour, day, hour));

                            } else {
                                binding.action9Value.setText("");
                            }
                            // When the deadline is switched off it is sent as 0, even if the
                            // server gave a value.
                            if (rectifyDeadlineConfig == 0) {
                                rectify_expire = 0;
                            }

                            is_questionnaire_designate = data.getTemplateConfig5QuestionnaireDesignate().getIs_questionnaire_designate();
                            questionnaire_create_type = data.getTemplateConfig5QuestionnaireDesignate().getQuestionnaire_create_type();
                            // Rectification is switched on automatically only when there are
                            // problems, designation is on and creation is automatic (type 0);
                            // otherwise it starts off.
                            needRectify = (num3 > 0) && (is_questionnaire_designate == 1) && (questionnaire_create_type == 0) ? 1 : 0;

                            // Checking the switch in code also fires its listener when the state
                            // changes, which updates the rows as well.
                            binding.action5Value.setChecked(needRectify == 1);
                            // INVISIBLE hides the problem section but keeps its space in the
                            // layout.
                            binding.problemLv.setVisibility(is_questionnaire_designate == 1 ? View.VISIBLE : View.INVISIBLE);
                            // The switch appears only for manual creation with problems present;
                            // otherwise the text label below explains why there is none.
                            binding.action5Value.setVisibility((num3 > 0) && (questionnaire_create_type == 1) ? View.VISIBLE : View.GONE);
                            binding.action5ValueTv.setVisibility((num3 == 0) || (questionnaire_create_type == 0) ? View.VISIBLE : View.GONE);
                            // Zero problems shows the no-rectification text; automatic creation
                            // shows the auto-generate text.
                            if (num3 == 0) {
                                binding.action5ValueTv.setText(getString(R.string.evaluate_no_problem_no_rectify));
                            } else if (questionnaire_create_type == 0) {
                                binding.action5ValueTv.setText(getString(R.string.evaluate_problem_auto_generate));
                            }


                            // With commentType 0 both the icon and the value row are hidden.
                            binding.action1Icon.setVisibility(commentType == 0 ? View.GONE : View.VISIBLE);
                            binding.action1Value.setVisibility(commentType == 0 ? View.GONE : View.VISIBLE);
                            // Re-run after needRectify and the audit flags have both been set.
                            updateProblemView();

                            // Ends at 5 if any entry has type 5, otherwise at the last entry's
                            // type; an empty list leaves the earlier value.
                            for (int i = 0; i < data.getTemplateConfig5QuestionnaireDesignateAudit().size(); i++) {
                                audit_person_type = data.getTemplateConfig5QuestionnaireDesignateAudit().get(i).getAudit_person_type();
                                if (audit_person_type == 5) {
                                    break;
                                }
                            }

                            scoreLevel_type = data.getTemplateConfig3CommentAndScore().getScoreLevel_type();
                            score_level_data = data.getTemplateConfig3CommentAndScore().getScore_level_data();
                            // The score-level data must be parsed before the star views below are
                            // drawn.
                            scoreLevelDataList = DataUtil.parseScoreLevelData(score_level_data);

                            // The stars are drawn with the rate computed in initViews, or with the
                            // rate from a later manual edit.
                            binding.starView.setVisibility(scoreLevel_type == 0 ? View.GONE : View.VISIBLE);
                            StarView.updateStarView(mContext, scoreLevelDataList, eval_reality_final_rate, binding.commonStarView.star1, binding.commonStarView.star2, binding.commonStarView.star3, binding.commonStarView.star4,
                                    binding.commonStarView.star5, binding.commonStarView.level, binding.commonStarView.noLevel);
                            StarView.updateStarLine(mContext, scoreLevelDataList, binding.commonStarView.level1Lv, binding.commonStarView.level2Lv, binding.commonStarView.level3Lv, binding.commonStarView.level4Lv, binding.commonStarView.level5Lv,
                                    binding.commonStarView.num1, binding.commonStarView.num2, binding.commonStarView.num3, binding.commonStarView.num4, binding.commonStarView.num5, binding.commonStarView.num6,
                                    binding.commonStarView.levelName1, binding.commonStarView.levelName2, binding.commonStarView.levelName3, binding.commonStarView.levelName4, binding.commonStarView.levelName5);

                            // Saved reviewers are only loaded after the config succeeds, so the
                            // resubmit lists are filled after the level flags are set.
                            if (patrol_eval_id != 0) {//重新提交
                                getPatrolInfo();
                            }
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
            public void onFailure(String message) {
                // A failed request shows only a toast, so the screen keeps its default rows.
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Fetches default people for the template and department, passing the current rectifier ids;
     * it runs at start-up and again when the rectifier changes with audit type 5.
     */
    private void patrolTemplateGetDefaultPerson() {
        // The rectifier ids are sent as List.toString text, for example "[4]", or "[]" when empty.
        PatrolService.patrolTemplateGetDefaultPerson(patrol_template_id, 1, dept_id, questReictryPersonList.toString(), new PatrolService.PatrolTemplateGetDefaultPersonCallback() {
            @Override
            public void onSuccess(PatrolQuestionPersonModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            final PatrolQuestionPersonModel.DataDTO data = model.getData();

                            // Flags are computed even when data is null, in which case all three
                            // are false and no reviewer level is forced.
                            hasDefaultApprovePersonOne = hasDefaultApprovePerson(data == null ? null : data.getEvalApprovePerson(), 1);
                            hasDefaultApprovePersonTwo = hasDefaultApprovePerson(data == null ? null : data.getEvalApprovePerson(), 2);
                            hasDefaultApprovePersonThree = hasDefaultApprovePerson(data == null ? null : data.getEvalApprovePerson(), 3);

                            //考评抄送人
                            copyPersonStr = "";
                            // Copy recipients are always replaced with the server defaults, which
                            // drops any earlier pick.
                            copyPersonList = new ArrayList<>();
                            if (data != null && data.getEvalCopyPerson() != null && !data.getEvalCopyPerson().isEmpty())
                                for (int i = 0; i < data.getEvalCopyPerson().size(); i++) {
                                    if (data.getEvalCopyPerson().size() > 0) {
                                        copyPersonStr = copyPersonStr + (data.getEvalCopyPerson().get(i).getName());
                                    }
                                    // All copy-recipient names are joined without a separator;
                                    // unlike the approvers, this loop does not stop at the first
                                    // name.
                                    copyPersonList.add(data.getEvalCopyPerson().get(i).getId());
                                }
                            // The count suffix is added only when there is someone; with nobody
                            // the label is empty.
                            if (!copyPersonList.isEmpty()) {
                                copyPersonStr = copyPersonStr + (copyPersonList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, copyPersonList.size());
                            }

                            // Uses the string form of setMemberValueText, which splits off the
                            // trailing count so it stays visible.
                            setMemberValueText(binding.action4Value, copyPersonStr);
                            //考评审批人
                            if (patrol_eval_id == 0) {
                                // Default reviewers are only applied to new evaluations; for a
                                // resubmit, getPatrolInfo fills these fields instead.
                                approvePersonOneStr = "";
                                approvePersonTwoStr = "";
                                approvePersonThreeStr = "";
                                approvePersonOneList = new ArrayList<>();
                                approvePersonTwoList = new ArrayList<>();
                                approvePersonThreeList = new ArrayList<>();
                                // A level entry adds only its first member's name but all of its
                                // member ids; other levels are ignored.
                                if (data != null && data.getEvalApprovePerson() != null && !data.getEvalApprovePerson().isEmpty())
                                    for (int i = 0; i < data.getEvalApprovePerson().size(); i++) {
                                        if (data.getEvalApprovePerson().get(i).getLevel() != null)
                                            switch (data.getEvalApprovePerson().get(i).getLevel()) {
                                                case 1:
                                                    // getMembers is not null-checked here; a null would
                                                    // throw and the catch would skip everything after
                                                    // it.
                                                    if (data.getEvalApprovePerson().get(i).getMembers().size() > 0) {
                                                        approvePersonOneStr = approvePersonOneStr + (data.getEvalApprovePerson().get(i).getMembers().get(0).getName());
                                                    }
                                                    for (int j = 0; j < data.getEvalApprovePerson().get(i).getMembers().size(); j++) {
                                                        approvePersonOneList.add(data.getEvalApprovePerson().get(i).getMembers().get(j).getId());
                                                    }
                                                    break;
                                                case 2:
                                                    if (data.getEvalApprovePerson().get(i).getMembers().size() > 0) {
                                                        approvePersonTwoStr = approvePersonTwoStr + (data.getEvalApprovePerson().get(i).getMembers().get(0).getName());
                                                    }
                                                    for (int j = 0; j < data.getEvalApprovePerson().get(i).getMembers().size(); j++) {
                                                        approvePersonTwoList.add(data.getEvalApprovePerson().get(i).getMembers().get(j).getId());
                                                    }
                                                    break;
                                                case 3:
                                                    if (data.getEvalApprovePerson().get(i).getMembers().size() > 0) {
                                                        approvePersonThreeStr = approvePersonThreeStr + (data.getEvalApprovePerson().get(i).getMembers().get(0).getName());
                                                    }
                                                    for (int j = 0; j < data.getEvalApprovePerson().get(i).getMembers().size(); j++) {
                                                        approvePersonThreeList.add(data.getEvalApprovePerson().get(i).getMembers().get(j).getId());
                                                    }
                                                    break;
                                            }
                                    }
                                // The count is always appended, so a level with nobody still shows
                                // a count of 0.
                                approvePersonOneStr = approvePersonOneStr + (approvePersonOneList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, approvePersonOneList.size());
                                approvePersonTwoStr = approvePersonTwoStr + (approvePersonTwoList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, approvePersonTwoList.size());
                                approvePersonThreeStr = approvePersonThreeStr + (approvePersonThreeList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, approvePersonThreeList.size());
                                // All three labels are updated, including those whose rows are
                                // hidden.
                                setMemberValueText(binding.action2Value, approvePersonOneStr);
                                setMemberValueText(binding.action3Value, approvePersonTwoStr);
                                setMemberValueText(binding.action11Value, approvePersonThreeStr);
                            }

                            //整改人
                            if (questReictryPersonList.size() == 0) {
                                // The defaults are applied only when no rectifier is chosen, so a
                                // re-request made after picking one keeps that pick.
                                reictryPersonStr = "";
                                // The label uses the first rectifier's name, while every id is
                                // added.
                                if (data != null && data.getQuestionnaireRectifyPerson() != null && !data.getQuestionnaireRectifyPerson().isEmpty()) {
                                    if (data.getQuestionnaireRectifyPerson().size() > 0) {
                                        reictryPersonStr = reictryPersonStr + (data.getQuestionnaireRectifyPerson().get(0).getName());
                                    }
                                    for (int i = 0; i < data.getQuestionnaireRectifyPerson().size(); i++) {
                                        questReictryPersonList.add(data.getQuestionnaireRectifyPerson().get(i).getId());
                                    }
                                }
                                // The count is appended even for 0 rectifiers.
                                reictryPersonStr = reictryPersonStr + (questReictryPersonList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questReictryPersonList.size());
                                setMemberValueText(binding.action6Value, reictryPersonStr);
                            }

                            //问题审批人
                            auditPersonOneStr = "";
                            // The rectification approvers are always rebuilt from the response,
                            // replacing any earlier selection.
                            auditPersonTwoStr = "";
                            auditPersonThreeStr = "";
                            questAuditPersonOneList = new ArrayList<>();
                            questAuditPersonTwoList = new ArrayList<>();
                            questAuditPersonThreeList = new ArrayList<>();
                            // Same rule as the evaluation reviewers: first name per level entry,
                            // every id kept.
                            if (data != null && data.getQuestionnaireAuditPerson() != null && !data.getQuestionnaireAuditPerson().isEmpty())
                                for (int i = 0; i < data.getQuestionnaireAuditPerson().size(); i++) {
                                    if (data.getQuestionnaireAuditPerson().get(i).getLevel() != null)
                                        switch (data.getQuestionnaireAuditPerson().get(i).getLevel()) {
                                            case 1:
                                                if (data.getQuestionnaireAuditPerson().get(i).getMembers().size() > 0) {
                                                    auditPersonOneStr = auditPersonOneStr + (data.getQuestionnaireAuditPerson().get(i).getMembers().get(0).getName());
                                                }
                                                for (int j = 0; j < data.getQuestionnaireAuditPerson().get(i).getMembers().size(); j++) {
                                                    questAuditPersonOneList.add(data.getQuestionnaireAuditPerson().get(i).getMembers().get(j).getId());
                                                }
                                                break;
                                            case 2:
                                                if (data.getQuestionnaireAuditPerson().get(i).getMembers().size() > 0) {
                                                    auditPersonTwoStr = auditPersonTwoStr + (data.getQuestionnaireAuditPerson().get(i).getMembers().get(0).getName());
                                                }
                                                for (int j = 0; j < data.getQuestionnaireAuditPerson().get(i).getMembers().size(); j++) {
                                                    questAuditPersonTwoList.add(data.getQuestionnaireAuditPerson().get(i).getMembers().get(j).getId());
                                                }
                                                break;
                                            case 3:
                                                if (data.getQuestionnaireAuditPerson().get(i).getMembers().size() > 0) {
                                                    auditPersonThreeStr = auditPersonThreeStr + (data.getQuestionnaireAuditPerson().get(i).getMembers().get(0).getName());
                                                }
                                                for (int j = 0; j < data.getQuestionnaireAuditPerson().get(i).getMembers().size(); j++) {
                                                    questAuditPersonThreeList.add(data.getQuestionnaireAuditPerson().get(i).getMembers().get(j).getId());
                                                }
                                                break;
                                        }
                                }
                            // The zero count is also shown on these rows.
                            auditPersonOneStr = auditPersonOneStr + (questAuditPersonOneList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questAuditPersonOneList.size());
                            auditPersonTwoStr = auditPersonTwoStr + (questAuditPersonTwoList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questAuditPersonTwoList.size());
                            auditPersonThreeStr = auditPersonThreeStr + (questAuditPersonThreeList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questAuditPersonThreeList.size());
                            setMemberValueText(binding.action7Value, auditPersonOneStr);
                            setMemberValueText(binding.action8Value, auditPersonTwoStr);
                            setMemberValueText(binding.action12Value, auditPersonThreeStr);

                            //问题抄送人
                            questCopyPersonStr = "";
                            // Problem copy recipients are always rebuilt, and all their names are
                            // joined.
                            questCopyPersonList = new ArrayList<>();
                            if (data != null && data.getQuestionnaireCopyPerson() != null && !data.getQuestionnaireCopyPerson().isEmpty())
                                for (int i = 0; i < data.getQuestionnaireCopyPerson().size(); i++) {
                                    if (data.getQuestionnaireCopyPerson().size() > 0) {
                                        questCopyPersonStr = questCopyPersonStr + (data.getQuestionnaireCopyPerson().get(i).getName());
                                    }
                                    questCopyPersonList.add(data.getQuestionnaireCopyPerson().get(i).getId());
                                }
                            // The suffix is added only when the list is not empty.
                            if (!questCopyPersonList.isEmpty()) {
                                questCopyPersonStr = questCopyPersonStr + (questCopyPersonList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, questCopyPersonList.size());
                            }
                            // An empty label is rendered as is.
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
            public void onFailure(String message) {
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Returns true if any entry for the level has a non-null level and a non-empty member list; a
     * null list or an entry without members counts as none.
     */
    private boolean hasDefaultApprovePerson(List<PatrolQuestionPersonModel.DataDTO.EvalApprovePersonDTO> approvePersonList, int level) {
        if (approvePersonList == null) {
            return false;
        }
        for (PatrolQuestionPersonModel.DataDTO.EvalApprovePersonDTO item : approvePersonList) {
            // Integer level unboxed after the null check, then compared with the int argument.
            if (item != null && item.getLevel() != null && item.getLevel() == level && item.getMembers() != null && !item.getMembers().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    //重新考评,获取审批人信息
    private void getPatrolInfo() {
        // Saved reviewers for a resubmit; it appends to the approver fields, which are still empty
        // at this point because the default-person reply leaves them alone when resubmitting.
        PatrolService.getPatrolInfo(patrol_eval_id, table_date, new PatrolService.PatrolInfoCallback() {
            @Override
            public void onSuccess(PatrolEvalInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // All names of a level are joined without a separator, and each member
                            // id goes into the matching list.
                            PatrolEvalInfoModel.DataDTO data = model.getData();

                            //审核流程
                            if (data != null && data.getApprovePersonList() != null && !data.getApprovePersonList().isEmpty())
                                for (int i = 0; i < data.getApprovePersonList().size(); i++) {
                                    // Entries without a level are skipped.
                                    if (data.getApprovePersonList().get(i).getLevel() != null) {
                                        switch (data.getApprovePersonList().get(i).getLevel()) {
                                            case 1:
                                                // Every member of the level adds both its name and
                                                // its id, not just the first one.
                                                approvePersonOneStr = approvePersonOneStr + (data.getApprovePersonList().get(i).getMember_name());
                                                approvePersonOneList.add(data.getApprovePersonList().get(i).getMember_id());
                                                break;
                                            case 2:
                                                approvePersonTwoStr = approvePersonTwoStr + (data.getApprovePersonList().get(i).getMember_name());
                                                approvePersonTwoList.add(data.getApprovePersonList().get(i).getMember_id());
                                                break;
                                            case 3:
                                                approvePersonThreeStr = approvePersonThreeStr + (data.getApprovePersonList().get(i).getMember_name());
                                                approvePersonThreeList.add(data.getApprovePersonList().get(i).getMember_id());
                                                break;
                                        }
                                    }
                                }
                            // The same count suffix as the default labels, appended even for zero
                            // members.
                            approvePersonOneStr = approvePersonOneStr + (approvePersonOneList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, approvePersonOneList.size());
                            approvePersonTwoStr = approvePersonTwoStr + (approvePersonTwoList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, approvePersonTwoList.size());
                            approvePersonThreeStr = approvePersonThreeStr + (approvePersonThreeList.size() > 1 ? getString(R.string.spotcheck_etc) : "") + getString(R.string.live_member_count, approvePersonThreeList.size());
                            // Labels are only written when the text is not empty.
                            if (!approvePersonOneStr.equals(""))
                                setMemberValueText(binding.action2Value, approvePersonOneStr);
                            if (!approvePersonTwoStr.equals(""))
                                setMemberValueText(binding.action3Value, approvePersonTwoStr);
                            if (!approvePersonThreeStr.equals(""))
                                setMemberValueText(binding.action11Value, approvePersonThreeStr);
                            break;
                        default:
                            // Codes other than 200 are ignored without a message.
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //提交
    private void patrolEvalCreate(int dept_space_id, int needRectify, int rectify_type, int score_used_time, int patrol_template_id, String questionStr, String copyPersonStr, String approvePersonStr, String questCopyPersonStr, String questReictryPersonStr, String reviewStr, String patrol_eval_remark, int evalScore, String eval_reality_final_rate, int eval_reality_final_score, int eval_reality_score, int extra_augment_score, int rectify_expire, int subtraction_score, int template_score, int unavailability_score, String sign_in_data, String sign_out_data, String head_sign_url, String inspector_sign_url) {
        // The loading dialog is shown for the whole request and cancelled in both callbacks.
        this.dialog.show();
        // rectify_type receives patrolType from submitEva; eval_type and plan_task_id are read
        // from the fields here rather than passed in.
        PatrolService.patrolEvalCreate(dept_space_id, needRectify, rectify_type, score_used_time, patrol_template_id, questionStr, copyPersonStr, approvePersonStr, questCopyPersonStr, questReictryPersonStr, reviewStr, patrol_eval_remark, evalScore, eval_reality_final_rate, eval_reality_final_score, eval_reality_score, extra_augment_score, rectify_expire, subtraction_score, template_score, unavailability_score, eval_type, plan_task_id, sign_in_data, sign_out_data, head_sign_url, inspector_sign_url, new PatrolService.patrolEvalCreateCallback() {
            @Override
            public void onSuccess(EvaluateCreateModel model) {
                // The dialog is cancelled before the response is checked, so a parse failure still
                // leaves the screen usable.
                dialog.cancel();
                try {
                    switch (model.getCode()) {
                        case "200":
                            // The detail screen needs the new id; without it, a parse-error toast
                            // is shown and nothing else happens.
                            if (model.getData() != null && model.getData().getId() != null) {
                                Intent intent = new Intent(mContext, PatrolDetailActivity.class);
                                intent.putExtra("patrol_eval_id", model.getData().getId());
                                intent.putExtra("record_type", "eval");
                                // The date returned by the server is preferred; null or empty
                                // falls back to the screen's table_date.
                                intent.putExtra("table_date", model.getData().getTable_date() == null || model.getData().getTable_date().isEmpty() ? table_date : model.getData().getTable_date());
                                intent.putExtra("toWhere", "list");
                                // The kpBack request code lets onActivityResult close this screen
                                // when the detail screen asks for it.
                                startActivityForResult(intent, StaticDataUtils.kpBack);
                            } else {
                                CustomToast.showCustomToast(mContext, getString(R.string.common_parse_error), Gravity.CENTER, 0, 0, 0);
                            }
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
            public void onFailure(String message) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Resubmits the existing evaluation, identified by the patrol_eval_id and table_date fields,
     * with the same payload as create minus the sign data and plan fields.
     */
    private void patrolEvalResubmit(int dept_space_id, int needRectify, int rectify_type, int score_used_time, int patrol_template_id, String questionStr, String copyPersonStr, String approvePersonStr, String questCopyPersonStr, String questReictryPersonStr, String reviewStr, String patrol_eval_remark, int evalScore, String eval_reality_final_rate, int eval_reality_final_score, int eval_reality_score, int extra_augment_score, int rectify_expire, int subtraction_score, int template_score, int unavailability_score, String head_sign_url, String inspector_sign_url) {
        this.dialog.show();
        // The generic success model carries no new id, so the existing id is reused.
        PatrolService.patrolEvalResubmit(patrol_eval_id, table_date, dept_space_id, needRectify, rectify_type, score_used_time, patrol_template_id, questionStr, copyPersonStr, approvePersonStr, questCopyPersonStr, questReictryPersonStr, reviewStr, patrol_eval_remark, evalScore, eval_reality_final_rate, eval_reality_final_score, eval_reality_score, extra_augment_score, rectify_expire, subtraction_score, template_score, unavailability_score, head_sign_url, inspector_sign_url, new PatrolService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    switch (model.getCode()) {
                        case "200":
                            // Opens the same detail screen as create, using the stored id and
                            // period.
                            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
                            intent.putExtra("patrol_eval_id", patrol_eval_id);
                            intent.putExtra("record_type", "eval");
                            intent.putExtra("table_date", table_date);
                            intent.putExtra("toWhere", "list");
                            startActivityForResult(intent, StaticDataUtils.kpBack);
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
            public void onFailure(String message) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Score sent as evalScore; it starts from the intent and is replaced by any manual edit.
     */
    private int evalScore = 0;

    /**
     * Rate text shown with a percent sign and sent with the request; it is recomputed after every
     * manual edit.
     */
    private String eval_reality_final_rate = "0";//实际考评得分率
    private int eval_reality_final_score = 0;//实际考评得分
    private int eval_reality_score = 0;//考评得分
    /**
     * Passed through unchanged from the intent to the request.
     */
    private int extra_augment_score = 0;
    /**
     * Summary counts; num3 is the problem count that the rectification rules test.
     */
    private int num2 = 0, num3 = 0, num4 = 0;
    /**
     * Rectification deadline in seconds, first taken from the template config and, when
     * rectification is on, re-parsed from the label at submit.
     */
    private int rectify_expire = 0;
    /**
     * Like the scores around it, taken from the intent and sent as-is; template and unavailability
     * scores also appear in the score description.
     */
    private int subtraction_score = 0;
    private int template_score = 0;
    private int unavailability_score = 0;
    /**
     * Shown in the score description only; the deduction is printed as a positive number.
     */
    private int eval_reality_final_score_change = 0;//改分修改分
    private int eval_reality_final_score_ex_add = 0;//附加分数
    private int eval_reality_final_score_ex_de = 0;//扣减分数

}
