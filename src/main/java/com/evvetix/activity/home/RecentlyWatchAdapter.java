/*
 * Binds a recently watched list that mixes date header rows, type 0, with camera channel rows,
 * type 1, each GroupedRecentlyWatchItem picking its layout by item type. Channel rows show name,
 * channel number, thumbnail and two badges whose visibility combines per-item values with global
 * switches read from SharedPreferences on every bind. Taps on the thumbnail, more button and name
 * are reported as child clicks to whoever registers a listener.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.camera.CameraImgUtils;
import com.evvetix.model.GroupedRecentlyWatchItem;
import com.evvetix.sql.model.RecentlyWatchModel;

import java.util.ArrayList;

/**
 * @classname 最近观看----列表
 */

public class RecentlyWatchAdapter extends BaseMultiItemQuickAdapter<GroupedRecentlyWatchItem, BaseViewHolder> {

    /**
     * Starts with an empty list; rows arrive later through the adapter's data setters.
     */
    public RecentlyWatchAdapter() {
        super(new ArrayList<>());
        // 加载两种布局
        addItemType(0, R.layout.item_date_header);
        addItemType(1, R.layout.item_store_sxt_view_type_1);

        // Only these three views report child clicks, and they exist only in the channel row
        // layout.
        addChildClickViewIds(R.id.sxt_img, R.id.more_btn, R.id.sxt_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupedRecentlyWatchItem item) {
        // A view type other than 0 or 1 binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                // 日期头部
                helper.setText(R.id.tv_header, item.getHeaderText());
                break;
            case 1:
                // 普通项
                RecentlyWatchModel itemData = item.getItemData();

                helper.setText(R.id.sxt_name, itemData.channelName);
                // The channel number is shown after the gb_text_6 prefix string.
                helper.setText(R.id.channel_no, getContext().getString(R.string.gb_text_6) + itemData.channelNo);

                // Read on each bind, so a change to these global switches shows on rows bound
                // after it.
                int cameraStatusSync = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusSync);
                int cameraStatusManaged = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusManaged);
                int cameraStatusEncrypted = SharedPreferencesUtils.getIntValue(StaticDataUtils.cameraStatusEncrypted);
                ImageView is_encrypt = helper.getView(R.id.is_encrypt);
                ImageView from_type = helper.getView(R.id.from_type);
                // The lock badge needs both the item's isEncrypt and the global switch to equal 1;
                // for example isEncrypt 1 with the switch at 0 hides it.
                is_encrypt.setVisibility((itemData.isEncrypt == 1) && (cameraStatusEncrypted == 1) ? View.VISIBLE : View.GONE);
                setFromTypeView(itemData.from, cameraStatusSync, cameraStatusManaged, from_type);

                helper.setVisible(R.id.more_btn, true);
                ImageView img = helper.getView(R.id.sxt_img);
                // The stored picture URL is passed through changeImgUrl before loading; only the
                // top corners are rounded, by 18 pixels.
                String newUrl = CameraImgUtils.changeImgUrl(itemData.picUrl);
                Glide.with(getContext())
                        .asBitmap()
                        .load(newUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new GranularRoundedCorners(18f, 18f, 0f, 0f)))
                        .into(img);

                RelativeLayout stateView = helper.getView(R.id.state_view);
                // The state view is always hidden for recently watched rows.
                stateView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets to GONE first because recycled views may still show the badge from an earlier row.
     * Sources 1 and 4 depend on the sync switch, sources 2 and 3 on the managed switch, and any
     * other source stays hidden; for example from 3 with the managed switch at 0 stays hidden.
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
