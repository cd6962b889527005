/*
 * Lists external member groups page by page, filtered by a search key, and opens a group's detail
 * screen or the add screen from that list. The page, limit, key and backing list are shared
 * fields. Searching, cancelling the search, pull to refresh and each resume set the page back to 1
 * before reloading, while load more increments it. All of these paths end in the same request
 * method. Successful responses go through a shared paging helper that is given the list bound to
 * the adapter, and a network failure passes the page to a second helper whose return value
 * replaces it.
 */
package com.evvetix.activity.liveRoomManage;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveExternalMemberGroupBinding;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveExternalMemberGroupActivity extends BaseNewActivity<ActivityLiveExternalMemberGroupBinding> {

    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveExternalMemberGroupBinding initBinding() {
        return ActivityLiveExternalMemberGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Reloads on every resume so groups created in the add screen show up. The current key is
        // reused, from the first page.
        page = 1;
        liveExternalMemberGroupList();
        super.onResume();
    }

    @Override
    protected void initData() {

        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.live_text_12));
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.add_icon3,17,17);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.search_icon_5,17,17);

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator();
        // Change animations are off so that rows rebound after each reload do not cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        // The adapter and the paging helper both receive this same list field, so the adapter
        // shows what each load puts into it.
        mAdapter = new LiveExternalMemberGroupListAdapter(R.layout.item_external_member_group_view,list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        initClickListeners();
        pullAndDown();
        super.initViews();
    }

    /**
     * 设置各种点击事件监听器
     */
    private void initClickListeners(){
        // 返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        //跳转到添加
        binding.commonTitle.rightBotton.setOnClickListener(v->{
            Intent intent = new Intent(mContext,LiveExternalMemberGroupAddActivity.class);
            // The add screen is opened with categ "add"; when it closes, onResume reloads the list
            // so a new group appears.
            intent.putExtra("categ","add");
            startActivity(intent);
        });

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 检查动作ID是软键盘的搜索动作或者硬键盘的搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 处理搜索事件
                    key = v.getText().toString();
                    // Page resets to 1 so that results for the new key are requested from the
                    // first page.
                    page = 1;
                    // 收起键盘
                    Utils.closeInputPad(LiveExternalMemberGroupActivity.this);
                    binding.searchEt.clearFocus(); // 清除焦点
                    liveExternalMemberGroupList();
                    // 表示事件已处理，不再继续传递
                    return true;
                }
                // 表示事件未处理，继续传递
                return false;
            }
        });
        //搜索
        binding.commonTitle.rightBottonIv2.setOnClickListener(v->binding.searchView.setVisibility(View.VISIBLE));
        //取消搜索
        binding.cancelBtn.setOnClickListener(v->{
            // Cancelling hides the search bar, clears the key and reloads page 1 with the empty
            // key.
            binding.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            liveExternalMemberGroupList();
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's current data at the clicked position, and
                // only its id is passed to the detail screen.
                LiveExternalMemberGroupModel.DataDTO.ListDTO item = (LiveExternalMemberGroupModel.DataDTO.ListDTO) adapter.getData().get(position);
                Intent intent = new Intent(mContext,LiveExternalMemberGroupDetailActivity.class);
                intent.putExtra("id",item.getId());
                startActivity(intent);
            }
        });
    }

    private void pullAndDown(){
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull to refresh restarts at page 1 and keeps the current key.
                page = 1;
                liveExternalMemberGroupList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more advances the page before the request, so the failure handler receives
                // the incremented value.
                page++;
                liveExternalMemberGroupList();
            }
        });
    }

    /**
     * Paging state shared by every load path: page starts at 1, and each request asks for limit
     * rows, 10.
     */
    private int page = 1,limit =10;
    private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> list = new ArrayList<>();
    private LiveExternalMemberGroupListAdapter mAdapter;
    /**
     * Search key sent with every request; it is empty until a search is submitted and is set back
     * to empty by cancel.
     */
    private String key = "";
    private void liveExternalMemberGroupList(){
        LiveRoomManageService.liveExternalMemberGroupList(key,page, limit, new LiveRoomManageService.liveExternalMemberGroupListCallback() {
            @Override
            public void onSuccess(LiveExternalMemberGroupModel model) {
                try{
                    String code = model.getCode();
                    switch(code){
                        case "200":
                            List<LiveExternalMemberGroupModel.DataDTO.ListDTO> newProductList = model.getData().getList();
                            // The helper gets the page, limit, new rows, backing list, adapter and
                            // refresh views, so list contents, the no-data view and the refresh
                            // state are all updated in that one call.
                            ListUtils.handlePagedDataLoad(page,limit,newProductList,list,mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView,binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // page takes the helper's return value, so the helper decides which page the next
                // load uses after a network failure; a non-200 code goes to the default branch
                // instead and leaves page unchanged.
                page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
                CustomToast.showCustomToast(mContext, errorMsg,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
