/*
 * Binds each to-do message to a row, showing an unread dot, the notification title, the creation
 * date and the message text. Each item is also logged as JSON whenever a row is bound.
 */
package com.evvetix.activity.message;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.sql.model.ToDoMsgModel;

import java.util.List;

public class ToDoMsgListAdapter extends BaseQuickAdapter<ToDoMsgModel, BaseViewHolder> {

    public ToDoMsgListAdapter(int layoutResId, List<ToDoMsgModel> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDoMsgModel item) {
        Log.e("待办消息",new Gson().toJson(item));
        // isRead is a string here, and equals is called on it, so it must be non-null.
        helper.setVisible(R.id.view_dot,item.isRead.equals("false"));//isRead=false，没有读过
        helper.setText(R.id.tv_title,item.notification);
        helper.setText(R.id.tv_date,item.gmtCreate);
        helper.setText(R.id.content,item.message);
    }

}
