/*
 * Binds member entries into rows showing the name, hides each row's item_bg view when the entry is
 * not selected, and registers delete_btn as a child click target whose clicks SelectedListDialog
 * handles.
 */
package com.evvetix.widget.member;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MemberListModel;

import java.util.List;

public class SelectedListAdapter extends BaseQuickAdapter<MemberListModel.DataDTO.ListDTO, BaseViewHolder> {

    public SelectedListAdapter(int layoutResId, @Nullable List<MemberListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.delete_btn);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemberListModel.DataDTO.ListDTO item) {
        RelativeLayout itemBg = helper.getView(R.id.item_bg);

        // Deselected entries stay in the data list; only their item_bg view is hidden.
        itemBg.setVisibility(item.getIs_select() ? View.VISIBLE : View.GONE);

        helper.setText(R.id.name, item.getName());
    }
}
