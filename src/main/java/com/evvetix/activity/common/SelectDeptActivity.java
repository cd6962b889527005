/*
 * Shows a department tree fetched through DeptService, lets the user pick a node and hands the
 * pick back to the calling screen as an activity result. initData reads the launch extras,
 * initViews wires the list, search box and buttons, and every onResume rebuilds the tree through
 * loadInitialTree. That method fetches three levels recursively and uses a shared request counter
 * to know when all answers are in, then caches the tree in TreeCache and flattens it into the
 * adapter. Tapping a row folds or unfolds it and loads missing children on demand, a keyword swaps
 * in a flat result list, and submit returns the first selected node under a result code chosen by
 * toWhere.
 */
package com.evvetix.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.dept.DeptAddActivity;
import com.evvetix.activity.store.StoreAddActivity;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectDeptBinding;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.TreeCache;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DeptTreeHelper;
import com.evvetix.widget.home.MoreActionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SelectDeptActivity extends BaseNewActivity<ActivitySelectDeptBinding> {

    private Context mContext = this;
    private DeptListAdapter mAdapter;
    /**
     * Tree built by the full reload and owned here: it is cleared and refilled in place, and
     * TreeCache is given this same list object once loading completes.
     */
    private List<DeptTreeAllModel.DeptTreeItem> rootTreeList = new ArrayList<>();
    /**
     * Every request in this class sends page 1 with a limit of 200, and nothing here asks for a
     * later page.
     */
    private int page = 1;
    private int limit = 200;
    private String key = "";
    private String toWhere = "";
    /**
     * Id to preselect: a node loaded by loadDeptLevel with this id starts selected; with the
     * default 0 only a node whose id is 0 would match.
     */
    private int dept_id = 0;
    /**
     * Toggled between 0 and 1 by the checkbox row and sent back only for the "xgsbwz" target.
     */
    private int sync_channel = 0;
    private boolean isSpace = true; //是否展示虚拟节点  true所有节点   false实体节点
    /**
     * Not reassigned in this class, so the select tap handler takes the single-select branch.
     */
    private boolean isSingleSelect = true;
    /**
     * Parent id for the top-level request of both the tree load and the keyword search.
     */
    private int p_id = 0;
    private String title = "";
    /**
     * 0 hides the add button in the title bar; any other value shows it.
     */
    private int isShowAdd = 0; //是否显示新增按钮
    private AtomicInteger loadingCounter = new AtomicInteger(0); // 当前未完成的请求数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivitySelectDeptBinding initBinding() {
        return ActivitySelectDeptBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Missing extras fall back to the defaults given here (0, true); title and toWhere come
        // back as whatever getStringExtra returns.
        title = getIntent().getStringExtra("title");
        toWhere = getIntent().getStringExtra("toWhere");
        dept_id = getIntent().getIntExtra("dept_id", 0);
        isSpace = getIntent().getBooleanExtra("isSpace", true);
        isShowAdd = getIntent().getIntExtra("isShowAdd", 0);
    }

    @Override
    protected void onResume() {
        // Running the load before super.onResume means the tree is rebuilt each time the screen
        // comes back, for example after returning from the store or department creation screens,
        // and selection is reset apart from the dept_id preselection.
        initApi();
        super.onResume();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.add_icon3, 17, 17);
        binding.commonTitle.rightBotton.setVisibility(isShowAdd == 0 ? View.GONE : View.VISIBLE);
        // Uses the string resource as the title when no title extra was given or it is empty.
        binding.commonTitle.centerText.setText(TextUtils.isEmpty(title) ? getString(R.string.patrol_text_3) : title);
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                getString(R.string.common_search_keyword),
                null,
                keyword -> {
                    // Storing the keyword first matters because the tree loads, submit and the row
                    // tap handler all read key.
                    key = keyword;
                    if (TextUtils.isEmpty(keyword)) {
                        initApi();
                    } else {
                        getDeptList();
                    }
                }
        );
        // The bottom bar depends on the caller: "xgjkdwz" shows the update bar relabelled to
        // confirm with the checkbox row hidden, "xgsbwz" shows the update bar and leaves the
        // checkbox row as the layout defines it, and any other value shows the reset/confirm bar.
        switch (toWhere) {
            case "xgjkdwz":
                binding.constraintBottom.setVisibility(View.GONE);
                binding.constraintBottomUpdate.setVisibility(View.VISIBLE);
                binding.layoutCheckbox.setVisibility(View.GONE);
                binding.tvUpdate.setText(getString(R.string.common_confirm));
                break;
            case "xgsbwz":
                binding.constraintBottom.setVisibility(View.GONE);
                binding.constraintBottomUpdate.setVisibility(View.VISIBLE);
                break;
            default:
                binding.constraintBottom.setVisibility(View.VISIBLE);
                binding.constraintBottomUpdate.setVisibility(View.GONE);
                break;
        }
        // Starts empty; rows arrive only when a load or search finishes and calls setList.
        mAdapter = new DeptListAdapter(R.layout.item_dept_item_view_type, new ArrayList<>(), isSingleSelect, StaticDataUtils.SelectMode.NORMAL);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // Turning off change animations means rows rebound after a selection or fold change are
        // redrawn in place rather than cross-faded.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeptTreeAllModel.DeptTreeItem item = (DeptTreeAllModel.DeptTreeItem) adapter.getItem(position);
            if (item == null) return;

            List<DeptTreeAllModel.DeptTreeItem> rootList = TreeCache.getInstance().getRootTree();
            int viewId = view.getId();
            if (viewId == R.id.content_view) {
                // Folding is only offered outside search, because search results are a flat list
                // of level-1 items with no loaded children.
                if (key.isEmpty()) {  // 不是搜索下
                    onItemClick(item, position);
                }
            } else if (viewId == R.id.select_rl) {
                // Only rows whose is_permission is 1 can be selected.
                if (item.getIs_permission() != 1) return;
                if (isSingleSelect) {
                    // Selection is applied to the tree held in TreeCache, not to rootTreeList
                    // directly; after a search that cache holds the flat result list, so the
                    // re-flattened list below shows those results.
                    DeptTreeHelper.handleSingleSelect(item, rootList);
                } else {
                    DeptTreeHelper.handleMultiSelect(item);
                }
                mAdapter.setList(DeptTreeHelper.flattenTree(rootList));
            }
        });
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            // Choosing an action opens a creation screen; when the user comes back, onResume
            // reloads the tree so a new entry can appear.
            MoreActionDialog.showDialog(mContext, 2, 20, new MoreActionDialog.OnActionListener() {
                @Override
                public void onAction(String actionType) {
                    switch (actionType) {
                        case "store:create"://新增品牌、企业
                            Intent intentStore = new Intent(mContext, StoreAddActivity.class);
                            startActivity(intentStore);
                            break;
                        case "org:create"://新增组织
                            Intent intentDept = new Intent(mContext, DeptAddActivity.class);
                            startActivity(intentDept);
                            break;
                    }
                }
            });
        });
        binding.tvReset.setOnClickListener(v -> {
            // 清空所有选中状态
            DeptTreeHelper.clearAllSelection(rootTreeList);
            mAdapter.notifyDataSetChanged();
        });
        binding.tvConfirm.setOnClickListener(v -> submit());
        binding.tvUpdate.setOnClickListener(v -> submit());
        binding.layoutCheckbox.setOnClickListener(v -> {
            // Flips 0 to 1 and back, and the checkbox mirrors the new value.
            sync_channel = (sync_channel == 0) ? 1 : 0;
            binding.cbSelect.setChecked(sync_channel == 1);
        });
        binding.commonSearchView.tvCancel.setOnClickListener(v -> {
            // The keyword is cleared before reloading because loadDeptLevel sends key with every
            // request; without this the reload would stay filtered.
            key = "";
            binding.commonSearchView.searchEt.setText("");
            binding.commonSearchView.tvCancel.setVisibility(View.GONE);
            loadInitialTree();
        });
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> {
            key = "";
            binding.commonSearchView.searchEt.setText("");
            loadInitialTree();
        });
    }

    private void initApi() {
        loadInitialTree();
    }

    /**
     * 重新通过 API 加载树结构并缓存
     */
    private void loadInitialTree() {
        rootTreeList.clear();
        // Each full reload gets its own count starting at 0. loadDeptLevel then adds the first
        // request before any response can arrive, and responses of an earlier reload are dropped.
        loadingCounter = new AtomicInteger(0);

        // Loads levels 1 to 3 beneath p_id; the callback runs once, when the last outstanding
        // request of this reload has answered.
        loadDeptLevel(p_id, 1, 3, rootTreeList, () -> {
            // 所有异步完成后缓存并刷新
            TreeCache.getInstance().setRootTree(rootTreeList);
            mAdapter.setList(DeptTreeHelper.flattenTree(rootTreeList));
            mAdapter.setSearch(false);
            binding.noDataView.setVisibility(rootTreeList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 加载 [currentLevel ~ maxLevel] 的树结构
     * 使用引用计数确保所有异步完成后才回调 onFinish
     */
    private void loadDeptLevel(int parentId, int currentLevel, int maxLevel,
                               List<DeptTreeAllModel.DeptTreeItem> targetList, Runnable onFinish) {
        // Capturing the counter current at call time lets each callback tell whether it belongs to
        // the latest reload; an older reload's answers return without touching the live count.
        final AtomicInteger counter = loadingCounter;
        counter.incrementAndGet(); // 标记一个新的异步请求开始

        DeptService.deptList(parentId, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel model) {
                // Example of the count: the root request makes it 1; if it returns two
                // departments, their two child requests raise it to 3, and this request's own
                // decrement then brings it to 2; it reaches 0, and onFinish runs, only when both
                // children (and any of their own children) have answered.
                if (counter != loadingCounter) return;
                List<DeptListModel.DataDTO.ListDTO> list = model.getData() != null ? model.getData().getList() : null;
                // An empty or missing list still counts as a finished request, otherwise the count
                // would never reach zero and the tree would never be shown.
                if (list == null || list.isEmpty()) {
                    // 即使无数据，也要减计数（避免卡住）
                    if (loadingCounter.decrementAndGet() == 0 && onFinish != null) {
                        onFinish.run();
                    }
                    return;
                }

                for (DeptListModel.DataDTO.ListDTO item : list) {
                    DeptTreeAllModel.DeptTreeItem treeItem = new DeptTreeAllModel.DeptTreeItem();
                    treeItem.setId(item.getId());
                    treeItem.setName(item.getName());
                    treeItem.setP_id(item.getP_id());
                    treeItem.setLevel(currentLevel);
                    // With maxLevel 3, levels 1 and 2 start unfolded and level 3 starts folded
                    // with an empty child list, which onItemClick fills on first expand.
                    treeItem.setUnfold(currentLevel < maxLevel); // 初始展开前 maxLevel-1 层
                    treeItem.setIs_permission(item.getIs_permission());
                    treeItem.setIs_space(item.getIs_space());
                    treeItem.setVisible(true);
                    treeItem.setChildren(new ArrayList<>());
                    treeItem.setChildren_dept_num(item.getChildren_dept_num());

                    if (item.getId() == dept_id)
                        treeItem.setSelect(true);

                    // With isSpace false, nodes whose is_space is not 0 are left out of the tree;
                    // the recursion below still runs for them, filling a child list that is not
                    // attached anywhere.
                    if (isSpace || treeItem.getIs_space() == 0)
                        targetList.add(treeItem);

                    // 递归加载子层
                    if (currentLevel < maxLevel) {
                        loadDeptLevel(item.getId(), currentLevel + 1, maxLevel,
                                treeItem.getChildren(), onFinish);
                    }
                }

                // 当前请求处理完毕
                if (loadingCounter.decrementAndGet() == 0 && onFinish != null) {
                    onFinish.run();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request is counted as finished, so the tree is still shown with
                // whatever loaded.
                if (counter != loadingCounter) return;
                if (loadingCounter.decrementAndGet() == 0 && onFinish != null) {
                    onFinish.run();
                }
            }
        });
    }

    private void onItemClick(DeptTreeAllModel.DeptTreeItem item, int position) {
        // A folded row unfolds and a folded-open row folds; the adapter is then refilled by
        // flattening rootTreeList again.
        if (!item.isUnfold()) {
            item.setUnfold(true);
            // A node with no children yet triggers a request on every expand, including nodes that
            // truly have none.
            if (item.getChildren() == null || item.getChildren().isEmpty()) {
                // 懒加载：调用API获取子节点
                DeptService.deptList(item.getId(), key, page, limit, 0, 1, new DeptService.deptListCallback() {
                    @Override
                    public void onSuccess(DeptListModel deptListModel) {
                        // For a code other than "200" nothing is redrawn and the item stays marked
                        // unfolded.
                        if (!"200".equals(deptListModel.getCode())) return;
                        List<DeptListModel.DataDTO.ListDTO> listDTO = deptListModel.getData().getList();
                        List<DeptTreeAllModel.DeptTreeItem> childList = new ArrayList<>();
                        for (DeptListModel.DataDTO.ListDTO deptItem : listDTO) {
                            DeptTreeAllModel.DeptTreeItem treeItem = new DeptTreeAllModel.DeptTreeItem();
                            treeItem.setId(deptItem.getId());
                            treeItem.setName(deptItem.getName());
                            treeItem.setP_id(deptItem.getP_id());
                            // Children sit one level below the tapped row and start folded, so
                            // each further level is also loaded on demand.
                            treeItem.setLevel(item.getLevel() + 1);
                            treeItem.setIs_permission(deptItem.getIs_permission());
                            treeItem.setIs_space(deptItem.getIs_space());
                            treeItem.setUnfold(false);
                            treeItem.setVisible(true);
                            treeItem.setChildren_dept_num(deptItem.getChildren_dept_num());
                            treeItem.setChildren(new ArrayList<>());
                            if (isSpace || treeItem.getIs_space() == 0)
                                childList.add(treeItem);
                        }
                        // 将新加载的子节点设置给当前节点
                        item.setChildren(childList);
                        // 重新展平并刷新
                        List<DeptTreeAllModel.DeptTreeItem> flattened = DeptTreeHelper.flattenTree(rootTreeList);
                        mAdapter.setList(flattened);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Resetting the fold flag after a failure means the next tap runs this
                        // request again.
                        item.setUnfold(false);
                        mAdapter.setList(DeptTreeHelper.flattenTree(rootTreeList));
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                });
            } else {
                // 已有子节点：直接展开显示
                List<DeptTreeAllModel.DeptTreeItem> flattened = DeptTreeHelper.flattenTree(rootTreeList);
                mAdapter.setList(flattened);
            }
        } else {
            // 折叠当前节点
            item.setUnfold(false);
            List<DeptTreeAllModel.DeptTreeItem> flattened = DeptTreeHelper.flattenTree(rootTreeList);
            mAdapter.setList(flattened);
        }
    }

    /**
     * 树搜索：根据关键词展示列表
     */
    private void getDeptList() {
        // The keyword search fetches one level under p_id and shows the result flat, with every
        // item at level 1 and folded.
        DeptService.deptList(p_id, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel data_model) {
                if (!"200".equals(data_model.getCode())) return;
                List<DeptListModel.DataDTO.ListDTO> listDTO = data_model.getData().getList();
                List<DeptTreeAllModel.DeptTreeItem> rootTree = new ArrayList<>();
                for (DeptListModel.DataDTO.ListDTO item : listDTO) {
                    DeptTreeAllModel.DeptTreeItem treeItem = new DeptTreeAllModel.DeptTreeItem();
                    treeItem.setId(item.getId());
                    treeItem.setName(item.getName());
                    treeItem.setP_id(item.getP_id());
                    treeItem.setIs_permission(item.getIs_permission());
                    treeItem.setIs_space(item.getIs_space());
                    treeItem.setLevel(1);
                    treeItem.setUnfold(false);
                    treeItem.setVisible(true);
                    treeItem.setChildren(new ArrayList<>());
                    treeItem.setChildren_dept_num(item.getChildren_dept_num());
                    if (isSpace || treeItem.getIs_space() == 0)
                        rootTree.add(treeItem);
                }
                // The cache is switched to the search results so the select handler marks these
                // rows; rootTreeList keeps the full tree for when the search is cleared.
                TreeCache.getInstance().setRootTree(rootTree);
                mAdapter.setList(rootTree);
                mAdapter.setSearch(true);
                binding.noDataView.setVisibility(rootTree.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                // On failure the list is emptied and the empty-state view shown, still in search
                // mode.
                mAdapter.setList(new ArrayList<>());
                mAdapter.setSearch(true);
                binding.noDataView.setVisibility(View.VISIBLE);
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Without a keyword the selection is gathered from the full tree; during search it is read
     * from the rows currently in the adapter.
     */
    private void submit() {
        List<DeptTreeAllModel.DeptTreeItem> selectedIds = new ArrayList<>();
        // 搜索条件为空的情况下遍历
        if (TextUtils.isEmpty(key)) {
            collectSelectedIds(rootTreeList, selectedIds);
        } else {
            // 否则为搜索下，直接加入是选择的那条
            List<DeptTreeAllModel.DeptTreeItem> data = mAdapter.getData();
            for (DeptTreeAllModel.DeptTreeItem deptTreeItem : data) {
                if (deptTreeItem.isSelect()) selectedIds.add(deptTreeItem);
            }
        }
        // Only the first selected node is returned (in tree order outside search); with none
        // selected, id 0, the "all" label and level 0 are returned.
        int deptID = selectedIds.isEmpty() ? 0 : selectedIds.get(0).getId();
        String deptName = selectedIds.isEmpty() ? getString(R.string.camera_org_all) : selectedIds.get(0).getName();
        int level = selectedIds.isEmpty() ? 0 : selectedIds.get(0).getLevel();
        toWhereAction(deptID, deptName, level);
    }

    /**
     * Depth-first, parent before its children; getChildren is not null-checked, and every node
     * built in this class gets a new list.
     */
    private void collectSelectedIds(List<DeptTreeAllModel.DeptTreeItem> items, List<DeptTreeAllModel.DeptTreeItem> selectedIds) {
        for (DeptTreeAllModel.DeptTreeItem item : items) {
            if (item.isSelect()) {
                selectedIds.add(item);
            }
            if (!item.getChildren().isEmpty()) {
                collectSelectedIds(item.getChildren(), selectedIds);
            }
        }
    }

    /**
     * The result code depends on toWhere; a value matching no case sets no result but the screen
     * still closes.
     */
    private void toWhereAction(int deptID, String deptName, int level) {
        Intent intent = new Intent();
        intent.putExtra("dept_id", deptID);
        intent.putExtra("dept_name", deptName);
        intent.putExtra("level", level);

        switch (toWhere) {
            case "zxsp":
                setResult(StaticDataUtils.backToCameraList, intent);
                break;
            case "tjsb":
                setResult(StaticDataUtils.backToDeviceAdd, intent);
                break;
            case "glsp":
                setResult(StaticDataUtils.backToAddLive, intent);
                break;
            case "sbgl": {
                // This caller also receives the name under "dept_space_name".
                intent.putExtra("dept_space_name", deptName);
                setResult(StaticDataUtils.backToDeviceManagement, intent);
                break;
            }
            case "sbsxxxx":
                setResult(StaticDataUtils.backToMessageOnOffline, intent);
                break;
            case "dltj":
                setResult(StaticDataUtils.backToLoginData, intent);
                break;
            case "xgsbwz": {
                // Only this caller receives the checkbox value as "sync_channel".
                intent.putExtra("sync_channel", sync_channel);
                setResult(StaticDataUtils.backToChangeDeviceSpace, intent);
                break;
            }
            case "xgjkdwz":
                setResult(StaticDataUtils.backToCamera, intent);
                break;
            case "store":
                setResult(StaticDataUtils.backToStore, intent);
                break;
        }
        finish();
    }
}
