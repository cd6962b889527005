/*
 * Holds license items for a list whose convert sets nothing, so each row shows only what the item
 * layout itself contains.
 */
package com.evvetix.activity.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.model.SpaceInfoModel;

import java.util.List;

public class MonitoringPhaseListAdapter extends BaseQuickAdapter<SpaceInfoModel.DataDTO.LicenseJsonBean, BaseViewHolder> {

    public MonitoringPhaseListAdapter(int layoutResId, @Nullable List<SpaceInfoModel.DataDTO.LicenseJsonBean> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no data; items can be given later through the base adapter.
     */
    public MonitoringPhaseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SpaceInfoModel.DataDTO.LicenseJsonBean licenseJsonBean) {

    }
}
