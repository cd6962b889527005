/*
 * Binds the rows of the selected-items dialog: each row shows its name and a delete icon, and
 * hides itself once its is_set flag is cleared.
 */
package com.evvetix.activity.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MsgTypeListModel;

import java.util.List;

public class MessageReceiveSetedListAdapter extends BaseQuickAdapter<MsgTypeListModel.DataDTO.ListDTO, BaseViewHolder> {
    private int messageType = 2;

    public MessageReceiveSetedListAdapter(int layoutResId, @Nullable List<MsgTypeListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registers the icon for child clicks so the dialog's child-click listener receives
        // removal taps.
        addChildClickViewIds(R.id.select_icon);
    }

    // 设置消息类型
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgTypeListModel.DataDTO.ListDTO item) {
        RelativeLayout itemBg = helper.getView(R.id.item_bg);
        // Hiding the row instead of removing it keeps adapter positions unchanged while the
        // activity clears flags on shared row objects.
        itemBg.setVisibility(item.getIs_set() == 1 ? View.VISIBLE : View.GONE);

        // Uses the same rule as the main list: alarmName for type 2, name for every other type.
        helper.setText(R.id.name, messageType == 2 ? item.getAlarmName() : item.getName());
        helper.setBackgroundResource(R.id.select_icon, R.mipmap.delete_btn3);
    }
}
