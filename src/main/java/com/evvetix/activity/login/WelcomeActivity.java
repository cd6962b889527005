/*
 * Shows a splash screen for one second, then opens the home screen if a non-empty access token is
 * stored, or the login screen if not. It then finishes itself. Data setup clears the event log and
 * records an online event. Destroying the activity drops the pending delayed navigation.
 */
package com.evvetix.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.common.EventLogger;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseNewActivity<ActivityWelcomeBinding> {
  private Context mContext = this;
  /**
   * Created while the activity is built, so the delayed runnable runs on that thread; onDestroy
   * passes null, which removes every queued callback and message.
   */
  private final Handler mHandler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initUI();
  }

  @Override
  protected void onDestroy() {
    mHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  protected ActivityWelcomeBinding initBinding() {
    return ActivityWelcomeBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initData() {
    // Clearing runs first, so it cannot wipe the online event saved next.
    EventLogger.clearLog(mContext);
    EventLogger.saveOnlineEvent(mContext, 1);

  }

  private void initUI() {
    //设置状态栏颜色白色
    StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
    //将状态文字及图标颜色设置黑色
    Utils.setAndroidNativeLightStatusBar(this, true);
    mHandler.postDelayed(new Runnable() {
      public void run() {
        Intent intent;
        if (!SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken).equals("")) {
          intent = new Intent(mContext, HomeActivity.class);
        } else {
          intent = new Intent(mContext, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing after starting the next screen keeps back navigation from returning to the
        // splash.
        finish();
      }
    }, 1000);
  }
}
