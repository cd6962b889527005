/*
 * Builds list menus from AuthsUtils.initCommonMoreSetData(type) and shows them in a
 * MoreSetAdapter. Each of the three entry points wires the same item click: the tapped item's type
 * string goes to the optional listener, then the dialog is dismissed. The three entry points
 * differ only in their layout binding and in how the window is placed. That placement is handed to
 * CommonDialog as top gravity, as a fixed offset, or as a point just under an anchor view.
 */
package com.evvetix.widget.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.MoreSetAdapter;
import com.evvetix.common.AuthsUtils;
import com.evvetix.databinding.DialogAddMenuViewBinding;
import com.evvetix.databinding.DialogHomeFirstMoreSetViewBinding;
import com.evvetix.model.CommonMoreSetActionModel;
import com.evvetix.widget.CommonDialog;

import java.util.List;

/**
 * 「更多/创建任务」操作弹窗。
 *
 * <ul>
 *     <li>{@link #showFirstDialog(Context, int, int, OnActionListener)}：带顶部通知条的弹窗。</li>
 *     <li>{@link #showDialog(Context, int, int, OnActionListener)}：顶部弹出、纵向位置由调用方指定的弹窗。</li>
 *     <li>{@link #showUnderAnchor(Activity, View, int, int, OnActionListener)}：显示在锚点 View 下方的弹窗。</li>
 * </ul>
 */
public class MoreActionDialog {

    /**
     * Receives the type string of the tapped menu item.
     */
    public interface OnActionListener {
        void onAction(String type);
    }

    /**
     * 顶部带通知条（可点击关闭）的操作弹窗。
     *
     * @param context  上下文
     * @param type     菜单数据类型
     * @param offsetY  纵向偏移（此弹窗未使用）
     * @param listener item 点击后回调，可为 null
     */
    public static void showFirstDialog(Context context, int type, int offsetY,
                                       OnActionListener listener) {
        // The BottomDialog style is used even though the window is later placed with top gravity.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogHomeFirstMoreSetViewBinding moreSetViewBinding = DialogHomeFirstMoreSetViewBinding
                .inflate(LayoutInflater.from(context));
        dialog.setContentView(moreSetViewBinding.getRoot());

        // The menu content depends only on type; the permission filtering is left to AuthsUtils.
        List<CommonMoreSetActionModel.DataBean> data = AuthsUtils.initCommonMoreSetData(type);
        // The cast on the next line relies on the default item animator, DefaultItemAnimator,
        // which is a SimpleItemAnimator. Turning off change animations stops rebound items from
        // cross-fading.
        moreSetViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) moreSetViewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        MoreSetAdapter moreSetAdapter = new MoreSetAdapter(R.layout.item_more_set_view, data);
        moreSetViewBinding.recyclerView.setAdapter(moreSetAdapter);

        // 展示顶部通知条，点击关闭弹窗
        moreSetViewBinding.firstNotice.setVisibility(View.VISIBLE);
        // Tapping the notice bar dismisses the dialog without calling the listener.
        moreSetViewBinding.firstNotice.setOnClickListener(v -> dialog.dismiss());

        moreSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter's own data list at the tapped position.
                CommonMoreSetActionModel.DataBean item =
                        (CommonMoreSetActionModel.DataBean) adapter.getData().get(position);
                // The listener runs before dismissal; with a null listener, a tap only closes the
                // dialog.
                if (listener != null) {
                    listener.onAction(item.getType());
                }
                dialog.dismiss();
            }
        });

        // Window size and position are set by CommonDialog.setWindow with top gravity.
        CommonDialog.setWindow(dialog, Gravity.TOP);
        dialog.show();
    }

    /**
     * 顶部弹出的操作弹窗。
     *
     * @param context  上下文
     * @param type     菜单数据类型
     * @param offsetY  弹窗纵向偏移
     * @param listener item 点击后回调，可为 null
     */
    public static void showDialog(Context context, int type, int offsetY,
                                  OnActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogAddMenuViewBinding addMenuViewBinding = DialogAddMenuViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(addMenuViewBinding.getRoot());

        List<CommonMoreSetActionModel.DataBean> data = AuthsUtils.initCommonMoreSetData(type);
        addMenuViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) addMenuViewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        MoreSetAdapter moreSetAdapter = new MoreSetAdapter(R.layout.item_more_set_view, data);
        addMenuViewBinding.recyclerView.setAdapter(moreSetAdapter);
        moreSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommonMoreSetActionModel.DataBean item =
                        (CommonMoreSetActionModel.DataBean) adapter.getData().get(position);
                if (listener != null) {
                    listener.onAction(item.getType());
                }
                dialog.dismiss();
            }
        });

        // offsetY is passed to CommonDialog.setWindowWarp along with the constant 100; how the
        // window is placed depends on that helper.
        CommonDialog.setWindowWarp(dialog, Gravity.TOP, context, 100, offsetY);
        dialog.show();
    }

    /**
     * 显示在锚点 View 下方的操作弹窗：以锚点水平中心、底边下方 gapYDp 处定位。
     *
     * @param activity 宿主 Activity，为 null 或正在结束时不显示
     * @param anchor   锚点 View，为 null 时不显示
     * @param type     菜单数据类型
     * @param gapYDp   弹窗与锚点底边的间距（dp）
     * @param listener item 点击后回调，可为 null
     */
    public static void showUnderAnchor(Activity activity, View anchor, int type, int gapYDp,
                                       OnActionListener listener) {
        // Without a live activity and an anchor, nothing is inflated or shown.
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        DialogAddMenuViewBinding addMenuViewBinding = DialogAddMenuViewBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(addMenuViewBinding.getRoot());

        List<CommonMoreSetActionModel.DataBean> data = AuthsUtils.initCommonMoreSetData(type);
        addMenuViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) addMenuViewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        MoreSetAdapter moreSetAdapter = new MoreSetAdapter(R.layout.item_more_set_view, data);
        addMenuViewBinding.recyclerView.setAdapter(moreSetAdapter);
        moreSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommonMoreSetActionModel.DataBean item =
                        (CommonMoreSetActionModel.DataBean) adapter.getData().get(position);
                if (listener != null) {
                    listener.onAction(item.getType());
                }
                dialog.dismiss();
            }
        });

        // 以锚点水平中心和底边下方 gapYDp 处作为弹窗位置
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // The centre is kept as a float. For example, an anchor at x = 600 that is 81 wide gives
        // 640.5.
        float anchorCenterX = anchorLocation[0] + anchor.getWidth() / 2.0F;
        float density = activity.getResources().getDisplayMetrics().density;
        // Example: an anchor top of 200 px, a height of 48 px and a gap of 8 dp at density 2.5
        // give 200 + 48 + 20 = 268 px.
        int anchorBottomY = Math.round(anchorLocation[1] + anchor.getHeight() + gapYDp * density);

        // CommonDialog positions the window from the anchor's centre x and the computed y below
        // the anchor.
        CommonDialog.setWindowUnderAnchor(dialog, activity, anchorCenterX, anchorBottomY);
        dialog.show();
    }
}
