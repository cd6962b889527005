/*
 * Shows a bottom sheet, or a right-hand drawer in landscape style, where the user picks one store
 * from a paged list or departments from a tree, and reports the pick through OnSelectListener.
 * Callers chain the setters, then call showDialog, which inflates the layout, wires the views in
 * initViews and loads the current tab in initApi. The store tab fetches pages of limit items
 * through DeptService.deptSpaceList. The department tab preloads three levels with parallel
 * DeptService.deptList calls, fetches deeper children when a folded node is opened, and shows a
 * flat result list while a search key is set. Selection lives in flags on the model objects
 * themselves, which submit, reset and the path banner all read back, and the static lastListType
 * carries the last chosen tab into later dialogs.
 */
package com.evvetix.widget.dept;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.DeptListAdapter;
import com.evvetix.activity.common.SpaceListCommonAdapter;
import com.evvetix.activity.dept.DeptAddActivity;
import com.evvetix.activity.store.StoreAddActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.ScreenUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.DialogDeptAndSpaceSelectViewBinding;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.model.TreeCache;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DeptTreeHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each setter stores a value and returns this so calls can be chained; showDialog and the loads it
 * starts read these values, so they are meant to be set before showDialog.
 */
public class DeptAndSpaceSelectDialog {
    /**
     * Set by showDialog; string lookups, toasts and Activity starts all use it, so only the
     * setters and dismiss work before showDialog has run.
     */
    private Context mContext;
    private SpaceListCommonAdapter spaceListCommonAdapter;
    /**
     * Backing list of spaceListCommonAdapter, filled page by page by
     * ListUtils.handlePagedDataLoad; the selection flags on its items are what reset and
     * handleSpaceSubmit read.
     */
    private List<SpaceListModel.DataDTO.ListDTO> spaceList = new ArrayList<>();

    private DeptListAdapter deptListAdapter;
    /**
     * Top-level nodes of the department tree built by loadDeptLevel; deeper nodes hang off each
     * node's children list, and flattenTree turns the whole tree into the adapter's rows.
     */
    private List<DeptTreeAllModel.DeptTreeItem> rootTreeList = new ArrayList<>();

    /**
     * Current store page: load-more raises it and a failed store request lowers it again, while
     * refreshes, searches and tab switches put it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent with every store and department request.
     */
    private int limit = 200;

    private Dialog dialog;
    private DialogDeptAndSpaceSelectViewBinding binding;
    /**
     * Current search keyword, empty when not searching; it decides whether the department tab
     * shows the full tree or flat search results, and which list the selection handlers edit.
     */
    private String key = "";
    /**
     * Department to preselect: createDeptTreeItem flags the node with this id, and getSpaceList
     * flags any store whose dept_id equals it.
     */
    private int dept_id = 0;
    /**
     * Store to preselect; 0 turns this check off, leaving only the dept_id match.
     */
    private int space_id = 0;

    private boolean isSingleSelect = true;
    /**
     * Parent id for the root tree load and for search requests; nothing in this class assigns it,
     * so it stays 0.
     */
    private int p_id = 0;

    /**
     * When true, submitting with nothing selected reports an "all" choice with id 0 instead of
     * showing a toast.
     */
    private boolean allowEmptySelect = false;
    /**
     * When false, department nodes whose is_space is non-zero are dropped from the tree, from
     * lazily loaded children and from search results.
     */
    private boolean isSpace = true; // 是否展示门店

    /**
     * Results of the dialog: the two selection callbacks fire on submit right before the dialog
     * closes, and onCancel only from the close button.
     */
    public interface OnSelectListener {
        void onSpaceSelected(int deptId, String deptName, int spaceId);
        /**
         * deptId, deptName and level come from the first entry of selectedItems; an accepted empty
         * pick sends 0, an "all" label, level 0 and an empty list.
         */
        void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems);
        void onCancel();
    }

    private OnSelectListener selectListener;

    // 加载计数器，用于等待所有并行请求完成
    private AtomicInteger loadingCounter = new AtomicInteger(0);

    // 选择模式：NORMAL普通树形模式 INDEPENDENT独立级别模式 MUTUAL_EXCLUSION互斥模式
    private StaticDataUtils.SelectMode selectMode = StaticDataUtils.SelectMode.NORMAL;

    private int categ = 0; // 0.仅显示标题 其它：显示门店/组织切换
    /**
     * Active tab, 0 stores and 1 departments; it picks the adapter, the add-button target, the
     * loader and the submit handler.
     */
    private int listType = 0; // 0.门店 1.组织
    private boolean isShowAdd = false;

    // 上次选择的类型，记忆用户最后一次选择
    private static int lastListType = 0;

    // 横版样式开关
    private boolean landscapeStyle = false;
    /**
     * Width of the landscape drawer in dp, turned into pixels with ScreenUtils.dp2px when the
     * window is laid out.
     */
    private static final int LANDSCAPE_DRAWER_WIDTH_DP = 375;

    public DeptAndSpaceSelectDialog setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    public DeptAndSpaceSelectDialog setIsShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
        return this;
    }

    public DeptAndSpaceSelectDialog setIsSpace(boolean isSpace) {
        this.isSpace = isSpace;
        return this;
    }

    public DeptAndSpaceSelectDialog setCateg(int categ) {
        this.categ = categ;
        return this;
    }

    /**
     * The value is also remembered, so setListType(0) keeps a tab remembered from an earlier
     * dialog from taking over in showDialog.
     */
    public DeptAndSpaceSelectDialog setListType(int listType) {
        this.listType = listType;
        lastListType = listType; // 记忆上次选择的类型
        return this;
    }

    public DeptAndSpaceSelectDialog setDeptId(int dept_id) {
        this.dept_id = dept_id;
        return this;
    }

    public DeptAndSpaceSelectDialog setSpaceId(int space_id) {
        this.space_id = space_id;
        return this;
    }

    /**
     * Passed to DeptListAdapter when initViews builds it, and picks handleSingleSelect or
     * handleMultiSelect on each select tap.
     */
    public DeptAndSpaceSelectDialog setIsSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
        return this;
    }

    /**
     * Handed to DeptListAdapter; in multi-select it also picks the DeptTreeHelper routine for a
     * new pick, enables the extra parent pass in refreshUI for MUTUAL_EXCLUSION, and makes submit
     * drop partially selected nodes for INDEPENDENT and MUTUAL_EXCLUSION.
     */
    public DeptAndSpaceSelectDialog setSelectMode(StaticDataUtils.SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public DeptAndSpaceSelectDialog setAllowEmptySelect(boolean allowEmptySelect) {
        this.allowEmptySelect = allowEmptySelect;
        return this;
    }

    /**
     * 横版样式：右侧抽屉、全屏高度、深色风格。
     *
     * @param landscapeStyle true=横版样式，false=默认样式
     */
    public DeptAndSpaceSelectDialog setLandscapeStyle(boolean landscapeStyle) {
        this.landscapeStyle = landscapeStyle;
        return this;
    }

    /**
     * Builds and shows a new Dialog on each call. The order matters: binding and mContext must
     * exist before initViews and initApi, and listType must be settled before initViews picks the
     * adapter and tab styling.
     */
    public void showDialog(Context context, String title) {
        this.mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        int layout = landscapeStyle ? R.layout.dialog_dept_and_space_select_h_view
                : R.layout.dialog_dept_and_space_select_view;
        View inflate = LayoutInflater.from(context).inflate(layout, null, false);
        binding = DialogDeptAndSpaceSelectViewBinding.bind(inflate);
        dialog.setContentView(inflate);

        // A tab left at 0 falls back to the remembered one. Example: an earlier dialog switched to
        // departments, so lastListType is 1, and a new dialog with no setListType call opens on
        // departments.
        if (listType == 0) {
            listType = lastListType > 0 ? lastListType : 0;
        }

        // The default sheet takes three quarters of the screen height, e.g. 1800 px on a 2400 px
        // tall display; landscape style fills the height instead.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int height = landscapeStyle ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (screenHeight * 3f / 4f);
        ViewGroup.LayoutParams params = binding.dialogView.getLayoutParams();
        params.height = height;
        binding.dialogView.setLayoutParams(params);

        initViews();
        initApi();

        if (landscapeStyle) {
            // 横版：抽屉式居右，透明背景
            if (dialog.getWindow() != null) {
                // Transparent window background, so only the drawer layout itself is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
            // Width and height are set after CommonDialog.setWindowWarp, so these attributes are
            // the ones the window ends with.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ScreenUtils.dp2px(context, LANDSCAPE_DRAWER_WIDTH_DP);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            // A tap outside closes the drawer directly, without going through cancel, so onCancel
            // is not called.
            dialog.setCanceledOnTouchOutside(true);
        } else {
            CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        }
        dialog.show();
    }

    /**
     * Colour for an unselected tab: white on the dark landscape style, dark grey otherwise, the
     * same choice initViews and switchListType write inline.
     */
    private int inactiveTabColor() {
        return Color.parseColor(landscapeStyle ? "#FFFFFF" : "#333333");
    }

    /**
     * Builds the header, search box, both adapters and all listeners; only the adapter for the
     * current tab is attached, and the tab buttons swap in the other one.
     */
    private void initViews() {
        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        // With categ 0 a fixed title for the current tab is shown; any other value shows the
        // store/department switch instead.
        if (categ == 0) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(listType == 0 ? space_type + mContext.getString(R.string.store_list) : mContext.getString(R.string.common_list_org));
            binding.switchView.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.switchView.setVisibility(View.VISIBLE);
        }
        binding.leftTitle.setText(space_type + mContext.getString(R.string.store_list));
        binding.addBtn.setText(listType == 0 ? mContext.getString(R.string.common_add_6) + space_type : mContext.getString(R.string.common_add_org_2));
        // For stores the add button needs isShowAdd plus the store:create permission; for
        // departments it needs only the org:create permission.
        binding.addBtn.setVisibility((isShowAdd && listType == 0 && Utils.checkPermission("store:create")) || (listType == 1 && Utils.checkPermission("org:create")) ? View.VISIBLE : View.GONE);

        // The active tab gets the accent colour, bold text and its underline view, the other stays
        // plain; switchListType repeats this styling on every switch.
        binding.leftTitle.setTextColor(Color.parseColor(listType == 0 ? "#00A9FE" : landscapeStyle ? "#FFFFFF" : "#333333"));
        binding.leftView.setVisibility(listType == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.leftTitle.setTypeface(listType == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.rightTitle.setTextColor(Color.parseColor(listType == 1 ? "#00A9FE" : landscapeStyle ? "#FFFFFF" : "#333333"));
        binding.rightView.setVisibility(listType == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.rightTitle.setTypeface(listType == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                mContext,
                mContext.getString(R.string.common_search_keyword),
                null,
                result -> {
                    // Each new keyword restarts at page 1 and hides the path banner. Stores
                    // refetch with the keyword; departments rebuild the full tree when the keyword
                    // is cleared, or fetch a flat list of matches otherwise, with the adapter's
                    // search flag set to match.
                    key = result;
                    page = 1;
                    binding.deptListTv.setVisibility(View.GONE);
                    if (listType == 0) {
                        getSpaceList();
                    } else {
                        if (TextUtils.isEmpty(key)) {
                            deptListAdapter.setSearch(false);
                            loadInitialTree();
                        } else {
                            deptListAdapter.setSearch(true);
                            getDeptList();
                        }
                    }
                }
        );

        spaceListCommonAdapter = new SpaceListCommonAdapter(landscapeStyle ? R.layout.item_space_view_h : R.layout.item_space_view, spaceList);
        spaceListCommonAdapter.setDarkStyle(landscapeStyle);
        // Starts empty; rows arrive later through setList from refreshUI, onItemClick or
        // getDeptList.
        deptListAdapter = new DeptListAdapter(landscapeStyle ? R.layout.item_dept_item_view_type_h : R.layout.item_dept_item_view_type, new ArrayList<>(), isSingleSelect, selectMode);
        deptListAdapter.setDarkStyle(landscapeStyle);

        // Turning off change animations stops RecyclerView from cross-fading changed rows each
        // time the selection is redrawn.
        if (binding.commonSmartRefreshView.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        if (listType == 0) {
            binding.commonSmartRefreshView.recyclerView.setAdapter(spaceListCommonAdapter);
        } else {
            binding.commonSmartRefreshView.recyclerView.setAdapter(deptListAdapter);
        }

        spaceListCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Store picking is single choice: every item is cleared and only the tapped one
                // set, so taps leave at most one store selected.
                List<SpaceListModel.DataDTO.ListDTO> listData = (List<SpaceListModel.DataDTO.ListDTO>) (List<?>) adapter.getData();
                for (SpaceListModel.DataDTO.ListDTO item : listData) {
                    item.setSelect(false);
                }

                listData.get(position).setSelect(true);
                spaceListCommonAdapter.notifyDataSetChanged();
            }
        });

        // 使用树形工具类处理部门点击事件
        deptListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Row taps come in two kinds: the row body folds or unfolds the node, and the select
            // area toggles its selection.
            DeptTreeAllModel.DeptTreeItem clickedItem = (DeptTreeAllModel.DeptTreeItem) adapter.getItem(position);
            if (clickedItem == null) return;

            // Outside search the handlers edit the full tree; while searching they edit the flat
            // result list that getDeptList stored in TreeCache.
            List<DeptTreeAllModel.DeptTreeItem> treeList = TextUtils.isEmpty(key) ? rootTreeList : TreeCache.getInstance().getRootTree();

            // Folding applies only outside search. During a search a body tap falls through here
            // and, failing the select_rl check below, does nothing.
            if (view.getId() == R.id.content_view && TextUtils.isEmpty(key)) {
                onItemClick(clickedItem);
                return;
            }

            // Nodes whose is_permission is not 1 cannot be selected; after the flags change,
            // refreshUI re-flattens the tree so the rows show the new state.
            if (view.getId() == R.id.select_rl && clickedItem.getIs_permission() == 1) {
                if (isSingleSelect) {
                    handleSingleSelect(clickedItem, treeList);
                } else {
                    handleMultiSelect(clickedItem, treeList);
                }
                refreshUI(treeList);
            }
        });

        pullAndDown();
        initClickListeners();
        initDeptListTvListener();
    }

    // 使用树形工具类处理单选逻辑
    private void handleSingleSelect(DeptTreeAllModel.DeptTreeItem clickedItem, List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // 单选模式
        if (clickedItem.isSelect()) {
            // 取消选中
            clickedItem.setSelect(false);
            // Deselecting clears the node's own partial mark and its children's flags, then lets
            // DeptTreeHelper recompute the ancestors from treeList; the banner is hidden since
            // nothing is picked.
            clickedItem.setPartiallySelected(false);
            DeptTreeHelper.clearChildrenSelect(clickedItem);
            DeptTreeHelper.updateParentState(clickedItem, treeList);
            binding.deptListTv.setVisibility(View.GONE);
        } else {
            // 选中
            DeptTreeHelper.handleSingleSelect(clickedItem, treeList);
            // The path banner is shown only outside search.
            if (TextUtils.isEmpty(key)){
                updateDeptListTv(clickedItem);
            }else{
                binding.deptListTv.setVisibility(View.GONE);
            }
        }
    }

    // 使用树形工具类处理多选逻辑
    private void handleMultiSelect(DeptTreeAllModel.DeptTreeItem clickedItem, List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // 多选模式
        if (clickedItem.isSelect()) {
            // 取消选中
            clickedItem.setSelect(false);
            // Deselecting undoes the node, its children and the ancestors' states the same way as
            // in single select, whatever selectMode is active.
            clickedItem.setPartiallySelected(false);
            DeptTreeHelper.clearChildrenSelect(clickedItem);
            DeptTreeHelper.updateParentState(clickedItem, treeList);
            checkSelectedItems(treeList);
            binding.deptListTv.setVisibility(View.GONE);
        } else {
            // 根据选择模式处理
            switch (selectMode) {
                // A new pick is where the modes differ; each branch hands the rules to a
                // DeptTreeHelper routine, and only INDEPENDENT and MUTUAL_EXCLUSION also receive
                // treeList.
                case NORMAL:
                    // 普通树形模式
                    DeptTreeHelper.handleMultiSelect(clickedItem);
                    break;

                case INDEPENDENT:
                    // 独立级别模式
                    DeptTreeHelper.handleMultiSelectIndependent(clickedItem, treeList);
                    break;

                case MUTUAL_EXCLUSION:
                    // 互斥模式
                    DeptTreeHelper.handleMultiSelectMutualExclusion(clickedItem, treeList);
                    break;
            }

            updateDeptListTv(clickedItem);
            binding.deptListTv.setVisibility(View.GONE);
        }
    }

    // 扁平化树并刷新 UI
    private void refreshUI(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // The adapter is always given a freshly flattened list, so changes to flags or fold states
        // in the tree show up only once this runs.
        List<DeptTreeAllModel.DeptTreeItem> allNodes = DeptTreeHelper.flattenTree(treeList);
        deptListAdapter.setList(allNodes);

        // 如果是互斥模式多选，需要根据选中项更新所有父级的显示状态
        if (selectMode == StaticDataUtils.SelectMode.MUTUAL_EXCLUSION && !isSingleSelect) {
            DeptTreeHelper.updateParentPartialStateForDisplay(treeList);
        }
    }

    private void initClickListeners() {
        // Switching to stores drops the keyword, swaps in the store adapter and reloads from page
        // 1, clearing the old rows first so stale stores do not show under the new tab.
        binding.switchLeft.setOnClickListener(v -> {
            key = "";
            listType = 0;
            switchListType();
            binding.commonSmartRefreshView.recyclerView.setAdapter(spaceListCommonAdapter);
            page = 1;
            spaceList.clear();
            spaceListCommonAdapter.notifyDataSetChanged();
            getSpaceList();
            binding.deptListTv.setVisibility(View.GONE);
        });

        // Switching to departments drops the keyword and search mode, empties the tree, shows the
        // list instead of the no-data view, then rebuilds the tree from scratch.
        binding.switchRight.setOnClickListener(v -> {
            key = "";
            listType = 1;
            switchListType();
            binding.commonSmartRefreshView.recyclerView.setAdapter(deptListAdapter);
            page = 1;
            deptListAdapter.setSearch(false);
            rootTreeList.clear();
            deptListAdapter.notifyDataSetChanged();
            binding.commonSmartRefreshView.noDataView.setVisibility(View.GONE);
            binding.commonSmartRefreshView.recyclerView.setVisibility(View.VISIBLE);

            loadInitialTree();
        });

        binding.addBtn.setOnClickListener(v -> {
            // The add screen that opens follows the current tab.
            Intent intent = (listType == 0 ? new Intent(mContext, StoreAddActivity.class) : new Intent(mContext, DeptAddActivity.class));
            mContext.startActivity(intent);
        });

        binding.commonSearchView.tvCancel.setOnClickListener(v -> cancelSearch());
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> cancelSearch());

        // The bottom cancel button only clears selections; closeBtn is the one that reports
        // onCancel and closes.
        binding.closeBtn.setOnClickListener(v -> cancel());
        binding.cancelBtn.setOnClickListener(v -> reset());
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    /**
     * Restyles the tabs and the add button for the new listType and remembers it in lastListType;
     * callers set listType before calling this and load data after it.
     */
    private void switchListType() {
        lastListType = listType; // 记忆用户最后一次选择的tab
        binding.leftTitle.setTextColor(Color.parseColor(listType == 0 ? "#00A9FE" : landscapeStyle ? "#FFFFFF" : "#333333"));
        binding.leftView.setVisibility(listType == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.leftTitle.setTypeface(listType == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.rightTitle.setTextColor(Color.parseColor(listType == 1 ? "#00A9FE" : landscapeStyle ? "#FFFFFF" : "#333333"));
        binding.rightView.setVisibility(listType == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.rightTitle.setTypeface(listType == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        binding.addBtn.setText(listType == 0 ? mContext.getString(R.string.common_add_6) + SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type) : mContext.getString(R.string.common_add_org_2));
        binding.addBtn.setVisibility((isShowAdd && listType == 0 && Utils.checkPermission("store:create")) || (listType == 1 && Utils.checkPermission("org:create")) ? View.VISIBLE : View.GONE);

        // Clears the search box so the new tab starts without a keyword, matching the key that the
        // callers have already emptied.
        cancelSearch();
    }

    private void cancelSearch() {
        // Hides the keyboard, drops focus, hides both search controls and empties the text; the
        // key field itself is left alone here.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.commonSearchView.searchEt.getWindowToken(), 0);
        }
        binding.commonSearchView.searchEt.clearFocus();

        binding.commonSearchView.ivDelKeyword.setVisibility(View.GONE);
        binding.commonSearchView.tvCancel.setVisibility(View.GONE);
        binding.commonSearchView.searchEt.setText("");
    }

    private void cancel() {
        if (selectListener != null) {
            selectListener.onCancel();
        }
        dismiss();
    }

    /**
     * Clears selection flags only on the current tab and redraws without reloading; on the
     * department tab it walks rootTreeList.
     */
    private void reset() {
        if (listType == 0) {
            for (SpaceListModel.DataDTO.ListDTO item : spaceList) {
                item.setSelect(false);
            }
            spaceListCommonAdapter.notifyDataSetChanged();
        } else {
            DeptTreeHelper.clearAllSelection(rootTreeList);
            deptListAdapter.notifyDataSetChanged();
        }
        binding.deptListTv.setVisibility(View.GONE);
    }

    /**
     * Loads the current tab. Stores use the current page, which lets load-more call this after
     * raising page; departments restart at page 1 and pick search or tree by key.
     */
    private void initApi() {
        if (listType == 0) {
            getSpaceList();
        } else {
            page = 1;
            if (!TextUtils.isEmpty(key)) {
                deptListAdapter.setSearch(true);
                getDeptList();
            } else {
                loadInitialTree();
            }
        }
    }

    /**
     * Pull-to-refresh reloads from page 1 on either tab. Load-more pages only stores; the
     * department tree is not paged, so its loader is closed at once.
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initApi();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (listType == 0) {
                    page++;
                    initApi();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Rebuilds three levels under p_id, then in one callback caches the tree in TreeCache, shows
     * it, toggles the no-data view, rebuilds the banner for preselected nodes and stops the
     * spinner.
     */
    private void loadInitialTree() {
        rootTreeList.clear();
        // Each fresh tree gets its own count starting at 0. Every request that loadDeptLevel starts
        // from here on adds one, every response takes one away, and responses of an earlier load
        // are dropped.
        loadingCounter = new AtomicInteger(0);
        // Shows the refresh spinner for the whole multi-request load; only the completion callback
        // closes it.
        binding.commonSmartRefreshView.smartRefreshLayout.autoRefresh();
        loadDeptLevel(p_id, 1, 3, rootTreeList, "", () -> {
            TreeCache.getInstance().setRootTree(rootTreeList);
            refreshUI(rootTreeList);
            binding.commonSmartRefreshView.noDataView.setVisibility(rootTreeList.isEmpty() ? View.VISIBLE : View.GONE);
            checkSelectedItems(rootTreeList);
            binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
        });
    }

    /**
     * Fetches the children of parentId, appends them to parentList and, below maxLevel, starts one
     * request per child for the next level, so each level loads through parallel requests. The
     * counter captured here is the one this load began with; a reply arriving after
     * loadInitialTree replaced loadingCounter is dropped.
     */
    private void loadDeptLevel(int parentId, int currentLevel, int maxLevel, List<DeptTreeAllModel.DeptTreeItem> parentList, String parentPath, Runnable onComplete) {
        final AtomicInteger counter = loadingCounter;
        counter.incrementAndGet();

        DeptService.deptList(parentId, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel response) {
                if (counter != loadingCounter) return;
                // A missing data block counts as an empty level but still counts down below, so
                // the load can finish.
                List<DeptListModel.DataDTO.ListDTO> data = response.getData() == null ? null : response.getData().getList();
                if (data != null) {
                    for (DeptListModel.DataDTO.ListDTO dept : data) {
                        DeptTreeAllModel.DeptTreeItem treeItem = createDeptTreeItem(dept, currentLevel, maxLevel, parentPath);
                        // A node left out by the isSpace filter still has its next level requested
                        // below; those children go into its own list, which is not part of the
                        // tree.
                        if (isSpace || treeItem.getIs_space() == 0) {
                            parentList.add(treeItem);
                        }

                        if (currentLevel < maxLevel) {
                            // Level-1 children receive the level-one label as parentPath, but
                            // createDeptTreeItem builds level-2 paths from the name alone, so
                            // parentPath matters only from level 3, where it is the parent's full
                            // path.
                            String newParentPath = currentLevel == 1 ? mContext.getString(R.string.dept_level_one) : treeItem.getPath();
                            loadDeptLevel(dept.getId(), currentLevel + 1, maxLevel, treeItem.getChildren(), newParentPath, onComplete);
                        }
                    }
                }

                // The counter reaches zero only when the whole three-level load is done. Each
                // child request was counted when its loadDeptLevel call began, before this parent
                // decrements, so the total cannot drop to zero early. onComplete therefore runs
                // once, after every request in the tree has returned.
                if (loadingCounter.decrementAndGet() == 0 && onComplete != null) {
                    onComplete.run();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure only counts down and leaves that branch empty, so one failed request
                // still lets the whole load finish.
                if (counter != loadingCounter) return;
                if (loadingCounter.decrementAndGet() == 0 && onComplete != null) {
                    onComplete.run();
                }
            }
        });
    }

    /**
     * Converts one API row into a node with an empty children list. Levels below maxLevel start
     * unfolded because their children are being loaded, and the last level starts folded so
     * onItemClick fetches its children on first open; with maxLevel 3, levels 1 and 2 are open and
     * level 3 folded, and search results use maxLevel 1 so they start folded.
     */
    private DeptTreeAllModel.DeptTreeItem createDeptTreeItem(DeptListModel.DataDTO.ListDTO dept, int level, int maxLevel, String parentPath) {
        DeptTreeAllModel.DeptTreeItem treeItem = new DeptTreeAllModel.DeptTreeItem();
        treeItem.setId(dept.getId());
        treeItem.setName(dept.getName());
        treeItem.setP_id(dept.getP_id());
        treeItem.setLevel(level);
        treeItem.setUnfold(level < maxLevel);
        treeItem.setIs_permission(dept.getIs_permission());
        treeItem.setIs_space(dept.getIs_space());
        treeItem.setVisible(true);
        treeItem.setChildren(new ArrayList<>());
        treeItem.setChildren_dept_num(dept.getChildren_dept_num());

        // Example: under a level-2 node whose path is P, a level-3 node named East gets "P >
        // East"; updateDeptListTv later splits on the same separator.
        String path;
        if (level == 1) {
            path = mContext.getString(R.string.dept_level_one);
        } else if (level == 2) {
            path = mContext.getString(R.string.dept_path_one, dept.getName());
        } else {
            path = parentPath + " > " + dept.getName();
        }
        treeItem.setPath(path);

        // Only this node is flagged; its ancestors' partial states are not touched here.
        if (dept.getId() == dept_id) {
            treeItem.setSelect(true);
        }

        return treeItem;
    }

    /**
     * Fetches one page of stores for key and page, flags preselected stores, then lets
     * ListUtils.handlePagedDataLoad merge the page into spaceList and update the adapter, refresh
     * layout and empty view.
     */
    private void getSpaceList() {
        DeptService.deptSpaceList(key, page, limit, -1, 0, 0, "", 0, "", new DeptService.deptSpaceListCallback() {
            @Override
            public void onSuccess(SpaceListModel response) {
                try {
                    switch (response.getCode()) {
                        case "200":
                            List<SpaceListModel.DataDTO.ListDTO> data = response.getData().getList();
                            for (SpaceListModel.DataDTO.ListDTO item : response.getData().getList()) {
                                // A store counts as preselected when its department equals
                                // dept_id, or when space_id is set and equals the store id;
                                // several stores can match, and submit then takes the first.
                                if (dept_id == item.getDept_id() || (space_id != 0 && space_id == item.getId())) {
                                    item.setSelect(true);
                                }
                            }
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    data,
                                    spaceList,
                                    spaceListCommonAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            break;

                        // Any other code, or an exception while reading the reply, only stops both
                        // spinners and leaves the list as it was.
                        default:
                            binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                            binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed load-more undoes its page increment so the next attempt asks for the
                // same page; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Toggles a node's fold state. Opening a node that already has children only re-flattens,
     * opening one without children fetches its direct children, and folding just re-flattens; it
     * runs only outside search, so it always works on rootTreeList.
     */
    private void onItemClick(DeptTreeAllModel.DeptTreeItem clickedItem) {
        if (!clickedItem.isUnfold()) {
            clickedItem.setUnfold(true);

            if (clickedItem.getChildren() != null && !clickedItem.getChildren().isEmpty()) {
                List<DeptTreeAllModel.DeptTreeItem> allNodes = DeptTreeHelper.flattenTree(rootTreeList);
                deptListAdapter.setList(allNodes);
            } else {
                // The node is already marked open when this request starts, so a second tap while
                // waiting takes the fold branch.
                DeptService.deptList(clickedItem.getId(), key, page, limit, 0, 1, new DeptService.deptListCallback() {
                    @Override
                    public void onSuccess(DeptListModel response) {
                        // On a non-200 code the node stays marked unfolded with no children. On
                        // failure it is folded again, so the next tap retries.
                        if (!"200".equals(response.getCode())) return;

                        List<DeptListModel.DataDTO.ListDTO> data = response.getData().getList();
                        List<DeptTreeAllModel.DeptTreeItem> children = new ArrayList<>();

                        // These children are built inline rather than through createDeptTreeItem:
                        // they start folded, are not checked against dept_id, and a level-2
                        // child's path uses only its own name, while deeper ones get the clicked
                        // node's path, " > " and the name.
                        for (DeptListModel.DataDTO.ListDTO dept : data) {
                            DeptTreeAllModel.DeptTreeItem childTreeItem = new DeptTreeAllModel.DeptTreeItem();
                            childTreeItem.setId(dept.getId());
                            childTreeItem.setName(dept.getName());
                            childTreeItem.setP_id(dept.getP_id());
                            childTreeItem.setLevel(clickedItem.getLevel() + 1);
                            childTreeItem.setIs_permission(dept.getIs_permission());
                            childTreeItem.setIs_space(dept.getIs_space());
                            childTreeItem.setUnfold(false);
                            childTreeItem.setVisible(true);
                            childTreeItem.setChildren_dept_num(dept.getChildren_dept_num());
                            childTreeItem.setChildren(new ArrayList<>());

                            String path = childTreeItem.getLevel() == 2
                                    ? mContext.getString(R.string.dept_path_one, dept.getName())
                                    : clickedItem.getPath() + " > " + dept.getName();
                            childTreeItem.setPath(path);

                            if (isSpace || childTreeItem.getIs_space() == 0) {
                                children.add(childTreeItem);
                            }
                        }
                        // The filtered list replaces the node's children, then the whole tree is
                        // flattened again so the new rows appear under their parent.
                        clickedItem.setChildren(children);

                        List<DeptTreeAllModel.DeptTreeItem> allNodes = DeptTreeHelper.flattenTree(rootTreeList);
                        deptListAdapter.setList(allNodes);
                    }

                    @Override
                    public void onFailure(String error) {
                        clickedItem.setUnfold(false);
                        deptListAdapter.setList(DeptTreeHelper.flattenTree(rootTreeList));
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                });
            }
        } else {
            clickedItem.setUnfold(false);
            List<DeptTreeAllModel.DeptTreeItem> allNodes = DeptTreeHelper.flattenTree(rootTreeList);
            deptListAdapter.setList(allNodes);
        }
    }

    /**
     * Search mode: fetches departments matching key under p_id as one flat list of level-1 nodes,
     * applies the isSpace filter, stores the list in TreeCache for the selection handlers and
     * shows it with the adapter in search mode.
     */
    private void getDeptList() {
        DeptService.deptList(p_id, key, page, limit, 0, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel response) {
                try {
                    // A non-200 reply stops the spinner but keeps the previous rows and no-data
                    // state.
                    if (!"200".equals(response.getCode())) {
                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        return;
                    }

                    List<DeptListModel.DataDTO.ListDTO> data = response.getData().getList();
                    List<DeptTreeAllModel.DeptTreeItem> treeItems = new ArrayList<>();
                    for (DeptListModel.DataDTO.ListDTO dept : data) {
                        DeptTreeAllModel.DeptTreeItem treeItem = createDeptTreeItem(dept, 1, 1, "");
                        if (isSpace || treeItem.getIs_space() == 0) {
                            treeItems.add(treeItem);
                        }
                    }

                    TreeCache.getInstance().setRootTree(treeItems);
                    deptListAdapter.setSearch(true);
                    deptListAdapter.setList(treeItems);

                    binding.commonSmartRefreshView.noDataView.setVisibility(treeItems.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the list is emptied and the no-data view shown, so old results do not
                // stay under a keyword whose search failed.
                deptListAdapter.setList(new ArrayList<>());
                deptListAdapter.setSearch(true);
                binding.commonSmartRefreshView.noDataView.setVisibility(View.VISIBLE);
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Routes to the handler for the active tab; each one calls the listener and closes, or shows a
     * toast and stays open when nothing is picked and an empty pick is not allowed.
     */
    private void submit() {
        if (listType == 0) {
            handleSpaceSubmit();
        } else {
            handleDeptSubmit();
        }
    }

    /**
     * Only the first selected store in spaceList order is reported, with its dept_id, name and id
     * going to onSpaceSelected.
     */
    private void handleSpaceSubmit() {
        List<SpaceListModel.DataDTO.ListDTO> selectedList = new ArrayList<>();
        for (SpaceListModel.DataDTO.ListDTO model : spaceList) {
            if (model.isSelect()) {
                selectedList.add(model);
            }
        }

        String space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        if (selectedList.isEmpty()) {
            // An empty pick is accepted only with allowEmptySelect and a listener; it is reported
            // as id 0 with an "all" label built from space_type.
            if (allowEmptySelect && selectListener != null) {
                selectListener.onSpaceSelected(0, mContext.getString(R.string.common_all) + space_type, 0);
                dismiss();
            } else {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_select_store_first), Gravity.CENTER, 0, 0, 0);
            }
            return;
        }

        SpaceListModel.DataDTO.ListDTO selectedSpace = selectedList.get(0);
        if (selectListener != null) {
            selectListener.onSpaceSelected(selectedSpace.getDept_id(), selectedSpace.getName(), selectedSpace.getId());
        }
        dismiss();
    }

    /**
     * Gathers the selected departments, from the whole tree in depth-first order outside search,
     * or from the flat rows while searching.
     */
    private void handleDeptSubmit() {
        List<DeptTreeAllModel.DeptTreeItem> selectedList = new ArrayList<>();
        
        // 根据是否搜索来收集选中项
        if (TextUtils.isEmpty(key)) {
            // 未搜索时，从树结构中递归收集选中的节点
            collectSelected(rootTreeList, selectedList);
        } else {
            // 搜索时，recyclerview显示的数据等于树结构数据，只需从adapter获取
            List<DeptTreeAllModel.DeptTreeItem> allItems = deptListAdapter.getData();
            for (DeptTreeAllModel.DeptTreeItem item : allItems) {
                if (item.isSelect()) {
                    selectedList.add(item);
                }
            }
        }

        // 针对独立级别模式和互斥模式，过滤掉半选状态的节点（只保留完全选中的）
        if ((selectMode == StaticDataUtils.SelectMode.INDEPENDENT || selectMode == StaticDataUtils.SelectMode.MUTUAL_EXCLUSION) && !isSingleSelect) {
            List<DeptTreeAllModel.DeptTreeItem> filteredList = new ArrayList<>();
            for (DeptTreeAllModel.DeptTreeItem item : selectedList) {
                if (!item.isPartiallySelected()) {
                    filteredList.add(item);
                }
            }
            selectedList = filteredList;
        }

        if (selectedList.isEmpty()) {
            if (allowEmptySelect && selectListener != null) {
                selectListener.onDeptSelected(0, mContext.getString(R.string.camera_org_all), 0, new ArrayList<>());
                dismiss();
            } else {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_select_org_first), Gravity.CENTER, 0, 0, 0);
            }
            return;
        }

        // The first collected node decides the reported id, name and level; in tree order that is
        // the first selected node met top-down, a parent before its children.
        DeptTreeAllModel.DeptTreeItem selectedDept = selectedList.get(0);
        if (selectListener != null) {
            selectListener.onDeptSelected(selectedDept.getId(), selectedDept.getName(), selectedDept.getLevel(), selectedList);
        }
        dismiss();
    }

    /**
     * Depth-first pre-order walk that appends selected nodes, following children lists rather than
     * the visible rows, so folded branches count too. Example: selected A with selected child B, B
     * with selected child C, and a selected sibling D of A give A, B, C, D.
     */
    private void collectSelected(List<DeptTreeAllModel.DeptTreeItem> nodes, List<DeptTreeAllModel.DeptTreeItem> selectedList) {
        for (DeptTreeAllModel.DeptTreeItem node : nodes) {
            if (node.isSelect()) {
                selectedList.add(node);
            }
            if (node.getChildren() != null) {
                collectSelected(node.getChildren(), selectedList);
            }
        }
    }

    /**
     * Renders the node's path as a breadcrumb with the last segment in the accent colour. Example:
     * "X > Y > Z" becomes "X > Y > " followed by Z inside the blue font tag; a null or empty path
     * leaves the banner unchanged.
     */
    private void updateDeptListTv(DeptTreeAllModel.DeptTreeItem item) {
        String path = item.getPath();
        if (path == null || path.isEmpty()) {
            return;
        }

        String[] parts = path.split(" > ");
        if (parts.length > 0) {
            StringBuilder htmlText = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) {
                    htmlText.append(" > ");
                }
                // 最后一个元素（当前选中的部门名称）设置为蓝色
                if (i == parts.length - 1) {
                    htmlText.append("<font color='#00A9FE'>").append(parts[i]).append("</font>");
                } else {
                    htmlText.append(parts[i]);
                }
            }
            binding.deptListTv.setText(Html.fromHtml(htmlText.toString()));
            binding.deptListTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the breadcrumb for the selected node met last in pre-order, or hides the banner when
     * nothing is selected.
     */
    private void checkSelectedItems(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        List<DeptTreeAllModel.DeptTreeItem> selectedItems = new ArrayList<>();
        collectSelected(treeList, selectedItems);

        if (selectedItems.isEmpty()) {
            binding.deptListTv.setVisibility(View.GONE);
        } else {
            DeptTreeAllModel.DeptTreeItem lastSelected = selectedItems.get(selectedItems.size() - 1);
            updateDeptListTv(lastSelected);
        }
    }

    /**
     * Tapping the breadcrumb on the department tab reveals the last selected node: its ancestors
     * are unfolded, the tree re-flattened and the list scrolled to it. It reads rootTreeList even
     * during a search.
     */
    private void initDeptListTvListener() {
        binding.deptListTv.setOnClickListener(v -> {
            if (listType != 1) {
                return;
            }

            List<DeptTreeAllModel.DeptTreeItem> selectedItems = new ArrayList<>();
            collectSelected(rootTreeList, selectedItems);

            if (selectedItems.isEmpty()) {
                return;
            }

            DeptTreeAllModel.DeptTreeItem selectedItem = selectedItems.get(selectedItems.size() - 1);

            expandParentNodes(selectedItem);

            refreshUI(rootTreeList);

            scrollToSelectedItem(selectedItem);
        });
    }

    /**
     * Unfolding starts from the node's parent id, so the node itself keeps its own fold state.
     */
    private void expandParentNodes(DeptTreeAllModel.DeptTreeItem item) {
        findAndExpandParent(rootTreeList, item.getP_id());
    }

    /**
     * Searches the tree depth-first for the node whose id is pId, marks it and every ancestor
     * unfolded on the way back, and returns true so the search stops; when no such node exists
     * nothing changes.
     */
    private boolean findAndExpandParent(List<DeptTreeAllModel.DeptTreeItem> nodes, int pId) {
        for (DeptTreeAllModel.DeptTreeItem node : nodes) {
            if (node.getId().intValue() == pId) {
                node.setUnfold(true);
                return true;
            }
            if (node.getChildren() != null && !node.getChildren().isEmpty()) {
                if (findAndExpandParent(node.getChildren(), pId)) {
                    node.setUnfold(true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scrolls to the node's index in a fresh flattenTree of rootTreeList, the same list refreshUI
     * just gave the adapter, so the index matches its row; nothing happens if the id is not found.
     */
    private void scrollToSelectedItem(DeptTreeAllModel.DeptTreeItem selectedItem) {
        List<DeptTreeAllModel.DeptTreeItem> allNodes = DeptTreeHelper.flattenTree(rootTreeList);
        for (int i = 0; i < allNodes.size(); i++) {
            if (allNodes.get(i).getId().intValue() == selectedItem.getId().intValue()) {
                binding.commonSmartRefreshView.recyclerView.smoothScrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Does nothing when showDialog was never called or the dialog is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
