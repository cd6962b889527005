/*
 * Shows and manages one of four tag lists on a single screen: store, camera, live room or
 * evidence. The toWhere field picks the list, and every load, delete and navigation call reads it.
 * initApi fetches the chosen list, filtered by the search key. The service callback fills the
 * adapter's backing list and recounts selections. Batch mode is marked by the bottom bar being
 * visible, and selections live on the list items themselves. Deletes send one request per selected
 * item and reload the list once every request has reported back.
 */
package com.evvetix.activity.tag;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTagManageBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.service.DeptSpaceTagService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.LiveRoomTagService;
import com.evvetix.service.VideoEvidenceLabelService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TagManageActivity extends BaseNewActivity<ActivityTagManageBinding> {

    private Context mContext = this;

    private TagManageAdapter mAdapter;
    /**
     * Backing list handed to the adapter; the list loaders refill it and the selection methods
     * walk it.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> list = new ArrayList<libraryListTagModel.DataDTO.ListDTO>();
    /**
     * Refilled with each successful response's items, alongside the displayed list.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> originalList = new ArrayList<libraryListTagModel.DataDTO.ListDTO>();
    /**
     * Created in initViews; each list loader shows it before its request and cancels it in both
     * callbacks.
     */
    private Dialog dialog;// 加载dialog
    /**
     * Chooses the tag source. initApi, deleteApi and switchType branch on its four string values,
     * and it is forwarded to the add and update screens.
     */
    private String toWhere = "storeDetail";
    /**
     * Number of selected items, recomputed by updateSelectStatus. The delete button refuses to act
     * while it is 0.
     */
    private int selectNum = 0;
    /**
     * True when no item in list is unselected. The select-all button passes its negation to
     * setAllSelected, so the button acts as a toggle.
     */
    private boolean isSelectAll = false;
    /**
     * Search text sent with every list request; it is cleared on search cancel and on tab switch.
     */
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default source with the launching intent's "toWhere" extra.
        initData();
    }

    @Override
    protected ActivityTagManageBinding initBinding() {
        return ActivityTagManageBinding.inflate(getLayoutInflater());
    }

    /**
     * Reloads whenever the screen returns to the foreground, so tags added or edited in
     * TagAddActivity or TagUpdateActivity appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initApi();
    }

    /**
     * The value comes only from the intent, so the caller decides which source is shown first.
     */
    @Override
    protected void initData() {
        toWhere = getIntent().getStringExtra("toWhere");
    }

    /**
     * Builds the loading dialog and adapter that every later load uses, so this must run before
     * the first initApi call.
     */
    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.live_tag));
        Utils.setAndroidNativeLightStatusBar(this, true);

        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.add_icon3, 17, 17);

        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.delete_btn2, 17, 17);

        // Kept in a field rather than shown now; the loaders show and cancel it per request.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));


        mAdapter = new TagManageAdapter(R.layout.item_tag_manage_list_view, list);
        // Turning off change animations stops rows from cross-fading on every notifyDataSetChanged
        // triggered by a selection toggle.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(mAdapter);


        // The evidence tab appears only when the user holds the "attest:tag_manage" permission.
        binding.switchBtn3.setVisibility(Utils.checkPermission("attest:tag_manage") ? View.VISIBLE : View.GONE);
        // Live room tags have no tab in the switch bar, so the whole bar is hidden for that
        // source.
        binding.switchView.setVisibility(toWhere.equals("live_room") ? View.GONE : View.VISIBLE);

        binding.searchView.setCancelVisible(false);

        // Each submitted search stores the text as key and reloads the current source with it.
        binding.searchView.setOnSearchListener(key -> {
            this.key = key;
            initApi();
        });

        // Cancelling the search drops the filter and reloads the unfiltered list.
        binding.searchView.setOnCancelListener(() -> {
            this.key = "";
            initApi();
        });

        listItemClick();

        pullAndDown();

        initClickListeners();

        // The base implementation runs after all views, adapter and listeners are in place.
        super.initViews();
    }

    /**
     * Both the title-bar add button and addBtn open the add screen for the current source.
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.commonTitle.rightBotton.setOnClickListener(v -> toAdd());
        binding.addBtn.setOnClickListener(v -> toAdd());
        // Bottom bar visibility is the batch-mode flag, so this button toggles between the two
        // modes.
        binding.commonTitle.rightBotton2.setOnClickListener(v -> {
            if (binding.bottomView.getVisibility() == View.VISIBLE) {
                exitBatchMode();
            } else {
                enterBatchMode();
            }
        });
        // Each tab sets the source and then calls switchType, which restyles the tabs, clears the
        // search and reloads.
        binding.switchBtn1.setOnClickListener(v -> {
            toWhere = StaticDataUtils.storeDetail;
            switchType();
        });
        binding.switchBtn2.setOnClickListener(v -> {
            toWhere = StaticDataUtils.camera;
            switchType();
        });
        binding.switchBtn3.setOnClickListener(v -> {
            toWhere = StaticDataUtils.evidence;
            switchType();
        });
        // Acts as a toggle: when every item is selected it clears them all, otherwise it selects
        // them all.
        binding.selectAll.setOnClickListener(v -> setAllSelected(!isSelectAll));
        binding.cancelBtn.setOnClickListener(v -> {
            exitBatchMode();
        });
        binding.deleteBtn.setOnClickListener(v -> {
            // The selectNum guard stops the confirm dialog from opening when nothing is chosen.
            if (selectNum == 0) {
                CustomToast.showCustomToast(mContext, getString(R.string.tag_select_delete), Gravity.CENTER, 0, 0, 0);
                return;
            }
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.tag_delete_confirm), getString(R.string.submit), getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            // The whole list is passed; deleteSelectedTags decides which items to
                            // delete by their select flag.
                            deleteSelectedTags(list);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });

    }

    /**
     * Loads the list for the current source with the current key. A value outside the four cases
     * sends no request.
     */
    private void initApi() {
        switch (toWhere) {
            case "storeDetail":
                deptSpaceLibraryListTag();
                break;
            case "camera":
                libraryListTag();
                break;
            case "live_room":
                liveRoomLibraryListTag();
                break;
            case "evidence":
                videoEvidenceLabelList();
                break;
        }
    }

    /**
     * Routes a single delete to the service for the current source. For an unmatched source no
     * request is made and the callback never fires.
     */
    private void deleteApi(int id, OnDeleteCallback callback) {
        switch (toWhere) {
            case "storeDetail":
                deptSpaceLibraryDeleteTag(id, callback);
                break;
            case "camera":
                libraryDeleteTag(id, callback);
                break;
            case "live_room":
                liveRoomLibraryDeleteTag(id, callback);
                break;
            case "evidence":
                videoEvidenceLabelDelete(id, callback);
                break;
        }
    }

    /**
     * The add screen receives the source so it creates the tag in the same list.
     */
    private void toAdd() {
        Intent intent = new Intent(mContext, TagAddActivity.class);
        intent.putExtra("toWhere", toWhere);
        startActivity(intent);
    }


    /**
     * Handles taps on the three child views the adapter registers: the row background, the edit
     * button and the delete button.
     */
    private void listItemClick() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Selection is stored on the model itself, so a toggle survives redraws and is
                // what deleteSelectedTags reads.
                libraryListTagModel.DataDTO.ListDTO model = (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();

                if (id == R.id.item_bg) {

                    // In batch mode a row tap toggles selection and recounts; outside it, the tap
                    // opens the edit screen with the tag's current fields.
                    if (binding.bottomView.getVisibility() == View.VISIBLE) {
                        model.setSelect(!model.isSelect());
                        updateSelectStatus();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //打开编辑页面
                        Intent intent = new Intent(mContext, TagUpdateActivity.class);
                        intent.putExtra("toWhere", toWhere);
                        intent.putExtra("id", model.getId());
                        intent.putExtra("name", model.getName());
                        intent.putExtra("colour", model.getColour());
                        intent.putExtra("remark", model.getRemark());
                        startActivity(intent);
                    }

                } else if (id == R.id.update_btn) {
                    // Same edit screen and extras as a row tap outside batch mode, but available
                    // in both modes.
                    Intent intent = new Intent(mContext, TagUpdateActivity.class);
                    intent.putExtra("toWhere", toWhere);
                    intent.putExtra("id", model.getId());
                    intent.putExtra("name", model.getName());
                    intent.putExtra("colour", model.getColour());
                    intent.putExtra("remark", model.getRemark());
                    startActivity(intent);
                } else if (id == R.id.delete_btn) {
                    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.tag_delete_confirm), getString(R.string.submit), getString(R.string.cancel),
                            new CommonDialog.OnDialogActionListener() {
                                @Override
                                public void onSubmit() {
                                    // The single-item delete reuses the batch path. That path
                                    // deletes every item in list marked selected, so any items
                                    // selected earlier go too.
                                    model.setSelect(true);
                                    deleteSelectedTags(list);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }

            }
        });
    }

    // 下拉刷新
    private void pullAndDown() {
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the current source and keeps the current search key.
                initApi();
            }
        });
    }

    /**
     * Recomputes the counters from the item flags and updates the select-all icon and the delete
     * button background. For example, 2 of 3 selected gives selectNum 2 and isSelectAll false.
     */
    private void updateSelectStatus() {
        selectNum = 0;
        // Starts true so that only an unselected item clears it; an empty list therefore counts as
        // all selected with selectNum 0.
        boolean allSelected = true;

        for (libraryListTagModel.DataDTO.ListDTO item : list) {
            if (item.isSelect()) {
                selectNum++;
            } else {
                allSelected = false;
            }
        }

        isSelectAll = allSelected;
        binding.selectIcon.setBackgroundResource(isSelectAll ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.deleteBtn.setBackgroundResource(selectNum > 0 ? R.drawable.bg_fb4848_10 : R.drawable.bg_ffecec_10);
    }

    /**
     * Writes the same flag to every item, then recounts and redraws, so the counters always match
     * the items.
     */
    private void setAllSelected(boolean isSelected) {
        for (libraryListTagModel.DataDTO.ListDTO item : list) {
            item.setSelect(isSelected);
        }
        updateSelectStatus();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection before hiding the bar, so later single-item deletes start with
     * nothing else selected.
     */
    private void exitBatchMode() {
        setAllSelected(false);
        binding.bottomView.setVisibility(View.GONE);
        mAdapter.setMoreDelete(false);
    }

    /**
     * Selections are not reset here; exitBatchMode and each reload's recount keep the flags in
     * step.
     */
    private void enterBatchMode() {
        binding.bottomView.setVisibility(View.VISIBLE);
        mAdapter.setMoreDelete(true);
    }

    /**
     * Highlights the tab for the current source in text colour and marker icon. live_room and
     * unknown values leave the tab styles unchanged.
     */
    private void switchType() {
        switch (toWhere) {
            case "storeDetail":
                binding.switchTv1.setTextColor(Color.parseColor("#00A9FE"));
                binding.switchTv2.setTextColor(Color.parseColor("#333333"));
                binding.switchTv3.setTextColor(Color.parseColor("#333333"));

                binding.switchIcon1.setVisibility(View.VISIBLE);
                binding.switchIcon2.setVisibility(View.INVISIBLE);
                binding.switchIcon3.setVisibility(View.INVISIBLE);
                break;

            case "camera":
                binding.switchTv1.setTextColor(Color.parseColor("#333333"));
                binding.switchTv2.setTextColor(Color.parseColor("#00A9FE"));
                binding.switchTv3.setTextColor(Color.parseColor("#333333"));

                binding.switchIcon1.setVisibility(View.INVISIBLE);
                binding.switchIcon2.setVisibility(View.VISIBLE);
                binding.switchIcon3.setVisibility(View.INVISIBLE);
                break;

            case "evidence":
                binding.switchTv1.setTextColor(Color.parseColor("#333333"));
                binding.switchTv2.setTextColor(Color.parseColor("#333333"));
                binding.switchTv3.setTextColor(Color.parseColor("#00A9FE"));

                binding.switchIcon1.setVisibility(View.INVISIBLE);
                binding.switchIcon2.setVisibility(View.INVISIBLE);
                binding.switchIcon3.setVisibility(View.VISIBLE);
                break;
        }

        // The old search text belongs to the previous source, so it is cleared before reloading
        // the new one.
        binding.searchView.clearSearch();
        key = "";
        initApi();
    }

    /**
     * Counts the selected items first so it knows how many delete replies to wait for. It then
     * fires one request per selected item. With none selected nothing is sent.
     */
    private void deleteSelectedTags(List<libraryListTagModel.DataDTO.ListDTO> itemList) {
        int total = 0;
        for (libraryListTagModel.DataDTO.ListDTO item : itemList) {
            if (item.isSelect()) {
                total++;
            }
        }

        if (total != 0) {
            // A one-element array lets the anonymous callbacks share and increment one counter.
            final int[] completedCount = {0};
            for (libraryListTagModel.DataDTO.ListDTO item : itemList) {
                if (item.isSelect()) {
                    final int finalTotal = total;
                    deleteApi(item.getId(), new OnDeleteCallback() {
                        @Override
                        public void onDeleteFinished() {
                            // Runs for failed deletes as well, because the delete methods report
                            // back after their error toast.
                            completedCount[0]++;
                            // The reload runs only on the last reply. For example, with 3 items
                            // selected it fires on the third reply, whichever replies failed.
                            if (completedCount[0] == finalTotal) {
                                CustomToast.showCustomToast(mContext, getString(R.string.tag_delete_success), Gravity.CENTER, 0, 0, 0);
                                exitBatchMode();

                                // Same four-way choice as initApi, and also uses the current key.
                                if ("storeDetail".equals(toWhere)) {
                                    deptSpaceLibraryListTag();
                                } else if ("camera".equals(toWhere)) {
                                    libraryListTag();
                                } else if ("live_room".equals(toWhere)) {
                                    liveRoomLibraryListTag();
                                } else if ("evidence".equals(toWhere)) {
                                    videoEvidenceLabelList();
                                }

                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Signals that one delete request ended, with success or failure alike.
     */
    interface OnDeleteCallback {
        void onDeleteFinished();
    }

    /**
     * Loads camera tags. Only response code "200" fills the list; other codes just close the
     * dialog.
     */
    private void libraryListTag() {
        dialog.show();
        DeviceService.libraryListTag(key, new DeviceService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel response) {
                dialog.cancel();
                try {
                    String code = response.getCode();
                    switch (code) {
                        case "200":

                            // An exception while reading the response here, such as a null data
                            // object, drops into the catch below.
                            List<libraryListTagModel.DataDTO.ListDTO> dataList = response.getData().getList();
                            // originalList gets a copy of the items before the shared helper fills
                            // the displayed list.
                            originalList.clear();
                            originalList.addAll(dataList);
                            // 处理列表数据加载和通用回调
                            ListUtils.handleDataLoad(
                                    dataList,
                                    list,
                                    mAdapter,
                                    binding.smartRefreshLayout,
                                    binding.noDataView,
                                    binding.recyclerView
                            );
                            // Recounts against the newly loaded items so the select-all icon and
                            // the delete button match them.
                            updateSelectStatus();
                            break;
                    }
                } catch (Exception e) {
                    // Exceptions are only printed; the dialog has already been cancelled above.
                    e.printStackTrace();
                }
            }

            // Ends the refresh animation so a failed pull-to-refresh does not spin forever.
            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }    private void libraryDeleteTag(int id, OnDeleteCallback callback) {
        // Shows the error message on failure but still reports completion, so the batch counter in
        // deleteSelectedTags keeps advancing.
        DeviceService.libraryDeleteTag(id, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel response) {
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }
        });
    }

    /**
     * Store tag loader; it has the same flow as libraryListTag but calls DeptSpaceTagService.
     */
    private void deptSpaceLibraryListTag() {
        dialog.show();
        DeptSpaceTagService.deptSpaceLibraryListTag(key, new DeptSpaceTagService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel response) {
                dialog.cancel();
                try {
                    String code = response.getCode();
                    switch (code) {
                        case "200":

                            List<libraryListTagModel.DataDTO.ListDTO> dataList = response.getData().getList();
                            originalList.clear();
                            originalList.addAll(dataList);
                            // 处理列表数据加载和通用回调
                            ListUtils.handleDataLoad(
                                    dataList,
                                    list,
                                    mAdapter,
                                    binding.smartRefreshLayout,
                                    binding.noDataView,
                                    binding.recyclerView
                            );
                            updateSelectStatus();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }    private void deptSpaceLibraryDeleteTag(int id, OnDeleteCallback callback) {
        // Store delete. Failure shows a toast and reports completion like the camera delete.
        DeptSpaceTagService.deptSpaceLibraryDeleteTag(id, new DeptSpaceTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel response) {
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }
        });
    }

    /**
     * Live room tag loader; it has the same flow as libraryListTag but calls LiveRoomTagService.
     */
    private void liveRoomLibraryListTag() {
        dialog.show();
        LiveRoomTagService.liveRoomLibraryListTag(key, new LiveRoomTagService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel response) {
                dialog.cancel();
                try {
                    String code = response.getCode();
                    switch (code) {
                        case "200":

                            List<libraryListTagModel.DataDTO.ListDTO> dataList = response.getData().getList();
                            originalList.clear();
                            originalList.addAll(dataList);
                            // 处理列表数据加载和通用回调
                            ListUtils.handleDataLoad(
                                    dataList,
                                    list,
                                    mAdapter,
                                    binding.smartRefreshLayout,
                                    binding.noDataView,
                                    binding.recyclerView
                            );
                            updateSelectStatus();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }    private void liveRoomLibraryDeleteTag(int id, OnDeleteCallback callback) {
        // Live room delete; it reports completion on both success and failure.
        LiveRoomTagService.liveRoomLibraryDeleteTag(id, new LiveRoomTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel response) {
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }
        });
    }

    /**
     * Evidence label loader. Unlike the other loaders it sends paging arguments, but it has the
     * same response handling.
     */
    private void videoEvidenceLabelList() {
        dialog.show();
        // Requests page 1 with page size 200 in a single call; no further pages are requested
        // here.
        int page = 1;
        int pageSize = 200;
        VideoEvidenceLabelService.videoEvidenceLabelList(page, pageSize, key, new VideoEvidenceLabelService.videoEvidenceLabelListCallback() {
            @Override
            public void onSuccess(libraryListTagModel response) {
                dialog.cancel();
                try {
                    String code = response.getCode();
                    switch (code) {
                        case "200":

                            List<libraryListTagModel.DataDTO.ListDTO> dataList = response.getData().getList();
                            originalList.clear();
                            originalList.addAll(dataList);
                            // 处理列表数据加载和通用回调
                            ListUtils.handleDataLoad(
                                    dataList,
                                    list,
                                    mAdapter,
                                    binding.smartRefreshLayout,
                                    binding.noDataView,
                                    binding.recyclerView
                            );
                            updateSelectStatus();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }    private void videoEvidenceLabelDelete(int id, OnDeleteCallback callback) {
        // Evidence delete; it reports completion on both success and failure.
        VideoEvidenceLabelService.videoEvidenceLabelDelete(id, new VideoEvidenceLabelService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel response) {
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                if (callback != null) {
                    callback.onDeleteFinished();
                }
            }
        });
    }
}
