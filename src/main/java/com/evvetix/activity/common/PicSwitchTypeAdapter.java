/*
 * Filter-chip adapter: each chip shows its name with its count and switches background and text
 * colour when selected.
 */
package com.evvetix.activity.common;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonSwitchModel;

import java.util.List;

public class PicSwitchTypeAdapter extends BaseQuickAdapter<CommonSwitchModel, BaseViewHolder> {
    public PicSwitchTypeAdapter(int layoutResId, @Nullable List<CommonSwitchModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSwitchModel item) {
        // A name with a count of 12 is shown as name(12).
        helper.setText(R.id.name, item.getName() + "(" + item.getNum() + ")");
        helper.setBackgroundResource(R.id.name, item.isSelect() ? R.drawable.bg_00a9fe_12 : R.drawable.bg_ffffff_12);
        helper.setTextColor(R.id.name, Color.parseColor(item.isSelect() ? "#ffffff" : "#333333"));

    }
}
