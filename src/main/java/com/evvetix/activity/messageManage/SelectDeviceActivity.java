/*
 * Lets the user choose departments (a lazily loaded tree, categ 0) and devices (a paged list,
 * categ 1) for a push configuration, and hands the choice back through setResult. Selections
 * arrive as JSON array strings in intent extras. Before every tree or device load,
 * parseSelectedFromString rebuilds the id and serial sets from those strings, and each toggle
 * writes the sets back into the strings. So the strings carry the selection across reloads. After
 * each change checkAndUpdateConfigType sets the config type to 0 when both sets cover the known
 * totals, otherwise 1. The tree load sends nested requests in parallel and ends on a shared
 * pending counter, and a generation number drops replies from a superseded load.
 */
package com.evvetix.activity.messageManage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DeptListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectDeviceBinding;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceListModel;
import com.evvetix.model.TreeCache;
import com.evvetix.service.DeptService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DeptTreeHelper;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

public class SelectDeviceActivity extends BaseNewActivity<ActivitySelectDeviceBinding> {

    /**
     * Captured at construction so listeners and dialogs can use the activity as a Context without
     * qualifying this.
     */
    private Context mContext = this;
    /**
     * Shows the flattened department tree; it is refilled with DeptTreeHelper.flattenTree output
     * after every expand, collapse or select.
     */
    private DeptListAdapter mAdapter;
    private Dialog selectDialog;
    private SelectDeviceAdapter selectDeviceAdapter;
    /**
     * Root of the department tree built by loadDeptLevel; it is cleared at the start of each
     * loadInitialTree and mutated in place by onItemClick.
     */
    private List<DeptTreeAllModel.DeptTreeItem> rootTreeList = new ArrayList<>();
    /**
     * Loaded device pages; the same list object is handed to selectDeviceAdapter and to
     * ListUtils.handlePagedDataLoad, and selectAll and showSelectDialog read it.
     */
    private List<DeviceListModel.DataDTO.ListDTO> deviceList = new ArrayList<>();

    /**
     * Page index sent with every list request, starting at 1; it is reset to 1 on tab switch,
     * refresh and department filter change, and raised by load-more.
     */
    private int page = 1;
    /**
     * 200 while the department tab is shown and 10 on the device tab; updateCategView switches it.
     */
    private int limit = 200;
    /**
     * Current search text, sent as the keyword to both the department and device endpoints; tab
     * switches and clearSearch reset it to empty.
     */
    private String key = "";
    /**
     * A department whose id matches this is preselected when the tree loads, and it is passed to
     * the filter dialog.
     */
    private int dept_id = 0;
    /**
     * Passed to DeptListAdapter and chosen between the single- and multi-select handlers in the
     * row listener.
     */
    private boolean isSingleSelect = false;
    /**
     * Parent id used for the top-level department request and for the flat search in getDeptList.
     */
    private int p_id = 0;
    /**
     * Department or space chosen in the filter dialog; devicesList sends it as the filter, and the
     * device total is only taken while it is 0.
     */
    private int searchDeviceDeptId = 0;
    private String searchDeviceDeptName = "";
    /**
     * 0 when every known department and device is selected, 1 otherwise; returned to the caller by
     * submit.
     */
    private int push_device_config_type = 0;
    /**
     * JSON array of selected department ids, for example "[3,7]"; read and written in step with
     * selectedDeptIds.
     */
    private String push_device_config_dept_list = "";
    private String push_device_config_device_serial_list = "";
    /**
     * 0 shows the department tree, 1 shows the device list; it also routes the search callback.
     */
    private int categ = 0;

    // 统计变量
    private int totalDeptCount = 0;
    /**
     * Server-reported device total from the latest unfiltered device load; it stays 0 until such a
     * load succeeds.
     */
    private int totalDeviceCount = 0;
    /**
     * Department ids picked so far; rebuilt from push_device_config_dept_list before each load.
     */
    private Set<Integer> selectedDeptIds = new HashSet<>();
    /**
     * Device serials picked so far; rebuilt from push_device_config_device_serial_list before each
     * load.
     */
    private Set<String> selectedDeviceSerials = new HashSet<>();
    
    // 选择联动开关，默认关闭
    private boolean enableParentChildLinkage = false;
    
    // 字段：用于跟踪加载完成
    private AtomicInteger loadingCounter = new AtomicInteger(0);
    // Raised by each tree reload, so replies to an earlier reload are left out.
    private int treeLoadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the first department tree load once the base activity's onCreate has returned.
        initApi();
    }

    @Override
    protected ActivitySelectDeviceBinding initBinding() {
        return ActivitySelectDeviceBinding.inflate(getLayoutInflater());
    }

    private void initApi() {
        loadInitialTree();
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when an extra is absent; parseSelectedFromString treats null
        // the same as an empty string, so no selection is restored.
        push_device_config_type = getIntent().getIntExtra("push_device_config_type", 0);
        push_device_config_dept_list = getIntent().getStringExtra("push_device_config_dept_list");
        push_device_config_device_serial_list = getIntent().getStringExtra("push_device_config_device_serial_list");
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.message_select_device_title));

        // 初始化搜索功能
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                SelectDeviceActivity.this,
                getString(R.string.spotcheck_search_hint),
                null,
                (text) -> {
                    // On the department tab an empty query reloads the full three-level tree and
                    // any other text runs a flat search. On the device tab the device list is
                    // reloaded with the new keyword.
                    key = text;
                    if (categ == 0) {
                        if (TextUtils.isEmpty(text)){
                            initApi();
                            return;
                        }

                        getDeptList();
                    } else {
                        devicesList();
                    }
                });

        // isSingleSelect is false here, so the adapter starts in multi-select mode.
        mAdapter = new DeptListAdapter(R.layout.item_dept_item_view_type, new ArrayList<>(), isSingleSelect, StaticDataUtils.SelectMode.NORMAL);
        ((SimpleItemAnimator) binding.deptRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.deptRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.deptRecyclerView.setAdapter(mAdapter);

        // The device adapter is built on deviceList itself, so notifying it shows changes that
        // ListUtils or selectAll make to that list.
        selectDeviceAdapter = new SelectDeviceAdapter(R.layout.item_message_select_device_view, deviceList);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setAdapter(selectDeviceAdapter);

        // Listeners are attached after both adapters exist, because initClickListeners registers
        // item listeners on them.
        initClickListeners();
        pullAndDown();

        super.initViews();
    }

    private void checkAndUpdateConfigType() {
        // Counts are compared with >=, so a total of 0 counts as fully selected. For example, 3 of
        // 5 departments gives false and type 1, while 5 of 5 with no device load yet (total 0)
        // gives type 0.
        boolean deptAllSelected = selectedDeptIds.size() >= totalDeptCount;
        boolean deviceAllSelected = selectedDeviceSerials.size() >= totalDeviceCount;
        push_device_config_type = (deptAllSelected && deviceAllSelected) ? 0 : 1;
        Log.d("ConfigType", "当前配置类型: " + push_device_config_type +
                ", 已选组织: " + selectedDeptIds.size() + "/" + totalDeptCount +
                ", 已选设备: " + selectedDeviceSerials.size() + "/" + totalDeviceCount);
    }

    private void initClickListeners() {
        // 返回按钮点击事件
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        binding.switchBtn1.setOnClickListener(view -> {
            updateCategView(0);
        });

        binding.switchBtn2.setOnClickListener(view -> {
            updateCategView(1);
        });

        binding.spaceSelectRl.setOnClickListener(view -> {
            selectDept();
        });

        binding.ssBtn.setOnClickListener(view -> {
            showSearch();
        });

        binding.commonSearchView.ivDelKeyword.setOnClickListener(view -> {
            clearSearch();
        });

        binding.commonSearchView.tvCancel.setOnClickListener(view -> {
            clearSearch();
        });

        binding.showSelectBtn.setOnClickListener(view -> {
            showSelectDialog();
        });

        binding.submitBtn1.setOnClickListener(view -> {
            submit();
        });

        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });

        // Taps inside a department row come here; the view id tells expand/collapse apart from the
        // select control.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeptTreeAllModel.DeptTreeItem item = (DeptTreeAllModel.DeptTreeItem) adapter.getItem(position);
            if (item == null) return;
            List<DeptTreeAllModel.DeptTreeItem> currentTree = TreeCache.getInstance().getRootTree();
            int id = view.getId();

            if (id == R.id.content_view) {
                // Expanding is skipped during a search because search results are a flat level-1
                // list kept outside rootTreeList, which onItemClick flattens.
                if (key.isEmpty()) {
                    onItemClick(item, position);
                }
            } else if (id == R.id.select_rl) {
                // Rows without permission (is_permission other than 1) cannot be selected.
                if (item.getIs_permission() != 1) {
                    return;
                }
                // The four DeptTreeHelper handlers cover single or multi mode, each with or
                // without parent-child linkage; linkage is off by default.
                if (isSingleSelect) {
                    if (enableParentChildLinkage) {
                        DeptTreeHelper.handleSingleSelect(item, currentTree);
                    } else {
                        DeptTreeHelper.handleSingleSelectWithoutLinkage(item, currentTree);
                    }
                } else {
                    if (enableParentChildLinkage) {
                        DeptTreeHelper.handleMultiSelect(item);
                    } else {
                        DeptTreeHelper.handleMultiSelectWithoutLinkage(item, currentTree);
                    }
                }

                // The handlers change selection flags on the cached tree, so it is flattened again
                // and handed to the adapter to show the new state.
                List<DeptTreeAllModel.DeptTreeItem> newFlatList = DeptTreeHelper.flattenTree(currentTree);
                mAdapter.setList(newFlatList);
                // The tapped item's id is added or removed according to its new flag, then the id
                // list string and config type are refreshed.
                if (item.isSelect()) {
                    selectedDeptIds.add(item.getId());
                } else {
                    selectedDeptIds.remove(item.getId());
                }
                push_device_config_dept_list = toJsonArrayString(selectedDeptIds);
                checkAndUpdateConfigType();
            }
        });

        selectDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped device and mirrors the change into selectedDeviceSerials, the
            // serial list string, the config type and the selected-count label.
            DeviceListModel.DataDTO.ListDTO item = (DeviceListModel.DataDTO.ListDTO) adapter.getData().get(position);
            item.setSelect(!item.isSelect());
            if (item.isSelect()) {
                selectedDeviceSerials.add(item.getDeviceSerial());
            } else {
                selectedDeviceSerials.remove(item.getDeviceSerial());
            }
            push_device_config_device_serial_list = toJsonArrayString(selectedDeviceSerials);
            checkAndUpdateConfigType();
            binding.selectNum.setText(selectedDeviceSerials.size() + "");
            // Only the changed row is rebound; change animations are off, so it redraws without a
            // flash.
            selectDeviceAdapter.notifyItemChanged(position);
        });

    }

    private void updateCategView(int categ) {
        // Switches which panels and bottom bars are visible for the chosen tab, then reloads that
        // tab from page 1 with an empty keyword.
        this.categ = categ;
        binding.switchTv1.setTextColor(this.categ == 0 ? Color.parseColor("#00a9fe") : Color.parseColor("#333333"));
        binding.switchTv2.setTextColor(this.categ == 1 ? Color.parseColor("#00a9fe") : Color.parseColor("#333333"));
        binding.switchIcon1.setVisibility(this.categ == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.switchIcon2.setVisibility(this.categ == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.deviceDeptLv.setVisibility(this.categ == 0 ? View.GONE : View.VISIBLE);
        binding.searchRl.setVisibility(this.categ == 0 ? View.VISIBLE : View.GONE);
        binding.deptRecyclerView.setVisibility(this.categ == 0 ? View.VISIBLE : View.GONE);
        binding.deviceRl.setVisibility(this.categ == 0 ? View.GONE : View.VISIBLE);
        binding.selectSpaceName.setText(TextUtils.isEmpty(searchDeviceDeptName) ? getString(R.string.camera_org_all) : searchDeviceDeptName);
        // The select-all listener is set again on every tab switch; each call replaces the
        // previous one.
        binding.selectAll.setOnClickListener(view -> selectAll());

        binding.bottomView1.setVisibility(this.categ == 0 ? View.VISIBLE : View.GONE);
        binding.bottomView2.setVisibility(this.categ == 1 ? View.VISIBLE : View.GONE);

        key = "";
        page = 1;

        // The department tab goes back to a full tree reload with a page size of 200, and the
        // device tab loads its first page of 10.
        if (this.categ == 0) {
            limit = 200;
            loadInitialTree();
        } else {
            limit = 10;
            devicesList();
        }
    }

    private void selectDept() {
        // Opens a single-select department or space picker that allows an empty choice; either
        // callback sets the device filter and reloads devices from page 1.
        new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                        searchDeviceDeptId = id;
                        searchDeviceDeptName = name;
                        // An empty name shows the all-organizations label instead.
                        binding.selectSpaceName.setText(TextUtils.isEmpty(searchDeviceDeptName) ? getString(R.string.camera_org_all) : searchDeviceDeptName);
                        page = 1;
                        devicesList();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSpaceSelected(int id, String name, int dept_space_id) {
                        searchDeviceDeptId = id;
                        searchDeviceDeptName = name;
                        binding.selectSpaceName.setText(TextUtils.isEmpty(searchDeviceDeptName) ? getString(R.string.camera_org_all) : searchDeviceDeptName);
                        page = 1;
                        devicesList();
                    }
                }).showDialog(this, "");
    }

    private void showSearch() {
        // Only shows or hides the search bar; the keyword is left as it is.
        if (binding.searchRl.getVisibility() == View.VISIBLE) {
            binding.searchRl.setVisibility(View.GONE);
        } else {
            binding.searchRl.setVisibility(View.VISIBLE);
        }
    }

    private void selectAll() {
        // With nothing loaded there is nothing to toggle, so a toast is shown and the sets stay
        // unchanged.
        if (deviceList.isEmpty()) {
            CustomToast.showCustomToast(mContext, getString(R.string.message_no_device), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // If every loaded device is already selected, all of them are deselected. Otherwise all
        // are selected: for example, 3 loaded with 2 selected leads to all 3 being selected.
        // Devices on pages not yet loaded are not touched.
        boolean select = true;
        for (DeviceListModel.DataDTO.ListDTO item : deviceList) {
            if (!item.isSelect()) {
                select = false;
                break;
            }
        }

        if (select) {
            for (DeviceListModel.DataDTO.ListDTO item : deviceList) {
                item.setSelect(false);
                selectedDeviceSerials.remove(item.getDeviceSerial());
            }
        } else {
            for (DeviceListModel.DataDTO.ListDTO item : deviceList) {
                item.setSelect(true);
                // Empty serials are not added to the set, but their rows are still marked
                // selected.
                if (!TextUtils.isEmpty(item.getDeviceSerial())) {
                    selectedDeviceSerials.add(item.getDeviceSerial());
                }
            }
        }

        push_device_config_device_serial_list = toJsonArrayString(selectedDeviceSerials);
        checkAndUpdateConfigType();
        binding.selectNum.setText(selectedDeviceSerials.size() + "");
        // The icon shows the checked image after selecting all and the plain border after clearing
        // all.
        binding.selectAllIcon.setBackgroundResource(!select ? R.mipmap.common_select_icon : R.drawable.border_999999);
        selectDeviceAdapter.notifyDataSetChanged();
    }

    private void pullAndDown() {
        // Pull-to-refresh reloads page 1 and load-more asks for the next page; both go through
        // devicesList.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            page = 1;
            devicesList();
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            page++;
            devicesList();
        });
    }

    //清除搜索内容
    private void clearSearch(){
        // Empties the keyword and the box, hides cancel, and rebuilds the full department tree.
        key = "";
        binding.commonSearchView.searchEt.setText("");
        binding.commonSearchView.tvCancel.setVisibility(View.GONE);
        loadInitialTree();
    }

    /**
     * The selection sets are rebuilt from the strings first, so restoreDeptSelection can mark
     * nodes once all replies are in.
     */
    private void loadInitialTree() {
        // 初始化 selectedIds 集合
        // 1. 恢复选中状态
        parseSelectedFromString();
        // Raising the generation makes replies from any earlier tree load drop out. The counter
        // and department total are reset before the new requests start.
        treeLoadGeneration++;
        rootTreeList.clear();
        loadingCounter.set(0);
        totalDeptCount = 0;

        // Loads levels 1 to 3 below p_id; the callback runs once, when the last pending request in
        // the tree has finished.
        loadDeptLevel(p_id, 1, 3, rootTreeList, () -> {
            // ===== 所有 API 返回完成 =====
            // 先设置 rootTreeList 到缓存
            TreeCache.getInstance().setRootTree(rootTreeList);
            
            // 2. 恢复节点选中状态
            restoreDeptSelection(rootTreeList);
            // flatten + set adapter

            List<DeptTreeAllModel.DeptTreeItem> flatList = DeptTreeHelper.flattenTree(rootTreeList);
            // The freshly flattened tree replaces the adapter contents, and search mode is turned
            // off.
            mAdapter.setList(flatList);
            mAdapter.setSearch(false);
            checkAndUpdateConfigType();
        });
    }

    /**
     * Walks the whole tree depth first and sets the flag on each node whose id is in
     * selectedDeptIds; it only sets flags and never clears them.
     */
    private void restoreDeptSelection(List<DeptTreeAllModel.DeptTreeItem> list) {
        for (DeptTreeAllModel.DeptTreeItem item : list) {
            if (selectedDeptIds.contains(item.getId())) {
                item.setSelect(true);
            }
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                restoreDeptSelection(item.getChildren());
            }
        }
    }

    /**
     * 递归加载 API 数据
     */
    private void loadDeptLevel(int parentId, int currentLevel, int maxLevel,
                               List<DeptTreeAllModel.DeptTreeItem> targetList,
                               Runnable onFinish) {
        // The counter is raised before the request is sent. Child requests are started inside the
        // parent's reply before the parent decrements, so it cannot reach zero while any
        // descendant is pending. For example, a root with 2 children goes 1, 3, 2, and the
        // children's empty replies take it to 1 and then 0, which runs onFinish.
        loadingCounter.incrementAndGet();
        final int generation = treeLoadGeneration;

        DeptService.deptList(parentId, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel model) {
                // A reply from a superseded load is dropped without touching the counter, because
                // the new load has already reset it.
                if (generation != treeLoadGeneration) {
                    return;
                }
                List<DeptListModel.DataDTO.ListDTO> list =
                        model.getData() != null ? model.getData().getList() : null;

                if (list != null && !list.isEmpty()) {
                    // Counts every node loaded at any of the three levels, so the total covers the
                    // whole loaded tree and not just the top level.
                    totalDeptCount += model.getData().getList().size();
                    for (DeptListModel.DataDTO.ListDTO data : list) {
                        DeptTreeAllModel.DeptTreeItem item =
                                new DeptTreeAllModel.DeptTreeItem();

                        item.setId(data.getId());
                        item.setName(data.getName());
                        item.setP_id(data.getP_id());
                        item.setLevel(currentLevel);
                        // Nodes above the deepest level start expanded because their children are
                        // being fetched now; level-3 nodes start collapsed and load lazily in
                        // onItemClick.
                        item.setUnfold(currentLevel < maxLevel);
                        item.setIs_permission(data.getIs_permission());
                        item.setIs_space(data.getIs_space());
                        item.setVisible(true);
                        item.setChildren(new ArrayList<>());
                        item.setChildren_dept_num(data.getChildren_dept_num());

                        if (data.getId() == dept_id) {
                            item.setSelect(true);
                        }

                        targetList.add(item);

                        // Each child request is appended into this node's own children list, so
                        // the tree takes its shape as replies arrive, in any order.
                        if (currentLevel < maxLevel) {
                            loadDeptLevel(
                                    data.getId(),
                                    currentLevel + 1,
                                    maxLevel,
                                    item.getChildren(),
                                    onFinish);
                        }
                    }

                    if (loadingCounter.decrementAndGet() == 0 && onFinish != null) {
                        onFinish.run();
                    }

                } else {
                    // An empty or missing list still counts as a finished request, so leaf calls
                    // let the load complete.
                    if (loadingCounter.decrementAndGet() == 0 && onFinish != null) {
                        onFinish.run();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (generation != treeLoadGeneration) {
                    return;
                }
                // A failure also counts as finished, so one failed branch does not stop onFinish
                // from running.
                if (loadingCounter.decrementAndGet() == 0 && onFinish != null) {
                    onFinish.run();
                }
            }
        });
    }

    private void onItemClick(DeptTreeAllModel.DeptTreeItem item, int position) {
        // A collapsed node is expanded. If its children are already loaded the tree is only
        // flattened again; otherwise one level of children is fetched and attached.
        if (!item.isUnfold()) {
            item.setUnfold(true);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                List<DeptTreeAllModel.DeptTreeItem> newFlatList = DeptTreeHelper.flattenTree(rootTreeList);
                mAdapter.setList(newFlatList);
            } else {
                DeptService.deptList(item.getId(), key, page, limit, 0, 1, new DeptService.deptListCallback() {
                    @Override
                    public void onSuccess(DeptListModel model) {
                        // Any code other than "200" leaves the node marked expanded but with no
                        // children.
                        if (!"200".equals(model.getCode())) {
                            return;
                        }

                        List<DeptListModel.DataDTO.ListDTO> list = model.getData().getList();
                        List<DeptTreeAllModel.DeptTreeItem> childItems = new ArrayList<>();

                        for (DeptListModel.DataDTO.ListDTO data : list) {
                            DeptTreeAllModel.DeptTreeItem child = new DeptTreeAllModel.DeptTreeItem();
                            child.setId(data.getId());
                            child.setName(data.getName());
                            child.setP_id(data.getP_id());
                            // Lazily loaded children sit one level below their parent and start
                            // collapsed, so a further tap loads the next level.
                            child.setLevel(item.getLevel() + 1);
                            child.setIs_permission(data.getIs_permission());
                            child.setIs_space(data.getIs_space());
                            child.setUnfold(false);
                            child.setVisible(true);
                            child.setChildren_dept_num(data.getChildren_dept_num());
                            child.setChildren(new ArrayList<>());
                            childItems.add(child);
                        }

                        item.setChildren(childItems);

                        List<DeptTreeAllModel.DeptTreeItem> handleList = DeptTreeHelper.flattenTree(rootTreeList);
                        mAdapter.setList(handleList);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
            }
        } else {
            // Collapsing keeps the loaded children and only hides them by flattening the tree
            // again.
            item.setUnfold(false);
            List<DeptTreeAllModel.DeptTreeItem> handleList = DeptTreeHelper.flattenTree(rootTreeList);
            mAdapter.setList(handleList);
        }
    }

    /**
     * Keyword search returns one flat page of matches under p_id. They are all shown at level 1,
     * with children left unloaded.
     */
    private void getDeptList() {
        DeptService.deptList(p_id, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel model) {
                if (!"200".equals(model.getCode())) {
                    return;
                }
                List<DeptTreeAllModel.DeptTreeItem> subList = new ArrayList<>();
                for (DeptListModel.DataDTO.ListDTO data : model.getData().getList()) {
                    DeptTreeAllModel.DeptTreeItem child = new DeptTreeAllModel.DeptTreeItem();
                    child.setId(data.getId());
                    child.setName(data.getName());
                    child.setP_id(data.getP_id());
                    child.setLevel(1);
                    child.setUnfold(false);
                    child.setVisible(true);
                    child.setIs_permission(data.getIs_permission());
                    child.setIs_space(data.getIs_space());
                    child.setChildren(new ArrayList<>());
                    child.setChildren_dept_num(data.getChildren_dept_num());
                    subList.add(child);
                }

                // 直接把搜索结果作为根列表
                TreeCache.getInstance().setRootTree(subList);
                mAdapter.setList(subList);
                mAdapter.setSearch(true);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    private void submit() {
        Intent mIntent = new Intent();
        // The three values go back under the same extra keys they were read from, and the result
        // code is StaticDataUtils.backToMsgConfig.
        mIntent.putExtra("push_device_config_type", push_device_config_type);
        mIntent.putExtra("push_device_config_dept_list", push_device_config_dept_list);
        mIntent.putExtra("push_device_config_device_serial_list", push_device_config_device_serial_list);
        setResult(StaticDataUtils.backToMsgConfig, mIntent);
        finish();
    }

    /**
     * Collects selected nodes depth first into the given list; it expects getChildren to be
     * non-null, as it is for every node built in this class.
     */
    private void collectSelectedIds(List<DeptTreeAllModel.DeptTreeItem> list, List<DeptTreeAllModel.DeptTreeItem> selectedIds) {
        for (DeptTreeAllModel.DeptTreeItem item : list) {
            if (item.isSelect()) {
                selectedIds.add(item);
            }
            if (!item.getChildren().isEmpty()) {
                collectSelectedIds(item.getChildren(), selectedIds);
            }
        }
    }

    /**
     * The serial set is rebuilt from the string before each request, so new rows are marked from
     * the current serial list.
     */
    private void devicesList() {

        // 解析已选设备 serial 列表到集合 selectedDeviceSerials，准备在数据加载后标记选中状态
        parseSelectedFromString();

        DeviceService.devicesList(searchDeviceDeptId, key, page, limit, -1, -1, -1, 1, new DeviceService.devicesListCallback() {
            @Override
            public void onSuccess(DeviceListModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            List<DeviceListModel.DataDTO.ListDTO> list = model.getData().getList();
                            // The total comes from the server, not from the loaded pages, and is
                            // taken only from unfiltered loads, so the "all selected" check in
                            // checkAndUpdateConfigType compares against every device.
                            if (searchDeviceDeptId == 0 && TextUtils.isEmpty(key)) {
                                // Filtered or keyword-limited totals would be too small for the
                                // all-selected check, so only these loads update totalDeviceCount.
                                totalDeviceCount = model.getData().getTotal();
                            }
                            // 标记已选设备
                            for (DeviceListModel.DataDTO.ListDTO item : list) {
                                // Marks loaded rows whose serial is in the set, so rows already
                                // selected show as checked after paging or refresh.
                                if (selectedDeviceSerials.contains(item.getDeviceSerial())) {
                                    item.setSelect(true);
                                }
                            }

                            // The helper is given the page number, page size and new rows,
                            // together with the list, adapter, refresh layout, empty view and
                            // recycler it works on.
                            ListUtils.handlePagedDataLoad(page, limit, list, deviceList, selectDeviceAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);

                            // The count label uses the server total of the current filtered query,
                            // not the number of rows loaded.
                            binding.deviceNum.setText(getString(R.string.message_device_count, model.getData().getTotal()));
                            checkAndUpdateConfigType();
                            break;
                        default:
                            // Any other code shows the server message and goes through the same
                            // failure path as a network error.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    // An exception thrown while reading the reply is only printed, and the refresh
                    // state is left to whatever the helper had already done.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        // ListUtils decides the page to keep after a failure, so a failed load-more can go back to
        // the last good page.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    // 解析已选组织 id 列表和设备 serial 列表字符串到 selectedDeptIds、selectedDeviceSerials 集合
    private void parseSelectedFromString() {
        // The sets are cleared first so the strings fully decide the selection. If a string is not
        // a valid JSON array, that set stays with only the entries read before the error.
        selectedDeptIds.clear();
        selectedDeviceSerials.clear();

        if (!TextUtils.isEmpty(push_device_config_dept_list)) {
            try {
                JSONArray arr = new JSONArray(this.push_device_config_dept_list);
                for (int i = 0; i < arr.length(); i++) {
                    selectedDeptIds.add(arr.getInt(i));
                }
            } catch (Exception e) {
                // ignore
            }
        }

        if (!TextUtils.isEmpty(push_device_config_device_serial_list)) {
            try {
                JSONArray arr = new JSONArray(this.push_device_config_device_serial_list);
                for (int i = 0; i < arr.length(); i++) {
                    selectedDeviceSerials.add(arr.getString(i));
                }
                // The selected-device count label is refreshed on every successful parse of the
                // serial list.
                binding.selectNum.setText(selectedDeviceSerials.size() + "");
            } catch (Exception e) {
                // ignore
            }
        }
    }

    // 将选中集合转换为 JSON 数组字符串
    private String toJsonArrayString(Set<?> ids) {
        // Builds a JSON array from the set through org.json; HashSet order is not fixed, so the
        // same ids may come out in a different order between calls.
        return new JSONArray(ids).toString();
    }

    private void showSelectDialog() {
        // The dialog is built once and then reused. Each time it opens, its list is refilled with
        // the selected devices loaded so far.
        if (selectDialog == null) {
            // The dialog and its adapter are built only on the first call; later calls reuse them
            // and only refill the list.
            selectDialog = new Dialog(mContext, R.style.BottomDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selected_message_type_list_view, null);
            selectDialog.setContentView(view);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            TextView cancelBtn = view.findViewById(R.id.cancel_btn);
            TextView submitBtn = view.findViewById(R.id.submit_btn);
            TextView titleView = view.findViewById(R.id.title);
            RelativeLayout closeBtn = view.findViewById(R.id.close_btn);
            LinearLayout deleteBtn = view.findViewById(R.id.delete_btn);
            titleView.setText(getString(R.string.camera_select));

            SelectDeviceAdapter dialogAdapter = new SelectDeviceAdapter(R.layout.item_message_select_device_view, new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setAdapter(dialogAdapter);
            
            // Child taps inside dialog rows are caught and ignored.
            dialogAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            });

            closeBtn.setOnClickListener(view1 -> {
                selectDialog.dismiss();
            });

            cancelBtn.setOnClickListener(view1 -> {
                selectDialog.dismiss();
            });

            // The delete, submit, close and cancel controls all only dismiss the dialog here.
            deleteBtn.setOnClickListener(view1 -> {
                selectDialog.dismiss();
            });

            submitBtn.setOnClickListener(view1 -> {
                selectDialog.dismiss();
            });

            CommonDialog.setWindow(selectDialog, Gravity.BOTTOM);
        }
        // Only selected devices in loaded pages are listed; serials selected on pages not yet
        // loaded do not appear.
        List<DeviceListModel.DataDTO.ListDTO> selectedList = new ArrayList<>();
        for (DeviceListModel.DataDTO.ListDTO item : deviceList) {
            if (item.isSelect()) {
                selectedList.add(item);
            }
        }
        // The dialog's adapter is found again through its RecyclerView, because the local
        // reference from the first build is not kept in a field.
        RecyclerView dialogRecyclerView = selectDialog.findViewById(R.id.recycler_view);
        ((SelectDeviceAdapter) dialogRecyclerView.getAdapter()).setList(selectedList);
        selectDialog.show();
    }
}
