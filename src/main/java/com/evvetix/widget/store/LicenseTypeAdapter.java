/*
 * Binds each license type's name into the R.id.name view of the row layout passed in.
 * LicenseTypeDialog uses it to list the types the user can pick.
 */
package com.evvetix.widget.store;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LicenseTypeModel;

import java.util.List;

public class LicenseTypeAdapter extends BaseQuickAdapter<LicenseTypeModel.DataDTO.ListDTO, BaseViewHolder> {


    public LicenseTypeAdapter(int layoutResId, @Nullable List<LicenseTypeModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LicenseTypeModel.DataDTO.ListDTO item) {
        // Only the name is shown. Any other fields of the type stay out of the row.
        helper.setText(R.id.name, item.getName());
    }
}
