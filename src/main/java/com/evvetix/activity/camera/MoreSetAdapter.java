/*
 * Binds each more-settings action to a row with an icon and a name. convert sets the icon resource
 * as the view background, then passes the same resource to applyIconSize. applyIconSize reads the
 * drawable's intrinsic size in dp and writes square layout params, so small icons keep their own
 * size and larger ones are capped at an 18 dp square.
 */
package com.evvetix.activity.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonMoreSetActionModel;

import java.util.List;

public class MoreSetAdapter extends BaseQuickAdapter<CommonMoreSetActionModel.DataBean, BaseViewHolder> {
    /**
     * Upper bound, in dp, for the square icon view. It is also the size used when the drawable
     * reports no usable intrinsic size.
     */
    private static final int ICON_SLOT_DP = 18;

    public MoreSetAdapter(int layoutResId, List<CommonMoreSetActionModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMoreSetActionModel.DataBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        int img = item.getImg();
        iv_icon.setBackgroundResource(img);
        applyIconSize(iv_icon, img);
        helper.setText(R.id.tv_name, item.getName());
    }

    private void applyIconSize(ImageView iv_icon, int iconResId) {
        ViewGroup.LayoutParams params = iv_icon.getLayoutParams();
        // With no layout params there is nothing to resize, so the view keeps its current size.
        if (params == null) {
            return;
        }

        Context context = iv_icon.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int sizeDp = ICON_SLOT_DP;
        Drawable iconDrawable = ContextCompat.getDrawable(context, iconResId);
        if (iconDrawable != null) {
            int iconWidthDp = Math.round(iconDrawable.getIntrinsicWidth() / density);
            int iconHeightDp = Math.round(iconDrawable.getIntrinsicHeight() / density);
            // A drawable with no intrinsic size reports -1, which gives non-positive values here,
            // so the 18 dp default stays. Otherwise the longer side is used and capped: a 24x16 dp
            // icon gives 18 dp, and a 12x10 dp icon gives 12 dp.
            if (iconWidthDp > 0 && iconHeightDp > 0) {
                sizeDp = Math.min(ICON_SLOT_DP, Math.max(iconWidthDp, iconHeightDp));
            }
        }

        int sizePx = Math.round(sizeDp * density);
        // The params are reassigned only when the size changes, which avoids a layout request on
        // every rebind of a recycled row.
        if (params.width != sizePx || params.height != sizePx) {
            params.width = sizePx;
            params.height = sizePx;
            iv_icon.setLayoutParams(params);
        }
    }
}
