/*
 * Lists field locations, with null entries in the data standing for a separator row that heads the
 * out-of-range part. getDefItemViewType maps null to the separator type, onCreateViewHolder
 * inflates the separator layout for it, and convert fills it with the space type and radius. Real
 * rows switch icons, background and text colour between a check style when toWhere is "xxdj",
 * another style otherwise, and a grey disabled look when out of range. Each setter rebinds every
 * row.
 */
package com.evvetix.activity.patrol;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.SpaceListModel;

import java.util.List;
import java.util.Locale;

/**
 * 外勤列表适配器（支持分隔条目）
 */
public class OutLineSpaceListAdapter extends BaseQuickAdapter<SpaceListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Only the value "xxdj" selects the check style; any other value, including the empty default,
     * gives the evaluation style.
     */
    private String toWhere = "";
    /**
     * Shown only in the separator text; range itself comes from each item's is_in_range flag.
     */
    private int radius = 1000;
    private String spaceType = "";
    private boolean hasLocation = true;

    /** 数据为 null 表示“以下距离超出范围的列表” */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_SEPARATOR = 1;

    public OutLineSpaceListAdapter(int layoutResId, List<SpaceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // 添加子控件点击事件
        addChildClickViewIds(R.id.more_btn);
    }

    public String getToWhere() {
        return toWhere;
    }

    public void setToWhere(String toWhere) {
        this.toWhere = toWhere;
        notifyDataSetChanged();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        notifyDataSetChanged();
    }

    public void setSpaceType(String spaceType) {
        this.spaceType = spaceType;
        notifyDataSetChanged();
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        SpaceListModel.DataDTO.ListDTO item = getData().get(position);
        return item == null ? VIEW_TYPE_SEPARATOR : VIEW_TYPE_ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SEPARATOR) {
            View separator = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outline_space_separator, parent, false);
            // In a staggered grid the separator is set to span every column so it reads as a
            // full-width divider; under other layout managers the params stay as inflated.
            if (separator.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) separator.getLayoutParams()).setFullSpan(true);
            }
            return new BaseViewHolder(separator);
        }
        // Item rows use the layout passed to the constructor, through the base class.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceListModel.DataDTO.ListDTO item) {
        if (item == null) {
            TextView separatorText = helper.getView(R.id.separator_text);
            separatorText.setText(getContext().getString(R.string.outline_below_distance_exceed, spaceType, radius));
            return;
        }
        // 设置近处或远处图标
        boolean inRange = item.getIs_in_range() == 1;
        int distantIcon = inRange
                ? ("xxdj".equals(toWhere)
                ? R.mipmap.outline_check_distance_icon
                : R.mipmap.outline_evaluation_distance_icon)
                : R.mipmap.store_icon_27;
        helper.setBackgroundResource(R.id.distant_icon, distantIcon);

        // 设置背景
        helper.setBackgroundResource(R.id.space_bg, getSpaceBackground(item.getIs_in_range() == 1));

        // 设置更多按钮
        ImageView moreBtn = helper.getView(R.id.more_btn);
        int icon = inRange
                ? ("xxdj".equals(toWhere)
                ? R.mipmap.outline_more_button_check
                : R.mipmap.outline_more_button)
                : R.mipmap.outline_more_button_disabled;
        moreBtn.setImageResource(icon);

        // 加载距离
        double distance = item.getDistance();
        // Without a location the distance reads "--"; otherwise the value is divided by 1000 with
        // two decimals, e.g. 1534 becomes "1.53KM" and 250 becomes "0.25KM", with the decimal
        // separator following the default locale.
        if (!hasLocation) {
            helper.setText(R.id.distant1, "--");
        } else if (distance >= 1000) {
            helper.setText(R.id.distant1, String.format(Locale.getDefault(), "%.2fKM", distance / 1000));
        } else {
            // 距离显示为保留两位小数的KM
            helper.setText(R.id.distant1, String.format(Locale.getDefault(), "%.2fKM", distance / 1000));
        }

        // 设置距离颜色
        int color = Color.parseColor("xxdj".equals(toWhere) ? "#C27E00" : "#00BECC");
        helper.setTextColor(R.id.distant1, inRange ? color : Color.parseColor("#999999"));

        // 设置名称和地址
        helper.setText(R.id.space_name, item.getName());
        helper.setText(R.id.address, item.getAddress());

    }

    private int getSpaceBackground(boolean isInRange) {
        if (!isInRange) {
            return R.drawable.outline_out_of_range_space_bg;
        }
        return "xxdj".equals(toWhere)
                ? R.drawable.outline_check_in_range_space_bg
                : R.drawable.outline_evaluation_in_range_space_bg;
    }
}
