/*
 * Binds license items into rows showing name, producer, code, remark and an optional rounded
 * thumbnail. The update and delete buttons are registered as child-click views, so the host list
 * handles them through its child click listener.
 */
package com.evvetix.activity.store;

import android.text.TextUtils;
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

public class LicenseListAdapter extends BaseQuickAdapter<SpaceInfoModel.DataDTO.LicenseJsonBean, BaseViewHolder> {
    private int type = 0;

    public LicenseListAdapter(int layoutResId, @Nullable List<SpaceInfoModel.DataDTO.LicenseJsonBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.update_btn, R.id.delete_btn);
    }

    /**
     * Stores the new value and calls notifyDataSetChanged, so every visible row is bound again
     * after the change.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceInfoModel.DataDTO.LicenseJsonBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.producer_name, getContext().getString(R.string.store_producer_name_format, item.getProducer_name()));
        helper.setText(R.id.code, getContext().getString(R.string.store_code_format, item.getCode()));
        helper.setText(R.id.remark, getContext().getString(R.string.store_remark_format, item.getRemark()));

        ImageView imageView = helper.getView(R.id.img);
        // TextUtils.isEmpty treats a null URL and an empty one alike and hides the thumbnail. The
        // other branch makes it visible again because recycled rows keep their previous state.
        if (TextUtils.isEmpty(item.getUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Same Glide setup as LicenseList2Adapter: decoding at most 800 by 800 in RGB_565,
            // caching everything on disk, then a center crop followed by 30-pixel rounded corners.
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
