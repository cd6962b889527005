/*
 * Shows the app's update announcements as a paged list and lets the user check for a newer app
 * version. On creation it asks the server for the latest version and for page 1 of the
 * announcements. Pull-to-refresh, load-more and failed loads all move the shared `page` counter,
 * and that counter is read when each response arrives. The stored `versionModel` is filled only by
 * a successful version response. The update button reads it later to decide between showing the
 * update dialog and a "latest version" toast.
 */
package com.evvetix.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.MyApplication;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityUpdateListBinding;
import com.evvetix.model.UpdateAnnListModel;
import com.evvetix.model.VersionModel;
import com.evvetix.service.CommonService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UpdateListActivity extends BaseNewActivity<ActivityUpdateListBinding> {
    private Context mContext = this;
    private UpdateListAdapter mAdapter;
    /**
     * Backing list given to the adapter; the same object is passed to
     * ListUtils.handlePagedDataLoad with each page that arrives.
     */
    private List<UpdateAnnListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Stays null until a version response with code "200" arrives, so updateBtn must tolerate
     * null.
     */
    private VersionModel versionModel;
    /**
     * One-based page index sent with each list request; `limit` is the page size.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts both network requests; their responses come back through callbacks that write
        // into `binding`.
        initApi();
    }

    @Override
    protected ActivityUpdateListBinding initBinding() {
        return ActivityUpdateListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.mine_text_18));

        // Turns off change animations so items re-bound after a data change do not cross-fade;
        // requireNonNull throws if the RecyclerView has no item animator.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) Objects.requireNonNull(binding.commonSmartRefreshView.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        mAdapter = new UpdateListAdapter(R.layout.item_update_list_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // The listeners are installed after mAdapter is created, because listItemClick attaches to
        // the adapter.
        initClickListeners();
        listItemClick();
        pullAndDown();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        binding.updateBtn.setOnClickListener(view -> {
            updateBtn();
        });
    }

    private void listItemClick(){
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the clicked row from the adapter's own data by position and passes its raw
            // content (before the adapter strips tags) to the detail screen under the "content"
            // extra.
            UpdateAnnListModel.DataDTO.ListDTO item = (UpdateAnnListModel.DataDTO.ListDTO) adapter.getData().get(position);

            Intent intent = new Intent(mContext, UpdateContentActivity.class);
            intent.putExtra("content", item.getContent());

            startActivity(intent);
        });
    }

    private void pullAndDown(){
        //下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so the paged-load helper can treat the
                // response as a replacement for the list.
                page = 1;
                updateAnnList();
            }
        });

        //上拉加载
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; if the load fails, onListLoadFailed
                // reassigns `page`.
                page++;
                updateAnnList();
            }
        });
    }

    private void initApi(){
        // The two requests are independent and their callbacks may come back in either order.
        getVersion();
        updateAnnList();
    }

    private void updateBtn(){
        // 版本信息尚未获取成功
        if (versionModel == null) {
            return;
        }
        // The installed app's version name is compared with the server's version string by
        // Utils.compareVersion.
        String nativeVersion = Utils.getVersionName(MyApplication.applicationContext);
        int versionCompareVersion = Utils.compareVersion(versionModel.getData().getVersion(), nativeVersion);
        // A positive result is taken to mean the server version is newer; for example a server
        // "1.3.0" against an installed "1.2.0" gives true here.
        boolean hasNewVersion = versionCompareVersion > 0;

        // 判断更新类型
        boolean forceUpdate = (versionModel.getData().getType() == 1) || (!TextUtils.isEmpty(versionModel.getData().getMin_version()) &&
                Utils.compareVersion(nativeVersion, versionModel.getData().getMin_version()) <= 0);

        // forceUpdate is true when the server marks the release with type 1, or when a minimum
        // version is set and the installed version compares at or below it. The dialog appears
        // only for a newer version, a "200" code and a non-empty download URL; otherwise the user
        // sees the "latest version" toast.
        if(hasNewVersion && versionModel.getCode().equals("200") && !TextUtils.isEmpty(versionModel.getData().getApp_url())) {
            CommonDialog.showUpdateDialog(mContext, versionModel, forceUpdate);
        }else{
            CustomToast.showCustomToast(mContext, getString(R.string.mine_latest_version), Gravity.CENTER,0,0,0);
        }
    }

    private void getVersion(){
        CommonService.version(new CommonService.versionCallback() {
            @Override
            public void onSuccess(VersionModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            String nativeVersion = Utils.getVersionName(MyApplication.applicationContext);
                            // Cached before the comparison so updateBtn can reuse it without
                            // another request.
                            versionModel = model;
                            int versionCompareVersion = Utils.compareVersion(versionModel.getData().getVersion(), nativeVersion);

                            boolean hasNewVersion = versionCompareVersion > 0;

                            // Builds the label as the version caption, "：", then the installed
                            // version name; with no newer version the "latest" tip is appended.
                            // For example, installed "1.2.0" against server "1.2.0" compares to 0,
                            // so the tip is shown.
                            String labelHtml = getString(R.string.mine_version) + "：" + nativeVersion;
                            if(!hasNewVersion){
                                labelHtml += getString(R.string.mine_version_latest_tip);
                            }

                            binding.currentVersion.setText(labelHtml);

                            // Same test as in updateBtn; when it fails the update button is
                            // hidden, so updateBtn is reached only if a newer version was found.
                            if(hasNewVersion && versionModel.getCode().equals("200") && !TextUtils.isEmpty(versionModel.getData().getApp_url())) {

                            }else{
                                binding.updateBtn.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            // A non-"200" code leaves versionModel unchanged and shows the
                            // server's message.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void updateAnnList() {
        CommonService.updateAnnList(page, limit, new CommonService.updateAnnListback() {
            @Override
            public void onSuccess(UpdateAnnListModel model) {
                try {
                    switch (model.getCode()){
                        case "200":
                            // The new page's items are handed to ListUtils with the current page,
                            // the page size, the backing list, the adapter and the refresh,
                            // empty-state and list views.
                            List<UpdateAnnListModel.DataDTO.ListDTO> mList = model.getData().getList();

                            ListUtils.handlePagedDataLoad(page, limit, mList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            // A non-"200" code is handled like a network failure, and the server's
                            // message is also shown.
                            onListLoadFailed();
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        // `page` is replaced by the value the helper returns for the current page, so the next
        // refresh or load-more starts from that value.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }
}
