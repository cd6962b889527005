/*
 * Shows a company's profile and lets the user copy its code, open the edit and transfer screens,
 * toggle two company settings and manage a system permission. What is visible depends on a role
 * stored in shared preferences. Each onResume reloads the profile through corpDetail and, for
 * roles other than 0, the permission state through getSysMember. corpDetail caches the company
 * fields in this activity. corpUpdate sends those cached fields back together with the captcha
 * flag, so the captcha switch stays blocked until a profile load has succeeded. The loading dialog
 * made in initViews is shown by each write call and cancelled in both of its callbacks.
 */
package com.evvetix.activity.corp;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.databinding.ActivityCorpDetailBinding;
import com.evvetix.model.CorpDetailModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SysMemberModel;
import com.evvetix.service.CorpService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

/**
 * @Class CorpDetailActivity
 * @Description 企业资料
 */

public class CorpDetailActivity extends BaseNewActivity<ActivityCorpDetailBinding> {

    /**
     * This is the activity itself, used as the Context for dialogs, toasts, intents and Glide.
     */
    private Context mContext = this;
    private Dialog dialog;
    /**
     * The touch listeners of both switches set this flag, and the next change handler to run
     * clears it. As a result, only a change that follows a touch is sent to the server.
     */
    private boolean isChangeSwitch = false;
    /**
     * This becomes true once corpDetail has cached the fields that corpUpdate needs, and nothing
     * resets it. Until then, a tap on the captcha switch is reverted instead of sent.
     */
    private boolean isCorpLoaded = false;
    /**
     * Holds 0 or 1. It is taken from the server config, overwritten by switch2 and sent by
     * setPeopleCounting.
     */
    private int isPeopleCounting = 0;
    /**
     * These company fields are cached from the last successful corpDetail, and corpUpdate resends
     * all of them unchanged. spaceName holds the server's space_type.
     */
    private String name = "";
    private String address = "";
    private String spaceName = "";
    private String staffNum = "";
    private String logo = "";
    private String cityName = "";
    private String industry = "";
    private int corp_type = 0;
    private String tel = "";
    private String contacts = "";
    /**
     * Holds 0 or 1. It is taken from the server config and overwritten by switch1 just before
     * corpUpdate.
     */
    private int switchWithCaptcha = 0;
    private int role = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCorpDetailBinding initBinding() {
        return ActivityCorpDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {}

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.mine_text_15));
        //状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        // One dialog is created here and reused by every write call, which shows it before the
        // request.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);

        // Role 0 hides the role badge, the settings block and the bottom view, role 1 shows only a
        // badge, and role 2 shows all three. Any other value matches no case, so these views keep
        // their layout defaults.
        switch (role) {
            case 0:
                binding.roleImg.setVisibility(View.GONE);
                binding.corpConfigView.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                break;
            case 1:
                binding.roleImg.setVisibility(View.VISIBLE);
                binding.roleImg.setBackgroundResource(R.mipmap.role_img_2);
                binding.corpConfigView.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                break;
            case 2:
                binding.roleImg.setVisibility(View.VISIBLE);
                binding.roleImg.setBackgroundResource(R.mipmap.role_img_1);
                binding.corpConfigView.setVisibility(View.VISIBLE);
                binding.bottomView.setVisibility(View.VISIBLE);
                break;
        }

        // Both touch listeners return false, so the switch still handles the touch and toggles.
        // They only mark the coming check change as made by the user.
        binding.switch1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isChangeSwitch = true;
                return false;
            }
        });

        binding.switch2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isChangeSwitch = true;
                return false;
            }
        });

        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    if (!isCorpLoaded) {
                        // Before the profile has loaded, the toggle is undone. This setChecked
                        // runs the listener again, but the flag was already cleared, so nothing is
                        // sent.
                        compoundButton.setChecked(!isChecked);
                        return;
                    }
                    switchWithCaptcha = isChecked ? 1 : 0;
                    // corpUpdate sends every company field cached by the last successful
                    // corpDetail along with the captcha flag, so it is only called once
                    // corpDetail has succeeded.
                    corpUpdate();
                }
            }
        });

        binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChangeSwitch) {
                    isChangeSwitch = false;
                    // Unlike switch1, this switch does not wait for the profile load, because
                    // setPeopleCounting sends only this flag.
                    isPeopleCounting = isChecked ? 1 : 0;
                    setPeopleCounting();
                }
            }
        });
        initClickListeners();
        super.initViews();
    }


    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        // The edit and transfer screens are started without asking for a result. onResume reloads
        // the profile when the user comes back.
        binding.editBtn.setOnClickListener(view -> startActivity(new Intent(mContext, EditCorpActivity.class)));
        binding.corpNo.setOnClickListener(view -> copy());
        binding.copyIcon.setOnClickListener(view -> copy());
        binding.changeCorp.setOnClickListener(view -> startActivity(new Intent(mContext, TransferCorpActivity.class)));
        binding.sysMemberReset.setOnClickListener(view -> addSysMember());
        // Removing the permission first asks for confirmation, and only onSubmit calls
        // delSysMember.
        binding.sysMemberClose.setOnClickListener(view -> CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.corp_warning), getString(R.string.corp_close_permission_confirm), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {
                delSysMember();
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /**
     * Copies the text shown in corpNo exactly as displayed, which is set through the
     * corp_code_format string. When the clipboard service is unavailable, nothing is copied and no
     * toast appears.
     */
    private void copy() {
        String text = binding.corpNo.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
            CustomToast.showCustomToast(mContext, getString(R.string.gb_copy_success), Gravity.CENTER, 0,0,0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after the edit or transfer screens return.
        // It also resets both switches to the server's values.
        initApi();
    }

    private void initApi() {
        corpDetail();
        // Role 0 has the settings block hidden, so its permission state is never fetched.
        if (role != 0) {
            getSysMember();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //企业详情
    private void corpDetail() {
        CorpService.corpDetail(new CorpService.corpDetailCallback() {
            @Override
            public void onSuccess(CorpDetailModel entity) {
                // Only code "200" updates the page. Other codes and onFailure leave the page and
                // the cached fields as they were, with no message. Any exception, such as from a
                // missing data or config object, is printed and stops the update part way, after
                // whichever fields were already set.
                try {
                    switch (entity.getCode()) {
                        case "200":
                            name = entity.getData().getName();
                            address = entity.getData().getAddress();
                            staffNum = entity.getData().getStaffNum();
                            logo = entity.getData().getLogo();
                            cityName = entity.getData().getCityName();
                            spaceName = entity.getData().getSpace_type();
                            industry = entity.getData().getIndustry();
                            corp_type = entity.getData().getConfig().getCorp_type();
                            tel = entity.getData().getTel();
                            contacts = entity.getData().getContacts();
                            switchWithCaptcha = entity.getData().getConfig().getSwitchWithCaptcha();
                            // This is set right after the last field that corpUpdate sends is
                            // cached. A failure further down therefore does not keep the captcha
                            // switch blocked.
                            isCorpLoaded = true;
                            binding.isBindYs.setVisibility(entity.getData().getConfigYs().getIs_bind_corp() == 1 ? View.VISIBLE : View.GONE);
                            // The space type is also saved to shared preferences under the
                            // space_type key.
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, entity.getData().getSpace_type());
                            // The logo is loaded at 800x800 and decoded in RGB_565, and Glide
                            // caches both the source and the transformed image on disk. It is then
                            // centre-cropped with 30 px rounded corners.
                            Glide.with(mContext)
                                    .load(logo)
                                    .apply(new RequestOptions()
                                            .override(800, 800)
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(30)))
                                    .into(binding.corpImg);
                            binding.corpName.setText(name);
                            TextUtil.setColoredText(binding.corpInfoTv1, getString(R.string.corp_contacts_format, contacts), contacts, Color.parseColor("#333333"));
                            // The role is read again from preferences here rather than from the
                            // role field. For role 0, the phone number is shown through
                            // DataUtil.maskPhone.
                            if (SharedPreferencesUtils.getIntValue(StaticDataUtils.role) == 0) {
                                TextUtil.setColoredText(binding.corpInfoTv2, getString(R.string.corp_tel_format, DataUtil.maskPhone(tel)), DataUtil.maskPhone(tel), Color.parseColor("#333333"));
                            } else {
                                TextUtil.setColoredText(binding.corpInfoTv2, getString(R.string.corp_tel_format, tel), tel, Color.parseColor("#333333"));
                            }
                            TextUtil.setColoredText(binding.corpInfoTv3, getString(R.string.corp_scale_format, staffNum), staffNum, Color.parseColor("#333333"));
                            TextUtil.setColoredText(binding.corpInfoTv4, getString(R.string.corp_space_format, spaceName), spaceName, Color.parseColor("#333333"));
                            TextUtil.setColoredText(binding.corpInfoTv5, getString(R.string.corp_industry_format, industry), industry, Color.parseColor("#333333"));
                            TextUtil.setColoredText(binding.corpInfoTv6, getString(R.string.corp_address_format, address), address, Color.parseColor("#333333"));
                            binding.corpNo.setText(getString(R.string.corp_code_format, entity.getData().getConfigYs().getCorp_ys_id()));
                            isPeopleCounting = entity.getData().getConfig().getIsPeopleCounting();
                            // These setChecked calls run the change listeners, which ignore them
                            // unless a touch has just set isChangeSwitch.
                            binding.switch1.setChecked(switchWithCaptcha == 1);
                            binding.switch2.setChecked(isPeopleCounting == 1);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    //保存人流量统计开关
    private void setPeopleCounting() {
        // Whatever the code, the server message is toasted and the dialog is cancelled. The switch
        // is not reverted when the save fails.
        dialog.show();
        CorpService.setPeopleCounting(isPeopleCounting, new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel entity) {
                dialog.cancel();
                try {
                    switch (entity.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //获取系统权限信息
    private void getSysMember() {
        CorpService.getSysMember(new CorpService.SysMemberCallback() {
            @Override
            public void onSuccess(SysMemberModel entity) {
                try {
                    switch (entity.getCode()) {
                        case "200":
                            // State 0 shows the init text, hides the close button and labels the
                            // reset button with corp_init_now. Any other state shows the close
                            // button and the retry label.
                            binding.sysMemberStateTv.setText(entity.getData().getState() == 0 ? getString(R.string.corp_permission_init) : getString(R.string.corp_permission));
                            binding.sysMemberClose.setVisibility(entity.getData().getState() == 0 ? View.GONE : View.VISIBLE);
                            binding.sysMemberReset.setText(entity.getData().getState() == 0 ? getString(R.string.corp_init_now) : getString(R.string.corp_retry));
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Unlike the profile load, a failure here is shown to the user.
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //init权限信息
    private void addSysMember() {
        // This serves both to initialise the permission and to retry it, since the reset button is
        // bound to this method in both states.
        dialog.show();
        CorpService.addSysMember(new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel entity) {
                dialog.cancel();
                try {
                    switch (entity.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // The permission state is fetched again so the labels and the close
                            // button follow the new state. Other codes only show the server
                            // message.
                            getSysMember();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //del权限信息
    private void delSysMember() {
        dialog.show();
        CorpService.delSysMember(new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel entity) {
                dialog.cancel();
                try {
                    switch (entity.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // As after adding, the state is reloaded, so with state 0 the close
                            // button hides itself again.
                            getSysMember();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //提交企业资料（含验证码开关）
    private void corpUpdate() {
        // Sends every cached company field with the new switchWithCaptcha. On a non-200 code or a
        // failure the switch keeps the user's choice, and only the next onResume reload resets it
        // from the server.
        dialog.show();
        CorpService.corpUpdate(name, address, spaceName, staffNum, logo, cityName, industry, corp_type, tel, contacts, switchWithCaptcha, new CorpService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel entity) {
                dialog.cancel();
                try {
                    switch (entity.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, entity.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
