/*
 * Lets the user create a new credential or edit an existing one, then sends it through GbService.
 * An intent extra id of 0 means create mode, where a server-generated code is fetched on open. Any
 * other id means edit mode, where the serialized list item fills in the code, limit, dates and
 * remark. The date row opens a start picker and then an end picker, and the +/- buttons step the
 * limit between 1 and 10000. submit checks the fields, turns the chosen dates into millisecond
 * timestamps and calls the create or update request, and the screen closes only when the response
 * code is "200".
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCredentialsAddBinding;
import com.evvetix.model.CredentialsListModel;
import com.evvetix.model.GenerateCodeModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DateDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CredentialsAddActivity extends BaseNewActivity<ActivityCredentialsAddBinding> {
    /**
     * Loading dialog that every request method shows and cancels. It is created in initViews, so
     * no request can run before that point.
     */
    private Dialog dialog;
    private Context mContext = this;
    /**
     * sdf holds the date-only form kept in the picker state; sdf2 adds the time of day and is used
     * for display and for parsing in submit.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * 0 selects create mode; any other value is the credential id sent by credentialsUpdate.
     */
    private int id = 0;
    private CredentialsListModel.DataDTO.ListDTO model;
    private String code = "";
    private int licenseLimit = 1;
    /**
     * Epoch milliseconds sent to the server. They are filled from the model in edit mode and
     * recomputed by submit.
     */
    private Long effectiveTime;
    private Long expirationTime;
    /**
     * Picker state. An empty string means no date has been chosen yet, and submit rejects that.
     */
    private String start_date = "";
    private String end_date = "";
    private String remark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityCredentialsAddBinding initBinding() {
        return ActivityCredentialsAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 编辑凭证
        id = getIntent().getIntExtra("id", 0);
        // In edit mode the model extra is read along with the id. Its timestamps are formatted
        // date-only so the pickers open on those days.
        if (id != 0) {
            model = (CredentialsListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
            code = model.getCode();
            licenseLimit = model.getLicenseLimit();
            effectiveTime = model.getEffectiveTime();
            expirationTime = model.getExpirationTime();
            remark = model.getRemark();
            // 更新日期选择
            start_date = sdf.format(effectiveTime);
            end_date = sdf.format(expirationTime);
        }

        super.initData();
    }

    @Override
    protected void initViews() {
        // 白色状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        // 状态栏字体颜色切换为黑色
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Must be created before the credentialsGenerateCode call below, because that method shows
        // this dialog.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // The title comes from id. The limit field is filled in both modes, so in create mode it
        // starts at 1.
        binding.commonTitle.centerText.setText(id == 0 ? getString(R.string.gb_create_credentials) : getString(R.string.gb_edit_credentials));
        binding.licenseLimit.setText(licenseLimit + "");
        if (id != 0) {
            binding.code.setText(code);
            // Shows both timestamps with time of day, one per line.
            binding.date.setText(sdf2.format(effectiveTime) + "\n" + sdf2.format(expirationTime));
            binding.remark.setText(remark);
        }else {
            // 生成凭证码
            credentialsGenerateCode();
        }

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        binding.cancel.setOnClickListener(view -> finish());

        binding.refreshBtn.setOnClickListener(view -> credentialsGenerateCode());

        // The start date is picked first and stored at once. The end picker opens only from the
        // start picker's selection callback.
        binding.timeLv.setOnClickListener(view -> {
            DateDialog.show(mContext, start_date, getString(R.string.camera_time_start), new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    // The time suffix lets submit parse this value with sdf2.
                    start_date = date + " 00:00:00";

                    // 选择结束时间
                    DateDialog.show(mContext, end_date, getString(R.string.camera_time_end), new DateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(String date) {
                            // 检查结束日期是否早于开始日期
                            try {
                                // sdf.parse reads only the leading date and ignores the appended
                                // time, so both values compare as midnight of their day. For
                                // example, an end one day before the start makes
                                // endDate.before(startDate) true.
                                Date startDate = sdf.parse(start_date);
                                Date endDate = sdf.parse(date);
                                if (endDate != null && startDate != null && endDate.before(startDate)) {
                                    CustomToast.showCustomToast(mContext, getString(R.string.gb_end_before_start), Gravity.CENTER, 0, 0, 0);
                                    // 重新选择结束时间
                                    DateDialog.show(mContext, end_date, getString(R.string.camera_time_end), this);
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Only an end that passed the check is stored. The date row then shows
                            // both values with their time suffix.
                            end_date = date + " 00:00:00";
                            binding.date
                                    .setText(start_date + "\n" + end_date);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        });

        binding.deBtn.setOnClickListener(view -> {
            // Reads the text field rather than the stored value, because the user may have typed
            // in it. An empty or unparsable field counts as 0.
            licenseLimit = getNum();
            // 大于1
            if (licenseLimit > 1) {
                licenseLimit--;
            }
            // Writes the value back even when it did not change. A typed 0 stays 0 because the
            // decrement is skipped, and "abc" becomes 0.
            setNum(licenseLimit);
            // 更新按钮状态
            updateTimeBtnStatus(licenseLimit);
        });

        binding.addBtn.setOnClickListener(view -> {
            licenseLimit = getNum();
            // 小于10000
            if (licenseLimit < 10000) {
                licenseLimit++;
            }
            // A typed value above 10000 is written back unchanged because only the increment is
            // skipped. From a blank field, one press gives 1.
            setNum(licenseLimit);
            // 更新按钮状态
            updateTimeBtnStatus(licenseLimit);
        });

        binding.submit.setOnClickListener(view -> {
            submit();
        });
    }

    // 获取输入框当前数值
    private int getNum() {
        // The text is trimmed before parsing. Both the empty case and a NumberFormatException,
        // such as for a value past the int range, give 0.
        String numStr = binding.licenseLimit.getText().toString().trim();
        if (numStr.isEmpty()) {
            // 空值处理，默认为0
            return 0;
        }
        try {
            return Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            // 解析失败时默认为0
            return 0;
        }
    }

    // 设置输入框数值
    private void setNum(int num) {
        binding.licenseLimit.setText(String.valueOf(num));
        // 将光标移到文本末尾
        binding.licenseLimit.setSelection(binding.licenseLimit.getText().length());
    }

    private void updateTimeBtnStatus(int currentValue) {
        // Switches the minus icon at the lower bound 1 and the plus icon at the upper bound 10000,
        // the same points where the click handlers stop changing the value.
        if (currentValue <= 1) {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon);
        } else {
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }
        if (currentValue >= 10000) {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon);
        }
    }

    /**
     * Checks code, then start, then end; the first empty one shows a toast and stops. licenseLimit
     * is read from the field, as the +/- buttons read it.
     */
    private void submit() {
        licenseLimit = getNum();
        // 凭证码
        code = binding.code.getText().toString();
        if (code.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_credentials_code_not_empty), Gravity.CENTER, 0, 0, 0);
            return;
        }

        if (start_date.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_effective_time_not_empty), Gravity.CENTER, 0, 0, 0);
            return;
        }
        if (end_date.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.gb_effective_time_not_empty), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // 时间戳
        try {
            // Converts the picker strings to epoch milliseconds. If either string fails to parse,
            // the exception is only printed and the timestamps keep their earlier values.
            effectiveTime = sdf2.parse(start_date).getTime();
            expirationTime = sdf2.parse(end_date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 备注
        remark = binding.remark.getText().toString().trim();

        // id decides between create and update. Both send the same fields, and update also sends
        // id.
        if (id == 0) {
            credentialsCreate();
        } else {
            credentialsUpdate();
        }
    }

    // 生成凭证码
    private void credentialsGenerateCode() {
        // Shows the loading dialog; both callbacks cancel it.
        dialog.show();
        GbService.credentialsGenerateCode(new GbService.credentialsGenerateCodeCallback() {
            @Override
            public void onSuccess(GenerateCodeModel result) {
                // 关闭加载动画
                dialog.cancel();

                try {
                    // Only code "200" replaces the code field; other codes leave it as it is. The
                    // catch also covers a null code, which makes the string switch throw.
                    switch (result.getCode()) {
                        case "200":
                            code = result.getData();
                            binding.code.setText(code);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // 关闭加载动画
                dialog.cancel();
            }
        });
    }

    // 申请新增证书
    private void credentialsCreate() {
        dialog.show();
        // Sends the values prepared by submit. The server message is shown whatever the code, and
        // the screen closes only on "200", so the user can correct the form and resubmit
        // otherwise.
        GbService.credentialsCreate(code, licenseLimit, effectiveTime, expirationTime, remark, new GbService.HttpSuccessModel2Callback() {
            @Override
            public void onSuccess(HttpSuccess2Model result) {
                // 关闭加载动画
                dialog.cancel();

                // 显示信息
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);

                // 申请成功-跳转
                try {
                    switch (result.getCode()) {
                        case "200":
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request only closes the dialog; no message is shown here.
            @Override
            public void onFailure(String msg) {
                // 关闭加载动画
                dialog.cancel();
            }
        });
    }

    // 编辑证书
    private void credentialsUpdate() {
        dialog.show();
        // Same flow as credentialsCreate, with id naming the record to change.
        GbService.credentialsUpdate(id, code, licenseLimit, effectiveTime, expirationTime, remark, new GbService.HttpSuccessModel2Callback() {
            @Override
            public void onSuccess(HttpSuccess2Model result) {
                // 关闭加载动画
                dialog.cancel();

                // 显示信息
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);

                // 申请成功-跳转
                try {
                    switch (result.getCode()) {
                        case "200":
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // 关闭加载动画
                dialog.cancel();
            }
        });
    }
}
