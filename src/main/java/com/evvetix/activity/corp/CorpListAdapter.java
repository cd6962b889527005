/*
 * Binds each company in a list to a row that shows its name. The row whose id equals the corp_id
 * saved in shared preferences is marked as the current company.
 */
package com.evvetix.activity.corp;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.CorpListModel;

import java.util.List;

public class CorpListAdapter extends BaseQuickAdapter<CorpListModel.DataDTO.ListDTO, BaseViewHolder> {

    public CorpListAdapter(int layoutResId, @Nullable List<CorpListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorpListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.corp_name, item.getName());
        // The saved id is read again for each bound row, so a change to it shows once the rows are
        // rebound.
        int corp_id = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        helper.setVisible(R.id.cur_corp, item.getId() == corp_id);
    }
}
