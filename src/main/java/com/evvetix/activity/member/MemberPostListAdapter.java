/*
 * Binds one post row, showing its formatted name and its department names. update_btn and
 * delete_btn are child click views. setType redraws all rows; type 1 hides both buttons and any
 * other value shows them.
 */
package com.evvetix.activity.member;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MemberListModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MemberPostListAdapter extends BaseQuickAdapter<MemberListModel.DataDTO.ListDTO.PostListDTO, BaseViewHolder> {
    private int type = 0;

    public MemberPostListAdapter(int layoutResId, @Nullable List<MemberListModel.DataDTO.ListDTO.PostListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(
                R.id.update_btn, R.id.delete_btn
        );
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MemberListModel.DataDTO.ListDTO.PostListDTO item) {
        // The post name is inserted into the member_post_name format string.
        helper.setText(R.id.post_name, getContext().getString(R.string.member_post_name, item.getName()));
        helper.setGone(R.id.delete_btn, type == 1);
        helper.setGone(R.id.update_btn, type == 1);
        helper.setText(R.id.dept_ids, item.getDept_names());
    }
}
