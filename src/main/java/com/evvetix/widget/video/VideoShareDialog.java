/*
 * Shows a bottom sheet where the user picks how long a video share link stays valid, then shares
 * it to a WeChat chat, to WeChat moments, or copies it to the clipboard. show builds one
 * ShareState from the incoming URL and date range, and every click handler reads and updates that
 * same state. When the expiration was changed or no URL exists yet, requestShare and requestCopy
 * go through createShareIfNeeded, which calls the supplied ShareConfigCreator and stores the
 * returned URL before running the action. Otherwise the existing URL is used directly.
 */
package com.evvetix.widget.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvetix.R;
import com.evvetix.common.VideoShareUrlUtils;
import com.evvetix.common.WeChatShareManager;
import com.evvetix.databinding.DialogVideoShareBinding;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 视频分享弹窗。
 */
public final class VideoShareDialog {

    /**
     * 分享配置信息回调。
     */
    public interface ShareConfigCallback {
        /**
         * 分享配置创建成功。
         */
        void onSuccess(String shareUrl);

        /**
         * 分享配置创建失败。
         */
        void onFailure(String message);
    }

    /**
     * 分享配置信息创建器。
     */
    public interface ShareConfigCreator {
        /**
         * 创建分享配置信息。
         */
        void create(String startDate, String endDate, ShareConfigCallback callback);
    }

    /**
     * Pattern for the start and end strings passed to ShareConfigCreator and for parsing the
     * incoming dates.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day counts indexed by selector position, so the order must match the four options in
     * showExpirationSelector and expirationLabel; the trailing 0 means no end date (permanent) and
     * is also the fallback index 3.
     */
    private static final int[] EXPIRATION_DAYS = {7, 14, 30, 0};

    private VideoShareDialog() {
    }

    /**
     * Empty dates resolve to permanent, and with a null creator a changed expiration or empty URL
     * leads to the failure toast instead of a new link.
     */
    public static void show(Activity activity, Context context, String title, String shareUrl) {
        show(activity, context, title, shareUrl, "", "", null);
    }

    /**
     * startDate and endDate describe the existing link's window and only preselect the expiration;
     * the creator may be null when shareUrl is set and the user never changes the expiration.
     */
    public static void show(Activity activity, Context context, String title,
                            String shareUrl, String startDate, String endDate,
                            ShareConfigCreator shareConfigCreator) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogVideoShareBinding binding = DialogVideoShareBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Single state captured by all listeners, so a selection made in the selector is seen by
        // later share and copy taps.
        ShareState state = new ShareState(shareUrl, startDate, endDate, shareConfigCreator);
        binding.expireValue.setText(expirationLabel(context, state.expirationIndex));
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        // Any pick marks the state changed, even re-picking the current option, so the next share
        // or copy creates a new config whose window starts now.
        binding.expireValueContainer.setOnClickListener(v -> showExpirationSelector(context, state.expirationIndex, index -> {
            state.expirationIndex = index;
            state.expirationChanged = true;
            // Start and end strings are recomputed first because createShareIfNeeded sends them as
            // they stand.
            updateEffectivePeriod(state);
            binding.expireValue.setText(expirationLabel(context, index));
        }));
        // WeChat scenes: 0 = chat session, 1 = moments
        binding.shareWechat.setOnClickListener(v -> requestShare(context, dialog, title, state, 0));
        binding.shareMoments.setOnClickListener(v -> requestShare(context, dialog, title, state, 1));
        binding.copyLink.setOnClickListener(v -> requestCopy(context, dialog, state));

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // 250dp converted with the display density, e.g. 250 × 3.0 = 750 px on a density-3
            // screen.
            int dialogHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, context.getResources().getDisplayMetrics());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = dialogHeight;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.55f;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setNavigationBarColor(Color.parseColor("#F8F8F8"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Width and height are applied again once the dialog is shown, using the same 250dp value.
        Window shownWindow = dialog.getWindow();
        if (shownWindow != null) {
            int dialogHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, context.getResources().getDisplayMetrics());
            shownWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        }
    }

    /**
     * A new link is needed when the expiration changed or there is no URL. The dialog closes only
     * if shareToWeChat returns true, so after a failure it stays open for another try.
     */
    private static void requestShare(Context context, Dialog dialog, String title, ShareState state, int scene) {
        if (state.expirationChanged || TextUtils.isEmpty(state.shareUrl)) {
            if (state.shareConfigCreator == null) {
                showShareMessage(context, R.string.video_share_failed);
                return;
            }
            createShareIfNeeded(context, state, shareUrl -> {
                if (shareToWeChat(context, title, shareUrl, scene)) {
                    dialog.dismiss();
                }
            });
            return;
        }
        if (shareToWeChat(context, title, state.shareUrl, scene)) {
            dialog.dismiss();
        }
    }

    /**
     * Same need-a-new-link rule as requestShare, but after the URL is ready the copy path always
     * dismisses the dialog.
     */
    private static void requestCopy(Context context, Dialog dialog, ShareState state) {
        if (state.expirationChanged || TextUtils.isEmpty(state.shareUrl)) {
            if (state.shareConfigCreator == null) {
                showShareMessage(context, R.string.video_share_failed);
                return;
            }
            createShareIfNeeded(context, state, shareUrl -> {
                copyLink(context, shareUrl);
                dialog.dismiss();
            });
            return;
        }
        copyLink(context, state.shareUrl);
        dialog.dismiss();
    }

    /**
     * The creating flag drops taps while a request is pending, e.g. a double tap sends one create
     * call and the second tap's action is not queued. Both callbacks clear the flag, so if the
     * creator never calls back, no later request starts for this dialog.
     */
    private static void createShareIfNeeded(Context context, ShareState state, ShareAction action) {
        if (state.creating) {
            return;
        }
        state.creating = true;
        state.shareConfigCreator.create(state.effectiveStartTime, state.effectiveEndTime,
                new ShareConfigCallback() {
                    @Override
                    public void onSuccess(String shareUrl) {
                        state.creating = false;
                        // An empty URL reported as success is handled as a failure with an empty
                        // detail message.
                        if (TextUtils.isEmpty(shareUrl)) {
                            onFailure(null);
                            return;
                        }
                        // Storing the URL and clearing the changed flag lets later taps reuse this
                        // link without another create call.
                        state.shareUrl = shareUrl;
                        state.expirationChanged = false;
                        action.onReady(shareUrl);
                    }

                    @Override
                    public void onFailure(String message) {
                        state.creating = false;
                        // The message is a format argument of the string resource; null becomes an
                        // empty string.
                        showShareMessage(context, R.string.video_share_create_failed,
                                message == null ? "" : message);
                    }
                });
    }

    private static void showExpirationSelector(Context context, int selectedIndex,
                                               ExpirationSelectedListener listener) {
        // The option order here defines indices 0 to 3 used with EXPIRATION_DAYS and
        // expirationLabel.
        CommonDialog.showMoreSelectDialog(context,
                context.getString(R.string.video_share_expiration),
                context.getString(R.string.video_share_7_days),
                context.getString(R.string.video_share_14_days),
                context.getString(R.string.video_share_30_days),
                context.getString(R.string.video_share_permanent),
                selectedIndex,
                listener::onSelected);
    }

    /**
     * The window starts at the current time; e.g. index 1 sets the end 14 days after now, while
     * index 3 (0 days) leaves the end empty, meaning permanent.
     */
    private static void updateEffectivePeriod(ShareState state) {
        Calendar calendar = Calendar.getInstance();
        state.effectiveStartTime = format(calendar.getTime());
        if (EXPIRATION_DAYS[state.expirationIndex] == 0) {
            state.effectiveEndTime = "";
            return;
        }
        calendar.add(Calendar.DAY_OF_YEAR, EXPIRATION_DAYS[state.expirationIndex]);
        state.effectiveEndTime = format(calendar.getTime());
    }

    /**
     * Maps an existing window back to a selector index by rounding the gap to whole days. The loop
     * skips the last entry, so only gaps of 7, 14 or 30 days match.
     */
    private static int resolveExpirationIndex(String startDate, String endDate) {
        if (TextUtils.isEmpty(endDate)) {
            return 3;
        }
        // An empty or unparseable start date throws inside this block, which falls through to the
        // permanent index 3.
        try {
            long startTime = parse(startDate).getTime();
            long endTime = parse(endDate).getTime();
            // Dividing as a double before rounding means, e.g., 7 days minus one hour still counts
            // as 7 and gives index 0.
            long days = Math.round((endTime - startTime) / (24.0 * 60 * 60 * 1000));
            for (int i = 0; i < EXPIRATION_DAYS.length - 1; i++) {
                if (days == EXPIRATION_DAYS[i]) {
                    return i;
                }
            }
        } catch (Exception ignored) {
        }
        return 3;
    }

    /**
     * Any index outside 0 to 2 is labelled permanent.
     */
    private static String expirationLabel(Context context, int index) {
        switch (index) {
            case 0:
                return context.getString(R.string.video_share_7_days);
            case 1:
                return context.getString(R.string.video_share_14_days);
            case 2:
                return context.getString(R.string.video_share_30_days);
            case 3:
            default:
                return context.getString(R.string.video_share_permanent);
        }
    }

    /**
     * A new formatter per call, using the device default locale and time zone; SimpleDateFormat
     * instances are not thread-safe.
     */
    private static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date);
    }

    private static Date parse(String dateText) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(dateText);
    }

    /**
     * Returns true only when WeChatShareManager reports the share as sent; each failure path shows
     * its own toast and returns false. WeChat receives the player URL extracted from shareUrl, not
     * shareUrl itself, and an empty title falls back to the default title string.
     */
    private static boolean shareToWeChat(Context context, String title, String shareUrl,
                                         int scene) {
        if (TextUtils.isEmpty(shareUrl)) {
            showShareMessage(context, R.string.video_share_failed);
            return false;
        }
        String h5Url = VideoShareUrlUtils.extractPlayerUrl(shareUrl);
        WeChatShareManager manager = WeChatShareManager.getInstance(context);
        if (!manager.isWeChatInstalled()) {
            showShareMessage(context, R.string.video_share_wechat_not_installed);
            return false;
        }
        boolean result = manager.shareWebPage(h5Url,
                TextUtils.isEmpty(title) ? context.getString(R.string.video_share_title) : title,
                context.getString(R.string.video_share_description),
                null,
                scene);
        if (!result) {
            showShareMessage(context, R.string.video_share_failed);
        }
        return result;
    }

    /**
     * Centered toast with a fixed string resource.
     */
    private static void showShareMessage(Context context, int resId) {
        CustomToast.showCustomToast(context, context.getString(resId),
                Gravity.CENTER, 0, 0, 0);
    }

    /**
     * Centered toast whose string resource takes detail as its format argument.
     */
    private static void showShareMessage(Context context, int resId, String detail) {
        CustomToast.showCustomToast(context, context.getString(resId, detail),
                Gravity.CENTER, 0, 0, 0);
    }

    /**
     * Copies the same extracted player URL that WeChat receives; the success toast shows even when
     * no clipboard service is returned.
     */
    private static void copyLink(Context context, String shareUrl) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("video_share_url",
                    VideoShareUrlUtils.extractPlayerUrl(shareUrl)));
        }
        CustomToast.showCustomToast(context, context.getString(R.string.video_share_copy_success),
                Gravity.CENTER, 0, 0, 0);
    }

    /**
     * Receives the option index chosen in the expiration selector.
     */
    private interface ExpirationSelectedListener {
        void onSelected(int index);
    }

    /**
     * Runs once a non-empty share URL is available.
     */
    private interface ShareAction {
        void onReady(String shareUrl);
    }

    /**
     * Mutable state for one dialog, shared by its click handlers and the create callback.
     */
    private static final class ShareState {
        /**
         * Current link; replaced after each successful create.
         */
        private String shareUrl;
        private String effectiveStartTime;
        /**
         * Empty means the link never expires.
         */
        private String effectiveEndTime;
        private final ShareConfigCreator shareConfigCreator;
        /**
         * Index into EXPIRATION_DAYS, from 0 to 3.
         */
        private int expirationIndex;
        /**
         * Set by the selector and cleared only after a successful create.
         */
        private boolean expirationChanged;
        /**
         * True while a create call is waiting for its callback.
         */
        private boolean creating;

        private ShareState(String shareUrl, String startDate, String endDate,
                           ShareConfigCreator shareConfigCreator) {
            this.shareUrl = shareUrl;
            // Null dates become empty strings, so resolveExpirationIndex treats a missing end as
            // permanent.
            this.effectiveStartTime = startDate == null ? "" : startDate;
            this.effectiveEndTime = endDate == null ? "" : endDate;
            this.shareConfigCreator = shareConfigCreator;
            this.expirationIndex = resolveExpirationIndex(this.effectiveStartTime, this.effectiveEndTime);
        }
    }
}
