/*
 * Shows the about screen: a title made of two string resources, the installed version name, and a
 * server check for a newer release. initViews fills the views, starts the version request, wires
 * the back button and then calls the superclass. When the reply has code 200 and its version is
 * not newer than the installed one, the version label gains a "latest" suffix. In every other
 * case, including failures and exceptions, the label keeps the plain version name.
 */
package com.evvetix.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAboutUsBinding;
import com.evvetix.model.VersionModel;
import com.evvetix.service.CommonService;

public class AboutUsActivity extends BaseNewActivity<ActivityAboutUsBinding> {

    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityAboutUsBinding initBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        // The about prefix and the app name are joined with no separator.
        binding.commonTitle.centerText.setText(mContext.getString(R.string.mine_about)+mContext.getString(R.string.app_name));
        binding.versionTv.setText(Utils.getVersionName(mContext));

        getVersion();

        initClickListeners();
        super.initViews();
    }

    /**
     * 版本查询
     */
    private void getVersion(){

        CommonService.version(new CommonService.versionCallback(){

            @Override
            public void onSuccess(VersionModel versionModel) {
                try{
                    // The code is compared as a string. Any exception in this check, such as
                    // missing data, is caught below and printed, so the label keeps the plain
                    // version.
                    if("200".equals(versionModel.getCode())){
                        String currentVersion=Utils.getVersionName(mContext);
                        // A positive result means the server has a newer version, so the label
                        // stays as it is. Zero or a negative result falls through to the latest
                        // suffix.
                        if(Utils.compareVersion(versionModel.getData().getVersion(),currentVersion)>0){
                            // 有新版本
                            return;
                        }
                        // 无新版本
                        binding.versionTv.setText(currentVersion+mContext.getString(R.string.mine_version_latest_tip));
                        return;
                    }
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            // On failure nothing changes, so the label keeps the version name set in initViews.
            @Override
            public void onFailure(String errorMsg) {

            }

        });

    }

    /**
     * 初始化单击事件
     */
    private void initClickListeners() {

        // title 返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });
    }


}
