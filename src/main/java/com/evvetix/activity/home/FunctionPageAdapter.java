/*
 * Splits home function items into fixed-size pages and shows each page as its own four-column grid
 * RecyclerView inside an outer adapter. The constructor reads the stored row setting to pick rows
 * per page and cuts the list with splitList; onCreateViewHolder builds a bare inner RecyclerView
 * with padding and row gaps, and onBindViewHolder gives it a grid and a fresh HomeActionAdapter
 * for that page. Taps go through initClick, which either switches a tab on HomeActivity or opens
 * the item through HomeItemActionHelper.
 */
package com.evvetix.activity.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.common.HomeItemActionHelper;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.HomeItemModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FunctionPageAdapter extends RecyclerView.Adapter<FunctionPageAdapter.PageViewHolder> {

    private static final int COLUMN_NUM = 4;

    private List<List<HomeItemModel.DataBean>> pageList;
    private Context context;

    public FunctionPageAdapter(Context context, List<HomeItemModel.DataBean> allItems) {
        this.context = context;
        int actionMaxLine = SharedPreferencesUtils.getIntValue(StaticDataUtils.actionMaxLine);
        int rows = 0;
        // Settings 0, 1 and 2 give 2, 3 and 4 rows; any other value leaves rows at 0, so the page
        // size is 0 and splitList returns no pages.
        switch (actionMaxLine) {
            case 0:
                rows = 2;
                break;
            case 1:
                rows = 3;
                break;
            case 2:
                rows = 4;
                break;
        }
        // For example, setting 1 gives 4 × 3 = 12 items per page.
        int PAGE_SIZE = COLUMN_NUM * rows;
        pageList = splitList(allItems, PAGE_SIZE);
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Side padding of 10.5 dp; with clipToPadding off, children may still draw into that
        // padding.
        int horizontalPadding = Math.round(parent.getResources().getDisplayMetrics().density * 10.5f);
        recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        recyclerView.setClipToPadding(false);
        int rowGap = Math.round(parent.getResources().getDisplayMetrics().density * 15f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adding 3 before dividing by 4 rounds the row count up: 5 items give 8 / 4 = 2
                // rows, so positions 0 to 3 get the 15 dp bottom gap and position 4, in the last
                // row, gets none.
                int itemCount = (parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount()) + 3;
                int rowCount = itemCount / COLUMN_NUM;
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition / COLUMN_NUM < rowCount - 1) {
                    outRect.bottom = rowGap;
                }
            }
        });
        return new PageViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        RecyclerView rv = holder.recyclerView;
        // A new layout manager and adapter are set on every bind, so a recycled page view shows
        // only the items of the page now bound.
        rv.setLayoutManager(new GridLayoutManager(context, COLUMN_NUM));
        HomeActionAdapter adapter = new HomeActionAdapter(R.layout.item_home_tool_view, pageList.get(position));
        rv.setAdapter(adapter);
        this.initClick(adapter);
    }

    @Override
    public int getItemCount() {
        return pageList.size();
    }

    /**
     * Pages are subList views of the input and share its storage; 10 items with size 4 become
     * pages of 4, 4 and 2. A null list gives no pages.
     */
    private List<List<HomeItemModel.DataBean>> splitList(List<HomeItemModel.DataBean> list, int size) {
        List<List<HomeItemModel.DataBean>> result = new ArrayList<>();
        if (list == null || size <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i += size) {
            int end = Math.min(i + size, list.size());
            result.add(list.subList(i, end));
        }
        return result;
    }

    private void initClick(@NotNull HomeActionAdapter mAdapter) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // adapter is the tapped page's own adapter, so position indexes that page's items,
                // not the full list.
                HomeItemModel.DataBean item = (HomeItemModel.DataBean) adapter.getData().get(position);
                String type = item.getType();
                if (HomeItemActionHelper.isTabSwitchType(type)) {
                    // If context is not a HomeActivity, a tab-switch item does nothing, and the
                    // return still skips the open call.
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).updateSwitchTabByAuthName(type);
                    }
                    return;
                }
                HomeItemActionHelper.open(context, type);
            }
        });
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView;
        }
    }

}
