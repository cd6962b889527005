/*
 * Creates or edits an external member on one screen, and the mode comes from the "categ" intent
 * extra ("add" or "update"). In update mode the member's fields and assigned live rooms are
 * fetched and written into both the instance fields and the form. submit reads the views back,
 * requires a name and an account, and turns the chosen groups and rooms into JSON id arrays. It
 * then sends a create or update request under a loading dialog and closes the screen when the
 * server answers with code "200". A separate config request decides whether the phone number
 * serves as the account, and in that case it hides the mobile row and the random-account button.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveExternalMemberAddBinding;
import com.evvetix.model.GenerateUniqueAccountModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveConfigModel;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.model.LiveExternalMemberInfoModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomCameraDialog;
import com.evvetix.widget.liveRoom.LiveRoomExternalGroupDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LiveExternalMemberAddActivity extends BaseNewActivity<ActivityLiveExternalMemberAddBinding> {
    /**
     * Holds the activity itself, used as the Context for the layout manager, dialogs and toasts.
     */
    private Context mContext = this;

    /**
     * Replaced in initData by the intent extra, which must be present because equals is called on
     * it directly; any value other than "add" follows the update path in submit.
     */
    private String categ = "add";
    /**
     * The member id, read from the intent only in update mode and sent only by the update request;
     * it stays 0 in add mode.
     */
    private int id = 0;
    private String name = "";
    private String account_no = "";
    private String mobile = "";
    private int sex = 0;
    private String remark = "";
    /**
     * Rebuilt by submit from the current selections, so that, for example, groups with ids 4 and 9
     * become "[4,9]", and an empty selection becomes "[]".
     */
    private String group_ids = "[]";
    private String live_room_ids = "[]";
    private Dialog dialog;
    /**
     * Replaced as a whole by the group dialog or by the detail response, and its order sets both
     * the joined label and the order of the submitted ids.
     */
    private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> liveExternalMemberGroupList = new ArrayList<>();
    /**
     * The rooms assigned to the member; it is reassigned after each room dialog submit or
     * room-list response, and submit reads the ids from it.
     */
    private List<LiveRoomListModel.DataDTO.ListDTO> liveList = new ArrayList<>();
    private LiveRoomListAdapter liveRoomListAdapter;
    private LiveRoomCameraDialog liveRoomDialog;
    /**
     * Filled by liveGetConfig, and only its account type is read here.
     */
    private LiveConfigModel.DataDTO.InfoDTO liveConfigModel = new LiveConfigModel.DataDTO.InfoDTO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveExternalMemberAddBinding initBinding() {
        return ActivityLiveExternalMemberAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        categ = getIntent().getStringExtra("categ");
        // In update mode the member's fields and assigned rooms are both fetched with the id from
        // the intent; in add mode the form starts empty.
        if (categ.equals("update")) {
            id = getIntent().getIntExtra("id", 0);
            liveExternalMemberDetail();
            liveExternalMemberLiveRoomList();
        }

        // Fetched in both modes, because the config decides whether the account field holds a
        // phone number.
        liveGetConfig();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(LiveExternalMemberAddActivity.this, true);

        binding.commonTitle.centerText.setText(getString(categ.equals("add") ? R.string.live_room_add_customer : R.string.live_room_edit_customer));

        binding.randomAccount.setVisibility(categ.equals("add") ? View.VISIBLE : View.GONE);
        // isEdit is true only in add mode, so in update mode the account field can't be clicked or
        // focused and gets no input type, which keeps the existing account as loaded.
        boolean isEdit = categ.equals("add");
        binding.accountNo.setClickable(isEdit);
        binding.accountNo.setFocusable(isEdit);
        binding.accountNo.setFocusableInTouchMode(isEdit);
        if (!isEdit) {
            binding.accountNo.setInputType(InputType.TYPE_NULL);
        }


        // Change animations are switched off on the list's item animator, so changes to a row are
        // not animated.
        binding.liveRoomList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.liveRoomList.getItemAnimator()).setSupportsChangeAnimations(false);
        liveRoomListAdapter = new LiveRoomListAdapter(R.layout.item_live_room_view, liveList);
        binding.liveRoomList.setAdapter(liveRoomListAdapter);
        liveRoomListAdapter.setViewType(1);
        liveRoomListAdapter.setType(1);

        // Built once here and only shown by the create and update calls, and each of those cancels
        // it in both its success and its failure callback.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.live_room_saving));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.sex.setOnClickListener(view -> picker());
        binding.randomAccount.setOnClickListener(view -> generateUniqueAccount());
        binding.groupTv.setOnClickListener(view -> {
            LiveRoomExternalGroupDialog.showSelectDialog(mContext, liveExternalMemberGroupList, new LiveRoomExternalGroupDialog.OnShowSelectDialogListener() {
                @Override
                public void onSubmit(List<LiveExternalMemberGroupModel.DataDTO.ListDTO> showList) {
                    liveExternalMemberGroupList = showList;
                    initMemberGroupTv();
                }
            });
        });
        binding.addLiveRoom.setOnClickListener(view -> showLiveRoomSelect());
        binding.submitBtn.setOnClickListener(view -> submit());

        liveRoomListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping a row's select_icon removes the room at that position from the adapter
                // and from liveList, which submit later reads for the room ids.
                if (view.getId() == R.id.select_icon) {
                    liveRoomListAdapter.remove(position);
                    liveList.remove(position);
                }
            }
        });
    }

    private void initMemberGroupTv() {
        // The names are joined with "、" and the trailing separator is cut off, so groups A and B
        // give "A、B". An empty list clears the text and shows the select hint instead.
        if (liveExternalMemberGroupList.size() > 0) {
            String groupTvStr = "";
            for (int i = 0; i < liveExternalMemberGroupList.size(); i++) {
                groupTvStr += liveExternalMemberGroupList.get(i).getName() + "、";
            }
            binding.groupTv.setText(groupTvStr.substring(0, groupTvStr.length() - 1));
        } else {
            binding.groupTv.setText("");
            binding.groupTv.setHint(getString(R.string.spotcheck_select));
        }
    }

    private void showLiveRoomSelect() {
        ArrayList<Integer> value = new ArrayList<>();
        // The current liveList is passed to the dialog along with an empty value list, and the
        // list it submits replaces both liveList and the displayed rows.
        liveRoomDialog = LiveRoomCameraDialog.showSelectDialog(this, liveList, value, new LiveRoomCameraDialog.OnSelectDialogListener() {
            @Override
            public void onSubmit(List<LiveRoomListModel.DataDTO.ListDTO> mSelect) {
                liveList = mSelect;
                liveRoomListAdapter.replaceData(liveList);
            }
        });
    }

    public void picker() {
        List<String> sexList = new ArrayList<>();
        sexList.add(getString(R.string.member_text_5));
        sexList.add(getString(R.string.member_text_6));

        OptionPicker picker = new OptionPicker(this);
        picker.setTitle(getString(R.string.live_room_select_sex));
        picker.setData(sexList);
        // Sex codes are 1 for the first option and 2 for the second. Only sex 1 preselects the
        // first option, so an unset 0 preselects the second.
        picker.setDefaultPosition(sex == 1 ? 0 : 1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The code comes from comparing the picked label, so picking the member_text_5
                // text sets 1 and any other pick sets 2.
                sex = item.toString().equals(getString(R.string.member_text_5)) ? 1 : 2;
                binding.sex.setText(item.toString());
            }
        });
        picker.show();
    }

    private void submit() {
        // Name and account are required: if either is empty after trimming, a toast is shown and
        // no request is made. Mobile and remark may be empty.
        name = binding.name.getText().toString().trim();
        if (name.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.live_name_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        account_no = binding.accountNo.getText().toString().trim();
        if (account_no.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.live_account_login_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        mobile = binding.mobile.getText().toString().trim();
        remark = binding.remarkEt.getText().toString().trim();

        // Ids are collected in list order, and an empty list serializes to "[]".
        JSONArray jsonGroupArray = new JSONArray();
        for (int i = 0; i < liveExternalMemberGroupList.size(); i++) {
            jsonGroupArray.put(liveExternalMemberGroupList.get(i).getId());
        }
        group_ids = jsonGroupArray.toString();

        JSONArray jsonLiveRoomArray = new JSONArray();
        for (int i = 0; i < liveList.size(); i++) {
            jsonLiveRoomArray.put(liveList.get(i).getId());
        }
        live_room_ids = jsonLiveRoomArray.toString();


        if (categ.equals("add")) {
            liveExternalMemberCreate();
        } else {
            liveExternalMemberUpdate();
        }
    }

    private void liveExternalMemberDetail() {
        // On code "200" the fields and form are filled from the response, and any other code
        // toasts the server message. An exception while reading the response is printed and stops
        // the filling at that step, so earlier fields stay set.
        LiveRoomManageService.liveExternalMemberDetail(id, new LiveRoomManageService.liveExternalMemberDetailCallback() {
            @Override
            public void onSuccess(LiveExternalMemberInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            name = model.getData().getInfo().getName();
                            account_no = model.getData().getInfo().getAccount_no();
                            mobile = model.getData().getInfo().getMobile();
                            remark = model.getData().getInfo().getRemark();
                            sex = model.getData().getInfo().getSex();
                            liveExternalMemberGroupList = model.getData().getInfo().getGroups();
                            initMemberGroupTv();

                            binding.name.setText(name);
                            binding.accountNo.setText(account_no);
                            binding.mobile.setText(mobile);
                            // Sex 1 shows the member_text_5 label and any other value, 0 included,
                            // shows member_text_6.
                            binding.sex.setText(sex == 1 ? getString(R.string.member_text_5) : getString(R.string.member_text_6));
                            binding.remarkEt.setText(remark);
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


    private void liveExternalMemberCreate() {
        // The loading dialog is shown before the request. The server message is toasted whatever
        // the code is, and the screen closes only on "200", so on any other code the form stays
        // open for another try.
        dialog.show();
        LiveRoomManageService.liveExternalMemberCreate(name, account_no, mobile, sex, remark, group_ids, live_room_ids, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (model.getCode()) {
                        case "200":
                            finish();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberUpdate() {
        dialog.show();
        // Mirrors the create flow, but it also sends the member id so the server changes that
        // member.
        LiveRoomManageService.liveExternalMemberUpdate(id, name, account_no, mobile, sex, remark, group_ids, live_room_ids, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (model.getCode()) {
                        case "200":
                            finish();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void generateUniqueAccount() {
        // On code "200" the account field is filled with the account the server generated. Other
        // codes are ignored without a message, and request failures show a toast.
        LiveRoomManageService.generateUniqueAccount(new LiveRoomManageService.generateUniqueAccountCallback() {
            @Override
            public void onSuccess(GenerateUniqueAccountModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            account_no = model.getData().getAccountNo();
                            binding.accountNo.setText(account_no);
                            break;
                        default:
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

    private void liveExternalMemberLiveRoomList() {
        // On code "200" the response list replaces liveList and the adapter rows, and any other
        // code toasts the server message.
        LiveRoomManageService.liveExternalMemberLiveRoomList(id, 1, 200, new LiveRoomManageService.liveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            liveList = model.getData().getList();
                            liveRoomListAdapter.replaceData(liveList);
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

    private void liveGetConfig() {
        // The callback recomputes the visibility of the random-account button that initViews set
        // earlier. A failed request is ignored and leaves the layout that initViews produced.
        LiveRoomManageService.liveGetConfig(new LiveRoomManageService.liveGetConfigCallback() {
            @Override
            public void onSuccess(LiveConfigModel model) {
                liveConfigModel = model.getData().getInfo();
                // Account type 0 means the phone number serves as the login account
                if (liveConfigModel.getAccount_type() == 0) {
                    binding.randomAccount.setVisibility(View.GONE);
                    binding.mobileLv.setVisibility(View.GONE);
                    binding.accountNoTitle.setText(getString(R.string.mine_phone));
                } else {
                    // In this branch the random account button is shown only in add mode.
                    binding.randomAccount.setVisibility(categ.equals("add") ? View.VISIBLE : View.GONE);
                    binding.mobileLv.setVisibility(View.VISIBLE);
                    binding.accountNoTitle.setText(getString(R.string.live_account));
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

}
