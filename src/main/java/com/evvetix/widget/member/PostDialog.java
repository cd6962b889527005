/*
 * Shows a bottom-sheet list of posts for picking one or several, loaded from PostService and
 * filterable by a search box. The caller configures the instance with setMultiSelect and
 * setOnPostSelectListener, then calls showDialog. showDialog builds the view, wires the adapter
 * and buttons, shows the dialog and starts one of two loads chosen by type. The field postList is
 * the adapter's backing list: the load fills it and the search filter reads it. In single-select
 * mode a tapped row is reported at once through onSingleSelect; in multi-select mode the chosen
 * rows are reported through onMultiSelect when submit is pressed.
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
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.databinding.DialogPostViewBinding;
import com.evvetix.model.PostListModel;
import com.evvetix.service.PostService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class PostDialog {
    private Dialog dialog;
    private DialogPostViewBinding binding;

    /**
     * Read only inside showDialog, so it must be set before showDialog to take effect.
     */
    private boolean isMultiSelect = false;

    private OnPostSelectListener selectListener;

    /**
     * Starts empty and is handed to the adapter in showDialog; the data load and the search filter
     * both work on this same list.
     */
    private List<PostListModel.DataDTO.ListDTO> postList = new ArrayList<>();
    private Context mContext;
    private PostAdapter mAdapter;

    public PostDialog setMultiSelect(boolean isMulti) {
        this.isMultiSelect = isMulti;

        return this;
    }

    public PostDialog setOnPostSelectListener(OnPostSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    /**
     * type 0 loads through PostService.postList and every other value through
     * PostService.listAuthorized. The dialog is shown before the request starts, so the list is
     * empty until the response arrives.
     */
    public void showDialog(Context mContext, String title, int type) {
        this.mContext = mContext;
        dialog = new Dialog(mContext, R.style.BottomDialog);
        binding = DialogPostViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        binding.title.setText(title);

        mAdapter = new PostAdapter(R.layout.item_post_view, postList);
        mAdapter.setMultiSelectMode(isMultiSelect);
        
        if (isMultiSelect) {
            binding.bottomView.setVisibility(View.VISIBLE);
        } else {
            binding.bottomView.setVisibility(View.GONE);
        }

        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        binding.closeBtn.setOnClickListener(view -> {
            dismissDialog();
        });

        // The adapter updates its selection first, so getSelectedItems already reflects this tap.
        // In single-select mode the first selected item is sent and the dialog closes, but only
        // when a listener is set; otherwise it stays open with the row selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.handleItemClick(position);
            
            if (!isMultiSelect) {
                List<PostListModel.DataDTO.ListDTO> selectedItems = mAdapter.getSelectedItems();
                if (!selectedItems.isEmpty()) {
                    if (selectListener != null) {
                        selectListener.onSingleSelect(selectedItems.get(0));
                        dismissDialog();
                    }
                }
            }
            updateSelectedCount();
        });

        // In multi-select mode this clears every selection and resets the shown count; in
        // single-select mode it does nothing.
        binding.selectBtn.setOnClickListener(view -> {
            if (isMultiSelect) {
                mAdapter.clearAllSelections();
                updateSelectedCount();
            }
        });

        // Multi-select requires at least one row and reports the whole selection; single-select
        // requires one row and reports the first selected item. In both cases the dialog closes
        // after a valid pick even when no listener is set.
        binding.submitBtn.setOnClickListener(view -> {
            if (isMultiSelect) {
                List<PostListModel.DataDTO.ListDTO> selectedList = mAdapter.getSelectedItems();
                if (selectedList.isEmpty()) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.member_select_post_at_least_one), Gravity.CENTER, 0, 0, 0);
                } else {
                    if (this.selectListener != null) {
                        this.selectListener.onMultiSelect(selectedList);
                    }
                    dismissDialog();
                }
            } else {
                if (mAdapter.getSelectedCount() == 0) {
                    CustomToast.showCustomToast(mContext, mContext.getString(R.string.member_select_post_one), Gravity.CENTER, 0, 0, 0);
                } else {
                    PostListModel.DataDTO.ListDTO selectedPost = mAdapter.getSelectedItems().get(0);

                    if (this.selectListener != null) {
                        this.selectListener.onSingleSelect(selectedPost);
                    }
                    dismissDialog();
                }
            }
        });

        // Shows the starting count, 0 while the adapter has no selections.
        updateSelectedCount();

        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                mContext,
                mContext.getString(R.string.member_search_post_name),
                null,
                (keyword) -> {
                    // Filtering runs only once some posts have loaded, matching the keyword
                    // against each post's name.
                    if (postList.size() > 0) {
                        SearchUtils.filterAndUpdateList(
                                keyword,
                                postList,
                                mAdapter,
                                (postItem) -> postItem.getName()
                        );
                    }
                }
        );

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        this.dialog.show();

        if (type == 0) {
            postList();
        } else {
            listAuthorized();
        }
    }

    /**
     * Reads the count from the adapter, so it has to run after each selection change to keep the
     * number on screen in step.
     */
    private void updateSelectedCount() {
        int selectedCount = mAdapter.getSelectedCount();
        binding.selectNum.setText(String.valueOf(selectedCount));
    }

    /**
     * Code "200" passes the returned list to ListUtils.handleDataLoad together with postList, the
     * adapter and the refresh, empty and list views; any other code shows the server's message.
     * Exceptions while handling are caught and only printed, including a null code, which makes
     * the string switch throw.
     */
    private void postList() {
        PostService.postList(new PostService.postListCallback() {
            @Override
            public void onSuccess(PostListModel postListModel) {
                try {
                    String code = postListModel.getCode();
                    switch (code) {
                        case "200":
                            ListUtils.handleDataLoad(postListModel.getData().getList(), postList, mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            break;

                        default:
                            CustomToast.showCustomToast(mContext, postListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Shows the transport error text inside the load-failed message; the list stays as
                // it was.
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_load_failed_msg, errorMessage), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Same response handling as postList, for the listAuthorized request.
     */
    private void listAuthorized() {
        PostService.listAuthorized(new PostService.postListCallback() {
            @Override
            public void onSuccess(PostListModel postListModel) {
                try {
                    String code = postListModel.getCode();
                    switch (code) {
                        case "200":
                            ListUtils.handleDataLoad(postListModel.getData().getList(), postList, mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView);
                            break;

                        default:
                            CustomToast.showCustomToast(mContext, postListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_load_failed_msg, errorMessage), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Guarded so it can be reached from several paths, such as a row tap and the submit button,
     * without dismissing a dialog that is already closed.
     */
    private void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public interface OnPostSelectListener {
        void onSingleSelect(PostListModel.DataDTO.ListDTO postItem);

        void onMultiSelect(List<PostListModel.DataDTO.ListDTO> postItems);
    }
}
