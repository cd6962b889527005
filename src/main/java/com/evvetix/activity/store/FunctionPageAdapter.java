/*
 * Shows function tiles as pages: the full item list is cut into pages of eight, and each page
 * becomes its own four-column grid inside a nested RecyclerView. Tapping a tile reads its type
 * string and starts the matching screen, passing the department and space values held in this
 * adapter. Those values are read at tap time, so setter calls made after binding still reach later
 * taps. A type with no case, and a video tile stopped by its checks, start nothing.
 */
package com.evvetix.activity.store;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.common.SelectModelActivity;
import com.evvetix.activity.device.DeviceManagementActivity;
import com.evvetix.activity.device.DeviceStatusNewActivity;
import com.evvetix.activity.home.HomeActionAdapter;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.activity.patrol.PatrolHisActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HomeItemModel;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class FunctionPageAdapter extends RecyclerView.Adapter<FunctionPageAdapter.PageViewHolder> {
    private Context context;
    /**
     * One entry per page, and each inner list is a subList view of the constructor's list, not a
     * copy. Adding or removing items in that list afterwards therefore invalidates these pages.
     */
    private List<List<HomeItemModel.DataBean>> pageList;
    /**
     * Starts empty, so the "spdj" and "zxkp" tiles only show a toast until setChannelList supplies
     * at least one channel.
     */
    private List<DeviceChannelListModel.DataDTO.ListDTO> channelList = new ArrayList<>();
    /**
     * Department and space values passed as extras; the ints stay 0 until their setters run, and
     * the name stays null.
     */
    private int dept_id;
    private int dept_space_id;
    private String dept_space_name;
    private int patrol_template_id = 0;

    public FunctionPageAdapter(Context context, List<HomeItemModel.DataBean> allItems) {
        this.context = context;
        // Eight tiles per page fill two rows of the four-column grid set in onBindViewHolder.
        this.pageList = splitList(allItems, 8);
    }

    public void setChannelList(List<DeviceChannelListModel.DataDTO.ListDTO> channelList) {
        this.channelList = channelList;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_space_id(int dept_space_id) {
        this.dept_space_id = dept_space_id;
    }

    public void setDept_space_name(String dept_space_name) {
        this.dept_space_name = dept_space_name;
    }

    public void setPatrol_template_id(int patrol_template_id) {
        this.patrol_template_id = patrol_template_id;
    }

    @Override
    public FunctionPageAdapter.PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page view is a bare RecyclerView filling its parent; PageViewHolder casts the item
        // view back to RecyclerView.
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(FunctionPageAdapter.PageViewHolder holder, int position) {
        RecyclerView recyclerView = holder.recyclerView;
        // A new layout manager and adapter are made on every bind, so a recycled holder never
        // keeps the tiles or listener of the page it showed before.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        HomeActionAdapter adapter = new HomeActionAdapter(R.layout.home_model_item, pageList.get(position));
        recyclerView.setAdapter(adapter);

        // The listener goes on this page's adapter, so the positions it reports are indexes within
        // the page, not within the full list.
        initClick(adapter);
    }

    @Override
    public int getItemCount() {
        return pageList.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView;
        }
    }

    private List<List<HomeItemModel.DataBean>> splitList(List<HomeItemModel.DataBean> list, int pageSize) {
        List<List<HomeItemModel.DataBean>> pages = new ArrayList<>();
        // Steps through the list in strides of pageSize: with 10 items and size 8 the pages are
        // [0,8) and [8,10). An empty list gives no pages, so getItemCount returns 0.
        for (int i = 0; i < list.size(); i += pageSize) {
            int end = Math.min(i + pageSize, list.size());
            pages.add(list.subList(i, end));
        }
        return pages;
    }

    private void initClick(HomeActionAdapter mAdapter) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = null;
                // The item comes from the tapped page's own data, which matches the page-local
                // position.
                String type = ((HomeItemModel.DataBean) adapter.getData().get(position)).getType();
                switch (type) {
                    case "spdj":
                        // Video tiles need at least one channel and the camera permission; if
                        // either check fails, a toast is shown and the method returns before any
                        // intent is built.
                        if (channelList.size() == 0) {
                            CustomToast.showCustomToast(context, context.getString(R.string.store_no_video), Gravity.CENTER, 0, 0, 0);
                            return;
                        }
                        if (!Utils.checkPermission("camera")) {
                            CustomToast.showCustomToast(context, context.getString(R.string.store_no_video_permission), Gravity.CENTER, 0, 0, 0);
                            return;
                        }

                        intent = new Intent(context, PatrolAddActivity.class);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_id", dept_space_id);
                        intent.putExtra("dept_space_name", dept_space_name);
                        intent.putExtra("patrol_template_id", patrol_template_id);
                        // PatrolAddActivity serves "spdj", "xxkp" and "zxkp"; the toWhere extra
                        // from StaticDataUtils is what tells those three apart.
                        intent.putExtra("toWhere", StaticDataUtils.spdj);
                        break;
                    case "xxdj":
                        // Unlike the PatrolAddActivity cases, this one sends no template id and
                        // adds an isNeedBack value of 0.
                        intent = new Intent(context, SelectModelActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.xxdj);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_id", dept_space_id);
                        intent.putExtra("dept_space_name", dept_space_name);
                        intent.putExtra("isNeedBack", 0);
                        break;
                    case "xxkp":
                        intent = new Intent(context, PatrolAddActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.xxkp);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_id", dept_space_id);
                        intent.putExtra("dept_space_name", dept_space_name);
                        intent.putExtra("patrol_template_id", patrol_template_id);
                        break;
                    case "zxkp":
                        if (channelList.size() == 0) {
                            CustomToast.showCustomToast(context, context.getString(R.string.store_no_video), Gravity.CENTER, 0, 0, 0);
                            return;
                        }
                        if (!Utils.checkPermission("camera")) {
                            CustomToast.showCustomToast(context, context.getString(R.string.store_no_video_permission), Gravity.CENTER, 0, 0, 0);
                            return;
                        }
                        intent = new Intent(context, PatrolAddActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.zxkp);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_id", dept_space_id);
                        intent.putExtra("dept_space_name", dept_space_name);
                        intent.putExtra("patrol_template_id", patrol_template_id);

                        break;
                    case "xjjl":
                        // The history screen gets the department id and space name but no space
                        // id.
                        intent = new Intent(context, PatrolHisActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.xjjl);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_name", dept_space_name);
                        break;
                    case "sbzt":
                        intent = new Intent(context, DeviceStatusNewActivity.class);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_id", dept_space_id);
                        intent.putExtra("dept_space_name", dept_space_name);
                        intent.putExtra("dataType", 0);
                        break;
                    case "sbgl":
                        intent = new Intent(context, DeviceManagementActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.sbgl);
                        intent.putExtra("dept_id", dept_id);
                        intent.putExtra("dept_space_id", dept_space_id);
                        // Here the space name travels under the key dept_name, not
                        // dept_space_name, so the receiving screen must read that key.
                        intent.putExtra("dept_name", dept_space_name);
                        intent.putExtra("is_show_sx", 0);
                        break;
                    case "manage_license":
                        intent = new Intent(context, DWebViewActivity.class);
                        // The web page gets only the department id, appended as a query value; no
                        // space values are sent.
                        intent.putExtra("url", "https://web.example/evvetix/pages/person-card-ID/index?dept_id=" + dept_id);
                        intent.putExtra("isShowTop", true);
                        break;
                }
                // Unknown item types have no target screen
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }
        });
    }
}
