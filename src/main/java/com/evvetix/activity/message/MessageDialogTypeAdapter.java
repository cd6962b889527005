package com.evvetix.activity.message;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonSwitchModel;

import java.util.List;

/**
 * Rows of the message type sheet (MessageDialog). Type 0 is the category column on the left:
 * the selected row sits on white with accent text, the others on grey. Type 1 is the type column
 * on the right: the selected row has accent bold text and the check icon.
 */
public class MessageDialogTypeAdapter extends BaseQuickAdapter<CommonSwitchModel, BaseViewHolder> {

    private static final int ACCENT = Color.parseColor("#00A9FE");
    private static final int NORMAL = Color.parseColor("#333333");

    private int type;

    public MessageDialogTypeAdapter(int layoutResId, List<CommonSwitchModel> data) {
        super(layoutResId, data);
    }

    /**
     * 0 left column, 1 right column. Set before the list is shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSwitchModel item) {
        helper.setText(R.id.name, item.getName());
        helper.setTextColor(R.id.name, item.isSelect() ? ACCENT : NORMAL);
        if (type == 0) {
            helper.setBackgroundColor(R.id.item_bg, item.isSelect() ? Color.WHITE : Color.parseColor("#F5F5F5"));
            helper.setGone(R.id.icon, true);
        } else {
            helper.setBackgroundColor(R.id.item_bg, Color.WHITE);
            helper.<android.widget.TextView>getView(R.id.name)
                    .setTypeface(item.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            helper.setGone(R.id.icon, !item.isSelect());
        }
    }
}
