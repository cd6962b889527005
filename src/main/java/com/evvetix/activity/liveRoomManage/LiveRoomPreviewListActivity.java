/*
 * Shows one live room's header (cover image, round head image, name and theme color) and pages
 * through that room's list from LiveRoomManageService, opening LiveRoomPreviewActivity when a row
 * is tapped. The room values arrive as Intent extras in initData and are kept in fields that
 * initViews, the list request and the click handler all read. The first page is requested from
 * onCreate after super.onCreate returns. Pull-down resets page to 1 and pull-up increments it, and
 * both then call the same liveList request. A failed load passes page to ListUtils, whose returned
 * value becomes the page used by the next request.
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveRoomPreviewListBinding;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间列表
 */
public class LiveRoomPreviewListActivity extends BaseNewActivity<ActivityLiveRoomPreviewListBinding> {

    /**
     * Activity context, used for Glide, the layout manager, intents and toasts.
     */
    private Context mContext = LiveRoomPreviewListActivity.this;
    private LiveRoomPreviewListAdapter mAdapter;
    /**
     * Backing list given to the adapter at construction and to ListUtils on each successful load,
     * so every page is applied to this one instance.
     */
    private List<LiveRoomListModel.DataDTO.ListDTO> list = new ArrayList<>();

    private String key = "";
    /**
     * 1-based page index sent with each request; refresh, load-more and the failure helper all
     * change it.
     */
    private int page = 1;
    /**
     * Page size sent with every request and passed to ListUtils along with the returned rows.
     */
    private int limit = 10;

    private int live_room_id = 0;
    private String name = "";
    private String head_url = "";//主播徽标
    private String list_cover_url = "";//封面图
    private String list_color_bg = "";//主色调
    private String cover_url = "";//直播间卡片

    private String top_url = "";//直播间顶部背景装饰
    private String bottom_url = "";//直播间底部背景装饰

    private String desc = "";
    /**
     * Integer flag that is only forwarded to the preview screen; it is 0 when the extra is absent.
     */
    private int is_chat = 0;// 是否开启了聊天功能

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page once the base class's onCreate has finished.
        liveList();
    }

    @Override
    protected ActivityLiveRoomPreviewListBinding initBinding() {
        return ActivityLiveRoomPreviewListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        // Room id that keys every list request; it falls back to 0 when the extra is missing.
        live_room_id = getIntent().getIntExtra("live_room_id", 0);
        // getStringExtra returns null for a missing key, so an absent extra replaces the
        // empty-string defaults above with null.
        name = getIntent().getStringExtra("name");
        head_url = getIntent().getStringExtra("head_url");
        list_cover_url = getIntent().getStringExtra("list_cover_url");
        list_color_bg = getIntent().getStringExtra("list_color_bg");
        cover_url = getIntent().getStringExtra("cover_url");
        top_url = getIntent().getStringExtra("top_url");
        bottom_url = getIntent().getStringExtra("bottom_url");
        desc = getIntent().getStringExtra("desc");
        is_chat = getIntent().getIntExtra("is_chat", 0);

        super.initData();
    }

    @Override
    protected void initViews() {
        // Paints the status bar white with alpha 0.
        StatusBarUtil.setColor(LiveRoomPreviewListActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(LiveRoomPreviewListActivity.this, true);
        // 初始化标题
        binding.commonTitle.centerText.setText(getString(R.string.live_room_title));

        // 初始化直播间封面照
        Glide.with(mContext)
                .load(list_cover_url)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.listCoverImg);

        // 圆形头像
        Glide.with(LiveRoomPreviewListActivity.this)
                .asBitmap()
                .load(head_url)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.headerImg);

        binding.name.setText(name);

        // 修改页面显示主题颜色
        binding.mainView.setBackgroundColor(Color.parseColor(list_color_bg));

        // 加载列表
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // 禁用动画
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter wraps the same list field, so changes ListUtils makes to that list are what
        // the RecyclerView shows.
        mAdapter = new LiveRoomPreviewListAdapter(R.layout.item_live_room_preview_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        // Every row draws this one card image; the adapter keeps it in a single field rather than
        // reading it per item.
        mAdapter.setCover_url(cover_url);

        initClickListeners();
        // Registers the pull-down and pull-up handlers on the shared SmartRefreshLayout.
        pullAndDown();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 进入预览直播间
                LiveRoomListModel.DataDTO.ListDTO item = (LiveRoomListModel.DataDTO.ListDTO) adapter.getData().get(position);

                // Every row opens the preview with the same room extras this screen received,
                // whichever row was tapped.
                Intent intent = new Intent(mContext, LiveRoomPreviewActivity.class);
                intent.putExtra("live_room_id",live_room_id );
                intent.putExtra("name", name);
                intent.putExtra("head_url",head_url);
                intent.putExtra("list_cover_url", list_cover_url);
                intent.putExtra("list_color_bg", list_color_bg);
                intent.putExtra("cover_url", cover_url);
                intent.putExtra("top_url", top_url);
                intent.putExtra("bottom_url", bottom_url);
                intent.putExtra("desc", desc);
                intent.putExtra("is_chat", is_chat);
                startActivity(intent);
            }
        });
    }

    // 设置刷新与加载更多
    private void pullAndDown() {
        // 设置下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, so ListUtils is given page 1 together with the
                // fresh rows.
                page = 1;
                liveList();
            }
        });

        // 设置上拉加载更多
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; for example, after page 2 this requests page 3
                // with limit 10.
                page++;
                liveList();
            }
        });
    }

    // 直播间列表
    private void liveList() {
        // Sends the room id, current page and limit; the callback reads the page field when it
        // runs, so it sees whatever value refresh or load-more last set.
        LiveRoomManageService.liveList(live_room_id, page, limit, new LiveRoomManageService.liveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListModel model) {
                try {
                    switch (model.getCode()) {
                        // The response code is compared as a string; only "200" counts as success,
                        // and every other code goes through the failure path and shows the
                        // server's msg in a centered toast.
                        case "200":
                            // 显示数据
                            List<LiveRoomListModel.DataDTO.ListDTO> modelList = model.getData().getList();
                            // Passes the requested page, the page size, the new rows, the backing
                            // list, the adapter, the refresh layout, the empty view and the
                            // RecyclerView to ListUtils.
                            ListUtils.handlePagedDataLoad(page, limit, modelList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            onListLoadFailed();
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response, such as a null data
                    // object, is printed here and not rethrown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Transport-level failure: page is adjusted through the same helper as a non-200
                // code, and then errorMsg is toasted.
                onListLoadFailed();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void onListLoadFailed() {
        // ListUtils returns the page value to keep after a failed request and also receives the
        // refresh layout; the result replaces page, so the next load-more counts on from it.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }
}
