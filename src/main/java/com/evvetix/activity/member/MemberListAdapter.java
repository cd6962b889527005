/*
 * Binds one member row: avatar, name, mobile, department route, sex and role icons, post names and
 * a selection check box. isDelete, set through setDelete, decides whether the check box column
 * shows, and each row's own is_select flag decides its icon. select_rl and item_bg are registered
 * as child click views so the activity can tell a check-box tap from a row tap.
 */
package com.evvetix.activity.member;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MemberListModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<MemberListModel.DataDTO.ListDTO, BaseViewHolder> {
    private boolean isDelete = false;

    public MemberListAdapter(int layoutResId, @Nullable List<MemberListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(
                R.id.select_rl,
                R.id.item_bg
        );
    }

    /**
     * Redraws every row because the check box visibility of each row depends on this flag.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MemberListModel.DataDTO.ListDTO item) {
        ImageView userImg = helper.getView(R.id.user_img);
        // The avatar is center-cropped and then cut to a circle.
        Glide.with(getContext()).asBitmap().load(item.getAvatarUrl())
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(userImg);

        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.mobile, item.getMobile());
        helper.setText(R.id.dept_name, item.getDept_route());
        // The state view is hidden when state is 1 and shown otherwise.
        helper.setGone(R.id.state, item.getState() == 1);

        helper.setBackgroundResource(R.id.sex, item.getSex() == 1 ? R.mipmap.member_icon_4 : R.mipmap.member_icon_5);

        // Role codes 0, 1 and 2 each get their own icon; the switch sets no icon for other codes.
        switch (item.getRole()) {
            case 0:
                helper.setBackgroundResource(R.id.role, R.mipmap.member_icon_3);
                break;
            case 1:
                helper.setBackgroundResource(R.id.role, R.mipmap.member_icon_2);
                break;
            case 2:
                helper.setBackgroundResource(R.id.role, R.mipmap.member_icon_1);
                break;
        }

        // Joins post names with 、 and drops the trailing separator: posts A and B give "A、B", and
        // no posts give an empty string.
        String str = "";
        for (int i = 0; i < item.getPost_list().size(); i++) {
            str += item.getPost_list().get(i).getName() + "、";
        }
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        }
        helper.setText(R.id.post, str);

        // The check box shows only in delete mode and never for role 2, a role the activity also
        // refuses to select.
        helper.setGone(R.id.select_rl, !isDelete || item.getRole() == 2);
        helper.setBackgroundResource(R.id.select_icon, item.getIs_select() ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
