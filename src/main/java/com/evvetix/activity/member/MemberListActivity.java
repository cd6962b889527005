/*
 * Shows a paged, filterable list of members and lets the user open, add or batch-delete them. A
 * change of search keyword, department or filter, a pull-to-refresh and onResume each reset page
 * to 1 and call memberList. memberList sends the current key, dept_id, post_id, sex and role with
 * the page, and hands the reply to ListUtils, which merges it into the shared list that
 * MemberListAdapter displays. Selection state lives on the list items themselves, and batch mode
 * is tracked by the visibility of bottomView. Deletion fires one request per selected member and
 * reloads once all of them have answered, successfully or not.
 */
package com.evvetix.activity.member;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMemberListBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PostListModel;
import com.evvetix.service.MemberService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CommonSxDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.member.PostDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MemberListActivity extends BaseNewActivity<ActivityMemberListBinding> {
    private Context mContext = MemberListActivity.this;
    private MemberListAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; ListUtils.handlePagedDataLoad receives
     * it together with the adapter, and deleteSelectedMembers reads the is_select flags on its
     * items.
     */
    private List<MemberListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Loading dialog built in initViews; the list request's failure path cancels it.
     */
    private Dialog dialog;

    //成员列表参数
    private int page = 1;
    /**
     * Query state sent by memberList, with page (declared above) starting at 1: key is the search
     * text (empty for none) and limit is the page size. The defaults of post_id 0, dept_id 0, sex
     * 0 and role -1 match the "all" entries built in initSelectStatusListData.
     */
    private String key = "";
    private int limit = 10;
    private int post_id = 0;
    private String post_name = "";
    private int dept_id = 0;
    private int sex = 0;
    private int role = -1;

    /**
     * Post picked in PostDialog while the filter dialog is open; it becomes post_id and post_name
     * only when the filter is submitted.
     */
    private String selectPostName = "";
    private int selectPostId = 0;
    /**
     * Option lists for the filter dialog, filled by initSelectStatusListData.
     */
    private List<CommonSelectStatusListModel> selectStatusList1 = new ArrayList<>();
    private List<CommonSelectStatusListModel> selectStatusList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMemberListBinding initBinding() {
        return ActivityMemberListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Reloads from the first page every time the screen comes to the foreground, so the list
        // is fetched again after returning from the add or detail screens.
        page = 1;
        memberList();
        super.onResume();
    }

    @Override
    protected void initData() {
        initSelectStatusListData();
        super.initData();
    }

    /**
     * Builds the filter option lists from label-to-code maps; LinkedHashMap keeps insertion order,
     * so the options appear in the order they are put. Role codes are -1 for all, then 2, 1 and 0.
     * Sex codes are 0 for all, then 1 and 2, the same sex values the adapter tests (1 picks
     * member_icon_4).
     */
    private void initSelectStatusListData() {
        LinkedHashMap<String, Integer> map1 = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> map2 = new LinkedHashMap<>();

        selectStatusList1 = new ArrayList<>();
        selectStatusList2 = new ArrayList<>();

        map1.put(getString(R.string.common_all), -1);
        map1.put(getString(R.string.member_creator), 2);
        map1.put(getString(R.string.member_admin), 1);
        map1.put(getString(R.string.member_common), 0);

        map2.put(getString(R.string.common_all), 0);
        map2.put(getString(R.string.member_text_5), 1);
        map2.put(getString(R.string.member_text_6), 2);

        selectStatusList1 = DataUtil.createDataListByMap(map1);
        selectStatusList2 = DataUtil.createDataListByMap(map2);
    }

    @Override
    protected void initViews() {
        {
            StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
            Utils.setAndroidNativeLightStatusBar(this, true);

            CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.add_icon3, 17, 17);
            CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.delete_btn2, 17, 17);
            dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        }

        binding.commonTitle.centerText.setText(getString(R.string.member_member_title));
        // The adapter shares the list instance, so changes to list show after a notify call.
        // Change animations are turned off on the next line so that the frequent
        // notifyDataSetChanged calls on selection toggles redraw rows without a fade.
        mAdapter = new MemberListAdapter(R.layout.item_member_item_view2, list);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);

        // The adapter must already exist here, because initClickListeners and listItemClick
        // register their listeners on mAdapter.
        updatePermission();
        initClickListeners();
        pullAndDown();
        listItemClick();

        super.initViews();
    }

    /**
     * 更新权限显示状态
     */
    private void updatePermission() {
        // Reads the stored role into a local variable, separate from the role filter field. A
        // stored role of 0 hides the batch-delete button, and the add button needs the
        // member:create permission.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        binding.commonTitle.rightBotton.setVisibility(Utils.checkPermission("member:create") ? View.VISIBLE : View.GONE);
        binding.commonTitle.rightBotton2.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化点击事件监听器
     */
    private void initClickListeners() {
        // 返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        // 部门选择
        binding.commonDeptAndSearchView.spaceNameLv.setOnClickListener(view -> {
            // Opens a single-select department picker that starts at the current dept_id. Both
            // selection callbacks apply the chosen id the same way, with 0 showing the
            // camera_org_all label, and then reload from page 1.
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int dept_id, String selectName, int dept_space_id) {
                            // The qualified field name is needed because the callback parameter
                            // dept_id shadows the field.
                            MemberListActivity.this.dept_id = dept_id;
                            binding.commonDeptAndSearchView.spaceName.setText(MemberListActivity.this.dept_id == 0 ? getString(R.string.camera_org_all) : selectName);
                            page = 1;
                            memberList();
                        }

                        @Override
                        public void onDeptSelected(int deptId, String selectName, int type, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            MemberListActivity.this.dept_id = deptId;
                            binding.commonDeptAndSearchView.spaceName.setText(MemberListActivity.this.dept_id == 0 ? getString(R.string.camera_org_all) : selectName);
                            page = 1;
                            memberList();
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(this, "");
        });

        // 添加按钮
        binding.commonTitle.rightBotton.setOnClickListener(view -> {
            toAdd();
        });

        // 添加按钮
        binding.addBtn.setOnClickListener(view -> {
            toAdd();
        });

        // 删除批量模式切换
        binding.commonTitle.rightBotton2.setOnClickListener(view -> {
            // bottomView visibility is the batch-mode flag, so each tap flips between the two
            // modes.
            if (binding.bottomView.getVisibility() == View.VISIBLE) {
                exitBatchMode();
            } else {
                enterBatchMode();
            }
        });

        // 搜索
        SearchUtils.setupSearchEditText(binding.commonDeptAndSearchView.commonSearchView.searchEt,
                binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword,
                binding.commonDeptAndSearchView.commonSearchView.tvCancel, mContext,
                getString(R.string.member_name_search),
                null,
                keyword -> {
                    // A new keyword replaces key and restarts from page 1, so results are not
                    // appended to pages of the old query.
                    key = keyword;
                    page = 1;
                    memberList();
                });

        // 搜索显示
        binding.commonDeptAndSearchView.ssBtn.setOnClickListener(view -> {
            // Only swaps the action bar for the search bar; no request is sent until a keyword
            // arrives.
            binding.commonDeptAndSearchView.actionView.setVisibility(View.GONE);
            binding.commonDeptAndSearchView.searchView.setVisibility(View.VISIBLE);
        });

        // 筛选显示
        binding.commonDeptAndSearchView.sxBtn.setOnClickListener(view -> {
            String selectTitle1 = getString(R.string.member_identity);
            String selectTitle2 = getString(R.string.live_text_4);
            // Only the second option list (sex) is filled in. The current role, sex, post_id and
            // selectPostName are passed in, and empty lists and strings fill the other slots.
            CommonSxDialog.showCommonSelectDialog(mContext, selectTitle1, selectTitle2, "", "",
                    getString(R.string.member_text_1),
                    new ArrayList<>(), selectStatusList2, new ArrayList<>(), new ArrayList<>(),
                    role, sex, 0, 0, post_id, selectPostName, "", "", false, new CommonSxDialog.OnCommonSelectCallback() {
                        @Override
                        public void onSubmit(int selectId1, int selectId2, int eqipTypeId, int equipStatusId, String startTime, String endTime) {
                            // selectId1 is not applied. sex comes from the dialog, and the post
                            // comes from the pending choice made through onSelect.
                            sex = selectId2;
                            post_id = selectPostId;
                            post_name = selectPostName;
                            page = 1;
                            memberList();
                        }

                        @Override
                        public void onSelect(int type, TextView textView) {
                            // The picked post is kept pending in selectPostId and selectPostName
                            // and is shown at once in the dialog's text view; it takes effect only
                            // on submit.
                            new PostDialog()
                                    .setMultiSelect(false)
                                    .setOnPostSelectListener(new PostDialog.OnPostSelectListener() {
                                        @Override
                                        public void onSingleSelect(PostListModel.DataDTO.ListDTO post) {
                                            selectPostId = post.getId();
                                            selectPostName = post.getName();
                                            textView.setText(post.getName());
                                        }

                                        @Override
                                        public void onMultiSelect(List<PostListModel.DataDTO.ListDTO> posts) {

                                        }
                                    })
                                    .showDialog(mContext, getString(R.string.member_select_post), 0);
                        }
                    });
        });

        // 清除搜索
        binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword.setOnClickListener(view -> {
            cancelSearch();
        });

        // 取消搜索
        binding.commonDeptAndSearchView.commonSearchView.tvCancel.setOnClickListener(view -> {
            cancelSearch();
        });

        // 取消删除
        binding.cancel.setOnClickListener(view -> {
            exitBatchMode();
        });

        // 删除按钮
        binding.deleteBtn.setOnClickListener(view -> {
            // Confirming with nothing selected does nothing; otherwise deleteSelectedMembers runs,
            // and it rescans the list itself.
            CommonDialog.showCenterNoticeDialog(mContext,
                    getString(R.string.device_tips),
                    getString(R.string.member_delete_confirm),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            // 有选中项时只执行一次批量删除
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIs_select()) {
                                    deleteSelectedMembers();
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        });

        // 列表项点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // select_rl and item_bg are the child click ids registered by the adapter.
                // select_rl toggles the row's selection, and item_bg opens the detail screen with
                // the row model under the extra key memberModel.
                MemberListModel.DataDTO.ListDTO memberModel = (MemberListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.select_rl) {
                    memberModel.setIs_select(!memberModel.getIs_select());
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.item_bg) {
                    // 查看详情
                    Intent intent = new Intent(mContext, MemberDetailActivity.class);
                    intent.putExtra("memberModel", memberModel);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 取消搜索
     */
    private void cancelSearch() {
        // Shared by the clear icon and the cancel text: it restores the action bar, empties both
        // the field and key, and reloads page 1 so the unfiltered list returns.
        binding.commonDeptAndSearchView.actionView.setVisibility(View.VISIBLE);
        binding.commonDeptAndSearchView.searchView.setVisibility(View.GONE);
        binding.commonDeptAndSearchView.commonSearchView.ivDelKeyword.setVisibility(View.GONE);
        binding.commonDeptAndSearchView.commonSearchView.searchEt.setText("");
        key = "";
        page = 1;
        memberList();
    }

    /**
     * 添加成员
     */
    private void toAdd() {
        startActivity(new Intent(mContext, MemberAddActivity.class));
    }

    /**
     * 退出批量删除模式
     */
    private void exitBatchMode() {
        // exitBatchMode and enterBatchMode keep the bottom bar, the adapter's check column and the
        // title icon in step; the selection flags on items are left unchanged.
        binding.bottomView.setVisibility(View.GONE);
        mAdapter.setDelete(false);
        binding.commonTitle.rightBottonIv2.setBackgroundResource(R.mipmap.delete_btn2);
    }

    /**
     * 进入批量删除模式
     */
    private void enterBatchMode() {
        binding.bottomView.setVisibility(View.VISIBLE);
        mAdapter.setDelete(true);
        binding.commonTitle.rightBottonIv2.setBackgroundResource(R.mipmap.delete_btn6);
    }

    /**
     * 列表项点击事件
     */
    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MemberListModel.DataDTO.ListDTO bean = (MemberListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // Rows with role 2 (the member_creator code in the filter list) cannot be
                // selected, which matches the adapter never showing their check box.
                if (bean.getRole() == 2) {
                    return;
                }
                if (bean.getIs_select()) {
                    bean.setIs_select(false);
                } else {
                    bean.setIs_select(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void pullAndDown() {
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                memberList();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; a failed load passes it to
                // ListUtils.handlePagedLoadFailure through onListLoadFailed.
                page++;
                memberList();
            }
        });
    }

    private void memberList() {
        // Capturing the page at send time lets the reply be matched. For example, a load-more sent
        // with page 3 whose reply arrives after a pull-to-refresh has set page to 1 is dropped.
        final int requestPage = page;
        MemberService.memberList2(key, page, limit, dept_id, post_id, sex, role, new MemberService.memberListCallback() {
            @Override
            public void onSuccess(MemberListModel model) {
                // Any exception while reading the response, such as missing data, is caught and
                // logged so the screen keeps running. A non-"200" code shows the server message
                // and undoes the page step.
                try {
                    switch (model.getCode()) {
                        case "200":
                            // A reply for a page that is no longer the current one (page was reset
                            // to 1 meanwhile) is left out.
                            if (requestPage != page) {
                                break;
                            }
                            List<MemberListModel.DataDTO.ListDTO> list_data = model.getData().getList();
                            // ListUtils receives page and limit with the reply, along with the
                            // shared list, adapter, refresh layout, empty view and recycler view,
                            // and does the merging and view updates for this page.
                            ListUtils.handlePagedDataLoad(
                                    page, limit,
                                    list_data, list, mAdapter, binding.smartRefreshLayout, binding.noDataView, binding.recyclerView
                            );
                            // The count comes from the server's total, not from the rows loaded so
                            // far; after one page of 10 rows the text can still show a total such
                            // as 37.
                            binding.totalNum.setText(getString(R.string.member_total_count, model.getData().getTotal()));
                            break;
                        default:
                            onListLoadFailed();
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error_msg) {
                // A network failure closes the loading dialog, sets page through onListLoadFailed
                // and shows the error text.
                dialog.cancel();
                onListLoadFailed();
                CustomToast.showCustomToast(mContext, error_msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void onListLoadFailed() {
        // Used by both the non-200 path and the failure path, so in either case page is set from
        // the helper's result.
        page = ListUtils.handlePagedLoadFailure(page, binding.smartRefreshLayout);
    }

    private void deleteSelectedMembers() {
        // Selected rows are copied to a separate list first, so the set of requests and their
        // count are fixed before any reply arrives.
        List<MemberListModel.DataDTO.ListDTO> deleteList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_select()) {
                deleteList.add(list.get(i));
            }
        }

        if (!deleteList.isEmpty()) {
            // One counter is shared by all requests of this batch. For example, with 3 selected
            // members totalCount is 3, and the reload happens on the third reply whatever order
            // the replies arrive in.
            int totalCount = deleteList.size();
            AtomicInteger completedCount = new AtomicInteger(0);

            for (MemberListModel.DataDTO.ListDTO item : deleteList) {
                // Requests are sent back to back, without waiting for one another.
                memberDel(item.getId(), totalCount, completedCount);
            }
        }
    }

    /**
     * Deletes one member. A non-200 reply shows the server message but, like a network failure,
     * still counts toward completion of the batch.
     */
    private void memberDel(int id, int totalCount, AtomicInteger completedCount) {
        MemberService.memberDel(id, new MemberService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Counted after the try block, so a reply that throws while being read still
                // counts.
                int current = completedCount.incrementAndGet();
                if (current >= totalCount) {
                    // When the last completion arrives, the screen leaves batch mode and reloads
                    // from page 1.
                    exitBatchMode();
                    page = 1;
                    memberList();
                    CustomToast.showCustomToast(mContext, getString(R.string.member_delete_done), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error_msg) {
                // If the last completion is a failure, the screen still leaves batch mode and
                // reloads from page 1.
                CustomToast.showCustomToast(mContext, error_msg, Gravity.CENTER, 0, 0, 0);
                int current = completedCount.incrementAndGet();
                if (current >= totalCount) {
                    exitBatchMode();
                    page = 1;
                    memberList();
                    CustomToast.showCustomToast(mContext, getString(R.string.member_delete_done), Gravity.CENTER, 0, 0, 0);
                }
            }
        });
    }
}
