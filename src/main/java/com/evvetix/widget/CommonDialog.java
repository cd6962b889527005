/*
 * Builds, fills and places the app's pop-up dialogs from static helpers. Each dialog method
 * creates a Dialog with the BottomDialog theme and inflates a layout or view binding into it. It
 * then fills the views and attaches click handlers that report to a caller-supplied listener
 * before closing the dialog. Most then pass the Dialog to one of the window helpers and call
 * show(); those helpers only rewrite the window's LayoutParams and gravity, so they must run after
 * setContentView. State that click lambdas must change, such as a picked index or selected type,
 * lives in one-element arrays or an AtomicInteger captured by those lambdas. showLoadingDialog and
 * showDevicePermissionDialog return their Dialog without showing it, leaving show() and dismissal
 * to the caller.
 */
package com.evvetix.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.WeekListAdapter;
import com.evvetix.activity.evaluatehis.EvaluateRecordListAdapter;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.common.Contacts;
import com.evvetix.common.DownloadUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogCommonSelectViewBinding;
import com.evvetix.databinding.DialogPickerActionView2Binding;
import com.evvetix.databinding.DialogPickerActionViewBinding;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.PatrolEvalRecordModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.model.VersionModel;
import com.evvetix.model.WeekModel;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Has no fields: every method is static and each dialog method builds a new Dialog per call, so
 * nothing carries over from one dialog to the next.
 */
public class CommonDialog {

    /**
     * Width becomes WRAP_CONTENT only when mGravity equals Gravity.RIGHT exactly; any other value,
     * including RIGHT combined with a vertical bit, gives a full-width window. The x and y offsets
     * are zeroed so the gravity alone decides where the window sits, and a Dialog without a window
     * is left as it is.
     */
    public static void setWindow(Dialog centerDialog, int mGravity) {
        Window dialogWindow = centerDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (mGravity == Gravity.RIGHT) {
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(mGravity);
        }
    }

    /**
     * 是否显示底部遮盖
     */
    public static void setIsHideWindow(Dialog centerDialog, int mGravity, boolean isHideBg) {
        // Same placement as the two-argument setWindow, plus an optional removal of the dimmed
        // backdrop.
        Window dialogWindow = centerDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (mGravity == Gravity.RIGHT) {
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            // Dimming is only removed here, never added: with isHideBg false the window keeps
            // whatever FLAG_DIM_BEHIND setting its theme gave it.
            if (isHideBg) {
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(mGravity);
        }
    }

    /**
     * Removes dimming (both the flag and dimAmount) and gives the window a transparent background,
     * so only the inflated layout's own drawing shows. When the gravity contains the BOTTOM bits,
     * the window is lifted 83dp off the bottom edge, converted to pixels with rounding: at density
     * 3.0 that is (int)(83 × 3 + 0.5) = (int)249.5 = 249 px.
     */
    public static void setWindow(Dialog dialog, int mGravity, Context context) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // 去掉背景变暗
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            float density = context.getResources().getDisplayMetrics().density;
            int offsetDp = 83;
            int marginYPx = (int) (offsetDp * density + 0.5f);
            // A mask test rather than equality, so BOTTOM | CENTER_HORIZONTAL also counts as
            // bottom; TOP or CENTER never match because each lacks one of the BOTTOM bits.
            if ((mGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                lp.y = marginYPx;   // 底部对齐时上移 offsetDp
            } else {
                lp.y = 0;
            }
            lp.dimAmount = 0f; // 去掉默认遮罩
            lp.x = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(mGravity);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    /**
     * Same as the context overload, but the lift comes from showHeight in dp. A showHeight of zero
     * or less, or a gravity without the BOTTOM bits, leaves the window flush with its edge. For
     * example, showHeight 56 at density 2.75 gives (int)(154 + 0.5) = 154 px.
     */
    public static void setWindow(Dialog dialog, int mGravity, Context context, int showHeight) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // 去掉背景变暗
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            float density = context.getResources().getDisplayMetrics().density;
            int marginYPx = 0;
            if ((mGravity & Gravity.BOTTOM) == Gravity.BOTTOM && showHeight > 0) {
                marginYPx = (int) (showHeight * density + 0.5f);
                lp.y = marginYPx;
            } else {
                lp.y = 0;
            }
            lp.dimAmount = 0f; // 去掉默认遮罩
            lp.x = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(mGravity);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    /**
     * Wrap-content window whose x and y are given in dp and measured from the edges named by
     * gravity. The dp-to-pixel step truncates, so x = 10 at density 2.625 becomes (int)26.25 = 26
     * px. Height is left as the window already has it.
     */
    public static void setWindowWarp(Dialog centerDialog, int gravity, Context context, int x, int y) {
        Window dialogWindow = centerDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.x = (int) (x * dm.density);
            lp.y = (int) (y * dm.density);
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(gravity);
        }
    }

    /**
     * Passing zero width and zero margin turns off the horizontal clamping, so the dialog centers
     * on anchorCenterX with no check against the screen edges.
     */
    public static void setWindowUnderAnchor(Dialog dialog,
                                            Context context,
                                            float anchorCenterX,
                                            int anchorBottomY) {
        setWindowUnderAnchor(dialog, context, anchorCenterX, anchorBottomY, 0, 0);
    }

    /**
     * 根据锚点下方位置定位 Dialog（锚点无需可见）。
     *
     * @param dialog       Dialog 容器
     * @param context      上下文
     * @param anchorCenterX 锚点中心 X（屏幕坐标系）
     * @param anchorBottomY 锚点底部 Y（屏幕坐标系，不含状态栏时需换算）
     * @param dialogWidthPx 对话框宽度（px）；0 表示不做左右边界约束
     * @param edgeMarginPx  左右安全边距（px）
     */
    public static void setWindowUnderAnchor(Dialog dialog,
                                            Context context,
                                            float anchorCenterX,
                                            int anchorBottomY,
                                            int dialogWidthPx,
                                            int edgeMarginPx) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // FLAG_LAYOUT_IN_SCREEN lays the window out against the whole screen, so params.y can be a
        // raw screen coordinate, such as the one getLocationOnScreen supplies in applyAnchorBelow.
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 显式忽略系统栏 inset，避免纵向坐标被 DecorView 重算。
            params.setFitInsetsTypes(0);
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        float targetX = anchorCenterX;
        // When a width is known, the dialog's left edge is clamped into [edgeMarginPx, screenWidth
        // − edgeMarginPx − dialogWidthPx] and turned back into a center. Example: screen 1080,
        // width 600, margin 30, anchor center 1000. The left edge of 700 is cut to the maximum of
        // 450, so the center becomes 750 and the right edge sits at 1050, 30 px from the edge.
        if (dialogWidthPx > 0) {
            float halfWidth = dialogWidthPx / 2f;
            float minX = edgeMarginPx;
            float maxX = screenWidth - edgeMarginPx - dialogWidthPx;
            targetX = Math.max(Math.min(targetX - halfWidth, maxX), minX) + halfWidth;
        }

        // With only Gravity.TOP set, the window has no horizontal gravity and is centered across
        // the screen, so x is an offset from the screen's middle. A target center of 750 on a 1080
        // px screen gives 750 − 540 = 210.
        params.x = Math.round(targetX - screenWidth / 2f);
        params.y = anchorBottomY;
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
    }

    /**
     * 使用锚点视图定位对话框到其正下方，水平居中于锚点。
     */
    public static void applyAnchorBelow(Dialog dialog, Context context, View anchor, int gapDp) {
        // Same as the full overload with no dialog width and no edge margin, so no clamping takes
        // place.
        applyAnchorBelow(dialog, context, anchor, gapDp, 0, 0);
    }

    /**
     * Returns quietly when the dialog, context or anchor is null. The anchor's size falls back to
     * its measured size when its laid-out width or height is zero, and the three dp values are
     * rounded to pixels before setWindowUnderAnchor is called. Example at density 3: an anchor at
     * (100, 400) sized 200 × 60 with gapDp 8 gives x = 100 + 100 = 200 and y = round(400 + 60 +
     * 24) = 484.
     */
    public static void applyAnchorBelow(Dialog dialog, Context context, View anchor, int gapDp,
                                        int dialogWidthDp, int edgeMarginDp) {
        if (dialog == null || context == null || anchor == null) {
            return;
        }
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int anchorWidth = anchor.getWidth() > 0 ? anchor.getWidth() : anchor.getMeasuredWidth();
        int anchorHeight = anchor.getHeight() > 0 ? anchor.getHeight() : anchor.getMeasuredHeight();
        float density = context.getResources().getDisplayMetrics().density;
        float x = loc[0] + anchorWidth / 2f;
        int y = Math.round(loc[1] + anchorHeight + gapDp * density);
        int widthPx = dialogWidthDp > 0 ? Math.round(dialogWidthDp * density) : 0;
        int edgeMarginPx = edgeMarginDp > 0 ? Math.round(edgeMarginDp * density) : 0;
        setWindowUnderAnchor(dialog, context, x, y, widthPx, edgeMarginPx);
    }

    /**
     * Builds the loading dialog but does not show it; the caller must call show() and later
     * dismiss it. Returns null when the context is not an Activity, or when the Activity is
     * finishing or destroyed, so callers have to check the result for null.
     */
    public static Dialog showLoadingDialog(Context mContext, String tips) {
        // 必须是 Activity 上下文
        if (!(mContext instanceof Activity)) {
            return null;
        }

        Activity activity = (Activity) mContext;

        // 避免在“退出/销毁”中弹窗导致崩溃
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }

        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);

        // ⚠️ Activity 内创建 Dialog 不要用 ApplicationContext
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        centerDialog.setContentView(view);

        TextView notice_tv = view.findViewById(R.id.notice_tv);
        notice_tv.setText(tips);

        ImageView loading_img = view.findViewById(R.id.loading_img);
        // The image is loaded through Glide rather than set directly, with the request bound to
        // mContext.
        Glide.with(mContext)
                .load(R.mipmap.loading)
                .into(loading_img);

        // Centered and full width, with the theme's own dim setting, because the two-argument
        // setWindow does not touch dimming.
        setWindow(centerDialog, Gravity.CENTER);

        return centerDialog;
    }

    /**
     * Lets the user enter a limit as days plus hours and writes it into mZgTv as text; nothing
     * else is returned. A positive rectify_expire, in seconds, prefills the two fields with
     * leftover minutes and seconds dropped: 200000 s gives 2 days (172800 s) with 27200 s left,
     * which is 7 whole hours.
     */
    public static void showInputTimeDialog(Context mContext, TextView mZgTv, int rectify_expire) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_limit_view, null);
        centerDialog.setContentView(view);
        RelativeLayout close_btn = view.findViewById(R.id.close_btn);
        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        TextView submit_btn = view.findViewById(R.id.submit_btn);
        EditText day_tv = view.findViewById(R.id.day_tv);
        EditText time_tv = view.findViewById(R.id.time_tv);
        if (rectify_expire > 0) {
            int days = rectify_expire / (60 * 60 * 24);  // 计算天数
            int remainingSeconds = rectify_expire % (60 * 60 * 24);  // 剩余秒数
            int hours = remainingSeconds / (60 * 60);  // 计算小时
            day_tv.setText(days + "");
            time_tv.setText(hours + "");
        }
        close_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
            }
        });
        cancel_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
            }
        });
        submit_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String day = day_tv.getText().toString().trim();
                String time = time_tv.getText().toString().trim();
                // An empty field counts as zero, so leaving both blank submits 0 days 0 hours.
                if (day.equals("")) {
                    day = "0";
                }
                if (time.equals("")) {
                    time = "0";
                }
                if (Integer.parseInt(day) > 99) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_error_99_days), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                if (Integer.parseInt(time) > 23) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_error_23_hours), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                // Day and hour values that pass their own limits can still add up past 99 days.
                // For example, 99 days and 1 hour is 8553600 + 3600 = 8557200 s, above the 8553600
                // s limit, so it is rejected with the 99-day message.
                int total_second = (Integer.parseInt(day) * 24 * 60 * 60) + (Integer.parseInt(time) * 60 * 60);
                if (total_second > (99 * 24 * 60 * 60)) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_error_99_days), Gravity.CENTER, 0, 0, 0);
                    return;
                }

                // The field gets the day count, the day unit string, the hour count and the hour
                // unit string, in that order; the caller reads the value back from this text.
                mZgTv.setText(day + mContext.getString(R.string.common_text_160) + time + mContext.getString(R.string.common_text_161));

                centerDialog.cancel();
            }
        });
        // Clears both fields but keeps the dialog open; submitting right after counts as 0 days 0
        // hours.
        TextView restart = view.findViewById(R.id.restart);
        restart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                day_tv.setText("");
                time_tv.setText("");
            }
        });
        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    /**
     * Receives the zero-based position in the picker's string array, not a number parsed from the
     * picked text.
     */
    public interface OnNumberSelectedListener {
        void onNumberSelected(int number);
    }

    /**
     * Bottom sheet with one wheel listing the strings in numbers. The wheel's values are the
     * indices 0 to numbers.length − 1, and selectedIndex must lie in that range. Submitting
     * reports the current index to listener and closes the dialog; cancel closes it without a
     * callback.
     */
    public static void showPickerDialog(Context context,
                                        String title,
                                        String notice, // 未使用
                                        String[] numbers,
                                        int selectedIndex,
                                        OnNumberSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogPickerActionViewBinding binding =
                DialogPickerActionViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // 设置标题
        binding.commonDialogTopView.titleName.setText(title);

        // 设置滚轮
        binding.textPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // 设置文字大小
        binding.textPicker.setSelectedTextSize(R.dimen.dp_13);
        binding.textPicker.setTextSize(R.dimen.dp_13);
        // A fully transparent color hides the wheel's divider lines.
        binding.textPicker.setDividerColor(Color.parseColor("#00000000"));
        binding.textPicker.setSelectedTextColor(Color.parseColor("#333333"));
        binding.textPicker.setTextColor(Color.parseColor("#999999"));

        String[] items = numbers;

        binding.textPicker.setMinValue(0);
        binding.textPicker.setMaxValue(items.length - 1);
        binding.textPicker.setDisplayedValues(items);

        // 默认选中
        binding.textPicker.setValue(selectedIndex);
        // Holds the latest wheel index for the submit lambda; it starts at selectedIndex, so
        // submitting without scrolling reports the preset item.
        final int[] selectNumber = {selectedIndex};

        // 滚动回调
        binding.textPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectNumber[0] = newVal;
        });

        // 取消
        binding.commonDialogTopView.cancelBtn.setOnClickListener(v -> dialog.cancel());

        // 提交
        binding.commonDialogTopView.submitBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNumberSelected(selectNumber[0]);
            }
            dialog.cancel();
        });

        // 设置底部弹出
        setWindow(dialog, Gravity.BOTTOM);

        dialog.show();
    }

    /**
     * Same wheel as showPickerDialog, but with its own layout that has a close button and a cancel
     * button, both of which close without a callback. After show() the window height is fixed to
     * the smaller of 308dp and the screen height less 100dp.
     */
    public static void showPickerDialog2(Context context,
                                         String title,
                                         String notice,
                                         String[] numbers,
                                         int selectedIndex,
                                         OnNumberSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogPickerActionView2Binding binding =
                DialogPickerActionView2Binding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.titleName.setText(title);

        // 设置滚轮
        binding.textPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // 设置文字大小
        binding.textPicker.setSelectedTextSize(R.dimen.dp_13);
        binding.textPicker.setTextSize(R.dimen.dp_13);
        binding.textPicker.setDividerColor(Color.parseColor("#00000000"));
        binding.textPicker.setSelectedTextColor(Color.parseColor("#333333"));
        binding.textPicker.setTextColor(Color.parseColor("#999999"));

        String[] items = numbers;

        binding.textPicker.setMinValue(0);
        binding.textPicker.setMaxValue(items.length - 1);
        binding.textPicker.setDisplayedValues(items);

        // 默认选中
        binding.textPicker.setValue(selectedIndex);
        final int[] selectNumber = {selectedIndex};

        // 滚动回调
        binding.textPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectNumber[0] = newVal;
        });

        // 取消
        binding.closeBtn.setOnClickListener(v -> dialog.cancel());

        // 取消
        binding.cancelBtn.setOnClickListener(v -> dialog.cancel());

        // 提交
        binding.submitBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNumberSelected(selectNumber[0]);
            }
            dialog.cancel();
        });

        // 设置底部弹出
        setWindow(dialog, Gravity.BOTTOM);

        dialog.show();
        // At density 3 on a 2340 px tall screen, the cap is 924 px and the room is 2340 − 300 =
        // 2040 px, so the height is 924. On an 1100 px screen the room is 800 px, which wins.
        // Width and bottom gravity are set again here together with the height.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            int topMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100,
                    context.getResources().getDisplayMetrics()
            );
            // view自身最大高度：308dp换算像素
            int maxHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    308,
                    context.getResources().getDisplayMetrics()
            );
            // 实际高度：取最大高度 和 剩余空间高度 的最小值
            int realHeight = Math.min(maxHeight, screenHeight - topMargin);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = realHeight;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Centered single-field prompt. Input is capped at maxFilterNum characters, and defaultValue
     * is placed in the field with the cursor after it, so defaultValue must not be null. Submit
     * trims the text: empty text shows inputTips as a toast and keeps the dialog open; otherwise
     * the trimmed text goes to listener and the dialog closes.
     */
    public static void showInputDialog(Context mContext,
                                       String title,
                                       String inputTips, // 输入框提示信息 @param inputTips
                                       String defaultValue,// 输入框默认填充信息
                                       int maxFilterNum,// 限制最大输入位数 @param maxFilterNum
                                       OnTextSubmitListener listener) {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_item, null);
        dialog.setContentView(view);

        TextView cancelBtn = view.findViewById(R.id.cancel);
        TextView submitBtn = view.findViewById(R.id.submit);
        TextView titleView = view.findViewById(R.id.title);
        EditText editText = view.findViewById(R.id.edit_text);

        // 设置最大输入位数
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFilterNum)});
        titleView.setText(title);
        editText.setHint(inputTips);
        // 设置默认文本并将光标移到末尾
        editText.setText(defaultValue);
        editText.setSelection(defaultValue.length());

        // 取消按钮：只关闭弹窗
        cancelBtn.setOnClickListener(v -> dialog.cancel());

        // 确定按钮：校验输入后，通过监听回调返回
        submitBtn.setOnClickListener(v -> {
            String inputText = editText.getText().toString().trim();
            if (inputText.isEmpty()) {
                Toast.makeText(mContext, inputTips, Toast.LENGTH_SHORT).show();
                return;
            }
            // 触发监听回调（空值判断避免空指针）
            if (listener != null) {
                listener.onTextSubmitted(inputText);
            }
            // 关闭弹窗
            dialog.cancel();
        });

        setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /**
     * 输入文本监听接口（输入后点击确定触发）
     * 用于将输入的文本内容返回给调用者
     */
    public interface OnTextSubmitListener {
        void onTextSubmitted(String text);
    }

    /**
     * Same single-method shape as OnTextSubmitListener but a separate type, so a variable of one
     * cannot be passed where the other is expected; showInputScoreDialog takes this one.
     */
    public interface OnTextScoreSubmitListener {
        void onTextSubmitted(String text);
    }

    /**
     * numberStr is both the prefilled value and the upper limit, and must parse as an int. Submit
     * rejects empty text and any value above the limit, while an equal value passes: with "10", an
     * entry of 12 is refused and 10 is accepted. The callback gets the trimmed text, not the
     * parsed number.
     */
    public static void showInputScoreDialog(Context mContext, String numberStr, OnTextScoreSubmitListener listener) {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_score_view, null);
        dialog.setContentView(view);

        TextView cancelBtn = view.findViewById(R.id.cancel);
        TextView submitBtn = view.findViewById(R.id.submit);
        EditText editText = view.findViewById(R.id.edit_text);
        TextView des = view.findViewById(R.id.des);
        des.setText(mContext.getString(R.string.common_score_range, numberStr));
        editText.setText(numberStr);
        // 设置默认文本并将光标移到末尾
        editText.setSelection(numberStr.length());

        // 取消按钮：只关闭弹窗
        cancelBtn.setOnClickListener(v -> dialog.cancel());

        // 确定按钮：校验输入后，通过监听回调返回
        submitBtn.setOnClickListener(v -> {
            String inputText = editText.getText().toString().trim();
            if (inputText.isEmpty()) {
                Toast.makeText(mContext, mContext.getString(R.string.mine_modify_input), Toast.LENGTH_SHORT).show();
                return;
            }
            int inputInt = Integer.parseInt(inputText);
            int check_point = Integer.parseInt(numberStr);
            if (inputInt > check_point) {
                Toast.makeText(mContext, mContext.getString(R.string.common_error_score_exceed), Toast.LENGTH_SHORT).show();
                return;
            }

            // 触发监听回调（空值判断避免空指针）
            if (listener != null) {
                listener.onTextSubmitted(inputText);
            }
            // 关闭弹窗
            dialog.cancel();
        });
        // Instead of a window helper, the content view is widened to the full screen width and the
        // window centered; dimming is left to the theme.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        // 强制刷新布局参数
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shows mDevice2List in a two-column grid inside a top-aligned window that is 200dp shorter
     * than the screen. Typing filters by channel name through SearchUtils, which is skipped while
     * the list is empty. A tap on an item with status 0 shows a toast and keeps the dialog open;
     * any other item goes to listener and the dialog closes.
     */
    public static void showCameraDialog(Context context, List<DeviceChannelListModel.DataDTO.ListDTO> mDevice2List, OnDeviceSelectedListener listener) {
        Dialog centerDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_online_list_view, null);
        centerDialog.setContentView(view);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        EditText search_et = view.findViewById(R.id.search_et);
        CameraAdapter adapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, mDevice2List);
        ((SimpleItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_view.setAdapter(adapter);
        adapter.setBgViewColor(R.drawable.bg_f8f8f8);
        //搜索
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // SearchUtils gets the typed text, the full mDevice2List, the adapter and a
                // channel-name getter on every change; the matching itself is done there.
                if (mDevice2List.size() > 0) {
                    SearchUtils.filterAndUpdateList(
                            charSequence.toString(),
                            mDevice2List,
                            adapter,
                            DeviceChannelListModel.DataDTO.ListDTO::getChannelName
                    );
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which after a search is the
                // filtered list rather than mDevice2List.
                DeviceChannelListModel.DataDTO.ListDTO item = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (item.getStatus() == 0) {
                    Toast.makeText(context, context.getString(R.string.error_code_102003), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onDeviceSelected(item);
                }
                centerDialog.dismiss();
            }
        });

        setWindow(centerDialog, Gravity.TOP);

        // Example: a 2400 px tall screen at density 3 loses 600 px, so the window is 1800 px high.
        // setWindow has already set width and top gravity; this block adds the height.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;

        // 需要从顶部扣除的dp值，并将其转换为像素
        int marginInDp = 200;
        int marginInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginInDp, displayMetrics);

        // 计算可用高度
        int availableHeight = screenHeight - marginInPx;

        // 动态高度设置
        Window dialogWindow = centerDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
            lp.height = availableHeight;  // 把高度设置成可用高度
            lp.gravity = Gravity.TOP; // 确保对话框是顶部对齐的
            dialogWindow.setAttributes(lp);
        }

        centerDialog.show();
    }

    /**
     * Camera picker with a search field, an online-only switch and a status menu, shown in a
     * top-aligned window 200dp shorter than the screen. The caller's list is copied into
     * allDevices, but the device objects inside are shared, so the selection flag set here also
     * changes the caller's models. Only the device whose id equals selectedChannelId is marked,
     * and every other one is cleared. A null devices list gives an empty picker.
     */
    public static void showPatrolCameraDialog(Context context, List<DeviceChannelListModel.DataDTO.ListDTO> devices,
                                              int selectedChannelId, OnDeviceSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_patrol_camera_select, null);
        dialog.setContentView(view);

        RecyclerView recyclerView = view.findViewById(R.id.camera_recycler_view);
        SearchView searchView = view.findViewById(R.id.search_view);
        View filterBtn = view.findViewById(R.id.filter_btn);
        Switch onlineOnlySwitch = view.findViewById(R.id.online_only_switch);
        List<DeviceChannelListModel.DataDTO.ListDTO> allDevices = devices == null
                ? new ArrayList<>() : new ArrayList<>(devices);
        for (DeviceChannelListModel.DataDTO.ListDTO device : allDevices) {
            if (device != null) {
                device.setSelect(Integer.valueOf(selectedChannelId).equals(device.getId()));
            }
        }
        CameraAdapter adapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, new ArrayList<>(allDevices));
        adapter.setBgViewColor(R.drawable.bg_f8f8f8);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        boolean[] onlineOnly = {false};
        int[] selectedStatus = {-1};
        // Rebuilds the shown list from allDevices each time, so loosening a filter brings items
        // back. A device must pass all three tests: the switch (status 1 only), the menu status
        // (−1 means any), and the keyword. The keyword is matched case-insensitively against
        // channel name or device serial, with null fields treated as empty. With the switch on and
        // the menu set to offline (0), nothing can pass, since one device cannot have status 1 and
        // 0.
        Runnable updateList = () -> {
            String keyword = searchView.getKeyword().toLowerCase(Locale.ROOT);
            List<DeviceChannelListModel.DataDTO.ListDTO> filtered = new ArrayList<>();
            for (DeviceChannelListModel.DataDTO.ListDTO item : allDevices) {
                if (item == null) {
                    continue;
                }
                if (onlineOnly[0] && !Integer.valueOf(1).equals(item.getStatus())) {
                    continue;
                }
                if (selectedStatus[0] >= 0 && !Integer.valueOf(selectedStatus[0]).equals(item.getStatus())) {
                    continue;
                }
                String channelName = item.getChannelName() == null ? "" : item.getChannelName();
                String deviceSerial = item.getDeviceSerial() == null ? "" : item.getDeviceSerial();
                boolean keywordMatched = keyword.isEmpty()
                        || channelName.toLowerCase(Locale.ROOT).contains(keyword)
                        || deviceSerial.toLowerCase(Locale.ROOT).contains(keyword);
                if (keywordMatched) {
                    filtered.add(item);
                }
            }
            // Only the adapter's data is replaced; allDevices keeps the full list for the next
            // run.
            adapter.setNewInstance(filtered);
        };

        searchView.setCancelVisible(false);
        // The list refreshes on the search action, on cancel and on every text change, so results
        // follow the typed keyword without pressing search.
        searchView.setOnSearchListener(query -> updateList.run());
        searchView.setOnCancelListener(updateList::run);
        searchView.getSearchEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateList.run();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        onlineOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onlineOnly[0] = isChecked;
            updateList.run();
        });

        filterBtn.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, filterBtn);
            // Each menu item's id is the status it filters for, so the chosen id goes straight
            // into selectedStatus: −1 all, 1 online, 0 offline.
            popupMenu.getMenu().add(0, -1, 0, R.string.common_all);
            popupMenu.getMenu().add(0, 1, 1, R.string.device_online);
            popupMenu.getMenu().add(0, 0, 2, R.string.common_offline);
            popupMenu.setOnMenuItemClickListener(item -> {
                selectedStatus[0] = item.getItemId();
                updateList.run();
                return true;
            });
            popupMenu.show();
        });

        view.findViewById(R.id.back_btn).setOnClickListener(v -> dialog.dismiss());
        // Position refers to the filtered list on screen. Only status 0 is refused with a toast; a
        // device whose status is null is passed on like an online one.
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            DeviceChannelListModel.DataDTO.ListDTO item = adapter.getData().get(position);
            if (Integer.valueOf(0).equals(item.getStatus())) {
                CustomToast.showCustomToast(context, context.getString(R.string.error_code_102003), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (listener != null) {
                listener.onDeviceSelected(item);
            }
            dialog.dismiss();
        });

        // Same sizing as showCameraDialog: full width, top gravity, screen height less 200dp.
        setWindow(dialog, Gravity.TOP);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int marginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, displayMetrics);
        int availableHeight = displayMetrics.heightPixels - marginInPx;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = availableHeight;
            lp.gravity = Gravity.TOP;
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(DeviceChannelListModel.DataDTO.ListDTO item);
    }

    /**
     * Two-button bottom prompt whose title, text and button labels all come from the caller.
     * Cancel only closes the dialog. Submit closes it first and then forwards the click, with the
     * submit button as the view, to submitListListener.
     */
    public static void PermissionDialog(Context mContext, String title, String noticeStr, String cancelStr, String subStr, View.OnClickListener submitListListener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_view, null);
        centerDialog.setContentView(view);
        TextView title_tv = view.findViewById(R.id.title);
        TextView cancel_btn = view.findViewById(R.id.cancel);
        TextView submit_btn = view.findViewById(R.id.submit);
        TextView text = view.findViewById(R.id.text);
        title_tv.setText(title);
        text.setText(noticeStr);
        cancel_btn.setText(cancelStr);
        submit_btn.setText(subStr);
        cancel_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
            }
        });
        submit_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
                if (submitListListener != null) {
                    submitListListener.onClick(view);
                }
            }
        });
        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    /**
     * Shows three description and score pairs in the order given, with a single button that closes
     * the dialog and then forwards the click to submitListListener.
     */
    public static void ScoreDesDialog(Context mContext, String desStr1, String desStr2, String desStr3, String scoreStr1, String scoreStr2, String scoreStr3, View.OnClickListener submitListListener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_score_des_view, null);
        centerDialog.setContentView(view);
        TextView des1 = view.findViewById(R.id.des_1);
        TextView des2 = view.findViewById(R.id.des_2);
        TextView des3 = view.findViewById(R.id.des_3);
        TextView score1 = view.findViewById(R.id.score_1);
        TextView score2 = view.findViewById(R.id.score_2);
        TextView score3 = view.findViewById(R.id.score_3);
        TextView submit = view.findViewById(R.id.submit);
        des1.setText(desStr1);
        des2.setText(desStr2);
        des3.setText(desStr3);
        score1.setText(scoreStr1);
        score2.setText(scoreStr2);
        score3.setText(scoreStr3);
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
            }
        });
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
                if (submitListListener != null) {
                    submitListListener.onClick(view);
                }
            }
        });
        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * One-pair version of the three-pair dialog, using its own layout; the button behaves the same
     * way.
     */
    public static void ScoreDesDialog(Context mContext, String desStr1, String scoreStr1, View.OnClickListener submitListListener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_check_score_des_view, null);
        centerDialog.setContentView(view);
        TextView des1 = view.findViewById(R.id.des_1);
        TextView score1 = view.findViewById(R.id.score_1);
        TextView submit = view.findViewById(R.id.submit);
        des1.setText(desStr1);
        score1.setText(scoreStr1);
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
            }
        });
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.cancel();
                if (submitListListener != null) {
                    submitListListener.onClick(view);
                }
            }
        });
        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * In each dialog here that takes this listener, the callback fires before the dialog closes.
     */
    public interface OnDialogActionListener {
        void onCancel(); // 取消时触发
        void onSubmit(); // 确认时触发
    }

    /**
     * 显示确认弹窗：点击取消/确定均关闭弹窗
     */
    public static void showCenterNoticeDialog(Context mContext, String title, String noticeStr, String subStr, String cancelStr, OnDialogActionListener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null);
        centerDialog.setContentView(view);
        TextView cancel_btn = view.findViewById(R.id.cancel);
        TextView submit_btn = view.findViewById(R.id.submit);
        TextView text = view.findViewById(R.id.text);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        cancel_btn.setText(cancelStr);
        submit_btn.setText(subStr);
        // noticeStr is parsed as HTML, so tags in it are rendered as formatting and plain text
        // shows unchanged.
        text.setText(Html.fromHtml(noticeStr));

        // 取消按钮：触发取消回调并关闭弹窗
        cancel_btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(); // 通知调用者"取消"
            }
            centerDialog.dismiss(); // 关闭弹窗
        });

        // 确定按钮：触发确定回调并关闭弹窗
        submit_btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(); // 通知调用者"确定"
            }
            centerDialog.dismiss(); // 关闭弹窗
        });
        // Not cancelable, so the back key does nothing; the user leaves only through the two
        // buttons, and each of them reports to listener.
        centerDialog.setCancelable(false);
        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * One-button notice with plain text, not HTML. It stays cancelable, so the back key closes it
     * without calling onSubmit.
     */
    public static void showCenterNoticeDialogOne(Context mContext, String title, String noticeStr, String subStr, OnDialogActionListener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice_one, null);
        centerDialog.setContentView(view);
        TextView submit_btn = view.findViewById(R.id.submit);
        TextView text = view.findViewById(R.id.text);
        submit_btn.setText(subStr);
        text.setText(noticeStr);

        // 确定按钮：触发确定回调并关闭弹窗
        submit_btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(); // 通知调用者"确定"
            }
            centerDialog.dismiss(); // 关闭弹窗
        });

        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * Shows the version prefixed with "V" and its content text. With isMustUpdate the close icon
     * is hidden, and since this dialog is never cancelable, the submit button is then the only way
     * out. Submit creates a DownloadUtils for the app URL with a file name made of appName, an
     * underscore, the version and ".apk" (version 2.1.0 gives appName_2.1.0.apk), then closes.
     */
    public static void showUpdateDialog(Context mContext, VersionModel model, boolean isMustUpdate) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update, null);
        centerDialog.setContentView(view);
        TextView version = view.findViewById(R.id.version);
        ImageView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);
        TextView content = view.findViewById(R.id.content);
        version.setText("V" + model.getData().getVersion());
        if (isMustUpdate) {
            cancel.setVisibility(View.GONE);
        }
        content.setText(model.getData().getContent());

        // 取消按钮：关闭弹窗
        cancel.setOnClickListener(v -> {
            centerDialog.cancel();
        });

        // 确定按钮：下载新版本并关闭弹窗
        submit.setOnClickListener(v -> {
            new DownloadUtils(mContext, model.getData().getApp_url(), Contacts.appName + "_" + model.getData().getVersion() + ".apk");
            // The dialog closes right after DownloadUtils is constructed; nothing in this handler
            // waits for that class to finish its work.
            centerDialog.cancel();
        });
        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.setCancelable(false);
        centerDialog.show();
    }

    /**
     * Lists the records vertically in a non-cancelable centered dialog. The cancel button reports
     * through listener.onSubmit and closes; the submit button only closes, with no callback.
     * onCancel is never called here.
     */
    public static void showRecordList(Context mContext, List<PatrolEvalRecordModel.DataDTO.ListDTO> mList, OnDialogActionListener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_record_view, null);
        centerDialog.setContentView(view);
        TextView cancel_btn = view.findViewById(R.id.cancel);
        TextView submit_btn = view.findViewById(R.id.submit);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        EvaluateRecordListAdapter adapter = new EvaluateRecordListAdapter(R.layout.item_check_record_list_view, mList);
        recycler_view.setAdapter(adapter);

        // cancel 按钮：触发回调并关闭弹窗
        cancel_btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(); // 通知调用者
            }
            centerDialog.dismiss(); // 关闭弹窗
        });

        // submit 按钮：只关闭弹窗
        submit_btn.setOnClickListener(v -> {
            centerDialog.cancel();
        });

        centerDialog.setCancelable(false);
        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.show();
    }

    /**
     * Receives the same list the dialog edited, with one entry's new score changed in place.
     */
    public interface OnScoreSubmitListener {
        void onSubmit(List<PatrolQuestionListModel.DataDTO.ListDTO> mList);
    }

    /**
     * Bottom stepper for the entry at mPosition. Its getScore value is the upper bound, and the
     * stepper starts at the absolute value of getNew_score, so a stored "-2" with a score of "5"
     * shows 2. Both strings must parse as int.
     */
    public static void showXjDialog(Context mContext, List<PatrolQuestionListModel.DataDTO.ListDTO> mList, int mPosition, BaseQuickAdapter mAdapter, OnScoreSubmitListener mListener) {
        int defaultScore = Integer.parseInt(mList.get(mPosition).getScore());
        int defaultProblemScore = Math.abs(Integer.parseInt(mList.get(mPosition).getNew_score()));
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_xj_kf, null);
        centerDialog.setContentView(view);
        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        TextView submit_btn = view.findViewById(R.id.submit_btn);
        TextView defaultScoreView = view.findViewById(R.id.problem_score);
        TextView problem_name = view.findViewById(R.id.problem_name);
        TextView des_tv = view.findViewById(R.id.des);
        TextView score_edt = view.findViewById(R.id.score);
        ImageView de_btn = view.findViewById(R.id.de_btn);
        ImageView add_btn = view.findViewById(R.id.add_btn);
        // The labels follow the same rule as the sign chosen at submit: group type 0 is always a
        // deduction, and any other group is a deduction when pointType is 0 and an addition
        // otherwise.
        if (mList.get(mPosition).getGroup_type() == 0) {
            problem_name.setText(mContext.getString(R.string.common_deduct_score));
            des_tv.setText(mContext.getString(R.string.common_text_163));
        } else {
            //加分项或爆款项
            if (mList.get(mPosition).getPointType() == 0) {
                problem_name.setText(mContext.getString(R.string.common_deduct_score));
                des_tv.setText(mContext.getString(R.string.common_text_163));
            } else {
                des_tv.setText(mContext.getString(R.string.common_add_score));
                problem_name.setText(mContext.getString(R.string.common_score_add));
            }
        }
        defaultScoreView.setText(mContext.getString(R.string.common_score_value, defaultScore));
        score_edt.setText(String.valueOf(defaultProblemScore));
        //加号点击
        add_btn.setOnClickListener(v -> {
            // Plus stops at defaultScore. From 2 with a limit of 5, three taps give 3, 4, 5; the
            // plus icon switches on reaching 5, and further taps change nothing. Any step up
            // restores the active minus icon.
            int targetScore = Integer.parseInt(score_edt.getText().toString());
            if (targetScore < defaultScore) {
                targetScore = targetScore + 1;
                score_edt.setText(String.valueOf(targetScore));
                if (targetScore == defaultScore) {
                    add_btn.setBackgroundResource(R.mipmap.add_icon2);
                } else {
                    add_btn.setBackgroundResource(R.mipmap.add_icon);
                }
                de_btn.setBackgroundResource(R.mipmap.de_icon2);
            }
        });
        //减号点击
        de_btn.setOnClickListener(v -> {
            // Minus stops at 0 and switches its icon on reaching it; any step down restores the
            // normal plus icon.
            int targetScore = Integer.parseInt(score_edt.getText().toString());
            if (targetScore > 0) {
                targetScore = targetScore - 1;
                score_edt.setText(String.valueOf(targetScore));
                if (targetScore == 0) {
                    de_btn.setBackgroundResource(R.mipmap.de_icon);
                } else {
                    de_btn.setBackgroundResource(R.mipmap.de_icon2);
                }
                add_btn.setBackgroundResource(R.mipmap.add_icon);
            }
        });

        // 取消按钮：关闭弹窗
        cancel_btn.setOnClickListener(v -> centerDialog.cancel());

        // 确定按钮：更新分数、触发回调并关闭弹窗
        submit_btn.setOnClickListener(v -> {
            PatrolQuestionListModel.DataDTO.ListDTO mModel = mList.get(mPosition);
            // Deductions are stored with a leading minus sign and additions unsigned: group 0 with
            // 3 stores "-3", while a non-zero group with pointType 1 and 3 stores "3". A zero
            // deduction becomes "-0", which parses back to 0 when the dialog opens again.
            int targetScore = Integer.parseInt(score_edt.getText().toString());
            // 扣分项的目标分数记为负数
            if (mModel.getGroup_type() != 0) {
                //加分项或爆款项
                if (mModel.getPointType() == 0) {
                    mModel.setNew_score("-" + targetScore);
                } else {
                    mModel.setNew_score(String.valueOf(targetScore));
                }
            } else {
                mModel.setNew_score("-" + targetScore);
            }

            // The entry was changed in place in mList, so refreshing mAdapter with the same list
            // shows the new score, and the listener receives that same list.
            mAdapter.replaceData(mList);
            if (mListener != null) {
                mListener.onSubmit(mList);
            }
            centerDialog.cancel();
        });

        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    public interface OnSubmitListener {
        void onSubmit(String value);
    }

    /**
     * Same prompt as the other showInputDialog, but built from any layout that has views with the
     * ids cancel, submit, edit_text and title. A null title or hint falls back to string
     * resources, a null default gives an empty field, and the cursor is not moved. Empty trimmed
     * input shows the hint as a toast and keeps the dialog open.
     */
    public static void showInputDialog(Context mContext,
                                       int view_layout,
                                       String title,
                                       String inputTips, // 输入框提示信息 @param inputTips
                                       String defaultValue,// 输入框默认填充信息
                                       int maxFilterNum,// 限制最大输入位数 @param maxFilterNum
                                       OnSubmitListener listener) {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(view_layout, null);
        dialog.setContentView(view);

        TextView cancelBtn = view.findViewById(R.id.cancel);
        TextView submitBtn = view.findViewById(R.id.submit);
        EditText editText = view.findViewById(R.id.edit_text);
        TextView titleView = view.findViewById(R.id.title);

        // 设置最大输入位数
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFilterNum)});
        titleView.setText(title == null ? mContext.getString(R.string.common_title) : title);
        editText.setHint(inputTips == null ? mContext.getString(R.string.common_input_content) : inputTips);
        // 设置默认文本
        editText.setText(defaultValue == null ? "" : defaultValue);

        // 取消按钮：只关闭弹窗
        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮：校验输入后，通过监听回调返回
        submitBtn.setOnClickListener(v -> {
            String inputText = editText.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                CustomToast.showCustomToast(mContext, inputTips == null ? mContext.getString(R.string.common_input_content) : inputTips, Gravity.CENTER, 0, 0, 0);
                return;
            }
            // 触发监听回调（空值判断避免空指针）
            if (listener != null) {
                listener.onSubmit(inputText);
            }
            dialog.dismiss();
        });
        setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /**
     * Like the layout-based showInputDialog, except that submit has no empty check, so listener
     * may receive an empty string.
     */
    public static void showInputDialog2(Context mContext,
                                        int view_layout,
                                        String title,
                                        String inputTips, // 输入框提示信息 @param inputTips
                                        String defaultValue,// 输入框默认填充信息
                                        int maxFilterNum,// 限制最大输入位数 @param maxFilterNum
                                        OnSubmitListener listener) {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(view_layout, null);
        dialog.setContentView(view);

        TextView cancelBtn = view.findViewById(R.id.cancel);
        TextView submitBtn = view.findViewById(R.id.submit);
        EditText editText = view.findViewById(R.id.edit_text);
        TextView titleView = view.findViewById(R.id.title);

        // 设置最大输入位数
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFilterNum)});
        titleView.setText(title == null ? mContext.getString(R.string.common_title) : title);
        editText.setHint(inputTips == null ? mContext.getString(R.string.common_input_content) : inputTips);
        // 设置默认文本
        editText.setText(defaultValue == null ? "" : defaultValue);

        // 取消按钮：只关闭弹窗
        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮：允许空输入，直接通过监听回调返回
        submitBtn.setOnClickListener(v -> {
            String inputText = editText.getText().toString().trim();
            // 触发监听回调（空值判断避免空指针）
            if (listener != null) {
                listener.onSubmit(inputText);
            }
            dialog.dismiss();
        });
        setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    /**
     * Both times arrive as zero-padded 24-hour "HH:mm" strings.
     */
    public interface OnDialogSelectTimeListener {
        void onSubmit(String startStr, String stopStr);
    }

    /**
     * Two 24-hour pickers in a bottom sheet. A preset time is applied only when it matches two
     * digits, a colon and two digits, so "9:30" or null leaves that picker at its own initial
     * time. Submit reads both pickers at that moment and formats them zero-padded, so 7:05 is
     * returned as "07:05". Close and cancel dismiss with no callback.
     */
    public static void showSelectTimeDialog(Context mContext, String mTitle, String mStartTime, String mStopTime, OnDialogSelectTimeListener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_time_view, null);
        centerDialog.setContentView(view);
        TextView title = view.findViewById(R.id.title);
        RelativeLayout close_btn = view.findViewById(R.id.close_btn);
        TimePicker start_time_picker = view.findViewById(R.id.start_time_picker);
        TimePicker stop_time_picker = view.findViewById(R.id.stop_time_picker);
        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        TextView submit_btn = view.findViewById(R.id.submit_btn);
        title.setText(mTitle);
        final String[] startTimeStr = {mStartTime};
        final String[] stopTimeStr = {mStopTime};
        boolean is24Hour = true;
        start_time_picker.setIs24HourView(is24Hour);
        stop_time_picker.setIs24HourView(is24Hour);
        // 如果已有时间，设置为默认显示的时间
        if (mStartTime != null && mStartTime.matches("\\d{2}:\\d{2}")) { // 检查是否为有效格式
            String[] parts = mStartTime.split(":");
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            start_time_picker.setHour(hour);
            start_time_picker.setMinute(minute);
        }
        if (mStopTime != null && mStopTime.matches("\\d{2}:\\d{2}")) {
            String[] parts = mStopTime.split(":");
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            stop_time_picker.setHour(hour);
            stop_time_picker.setMinute(minute);
        }

        // 监听时间选择
        start_time_picker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
            startTimeStr[0] = String.format("%02d:%02d", hourOfDay, minute);
        });
        stop_time_picker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
            stopTimeStr[0] = String.format("%02d:%02d", hourOfDay, minute);
        });
        close_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
        cancel_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
            }
        });
        submit_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSubmit(String.format("%02d:%02d", start_time_picker.getHour(), start_time_picker.getMinute()),
                            String.format("%02d:%02d", stop_time_picker.getHour(), stop_time_picker.getMinute()));
                }
                centerDialog.dismiss();
            }
        });

        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    /**
     * Builds a non-cancelable centered dialog showing the serial and status text but does not show
     * it; the caller must show it and later dismiss it. A positive timeNum is shown with an "S"
     * suffix (30 becomes "30S"), while zero or less hides that view.
     */
    public static Dialog showDevicePermissionDialog(Context mContext, String serial, String status, int timeNum) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_device_permission_load_view, null);
        centerDialog.setContentView(view);
        TextView device_serial = view.findViewById(R.id.device_serial);
        TextView status_tv = view.findViewById(R.id.status_tv);
        device_serial.setText(serial);
        status_tv.setText(status);

        TextView time_str = view.findViewById(R.id.time_str);
        if (timeNum > 0) {
            time_str.setVisibility(View.VISIBLE);
            time_str.setText(timeNum + "S");
        } else {
            time_str.setVisibility(View.GONE);
        }
        //设备授权
        ImageView loading_img = view.findViewById(R.id.loading_img);
        // 创建动画
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(loading_img, "rotation", 0f, 360f);
        // The image turns a full circle every 2000 ms without end, starting as soon as the dialog
        // is built, before it is shown.
        rotationAnimator.setDuration(2000); // 动画时长，毫秒
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限重复
        // 开始动画
        rotationAnimator.start();
        setWindow(centerDialog, Gravity.CENTER);
        centerDialog.setCancelable(false);
        return centerDialog;
    }

    /**
     * Full-width, top-aligned dialog that cannot be cancelled; its submit button is the only way
     * to close it.
     */
    public static void showGuideDialog(Context mContext) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_guide, null);
        centerDialog.setContentView(view);
        TextView submitView = view.findViewById(R.id.submit_btn);
        // 确定按钮：关闭弹窗
        submitView.setOnClickListener(v -> {
            centerDialog.dismiss(); // 关闭弹窗
        });
        setWindow(centerDialog, Gravity.TOP);
        centerDialog.setCancelable(false);
        centerDialog.show();
    }

    /**
     * period is the comma-joined list of picked weekday indices, from 0 for Monday up to 6 for
     * Sunday.
     */
    public interface OnDialogSelectTime3Listener {
        void onSubmit(String period, String startStr, String stopStr);
    }

    /**
     * Bottom sheet with a horizontal row of seven weekday toggles and two 24-hour pickers. mWeeks
     * is read as comma-separated indices into the Monday-to-Sunday array; parts that fail to parse
     * are skipped, and numbers outside 0 to 6 match no day. For "0,2,x,9", Monday and Wednesday
     * start selected; " 2", with a space, also fails to parse and is skipped.
     */
    public static void showSelectWorkTimeDialog(Context mContext, String mTitle, String mWeeks, String mStartTime, String mStopTime, OnDialogSelectTime3Listener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_work_time_view, null);
        centerDialog.setContentView(view);
        TextView title = view.findViewById(R.id.title);
        TimePicker start_time_picker = view.findViewById(R.id.start_time_picker);
        TimePicker stop_time_picker = view.findViewById(R.id.stop_time_picker);
        RecyclerView date_recycler_view = view.findViewById(R.id.date_recycler_view);
        RelativeLayout close_btn = view.findViewById(R.id.close_btn);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);

        String[] daysOfWeek = new String[]{
                mContext.getString(R.string.common_text_monday),
                mContext.getString(R.string.common_text_tuesday),
                mContext.getString(R.string.common_text_wednesday),
                mContext.getString(R.string.common_text_thursday),
                mContext.getString(R.string.common_text_friday),
                mContext.getString(R.string.common_text_saturday),
                mContext.getString(R.string.common_text_sunday)};

        List<WeekModel> mWeekList = new ArrayList<>();

        // 解析 mWeeks 字符串，生成选中的星期索引
        Set<Integer> selectedIndexes = new HashSet<>();
        if (mWeeks != null && !mWeeks.isEmpty()) {
            String[] weekArray = mWeeks.split(",");
            for (String week : weekArray) {
                try {
                    selectedIndexes.add(Integer.parseInt(week));
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // 遍历并生成 WeekModel 列表
        for (int i = 0; i < daysOfWeek.length; i++) {
            WeekModel model = new WeekModel();
            model.setWeek(daysOfWeek[i]);
            // 根据索引判断是否选中
            model.setSelect(selectedIndexes.contains(i));
            mWeekList.add(model);
        }
        //日期列表
        date_recycler_view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) date_recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        WeekListAdapter dateListAdapter = new WeekListAdapter(R.layout.item_week_list_view3, mWeekList);
        dateListAdapter.setShowDay(false);
        date_recycler_view.setAdapter(dateListAdapter);
        title.setText(mTitle);
        //设置时间
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        final String[] startTimeStr = {mStartTime};
        final String[] stopTimeStr = {mStopTime};
        boolean is24Hour = true;
        start_time_picker.setIs24HourView(is24Hour);
        stop_time_picker.setIs24HourView(is24Hour);
        // 如果已有时间，设置为默认显示的时间
        try {
            if (mStartTime != null) {
                Date startDate = sdf.parse(mStartTime);
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(startDate);
                start_time_picker.setHour(startCal.get(Calendar.HOUR_OF_DAY));
                start_time_picker.setMinute(startCal.get(Calendar.MINUTE));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            if (mStopTime != null) {
                Date stopDate = sdf.parse(mStopTime);
                Calendar stopCal = Calendar.getInstance();
                stopCal.setTime(stopDate);
                stop_time_picker.setHour(stopCal.get(Calendar.HOUR_OF_DAY));
                stop_time_picker.setMinute(stopCal.get(Calendar.MINUTE));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 监听时间选择
        start_time_picker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
            startTimeStr[0] = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
        });
        stop_time_picker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
            stopTimeStr[0] = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
        });
        close_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
            }
        });
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // 生成当前选中的值
                    List<String> selectedValues = new ArrayList<>();

                    // 遍历列表，找到所有选中的索引
                    for (int i = 0; i < mWeekList.size(); i++) {
                        if (mWeekList.get(i).isSelect()) {
                            selectedValues.add(String.valueOf(i));
                        }
                    }
                    // The days are joined in ascending index order no matter what order mWeeks
                    // used, so "2,0" comes back as "0,2". The times are read from the pickers at
                    // submit time, so the times shown are the times returned, even when the
                    // dialog is untouched.
                    listener.onSubmit(TextUtils.join(",", selectedValues),
                            String.format(Locale.getDefault(), "%02d:%02d", start_time_picker.getHour(), start_time_picker.getMinute()),
                            String.format(Locale.getDefault(), "%02d:%02d", stop_time_picker.getHour(), stop_time_picker.getMinute()));
                }
                centerDialog.dismiss();
            }
        });

        // Tapping a day flips its flag in mWeekList and redraws only that row; submit reads these
        // flags, so this list is the one record of the chosen days.
        dateListAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            WeekModel weekModel = mWeekList.get(position);
            weekModel.setSelect(!weekModel.isSelect());
            dateListAdapter.notifyItemChanged(position);
        });

        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    public interface OnShowMoreSelectDialogListener {
        void onSubmit(int type);
    }

    /**
     * Bottom sheet with up to four options; an option whose text is null or empty is hidden.
     * Tapping an option only highlights it and records its index (0 to 3). Submit reports the
     * recorded index and closes, while close and cancel dismiss without a callback. The index
     * starts at currentType, so a value outside 0 to 3 highlights nothing and is returned
     * unchanged if the user submits without tapping.
     */
    public static void showMoreSelectDialog(Context mContext, String title, String action1, String action2, String action3, String action4, int currentType,
                                            OnShowMoreSelectDialogListener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        DialogCommonSelectViewBinding viewBinding = DialogCommonSelectViewBinding.inflate(LayoutInflater.from(mContext));
        centerDialog.setContentView(viewBinding.getRoot());

        // 设置动作显示与文本
        viewBinding.action1.setText(action1);
        viewBinding.action2.setText(action2);
        viewBinding.action3.setText(action3);
        viewBinding.action4.setText(action4);

        viewBinding.action1.setVisibility(TextUtils.isEmpty(action1) ? View.GONE : View.VISIBLE);
        viewBinding.action2.setVisibility(TextUtils.isEmpty(action2) ? View.GONE : View.VISIBLE);
        viewBinding.action3.setVisibility(TextUtils.isEmpty(action3) ? View.GONE : View.VISIBLE);
        viewBinding.action4.setVisibility(TextUtils.isEmpty(action4) ? View.GONE : View.VISIBLE);

        viewBinding.title.setText(title);

        // 设置默认选中状态
        AtomicInteger selectType = new AtomicInteger(currentType);
        // Highlights currentType before any tap. selectType is an AtomicInteger so the click
        // lambdas have a holder they can update, since they cannot reassign a local.
        updateSelectedState(viewBinding, selectType.get());
        viewBinding.action1.setOnClickListener(view -> {
            selectType.set(0);
            updateSelectedState(viewBinding, selectType.get());
        });
        viewBinding.action2.setOnClickListener(view -> {
            selectType.set(1);
            updateSelectedState(viewBinding, selectType.get());
        });
        viewBinding.action3.setOnClickListener(view -> {
            selectType.set(2);
            updateSelectedState(viewBinding, selectType.get());
        });
        viewBinding.action4.setOnClickListener(view -> {
            selectType.set(3);
            updateSelectedState(viewBinding, selectType.get());
        });
        // 设置取消按钮点击事件
        viewBinding.closeBtn.setOnClickListener(view -> centerDialog.dismiss());
        viewBinding.cancelBtn.setOnClickListener(view -> centerDialog.dismiss());
        // 设置确定按钮点击事件
        viewBinding.submitBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSubmit(selectType.get());
            }
            centerDialog.dismiss();
        });
        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    /**
     * Colors the option at selectType blue and the others dark gray; for 2 only action3 is
     * highlighted, and a value outside 0 to 3 leaves all four gray.
     */
    private static void updateSelectedState(DialogCommonSelectViewBinding viewBinding, int selectType) {
        // 重置所有文字颜色
        viewBinding.action1.setTextColor(Color.parseColor("#333333"));
        viewBinding.action2.setTextColor(Color.parseColor("#333333"));
        viewBinding.action3.setTextColor(Color.parseColor("#333333"));
        viewBinding.action4.setTextColor(Color.parseColor("#333333"));
        // 设置当前选中的文字颜色
        viewBinding.action1.setTextColor(Color.parseColor(selectType == 0 ? "#00A9FE" : "#333333"));
        viewBinding.action2.setTextColor(Color.parseColor(selectType == 1 ? "#00A9FE" : "#333333"));
        viewBinding.action3.setTextColor(Color.parseColor(selectType == 2 ? "#00A9FE" : "#333333"));
        viewBinding.action4.setTextColor(Color.parseColor(selectType == 3 ? "#00A9FE" : "#333333"));
    }

    /**
     * Immediate-choice variant: actionView is hidden, and tapping an option reports its index and
     * closes at once. listener is called without a null check, so it must not be null. The close
     * button dismisses with no callback.
     */
    public static void showMoreSelectDialog(Context mContext, String title, String action1, String action2, String action3, String action4,
                                            OnShowMoreSelectDialogListener listener) {
        Dialog centerDialog = new Dialog(mContext, R.style.BottomDialog);
        DialogCommonSelectViewBinding viewBinding = DialogCommonSelectViewBinding.inflate(LayoutInflater.from(mContext));
        centerDialog.setContentView(viewBinding.getRoot());
        viewBinding.action1.setVisibility(TextUtils.isEmpty(action1) ? View.GONE : View.VISIBLE);
        viewBinding.action2.setVisibility(TextUtils.isEmpty(action2) ? View.GONE : View.VISIBLE);
        viewBinding.action3.setVisibility(TextUtils.isEmpty(action3) ? View.GONE : View.VISIBLE);
        viewBinding.action4.setVisibility(TextUtils.isEmpty(action4) ? View.GONE : View.VISIBLE);

        viewBinding.title.setText(title);
        viewBinding.action1.setText(action1);
        viewBinding.action2.setText(action2);
        viewBinding.action3.setText(action3);
        viewBinding.action4.setText(action4);
        viewBinding.actionView.setVisibility(View.GONE);
        // 选项点击：回调选中项并关闭弹窗
        viewBinding.action1.setOnClickListener(view -> {
            listener.onSubmit(0);
            centerDialog.dismiss();
        });
        viewBinding.action2.setOnClickListener(view -> {
            listener.onSubmit(1);
            centerDialog.dismiss();
        });
        viewBinding.action3.setOnClickListener(view -> {
            listener.onSubmit(2);
            centerDialog.dismiss();
        });
        viewBinding.action4.setOnClickListener(view -> {
            listener.onSubmit(3);
            centerDialog.dismiss();
        });
        // 设置取消按钮点击事件
        viewBinding.closeBtn.setOnClickListener(view -> centerDialog.dismiss());
        setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

}
