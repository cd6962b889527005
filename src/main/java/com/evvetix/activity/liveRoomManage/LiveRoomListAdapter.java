/*
 * Binds live room cards: name, open state, creation time, a view-count line chosen by mode, a
 * rounded cover image, watcher count and tags. Four settings decide the select icon and which
 * action buttons show. Only setUpdate refreshes the list itself, so after setViewType, setType or
 * setShowDelete the caller must trigger a redraw for bound rows to change.
 */
package com.evvetix.activity.liveRoomManage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.widget.TagListFlowLayout;

import java.util.List;

public class LiveRoomListAdapter extends BaseQuickAdapter<LiveRoomListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * viewType 0 turns on the select and action visibility rules in convert; type picks the select
     * icon style: 0 selectable, 1 delete, 2 hidden.
     */
    private int viewType = 0;
    private int type = 0;
    private boolean isUpdate = false;
    private boolean isShowDelete = false;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
        notifyDataSetChanged();
    }

    public LiveRoomListAdapter(int layoutResId, List<LiveRoomListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // All card areas and action buttons arrive as child clicks, so the host tells them apart
        // by view id.
        addChildClickViewIds(R.id.item_bg, R.id.action_1, R.id.action_2, R.id.action_3, R.id.action_4, R.id.select_rl, R.id.select_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());

        // Only states 0, 1 and 2 set the icon and label; any other value sets nothing here.
        switch (item.getIs_open()) {
            case 0:
                //未开始
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.live_room_13);
                helper.setText(R.id.is_open, getContext().getString(R.string.live_room_not_started));
                break;
            case 1:
                //直播中
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.live_room_11);
                helper.setText(R.id.is_open, getContext().getString(R.string.live_room_living));
                break;
            case 2:
                //已结束
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.live_room_12);
                helper.setText(R.id.is_open, getContext().getString(R.string.live_room_ended));
                break;
        }

        helper.setText(R.id.time, item.getGmt_create());

        //显示视图数量
        switch (item.getMode()) {
            // Mode strings other than command, white and none leave the description as it was.
            case "command":
                //控制词视图
                helper.setText(R.id.des, getContext().getString(R.string.live_room_video_count_command, item.getChannelNum()));
                break;
            case "white":
                //白名单视图
                helper.setText(R.id.des, getContext().getString(R.string.live_room_video_count_white, item.getChannelNum()));
                break;
            case "none":
                //无限制视图
                helper.setText(R.id.des, getContext().getString(R.string.live_room_video_count_unlimited, item.getChannelNum()));
                break;
        }

        //封面视图
        ImageView camera_view = helper.getView(R.id.camera_view);
        // Center-crops first, then rounds every corner by 18 pixels; the fallback image uses the
        // same options so both look alike.
        RequestOptions options = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new GranularRoundedCorners(18, 18, 18, 18)
                );
        Glide.with(getContext()).asBitmap().load(item.getCover_url()).apply(options).error(
                Glide.with(getContext()).asBitmap().load(R.mipmap.defualt_channel_img).apply(options)
        ).into(camera_view);

        //观看人数
        helper.setGone(R.id.watch_num, item.getWatch_num() == 0);
        // The count is hidden when it is 0.
        helper.setText(R.id.watch_num, getContext().getString(R.string.live_room_watch_num, item.getWatch_num()));

        //标签
        ((TagListFlowLayout) helper.getView(R.id.tag_list)).showTag(item.getTag_list());

        switch (type) {
            // Type 0 shows a check icon when the item is selected and an empty bordered box
            // otherwise.
            case 0:
                helper.setBackgroundResource(R.id.select_icon, item.isSelect() ? R.mipmap.common_select_icon : R.drawable.border_999999);
                break;
            case 1:
                //1可删除
                helper.setBackgroundResource(R.id.select_icon, R.mipmap.delete_btn4);
                break;
            case 2:
                helper.setGone(R.id.select_icon, true);
                break;
        }

        // Only viewType 0 touches these views: select_rl shows only in update mode, and with
        // isShowDelete true actions 1 to 3 are hidden and action 4 shows, the reverse when false.
        if (viewType == 0) {
            helper.setGone(R.id.select_rl, !isUpdate);
            helper.setGone(R.id.action_1, isShowDelete);
            helper.setGone(R.id.action_2, isShowDelete);
            helper.setGone(R.id.action_3, isShowDelete);
            helper.setGone(R.id.action_4, !isShowDelete);
        }
    }
}
