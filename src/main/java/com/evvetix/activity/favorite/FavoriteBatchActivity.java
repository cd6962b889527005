/*
 * Lists device channels that are not yet favorites, one page at a time, filtered by keyword,
 * department or space, and a status type code. The user can tick channels on any page and submit
 * them together to the group id passed in the intent. Every filter change resets page to 1 and
 * calls devicesChannelMemberUnFavoriteList. Its success handler restores ticks from selectedKeySet
 * and then hands the page to ListUtils.handlePagedDataLoad. The selection is held in
 * selectedKeySet and selectedItemMap under a "deviceSerial_channelNo" key, so it survives reloads
 * and filter switches; a successful submit clears both.
 */
package com.evvetix.activity.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityFavoriteBatchBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏 - 批量添加
 */
public class FavoriteBatchActivity extends BaseNewActivity<ActivityFavoriteBatchBinding> {
    private Context mContext = this;
    /**
     * Created once in initViews; only the submit path shows it, and every exit from that path
     * dismisses it.
     */
    private Dialog dialog;
    
    /**
     * Search keyword sent with each list request; empty when no search is active, set by the
     * search callback and cleared by cancelSearch.
     */
    private String key = "";
    /**
     * Page index starting at 1; every filter change resets it to 1, load-more increments it, and
     * onFailure steps it back when a later page fails.
     */
    private int page = 1;
    /**
     * Page size, passed both to the service and to handlePagedDataLoad.
     */
    private int limit = 10;
    /**
     * Stays 0 until a department or space is picked; both dialog callbacks write this same field.
     */
    private int dept_id = 0;
    /**
     * Target group read from the "groupId" extra (0 if absent); used only when submitting.
     */
    private int groupId = 0;
    /**
     * Status filter code sent to the server; the initial -1 matches the type1 tab, and each type
     * button writes its own code.
     */
    private int changeStatusType = -1;

    private FavoriteBatchAdapter mAdapter;
    /**
     * Same instance given to the adapter, so the click handler can index it by adapter position.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();

    // 用于记录选中的摄像头
    private final Set<String> selectedKeySet = new HashSet<>();
    /**
     * Keeps the row object for each selected key, so rows picked on earlier pages or under other
     * filters can still be submitted after the list is replaced; it is kept in step with
     * selectedKeySet.
     */
    private final Map<String, DeviceChannelListModel.DataDTO.ListDTO> selectedItemMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page with the defaults: page 1, empty keyword, dept_id 0,
        // changeStatusType -1.
        initApi();
    }

    @Override
    protected ActivityFavoriteBatchBinding initBinding() {
        return ActivityFavoriteBatchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        groupId = intent.getIntExtra("groupId", 0);
    }

    @Override
    protected void initViews() {
        // 设置状态栏为白色背景
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        // The title starts empty, with a down icon on its right; tapping it opens the
        // department/space picker set up in initClickListeners.
        TextUtil.setTitleText(binding.commonTitle.centerText, "");
        Drawable icon = getResources().getDrawable(R.mipmap.common_down_icon_1);
        binding.commonTitle.centerText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);

        // 设置RecyclerView
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter shares the list field, so the loader's changes to it are what the grid
        // shows.
        mAdapter = new FavoriteBatchAdapter(R.layout.item_favorite_batch_sxt_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // 设置item点击事件
        listItemClick();
        // 设置上拉下拉
        pullAndDown();

        // 设置搜索
        SearchUtils.setupSearchEditText(binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                getString(R.string.spotcheck_search_hint),
                null,
                keyword -> {
                    // A new keyword restarts paging at page 1.
                    key = keyword;
                    page = 1;
                    devicesChannelMemberUnFavoriteList();
                });

        // 初始化点击监听器
        initClickListeners();

        super.initViews();
    }

    private void initApi() {
        devicesChannelMemberUnFavoriteList();
    }

    /**
     * 设置点击事件
     */
    private void initClickListeners() {
        // 返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 部门/空间切换
        binding.commonTitle.centerText.setOnClickListener(view -> {
            // Single select, and an empty selection is allowed; whether a department or a space is
            // picked, its id lands in dept_id. Cancelling leaves the current filter untouched.
            new DeptAndSpaceSelectDialog()
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            dept_id = id;
                            TextUtil.setTitleText(binding.commonTitle.centerText, name);
                            page = 1;
                            devicesChannelMemberUnFavoriteList();
                        }

                        @Override
                        public void onSpaceSelected(int id, String name, int dept_space_id) {
                            dept_id = id;
                            TextUtil.setTitleText(binding.commonTitle.centerText, name);
                            page = 1;
                            devicesChannelMemberUnFavoriteList();
                        }

                        @Override
                        public void onCancel() {
                            // 用户取消选择
                        }
                    })
                    .showDialog(FavoriteBatchActivity.this, "");
        });

        // 类型切换按钮
        binding.type1.setOnClickListener(v -> {
            // Each type button stores its code, then switchType restyles the tabs and reloads.
            changeStatusType = -1;
            switchType();
        });

        binding.type2.setOnClickListener(v -> {
            changeStatusType = 1;
            switchType();
        });

        binding.type3.setOnClickListener(v -> {
            changeStatusType = 0;
            switchType();
        });

        binding.type4.setOnClickListener(v -> {
            changeStatusType = 2;
            switchType();
        });

        binding.submitBtn.setOnClickListener(v -> {
            devicesChannelMemberFavoriteBatch();
        });

        // 取消搜索按钮
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> cancelSearch());
        // These calls come after SearchUtils.setupSearchEditText, so they replace any click
        // listener it put on the same two views.
        binding.commonSearchView.tvCancel.setOnClickListener(v -> cancelSearch());
    }

    /**
     * 复选框点击事件
     */
    private void listItemClick() {
        // Flips the row's select flag, then mirrors it into the set and the map. For example,
        // serial "D1" with channel 2 gives the key "D1_2".
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            DeviceChannelListModel.DataDTO.ListDTO data = list.get(i);
            data.setSelect(!data.getSelect());

            // The key format must match the one built in the list success handler, or earlier
            // ticks won't be restored after a reload.
            String key = data.getDeviceSerial() + "_" + data.getChannelNo();
            if (data.getSelect()) {
                selectedKeySet.add(key);
                selectedItemMap.put(key, data);
            } else {
                selectedKeySet.remove(key);
                selectedItemMap.remove(key);
            }

            // Redraws only the tapped cell, then refreshes the count on the button.
            mAdapter.notifyItemChanged(i);
            updateSubmitBtn();
        });
    }

    /**
     * 取消搜索
     */
    private void cancelSearch() {
        key = "";
        page = 1;
        binding.commonSearchView.searchEt.setText("");
        binding.commonSearchView.tvCancel.setVisibility(View.GONE);
        // Also hides the cancel text before reloading page 1 with no keyword.
        devicesChannelMemberUnFavoriteList();
    }

    /**
     * 设置上拉和下拉
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            devicesChannelMemberUnFavoriteList();
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and onFailure rolls it back if the request
            // fails.
            page++;
            devicesChannelMemberUnFavoriteList();
        });
    }

    /**
     *  类型切换
     */
    private void switchType(){
        // Only the tab whose code equals changeStatusType gets a bold label and a visible
        // indicator. The others become plain and INVISIBLE, so they keep their layout space.
        binding.type1Tv.setTypeface(changeStatusType == -1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.type1Icon.setVisibility(changeStatusType == -1 ? View.VISIBLE : View.INVISIBLE);

        binding.type2Tv.setTypeface(changeStatusType == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.type2Icon.setVisibility(changeStatusType == 1 ? View.VISIBLE : View.INVISIBLE);

        binding.type3Tv.setTypeface(changeStatusType == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.type3Icon.setVisibility(changeStatusType == 0 ? View.VISIBLE : View.INVISIBLE);

        binding.type4Tv.setTypeface(changeStatusType == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.type4Icon.setVisibility(changeStatusType == 2 ? View.VISIBLE : View.INVISIBLE);

        // 类型改变时重新请求数据
        page = 1;
        devicesChannelMemberUnFavoriteList();
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitBtn(){
        // Counts the whole selection, not just the current page. For example, pick 2 rows, switch
        // the filter and pick 1 more, and the button shows 3.
        int count = selectedKeySet.size();
        binding.submitBtn.setText(getString(R.string.favorite_batch_add_confirm, count));
        // Only the background changes with the count; the button stays clickable, and the submit
        // method handles an empty selection itself.
        binding.submitBtn.setBackgroundResource(count > 0 ? R.drawable.bg_00a9fe_10 : R.drawable.bg_cccccc_10);
    }

    /**
     * 获取未收藏的设备通道列表
     */
    private void devicesChannelMemberUnFavoriteList(){
        String order = "";

        DeviceService.devicesChannelMemberUnFavoriteList(dept_id, key, page, limit, changeStatusType, order, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel deviceData) {
                try {
                    // A page counts as loaded only when the code is the string "200". Any other
                    // code just stops the refresh and load-more indicators and leaves the list as
                    // it was.
                    if ("200".equals(deviceData.getCode())){
                        List<DeviceChannelListModel.DataDTO.ListDTO> newList = deviceData.getData().getList();

                        // 保留选中状态
                        for (DeviceChannelListModel.DataDTO.ListDTO item : newList) {
                            String key = item.getDeviceSerial() + "_" + item.getChannelNo();
                            // Re-derives each row's flag from the set, so a channel ticked earlier
                            // shows as ticked again after a refresh, paging or a filter change.
                            item.setSelect(selectedKeySet.contains(key));
                        }

                        // 设置适配器数据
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
                        
                        // Keeps the button text in step with the selection after each load.
                        updateSubmitBtn();
                    } else {
                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    // Any exception here, for example from a missing data or list object, only
                    // stops the indicators.
                    e.printStackTrace();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String error) {
                if (page > 1) {
                    // Steps back so the next load-more asks for the same page again; page 1 is
                    // never lowered.
                    page--;
                }
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 提交收藏
     */
    private void devicesChannelMemberFavoriteBatch() {
        dialog.show();
        JSONArray jsonArray = new JSONArray();
        // The payload is a JSON array of {deviceSerial, channelNo} objects built from all
        // selected rows whose flag is set.
        for (DeviceChannelListModel.DataDTO.ListDTO item : selectedItemMap.values()){
            if(item.getSelect()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("deviceSerial", item.getDeviceSerial());
                    object.put("channelNo", item.getChannelNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(object);
            }
        }
        // With nothing selected, no request is sent: the dialog is closed and a toast asks for at
        // least one item.
        if (jsonArray.length() == 0){
            dialog.dismiss();
            CustomToast.showCustomToast(mContext, getString(R.string.favorite_select_at_least_one), Gravity.CENTER, 0, 0, 0);
            return;
        }
        DeviceService.devicesChannelMemberFavoriteBatch(jsonArray.toString(), 1, groupId, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel data) {
                dialog.dismiss();
                // On "200", both selection containers are cleared before page 1 is reloaded, so
                // the reload marks nothing as ticked and the button shows zero.
                if ("200".equals(data.getCode())){
                    CustomToast.showCustomToast(mContext, data.getMsg(), Gravity.CENTER, 0, 0, 0);
                    selectedKeySet.clear();
                    selectedItemMap.clear();
                    page = 1;
                    devicesChannelMemberUnFavoriteList();
                } else {
                    // For a non-200 reply, the selection is kept so the user can retry.
                    CustomToast.showCustomToast(mContext, data.getMsg(), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.dismiss();
                // A failed request also keeps the selection.
                CustomToast.showCustomToast(mContext, getString(R.string.favorite_request_fail_retry), Gravity.CENTER, 0, 0, 0);
            }
        });    }
}
