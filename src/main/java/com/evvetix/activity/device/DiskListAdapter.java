/*
 * Binds DiskModel entries to list rows that show a name, a localized state label and a formatted
 * total capacity. It also registers R.id.action_btn as a child-click target, so taps on that
 * button reach the item-child click listener of whoever owns the adapter.
 */
package com.evvetix.activity.device;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DiskModel;

import java.util.List;

public class DiskListAdapter extends BaseQuickAdapter<DiskModel, BaseViewHolder> {

    public DiskListAdapter(int layoutResId, List<DiskModel> data) {
        super(layoutResId, data);
        // Registering here means every row's action_btn gets a child-click listener when its view
        // holder is created.
        addChildClickViewIds(R.id.action_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiskModel item) {
        // Called for each visible row, including recycled ones, so every field is set on each
        // bind.
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.state, getStateText(item.getStatus()));
        // item.getNum() is passed as the format argument of the capacity string.
        helper.setText(R.id.num, getContext().getString(R.string.device_disk_total_capacity_format, item.getNum()));
    }

    /**
     * Maps status "0" to normal, "1" to abnormal, "2" to unformatted and "3" to formatting; any
     * other string, such as "7", yields unknown. A null status throws NullPointerException,
     * because a switch on a String dereferences it.
     */
    private String getStateText(String status) {
        switch (status) {
            case "0":
                return getContext().getString(R.string.device_media_state_normal);
            case "1":
                return getContext().getString(R.string.device_media_state_abnormal);
            case "2":
                return getContext().getString(R.string.device_media_state_unformatted);
            case "3":
                return getContext().getString(R.string.device_media_state_formatting);
            default:
                return getContext().getString(R.string.device_media_state_unknown);
        }
    }
}
