/*
 * Binds rows of the home-feature editing list. A row whose authName is "title" shows only the
 * section divider. Every other row looks up its icon and label in a feature map built once per
 * adapter. The activity places that divider between shown and hidden features, so one layout draws
 * both kinds of row.
 */
package com.evvetix.activity.component;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.sql.model.ActionAuthModel;

import java.util.List;
import java.util.Map;

public class ActionAuthUpdateAdapter extends BaseQuickAdapter<ActionAuthModel, BaseViewHolder> {

    /**
     * Keyed by authName; each value holds the icon resource id at index 0 and the label text at
     * index 1, as the casts in convert read them.
     */
    private final Map<String, Object[]> allFeatures;

    public ActionAuthUpdateAdapter(int layoutResId, @Nullable List<ActionAuthModel> data) {
        super(layoutResId, data);
        allFeatures = AuthsUtils.buildHomeFeatureMap();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionAuthModel item) {
        if ("title".equals(item.authName)) {
            helper.setVisible(R.id.hide_title, true);
            helper.setGone(R.id.item_bg, true);
        } else {
            helper.setGone(R.id.hide_title, true);
            helper.setVisible(R.id.item_bg, true);

            // A name missing from the map returns early, leaving this row's text and icon unset.
            Object[] os = allFeatures.get(item.authName);
            if (os == null) {
                return;
            }
            if ("store".equals(item.authName)) {
                String type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
                helper.setText(R.id.name, getContext().getString(R.string.component_space_manage, type));
            } else {
                helper.setText(R.id.name, (String) os[1]);
            }
            helper.setBackgroundResource(R.id.action_icon, (Integer) os[0]);
        }
    }
}
