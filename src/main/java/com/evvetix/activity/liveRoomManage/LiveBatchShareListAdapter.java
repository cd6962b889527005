/*
 * Binds each share-list entry to a row: its name, a room count parsed from a JSON array string, a
 * device-binding limit, the company logo, its creation time, its selection state and a QR code
 * drawn from its link. The isDelete flag is set through setDelete and controls whether every row
 * shows its selection area.
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.QRCodeUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.LiveRoomShareListModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LiveBatchShareListAdapter extends BaseQuickAdapter<LiveRoomShareListModel.DataDTO.ListDTO, BaseViewHolder> {

    private boolean isDelete = false;

    public LiveBatchShareListAdapter(int layoutResId, @Nullable List<LiveRoomShareListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers these five views so that taps on them reach the adapter's item-child click
        // listener along with the row position.
        addChildClickViewIds(R.id.select_rl, R.id.detail, R.id.share, R.id.save, R.id.item_bg);
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        // A full rebind is needed because every visible row must rerun convert to apply the new
        // select_rl visibility.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveRoomShareListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        try {
            // live_room_ids holds a JSON array string, and the count shown is its length; for
            // example "[3,7,9]" shows 3. If the string does not parse, the count text is cleared.
            JSONArray jsonArray = new JSONArray(item.getLive_room_ids());
            helper.setText(R.id.live_room_num, getContext().getString(R.string.live_room_room_count, jsonArray.length()));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            helper.setText(R.id.live_room_num, "");
        }
        // A band_device_num of 0 is shown as the unlimited text rather than as a count of zero.
        if (item.getBand_device_num() == 0) {
            helper.setText(R.id.band_device_num, getContext().getString(R.string.live_room_bind_unlimited));
        } else {
            helper.setText(R.id.band_device_num, getContext().getString(R.string.live_room_bind_count, item.getBand_device_num()));
        }
        ImageView corpLogoIv = helper.getView(R.id.corp_logo);

        // The logo URL comes from shared preferences, not from the item, so every row loads the
        // same logo.
        String logo = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpLogo);
        Glide.with(getContext()).asBitmap().load(logo).into(corpLogoIv);

        helper.setText(R.id.create_time, item.getGmt_create());
        // The selection area is hidden unless delete mode is on.
        helper.setGone(R.id.select_rl, !isDelete);
        helper.setBackgroundResource(R.id.select_icon, item.getIs_select() ? R.mipmap.common_select_icon : R.drawable.border_999999);

        ImageView qrCodeIv = helper.getView(R.id.qr_code);
        // The QR code is built again from the item's link on every bind.
        QRCodeUtils.generateQRCode(item.getLink(), qrCodeIv, 500);
    }
}
