/*
 * Renders each string of its list as one grid cell: empty strings become blank, transparent cells,
 * and filled strings show their text on a bordered background.
 */
package com.evvetix.activity.corp;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.List;

public class CorpSafeWatermarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CorpSafeWatermarkAdapter(List<String> data) {
        super(R.layout.item_corp_safe_watermark_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTag = helper.getView(R.id.tv_tag);

        // Both branches set text and background, because recycled views keep the previous cell's
        // look.
        if (TextUtils.isEmpty(item)) {
            // 如果是空数据，设置文字为空，背景设为透明
            tvTag.setText("");
            tvTag.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // 如果有数据，设置文字并显示原有的描边背景
            tvTag.setText(item);
            tvTag.setBackgroundResource(R.drawable.border_3d4146_bg_ffffff_4);
        }
    }
}
