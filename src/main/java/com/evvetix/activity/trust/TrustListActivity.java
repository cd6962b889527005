/*
 * Shows a paged, filterable list of hosted devices loaded through TrustService, and lets the user
 * release them, move them to another department, or sync them, either one row at a time or as a
 * batch. Each filter change (department, search key, sync status, existence), each pull-to-refresh
 * and each successful action sets page back to 1 and calls trustList, while load-more raises page
 * by one. requestSeq makes sure only the newest list answer updates the screen. Edit mode,
 * switched by changeUpdate, shows the bottom bar and lets rows be marked through their select flag
 * in the shared list. Batch transfer and batch sync send one request per selected device, one
 * after another, count the "200" answers, and end with a summary dialog whose buttons reload the
 * list and leave edit mode.
 */
package com.evvetix.activity.trust;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTrustListBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TrustC2bListModel;
import com.evvetix.service.TrustService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonSxDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds its views from ActivityTrustListBinding, which initBinding inflates; the binding field
 * used throughout comes from BaseNewActivity.
 */
public class TrustListActivity extends BaseNewActivity<ActivityTrustListBinding> {

    /**
     * The activity itself, passed to every dialog and toast shown here.
     */
    private Context mContext = this;
    /**
     * A single loading dialog, created in initViews and reused. The single-device actions show it
     * before their request and cancel it on the answer. The batch flows keep it up until the last
     * device has answered.
     */
    private Dialog dialog;
    private TrustListAdapter mAdapter;
    /**
     * Backing list for mAdapter. ListUtils.handlePagedDataLoad merges each loaded page into it.
     * The select flag on each row here is what the bulk actions and the selection counts read.
     */
    private List<TrustC2bListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * 1-based page number sent with every list request. Filter changes, refreshes and finished
     * actions reset it to 1, and load-more adds one. After a failed load, page takes whatever
     * ListUtils.handlePagedLoadFailure returns.
     */
    private int page = 1;
    /**
     * Raised by every list request; an answer to an older request is dropped.
     */
    private int requestSeq = 0;
    /**
     * Search text sent with each list request. It is empty while no search is active, is set when
     * a search is submitted, and is cleared by the search cancel button.
     */
    private String key = "";
    /**
     * Page size, passed both to the list request and to ListUtils.handlePagedDataLoad.
     */
    private int limit = 10;
    /**
     * Department filter. It stays 0 until the user picks an item in the top department dialog,
     * which stores a department id or a space id here alike.
     */
    private int dept_id = 0;
    /**
     * Existence filter taken from selectStatusList2. 0 is the "all" entry, and 2 and 1 are the
     * other two options. Starting at 0 means the filter dialog opens with "all" selected.
     */
    private int is_hy_exist = 0;
    /**
     * Sync filter taken from selectStatusList1. -1 is the "all" entry, and 1 and 0 are the other
     * two options. It starts at -1.
     */
    private int sync_status = -1;
    /**
     * Nothing here changes it, so every list request sends -1.
     */
    private int trust_status = -1;


    //选择状态列表(云端同步)
    private List<CommonSelectStatusListModel> selectStatusList1 = new ArrayList<>();
    //选择状态列表(宏云是否存在)
    private List<CommonSelectStatusListModel> selectStatusList2 = new ArrayList<>();
    /**
     * True while edit mode is on. Edit mode shows the bottom action bar and lets rows be selected;
     * changeUpdate flips it.
     */
    private boolean isUpdate = false;

    // 修改部门相关变量（单个操作使用）
    private String selectDeviceSerial = "";
    /**
     * selectDeviceSerial and selectChannelNo hold the row whose more menu asked for a department
     * change. They are read later, when the department dialog answers in single mode.
     */
    private int selectChannelNo = 0;
    /**
     * Must be set before changeDept is called, because the dialog callbacks read it only once the
     * user has picked a department.
     */
    private int changeDeptType = 0;  // 0:单个修改部门, 1:批量修改部门

    // 批量操作进度相关变量
    private int batchTotalCount = 0;
    /**
     * Counts only the devices answered with code "200" during the current batch.
     * initBatchOperation resets it to 0.
     */
    private int batchSuccessCount = 0;
    /**
     * Picks the operation name in the batch summary. Any value other than "transfer" shows the
     * sync name.
     */
    private String batchOperationType = ""; // "transfer" or "sync"


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class. Setup happens in the initBinding, initViews and initData
        // overrides.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityTrustListBinding initBinding() {
        return ActivityTrustListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The filter options must exist before the filter dialog can open. The first list request
        // then goes out with the starting filters on page 1.
        initSelectStatusListData();
        trustList();
        super.initData();
    }


    /**
     * 初始化选择条件数据
     */
    private void initSelectStatusListData() {

        // LinkedHashMap keeps insertion order, so createDataListByMap receives the entries in the
        // order they are put below, with the "all" entry first.
        LinkedHashMap<String, Integer> map1 = new LinkedHashMap<>(); //云端同步
        LinkedHashMap<String, Integer> map2 = new LinkedHashMap<>(); //宏云是否存在

        selectStatusList1 = new ArrayList<>();
        selectStatusList2 = new ArrayList<>();

        //云端同步
        map1.put(getString(R.string.common_all), -1);
        // Each label maps to the value later stored in sync_status. -1 means no sync filter.
        map1.put(getString(R.string.common_text_174), 1);
        map1.put(getString(R.string.trust_not_synced), 0);

        //宏云是否存在
        map2.put(getString(R.string.common_all), 0);
        // Each label maps to the value later stored in is_hy_exist. 0 means no existence filter.
        map2.put(getString(R.string.gb_text_27), 2);
        map2.put(getString(R.string.trust_not_exist_2), 1);

        selectStatusList1 = DataUtil.createDataListByMap(map1);
        selectStatusList2 = DataUtil.createDataListByMap(map2);
    }

    @Override
    protected void initViews() {
        // White status bar with dark status icons, to match the white title bar.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.trust_ezviz_hosting));
        binding.commonTitle.rightBtnTv.setVisibility(View.VISIBLE);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.trust_qr_code));
        // Created once here and shared by every request below, including the batch flows.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));


        // The adapter is given the same list object, so changes to list show up after the notify
        // calls made through ListUtils or here.
        mAdapter = new TrustListAdapter(R.layout.item_trust_item_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // The listeners attach to mAdapter, so the adapter must be created before this call.
        initClickListeners();
        pullAndDown();
        super.initViews();
    }

    /**
     * 初始化点击事件监听器
     */
    private void initClickListeners() {
        // 顶部标题区域的返回按钮点击事件
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        // 二维码
        binding.commonTitle.rightBtnTv.setOnClickListener(v -> {
            startActivity(new Intent(mContext, TrustCodeActivity.class));
        });

        //选择部门
        binding.spaceNameLv.setOnClickListener(v -> {
            // Filter picker with a single choice, where an empty choice is allowed. Picking a
            // space or a department both put the picked id into dept_id and reload from page 1.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)// 允许空选择（都不选）
                    .setIsShowAdd(true)
                    .setCateg(1) //部门分类
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int id, String name, int dept_space_id) {
                            // The space id is stored in dept_id exactly as a department id would
                            // be.
                            binding.spaceName.setText(name);
                            dept_id = id;
                            page = 1;
                            trustList();
                        }

                        @Override
                        public void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            binding.spaceName.setText(name);
                            dept_id = id;
                            page = 1;
                            trustList();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(TrustListActivity.this,"");
        });

        //修改
        binding.updateLv.setOnClickListener(view -> {
            changeUpdate();
        });

        //搜索框
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts either the keyboard's search action or a hardware search key. keyEvent
                // can be null for keyboard actions, which is why it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // The typed text becomes the new search key. The list restarts at page 1,
                    // after the keyboard is closed and focus is removed.
                    key = textView.getText().toString();
                    page = 1;
                    Utils.closeInputPad(TrustListActivity.this);
                    binding.searchEt.clearFocus(); //去除焦点
                    trustList();
                    return true;
                }
                // Returning false leaves every other editor action to its default handling.
                return false;
            }
        });

        //搜索按钮
        binding.ssBtn.setOnClickListener(v -> {
            // Only swaps the action bar for the search bar. No request is sent until a search is
            // submitted.
            binding.actionView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
        });

        //筛选按钮
        binding.sxBtn.setOnClickListener(v -> {

            String syncStatusTitle = getString(R.string.trust_sync_status);
            String hyExistTitle = getString(R.string.trust_hy_exist);
            // The two status lists and the current sync_status and is_hy_exist values fill the
            // dialog. All other slots get empty lists, zeros, empty strings and false.
            CommonSxDialog.showCommonSelectDialog(mContext, syncStatusTitle, hyExistTitle, "", "", "", selectStatusList1, selectStatusList2, new ArrayList<>(), new ArrayList<>(), sync_status, is_hy_exist, 0, 0, 0, "", "", "", false,
                    new CommonSxDialog.OnCommonSelectCallback() {
                        @Override
                        public void onSelect(int selectType,TextView status_btn) {

                        }

                        @Override
                        public void onSubmit(int selectStatus, int selectLabel, int selectType, int createSourceType,String createTimeStart,String createTimeEnd) {
                            // selectStatus goes to sync_status and selectLabel goes to
                            // is_hy_exist. The other submitted values are ignored.
                            sync_status = selectStatus;
                            is_hy_exist = selectLabel;
                            page = 1;
                            trustList();   //获取列表
                        }
                    });
        });


        //取消关闭搜索
        binding.cancelBtn.setOnClickListener(v -> {
            // Closing the search clears the key, so the reload from page 1 is no longer filtered
            // by text.
            binding.actionView.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            trustList();
        });

        //底部取消按钮
        binding.cancel.setOnClickListener(v -> {
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.trust_cancel_confirm), getString(R.string.submit), getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            try {
                                // Collects every selected row into a JSON array of objects with
                                // deviceSerial and localIndex, where localIndex carries the
                                // channel number. For example, two selected rows give a
                                // two-element array, and all of them are released in one request.
                                JSONArray dataSource = new JSONArray();
                                for (int i = 0; i < list.size(); i++) {
                                    TrustC2bListModel.DataDTO.ListDTO model = list.get(i);
                                    if (model.isSelect()) {
                                        JSONObject item = new JSONObject();
                                        item.put("deviceSerial", model.getDevice_serial());
                                        item.put("localIndex", model.getChannel_no());
                                        dataSource.put(item);
                                    }
                                }

                                // With nothing selected, no request is sent and a toast asks the
                                // user to pick devices.
                                if (dataSource.length() == 0) {
                                    showCenterToast(getString(R.string.trust_select_cancel_device));
                                    return;
                                }
                                resourceRelieveBatch(dataSource.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });


        //底部修改所属部门
        binding.changeDept.setOnClickListener(v -> {
            // Counts all selected rows, synced or not. startBatchTransfer later drops the synced
            // ones.
            int selectedCount = getSelectedCount();
            if (selectedCount == 0) {
                // 没有选中任何设备，提示用户
                showCenterToast(getString(R.string.trust_select_transfer_device));
                return;
            }

            // 有选中设备，执行批量修改
            changeDeptType = 1;
            // Batch mode makes the department dialog's answer go to startBatchTransfer instead of
            // the single-row change.
            changeDept();
        });

        //底部同步
        binding.syncBtn.setOnClickListener(v -> {
            int selectedCount = getSelectedCount();
            if (selectedCount == 0) {
                // 没有选中任何设备，提示用户
                showCenterToast(getString(R.string.trust_select_sync_device));
                return;
            }

            // 有选中设备，执行批量同步
            startBatchSync();
        });


        //子项点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's data, which is the same list the bulk actions
                // read, so toggling it here changes what they see.
                TrustC2bListModel.DataDTO.ListDTO model = (TrustC2bListModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.select_rl) {
                    // Flips the row's flag and redraws. It then recounts every selected row to
                    // colour the change-department button: the active colour for one or more, the
                    // pale colour for none.
                    model.setSelect(!model.isSelect());
                    mAdapter.notifyDataSetChanged();

                    int total = 0;
                    for (int i = 0; i < list.size(); i++) {
                        TrustC2bListModel.DataDTO.ListDTO model1 = list.get(i);
                        if (model1.isSelect()) {
                            total++;
                        }
                    }
                    binding.changeDept.setBackgroundResource(total > 0 ? R.drawable.bg_00a9fe_10 : R.drawable.bg_def4ff_10);
                } else if (id == R.id.more_btn) {
                    // Height used by MoreActionDialog to place its popup next to the tapped
                    // button.
                    int popupHeight = Utils.calculatePopupHeight(TrustListActivity.this, view);
                    // 根据sync_status决定菜单类型：sync_status=1传3，否则传4
                    int dataSourceType = (model.getSync_status() == 1) ? 3 : 4;

                    MoreActionDialog.showDialog(mContext, dataSourceType, popupHeight, new MoreActionDialog.OnActionListener() {
                        @Override
                        public void onAction(String code) {
                            switch (code) {
                                case "sbgl:sbgl:trust:changeDept":
                                    // Single mode. This row is stored so that the department
                                    // dialog's answer applies to it alone.
                                    changeDeptType = 0;
                                    selectDeviceSerial = model.getDevice_serial();
                                    selectChannelNo = model.getChannel_no();
                                    changeDept();
                                    break;
                                case "sbgl:sbgl:trust:doSync":
                                    // Syncs only this row. The list reloads from page 1 when the
                                    // answer has code "200".
                                    trustC2bDoSync(model.getDevice_serial(),model.getChannel_no());
                                    break;
                                case "sbgl:sbgl:trust:cancel":
                                    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.trust_cancel_confirm), getString(R.string.submit), getString(R.string.cancel),
                                            new CommonDialog.OnDialogActionListener() {
                                                @Override
                                                public void onSubmit() {
                                                    try {
                                                        // Builds the same array format as the bulk release,
                                                        // holding only this row.
                                                        JSONArray dataSource = new JSONArray();
                                                        JSONObject item = new JSONObject();
                                                        item.put("deviceSerial",model.getDevice_serial());
                                                        item.put("localIndex", model.getChannel_no());
                                                        dataSource.put(item);
                                                        resourceRelieveBatch(dataSource.toString());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }


    //变更修改
    private void changeUpdate() {
        // Each call switches edit mode and restyles the toggle button: blue text and the
        // cancel-batch label when on, grey text and the normal label when off.
        isUpdate = !isUpdate;
        binding.bottomView.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        binding.updateIcon.setBackgroundResource(isUpdate ? R.mipmap.update_icon_2 : R.mipmap.update_icon_3);
        binding.updateTv.setTextColor(Color.parseColor(isUpdate ? "#00A9FE" : "#333333"));
        binding.updateTv.setText(getString(isUpdate ? R.string.trust_cancel_batch : R.string.trust_text_3));

        // Any mode change clears every selection and puts the change-department button back to its
        // pale state, so no selection carries over between modes.
        for (TrustC2bListModel.DataDTO.ListDTO model : list) {
            model.setSelect(false);
        }
        binding.changeDept.setBackgroundResource(R.drawable.bg_def4ff_10);
        // The adapter is told the new mode so the rows can show or hide their selection controls.
        mAdapter.setDelete(isUpdate);
    }

    //选择部门
    private void changeDept() {
        // 配置选择器行为
        new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(false)        // 不允许空选择（都不选）
                .setCateg(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onSpaceSelected(int spaceId, String spaceName, int siteId) {
                        // Type 0 moves only the stored row. Any other value starts a batch over
                        // the selected unsynced rows.
                        if (changeDeptType == 0) {
                            // 单个修改部门
                            trustC2bChangeDept(spaceId, selectDeviceSerial, selectChannelNo);
                        } else {
                            // 批量修改部门
                            startBatchTransfer(spaceId);
                        }
                    }

                    @Override
                    public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                        if (changeDeptType == 0) {
                            // 单个修改部门
                            trustC2bChangeDept(deptId, selectDeviceSerial, selectChannelNo);
                        } else {
                            // 批量修改部门
                            startBatchTransfer(deptId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(TrustListActivity.this,"");
    }

    //上下拉刷新
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always reloads the first page with the current filters.
                page = 1;
                trustList();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. If the load fails, the failure helper's result replaces
                // page.
                page++;
                trustList();
            }
        });
    }


    //列表
    private void trustList() {
        // For example, a search sends seq 3 and a quick filter change then sends seq 4. If the
        // answer to 3 arrives after 4 was issued, it no longer matches requestSeq and is ignored.
        final int seq = ++requestSeq;
        // Besides the filters, a fixed 0 and trust_status (always -1) are sent on every call.
        TrustService.trustC2bList(dept_id, key, page, limit,is_hy_exist, 0, sync_status, trust_status, new TrustService.trustC2bListCallback() {
            @Override
            public void onSuccess(TrustC2bListModel model) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    switch (model.getCode()) {
                        case "200":
                            // On "200", the page of data is merged into `list` by ListUtils; any
                            // other code shows the server's message. Both other codes and
                            // exceptions from a missing data object end the refresh like a failure.
                            List<TrustC2bListModel.DataDTO.ListDTO> data = model.getData().getList();
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    data,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            // The server's total record count is shown in the header, independent
                            // of how many pages are loaded.
                            binding.totalNum.setText(getString(R.string.trust_total_records, model.getData().getTotal()));
                            break;
                        default:
                            // Any code other than "200" lets the failure helper set page and shows
                            // the server's message.
                            page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
                            showCenterToast(model.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception, such as a missing data object, gets the same page handling as
                    // a failed code, but shows no toast.
                    page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The loading dialog is cancelled on every failure, including stale ones, because
                // this happens before the sequence check.
                dialog.cancel();
                if (seq != requestSeq) {
                    return;
                }
                page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
                showCenterToast(errMsg);
            }
        });
    }


    //批量解除托管
    private void resourceRelieveBatch(String deviceListJson) {
        // Shows the loading dialog, which each answer cancels. The server message is toasted
        // whatever the code, and only "200" reloads the list from page 1.
        dialog.show();
        TrustService.resourceRelieveBatchC(deviceListJson, new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                showCenterToast(model.getMsg());
                try {
                    switch (model.getCode()) {
                        case "200":
                            page = 1;
                            trustList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                dialog.cancel();
                showCenterToast(errMsg);
            }
        });
    }

    //修改所属部门
    private void trustC2bChangeDept(int dept_id,String deviceSerial,int channelNo) {
        // Same pattern as resourceRelieveBatch. The dept_id parameter hides the field of the same
        // name, so the list's department filter stays unchanged.
        dialog.show();
        TrustService.trustC2bChangeDept(dept_id,deviceSerial, channelNo,new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                showCenterToast(model.getMsg());
                try {
                    switch (model.getCode()) {
                        case "200":
                            page = 1;
                            trustList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                dialog.cancel();
                showCenterToast(errMsg);
            }
        });
    }


    //同步设备
    private void trustC2bDoSync(String deviceSerial, int channelNo) {
        // Same show, toast and reload-on-"200" pattern, for one device and channel.
        dialog.show();
        TrustService.trustC2bDoSync(deviceSerial, channelNo,new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                showCenterToast(model.getMsg());
                try {
                    switch (model.getCode()) {
                        case "200":
                            page = 1;
                            trustList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                dialog.cancel();
                showCenterToast(errMsg);
            }
        });
    }


    //获取已选择的条数
    private int getSelectedCount() {
        // Counts the selected rows across every loaded page in list, whatever their sync status.
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            TrustC2bListModel.DataDTO.ListDTO model = list.get(i);
            if (model.isSelect()) {
                total++;
            }
        }
        return total;
    }

    //获取选中的设备列表
    private List<TrustC2bListModel.DataDTO.ListDTO> getSelectedDevices(String operationType) {
        // Filters by operation name. "changeDept" keeps selected rows whose sync_status is 0,
        // "sync" keeps every selected row, and any other name gives an empty list. The result
        // keeps the order of list.
        List<TrustC2bListModel.DataDTO.ListDTO> selectedDevices = new ArrayList<>();

        for (TrustC2bListModel.DataDTO.ListDTO model : list) {
            boolean shouldAdd = false;

            if (operationType.equals("changeDept")) {
                // 转让：需要选中且未同步的设备
                shouldAdd = model.isSelect() && model.getSync_status() == 0;
            } else if (operationType.equals("sync")) {
                // 同步：只需要选中的设备
                shouldAdd = model.isSelect();
            }

            if (shouldAdd) {
                selectedDevices.add(model);
            }
        }

        return selectedDevices;
    }

    /**
     * 开始批量转让操作
     */
    private void startBatchTransfer(int newDeptId) {
        // Compares the filtered rows with the raw selection count to pick a message. For example,
        // three selected rows that are all synced give 0 filtered and a count of 3, which shows
        // the "synced, cannot transfer" toast.
        List<TrustC2bListModel.DataDTO.ListDTO> selectedDevices = getSelectedDevices("changeDept");
        int selectedCount = getSelectedCount();

        if (selectedDevices.isEmpty()) {
            if (selectedCount > 0) {
                // 有选中的设备但都是已同步状态
                showCenterToast(getString(R.string.trust_synced_no_transfer));
            } else {
                // 没有选中任何设备
                showCenterToast(getString(R.string.trust_select_transfer_device));
            }
            return;
        }

        // 初始化批量操作参数
        initBatchOperation("transfer", selectedDevices.size());

        // 显示进度提示
        showBatchProgressDialog();

        // 开始批量操作
        batchTransferDevices(newDeptId, selectedDevices);
    }

    /**
     * 批量转让设备
     * @param newDeptId 目标部门ID
     * @param devices 要转让的设备列表
     */
    private void batchTransferDevices(int newDeptId, List<TrustC2bListModel.DataDTO.ListDTO> devices) {
        // A null or empty list goes straight to the summary without sending any request.
        if (devices == null || devices.isEmpty()) {
            onBatchOperationCompleted();
            return;
        }

        // 使用队列来管理待处理的设备
        Queue<TrustC2bListModel.DataDTO.ListDTO> deviceQueue = new LinkedList<>(devices);

        // 逐个处理队列中的设备
        TrustService.HttpSuccessModelCallback callback = new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // Only code "200" counts as a success. Any other code, or a transport failure,
                // still moves on to the next device, so one failing device does not stop the
                // batch.
                if ("200".equals(model.getCode())) {
                    batchSuccessCount++;
                }
                processNext();
            }

            @Override
            public void onFailure(String errMsg) {
                processNext();
            }

            // Takes the next device and sends it with this same callback, so requests run one at a
            // time, each after the previous answer. An empty queue ends the batch. For example,
            // with three devices the first is sent below, the next two go out from here, and the
            // third answer triggers the summary.
            private void processNext() {
                // 处理下一个设备
                TrustC2bListModel.DataDTO.ListDTO nextDevice = deviceQueue.poll();
                if (nextDevice != null) {
                    TrustService.trustC2bChangeDept(newDeptId, nextDevice.getDevice_serial(), nextDevice.getChannel_no(), this);
                } else {
                    // 所有设备都处理完了，显示结果
                    onBatchOperationCompleted();
                }
            }
        };

        // 开始处理第一个设备
        TrustC2bListModel.DataDTO.ListDTO firstDevice = deviceQueue.poll();
        // Starts the chain. The list was checked as non-empty above, so poll returns a device
        // here.
        if (firstDevice != null) {
            TrustService.trustC2bChangeDept(newDeptId, firstDevice.getDevice_serial(), firstDevice.getChannel_no(), callback);
        }
    }

    /**
     * 开始批量同步操作
     */
    private void startBatchSync() {
        // The sync filter keeps every selected row, so this list is empty only when nothing is
        // selected.
        List<TrustC2bListModel.DataDTO.ListDTO> selectedDevices = getSelectedDevices("sync");

        if (selectedDevices.isEmpty()) {
            // 理论上不会走到这里，因为按钮点击时已经检查过
            showCenterToast(getString(R.string.trust_select_sync_device));
            return;
        }

        // 初始化批量操作参数
        initBatchOperation("sync", selectedDevices.size());

        // 显示进度提示
        showBatchProgressDialog();

        // 开始批量操作
        batchSyncDevices(selectedDevices);
    }

    /**
     * 批量同步设备
     * @param devices 要同步的设备列表
     */
    private void batchSyncDevices(List<TrustC2bListModel.DataDTO.ListDTO> devices) {
        // A null or empty list shows the summary at once.
        if (devices == null || devices.isEmpty()) {
            onBatchOperationCompleted();
            return;
        }

        // 使用队列来管理待处理的设备
        Queue<TrustC2bListModel.DataDTO.ListDTO> deviceQueue = new LinkedList<>(devices);

        // 逐个处理队列中的设备
        TrustService.HttpSuccessModelCallback callback = new TrustService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // Counts only "200" answers. Failures and other codes just advance to the next
                // device.
                if ("200".equals(model.getCode())) {
                    batchSuccessCount++;
                }
                processNext();
            }

            @Override
            public void onFailure(String errMsg) {
                processNext();
            }

            private void processNext() {
                // 处理下一个设备
                TrustC2bListModel.DataDTO.ListDTO nextDevice = deviceQueue.poll();
                if (nextDevice != null) {
                    // Chains the next sync through this same callback, so only one sync request is
                    // in flight at a time.
                    TrustService.trustC2bDoSync(nextDevice.getDevice_serial(), nextDevice.getChannel_no(), this);
                } else {
                    // 所有设备都处理完了，显示结果
                    onBatchOperationCompleted();
                }
            }
        };

        // 开始处理第一个设备
        TrustC2bListModel.DataDTO.ListDTO firstDevice = deviceQueue.poll();
        if (firstDevice != null) {
            TrustService.trustC2bDoSync(firstDevice.getDevice_serial(), firstDevice.getChannel_no(), callback);
        }
    }

    /**
     * 初始化批量操作
     */
    private void initBatchOperation(String operationType, int totalCount) {
        // Must run before the first request, because the callbacks add to batchSuccessCount and
        // the summary compares it with totalCount. totalCount is the filtered device count, not
        // the raw selection count.
        this.batchOperationType = operationType;
        this.batchTotalCount = totalCount;
        this.batchSuccessCount = 0;
    }

    /**
     * 显示批量操作进度对话框
     */
    private void showBatchProgressDialog() {
        // 显示加载对话框
        if (dialog != null && dialog.isShowing()) {
            // A dialog already on screen is cancelled and then shown again below, so the batch
            // always starts with the loading dialog visible.
            dialog.cancel();
        }
        dialog.show();
    }

    /**
     * 批量操作完成回调
     */
    private void onBatchOperationCompleted() {
        // Closes the loading dialog before the summary dialog opens.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        // 生成结果提示
        String operationName = batchOperationType.equals("transfer") ? getString(R.string.trust_transfer) : getString(R.string.device_text_7);
        String message;

        // All succeeded when the counts match, part succeeded when some did, and all failed
        // otherwise. Each message gets the operation name, the success count and the failure
        // count. For example, 5 devices with 3 "200" answers give the part-success text with 3 and
        // 2.
        if (batchSuccessCount == batchTotalCount) {
            message = getString(R.string.trust_batch_all_success, operationName, batchSuccessCount, (batchTotalCount - batchSuccessCount));
        } else if (batchSuccessCount > 0) {
            message = getString(R.string.trust_batch_part_success, operationName, batchSuccessCount, (batchTotalCount - batchSuccessCount));
        } else {
            message = getString(R.string.trust_batch_all_fail, operationName, batchSuccessCount, (batchTotalCount - batchSuccessCount));
        }

        // Both buttons do the same thing: reload page 1 and, if edit mode is still on, leave it,
        // which also clears every selection.
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.trust_batch_result, operationName), message, getString(R.string.submit), getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        // 刷新列表
                        page = 1;
                        trustList();
                        // 退出编辑模式
                        if (isUpdate) {
                            changeUpdate();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 刷新列表
                        page = 1;
                        trustList();
                        // 退出编辑模式
                        if (isUpdate) {
                            changeUpdate();
                        }
                    }
                });
    }


    private void showCenterToast(String content) {
        // Shows the message as a centred custom toast. Every message toast in this activity goes
        // through here.
        CustomToast.showCustomToast(mContext, content, Gravity.CENTER, 0, 0, 0);
    }
}
