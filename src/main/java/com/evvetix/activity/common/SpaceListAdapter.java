/*
 * Lists spaces, each showing its camera channels in a nested two-column staggered grid built by
 * CameraAdapter, or an empty view when the space has none. A camera tap goes to the listener set
 * through setOnSpaceVideoClickListener if there is one. Otherwise it goes to openStoreVideo, which
 * checks the camera permission and opens PatrolAddActivity for the spdj and zxkp targets. The
 * template id and toWhere must be set through their setters before a tap, because both are copied
 * into the launch intent.
 */
package com.evvetix.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.Utils;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.widget.CustomToast;

import java.util.List;

public class SpaceListAdapter extends BaseQuickAdapter<SpaceListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Template id forwarded as patrol_template_id; it stays 0 unless setPatrol_template_id is
     * called.
     */
    private int patrol_template_id = 0;
    private OnSpaceVideoClickListener onSpaceVideoClickListener;
    /**
     * Target key read by toWhereAction; only "spdj" and "zxkp" lead to a started activity.
     */
    private String toWhere = "";
    /**
     * Callback that replaces the default openStoreVideo handling when set.
     */
    public interface OnSpaceVideoClickListener {
        void onSpaceVideoClick(SpaceListModel.DataDTO.ListDTO currentSpace, DeviceChannelListModel.DataDTO.ListDTO currentVideo);
    }

    public SpaceListAdapter(int layoutResId, @Nullable List<SpaceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // to_detail is registered for child clicks; handling it is left to whoever sets the
        // adapter's item-child listener.
        addChildClickViewIds(R.id.to_detail);
    }

    public void setPatrol_template_id(int patrol_template_id) {
        this.patrol_template_id = patrol_template_id;
    }

    public void setOnSpaceVideoClickListener(OnSpaceVideoClickListener listener) {
        this.onSpaceVideoClickListener = listener;
    }

    public String getToWhere() {
        return toWhere;
    }

    public void setToWhere(String toWhere) {
        this.toWhere = toWhere;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpaceListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.space_name, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayout no_data_view = helper.getView(R.id.no_data_view);
        // A new layout manager and CameraAdapter are created on every bind, so a recycled row
        // always shows the channels of the item now bound to it.
        if (item.getChannelList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            no_data_view.setVisibility(View.GONE);

            StaggeredGridLayoutManager result_layoutManager_1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            CameraAdapter adapter_1 = new CameraAdapter(R.layout.item_store_sxt_view_type_1, item.getChannelList());
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setLayoutManager(result_layoutManager_1);
            recyclerView.setAdapter(adapter_1);
            // The nested camera tiles hide their more and save buttons in this list.
            adapter_1.setShowMoreBtn(false);
            adapter_1.setShowSaveBtnAdapter(false);
            adapter_1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // item is the space captured for this bind, so the callback receives that
                    // space together with the tapped camera.
                    DeviceChannelListModel.DataDTO.ListDTO currentVideo = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                    if(onSpaceVideoClickListener != null) {
                        onSpaceVideoClickListener.onSpaceVideoClick(item, currentVideo);
                    } else {
                        openStoreVideo(getContext(), item, currentVideo);
                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            no_data_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开门店摄像头视频
     */
    public void openStoreVideo(Context mContext, SpaceListModel.DataDTO.ListDTO currentSpace, DeviceChannelListModel.DataDTO.ListDTO currentVideo) {
        // Does nothing when any argument is null; the flow pattern is always passed as 1.
        if (mContext != null && currentSpace != null && currentVideo != null) {
            toWhereAction(
                    mContext
                    , currentSpace.getDept_id()
                    , currentSpace.getId()
                    , currentSpace.getName()
                    , currentVideo.getId()
                    , currentVideo.getDeviceSerial()
                    , currentVideo.getChannelNo(), 1
                    , currentVideo.getChannelName()
            );
        }
    }

    private void toWhereAction(Context mContext
            , int dept_id
            , int dept_space_id
            , String dept_space_name
            , int channel_id
            , String deviceSerial
            , int channelNo
            , int flowPattern
            , String channelName
    ) {
        // Without the camera permission only a toast is shown and no intent is built.
        if (Utils.checkPermission("camera")) {
            Intent intent = new Intent();
            // For other toWhere values the intent stays without a component, and the check below
            // skips startActivity, so the tap has no effect.
            switch (toWhere) {
                case "spdj":
                case "zxkp":
                    intent = new Intent(mContext, PatrolAddActivity.class);
                    break;
            }
            // The same extras are added for every target: the dept fields come from the space, and
            // the channel fields come from the camera.
            intent.putExtra("dept_id", dept_id);
            intent.putExtra("dept_space_id", dept_space_id);
            intent.putExtra("dept_space_name", dept_space_name);
            intent.putExtra("patrol_template_id", patrol_template_id);
            intent.putExtra("channel_id", channel_id);
            intent.putExtra("deviceSerial", deviceSerial);//设备序列号
            intent.putExtra("channelNo", channelNo);//设备通道号
            intent.putExtra("flowPattern", flowPattern);//拉流方式
            intent.putExtra("channelName", channelName);//摄像头通道名称
            intent.putExtra("toWhere", toWhere);//跳转页面
            if (intent.getComponent() != null) {
                mContext.startActivity(intent);
            }
        } else {
            CustomToast.showCustomToast(mContext, mContext.getString(R.string.camera_space_no_video_permission), Gravity.CENTER, 0, 0, 0);
        }
    }
}
