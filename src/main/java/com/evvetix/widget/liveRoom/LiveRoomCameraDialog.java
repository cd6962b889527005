/*
 * Shows a bottom dialog listing live rooms as a paged, searchable, tag-filtered list in which the
 * user ticks items and submits the ticked ones to an OnSelectDialogListener. showSelectDialog
 * builds the instance, and showDialogInternal wires one Runnable that fetches a page from
 * LiveRoomManageService using the shared page and keyword holders plus the tagList field. Search,
 * clear, refresh, load-more and tag reload each reset or advance those holders and then rerun it.
 * Tags are chosen in a separate activity, so the host activity must forward its result to
 * handleActivityResult, which replaces tagList and reloads from page 1. Closing, submitting or
 * dismissing runs cleanup, which nulls the context, binding and callbacks.
 */
package com.evvetix.widget.liveRoom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.liveRoomManage.LiveRoomListAdapter;
import com.evvetix.activity.tag.SelectTagActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogLiveRoomSelectViewBinding;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播选择摄像头弹窗
 */
public class LiveRoomCameraDialog {
    /**
     * Not cleared by cleanup, so dismiss can still cancel the dialog after the other references
     * are gone.
     */
    private Dialog centerDialog;
    /**
     * Set in showDialogInternal and nulled by cleanup; the failure callback, the reload callback
     * and updateSubmitBtnText check for null before touching views.
     */
    private DialogLiveRoomSelectViewBinding currentBinding;
    private Context mContext;
    /**
     * Only set when the context passed in is an Activity; without it openTagSelectActivity does
     * nothing.
     */
    private Activity mActivity;
    private OnSelectDialogListener currentListener;
    /**
     * Created by initTagSelectCallback; once cleanup nulls it, handleActivityResult returns false.
     */
    private OnTagSelectCallback tagSelectCallback;
    private ReloadDataCallback reloadDataCallback;
    /**
     * Serialised to JSON for every list request; tag selection replaces this list rather than
     * changing it.
     */
    private List<Integer> tagList = new ArrayList<>();

    /**
     * 展示弹窗（静态入口）
     * @param context 上下文
     * @param initialList 初始选中摄像头列表
     * @param initialTagList 初始选中标签列表
     * @param listener 选择结果回调
     * @return 弹窗对象，用于后续释放资源
     */
    public static LiveRoomCameraDialog showSelectDialog(Context context, List<LiveRoomListModel.DataDTO.ListDTO> initialList, List<Integer> initialTagList, OnSelectDialogListener listener) {
        LiveRoomCameraDialog dialog = new LiveRoomCameraDialog();
        dialog.mContext = context;
        if (context instanceof Activity) {
            dialog.mActivity = (Activity) context;
        }
        // Copies the caller's tags so later changes to that list do not alter the filter; null
        // becomes an empty filter.
        dialog.tagList = initialTagList != null ? new ArrayList<>(initialTagList) : new ArrayList<>();
        dialog.currentListener = listener;
        dialog.showDialogInternal(initialList);
        return dialog;
    }

    /**
     * 内部实现：弹窗核心逻辑
     */
    private void showDialogInternal(List<LiveRoomListModel.DataDTO.ListDTO> initialList) {
        // Nothing is shown when there is no context.
        if (mContext == null) return;

        // Copy of the initial selection, so the caller's list is not changed by the merging done
        // after each load; null becomes empty.
        List<LiveRoomListModel.DataDTO.ListDTO> selectedList = initialList != null ? new ArrayList<>(initialList) : new ArrayList<>();
        centerDialog = new Dialog(mContext, R.style.BottomDialog);
        currentBinding = DialogLiveRoomSelectViewBinding.inflate(LayoutInflater.from(mContext));
        centerDialog.setContentView(currentBinding.getRoot());

        // The tag callback reads reloadDataCallback only when it fires, so it can be created
        // before that field is assigned further down.
        initTagSelectCallback();

        // Starts empty; every page is added to or replaces its data through
        // ListUtils.handlePagedDataLoad.
        final LiveRoomListAdapter adapter = new LiveRoomListAdapter(R.layout.item_live_room_view, new ArrayList<>());
        adapter.setType(0);
        adapter.setViewType(1);
        currentBinding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) currentBinding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        currentBinding.commonSmartRefreshView.recyclerView.setAdapter(adapter);

        currentBinding.tagSx.setOnClickListener(v -> openTagSelectActivity());
        currentBinding.closeBtn.setOnClickListener(v -> {
            cleanup();
            if (centerDialog != null && centerDialog.isShowing()) centerDialog.cancel();
        });

        // Flips the flag on the adapter's own item object and then recounts all loaded items for
        // the counter.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LiveRoomListModel.DataDTO.ListDTO item = adapter.getItem(position);
            if (item == null) return;
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
            updateSubmitBtnText(adapter.getData());
        });

        // 分页列表数据加载
        final int[] page = {1};
        // One-element arrays hold the page number and keyword, because the lambdas and anonymous
        // classes below can capture only effectively final locals but must change these values.
        final String[] searchKey = {""};
        // Holder that lets reloadDataCallback call the runnable.
        final Runnable[] getListRunnable = new Runnable[1];
        // Reference list for restoring selection. Before the first load it holds the initial
        // selection. After each successful load that response's items replace entries with the
        // same id. So a selected state is carried over for every id seen so far.
        final List<LiveRoomListModel.DataDTO.ListDTO> finalInitialList = new ArrayList<>(selectedList);
        // Requests page[0] with 10 items per page for the current keyword and tags; every trigger
        // sets page or keyword before calling it.
        final Runnable runnable = () -> {
            // For example, tags 3 and 7 are sent as [3,7], and an empty filter is sent as [].
            String tagsJson = new Gson().toJson(tagList);
            LiveRoomManageService.liveRoomList(searchKey[0], page[0], 10, tagsJson, new LiveRoomManageService.liveRoomListCallback() {
                @Override
                public void onSuccess(LiveRoomListModel liveRoomListModel) {
                    // A null model returns before any view is changed.
                    if (liveRoomListModel == null) return;

                    try {
                        if (!"200".equals(liveRoomListModel.getCode())) {
                            CustomToast.showCustomToast(mContext, liveRoomListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // Undoes the increment made by load-more, so a failed page 3 sets the
                            // counter back to 2 and the next load-more asks for page 3 again; page
                            // 1 stays at 1.
                            if (page[0] > 1) {
                                page[0]--;
                            }
                            currentBinding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                            currentBinding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                            return;
                        }

                        // A missing data object or list counts as an empty page.
                        List<LiveRoomListModel.DataDTO.ListDTO> lists = liveRoomListModel.getData() != null ? liveRoomListModel.getData().getList() : null;
                        lists = lists == null ? new ArrayList<>() : lists;

                        // 保留已有条目的选中状态
                        for (LiveRoomListModel.DataDTO.ListDTO item : lists) {
                            for (LiveRoomListModel.DataDTO.ListDTO selectedItem : finalInitialList) {
                                // Takes the flag from the first reference entry with the same id,
                                // so items loaded again after a refresh or search show the earlier
                                // choice.
                                if (selectedItem.getId() == item.getId()) {
                                    item.setSelect(selectedItem.isSelect());
                                    break;
                                }
                            }
                        }

                        // Swaps the reference entries for this page's ids for the new objects. For
                        // example, initial id 5 is ticked, page 1 returns id 5 and it is shown
                        // ticked, then the old entry is replaced by the new object. If the user
                        // then unticks it on the adapter item, the next refresh copies false from
                        // that same object.
                        for (LiveRoomListModel.DataDTO.ListDTO item : lists) {
                            // Walks backwards so removing by index does not skip the element that
                            // follows.
                            for (int i = finalInitialList.size() - 1; i >= 0; i--) {
                                if (finalInitialList.get(i).getId() == item.getId()) finalInitialList.remove(i);
                            }
                        }
                        finalInitialList.addAll(lists);

                        // Passes the page number, page size, new items, adapter, refresh layout,
                        // empty view and list to the shared paging helper.
                        ListUtils.handlePagedDataLoad(page[0], 10, lists, adapter.getData(), adapter, currentBinding.commonSmartRefreshView.smartRefreshLayout, currentBinding.commonSmartRefreshView.noDataView, currentBinding.commonSmartRefreshView.recyclerView);

                        // Recounts after the load so restored selections show in the counter.
                        updateSubmitBtnText(adapter.getData());

                    } catch (Exception e) {
                        // Any exception while handling the response is only printed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // Stops once cleanup has run.
                    if (currentBinding == null) return;
                    CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                    if (page[0] > 1) {
                        page[0]--;
                    }
                    currentBinding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    currentBinding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                }
            });
        };
        getListRunnable[0] = runnable;

        // 初始化重新加载数据回调
        reloadDataCallback = new ReloadDataCallback() {
            @Override
            public void onReload() {
                // Runs after a tag change: back to page 1 with the keyword and search box cleared,
                // so the list shows only the new tag filter.
                page[0] = 1;
                searchKey[0] = "";
                if (currentBinding != null) {
                    currentBinding.searchEt.setText("");
                    currentBinding.ivDelKeyword.setVisibility(android.view.View.GONE);
                }
                if (getListRunnable[0] != null) getListRunnable[0].run();
            }
        };

        // 封装搜索框
        if (currentBinding != null) {
            // Every keyword that SearchUtils reports starts a fresh search at page 1.
            SearchUtils.setupSearchEditText(currentBinding.searchEt, currentBinding.ivDelKeyword, null, mContext, mContext.getString(R.string.live_search_name_input), null, keyword -> {
                searchKey[0] = keyword;
                page[0] = 1;
                runnable.run();
            });

            // The clear button empties the box and reloads page 1 with no keyword.
            currentBinding.ivDelKeyword.setOnClickListener(v -> {
                currentBinding.searchEt.setText("");
                currentBinding.ivDelKeyword.setVisibility(android.view.View.GONE);
                searchKey[0] = "";
                page[0] = 1;
                runnable.run();
            });

            currentBinding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                page[0] = 1;
                runnable.run();
            });
            // Advances the page before the request; a failed request undoes the step.
            currentBinding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                page[0] = page[0] + 1;
                runnable.run();
            });
        }
        // First load: page 1, no keyword, initial tags.
        runnable.run();

        // Collects only ticked items that are in the adapter's loaded data; entries of the initial
        // selection that no loaded page returned are not included.
        currentBinding.submitBtn.setOnClickListener(v -> {
            List<LiveRoomListModel.DataDTO.ListDTO> newList = new ArrayList<>();
            for (LiveRoomListModel.DataDTO.ListDTO data: adapter.getData()) {
                if (data.isSelect()) newList.add(data);
            }
            if (currentListener != null) {
                currentListener.onSubmit(newList);
            }
            cleanup();
            // cleanup runs first; cancelling then also fires the dismiss listener, which runs
            // cleanup again and only assigns nulls.
            if (centerDialog != null && centerDialog.isShowing()) centerDialog.cancel();
        });

        // Covers every other way the dialog closes, such as back press, so references are released
        // on each close path.
        centerDialog.setOnDismissListener(dialog -> {
            cleanup();
            centerDialog.cancel();
        });
        CommonDialog.setWindow(centerDialog, Gravity.BOTTOM);
        centerDialog.show();
    }

    /**
     * 初始化标签选择回调
     */
    private void initTagSelectCallback() {
        tagSelectCallback = new OnTagSelectCallback() {
            @Override
            public void onTagSelected(List<Integer> selectedTagList) {
                // Replaces the filter with a copy (null becomes empty) and reloads from page 1.
                tagList = selectedTagList != null ? new ArrayList<>(selectedTagList) : new ArrayList<>();
                if (reloadDataCallback != null) {
                    reloadDataCallback.onReload();
                }
            }
        };
    }

    /**
     * 打开标签选择页面
     */
    private void openTagSelectActivity() {
        if (mActivity == null) return;
        Intent intent = new Intent(mContext, SelectTagActivity.class);
        // Current tags go under "tag_list"; handleActivityResult reads the result from the same
        // key.
        intent.putIntegerArrayListExtra("tag_list", new ArrayList<>(tagList));
        intent.putExtra("toWhere", "selectLiveRoom");
        // Started through the host activity, so the result arrives in that activity's
        // onActivityResult.
        mActivity.startActivityForResult(intent, StaticDataUtils.REQUEST_CODE_TAG_SELECT);
    }

    /**
     * 处理标签选择返回结果（需在Activity中调用）
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only for this request code with RESULT_OK, a "tag_list" extra and a live
        // callback; otherwise the host can handle the result itself.
        if (requestCode == StaticDataUtils.REQUEST_CODE_TAG_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Integer> selectedTagList = data.getIntegerArrayListExtra("tag_list");
            if (tagSelectCallback != null && selectedTagList != null) {
                tagSelectCallback.onTagSelected(selectedTagList);
                return true;
            }
        }
        return false;
    }

    /**
     * 更新已选数量
     */
    private void updateSubmitBtnText(List<LiveRoomListModel.DataDTO.ListDTO> data) {
        // Skipped after cleanup or when there is no counter view.
        if (currentBinding == null || currentBinding.selectNum == null || data == null) return;
        int selectedNum = 0;
        for (LiveRoomListModel.DataDTO.ListDTO item : data) {
            if (item.isSelect()) selectedNum++;
        }
        // For example, 3 ticked out of 10 loaded shows "3".
        currentBinding.selectNum.setText(String.valueOf(selectedNum));
    }

    /**
     * 清理资源
     */
    private void cleanup() {
        // Leaves centerDialog set, so a later cancel still works.
        tagSelectCallback = null;
        reloadDataCallback = null;
        currentBinding = null;
        mContext = null;
        mActivity = null;
        currentListener = null;
    }

    /**
     * 外部手动释放资源
     */
    public void dismiss() {
        // Cancelling fires the dismiss listener, which already calls cleanup; the call here also
        // covers a dialog that is not showing.
        if (centerDialog != null && centerDialog.isShowing()) centerDialog.cancel();
        cleanup();
    }

    /**
     * 弹窗选择结果回调接口
     */
    public interface OnSelectDialogListener {
        /**
         * Receives the ticked items taken from the loaded list.
         */
        void onSubmit(List<LiveRoomListModel.DataDTO.ListDTO> selectedList);
    }

    /**
     * 标签选择回调接口
     */
    public interface OnTagSelectCallback {
        void onTagSelected(List<Integer> tagList);
    }

    /**
     * 重新加载数据回调接口
     */
    private interface ReloadDataCallback {
        void onReload();
    }
}
