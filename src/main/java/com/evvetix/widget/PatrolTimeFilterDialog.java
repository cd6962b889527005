package com.evvetix.widget;

import android.content.Context;

/**
 * Time range filter of the patrol and question lists: one choice among the labels of
 * R.array.patrol_time_filter_array (all time, last 7 / 30 / 90 days, custom range). The listener
 * gets the picked index; index 4 asks the screen for its own calendar.
 */
public class PatrolTimeFilterDialog {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public static void show(Context context, int selectedIndex, OnSelectListener listener) {
        String[] labels = context.getResources().getStringArray(com.evvetix.R.array.patrol_time_filter_array);
        FilterSheet sheet = new FilterSheet(context, context.getString(com.evvetix.R.string.common_time));
        sheet.addList(labels, selectedIndex, index -> {
            sheet.dismiss();
            if (listener != null) {
                listener.onSelect(index);
            }
        });
        sheet.show();
    }
}
