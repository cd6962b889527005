/*
 * Lets the user pick one member or several from a searchable, paged list that can be narrowed by
 * post, then returns the picked ids and a summary text to the calling screen. onCreate starts the
 * member and post requests. initData reads the source key and any preset ids, and initViews wires
 * search, the post picker, paging and clicks. The id list selectedMemberList holds the selection
 * across pages, searches and post filters, and each loaded page marks its rows from it. Submit
 * builds the result intent and picks the result code from the source key.
 */
package com.evvetix.activity.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectMemberBinding;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PostListModel;
import com.evvetix.service.MemberService;
import com.evvetix.service.PostService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.member.SelectedListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request state is shared by all reloads: key, page, limit and post_id go into every member
 * request, and search, the post picker and pull-to-refresh reset page to 1. The selection is an id
 * list rather than row objects, so it outlives row replacement; is_select on loaded rows is only a
 * display copy of it.
 */
public class SelectMemberActivity extends BaseNewActivity<ActivitySelectMemberBinding> {
    //上下文
    private Context mContext = this;
    //加载dialog
    private Dialog dialog;
    //适配器
    private MemberListAdapter mAdapter;
    //请求数据
    //页码
    private int page = 1;
    //搜索关键词
    private String key = "";
    //每页数量
    private int limit = 200;
    //岗位id
    private int post_id = 0;
    //默认选择条目索引
    private int defaultIndex = 0;
    //岗位列表
    private List<PostListModel.DataDTO.ListDTO> postList = new ArrayList<>();
    //成员列表
    private List<MemberListModel.DataDTO.ListDTO> list = new ArrayList<>();
    //选择类型0复选1单选
    private int selectType = 0;
    //页面跳转来源
    private String toWhere = "";
    //已选成员列表
    private List<Integer> selectedMemberList = new ArrayList<>();
    //最近点击选中的成员
    private MemberListModel.DataDTO.ListDTO lastSelectedMember;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initApi runs after the base onCreate. The member callback uses mAdapter and binding, so
        // initBinding and initViews must have run before a response arrives.
        super.onCreate(savedInstanceState);
        //接口
        initApi();
    }

    @Override
    protected ActivitySelectMemberBinding initBinding() {
        return ActivitySelectMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        //页面跳转来源
        toWhere = getIntent().getStringExtra("toWhere");
        // The caller must pass toWhere, since equals is called on it directly. These four sources
        // switch to single choice, and any other value keeps multi choice (selectType 0).
        if (toWhere.equals("transferCorp")) {//企业转让
            selectType = 1;
        } else if (toWhere.equals("msg_config")) {//消息配置
            selectType = 1;
        } else if (toWhere.equals("evaluateAssist")) {//考评协助人
            selectType = 1;
        } else if (toWhere.equals("questionSubmitter")) {//问题修改报验人
            selectType = 1;
        }
        //区分是否有传递当前已选成员
        if (getIntent().hasExtra("selectedMemberList")) {
            // A preset id list replaces the empty default. Later clicks add to and remove from
            // this same list object.
            selectedMemberList = (List<Integer>) getIntent().getSerializableExtra("selectedMemberList");
        }
    }

    @Override
    protected void initViews() {
        //状态栏白色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        //状态栏字体深色
        Utils.setAndroidNativeLightStatusBar(this, true);
        //标题
        binding.commonTitle.centerText.setText(getString(R.string.login_all));
        //加载dialog
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        //搜索框按钮监听
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions the key event can be null, so the null check guards the hardware
                // search key branch. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 在这里处理键盘上的 "Search" 按钮的点击事件
                    key = v.getText().toString();
                    // A new keyword restarts paging at the first page, keeping the current post
                    // filter.
                    page = 1;
                    //关闭键盘
                    Utils.closeInputPad(SelectMemberActivity.this);
                    //取消焦点
                    binding.searchEt.clearFocus();
                    //请求成员列表
                    memberList();
                    return true; // 表示事件已被处理
                }
                return false;
            }
        });
        //recyclerView
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is built on the field list, and the same list is later passed to ListUtils
        // when pages load.
        mAdapter = new MemberListAdapter(R.layout.item_member_item_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        //条目点击
        listItemClick();
        //下拉上拉
        pullAndDown();
        //点击事件
        initClickListeners();
        super.initViews();
    }

    //点击事件
    private void initClickListeners() {
        //返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        //切换岗位
        binding.commonTitle.centerText.setOnClickListener(view -> {
            // The picker shows whatever postList holds at click time. Before the post request
            // succeeds it is empty; afterwards index 0 is the added entry with id 0.
            String[] strings = new String[postList.size()];
            for (int i = 0; i < postList.size(); i++) {
                strings[i] = postList.get(i).getName();
            }
            // The lambda parameter hides the field defaultIndex, which is why the field is set
            // through SelectMemberActivity.this. Choosing index 2, for example, sets post_id to
            // the id of the third entry and reopens the picker there next time.
            CommonDialog.showPickerDialog(mContext, getString(R.string.common_select_post), null, strings, defaultIndex, defaultIndex -> {
                // 处理选择的岗位
                PostListModel.DataDTO.ListDTO info = postList.get(defaultIndex);
                post_id = info.getId();
                SelectMemberActivity.this.defaultIndex = defaultIndex;
                String title = info.getName();
                binding.commonTitle.centerText.setText(title);
                page = 1;
                memberList();
            });
        });
        //查看已选人员
        binding.showSelectBtn.setOnClickListener(view -> {
            showSelectDialog();
        });
        //提交
        binding.submitBtn.setOnClickListener(view -> {
            // Submitting needs at least one selected id, including ids kept from other pages or
            // filters.
            if (selectedMemberList.size() == 0) {//未选择成员
                CustomToast.showCustomToast(mContext, getString(R.string.common_member_not_selected), Gravity.CENTER, 0, 0, 0);
                return;
            }
            String etcText = "", showText = "";
            int selectMemberId = 0;
            String selectMemberName = "", selectMemberMobile = "";
            Boolean hasIn = false;
            // The shown name and post come from the first selected member in list order, while id,
            // name and mobile come from the last one. Only members in the loaded list are seen here;
            // if none of them is loaded, id, name and mobile come from the last clicked member.
            for (int i = 0; i < list.size(); i++) {
                if (selectedMemberList.contains(list.get(i).getId())) {
                    if (!hasIn) {
                        hasIn = true;
                        // Post names are joined with no separator, so posts ["A","B"] give "(AB)".
                        String postText = "(";
                        for (int j = 0; j < list.get(i).getPost_name_arr().size(); j++) {
                            postText += list.get(i).getPost_name_arr().get(j);
                        }
                        postText += ")";
                        showText = list.get(i).getName() + postText;
                    }
                    selectMemberName = list.get(i).getName();
                    selectMemberMobile = list.get(i).getMobile();
                    selectMemberId = list.get(i).getId();
                }
            }
            if (selectMemberId == 0 && lastSelectedMember != null && selectedMemberList.contains(lastSelectedMember.getId())) {
                selectMemberName = lastSelectedMember.getName();
                selectMemberMobile = lastSelectedMember.getMobile();
                selectMemberId = lastSelectedMember.getId();
            }
            // The etc text is added only for two or more ids. With three selected the text is
            // first name and posts, then etc, then the count format filled with 3. If no selected
            // member is loaded, the text starts with just etc and the count.
            if (selectedMemberList.size() > 1) etcText = getString(R.string.common_etc);
            String countText = getString(R.string.common_member_count_format, selectedMemberList.size());
            showText += etcText + countText;
            Intent intent = new Intent();
            intent.putExtra("showText", showText);
            // The whole id list is returned, including ids whose rows are not loaded.
            intent.putExtra("selectMemberList", (Serializable) selectedMemberList);
            // The result code depends on the source. The case labels must match the caller's
            // toWhere exactly, as written. An unmatched value sets no result, but the screen still
            // finishes.
            switch (toWhere) {
                case "transferCorp"://企业转让
                    intent.putExtra("member_id", selectMemberId);
                    intent.putExtra("memberName", selectMemberName);
                    intent.putExtra("memberMobile", selectMemberMobile);
                    setResult(StaticDataUtils.backToTransferCorp, intent);
                    break;
                case "Reictry"://整改报验
                    setResult(StaticDataUtils.backToRecitry, intent);
                    break;
                case "msg_config"://消息配置
                    intent.putExtra("member_id", selectMemberId);
                    intent.putExtra("memberName", selectMemberName);
                    setResult(StaticDataUtils.backToMsgConfig, intent);
                    break;
                case "spotCheck"://抽查
                    setResult(StaticDataUtils.backToCheckAction, intent);
                    break;
                case "questionSubmitter"://问题修改报验人
                    setResult(7, intent);
                    break;
                case "evaluateAssist"://考评协助人
                    setResult(StaticDataUtils.backToEvaluateDetail, intent);
                    break;
                case "evaluate"://考评人
                    setResult(StaticDataUtils.backToEvaluate, intent);
                    break;
                case "evaluateCopy"://抄送人
                    setResult(StaticDataUtils.backToEvaluateDetail, intent);
                    break;
            }
            finish();
        });
    }

    //接口
    private void initApi() {
        //成员列表
        memberList();
        //岗位列表
        postList();
    }

    //条目点击
    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // list is pointed at the adapter's data, so the flags changed below and later
                // reads of list refer to the rows the adapter shows.
                list = adapter.getData();
                Log.e("选择岗位", "" + selectType);
                int selectId = list.get(position).getId();
                // In multi choice a click toggles. Casting to Integer makes remove drop the id by
                // value rather than treat it as an index. lastSelectedMember changes only when a
                // row is added.
                if (selectType == 0) {
                    if (selectedMemberList.contains(selectId)) {
                        selectedMemberList.remove((Integer) selectId);
                        list.get(position).setIs_select(false);
                    } else {
                        selectedMemberList.add(selectId);
                        list.get(position).setIs_select(true);
                        lastSelectedMember = list.get(position);
                    }
                } else {
                    // In single choice the id list is cut down to the clicked id, including ids
                    // from rows not loaded, and every loaded row's flag is reset so only the
                    // clicked row shows as selected.
                    selectedMemberList.clear();
                    selectedMemberList.add(selectId);
                    lastSelectedMember = list.get(position);
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setIs_select(true);
                        } else {
                            list.get(i).setIs_select(false);
                        }
                    }
                }
                // The rows are redrawn with the new flags, and the counter is refreshed from the
                // id list.
                mAdapter.replaceData(list);
                updateView();
            }
        });
    }

    //下拉上拉
    private void pullAndDown() {
        // 设置下拉刷新监听器
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down reload keeps key and post_id and asks for page 1 again.
                page = 1;
                memberList();
            }
        });
        // 设置上拉加载更多监听器
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is increased before the request, so memberList asks for the next page.
                page++;
                memberList();
            }
        });
    }

    //显示已选成员
    private void showSelectDialog() {
        // The dialog gets the same row objects that are in list and are selected. onTagUpdated
        // then reads their is_select flags back from list.
        List<MemberListModel.DataDTO.ListDTO> list_ = new ArrayList<>();
        for (MemberListModel.DataDTO.ListDTO vo : list) {
            if (selectedMemberList.contains(vo.getId())) {
                list_.add(vo);
            }
        }
        new SelectedListDialog(mContext, list_, new SelectedListDialog.OnTagUpdateListener() {
            @Override
            public void onTagUpdated() {
                // Updates the selection from the flags of loaded rows. Ids chosen earlier that
                // are not in the loaded list are kept.
                for (MemberListModel.DataDTO.ListDTO vo : list) {
                    // Removing first and then adding back only flagged rows keeps each id in the
                    // list at most once. The Integer cast again removes by value.
                    selectedMemberList.remove((Integer) vo.getId());
                    if (vo.getIs_select()) selectedMemberList.add(vo.getId());
                }
                updateView();
                mAdapter.replaceData(list);
            }
        }).show();
    }

    //展示
    private void updateView() {
        // The counter shows the size of the id list, not the number of flagged rows, so ids chosen
        // on other pages are counted too.
        binding.selectNum.setText("" + selectedMemberList.size());
    }

    //接口 成员列表
    private void memberList() {
        // Each request reads the current key, page, limit and post_id, so callers set those fields
        // before calling.
        MemberService.memberList(key, page, limit, post_id, new MemberService.memberListCallback() {
            @Override
            public void onSuccess(MemberListModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            List<MemberListModel.DataDTO.ListDTO> list_array = model.getData().getList();
                            //判断已选成员是否在当前列表中，若在则需要设置已被选中
                            if (selectedMemberList != null && !selectedMemberList.isEmpty()) {
                                for (MemberListModel.DataDTO.ListDTO vo : list_array) {
                                    if (selectedMemberList.contains(vo.getId())) {
                                        vo.setIs_select(true);
                                    }
                                }
                            }
                            // The new page, the page number, the limit and the shared list,
                            // adapter and views are passed together to ListUtils for merging and
                            // display.
                            ListUtils.handlePagedDataLoad(page, limit, list_array, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            updateView();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The loading dialog is cancelled only on this failure path.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //接口 岗位列表
    private void postList() {
        PostService.postList(new PostService.postListCallback() {
            @Override
            public void onSuccess(PostListModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            // The server list replaces postList, and an entry with id 0 is put at
                            // the front. Id 0 is the same as the starting post_id, so picker index
                            // 0 matches the first request and the initial defaultIndex.
                            postList = model.getData().getList();
                            PostListModel.DataDTO.ListDTO info = new PostListModel.DataDTO.ListDTO();
                            info.setId(0);
                            info.setName(getString(R.string.login_all));
                            postList.add(0, info);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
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
}
