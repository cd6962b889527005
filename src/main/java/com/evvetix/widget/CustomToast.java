/*
 * Shows short messages, either as a Toast with a custom layout or as a centred icon dialog that
 * closes itself after a delay. showCustomToast can be called from any thread because it re-posts
 * itself to the main looper, and it skips showing two exact message texts. showCustomToastSuccess
 * keeps the last message and its time in static fields shared by all callers, so the same text
 * repeated within one second is shown only once.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ToastIconLayoutBinding;

public class CustomToast {
    // 相同Toast的最小间隔时间，单位为毫秒
    private static final long MIN_INTERVAL = 1000;
    // 记录最后一次Toast的内容
    private static String lastMessage = "";
    // 记录最后一次Toast的时间
    private static long lastShowTime = 0;

    public static void showCustomToast(Context context, String message, int gravity, int xOffset, int yOffset, int duration) {
        // Off the main thread, the call is re-posted to the main looper with the same arguments.
        // The return then stops the background call from touching views.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                showCustomToast(context, message, gravity, xOffset, yOffset, duration);
            });
            return;
        }
        // 加载Toast布局
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);

        // 设置文本内容
        TextView text = layout.findViewById(R.id.toast_message);
        text.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(duration); // 设置显示时长
        toast.setView(layout);

        // 设置显示位置
        toast.setGravity(gravity, xOffset, yOffset);
        SharedPreferencesUtils.getStringValue(StaticDataUtils.isLogout);
        // The toast is built for every message but shown only when the text differs from both
        // listed strings. message must be non-null here, or equals throws.
        if (!message.equals("closed") && !message.equals("获取Token失败，错误码：401")) {
            toast.show();
        }
    }

    public static void showCustomToastSuccess(Context context, int rId, String msg, int duration) {
        long currentTime = System.currentTimeMillis();
        // Example: the same text shown at 1000 ms and again at 1800 ms is dropped, because 800 is
        // less than MIN_INTERVAL. At 2000 ms it shows and becomes the new lastShowTime.
        if (msg.equals(lastMessage) && currentTime - lastShowTime < MIN_INTERVAL) {
            return;
        }

        lastMessage = msg;
        lastShowTime = currentTime;

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);

        ToastIconLayoutBinding viewBinding = ToastIconLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(viewBinding.getRoot());
        viewBinding.icon.setBackgroundResource(rId);
        viewBinding.toastMessage.setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();

        // 使用Handler在主线程中延时关闭对话框
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after duration milliseconds, so duration here is a delay for postDelayed
                // rather than a Toast length constant. The isShowing check skips a dialog that is
                // already gone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, duration);
    }
}
