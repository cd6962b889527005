/*
 * Binds each self-check result to a row of the given layout. BaseQuickAdapter calls convert for
 * each shown item, and convert writes the item's name and result into the row.
 */
package com.evvetix.widget.camera;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.PlayScanResListModel;

import java.util.List;

/**
 * Results of a camera self-check (PlayScanDialog): the item checked and what was found.
 */
public class PlayScanResListAdapter extends BaseQuickAdapter<PlayScanResListModel, BaseViewHolder> {

    public PlayScanResListAdapter(int layoutResId, List<PlayScanResListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayScanResListModel item) {
        // Null becomes an empty string, so a reused row never keeps an earlier item's text.
        helper.setText(R.id.name, item.getName() == null ? "" : item.getName());
        helper.setText(R.id.value, item.getRes() == null ? "" : item.getRes());
    }
}
