/*
 * Lets the user pick camera channels from a paged, department-filtered list and hands the chosen
 * ids and items back to the caller. The incoming JSON id array seeds a set of selected ids. That
 * set outlives paging, refreshes and department changes, and each successful load sets every
 * returned item's select flag from it and records the item in a by-id map. Item taps and the
 * select-all toggle update both the item flag and the set, then refresh the counter and the
 * select-all icon. Submitting builds the result from the shown list, or from the map when the set
 * holds ids not on the shown list.
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CameraFpSelectAdapter;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCameraSelectBinding;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 选择视频或直播播放界面
 */
public class CameraSelectActivity extends BaseNewActivity<ActivityCameraSelectBinding> {

    private Context mContext;
    private CameraFpSelectAdapter mAdapter;
    /**
     * 0 means no department filter; the label then shows the "all" text instead of dept_name.
     */
    private int dept_id = 0;
    private String dept_name = "";
    private String key = "";
    /**
     * Page requested next: reset to 1 by refresh and department change, raised by load-more, and
     * stepped back by one when a load beyond page 1 fails.
     */
    private int page = 1;
    /**
     * Page size sent to the service and also passed to handlePagedDataLoad together with page.
     */
    private int limit = 10;
    private int changeStatusType = -1;
    private int is_current_dept_level = 0;
    private int status_refresh = 0;
    /**
     * The adapter is built over this same list instance, so the field stays final and only its
     * contents change.
     */
    private final List<DeviceChannelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private List<ChannelSortModel> channelSortModelList = new ArrayList<>();

    /**
     * Ids here may belong to items that are not in list or were never loaded, so its size can
     * exceed list.size().
     */
    private final Set<Integer> selectedChannelIds = new HashSet<>(); // 跟踪所有选中的设备ID
    /**
     * Every item from any successful load, keyed by id; a repeated id replaces the stored object
     * but keeps its first insertion position.
     */
    private final Map<Integer, DeviceChannelListModel.DataDTO.ListDTO> loadedChannels = new LinkedHashMap<>(); // 已加载过的设备，按ID索引
    /**
     * Holds the caller's JSON id array on entry and the rebuilt array on submit.
     */
    private String channelIdArr = "[]";// 已选中的数据channel_idArr

    public CameraSelectActivity() {
        mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests page 1 for the starting filter; the callback writes to binding and mAdapter, so
        // the views must be set up before a response is handled.
        devicesChannelList();
    }

    @Override
    protected ActivityCameraSelectBinding initBinding() {
        return ActivityCameraSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 获取传递过来的参数
        channelIdArr = getIntent().getStringExtra("channelIdArr");
        String default_sort = "ascending";
        // Sort rules built once here and turned into the request's sort string on every load.
        channelSortModelList = DataUtil.createChannelSortData(default_sort);
        // Cleared before seeding so the set holds only the ids from the extra; a missing or empty
        // extra leaves nothing selected.
        selectedChannelIds.clear();
        // 解析频道ID数组
        selectedChannelIds.addAll(parseChannelIdArr(channelIdArr));
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true); // true表示深色文字

        binding.commonTitle.centerText.setText(getString(R.string.live_video));
        binding.deptName.setText(TextUtils.isEmpty(dept_name) ? getString(R.string.camera_org_all) : dept_name);

        mAdapter = new CameraFpSelectAdapter(R.layout.item_store_sxt_fp_select_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two-column vertical staggered grid.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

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
        binding.deptName.setOnClickListener(v -> {
            // Single-select dialog that starts on the current dept_id and allows an empty choice;
            // both callbacks restart at page 1 without touching selectedChannelIds, so picks made
            // under another department survive.
            new DeptAndSpaceSelectDialog().setDeptId(dept_id).setIsSingleSelect(true).setAllowEmptySelect(true).setCateg(1).setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                @Override
                public void onDeptSelected(int deptId, String deptName, int category, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                    dept_id = deptId;
                    dept_name = deptName;
                    binding.deptName.setText(dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);
                    page = 1;
                    devicesChannelList();
                }

                @Override
                public void onSpaceSelected(int deptId, String deptName, int dept_space_id) {
                    dept_id = deptId;
                    dept_name = deptName;
                    binding.deptName.setText(dept_id == 0 ? getString(R.string.camera_org_all) : dept_name);
                    page = 1;
                    devicesChannelList();
                }

                @Override
                public void onCancel() {
                    // 用户取消选择
                }
            }).showDialog(this, "");
        });
        // 全选或全不选
        binding.selectAll.setOnClickListener(v -> {
            // 获取当前的选中状态
            boolean allSelected = isAllSelected(list);

            // 直接更新模型数据并记录选中ID
            for (DeviceChannelListModel.DataDTO.ListDTO item : list) {
                // Example: three shown items with one selected gives allSelected false, so all
                // three become selected and their ids are added; a second press clears all three.
                // With an empty list the loop does nothing.
                item.setSelect(!allSelected); // 如果全部已选中，则取消全选；否则全选
                if (!allSelected) {
                    selectedChannelIds.add(item.getId()); // 添加到已选中列表
                } else {
                    selectedChannelIds.remove(item.getId()); // 从已选中列表中移除
                }
            }

            // 一次性通知适配器数据集已更改
            mAdapter.notifyDataSetChanged();

            // 更新全选图标和选中数量
            updateSelectNumText(binding.selectNum, selectedChannelIds.size());
            // The icon is judged only on list, while the count comes from the set, so the count
            // can be larger than the number of ticked rows.
            updateSelectAllIcon(binding.selectIcon, list);
        });
        // 确定按钮
        binding.submitBtn.setOnClickListener(v -> {
            submitData();
        });
        // 对列表中的每一项进行点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flag and set are toggled together so they stay in step; notifyItemChanged redraws
            // just this row.
            DeviceChannelListModel.DataDTO.ListDTO item = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
            // 切换选中状态
            boolean isSelected = item.getSelect();
            item.setSelect(!isSelected);
            if (!isSelected) {
                selectedChannelIds.add(item.getId()); // 添加到已选中列表
            } else {
                selectedChannelIds.remove(item.getId()); // 从已选中列表中移除
            }
            adapter.notifyItemChanged(position);
            // 更新全选图标和选中数量
            updateSelectNumText(binding.selectNum, selectedChannelIds.size());
            updateSelectAllIcon(binding.selectIcon, list);
        });
    }

    /**
     * 更新选中数量显示
     */
    private void updateSelectNumText(TextView selectNum, int selectedCount) {
        selectNum.setText(String.valueOf(selectedCount));
    }

    /**
     * 检查是否所有项都被选中
     *
     * @return 如果所有项都被选中，返回true；否则返回false
     */
    private boolean isAllSelected(List<DeviceChannelListModel.DataDTO.ListDTO> listDTO) {
        // 如果列表为空，则返回false
        if (listDTO.isEmpty()) {
            // An empty list counts as not all selected, so the icon shows the unselected state.
            return false;
        }
        // 遍历列表中的每一项
        for (DeviceChannelListModel.DataDTO.ListDTO item : listDTO) {
            // 如果遇到未选中的项，返回false
            if (!item.getSelect()) {
                return false;
            }
        }
        // 如果所有项都被选中，返回true
        return true;
    }

    /**
     * 更新全选图标
     *
     * @param imageView 图标ImageView
     */
    private void updateSelectAllIcon(ImageView imageView, List<DeviceChannelListModel.DataDTO.ListDTO> listDTO) {
        if (isAllSelected(listDTO)) {
            imageView.setImageResource(R.mipmap.common_select_icon); // 设置为选中图标
        } else {
            imageView.setImageResource(R.drawable.border_999999); // 设置为未选中图标
        }
    }

    // 只有在提交时才需要构建正确的Intent对象
    private void submitData() {
        // 收集当前页面上的选中设备，但不覆盖已有的selectedChannelIds集合
        for (DeviceChannelListModel.DataDTO.ListDTO item : list) {
            // 确保UI显示的选中状态与selectedChannelIds集合一致
            boolean shouldBeSelected = selectedChannelIds.contains(item.getId());
            // Re-applies the set to the shown items' flags before they are read below.
            if (item.getSelect() != shouldBeSelected) {
                item.setSelect(shouldBeSelected);
            }
        }

        // 构建返回的数据
        List<DeviceChannelListModel.DataDTO.ListDTO> selectList = new ArrayList<>();
        // 只添加当前页面上被选中的设备
        for (DeviceChannelListModel.DataDTO.ListDTO item : list) {
            // When every selected id is on the shown list, the counts match and this list is the
            // final result.
            if (item.getSelect()) {
                selectList.add(item);
            }
        }

        // 同时确保从其他页面选中的设备也被包含
        // 如果已经选择了其他页面的设备，但不在当前页面的list中
        if (selectedChannelIds.size() != selectList.size()) {
            // 从已选中ID构建设备列表
            selectList.clear(); // 清空重建
            // Items loaded under any filter can go into selectList; only ids whose items were
            // never loaded appear in channelIdArr but not in selectList.
            for (DeviceChannelListModel.DataDTO.ListDTO item : loadedChannels.values()) {
                // Example: incoming "[3,7]" and the shown list holds ids 3 and 5 with 3 ticked:
                // selectList has 1 item and the set 2, so the rebuild from loadedChannels yields
                // only item 3, while channelIdArr still carries both ids.
                if (selectedChannelIds.contains(item.getId())) {
                    item.setSelect(true);
                    selectList.add(item);
                }
            }
        }

        // 构建channelIdArr
        List<Integer> selectedIds = new ArrayList<>(selectedChannelIds);
        Gson gson = new Gson();
        // The ids come from a HashSet, so their order in the array is neither the order of ticking
        // nor the order of the incoming array.
        channelIdArr = gson.toJson(selectedIds);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("channelIdArr", channelIdArr);
        resultIntent.putExtra("selectList", (Serializable) selectList);
        // The caller receives StaticDataUtils.backToAddLive as the result code.
        setResult(StaticDataUtils.backToAddLive, resultIntent);
        finish();
    }

    /**
     * 下拉刷新&上拉加载
     */
    private void pullAndDown() {
        ((ActivityCameraSelectBinding) binding).commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh restarts at page 1 under the current department and sort.
            page = 1;
            devicesChannelList();
        });

        ((ActivityCameraSelectBinding) binding).commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; onFailure steps it back.
            page++;
            devicesChannelList();
        });
    }


    private List<Integer> parseChannelIdArr(String channelIdArr) {
        List<Integer> ids = new ArrayList<>();
        // A null or empty string yields an empty list without parsing.
        if (!TextUtils.isEmpty(channelIdArr)) {
            try {
                JSONArray jsonArray = new JSONArray(channelIdArr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ids.add(jsonArray.getInt(i)); // 直接将字符串转换为整数ID
                }
            } catch (JSONException e) {
                // On malformed JSON, ids read before the bad element are kept and the rest
                // dropped.
                e.printStackTrace();
            }
        }
        return ids;
    }

    /**
     * 摄像头列表
     */
    private void devicesChannelList() {
        // 调用DataUtil类中的静态方法返回摄像头排序请求参数的字符串格式
        String sort = DataUtil.getSort(channelSortModelList);
        // dept_id, key, page, limit and the sort string come from fields; the other arguments are
        // passed as fixed values.
        DeviceService.devicesChannelList(dept_id, key, page, limit, 0, changeStatusType, status_refresh, sort, is_current_dept_level, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel deviceChannelListModel) {
                try {
                    // Both indicators are finished whichever one started the load, so one handler
                    // serves refresh and load-more.
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();

                    // A non-200 code leaves the list, counter and selection unchanged and shows
                    // nothing.
                    if ("200".equals(deviceChannelListModel.getCode())) {
                        List<DeviceChannelListModel.DataDTO.ListDTO> responseList = deviceChannelListModel.getData().getList();
                        // 对于每条新数据，设置其选中状态
                        for (DeviceChannelListModel.DataDTO.ListDTO item : responseList) {
                            // Setting flags from the set keeps earlier picks ticked when they
                            // reappear on another page or under another department.
                            item.setSelect(selectedChannelIds.contains(item.getId()));
                            loadedChannels.put(item.getId(), item);
                        }

                        // page and limit let the shared helper merge responseList into list and
                        // update the adapter, refresh layout and empty view.
                        ListUtils.handlePagedDataLoad(page, limit, responseList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                        binding.totalNum.setText(getString(R.string.live_room_video_count, deviceChannelListModel.getData().getTotal()));

                        // 更新选中数量和全选图标
                        updateSelectNumText(binding.selectNum, selectedChannelIds.size());
                        updateSelectAllIcon(binding.selectIcon, list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                if (page > 1) {
                    // Example: a load-more of page 3 fails, page returns to 2, so the next
                    // load-more asks for page 3 again.
                    page--;
                }
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
