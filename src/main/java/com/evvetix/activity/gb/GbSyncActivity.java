/*
 * Syncs one GB device, named by the serial in the "deviceSerial" extra, into an organization
 * chosen on screen. The dept/space picker stores the chosen id in dept_id and shows its name; the
 * switch sets is_exist_sync_name and swaps the hint text under it. Submit refuses to go on while
 * dept_id is 0, then doSyncByOne shows the loading dialog and sends the three values through
 * GbService. A "200" code closes the screen; any other code only shows the server message, so the
 * form stays open for another try.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityGbSyncBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.util.List;

/**
 * GB同步
 */
public class GbSyncActivity extends BaseNewActivity<ActivityGbSyncBinding> {

    /**
     * Context used for toasts and for building the loading dialog.
     */
    private Context mContext = this;

    /**
     * Null if the caller did not put the extra; it is sent unchanged with the request.
     */
    private String deviceSerial = "";//设备id

    /**
     * 0 means no organization picked yet, and submit rejects that case.
     */
    private int dept_id = 0;//所属组ID
    private int is_exist_sync_name = 0;//是否同步修改系统已有名称（0表示否，1表示是）

    /**
     * Built once in initViews; doSyncByOne shows it and both callbacks cancel it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityGbSyncBinding initBinding() {
        return ActivityGbSyncBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Only created here; it is shown when a request starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.commonTitle.centerText.setText(getString(R.string.gb_sync_device));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        //组织选择
        binding.deptName.setOnClickListener(view -> {
            // Passing the current dept_id makes the picker open with the previous choice selected.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)//默认选中的组织ID
                    .setIsSingleSelect(true)//true表示单选，false表示多选
                    .setAllowEmptySelect(true)//true表示允许组织为空即未选择数据也是可以点击确定
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int id, String code, int dept_id) {
                            // Both the space and the dept callbacks store the first id argument,
                            // so either kind of pick ends up in dept_id and in the label.
                            GbSyncActivity.this.dept_id = id;//组织ID获取
                            binding.deptName.setText(code);//名称获取
                        }

                        @Override
                        public void onDeptSelected(int id, String code, int deptid, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            GbSyncActivity.this.dept_id = id;//组织ID获取
                            binding.deptName.setText(code);//名称获取
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(GbSyncActivity.this, "");
        });

        //是否同步修改系统已有名称
        binding.value1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //是否同步修改系统已有名称（0表示否，1表示是）
                is_exist_sync_name = isChecked ? 1 : 0;
                // Example: checked gives 1 and the sync-update notice; unchecked gives 0 and the
                // gb_name_3 hint.
                binding.notice1.setText(is_exist_sync_name == 0 ? getString(R.string.gb_name_3) : getString(R.string.gb_sync_update_notice));
            }
        });
        //取消
        binding.cancel.setOnClickListener(view -> finish());
        //提交
        binding.submit.setOnClickListener(view -> {
            // Until a pick is made dept_id stays 0, so this toast appears and no request is sent.
            if (dept_id == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.common_org_select), Gravity.CENTER, 0, 0, 0);
                return;
            }
            doSyncByOne();
        });
    }

    /**
     * 设备同步请求
     */
    private void doSyncByOne() {
        // Shown before the call; each callback path cancels it.
        dialog.show();
        GbService.doSyncByOne(dept_id, deviceSerial, is_exist_sync_name, new GbService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                // The server message is shown whatever the code is.
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    // Switching on a null code throws NullPointerException, which the catch
                    // absorbs, leaving the screen open.
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            // Only "200" closes the screen; other codes fall through and keep the
                            // form.
                            finish();
                            break;
                        default:
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure dismisses the loading dialog and shows the message to the user.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
