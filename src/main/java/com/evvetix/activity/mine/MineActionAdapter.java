/*
 * Binds menu action items to rows: the item name and a local drawable icon loaded by Glide. Each
 * recycled row is blanked first so the previous item's icon never shows.
 */
package com.evvetix.activity.mine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MineActionItemModel;

import java.util.List;

public class MineActionAdapter extends BaseQuickAdapter<MineActionItemModel, BaseViewHolder> {

    public MineActionAdapter(int layoutResId, List<MineActionItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineActionItemModel item) {

        helper.setText(R.id.model_name, item.getName());

        ImageView imageView=helper.getView(R.id.model_img);
        // 清除复用的旧图片，不使用缓存加载本地资源
        Glide.with(getContext()).clear(imageView);
        imageView.setImageResource(0);
        // getImg is turned into an Integer, which Glide treats as a resource id. Caching is
        // skipped and animation is off, so the icon appears at once with no stale cached bitmap.
        Glide.with(getContext())
                .load(Integer.valueOf(item.getImg()))
                .apply(new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
}
