/*
 * Drives one vertical list: position 0 is the home-icon card, position 1 is a header with the sort
 * controls, and each later position is a category row holding its own four-column grid. The
 * sortMode flag is shared by the header, the move buttons and the drag callbacks, and any change
 * redraws all rows. Header clicks and move-button clicks only notify the listener, which is
 * expected to call back setSortMode, moveCategory or setCategories. Reordering edits the category
 * list and each category's item list in place, so getCategories returns the edited order for
 * saving.
 */
package com.evvetix.activity.allfunction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.component.ComponentUpdateActivity;
import com.evvetix.activity.home.HomeActionAdapter;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.common.HomeItemActionHelper;
import com.evvetix.databinding.ItemAllFunctionCategoryBinding;
import com.evvetix.databinding.ItemAllFunctionHeaderBinding;
import com.evvetix.databinding.ItemAllFunctionHomeCardBinding;
import com.evvetix.model.AllFunctionCategoryModel;
import com.evvetix.model.HomeItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter changes no state on these clicks itself; the implementer decides what each one
     * does.
     */
    public interface OnAllFunctionListener {
        void onEnterSort();
        void onSaveSort();
        void onRestoreDefault();
        void onMoveCategory(int categoryIndex, int delta);
    }

    private static final int TYPE_HOME_CARD = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CATEGORY = 2;
    /**
     * Count of fixed rows before the first category, so a category's index is its adapter position
     * minus 2.
     */
    private static final int CATEGORY_OFFSET = 2;

    private static final int COLUMN_NUM = 4;
    /**
     * Space in dp under each grid row except the last; it is turned into pixels in
     * buildRowGapDecoration.
     */
    private static final float ROW_GAP_DP = 15f;

    static class HomeCardHolder extends RecyclerView.ViewHolder {
        final ItemAllFunctionHomeCardBinding binding;

        HomeCardHolder(@NonNull ItemAllFunctionHomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final ItemAllFunctionHeaderBinding binding;

        HeaderHolder(@NonNull ItemAllFunctionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final ItemAllFunctionCategoryBinding binding;
        /**
         * Created once per holder and kept across binds; only its data list is swapped when the
         * holder shows another category.
         */
        HomeActionAdapter gridAdapter;

        CategoryHolder(@NonNull ItemAllFunctionCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context context;
    private final OnAllFunctionListener listener;
    private final List<AllFunctionCategoryModel> categories = new ArrayList<>();
    /**
     * A single instance shared with the card row, so setHomeIcons works even before that row's
     * holder exists.
     */
    private final HomeIconAdapter homeIconAdapter = new HomeIconAdapter();
    private boolean sortMode;

    public AllFunctionAdapter(Context context, OnAllFunctionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setCategories(List<AllFunctionCategoryModel> source) {
        categories.clear();
        if (source != null) {
            categories.addAll(source);
        }
        // Every category row shifts, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void setSortMode(boolean sortMode) {
        // Skipping an unchanged mode avoids a needless full redraw.
        if (this.sortMode == sortMode) {
            return;
        }
        this.sortMode = sortMode;
        // The header and every category row show different controls in sort mode, so all rows are
        // rebound.
        notifyDataSetChanged();
    }

    public boolean isSortMode() {
        return sortMode;
    }

    public List<AllFunctionCategoryModel> getCategories() {
        // Returns the live list, not a copy; edits made through it send no change notifications.
        return categories;
    }

    public void setHomeIcons(List<HomeItemModel.DataBean> data) {
        // A null list is replaced by an empty one, which clears the card.
        homeIconAdapter.setNewData(data == null ? new ArrayList<>() : data);
    }

    /**
     * Both indices must be in range. Swapping equals a move here because the buttons only step one
     * place. Both rows are bound again, as their up and down buttons depend on their place.
     */
    public void moveCategory(int from, int to) {
        if (from < 0 || to < 0 || from >= categories.size() || to >= categories.size()) {
            return;
        }
        Collections.swap(categories, from, to);
        // Categories are offset by the two fixed rows, so swapping categories 0 and 1 moves
        // adapter positions 2 and 3.
        notifyItemMoved(from + CATEGORY_OFFSET, to + CATEGORY_OFFSET);
        // Rebinding is needed because whether the up and down buttons show depends on the row's
        // place.
        notifyItemChanged(from + CATEGORY_OFFSET);
        notifyItemChanged(to + CATEGORY_OFFSET);
    }

    @Override
    public int getItemCount() {
        // 首项为首页功能卡片, 次项为标题头, 其余均为分类项
        return categories.size() + CATEGORY_OFFSET;
    }

    @Override
    public int getItemViewType(int position) {
        // The first two positions are fixed; every other position is a category.
        if (position == 0) {
            return TYPE_HOME_CARD;
        }
        if (position == 1) {
            return TYPE_HEADER;
        }
        return TYPE_CATEGORY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HOME_CARD) {
            HomeCardHolder holder = new HomeCardHolder(
                    ItemAllFunctionHomeCardBinding.inflate(inflater, parent, false));
            // Home icons scroll horizontally in a single row.
            holder.binding.rvHomeIcons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.binding.rvHomeIcons.setAdapter(homeIconAdapter);
            holder.binding.editTv.setOnClickListener(v -> {
                Intent intent = new Intent(context, ComponentUpdateActivity.class);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            });
            return holder;
        }
        if (viewType == TYPE_HEADER) {
            HeaderHolder holder = new HeaderHolder(ItemAllFunctionHeaderBinding.inflate(inflater, parent, false));
            holder.binding.sortLv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEnterSort();
                }
            });
            holder.binding.saveSortLv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSaveSort();
                }
            });
            holder.binding.restoreLv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRestoreDefault();
                }
            });
            return holder;
        }
        ItemAllFunctionCategoryBinding binding = ItemAllFunctionCategoryBinding.inflate(inflater, parent, false);
        CategoryHolder holder = new CategoryHolder(binding);
        // Each category row starts with an empty grid that onBindViewHolder fills.
        holder.gridAdapter = new HomeActionAdapter(R.layout.item_home_tool_view, new ArrayList<>());
        binding.categoryGrid.setLayoutManager(new GridLayoutManager(context, COLUMN_NUM));
        // The decoration is added once when the holder is created, so reusing the holder does not
        // stack extra gaps.
        binding.categoryGrid.addItemDecoration(buildRowGapDecoration());
        binding.categoryGrid.setAdapter(holder.gridAdapter);
        // 网格项点击: 按 type 跳转到全局 Tab 或普通 action
        holder.gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeItemModel.DataBean bean = (HomeItemModel.DataBean) adapter.getData().get(position);
                openFeature(bean.getType());
            }
        });
        // 长按拖拽排序仅在排序模式下启用
        new ItemTouchHelper(new CategoryDragCallback(holder)).attachToRecyclerView(binding.categoryGrid);
        binding.moveUpBtn.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so a row that has moved reports its current
                // category; an unbound holder gives -1, and the resulting index of -3 is ignored
                // by moveCategory.
                listener.onMoveCategory(holder.getAbsoluteAdapterPosition() - CATEGORY_OFFSET, -1);
            }
        });
        binding.moveDownBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoveCategory(holder.getAbsoluteAdapterPosition() - CATEGORY_OFFSET, 1);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeCardHolder) {
            // 首页功能卡片数据绑定由 setHomeIcons 触发 BaseQuickAdapter 自身完成, 这里无需处理
            return;
        }
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            // In sort mode the sort button hides and the action group and hint show; outside it
            // the reverse holds.
            header.binding.sortLv.setVisibility(sortMode ? View.GONE : View.VISIBLE);
            header.binding.sortActionLv.setVisibility(sortMode ? View.VISIBLE : View.GONE);
            header.binding.sortHintTv.setVisibility(sortMode ? View.VISIBLE : View.GONE);
            return;
        }
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        int categoryIndex = position - CATEGORY_OFFSET;
        // Guards against a position that no longer maps to a category.
        if (categoryIndex < 0 || categoryIndex >= categories.size()) {
            return;
        }
        AllFunctionCategoryModel category = categories.get(categoryIndex);
        categoryHolder.binding.categoryTitle.setText(category.getTitleRes());
        // 数据引用未变时不重复设置网格数据
        if (categoryHolder.gridAdapter.getData() != category.getItems()) {
            categoryHolder.gridAdapter.setNewData(category.getItems());
        }
        categoryHolder.binding.moveLv.setVisibility(sortMode ? View.VISIBLE : View.GONE);
        // The first row hides its up button and the last row hides its down button; INVISIBLE
        // keeps the space. A single category hides both.
        categoryHolder.binding.moveUpBtn.setVisibility(categoryIndex > 0 ? View.VISIBLE : View.INVISIBLE);
        categoryHolder.binding.moveDownBtn.setVisibility(categoryIndex < categories.size() - 1
                ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 打开分类网格中的功能项:
     * - 若 type 为 Tab 切换类型, 通过 HomeActivity 切换到对应 Tab 并关闭当前页
     * - 其他 type 由 HomeItemActionHelper 打开
     */
    private void openFeature(String type) {
        // Tab types open HomeActivity with the type as the extra; all other types are passed to
        // HomeItemActionHelper.
        if (HomeItemActionHelper.isTabSwitchType(type)) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("switchPageName", type);
            context.startActivity(intent);
            // The screen is closed only when the context really is this activity.
            if (context instanceof AllFunctionActivity) {
                ((AllFunctionActivity) context).finish();
            }
            return;
        }
        HomeItemActionHelper.open(context, type);
    }

    /**
     * 按屏幕密度将行间距换算为像素
     */
    private RectGapDecoration buildRowGapDecoration() {
        // For example, a density of 2.0 gives 30 px, and 2.75 gives 41.25, which rounds to 41.
        int gap = Math.round(ROW_GAP_DP * context.getResources().getDisplayMetrics().density);
        return new RectGapDecoration(gap);
    }

    /**
     * 长按拖拽仅在排序模式下生效, 只在分类内换位
     */
    private class CategoryDragCallback extends ItemTouchHelper.Callback {

        /**
         * The category row that owns this grid; its current position selects the category at drag
         * time.
         */
        private final CategoryHolder holder;

        CategoryDragCallback(CategoryHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Read on each long press, so changing sortMode takes effect without attaching a new
            // helper.
            return sortMode;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (!sortMode) {
                // Outside sort mode no direction is allowed, so nothing can be dragged.
                return makeMovementFlags(0, 0);
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            // The category is looked up from the row's current position, so it is still correct
            // after the row has been moved.
            int categoryIndex = holder.getAbsoluteAdapterPosition() - CATEGORY_OFFSET;
            if (categoryIndex < 0 || categoryIndex >= categories.size()) {
                return false;
            }
            // These are positions inside this grid, which match indices into the category's item
            // list.
            int from = source.getAbsoluteAdapterPosition();
            int to = target.getAbsoluteAdapterPosition();
            List<HomeItemModel.DataBean> items = categories.get(categoryIndex).getItems();
            // Rejects moves to itself, unbound holders and targets past the end of the list.
            if (from < 0 || to < 0 || from == to || to >= items.size()) {
                return false;
            }
            // Swapping in the category's own list lets a later save keep the dragged order.
            Collections.swap(items, from, to);
            List<HomeItemModel.DataBean> gridData = holder.gridAdapter.getData();
            // When the grid holds its own separate list, that list is swapped as well; when it
            // holds the same list, a second swap would undo the first.
            if (gridData != items && to < gridData.size()) {
                Collections.swap(gridData, from, to);
            }
            holder.gridAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 关闭滑动
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The dragged item is dimmed while held, and clearView restores it.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                viewHolder.itemView.setAlpha(0.7f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when a drag ends, so the item's full opacity comes back.
            viewHolder.itemView.setAlpha(1f);
        }
    }

    /** 首页功能卡片专用 adapter, 仅负责渲染图标 */
    static class HomeIconAdapter extends BaseQuickAdapter<HomeItemModel.DataBean, BaseViewHolder> {
        HomeIconAdapter() {
            super(R.layout.item_all_function_home_icon, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeItemModel.DataBean item) {
            // The item's img value is used as a drawable resource for the icon background.
            helper.setBackgroundResource(R.id.home_icon, item.getImg());
        }
    }

    /** 为第 1~N-1 行添加行间距, 最后一行不留空 */
    private static class RectGapDecoration extends RecyclerView.ItemDecoration {

        private final int rowGap;

        RectGapDecoration(int rowGap) {
            this.rowGap = rowGap;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adding COLUMN_NUM - 1 before dividing rounds up. For example, 9 items give (9 + 3) /
            // 4 = 3 rows, so items 0 to 7 get the gap and item 8 on the last row does not.
            int totalItems = (parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount())
                    + (COLUMN_NUM - 1);
            int totalRows = totalItems / COLUMN_NUM;
            int row = parent.getChildAdapterPosition(view) / COLUMN_NUM;
            if (row < totalRows - 1) {
                outRect.bottom = rowGap;
            }
        }
    }
}
