/*
 * Binds each message-type row to a name and a selection icon read from the row's is_set flag, and
 * the message type the activity sets chooses which name field is shown.
 */
package com.evvetix.activity.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MsgTypeListModel;

import java.util.List;

/**
 * 消息类型
 */
public class MessageReceiveSetListAdapter extends BaseQuickAdapter<MsgTypeListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Stays 2 until setMessageType is called, and must be set before binding for the right name
     * field to appear.
     */
    private int messageType = 2;

    public MessageReceiveSetListAdapter(int layoutResId, @Nullable List<MsgTypeListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    // 设置消息类型
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /** The text a row shows, which the screens' keyword search also matches: alarmName on type 2, name otherwise. */
    public String shownName(MsgTypeListModel.DataDTO.ListDTO item) {
        return messageType == 2 ? item.getAlarmName() : item.getName();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgTypeListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, shownName(item));
        // A flag of 1 shows the checked icon, and any other value shows the empty bordered box.
        helper.setBackgroundResource(R.id.select_icon, item.getIs_set() == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
