/*
 * Shows the evidence label list with paging, pull-to-refresh and a search box, and returns the
 * ticked labels as TagListModel objects. Labels already chosen arrive as a serializable
 * TagListModel list under "tag_list". Each fetched page marks labels whose ids match them, then
 * ListUtils.handleDataLoad merges the page into list and the adapter. onResume fetches again on
 * every return, so a label created through TagAddActivity shows up when the user comes back. Both
 * the count in selectNum and the submitted result come from the selection flags on the objects in
 * list.
 */
package com.evvetix.activity.evidence;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.tag.TagAddActivity;
import com.evvetix.activity.tag.TagListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTagList2Binding;
import com.evvetix.model.TagListModel;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.service.VideoEvidenceLabelService;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagListActivity extends BaseNewActivity<ActivityTagList2Binding> {
    private TagListAdapter mAdapter;
    private Context mContext = this;
    /**
     * Labels from the loaded pages as kept by ListUtils.handleDataLoad; the only source for the
     * count and the submitted result.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Tags passed in by the caller. They are used only to pre-mark fetched labels and for the
     * first count, and taps never update them.
     */
    private List<TagListModel> selectedTagList = new ArrayList<>();
    private String key = "";
    /**
     * Refresh resets page, load more advances it and onListLoadFailed reassigns it; limit stays
     * 200.
     */
    private int page = 1, limit = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityTagList2Binding initBinding() {
        return ActivityTagList2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return, including from TagAddActivity, with the current
        // page and key.
        super.onResume();
        //获取列表数据
        videoEvidenceLabelList();
    }

    @Override
    protected void initData() {
        selectedTagList = (List<TagListModel>) getIntent().getSerializableExtra("tag_list");

        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.evidence_tag_title));

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        //tag list
        mAdapter = new TagListAdapter(R.layout.item_tag_list_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);    //防闪烁
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // The first count is the number of passed-in tags, shown before any label loads. After the
        // first toggle, updateTagListView recounts from list, so passed-in tags missing from the
        // loaded labels stop counting. Example: 3 passed in and 2 of them found in the loaded
        // labels; the count first shows 3, and after unticking one it shows 1.
        binding.selectNum.setText(selectedTagList.size() + "");

        //点击键盘的搜索键
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and clears focus. key is already updated
                // on each keystroke and reaches the server only with the next refresh, load more
                // or resume.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {

                    //关闭软件盘
                    Utils.closeInputPad(TagListActivity.this);
                    //设置输入框失去焦点
                    binding.searchEt.clearFocus();
                    return true;
                }
                return false;
            }
        });
        //设置输入框监听事件，根据输入内容刷新列表
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // key is stored first, so later requests send the typed text to the server, while
                // the visible rows are filtered on the device right away.
                key = s.toString();
                if (list.size() > 0) {
                    SearchUtils.filterAndUpdateList(key, list, mAdapter, dto -> dto.getName());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //recyclerview item点击事件
        listItemClick();
        //上拉加载下拉刷新
        pullAndDown();

        //添加事件响应
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        //点击左侧内容
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        //点击添加
        binding.addBtn.setOnClickListener(v -> {
            // Opens the add screen with toWhere set to evidence. Its result is not read here; the
            // new label arrives through the fetch in onResume.
            Intent intent = new Intent(mContext, TagAddActivity.class);
            intent.putExtra("toWhere", "evidence");
            startActivity(intent);
        });

        //点击提交
        binding.submitBtn.setOnClickListener(v -> {
            // Builds a fresh TagListModel with id, name and colour for each selected label in
            // list. Selected tags outside the loaded pages are left out.
            List<TagListModel> result = new ArrayList<>();
            // 遍历所有标签
            for (libraryListTagModel.DataDTO.ListDTO item : list) {
                // 如果标签被选中
                if (item.isSelect()) {
                    // 创建新的TagListModel对象
                    TagListModel tagListModel = new TagListModel();
                    tagListModel.setId(item.getId());
                    tagListModel.setName(item.getName());
                    tagListModel.setColour(item.getColour());

                    // 添加到结果列表
                    result.add(tagListModel);
                }
            }

            // 返回选中的标签列表
            Intent intent = new Intent();
            // The result goes back under "selected_tags" with RESULT_OK, a different key from the
            // "tag_list" extra this screen reads.
            intent.putExtra("selected_tags", (Serializable) result);
            setResult(RESULT_OK, intent);
            finish();
        });
    }



    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The toggled object comes from the adapter's data, which need not be list itself.
                // The count and the result read list, so they see the toggle only when this object
                // is also in list.
                libraryListTagModel.DataDTO.ListDTO dto = (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                //切换选中状态
                if (dto.isSelect()) {
                    dto.setSelect(false);
                } else {
                    dto.setSelect(true);
                }
                updateTagListView();
            }
        });
    }

    /**
     * Counts every selected label in list, including rows hidden by the search text, then redraws
     * all rows so the toggled row shows its new state.
     */
    private void updateTagListView() {
        int i = 0;
        for (libraryListTagModel.DataDTO.ListDTO tag : list) {
            if (tag.isSelect()) {
                i++;
            }
        }
        binding.selectNum.setText(i + "");
        mAdapter.notifyDataSetChanged();
    }

    private void pullAndDown() {
        //SmartRefreshLayout的监听事件
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                videoEvidenceLabelList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; if the request fails, onListLoadFailed lets
                // ListUtils.handlePagedLoadFailure set the page to keep.
                page++;
                videoEvidenceLabelList();
            }
        });
    }

    //获取列表数据
    private void videoEvidenceLabelList() {
        VideoEvidenceLabelService.videoEvidenceLabelList(page, limit, key, new VideoEvidenceLabelService.videoEvidenceLabelListCallback() {
            @Override
            public void onSuccess(libraryListTagModel libraryListTagModel) {
                try {
                    String code = libraryListTagModel.getCode();
                    switch (code) {
                        case "200":
                            List<libraryListTagModel.DataDTO.ListDTO> dataList = libraryListTagModel.getData().getList();
                            //列表已选中
                            for (int i = 0; i < dataList.size(); i++) {
                                for (int j = 0; j < selectedTagList.size(); j++) {
                                    if (dataList.get(i).getId().equals(selectedTagList.get(j).getId())) {
                                        dataList.get(i).setSelect(true);
                                    }
                                }
                            }

                            ListUtils.handleDataLoad(dataList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        // Codes other than "200" take the same failure path as a network error and
                        // then show the server message. An exception while handling the response,
                        // such as a null code reaching the switch, is only printed and skips both.
                        default:
                            onListLoadFailed();
                            //弹出API提示
                            CustomToast.showCustomToast(mContext, libraryListTagModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                onListLoadFailed();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * page is replaced by whatever ListUtils.handlePagedLoadFailure returns for the current page;
     * the refresh layout is passed to it as well.
     */
    private void onListLoadFailed() {
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

}
