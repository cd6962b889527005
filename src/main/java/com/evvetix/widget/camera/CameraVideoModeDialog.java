/*
 * Builds small pop-up lists of playback options for a camera view and reports the user's pick
 * through one of two callbacks. One group of entry points shows three fixed view-mode labels and
 * returns the tapped position. The other shows video quality levels: it starts from three default
 * items, replaces them with the levels a device reports for the given serial, and returns the
 * matching EZVideoLevel. Both use the item_video_mode row layout, size the window by measuring
 * every row off-screen, and place it either above an anchor view through a PopupWindow or at given
 * coordinates through a Dialog. A row tap runs the listener first and then closes the window.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.databinding.DialogVideoModeListBinding;
import com.evvetix.ezplay.EzPlayStatusUtil;
import com.evvetix.model.DeviceConfigModel;
import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * All entry points are static and build a fresh binding, adapter and window on each call, so no
 * state is kept between pop-ups.
 */
public class CameraVideoModeDialog {
    // 弹窗最小宽度（dp）
    private static final int MIN_WIDTH_DP = 60;
    // 固定弹窗高度（dp）
    private static final int FIXED_HEIGHT_DP = 90;

    /**
     * Dialog variant for a touch point. x and y are taken as raw window pixels with no dp
     * conversion, and the window is centred horizontally on x and lifted above y by its height
     * plus a 60dp margin.
     */
    public static void showViewMode(Context context, int currentFlowPatternIndex, int x, int y, OnOptionSelectedListener onOptionSelectedListener) {
        DialogVideoModeListBinding binding = DialogVideoModeListBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        String[] viewModes = new String[]{"同步播放", "广角画面", "云台画面"};
        // A tap reports the row position (0, 1 or 2 for the three labels) and then dismisses the
        // dialog.
        ViewModeAdapter adapter = new ViewModeAdapter(viewModes, currentFlowPatternIndex, dialog::dismiss, onOptionSelectedListener);
        binding.recyclerView.setAdapter(adapter);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            // 根据内容计算宽度，高度固定（dp转像素）
            float density = context.getResources().getDisplayMetrics().density;
            // Measuring needs the adapter already attached, otherwise measurePopupWidthPx falls
            // back to its minimum width.
            int fixedWidth = measurePopupWidthPx(context, binding.getRoot());
            int fixedHeight = (int) (density * FIXED_HEIGHT_DP);

            // 边距
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, context.getResources().getDisplayMetrics());

            // 设置Dialog窗口位置和尺寸
            lp.gravity = Gravity.START | Gravity.TOP; // 从左上角开始定位
            lp.width = fixedWidth;
            lp.height = fixedHeight;

            // 计算窗口位置，x,y是点击位置的坐标
            lp.x = x - (fixedWidth / 2);  // 水平居中对准点击位置
            // Example at density 3: a 180px-wide, 270px-high window for a touch at (500, 1200)
            // gets lp.x = 500 - 90 = 410 and lp.y = 1200 - 270 - 180 = 750.
            lp.y = y - fixedHeight - margin; // 放置在点击位置上方

            // The changed attributes are written back before show() so the window opens at this
            // size and position.
            window.setAttributes(lp);
        }

        dialog.show();
    }

    /**
     * PopupWindow variant: the same three view-mode labels are shown centred above the anchor view
     * instead of at coordinates.
     */
    public static void showViewMode(Context context, int currentFlowPatternIndex, View anchor, OnOptionSelectedListener onOptionSelectedListener) {
        DialogVideoModeListBinding binding = DialogVideoModeListBinding.inflate(LayoutInflater.from(context));

        // 设置RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 直接创建PopupWindow
        int fixedHeight = dpToPx(context, FIXED_HEIGHT_DP);

        // The 60dp width only serves to construct the window; it is replaced by the measured width
        // before the window is shown.
        int fixedWidth = dpToPx(context, 60);
        PopupWindow popupWindow = createPopupWindow(context, binding.getRoot(), fixedWidth, fixedHeight);

        // 创建适配器（固定选项）
        String[] viewModes = {"同步播放", "广角画面", "云台画面"};
        ViewModeAdapter adapter = new ViewModeAdapter(viewModes, currentFlowPatternIndex,
                popupWindow::dismiss, onOptionSelectedListener);
        binding.recyclerView.setAdapter(adapter);

        // 测量 RecyclerView 的最大 item 宽度，更新 PopupWindow 宽度
        int measuredWidth = measurePopupWidthPx(context, binding.getRoot());
        // This must happen before showAboveAnchor, which centres the window using
        // popupWindow.getWidth().
        popupWindow.setWidth(measuredWidth);

        // 在锚点上方显示
        showAboveAnchor(context, popupWindow, anchor);
    }


    /**
     * Quality variant anchored to a view. sn selects the device whose reported quality levels
     * replace the default list, and the chosen level reaches listener as an EZVideoLevel.
     */
    public static void show(Context context, String sn, int currentFlowPatternIndex, View anchor, OnVideoModeSelectedListener listener) {
        DialogVideoModeListBinding binding = DialogVideoModeListBinding.inflate(LayoutInflater.from(context));

        // 设置RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 直接创建PopupWindow
        int fixedHeight = dpToPx(context, FIXED_HEIGHT_DP);

        int fixedWidth = dpToPx(context, 60);
        PopupWindow popupWindow = createPopupWindow(context, binding.getRoot(), fixedWidth, fixedHeight);

        // 创建初始数据和适配器
        List<VideoModeItem> videoModes = createDefaultItems(context);

        VideoModeAdapter adapter = new VideoModeAdapter(videoModes, currentFlowPatternIndex, listener, popupWindow::dismiss);
        binding.recyclerView.setAdapter(adapter);

        // 测量 RecyclerView 的最大 item 宽度，更新 PopupWindow 宽度
        int measuredWidth = measurePopupWidthPx(context, binding.getRoot());
        // The width is measured from the default items present at this point, ahead of the device
        // query below.
        popupWindow.setWidth(measuredWidth);

        // 获取设备能力并更新列表
        queryAndUpdate(sn, adapter);

        // 在锚点上方显示
        showAboveAnchor(context, popupWindow, anchor);
    }

    /**
     * The final true makes the window focusable, so it takes focus while open. The transparent
     * background together with outside-touchable lets a touch outside the list close it, and
     * clipping keeps the window within the screen.
     */
    private static PopupWindow createPopupWindow(Context context, View contentView, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);

        // 设置阴影
        popupWindow.setElevation(dpToPx(context, 6));

        return popupWindow;
    }

    /**
     * Rounds to the nearest pixel: 90dp at density 2.75 is 247.5 + 0.5 = 248.0, truncated to 248.
     */
    private static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Places the window centred over the anchor and 8dp above its top edge. Example at density 3
     * (offset 24): an anchor at (300, 1500) that is 120px wide, with a 180x270 popup, gives x =
     * 300 + 60 - 90 = 270 and y = 1500 - 270 - 24 = 1206.
     */
    private static void showAboveAnchor(Context context, PopupWindow popupWindow, View anchor) {
        float density = context.getResources().getDisplayMetrics().density;
        int offsetY = (int) (8 * density + 0.5f); // 8dp的偏移

        // 获取锚点位置
        View rootView = anchor.getRootView();
        int[] anchorLocation = new int[2];
        // Coordinates are relative to the anchor's window, matching the root view passed to
        // showAtLocation as the parent.
        anchor.getLocationInWindow(anchorLocation);

        // 计算显示位置（水平居中，垂直在上方）
        int x = anchorLocation[0] + anchor.getWidth() / 2 - popupWindow.getWidth() / 2;
        int y = anchorLocation[1] - popupWindow.getHeight() - offsetY;

        popupWindow.showAtLocation(rootView, Gravity.TOP | Gravity.LEFT, x, y);
    }

    // 测量 PopupWindow 的宽度（像素），根据内容与约束计算内容最大宽度
    private static int measurePopupWidthPx(Context context, View contentRoot) {
        // Returns the widest row's measured width, clamped between 60dp and the screen width less
        // 16dp. With density 3 and a 1080px screen the range is 180 to 1032px.
        float density = context.getResources().getDisplayMetrics().density;
        int minWidthPx = (int) (MIN_WIDTH_DP * density);
        // Math.max keeps the upper bound at least 1px even on a screen narrower than 16dp.
        int maxWidthPx = Math.max(1, context.getResources().getDisplayMetrics().widthPixels - (int) (16 * density));

        RecyclerView recyclerView = contentRoot.findViewById(R.id.recyclerView);
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            // Fallback when the list or its adapter is missing. The 52dp value is then raised by
            // the 60dp minimum, so 156px becomes 180px at density 3 unless the screen bound is
            // smaller.
            return Math.min(maxWidthPx, Math.max(minWidthPx, (int) (density * 52)));
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int atMostWidth = View.MeasureSpec.makeMeasureSpec(maxWidthPx, View.MeasureSpec.AT_MOST);
        // Rows are measured at a fixed 30dp height, since only the width is of interest.
        int exactlyItemHeight = View.MeasureSpec.makeMeasureSpec((int) (30 * density), View.MeasureSpec.EXACTLY);
        int maxItemWidth = 0;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // Each position gets a freshly created and bound holder that is never attached to the
            // list, so the real rows are untouched.
            RecyclerView.ViewHolder vh = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(vh, i);
            ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
            if (lp != null) {
                // Forcing WRAP_CONTENT makes the row report its text width instead of filling the
                // AT_MOST bound.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                vh.itemView.setLayoutParams(lp);
            }
            vh.itemView.measure(atMostWidth, exactlyItemHeight);
            int w = vh.itemView.getMeasuredWidth();
            if (w > maxItemWidth) {
                maxItemWidth = w;
            }
        }

        // With no items, or rows measuring 0, the 52dp fallback is used before clamping.
        int desired = maxItemWidth > 0 ? maxItemWidth : (int) (density * 52);
        return Math.min(maxWidthPx, Math.max(minWidthPx, desired));
    }


    /**
     * Dialog variant with explicit gravity. x and y are in dp and become pixel offsets from the
     * edges chosen by gravity.
     */
    public static void show(Context context, String sn, int currentFlowPatternIndex, int x, int y, int gravity, OnVideoModeSelectedListener listener) {
        DialogVideoModeListBinding binding = DialogVideoModeListBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 创建初始数据和适配器
        List<VideoModeItem> videoModes = createDefaultItems(context);

        // cancel closes the dialog after a selection, as dismiss does in the other variants.
        VideoModeAdapter adapter = new VideoModeAdapter(videoModes, currentFlowPatternIndex, listener, dialog::cancel);
        binding.recyclerView.setAdapter(adapter);

        // 获取视频支持能力并更新列表
        queryAndUpdate(sn, adapter);

        // 设置Dialog窗口位置和尺寸
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            // 根据内容动态计算宽度，限制在屏幕内
            float density = context.getResources().getDisplayMetrics().density;
            int calculatedWidth = measurePopupWidthPx(context, binding.getRoot());
            int fixedHeight = (int) (density * FIXED_HEIGHT_DP);

            lp.width = calculatedWidth;
            lp.height = fixedHeight; // 使用固定高度
            // Converted by truncation: x = 10 at density 2.75 gives 27px.
            lp.x = (int) (x * density); // x偏移量转换为像素
            lp.y = (int) (y * density); // y偏移量转换为像素

            window.setAttributes(lp);
            // Gravity is applied after setAttributes and decides which edges lp.x and lp.y are
            // measured from.
            window.setGravity(gravity);
        }

        dialog.show();
    }

    /**
     * Touch-point variant of the quality list. x and y are raw pixels, and the window is centred
     * on x and placed above y by its height plus a 60dp margin, as in the view-mode dialog.
     */
    public static void show(Context context, String sn, int currentFlowPatternIndex, int x, int y, OnVideoModeSelectedListener listener) {
        DialogVideoModeListBinding binding = DialogVideoModeListBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 创建初始数据和适配器
        List<VideoModeItem> videoModes = createDefaultItems(context);

        VideoModeAdapter adapter = new VideoModeAdapter(videoModes, currentFlowPatternIndex, listener, dialog::cancel);
        binding.recyclerView.setAdapter(adapter);

        // 获取视频支持能力并更新列表
        queryAndUpdate(sn, adapter);

        // 设置Dialog窗口位置和尺寸
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            // 根据内容计算宽度，高度固定（dp转像素）
            float density = context.getResources().getDisplayMetrics().density;
            int fixedWidth = measurePopupWidthPx(context, binding.getRoot());
            int fixedHeight = (int) (density * FIXED_HEIGHT_DP);

            // 边距
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, context.getResources().getDisplayMetrics());

            // 设置Dialog窗口位置和尺寸
            lp.gravity = Gravity.START | Gravity.TOP; // 从左上角开始定位
            lp.width = fixedWidth;
            lp.height = fixedHeight;

            // 计算窗口位置，x,y是点击位置的坐标
            lp.x = x - (fixedWidth / 2);  // 水平居中对准点击位置
            lp.y = y - fixedHeight - margin; // 放置在点击位置上方

            window.setAttributes(lp);
        }

        dialog.show();
    }

    // 创建默认项
    private static List<VideoModeItem> createDefaultItems(Context context) {
        // Levels 0, 1 and 2 use the same string resources as convertVideoLevelToName, so a device
        // reporting those levels shows the same labels.
        List<VideoModeItem> list = new ArrayList<>();
        list.add(new VideoModeItem(context.getString(R.string.camera_text_58), 0));
        list.add(new VideoModeItem(context.getString(R.string.camera_video_mode_sd), 1));
        list.add(new VideoModeItem(context.getString(R.string.camera_text_59), 2));
        return list;
    }

    /**
     * Does nothing for a null or empty serial, which leaves the default items. Otherwise it asks
     * EzPlayStatusUtil for the device config and, from the callback, swaps the adapter's list for
     * the reported levels.
     */
    private static void queryAndUpdate(String sn, VideoModeAdapter adapter) {
        if (sn != null && !sn.isEmpty()) {
            EzPlayStatusUtil.deviceConfig(sn, new EzPlayStatusUtil.DeviceCapacityCallback() {
                @Override
                public void onCapacity(DeviceConfigModel deviceCapacityResult) {
                    // A missing step anywhere in the response chain, or an empty capability list,
                    // leaves the current items in place.
                    if (deviceCapacityResult == null || deviceCapacityResult.getData() == null || deviceCapacityResult.getData().getData() == null || deviceCapacityResult.getData().getData().getVideo_quality_capacity() == null
                            || deviceCapacityResult.getData().getData().getVideo_quality_capacity().isEmpty()) {
                        return;
                    }
                    List<DeviceConfigModel.DataDTO.DataDTOS.VideoQualityCapacityDTO> levels = deviceCapacityResult.getData().getData().getVideo_quality_capacity();
                    List<VideoModeItem> items = new ArrayList<>();
                    for (DeviceConfigModel.DataDTO.DataDTOS.VideoQualityCapacityDTO level : levels) {
                        // A level that is not a decimal integer becomes -1 and gets an empty label
                        // from convertVideoLevelToName.
                        int videoLevelValue = parseVideoLevel(level.getVideoLevel());
                        String displayName = convertVideoLevelToName(level.getVideoLevel());
                        items.add(new VideoModeItem(displayName, videoLevelValue));
                    }
                    // Items are sorted by numeric level, ascending: reported levels "2", "0", "4"
                    // end up as 0, 2, 4.
                    Collections.sort(items, new Comparator<VideoModeItem>() {
                        @Override
                        public int compare(VideoModeItem o1, VideoModeItem o2) {
                            return Integer.compare(o1.videoLevel, o2.videoLevel);
                        }
                    });
                    // Replaces the whole list; duplicate levels from the device are kept as
                    // separate rows.
                    adapter.updateData(items);
                }
            });
        }
    }

    /**
     * Parses the level again and maps 0 to 6 to labels: 0 to 4 come from string resources, and 5
     * and 6 are fixed text. The application context is read from MyApplication because the method
     * takes no Context.
     */
    private static String convertVideoLevelToName(String videoLevel) {
        switch (parseVideoLevel(videoLevel)) {
            case 0:
                return MyApplication.applicationContext.getString(R.string.camera_text_58);
            case 1:
                return MyApplication.applicationContext.getString(R.string.camera_video_mode_sd);
            case 2:
                return MyApplication.applicationContext.getString(R.string.camera_text_59);
            case 3:
                return MyApplication.applicationContext.getString(R.string.camera_video_mode_super_clear);
            case 4:
                return MyApplication.applicationContext.getString(R.string.camera_video_mode_uhd);
            case 5:
                return "3K";
            case 6:
                return "4K";
            // Values outside 0 to 6, including the -1 from a failed parse, produce an empty label.
            default:
                return "";
        }
    }

    /**
     * Returns -1 for any text that Integer.parseInt rejects, including null.
     */
    private static int parseVideoLevel(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Searches the SDK's EZVideoLevel constants in order for the first one whose getVideoLevel()
     * equals the given level, and returns null when none matches.
     */
    private static EZConstants.EZVideoLevel getEZVideoLevel(int videoLevel) {
        for (EZConstants.EZVideoLevel level : EZConstants.EZVideoLevel.values()) {
            if (level.getVideoLevel() == videoLevel) {
                return level;
            }
        }
        return null;
    }

    // 视频清晰度适配器
    private static class VideoModeAdapter extends RecyclerView.Adapter<VideoModeAdapter.ViewHolder> {
        /**
         * Not final, because updateData swaps in a new list after the device query.
         */
        private List<VideoModeItem> videoModes;
        private int currentFlowPatternIndex;
        private OnVideoModeSelectedListener listener;

        /**
         * Closes whichever window hosts the list; the caller supplies it as dismiss or cancel.
         */
        private final Runnable dismissAction;

        VideoModeAdapter(List<VideoModeItem> videoModes, int currentFlowPatternIndex, OnVideoModeSelectedListener listener, Runnable dismissAction) {
            this.videoModes = videoModes;
            this.currentFlowPatternIndex = currentFlowPatternIndex;
            this.listener = listener;
            this.dismissAction = dismissAction;
        }

        /**
         * notifyDataSetChanged rebinds all rows; no item-level change events are sent.
         */
        void updateData(List<VideoModeItem> newData) {
            this.videoModes = newData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_mode, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The click handler captures this item, so a tap acts on the item bound here.
            VideoModeItem item = videoModes.get(position);
            // 设置画质名称
            holder.modeText.setText(item.displayName);

            // 设置文字颜色
            holder.modeText.setTextColor(Color.WHITE);

            // 点击事件
            holder.itemView.setOnClickListener(v -> {
                // 转换为EZVideoLevel并返回
                EZConstants.EZVideoLevel level = getEZVideoLevel(item.videoLevel);
                // A level with no matching SDK constant skips the listener, but the window is
                // still closed.
                if (level != null && listener != null) listener.onAction(level);
                dismissAction.run();
            });
        }

        @Override
        public int getItemCount() {
            return videoModes.size();
        }

        /**
         * Also used by ViewModeAdapter, which inflates the same row layout with its modeText view.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView modeText;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                modeText = itemView.findViewById(R.id.modeText);
            }
        }
    }

    // 视频清晰度项
    public static class VideoModeItem {
        public String displayName;
        /**
         * Numeric quality level, used both for sorting and for the EZVideoLevel lookup.
         */
        public int videoLevel;

        public VideoModeItem(String displayName, int videoLevel) {
            this.displayName = displayName;
            this.videoLevel = videoLevel;
        }
    }

    /**
     * Receives the SDK quality constant for the tapped row.
     */
    public interface OnVideoModeSelectedListener {
        void onAction(EZConstants.EZVideoLevel videoLevel);
    }


    /**
     * Receives the tapped row position in the view-mode list.
     */
    public interface OnOptionSelectedListener {
        void onSelected(int position);
    }


    /**
     * Uses the same row layout and holder as VideoModeAdapter, but is backed by a fixed string
     * array and reports positions instead of quality levels.
     */
    private static class ViewModeAdapter extends RecyclerView.Adapter<VideoModeAdapter.ViewHolder> {
        private final String[] options;
        private final int selectedIndex;
        private final Runnable dismissAction;
        private final OnOptionSelectedListener listener;

        ViewModeAdapter(String[] options, int selectedIndex, Runnable dismissAction, OnOptionSelectedListener listener) {
            this.options = options;
            this.selectedIndex = selectedIndex;
            this.dismissAction = dismissAction;
            this.listener = listener;
        }

        @NonNull
        @Override
        public VideoModeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_mode, parent, false);
            return new VideoModeAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoModeAdapter.ViewHolder holder, int position) {
            holder.modeText.setText(options[position]);
            // 设置文字颜色
            holder.modeText.setTextColor(Color.WHITE);
            holder.itemView.setOnClickListener(v -> {
                // The position is captured at bind time; the options array never changes, so the
                // position stays valid.
                if (listener != null) listener.onSelected(position);
                dismissAction.run();
            });
        }

        @Override
        public int getItemCount() {
            return options.length;
        }
    }
}
