/*
 * Lets the user pick device channels from one favourites group and send the chosen ones in one
 * batch request. The group comes from the "groupId" extra. Its channels load ten per page into a
 * two-column grid through devicesChannelMemberFavoriteList, which runs again on search, on
 * clearing the search, on pull-to-refresh, on load-more and after a 200 batch reply. Selection
 * lives on the list items themselves: each reload restores it by matching device serial and
 * channel number, and updateSubmitBtn recounts it after every change.
 */
package com.evvetix.activity.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityFavoriteBatchCancelBinding;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteBatchCancelActivity extends BaseNewActivity<ActivityFavoriteBatchCancelBinding> {

    private Context mContext = this;
    private FavoriteBatchAdapter mAdapter;
    /**
     * Search keyword sent with every list request; the search callback sets it and cancelSearch
     * resets it to an empty string.
     */
    private String key = "";
    /**
     * Page number of the next list request, starting at 1. Refresh, search and a successful batch
     * set it to 1, load-more raises it, and a failed request above page 1 lowers it again.
     */
    private int page = 1;
    /**
     * Page size: each list request asks for ten items.
     */
    private int limit = 10;
    /**
     * Favourites group to list, read from the "groupId" intent extra, or 0 when the extra is
     * absent.
     */
    private int groupId = 0;

    /**
     * Backing list shared with mAdapter, so click positions index straight into it. Each item's
     * select flag is the only record of what the user has chosen.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Loading dialog created in initViews; devicesChannelMemberFavoriteBatch shows it, and every
     * exit path of that request dismisses it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the first page load after super.onCreate returns. The request reads groupId and
        // its callback uses mAdapter and binding, so those must already be set up by then.
        initApi();
    }

    @Override
    protected ActivityFavoriteBatchCancelBinding initBinding() {
        return ActivityFavoriteBatchCancelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        groupId = intent.getIntExtra("groupId",0);
    }


    @Override
    protected void initViews() {


        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.commonTitle.centerText.setText(getString(R.string.device_cancel));
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new FavoriteBatchAdapter(R.layout.item_favorite_batch_sxt_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                getString(R.string.common_search_keyword),
                null,
                key -> {
                    // The lambda parameter shadows the field, hence this.key. A new keyword
                    // restarts paging at page 1.
                    this.key = key;
                    page = 1;
                    devicesChannelMemberFavoriteList();
                }
        );

        initClickListeners();
        listItemClick();
        pullAndDown();
        super.initViews();
    }


    private void initApi() {
        devicesChannelMemberFavoriteList();
    }

    private void initClickListeners() {

        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        // A View keeps a single click listener, so these calls replace any listener set earlier on
        // tvCancel and ivDelKeyword; both now run cancelSearch.
        binding.commonSearchView.tvCancel.setOnClickListener(view -> {
            cancelSearch();
        });
        binding.commonSearchView.ivDelKeyword.setOnClickListener(view -> {
            cancelSearch();
        });

        binding.selectAll.setOnClickListener(view -> {
            // Toggles the whole list: if every item is already selected, all are cleared,
            // otherwise all are selected. For three items with one selected, allSelected is false
            // and all three become selected. On an empty list allMatch returns true and the loop
            // does nothing.
            boolean allSelected = list.stream().allMatch(DeviceChannelListModel.DataDTO.ListDTO::getSelect);
            for (DeviceChannelListModel.DataDTO.ListDTO bean : list) {
                bean.setSelect(!allSelected);
            }
            // Any item may have changed, so the whole adapter is redrawn rather than single
            // positions.
            mAdapter.notifyDataSetChanged();
            updateSubmitBtn();
        });


        binding.submitBtn.setOnClickListener(view -> {
            devicesChannelMemberFavoriteBatch();
        });


    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceChannelListModel.DataDTO.ListDTO bean = list.get(position);
            // Flips only the tapped item and redraws just that position; the position matches list
            // because the adapter was built on this same list.
            bean.setSelect(!bean.getSelect());
            mAdapter.notifyItemChanged(position);
            updateSubmitBtn();
        });
    }


    /**
     * Clears the keyword in the field and on screen, hides the cancel button and reloads from page
     * 1 with the cleared keyword.
     */
    private void cancelSearch() {
        key = "";
        binding.commonSearchView.searchEt.setText("");
        binding.commonSearchView.tvCancel.setVisibility(View.GONE);

        page = 1;
        devicesChannelMemberFavoriteList();
    }

    /*
     * 下拉刷新，上拉加载
     * */
    private void pullAndDown() {
        // Refresh restarts at page 1 and load-more asks for the next page. On failure onFailure
        // ends both indicators; on success the refresh layout is handed to
        // ListUtils.handlePagedDataLoad.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            devicesChannelMemberFavoriteList();

        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            devicesChannelMemberFavoriteList();

        });
    }


    /**
     * Recounts the selected items on every call, so the button stays right after toggles,
     * select-all and reloads. With 4 selected the confirm string shows 4 and the button gets
     * bg_00a9fe_10; with 0 it gets bg_cccccc_10. The select-all icon shows common_select_icon only
     * when the count equals the list size, which also holds for an empty list.
     */
    private void updateSubmitBtn() {
        int selectCount = 0;
        for (DeviceChannelListModel.DataDTO.ListDTO bean : list) {
            if (bean.getSelect()) {
                selectCount += 1;
            }
        }
        binding.submitBtn.setText(getString(R.string.favorite_batch_cancel_confirm, selectCount));
        binding.submitBtn.setBackgroundResource(selectCount > 0 ? R.drawable.bg_00a9fe_10 : R.drawable.bg_cccccc_10);

        binding.selectIcon.setBackgroundResource(selectCount == list.size() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }


    private void devicesChannelMemberFavoriteList() {

        // Selection snapshot taken before the request so the choice survives a reload. Keys are
        // serial, "_" and channel number: serial D1 with channel 3 gives "D1_3", and any returned
        // item with that key is marked selected again.
        Set<String> selectKeys = new HashSet<>();

        for (DeviceChannelListModel.DataDTO.ListDTO bean : list) {
            if (bean.getSelect()) {
                selectKeys.add(bean.getDeviceSerial() + "_" + bean.getChannelNo());
            }
        }
        DeviceService.devicesChannelMemberFavoriteList(groupId,key, page, limit, -1, "", -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel devicesChannelListModel) {
                try {
                    // Any code other than "200" is thrown, so it takes the same path as a
                    // null-data error: onFailure rolls the page back and ends the indicators, then
                    // a retry toast shows.
                    switch (devicesChannelListModel.getCode()) {
                        case "200":

                            List<DeviceChannelListModel.DataDTO.ListDTO> newList = devicesChannelListModel.getData().getList();

                            for(DeviceChannelListModel.DataDTO.ListDTO bean : newList){
                                // This local key shadows the search keyword field only inside the
                                // loop.
                                String key = bean.getDeviceSerial() + "_" + bean.getChannelNo();
                                if (selectKeys.contains(key)){
                                    bean.setSelect(true);
                                }
                            }

                            // Called only after the selection marks are restored, so restored
                            // items reach the shown list already selected.
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    newList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );

                            // Recount after the list changes, since both restored marks and
                            // replaced items change the count.
                            updateSubmitBtn();
                            break;
                        default:
                            throw new IllegalStateException(devicesChannelListModel.getCode());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(e.getMessage());
                    CustomToast.showCustomToast(mContext, getString(R.string.favorite_request_fail_retry), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error) {
                // Ends both the refresh and the load-more indicator, since nothing records which
                // one started this request. A failed load-more gives back its page number.
                if (page > 1) {
                    page = page - 1;
                }
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void devicesChannelMemberFavoriteBatch() {

        // Shown before the empty check, so that path has to dismiss it again.
        dialog.show();


        // Each selected item becomes an object with deviceSerial and channelNo; two selected
        // channels give a two-element array, in list order.
        JSONArray jsonArray = new JSONArray();

        for (DeviceChannelListModel.DataDTO.ListDTO bean : list) {
            if (bean.getSelect()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("deviceSerial", bean.getDeviceSerial());
                    jsonObject.put("channelNo", bean.getChannelNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }


        // With nothing selected no request is sent; the dialog closes and a hint toast shows.
        if (jsonArray.length() == 0) {
            dialog.dismiss();
            CustomToast.showCustomToast(mContext, getString(R.string.favorite_select_at_least_one), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Stays disabled until one of the callbacks runs, so repeated taps cannot send the same
        // batch again while it is in flight.
        binding.submitBtn.setEnabled(false);

        DeviceService.devicesChannelMemberFavoriteBatch(jsonArray.toString(), 0,0,new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {


                dialog.dismiss();
                binding.submitBtn.setEnabled(true);

                if ("200".equals(httpSuccessModel.getCode())) {

                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);

                    // Reloads from page 1 so the result shows. Items still selected in the current
                    // list keep their marks through that reload if the server returns them again.
                    page = 1;
                    devicesChannelMemberFavoriteList();
                }else{
                    CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.dismiss();
                binding.submitBtn.setEnabled(true);
                CustomToast.showCustomToast(mContext, getString(R.string.favorite_request_fail_retry), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
