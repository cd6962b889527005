/*
 * Shows a searchable, tag-filtered, paged list of live rooms, lets the user tick rooms, and opens
 * a share dialog for the ticked ones. Search text, tag ids and page number are fields read by
 * liveRoomList. Each trigger (search, cancel, tag result, refresh, load-more) sets them and then
 * calls liveRoomList. Each request records a sequence number and the page it asked for, so a
 * success is applied only if no newer request was sent since. Ticks live only on the loaded items'
 * flags, so submit shares just the rooms currently in list.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.tag.SelectTagActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveBatchShareBinding;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomCreateShareDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 直播间批量分享
 */
public class LiveBatchShareActivity extends BaseNewActivity<ActivityLiveBatchShareBinding> {

    private Context mContext;
    private Dialog dialog;
    private LiveRoomListAdapter mAdapter;
    private List<LiveRoomListModel.DataDTO.ListDTO> list;
    /**
     * Sent as a JSON array (an empty list gives "[]") and replaced by the tag picker's result.
     */
    private List<Integer> tag_list;
    private String key = "";
    private int page = 1;
    private int limit = 10;
    private String name = "";
    /**
     * Raised once per request; only the request holding the latest value may apply its success
     * response.
     */
    private int requestSeq = 0;

    public LiveBatchShareActivity() {
        mContext = this;
        list = new ArrayList<>();
        tag_list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First load uses an empty key and no tags.
        liveRoomList();
    }

    @Override
    protected ActivityLiveBatchShareBinding initBinding() {
        return ActivityLiveBatchShareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true); // true表示深色文字

        binding.commonTitle.centerText.setText(getString(R.string.live_share_2));

        // 顶部二级菜单
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_5, 17, 17);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.sx_icon_1, 17, 17);

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new LiveRoomListAdapter(R.layout.item_live_room_view, list);
        mAdapter.setViewType(1);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.live_room_sharing));

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event为null时（软键盘动作）只按actionId判断
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    key = v.getText().toString();
                    // A new search term always starts again from page 1.
                    page = 1;

                    // 关闭虚拟键盘
                    Utils.closeInputPad(LiveBatchShareActivity.this);
                    binding.searchEt.clearFocus();

                    liveRoomList();
                    return true;
                }
                return false;
            }
        });
        initClickListeners();
        // 下拉刷新&&上拉加载
        pullAndDown();
        super.initViews();
    }

    private void initClickListeners() {
        // 返回键
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            this.finish();
        });
        // 开启搜索
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            binding.searchView.setVisibility(View.VISIBLE);
        });
        // 筛选标签
        binding.commonTitle.rightBotton2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectTagActivity.class);
            // The current tags go to the picker; its result comes back through onActivityResult.
            intent.putExtra("tag_list", (Serializable) tag_list);
            intent.putExtra("toWhere", "selectLiveRoom");
            startActivityForResult(intent, StaticDataUtils.REQUEST_CODE_TAG_SELECT);
        });
        binding.cancelBtn.setOnClickListener(view -> {
            // Hiding the search bar also clears the key, so the list reloads without text
            // filtering but keeps the tag filter.
            binding.searchView.setVisibility(View.GONE);
            key = "";
            page = 1;
            // 获取直播间列表
            liveRoomList();
        });
        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LiveRoomListModel.DataDTO.ListDTO item = (LiveRoomListModel.DataDTO.ListDTO) adapter.getData().get(position);
                boolean isSelected = item.isSelect();
                // Toggles only the flag; nothing else records the selection, and
                // notifyDataSetChanged redraws every row.
                item.setSelect(!isSelected);

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 批量分享
     */
    private void submit() {
        JSONArray jsonArray = new JSONArray();
        int i = 0;
        // Example: loaded rooms 4, 9 and 12 with 4 and 12 ticked give "[4,12]"; with nothing
        // ticked the string is "[]" and the dialog still opens.
        for (; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                jsonArray.put(list.get(i).getId());
            }
        }
        String ids = jsonArray.toString();
        // The dialog receives the id array as a JSON string.
        new LiveRoomCreateShareDialog().showDialog(LiveBatchShareActivity.this, mContext, getString(R.string.live_share), getString(R.string.live_room_list_name),"", ids);
    }

    /**
     * 下拉刷新&上拉加载
     */
    private void pullAndDown() {
        // 下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // 获取直播间列表
                liveRoomList();
            }
        });
        // 上拉加载
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; a failure of the latest request rolls it back.
                page++;
                // 获取直播间列表
                liveRoomList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the tag request code must match; the new tags replace the old
        // ones and loading restarts at page 1.
        if (resultCode == StaticDataUtils.backToLiveRoomSelect) {
            if (requestCode == StaticDataUtils.REQUEST_CODE_TAG_SELECT) {
                tag_list = data.getIntegerArrayListExtra("tag_list");
                page = 1;

                // 获取直播间列表
                liveRoomList();
            }
        }
    }

    /**
     * 获取直播间列表
     */
    private void liveRoomList() {
        // 使用Gson将List转换为JSON字符串
        Gson gson = new Gson();
        String json = gson.toJson(tag_list);
        // Example: a load-more for page 3 is sent as seq 2, then a search is sent as seq 3 for
        // page 1; the late seq 2 reply is dropped, so it cannot append page 3 to the new search
        // results.
        final int seq = ++requestSeq;
        final int requestPage = page;

        LiveRoomManageService.liveRoomList(key, page, limit, json, new LiveRoomManageService.liveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListModel liveRoomListModel) {
                // A stale reply is ignored entirely, indicators included; the newer request's
                // callback handles them.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    switch (liveRoomListModel.getCode()) {
                        case "200":
                            // 更新数据
                            List<LiveRoomListModel.DataDTO.ListDTO> responseList = liveRoomListModel.getData().getList();
                            // requestPage is used rather than page, so the data is merged as the
                            // page it was requested for even if page has changed since.
                            ListUtils.handlePagedDataLoad(requestPage, limit, responseList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout,binding.commonSmartRefreshView.noDataView,binding.commonSmartRefreshView.recyclerView);
                            binding.totalNum.setText(getString(R.string.live_room_list_count, liveRoomListModel.getData().getTotal()));
                            break;
                        default:
                            // A non-200 code shows the server message and leaves the list
                            // unchanged.
                            CustomToast.showCustomToast(mContext, liveRoomListModel.getMsg(), Gravity.CENTER,0,0,0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                // Only the latest request steps the page back and ends the indicators in the
                // failed state; the toast is shown for stale failures too.
                if (seq == requestSeq) {
                    if (requestPage > 1) {
                        // Example: a load-more from page 2 to 3 fails, so page becomes 2 and the
                        // next load-more asks for 3 again.
                        page = requestPage - 1;
                    }
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh(false);
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore(false);
                }
                CustomToast.showCustomToast(mContext, message, Gravity.CENTER,0,0,0);
            }
        });
    }
}
