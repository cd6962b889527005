/*
 * Shows a full-screen guide overlay whose highlight holes, brush image, tip bubbles and close
 * button line up with two anchor views. show() waits until addAnchor has a non-zero size, then
 * measures and lays out the overlay root at the real screen size so that child sizes are known.
 * layoutBlocks then turns the anchors' screen positions into margins inside the root through
 * place. Once the dialog is shown, if the root sits at a non-zero screen offset, layoutBlocks runs
 * again with that offset. The tip boxes and their buttons dismiss the overlay and open either the
 * workspace setting screen or the all-function screen.
 */
package com.evvetix.widget.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.evvetix.R;
import com.evvetix.activity.allfunction.AllFunctionActivity;
import com.evvetix.activity.component.ComponentUpdateActivity;
import com.evvetix.databinding.DialogHomeGuideViewBinding;

/**
 * 首页「添加工作区域 / 全部功能」新手引导遮罩。
 *
 * <p>挖空位置通过读取锚点 View 的屏幕坐标动态计算，并减去根 View 自身的屏幕偏移，
 * 换算为根 View 内的本地坐标。
 */
public final class HomeGuideDialog {
    /**
     * Only static methods are used; the private constructor keeps the class from being
     * instantiated.
     */
    private HomeGuideDialog() {
    }

    public static void show(Activity activity, View addAnchor, View allFunctionAnchor) {
        // Only the add anchor is required; a missing all-function anchor just hides the second
        // block.
        if (activity == null || activity.isFinishing() || addAnchor == null) {
            return;
        }
        // If the anchor has not been laid out yet, show() is queued on the anchor's message queue
        // and re-checks the size each time it runs.
        if (addAnchor.getWidth() <= 0 || addAnchor.getHeight() <= 0) {
            addAnchor.post(() -> show(activity, addAnchor, allFunctionAnchor));
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.HomeGuideDialog);
        DialogHomeGuideViewBinding binding = DialogHomeGuideViewBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());

        final Point screen = new Point();
        // getRealSize returns the full display size, including the system bar areas, so the
        // overlay covers the whole screen.
        activity.getWindowManager().getDefaultDisplay().getRealSize(screen);
        final int screenW = screen.x;
        final int screenH = screen.y;

        // The overlay is measured and laid out by hand before it is shown, so that
        // getMeasuredWidth and getMeasuredHeight in layoutBlocks return real sizes.
        binding.getRoot().measure(
                View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenH, View.MeasureSpec.EXACTLY)
        );
        binding.getRoot().layout(0, 0, screenW, screenH);

        // 先按 (0, 0) 偏移布局一次。
        layoutBlocks(activity, binding, addAnchor, allFunctionAnchor, screenW, screenH, 0, 0);

        binding.maskView.setOnClickListener(v -> dialog.dismiss());
        binding.guideDismiss.setOnClickListener(v -> dialog.dismiss());

        // The go-setting button and its tip box share this listener; the overlay is dismissed
        // before the next screen starts.
        View.OnClickListener jumpToWorkspaceSetting = v -> {
            dialog.dismiss();
            openWorkspaceSetting(activity);
        };
        binding.goSetting1.setOnClickListener(jumpToWorkspaceSetting);
        binding.tipBox1.setOnClickListener(jumpToWorkspaceSetting);

        View.OnClickListener jumpToAll = v -> {
            dialog.dismiss();
            openAllFunction(activity);
        };
        binding.goSetting2.setOnClickListener(jumpToAll);
        binding.tipBox2.setOnClickListener(jumpToAll);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window itself applies no dimming (dimAmount is 0 below); any darkening comes
            // from the overlay's own views.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0f;
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = 0;
            params.y = 0;
            // FLAG_LAYOUT_IN_SCREEN, together with switching off inset fitting on API 30 and
            // above, lets the root start at the top-left corner of the screen.
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                params.setFitInsetsTypes(0);
                window.setDecorFitsSystemWindows(false);
            }
            window.setAttributes(params);
            window.setWindowAnimations(R.style.HomeGuideDialog_Animation);
        }
        // Outside touches do not cancel the overlay. It is dismissed by the mask, by the close
        // button, by either tip action, or by Back through the Dialog's default cancel behaviour.
        dialog.setCanceledOnTouchOutside(false);
        // 显示后若根 View 在屏幕上有实际偏移，按该偏移重算一次挖空位置。
        dialog.setOnShowListener(d -> binding.getRoot().post(() -> {
            // This code runs after the shown root has been laid out. For example, if the root sits
            // 24 px below the screen top, rootLoc[1] is 24 and every block is moved up by 24 px.
            int[] rootLoc = new int[2];
            binding.getRoot().getLocationOnScreen(rootLoc);
            // A zero offset means the first pass at (0, 0) already placed everything correctly.
            if (rootLoc[0] == 0 && rootLoc[1] == 0) {
                return;
            }
            layoutBlocks(activity, binding, addAnchor, allFunctionAnchor, screenW, screenH,
                    rootLoc[0], rootLoc[1]);
        }));
        dialog.show();
    }

    /**
     * 按锚点屏幕坐标 → 根 View 本地坐标（减去 {@code rootDx/rootDy}）重新定位 Highlight / brush / 提示气泡 /
     * 底部关闭按钮。初次调用时偏移为 (0,0)，显示后再按真实偏移重算一次。
     */
    private static void layoutBlocks(Activity activity, DialogHomeGuideViewBinding b,
                                     View addAnchor, View allFunctionAnchor,
                                     int screenW, int screenH,
                                     int rootDx, int rootDy) {
        // The density converts the dp spacing constants below into pixels.
        float d = activity.getResources().getDisplayMetrics().density;
        int[] loc = new int[2];

        // ===== 第 1 块：添加按钮挖空 + brush + tip_box_1 =====
        addAnchor.getLocationOnScreen(loc);
        int addHoleSize = b.addHighlight.getMeasuredWidth();
        int addHoleH = b.addHighlight.getMeasuredHeight();
        // 挖空居中盖在添加锚点上
        int addHoleScreenLeft = loc[0] + (addAnchor.getWidth() - addHoleSize) / 2;
        // The highlight is centred on the anchor. For example, an anchor at x = 900 that is 120
        // wide, with a 160-wide hole, gives 900 + (120 − 160) / 2 = 880; the integer division
        // truncates toward zero.
        int addHoleScreenTop = loc[1] + (addAnchor.getHeight() - addHoleH) / 2;
        // Subtracting the root offset turns the screen coordinate into a margin inside the root.
        place(b.addHighlight, addHoleScreenLeft - rootDx, addHoleScreenTop - rootDy);

        // 笔刷与提示气泡依次排在挖空下方，右边缘对齐挖空右边缘。
        int addRightEdgeScreen = addHoleScreenLeft + addHoleSize;
        // These spacing values are in dp and are converted with dp() just before each is used.
        final float brush1MarginTopDp = 8.5f;
        final float tip1GapDp = 3f;
        final float tip1MarginTopDp = 5.5f;

        int brush1W = b.workspaceHighlight.getMeasuredWidth();
        int brush1H = b.workspaceHighlight.getMeasuredHeight();
        // Subtracting the brush width from the hole's right edge makes the two right edges line
        // up.
        int brushScreenLeft = addRightEdgeScreen - brush1W;
        int brushScreenTop = addHoleScreenTop + addHoleH + dp(d, brush1MarginTopDp);
        place(b.workspaceHighlight, brushScreenLeft - rootDx, brushScreenTop - rootDy);

        int tip1W = b.tipBox1.getMeasuredWidth();
        // The bubble's right edge sits 3 dp to the left of the hole's right edge, and its top is
        // 5.5 dp below the brush.
        int tip1ScreenLeft = addRightEdgeScreen - tip1W - dp(d, tip1GapDp);
        int tip1ScreenTop = brushScreenTop + brush1H + dp(d, tip1MarginTopDp);
        place(b.tipBox1, tip1ScreenLeft - rootDx, tip1ScreenTop - rootDy);

        // ===== 第 2 块：全部功能挖空 + tip_box_2 =====
        // 提示气泡放在按钮下方。
        if (allFunctionAnchor != null && allFunctionAnchor.getWidth() > 0 && allFunctionAnchor.getHeight() > 0) {
            allFunctionAnchor.getLocationOnScreen(loc);
            int hole2Size = b.allFunctionHighlight.getMeasuredWidth();
            int hole2H = b.allFunctionHighlight.getMeasuredHeight();
            int hole2ScreenLeft = loc[0] + (allFunctionAnchor.getWidth() - hole2Size) / 2;
            int hole2ScreenTop = loc[1] + (allFunctionAnchor.getHeight() - hole2H) / 2;
            place(b.allFunctionHighlight, hole2ScreenLeft - rootDx, hole2ScreenTop - rootDy);

            final float tip2RightInsetDp = 3f;
            final float tip2GapDp = 18f;

            // 横向位置沿用 tip_box_1 的宽度计算
            int tip2ScreenLeft = (hole2ScreenLeft + hole2Size) - tip1W - dp(d, tip2RightInsetDp);
            // The second bubble's top is 18 dp below the hole's bottom; at density 2 that is 36
            // px.
            int tip2ScreenTop = hole2ScreenTop + hole2H + dp(d, tip2GapDp);
            place(b.tipBox2, tip2ScreenLeft - rootDx, tip2ScreenTop - rootDy);
        } else {
            // 「全部功能」锚点不可用时隐藏第 2 块。
            b.allFunctionHighlight.setVisibility(View.GONE);
            b.tipBox2.setVisibility(View.GONE);
        }

        // 底部「关闭」按钮水平居中
        int closeW = b.guideDismiss.getMeasuredWidth();
        int closeH = b.guideDismiss.getMeasuredHeight();
        // The close button is centred horizontally, and its bottom edge sits 126.5 dp above the
        // screen bottom; at density 2, dp() rounds this to 253 px.
        int closeScreenLeft = (screenW - closeW) / 2;
        int closeScreenTop = screenH - closeH - dp(d, 126.5f);
        place(b.guideDismiss, closeScreenLeft - rootDx, closeScreenTop - rootDy);
    }

    /** 用 FrameLayout 的 leftMargin/topMargin 决定 View 左上角位置 */
    private static void place(View view, int left, int top) {
        // Existing FrameLayout params are reused; otherwise new ones are created at the view's
        // measured size. Top-start gravity makes the two margins act as the absolute top-left
        // corner inside the root.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp;
        if (lp instanceof FrameLayout.LayoutParams) {
            flp = (FrameLayout.LayoutParams) lp;
        } else {
            flp = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        flp.gravity = Gravity.TOP | Gravity.START;
        flp.leftMargin = left;
        flp.topMargin = top;
        view.setLayoutParams(flp);
    }

    private static int dp(float density, float value) {
        // dp values are rounded to the nearest pixel; for example, 8.5 dp at density 1.5 gives
        // 12.75, which rounds to 13.
        return Math.round(value * density);
    }

    private static void openWorkspaceSetting(Context context) {
        Intent intent = new Intent(context, ComponentUpdateActivity.class);
        // The settings screen receives an int extra named "type" with the value 0.
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    private static void openAllFunction(Context context) {
        context.startActivity(new Intent(context, AllFunctionActivity.class));
    }
}
