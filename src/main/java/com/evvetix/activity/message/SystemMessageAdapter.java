package com.evvetix.activity.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SysNoticeModel;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SysNoticeModel.DataDTO.ListDTO, BaseViewHolder> {


    public SystemMessageAdapter(int layoutResId, List<SysNoticeModel.DataDTO.ListDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysNoticeModel.DataDTO.ListDTO item) {

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.time,item.getGmt_release());
        // content must not be null, because replaceAll on null throws.
        String content = item.getContent();
        // This drops every "<...>" run. For example "<p>Hi <b>you</b></p>" becomes "Hi you".
        // Entities such as "&amp;" stay as written.
        String regex = "<[^>]*>"; // 正则表达式匹配 HTML 标签
        String plainText = content.replaceAll(regex, ""); // 去除标签
        helper.setText(R.id.content,plainText.trim());

    }
}
