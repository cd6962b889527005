/*
 * Binds the home page's recently visited camera channels, one row per RecentlyWatchModel with a
 * caller-chosen layout. Each row shows the channel name, a thumbnail and two badges whose
 * visibility combines the item's values with global switches read from SharedPreferences on every
 * bind. Taps on the thumbnail, more button and name are reported as child clicks.
 */
package com.evvetix.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.camera.CameraImgUtils;
import com.evvetix.sql.model.RecentlyWatchModel;

import java.util.List;

/**
 * @classname 最近访问----列表
 */

public class RecentlyWatchHomeAdapter extends BaseQuickAdapter<RecentlyWatchModel, BaseViewHolder> {

    /**
     * The layout comes from the caller and must contain the views convert reads; only sxt_img may
     * be absent.
     */
    public RecentlyWatchHomeAdapter(int layoutResId, List<RecentlyWatchModel> data) {
        super(layoutResId, data);

        // Only these three views report child clicks.
        addChildClickViewIds(R.id.sxt_img, R.id.more_btn, R.id.sxt_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecentlyWatchModel item) {
        helper.setText(R.id.sxt_name, item.channelName);

        // Read on each bind, so a change to these global switches shows on rows bound after it.
        int cameraStatusSync = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSync);
        int cameraStatusManaged = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusManaged);
        int cameraStatusEncrypted = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusEncrypted);
        ImageView is_encrypt = helper.getView(R.id.is_encrypt);
        ImageView from_type = helper.getView(R.id.from_type);
        // The lock badge needs both the item's isEncrypt and the global switch to equal 1.
        is_encrypt.setVisibility((item.isEncrypt == 1) && (cameraStatusEncrypted == 1) ? View.VISIBLE : View.GONE);
        setFromTypeView(item.from, cameraStatusSync, cameraStatusManaged, from_type);

        // The more button is always shown and the state view always hidden.
        helper.setVisible(R.id.more_btn, true);
        ImageView img = helper.getView(R.id.sxt_img);
        // The thumbnail load is skipped when the layout has no sxt_img view.
        if (img != null) {
            String newUrl = CameraImgUtils.changeImgUrl(item.picUrl);
            Glide.with(getContext())
                    .asBitmap()
                    .load(newUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new GranularRoundedCorners(18f, 18f, 0f, 0f)))
                    .into(img);
        }

        RelativeLayout stateView = helper.getView(R.id.state_view);
        stateView.setVisibility(View.GONE);
    }

    /**
     * Resets to GONE first because recycled views may keep an earlier row's badge. Sources 1 and 4
     * need the sync switch at 1 and use camera_list_3; sources 2 and 3 need the managed switch at
     * 1 and use camera_list_4; other sources stay hidden.
     */
    private void setFromTypeView(int from, int cameraStatusSync, int cameraStatusManaged, View from_type) {
        from_type.setVisibility(View.GONE);
        switch (from) {
            case 1:
            case 4:
                if (cameraStatusSync == 1) {
                    from_type.setVisibility(View.VISIBLE);
                    from_type.setBackgroundResource(R.mipmap.camera_list_3);
                }
                break;
            case 2:
            case 3:
                if (cameraStatusManaged == 1) {
                    from_type.setVisibility(View.VISIBLE);
                    from_type.setBackgroundResource(R.mipmap.camera_list_4);
                }
                break;
        }
    }

}
