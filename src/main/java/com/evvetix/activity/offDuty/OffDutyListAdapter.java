/*
 * Binds each alarm row: alarm time, start and end time points, the space name, a count of distinct
 * cameras, and an auto-turning banner of the alarm's record files. convert fills the text fields,
 * then setPageBanner resets and refills the banner that comes with the recycled row and keeps a
 * "current/total" counter in pic_num. Tapping a banner image opens OffDutyImgViewActivity with the
 * row's whole file list and the tapped index. Taps on img_view and item_bg go to the activity's
 * child click listener.
 */
package com.evvetix.activity.offDuty;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.widget.offDuty.OffDutyBannerImageHolderView;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OffDutyListAdapter extends BaseQuickAdapter<leavePositionAlarmListModel.DataDTO.ListDTO, BaseViewHolder> {
    
    public OffDutyListAdapter(int layoutResId, @Nullable List<leavePositionAlarmListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registering these ids is what makes BaseQuickAdapter deliver their taps to
        // OffDutyListActivity's onItemChildClick.
        addChildClickViewIds(R.id.img_view,R.id.item_bg);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, leavePositionAlarmListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.alarm_time, getContext().getString(R.string.off_duty_alarm_time, item.getGmt_create()));
        helper.setText(R.id.start_time, item.getTimePointStart());
        helper.setText(R.id.end_time, item.getTimePointEnd());
        // The title text includes the space type string stored in SharedPreferences.
        helper.setText(R.id.store_name_title, getContext().getString(R.string.off_duty_related, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)));
        helper.setText(R.id.store_name, item.getCorp_dept_space().getName());
        List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> recordFileListDTOList = item.getRecordFileList();
    
        // 使用HashSet自动去除重复的设备与通道组合
        if (recordFileListDTOList != null && !recordFileListDTOList.isEmpty()) {
            // Each file is keyed as deviceSerial-channelNo, so several files from the same camera
            // count once, and files missing either part are skipped; files A-1, A-1, A-2 and B-1
            // give 3.
            Set<String> uniqueCombinations = new HashSet<>();
        
            for (leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO dto : recordFileListDTOList) {
                String deviceSerial = dto.getDeviceSerial();
                Integer channelNo = dto.getChannelNo();
                if (deviceSerial != null && channelNo != null) {
                    uniqueCombinations.add(deviceSerial + "-" + channelNo);
                }
            }
        
            helper.setText(R.id.channel_name, uniqueCombinations.size() + "");
        } else {
            // A null or empty file list shows a count of 0.
            helper.setText(R.id.channel_name, "0");
        }
        ConvenientBanner banner = helper.getView(R.id.banner);
        TextView pic_num = helper.getView(R.id.pic_num);
        setPageBanner(banner,item.getRecordFileList(),pic_num);
    }
    
    private void setPageBanner(ConvenientBanner banner, List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> recordFileListDTO,TextView picNum) {
        // Recycled rows bring their previous banner, so it is stopped and rewound before the new
        // pages are set. The counter restarts at "1/n", or is empty when there are no files.
        banner.stopTurning();
        banner.setcurrentitem(0);
        picNum.setText(recordFileListDTO == null || recordFileListDTO.isEmpty() ? "" : "1/" + recordFileListDTO.size());
        // The chain ends with startTurning(5000), so list rows advance every 5000 ms, unlike the
        // full-screen viewer, which stops turning.
        banner.setPages(new CBViewHolderCreator<OffDutyBannerImageHolderView>() {
                    @Override
                    public OffDutyBannerImageHolderView createHolder() {
                        return new OffDutyBannerImageHolderView();
                    }
                }, recordFileListDTO)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // getCurrentItem is 0-based, so 1 is added: the third of four images shows
                        // "3/4".
                        int selectIndex = banner.getCurrentItem();
                        picNum.setText((selectIndex + 1) + "/" + recordFileListDTO.size());
                    }
                    
                    @Override
                    public void onPageSelected(int position) {
                    }
                    
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Ignores taps whose position falls outside this row's list, including
                        // when the list is null.
                        if (recordFileListDTO == null || position >= recordFileListDTO.size()) return;
                        Intent intent = new Intent(getContext(), OffDutyImgViewActivity.class);
                        intent.putExtra("position",position);
                        // The list is sent as a Serializable extra, which OffDutyImgViewActivity
                        // reads back under "list" along with "position".
                        intent.putExtra("list",(Serializable) recordFileListDTO);
                        getContext().startActivity(intent);
                    }
                })
                .startTurning(5000);
    }
}
