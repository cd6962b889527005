/*
 * Shows one alarm's record files as a full-screen image pager, with the page to open at and the
 * file list taken from the intent. initData reads the serialized "list" and the "position" extras.
 * initViews then styles a black title bar, registers this activity as the holder class's static
 * callback, builds the banner, and wires the back button and the two checkboxes. Each holder
 * reports itself through onHolderCreated and is stored by page position. The checkboxes and page
 * changes push the value1/value2 check states into the holder at currentPosition, which toggles
 * its two rectangle overlays. onDestroy clears the static callback.
 */
package com.evvetix.activity.offDuty;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityOffDutyImgViewBinding;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.offDuty.OffDutyBannerImageHolderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffDutyImgViewActivity extends BaseNewActivity<ActivityOffDutyImgViewBinding> implements OffDutyBannerImageHolderView.HolderCallback {
    private Dialog dialog;
    private Context mContext = OffDutyImgViewActivity.this;
    private List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO> list;
    /**
     * Holders keyed by the page position they were created for; a later holder for the same
     * position replaces the earlier one. Positions with no holder yet are skipped by the checkbox
     * and page listeners.
     */
    private Map<Integer, OffDutyBannerImageHolderView> holderMap = new HashMap<>();
    /**
     * Index of the page that overlay changes apply to; it starts from the "position" extra and is
     * updated in onPageSelected.
     */
    private int currentPosition = 0;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected ActivityOffDutyImgViewBinding initBinding() {
        return ActivityOffDutyImgViewBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected void initData() {
        // These extras are filled by OffDutyListAdapter's banner click; the start index falls back
        // to 0 when "position" is absent.
        list = (List<leavePositionAlarmListModel.DataDTO.ListDTO.RecordFileListDTO>) getIntent().getSerializableExtra("list");
        currentPosition = getIntent().getIntExtra("position", 0);
        super.initData();
    }
    
    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 0);
        Utils.setAndroidNativeLightStatusBar(this, false);
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));
        binding.commonTitle.titleBg.setBackgroundColor(Color.parseColor("#000000"));
        binding.commonTitle.leftIcon.setBackgroundResource(R.mipmap.back_icon_4);
        binding.commonTitle.centerText.setTextColor(Color.parseColor("#ffffff"));
        // The callback is a static hook on the holder class, so it is set before setPageBanner
        // creates holders; otherwise the first holders would never reach onHolderCreated.
        OffDutyBannerImageHolderView.setHolderCallback(this);
        setPageBanner();
        initClickListeners();
        super.initViews();
    }
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> OffDutyImgViewActivity.this.finish());
        // A toggle changes only the holder for the page on screen; other pages pick up the check
        // state when they are selected or when they are created as the current page.
        binding.value1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            OffDutyBannerImageHolderView holder = holderMap.get(currentPosition);
            if (holder != null) {
                holder.setRectOverlay1Visible(isChecked);
                holderMap.get(currentPosition).setRectOverlay1Visible(isChecked);
            }
        });
        binding.value2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            OffDutyBannerImageHolderView holder = holderMap.get(currentPosition);
            if (holder != null) {
                holder.setRectOverlay2Visible(isChecked);
                holderMap.get(currentPosition).setRectOverlay2Visible(isChecked);
            }
        });
    }
    @Override
    public void onHolderCreated(OffDutyBannerImageHolderView holder, int position) {
        holderMap.put(position, holder);
        // Only the holder for the current page gets the checkbox state at creation; holders built
        // ahead for neighbouring pages get it later in onPageSelected.
        if (position == currentPosition) {
            holder.setRectOverlay1Visible(binding.value1.isChecked());
            holder.setRectOverlay2Visible(binding.value2.isChecked());
        }
    }
    private void setPageBanner() {
        binding.banner.setPages(new CBViewHolderCreator<OffDutyBannerImageHolderView>() {
                    @Override
                    public OffDutyBannerImageHolderView createHolder() {
                        return new OffDutyBannerImageHolderView();
                    }
                }, list)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The banner's own current item is read rather than the callback's
                        // position, so the title counter, date and channel name follow the page
                        // the banner reports; on the 3rd of 5 files the title reads "3/5".
                        int selectIndex = binding.banner.getCurrentItem();
                        binding.commonTitle.centerText.setText((selectIndex + 1) + "/" + list.size());
                        binding.date.setText(list.get(selectIndex).getTimePoint());
                        binding.channelName.setText(list.get(selectIndex).getChannel().getChannelName());
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // Storing the position here is what lets the checkbox listeners target the
                        // newly shown page.
                        currentPosition = position;
                        OffDutyBannerImageHolderView holder = holderMap.get(position);
                        if (holder != null) {
                            holder.setRectOverlay1Visible(binding.value1.isChecked());
                            holder.setRectOverlay2Visible(binding.value2.isChecked());
                        }
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .stopTurning();
        // Auto-turning was stopped in the chain above, so the viewer stays on a page until swiped;
        // this jump opens it at the image that was tapped in the list.
        binding.banner.setcurrentitem(currentPosition); // 设置当前选中的页面
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback keeps holders created later from calling into this
        // destroyed activity.
        OffDutyBannerImageHolderView.setHolderCallback(null);
    }
}
