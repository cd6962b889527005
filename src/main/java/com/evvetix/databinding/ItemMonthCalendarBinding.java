package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ItemMonthCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridLayout calendarGrid;

    private ItemMonthCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull GridLayout calendarGrid) {
        this.rootView = rootView;
        this.calendarGrid = calendarGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens in the next step and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_month_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthCalendarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.calendar_grid;
            GridLayout calendarGrid = ViewBindings.findChildViewById(rootView, id);
            if (calendarGrid == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; the grid must be a
            // GridLayout or a subclass.
            return new ItemMonthCalendarBinding((LinearLayout) rootView, calendarGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
