/*
 * Shows a bottom-sheet dialog where the user picks groups from a paged, searchable server list and
 * gets the ticked ones back through a listener. The caller's list seeds the adapter and is kept as
 * finalDataList. Every loaded page is matched against it by id, so known groups keep the caller's
 * selection state. The page number and keyword live in one-element arrays shared by the search,
 * clear, refresh and load-more handlers, and all of them go through one loadData runnable. Each
 * toggle or load recounts the ticked rows into the counter, and submit returns the ticked rows
 * held by the adapter.
 */
package com.evvetix.widget.liveRoom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.liveRoomManage.LiveExternalMemberGroupAddActivity;
import com.evvetix.activity.liveRoomManage.LiveExternalMemberGroupListDialogAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogExternalGroupSelectViewBinding;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomExternalGroupDialog {

    /**
     * Does nothing when mContext is null. A null dataList is treated as empty, so no group starts
     * selected.
     */
    public static void showSelectDialog(final Context mContext, List<LiveExternalMemberGroupModel.DataDTO.ListDTO> dataList,OnShowSelectDialogListener listener){

        if (mContext != null) {
            if(dataList == null){
                dataList = new ArrayList<>();
            }
            // A separate final alias is needed because dataList is reassigned above, and lambdas
            // may only capture effectively final locals.
            List<LiveExternalMemberGroupModel.DataDTO.ListDTO> finalDataList = dataList;
            Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
            DialogExternalGroupSelectViewBinding bind = DialogExternalGroupSelectViewBinding.inflate(LayoutInflater.from(mContext));
            dialog.setContentView(bind.getRoot());

            // The adapter gets a copy of the list, so adding to or removing from its data leaves
            // the caller's list untouched. The group objects themselves are still shared with the
            // caller.
            LiveExternalMemberGroupListDialogAdapter adapter = new LiveExternalMemberGroupListDialogAdapter(R.layout.item_group_item_view,new ArrayList<>(finalDataList));
            // The cast below relies on the default DefaultItemAnimator, which is a
            // SimpleItemAnimator. With change animations off, a toggle's notifyItemChanged redraws
            // the row without a cross-fade.
            bind.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ((SimpleItemAnimator)bind.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            bind.commonSmartRefreshView.recyclerView.setAdapter(adapter);

            bind.addGroup.setOnClickListener(v -> {
                // Opens the add-group screen with "categ" set to "add". This dialog does not
                // reload when that screen returns, so a new group appears only after a refresh or
                // search.
                Intent intent = new Intent(mContext, LiveExternalMemberGroupAddActivity.class);
                intent.putExtra("categ", "add");
                mContext.startActivity(intent);
            });


            bind.closeBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // 设置item点击事件
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Flips the tapped group in place, redraws only that row, then recounts every row
                // for the counter.
                LiveExternalMemberGroupModel.DataDTO.ListDTO item = adapter.getItem(position);
                if (item != null) {
                    item.setSelect(!item.isSelect());
                    adapter.notifyItemChanged(position);
                    updateSubmitBtnText(bind.selectNum, adapter.getData());
                }
            });

            // 分页相关变量
            final int[] pageNo = {1};
            // The page number and keyword are one-element arrays so the lambdas below can change
            // them while capturing only final locals.
            final String[] keyword = {""};
            // 数据加载方法
            final Runnable loadData = () -> {
                // Requests page pageNo[0] with size 10 for the current keyword. The same 10 is
                // handed to ListUtils.handlePagedDataLoad, so change both together.
                LiveRoomManageService.liveExternalMemberGroupList(keyword[0], pageNo[0], 10, new LiveRoomManageService.liveExternalMemberGroupListCallback() {
                    @Override
                    public void onSuccess(LiveExternalMemberGroupModel model) {
                        if (model != null) {
                            try {
                                // The code is compared as a string with the literal first, so a
                                // null code falls to the error branch instead of throwing.
                                if ("200".equals(model.getCode())) {
                                    List<LiveExternalMemberGroupModel.DataDTO.ListDTO> list = null;
                                    if (model.getData() != null) {
                                        list = model.getData().getList();
                                    }
                                    // A missing data object or list becomes an empty page, so the
                                    // paging helper still runs and can settle the loading state.
                                    if (list == null) {
                                        list = new java.util.ArrayList<>();
                                    }
                                    // 设置已选中的分组的选中状态
                                    for (LiveExternalMemberGroupModel.DataDTO.ListDTO guestItem : list) {
                                        // For each fetched group, the first caller entry with the
                                        // same id wins, and its isSelect is copied whether true or
                                        // false. Fetched groups absent from the caller's list keep
                                        // the state the server sent.
                                        for (LiveExternalMemberGroupModel.DataDTO.ListDTO guestSelectedItem : finalDataList) {
                                            // 通过ID匹配相同的分组
                                            if (guestSelectedItem.getId() == guestItem.getId()) {
                                                // 沿用传入分组的选中状态
                                                guestItem.setSelect(guestSelectedItem.isSelect());
                                                break;
                                            }
                                        }
                                    }
                                    // Passes the page, page number and size to the shared helper,
                                    // which merges the rows into the adapter data and updates the
                                    // refresh layout, empty view and list.
                                    ListUtils.handlePagedDataLoad(
                                            pageNo[0],
                                            10,
                                            list,
                                            adapter.getData(),
                                            adapter,
                                            bind.commonSmartRefreshView.smartRefreshLayout,
                                            bind.commonSmartRefreshView.noDataView,
                                            bind.commonSmartRefreshView.recyclerView
                                    );
                                    // Recounts after the merge because fetched rows may arrive
                                    // already selected.
                                    updateSubmitBtnText(bind.selectNum, adapter.getData());
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    // Undoes the increment made by load-more so the next pull asks
                                    // for the same page again. For example, if page 2 fails,
                                    // pageNo returns to 1 and the next pull requests 2 again; page
                                    // 1 is never lowered.
                                    if (pageNo[0] > 1) {
                                        pageNo[0]--;
                                    }
                                    // Both indicators are stopped because this branch cannot tell
                                    // whether a refresh or a load-more started the request.
                                    bind.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                                    bind.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                                }
                            } catch (Exception e) {
                                // Any exception while handling the response is only printed, and a
                                // null model is ignored entirely.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                        if (pageNo[0] > 1) {
                            pageNo[0]--;
                        }
                        bind.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        bind.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                    }
                });
            };
            // 搜索监听
            SearchUtils.setupSearchEditText(bind.searchEt, bind.ivDelKeyword, null,mContext, mContext.getString(R.string.live_search_name_input_3), null, keywordNew -> {
                // A new keyword starts a fresh result set, so paging restarts at page 1.
                keyword[0] = keywordNew;
                pageNo[0] = 1;
                loadData.run();
            });
            // 清空搜索
            bind.ivDelKeyword.setOnClickListener(v -> {
                // Empties the search text, hides this clear button and reloads page 1 with no
                // keyword.
                bind.searchEt.setText("");
                bind.ivDelKeyword.setVisibility(View.GONE);
                keyword[0] = "";
                pageNo[0] = 1;
                loadData.run();
            });
            // 刷新与加载
            bind.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                // Pull-to-refresh always reloads from the first page.
                pageNo[0] = 1;
                loadData.run();
            });
            bind.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // The page is advanced before the request, and both failure paths undo it.
                pageNo[0]++;
                loadData.run();
            });
            // 首次加载
            loadData.run();

            // 提交按钮逻辑
            bind.submitBtn.setOnClickListener(v -> {
                // Gathers ticked rows from the adapter's current data only, so only groups among
                // the loaded rows can be returned. An empty list is sent when nothing is ticked.
                List<LiveExternalMemberGroupModel.DataDTO.ListDTO> selListData = new ArrayList<>();
                for (LiveExternalMemberGroupModel.DataDTO.ListDTO guestItem : adapter.getData()) {
                    if (guestItem.isSelect()) {
                        selListData.add(guestItem);
                    }
                }
                if (listener != null) {
                    listener.onSubmit(selListData);
                }
                // The dialog closes after the callback, whether or not a listener was given.
                dialog.dismiss();
            });

            // Anchors the dialog window to the bottom of the screen before it is shown.
            CommonDialog.setWindow(dialog, Gravity.BOTTOM);
            dialog.show();
        }
    }
    // 显示已选数量
    private static void updateSubmitBtnText(TextView selectTextView, List<LiveExternalMemberGroupModel.DataDTO.ListDTO> groupList) {
        // Counts ticked entries and shows the number as plain text; for example, three selected
        // rows show "3". A null view or list leaves the text unchanged.
        if (selectTextView != null && groupList != null) {
            int count = 0;
            for (LiveExternalMemberGroupModel.DataDTO.ListDTO group : groupList) {
                if (group.isSelect()) {
                    count++;
                }
            }
            selectTextView.setText(count + "");
        }
    }

    // 接口回调事件
    public interface OnShowSelectDialogListener {
        /**
         * Receives the groups ticked at submit time; the list may be empty but is never null.
         */
        void onSubmit(List<LiveExternalMemberGroupModel.DataDTO.ListDTO> list);
    }
}
