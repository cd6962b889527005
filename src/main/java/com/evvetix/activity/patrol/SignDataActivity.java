/*
 * Shows a sign-in or sign-out position on a map page loaded in a web view. initData reads the sign
 * type and the coordinates from the launching intent, and initViews uses them to set the title and
 * to build the map page query. The remaining lifecycle overrides only log.
 */
package com.evvetix.activity.patrol;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySignDataBinding;

//巡检调用的签到数据，地图组件
public class SignDataActivity extends BaseNewActivity<ActivitySignDataBinding> {

    private static final String TAG = "SignDataActivity";
    private Context mContext = SignDataActivity.this;

    private int signType = 0;   //0 签到  1签退
    private double latitude; //纬度
    private double longitude; //经度
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected ActivitySignDataBinding initBinding() {
        return ActivitySignDataBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initData() {
        signType = getIntent().getIntExtra("signType",0);   //0 签到  1签退
        // Missing extras default to 0, so an intent without coordinates places the map at latitude
        // 0 and longitude 0.
        latitude = getIntent().getDoubleExtra("latitude",0); //纬度
        longitude = getIntent().getDoubleExtra("longitude",0); //经度
        super.initData();
    }
    @Override
    protected void initViews() {
        Log.e(TAG,"initViews()");
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);//0代表不透明
        Utils.setAndroidNativeLightStatusBar(SignDataActivity.this,true); //状态栏文字为黑色
        // Any signType other than 0 selects the sign-out title.
        binding.commonTitle.centerText.setText(getString(signType==0?R.string.sign_position_in:R.string.sign_position_out));
        initMap();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // The title bar's back button closes this screen.
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
    }

    private void initMap() {
        // The coordinates are appended as plain double strings, longitude before latitude, and are
        // the only intent values passed to the page.
        binding.webview.loadUrl("https://web.app-host.example/evvetix/pages/common/map_tianditu?&showBottom=false&longitude="+longitude+"&latitude="+latitude);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG,"onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG,"onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG,"onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG,"onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e(TAG,"onDestroy()");
    }

}
