/*
 * Builds and shows the camera screen's dialogs: picking a supported picture-flip type, hosting a
 * PTZ control panel on a binding the caller passes in, ticking several channels from a paged and
 * searchable list, picking a replay mode, and confirming the record and download notices with an
 * optional "never show again" tick. Each public static method creates a Dialog with the
 * BottomDialog style, wires listeners, places the window through CommonDialog and shows it. The
 * class has no fields, so mutable state lives in one-element local arrays captured by the lambdas.
 * Results reach the caller only through the listener interfaces declared beside each method.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;
import com.evvetix.activity.camera.CameraFpSelectAdapter;
import com.evvetix.common.DataUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogChangeCameraViewBinding;
import com.evvetix.databinding.DialogDownloadNoticeViewBinding;
import com.evvetix.databinding.DialogFpCameraSelectViewBinding;
import com.evvetix.databinding.DialogRecordNoticeViewBinding;
import com.evvetix.ezplay.PtzControlUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.service.DeviceService;

import java.util.ArrayList;
import java.util.List;

public class CameraDialog {

    /**
     * changeIndex is 0, 1 or 2, matching action1 to action3; submit never reports -1 because it
     * refuses to call the listener while nothing is selected.
     */
    public interface OnCameraViewChangeListener {
        void onSubmit(int changeIndex);
    }

    /**
     * Each option is visible only when its config flag is exactly "1". A null model, or null
     * nested data, leaves all three options hidden.
     */
    public static void showCameraViewChangeDialog(Context context, DeviceConfigModel deviceConfigModel, OnCameraViewChangeListener listener){
        // -1 means nothing is selected. It stays -1 only when no option is supported, because the
        // first visible option is preselected below.
        int[] selectIndex = {-1};

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogChangeCameraViewBinding viewBinding = DialogChangeCameraViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(viewBinding.getRoot());

        // Any missing level of the chain gives null, and "1".equals(null) is false, so that option
        // is hidden rather than throwing.
        String changeViewEnable1 = deviceConfigModel != null && deviceConfigModel.getData() != null
                &&deviceConfigModel.getData().getData() != null?
                deviceConfigModel.getData().getData().getPtz_top_bottom_mirror():null;
        boolean changeViewEnableFlag1 = "1".equals(changeViewEnable1);
        viewBinding.action1.setVisibility(changeViewEnableFlag1?View.VISIBLE:View.GONE);

        String changeViewEnable2 = deviceConfigModel != null && deviceConfigModel.getData() != null
                &&deviceConfigModel.getData().getData() != null?
                deviceConfigModel.getData().getData().getPtz_left_right_mirror():null;
        boolean changeViewEnableFlag2 = "1".equals(changeViewEnable2);
        viewBinding.action2.setVisibility(changeViewEnableFlag2?View.VISIBLE:View.GONE);

        String changeViewEnable3 = deviceConfigModel != null && deviceConfigModel.getData() != null
                &&deviceConfigModel.getData().getData() != null?
                deviceConfigModel.getData().getData().getPtz_center_mirror():null;
        boolean changeViewEnableFlag3 = "1".equals(changeViewEnable3);
        viewBinding.action3.setVisibility(changeViewEnableFlag3?View.VISIBLE:View.GONE);

        // noSupport is only ever made visible here; nothing in this method sets it to GONE.
        if (!(changeViewEnableFlag1 || changeViewEnableFlag2 || changeViewEnableFlag3)){
            viewBinding.noSupport.setVisibility(View.VISIBLE);
        }

        // Restores all three options to the grey border and dark text, so after each pick at most
        // one option is highlighted.
        Runnable resetAction = () -> {
            viewBinding.actionRl1.setBackgroundResource(R.drawable.border_c2c2c2_bg_translater);
            viewBinding.actionRl2.setBackgroundResource(R.drawable.border_c2c2c2_bg_translater);
            viewBinding.actionRl3.setBackgroundResource(R.drawable.border_c2c2c2_bg_translater);

            viewBinding.actionTv1.setTextColor(Color.parseColor("#333333"));
            viewBinding.actionTv2.setTextColor(Color.parseColor("#333333"));
            viewBinding.actionTv3.setTextColor(Color.parseColor("#333333"));
        };

        // Records the index and highlights only that option; an index outside 0..2 would clear
        // every highlight but still be stored.
        Consumer<Integer> action = index -> {
            resetAction.run();
            selectIndex[0] = index;
            if (index==0){
                viewBinding.actionRl1.setBackgroundResource(R.drawable.border_00a9fe_bg_translater);
                viewBinding.actionTv1.setTextColor(Color.parseColor("#00A9FE"));
            } else if (index==1) {
                viewBinding.actionRl2.setBackgroundResource(R.drawable.border_00a9fe_bg_translater);
                viewBinding.actionTv2.setTextColor(Color.parseColor("#00A9FE"));
            } else if (index==2) {
                viewBinding.actionRl3.setBackgroundResource(R.drawable.border_00a9fe_bg_translater);
                viewBinding.actionTv3.setTextColor(Color.parseColor("#00A9FE"));
            }
        };

        // Preselects the first supported option in the order top-bottom, left-right, center. For
        // example, when only left-right mirroring is "1", index 1 is selected and submit works
        // without a tap.
        if (changeViewEnableFlag1) action.accept(0);
        else if (changeViewEnableFlag2) action.accept(1);
        else if (changeViewEnableFlag3) action.accept(2);

        viewBinding.action1.setOnClickListener(v -> action.accept(0));

        viewBinding.action2.setOnClickListener(v -> action.accept(1));

        viewBinding.action3.setOnClickListener(v -> action.accept(2));

        viewBinding.cancel.setOnClickListener(v -> dialog.dismiss());

        // With no selection the dialog stays open and shows a toast. Otherwise the listener gets
        // the index and the dialog closes.
        viewBinding.submit.setOnClickListener(v -> {
            if (selectIndex[0]==-1){
                CustomToast.showCustomToast(context, context.getString(R.string.camera_flip_type_select)
                        , Gravity.CENTER, 0, 0 ,0);
                return;
            }

            if (listener!=null) listener.onSubmit(selectIndex[0]);
            dialog.cancel();
        });

        // Centres the dialog's window before showing it.
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();

    }


    public interface OnSubmitListener {
        void onSubmit(String text);
    }


    /**
     * In this file the only action string sent is "dismiss", from the dismiss listeners of the two
     * PTZ panel dialogs.
     */
    public interface OnShowCameraActionDialogListener{
        void onAction(String action);
    }

    /**
     * Shortest overload: passes secondChannelNo -1, which skips dual mode, and isDualSyncPlaying
     * false.
     */
    public static <T extends ViewBinding> void showCameraActionDialog(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int allInfo, int type, int offsetIndex, int isOneToOne, T viewBinding, OnShowCameraActionDialogListener listener){
        showCameraActionDialog(context, mPlayer, deviceSerial, channelNo, allInfo, type, offsetIndex, isOneToOne, viewBinding, -1, listener);
    }

    public static <T extends ViewBinding> void showCameraActionDialog(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int allInfo, int type, int offsetIndex, int isOneToOne, T viewBinding, int secondChannelNo, OnShowCameraActionDialogListener listener){
        showCameraActionDialog(context, mPlayer, deviceSerial, channelNo, allInfo, type, offsetIndex, isOneToOne, viewBinding, secondChannelNo, false, listener);
    }

    /**
     * The caller's binding becomes the dialog content and must contain a TextView with id
     * extra_name and a RelativeLayout with id close_btn. If either is missing, findViewById
     * returns null and the calls below throw. allInfo is compared against layout resource ids to
     * choose where the window goes.
     */
    public static <T extends ViewBinding> void showCameraActionDialog(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int allInfo, int type, int offsetIndex, int isOneToOne, T viewBinding, int secondChannelNo, boolean isDualSyncPlaying, OnShowCameraActionDialogListener listener){
        Dialog dialog = new Dialog(context, R.style.BottomDialog);

        dialog.setContentView(viewBinding.getRoot());

        View rootView = viewBinding.getRoot();
        TextView extraNameTv = rootView.findViewById(R.id.extra_name);
        RelativeLayout cancelBtn = rootView.findViewById(R.id.close_btn);

        // type 0 shows common_ptz_2 as the title; any other value shows common_text_209.
        extraNameTv.setText(context.getString(type==0?R.string.common_ptz_2:R.string.common_text_209));

        // A new PtzControlUtil is built for each dialog from the same binding. Dual mode is set
        // only for a second channel number of 0 or more, so the -1 passed by the shorter overloads
        // leaves it single-channel.
        PtzControlUtil ptzControlUtil = new PtzControlUtil(context, mPlayer, deviceSerial, channelNo, isOneToOne, viewBinding);
        if (secondChannelNo >= 0) {
            ptzControlUtil.setDualMode(channelNo, secondChannelNo, isDualSyncPlaying);
        }

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Runs on every way the dialog closes: the close button, back press and cancel(), since
        // cancel also dismisses. It calls stopActivePtz first and then tells the caller.
        dialog.setOnDismissListener(v -> {
            ptzControlUtil.stopActivePtz();
            if (listener != null) {
                listener.onAction("dismiss");
            }
        });

        // Only the two action layouts dock at the bottom, shifted by offsetIndex. Any other layout
        // opens as a wrapped window on the right with zero offsets.
        if (allInfo==R.layout.online_sxt_action_view2 || allInfo==R.layout.online_sxt_action_dual_view){
            CommonDialog.setWindow(dialog, Gravity.BOTTOM, context, offsetIndex);
        } else {
            CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
        }

        dialog.show();

    }

    /**
     * Same as showCameraActionDialog with two differences: PtzControlUtil always receives 0 for
     * isOneToOne, and the bottom-docked layouts use a fixed offset of 70 instead of a caller
     * value.
     */
    public static <T extends ViewBinding> void showCameraFpActionDialog(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int allInfo, int type, T viewBinding, OnShowCameraActionDialogListener listener){
        showCameraFpActionDialog(context, mPlayer, deviceSerial, channelNo, allInfo, type, viewBinding, -1, listener);
    }

    public static <T extends ViewBinding> void showCameraFpActionDialog(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int allInfo, int type, T viewBinding, int secondChannelNo, OnShowCameraActionDialogListener listener){
        showCameraFpActionDialog(context, mPlayer, deviceSerial, channelNo, allInfo, type, viewBinding, secondChannelNo, false, listener);
    }

    public static <T extends ViewBinding> void showCameraFpActionDialog(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int allInfo, int type, T viewBinding, int secondChannelNo, boolean isDualSyncPlaying, OnShowCameraActionDialogListener listener){
        Dialog dialog = new Dialog(context, R.style.BottomDialog);

        dialog.setContentView(viewBinding.getRoot());

        View rootView = viewBinding.getRoot();
        TextView extraNameTv = rootView.findViewById(R.id.extra_name);
        RelativeLayout cancelBtn = rootView.findViewById(R.id.close_btn);

        extraNameTv.setText(context.getString(type==0?R.string.common_ptz_2:R.string.common_text_209));

        PtzControlUtil ptzControlUtil = new PtzControlUtil(context, mPlayer, deviceSerial, channelNo, 0, viewBinding);
        if (secondChannelNo >= 0) {
            ptzControlUtil.setDualMode(channelNo, secondChannelNo, isDualSyncPlaying);
        }

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setOnDismissListener(v -> {
            ptzControlUtil.stopActivePtz();
            if (listener != null) {
                listener.onAction("dismiss");
            }
        });

        if (allInfo==R.layout.online_sxt_action_view2 || allInfo==R.layout.online_sxt_action_dual_view){
            CommonDialog.setWindow(dialog, Gravity.BOTTOM, context, 70);
        } else {
            CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
        }

        dialog.show();

    }




    /**
     * Receives the ticked items in viewModelList order. The list can be empty, because submit does
     * not check the count.
     */
    public interface OnShowFpCameraSelectDialogListener{
        void onSubmit(List<DeviceChannelListModel.DataDTO.ListDTO> selectList);
    }

    /**
     * viewModelList is the adapter's backing list and is changed in place: pages are merged into
     * it and selection flags are written on its items, so the caller sees both. isOneToOne picks
     * the source: 0 or 1 loads channels by deviceId, 2 loads the favorite list by historySearchId,
     * and any other value never loads anything.
     */
    public static void showFpCameraSelectDialog(Context context, List<DeviceChannelListModel.DataDTO.ListDTO> viewModelList, List<DeviceChannelListModel.DataDTO.ListDTO> dataList, List<ChannelSortModel> sortListModelList, int isOneToOne, int deviceId, int historySearchId, int switchStatusType, int isSelfOrganization, String key, OnShowFpCameraSelectDialogListener listener){
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogFpCameraSelectViewBinding viewBinding = DialogFpCameraSelectViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(viewBinding.getRoot());

        CameraFpSelectAdapter adapter = new CameraFpSelectAdapter(R.layout.item_store_sxt_fp_select_view, viewModelList);
        ((SimpleItemAnimator) viewBinding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Channels are shown in a two-column vertical staggered grid.
        viewBinding.commonSmartRefreshView.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.commonSmartRefreshView.recyclerView.setAdapter(adapter);

        // The keyword callback hands viewModelList, the adapter and the channel-name getter to
        // SearchUtils.filterAndUpdateList.
        SearchUtils.setupSearchEditText(
                viewBinding.commonSearchView.searchEt,
                viewBinding.commonSearchView.ivDelKeyword,
                viewBinding.commonSearchView.tvCancel,
                context,
                context.getString(R.string.camera_search_name_input),
                null,
                keyword -> SearchUtils.filterAndUpdateList(
                        keyword,
                        viewModelList,
                        adapter,
                        DeviceChannelListModel.DataDTO.ListDTO::getChannelName
                )
        );
        // These handlers are set after setupSearchEditText, so they replace any click listener it
        // put on the same views. The delete and cancel buttons both empty the field and hide both
        // buttons.
        viewBinding.commonSearchView.ivDelKeyword.setOnClickListener(v -> {
            viewBinding.commonSearchView.searchEt.setText("");
            viewBinding.commonSearchView.tvCancel.setVisibility(View.GONE);
            viewBinding.commonSearchView.ivDelKeyword.setVisibility(View.GONE);
        });

        viewBinding.commonSearchView.tvCancel.setOnClickListener(v -> {
            viewBinding.commonSearchView.searchEt.setText("");
            viewBinding.commonSearchView.tvCancel.setVisibility(View.GONE);
            viewBinding.commonSearchView.ivDelKeyword.setVisibility(View.GONE);
        });

        viewBinding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Flips the tapped item's flag and redraws only that cell. The counter and the select-all
        // icon are then recomputed from the whole list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DeviceChannelListModel.DataDTO.ListDTO item = adapter.getItem(position);
            if (item != null) {
                item.setSelect(!item.getSelect());
                adapter.notifyItemChanged(position);
                updateSubmitBtnText(viewBinding.submitBtn, viewModelList, context);
                updateSelectAllIcon(viewBinding.selectIcon, viewModelList);
            }
        });

        // 1-based page number, shared by refresh, load-more and the failure handler.
        int[] page = {1};

        // The helper's return value overwrites page[0], so the next load asks for whatever page it
        // settles on after a failure.
        Runnable onListLoadFailed = () -> page[0] = ListUtils.handlePagedLoadFailure(page[0], viewBinding.commonSmartRefreshView.smartRefreshLayout);

        Runnable getDataListAction = () -> {
            // The sort string is rebuilt on every load, so edits to sortListModelList apply from
            // the next request.
            String sort = DataUtil.getSort(sortListModelList);

            if (isOneToOne == 0 || isOneToOne == 1) {
                // Requests 10 items for the current page, filtered by key and switchStatusType.
                DeviceService.devicesChannelList(deviceId, key, page[0], 10, 0, switchStatusType, 0, sort, isSelfOrganization, -1, new DeviceService.devicesChannelListCallback() {
                    @Override
                    public void onSuccess(DeviceChannelListModel data) {
                        // Only code "200" updates the list and the counter.
                        if ("200".equals(data.getCode())) {
                            // A "200" response is assumed to carry non-null data and a non-null
                            // list.
                            List<DeviceChannelListModel.DataDTO.ListDTO> listDTOList = data.getData().getList();
                            // carry over the selection state of already loaded channels
                            for (DeviceChannelListModel.DataDTO.ListDTO i : listDTOList) {
                                for (DeviceChannelListModel.DataDTO.ListDTO j : viewModelList) {
                                    // For example, if the item with id 7 is ticked and a refresh
                                    // returns id 7 again, the new object comes back ticked. Ids
                                    // not found in viewModelList keep the flag they arrived with.
                                    if (j.getId() == i.getId()) {
                                        i.setSelect(j.getSelect());
                                        break;
                                    }
                                }
                            }
                            // ListUtils receives the page number, the page size 10, the new items,
                            // viewModelList and the adapter. The counter and icon are refreshed
                            // afterwards, so they reflect the merged list.
                            ListUtils.handlePagedDataLoad(page[0], 10, listDTOList, viewModelList, adapter, viewBinding.commonSmartRefreshView.smartRefreshLayout, viewBinding.commonSmartRefreshView.noDataView, viewBinding.commonSmartRefreshView.recyclerView);
                            updateSubmitBtnText(viewBinding.submitBtn, viewModelList, context);
                            updateSelectAllIcon(viewBinding.selectIcon, viewModelList);
                        } else {
                            onListLoadFailed.run();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        onListLoadFailed.run();
                    }
                });
            } else if (isOneToOne == 2) {
                // Same handling as the channel branch, but queries the favorite list by
                // historySearchId and passes no deviceId.
                DeviceService.devicesChannelMemberFavoriteList(historySearchId, key, page[0], 10, switchStatusType, sort, -1, new DeviceService.devicesChannelListCallback() {
                    @Override
                    public void onSuccess(DeviceChannelListModel data) {
                        if ("200".equals(data.getCode())) {
                            List<DeviceChannelListModel.DataDTO.ListDTO> listDTOList = data.getData().getList();
                            // carry over the selection state of already loaded channels
                            for (DeviceChannelListModel.DataDTO.ListDTO i : listDTOList) {
                                for (DeviceChannelListModel.DataDTO.ListDTO j : viewModelList) {
                                    if (j.getId() == i.getId()) {
                                        i.setSelect(j.getSelect());
                                        break;
                                    }
                                }
                            }
                            ListUtils.handlePagedDataLoad(page[0], 10, listDTOList, viewModelList, adapter, viewBinding.commonSmartRefreshView.smartRefreshLayout, viewBinding.commonSmartRefreshView.noDataView, viewBinding.commonSmartRefreshView.recyclerView);
                            updateSubmitBtnText(viewBinding.submitBtn, viewModelList, context);
                            updateSelectAllIcon(viewBinding.selectIcon, viewModelList);
                        } else {
                            onListLoadFailed.run();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        onListLoadFailed.run();
                    }
                });
            }
        };

        // Pull-to-refresh always restarts at page 1.
        viewBinding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page[0] = 1;
            getDataListAction.run();
        });

        // The page number goes up before the fetch; for example, after pages 1 and 2 have loaded,
        // load-more asks for page 3.
        viewBinding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page[0]++;
            getDataListAction.run();
        });

        // When every item is already ticked, all are cleared; otherwise all are ticked. On an
        // empty list isAllSelected is true and the loop has nothing to change.
        viewBinding.selectAll.setOnClickListener(v -> {
            boolean isAllSelected = isAllSelected(viewModelList);
            for (DeviceChannelListModel.DataDTO.ListDTO item : viewModelList) {
                item.setSelect(!isAllSelected);
            }
            adapter.notifyDataSetChanged();
            updateSubmitBtnText(viewBinding.submitBtn, viewModelList, context);
            updateSelectAllIcon(viewBinding.selectIcon, viewModelList);
        });

        // Starts the first load at page 1 as soon as the listeners above are wired.
        getDataListAction.run();

        // Collects the ticked items in list order, reports them even when none are ticked, and
        // always dismisses.
        viewBinding.submitBtn.setOnClickListener(v -> {
            List<DeviceChannelListModel.DataDTO.ListDTO> selectList = new ArrayList<>();
            for (DeviceChannelListModel.DataDTO.ListDTO i : viewModelList) {
                if (i.getSelect()) {
                    selectList.add(i);
                }
            }

            if (listener != null) listener.onSubmit(selectList);

            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Counts the ticked items with a full scan on every call. For example, 3 ticked shows the
     * confirm text formatted with 3 on the blue background; 0 shows it on grey.
     */
    private static void updateSubmitBtnText(TextView submitBtn, List<DeviceChannelListModel.DataDTO.ListDTO> viewModelList, Context context) {
        int selectCount = 0;
        for (DeviceChannelListModel.DataDTO.ListDTO i : viewModelList) {
            if (i.getSelect()) selectCount++;
        }
        submitBtn.setText(context.getString(R.string.camera_confirm_count,selectCount));
        submitBtn.setBackgroundResource(selectCount > 0 ? R.drawable.bg_00a9fe_10 : R.drawable.bg_cccccc_10);
    }

    /**
     * Returns true for an empty list, because no item fails the check.
     */
    private static boolean isAllSelected(List<DeviceChannelListModel.DataDTO.ListDTO> viewModelList) {
        for (DeviceChannelListModel.DataDTO.ListDTO i : viewModelList) {
            if (!i.getSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the selected icon when every item is ticked, including when the list is empty, and the
     * plain border otherwise.
     */
    private static void updateSelectAllIcon(ImageView selectIcon, List<DeviceChannelListModel.DataDTO.ListDTO> viewModelList) {
        if (isAllSelected(viewModelList)) {
            selectIcon.setImageResource(R.mipmap.common_select_icon);
        } else {
            selectIcon.setImageResource(R.drawable.border_999999);
        }
    }


    /**
     * mode is 1 for the mode_1 row and 0 for the mode_2 row.
     */
    public interface OnShowReplayModeDialogListener {
        void onAction(int mode);
    }

    /**
     * replayMode 1 highlights mode_1 and replayMode 0 highlights mode_2; any other value
     * highlights neither. gravityIndex and the two offsets are passed straight to
     * CommonDialog.setWindowWarp to place the window.
     */
    public static void showReplayModeDialog(Context mContext, int replayMode, int XOffset, int YOffset, int gravityIndex, OnShowReplayModeDialogListener listener){
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_replay_mode, null);
        dialog.setContentView(view);

        TextView mode_1Tv = view.findViewById(R.id.mode_1);
        TextView mode_2Tv = view.findViewById(R.id.mode_2);

        mode_1Tv.setTextColor(replayMode==1? Color.parseColor("#00A9FE"):Color.parseColor("#363636"));
        mode_2Tv.setTextColor(replayMode==0?Color.parseColor("#00A9FE"):Color.parseColor("#363636"));

        mode_1Tv.setOnClickListener(v -> {
            // The first row reports 1 and the second reports 0, so the values run opposite to the
            // row order.
            if (listener!=null) listener.onAction(1);
            dialog.cancel();
        });

        mode_2Tv.setOnClickListener(v -> {
            if (listener!=null) listener.onAction(0);
            dialog.cancel();
        });

        CommonDialog.setWindowWarp(dialog, gravityIndex, mContext, XOffset, YOffset);
        dialog.show();
    }


    /**
     * No-argument callback shared by the record and download notice dialogs.
     */
    public interface OnShowRecordNoticeDialogListener{
        void onAction();
    }

    /**
     * The "never notice" tick is kept only in a local array and saved only on submit. Closing
     * leaves the preference as it was. listener is required, because submit calls it without a
     * null check.
     */
    public static void showRecordNoticeDialog(Context mContext, OnShowRecordNoticeDialogListener listener){
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogRecordNoticeViewBinding viewBinding = DialogRecordNoticeViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(viewBinding.getRoot());

        boolean[] neverNotice = {false};
        viewBinding.neverNotice.setOnClickListener(v -> {
            neverNotice[0] = !neverNotice[0];
            viewBinding.neverNoticeIv.setBackgroundResource(neverNotice[0]?R.mipmap.common_select_icon:R.drawable.border_333333);
        });

        viewBinding.submit.setOnClickListener(v -> {
            // Writes 1 under isShowRecordNotice only when the box is ticked at submit time;
            // ticking and then unticking writes nothing.
            if (neverNotice[0]) SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowRecordNotice, 1);
            listener.onAction();
            dialog.dismiss();
        });

        viewBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * Same flow as the record notice, but it saves under isShowDownloadNotice and uses the
     * download notice layout.
     */
    public static void showDownloadNoticeDialog(Context mContext, OnShowRecordNoticeDialogListener listener){
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogDownloadNoticeViewBinding viewBinding = DialogDownloadNoticeViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(viewBinding.getRoot());

        boolean[] neverNotice = {false};
        viewBinding.neverNotice.setOnClickListener(v -> {
            neverNotice[0] = !neverNotice[0];
            viewBinding.neverNoticeIv.setBackgroundResource(neverNotice[0]?R.mipmap.common_select_icon:R.drawable.border_333333);
        });

        viewBinding.submit.setOnClickListener(v -> {
            if (neverNotice[0]) SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowDownloadNotice, 1);
            listener.onAction();
            dialog.dismiss();
        });

        viewBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

}
