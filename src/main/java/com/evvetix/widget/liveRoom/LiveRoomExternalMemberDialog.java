/*
 * Provides two dialogs: a bottom-sheet picker for external members, paged and searchable from the
 * server, and a centered dialog for entering a new password for one account. The picker keeps the
 * caller's list as finalDataList and, on every loaded page, marks any member whose id appears in
 * it as selected. Its page number and keyword sit in one-element arrays shared by the search,
 * clear, refresh and load-more handlers, which all go through one loadData runnable. Toggles and
 * loads recount the ticked rows, and submit hands the ticked rows to a listener. The password
 * dialog fills its field from a default or a generated string and returns the trimmed, non-empty
 * text.
 */
package com.evvetix.widget.liveRoom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.liveRoomManage.LiveExternalMemberAddActivity;
import com.evvetix.activity.liveRoomManage.LiveExternalMemberListDialogAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.DialogExternalChangePwdViewBinding;
import com.evvetix.databinding.DialogExternalMemberSelectViewBinding;
import com.evvetix.model.LiveConfigModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomExternalMemberDialog {

    /**
     * Does nothing when mContext is null. A null dataList becomes an empty list, so no member is
     * pre-selected.
     */
    public static void showExternalMemberSelectDialog(final Context mContext, List<LiveExternalMemberModel.DataDTO.ListDTO> dataList,OnShowExternalMemberSelectDialogListener listener){

        if (mContext != null) {
            if(dataList == null){
                dataList = new ArrayList<>();
            }
            List<LiveExternalMemberModel.DataDTO.ListDTO> finalDataList = dataList;
            // Serializes the whole incoming list with Gson and writes it at error level under a
            // fixed tag each time the picker opens.
            Log.e("客户列表",new Gson().toJson(finalDataList));
            Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
            DialogExternalMemberSelectViewBinding bind = DialogExternalMemberSelectViewBinding.inflate(LayoutInflater.from(mContext));
            dialog.setContentView(bind.getRoot());

            // The adapter works on a copy of the list, while the member objects are still shared
            // with the caller.
            LiveExternalMemberListDialogAdapter adapter = new LiveExternalMemberListDialogAdapter(R.layout.item_member_item_view,new ArrayList<>(finalDataList));
            // The cast below relies on the default DefaultItemAnimator, which is a
            // SimpleItemAnimator. With change animations off, a toggle's notifyItemChanged redraws
            // the row without a cross-fade.
            bind.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ((SimpleItemAnimator)bind.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            bind.commonSmartRefreshView.recyclerView.setAdapter(adapter);

            bind.addGroup.setOnClickListener(v -> {
                // Opens the add-member screen with "categ" set to "add". Nothing here reloads when
                // it returns, so a new member shows only after a refresh or search.
                Intent intent = new Intent(mContext, LiveExternalMemberAddActivity.class);
                intent.putExtra("categ", "add");
                mContext.startActivity(intent);
            });


            bind.closeBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // 设置item点击事件
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Flips the tapped member, redraws just that row and recounts the whole list.
                LiveExternalMemberModel.DataDTO.ListDTO item = adapter.getItem(position);
                if (item != null) {
                    item.setSelect(!item.isSelect());
                    adapter.notifyItemChanged(position);
                    updateSubmitBtnText(bind.selectNum, adapter.getData());
                }
            });

            // 分页相关变量
            final int[] pageNo = {1};
            // One-element arrays let the handlers below update the page and keyword from inside
            // lambdas.
            final String[] keyword = {""};
            // 数据加载方法
            final Runnable loadData = () -> {
                // Fetches page pageNo[0] of 10 members for the keyword. The helper below gets the
                // same size of 10, so keep the two in step.
                LiveRoomManageService.liveExternalMemberList(keyword[0], pageNo[0], 10, new LiveRoomManageService.liveExternalMemberListCallback() {
                    @Override
                    public void onSuccess(LiveExternalMemberModel model) {
                        if (model != null) {
                            try {
                                // With the literal first, a null code goes to the error branch
                                // rather than throwing.
                                if ("200".equals(model.getCode())) {
                                    List<LiveExternalMemberModel.DataDTO.ListDTO> list = null;
                                    if (model.getData() != null) {
                                        list = model.getData().getList();
                                    }
                                    // A missing data object or list is treated as an empty page,
                                    // so the paging helper still settles the loading state.
                                    if (list == null) {
                                        list = new java.util.ArrayList<>();
                                    }
                                    // 设置已选中的客户的选中状态
                                    for (LiveExternalMemberModel.DataDTO.ListDTO guestItem : list) {
                                        // A match by id always sets the member to selected, even
                                        // when the caller's entry has isSelect false; the first
                                        // match ends the inner scan. Members not in the caller's
                                        // list keep the state the server sent.
                                        for (LiveExternalMemberModel.DataDTO.ListDTO guestSelectedItem : finalDataList) {
                                            // 通过ID匹配相同的客户
                                            if (guestSelectedItem.getId() == guestItem.getId()) {
                                                // 只有在已选中的客户中，设置guestItem的选中状态为true
                                                guestItem.setSelect(true);
                                                break;
                                            }
                                        }
                                    }
                                    // Hands the page, page number and size to the shared helper,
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
                                    // Recounts after merging because matched members arrive
                                    // already selected.
                                    updateSubmitBtnText(bind.selectNum, adapter.getData());
                                } else {
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    // Undoes load-more's increment so the failed page is requested
                                    // again next time. For example, if page 3 fails, pageNo drops
                                    // to 2 and the next pull asks for 3; page 1 stays at 1.
                                    if (pageNo[0] > 1) {
                                        pageNo[0]--;
                                    }
                                    // Stops both indicators because this branch does not know
                                    // which action started the load.
                                    bind.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                                    bind.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                                }
                            } catch (Exception e) {
                                // Exceptions during handling are only printed, and a null model is
                                // skipped silently.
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
            SearchUtils.setupSearchEditText(bind.searchEt, bind.ivDelKeyword, null,mContext, mContext.getString(R.string.live_search_name_input_2), null, keywordNew -> {
                // A changed keyword restarts paging from page 1.
                keyword[0] = keywordNew;
                pageNo[0] = 1;
                loadData.run();
            });
            // 清空搜索
            bind.ivDelKeyword.setOnClickListener(v -> {
                // Empties the field, hides the clear button and reloads the first unfiltered page.
                bind.searchEt.setText("");
                bind.ivDelKeyword.setVisibility(View.GONE);
                keyword[0] = "";
                pageNo[0] = 1;
                loadData.run();
            });
            // 刷新与加载
            bind.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                // Refresh always resets to the first page.
                pageNo[0] = 1;
                loadData.run();
            });
            bind.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // The page is advanced before the request, and both failure paths roll it back.
                pageNo[0]++;
                loadData.run();
            });
            // 首次加载
            loadData.run();

            // 提交按钮逻辑
            bind.submitBtn.setOnClickListener(v -> {
                // Only rows in the adapter's current data are checked, so the result holds ticked
                // members among the loaded rows and may be empty.
                List<LiveExternalMemberModel.DataDTO.ListDTO> selListData = new ArrayList<>();
                for (LiveExternalMemberModel.DataDTO.ListDTO guestItem : adapter.getData()) {
                    if (guestItem.isSelect()) {
                        selListData.add(guestItem);
                    }
                }
                if (listener != null) {
                    listener.onSubmit(selListData);
                }
                // The dialog closes after notifying, with or without a listener.
                dialog.dismiss();
            });

            CommonDialog.setWindow(dialog, Gravity.BOTTOM);
            dialog.show();
        }
    }
    // 显示已选数量
    private static void updateSubmitBtnText(TextView selectTextView, List<LiveExternalMemberModel.DataDTO.ListDTO> groupList) {
        // Counts rows with isSelect true and writes the number as text; for example, two ticked
        // rows give "2". A null view or list leaves the text untouched.
        if (selectTextView != null && groupList != null) {
            int count = 0;
            for (LiveExternalMemberModel.DataDTO.ListDTO group : groupList) {
                if (group.isSelect()) {
                    count++;
                }
            }
            selectTextView.setText(count + "");
        }
    }

    // 接口回调事件
    public interface OnShowExternalMemberSelectDialogListener {
        /**
         * Receives the members ticked at submit; the list is never null but may be empty.
         */
        void onSubmit(List<LiveExternalMemberModel.DataDTO.ListDTO> list);
    }
    
    /**
     * Requires a non-null mContext, since there is no guard here, and dataDTO is read only when
     * the reset button is tapped. The name and account are shown as given.
     */
    public static void showChangePwdDialog(Context mContext,String name,String account, LiveConfigModel.DataDTO.InfoDTO dataDTO, OnShowChangePwdDialogListener listener) {

        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogExternalChangePwdViewBinding bind = DialogExternalChangePwdViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(bind.getRoot());
        bind.name.setText(name);
        bind.account.setText(account);
        bind.resetPwd.setOnClickListener(v -> {
            // Puts the configured default password in the field, where the user can still edit it
            // before submitting.
            bind.inputPwd.setText(dataDTO.getDefault_pwd());
        });
        bind.randomPwd.setOnClickListener(v -> {
            // Fills the field with the result of Utils.generateRandomStr(8, 0), which stays
            // editable.
            bind.inputPwd.setText(Utils.generateRandomStr(8,0));
        });
        bind.cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        bind.submit.setOnClickListener(v -> {
            // Surrounding whitespace is trimmed, so an input of only spaces counts as empty.
            String pwd = bind.inputPwd.getText().toString().trim();
            // On empty input a toast is shown and the dialog stays open.
            if(pwd.equals("")){
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.mine_password_input), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (listener != null) {
                // Passes the trimmed text, and the dialog closes afterwards whether or not a
                // listener is set.
                listener.onSubmit(pwd);
            }
            dialog.dismiss();
        });
        // This dialog is centered, unlike the bottom-anchored picker.
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    // 接口回调事件
    public interface OnShowChangePwdDialogListener {
        /**
         * Receives a trimmed password that is never empty.
         */
        void onSubmit(String pwd);
    }
}
