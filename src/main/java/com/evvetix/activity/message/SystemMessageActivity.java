/*
 * Shows a paged, searchable list of system notices and opens the full text of a tapped notice.
 * Pull-to-refresh, load-more, the search callback and closing the search panel each set page and
 * key, then call sysNoticeList. sysNoticeList sends page, limit and key to MessageService. A
 * successful reply goes to ListUtils together with the shared list and adapter, and a failure goes
 * to onListLoadFailed, which replaces page with the value ListUtils returns.
 */
package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySystemMessageBinding;
import com.evvetix.model.SysNoticeModel;
import com.evvetix.service.MessageService;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseNewActivity<ActivitySystemMessageBinding>{

    /**
     * Refers to the activity itself; used as the Context for the layout manager, the detail Intent
     * and the toasts.
     */
    private Context mContext = this;

    private SystemMessageAdapter mAdapter;
    /**
     * The adapter is built over this same list object, and both are handed to ListUtils on every
     * successful load.
     */
    private List<SysNoticeModel.DataDTO.ListDTO> list = new ArrayList<>();

    /**
     * Starts at 1. A pull-to-refresh, a search and closing the search panel reset it to 1, and
     * load-more raises it before requesting.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also passed to ListUtils together with page.
     */
    private int limit = 10;
    /**
     * Sent with every request; only the search callback sets it and cancelSearch clears it.
     */
    private String key = "";//搜索关键字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First load runs with page 1, limit 10 and the initial empty key.
        initApi();
    }
    @Override
    protected ActivitySystemMessageBinding initBinding() {
        return ActivitySystemMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        //标题栏
        binding.commonTitle.leftTv.setText(getString(R.string.common_message));
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_1, 16, 16);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.clean_icon_1, 16, 16);
        //列表
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//刷新的时候，禁止闪动
        mAdapter = new SystemMessageAdapter(R.layout.item_system_message_list_view,list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        //点击事件
        initClickListeners();
        listItemClick();
        pullAndDown();
        //搜索框功能
        SearchUtils.setupSearchEditText(binding.commonSearchView.searchEt, binding.commonSearchView.ivDelKeyword, binding.commonSearchView.tvCancel, this, getString(R.string.spotcheck_search_hint), null, key -> {
            this.key = key;
            page = 1;
            sysNoticeList();
        });

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());//返回按钮
        binding.commonTitle.rightBotton.setOnClickListener(view -> showSearchView());//搜索显示/关闭按钮
        // Both the delete icon and the cancel text only clear the key and the field; cancelSearch
        // itself sends no request.
        binding.commonSearchView.ivDelKeyword.setOnClickListener(view -> cancelSearch());
        binding.commonSearchView.tvCancel.setOnClickListener(view -> cancelSearch());
    }
    /**
     * 显示/关闭，搜索框
     */
    private void showSearchView() {
        // Closing a visible panel clears the search and reloads page 1 without a key; opening the
        // panel sends no request.
        if(binding.searchRl.getVisibility() == View.VISIBLE){
            cancelSearch();
            binding.searchRl.setVisibility(View.GONE);
            page = 1;
            sysNoticeList();
        }else{
            binding.searchRl.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 关闭搜索
     */
    private void cancelSearch(){
        this.key = "";
        binding.commonSearchView.searchEt.setText("");
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The notice is read from the adapter's data at the tapped position; only its content
            // is forwarded, under the "content" extra that SystemMessageContentActivity reads.
            SysNoticeModel.DataDTO.ListDTO dto = (SysNoticeModel.DataDTO.ListDTO) adapter.getData().get(i);
            Intent intent =  new Intent(mContext, SystemMessageContentActivity.class);
            intent.putExtra("content", dto.getContent());
            startActivity(intent);
        });
    }
    /**
     * 刷新加载
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                sysNoticeList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so going from page 2 the request asks for
                // page 3; a failure hands page to ListUtils to set it again.
                page++;
                sysNoticeList();
            }
        });
    }

    private void initApi(){
        sysNoticeList();
    }
    //系统消息列表
    private void sysNoticeList() {
        // The callbacks read the page and key fields when the reply arrives, not the values they
        // held when the request was sent.
        MessageService.sysNoticeList(page, limit, key, new MessageService.sysNoticeListCallback() {
            @Override
            public void onSuccess(SysNoticeModel model) {
                // An exception thrown in here is only printed; onListLoadFailed is not called for
                // it.
                try {
                    // The code is compared as a string. Any other value shows the server message,
                    // steps the page back and stops the spinner; the list is left as it was.
                    switch (model.getCode()){
                        case "200":
                            List<SysNoticeModel.DataDTO.ListDTO> dataList = model.getData().getList();
                            ListUtils.handlePagedDataLoad(page, limit, dataList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // A failed request gets the same handling as a non-"200" code: a toast with the
                // message, then onListLoadFailed.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }
}
