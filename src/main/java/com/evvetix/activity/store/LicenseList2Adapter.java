/*
 * Binds license items into rows showing name and code on one line, an optional remark and a
 * rounded thumbnail loaded with Glide. The thumbnail is registered as a child-click view so the
 * host list receives taps on it.
 */
package com.evvetix.activity.store;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SpaceInfoModel;

import java.util.List;

public class LicenseList2Adapter extends BaseQuickAdapter<SpaceInfoModel.DataDTO.LicenseJsonBean, BaseViewHolder> {

    public LicenseList2Adapter(int layoutResId, @Nullable List<SpaceInfoModel.DataDTO.LicenseJsonBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceInfoModel.DataDTO.LicenseJsonBean item) {
        // Name and code are merged through one format string resource rather than set in separate
        // views.
        helper.setText(R.id.code, getContext().getString(R.string.store_license_code_value, item.getName(), item.getCode()));
        helper.setText(R.id.remark, getContext().getString(R.string.store_remark_format, item.getRemark()));
        // The remark view is hidden when the remark text is empty, so rows without a remark take
        // no space for it.
        helper.setGone(R.id.remark, item.getRemark().isEmpty());


        ImageView imageView = helper.getView(R.id.img);
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the previous item's state.
        if (item.getUrl().equals("")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Decoding is capped at 800 by 800 in RGB_565, two bytes per pixel. The center crop
            // runs before the 30-pixel corner rounding, so the corners round the final cropped
            // shape.
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getUrl())
                    .apply(new RequestOptions()
                            .override(800, 800)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(30)
                    ))
                    .into(imageView);
        }
    }
}
