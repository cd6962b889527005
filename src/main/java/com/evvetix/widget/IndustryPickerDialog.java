/*
 * Bottom-sheet dialog for a two-level choice. A first list shows the first-level strings, and a
 * second list shows the strings mapped to the selected first-level item. init, called from the
 * constructor, builds everything. Tapping a first-level item swaps the second list's data. Tapping
 * a second-level item reports the pair to the listener and closes the dialog, so picking only a
 * first-level item reports nothing.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndustryPickerDialog extends Dialog {

    public interface OnIndustrySelectListener {
        void onSelected(String first, String second);
    }

    /**
     * Must be non-empty: init reads index 0 at construction, so an empty list throws
     * IndexOutOfBoundsException.
     */
    private final List<String> firstLevelList;
    /**
     * Keyed by first-level string; a first-level item with no entry shows an empty second list.
     */
    private final Map<String, List<String>> secondLevelMap;
    /**
     * Called without a null check when a second-level item is tapped, so it must be non-null.
     */
    private final OnIndustrySelectListener listener;

    private RecyclerView rvFirstLevel;
    private RecyclerView rvSecondLevel;

    public IndustryPickerDialog(Context context,
                                 List<String> firstLevelList,
                                 Map<String, List<String>> secondLevelMap,
                                 OnIndustrySelectListener listener) {
        super(context, R.style.BottomDialog);
        this.firstLevelList = firstLevelList;
        this.secondLevelMap = secondLevelMap;
        this.listener = listener;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_two_level_picker);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            // Full width and content height, docked to the bottom, with a transparent window
            // background so the layout's own background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        rvFirstLevel = findViewById(R.id.rv_first_level);
        rvSecondLevel = findViewById(R.id.rv_second_level);

        // 设置一级、二级列表
        rvFirstLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSecondLevel.setLayoutManager(new LinearLayoutManager(getContext()));

        // A one-element array lets both click lambdas share and update the current first-level
        // choice, since captured locals must be effectively final.
        final String[] selectedFirst = {firstLevelList.get(0)};

        // 初始二级
        List<String> initSecond = new ArrayList<>(secondLevelMap.getOrDefault(selectedFirst[0], new ArrayList<>()));

        BaseQuickAdapter<String, BaseViewHolder> firstAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, firstLevelList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };

        BaseQuickAdapter<String, BaseViewHolder> secondAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, initSecond) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };

        rvFirstLevel.setAdapter(firstAdapter);
        rvSecondLevel.setAdapter(secondAdapter);

        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedFirst[0] = firstLevelList.get(position);
            // The second list is replaced with the tapped item's list; the first list has no
            // selected-state styling.
            secondAdapter.setNewInstance(secondLevelMap.getOrDefault(selectedFirst[0], new ArrayList<>()));
        });

        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            String second = secondAdapter.getItem(position);
            // If no first-level item was tapped, the pair uses the first-level item at index 0.
            listener.onSelected(selectedFirst[0], second);
            dismiss();
        });
    }
}
