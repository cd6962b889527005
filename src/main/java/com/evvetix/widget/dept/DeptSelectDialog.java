/*
 * Lets the user pick one or several departments from a tree fetched from DeptService. On show,
 * loadInitialTree recursively fetches three levels into rootTreeList and counts the requests still
 * in flight, so the tree is cached and drawn only after every reply has arrived. Deeper levels are
 * fetched when a collapsed node with no children is expanded. A non-empty search keyword swaps the
 * tree for a flat result list held in TreeCache, and clearing the keyword reloads the tree.
 * Selection taps go through DeptTreeHelper according to the single/multi flag and SelectMode, the
 * tree is flattened into the adapter, and submit reports the chosen nodes through
 * OnDeptSelectListener.
 */
package com.evvetix.widget.dept;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.common.DeptListAdapter;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogDeptSelectViewBinding;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.TreeCache;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DeptTreeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 部门选择对话框
 * 不依赖公共 Base 类，独立使用 BottomDialog 主题。
 */
public class DeptSelectDialog {

    // ======== 字段 ========
    private Dialog dialog;
    /**
     * Created by showDialog, and used by initViews and the loaders without null checks, so these
     * only work after showDialog.
     */
    private DialogDeptSelectViewBinding binding;
    private Context mContext;
    private DeptListAdapter mAdapter;
    /**
     * Roots of the browsed tree. loadInitialTree clears and refills this same list, and expanding
     * a node fills that node's children in place.
     */
    private List<DeptTreeAllModel.DeptTreeItem> rootTreeList = new ArrayList<>();
    private OnDeptSelectListener deptSelectListener;

    /**
     * Every request asks for page 1 with at most 200 entries, and neither value changes in this
     * class.
     */
    private int page = 1;
    private int limit = 200;
    /**
     * The current search keyword, where empty means tree mode. It is sent with every request, and
     * it decides in the click handler and in submit whether the tree or the search list is used.
     */
    private String key = "";
    /**
     * A node whose id equals this value is marked selected when loadDeptLevel creates it. Nodes
     * from an expand load or a search are not marked.
     */
    private int dept_id = 0;
    private boolean isSingleSelect = true;
    /**
     * Parent id of the top level for both the tree load and the search; it stays 0.
     */
    private int p_id = 0;
    private boolean allowEmptySelect = false;
    /**
     * Read only when children are loaded on expand. When it is false, children whose is_space is
     * non-zero are left out.
     */
    private boolean isSpace = true;
    //异步加载计数器
    private AtomicInteger loadingCounter = new AtomicInteger(0);

    // 默认选择模式
    private StaticDataUtils.SelectMode selectMode = StaticDataUtils.SelectMode.NORMAL;

    // ======== 链式配置方法 ========

    public DeptSelectDialog setOnDeptSelectListener(OnDeptSelectListener listener) {
        this.deptSelectListener = listener;
        return this;
    }

    public DeptSelectDialog setIsSpace(boolean isSpace) {
        this.isSpace = isSpace;
        return this;
    }

    public DeptSelectDialog setDeptId(int deptId) {
        this.dept_id = deptId;
        return this;
    }

    /**
     * Must be set before showDialog, because initViews passes the value to the adapter when it
     * builds it.
     */
    public DeptSelectDialog setIsSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
        return this;
    }

    /**
     * 设置多选模式。默认 {@link StaticDataUtils.SelectMode#NORMAL}。
     *
     * @param mode 选择模式
     */
    public DeptSelectDialog setSelectMode(StaticDataUtils.SelectMode mode) {
        // Also passed to the adapter in initViews, and later read by handleMultiSelect, refreshUI
        // and submit.
        this.selectMode = mode;
        return this;
    }

    /**
     * 设置是否允许提交时无选中。
     * <p>
     * 设为 {@code true} 时，未选中任何部门也可提交，
     * {@code onDeptSelected} 回调收到 id 为 0 的"全部"及空的 selectedList。
     * </p>
     *
     * @param allow 是否允许空选提交
     */
    public DeptSelectDialog setAllowEmptySelect(boolean allow) {
        // This only takes effect when a listener is set. Without one, an empty submit shows the
        // select-first toast instead.
        this.allowEmptySelect = allow;
        return this;
    }

    // ======== 显示 ========

    public void showDialog(Context context, String title) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogDeptSelectViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.title.setText(title);

        // initViews must run before initApi, because the load callback calls refreshUI and
        // setSearch on mAdapter, and initViews creates mAdapter.
        initViews();
        initApi();
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    // ======== 初始化 ========

    private void initViews() {
        // An empty keyword reloads the whole tree from the server, which rebuilds rootTreeList and
        // so drops selections made before the search. Any other keyword runs a flat search.
        SearchUtils.setupSearchEditText(binding.commonSearchView.searchEt, binding.commonSearchView.ivDelKeyword, binding.commonSearchView.tvCancel, mContext, mContext.getString(R.string.common_search_keyword), null, newKeyword -> {
            key = newKeyword;
            if (TextUtils.isEmpty(key)) {
                loadInitialTree();
            } else {
                getDeptList();
            }
        });

        mAdapter = new DeptListAdapter(R.layout.item_dept_item_view_type, new ArrayList<>(), isSingleSelect, selectMode);
        // The item animator is cast only when it is a SimpleItemAnimator. Turning off change
        // animations keeps rows from flashing when selection rebuilds the list.
        if (binding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeptTreeAllModel.DeptTreeItem item = (DeptTreeAllModel.DeptTreeItem) adapter.getItem(position);
            if (item == null) return;

            // In search mode, TreeCache holds the list set by getDeptList, so selection works on
            // the search results instead of the browsed tree.
            List<DeptTreeAllModel.DeptTreeItem> rootTree;
            if (TextUtils.isEmpty(key)) {
                rootTree = rootTreeList;
            } else {
                rootTree = TreeCache.getInstance().getRootTree();
            }

            // Tapping a row's content expands or collapses it only in tree mode. In search mode
            // the same tap does nothing.
            if (view.getId() == R.id.content_view && TextUtils.isEmpty(key)) {
                onItemClick(item);
                return;
            }

            // Selection changes only for nodes with is_permission equal to 1; taps on other nodes
            // are ignored.
            if (view.getId() == R.id.select_rl && item.getIs_permission() == 1) {
                if (isSingleSelect) {
                    handleSingleSelect(item, rootTree);
                } else {
                    handleMultiSelect(item, rootTree);
                }
                refreshUI(rootTree);
            }
        });

        initClickListeners();
    }

    // ======== 选择逻辑 ========

    /**
     * 单选处理：切换选中状态，并维护单选模式排他性。
     *
     * @param item     被点击的节点
     * @param rootTree 树根列表
     */
    private void handleSingleSelect(DeptTreeAllModel.DeptTreeItem item,
                                    List<DeptTreeAllModel.DeptTreeItem> rootTree) {
        // Deselecting clears the node, its half-selected flag and its subtree, and then recomputes
        // its ancestors. Selecting is left to DeptTreeHelper, which keeps only one node selected.
        if (item.isSelect()) {
            item.setSelect(false);
            item.setPartiallySelected(false);
            DeptTreeHelper.clearChildrenSelect(item);
            DeptTreeHelper.updateParentState(item, rootTree);
        } else {
            DeptTreeHelper.handleSingleSelect(item, rootTree);
        }
    }

    /**
     * 多选处理：切换选中状态，按选择模式交给 DeptTreeHelper 处理。
     *
     * @param item     被点击的节点
     * @param rootTree 树根列表
     */
    private void handleMultiSelect(DeptTreeAllModel.DeptTreeItem item,
                                   List<DeptTreeAllModel.DeptTreeItem> rootTree) {
        if (item.isSelect()) {
            // 取消选中：清空子树选中并更新父级状态
            item.setSelect(false);
            item.setPartiallySelected(false);
            DeptTreeHelper.clearChildrenSelect(item);
            DeptTreeHelper.updateParentState(item, rootTree);
        } else {
            // Each of the three listed modes chooses how a newly selected node affects related
            // nodes in the tree.
            switch (selectMode) {
                case NORMAL:
                    DeptTreeHelper.handleMultiSelect(item);
                    break;
                case INDEPENDENT:
                    DeptTreeHelper.handleMultiSelectIndependent(item, rootTree);
                    break;
                case MUTUAL_EXCLUSION:
                    DeptTreeHelper.handleMultiSelectMutualExclusion(item, rootTree);
                    break;
            }
        }
    }

    /**
     * 选中后刷新 UI：重新扁平化树并更新 Adapter，
     * MUTUAL_EXCLUSION + 多选模式下额外更新半选状态显示。
     *
     * @param rootTree 树根列表
     */
    private void refreshUI(List<DeptTreeAllModel.DeptTreeItem> rootTree) {
        // The displayed rows are always rebuilt from the tree, so the tree nodes hold the real
        // selection and expansion state.
        List<DeptTreeAllModel.DeptTreeItem> newList = DeptTreeHelper.flattenTree(rootTree);
        mAdapter.setList(newList);

        // Only multi-select in MUTUAL_EXCLUSION mode recomputes the half-selected display of
        // parent nodes.
        if (selectMode == StaticDataUtils.SelectMode.MUTUAL_EXCLUSION && !isSingleSelect) {
            DeptTreeHelper.updateParentPartialStateForDisplay(rootTree);
        }
    }

    private void initClickListeners() {
        // Both buttons notify onCancel before closing the dialog.
        binding.closeBtn.setOnClickListener(v -> cancel());
        binding.cancelBtn.setOnClickListener(v -> cancel());
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    private void cancel() {
        if (deptSelectListener != null) deptSelectListener.onCancel();
        dismiss();
    }

    // ======== 数据加载 ========

    private void initApi() {
        loadInitialTree();
    }

    /**
     * 加载初始 3 级树
     */
    private void loadInitialTree() {
        rootTreeList.clear();
        // A fresh counter makes replies from any earlier load fail the identity check in
        // loadDeptLevel, so they are ignored after a reload.
        loadingCounter = new AtomicInteger(0);

        // This loads levels 1 to 3 under p_id, and the finish callback runs once, when the
        // in-flight count returns to zero.
        loadDeptLevel(p_id, 1, 3, rootTreeList, () -> {
            // The loaded tree is published to TreeCache so that other code can read it.
            TreeCache.getInstance().setRootTree(rootTreeList);
            mAdapter.setSearch(false);
            refreshUI(rootTreeList);
            // The empty view is shown only when no root departments came back.
            binding.noDataView.setVisibility(rootTreeList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 递归加载部门层级
     */
    private void loadDeptLevel(int parentId, int currentLevel, int maxLevel,
                               List<DeptTreeAllModel.DeptTreeItem> targetList, Runnable finish) {
        // The counter is captured and incremented before the request. A reply starts its child
        // requests before decrementing, so the count cannot reach zero early. For example, the
        // root reply returns 2 departments: the count rises to 3, drops to 2, and finish runs only
        // after both subtrees report.
        final AtomicInteger counter = loadingCounter;
        counter.incrementAndGet();

        DeptService.deptList(parentId, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel model) {
                // A reply belonging to a replaced counter came from an older load and is
                // discarded.
                if (counter != loadingCounter) return;

                // A reply without data is handled like an empty list, and it still decrements the
                // counter.
                List<DeptListModel.DataDTO.ListDTO> list = (model.getData() == null)
                        ? null
                        : model.getData().getList();

                if (list != null) {
                    for (DeptListModel.DataDTO.ListDTO dto : list) {
                        DeptTreeAllModel.DeptTreeItem item = new DeptTreeAllModel.DeptTreeItem();
                        item.setId(dto.getId());
                        item.setName(dto.getName());
                        item.setP_id(dto.getP_id());
                        item.setLevel(currentLevel);
                        // Nodes below maxLevel start expanded because their children are fetched
                        // now. Nodes at level 3 start collapsed with empty children and load them
                        // when expanded.
                        item.setUnfold(currentLevel < maxLevel);
                        item.setIs_permission(dto.getIs_permission());
                        item.setIs_space(dto.getIs_space());
                        item.setVisible(true);
                        item.setChildren(new ArrayList<>());
                        item.setChildren_dept_num(dto.getChildren_dept_num());
                        if (dto.getId() == dept_id) item.setSelect(true);
                        targetList.add(item);

                        if (currentLevel < maxLevel) {
                            loadDeptLevel(dto.getId(), currentLevel + 1, maxLevel, item.getChildren(), finish);
                        }
                    }
                }

                // Failures decrement the counter as well, so one failed request still lets finish
                // run, with a partial tree.
                if (counter.decrementAndGet() == 0 && finish != null) finish.run();
            }

            @Override
            public void onFailure(String errorMsg) {
                if (counter != loadingCounter) return;
                if (counter.decrementAndGet() == 0 && finish != null) finish.run();
            }
        });
    }

    /**
     * 展开/收起树节点
     */
    private void onItemClick(DeptTreeAllModel.DeptTreeItem item) {
        if (!item.isUnfold()) {
            // 展开
            item.setUnfold(true);

            // Children already loaded are shown without a new request. An empty child list causes
            // a fetch each time the node is expanded.
            if (item.getChildren() == null || item.getChildren().isEmpty()) {
                // 手动加载子级
                DeptService.deptList(item.getId(), key, page, limit, 0, 1, new DeptService.deptListCallback() {
                    @Override
                    public void onSuccess(DeptListModel model) {
                        if (!"200".equals(model.getCode())) return;

                        List<DeptListModel.DataDTO.ListDTO> list = model.getData().getList();
                        List<DeptTreeAllModel.DeptTreeItem> childList = new ArrayList<>();

                        for (DeptListModel.DataDTO.ListDTO dto : list) {
                            DeptTreeAllModel.DeptTreeItem child = new DeptTreeAllModel.DeptTreeItem();
                            child.setId(dto.getId());
                            child.setName(dto.getName());
                            child.setP_id(dto.getP_id());
                            // A child is placed one level deeper than the expanded node and starts
                            // collapsed, so its own children load on demand.
                            child.setLevel(item.getLevel() + 1);
                            child.setIs_permission(dto.getIs_permission());
                            child.setIs_space(dto.getIs_space());
                            child.setUnfold(false);
                            child.setVisible(true);
                            child.setChildren_dept_num(dto.getChildren_dept_num());
                            child.setChildren(new ArrayList<>()); // 一级一级加载
                            // The isSpace filter runs after the child is built, and a skipped
                            // child is never added to the tree.
                            if (!isSpace && child.getIs_space() != 0) continue;

                            childList.add(child);
                        }

                        // The fetched children replace the node's list, and the whole tree is
                        // flattened again so the new rows appear under their parent.
                        item.setChildren(childList);

                        List<DeptTreeAllModel.DeptTreeItem> newList =
                                DeptTreeHelper.flattenTree(rootTreeList);
                        mAdapter.setList(newList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Resetting the expanded flag lets the user retry the expand. A toast
                        // appears only when a message is given.
                        item.setUnfold(false);
                        mAdapter.setList(DeptTreeHelper.flattenTree(rootTreeList));
                        if (!TextUtils.isEmpty(msg)) {
                            CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                        }
                    }
                });
                return;
            }
        } else {
            // 收起
            item.setUnfold(false);
        }

        // Reached when collapsing, or when expanding a node whose children are already loaded; no
        // request is needed in either case.
        List<DeptTreeAllModel.DeptTreeItem> newList = DeptTreeHelper.flattenTree(rootTreeList);
        mAdapter.setList(newList);
    }

    /**
     * 搜索部门列表
     */
    private void getDeptList() {
        // Searches under p_id with the current keyword. Results come back as a flat list, and no
        // earlier selection is restored.
        DeptService.deptList(p_id, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel model) {
                if (!"200".equals(model.getCode())) return;

                List<DeptTreeAllModel.DeptTreeItem> dataList = new ArrayList<>();
                for (DeptListModel.DataDTO.ListDTO dto : model.getData().getList()) {
                    DeptTreeAllModel.DeptTreeItem item = new DeptTreeAllModel.DeptTreeItem();
                    item.setId(dto.getId());
                    item.setName(dto.getName());
                    item.setP_id(dto.getP_id());
                    // Every result is level 1 with no children loaded, so nothing can be expanded
                    // while searching.
                    item.setLevel(1);
                    item.setVisible(true);
                    item.setChildren(new ArrayList<>());
                    item.setIs_permission(dto.getIs_permission());
                    item.setIs_space(dto.getIs_space());
                    item.setChildren_dept_num(dto.getChildren_dept_num());
                    dataList.add(item);
                }

                // This list becomes the root tree that the click handler uses while key is
                // non-empty.
                TreeCache.getInstance().setRootTree(dataList);
                mAdapter.setSearch(true);
                mAdapter.setList(dataList);
            }

            // A failed search leaves the list showing what it showed before.
            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * 提交选择
     */
    private void submit() {
        List<DeptTreeAllModel.DeptTreeItem> selectedList = new ArrayList<>();

        // Tree mode walks the whole tree, so selections in collapsed branches count. Search mode
        // reads only the rows currently in the adapter.
        if (TextUtils.isEmpty(key)) {
            // 非搜索状态：查询条件已清空，从完整树中收集所有 is_select=true 的节点
            collectSelected(rootTreeList, selectedList);
        } else {
            // 搜索状态：搜索结果即当前展示范围，用户只能选择搜索列表中的节点，
            // 直接从 adapter 取数据即可，无需遍历全树
            List<DeptTreeAllModel.DeptTreeItem> adapterData = mAdapter.getData();
            for (DeptTreeAllModel.DeptTreeItem item : adapterData) {
                if (item.isSelect()) {
                    selectedList.add(item);
                }
            }
        }

        // INDEPENDENT / MUTUAL_EXCLUSION 多选模式下过滤半选节点，仅保留完全选中的节点
        if ((selectMode == StaticDataUtils.SelectMode.INDEPENDENT
                || selectMode == StaticDataUtils.SelectMode.MUTUAL_EXCLUSION) && !isSingleSelect) {
            // Nodes marked half-selected are dropped, so only fully selected nodes are reported.
            List<DeptTreeAllModel.DeptTreeItem> filtered = new ArrayList<>();
            for (DeptTreeAllModel.DeptTreeItem item : selectedList) {
                if (!item.isPartiallySelected()) {
                    filtered.add(item);
                }
            }
            selectedList = filtered;
        }

        if (selectedList.isEmpty()) {
            // 允许空选提交且回调存在：直接回调空列表
            if (allowEmptySelect && deptSelectListener != null) {
                // Empty submission reports id 0, level 0 and the localized "all" name, together
                // with an empty list.
                deptSelectListener.onDeptSelected(0, mContext.getString(R.string.common_all), 0, new ArrayList<>());
                dismiss();
                return;
            }
            CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_select_org_first), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // In tree mode the list is in depth-first order. For example, with root A unselected, its
        // child B selected and another root C selected, the list is [B, C] and B is reported as
        // the first.
        DeptTreeAllModel.DeptTreeItem first = selectedList.get(0);
        deptSelectListener.onDeptSelected(first.getId(), first.getName(), first.getLevel(), selectedList);
        dismiss();
    }

    /**
     * 递归收集当前树中所有 is_select=true 的节点。
     * 用于非搜索状态下的 submit()，确保返回完整的多选结果。
     */
    private void collectSelected(List<DeptTreeAllModel.DeptTreeItem> tree,
                                 List<DeptTreeAllModel.DeptTreeItem> result) {
        // Each parent is added before its descendants, which sets the order that submit relies on
        // when it picks the first entry.
        for (DeptTreeAllModel.DeptTreeItem node : tree) {
            if (node.isSelect()) {
                result.add(node);
            }
            if (node.getChildren() != null) {
                collectSelected(node.getChildren(), result);
            }
        }
    }

    public void dismiss() {
        // This does nothing if the dialog was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    // ======== Callback 接口 ========

    public interface OnDeptSelectListener {
        /**
         * The id, name and level are those of the first selected node, and selectedList holds
         * every node reported.
         */
        void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> selectedList);
        void onCancel();
    }
}
