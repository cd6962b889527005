/*
 * Lists share groups page by page with keyword search, pull-to-refresh and load-more. From each
 * row the user can share a group's QR code, open its detail screen or open a poster, and selected
 * groups can be deleted in a batch. The key, page and limit fields are the query state: search,
 * cancelling a search, refresh, load-more and a successful delete each set them and then call
 * liveRoomShareBatchList. Delete mode is tracked only by whether the bottom bar is visible, and
 * each row keeps its own selection flag, which liveRoomShareDel turns into a JSON array of ids.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ImageSaveManager;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.common.WeChatShareManager;
import com.evvetix.databinding.ActivityLiveBatchShareListBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveRoomShareListModel;
import com.evvetix.service.LiveRoomShareService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LiveBatchShareListActivity extends BaseNewActivity<ActivityLiveBatchShareListBinding> {
    /**
     * The activity itself is the context for the dialogs, toasts, the layout manager and the image
     * and share managers.
     */
    private Context mContext = this;
    private Dialog dialog;
    private LiveBatchShareListAdapter mAdapter;
    /**
     * The adapter and every ListUtils load share these rows by reference; the selection flags are
     * stored on these items, so the batch delete reads them from here.
     */
    private List<LiveRoomShareListModel.DataDTO.ListDTO> list = new ArrayList<>();
    //搜索关键字
    private String key = "";
    //业务页码
    private int page = 1;
    //单页数据条数
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first page is requested as soon as super.onCreate returns, with the starting key ""
        // and page 1.
        super.onCreate(savedInstanceState);
        //获取分享记录列单
        liveRoomShareBatchList();
    }

    @Override
    protected ActivityLiveBatchShareListBinding initBinding() {
        return ActivityLiveBatchShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initViews() {
        //设置沉浸式状态栏背景色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        //设置沉浸式状态栏前景色
        Utils.setAndroidNativeLightStatusBar(this,true);
        //设置标题
        binding.commonTitle.centerText.setText(getString(R.string.live_share_3));
        //加载进度条
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));
        //设置右侧搜索图标
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_5, 17, 17);
        //初始化列表
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //关闭条目刷新动画
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //分享记录列表适配器
        mAdapter = new LiveBatchShareListAdapter(R.layout.item_live_batch_share_view,list);
        //绑定列表
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        //搜索事件
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Either the keyboard's search action or a hardware search key starts a query; the
                // event can be null, so it is checked before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)){
                    // The typed text becomes the keyword and the page goes back to 1, so the
                    // results start from the first page instead of continuing the previous query's
                    // paging.
                    key = textView.getText().toString();
                    //页码重置
                    page = 1;
                    // The keyboard is hidden and the field loses focus before the request is sent.
                    Utils.closeInputPad(LiveBatchShareListActivity.this);
                    binding.searchEt.clearFocus();
                    //获取分享记录列单
                    liveRoomShareBatchList();
                    // Returning true consumes the search action; any other action returns false
                    // and keeps the editor's default handling.
                    return true;
                }
                return false;
            }
        });
        //设置上拉下拉
        pullAndDown();
        //设置点击事件
        initClickListeners();
        super.initViews();
    }

    /**
     * 初始化点击事件处理器
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        // The right title button only shows the search bar; a search starts only when the keyboard
        // action fires.
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            binding.searchView.setVisibility(View.VISIBLE);
        });

        // Cancelling hides the bar, clears the keyword and reloads page 1, which brings back the
        // unfiltered list.
        binding.cancelBtn.setOnClickListener(v -> {
            binding.searchView.setVisibility(View.GONE);
            key = "";
            //页码重置
            page = 1;
            //获取分享记录列单
            liveRoomShareBatchList();
        });

        //点击进入删除模式
        binding.deleteLv.setOnClickListener(v -> {
            // The bottom bar's visibility is the mode flag: a visible bar means delete mode, so a
            // tap leaves that mode, and otherwise it enters it.
            if(binding.bottomView.getVisibility() == View.VISIBLE){
                //切换到正常模式
                exitBatchMode();
            }else{
                //切换到删除模式
                enterBatchMode();
            }
        });

        //删除按钮
        binding.deleteBtn.setOnClickListener(v -> {
            // The confirmation comes first; liveRoomShareDel checks for a selection only after the
            // user confirms, so an empty selection still shows this dialog before the notice.
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                    getString(R.string.live_room_delete_share_confirm),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            //删除分享组
                            liveRoomShareDel();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        // 适配器点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row model and the row's QR ImageView are both looked up by position; only
                // the share branch uses the image view.
                LiveRoomShareListModel.DataDTO.ListDTO item = (LiveRoomShareListModel.DataDTO.ListDTO)adapter.getData().get(position);
                // 获取二维码
                ImageView qrCode = (ImageView)adapter.getViewByPosition(position,R.id.qr_code);
                if (view.getId() == R.id.select_rl) {
                    //勾选
                    item.setIs_select(!item.getIs_select());
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.detail) {
                    //进入详情
                    Intent intent = new Intent(mContext, LiveBatchShareDetailActivity.class);
                    // The detail screen reads exactly these two extras, "id" and "name", and sends
                    // the id with its requests.
                    intent.putExtra("id",item.getId());
                    intent.putExtra("name",item.getName());
                    startActivity(intent);
                } else if (view.getId() == R.id.share) {
                    //微信分享
                    Bitmap bitmap = ImageSaveManager.getInstance(mContext).viewToBitmap(qrCode);
                    //调用微信分享
                    WeChatShareManager.getInstance(mContext).shareImage(bitmap,0);
                } else if (view.getId() == R.id.save || view.getId() == R.id.item_bg) {
                    //分享海报
                    LiveRoomDialog.showShareDialog(com.evvetix.activity.liveRoomManage.LiveBatchShareListActivity.this, mContext,item.getName(),item.getLink());
                }
                // This runs after every branch, including detail and share, so the tapped row is
                // rebound on each click.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 退出删除模式，恢复正常状态
     */
    private void exitBatchMode() {
        // Leaving delete mode hides the bar, restores the normal icon, label and black text, and
        // switches the adapter back to normal mode.
        binding.bottomView.setVisibility(View.GONE);
        binding.deleteIcon.setBackgroundResource(R.mipmap.delete_btn2);
        binding.deleteTv.setText(getString(R.string.gb_delete));
        binding.deleteTv.setTextColor(Color.parseColor("#000000"));
        //切换为正常模式
        mAdapter.setDelete(false);
    }


    /**
     * 进入删除模式，显示底部删除操作栏
     */
    private void enterBatchMode() {
        // Entering delete mode mirrors exitBatchMode: it shows the bar, sets the cancel icon and
        // label in blue, and switches the adapter to delete mode.
        binding.bottomView.setVisibility(View.VISIBLE);
        binding.deleteIcon.setBackgroundResource(R.mipmap.delete_btn6);
        binding.deleteTv.setText(getString(R.string.gb_delete_cancel));
        binding.deleteTv.setTextColor(Color.parseColor("#00A9FE"));
        //切换为删除模式
        mAdapter.setDelete(true);
    }


    /**
     * 设置上拉下拉
     */
    private void pullAndDown() {
        //设置下拉
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down always restarts from page 1 with the current keyword.
                page = 1;
                liveRoomShareBatchList();
            }
        });
        //设置上拉
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request; if that request fails,
                // onListLoadFailed sets the page to the number returned by ListUtils.
                page++;
                liveRoomShareBatchList();
            }
        });
    }

    /**
     * 获取分享列单
     * <p>
     * 此方法通过 LiveRoomShareService 调用服务端接口获取直播间分享列单。
     * 状态码为 "200" 时更新列表数据和记录总数，并处理分页逻辑；否则显示返回的提示信息。
     * 如果请求失败，则显示失败原因。
     */
    private void liveRoomShareBatchList() {
        // Sends the current keyword, page and limit. On "200" the page number, the limit and the
        // rows go to ListUtils.handlePagedDataLoad, which makes the paging decisions, and the
        // total-count label is set from the reply's total.
        LiveRoomShareService.liveRoomShareBatchList(key,page,limit, new LiveRoomShareService.liveRoomShareListCallback() {
            @Override
            public void onSuccess(LiveRoomShareListModel result) {
                try {
                    switch (result.getCode()) {
                        case "200":
                            //获取分享记录列单
                            List<LiveRoomShareListModel.DataDTO.ListDTO> objects = result.getData().getList();
                            //数据处理
                            ListUtils.handlePagedDataLoad(page,limit,objects,list,mAdapter,binding.commonSmartRefreshView.smartRefreshLayout,binding.commonSmartRefreshView.noDataView,binding.commonSmartRefreshView.recyclerView);
                            //显示记录总数
                            binding.totalNum.setText(getString(R.string.live_room_record_count,result.getData().getTotal()));
                            break;
                        default:
                            // A non-"200" code and a request failure both pass through
                            // onListLoadFailed before the toast, so the page counter and refresh
                            // layout are handled the same way in both cases.
                            onListLoadFailed();
                            CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                onListLoadFailed();
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void onListLoadFailed() {
        // The page field takes the value returned by ListUtils.handlePagedLoadFailure, which also
        // gets the refresh layout; the next request sends that value.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }


    /**
     * 删除分享列单
     * <p>
     * 此方法负责通过 LiveRoomShareService 调用服务端接口删除勾选的直播间分享列单。
     * 成功删除后会退出删除模式，重置当前页码，
     * 然后重新加载直播间分享列单数据。如果删除失败，则显示失败原因。
     */
    private void liveRoomShareDel() {
        // Collects the ids of the selected rows in list order: rows with ids 5, 8 and 9, where 5
        // and 9 are selected, give the string "[5,9]".
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_select()) {
                int id = list.get(i).getId();
                array.put(id);
            }
        }
        //判断是否勾选
        if(array.length() == 0){
            // With nothing selected only a notice is shown and no request is sent.
            CustomToast.showCustomToast(mContext, getString(R.string.live_room_select_delete_content), Gravity.CENTER, 0, 0, 0);
            return;
        }

        LiveRoomShareService.liveRoomShareDel(array.toString(), new LiveRoomShareService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                try {
                    // On "200" the screen leaves delete mode and reloads from page 1, so the
                    // deleted groups drop out and paging restarts; any other code only shows the
                    // message and keeps delete mode and the selections.
                    switch (result.getCode()) {
                        case "200":
                            //退出管理模式
                            exitBatchMode();
                            //页码重置
                            page = 1;
                            //获取列表
                            liveRoomShareBatchList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }



}
