/*
 * Static helpers for the shared patrol filter bar: bind attaches the four click listeners to the
 * store, time, filter and search controls. showSearch and hideSearch swap visibility between the
 * bar's root view and a separate search bar, so one of the two is shown.
 */
package com.evvetix.activity.patrol;

import android.view.View;

import com.evvetix.databinding.CommonPatrolFilterViewBinding;

public final class PatrolFilterBar {

    /**
     * Private so the class is used only through its static methods.
     */
    private PatrolFilterBar() {
    }

    public static void bind(
            CommonPatrolFilterViewBinding binding,
            View.OnClickListener storeClick,
            View.OnClickListener timeClick,
            View.OnClickListener filterClick,
            View.OnClickListener searchClick
    ) {
        binding.storeFilter.setOnClickListener(storeClick);
        binding.timeFilter.setOnClickListener(timeClick);
        binding.filterButton.setOnClickListener(filterClick);
        binding.searchButton.setOnClickListener(searchClick);
    }

    public static void showSearch(CommonPatrolFilterViewBinding binding, View searchBar) {
        binding.getRoot().setVisibility(View.GONE);
        searchBar.setVisibility(View.VISIBLE);
    }

    public static void hideSearch(CommonPatrolFilterViewBinding binding, View searchBar) {
        searchBar.setVisibility(View.GONE);
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
