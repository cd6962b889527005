/*
 * Binds rows of the bottom-navigation editing list and reports row taps. convert picks text,
 * description and icon for five known tab names; the store tab is labelled with the space type
 * saved in shared preferences. It then switches between divider and normal row, and shows the sort
 * marker only for non-fixed items. Taps go to the listener set through setOnItemActionListener,
 * which the activity uses to toggle a tab's visibility.
 */
package com.evvetix.activity.component;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.sql.model.BottomActionAuthModel;

import java.util.List;

public class BottomActionAdapter extends BaseQuickAdapter<BottomActionAuthModel, BaseViewHolder> {

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.actionListener = listener;
    }

    public interface OnItemActionListener {
        void onItemAction(BottomActionAuthModel model);
    }

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after rows are drawn
     * still receives taps; while it is null, taps do nothing.
     */
    private OnItemActionListener actionListener;

    public BottomActionAdapter(int layoutResId, @Nullable List<BottomActionAuthModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BottomActionAuthModel item) {
        String type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        // A "title" row matches no case, so its name, description and icon are not set here; only
        // the visibility switch below applies to it.
        switch (item.authName) {
            case "work":
                helper.setText(R.id.name, getContext().getString(R.string.tab_text_1));
                helper.setText(R.id.des, "");
                helper.setBackgroundResource(R.id.action_icon, R.mipmap.tab_select_1);
                break;
            case "store":
                helper.setText(R.id.name, type);
                helper.setText(R.id.des, getContext().getString(R.string.component_store_manage_wrap, type));
                helper.setBackgroundResource(R.id.action_icon, R.mipmap.tab_select_2);
                break;
            case "camera":
                helper.setText(R.id.name, getContext().getString(R.string.tab_text_3));
                helper.setText(R.id.des, getContext().getString(R.string.component_view_video_wrap));
                helper.setBackgroundResource(R.id.action_icon, R.mipmap.tab_select_6);
                break;
            case "todo":
                helper.setText(R.id.name, getContext().getString(R.string.tab_text_4));
                helper.setText(R.id.des, getContext().getString(R.string.component_pending_wrap));
                helper.setBackgroundResource(R.id.action_icon, R.mipmap.tab_select_5);
                break;
            case "mine":
                helper.setText(R.id.name, getContext().getString(R.string.tab_text_5));
                helper.setText(R.id.des, "");
                helper.setBackgroundResource(R.id.action_icon, R.mipmap.tab_select_4);
                break;
        }
        if ("title".equals(item.authName)) {
            helper.setVisible(R.id.hide_title, true);
            helper.setGone(R.id.item_bg, true);
        } else {
            helper.setGone(R.id.hide_title, true);
            helper.setVisible(R.id.item_bg, true);

            // The sort marker shows only when fixed is exactly the string "false", so fixed tabs
            // get no handle.
            helper.setVisible(R.id.is_can_sort, item.fixed.equals("false"));
        }
        // Set on every bind so the lambda captures the item this recycled view currently shows.
        helper.itemView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onItemAction(item);
        });
    }
}
