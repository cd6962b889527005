/*
 * Lists the spaces as a searchable, paged list and opens the status details for the space that is
 * tapped. Paging state (page, key, limit) sits in fields, and every path reloads through
 * getSpaceList: initApi, the search callback, the cancel buttons, pull-to-refresh and load-more.
 * Each path that starts over sets page to 1 first. The space type saved in SharedPreferences is
 * formatted into both the title and the search hint.
 */
package com.evvetix.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.ModelListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityDeviceStatusListBinding;
import com.evvetix.model.SpaceListModel;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//设备状态列表
public class DeviceStatusListActivity extends BaseNewActivity<ActivityDeviceStatusListBinding> {
    private Context mContext = this;
    //列表adapter
    private ModelListAdapter mAdapter;
    //空间列表数据
    private List<SpaceListModel.DataDTO.ListDTO> list = new ArrayList<>();
    //页码
    private int page = 1;
    //搜索关键字
    private String key = "";
    //每页条数
    private int limit = 20;
    //部门ID
    private int dept_id = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page as soon as super.onCreate returns.
        initApi();
    }

    @Override
    protected ActivityDeviceStatusListBinding initBinding() {
        return ActivityDeviceStatusListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        //沉浸式
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        // 调用此方法修改为深色（黑色）字体
        Utils.setAndroidNativeLightStatusBar(this, true);
        // The stored space type fills the %s-style placeholders of the title here and of the
        // search hint below.
        String spaceType = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        binding.commonTitle.centerText.setText(getString(R.string.device_space_list_format,spaceType));
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new ModelListAdapter(R.layout.item_device_status_item_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        // The last argument is a callback that gets the new search text; it replaces key and
        // reloads from page 1.
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                getString(R.string.device_search_space_format, spaceType),
                null,
                newKey -> {
                    // The key is stored in the field because refresh and load-more reuse it, so
                    // later pages stay filtered by the same search.
                    this.key = newKey;
                    page = 1;
                    getSpaceList();
                }
        );
        initClickListeners();
        pullAndDown();
        listItemClick();
        super.initViews();
    }

    private void initApi() {
        getSpaceList();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.commonSearchView.ivDelKeyword.setOnClickListener(view -> cancelSearch());
        binding.commonSearchView.tvCancel.setOnClickListener(view -> cancelSearch());
    }

    /**
     * Empties the box and the key and hides the cancel button, then reloads page 1 so the
     * unfiltered list comes back.
     */
    private void cancelSearch() {
        binding.commonSearchView.searchEt.setText("");
        key = "";
        page = 1;
        binding.commonSearchView.tvCancel.setVisibility(View.GONE);
        //调用接口刷新列表
        getSpaceList();
    }

    private void listItemClick() {
        // The position indexes list, which is the same list handed to the adapter when it was
        // built.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DeviceStatusDetailsActivity.class);
                // The space's department, its own id (read as dept_space_id), and its name (shown
                // as the details title) are passed along.
                intent.putExtra("dept_id",list.get(position).getDept_id());
                intent.putExtra("dept_space_id",list.get(position).getId());
                intent.putExtra("dept_name",list.get(position).getName());
                // Type 1 makes the details screen open on its device tab.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
    }

    /**
     * 开启下拉刷新和上拉加载监听
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1 with the current key.
                page = 1;
                getSpaceList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailure steps it back so a failed
                // load-more can be retried.
                page += 1;
                getSpaceList();
            }
        });
    }

    //获取空间列表
    private void getSpaceList() {
        // key, page, limit and dept_id vary; the other arguments are constants. Nothing in this
        // class changes dept_id from 0.
        DeptService.deptSpaceList(key,page,limit,-1,0,dept_id,
                "",0,"",new DeptService.deptSpaceListCallback() {
                    @Override
                    public void onSuccess(SpaceListModel model) {
                        try {
                            switch (model.getCode()) {
                                case "200":
                                    List<SpaceListModel.DataDTO.ListDTO> newList = model.getData().getList();
                                    // Receives the new page number, the page size, the rows just
                                    // returned, the backing list and adapter, and the refresh,
                                    // no-data and recycler views.
                                    ListUtils.handlePagedDataLoad(
                                            page, limit, newList, list, mAdapter,
                                            binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView,
                                            binding.commonSmartRefreshView.recyclerView);
                                    break;
                                default:
                                    // A non-"200" code shows the server's message and stops both
                                    // spinners, but keeps the page number.
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On a failed request, the error text is shown, both spinners are stopped,
                        // and the page is rolled back so it is never below 1.
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page -= 1;
                        }
                    }
                });
    }

}
