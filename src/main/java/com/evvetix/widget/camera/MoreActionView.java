/*
 * Drives three lists of camera actions: a horizontal row of play controls, a horizontal quick row,
 * and a four-column grid of more actions that can be expanded, collapsed and reordered by drag.
 * init must run first, because it loads both action lists from AuthsUtils, builds one
 * CameraActionAdapter per RecyclerView and wires the buttons; before it, the notify and setter
 * methods do nothing. A click in any list goes to the single OnActionClickListener. Sort mode is
 * shared state: toggleSort turns on long-press drag in the grid, and finishing a sort saves the
 * grid's type order to SharedPreferences and refreshes the quick row from the first four actions.
 */
package com.evvetix.widget.camera;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.camera.CameraActionAdapter;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CameraFpActionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装摄像头操作菜单的展开/收起/排序逻辑
 */
public class MoreActionView {

    private final Context mContext;
    private final LinearLayout moreActionView;
    private final RelativeLayout moreActionBtn;
    private final RelativeLayout moreActionBtnDown;
    private final TextView actionSortBtn;
    private final TextView moreActionNotice;
    private final RecyclerView moreActionRecyclerView;//更多操作选项
    private final RecyclerView actionRecyclerView;//快捷操作选项
    private final RecyclerView playRecyclerView;//播放选项

    private CameraActionAdapter cameraActionPlayAdapter;//播放选项列表适配器
    private CameraActionAdapter moreCameraActionAdapter;//更多操作列表适配器
    private CameraActionAdapter cameraActionAdapter;//快捷操作列表适配器

    /**
     * Both lists are replaced wholesale in init by the AuthsUtils results, so these empty lists
     * are only what the getters return before init.
     */
    private List<CameraFpActionModel> cameraActionPlayModelList = new ArrayList<>();
    private List<CameraFpActionModel> cameraActionModelList = new ArrayList<>();
    // 快捷操作列表，最多取操作列表的前 4 项
    private List<CameraFpActionModel> subList = new ArrayList<>();

    /**
     * True only between starting and finishing a sort in toggleSort, and expand and collapse reset
     * it; it gates both long-press drag and onMove.
     */
    private boolean isSortAction = false;

    private OnActionClickListener actionClickListener;

    /**
     * Receives every click from all three lists, together with the clicked item view.
     */
    public interface OnActionClickListener {
        void onActionClick(CameraFpActionModel model, View view);
    }

    public MoreActionView(Activity activity,
                          LinearLayout moreActionView, RelativeLayout moreActionBtn,
                          RelativeLayout moreActionBtnDown, TextView actionSortBtn,
                          TextView moreActionNotice, RecyclerView moreActionRecyclerView,
                          RecyclerView actionRecyclerView, RecyclerView playRecyclerView) {
        this.mContext = activity;
        this.moreActionView = moreActionView;
        this.moreActionBtn = moreActionBtn;
        this.moreActionBtnDown = moreActionBtnDown;
        this.actionSortBtn = actionSortBtn;
        this.moreActionNotice = moreActionNotice;
        this.moreActionRecyclerView = moreActionRecyclerView;
        this.actionRecyclerView = actionRecyclerView;
        this.playRecyclerView = playRecyclerView;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    /**
     * Call once before the view is used; dept_space_id is passed on only to
     * AuthsUtils.initCameraAction.
     */
    public void init(int dept_space_id) {
        // 播放控制按钮
        cameraActionPlayModelList = AuthsUtils.initCameraPlayAction();
        // 初始相机操作列表
        cameraActionModelList = AuthsUtils.initCameraAction(dept_space_id);
        // The cast below assumes the RecyclerView still has its default item animator; turning off
        // change animations keeps the notifyDataSetChanged call after each click from cross-fading
        // the items.
        playRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) playRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraActionPlayAdapter = new CameraActionAdapter(R.layout.camera_play_action_item, cameraActionPlayModelList);
        // The adapter's span count is set apart from the layout manager: the play row uses a
        // linear manager, the adapter is told 6, and setPlayActionSpanCount can change it later.
        cameraActionPlayAdapter.setSpanCount(6);
        cameraActionPlayAdapter.setShowModelName(false);
        playRecyclerView.setAdapter(cameraActionPlayAdapter);

        // 更多操作菜单
        moreActionRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The grid adapter is built from cameraActionModelList, and its data is what toggleSort
        // later reads back as the order to save.
        moreCameraActionAdapter = new CameraActionAdapter(R.layout.camera_more_action_item, cameraActionModelList);
        moreCameraActionAdapter.setSpanCount(4);
        moreActionRecyclerView.setAdapter(moreCameraActionAdapter);

        // 快捷操作选项
        actionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) actionRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A copy of the first four entries of cameraActionModelList, refreshed when a sort is
        // finished.
        subList = new ArrayList<>(cameraActionModelList.subList(0, Math.min(4, cameraActionModelList.size())));
        cameraActionAdapter = new CameraActionAdapter(R.layout.camera_fp_action_item, subList);
        cameraActionAdapter.setSpanCount(4);
        actionRecyclerView.setAdapter(cameraActionAdapter);

        // 各 RecyclerView 的点击分发
        cameraActionPlayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each listener looks up the item in the adapter's current data at the clicked
            // position, then redraws that whole adapter after the listener returns, so any state
            // the listener changed on the model is shown.
            notifyActionClick((CameraFpActionModel) adapter.getData().get(position), view);
            cameraActionPlayAdapter.notifyDataSetChanged();
        });
        moreCameraActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            notifyActionClick((CameraFpActionModel) adapter.getData().get(position), view);
            moreCameraActionAdapter.notifyDataSetChanged();
        });
        cameraActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            notifyActionClick((CameraFpActionModel) adapter.getData().get(position), view);
            cameraActionAdapter.notifyDataSetChanged();
        });

        setupDragSort();

        // The down button collapses the grid and the sort button toggles sort mode.
        moreActionBtn.setOnClickListener(v -> expand());
        moreActionBtnDown.setOnClickListener(v -> collapse());
        actionSortBtn.setOnClickListener(v -> toggleSort());
    }

    private void notifyActionClick(CameraFpActionModel model, View clickView) {
        if (actionClickListener != null) {
            actionClickListener.onActionClick(model, clickView);
        }
    }

    /**
     * Opening the grid also leaves sort mode; a sort in progress is dropped without saving, since
     * only the finish branch of toggleSort writes the order.
     */
    public void expand() {
        moreActionView.setVisibility(View.VISIBLE);
        moreActionBtn.setVisibility(View.GONE);
        moreActionBtnDown.setVisibility(View.VISIBLE);
        actionSortBtn.setText(mContext.getString(R.string.common_text_8));
        isSortAction = false;
        moreActionNotice.setVisibility(View.GONE);
    }

    /**
     * Same reset as expand, so an unfinished sort is abandoned: nothing is saved and the quick row
     * is not refreshed.
     */
    public void collapse() {
        moreActionView.setVisibility(View.GONE);
        moreActionBtn.setVisibility(View.VISIBLE);
        isSortAction = false;
        actionSortBtn.setText(mContext.getString(R.string.common_text_8));
        moreActionNotice.setVisibility(View.GONE);
    }

    /**
     * Read from the grid container's visibility rather than from a flag.
     */
    public boolean isExpanded() {
        return moreActionView.getVisibility() == View.VISIBLE;
    }

    private void toggleSort() {
        // The mode comes from the button's text: while it shows common_text_8 a click starts
        // sorting, otherwise it finishes. expand and collapse reset the text along with
        // isSortAction, which keeps the two in step.
        if (actionSortBtn.getText().toString().equals(mContext.getString(R.string.common_text_8))) {
            isSortAction = true;
            actionSortBtn.setText(mContext.getString(R.string.common_finish));
            moreActionBtnDown.setVisibility(View.GONE);
            moreActionNotice.setVisibility(View.VISIBLE);
        } else {
            // Finishing a sort brings back the collapse button, hides the notice and stores the
            // order.
            isSortAction = false;
            actionSortBtn.setText(mContext.getString(R.string.common_text_8));
            moreActionBtnDown.setVisibility(View.VISIBLE);
            moreActionNotice.setVisibility(View.GONE);
            List<CameraFpActionModel> data = moreCameraActionAdapter.getData();
            List<String> sortList = new ArrayList<>();
            for (CameraFpActionModel model : data) {
                sortList.add(model.getType());
            }
            // Example: grid items with types a, b and c are stored as "a,b,c" under
            // StaticDataUtils.cameraActionSort; an empty grid stores an empty string.
            String sort = TextUtils.join(",", sortList);
            SharedPreferencesUtils.setStringValue(StaticDataUtils.cameraActionSort, sort);
            // subList is cleared and refilled in place rather than replaced, because
            // cameraActionAdapter was built with this same instance in init; it takes the first
            // four entries of cameraActionModelList, or fewer if the list is shorter.
            subList.clear();
            subList.addAll(cameraActionModelList.subList(0, Math.min(4, cameraActionModelList.size())));
            // The quick row is redrawn to show the new leading items.
            cameraActionAdapter.notifyDataSetChanged();
        }
    }

    private void setupDragSort() {
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Items can be dragged in all four directions, as a grid needs; the swipe flags
                // are 0, so nothing can be swiped away.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Positions come from the adapter; the move is applied only in sort mode, yet true
                // is returned in every case.
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                if (isSortAction) {
                    moreCameraActionAdapter.onItemMove(fromPos, toPos);
                }
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag starts only while sorting, so outside sort mode a long press
                // does not pick up an item.
                return isSortAction;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // 不考虑侧滑
            }
        }).attachToRecyclerView(moreActionRecyclerView);
    }

    /**
     * 刷新所有摄像头操作 Adapter
     */
    public void notifyAllAdapters() {
        // The null checks let the refresh methods be called before init without failing.
        if (cameraActionPlayAdapter != null) cameraActionPlayAdapter.notifyDataSetChanged();
        if (moreCameraActionAdapter != null) moreCameraActionAdapter.notifyDataSetChanged();
        if (cameraActionAdapter != null) cameraActionAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新播放操作 Adapter
     */
    public void notifyPlayAdapter() {
        if (cameraActionPlayAdapter != null) cameraActionPlayAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新相机操作 Adapter
     */
    public void notifyActionAdapters() {
        if (moreCameraActionAdapter != null) moreCameraActionAdapter.notifyDataSetChanged();
        if (cameraActionAdapter != null) cameraActionAdapter.notifyDataSetChanged();
    }

    /**
     * 获取控制列表
     *
     * @return 播放控制列表
     */
    public List<CameraFpActionModel> getPlayActionList() {
        // Returns the same list instance that init passed to the play adapter, not a copy.
        return cameraActionPlayModelList;
    }

    public void setPlayActionSpanCount(int spanCount) {
        // Ignored before init, or when spanCount is zero or negative.
        if (cameraActionPlayAdapter != null && spanCount > 0) {
            cameraActionPlayAdapter.setSpanCount(spanCount);
        }
    }

    /**
     * 获取相机操作列表
     *
     * @return 相机操作
     */
    public List<CameraFpActionModel> getActionList() {
        // The same instance that init handed to the grid adapter, not a copy.
        return cameraActionModelList;
    }

    /**
     * 获取快捷操作列表
     *
     * @return 快捷操作列表
     */
    public List<CameraFpActionModel> getSubList() {
        // The quick-row list, whose contents change in place when a sort finishes.
        return subList;
    }

    public boolean isSortMode() {
        return isSortAction;
    }

    public void setPlayType(int cameraPlayType) {
        // Passed on to the play adapter only; it does nothing before init.
        if (cameraActionPlayAdapter != null) {
            cameraActionPlayAdapter.setCameraPlayType(cameraPlayType);
        }
    }

    public void release() {
        // Only the click listener is dropped; views, adapters and lists stay referenced.
        actionClickListener = null;
    }
}
