/*
 * Shows one patrol inspection question and lets the user rectify it, pass or reject it, or add
 * assisting people to it. Each resume fetches the question detail and then, using the table date
 * that response returns, the operation records. From these two responses it fills the header,
 * status, score, pictures, people, timeline and rectify history. Permissions in the detail decide
 * which bottom buttons appear. Those buttons open bottom dialogs built here; their member pickers
 * report back through onActivityResult and their submit calls go to the spot-check and
 * patrol-history services. A successful rectify or assist call re-runs the detail fetch, while a
 * successful audit sets a changed result and closes the screen.
 */
package com.evvetix.activity.patrol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.PicListForSpotListAdapter;
import com.evvetix.activity.common.PicSelectListAdapter;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.activity.spotcheckhis.CheckRecordListAdapter;
import com.evvetix.common.AsyncImageUploader;
import com.evvetix.common.DateUtil;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.databinding.ActivityCheckQuestionDetailBinding;
import com.evvetix.databinding.ActivityReictryBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PatrolActionPermissionModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.QuestionDetailModel;
import com.evvetix.model.QuestionnaireRecordListModel;
import com.evvetix.service.PatrolHisService;
import com.evvetix.service.PatrolService;
import com.evvetix.service.SpotCheckService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.patrol.PatrolBottomActionHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionDetailActivity extends BaseNewActivity<ActivityCheckQuestionDetailBinding> {
    private Context mContext = this;
    /**
     * Last detail payload. It stays null until the first detail response with code "200"; the
     * helpers that read it outside that callback check for null first.
     */
    private QuestionDetailModel.DataDTO questionDetailModel;
    /**
     * Every operation record from the last record response, in the order the server returned them;
     * the process timeline is drawn from this list.
     */
    private List<QuestionnaireRecordListModel.DataDTO.ListDTO> recordModelList = new ArrayList<>();
    /**
     * Records from recordModelList whose type is 1. The collapsible record list shows either the
     * first of them or all of them.
     */
    private List<QuestionnaireRecordListModel.DataDTO.ListDTO> rectifyRecordList = new ArrayList<>();

    /**
     * Permission flags from the detail response. They decide which bottom buttons are visible and
     * also which dialog the left and right buttons open when tapped.
     */
    private PatrolActionPermissionModel.DataDTO questionActionPermissions;
    /**
     * Identifiers from the launching intent. They are sent with the detail, record, rectify and
     * audit requests.
     */
    private String patrol_questionnaire_id = "";
    private int patrol_template_id = 0;
    private int template_question_id = 0;
    /**
     * Replaced by the table date in the detail response when that is non-empty, so later requests
     * use the server's value.
     */
    private String table_date = "";
    /**
     * Question status from the detail, set to 1 when the question or its status is missing. It
     * drives the status label, header background, status pill color and the available actions.
     */
    private int status = 0;
    private String serial_no = "";
    private int selectedDetailTab = 0;

    /**
     * Record type and id for assist requests. The assist dialog opens only when the id is positive
     * and the type is "eval" or "check".
     */
    private String assistRecordType = "";
    private int assistRecordId = 0;

    private CheckRecordListAdapter mAdapter;

    /**
     * Set each time showAuditDialog opens and sent as the audit result by submitAudit.
     */
    private int auditType;//0不通过，1通过
    /**
     * Member ids to copy on the audit. The list is cleared whenever the audit dialog opens and is
     * replaced by the picker result.
     */
    private List<Integer> auditCopyPersonList = new ArrayList<>();
    /**
     * Held so onActivityResult can write the picked copy names into the open audit dialog. The
     * dialog's dismiss listener clears it only if it still points at that same dialog.
     */
    private Dialog auditDialog;
    /**
     * Whether the rectify record list shows every entry or only the first. It is reset to
     * collapsed after each record fetch.
     */
    private boolean recordExpanded;

    /**
     * The rectify dialog, its binding and its picture adapter exist only while the dialog is open.
     * The dismiss listener nulls them, so late upload and config callbacks test for null before
     * touching views.
     */
    private Dialog rectifyDialog;
    private ActivityReictryBinding rectifyBinding;
    private PicSelectListAdapter rectifyPicAdapter;
    /**
     * Media picked for the rectify pictures. It seeds the gallery picker and backs the preview.
     */
    private ArrayList<LocalMedia> rectifySelectedData = new ArrayList<>();
    /**
     * Uploaded picture URLs followed by one empty string, which the adapter draws as the add slot.
     * A size of 1 therefore means no picture has been uploaded yet.
     */
    private List<String> rectifyUploadedPicList = new ArrayList<>();
    private List<Integer> rectifyCopyPersonList = new ArrayList<>();
    private Dialog rectifyLoadingDialog;
    /**
     * Picture mode from the template config. 0 opens the camera, any other value opens the
     * gallery, and 2 also makes pictures optional. Because the field is never reset, it keeps the
     * last loaded value.
     */
    private int rectifyUploadMode = 0;
    private final int rectifyMaxPicNum = 9;

    private static final int ASSIST_SELECT_MEMBER_REQUEST = 10051;
    private static final int ASSIST_AUDIT_SELECT_MEMBER_REQUEST = 10053;
    private Dialog assistDialog;
    private TextView assistCurrentRectifyText;
    private TextView assistCurrentAuditText;
    private View assistAuditLevelPicker;
    private TextView assistAuditLevelValue;
    private TextView assistRectifyPersonValue;
    private TextView assistRectifyPersonCount;
    private TextView assistAuditPersonValue;
    private TextView assistAuditPersonCount;
    /**
     * Member ids picked in the assist dialog. 0 means nothing has been picked for that role yet.
     */
    private int assistRectifyMemberId;
    private int assistAuditMemberId;
    /**
     * Audit level used for the audit assist request. It starts at the lowest level found among the
     * audit persons.
     */
    private int assistLevel = 1;
    private static final int RECTIFY_COPY_SELECT_MEMBER_REQUEST = 10055;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCheckQuestionDetailBinding initBinding() {
        return ActivityCheckQuestionDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Reads the launch extras. A missing table date falls back to the current month.
        patrol_questionnaire_id = getIntent().getStringExtra("patrol_questionnaire_id");
        table_date = getIntent().getStringExtra("table_date");
        if(table_date == null || table_date.isEmpty()){
            table_date = DateUtil.getCurrentMonth();
        }
        template_question_id = getIntent().getIntExtra("template_question_id",0);
        // Can be null; setCopyableSerialNo treats null as an empty serial number.
        serial_no = getIntent().getStringExtra("serial_no");
        assistRecordType = getIntent().getStringExtra("assist_record_type");
        assistRecordId = getIntent().getIntExtra("assist_record_id", 0);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.patrol_question_detail_title));

        // Placeholder title. The detail response later overwrites it with the department space
        // name.
        String space_type_str = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.spaceNameTitle.setText(space_type_str);


        binding.recordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.recordList.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CheckRecordListAdapter(R.layout.item_check_record_view, recordModelList);
        binding.recordList.setAdapter(mAdapter);
        // Each tap flips between showing the first rectify record and showing all of them, then
        // redraws the list.
        binding.recordMore.setOnClickListener(v -> {
            recordExpanded = !recordExpanded;
            refreshRectifyRecords();
        });

        // Starts on the first tab. All panels stay visible, and the tab only scrolls to its panel.
        bindDetailTabs();
        showDetailTab(selectedDetailTab);

        applyActionIconMetrics();

        initClickListeners();
        super.initViews();
    }
    private void applyActionIconMetrics() {
        PatrolBottomActionHelper.bindAction(
                binding.assistBtn,
                R.string.patrol_question_detail_assist,
                R.drawable.ic_question_action_assist
        );
    }
    /**
     * The left button serves both rectify and reject, and the right button serves pass. Each tap
     * checks the permissions from the latest detail, so a tap before the detail loads does
     * nothing.
     */
    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        //协助
        binding.assistBtn.setOnClickListener(v -> showAssistDialog());
        //左边按钮-整改，驳回
        binding.leftBtn.setOnClickListener(v -> {
            // Rectify permission takes precedence. Reject (audit type 0) is used only when rectify
            // is not allowed.
            if (questionActionPermissions != null && Boolean.TRUE.equals(questionActionPermissions.getCan_rectify())) {
                showRectifyDialog();
            } else if (questionActionPermissions != null && Boolean.TRUE.equals(questionActionPermissions.getCan_reject())) {
                showAuditDialog(0);
            }
        });
        //右边按钮-审核通过
        binding.rightBtn.setOnClickListener(v -> {
            if (questionActionPermissions != null && Boolean.TRUE.equals(questionActionPermissions.getCan_pass())) {
                showAuditDialog(1);
            }
        });
    }
    private void showRectifyDialog() {
        // Prevents a second rectify dialog while one is open. A closed dialog was already nulled
        // by its dismiss listener, so the next tap builds a fresh one.
        if (rectifyDialog != null && rectifyDialog.isShowing()) {
            return;
        }
        // Each opening starts from empty state: no picked media, only the add slot in the URL
        // list, and no copy members.
        rectifyBinding = ActivityReictryBinding.inflate(getLayoutInflater());
        rectifySelectedData = new ArrayList<>();
        rectifyUploadedPicList = new ArrayList<>();
        rectifyUploadedPicList.add("");
        rectifyCopyPersonList = new ArrayList<>();

        View commonTitleView = createRectifyDialogTitleBar();
        // The layout's own title bar is detached from its parent, so only the title bar built in
        // code appears above the form.
        View rectifyTitleView = rectifyBinding.commonTitle.getRoot();
        ((ViewGroup) rectifyTitleView.getParent()).removeView(rectifyTitleView);

        // Vertical root: a 45dp title bar on top, then the rectify form with weight 1, which fills
        // the rest of the dialog height.
        android.widget.LinearLayout dialogRoot = new android.widget.LinearLayout(mContext);
        dialogRoot.setOrientation(android.widget.LinearLayout.VERTICAL);
        dialogRoot.setBackgroundResource(R.drawable.bg_f8f8f8_top_10);
        rectifyBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        styleRectifyDialogCards();
        dialogRoot.addView(commonTitleView, new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(45f)
        ));
        dialogRoot.addView(rectifyBinding.getRoot(), new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
        ));
        rectifyBinding.submitBtn.setBackgroundResource(R.drawable.bg_00a9fe_10);

        rectifyDialog = new Dialog(mContext, R.style.BottomDialog);
        rectifyDialog.setContentView(dialogRoot);
        rectifyDialog.setCanceledOnTouchOutside(true);
        // Drops the dialog, binding and adapter when the dialog closes, so the next opening
        // rebuilds them and async callbacks see null.
        rectifyDialog.setOnDismissListener(dialog -> {
            rectifyDialog = null;
            rectifyBinding = null;
            rectifyPicAdapter = null;
        });

        Window window = rectifyDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 90% of the screen height. For example, a 2000px-tall display gives 1800px.
            params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9f);
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.55f;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }

        int dialogHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.9f);
        // The root gets the same height as the window, so the weighted form fills exactly what the
        // title bar leaves.
        dialogRoot.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dialogHeight
        ));

        initRectifyPictures();
        rectifyBinding.action1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectMemberActivity.class);
            // The picker answers with request code RECTIFY_COPY_SELECT_MEMBER_REQUEST, and
            // onActivityResult stores the chosen ids in rectifyCopyPersonList.
            intent.putExtra("toWhere", "Reictry");
            startActivityForResult(intent, RECTIFY_COPY_SELECT_MEMBER_REQUEST);
        });
        rectifyBinding.submitBtn.setOnClickListener(v -> submitRectify());
        // One loading dialog is created per rectify opening. The picture upload and the rectify
        // submit both show it, and dismissRectifyDialog releases it.
        rectifyLoadingDialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        rectifyDialog.show();

        // Window size and gravity are set again after show(), so the 90% bottom sheet holds once
        // the window is attached.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
        // Loaded after the dialog is visible. The answer arrives later and only then changes the
        // picture mode and the required marker.
        loadRectifyConfig();
    }

    /**
     * Builds the 45dp title bar in code: a bold centered title and a 45dp touch area at the end
     * holding a 10dp close icon. Tapping that area closes the dialog.
     */
    private View createRectifyDialogTitleBar() {
        android.widget.RelativeLayout titleView = new android.widget.RelativeLayout(mContext);

        TextView title = new TextView(mContext);
        title.setId(View.generateViewId());
        title.setText(R.string.spotcheck_rectify_result);
        title.setTextColor(Color.rgb(51, 51, 51));
        title.setTextSize(15);
        title.setTypeface(null, android.graphics.Typeface.BOLD);
        title.setGravity(Gravity.CENTER);
        android.widget.RelativeLayout.LayoutParams titleParams = new android.widget.RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        titleParams.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT);
        titleView.addView(title, titleParams);

        android.widget.RelativeLayout closeHit = new android.widget.RelativeLayout(mContext);
        // Reuses the close_btn resource id for the generated touch area; the title text gets a
        // freshly generated id instead.
        closeHit.setId(R.id.close_btn);
        closeHit.setGravity(Gravity.CENTER);
        android.widget.RelativeLayout.LayoutParams closeParams = new android.widget.RelativeLayout.LayoutParams(
                dp(45f),
                dp(45f)
        );
        closeParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_END);
        titleView.addView(closeHit, closeParams);

        ImageView closeIcon = new ImageView(mContext);
        closeIcon.setImageResource(R.mipmap.close_btn2);
        android.widget.RelativeLayout.LayoutParams closeIconParams = new android.widget.RelativeLayout.LayoutParams(
                dp(10f),
                dp(10f)
        );
        closeHit.addView(closeIcon, closeIconParams);

        closeHit.setOnClickListener(v -> dismissRectifyDialog());
        return titleView;
    }

    /**
     * Gives each of the three cards found in the form a white rounded background and 15dp side
     * margins. An id not present in the layout is skipped. Width and margins change only when the
     * card sits in a LinearLayout.
     */
    private void styleRectifyDialogCards() {
        int[] cardIds = {R.id.rectify_picture_card, R.id.rectify_opinion_card, R.id.action_1};
        for (int cardId : cardIds) {
            View card = rectifyBinding.getRoot().findViewById(cardId);
            if (card == null) {
                continue;
            }
            card.setBackgroundResource(R.drawable.bg_ffffff_10);
            ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
            if (layoutParams instanceof android.widget.LinearLayout.LayoutParams) {
                android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) layoutParams;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.leftMargin = dp(15f);
                params.rightMargin = dp(15f);
                card.setLayoutParams(params);
            }
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. For example, 45dp at density 2.0
     * gives 45 × 2 + 0.5 = 90.5, which truncates to 90.
     */
    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Closes the rectify dialog, whose own listener clears the related fields, and also closes and
     * forgets the loading dialog.
     */
    private void dismissRectifyDialog() {
        if (rectifyDialog != null) {
            rectifyDialog.dismiss();
        }
        if (rectifyLoadingDialog != null && rectifyLoadingDialog.isShowing()) {
            rectifyLoadingDialog.dismiss();
        }
        rectifyLoadingDialog = null;
    }

    private void loadRectifyConfig() {
        // With no template id yet (the detail has not loaded), no request is made and the previous
        // picture mode stays in effect.
        if (patrol_template_id <= 0) {
            return;
        }
        PatrolService.patrolTemplateInfo(patrol_template_id, new PatrolService.PatrolTemplateInfoCallback() {
            @Override
            public void onSuccess(PatrolConfigModel model) {
                // Any missing level of the response, or a code other than "200", leaves the mode
                // unchanged without a message.
                if (model == null || !"200".equals(model.getCode()) || model.getData() == null
                        || model.getData().getTemplateConfig5QuestionnaireDesignate() == null) {
                    return;
                }
                rectifyUploadMode = model.getData().getTemplateConfig5QuestionnaireDesignate().getRectify_upload_pic();
                if (rectifyBinding != null) {
                    // Mode 2 hides the required marker. submitRectify uses the same value to let
                    // the form go out without pictures.
                    rectifyBinding.isMust.setVisibility(rectifyUploadMode == 2 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void initRectifyPictures() {
        rectifyPicAdapter = new PicSelectListAdapter(R.layout.item_spot_pic_item_view, rectifyUploadedPicList);
        // Four-column grid drawn from the shared URL list, whose last entry is always the add
        // slot.
        rectifyBinding.picListView.setLayoutManager(new GridLayoutManager(mContext, 4));
        rectifyPicAdapter.setImgType(1);
        rectifyBinding.picListView.setAdapter(rectifyPicAdapter);
        rectifyPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.add_pic) {
                // Checks image read access for the running SDK: READ_MEDIA_IMAGES from Android 13
                // on, and READ_EXTERNAL_STORAGE before that.
                boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        : ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (hasPermission) {
                    addRectifyPictures();
                } else {
                    // Without permission, an explanation dialog is shown. Its final callback still
                    // runs addRectifyPictures.
                    CommonDialog.PermissionDialog(
                            mContext,
                            getString(R.string.permission_text_3),
                            getString(R.string.NSPhotoLibraryUsageReictry),
                            getString(R.string.camera_permission_not_now),
                            getString(R.string.camera_permission_grant),
                            dialog -> addRectifyPictures()
                    );
                }
            } else if (view.getId() == R.id.close_btn_lv) {
                // Removes the tapped picture from both lists when the position exists in each. The
                // remove-then-append of the empty string keeps exactly one add slot at the end.
                // For example, [a, b, ""] with position 0 becomes [b, ""].
                if (position >= 0 && position < rectifySelectedData.size()) {
                    rectifySelectedData.remove(position);
                }
                if (position >= 0 && position < rectifyUploadedPicList.size()) {
                    rectifyUploadedPicList.remove(position);
                }
                rectifyUploadedPicList.remove("");
                rectifyUploadedPicList.add("");
                rectifyPicAdapter.replaceData(rectifyUploadedPicList);
            } else if (view.getId() == R.id.img_view) {
                // The preview shows the picked local media rather than the uploaded URLs, opened
                // at the tapped position.
                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }

                            @Override
                            public void onPreviewDelete(int position) {
                            }
                        })
                        .startActivityPreview(position, false, rectifySelectedData);
            }
        });
    }

    private void addRectifyPictures() {
        // Camera mode: the result holds only the new shot, and only that shot is uploaded.
        if (rectifyUploadMode == 0) {
            PictureSelector.create((Activity) mContext)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && !result.isEmpty()) {
                                uploadRectifyPictures(result);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectedData(rectifySelectedData)
                    .setMaxSelectNum(rectifyMaxPicNum)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // A cancelled or null result becomes an empty selection. The upload
                            // below then returns at once, leaving only the add slot.
                            rectifySelectedData = result == null ? new ArrayList<>() : result;
                            // The gallery is seeded with the previous selection, so the result is
                            // the full set. The URL list is reset to the add slot and every picture
                            // in the set is uploaded again.
                            rectifyUploadedPicList.clear();
                            rectifyUploadedPicList.add("");
                            if (rectifyPicAdapter != null) {
                                rectifyPicAdapter.replaceData(rectifyUploadedPicList);
                            }
                            uploadRectifyPictures(rectifySelectedData);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * Uploads all given media together. On success both picture lists are rebuilt from this batch
     * alone.
     */
    private void uploadRectifyPictures(ArrayList<LocalMedia> selectedData) {
        if (selectedData == null || selectedData.isEmpty()) {
            return;
        }
        if (rectifyLoadingDialog != null) {
            rectifyLoadingDialog.show();
        }
        List<Uri> uris = new ArrayList<>();
        for (LocalMedia media : selectedData) {
            // Each media path is parsed as a Uri for the uploader.
            uris.add(Uri.parse(media.getPath()));
        }
        new AsyncImageUploader(mContext).startUpload(uris, "patrol", new AsyncImageUploader.UploadCallback() {
            @Override
            public void onAllSuccess(List<String> uploadedUrls) {
                if (rectifyLoadingDialog != null) {
                    rectifyLoadingDialog.dismiss();
                }
                // For example, three uploaded pictures turn the URL list into [u1, u2, u3, ""],
                // size 4, and the adapter shows the add slot last.
                rectifySelectedData = selectedData;
                rectifyUploadedPicList.clear();
                rectifyUploadedPicList.addAll(uploadedUrls);
                rectifyUploadedPicList.add("");
                if (rectifyPicAdapter != null) {
                    rectifyPicAdapter.replaceData(rectifyUploadedPicList);
                }
            }

            @Override
            public void onSingleFailure(int index, String errorMsg) {
                if (rectifyLoadingDialog != null) {
                    rectifyLoadingDialog.dismiss();
                }
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void submitRectify() {
        // Size 1 means only the add slot is present. Pictures are required unless the mode is 2.
        if (rectifyUploadedPicList.size() == 1 && rectifyUploadMode != 2) {
            CustomToast.showCustomToast(mContext, getString(R.string.rectify_pic_required), Gravity.CENTER, 0, 0, 0);
            return;
        }
        JSONArray picJsonArray = new JSONArray();
        try {
            // Each uploaded URL becomes an object with raw_type 0, type 1 and the URL. The empty
            // add slot is skipped.
            for (String url : rectifyUploadedPicList) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                JSONObject picObj = new JSONObject();
                picObj.put("raw_type", 0);
                picObj.put("type", 1);
                picObj.put("url", url);
                picJsonArray.put(picObj);
            }
        } catch (Exception e) {
            CustomToast.showCustomToast(mContext, e.getMessage(), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if (rectifyLoadingDialog != null) {
            rectifyLoadingDialog.show();
        }
        // The opinion may be empty, and it is sent as is.
        String opinion = rectifyBinding.yjEt.getText() == null ? "" : rectifyBinding.yjEt.getText().toString();
        SpotCheckService.patrolQuestionRectify(
                patrol_questionnaire_id,
                table_date,
                template_question_id,
                opinion,
                picJsonArray.toString(),
                rectifyCopyPersonList.toString(),
                new SpotCheckService.patrolQuestionRectifyCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        if (rectifyLoadingDialog != null) {
                            rectifyLoadingDialog.dismiss();
                        }
                        // On "200" the dialog closes, the detail reloads so status and buttons
                        // update, and a changed result is set. The screen itself stays open.
                        if (model != null && "200".equals(model.getCode())) {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            dismissRectifyDialog();
                            patrolQuestionInfo();
                            setResult(StaticDataUtils.backToDealtWithDataChanged, new Intent());
                        } else if (model != null) {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (rectifyLoadingDialog != null) {
                            rectifyLoadingDialog.dismiss();
                        }
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

    @SuppressLint("SetTextI18n")
    private void showAuditDialog(int type){
        //0不通过，1通过
        auditType = type;
        // Copy members from an earlier audit dialog are dropped, so each audit starts with none.
        auditCopyPersonList.clear();
        @SuppressLint("InflateParams") View auditView = LayoutInflater.from(mContext).inflate(R.layout.dialog_audit_submit_view, null, false);
        //标题
        TextView titleView = auditView.findViewById(R.id.title);
        titleView.setText(type == 0 ? R.string.audit_opinion_fail : R.string.audit_opinion_pass);

        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        dialog.setContentView(auditView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Clears the field only if it still refers to this dialog, so a newer audit dialog is not
        // forgotten by an older one's dismissal.
        dialog.setOnDismissListener(d -> {
            if (auditDialog == dialog) {
                auditDialog = null;
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.6f;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        // 关闭按钮
        View closeBtn = auditView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(v -> dialog.dismiss());
        // 取消按钮
        View cancelBtn = auditView.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        // 添加抄送人
        View addCopyPersonBtn = auditView.findViewById(R.id.action_1);
        // The picker answers with request code reictryToSelectMember, and onActivityResult fills
        // auditCopyPersonList and the name label inside this dialog.
        addCopyPersonBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectMemberActivity.class);
            intent.putExtra("toWhere","Reictry");
            startActivityForResult(intent, StaticDataUtils.reictryToSelectMember);
        });

        EditText yjEt = auditView.findViewById(R.id.yj_et);
        // 确定按钮
        View submitBtn = auditView.findViewById(R.id.submit);
        // The opinion is read when submit is tapped, and the dialog is passed along so it can
        // close on success.
        submitBtn.setOnClickListener(v -> {
            String opinion = yjEt.getText()==null?"":yjEt.getText().toString();
            submitAudit(opinion, dialog);
        });
        // Stored before show(), so a picker result can find the dialog's views.
        auditDialog = dialog;
        dialog.show();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * 协助弹窗：支持整改人、审核人的协助操作。
     */
    @SuppressLint("SetTextI18n")
    private void showAssistDialog() {
        // Without a valid assist record type and id the assist button does nothing.
        if (!hasAssistRecord()) {
            return;
        }
        // An open assist dialog is closed first, and the field then points at the new one.
        if (assistDialog != null && assistDialog.isShowing()) {
            assistDialog.dismiss();
        }
        View assistView = LayoutInflater.from(mContext).inflate(R.layout.dialog_evaluate_assist, null, false);
        assistDialog = new Dialog(mContext);
        assistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        assistDialog.setContentView(assistView);
        assistDialog.setCanceledOnTouchOutside(true);
        Window window = assistDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.6f;
            window.setAttributes(lp);
        }
        assistCurrentRectifyText = assistView.findViewById(R.id.assist_current_rectify);
        assistCurrentAuditText = assistView.findViewById(R.id.assist_current_audit);
        assistAuditLevelPicker = assistView.findViewById(R.id.assist_level_picker);
        assistAuditLevelValue = assistView.findViewById(R.id.assist_level_value);
        assistRectifyPersonValue = assistView.findViewById(R.id.assist_rectify_person_value);
        assistRectifyPersonCount = assistView.findViewById(R.id.assist_rectify_person_count);
        assistAuditPersonValue = assistView.findViewById(R.id.assist_audit_person_value);
        assistAuditPersonCount = assistView.findViewById(R.id.assist_audit_person_count);
        assistView.findViewById(R.id.assist_rectify_person_row).setOnClickListener(v -> selectAssistMember(false));
        assistView.findViewById(R.id.assist_audit_person_row).setOnClickListener(v -> selectAssistMember(true));
        assistAuditLevelPicker.setOnClickListener(v -> selectAssistLevel());
        assistView.findViewById(R.id.assist_cancel).setOnClickListener(v -> assistDialog.dismiss());
        assistView.findViewById(R.id.assist_confirm).setOnClickListener(v -> submitAssistPerson());

        // Each opening resets to the lowest audit level and clears both picked members.
        assistLevel = firstAuditLevel();
        assistRectifyMemberId = 0;
        assistAuditMemberId = 0;
        TextUtil.setMemberDisplayText(assistRectifyPersonValue, assistRectifyPersonCount,
                getString(R.string.evaluate_detail_assist_select));
        // Grey text marks an unpicked row. A picker result switches it to dark text.
        assistRectifyPersonValue.setTextColor(Color.parseColor("#999999"));
        assistRectifyPersonCount.setTextColor(Color.parseColor("#999999"));
        TextUtil.setMemberDisplayText(assistAuditPersonValue, assistAuditPersonCount,
                getString(R.string.evaluate_detail_assist_select));
        assistAuditPersonValue.setTextColor(Color.parseColor("#999999"));
        assistAuditPersonCount.setTextColor(Color.parseColor("#999999"));
        assistCurrentRectifyText.setText(currentRectifyText());
        assistCurrentAuditText.setText(currentAuditText(assistLevel));
        // The level picker appears only when the audit persons span more than one level.
        assistAuditLevelPicker.setVisibility(auditLevelCount() <= 1 ? View.GONE : View.VISIBLE);
        assistAuditLevelValue.setText(auditLevelName(assistLevel));
        assistDialog.show();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * The picker always opens with nothing preselected. The request code tells onActivityResult
     * whether to fill the rectify row or the audit row.
     */
    private void selectAssistMember(boolean audit) {
        Intent intent = new Intent(mContext, SelectMemberActivity.class);
        intent.putExtra("toWhere", "evaluateAssist");
        intent.putExtra("selectedMemberList", new ArrayList<String>());
        startActivityForResult(intent, audit ? ASSIST_AUDIT_SELECT_MEMBER_REQUEST : ASSIST_SELECT_MEMBER_REQUEST);
    }

    /**
     * Lists the audit levels by name. The current level is preselected, or the first entry if it
     * is not in the list. Picking a level also refreshes the current audit persons text.
     */
    private void selectAssistLevel() {
        List<Integer> levels = auditLevels();
        String[] options = new String[levels.size()];
        for (int i = 0; i < levels.size(); i++) {
            options[i] = auditLevelName(levels.get(i));
        }
        int selectedIndex = Math.max(0, levels.indexOf(assistLevel));
        CommonDialog.showPickerDialog(mContext, getString(R.string.evaluate_detail_assist_level),
                null, options, selectedIndex, which -> {
                    assistLevel = levels.get(which);
                    assistAuditLevelValue.setText(auditLevelName(assistLevel));
                    assistCurrentAuditText.setText(currentAuditText(assistLevel));
                });
    }

    /**
     * At least one member must be picked. With both picked, two separate requests go out, and each
     * reloads the detail on its own success.
     */
    private void submitAssistPerson() {
        if (assistRectifyMemberId <= 0 && assistAuditMemberId <= 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.evaluate_detail_assist_select), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (assistDialog != null) {
            assistDialog.dismiss();
        }
        if (assistRectifyMemberId > 0) {
            // Rectify assists always use level 1. Audit assists use the level chosen in the
            // dialog.
            submitAssistRequest("rectify", assistRectifyMemberId, 1);
        }
        if (assistAuditMemberId > 0) {
            submitAssistRequest("audit", assistAuditMemberId, assistLevel);
        }
    }

    /**
     * 提交问题级协助人员。
     */
    private void submitAssistRequest(String type, int memberId, int level) {
        PatrolHisService.patrolRecordPersonAdd(assistRecordType, assistRecordId, table_date,
                type, memberId, null, level, template_question_id, new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        // The server message is shown whatever the code, and an empty message is
                        // shown for a null model. Only "200" triggers a reload.
                        CustomToast.showCustomToast(mContext, model == null ? "" : model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        if (model != null && "200".equals(model.getCode())) {
                            patrolQuestionInfo();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }

    private boolean hasAssistRecord() {
        return assistRecordId > 0 && ("eval".equals(assistRecordType) || "check".equals(assistRecordType));
    }

    /**
     * Collects the distinct positive audit levels in ascending order, using 1 when there are none.
     * For example, levels 2, null, 1, 2 give [1, 2].
     */
    private List<Integer> auditLevels() {
        List<Integer> levels = new ArrayList<>();
        if (questionDetailModel != null && questionDetailModel.getAuditPersonList() != null) {
            for (QuestionDetailModel.DataDTO.AuditPersonListDTO item : questionDetailModel.getAuditPersonList()) {
                int level = item == null || item.getLevel() == null ? 0 : item.getLevel();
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

    private int firstAuditLevel() {
        return auditLevels().get(0);
    }

    private int auditLevelCount() {
        return auditLevels().size();
    }

    /**
     * Any level other than 2 or 3, including 0 or 4, is named as level 1.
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

    private String currentRectifyText() {
        List<String> names = new ArrayList<>();
        if (questionDetailModel != null && questionDetailModel.getRectifyPersonList() != null) {
            for (QuestionDetailModel.DataDTO.RectifyPersonListDTO item : questionDetailModel.getRectifyPersonList()) {
                if (item != null && !TextUtils.isEmpty(item.getMember_name())) {
                    names.add(item.getMember_name());
                }
            }
        }
        // Names are joined with "、". "-" stands in when there are no rectify persons.
        return getString(R.string.evaluate_detail_assist_current_rectify, names.isEmpty() ? "-" : TextUtils.join("、", names));
    }

    private String currentAuditText(int level) {
        List<String> names = new ArrayList<>();
        if (questionDetailModel != null && questionDetailModel.getAuditPersonList() != null) {
            for (QuestionDetailModel.DataDTO.AuditPersonListDTO item : questionDetailModel.getAuditPersonList()) {
                // Only audit persons at the requested level count, so changing the level in the
                // assist dialog changes this text.
                if (item != null && item.getLevel() != null && item.getLevel() == level
                        && !TextUtils.isEmpty(item.getMember_name())) {
                    names.add(item.getMember_name());
                }
            }
        }
        return getString(R.string.evaluate_detail_assist_current_audit, auditLevelName(level), names.isEmpty() ? "-" : TextUtils.join("、", names));
    }

    /**
     * Sends the audit with the type chosen when the dialog opened and the current copy members.
     */
    private void submitAudit(String opinion, Dialog dialog){
        SpotCheckService.patrolQuestionAudit(patrol_questionnaire_id, table_date, template_question_id, opinion, auditType, auditCopyPersonList.toString(), new SpotCheckService.patrolQuestionAuditCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // On "200" the dialog closes, a changed result is set and the screen finishes.
                // Other codes show the message and leave the dialog open.
                if("200".equals(model.getCode())){
                    CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                    dialog.dismiss();
                    Intent intent1 = new Intent();
                    setResult(StaticDataUtils.backToDealtWithDataChanged,intent1);
                    finish();
                }else{
                    CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, including returns from the member picker and the
        // picture preview, so the screen always shows fresh status.
        initApi();
    }

    private void initApi() {
        patrolQuestionInfo();
    }

    /**
     * Routes picker results by request code and result code. Assist picks need the
     * backToEvaluateDetail result. Rectify and audit copy picks both come back with backToRecitry
     * and differ only by request code.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == ASSIST_SELECT_MEMBER_REQUEST || requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST)
                && resultCode == StaticDataUtils.backToEvaluateDetail && data != null) {
            Object value = data.getSerializableExtra("selectMemberList");
            // Only a non-empty list whose first element is a number is accepted. Just that first
            // id is used.
            if (!(value instanceof List) || ((List<?>) value).isEmpty() || !(((List<?>) value).get(0) instanceof Number)) {
                return;
            }
            int memberId = ((Number) ((List<?>) value).get(0)).intValue();
            boolean audit = requestCode == ASSIST_AUDIT_SELECT_MEMBER_REQUEST;
            TextView valueView = audit ? assistAuditPersonValue : assistRectifyPersonValue;
            TextView countView = audit ? assistAuditPersonCount : assistRectifyPersonCount;
            if (audit) {
                assistAuditMemberId = memberId;
            } else {
                assistRectifyMemberId = memberId;
            }
            String showText = data.getStringExtra("showText");
            // Shows the picker's display text, or the bare member id when no text came back.
            TextUtil.setMemberDisplayText(valueView, countView, TextUtils.isEmpty(showText) ? String.valueOf(memberId) : showText);
            valueView.setTextColor(Color.parseColor("#333333"));
            countView.setTextColor(Color.parseColor("#333333"));
            return;
        }
        if (resultCode == StaticDataUtils.backToRecitry && requestCode == RECTIFY_COPY_SELECT_MEMBER_REQUEST && data != null) {
            List<Integer> selectedMemberIdList = (List<Integer>) data.getSerializableExtra("selectMemberList");
            // Copied into a new list, so later changes to it do not reach the returned extra. A
            // missing list becomes empty.
            rectifyCopyPersonList = selectedMemberIdList == null ? new ArrayList<>() : new ArrayList<>(selectedMemberIdList);
            if (rectifyBinding != null) {
                rectifyBinding.action1Value.setText(data.getStringExtra("showText"));
            }
            return;
        }
        if (resultCode == StaticDataUtils.backToRecitry && requestCode == StaticDataUtils.reictryToSelectMember && data != null) {
            List<Integer> selectedMemberIdList = (List<Integer>) data.getSerializableExtra("selectMemberList");
            auditCopyPersonList = selectedMemberIdList == null ? new ArrayList<>() : new ArrayList<>(selectedMemberIdList);
            // The audit dialog is a local view tree, so its label is looked up through the stored
            // dialog. Ids are still stored when no dialog is open.
            if (auditDialog != null) {
                TextView actionValue = auditDialog.findViewById(R.id.action_1_value);
                if (actionValue != null) {
                    actionValue.setText(data.getStringExtra("showText"));
                }
            }
        }
    }

    private void bindDetailTabs() {
        binding.tabRecord.setOnClickListener(v -> showDetailTab(0));
        binding.tabQuestion.setOnClickListener(v -> showDetailTab(1));
        binding.tabProcess.setOnClickListener(v -> showDetailTab(2));
        binding.tabBasic.setOnClickListener(v -> showDetailTab(3));
    }

    /**
     * All four panels stay visible. Selecting a tab restyles the tab row and smoothly scrolls the
     * content to that panel.
     */
    private void showDetailTab(int tab) {
        selectedDetailTab = tab;
        binding.recordPanel.setVisibility(View.VISIBLE);
        binding.questionPanel.setVisibility(View.VISIBLE);
        binding.processPanel.setVisibility(View.VISIBLE);
        binding.baseView.setVisibility(View.VISIBLE);
        TextView[] tabs = new TextView[]{binding.tabRecord, binding.tabQuestion, binding.tabProcess, binding.tabBasic};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == tab ? Color.rgb(0, 169, 254) : Color.rgb(153, 153, 153));
            tabs[i].setTypeface(i == tab ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
            tabs[i].setBackgroundResource(i == tab ? R.drawable.bg_record_nav_selected : R.drawable.bg_record_nav_normal);
        }
        View target = tab == 0 ? binding.recordPanel : tab == 1 ? binding.questionPanel : tab == 2 ? binding.processPanel : binding.baseView;
        // Posted so the scroll runs after layout, when the panel's top offset is known. A negative
        // top is clamped to 0.
        binding.contentScroll.post(() -> binding.contentScroll.smoothScrollTo(0, Math.max(0, target.getTop())));
    }

    /**
     * Paints the status pill with a color for status 1, 2 or 3. Every other status, including 4,
     * gets the default color. Corners are 14dp.
     */
    private void applyStatusStyle() {
        int color;
        switch (status) {
            case 1:
                color = Color.rgb(255, 114, 0);
                break;
            case 2:
                color = Color.rgb(62, 128, 255);
                break;
            case 3:
                color = Color.rgb(82, 196, 27);
                break;
            default:
                color = Color.rgb(153, 153, 153);
                break;
        }
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(14 * getResources().getDisplayMetrics().density);
        binding.statusText.setBackground(background);
        binding.statusText.setTextColor(Color.WHITE);
    }

    /**
     * Fills the question panel: name, remaining and full score, pictures and remark. Nothing
     * happens until the detail holds a question.
     */
    private void renderQuestionContent() {
        if (questionDetailModel == null || questionDetailModel.getQuestion() == null) {
            return;
        }
        QuestionDetailModel.DataDTO.QuestionDTO question = questionDetailModel.getQuestion();
        binding.questionContent.setText(question.getName());
        BigDecimal questionScore = PatrolScoreUtils.parse(question.getScore());
        BigDecimal deductScore = PatrolScoreUtils.parse(question.getNew_score()).abs();
        // The deduction is taken as an absolute value and the result never goes below zero. For
        // example, score 10 with new_score -3 shows 7, and new_score 12 shows 0.
        BigDecimal score = questionScore.subtract(deductScore).max(BigDecimal.ZERO);
        binding.questionScore.setText(getString(R.string.patrol_question_detail_score_label, PatrolScoreUtils.format(score)));
        binding.questionValue.setText(getString(R.string.patrol_question_detail_item_score, PatrolScoreUtils.format(questionScore)));
        List<String> picUrls = new ArrayList<>();
        if (question.getPicList() != null) {
            // A picture entry is either a map with a "url" key or an object with a getUrl()
            // method. An entry that yields no URL, or whose getUrl() fails, is skipped.
            for (Object picItem : question.getPicList()) {
                String url = null;
                if (picItem instanceof java.util.Map) {
                    Object urlValue = ((java.util.Map<?, ?>) picItem).get("url");
                    url = urlValue == null ? null : String.valueOf(urlValue);
                } else if (picItem != null) {
                    // 非 Map 的图片对象通过反射读取 getUrl()
                    try {
                        java.lang.reflect.Method getUrlMethod = picItem.getClass().getMethod("getUrl");
                        url = String.valueOf(getUrlMethod.invoke(picItem));
                    } catch (Exception ignored) {
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    picUrls.add(url);
                }
            }
        }
        if (picUrls.isEmpty()) {
            binding.questionPicList.setVisibility(View.GONE);
        } else {
            binding.questionPicList.setVisibility(View.VISIBLE);
            android.widget.LinearLayout picContainer = binding.questionPictures;
            // Old pictures are removed first, because this method runs again on every detail
            // reload.
            picContainer.removeAllViews();
            // Each picture is the screen width minus 60dp wide and 180dp tall, with a 10dp gap
            // before every picture except the first.
            int picWidth = getResources().getDisplayMetrics().widthPixels - dp(60f);
            for (int i = 0; i < picUrls.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                android.widget.LinearLayout.LayoutParams params =
                        new android.widget.LinearLayout.LayoutParams(picWidth, dp(180f));
                if (i > 0) {
                    params.leftMargin = dp(10f);
                }
                picContainer.addView(imageView, params);
                RequestBuilder<Drawable> imageRequest = Glide.with(mContext)
                        .load(picUrls.get(i))
                        .placeholder(R.drawable.bg_question_item_image_placeholder);
                // The same placeholder is shown while loading and when loading fails.
                imageRequest.error(R.drawable.bg_question_item_image_placeholder).into(imageView);

                final int picIndex = i;
                // Tapping a picture opens a preview of all question pictures, starting at the
                // tapped one. The URLs are wrapped as local media paths.
                imageView.setOnClickListener(v -> {
                    ArrayList<LocalMedia> previewData = new ArrayList<>();
                    for (String picUrl : picUrls) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picUrl);
                        previewData.add(localMedia);
                    }
                    PictureSelector.create(mContext)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }

                                @Override
                                public void onPreviewDelete(int position) {
                                }
                            })
                            .startActivityPreview(picIndex, false, previewData);
                });
            }
        }
        String remark = question.getRemark();
        // The remark row is hidden when the remark is empty and shown with the opinion label
        // otherwise.
        binding.questionRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(remark)) {
            binding.questionRemark.setText(getString(R.string.patrol_question_detail_item_opinion, remark));
        }
    }
    /**
     * Rebuilds the process timeline with one row per record, in list order. The old rows are
     * removed even when the new list is empty.
     */
    private void renderProcessText() {
        binding.processList.removeAllViews();
        if (recordModelList == null || recordModelList.isEmpty()) {
            return;
        }
        for (int i = 0; i < recordModelList.size(); i++) {
            QuestionnaireRecordListModel.DataDTO.ListDTO item = recordModelList.get(i);
            View row = LayoutInflater.from(mContext).inflate(
                    R.layout.item_question_detail_timeline,
                    binding.processList,
                    false
            );
            TextView timeView = row.findViewById(R.id.timeline_time);
            TextView titleView = row.findViewById(R.id.timeline_title);
            TextView noteView = row.findViewById(R.id.timeline_note);
            View timelineLine = row.findViewById(R.id.timeline_line);
            RecyclerView picList = row.findViewById(R.id.timeline_pictures);
            timeView.setText(formatTimelineTime(item.getGmt_create()));
            // A missing actor name shows the unknown label, and a missing status text shows the
            // created label.
            String actorName = TextUtils.isEmpty(item.getMember_name())
                    ? getString(R.string.patrol_question_detail_unknown)
                    : item.getMember_name();
            titleView.setText((TextUtils.isEmpty(item.getStatus_str())
                    ? getString(R.string.patrol_question_detail_process_created)
                    : item.getStatus_str()) + "  " + actorName);
            // The note is shown only for records with a message. Otherwise it keeps its visibility
            // from the layout.
            if (!TextUtils.isEmpty(item.getMessage())) {
                noteView.setVisibility(View.VISIBLE);
                noteView.setText(getString(R.string.patrol_question_detail_item_opinion, item.getMessage()));
            }
            List<String> picUrls = recordPictureUrls(item);
            // Records with pictures get a horizontal strip without delete buttons. The others hide
            // the strip.
            if (!picUrls.isEmpty()) {
                picList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                PicListForSpotListAdapter picAdapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view3, picUrls);
                picAdapter.setImgType(1);
                picAdapter.setShowClose(false);
                picList.setAdapter(picAdapter);
            } else {
                picList.setVisibility(View.GONE);
            }
            // The connector line is made invisible on the last row rather than removed, so the row
            // keeps its width.
            if (i == recordModelList.size() - 1) {
                timelineLine.setVisibility(View.INVISIBLE);
            }
            binding.processList.addView(row);
        }
    }

    /**
     * Cuts the first five characters and everything after index 16. For example, a "yyyy-MM-dd
     * HH:mm:ss" value shows as "MM-dd HH:mm". Strings shorter than 16 characters are returned
     * unchanged.
     */
    private String formatTimelineTime(String gmtCreate) {
        if (TextUtils.isEmpty(gmtCreate)) {
            return "";
        }
        if (gmtCreate.length() >= 16) {
            return gmtCreate.substring(5, 16);
        }
        return gmtCreate;
    }

    /**
     * Collects the non-empty picture URLs of one record, skipping null entries.
     */
    private List<String> recordPictureUrls(QuestionnaireRecordListModel.DataDTO.ListDTO item) {
        List<String> picList = new ArrayList<>();
        if (item.getPicList() != null) {
            for (QuestionnaireRecordListModel.DataDTO.ListDTO.PicListDTO pic : item.getPicList()) {
                if (pic != null && !TextUtils.isEmpty(pic.getUrl())) {
                    picList.add(pic.getUrl());
                }
            }
        }
        return picList;
    }

    /**
     * Shows all rectify records when expanded, otherwise only the first. The toggle appears only
     * when more than one exists, and the empty label only when there are none.
     */
    private void refreshRectifyRecords() {
        List<QuestionnaireRecordListModel.DataDTO.ListDTO> showList = new ArrayList<>();
        if (rectifyRecordList != null && !rectifyRecordList.isEmpty()) {
            if (recordExpanded) {
                showList.addAll(rectifyRecordList);
            } else {
                showList.add(rectifyRecordList.get(0));
            }
        }
        mAdapter.replaceData(showList);
        boolean hasMore = rectifyRecordList != null && rectifyRecordList.size() > 1;
        binding.recordMore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        binding.recordMore.setText(recordExpanded
                ? getString(R.string.patrol_question_detail_collapse_records) + " ⌃"
                : getString(R.string.patrol_question_detail_more_records) + " ⌄");
        binding.recordEmpty.setVisibility(rectifyRecordList == null || rectifyRecordList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    //1.查询巡检问题详情信息
    private void patrolQuestionInfo(){
        // Loads the question detail and, on "200", drives all rendering and starts the record
        // fetch. Any exception while rendering is caught and printed, so a missing field stops the
        // remaining updates for that response.
        SpotCheckService.patrolQuestionInfoV3(patrol_questionnaire_id, table_date, template_question_id, new SpotCheckService.patrolQuestionInfoCallback() {
            @Override
            public void onSuccess(QuestionDetailModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            questionDetailModel = model.getData();
                            // The table date is replaced before the record request below is made,
                            // so that request uses the server's date.
                            if(questionDetailModel.getTable_date()!=null && !questionDetailModel.getTable_date().isEmpty()){
                                table_date = questionDetailModel.getTable_date();
                            }
                            // Needed by loadRectifyConfig, which does nothing while this is 0.
                            patrol_template_id = questionDetailModel.getPatrol_template_id();

                            patrolQuestionRecord();
                            // Patrol type 0 hides noBtn and gives the score field the plain
                            // background.
                            binding.noBtn.setVisibility(questionDetailModel.getPatrolType()==0?View.GONE:View.VISIBLE);
                            binding.score.setBackgroundResource(questionDetailModel.getPatrolType()==0?R.drawable.bg_f8f8f8: R.drawable.bg_f8f8f8_0_5_5_0);

                            questionActionPermissions = questionDetailModel.getAction_permissions();
                            QuestionDetailModel.DataDTO.QuestionDTO questionDTO = questionDetailModel.getQuestion();
                            status = questionDTO == null || questionDTO.getStatus() == null ? 1 : questionDTO.getStatus();
                            renderQuestionContent();
                            // All action views are hidden first. Each status case then shows only
                            // what its permissions allow.
                            binding.actionView.setVisibility(View.GONE);
                            binding.leftBtn.setVisibility(View.GONE);
                            binding.rightBtn.setVisibility(View.GONE);
                            switch(status){
                                case (1):
                                    binding.statusText.setText(getString(R.string.spotcheck_rectify_2));
                                    binding.leftBtn.setText(getString(R.string.spotcheck_rectify_5));
                                    binding.leftBtn.setVisibility(View.GONE);
                                    binding.rightBtn.setVisibility(View.GONE);
                                    // Status 1 offers only rectify, and only with the rectify
                                    // permission.
                                    if (questionActionPermissions != null && Boolean.TRUE.equals(questionActionPermissions.getCan_rectify())) {
                                        binding.leftBtn.setVisibility(View.VISIBLE);
                                        binding.actionView.setVisibility(View.VISIBLE);
                                    }
                                    binding.topView.setBackgroundResource(R.drawable.bg_ff0f47_ffab96);
                                    break;
                                case (2):
                                    binding.statusText.setText(getString(R.string.common_audit_2));
                                    binding.leftBtn.setText(getString(R.string.spotcheck_pass));
                                    binding.rightBtn.setText(getString(R.string.spotcheck_pass_2));
                                    binding.leftBtn.setVisibility(View.GONE);
                                    binding.rightBtn.setVisibility(View.GONE);
                                    // Status 2 shows both audit buttons only when both pass and
                                    // reject are allowed.
                                    if (questionActionPermissions != null && Boolean.TRUE.equals(questionActionPermissions.getCan_pass()) && Boolean.TRUE.equals(questionActionPermissions.getCan_reject())) {
                                        binding.leftBtn.setVisibility(View.VISIBLE);
                                        binding.rightBtn.setVisibility(View.VISIBLE);
                                        binding.actionView.setVisibility(View.VISIBLE);
                                    }
                                    binding.topView.setBackgroundResource(R.drawable.bg_4760ff_0dccff);
                                    break;
                                case (3):
                                    // Statuses 3 and 4 offer no actions. A status outside 1 to 4
                                    // keeps the earlier status text and header background.
                                    binding.statusText.setText(getString(R.string.patrol_finish));
                                    binding.actionView.setVisibility(View.GONE);
                                    binding.topView.setBackgroundResource(R.drawable.bg_23dd67_38f8d4);
                                    break;
                                case (4):
                                    binding.statusText.setText(getString(R.string.patrol_text_2));
                                    binding.actionView.setVisibility(View.GONE);
                                    binding.topView.setBackgroundResource(R.drawable.bg_c7ced8_9faab7);
                                    break;
                            }
                            boolean canAssist = questionActionPermissions != null
                                    && Boolean.TRUE.equals(questionActionPermissions.getCan_item_assist());
                            // The assist button depends only on its own permission, whatever the
                            // status.
                            binding.assistBtn.setVisibility(canAssist ? View.VISIBLE : View.GONE);
                            applyStatusStyle();

                            // Called after every button's visibility is settled for this response.
                            PatrolBottomActionHelper.updateActionRow(binding.actionView);

                            String rectifyExpireFull = questionDetailModel.getRectify_expire_full();
                            boolean hasRectifyExpire = !TextUtils.isEmpty(rectifyExpireFull);
                            binding.rectifyExpireLv.setVisibility(hasRectifyExpire ? View.VISIBLE : View.GONE);
                            //是否超期
                            binding.isOverTime.setVisibility(hasRectifyExpire &&
                                    Integer.valueOf(1).equals(questionDetailModel.getIs_overdue())?View.VISIBLE:View.GONE);
                            if(hasRectifyExpire){
                                binding.rectifyExpire.setText(getString(R.string.dealt_rectify_deadline, rectifyExpireFull));
                            }

                            if(questionDTO!=null){
                                // The question's new_score is shown as an absolute value, both in
                                // the score field and as the bracket before the question name.
                                binding.score.setText(getString(R.string.spotcheck_deduct_format, PatrolScoreUtils.abs(questionDTO.getNew_score(), true)));
                                binding.questionName.setText(getString(R.string.spotcheck_score_bracket_format, PatrolScoreUtils.abs(questionDTO.getNew_score(), true), questionDTO.getName()));
                            }

                            String space_name_str = questionDetailModel.getDept_space()==null?"":questionDetailModel.getDept_space().getName();
                            binding.spaceNameTitle.setText(space_name_str);
                            binding.contentView1.setText(getString(R.string.spotcheck_store)+space_name_str);
                            // When no member name is present the submitter shows as the automatic
                            // label.
                            binding.contentView2.setText(getString(R.string.spotcheck_text_17)+(questionDetailModel.getMember()==null || TextUtils.isEmpty(questionDetailModel.getMember().getName())?getString(R.string.patrol_ai_auto):questionDetailModel.getMember().getName()));
                            binding.contentView3.setText(getString(R.string.spotcheck_time_submit) + questionDetailModel.getGmt_create());
                            setCopyableSerialNo(serial_no);
                            // Converts the rectify time limit from seconds into days and whole
                            // hours, dropping minutes. For example, 100000 seconds gives 1 day, a
                            // remainder of 13600 and 3 hours, so the text is "1天3小时".
                            int rectifyExpire = questionDetailModel.getRectify_expire()==null?0:questionDetailModel.getRectify_expire();
                            int day = rectifyExpire / 86400;
                            int affday = rectifyExpire % 86400;
                            int hour = affday/3600;
                            String str = day+"天"+hour+"小时";
                            binding.contentView10.setText(getString(R.string.patrol_question_detail_expire, str));
                            binding.relatedRecordTime.setText(questionDetailModel.getGmt_create());
                            binding.relatedRecordLink.setOnClickListener(v -> {
                                try {
                                    Intent intent = new Intent(mContext, PatrolDetailActivity.class);
                                    // The questionnaire id is parsed as an int. A non-numeric id
                                    // throws, the exception is swallowed, and the tap does
                                    // nothing.
                                    intent.putExtra("patrol_check_id", Integer.parseInt(patrol_questionnaire_id));
                                    intent.putExtra("record_type", "check");
                                    intent.putExtra("table_date", table_date);
                                    startActivity(intent);
                                } catch (Exception ignored) {
                                }
                            });
                            //整改人
                            String oneStr = "";
                            List<QuestionDetailModel.DataDTO.RectifyPersonListDTO> rectifyPersonList = questionDetailModel.getRectifyPersonList();
                            if(rectifyPersonList!=null){
                                // Names are joined with trailing spaces. An empty result hides the
                                // rectify person row.
                                for(int i=0;i<questionDetailModel.getRectifyPersonList().size();i++){
                                    oneStr += questionDetailModel.getRectifyPersonList().get(i).getMember_name()+" ";
                                }
                            }
                            binding.contentView5.setVisibility(oneStr.equals("")?View.GONE:View.VISIBLE);
                            binding.contentView5.setText(getString(R.string.spotcheck_rectify_4)+oneStr);

                            //三个审核人员
                            String twoStr = "";
                            String threeStr = "";
                            String fourStr = "";
                            List<QuestionDetailModel.DataDTO.AuditPersonListDTO> auditPersonList = questionDetailModel.getAuditPersonList();
                            if(auditPersonList!=null){
                                for(int i=0;i<questionDetailModel.getAuditPersonList().size();i++){
                                    // Audit persons are grouped into rows by level 1, 2 or 3. A
                                    // missing level counts as 0, and that person or any other
                                    // level is left out.
                                    int auditLevel = questionDetailModel.getAuditPersonList().get(i).getLevel() == null ? 0 : questionDetailModel.getAuditPersonList().get(i).getLevel();
                                    switch (auditLevel){
                                        case (1):
                                            twoStr += questionDetailModel.getAuditPersonList().get(i).getMember_name()+" ";
                                            break;
                                        case (2):
                                            threeStr += questionDetailModel.getAuditPersonList().get(i).getMember_name()+" ";
                                            break;
                                        case (3):
                                            fourStr += questionDetailModel.getAuditPersonList().get(i).getMember_name()+" ";
                                            break;
                                    }
                                }
                            }

                            // Each audit level row is hidden when it has no names.
                            binding.contentView6.setVisibility(twoStr.equals("")?View.GONE:View.VISIBLE);
                            binding.contentView6.setText(getString(R.string.spotcheck_audit)+twoStr);
                            binding.contentView7.setVisibility(threeStr.equals("")?View.GONE:View.VISIBLE);
                            binding.contentView7.setText(getString(R.string.spotcheck_audit_2)+threeStr);
                            binding.contentView8.setVisibility(fourStr.equals("")?View.GONE:View.VISIBLE);
                            binding.contentView8.setText(getString(R.string.spotcheck_audit_3)+fourStr);

                            //抄送人
                            String fiveStr = "";
                            List<QuestionDetailModel.DataDTO.CopyPersonListDTO> copyPersonList = questionDetailModel.getCopyPersonList();
                            if(copyPersonList!=null){
                                for(int i=0;i<questionDetailModel.getCopyPersonList().size();i++){
                                    fiveStr += questionDetailModel.getCopyPersonList().get(i).getMember_name()+" ";
                                }
                            }
                            binding.contentView9.setVisibility(fiveStr.equals("")?View.GONE:View.VISIBLE);
                            binding.contentView9.setText(getString(R.string.spotcheck_text_18)+fiveStr);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }

//    1.查询巡检问题操作记录
    private void patrolQuestionRecord(){
        // Loads the operation records for the same questionnaire, date and question. It is always
        // started from the detail callback.
        SpotCheckService.patrolQuestionRecord(patrol_questionnaire_id, table_date, template_question_id, new SpotCheckService.patrolQuestionRecordCallback() {
            @Override
            public void onSuccess(QuestionnaireRecordListModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            // Replaces the full record list and rebuilds the rectify subset from
                            // records of type 1.
                            recordModelList = model.getData().getList();
                            rectifyRecordList = new ArrayList<>();
                            if (recordModelList != null) {
                                for (QuestionnaireRecordListModel.DataDTO.ListDTO record : recordModelList) {
                                    if (record != null && Integer.valueOf(1).equals(record.getType())) {
                                        rectifyRecordList.add(record);
                                    }
                                }
                            }
                            // A fresh record load always starts collapsed, before both the list
                            // and the timeline are redrawn.
                            recordExpanded = false;
                            refreshRectifyRecords();
                            renderProcessText();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext,errorMsg,Gravity.CENTER,0,0,0);
            }
        });
    }

    /**
     * Shows the number prefix, the serial number and a copy label. Tapping the label puts the
     * serial number alone on the clipboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setCopyableSerialNo(String serialNo) {
        String prefix = getString(R.string.spotcheck_no);
        String safeNo = serialNo == null ? "" : serialNo;
        String fullText = prefix + safeNo + "  " + getString(R.string.patrol_question_detail_copy_number);
        SpannableString span = new SpannableString(fullText);
        // The copy span starts right after the serial number and covers the two spaces and the
        // label. For example, a 4-character prefix and a 6-character serial start it at index 10.
        int copyStart = prefix.length() + safeNo.length();
        span.setSpan(new ForegroundColorSpan(Color.rgb(76, 137, 255)), copyStart, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager)
                        getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("serial_no", safeNo));
                }
                android.widget.Toast.makeText(mContext, R.string.patrol_question_detail_copied, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull android.text.TextPaint ds) {
                // Keeps the link color from the foreground span but drops the default link
                // underline.
                ds.setUnderlineText(false);
            }
        }, copyStart, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentView4.setText(span);
        // LinkMovementMethod is what delivers taps to the clickable span.
        binding.contentView4.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
