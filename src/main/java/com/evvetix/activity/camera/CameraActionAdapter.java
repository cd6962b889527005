/*
 * Binds CameraFpActionModel items into icon-and-label cells of a RecyclerView through
 * BaseQuickAdapter. Each item's type string picks a branch in convert that decides which of the
 * image, the text label or the secondary text is shown, and how the selection state colors them.
 * The four setters store display state and call notifyDataSetChanged, so every visible cell is
 * rebound and convert reads the new values. The two update methods change every item whose type
 * matches and then refresh the whole list. onItemMove reorders the backing list for drag-and-drop.
 */
package com.evvetix.activity.camera;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.CameraFpActionModel;

import java.util.List;

public class CameraActionAdapter extends BaseQuickAdapter<CameraFpActionModel, BaseViewHolder> {
    /**
     * 0 means no width override in convert and makes the "detail" item render as text only; a
     * positive value gives every cell screenWidth / spanCount pixels.
     */
    private int spanCount = 0;
    /**
     * When false, convert never touches model_name, so its text, visibility and color stay as the
     * layout or an earlier bind left them.
     */
    private boolean showModelName = true; //是否显示name
    /**
     * Parsed with Color.parseColor on every bind, so it must be a string that method accepts;
     * otherwise binding throws IllegalArgumentException.
     */
    private String defaultTextColor = "#333333";
    /**
     * -1 means unset; any other value makes the "definition" cell hide its label and name.
     */
    private int cameraPlayType = -1;

    public CameraActionAdapter(int layoutResId, @Nullable List<CameraFpActionModel> data) {
        super(layoutResId, data);
    }

    public void setCameraPlayType(int camera_play_type) {
        this.cameraPlayType = camera_play_type;
        notifyDataSetChanged();
    }

    public void setDefaultTextColor(String defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
        notifyDataSetChanged();
    }

    /**
     * 列数
     *
     * @param spanCount
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        notifyDataSetChanged();
    }

    /**
     * 是否显示name
     *
     * @param showModelName
     */
    public void setShowModelName(boolean showModelName) {
        this.showModelName = showModelName;
        notifyDataSetChanged();
    }

    /**
     * Holders are recycled, so the first steps reset shared views to a default state (secondary
     * text gone, image shown, label gone) before the type branch overrides them.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CameraFpActionModel item) {
        ImageView model_img = helper.getView(R.id.model_img);
        TextView model_tv = helper.getView(R.id.model_tv);
        helper.setGone(R.id.model_tv_2, true);
        if (showModelName) {
            helper.setText(R.id.model_name, item.getName());
            helper.setVisible(R.id.model_name, true);
        }
        model_img.setVisibility(View.VISIBLE);
        model_tv.setVisibility(View.GONE);

        // type.equals is called on this value, so an item with a null type throws
        // NullPointerException during binding.
        String type = item.getType();
        // These types show the selected or unselected image and use the highlight color for the
        // name when selected.
        if (type.equals("sbgl:spgl:jtzb") || type.equals("sbgl:spgl:ydgz") ||
                type.equals("sbgl:spgl:rxzz") || type.equals("sbgl:spgl:detection_box")
                || type.equals("sbgl:spgl:sleep") || type.equals("camera:one_click_call")
                || type.equals("PTZ") || type.equals("Intercom")
        ) {
            if (showModelName) {
                helper.setTextColor(R.id.model_name,item.isSelect() ? Color.parseColor("#00A9FE") : Color.parseColor(defaultTextColor));
            }
            helper.setBackgroundResource(R.id.model_img, item.isSelect() ? item.getSelectImg() : item.getUnSelectImg());
        } else if (type.equals("sbgl:spgl:ycsy")) {
            if (showModelName) {
                helper.setTextColor(R.id.model_name, item.isSelect() ?Color.parseColor("#00A9FE") : Color.parseColor(defaultTextColor));
                helper.setText(R.id.model_name, item.isSelect() ? getContext().getString(R.string.camera_watermark_show): getContext().getString(R.string.camera_watermark_hide));
            }
            helper.setBackgroundResource(R.id.model_img, item.isSelect() ? item.getSelectImg() : item.getUnSelectImg());
        } else if (type.equals("sbgl:spgl:defense")) {
            if (showModelName) {
                helper.setTextColor(R.id.model_name, Color.parseColor(item.isSelect() ? "#FF214A" : defaultTextColor));
            }
            helper.setBackgroundResource(R.id.model_img, item.isSelect() ? item.getSelectImg() : item.getUnSelectImg());
        } else if (type.equals("dual_view")) {
            model_img.setVisibility(View.GONE);
            model_tv.setVisibility(View.VISIBLE);
            switch (item.getValue()) {
                case 0:
                    model_tv.setText("同步");
                    break;
                case 2:
                    model_tv.setText("云台");
                    break;
                default:
                    model_tv.setText("广角");
                    break;
            }
            model_tv.setBackgroundResource(R.drawable.border_ffffff_bg_t_3);
            model_tv.setTextColor(Color.WHITE);
        } else if (type.equals("definition")) {
            model_img.setVisibility(View.GONE);
            model_tv.setVisibility(View.VISIBLE);
            if (cameraPlayType != -1) {
                // INVISIBLE rather than GONE keeps the cell's space in the row while hiding the
                // label.
                model_tv.setVisibility(View.INVISIBLE);
                if (showModelName) {
                    helper.setVisible(R.id.model_name, false);
                }
            }
            switch (item.getValue()) {
                case 0:
                    model_tv.setText(getContext().getString(R.string.camera_text_58));
                    break;
                case 1:
                    model_tv.setText(getContext().getString(R.string.camera_video_mode_sd));
                    break;
                case 2:
                    model_tv.setText(getContext().getString(R.string.camera_text_59));
                    break;
                case 3:
                    model_tv.setText(getContext().getString(R.string.camera_video_mode_super_clear));
                    break;
                case 4:
                    model_tv.setText(getContext().getString(R.string.camera_video_mode_uhd));
                    break;
                case 5:
                    model_tv.setText("3K");
                    break;
                case 6:
                    model_tv.setText("4K");
                    break;
            }
            if (showModelName) {
                helper.setTextColor(R.id.model_name, Color.parseColor(defaultTextColor));
            }
        } else if (type.equals("detail")) {
            // With no span count the item becomes a text-only cell using the secondary text view;
            // with a span count it renders like a plain toggle.
            if (spanCount == 0) {
                model_img.setVisibility(View.GONE);
                helper.setGone(R.id.model_tv_2, false);
                helper.setText(R.id.model_tv_2, getContext().getString(R.string.camera_detail));
            } else {
                if (showModelName) {
                    helper.setTextColor(R.id.model_name, Color.parseColor(defaultTextColor));
                }
                helper.setBackgroundResource(R.id.model_img, item.isSelect() ? item.getSelectImg() : item.getUnSelectImg());
            }
        } else if (type.equals("")) {
            model_img.setVisibility(View.GONE);
        } else {
            if (showModelName) {
                helper.setTextColor(R.id.model_name, Color.parseColor(defaultTextColor));
            }
            // Logged at error level on every bind of an unlisted type.
            Log.e("录像暂停", item.getType() + "-" + item.getName() + "-" + item.isSelect());
            helper.setBackgroundResource(R.id.model_img, item.isSelect() ? item.getSelectImg() : item.getUnSelectImg());
        }

        // Width comes from the full display width, not the RecyclerView's width. Example: 1080 px
        // with spanCount 4 gives 270 px; with 7 it gives 154 px and the remainder is dropped by
        // integer division.
        if (spanCount > 0) {
            View view = helper.itemView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            layoutParams.width = screenWidth / spanCount;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据type切换选中状态
     *
     * @param type
     * @param isSelect
     */
    public void updateFunctionStateByType(String type, boolean isSelect) {
        // Every item with an equal type is updated, not just the first. The whole list is
        // refreshed even when nothing matched. type must be non-null.
        for (CameraFpActionModel item : getData()) {
            if (type.equals(item.getType())) {
                item.setSelect(isSelect);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 根据type切换选中值
     *
     * @param type
     * @param value
     */
    public void updateFunctionValueByType(String type, int value) {
        // Same matching rules as updateFunctionStateByType, but sets the item's value, which the
        // "dual_view" and "definition" branches read.
        for (CameraFpActionModel item : getData()) {
            if (type.equals(item.getType())) {
                item.setValue(value);
            }
        }
        notifyDataSetChanged();
    }

    public void onItemMove(int fromPosition, int toPosition) {
        // Remove then insert matches notifyItemMoved. Example: [A,B,C,D] moving 0 to 2 removes A
        // to give [B,C,D], then inserts at 2 to give [B,C,A,D]. Because toPosition is below the
        // old size, it is at most the new size after removal.
        if (fromPosition < getData().size() && toPosition < getData().size()) {
            // 交换数据源中的位置
            getData().add(toPosition, getData().remove(fromPosition));
            // 通知 RecyclerView 刷新
            notifyItemMoved(fromPosition, toPosition);
        }
    }
}
