/*
 * Screen for creating or renaming a group of external members, chosen by the "categ" intent extra
 * ("add" or "update"), which sets the title, the button text and whether the member picker row is
 * shown. In add mode the member picker dialog fills the shared list, and submit() turns the
 * selected items into a JSON array of ids sent with the create request. In update mode only id,
 * name and remark are sent. Both requests share one loading dialog built in initViews() and close
 * the screen only when the server answers with code "200".
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveExternalMemberGroupAddBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomExternalMemberDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

// 企业外部会员分组管理-新增/修改
public class LiveExternalMemberGroupAddActivity extends BaseNewActivity<ActivityLiveExternalMemberGroupAddBinding> {

    private Context mContext = this;

    /**
     * Compared with equals() throughout, so any value other than "add" is treated as an edit.
     */
    private String categ = "add"; // add:新增分组 update:修改分组
    private int id = 0;  // 分组ID
    private String name = "";  // 成员组名称
    private String remark = ""; //备注
    private Dialog dialog;

    /**
     * Handed to the picker dialog as its starting state and replaced by whatever list the dialog
     * submits; submit() reads each item's isSelect() flag from it.
     */
    private List<LiveExternalMemberModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Rebuilt from list on every submit; keeps the "[]" text when nothing is selected.
     */
    private String external_member_ids = "[]";  // 外部成员ID数组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveExternalMemberGroupAddBinding initBinding() {
        return ActivityLiveExternalMemberGroupAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Read before super.initData(), so the fields are filled before initViews() uses categ,
        // name and remark.
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        remark = getIntent().getStringExtra("remark");
        categ = getIntent().getStringExtra("categ");
        super.initData();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        // 设置颜色
        StatusBarUtil.setColor(LiveExternalMemberGroupAddActivity.this, Color.parseColor("#FFFFFF"), 0);
        // 设置状态栏的字体为黑色
        Utils.setAndroidNativeLightStatusBar(LiveExternalMemberGroupAddActivity.this, true);
        binding.commonTitle.centerText.setText(getString(categ.equals("add") ? R.string.live_room_add_group : R.string.live_room_edit_group));
        binding.submitBtn.setText(getString(categ.equals("add") ? R.string.submit : R.string.common_save));
        // The member row is hidden in update mode, which matches the update request carrying no
        // member ids.
        binding.memberLv.setVisibility(categ.equals("add") ? View.VISIBLE : View.GONE);

        if (categ.equals("update")) {
            binding.name.setText(name);
            binding.remarkEt.setText(remark);
        }
        // Built once here and reused by both requests, so initViews() must run before any submit.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.live_room_saving));

        initClickListeners();
        super.initViews();
    }

    /**
     * 初始化点击监听
     */
    private void initClickListeners() {
        // 返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        // 选择成员
        binding.memberLv.setOnClickListener(v -> {
            LiveRoomExternalMemberDialog.showExternalMemberSelectDialog(mContext, list, new LiveRoomExternalMemberDialog.OnShowExternalMemberSelectDialogListener() {
                @Override
                public void onSubmit(List<LiveExternalMemberModel.DataDTO.ListDTO> showList) {
                    // The label shows the size of the returned list, for example three entries
                    // gives the "selected people" text with 3; an empty list clears the label.
                    list = showList;
                    if (list.size() > 0) {
                        binding.memberTv.setText(getString(R.string.live_room_selected_people, list.size()));
                    } else {
                        binding.memberTv.setText("");
                    }
                }
            });
        });

        // 提交
        binding.submitBtn.setOnClickListener(v -> {
            submit();
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // Trimmed first, so a name of only spaces counts as empty and stops the submit with a
        // toast.
        name = binding.name.getText().toString().trim();
        if (name.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.live_name_input_2), Gravity.CENTER, 0, 0, 0);
            return;
        }
        remark = binding.remarkEt.getText().toString().trim();

        JSONArray jsonArray = new JSONArray();
        // Only items with isSelect() true are sent; for example three items with ids 5, 7 and 9
        // where 5 and 9 are selected give "[5,9]".
        for (LiveExternalMemberModel.DataDTO.ListDTO item : list) {
            if (item.isSelect()) {
                jsonArray.put(item.getId());
            }
        }
        external_member_ids = jsonArray.toString();

        if (categ.equals("add")) {
            liveExternalMemberGroupCreate();  // 企业外部会员分组创建（新增）
        } else {
            liveExternalMemberGroupUpdate();  // 企业外部会员分组修改
        }
    }

    /**
     * 企业外部会员分组创建（新增）
     */
    private void liveExternalMemberGroupCreate() {
        dialog.show();
        LiveRoomManageService.liveExternalMemberGroupCreate(name, external_member_ids, remark, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                // The server message is shown for every reply, including ones that are not code
                // 200.
                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    String code = model.getCode();
                    // Switching on a null code throws NullPointerException, which the catch below
                    // handles, leaving the screen open.
                    switch (code) {
                        case "200":  // 接口请求成功
                            // Any code other than "200" leaves the screen open so the user can
                            // edit and submit again.
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Network or parse failures only hide the loading dialog and show the message; the
                // typed fields stay as they are.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 企业外部会员分组修改
     */
    private void liveExternalMemberGroupUpdate() {
        dialog.show();
        // Unlike create, no member ids are passed; membership is not changed from this screen.
        LiveRoomManageService.liveExternalMemberGroupUpdate(id, name, remark, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":  // 接口请求成功
                            finish();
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
}
