/*
 * Binds CommonSwitchModel items to list rows that show a name and a selection icon. The icon is
 * visible only for the selected item. setSquareStyle switches how selection is shown on the text:
 * by colour or by bold weight.
 */
package com.evvetix.activity.camera;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonSwitchModel;

import java.util.List;

public class CameraSwitchTypeAdapter extends BaseQuickAdapter<CommonSwitchModel, BaseViewHolder> {
    /**
     * Created once when the class loads and shared by every row in square style.
     */
    private static final Typeface MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    private static final int COLOR_SELECTED = 0xFF00A9FE;
    private static final int COLOR_NORMAL = 0xFF333333;
    private boolean squareStyle = false;

    public CameraSwitchTypeAdapter(int layoutResId, List<CommonSwitchModel> data) {
        super(layoutResId, data);
    }

    /**
     * Changes only the flag and does not refresh, so it affects rows bound after this call.
     */
    public void setSquareStyle(boolean squareStyle) {
        this.squareStyle = squareStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSwitchModel item) {
        final TextView name = helper.getView(R.id.name);
        name.setText(item.getName());

        // In square style, selection shows as blue versus dark grey text, always in the medium
        // typeface. In the other style, selection shows as bold versus the default typeface, and
        // the colour is not set here.
        if (squareStyle) {
            name.setTextColor(item.isSelect() ? COLOR_SELECTED : COLOR_NORMAL);
            name.setTypeface(MEDIUM);
        } else {
            name.setTypeface(item.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        helper.setVisible(R.id.icon, item.isSelect());
    }
}
