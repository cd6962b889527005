/*
 * Shows a list of district entries as rows of the given layout, filling only the view with id name
 * from each entry's name; the list passed to the constructor is the data shown.
 */
package com.evvetix.widget.district;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DistrictCodeListModel;

import java.util.List;

public class DistrictListAdapter extends BaseQuickAdapter<DistrictCodeListModel.DataDTO.ListDTO, BaseViewHolder> {
    public DistrictListAdapter(int layoutResId, List<DistrictCodeListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictCodeListModel.DataDTO.ListDTO cityItem) {
        helper.setText(R.id.name, cityItem.getName());
    }
}
