/*
 * Runs a guide screen with three buttons: a skip to the home screen, one that opens a web page at
 * a fetched address, and one that opens the scan screen. On data setup it starts two separate
 * network requests. The first reads a trust config and, if its callback field is empty, sends a
 * config set request. The second takes the first department from a list and uses its id to ask for
 * the address that the web page button later passes on. The department id and address are fields
 * shared between the callbacks and the click handlers, so a tap before that chain finishes sends
 * an empty address.
 */
package com.evvetix.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.common.Contacts;
import com.evvetix.common.SHA256Util;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityDeviceAddGuideBinding;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TrustConfigModel;
import com.evvetix.model.TrustUrlModel;
import com.evvetix.service.DeptService;
import com.evvetix.service.TrustService;

import java.util.List;

public class DeviceAddGuideActivity extends BaseNewActivity<ActivityDeviceAddGuideBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Context mContext = this;

    /**
     * Holds the id of the first department returned; it stays 0 until that reply arrives, and
     * getTrustUrl sends it.
     */
    private int dept_id = 0;
    /**
     * Starts empty and is replaced only by a "200" reply in getTrustUrl; action1 sends whatever it
     * holds at the moment of the tap.
     */
    private String trust_url = "";

    @Override
    protected ActivityDeviceAddGuideBinding initBinding() {
        return ActivityDeviceAddGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Both requests start here, and nothing orders their replies relative to each other.
        trustConfigGet();
        getDeptList();
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.leftBotton.setVisibility(View.GONE);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.guide_skip));
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
        binding.commonTitle.rightBtnTv.setTextColor(Color.parseColor("#00A9FE"));

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // Skip opens HomeActivity without calling finish, so this screen is not closed here.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            startActivity(new Intent(mContext, HomeActivity.class));
        });
        binding.action1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TrustDeviceWebViewActivity.class);
            intent.putExtra("url", trust_url);
            startActivity(intent);
        });
        binding.action2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ScanActivity.class);
            intent.putExtra("toWhere", StaticDataUtils.sys);
            startActivity(intent);
        });
    }

    /**
     * 部门列表
     */
    private void getDeptList() {
        // Asks for the department list with fixed arguments; only the first entry of the reply is
        // used.
        DeptService.deptList(0, "", 1, 10, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel result) {
                try {
                    // Only code "200" is handled; other codes, and onFailure, do nothing.
                    switch (result.getCode()) {
                        case "200":
                            List<DeptListModel.DataDTO.ListDTO> list = null;
                            if (result.getData() != null) {
                                list = result.getData().getList();
                            }
                            // An empty list leaves dept_id at 0 and skips getTrustUrl, so
                            // trust_url stays empty.
                            if (list.size() > 0) {
                                dept_id = list.get(0).getId();
                                getTrustUrl();
                            }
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

    private void trustConfigGet() {
        TrustService.trustConfigGet(new TrustService.trustConfigGetCallback() {
            @Override
            public void onSuccess(TrustConfigModel result) {
                try {
                    switch (result.getCode()) {
                        case "200":
                            // TextUtils.isEmpty is true for both null and "", so either case
                            // starts trustConfigSet; a non-empty callback leaves the config as it
                            // is.
                            if (TextUtils.isEmpty(result.getData().getCallback())) {
                                trustConfigSet();
                            }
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

    private void trustConfigSet() {
        // The reply is not read; success and failure both do nothing.
        TrustService.trustConfigSet(new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void getTrustUrl() {
        // Called only from getDeptList, after a department id has been stored.
        TrustService.getTrustUrl(dept_id, new TrustService.getTrustUrlCallback() {
            @Override
            public void onSuccess(TrustUrlModel result) {
                try {
                    switch (result.getCode()) {
                        case "200":
                            // The returned url is passed through SHA256Util.decrypt with
                            // Contacts.appkey before it is stored; any exception here leaves
                            // trust_url unchanged.
                            trust_url = SHA256Util.decrypt(result.getData().getUrl(), Contacts.appkey);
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


}
