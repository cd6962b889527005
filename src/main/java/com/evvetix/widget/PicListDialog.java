/*
 * Shows a bottom dialog with a grid of patrol pictures for one spaceId, loaded page by page. The
 * user can filter the pictures locally by type, preview them, delete them or tick them. When type
 * is 1, ticking reveals a button that hands the visible list back through OnAddPicConfirmListener.
 * showSelectPicDialog wires the views and listeners and triggers the first load. getPatrolPicList
 * then fetches a page into data and rebuilds nowData from it using filterType. data and nowData
 * belong to one dialog, while page and filterType are static and shared by every dialog opened
 * from here.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.common.PicListDialogAdapter;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.ListUtils;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PartolPicListModel;
import com.evvetix.service.PatrolService;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PicListDialog {
    public interface OnAddPicConfirmListener {
        void onConfirm(List<PartolPicListModel.DataDTO.ListDTO> selectedData);
    }

    /**
     * type 0 picks one title and never shows the add button. Any other value picks the other
     * title, but only type 1 lets ticking reveal the add button. spaceId is passed to every page
     * request.
     */
    public static void showSelectPicDialog(Context context, int type, int spaceId, OnAddPicConfirmListener listener) {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_pic, null);
        bottomDialog.setContentView(contentView);
        TextView titleName = contentView.findViewById(R.id.title_name);
        TextView addBtn = contentView.findViewById(R.id.add_btn);
        LinearLayout noDataView = contentView.findViewById(R.id.no_data_view);
        SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        titleName.setText(context.getString(type == 0 ? R.string.evaluate_store : R.string.common_select_image));
        addBtn.setVisibility(View.GONE);
        // data collects every page loaded so far, and nowData is the subset matching filterType.
        // nowData is the same list the adapter was built with. The lambdas below capture both
        // lists, so they are always changed in place and never replaced.
        List<PartolPicListModel.DataDTO.ListDTO> data = new ArrayList<>();
        List<PartolPicListModel.DataDTO.ListDTO> nowData = new ArrayList<>();
        PicListDialogAdapter picListDialogAdapter = new PicListDialogAdapter(R.layout.item_spot_pic_item_view, nowData);
        picListDialogAdapter.setImgType(1);
        picListDialogAdapter.setType(type);
        // Four columns, laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(picListDialogAdapter);
        PicListDialogAdapter adapter = picListDialogAdapter;
        // Reads the static page and limit each time it runs, so the refresh and load-more handlers
        // change page before calling it. The request type is always 0; filtering by type happens
        // on the client through filterType.
        Runnable switchData = () -> {
            getPatrolPicList(context, page, limit, 0, spaceId, data, nowData, adapter, smartRefreshLayout, noDataView, recyclerView);
        };
        // Pull-to-refresh goes back to page 1. finishRefresh is called as soon as run returns, not
        // from the request callback.
        smartRefreshLayout.setOnRefreshListener(rl -> {
            page = 1;
            switchData.run();
            rl.finishRefresh();
        });
        // Load-more advances page before the request; if that request fails, getPatrolPicList
        // steps it back.
        smartRefreshLayout.setOnLoadMoreListener(rl -> {
            page += 1;
            switchData.run();
            rl.finishLoadMore();
        });
        picListDialogAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // position indexes nowData, the filtered list the adapter shows.
            PartolPicListModel.DataDTO.ListDTO dataDTO = nowData.get(position);
            int viewId = view.getId();
            if (viewId == R.id.img_view) {
                // The preview gets every visible picture in adapter order, so position opens on
                // the tapped one.
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (PartolPicListModel.DataDTO.ListDTO list : nowData) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(list.getPic());
                    selectList.add(localMedia);
                }
                PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, false, selectList);
            } else if (viewId == R.id.close_btn_lv) {
                // The item is removed from both lists only after the server confirms the delete.
                // On failure nothing changes and the picture stays in the grid.
                PatrolService.patrolPicDel(dataDTO.getId(), new PatrolService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        nowData.remove(dataDTO);
                        data.remove(dataDTO);
                        adapter.setList(nowData);
                        updateNoDataView(noDataView, nowData);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
            } else if (viewId == R.id.iv_select_status_lv) {
                // The flag is toggled on an object that data also holds, so the tick survives a
                // later tab switch that rebuilds nowData.
                dataDTO.setSelect(!dataDTO.getSelect());
                adapter.notifyItemChanged(position);
                // The add button starts hidden, and this is the only call that can reveal it, so
                // it never appears for other types.
                if (type == 1)
                    updateAddButtonVisibility(addBtn, nowData);
            }

        });
        contentView.findViewById(R.id.close_btn).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        // The three tabs map to filter values 0, 1 and 2. Value 0 shows everything, while 1 and 2
        // keep only items whose getType() equals that value.
        TextView type1 = contentView.findViewById(R.id.type_1);
        TextView type2 = contentView.findViewById(R.id.type_2);
        TextView type3 = contentView.findViewById(R.id.type_3);
        type1.setOnClickListener(v -> {
            filterByType(0, type1, type2, type3, data, nowData, adapter, noDataView);
        });
        type2.setOnClickListener(v -> {
            filterByType(1, type1, type2, type3, data, nowData, adapter, noDataView);
        });
        type3.setOnClickListener(v -> {
            filterByType(2, type1, type2, type3, data, nowData, adapter, noDataView);
        });
        addBtn.setOnClickListener(v -> {
            // Passes nowData itself, which is every visible item with its select flag, not only
            // the ticked ones. The dialog closes even when listener is null.
            if (listener != null)
                listener.onConfirm(nowData);
            bottomDialog.dismiss();
        });
        CommonDialog.setWindow(bottomDialog, Gravity.BOTTOM);
        bottomDialog.show();
        // page is static and shared by every dialog from this class, so it is reset before the
        // first load. The type filter is shared the same way and reset with it.
        page = 1;
        filterType = 0;
        switchData.run();
    }

    private static int page = 1;
    /**
     * Page size, sent with each request and passed on to ListUtils.handlePagedDataLoad.
     */
    private static int limit = 20;
    /**
     * 0 means no type filter. filterByType writes it, and each arriving page reads it.
     */
    private static int filterType = 0;

    /**
     * The page parameter holds the value at the time of the request and shadows the static field,
     * so the rollback writes PicListDialog.page explicitly.
     */
    private static void getPatrolPicList(Context context, int page, int limit, int type, int spaceId, List<PartolPicListModel.DataDTO.ListDTO> data, List<PartolPicListModel.DataDTO.ListDTO> nowData, PicListDialogAdapter adapter, SmartRefreshLayout smartRefreshLayout, LinearLayout noDataView, RecyclerView recyclerView) {
        PatrolService.getPatrolPicList(page, limit, type, spaceId, new PatrolService.PatrolPicListCallback() {
            @Override
            public void onSuccess(PartolPicListModel result) {
                // The code is compared as a string. Any other code, or a failed request, stops
                // the refresh and load-more indicators, steps the page back and leaves both lists
                // as they were.
                if ("200".equals(result.getCode())) {
                    List<PartolPicListModel.DataDTO.ListDTO> list = result.getData().getList();
                    ListUtils.handlePagedDataLoad(page, limit, list, data, adapter, smartRefreshLayout, noDataView, recyclerView);
                    // Runs after the paged merge into data, so nowData mirrors the loaded items
                    // that match the current type filter.
                    nowData.clear();
                    for (PartolPicListModel.DataDTO.ListDTO item : data) {
                        // filterType is read when the response arrives, so a tab switched while a
                        // request was in flight already applies to the new page. Example: with
                        // filterType 2, only items with getType() == 2 are kept.
                        if (filterType == 0 || item.getType() == filterType) {
                            nowData.add(item);
                        }
                    }
                    adapter.setList(nowData);
                    updateNoDataView(noDataView, nowData);
                } else {
                    // Rolls the shared page back so the same page is requested again. For example,
                    // a failed load of page 3 leaves page at 2, and the next load-more asks for 3
                    // again. Page 1 is never lowered.
                    if (page > 1) {
                        PicListDialog.page = page - 1;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Same rollback as for a non-200 code.
                if (page > 1) {
                    PicListDialog.page = page - 1;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shows the placeholder exactly when the list is empty and hides it otherwise.
     */
    private static void updateNoDataView(LinearLayout noDataView, List<?> list) {
        noDataView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops at the first ticked item. An empty list hides the button.
     */
    private static void updateAddButtonVisibility(TextView addBtn, List<PartolPicListModel.DataDTO.ListDTO> data) {
        boolean hasSelected = false;
        for (PartolPicListModel.DataDTO.ListDTO dataDTO : data) {
            if (dataDTO.getSelect()) {
                hasSelected = true;
                break;
            }
        }
        addBtn.setVisibility(hasSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * position is the filter value, which is also the index of its tab in the array, so filter 1
     * highlights type2. The chosen tab gets white text and the others get #333333.
     */
    private static void setTypeButtonStyle(TextView type1, TextView type2, TextView type3, int position) {
        TextView[] typeViews = {type1, type2, type3};
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setBackgroundResource(i == position ? R.drawable.bg_00a9fe_12 : R.drawable.bg_f8f8f8_12);
            typeViews[i].setTextColor(Color.parseColor(i == position ? "#FFFFFF" : "#333333"));
        }
    }

    /**
     * Rebuilds nowData from the already loaded allData without a request, using the same match
     * rule as getPatrolPicList. filterType is stored so that pages arriving later follow the new
     * tab.
     */
    private static void filterByType(int type, TextView type1, TextView type2, TextView type3, List<PartolPicListModel.DataDTO.ListDTO> allData, List<PartolPicListModel.DataDTO.ListDTO> nowData, PicListDialogAdapter adapter, LinearLayout noDataView) {
        setTypeButtonStyle(type1, type2, type3, type);
        filterType = type;
        nowData.clear();
        if (type == 0) {
            nowData.addAll(allData);
        } else {
            for (PartolPicListModel.DataDTO.ListDTO dataDTO : allData) {
                if (dataDTO.getType() == type) {
                    nowData.add(dataDTO);
                }
            }
        }
        adapter.setList(nowData);
        updateNoDataView(noDataView, nowData);
    }
}
