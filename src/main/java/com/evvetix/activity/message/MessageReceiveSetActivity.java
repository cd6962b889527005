/*
 * Lets the user choose which message types to receive and sends that choice to the server. The
 * MESSAGE_TYPE extra picks the title, which of two layouts is visible, and which MessageService
 * list and save calls are used; only types 2 and 3 reach the server. Each row's is_set flag in the
 * shared list is the single record of selection. Row taps, select-all and the selected-items
 * dialog all change it and then call updateListView to redraw the count and the select-all icon.
 * The list is fetched on every resume and on pull-to-refresh, and submit sends the flagged ids and
 * closes the page once the server answers 200.
 */
package com.evvetix.activity.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageReceiveSetBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.service.MessageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 消息接收设置页面
 */
public class MessageReceiveSetActivity extends BaseNewActivity<ActivityMessageReceiveSetBinding>  {
    /**
     * Held as a field so the anonymous callbacks and lambdas below can pass the activity as a
     * Context.
     */
    private Context mContext = this;
    /**
     * selectDialog is built on first use and then reused; dialog is the loading indicator shown
     * while a save request runs.
     */
    private Dialog selectDialog, dialog;
    /**
     * Backing rows for both adapters; a row's is_set of 1 means selected, and any other value
     * means not selected.
     */
    private List<MsgTypeListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private MessageReceiveSetListAdapter mAdapter;
    private MessageReceiveSetedListAdapter selectedListAdapter;
    /**
     * Tracks whether every row is selected; updateListView recomputes it, so toggling the last row
     * by hand also flips it.
     */
    private boolean isAllSelected = false;
    /**
     * Starts at 2, but initData overwrites it with the intent extra, which falls back to 0 when
     * the extra is absent.
     */
    private int messageType = 2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected ActivityMessageReceiveSetBinding initBinding() {
        return ActivityMessageReceiveSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the list is fetched again each time the page returns to the
        // foreground, not only when it is created.
        initApi();
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        // The type menu sends 1, 2 or 3; a missing extra gives 0, which sets no title, shows list2
        // and makes no request.
        messageType = intent.getIntExtra("MESSAGE_TYPE", 0);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Created once here and shown only by the two save methods.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        // Any value outside 1 to 3 leaves the title text unchanged.
        switch (messageType) {
            case 1:
                binding.commonTitle.centerText.setText(getString(R.string.message_device_3));
                break;
            case 2:
                binding.commonTitle.centerText.setText(getString(R.string.message_device_5));
                break;
            case 3:
                binding.commonTitle.centerText.setText(getString(R.string.message_text_3));
                break;
        }

        // Type 1 shows list1 and hides list2; every other type does the reverse.
        binding.list1.setVisibility(messageType == 1 ? View.VISIBLE : View.GONE);
        binding.list2.setVisibility(messageType == 1 ? View.GONE : View.VISIBLE);

        // 初始化搜索相关的逻辑
        SearchUtils.setupSearchEditText(binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel, mContext,
                mContext.getString(R.string.message_keyword_input), null,
                keyword -> SearchUtils.<MsgTypeListModel.DataDTO.ListDTO>filterAndUpdateList(keyword, list, mAdapter, dto -> mAdapter.shownName(dto)));

        // The search callback above reads mAdapter only when it runs, so creating the adapter
        // after that setup still works; the adapter wraps the same list object the rest of the
        // page edits.
        mAdapter = new MessageReceiveSetListAdapter(R.layout.item_select_tag_list_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Must be set before rows bind, because it decides whether alarmName or name is shown and
        // searched.
        mAdapter.setMessageType(messageType);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        pullAndDown();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        // 标题返回
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        // 全选
        binding.selectAll.setOnClickListener(view -> selectAll());

        // 提交
        binding.submitBtn.setOnClickListener(view -> submit());

        // 显示已选择
        binding.showSelectBtn.setOnClickListener(view -> showSelectDialog());

        // Clearing the keyword reruns the filter with an empty string, so every row is shown
        // again.
        binding.commonSearchView.ivDelKeyword.setOnClickListener(view -> {
            binding.commonSearchView.tvCancel.setVisibility(View.GONE);
            binding.commonSearchView.ivDelKeyword.setVisibility(View.GONE);
            binding.commonSearchView.searchEt.setText("");
            SearchUtils.<MsgTypeListModel.DataDTO.ListDTO>filterAndUpdateList("", list, mAdapter, dto -> mAdapter.shownName(dto));
        });
        // Does the same reset as the delete icon, so both controls leave the search in the same
        // state.
        binding.commonSearchView.tvCancel.setOnClickListener(view -> {
            binding.commonSearchView.tvCancel.setVisibility(View.GONE);
            binding.commonSearchView.ivDelKeyword.setVisibility(View.GONE);
            binding.commonSearchView.searchEt.setText("");
            SearchUtils.<MsgTypeListModel.DataDTO.ListDTO>filterAndUpdateList("", list, mAdapter, dto -> mAdapter.shownName(dto));
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position i indexes the adapter's current rows, so the row is taken from
                // getData().
                MsgTypeListModel.DataDTO.ListDTO dto = mAdapter.getData().get(i);
                // Only the value 1 turns into 0; any other value, including 0, becomes 1.
                if (dto.getIs_set() == 1) {
                    dto.setIs_set(0);
                } else {
                    dto.setIs_set(1);
                }
                updateListView();
            }
        });
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Toggles from the cached state, so a second tap clears everything; it sets every row in
        // list, whatever the search currently shows.
        isAllSelected = !isAllSelected;
        for (MsgTypeListModel.DataDTO.ListDTO dto : list) {
            dto.setIs_set(isAllSelected ? 1 : 0);
        }
        updateListView();
        binding.selectAllIcon.setBackgroundResource(isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }

    /**
     * 提交
     */
    private void submit() {
        // Example: rows with ids 4 and 9 flagged give the parameter "[4,9]"; with nothing flagged
        // the parameter is "[]" and is still sent.
        JSONArray json = new JSONArray();
        for (MsgTypeListModel.DataDTO.ListDTO dto : list) {
            if (dto.getIs_set() == 1) {
                json.put(dto.getId());
            }
        }
        String param = json.toString();
        // Types other than 2 and 3 build the array but send nothing.
        switch (messageType) {
            case 2:
                alarmMsgTypeCorp(param);
                break;
            case 3:
                iotAlarmMsgTypeCorp(param);
                break;
        }
    }

    private void initApi() {
        fetchMsgTypeList();
    }

    /**
     * 下拉刷新
     */
    private void pullAndDown() {
        // Pull-to-refresh repeats the resume fetch; the fetch callbacks stop the refresh
        // indicator.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initApi();
            }
        });
    }

    /**
     * 显示已选择
     */
    private void showSelectDialog() {
        // The dialog and its adapter are created on the first open only; later opens reuse them
        // and refresh just the rows below.
        if (selectDialog == null) {
            selectDialog = new Dialog(mContext, R.style.BottomDialog);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_selected_message_type_list_view, null);
            selectDialog.setContentView(contentView);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            TextView cancelBtn = contentView.findViewById(R.id.cancel_btn),
                    submitBtn = contentView.findViewById(R.id.submit_btn),
                    title = contentView.findViewById(R.id.title);
            RelativeLayout closeBtn = contentView.findViewById(R.id.close_btn);
            LinearLayout deleteBtn = contentView.findViewById(R.id.delete_btn);
            title.setText(getString(R.string.camera_select));

            // Starts empty; setNewInstance below supplies the selected rows on each open.
            List<MsgTypeListModel.DataDTO.ListDTO> selectedList = new ArrayList<>();
            selectedListAdapter = new MessageReceiveSetedListAdapter(R.layout.item_select_tag_list_view, selectedList);
            recyclerView.setLayoutManager(new LinearLayoutManager(MessageReceiveSetActivity.this));
            recyclerView.setAdapter(selectedListAdapter);
            selectedListAdapter.setMessageType(messageType);

            // Removing a row clears its flag in the shared list, so the main list and the count
            // update; the row stays in the dialog adapter's data and that adapter hides it.
            selectedListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                MsgTypeListModel.DataDTO.ListDTO dto = selectedListAdapter.getData().get(i);
                if (view.getId() == R.id.select_icon) {
                    dto.setIs_set(0);
                    updateListView();
                    selectedListAdapter.notifyDataSetChanged();
                }
            });
            closeBtn.setOnClickListener(view -> selectDialog.dismiss());
            cancelBtn.setOnClickListener(view -> selectDialog.dismiss());
            // Clears every row in list, not only the ones shown in the dialog, then closes it.
            deleteBtn.setOnClickListener(view -> {
                for (MsgTypeListModel.DataDTO.ListDTO dto : list) {
                    dto.setIs_set(0);
                }
                updateListView();
                selectedListAdapter.notifyDataSetChanged();
                selectDialog.dismiss();
            });
            // Only closes the dialog; sending still goes through the page's own submit button.
            submitBtn.setOnClickListener(view -> selectDialog.dismiss());

            CommonDialog.setWindow(selectDialog, Gravity.BOTTOM);
        }
        // A snapshot of the rows flagged when the dialog opens; the row objects are shared with
        // list, so flag changes made in the dialog apply to both.
        List<MsgTypeListModel.DataDTO.ListDTO> selected = new ArrayList<>();
        for (MsgTypeListModel.DataDTO.ListDTO dto : list) {
            if (dto.getIs_set() == 1) {
                selected.add(dto);
            }
        }
        selectedListAdapter.setNewInstance(selected);
        selectDialog.show();
    }

    /**
     * 刷新列表
     */
    private void updateListView() {
        // Counts flags across all rows. Example: 3 rows with 2 flagged shows "2" and leaves
        // isAllSelected false; with all 3 flagged it becomes true.
        int selectNumber = 0;
        for (MsgTypeListModel.DataDTO.ListDTO dto : list) {
            if (dto.getIs_set() == 1) {
                selectNumber++;
            }
        }
        binding.selectNum.setText(selectNumber + "");
        mAdapter.notifyDataSetChanged();
        // An empty list counts as not all selected, even though 0 equals 0.
        isAllSelected = (selectNumber == list.size() && list.size() > 0);
        binding.selectAllIcon.setBackgroundResource(isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }


    /**
     * 消息类型列表
     */
    private void fetchMsgTypeList() {
        // A single callback serves both list endpoints.
        MessageService.MsgTypeListCallback callback = new MessageService.MsgTypeListCallback() {
            @Override
            public void onSuccess(MsgTypeListModel resultModel) {
                // A null model or null data is ignored entirely.
                if (resultModel != null) {
                    if (resultModel.getData() != null) {
                        // Only code "200" loads rows; any other code stops the refresh animation
                        // and shows the server's message.
                        if ("200".equals(resultModel.getCode())) {
                            ListUtils.handleDataLoad(
                                    resultModel.getData().getList(),
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            // Recounts selections from the is_set values the server returned, so
                            // the count and the select-all icon match the new rows.
                            updateListView();
                        } else {
                            binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                            CustomToast.showCustomToast(mContext, resultModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        };

        // Type 1 and unknown types make no request, so their list stays as it was.
        switch (messageType) {
            case 2:
                MessageService.alarmMsgTypeList(callback);
                break;
            case 3:
                MessageService.iotAlarmMsgTypeList(callback);
                break;
        }
    }

    /**
     * 设置消息类型
     */
    private void alarmMsgTypeCorp(String msgTypeIds) {
        // Cancelled in onSuccess and onFailure.
        dialog.show();
        // Code "200" shows the message and closes the page; any other code shows the message and
        // keeps the selection on screen for another try.
        MessageService.alarmMsgTypeCorp(msgTypeIds, new MessageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel resultModel) {
                // Cancelled before the code is read, so the loading dialog closes even when the
                // switch throws.
                dialog.cancel();
                try {
                    // A null model or null code throws here; the catch only prints it, so no
                    // message appears.
                    switch (resultModel.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, resultModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, resultModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the loading dialog closes and errorMsg is shown, and the page stays
                // open.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 设置IOT消息类型
     */
    private void iotAlarmMsgTypeCorp(String msgTypeIds) {
        // Cancelled in onSuccess and onFailure.
        dialog.show();
        // Follows the same flow as alarmMsgTypeCorp against the IoT endpoint: "200" closes the
        // page, and other codes keep it open.
        MessageService.iotAlarmMsgTypeCorp(msgTypeIds, new MessageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel resultModel) {
                dialog.cancel();
                try {
                    switch (resultModel.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, resultModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, resultModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
