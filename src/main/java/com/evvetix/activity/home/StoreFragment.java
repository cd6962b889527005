/*
 * Shows a home-screen list that switches among three views held in listType: stores (0), an
 * organization tree browsed level by level (1), and favorited stores (2). Every view change goes
 * through switchType, which swaps the RecyclerView adapter, sets toolbar visibility and calls
 * getList; getList dispatches to one of three DeptService requests, whose callbacks pass pages to
 * ListUtils.handlePagedDataLoad with the adapters' backing lists. The fields page, key, p_id,
 * curDeptName and curLevel are shared state that every request reads and that search, filters,
 * pull-to-refresh, load-more and breadcrumb clicks rewrite, so handlers reset page to 1 before a
 * fresh query. Organization actions chosen in DeptDialog call DeptService mutations that reload
 * the current level on success. Opening a detail screen records the loaded page count and scroll
 * state, so that on return the list can be reloaded page by page and scrolled back.
 */
package com.evvetix.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.camera.SpaceOnlineListActivity;
import com.evvetix.activity.dept.DeptAddActivity;
import com.evvetix.activity.store.StoreAddActivity;
import com.evvetix.activity.store.StoreDetailActivity;
import com.evvetix.activity.tag.SelectTagActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.FragmentStoreBinding;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CommonMoreSetActionModel;
import com.evvetix.model.DeptHeadModel;
import com.evvetix.model.DeptListCountModel;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DeptPathUtil;
import com.evvetix.widget.SpaceDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.dept.DeptDialog;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表
 */
public class StoreFragment extends Fragment {
    /**
     * Request code for detail screens; onActivityResult uses it to record paging and scroll state
     * and reads no result data for it.
     */
    private static final int REQUEST_CODE_STORE_DETAIL = 1001;

    /**
     * Host set in onAttach and used as the Context for intents, dialogs and the layout manager;
     * the cast means attaching to any other activity type throws ClassCastException.
     */
    private HomeActivity mActivity;
    /**
     * Created in onCreateView; request callbacks dereference it directly, and only showStoreEmpty
     * checks it for null.
     */
    private FragmentStoreBinding binding;

    /**
     * Store-row adapter shared by the store view and the favorites view, so both write into
     * spaceListModels.
     */
    private StoreListAdapter mAdapter;
    /**
     * Organization-row adapter, attached to the RecyclerView only while listType is 1.
     */
    private DeptListAdapter deptListAdapter;
    /**
     * Backing list of mAdapter, filled by handlePagedDataLoad; the same list object is reused when
     * switching between the store and favorites views.
     */
    private List<SpaceListModel.DataDTO.ListDTO> spaceListModels = new ArrayList<>();
    /**
     * Sort options edited in the preference dialog; DataUtil.getSort turns them into the sort
     * argument on each store request.
     */
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();
    /**
     * Breadcrumb path of organizations from the root (index 0) to the level being shown;
     * updateOrgHeader shows the breadcrumb only when it holds more than one entry.
     */
    private List<DeptHeadModel> deptHeadModels = new ArrayList<>();
    /**
     * Backing list of deptListAdapter, filled page by page by getDeptList.
     */
    private List<DeptListModel.DataDTO.ListDTO> deptListModels = new ArrayList<>();

    /**
     * One-based page index sent with every list request; load-more increments it, and
     * onListLoadFailed replaces it with the value handlePagedLoadFailure returns.
     */
    private int page = 1;
    /**
     * Search text sent with list requests; switchType and openDept clear it, and the organization
     * requests clear it while p_id is 0.
     */
    private String key = "";
    /**
     * Page size passed both to the paged requests and to handlePagedDataLoad, so the two agree on
     * when a page is the last.
     */
    private int limit = 10;
    /**
     * Passed to deptList and countDeptAndSpaceNum; it is not reassigned anywhere in this class.
     */
    private int is_space = 0;
    /**
     * Organization filter for the store list, set by the organization picker and also handed to
     * StoreAddActivity from the empty-state button.
     */
    private int dept_id = 0;//门店所在组织ID

    /**
     * Number of pages that were loaded when the user left for a detail screen; -1 means nothing to
     * restore, and while it is positive restoreScrollPosition keeps loading pages until page
     * reaches it.
     */
    private int savedRestorePage = -1;
    /**
     * Layout manager state captured when leaving; applied once the saved number of pages has been
     * reloaded, then cleared.
     */
    private Parcelable savedRecyclerViewState;
    // 设备状态
    private int deviceStatus = 0;
    // 过期状态，-1所有
    private int storeStatus = -1;
    // 门店类型
    private int type = 0;
    // 门店标签 tag_list
    private List<Integer> tag_list = new ArrayList<>();

    /**
     * In the organization view, the id of the level whose children are listed; 0 means the root is
     * not yet known, which makes getDeptList first fetch the top level and adopt its first row.
     */
    private int p_id = 0;//上级部门ID
    /**
     * Name of the level being shown; fills the summary card and prefills the rename dialog.
     */
    private String curDeptName = "";//当前所在部门名称
    /**
     * Level of the organization being shown; the store-creation action passes it plus one.
     */
    private int curLevel = 0;//当前所在部门级别
    /**
     * Written by showDeptManageDialog and read later by the change-parent picker callback, which
     * runs after the dialog has closed.
     */
    private int curDeptId = 0;//实际操作部门

    // 0 门店 1 组织 2 我的收藏
    private int listType = 0;

    /**
     * Organization count plus store count at the current level, set by countDeptAndSpaceNum and
     * passed to AuthsUtils, DeptDialog and deptListAdapter.
     */
    private int curListTotalNum = 0;

    /**
     * Word used for a store, read from shared preferences and inserted into the
     * create-by-organization confirmation text.
     */
    String space_type = "";//门店类型称谓

    /**
     * Permission flag of the current organization as returned by the server; updatePermission
     * shows the manager button only when it equals 1.
     */
    private int curIsPermission = 0;

    /**
     * Stores the host before the base class runs, so mActivity is set before onCreateView builds
     * the adapters and layout manager.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        mActivity = (HomeActivity)activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container. The calls below depend on their order:
        // initData prepares the sort list, initUI creates the adapters that listItemClick then
        // attaches listeners to, and switchType issues the first request.
        binding = FragmentStoreBinding.inflate(inflater, container, false);

        initData();
        initUI();
        listItemClick();
        switchType();
        return binding.getRoot();
    }

    private void initData(){
        // Read once per view creation; the request callbacks read the same preference again when
        // formatting counts.
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        // Starts every view creation with the ascending default sort, discarding any earlier
        // preference choice.
        channelSortModelList = DataUtil.createSpaceSortData("ascending");
    }

    /**
     * Restarts the active view at page 1.
     */
    private void initApi(){
        page = 1;
        getList();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI(){
        // Starts the organization selector with an empty title until a selection is made.
        TextUtil.setTitleText(binding.selectName, "");
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // 关闭闪动
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Both adapters are built once around the field lists; switchType only swaps which one the
        // RecyclerView shows.
        mAdapter = new StoreListAdapter(R.layout.item_store_home_view, spaceListModels);
        deptListAdapter = new DeptListAdapter(R.layout.item_dept_item_view, deptListModels);
        // The store adapter is attached first; switchType may replace it right after.
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        pullAndDown();

        // A submitted search restarts the active view at page 1 with the new text.
        binding.searchView.setOnSearchListener(newText -> {
            key = newText;
            page = 1;
            getList();
        });

        // Cancelling clears the text and reloads page 1 unfiltered.
        binding.searchView.setOnCancelListener(() -> {
            key = "";
            page = 1;
            getList();
        });
        // The cancel button starts hidden; the search view controls it from here on.
        binding.searchView.setCancelButtonVisible(false);

        initClickListeners();
    }

    /**
     * 更新菜单权限
     */
    private void updatePermission(){
        // Asks AuthsUtils for the menu entries allowed for the current store type and item count;
        // the manager button appears only when the organization is permitted (1) and at least one
        // entry comes back.
        List<CommonMoreSetActionModel.DataBean> list2 = AuthsUtils.initMoreSetData(type, null, 0,
                curListTotalNum);
        if (curIsPermission == 1 && list2.size() > 0){
            binding.manager.setVisibility(View.VISIBLE);
        }else {
            binding.manager.setVisibility(View.GONE);
        }

        // The add button follows the store:create permission regardless of list type.
        binding.addBtn.setVisibility(!Utils.checkPermission("store:create")? View.GONE: View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initClickListeners(){
        // 门店
        binding.type1.setOnClickListener(v -> {
            // The store tab keeps the current dept_id filter and tag, status and sort choices.
            listType = 0;
            switchType();
        });

        // 组织
        binding.type2.setOnClickListener(v -> {
            // Resetting p_id to 0 and replacing the breadcrumb makes getDeptList resolve the root
            // again, so the organization tab opens at the top level each time.
            listType = 1;
            p_id = 0;
            deptHeadModels = new ArrayList<>();
            switchType();
        });

        // 我的收藏
        binding.type3.setOnClickListener(v -> {
            // The favorites tab reuses the store adapter and its backing list.
            listType = 2;
            switchType();
        });

        // 新增按钮
        binding.addBtn.setOnClickListener(view -> {
            // Menu anchored under the add button; both actions open the add screens without a
            // parent organization.
            MoreActionDialog.showUnderAnchor(mActivity, binding.addBtn, 2, 14, new MoreActionDialog.OnActionListener() {
                @Override
                public void onAction(String actionType) {
                    switch (actionType){
                        case "store:create":
                            Intent intent1 = new Intent(mActivity, StoreAddActivity.class);
                            startActivity(intent1);
                            break;
                        case "org:create":
                            Intent intent2 = new Intent(mActivity, DeptAddActivity.class);
                            startActivity(intent2);
                            break;
                    }
                }
            });
        });

        // 设置按钮
        binding.manager.setOnClickListener(view -> {
            // In the store view the manager button opens the filter dialog; otherwise it opens the
            // manage menu for the current level, with position 0 and no row item.
            if (listType == 0){
                showStoreFilterDialog();
            }else{
                showDeptManageDialog(binding.manager, 0, p_id, curDeptName, curLevel, null,
                        0);
            }
        });

        binding.searchSubmit.setOnClickListener(view -> {
            // Forwards to the search view so the search listener runs the query.
            binding.searchView.submitSearch();
        });
        // 门店偏好设置
        binding.preferenceBtn.setOnClickListener(v -> {
            showStorePreferenceDialog();
        });
        // 筛选按钮
        binding.sxBtn.setOnClickListener(v -> {
            showStoreFilterDialog();
        });

        // 空状态下
        binding.storeEmptyAdd.setOnClickListener(v -> {
            // Checks the permission again even though showStoreEmpty hides the button without it;
            // the new-store screen receives the current dept_id filter.
            if (!Utils.checkPermission("store:create")) {
                return;
            }
            Intent intent3 = new Intent(mActivity, StoreAddActivity.class);
            intent3.putExtra("dept_id", dept_id);
            startActivity(intent3);
        });

        // 组织视角：设置总览模块
        binding.orgSummarySetting.setOnClickListener(v -> {
            // Same manage menu as the manager button, for the level shown in the summary card.
            showDeptManageDialog(binding.orgSummarySetting, 0, p_id, curDeptName, curLevel, null,
                    0);
        });

        // 选择组织
        binding.selectName.setOnClickListener(v -> {
            // Single-select organization picker preselected with the current filter; an empty
            // selection is allowed.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setIsShowAdd(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onDeptSelected(int id, String name, int level,
                                                   List<DeptTreeAllModel.DeptTreeItem> nodeList) {
                            // A chosen organization becomes the store filter; switchType then
                            // reloads from page 1 and also clears the search text.
                            dept_id = id;
                            curDeptName = name;
                            curLevel = level;
                            binding.selectName.setText(curDeptName);
                            switchType();
                        }

                        @Override
                        public void onSpaceSelected(int id, String name, int dept_space_id) {
                            // A chosen store also sets dept_id from its id, with level 0.
                            dept_id = id;
                            curDeptName = name;
                            curLevel = 0;
                            binding.selectName.setText(curDeptName);
                            switchType();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(mActivity, "");
        });
    }

    /**
     * 显示门店列表筛选弹窗（全部状态 过期状态等）
     */
    private void showStoreFilterDialog(){
        // Passes the current status, type and tag filters; confirming updates status and type and
        // reloads page 1, while tags are edited in a separate screen.
        SpaceDialog.showSpaceFilterDialog(mActivity, storeStatus, type, tag_list, new SpaceDialog.OnSpaceFilterListener() {
            @Override
            public void onFilterConfirm(int newStoreStatus, int newType) {
                storeStatus = newStoreStatus;
                type = newType;
                page = 1;
                getList();
            }

            @Override
            public void onPickTag() {
                Intent intent = new Intent(mActivity, SelectTagActivity.class);
                // The tag list travels as Serializable; its result comes back through
                // onActivityResult with request code toSetTagList.
                intent.putExtra("tag_list", (Serializable) tag_list);
                intent.putExtra("toWhere", "storeDetail");
                startActivityForResult(intent, StaticDataUtils.toSetTagList);
            }
        });
    }

    /**
     * 显示门店偏好设置弹窗（是否只显示视频、排序等）
     */
    private void showStorePreferenceDialog() {
        // Both preference changes restart the store list at page 1 with the new device status or
        // sort.
        SpaceDialog.showSpacePreferenceDialog(mActivity, deviceStatus, channelSortModelList, new SpaceDialog.OnSpacePreferenceListener() {
            @Override
            public void onChangeVideoOnly(int newDeviceStatus) {
                deviceStatus = newDeviceStatus;
                page = 1;
                getList();
            }

            @Override
            public void onChangeSort(List<ChannelSortModel> outList) {
                // The returned list replaces the old one; getSpaceList converts it on the next
                // request.
                channelSortModelList = outList;
                page = 1;
                getList();
            }
        });
    }

    /**
     * 部门标题更多设置
     */
    private void showDeptManageDialog(View view, int pos, int cur_dept_id, String cur_dept_name,
                                      int cur_level, DeptListModel.DataDTO.ListDTO curItem,
                                      int curIndex) {
        // pos is 0 for the level header and 1 for a list row; the id is kept in curDeptId because
        // the change-parent callback runs after this method returns.
        curDeptId = cur_dept_id;
        DeptDialog.showDetailMoreSetDialog(mActivity, view, pos, curItem, curIndex, curListTotalNum,
                new DeptDialog.OnDetailMoreSetActionListener() {
                    @Override
                    public void onAction(String model) {
                        // Dispatches on the action key from DeptDialog; keys not listed here do
                        // nothing.
                        switch (model) {
                            case "org:update":
                                // Rename dialog prefilled with the current name; on submit
                                // deptUpdate receives pos, which decides whether the header or the
                                // list is refreshed.
                                CommonDialog.showInputDialog(mActivity, R.layout.dialog_change_item2, 
                                        getString(R.string.mine_name_edit), 
                                        getString(R.string.common_name_org_input), 
                                        cur_dept_name, 
                                        36,
                                        new CommonDialog.OnSubmitListener() {
                                            @Override
                                            public void onSubmit(String input) {
                                               deptUpdate(pos, cur_dept_id, input);
                                            }
                                        });
                                break;
                            case "org:del":
                                // Deletion runs only after the user confirms.
                                CommonDialog.showCenterNoticeDialog(mActivity,
                                        getString(R.string.device_tips),
                                        getString(R.string.store_delete_confirm, cur_dept_name),
                                        getString(R.string.submit),
                                        getString(R.string.cancel),
                                        new CommonDialog.OnDialogActionListener() {
                                            @Override
                                            public void onSubmit() {
                                                deptDel(cur_dept_id);
                                            }

                                            @Override
                                            public void onCancel() {
                                                // 取消删除操作
                                            }
                                        });
                                break;
                            case "org:changeParent":
                                // Picker restricted to organizations with no empty selection; the
                                // chosen organization becomes the new parent.
                                new DeptAndSpaceSelectDialog()
                                        .setIsSingleSelect(true)
                                        .setAllowEmptySelect(false)
                                        .setIsSpace(false)
                                        .setIsShowAdd(true)
                                        .setCateg(0)
                                        .setListType(1)
                                        .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                                            @Override
                                            public void onDeptSelected(int id, String name, int level,
                                                                       List<DeptTreeAllModel.DeptTreeItem> nodeList) {
                                                // Reads curDeptId, which holds the id recorded when
                                                // this menu opened unless another manage menu has
                                                // opened since.
                                                deptChangeParent(curDeptId, id);
                                            }

                                            @Override
                                            public void onSpaceSelected(int id, String name, int dept_space_id) {

                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        })
                                        .showDialog(mActivity, "");
                                break;
                            // Sorting up or down reloads the current level on success so the new
                            // order shows.
                            case "org:sortUp":
                                deptSortUp(cur_dept_id);
                                break;
                            case "org:sortDown":
                                deptSortDown(cur_dept_id);
                                break;
                            case "org:create":
                                // Opens the organization form with this organization as the
                                // parent.
                                Intent intent = new Intent(mActivity, DeptAddActivity.class);
                                intent.putExtra("dept_id", cur_dept_id);
                                intent.putExtra("deptName", cur_dept_name);
                                startActivity(intent);
                                break;
                            case "store:create":
                                Intent intent1 = new Intent(mActivity, StoreAddActivity.class);
                                intent1.putExtra("dept_id", cur_dept_id);
                                intent1.putExtra("deptName", cur_dept_name);
                                // The new store's level is one below this organization; from a
                                // level 2 organization it passes 3.
                                intent1.putExtra("level", cur_level + 1);
                                startActivity(intent1);
                                break;
                            case "store:createByDept":
                                // Confirmation text includes the organization name and the
                                // configured store word.
                                CommonDialog.showCenterNoticeDialog(mActivity,
                                        getString(R.string.device_tips),
                                        getString(R.string.store_set_confirm_format, cur_dept_name, space_type),
                                        getString(R.string.submit),
                                        getString(R.string.cancel),
                                        new CommonDialog.OnDialogActionListener() {
                                            @Override
                                            public void onSubmit() {
                                                deptCreateByDept(cur_dept_id, cur_dept_name);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                            case "org:turn2Dept":
                                // Converting asks for confirmation before calling deptTurn2Dept.
                                CommonDialog.showCenterNoticeDialog(mActivity,
                                        getString(R.string.device_tips),
                                        getString(R.string.store_set_org_confirm_format, cur_dept_name),
                                        getString(R.string.submit),
                                        getString(R.string.cancel),
                                        new CommonDialog.OnDialogActionListener() {
                                            @Override
                                            public void onSubmit() {
                                                deptTurn2Dept(cur_dept_id);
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

    /**
     * 初始化部门头部
     */
    private void initDeptHeadData(int dept_id, String deptName, int p_id, int level) {
        // Appends one breadcrumb entry and redraws the clickable path; the listener cuts the path
        // back to the clicked entry and reloads that level.
        DeptHeadModel deptHeadModel = new DeptHeadModel();
        deptHeadModel.setId(dept_id);
        deptHeadModel.setName(deptName);
        deptHeadModel.setP_id(p_id);
        deptHeadModel.setLevel(level);
        deptHeadModels.add(deptHeadModel);

        // 设置可点击的部门路径
        DeptPathUtil.setClickableDeptPath(binding.deptListName, deptHeadModels, new DeptPathUtil.OnDeptPathClickListener() {
            @Override
            public void onDeptClicked(DeptHeadModel model, int index) {
                // The field is qualified because the method parameter p_id shadows it inside this
                // callback.
                StoreFragment.this.p_id = model.getId();
                curLevel = model.getLevel();
                curDeptName = model.getName();

                // 移除该索引之后的部门
                if (index < deptHeadModels.size() - 1) {
                    deptHeadModels = deptHeadModels.subList(0, index + 1);
                }
                // 重新设置部门路径
                DeptPathUtil.setClickableDeptPath(binding.deptListName, deptHeadModels, this);
                updateOrgHeader();
                resetDeptList();
            }
        });
    }

    private void getList() {
        // Only getSpaceList turns the store empty state on, so other views hide it before loading.
        if (listType != 0) {
            showStoreEmpty(false);
        }
        switch (listType){
            case 0:
                getSpaceList();
                break;
            case 1:
                getDeptList();
                break;
            case 2:
                deptSpaceMemberFavoriteList();
                break;
        }
    }

    private void showStoreEmpty(boolean isEmpty) {
        // Guards against callbacks arriving after the view is gone.
        if (binding != null) {
            binding.storeEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The empty-state add button needs both an empty list and the store:create permission.
            binding.storeEmptyAdd.setVisibility(isEmpty && Utils.checkPermission("store:create") ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // Hides the generic no-data view so it does not show together with the store empty
                // state.
                binding.commonSmartRefreshView.noDataView.setVisibility(View.GONE);
            }
        }
    }

    private void resetDeptList() {
        // Reloads the current organization level from page 1.
        page = 1;
        getDeptList();
    }

    private void listItemClick(){
        // 更多按钮、去详情按钮
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Row data is read from the adapter, which holds spaceListModels.
                SpaceListModel.DataDTO.ListDTO dto = (SpaceListModel.DataDTO.ListDTO)adapter.getData().get(position);
                int viewId = view.getId();
                // The detail button opens the store for result, so returning triggers the state
                // recording in onActivityResult; the more button opens the online list with
                // toWhere set to zxsp.
                if (viewId == R.id.to_detail) {
                    Intent intent = new Intent(mActivity, StoreDetailActivity.class);
                    intent.putExtra("dept_id",dto.getDept_id());
                    intent.putExtra("dept_space_id",dto.getId());
                    startActivityForResult(intent, REQUEST_CODE_STORE_DETAIL);
                } else if (viewId == R.id.more_btn) {
                    Intent intent2 = new Intent(mActivity, SpaceOnlineListActivity.class);
                    intent2.putExtra("dept_id",dto.getDept_id());
                    intent2.putExtra("dept_space_id",dto.getId());
                    intent2.putExtra("dept_space_name",dto.getName());
                    intent2.putExtra("toWhere", StaticDataUtils.zxsp);
                    startActivity(intent2);
                }
            }
        });
        // The adapter supplies the intent; scroll state and the loaded page count are saved before
        // leaving so restoreScrollPosition can replay the pages.
        mAdapter.setOnNavigationListener(intent -> {
            // 在启动新 Activity 前保存滚动状态
            RecyclerView.LayoutManager layoutManager = binding.commonSmartRefreshView.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                savedRecyclerViewState = layoutManager.onSaveInstanceState();
            }
            savedRestorePage = page;
            startActivityForResult(intent, REQUEST_CODE_STORE_DETAIL);
        });
        // 更多按钮、去详情按钮
        deptListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeptListModel.DataDTO.ListDTO dto = (DeptListModel.DataDTO.ListDTO)adapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.more_btn || viewId == R.id.setting_btn) {
                    showDeptManageDialog(view, 1, dto.getId(), dto.getName(), dto.getLevel(), dto, position);
                } else if (viewId == R.id.lower_btn) {
                    if (dto.getIs_space() == 1){
                        Intent intent = new Intent(mActivity, StoreDetailActivity.class);
                        intent.putExtra("dept_id",dto.getId());
                        intent.putExtra("dept_space_id",dto.getDept_space_id());
                        startActivityForResult(intent, REQUEST_CODE_STORE_DETAIL);
                    }else{
                        openDept(dto);
                    }
                }
            }
        });
        // A row with is_space 0 is entered as an organization; here any other value opens the
        // store detail.
        deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeptListModel.DataDTO.ListDTO dto = (DeptListModel.DataDTO.ListDTO)adapter.getData().get(position);
                if(dto.getIs_space() == 0){
                    openDept(dto);
                }else{
                    Intent intent = new Intent(mActivity, StoreDetailActivity.class);
                    intent.putExtra("dept_id",dto.getId());
                    intent.putExtra("dept_space_id",dto.getDept_space_id());
                    startActivityForResult(intent, REQUEST_CODE_STORE_DETAIL);
                }
            }
        });
    }

    /**
     * Descends only when the organization has stores or child organizations; otherwise the tap
     * does nothing.
     */
    private void openDept(DeptListModel.DataDTO.ListDTO dto){
        if (dto.getSpace_num() > 0 || dto.getChildren_dept_num() > 0){
            // 重置一些参数
            p_id = dto.getId();
            curDeptName = dto.getName();
            curIsPermission = dto.getIs_permission();
            curLevel = dto.getLevel();
            // Search text is cleared so the new level is not filtered by the previous query.
            key = "";

            // 构造头部
            initDeptHeadData(dto.getId(), dto.getName(), p_id, curLevel);
            // 更新头部组件
            updateOrgHeader();
            // Reloads the list for the new level, then refreshes the manager button from the newly
            // set curIsPermission.
            resetDeptList();
            updatePermission();
        }
    }

    private void pullAndDown(){
        // 使用 SmartRefreshLayout 进行刷新操作
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新数据逻辑
                page = 1;
                getList();
            }
        });
        // Load-more requests the next page; a failed request rolls page back through
        // onListLoadFailed.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getList();
            }
        });
    }

    private void switchType(){
        // Clears the search box and key so each view switch starts unfiltered.
        binding.searchView.clearEditText();
        key = "";
        binding.type1Icon.setVisibility(listType == 0? View.VISIBLE: View.INVISIBLE);
        binding.type2Icon.setVisibility(listType == 1? View.VISIBLE: View.INVISIBLE);
        binding.type3Icon.setVisibility(listType == 2? View.VISIBLE: View.INVISIBLE);

        // Favorites shares the store adapter; only the organization view uses deptListAdapter.
        switch (listType){
            case 0:
            case 2:
                binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
                break;
            case 1:
                binding.commonSmartRefreshView.recyclerView.setAdapter(deptListAdapter);
                break;
        }

        binding.commonSmartRefreshView.recyclerView.setVisibility(View.VISIBLE);
        // Hidden on every switch; updatePermission may show it again in the organization view and
        // in deeper levels.
        binding.manager.setVisibility(View.GONE);
        binding.addBtn.setVisibility(Utils.checkPermission("store:create")? View.VISIBLE: View.GONE);
        binding.preferenceBtn.setVisibility(listType == 0? View.VISIBLE: View.GONE);
        binding.sxBtn.setVisibility(listType == 0? View.VISIBLE: View.GONE);
        // The selector row is hidden in the organization view, and the selector itself appears
        // only in the store view.
        binding.selectRow.setVisibility(listType == 1? View.GONE: View.VISIBLE);
        binding.selectName.setVisibility(listType == 0? View.VISIBLE: View.GONE);

        updateOrgHeader();

        // Uses values left from the previous level; getDeptList calls updatePermission again once
        // the root is resolved.
        if (listType == 1){
            updatePermission();
        }

        // The favorites view has its own count label, which deptSpaceMemberFavoriteList fills.
        binding.numTv.setVisibility(listType == 2? View.GONE: View.VISIBLE);
        binding.numTv2.setVisibility(listType == 2? View.VISIBLE: View.GONE);

        binding.type1Tv.setTextColor(listType == 0? 0xff00a9fe: 0xff333333);
        binding.type2Tv.setTextColor(listType == 1? 0xff00a9fe: 0xff333333);
        binding.type3Tv.setTextColor(listType == 2? 0xff00a9fe: 0xff333333);
        // Issues the request for the newly chosen view at the current page.
        getList();

        if (listType == 1){
            // The count is requested together with the list; getDeptList counts again after its
            // first page arrives.
            countDeptAndSpaceNum();
        }
    }

    private void updateOrgHeader() {
        // Outside the organization view all three header parts are hidden.
        boolean isListType = listType == 1;
        // With one breadcrumb entry (the root) the summary card shows; with two or more the
        // breadcrumb replaces it.
        boolean hasBreadcrumb = isListType && deptHeadModels.size() > 1;
        binding.deptListName.setVisibility(hasBreadcrumb ? View.VISIBLE : View.GONE);
        binding.orgSummary.setVisibility(isListType && !hasBreadcrumb ? View.VISIBLE : View.GONE);
        binding.childListTitle.setVisibility(isListType ? View.VISIBLE : View.GONE);
        binding.orgSummaryName.setText(curDeptName);
        // Copies whatever count text numTv holds at this moment.
        binding.orgSummaryCount.setText(binding.numTv.getText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen's result is ignored; the current scroll state and page are recorded,
        // overwriting the values saved by the navigation listener.
        if (requestCode == REQUEST_CODE_STORE_DETAIL) {
            // 保存 RecyclerView 滚动状态
            RecyclerView.LayoutManager layoutManager = binding.commonSmartRefreshView.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                savedRecyclerViewState = layoutManager.onSaveInstanceState(); // 仅保存状态，暂不恢复
            }
            savedRestorePage = page;
            return;
        }
        // Tag selections come back under result code backToStore; the new list replaces tag_list
        // and the store list reloads from page 1.
        if (resultCode == StaticDataUtils.backToStore && requestCode == StaticDataUtils.toSetTagList) {
            // 更新标签列表
            tag_list = data.getIntegerArrayListExtra("tag_list");
            page = 1;
            getList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the fragment is visible, so a hidden fragment does not request on
        // resume.
        if (isVisible()) {
            // Fragment 当前可见，执行相关操作
            onFragmentVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown again triggers the same reload as resuming.
        if (!hidden) {
            // Fragment 重新可见，执行相关操作
            onFragmentVisible();
        }
    }

    private void onFragmentVisible() {
        // 在此处加载数据或执行逻辑
        Log.e("Fragment", "Fragment 真正可见，开始加载数据或执行逻辑");
        // Both branches reload page 1; when a restore is pending, each successful store or
        // favorites page then calls restoreScrollPosition, which keeps loading until the saved
        // page count is reached.
        if(savedRestorePage > 0){
            page = 1;
            getList();
        }else{
            initApi();
        }
    }

    /**
     * 回到页面复原 RecyclerView 的滚动状态
     */
    private void restoreScrollPosition() {
        // Runs after each successful store or favorites page. With savedRestorePage 3, page 1
        // loads page 2, page 2 loads page 3, and page 3 restores the scroll state and ends the
        // restore.
        if (savedRestorePage > 0){
            if (page < savedRestorePage) {
                page = page + 1;
                getList();
            } else {
                if (savedRecyclerViewState != null) {
                    // Relies on the layout manager set in initUI.
                    binding.commonSmartRefreshView.recyclerView.getLayoutManager().onRestoreInstanceState(savedRecyclerViewState);
                }
                // Clearing both fields keeps later page loads from restoring again.
                savedRecyclerViewState = null;
                savedRestorePage = -1;
            }
        }

    }

    /**
     * 获取门店列表
     */
    private void getSpaceList(){
        // 请求参数
        String sort = DataUtil.getSort(channelSortModelList);
        // Tags are sent as a JSON array; a tag list holding 3 and 7 becomes [3,7].
        Gson gson = new Gson();
        String str = gson.toJson(tag_list);
        // Sends search text, paging, expiry status, device status, organization filter, sort,
        // store type and tags.
        DeptService.deptSpaceList(key, page, limit, storeStatus, deviceStatus, dept_id, sort, type, str, new DeptService.deptSpaceListCallback() {
            @Override
            public void onSuccess(SpaceListModel model) {
                try{
                    switch (model.getCode()){
                        case "200":
                            // Label is the formatted store word followed by the server total.
                            binding.numTv.setText(getString(R.string.store_my_format,
                                    SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)) + model.getData().getTotal() +"");
                            binding.orgSummaryCount.setText(binding.numTv.getText());

                            List<SpaceListModel.DataDTO.ListDTO> list = model.getData().getList();
                            // handlePagedDataLoad receives the page number and limit along with
                            // the list, adapter, refresh layout and no-data view.
                            ListUtils.handlePagedDataLoad(page, limit, list, spaceListModels,
                                    mAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            restoreScrollPosition();
                            // The empty state appears only for a first page with a total of 0;
                            // later pages leave it unchanged.
                            showStoreEmpty(page == 1 && model.getData().getTotal() == 0);
                            break;
                        default:
                            // Any code other than 200 is treated like a network failure and rolls
                            // back paging.
                            onListLoadFailed();
                            break;
                    }
                }catch (Exception e){
                    // Exceptions in handling are printed and dropped, leaving the list as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // 在请求完成后停止刷新并重置加载更多状态
                onListLoadFailed();
            }
        });
    }

    /**
     * 组织树状列表数据请求
     */
    private void getDeptList(){
        // At the root the request lists top-level organizations without search text.
        if (p_id == 0) {
            key = "";
        }
        DeptService.deptList(p_id, key, page, limit, is_space, 1, new DeptService.deptListCallback() {
            @Override
            public void onSuccess(DeptListModel model) {
                try{
                    switch (model.getCode()){
                        case "200":
                            List<DeptListModel.DataDTO.ListDTO> list = model.getData().getList();
                            // At the root the response only locates the top organization: its
                            // first row becomes the current level, the breadcrumb is reset to it,
                            // and the request is reissued with its id; an empty root list loads
                            // nothing.
                            if (p_id == 0 && list.size() > 0) {
                                DeptListModel.DataDTO.ListDTO dto = list.get(0);
                                deptHeadModels.clear();
                                curDeptName = dto.getName();
                                curIsPermission = dto.getIs_permission();
                                p_id = dto.getId();
                                curLevel = dto.getLevel();

                                // 初始化部门头部
                                initDeptHeadData(dto.getId(), dto.getName(), 0, curLevel);
                                updateOrgHeader();

                                // The second request starts at page 1 for the resolved
                                // organization.
                                page = 1;
                                getDeptList();
                                updatePermission();
                            } else if (p_id != 0) {
                                ListUtils.handlePagedDataLoad(page, limit, list, deptListModels,
                                        deptListAdapter,
                                        binding.commonSmartRefreshView.smartRefreshLayout,
                                        binding.commonSmartRefreshView.noDataView,
                                        binding.commonSmartRefreshView.recyclerView);

                                // Counts are refreshed on the first page only, so load-more does
                                // not repeat the request.
                                if (page == 1) {
                                    countDeptAndSpaceNum();
                                }
                            }
                            break;
                        default:
                            onListLoadFailed();
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // 在请求完成后停止刷新并重置加载更多状态
                onListLoadFailed();
            }
        });
    }

    /**
     * 获取部门及门店数量
     */
    private void countDeptAndSpaceNum(){
        // Counts at the root are requested without search text, matching getDeptList.
        if (p_id == 0) {
            key = "";
        }
        DeptService.countDeptAndSpaceNum(p_id, key, is_space, 1, new DeptService.countDeptAndSpaceNumCallback() {
            @Override
            public void onSuccess(DeptListCountModel model) {
                try{
                    switch (model.getCode()){
                        case "200":
                            int deptNum = model.getData().getDeptNums();
                            int spaceNum = model.getData().getSpaceNums();
                            // Label reads as store word and store count, a separator, then the
                            // organization word and count.
                            binding.numTv.setText(getString(R.string.store_my_format,
                                    SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)) + spaceNum + " | "+
                                    getString(R.string.store_org_2) + deptNum);
                            binding.orgSummaryName.setText(curDeptName);
                            binding.orgSummaryCount.setText(binding.numTv.getText());
                            // Sums both counts, e.g. 4 stores and 2 organizations give 6, which
                            // the adapter and the manage menus receive.
                            curListTotalNum = deptNum + spaceNum;
                            deptListAdapter.setCurListTotalNum(curListTotalNum);
                            break;
                        // Code 4001, other codes and request failures leave the labels unchanged.
                        case "4001":
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 我收藏的门店列表
     */
    private void deptSpaceMemberFavoriteList(){
        // Favorites are filtered only by search text, paging and device status; organization,
        // expiry, type, tag and sort settings do not apply.
        DeptService.deptSpaceMemberFavoriteList(key, page, limit, deviceStatus, new DeptService.deptSpaceListCallback() {
            @Override
            public void onSuccess(SpaceListModel model) {
                try{
                    switch (model.getCode()){
                        case "200":
                            binding.numTv2.setText(getString(R.string.store_favorite_format,
                                    SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)) + model.getData().getTotal() +"");

                            List<SpaceListModel.DataDTO.ListDTO> list = model.getData().getList();
                            ListUtils.handlePagedDataLoad(page, limit, list, spaceListModels,
                                    mAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            // Favorites take part in scroll restoration but do not toggle the
                            // store empty state.
                            restoreScrollPosition();
                            break;
                        default:
                            onListLoadFailed();
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // 在请求完成后停止刷新并重置加载更多状态
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed(){
        // Adopts the page number handlePagedLoadFailure returns, so the next load-more starts from
        // that value.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    /**
     * 更新部门名称
     * type =0 当前部门，否则为列表中的部门
     * id 更新部门id
     * name 修改后的名称
     */
    private void deptUpdate(int type, int id, String name) {
        // The parameter type shadows the store-type field, so this method does not touch the store
        // filter.
        DeptService.deptUpdate(id, name, -1, null, -1, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    // The server message is shown for any response code.
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            // For the header (type 0) the new name is written into the breadcrumb
                            // and the path redrawn; a renamed list row just reloads the level.
                            if (type == 0) {
                                curDeptName = name;
                                // Renames every breadcrumb entry with this id.
                                for (int i = 0; i < deptHeadModels.size(); i++) {
                                    if (deptHeadModels.get(i).getId() == id) {
                                        deptHeadModels.get(i).setName(name);
                                    }
                                }

                                // 设置可点击的部门路径
                                DeptPathUtil.setClickableDeptPath(binding.deptListName, deptHeadModels, new DeptPathUtil.OnDeptPathClickListener() {
                                    @Override
                                    public void onDeptClicked(DeptHeadModel model, int index) {
                                        // Here p_id is not shadowed, so this assigns the field
                                        // directly.
                                        p_id = model.getId();
                                        curLevel = model.getLevel();
                                        curDeptName = model.getName();

                                        // 移除该索引之后的部门
                                        if (index < deptHeadModels.size() - 1) {
                                            deptHeadModels = deptHeadModels.subList(0, index + 1);
                                        }
                                        // 重新设置部门路径
                                        DeptPathUtil.setClickableDeptPath(binding.deptListName, deptHeadModels, this);
                                        updateOrgHeader();
                                        resetDeptList();
                                    }
                                });
                            } else {
                                resetDeptList();
                            }
                            break;
                        case "4001":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


    /**
     * 删除部门
     */
    private void deptDel(int id) {
        // Shows the server message, then reloads the current level when deletion succeeds.
        DeptService.deptDel(id, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            resetDeptList();
                            break;
                        case "4001":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


    /**
     * 改变父部门
     */
    private void deptChangeParent(int pid, int new_pid) {
        // pid is the organization being moved and new_pid its new parent; success reloads the
        // current level.
        DeptService.deptChangeParent(pid, new_pid, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            resetDeptList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 上移部门
     */
    private void deptSortUp(int id) {
        // Moves the organization up in its ordering and reloads the current level on success.
        DeptService.deptSortUp(id, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            resetDeptList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 下移部门
     */
    private void deptSortDown(int id) {
        // Moves the organization down in its ordering and reloads the current level on success.
        DeptService.deptSortDown(id, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            resetDeptList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 按部门创建门店
     */
    private void deptCreateByDept(int dept_id, String deptName) {
        // The parameter dept_id shadows the store filter field, which stays unchanged.
        DeptService.deptCreateByDept(dept_id, deptName, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            resetDeptList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 转为部门
     */
    private void deptTurn2Dept(int parentId) {
        // Converts the given organization and reloads the current level on success.
        DeptService.deptTurn2Dept(parentId, new DeptService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    CustomToast.showCustomToast(mActivity, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    switch (model.getCode()) {
                        case "200":
                            resetDeptList();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
