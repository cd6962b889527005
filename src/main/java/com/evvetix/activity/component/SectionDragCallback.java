/*
 * Lets the user reorder a RecyclerView's rows by long-press drag, moving items in the given list
 * in place and then notifying the given adapter. Subclasses decide which items are section titles,
 * which cannot be dragged, and which are pinned to the top, which can be neither moved nor
 * displaced. Subclasses also get a callback once a drag ends. The list must be the one the adapter
 * displays, because onMove edits it before calling notifyItemMoved.
 */
package com.evvetix.activity.component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

abstract class SectionDragCallback<T> extends ItemTouchHelper.Callback {
    private final List<T> data;
    private final RecyclerView.Adapter<?> adapter;

    SectionDragCallback(List<T> data, RecyclerView.Adapter<?> adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    void attachToRecyclerView(RecyclerView recyclerView) {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        // Rows with no adapter position, rows past the end of the list and section-title rows get
        // zero flags, so a drag never starts on them.
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= data.size() || isSectionTitle(data.get(adapterPosition))) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || from == to) {
            return false;
        }
        if (from >= data.size() || to >= data.size()) {
            return false;
        }
        // A pinned-to-top row may not be moved, and a movable row may not land on one, so pinned
        // rows keep their place.
        if (isPinnedToTop(data.get(from)) || isPinnedToTop(data.get(to))) {
            return false;
        }
        // Removing and then re-inserting shifts every row between the two positions by one. For
        // example, moving from 1 to 3 turns [A,B,C,D] into [A,C,D,B].
        T moved = data.remove(from);
        data.add(to, moved);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.setAlpha(0.7f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // This restores the opacity lowered in onSelectedChanged. onDragFinished runs here once
        // the row is released, not on each onMove step, so it sees the final order.
        viewHolder.itemView.setAlpha(1.0f);
        onDragFinished();
    }

    abstract boolean isSectionTitle(T item);

    abstract boolean isPinnedToTop(T item);

    abstract void onDragFinished();
}
