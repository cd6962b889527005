/*
 * Binds the action bar for an evidence detail. A plain action shows an icon and a name, while the
 * item of type "ai_inspection" instead shows a highlighted text button. That button's width is
 * sized to its share of the screen width.
 */
package com.evvetix.activity.evidence;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonMoreSetActionModel;

import java.util.List;

public class EvidenceDetailActionAdapter extends BaseQuickAdapter<CommonMoreSetActionModel.DataBean, BaseViewHolder> {

    public EvidenceDetailActionAdapter(int layoutResId, List<CommonMoreSetActionModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMoreSetActionModel.DataBean item) {
        View normalAction = helper.getView(R.id.normal_action);
        TextView primaryAction = helper.getView(R.id.primary_action);
        // Each row holds both layouts, and only one is made visible. The row is a recycled view,
        // so both visibilities must be set every time.
        boolean aiAction = "ai_inspection".equals(item.getType());

        normalAction.setVisibility(aiAction ? View.GONE : View.VISIBLE);
        primaryAction.setVisibility(aiAction ? View.VISIBLE : View.GONE);

        if (aiAction) {
            primaryAction.setText(item.getName());
            // Example: a 1080px screen at density 3 with 5 items gives 216px columns, and 216 - 42
            // = 174px, which lies within 168 to 240px (56 to 80dp). Using max(size, 1) means an
            // empty list never divides by zero.
            int itemCount = Math.max(getData().size(), 1);
            int columnWidth = getContext().getResources().getDisplayMetrics().widthPixels / itemCount;
            int maxWidth = dpToPx(80);
            int minWidth = dpToPx(56);
            int fittedWidth = Math.min(maxWidth, Math.max(minWidth, columnWidth - dpToPx(14)));
            ViewGroup.LayoutParams layoutParams = primaryAction.getLayoutParams();
            layoutParams.width = fittedWidth;
            layoutParams.height = dpToPx(46);
            primaryAction.setLayoutParams(layoutParams);
            // Returning early leaves the icon and name of the hidden plain layout untouched.
            return;
        }

        helper.setImageResource(R.id.iv_icon, item.getImg());
        helper.setText(R.id.tv_name, item.getName());
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
}
