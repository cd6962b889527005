/*
 * Shows a paged, searchable list of member message-push configurations, fetched from
 * MsgPushConfigService and drawn by MessageMemberListAdapter. Every load goes through
 * corpMsgPushConfigList, which sends the shared key, page and limit fields. onResume,
 * pull-to-refresh, load-more, the search callback and clearing the search each set page (and
 * sometimes key) first, then call it. A "200" response passes the shared list and adapter to
 * ListUtils.handlePagedDataLoad, and any other outcome goes to onListLoadFailed. Tapping a row
 * opens MessageMemberUpdateActivity with that row's fields as extras, and the title buttons open
 * the add and push-settings screens.
 */
package com.evvetix.activity.messageManage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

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
import com.evvetix.databinding.ActivityMessageMemberListBinding;
import com.evvetix.model.CorpMsgPushConfigListModel;
import com.evvetix.service.MsgPushConfigService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageMemberListActivity extends BaseNewActivity<ActivityMessageMemberListBinding> {

    /**
     * Holds this activity as the Context for the adapter's layout manager, the loading dialog,
     * intents and toasts.
     */
    private Context mContext = MessageMemberListActivity.this;

    private MessageMemberListAdapter mAdapter;
    /**
     * This same list object backs the adapter and is also handed to handlePagedDataLoad, so the
     * adapter and the paging helper share it; assigning a new list here would detach it from the
     * adapter.
     */
    private List<CorpMsgPushConfigListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * The search keyword sent with every request; it starts empty and cancelSearch resets it to
     * empty.
     */
    private String key = "";
    /**
     * Page numbers start at 1. Refresh, a search and clearing it reset the page to 1, and
     * load-more adds 1 before each request.
     */
    private int page =1;
    /**
     * Page size, sent with each request and passed again to handlePagedDataLoad along with the
     * returned page.
     */
    private int limit =10;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // The reload runs before super.onResume and reuses the current key from the first page, so
        // returning to this screen keeps any active search filter.
        page = 1;
        // onResume also follows onCreate on first start, so the first page is loaded here rather
        // than in initViews.
        initApi();
        super.onResume();
    }

    @Override
    protected ActivityMessageMemberListBinding initBinding() {
        return ActivityMessageMemberListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // 沉浸式状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.home_message_config));
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv,R.mipmap.add_icon3,17,17);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2,R.mipmap.search_icon_1,17,17);

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        // 禁用局部刷新闪烁效果
        ((SimpleItemAnimator)binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MessageMemberListAdapter(R.layout.item_message_member_list_view,list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // 加载中提示框初始化
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // This must come after mAdapter is created above, because initClickListeners registers the
        // row click listener on mAdapter.
        initClickListeners();
        pullAndDown();
        super.initViews();
    }

    // 统一处理点击事件
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.commonTitle.rightBotton.setOnClickListener(v -> addConfig());
        binding.commonTitle.rightBotton2.setOnClickListener(v -> showSearchView());
        binding.toSet.setOnClickListener(v -> toSet());
        // Clearing empties the keyword and the input box and reloads the unfiltered list.
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> {
            cancelSearch();
        });
        // Cancel also closes the search panel, which the title search button opens again.
        binding.commonSearchView.tvCancel.setOnClickListener(v -> {
            cancelSearch();
            binding.commonSearchView.constraintSearch.setVisibility(View.GONE);
        });
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,           // 搜索输入框
                binding.commonSearchView.ivDelKeyword,       // 清除按钮
                binding.commonSearchView.tvCancel,           // 取消按钮
                this,                                       // Activity 上下文
                getString(R.string.spotcheck_search_hint),  // 提示文本
                null,
                (keyword) -> {                              // 搜索回调
                    // A new keyword restarts paging at page 1, so the filtered results replace the
                    // list instead of being appended to it.
                    key = keyword;
                    page = 1;
                    corpMsgPushConfigList();
                }
        );

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // adapter.getData() is the shared list, so position indexes the row that was
                // tapped.
                CorpMsgPushConfigListModel.DataDTO.ListDTO data = (CorpMsgPushConfigListModel.DataDTO.ListDTO) adapter.getData().get(position);
                Intent intent = new Intent(mContext, MessageMemberUpdateActivity.class);
                // The extra keys mirror the row model's getter names, and each value is copied
                // from the tapped row.
                intent.putExtra("id", data.getId());
                intent.putExtra("member_id", data.getMember_id());
                intent.putExtra("state", data.getState());

                // Assumes every row carries a member object, since getMember() is dereferenced
                // directly.
                intent.putExtra("name", data.getMember().getName());

                intent.putExtra("push_device_config_type", data.getPush_device_config_type());
                intent.putExtra("push_device_config_dept_list", data.getPush_device_config_dept_list());
                intent.putExtra("push_device_config_device_serial_list", data.getPush_device_config_device_serial_list());

                intent.putExtra("push_msg_type_onoffline", data.getPush_msg_type_onoffline());
                intent.putExtra("device_onoffline_msg_part_config", data.getDevice_onoffline_msg_part_config());

                intent.putExtra("push_msg_type_alarm", data.getPush_msg_type_alarm());
                intent.putExtra("push_msg_type_alarm_part_json", data.getPush_msg_type_alarm_part_json());

                intent.putExtra("push_msg_type_iot", data.getPush_msg_type_iot());
                intent.putExtra("push_msg_type_iot_part_json", data.getPush_msg_type_iot_part_json());

                intent.putExtra("push_start_time", data.getPush_start_time());
                intent.putExtra("push_end_time", data.getPush_end_time());
                startActivity(intent);
            }
        });
    }

    private void toSet() {
        startActivity(new Intent(mContext, MessagePushConfigActivity.class));
    }

    private void showSearchView() {
        // Acts as a toggle: closing a visible panel also clears the keyword and reloads, while
        // opening it only shows the panel.
        if (binding.commonSearchView.constraintSearch.getVisibility() == View.VISIBLE){
            cancelSearch();
            binding.commonSearchView.constraintSearch.setVisibility(View.GONE);
        } else{
            binding.commonSearchView.constraintSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always issues a request, even when key is already empty, so the list is reloaded from page
     * 1.
     */
    private void  cancelSearch() {
        key = "";
        page = 1;
        binding.commonSearchView.searchEt.setText("");
        corpMsgPushConfigList();
    }

    //下拉刷新和上拉加载
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps the current key, so it reloads the first page of whatever search
                // is active.
                page=1;
                corpMsgPushConfigList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so when it was 2 the request asks for page 3,
                // and onListLoadFailed is what steps it back if the load fails.
                page++;
                corpMsgPushConfigList();
            }
        });
    }

    private void addConfig() {
        startActivity(new Intent(mContext,MessageMemberAddActivity.class));
    }

    private void initApi() {
        corpMsgPushConfigList();
    }

    // 获取企业用户消息推送配置
    private void corpMsgPushConfigList() {
        // key, page and limit are read when the request is sent, but onSuccess reads page again
        // when the response arrives, so it uses whatever value page holds at that moment.
        MsgPushConfigService.corpMsgPushConfigList(key,page,limit,new MsgPushConfigService.corpMsgPushConfigListCallback() {
            @Override
            public void onSuccess(CorpMsgPushConfigListModel result) {
                // Comparing in this order means a null code gives false instead of throwing. Any
                // code other than "200", and any failure, leaves the list untouched, stops the
                // spinners and steps a load-more page back.
                if ("200".equals(result.getCode())){
                    // The paging helper gets the current page and limit with the returned rows and
                    // decides how they go into the shared list and the refresh and empty views.
                    ListUtils.handlePagedDataLoad(
                            page,                          // 当前页码（类成员变量）
                            limit,                         // 每页数据量（类成员变量）
                            result.getData().getList(),          // 当前页返回的数据列表
                            list,                   // 保存所有加载数据的列表（类成员变量）
                            mAdapter,                      // 列表适配器实例（类成员变量）
                            binding.commonSmartRefreshView.smartRefreshLayout, // 智能刷新容器
                            binding.commonSmartRefreshView.noDataView, // 空数据视图
                            binding.commonSmartRefreshView.recyclerView         // 列表视图
                    );
                } else {
                    onListLoadFailed();
                }
            }
            @Override
            public void onFailure(String error) {
                // The error string from the service is shown as-is in a centered toast before the
                // page is rolled back.
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                onListLoadFailed();
            }
        });
    };

    private void onListLoadFailed() {
        // handlePagedLoadFailure returns the page to keep and also receives the refresh layout;
        // its result overwrites the page field.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }
}
