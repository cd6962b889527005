/*
 * Shows a bottom-sheet list of members, loaded page by page from MemberService and filtered by a
 * search keyword and by a post picked in PostDialog. Mode, endpoint, listener and preset ids must
 * be set through the chained setters before showDialog, because setupAdapter reads isMultiSelect
 * only while the dialog is built. In single mode, a tap that selects a row hands it to the
 * listener and closes the dialog. In multi mode, selectedMemberIds and selectedMembers keep
 * choices across pages and reloads, and submit passes the captured members. The refresh,
 * load-more, search and post paths share page, isLoading and loadSeq.
 */
package com.evvetix.widget.member;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.common.MemberListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogMemberViewBinding;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PostListModel;
import com.evvetix.service.MemberService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberDialog {
    private Dialog dialog;
    private Context mContext;
    private MemberListAdapter mAdapter;
    private DialogMemberViewBinding binding;
    private OnSelectListener selectListener;

    // 多选/单选模式
    private boolean isMultiSelect = false;
    // 是否使用 memberList 接口
    private boolean useMemberListApi = false;
    // 跨页面保留所有已选成员ID
    private final Set<Integer> selectedMemberIds = new LinkedHashSet<>();
    // 跨页面保留所有已选成员对象
    private final Map<Integer, MemberListModel.DataDTO.ListDTO> selectedMembers = new LinkedHashMap<>();
    /**
     * This list is given to the adapter in setupAdapter; the reset paths clear this same list and
     * notify the adapter rather than replacing it.
     */
    private List<MemberListModel.DataDTO.ListDTO> memberList = new ArrayList<>();

    private int page = 1;
    private int limit = 10;
    private int post_id = 0;
    private String key = "";
    /**
     * Set while a request is in flight, and load-more is refused while it is set; every reply to
     * the latest request clears it, whether it succeeds or fails.
     */
    private boolean isLoading = false;
    /**
     * Raised for each request; a reply whose captured number no longer matches is ignored.
     */
    private int loadSeq = 0;
    private boolean hasMore = true;

    /**
     * 设置选择模式（多选/单选）
     */
    public MemberDialog setMultiSelect(boolean multiSelect) {
        this.isMultiSelect = multiSelect;
        return this;
    }

    /**
     * 设置是否使用 memberList 接口
     */
    public MemberDialog setUseMemberListApi(boolean useMemberListApi) {
        this.useMemberListApi = useMemberListApi;
        return this;
    }

    /**
     * 设置选择结果监听器
     */
    public MemberDialog setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    /**
     * 设置已选成员ID
     */
    public MemberDialog setSelectedMemberIds(List<Integer> selectedIds) {
        // Replaces any earlier selection. Null and non-positive ids are skipped and duplicates
        // collapse. Only ids are stored; the member objects are captured later, when a loaded page
        // contains them.
        selectedMemberIds.clear();
        selectedMembers.clear();
        if (selectedIds != null) {
            for (Integer id : selectedIds) {
                if (id != null && id > 0) {
                    selectedMemberIds.add(id);
                }
            }
        }
        return this;
    }

    /**
     * 返回当前已选成员ID（跨页面）
     */
    public List<Integer> getSelectedMemberIds() {
        // Returns a copy in selection order, so callers cannot change the internal set.
        return new ArrayList<>(selectedMemberIds);
    }

    public void showDialog(Context context, String title) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogMemberViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(title);
        setupAdapter();
        setupRefreshLayout();

        binding.closeBtn.setOnClickListener(v -> dismissDialog());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter updates the row first; its selection flag is then read and mirrored into
            // both collections, so a tick adds the member and an untick removes it.
            mAdapter.handleItemClick(position);
            MemberListModel.DataDTO.ListDTO item = mAdapter.getItem(position);

            if (isMultiSelect && item != null && item.getId() != null) {
                if (item.getIs_select()) {
                    selectedMemberIds.add(item.getId());
                    selectedMembers.put(item.getId(), item);
                } else {
                    selectedMemberIds.remove(item.getId());
                    selectedMembers.remove(item.getId());
                }
            }

            // In single mode, when a listener is set, a tap that leaves an item selected finishes
            // at once: the first selected item goes to the listener and the dialog closes.
            if (!isMultiSelect) {
                List<MemberListModel.DataDTO.ListDTO> selected = mAdapter.getSelectedItems();
                if (!selected.isEmpty() && selectListener != null) {
                    selectListener.onSingleSelect(selected.get(0));
                    dismissDialog();
                }
            }
            updateSelectedCount();
        });

        binding.selectBtn.setOnClickListener(v -> {
            if (isMultiSelect) {
                showSelectedMembers();
            }
        });

        binding.submitBtn.setOnClickListener(v -> {
            if (isMultiSelect) {
                // A new list is built here, so the clearing of selectedMembers in dismissDialog
                // afterwards does not empty what the listener received.
                ArrayList<MemberListModel.DataDTO.ListDTO> allSelected = new ArrayList<>(selectedMembers.values());
                if (selectedMemberIds.isEmpty()) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.member_select_at_least_one),
                            Gravity.CENTER, 0, 0, 0);
                    return;
                }
                if (selectListener != null) {
                    selectListener.onMultiSelect(allSelected);
                }
            } else {
                if (mAdapter.getSelectedCount() == 0) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.member_select_one),
                            Gravity.CENTER, 0, 0, 0);
                    return;
                }
                MemberListModel.DataDTO.ListDTO selected = mAdapter.getSelectedItems().get(0);
                if (selectListener != null) {
                    selectListener.onSingleSelect(selected);
                }
            }
            dismissDialog();
        });

        // 初始化显示
        updateSelectedCount();

        // Choosing a post restarts the list from page 1 under that post_id; the current keyword is
        // kept.
        binding.postLv.setOnClickListener(v -> {
            new PostDialog()
                    .setMultiSelect(false)
                    .setOnPostSelectListener(new PostDialog.OnPostSelectListener() {
                        @Override
                        public void onSingleSelect(PostListModel.DataDTO.ListDTO item) {
                            binding.postName.setText(item.getName());
                            post_id = item.getId();
                            page = 1;
                            hasMore = true;
                            memberList.clear();
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            memberList();
                        }

                        @Override
                        public void onMultiSelect(List<PostListModel.DataDTO.ListDTO> selectedItems) {
                        }
                    })
                    .showDialog(context, context.getString(R.string.common_text_146), 0);
        });

        SearchUtils.setupSearchEditText(binding.searchEt, binding.ivDelKeyword,
                null, mContext, mContext.getString(R.string.member_search_name),
                null, searchKey -> {
                    // A new keyword restarts the list from page 1 and keeps the chosen post.
                    key = searchKey;
                    page = 1;
                    hasMore = true;
                    memberList.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    memberList();
                });

        // Setting this listener after setupSearchEditText replaces any click listener that call
        // put on the same view; clearing the keyword here also reloads from page 1.
        binding.ivDelKeyword.setOnClickListener(v -> {
            key = "";
            binding.searchEt.setText("");
            page = 1;
            hasMore = true;
            memberList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            memberList();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();

        // Triggers the refresh listener, which makes the first page-1 load.
        binding.commonSmartRefreshView.smartRefreshLayout.autoRefresh();
    }

    private void setupAdapter() {
        mAdapter = new MemberListAdapter(R.layout.item_member_item_view, memberList);
        // The adapter's mode is fixed here from isMultiSelect, and the bottom bar is shown only in
        // multi mode.
        mAdapter.setMultiSelectMode(isMultiSelect);
        binding.bottomView.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);

        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator; with
        // change animations off, selection redraws appear without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
    }

    private void setupRefreshLayout() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasMore = true;
            memberList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            memberList();
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. handleLoadError lowers it again if the load
            // fails, so a retry fetches the same page.
            if (hasMore && !isLoading) {
                page++;
                memberList();
            } else {
                // With no further pages, or with a request already running, the load-more spinner
                // is stopped at once.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void updateSelectedCount() {
        // Multi mode counts the id set, which includes preset ids and picks made on other pages;
        // single mode asks the adapter.
        int count = isMultiSelect ? selectedMemberIds.size() : mAdapter.getSelectedCount();
        binding.selectNum.setText(String.valueOf(count));
    }

    private void showSelectedMembers() {
        // Objects are captured for any selected id present in the loaded rows before the list is
        // built.
        for (MemberListModel.DataDTO.ListDTO item : mAdapter.getData()) {
            if (item != null && item.getId() != null && selectedMemberIds.contains(item.getId())) {
                selectedMembers.put(item.getId(), item);
            }
        }
        List<MemberListModel.DataDTO.ListDTO> selectedList = new ArrayList<>(selectedMembers.values());
        // Nothing opens when no selected member has a captured object, even if preset ids exist.
        if (selectedList.isEmpty()) {
            return;
        }

        // Despite its name, this set holds the ids of every member shown in SelectedListDialog,
        // not only those on the current page.
        Set<Integer> currentPageIds = new LinkedHashSet<>();
        for (MemberListModel.DataDTO.ListDTO item : selectedList) {
            if (item != null && item.getId() != null) {
                currentPageIds.add(item.getId());
            }
        }

        SelectedListDialog selectedDialog = new SelectedListDialog(mContext, selectedList,
                () -> {
                    // On the callback, the ids that were shown are dropped and only those still
                    // flagged are added back. Example: ids {3, 5, 9} with objects for 3 and 5;
                    // unticking 5 leaves {9, 3} and drops the object for 5, while 9, never shown,
                    // is untouched.
                    selectedMemberIds.removeAll(currentPageIds);
                    for (MemberListModel.DataDTO.ListDTO item : selectedList) {
                        if (item != null && item.getId() != null && item.getIs_select()) {
                            selectedMemberIds.add(item.getId());
                            selectedMembers.put(item.getId(), item);
                        } else if (item != null && item.getId() != null) {
                            selectedMembers.remove(item.getId());
                        }
                    }

                    // Row flags are rebuilt from the id set so the visible list matches the
                    // changes.
                    for (MemberListModel.DataDTO.ListDTO item : mAdapter.getData()) {
                        if (item != null && item.getId() != null) {
                            item.setIs_select(selectedMemberIds.contains(item.getId()));
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    updateSelectedCount();
                });

        selectedDialog.show();
    }

    private void memberList() {
        // A page-1 load (refresh, new post or keyword) replaces a request in flight, whose reply
        // is then ignored. Any other call made while a request is in flight is dropped.
        if (isLoading && page > 1) {
            return;
        }

        isLoading = true;
        // The callbacks below capture seq; any later call raises loadSeq and makes this reply
        // stale.
        final int seq = ++loadSeq;
        if (page == 1) {
            // A fresh list hides the empty view before its first page arrives.
            binding.commonSmartRefreshView.noDataView.setVisibility(View.GONE);
        }

        MemberService.memberListCallback listCallback = new MemberService.memberListCallback() {
            @Override
            public void onSuccess(MemberListModel data) {
                // A stale reply returns without touching isLoading or the views, because a newer
                // request owns them.
                if (seq != loadSeq) return;
                try {
                    isLoading = false;
                    String code = data.getCode();
                    switch (code) {
                        case "200": {
                            List<MemberListModel.DataDTO.ListDTO> pageData = data.getData().getList();
                            // Rows whose ids were selected earlier, on another page or through
                            // setSelectedMemberIds, are ticked and their objects captured before
                            // the page is added, so selection survives paging and reloads.
                            if (pageData != null && isMultiSelect) {
                                for (MemberListModel.DataDTO.ListDTO item : pageData) {
                                    if (item != null && item.getId() != null && selectedMemberIds.contains(item.getId())) {
                                        item.setIs_select(true);
                                        selectedMembers.put(item.getId(), item);
                                    }
                                }
                            }

                            ListUtils.handlePagedDataLoad(page, limit, pageData,
                                    memberList, mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            break;
                        }
                        // Any code other than "200" is treated as a failed load, and its message
                        // is shown.
                        default: {
                            handleLoadError();
                            CustomToast.showCustomToast(mContext, data.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An exception while reading the reply, such as a missing data part, is
                    // treated as a failed load, so the refresh or load-more state is still ended.
                    e.printStackTrace();
                    handleLoadError();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (seq != loadSeq) return;
                handleLoadError();
            }
        };

        // The flag picks the endpoint; both calls take the keyword, page, limit and post filter
        // and report to the same callback.
        if (useMemberListApi) {
            MemberService.memberList(key, page, limit, post_id, listCallback);
        } else {
            MemberService.memberList2(key, page, limit, 0, post_id,
                    0, -1, listCallback);
        }
    }

    private void handleLoadError() {
        isLoading = false;
        // A failed page-1 load ends the refresh in a failed state; a failed later page ends
        // load-more and steps page back, so a failed page 3 leaves page at 2.
        if (page == 1) {
            binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh(false);
        } else {
            binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore(false);
            page--;
        }
    }

    private void dismissDialog() {
        // Besides closing, this clears the list and both selection collections, so preset ids are
        // gone after any close through this method; closing the dialog any other way skips this
        // cleanup.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        memberList.clear();
        if (mAdapter != null) {
            mAdapter.clearAllSelections();
        }
        selectedMemberIds.clear();
        selectedMembers.clear();
    }

    /**
     * onMultiSelect is called only from submit in multi mode; onSingleSelect is called in single
     * mode, from a row tap or from submit.
     */
    public interface OnSelectListener {
        void onMultiSelect(List<MemberListModel.DataDTO.ListDTO> selectedItems);

        void onSingleSelect(MemberListModel.DataDTO.ListDTO selectedItem);
    }
}
