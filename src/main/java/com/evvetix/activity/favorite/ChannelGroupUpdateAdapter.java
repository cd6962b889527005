/*
 * Binds favorite group rows for the management screen and draws each row's action button by the
 * mode set through setType. Mode 0 shows a close icon on every row except the id 0 entry. Mode 1
 * shows a checked or bordered icon taken from each item's show flag.
 */
package com.evvetix.activity.favorite;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CommonGroupListModel;

import java.util.List;

public class ChannelGroupUpdateAdapter extends BaseQuickAdapter<CommonGroupListModel.DataDTO.ListDTO, BaseViewHolder> {
    private int type = 0;

    public ChannelGroupUpdateAdapter(int layoutResId, @Nullable List<CommonGroupListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Registering both ids lets clicks on the button and on the name reach the activity's item
        // child click listener.
        addChildClickViewIds(R.id.action_btn, R.id.name);
    }

    /**
     * Must be set before rows are bound, because convert reads it for every row.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonGroupListModel.DataDTO.ListDTO item) {
        helper.setText(R.id.name, item.getName());
        // Mode 2 and any other value not handled below leave the button as the layout defines it.
        if (type != 2) {
            ImageView imageView = helper.getView(R.id.action_btn);
            switch (type) {
                case 0: //编辑：删除按钮
                    // The id 0 entry gets no delete button, which matches the activity blocking a
                    // rename of that same entry.
                    imageView.setVisibility(item.getId() != 0 ? View.VISIBLE : View.GONE);
                    helper.setBackgroundResource(R.id.action_btn, R.mipmap.close_btn4);
                    break;
                case 1: //显示设置：勾选状态
                    // Only the icon shows the checked state. The button is always visible here.
                    imageView.setVisibility(View.VISIBLE);
                    helper.setBackgroundResource(R.id.action_btn, item.isShow() ? R.mipmap.common_select_icon : R.drawable.border_999999);
                    break;
            }
        }
    }

}
