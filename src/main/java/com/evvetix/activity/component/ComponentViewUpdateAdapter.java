package com.evvetix.activity.component;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.sql.model.ComponentAuthModel;

import java.util.List;

public class ComponentViewUpdateAdapter extends BaseQuickAdapter<ComponentAuthModel, BaseViewHolder> {

    public ComponentViewUpdateAdapter(int layoutResId, @Nullable List<ComponentAuthModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComponentAuthModel item) {
        // Names outside these four cases set no preview image here.
        switch (item.authName) {
            case "dltj":
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.component_6);
                break;
            case "camera_zjgk":
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.component_5);
                break;
            case "camera":
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.component_3);
                break;
            case "todo_mine":
                helper.setBackgroundResource(R.id.item_bg, R.mipmap.component_4);
                break;
        }

        // Only the exact string "false" draws the empty border; "true" or any other value draws
        // the selected icon.
        helper.setBackgroundResource(R.id.select_icon, item.isShow.equals("false") ? R.drawable.border_999999 : R.mipmap.common_select_icon);

    }
}
