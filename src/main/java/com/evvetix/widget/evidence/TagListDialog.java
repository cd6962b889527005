/*
 * Shows a tag picker dialog that pages tags from the label service into a RecyclerView, lets the
 * user toggle, filter and review tags, and returns the checked ones to a listener. showDialog must
 * run first: it builds the binding and adapter that every other method uses, wires the listeners,
 * sizes and places the window, then starts the first fetch. Selection lives in the select flag of
 * each item in list, so the item click, the selected-tags dialog, the counter and the submit
 * button all read and write that one list. Pull-to-refresh and load-more change page and fetch
 * again.
 */
package com.evvetix.widget.evidence;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.tag.TagAddActivity;
import com.evvetix.activity.tag.TagListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.DialogTagListViewBinding;
import com.evvetix.model.TagListModel;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.service.VideoEvidenceLabelService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.tag.SelectedListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TagListDialog {
    private Context mContext;
    private Dialog dialog;
    private DialogTagListViewBinding binding;
    private TagListAdapter mAdapter;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Backing list shared by the adapter and the selected-tags dialog; each item's select flag is
     * the live selection that submit reads.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Tags passed in by the caller, holding the same list object when one is given; it is only
     * read to pre-mark matching ids on each fetched page.
     */
    private List<TagListModel> selectedTagList = new ArrayList<>();

    /**
     * Current search text, sent with every fetch and also used to filter the loaded items as the
     * user types.
     */
    private String key = "";
    private int page = 1;
    /**
     * Page size of each fetch; page starts at 1, is reset to 1 by pull-to-refresh and goes up by
     * one on load-more.
     */
    private int limit = 200;


    public void setOnTagSelectListener(OnTagSelectListener callback) {
        this.onTagSelectListener = callback;
    }

    /**
     * Builds and shows the dialog, then starts the first fetch; the listeners are wired after the
     * adapter is created because they refer to mAdapter.
     */
    public void showDialog(Activity mActivity, Context context, List<TagListModel> TagList, int type) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogTagListViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        selectedTagList = TagList == null ? new ArrayList<>() : TagList;

        binding.title.setText(mContext.getString(R.string.evidence_tag_title));

        //初始化适配器
        mAdapter = new TagListAdapter(R.layout.item_tag_list_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));//RecyclerView 布局方式 (列表，水平，垂直）
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // The first count comes from the passed-in tags; after any toggle it is recomputed from
        // the select flags in list instead.
        binding.selectNum.setText("" + selectedTagList.size());

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware search key; returning
                // true consumes the event, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 关闭键盘
                    Utils.closeInputPad(mActivity);
                    // 取消焦点
                    binding.searchEt.clearFocus();
                    return true;
                }
                return false;
            }
        });

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框变化，动态过滤标签列表数据
                key = s.toString();
                // Filtering is skipped while nothing is loaded; the new key still reaches the
                // server on the next refresh or load-more.
                if (list.size() > 0) {
                    SearchUtils.filterAndUpdateList(key, list, mAdapter, libraryListTagModel.DataDTO.ListDTO::getName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        listItemClick();
        pullAndDown();
        initClickListeners();

        //动态设置弹框尺寸和位置
        int dialogHeight = dp2px(context, 600); // 默认高度
        int dialogWidth = dp2px(context, 375); // 默认宽度
        switch (type) {
            case 1:
                dialogHeight = LinearLayout.LayoutParams.MATCH_PARENT;
                break;
            default:
                dialogWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                break;
        }

        ViewGroup.LayoutParams layoutParams = binding.dialogBg.getLayoutParams();
        if (layoutParams == null) {
            // 如果LayoutParams为null，可以创建一个新的并设置宽度和高度
            layoutParams = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        } else {
            // 如果LayoutParams不为null，直接修改宽度和高度
            layoutParams.width = dialogWidth;
            layoutParams.height = dialogHeight;
        }
        // 将新的LayoutParams应用到dialogbg上
        binding.dialogBg.setLayoutParams(layoutParams);

        //设置弹框位置
        int location = Gravity.RIGHT;
        // Only type 0 is docked at the bottom; type 1 and any other value go to the right, so a
        // type such as 2 gives a full-width, 600dp panel docked right.
        if (type == 0) {
            location = Gravity.BOTTOM;
        }

        CommonDialog.setWindow(dialog, location);
        dialog.show();

        videoEvidenceLabelList();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initClickListeners() {
        binding.closeBtn.setOnClickListener(view -> dismissDialog());
        // Opens the add screen with the evidence origin as an extra; this dialog stays open behind
        // it and reloads nothing by itself.
        binding.addBtn.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TagAddActivity.class);
            intent.putExtra("toWhere", "evidence");
            mContext.startActivity(intent);
        });
        binding.showSelectBtn.setOnClickListener(view -> showSelectDialog());
        // Builds fresh TagListModel copies of each selected item in list, so only loaded items can
        // be returned; the callback runs before the dialog closes.
        binding.submitBtn.setOnClickListener(view -> {
            List<TagListModel> soucre = new ArrayList<>();
            for (libraryListTagModel.DataDTO.ListDTO item : list) {
                if (item.isSelect()) {
                    TagListModel newItem = new TagListModel();
                    newItem.setId(item.getId());
                    newItem.setName(item.getName());
                    newItem.setColour(item.getColour());
                    soucre.add(newItem);
                }
            }
            // 使用回调和目标列表进行处理
            if (onTagSelectListener != null) {
                onTagSelectListener.onTagSelect(soucre);
            }
            dismissDialog();
        });
    }

    private void showSelectDialog() {
        // Shares the same list, so any changes made there act on these items; when its callback
        // fires, the count and rows are redrawn.
        SelectedListDialog selectedListDialog = new SelectedListDialog(mContext, list, () -> {
            updateTagListView();
        });
        selectedListDialog.show();
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's current data, so position indexes the rows
                // as shown, which after filtering may differ from list.
                libraryListTagModel.DataDTO.ListDTO item = (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                boolean isSelected = item.isSelect();
                if (isSelected) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                updateTagListView();
            }
        });
    }

    /**
     * Counts across all of list rather than the shown rows, so selected items hidden by a filter
     * still count; notifyDataSetChanged redraws every row because any number of flags may have
     * changed.
     */
    private void updateTagListView() {
        int selectItem = 0;
        for (libraryListTagModel.DataDTO.ListDTO item : list) {
            if (item.isSelect()) {
                selectItem++;
            }
        }
        binding.selectNum.setText("" + selectItem);
        mAdapter.notifyDataSetChanged();
    }

    private void pullAndDown() {
        //下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新数据
                page = 1;
                videoEvidenceLabelList();
            }
        });
        //上拉加载数据
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                videoEvidenceLabelList();
            }
        });
    }

    private void videoEvidenceLabelList() {
        // Sends the current page, limit and search key; the reply is handed to the shared list
        // helpers, which update the list, refresh layout and empty view.
        VideoEvidenceLabelService.videoEvidenceLabelList(page, limit, key, new VideoEvidenceLabelService.videoEvidenceLabelListCallback() {
            @Override
            public void onSuccess(@NonNull libraryListTagModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":  //请求成功
                            // Each incoming item whose id equals a passed-in tag's id is
                            // pre-marked, so earlier choices stay checked on every page; with 200
                            // items and 5 tags this makes 1000 comparisons.
                            List<libraryListTagModel.DataDTO.ListDTO> sourceList = model.getData().getList();
                            for (int i = 0; i < sourceList.size(); i++) {
                                for (int a = 0; a < selectedTagList.size(); a++) {
                                    if (sourceList.get(i).getId().equals(selectedTagList.get(a).getId())) {
                                        sourceList.get(i).setSelect(true);
                                    }
                                }
                            }

                            // The helper gets the new page together with the backing list the
                            // adapter shows, plus the refresh layout, empty view and list view.
                            ListUtils.handleDataLoad(
                                    sourceList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            break;
                        default: //其他状态
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            onListLoadFailed();
                            break;
                    }
                } catch (Exception e) {
                    // Any exception in this block, such as from a missing data object, is only
                    // printed; onListLoadFailed is not called on this path, so page is left
                    // untouched.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        // page takes whatever the helper returns for the current page and refresh layout, which
        // decides the page the next request asks for.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    //添加转换尺寸方法
    private int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 375dp at density 2.75 gives 1031.25 + 0.5 = 1031.75, cast
        // to 1031.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Receives the newly built list of checked tags when submit is pressed.
     */
    public interface OnTagSelectListener {
        void onTagSelect(List<TagListModel> tagList);
    }
}
