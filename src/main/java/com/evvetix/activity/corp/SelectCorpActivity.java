/*
 * Lists the corporations the user can switch to and carries out the switch. The list is fetched
 * again each time the screen resumes, and an empty list sends the user to the creation screen and
 * closes this one. Tapping an entry either asks the server to change corporation at once or opens
 * a captcha screen. A successful change stores the returned space type and token, then fetches
 * user info, saves the profile, rebinds the push alias and returns to the home screen. Every
 * success and failure callback of the three requests dismisses the switching dialog.
 */
package com.evvetix.activity.corp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.login.CorpCodeActivity;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectCorpBinding;
import com.evvetix.model.CorpChangeModel;
import com.evvetix.model.CorpListModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.push.PushUtils;
import com.evvetix.service.CorpService;
import com.evvetix.service.UserService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class SelectCorpActivity extends BaseNewActivity<ActivitySelectCorpBinding> {
    /**
     * Assigned to this activity in the constructor and used as the context for intents, toasts,
     * the layout manager and the dialog.
     */
    private Context mContext;
    private CorpListAdapter mAdapter;
    /**
     * Starts empty so the adapter has data before the first fetch, and is reassigned to the
     * server's list on each successful fetch.
     */
    private List<CorpListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Created once in initViews but shown only when corpChange starts a request.
     */
    private Dialog dialog;
    /**
     * Entry of the last direct switch, read by corpChange's success handler to store its id and
     * name; the null check there covers a change request made before any direct tap.
     */
    private CorpListModel.DataDTO.ListDTO selectedCorp;

    public SelectCorpActivity() {
        this.mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivitySelectCorpBinding initBinding() {
        return ActivitySelectCorpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Resets the stored logout flag to the string "false" each time the views are set up.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.isLogout, "false");
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.corp_select_enterprise));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CorpListAdapter(R.layout.item_corp_item_view, list);
        binding.recyclerView.setAdapter(mAdapter);
        listItemClick();
        // Building the dialog here means corpChange can call show() without a null check.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.corp_switching));
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.logout.setOnClickListener(v -> MyApplication.getInstance().outLogin());
        binding.createCorp.setOnClickListener(v -> startActivity(new Intent(mContext, CreateCorpActivity.class)));
    }

    private void initApi() {
        corpList();
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry from the adapter's own data, so the position always matches what
                // is on screen.
                CorpListModel.DataDTO.ListDTO corpSelectModel = (CorpListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // A switchWithCaptcha of 0 switches directly, storing corp id and name once the
                // server accepts the switch. Any other value hands the id and name, as strings, to
                // CorpCodeActivity instead.
                if (corpSelectModel.getCorpEs().getSwitchWithCaptcha() == 0) {
                    selectedCorp = corpSelectModel;
                    // The id becomes a string by concatenation, and the captcha is empty because
                    // this path needs none.
                    corpChange(corpSelectModel.getId() + "", "");
                } else {
                    Intent intent = new Intent(mContext, CorpCodeActivity.class);
                    intent.putExtra("corp_id", corpSelectModel.getId() + "");
                    intent.putExtra("corp_name", corpSelectModel.getName() + "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the list on every return to this screen, for example after
        // CreateCorpActivity or CorpCodeActivity closes.
        initApi();
        super.onResume();
    }

    private void corpList() {
        CorpService.corpList(new CorpService.corpListCallback() {
            @Override
            public void onSuccess(CorpListModel corpListModel) {
                dismissSwitchingDialog();
                try {
                    // Codes are compared as strings; 4301 is ignored silently, and any other code
                    // except 200 shows the server message.
                    switch (corpListModel.getCode()) {
                        case "200":
                            list = corpListModel.getData().getList();
                            mAdapter.replaceData(list);
                            // With zero corporations, there is nothing to pick, so the user goes
                            // to creation and this screen is finished; a null list would throw
                            // here and land in the catch below.
                            if (list.size() == 0) {
                                Intent intent = new Intent(mContext, CreateCorpActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            break;
                        case "4301":
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, corpListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissSwitchingDialog();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void corpChange(String corp_id, String captcha) {
        // Shown before the request so the user sees progress; each callback of this request or of
        // the following userInfo request dismisses it.
        dialog.show();
        CorpService.corpChange(corp_id, captcha, new CorpService.corpChangeCallback() {
            @Override
            public void onSuccess(CorpChangeModel corpChangeModel) {
                dismissSwitchingDialog();
                try {
                    switch (corpChangeModel.getCode()) {
                        case "200":
                            // Both values are saved before userInfo() is called, so the follow-up
                            // request starts only after the new token is stored.
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, corpChangeModel.getData().getSpace_type());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, corpChangeModel.getData().getToken());
                            if (selectedCorp != null) {
                                SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, selectedCorp.getId());
                                SharedPreferencesUtils.setStringValue(StaticDataUtils.corp_name, selectedCorp.getName());
                            }
                            userInfo();
                            break;
                        case "4301":
                            break;
                        case "4000":
                            // Starts with the server message, which is what gets shown when timing
                            // fields are missing or the period is already over.
                            String msg = "";

                            if (corpChangeModel != null) {
                                msg = corpChangeModel.getMsg();
                            }

                            if (corpChangeModel != null && corpChangeModel.getData() != null) {
                                Long startTime = corpChangeModel.getData().getStartTime();
                                Integer disableTime = corpChangeModel.getData().getDisableTime();
                                Long nowTime = corpChangeModel.getData().getNowTime();

                                if (startTime != null && disableTime != null && nowTime != null) {
                                    // Remaining lock time in seconds, for example startTime 1000,
                                    // disableTime 3725 and nowTime 1000 give 3725.
                                    long remainingSeconds = startTime + disableTime - nowTime;

                                    if (remainingSeconds >= 0) {
                                        // Continuing the example, 3725 splits into 1 hour, 2
                                        // minutes and 5 seconds.
                                        long hours = remainingSeconds / 3600;
                                        long minutes = (remainingSeconds % 3600) / 60;
                                        long seconds = remainingSeconds % 60;

                                        // Picks the format by the largest non-zero unit: 3725 uses
                                        // hours, minutes and seconds, 125 uses 2 minutes 5
                                        // seconds, and 59 uses seconds only.
                                        if (hours > 0) {
                                            msg = String.format(getString(R.string.corp_forced_offline_hms), hours, minutes, seconds);
                                        } else if (minutes > 0) {
                                            msg = String.format(getString(R.string.corp_forced_offline_ms), minutes, seconds);
                                        } else {
                                            msg = String.format(getString(R.string.corp_forced_offline_s), seconds);
                                        }
                                    }
                                }
                            }
                            CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, corpChangeModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissSwitchingDialog();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void dismissSwitchingDialog() {
        // Checking isShowing lets every callback call this without tracking whether the dialog was
        // actually shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void userInfo() {
        UserService.userInfo(new UserService.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoModel userInfoModel) {
                dismissSwitchingDialog();
                try {
                    switch (userInfoModel.getCode()) {
                        case "200":
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.member_id, userInfoModel.getData().getMember_id());
                            // These values replace the corp id and name written when the switch
                            // succeeded with the ones the server confirms.
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, userInfoModel.getData().getCorp_id());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.corp_name, userInfoModel.getData().getCorp_name());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.user_name, userInfoModel.getData().getName());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.avatarUrl, userInfoModel.getData().getAvatarUrl());
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.role, userInfoModel.getData().getRole());
                            // The previous alias must be read before it is overwritten below,
                            // because rebindAlias receives the old value.
                            String jpushAlias = SharedPreferencesUtils.getStringValue(StaticDataUtils.jpush_alias);
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.jpush_alias, userInfoModel.getData().getJpush_alias());
                            PushUtils.rebindAlias(jpushAlias);
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity instance
                            // and removes the activities above it instead of stacking a new home
                            // screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        case "4301":
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, userInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissSwitchingDialog();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
