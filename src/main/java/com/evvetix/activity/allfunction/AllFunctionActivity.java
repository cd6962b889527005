/*
 * Screen that shows every feature grouped by category, with a card of home icons on top and a sort
 * mode for reordering the categories. Home icons load asynchronously through AuthsUtils.initData,
 * and the category list is built here and handed to AllFunctionAdapter. The adapter reports header
 * and move-button clicks back through the listener methods below. Those methods store or reset the
 * order through AllFunctionHelper and then switch the adapter's mode or order.
 */
package com.evvetix.activity.allfunction;

import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.AllFunctionHelper;
import com.evvetix.common.AuthsUtils;
import com.evvetix.databinding.ActivityAllFunctionBinding;
import com.evvetix.model.HomeItemModel;
import com.evvetix.widget.CustomToast;

import java.util.List;

public class AllFunctionActivity extends BaseNewActivity<ActivityAllFunctionBinding>
        implements AllFunctionAdapter.OnAllFunctionListener {

    private AllFunctionAdapter adapter;
    private List<HomeItemModel.DataBean> homeIcons;

    @Override
    protected ActivityAllFunctionBinding initBinding() {
        return ActivityAllFunctionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The icons may arrive before or after initViews creates the adapter, so both places hand
        // them over and each checks the other's state.
        AuthsUtils.initData(this, homeIcons -> {
            this.homeIcons = homeIcons;
            // 数据回来时, adapter 可能已经被初始化, 需要手动刷新
            if (adapter != null) {
                adapter.setHomeIcons(homeIcons);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.commonTitle.centerText.setText(R.string.home_all_function);
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        adapter = new AllFunctionAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setCategories(AllFunctionHelper.buildCategories(this));
        // Covers icons that arrived before the adapter existed.
        if (homeIcons != null) {
            adapter.setHomeIcons(homeIcons);
        }
    }

    @Override
    public void onEnterSort() {
        // Scrolling to the top brings the header, whose save and restore controls appear only in
        // sort mode, into view.
        adapter.setSortMode(true);
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onSaveSort() {
        // Saves the adapter's live list, which button moves and drags have already reordered in
        // place.
        AllFunctionHelper.saveSort(this, adapter.getCategories());
        adapter.setSortMode(false);
        showToast(getString(R.string.home_sort_saved));
    }

    @Override
    public void onRestoreDefault() {
        AllFunctionHelper.resetSort(this);
        // The stored order is cleared first and then the categories are rebuilt; setCategories
        // redraws every row even when setSortMode(false) below does nothing.
        adapter.setCategories(AllFunctionHelper.buildCategories(this));
        adapter.setSortMode(false);
        showToast(getString(R.string.home_sort_restored));
    }

    @Override
    public void onMoveCategory(int categoryIndex, int delta) {
        // delta is -1 or +1 from the up and down buttons, so category 2 with -1 swaps with 1; a
        // target outside the list, such as 0 moving up to -1, is ignored by moveCategory.
        adapter.moveCategory(categoryIndex, categoryIndex + delta);
    }

    private void showToast(String msg) {
        CustomToast.showCustomToast(this, msg, Gravity.CENTER, 0, 0, 0);
    }
}
