/*
 * Shows one banner page, either as a statistics card or as a rounded image, inside a single
 * inflated layout that holds both. UpdateUI chooses by the entry's id. The two negative ids set up
 * a device or channel card with its own background, title and labels, then fill in the numbers
 * through updateStatUI. Any other id loads the entry's URL with Glide. Each branch sets the
 * visibility of both views, so whichever mode this view showed last is replaced.
 */
package com.evvetix.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evvetix.R;
import com.evvetix.model.BannerListModel;

public class HomeBannerImageHolderView implements Holder<BannerListModel.DataDTO.ListDTO> {
    

    /**
     * Negative ids mark statistics entries; every other id falls through to the image path in
     * UpdateUI.
     */
    private static final int TYPE_DEVICE_STATS = -1; // 设备数据统计
    private static final int TYPE_CHANNEL_STATS = -2; // 通道数据统计
    
    private ImageView imageView;
    private View rootView;
    private View dataView;
    private TextView mDataTitle;
    
    private TextView mDeviceData1;
    private TextView mDeviceData2;
    private TextView mDeviceData3;
    
    private TextView mDeviceTitle1;
    private TextView mDeviceTitle2;
    private TextView mDeviceTitle3;
    
    @Override
    public View createView(Context context) {
        // Both the image and the statistics card live in this one layout; UpdateUI only toggles
        // which one is visible.
        rootView = LayoutInflater.from(context).inflate(R.layout.common_banner_view,null);
        imageView = rootView.findViewById(R.id.img_view);
        dataView = rootView.findViewById(R.id.data_view);
        mDataTitle = rootView.findViewById(R.id.data_title);
        mDeviceData1 = rootView.findViewById(R.id.device_data_1);
        mDeviceData2 = rootView.findViewById(R.id.device_data_2);
        mDeviceData3 = rootView.findViewById(R.id.device_data_3);
        mDeviceTitle1 = rootView.findViewById(R.id.device_title_1);
        mDeviceTitle2 = rootView.findViewById(R.id.device_title_2);
        mDeviceTitle3 = rootView.findViewById(R.id.device_title_3);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerListModel.DataDTO.ListDTO data) {
        // A null entry returns before any change, so the view keeps whatever it showed last.
        if (data == null) {
            return;
        }
        
        // 检查是否是统计类型
        switch (data.getId()) {
            case TYPE_DEVICE_STATS:
                // 设备数据统计
                dataView.setBackgroundResource(R.mipmap.device_count_bg_1);
                mDataTitle.setText(context.getString(R.string.store_device));
                mDeviceTitle1.setText(context.getString(R.string.store_device_2));
                mDeviceTitle2.setText(context.getString(R.string.store_online_device));
                mDeviceTitle3.setText(context.getString(R.string.device_online_device));
                showStatView();
                // With no device model, the card and labels are shown but the three numbers keep
                // their earlier text.
                if (data.getDevicesStatusDeviceModel() != null) {
                    updateStatUI(data.getDevicesStatusDeviceModel().getTotal(), data.getDevicesStatusDeviceModel().getOnNum());
                }
                return;
            case TYPE_CHANNEL_STATS:
                // 通道数据统计
                dataView.setBackgroundResource(R.mipmap.device_count_bg_2);
                mDataTitle.setText(context.getString(R.string.store_video));
                mDeviceTitle1.setText(context.getString(R.string.store_video_2));
                mDeviceTitle2.setText(context.getString(R.string.store_video_online));
                mDeviceTitle3.setText(context.getString(R.string.device_video_online));
                showStatView();
                if (data.getDevicesStatusChannelModel() != null) {
                    // The channel model's two counts are passed in the total and online slots, so
                    // the percentage is the second divided by the first.
                    updateStatUI(data.getDevicesStatusChannelModel().getChannelIsHideNo(),data.getDevicesStatusChannelModel().getChannelOnIsHideNo());
                }
                return;
            default:
                break;
        }
        
        // 普通Banner图片展示
        showImageView();
        
        // 创建圆角变换选项
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        
        // The cross-fade animates from the previous drawable when the view is rebound to a new
        // URL.
        Glide.with(context)
                .load(data.getUrl())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
    
    private void showStatView() {
        imageView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
    }
    
    private void showImageView() {
        imageView.setVisibility(View.VISIBLE);
        dataView.setVisibility(View.GONE);
    }
    
    /**
     * 更新统计数据UI
     * @param total 总数
     * @param onNum 在线数
     */
    private void updateStatUI(int total, int onNum) {
        mDeviceData1.setText(String.valueOf(total));
        mDeviceData2.setText(String.valueOf(onNum));
        
        // 计算在线设备比例
        String deviceData3 = "0%";
        if (total > 0) {
            // Integer division truncates; for example, 7 online of 9 gives 700 / 9 = 77, shown as
            // "77%". A total of 0 is caught above to avoid division by zero.
            deviceData3 = (onNum * 100 / total) + "%";
        }
        mDeviceData3.setText(deviceData3);
    }
}
