/*
 * Shows locally stored video download records page by page, filtered by status, with live
 * progress, retry, delete and clear-all. getList is the only reload path: it asks RecordDownload
 * for one page, which ListUtils.handlePagedDataLoad merges into the list, and for the total count
 * shown in the header. page and status are the shared state that refresh, load-more, filter,
 * delete and clear-all reset or advance before calling it. Progress arrives while the activity is
 * started as local "ACTION_REFRESH_DOWNLOAD" broadcasts that patch the matching row in place.
 * Deleting a record sends "ACTION_STOP_DOWNLOAD" to the background download service.
 */
package com.evvetix.activity.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.PicManageActivity;
import com.evvetix.activity.common.VideoPlayerActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityDownloadCenterBinding;
import com.evvetix.ezplay.RecordDownloadService;
import com.evvetix.sql.database.RecordDownload;
import com.evvetix.sql.model.RecordDownloadModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.camera.DownloadDialog;

import java.util.ArrayList;
import java.util.List;

public class DownloadCenterActivity extends BaseNewActivity<ActivityDownloadCenterBinding> {

    private Context mContext = this;
    private List<RecordDownloadModel> list = new ArrayList<>();
    private DownloadCenterAdapter mAdapter;
    /**
     * page starts at 1 and advances with load-more, and limit is the page size. status -1 means no
     * filter, shown as the "all" label.
     */
    private int page = 1;
    private int status = -1;
    private int limit = 10;

    // 广播接收器
    private BroadcastReceiver downloadReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDownloadCenterBinding initBinding() {
        return ActivityDownloadCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        getList();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.download_text_center));
        TextUtil.setColorText(binding.commonDownloadCenterView.downloadNoticeTv, getString(R.string.download_finish_save), getString(R.string.download_finish_save_highlight), Color.parseColor("#FF7200"));

        // Change animations are turned off so that frequent notifyItemChanged calls from progress
        // broadcasts update rows without blinking.
        binding.commonDownloadCenterView.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonDownloadCenterView.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DownloadCenterAdapter(R.layout.item_record_download_his_view, list);
        binding.commonDownloadCenterView.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        initClickListeners();
        pullAndDown();

        // 初始化广播接收器
        initDownloadReceiver();

        super.initViews();
    }

    /**
     * 初始化广播接收器
     */
    private void initDownloadReceiver() {
        // This one instance is registered in onStart and unregistered in onStop, so progress only
        // reaches the list while the activity is started.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ACTION_REFRESH_DOWNLOAD".equals(intent.getAction())) {
                    // The default id of -1 matches no record, so an intent without an id changes
                    // nothing.
                    int download_id = intent.getIntExtra("download_id", -1);
                    int progress = intent.getIntExtra("progress", 0);
                    int state = intent.getIntExtra("state", 0);

                    // 更新特定项目的进度
                    updateDownloadItem(download_id, progress, state);
                }
            }
        };
    }

    /**
     * 更新单个下载项目的状态
     */
    private void updateDownloadItem(int download_id, int progress, int state) {
        // Searches only the rows loaded so far and stops at the first matching id. An update for a
        // record that is not loaded, for example one on a later page, is dropped.
        for (int i = 0; i < list.size(); i++) {
            RecordDownloadModel item = list.get(i);
            if (item.id == download_id) {
                item.progress = progress;
                item.status = state;
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 注册广播接收器
        IntentFilter filter = new IntentFilter("ACTION_REFRESH_DOWNLOAD");
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 取消注册广播接收器
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.commonDownloadCenterView.downloadNoticeTv.setOnClickListener(view -> {
            startActivity(new Intent(mContext, PicManageActivity.class));
        });
        binding.commonDownloadCenterView.selectType.setOnClickListener(view -> selectStatus());
        binding.commonDownloadCenterView.deleteAll.setOnClickListener(view -> {
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.download_text_notice_title), getString(R.string.download_text_clear_all_notice),
                    getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {

                        @Override
                        public void onSubmit() {
                            // Removes every record, then reloads from page 1 so the list, the
                            // count and the delete-all button reflect the empty store.
                            RecordDownload.clearAllData(mContext, new RecordDownload.Callback() {
                                @Override
                                public void onResult() {
                                    page = 1;
                                    getList();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // The position indexes the adapter's data, which is the shared list field.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            RecordDownloadModel model = (RecordDownloadModel) adapter.getData().get(position);
            int viewId = v.getId();
            if (viewId == R.id.cover_img) {
                // 预览录像
                if (model.status == 2){
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    intent.putExtra("videoUrl", model.fileStr);
                    startActivity(intent);
                }
            } else if (viewId == R.id.reload_btn) {
                // 再次下载
                createDownloadHis(model.id);
            } else if (viewId == R.id.delete_btn) {
                // 删除
                deleteAction(model.id, position);
            }
        });
    }


    /**
     * getList reads the page field, so page must be set before each call: reset to 1 on refresh,
     * increased by one on load-more.
     */
    private void pullAndDown() {
        // 下拉刷新
        binding.commonDownloadCenterView.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
        });
        // 上拉加载
        binding.commonDownloadCenterView.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
    }

    private void selectStatus() {
        // The dialog opens with the current filter preselected. A value outside -1..3 keeps the
        // old label but is still used as the filter.
        DownloadDialog.showSelectDialog(mContext, status, new DownloadDialog.OnShowSelectDialogDialogListener() {
            @Override
            public void onSubmit(int stu) {
                status = stu;
                switch (status) {
                    case -1: {
                        binding.commonDownloadCenterView.typeName.setText(getString(R.string.common_all));
                    }
                    break;
                    case 0: {
                        binding.commonDownloadCenterView.typeName.setText(getString(R.string.common_text_155));
                    }
                    break;
                    case 1: {
                        binding.commonDownloadCenterView.typeName.setText(getString(R.string.common_text_156));
                    }
                    break;
                    case 2: {
                        binding.commonDownloadCenterView.typeName.setText(getString(R.string.download_text_success));
                    }
                    break;
                    case 3: {
                        binding.commonDownloadCenterView.typeName.setText(getString(R.string.download_toast_notice4));
                    }
                    break;
                    default: {

                    }
                    break;
                }
                // A new filter changes the result set, so loading starts again from page 1.
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        // Pages and the count are fetched separately with the same status filter; only the count
        // callback is explicitly moved to the UI thread.
        RecordDownload.getPaged(mContext, status, page, limit, data ->
                ListUtils.handlePagedDataLoad(page, limit, data, list, mAdapter, binding.commonDownloadCenterView.commonSmartRefreshView.smartRefreshLayout,
                        binding.commonDownloadCenterView.commonSmartRefreshView.noDataView, binding.commonDownloadCenterView.commonSmartRefreshView.recyclerView));

        RecordDownload.getCount(mContext, status, data -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.commonDownloadCenterView.totalNum.setText(getString(R.string.download_text_total_count, data));
                // A zero count hides the split line with INVISIBLE, which keeps its space, and
                // removes delete-all with GONE.
                binding.commonDownloadCenterView.splitLine.setVisibility(data == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.commonDownloadCenterView.deleteAll.setVisibility(data == 0 ? View.GONE : View.VISIBLE);
            }
        }));
    }

    /**
     * 重新标记失败的下载记录，没有下载中的任务时立即开始下载
     */
    private void createDownloadHis(int id) {
        // The steps run in order: mark the failed record again, count the records with status 0,
        // show the row as status 1 at progress 0, then start the service only if that count is
        // zero.
        RecordDownload.updateFailHis(mContext, id, () -> {
            // 查询当前是否有正在执行的
            RecordDownload.getCount(mContext, 0, integer -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This changes only the in-memory row, and only if that record is on a
                        // loaded page.
                        updateDownloadItem(id, 0, 1);
                    }
                });
                // If another record already has status 0, the count is 1 and no service start
                // happens here.
                if (integer == 0){
                    startDownloadDeviceVideo(id);
                }
            });
        });
    }

    /**
     * 启动下载
     */
    private void startDownloadDeviceVideo(int id) {
        // 启动后台服务下载
        Intent serviceIntent = new Intent(this, RecordDownloadService.class);
        // The service receives the same download_id key that the progress and stop broadcasts use.
        serviceIntent.putExtra("download_id", id);
        startService(serviceIntent);
        // The toast is posted to the UI thread because this method is called from inside the
        // getCount callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showCustomToast(mContext, getString(R.string.download_text_added_notice), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void deleteAction(int id, int position) {
        // Once the database row is gone, a stop request is broadcast for that id in case it is
        // downloading, and the list reloads from page 1, so the position argument is not needed.
        RecordDownload.deleteById(mContext, id, () -> {
            stopCurrentDownload(id);
            page = 1;
            getList();
        });
    }


    /**
     * 通知后台要停止下载
     */
    private void stopCurrentDownload(int download_id) {
        Log.e("录像下载", "发送停止下载广播");
        // The stop request is keyed by download_id and sent only as an in-process local broadcast.
        Intent intent = new Intent("ACTION_STOP_DOWNLOAD");
        intent.putExtra("download_id", download_id);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // The progress receiver is already unregistered in onStop, so nothing else needs releasing
        // here.
        super.onDestroy();
    }
}
