/*
 * Shows two paged lists, GB28181 devices filtered by IPC/NVR type and search text, and access
 * credentials, and lets the user open, rename, bind and delete devices and view or copy
 * credentials. On resume with the device tab active, it first runs a chain of service calls:
 * business query, business create on code 10001, project query, then project create on code 10001.
 * The project data this chain returns is kept for detail screens, and then the device page loads.
 * One page counter is shared by both tabs; every tab, type or search change and every
 * pull-to-refresh resets it to 0, load-more raises it, and a failed load lowers it again. Batch
 * delete sends one request per device and counts the callbacks before it reports and reloads.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityGbListBinding;
import com.evvetix.model.CredentialsListModel;
import com.evvetix.model.GbListModel;
import com.evvetix.model.GbQueryModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.gb.CredentialDialog;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GB28181设备管理
 */
public class GbListActivity extends BaseNewActivity<ActivityGbListBinding> {
    /**
     * The activity itself, used as the context for dialogs, toasts and intents inside the
     * anonymous listeners.
     */
    private Context mContext = this;
    private GbListAdapter mAdapter;
    /**
     * Loading dialog built in initViews; it is shown only around the rename request, so initViews
     * must run before gb28181LicensesEdit.
     */
    private Dialog dialog;
    /**
     * Backing list shared with mAdapter and filled in place by handlePagedDataLoad0; each item's
     * select flag is what batch delete reads.
     */
    private List<GbListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Starts as an empty instance and is replaced only when the project query or create returns
     * 200; it is passed to GbDetailActivity, so a detail screen opened earlier receives the empty
     * object.
     */
    private GbQueryModel.DataDTO gbProjectQueryModel = new GbQueryModel.DataDTO();
    private CredentialsListAdapter credentialsListAdapter;
    /**
     * Backing list for credentialsListAdapter, filled in place the same way as list.
     */
    private List<CredentialsListModel.DataDTO.ListDTO> credentialList = new ArrayList<>();
    /**
     * Chooses which list onResume reloads and which container changeCateg shows.
     */
    private int categ = 0; // 0-设备列表 1-接入凭证
    /**
     * Sent as the device category filter to the page query and passed to GbBindActivity as
     * "deviceCategory".
     */
    private int type = 0; // 0-IPC 1-NVR
    /**
     * Page index shared by both tabs. Every tab, type or search change resets it to 0, so a
     * load-more on one tab never continues from the other tab's position.
     */
    private int page = 0;
    /**
     * Search text sent only with device queries; an empty string means no filter, and the cancel
     * button restores that.
     */
    private String key = "";
    /**
     * Page size sent with every page request and passed to handlePagedDataLoad0 together with
     * page.
     */
    private int limit = 10;

    /**
     * Reports each device's delete outcome to the batch counter; each delete path in
     * deleteSingleDevice ends in one of these calls.
     */
    private interface DeviceDeleteCallback {
        void onSuccess(String deviceSerial);
        void onFailure(String deviceSerial, String errorMsg);
    }
    /**
     * True while batch mode is on; changeUpdate flips it and shows or hides the bottom delete bar.
     */
    private boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Every resume reloads from page 0, so changes made in the bind, edit or detail screens
        // appear when the user returns.
        page = 0;
        // The device tab goes through the business/project chain instead of calling the page query
        // directly, so gbProjectQueryModel is filled before the device list loads.
        if (categ == 0) {
            gb28181BizQuery();
        } else {
            credentialsPage();
        }
        super.onResume();
    }

    @Override
    protected ActivityGbListBinding initBinding() {
        return ActivityGbListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // 创建加载弹框
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        mAdapter = new GbListAdapter(R.layout.item_gb_list_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        credentialsListAdapter = new CredentialsListAdapter(R.layout.item_credent_list_view, credentialList);
        ((SimpleItemAnimator) binding.commonSmartRefreshView2.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView2.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView2.recyclerView.setAdapter(credentialsListAdapter);

        initClickListeners();
        pullAndDown();
        super.initViews();
    }

    private void initClickListeners() {
        // The tab switches, the type buttons and search all reset page and reload through helper
        // methods; the add buttons only open other screens, and onResume reloads when the user
        // comes back.
        binding.leftBotton.setOnClickListener(view -> finish());

        binding.leftSwitch.setOnClickListener(view -> changeCateg(0));

        binding.rightSwitch.setOnClickListener(view -> changeCateg(1));

        binding.ipcBtn.setOnClickListener(view -> changeType(0));

        binding.nvrBtn.setOnClickListener(view -> changeType(1));

        binding.bindDevice.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, GbBindActivity.class);
            // The current type value, 0 for IPC and 1 for NVR, goes to the bind screen under the
            // key "deviceCategory".
            intent.putExtra("deviceCategory", type);
            startActivity(intent);
        });

        binding.batchBindDevice.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, GbBatchBindActivity.class);
            startActivity(intent);
        });

        binding.noticeActionTv.setOnClickListener(view -> changeNoticeView());

        binding.noticeActionIcon.setOnClickListener(view -> changeNoticeView());

        binding.downloadLv.setOnClickListener(view -> {
            CredentialDialog.showAppDownloadDialog(mContext, GbListActivity.this);
        });

        binding.createLicense.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CredentialsAddActivity.class);
            startActivity(intent);
        });

        binding.updateLv.setOnClickListener(view -> changeUpdate());

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null KeyEvent, so the event is null-checked before
                // the hardware search key is tested.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // The new key is saved and page reset before the query, because
                    // gb28181DevicesPage reads both fields.
                    key = v.getText().toString();
                    page = 0;
                    Utils.closeInputPad(GbListActivity.this);
                    binding.searchEt.clearFocus();
                    gb28181DevicesPage();
                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });

        binding.ssBtn.setOnClickListener(view -> {
            binding.actionView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
        });

        // Cancelling search clears key and reloads page 0 unfiltered, so the list does not stay
        // filtered after the search bar closes.
        binding.cancelBtn.setOnClickListener(view -> {
            binding.actionView.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            key = "";
            page = 0;
            gb28181DevicesPage();
        });

        binding.cancel.setOnClickListener(view -> changeUpdate());

        binding.deleteBtn.setOnClickListener(view -> {
            // Asks for confirmation first; on submit it collects the rows flagged as selected from
            // list and deletes them as one batch.
            CommonDialog.showCenterNoticeDialog(mContext,
                    getString(R.string.device_tips),
                    getString(R.string.gb_delete_data_confirm),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            try {
                                List<GbListModel.DataDTO.ListDTO> selectedDevices = new ArrayList<>();
                                for (GbListModel.DataDTO.ListDTO device : list) {
                                    if (device.isSelect()) {
                                        selectedDevices.add(device);
                                    }
                                }

                                // Nothing selected shows a toast and returns before
                                // batchDeleteDevices, which would otherwise disable the delete
                                // button with no callback to enable it again.
                                if (selectedDevices.isEmpty()) {
                                    CustomToast.showCustomToast(mContext, getString(R.string.gb_select_delete_device), Gravity.CENTER,0,0,0);
                                    return;
                                }

                                batchDeleteDevices(selectedDevices);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        // Device row clicks: item_bg opens the detail screen, select_rl toggles the row's batch
        // selection, and more_btn opens an action menu whose items depend on the device state.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                GbListModel.DataDTO.ListDTO model = (GbListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(position);
                int id = view.getId();

                if (id == R.id.item_bg) {
                    Intent intent = new Intent(mContext, GbDetailActivity.class);
                    intent.putExtra("GbListModel", model);
                    intent.putExtra("gbProjectQueryModel", gbProjectQueryModel);
                    startActivity(intent);
                } else if (id == R.id.select_rl) {
                    model.setSelect(!model.isSelect());
                    // The whole adapter is redrawn after one row's flag changes.
                    mAdapter.notifyDataSetChanged();
                } else if (id == R.id.more_btn) {
                    int height = Utils.calculatePopupHeight(GbListActivity.this, view);
                    // Menu variant from online status and IPC type, where status 0 and ipcType 1
                    // count as special. Example: status 0, category 0, ipcType 1 gives 7; status
                    // 2, category 1 gives 9. Integer.valueOf(1).equals treats a null ipcType as
                    // not 1, so no unboxing error occurs.
                    int status;
                    if (model.getStatus() != 0 && model.getDeviceCategory() == 0 && Integer.valueOf(1).equals(model.getIpcType())) {
                        status = 6;
                    } else if (model.getStatus() == 0 && model.getDeviceCategory() == 0 && Integer.valueOf(1).equals(model.getIpcType())) {
                        status = 7;
                    } else if (model.getStatus() == 0 && (model.getDeviceCategory() != 0 || !Integer.valueOf(1).equals(model.getIpcType()))) {
                        status = 8;
                    } else if (model.getStatus() != 0 && (model.getDeviceCategory() != 0 || !Integer.valueOf(1).equals(model.getIpcType()))) {
                        status = 9;
                    } else {
                        status = 0;
                    }

                    MoreActionDialog.showDialog(mContext, status, height, new MoreActionDialog.OnActionListener() {
                        @Override
                        public void onAction(String actionType) {
                            Intent intent = new Intent();
                            switch (actionType) {
                                // Same detail screen as a row tap, but with the extra "categ" = 1.
                                case "sbgl:sbgl:gb:detail":
                                    intent.setClass(mContext, GbDetailActivity.class);
                                    intent.putExtra("GbListModel", model);
                                    intent.putExtra("categ", 1);
                                    intent.putExtra("gbProjectQueryModel", gbProjectQueryModel);
                                    startActivity(intent);
                                    break;
                                case "sbgl:sbgl:gb:camera":
                                    intent.setClass(mContext, CommonOnlineActivity.class);
                                    intent.putExtra("deviceSerial", model.getDeviceSerial());
                                    // The live view always opens channel 1 of the device.
                                    intent.putExtra("channelNo", 1);
                                    startActivity(intent);
                                    break;
                                case "sbgl:sbgl:gb:sync":
                                    intent.setClass(mContext, GbSyncActivity.class);
                                    intent.putExtra("deviceSerial", model.getDeviceSerial());
                                    startActivity(intent);
                                    break;
                                case "sbgl:sbgl:gb:update":
                                    // The input dialog is pre-filled with the current device name,
                                    // and the entered text goes to gb28181LicensesEdit.
                                    CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item2, getString(R.string.gb_modify_name), getString(R.string.gb_modify_name_input), model.getDeviceName(), 100, new CommonDialog.OnSubmitListener() {
                                        @Override
                                        public void onSubmit(String string) {
                                            // The serial is sent as both resource name and device
                                            // serial, with fixed values 1, 1 and 0, and position
                                            // is passed so only that row is updated locally on
                                            // success.
                                            gb28181LicensesEdit(model.getDeviceSerial(), string, model.getLicense(), 1, 1, model.getDeviceSerial(), 0, position);
                                        }
                                    });
                                    break;
                                case "sbgl:sbgl:gb:del":
                                    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                                            getString(R.string.gb_delete_data_confirm),
                                            getString(R.string.submit),
                                            getString(R.string.cancel),
                                            new CommonDialog.OnDialogActionListener() {
                                                @Override
                                                public void onSubmit() {
                                                    // A single delete goes through the batch path with a
                                                    // one-item list, so it gets the same button
                                                    // disabling, toast and reload.
                                                    List<GbListModel.DataDTO.ListDTO> singleDevice = new ArrayList<>();
                                                    singleDevice.add(model);
                                                    batchDeleteDevices(singleDevice);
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

        // Credential row clicks: more_btn opens menu variant 10 (view details, edit, show code),
        // and lv_1 copies the credential code to the clipboard.
        credentialsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                CredentialsListModel.DataDTO.ListDTO model = (CredentialsListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(position);
                int id = view.getId();

                if (id == R.id.more_btn) {
                    int height = Utils.calculatePopupHeight(GbListActivity.this, view);
                    MoreActionDialog.showDialog(mContext, 10, height, new MoreActionDialog.OnActionListener() {
                        @Override
                        public void onAction(String actionType) {
                            switch (actionType) {
                                case "sbgl:sbgl:gb:credentials":
                                    CredentialDialog.showCredentialDetailDialog(mContext, GbListActivity.this, model);
                                    break;
                                case "sbgl:sbgl:gb:updateCredentials":
                                    Intent intent = new Intent(mContext, CredentialsAddActivity.class);
                                    // The edit screen gets both the id and the full model.
                                    intent.putExtra("id", model.getId());
                                    intent.putExtra("model", model);
                                    startActivity(intent);
                                    break;
                                case "sbgl:sbgl:gb:code":
                                    CredentialDialog.showCredentialDialog(mContext, GbListActivity.this, model.getCode());
                                    break;
                            }
                        }
                    });
                } else if (id == R.id.lv_1) {
                    // 获取剪贴板系统服务
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // If the clipboard service is null, the copy is skipped and no success toast
                    // is shown.
                    if (clipboard != null) {
                        // 创建剪贴板数据
                        ClipData clip = ClipData.newPlainText("label", model.getCode());
                        // 将数据复制到剪贴板
                        clipboard.setPrimaryClip(clip);
                        CustomToast.showCustomToast(mContext, getString(R.string.gb_copy_success), Gravity.CENTER, 0, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Flips the notice panel, then reads its new visibility to choose the button text and icon, so
     * the label always matches the current state.
     */
    private void changeNoticeView() {
        // 切换通知展示状态
        binding.notice.setVisibility((binding.notice.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
        // 更新按钮文本
        String buttonText = (binding.notice.getVisibility() == View.VISIBLE) ? getString(R.string.gb_text_21) : getString(R.string.gb_expand_notice);
        binding.noticeActionTv.setText(buttonText);
        binding.noticeActionIcon.setBackgroundResource((binding.notice.getVisibility() == View.VISIBLE) ? R.mipmap.gb_icon_2 : R.mipmap.gb_icon_4);
    }

    /**
     * The parameter shadows the field; the field is set first, and the highlight, visibility and
     * reload below all use the same value. Switching to the device tab calls the page query
     * directly and does not rerun the project chain.
     */
    private void changeCateg(int categ) {
        this.categ = categ;
        // The active tab gets the highlight colour and its underline icon. The inactive icon uses
        // INVISIBLE, not GONE, so the tab layout does not shift.
        binding.leftText.setTextColor(Color.parseColor(this.categ == 0 ? "#00A9FE" : "#333333"));
        binding.leftIcon.setVisibility(this.categ == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.rightText.setTextColor(Color.parseColor(this.categ == 1 ? "#00A9FE" : "#333333"));
        binding.rightIcon.setVisibility(this.categ == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.categView1.setVisibility(this.categ == 0 ? View.VISIBLE : View.GONE);
        binding.categView2.setVisibility(this.categ == 1 ? View.VISIBLE : View.GONE);

        page = 0;
        if (categ == 0) {
            gb28181DevicesPage();
        } else {
            credentialsPage();
        }
    }

    /**
     * Changes only the type filter; the search key stays, and the list reloads from page 0.
     */
    private void changeType(int type) {
        this.type = type;
        binding.ipcBtn.setTextColor(Color.parseColor(this.type == 0 ? "#00A9FE" : "#333333"));
        binding.ipcBtn.setBackgroundResource(this.type == 0 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);
        binding.nvrBtn.setTextColor(Color.parseColor(this.type == 1 ? "#00A9FE" : "#333333"));
        binding.nvrBtn.setBackgroundResource(this.type == 1 ? R.drawable.bg_edf9ff_22 : R.drawable.bg_f8f8f8_22);

        page = 0;
        gb28181DevicesPage();
    }

    /**
     * Each tab's refresh layout gets its own refresh and load-more listeners, but all four change
     * the same page field.
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                gb28181DevicesPage();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request; gb28181DevicesPage lowers it again on
                // failure, so a failed load-more asks for the same page next time.
                page++;
                gb28181DevicesPage();
            }
        });

        binding.commonSmartRefreshView2.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                credentialsPage();
            }
        });

        binding.commonSmartRefreshView2.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                credentialsPage();
            }
        });
    }

    /**
     * Toggles batch mode and clears every row's select flag both when entering and when leaving,
     * so old selections never carry into a new batch; setDelete tells the adapter whether to show
     * the selection controls.
     */
    private void changeUpdate() {
        this.isUpdate = !this.isUpdate;
        binding.bottomView.setVisibility(this.isUpdate ? View.VISIBLE : View.GONE);
        binding.updateIcon.setBackgroundResource(this.isUpdate ? R.mipmap.update_icon_2 : R.mipmap.update_icon_3);
        binding.updateTv.setTextColor(Color.parseColor(this.isUpdate ? "#00A9FE" : "#333333"));
        binding.updateTv.setText(getString(this.isUpdate ? R.string.gb_cancel_batch : R.string.gb_batch_action));
        for (GbListModel.DataDTO.ListDTO device : list) {
            device.setSelect(false);
        }
        mAdapter.setDelete(this.isUpdate);
    }

    /**
     * Requests one page of devices with the current type, page, limit and key. On 200,
     * handlePagedDataLoad0 merges the rows into list using the page index and updates the adapter,
     * refresh layout and empty view, then the total count label is set. Other codes change nothing
     * on screen.
     */
    private void gb28181DevicesPage() {
        GbService.gb28181DevicesPage(type, page, limit, key,  new GbService.gb28181DevicesPageCallback() {

            @Override
            public void onSuccess(GbListModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            List<GbListModel.DataDTO.ListDTO> listDTO = model.getData().getData();
                            ListUtils.handlePagedDataLoad0(
                                    page,
                                    limit,
                                    listDTO,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            binding.totalNum.setText(getString(R.string.common_total_records, model.getData().getTotal()));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Lowers page after a failed load, with 0 as the floor. Example: a load-more to
                // page 2 fails, page goes back to 1, and the next load-more asks for 2 again; a
                // failed refresh at page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
                // Both refresh and load-more indicators are finished, because the request may have
                // come from either gesture.
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * First step of the resume chain: code 200 means the business record exists, so the project
     * query runs; code 10001 creates it first. Any other code or a failure stops the chain, and
     * the device list is not loaded.
     */
    private void gb28181BizQuery() {
        GbService.gb28181BizQuery(new GbService.gb28181ProjectQueryCallback() {

            @Override
            public void onSuccess(GbQueryModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            gb28181ProjectQuery();
                            break;
                        case "10001":
                            gb28181BizCreate();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Creates the business record and, on 200, continues with the project query; on any other
     * result the chain stops.
     */
    private void gb28181BizCreate() {
        GbService.gb28181BizCreate(new GbService.HttpSuccessModelCallback() {

            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            gb28181ProjectQuery();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Stores the project data and loads the device page on 200; on code 10001 it creates the
     * project, whose success also loads the page.
     */
    private void gb28181ProjectQuery() {
        GbService.gb28181ProjectQuery(new GbService.gb28181ProjectQueryCallback() {

            @Override
            public void onSuccess(GbQueryModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            gbProjectQueryModel = model.getData();
                            gb28181DevicesPage();
                            break;
                        case "10001":
                            gb28181ProjectCreate();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Last fallback in the chain: on 200 it stores the new project data and loads the device page.
     */
    private void gb28181ProjectCreate() {
        GbService.gb28181ProjectCreate(new GbService.gb28181ProjectQueryCallback() {

            @Override
            public void onSuccess(GbQueryModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            gbProjectQueryModel = model.getData();
                            gb28181DevicesPage();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Disables the delete button, then starts one delete per device without waiting for the
     * previous one. Completion is detected by counting callbacks, not by order, and failures are
     * collected as "serial(error)" strings for the final toast. Callers never pass an empty list;
     * with one, no callback would run and the button would stay disabled.
     */
    private void batchDeleteDevices(List<GbListModel.DataDTO.ListDTO> deleteList) {
        showBatchDeleteLoading(true);

        final int totalDevices = deleteList.size();
        // The counter and failure list are created for each call, so two batches never share
        // progress.
        final AtomicInteger completedCount = new AtomicInteger(0);
        final List<String> failedDevices = new ArrayList<>();

        for (GbListModel.DataDTO.ListDTO device : deleteList) {
            deleteSingleDevice(device, new DeviceDeleteCallback() {
                @Override
                public void onSuccess(String serial) {
                    checkBatchDeleteCompletion(totalDevices, completedCount, failedDevices);
                }

                @Override
                public void onFailure(String serial, String error) {
                    failedDevices.add(serial + "(" + error + ")");
                    checkBatchDeleteCompletion(totalDevices, completedCount, failedDevices);
                }
            });
        }
    }

    /**
     * Deletes the device on the GB28181 service first. When getIsInHy() is 1, it also deletes it
     * by serial through DeviceService, and reports success only after both calls return 200.
     * Example: a device with isInHy 1 whose second call fails is reported as failed with that
     * call's message.
     */
    private void deleteSingleDevice(GbListModel.DataDTO.ListDTO device, DeviceDeleteCallback callback) {
        String deviceSerial = device.getDeviceSerial();
        // Read before the request, so the callbacks use the flag the device had when the delete
        // started.
        int projectStatus = device.getIsInHy();

        GbService.gb28181DeviceDelete(deviceSerial, new GbService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    if ("200".equals(model.getCode())) {
                        if (projectStatus == 1) {
                            DeviceService.delByDeviceSerial(deviceSerial, new DeviceService.HttpSuccessModelCallback() {
                                @Override
                                public void onSuccess(HttpSuccessModel model) {
                                    if ("200".equals(model.getCode())) {
                                        callback.onSuccess(deviceSerial);
                                    } else {
                                        callback.onFailure(deviceSerial, model.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(String errorMsg) {
                                    callback.onFailure(deviceSerial, errorMsg);
                                }
                            });
                        } else {
                            callback.onSuccess(deviceSerial);
                        }
                    } else {
                        callback.onFailure(deviceSerial, model.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while handling the response is reported as a failure with a
                    // generic error text, so the batch still counts this device.
                    callback.onFailure(deviceSerial, getString(R.string.gb_operation_error));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(deviceSerial, errorMsg);
            }
        });
    }

    /**
     * Each finished device raises the counter, and the summary runs once the count reaches
     * totalDevices. Example: three devices with one failure; the third callback brings the count
     * to 3, the button is enabled again, and the partial-success toast shows the list as
     * "[SN(error)]". The list then reloads from page 0.
     */
    private void checkBatchDeleteCompletion(int totalDevices, AtomicInteger completedCount, List<String> failedDevices) {
        if (completedCount.incrementAndGet() >= totalDevices) {
            showBatchDeleteLoading(false);

            if (failedDevices.isEmpty()) {
                CustomToast.showCustomToast(mContext,getString(R.string.gb_delete_all_success), Gravity.CENTER, 0, 0, 0);
            } else {
                String message = getString(R.string.gb_delete_partial_success, failedDevices.toString());
                CustomToast.showCustomToast(mContext,message, Gravity.CENTER, 0, 0, 0);
            }
            // The reload starts from page 0 because deleted rows shift the later pages.
            page = 0;
            gb28181DevicesPage();
        }
    }

    /**
     * Only enables or disables the delete button; no loading dialog is shown during the batch.
     */
    private void showBatchDeleteLoading(boolean show) {
        binding.deleteBtn.setEnabled(!show);
    }

    private void credentialsPage() {
        // Same paging flow as the device list, but with no search key or type; results go into
        // credentialList and the second total label.
        GbService.credentialsPage(page, limit, new GbService.credentialsPageCallback() {

            @Override
            public void onSuccess(CredentialsListModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            List<CredentialsListModel.DataDTO.ListDTO> listDTO = model.getData().getData();
                            ListUtils.handlePagedDataLoad0(
                                    page,
                                    limit,
                                    listDTO,
                                    credentialList,
                                    credentialsListAdapter,
                                    binding.commonSmartRefreshView2.smartRefreshLayout,
                                    binding.commonSmartRefreshView2.noDataView,
                                    binding.commonSmartRefreshView2.recyclerView
                            );
                            binding.totalNum2.setText(getString(R.string.common_total_records, model.getData().getTotal()));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Same rollback as the device list: a failed credential load-more is retried with
                // the same page index.
                if (page > 0) {
                    page--;
                }
                binding.commonSmartRefreshView2.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView2.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shows the loading dialog and sends the rename. Any response closes the dialog and shows the
     * server message, success or not; only code "200" writes the new name into the row at position
     * and redraws just that row.
     */
    private void gb28181LicensesEdit(String resourceName, String deviceName, String deviceLicense, int is_sync_hy, int device_type, String device_serial, int alarm_level, int position) {
        dialog.show();
        GbService.gb28181LicensesEdit(resourceName, deviceName, deviceLicense, is_sync_hy, device_type, device_serial, alarm_level, new GbService.HttpSuccessModel2Callback() {
            @Override
            public void onSuccess(HttpSuccess2Model model) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    String code = model.getCode();
                    // Both the hash test and equals must pass, so only the exact code "200"
                    // updates the row; a null code throws and is caught below.
                    if (code.hashCode() == 49586 && code.equals("200")) {
                        list.get(position).setDeviceName(deviceName);
                        mAdapter.notifyItemChanged(position);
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
