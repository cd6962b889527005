/*
 * Binds device channel items into video tiles and gives each tile a SurfaceCameraPlayer stored in
 * a map keyed by device serial and channel number. convert tags the item view with its item. When
 * the holder later attaches, initPlayer reads that tag to find or create the player and its
 * ActivateUtils. When the holder is recycled, releasePlayer uses the same tag to release and
 * remove the player, and only then is the tag cleared. Selection changes go through a payload so
 * only the selection marker is redrawn, and listType controls margins and width.
 */
package com.evvetix.activity.camera;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.DpOrPxUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.camera.ActivateUtils;
import com.evvetix.ezplay.SurfaceCameraPlayer;
import com.evvetix.model.DeviceChannelListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraFpAdapter extends BaseQuickAdapter<DeviceChannelListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * 0 gives the last item a 90 dp bottom margin and shows to_full. 1 makes tiles full display
     * width with no left margin. 2 only clears the left margin. Other values leave layout params
     * as they are.
     */
    private int listType = 0; //列表样式
    /**
     * -1 means nothing is selected; it is compared with the holder's adapter position on each
     * bind.
     */
    private int selectedPosition = -1;

    /**
     * Key is deviceSerial + "_" + channelNo, e.g. serial "X" and channel 1 give "X_1". Two items
     * with the same serial and channel share one player.
     */
    private final Map<String, SurfaceCameraPlayer> playerMap = new HashMap<>();
    /**
     * Entries are created per key in initPlayer; neither releasePlayer nor releaseAllPlayers
     * removes them.
     */
    private final Map<String, ActivateUtils> activateUtilsMap = new HashMap<>();

    /**
     * onPlayBtnClicked has an empty default, so an implementation only has to provide
     * onItemAutoClicked.
     */
    public interface CameraFpClickListener {
        default void onPlayBtnClicked(DeviceChannelListModel.DataDTO.ListDTO model, int position) {
        }

        void onItemAutoClicked(DeviceChannelListModel.DataDTO.ListDTO model, int position);
    }

    private CameraFpClickListener clickListener;

    public CameraFpAdapter(int layoutResId, @Nullable List<DeviceChannelListModel.DataDTO.ListDTO> data, CameraFpClickListener listener) {
        super(layoutResId, data);
        // Registers these child ids with the base adapter's child-click handling. The listener may
        // be null and is null-checked before use.
        addChildClickViewIds(R.id.touch_receiver, R.id.to_full);
        clickListener = listener;
    }

    public void setListType(int listType) {
        this.listType = listType;
        notifyDataSetChanged();
    }
    // 设置选中的位置
    public void setSelectedPosition(int position) {
        // Both the old and new positions are notified with the "selection" payload, so
        // onBindViewHolder redraws only select_view. Out-of-range positions, including -1, are
        // skipped.
        int previousPosition = selectedPosition;
        selectedPosition = position;

        // 更新旧的选中位置
        if (previousPosition >= 0 && previousPosition < getItemCount()) {
            notifyItemChanged(previousPosition,"selection");
        }
        // 更新新的选中位置
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position,"selection");
        }
    }
    // 获取选中的位置
    public int getSelectedPosition() {
        return selectedPosition;
    }
    /**
     * Returns the live map, so callers see and can change the adapter's players directly.
     */
    public Map<String, SurfaceCameraPlayer> getPlayerMap() {
        return playerMap;
    }
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload takes the partial path, not only "selection"; an empty payload
        // runs the base bind, which calls convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads); // 全量绑定
        } else {
            // 增量绑定：只更新select_view的可见性
            holder.getView(R.id.select_view).setVisibility(
                    position == selectedPosition ? View.VISIBLE : View.GONE
            );
        }
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceChannelListModel.DataDTO.ListDTO item) {
        // The item is stored under the realplay_sv id so initPlayer and releasePlayer can find the
        // channel key without relying on the adapter position.
        helper.itemView.setTag(R.id.realplay_sv,item);
        helper.setText(R.id.name, item.getChannelName());
        RelativeLayout item_bg = helper.getView(R.id.item_bg);
        // The rounded outline (10 dp radius) only clips the tile because setClipToOutline is
        // enabled right after.
        item_bg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int cornerRadius = DpOrPxUtils.dpToPx(view.getContext(), 10);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        item_bg.setClipToOutline(true);
        int position = helper.getAdapterPosition();
        RelativeLayout state_view = helper.getView(R.id.state_view);

        // Status 0 shows the offline overlay, 1 hides the overlay, and -1 and 2 share a second
        // overlay style. Any other status leaves the overlay as an earlier bind left it.
        switch (item.getStatus()) {
            case 0:
                state_view.setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.state_view_1, R.drawable.border_fb4848_bg_000000_3);
                helper.setBackgroundResource(R.id.state_view_2, R.drawable.bg_fb4848_left_3);
                helper.setText(R.id.outline, getContext().getString(R.string.common_offline));
                helper.setTextColor(R.id.outline, Color.parseColor("#FB4848"));
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.store_icon_5);
                break;
            case 1:
                state_view.setVisibility(View.GONE);
                break;
            case -1:
            case 2:
                state_view.setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.state_view_1, R.drawable.border_aab0b9_bg_000000_3);
                helper.setBackgroundResource(R.id.state_view_2, R.drawable.bg_aab0b9_left_3);
                helper.setText(R.id.outline, getContext().getString(R.string.device_text_26));
                helper.setTextColor(R.id.outline, Color.parseColor("#AAB0B9"));
                helper.setBackgroundResource(R.id.state_icon, R.mipmap.camera_list_6);
                break;
            default:
        }

        int lastPosition = getItemCount() - 1;
        View view = helper.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //LinearLayout-> LinearLayout.LayoutParams   FrameLayout-> FrameLayout.LayoutParams
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        switch (listType) {
            case 0:
                helper.setBackgroundResource(R.id.name, R.drawable.bg_000000_t_30_0_0_10_10);
                // 90 is in dp; on a density of 3 it becomes 270 px. Other items are set back to 0
                // so a recycled holder does not keep the extra margin.
                setBottomMargin(lp, position == lastPosition ? 90 : 0, view);
                helper.setGone(R.id.to_full, false);
                break;
            case 1:
                layoutParams.width = screenWidth - DpOrPxUtils.dpToPx(getContext(), 0);
                setLeftMargin(lp, 0, view);
                break;
            case 2:
                setLeftMargin(lp, 0, view);
                break;
            default:
        }

        View selectView = helper.getView(R.id.select_view);
        if (selectView != null) {
            selectView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }

        // All margin and width changes above only take effect once the params are set back on the
        // view.
        view.setLayoutParams(lp);
    }

    /**
     * marginPixels is passed through dpToPx, so it is read as dp; top, right and bottom margins
     * are kept.
     */
    private void setLeftMargin(ViewGroup.MarginLayoutParams lp, int marginPixels, View view) {
        lp.setMargins(DpOrPxUtils.dpToPx(getContext(), marginPixels), lp.topMargin, lp.rightMargin, lp.bottomMargin);
    }

    private void setBottomMargin(ViewGroup.MarginLayoutParams lp, int marginPixels, View view) {
        int bottomMargin = DpOrPxUtils.dpToPx(getContext(), marginPixels);
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMargin);
    }

    /**
     * Runs on every attach: the player for the tagged channel is reused if it is already in
     * playerMap and created otherwise.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        initPlayer(holder);
    }
    /**
     * Detaching leaves the player in playerMap; it is only released on recycle or by
     * releaseAllPlayers.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Must run before the tag is cleared below, because releasePlayer reads the tag to build
        // the map key.
        releasePlayer(holder);
        // 额外：确保 SurfaceView 被清理
        try {
            SurfaceView sv = holder.getView(R.id.realplay_sv);
            if (sv != null) {
                sv.getHolder().setFormat(PixelFormat.TRANSPARENT);
            }
        } catch (Exception ignored) {}
        try {
            holder.itemView.setTag(R.id.realplay_sv,null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Uses the tag first and falls back to the adapter position only when the tag is missing. An
     * exception from releasePlayer is logged, and the entry is removed anyway.
     */
    private void releasePlayer(BaseViewHolder holder) {
        if (holder == null) return;
        DeviceChannelListModel.DataDTO.ListDTO model = null;
        try {
            Object tagObj = holder.itemView.getTag(R.id.realplay_sv);
            if (tagObj instanceof DeviceChannelListModel.DataDTO.ListDTO) {
                model = (DeviceChannelListModel.DataDTO.ListDTO) tagObj;
            }
        } catch (Exception ignored) {
        }
        if (model == null) {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= getData().size()) return;
            model = getItem(pos);
        }
        if (model == null) return;
        String key = model.getDeviceSerial() + "_" + model.getChannelNo();
        SurfaceCameraPlayer player = playerMap.get(key);
        if (player != null) {
            try {
                player.releasePlayer();
            } catch (Exception e) {
                Log.e("CameraFpAdapter", "releasePlayer 异常", e);
            }
            playerMap.remove(key);
        }
    }

    /**
     * Resolves the channel the same way as releasePlayer, rewires the play button, creates or
     * rebinds the player, and then applies the viewing-limit check.
     */
    private void initPlayer(BaseViewHolder holder) {
        DeviceChannelListModel.DataDTO.ListDTO model = null;
        try {
            Object tagObj = holder.itemView.getTag(R.id.realplay_sv);
            if (tagObj instanceof DeviceChannelListModel.DataDTO.ListDTO) {
                model = (DeviceChannelListModel.DataDTO.ListDTO) tagObj;
            }
        } catch (Exception ignored) {
        }
        if (model == null) {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= getData().size()) return;
            model = getItem(pos);
        }
        DeviceChannelListModel.DataDTO.ListDTO channelItem = model;
        if (channelItem == null) return;

        String key = channelItem.getDeviceSerial() + "_" + channelItem.getChannelNo();
        SurfaceCameraPlayer surfaceCameraPlayer = playerMap.get(key);

        SurfaceView realplay_sv = holder.getView(R.id.realplay_sv);
        ImageView progress_img = holder.getView(R.id.progress_img);
        ImageView sxt_img = holder.getView(R.id.sxt_img);
        LinearLayout error_lv = holder.getView(R.id.error_lv);
        TextView error_tv = holder.getView(R.id.error_tv);
        TextView error_btn = holder.getView(R.id.error_btn);
        TextView record_time = holder.getView(R.id.record_time);
        ImageView play_btn = holder.getView(R.id.play_btn);

        // The position is read when the click happens, so it can be RecyclerView.NO_POSITION if
        // the holder has been removed by then.
        play_btn.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPlayBtnClicked(channelItem, holder.getAdapterPosition());
            }
        });

        // A new player is built with this holder's views. On a later attach with an existing
        // player, only updateSurfaceView is called, so the other views passed here stay bound to
        // the player.
        if (surfaceCameraPlayer == null) {
            Log.e("当前执行的位置", "player为null");
            surfaceCameraPlayer = new SurfaceCameraPlayer(getContext(), realplay_sv, sxt_img, channelItem.getPicUrl(), progress_img, error_lv, error_tv, error_btn, record_time, null, null, null, null);
            surfaceCameraPlayer.setPlayBtn(play_btn);
            surfaceCameraPlayer.setDeptId(channelItem.getDept_id());
            surfaceCameraPlayer.setDeviceInfo(channelItem.getDeviceSerial(), channelItem.getChannelNo(), channelItem.getValidateCode(), channelItem.getDept_id());
            playerMap.put(key, surfaceCameraPlayer);
        }else {
            Log.e("当前执行的位置", "player不为null");
            surfaceCameraPlayer.updateSurfaceView(realplay_sv);
        }

        ActivateUtils activateUtils = activateUtilsMap.get(key);
        if (activateUtils == null) {
            activateUtils = new ActivateUtils();
            activateUtilsMap.put(key, activateUtils);
        }

        // limitAction runs when limitNum is -1 or at least 4, or when role is not 0. Example: role
        // 0 with limitNum 3 skips it; role 1 with limitNum 3 runs it.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        int limitNum = SharedPreferencesUtils.getIntValue(StaticDataUtils.limitNum);
        if (limitNum == -1 || limitNum >= 4 || role != 0) {
            if (activateUtils == null) {
                activateUtils = new ActivateUtils();
            }
            LinearLayout activate_lv = holder.getView(R.id.activate_lv);
            TextView activate_play_time_tv = holder.getView(R.id.activate_play_time_tv);
            TextView activate_notice_1 = holder.getView(R.id.activate_notice_1);
            TextView activate_notice_2 = holder.getView(R.id.activate_notice_2);
            TextView activate_btn = holder.getView(R.id.activate_btn);
            activateUtils.limitAction(getContext(), channelItem, surfaceCameraPlayer, activate_lv, activate_play_time_tv, activate_notice_1, activate_notice_2, activate_btn,null);
        }

    }

    /**
     * Each release error is caught and logged so the loop reaches every player; the map is cleared
     * afterwards, while activateUtilsMap is left as it is.
     */
    public void releaseAllPlayers() {
        for (SurfaceCameraPlayer p : playerMap.values()) {
            try {
                p.releasePlayer();
            } catch (Exception e) {
                Log.e("CameraFpAdapter", "releaseAllPlayers 异常", e);
            }
        }
        playerMap.clear();
    }
}
