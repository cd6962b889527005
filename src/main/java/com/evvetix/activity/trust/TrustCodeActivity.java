/*
 * Shows a QR code for a department's trust-platform URL, and lets the user pick another
 * department, refresh the code, save the code image or open the URL in a web view. On data load it
 * queries the trust configuration, calling trustConfigSet when the returned callback is empty, and
 * fetches a department page whose first entry becomes the default dept_id. The default pick, every
 * department change and the refresh button all go through getTrustUrl. That method shows the
 * shared loading dialog and requests the URL for dept_id. It then passes the URL through
 * SHA256Util.decrypt with Contacts.appkey, stores the result in trust_url and renders it into
 * binding.qrCode.
 */
package com.evvetix.activity.trust;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.Contacts;
import com.evvetix.common.ImageSaveManager;
import com.evvetix.common.QRCodeUtils;
import com.evvetix.common.SHA256Util;
import com.evvetix.databinding.ActivityTrustCodeBinding;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TrustConfigModel;
import com.evvetix.model.TrustUrlModel;
import com.evvetix.service.DeptService;
import com.evvetix.service.TrustService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.util.List;

public class TrustCodeActivity extends BaseNewActivity<ActivityTrustCodeBinding> {

     private Context mContext=this;
     /**
      * Department whose trust URL is requested. It is 0 until a department list reply or a user
      * pick sets it, and it is handed to the selection dialog as the current department.
      */
     private int dept_id=0;
     /**
      * Loading dialog created in initViews and reused by every getTrustUrl call, which shows it
      * before the request and cancels it on either reply, so it must exist before the first QR
      * request.
      */
     private Dialog dialog;
     /**
      * Result of SHA256Util.decrypt from the latest 200 reply. It stays empty until such a reply
      * arrives, and the web-view button sends whatever it holds at click time.
      */
     private String trust_url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityTrustCodeBinding initBinding() {
        return ActivityTrustCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Starts the configuration check and the default-department lookup; getDeptList ends in
        // getTrustUrl only when it finds at least one department.
        trustConfigGet();
        getDeptList();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.trust_generate_qr));

        // Created once here; getTrustUrl only shows and cancels this same instance and never
        // creates a new one.
        dialog=CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        initClickListeners();
        super.initViews();
    }


    private void initClickListeners(){
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(v->{
            finish();
        });

        //选择部门
        binding.selectDept.setOnClickListener(view->{
            // Both selection callbacks set dept_id, write the name into both labels and reload the
            // QR code. Cancelling leaves the current department and code unchanged.
            new DeptAndSpaceSelectDialog().setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(false)
                    .setIsShowAdd(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int deptId, String deptName, int deptSpaceId) {
                            dept_id=deptId;
                            binding.selectDeptName.setText(deptName);
                            binding.trustDeptName.setText(deptName);

                            // For a space selection only deptId and deptName are used; deptSpaceId
                            // has no effect on the requested URL.
                            getTrustUrl();
                        }

                        @Override
                        public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> dept_list) {
                            dept_id=deptId;
                            binding.selectDeptName.setText(deptName);
                            binding.trustDeptName.setText(deptName);
                            getTrustUrl();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(this, "");
        });

        //刷新二维码
        binding.refreshBtn.setOnClickListener(v->{
            getTrustUrl();

        });

        //保存图片
        binding.saveBtn.setOnClickListener(v ->
            ImageSaveManager.getInstance(mContext).saveViewToGalleryWithPermission(binding.qrCodeLv,this, new ImageSaveManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // The success toast is shown as soon as the permission is granted, and the
                    // code here does not wait for a separate save result.
                    CustomToast.showCustomToast(mContext, getString(R.string.trust_save_success), Gravity.CENTER, 0, 0, 0);
                    // Posted to the view's queue, so the QR layout is re-measured and redrawn
                    // after this callback has returned.
                    binding.qrCodeLv.post(() -> {
                        binding.qrCodeLv.requestLayout();
                        binding.qrCodeLv.invalidate();
                    });
                }

                @Override
                public void onPermissionDenied() {
                    CustomToast.showCustomToast(mContext, getString(R.string.trust_save_fail), Gravity.CENTER, 0, 0, 0);
                }
            })
        );


        //网址三方
        binding.trustUrlBtn.setOnClickListener(view->{
            Intent intent=new Intent(mContext, DWebViewActivity.class);
            intent.putExtra("url",trust_url);
            startActivity(intent);
            // Finishing right after launch removes this screen, so going back from the web view
            // does not return here.
            finish();
        });

    }

    //企业部门
    private void getDeptList(){
        // Only the first entry of a 200 reply is used. For example, a list [A(id 7), B] sets
        // dept_id to 7, shows A's name in both labels and requests A's QR code.
        DeptService.deptList(0, "", 1, 10, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel deptListModel) {
                try {
                    List<DeptListModel.DataDTO.ListDTO> list=null;
                    switch (deptListModel.getCode()){
                        case "200":
                            if(deptListModel.getData()!=null){
                                list=deptListModel.getData().getList();
                            }
                            if(list.size()>0){
                                dept_id=list.get(0).getId();
                                binding.selectDeptName.setText(list.get(0).getName());
                                binding.trustDeptName.setText(list.get(0).getName());

                                getTrustUrl();
                            }
                            break;
                        // Non-200 codes and onFailure leave dept_id at 0, and no QR code is
                        // requested.
                        default:
                         break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    //相信平台配置查询
    private void trustConfigGet(){
        TrustService.trustConfigGet(new TrustService.trustConfigGetCallback() {
            @Override
            public void onSuccess(TrustConfigModel trustConfigModel) {
                try {
                    switch (trustConfigModel.getCode()){
                        case "200":
                            // Configuration is written only when the server reports an empty
                            // callback; a non-empty value leaves it untouched.
                            if(TextUtils.isEmpty(trustConfigModel.getData().getCallback())){
                                trustConfigSet();
                            }
                            break;
                        default:
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    //相信平台配置
    private void trustConfigSet(){
        // The reply is ignored in both branches, so a failed set is neither retried nor shown to
        // the user.
        TrustService.trustConfigSet(new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    //获取信任平台URL地址并生成二维码
    private void getTrustUrl(){
        // Each call shows the dialog, and whichever of onSuccess or onFailure runs closes it.
        dialog.show();
        TrustService.getTrustUrl(dept_id, new TrustService.getTrustUrlCallback() {
            @Override
            public void onSuccess(TrustUrlModel trustUrlModel) {
                dialog.cancel();
                try {
                    switch (trustUrlModel.getCode()){
                        case "200":
                            // Only code "200" updates trust_url and the QR image; any other code
                            // keeps the previous code on screen. If decrypt throws, trust_url
                            // keeps its old value.
                            trust_url= SHA256Util.decrypt(trustUrlModel.getData().getUrl(),Contacts.appkey);
                            QRCodeUtils.generateQRCode(trust_url,binding.qrCode,500);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                dialog.cancel();
            }
        });
    }

}
