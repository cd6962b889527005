/*
 * Builds and shows a bottom filter dialog with up to four single-choice option groups and an
 * optional start/end date range, then reports the chosen ids and dates to a callback. The caller's
 * model lists are marked selected on open, each feeds a three-column grid, and item clicks, date
 * picks and the reset button all change those lists and a shared two-slot time array. After every
 * change updateResetButtonColor works out whether anything differs from the defaults (first option
 * in each group, no dates) and enables the reset button only then. Submit reads the selected flags
 * back with getSelectedId and dismisses the dialog.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.common.CommonSelectStatusListAdapter;
import com.evvetix.databinding.DialogSxCommonViewBinding;
import com.evvetix.model.CommonSelectStatusListModel;

import java.util.List;

public class CommonSxDialog {
    /**
     * onSelect hands the caller the extra row's TextView so it can write its own choice into it;
     * onSubmit delivers one id per group plus the start and end strings as stored.
     */
    public interface OnCommonSelectCallback {
        void onSelect(int first, TextView tv);
        void onSubmit(int id1, int id2, int id3,int id4, String startTime, String endTime);
    }
    /**
     * The four lists are changed in place: their select flags are rewritten on open, on each click
     * and on reset, so the caller's own models also hold the final choice.
     */
    public static void showCommonSelectDialog(
            Context context,
            String selectTv1,
            String selectTv2,
            String selectTv3,
            String selectTv4,
            String selectTvTitle,
            List<CommonSelectStatusListModel> list1,
            List<CommonSelectStatusListModel> list2,
            List<CommonSelectStatusListModel> list3,
            List<CommonSelectStatusListModel> list4,
            int selectId1,
            int selectId2,
            int selectId3,
            int selectId4,
            int selectTvId,
            String selectTvStr,
            String startTime,
            String endTime,
            boolean showTimeSelect,
            OnCommonSelectCallback callback) {

        // Held in an array rather than two locals so the click listeners below can replace the
        // values; slot 0 is the start date and slot 1 the end date, and either may stay null or
        // empty.
        String[] timeRange = new String[]{startTime, endTime};

        // 设置默认选中项
        setSelectedItem(list1, selectId1);
        // An id that matches no entry leaves that group with nothing selected, which getSelectedId
        // later reports as 0.
        setSelectedItem(list2, selectId2);
        setSelectedItem(list3, selectId3);
        setSelectedItem(list4, selectId4);

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSxCommonViewBinding binding = DialogSxCommonViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.selectTv1.setText(selectTv1);
        binding.selectTv2.setText(selectTv2);
        binding.selectTv3.setText(selectTv3);
        binding.selectTv4.setText(selectTv4);
        binding.selectTvTitle.setText(selectTvTitle);

        // An empty selectTvStr shows the common_all text instead; the extra row itself is hidden
        // whenever selectTvTitle is empty.
        binding.selectTv.setText(TextUtils.isEmpty(selectTvStr) ? context.getString(R.string.common_all) : selectTvStr);
        binding.selectLv.setVisibility(TextUtils.isEmpty(selectTvTitle) ? View.GONE : View.VISIBLE);
        binding.selectTimeView.setVisibility(showTimeSelect ? View.VISIBLE : View.GONE);

        // Null or empty times leave the layout's own text in place rather than overwriting it.
        if (!TextUtils.isEmpty(timeRange[0])) binding.startTime.setText(timeRange[0]);
        if (!TextUtils.isEmpty(timeRange[1])) binding.endTime.setText(timeRange[1]);

        binding.selectLv.setOnClickListener(v -> {
            callback.onSelect(0, binding.selectTv);
        });

        // A group with a null or empty list is hidden; getSelectedId returns 0 for it.
        binding.selectView1.setVisibility(list1 == null || list1.isEmpty() ? View.GONE : View.VISIBLE);
        binding.selectView2.setVisibility(list2 == null || list2.isEmpty() ? View.GONE : View.VISIBLE);
        binding.selectView3.setVisibility(list3 == null || list3.isEmpty() ? View.GONE : View.VISIBLE);
        binding.selectView4.setVisibility(list4 == null || list4.isEmpty() ? View.GONE : View.VISIBLE);

        // Recycler setup
        CommonSelectStatusListAdapter adapter1 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, list1);
        CommonSelectStatusListAdapter adapter2 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, list2);
        CommonSelectStatusListAdapter adapter3 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, list3);
        CommonSelectStatusListAdapter adapter4 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, list4);

        setupRecycler(binding.selectRecyclerView1, adapter1);
        setupRecycler(binding.selectRecyclerView2, adapter2);
        setupRecycler(binding.selectRecyclerView3, adapter3);
        setupRecycler(binding.selectRecyclerView4, adapter4);

        // 初始化按钮状态
        updateResetButtonColor(binding.restart, list1, list2,list3,list4, timeRange[0], timeRange[1]);

        // 单选逻辑
        setupSingleSelect(adapter1, list1,binding.restart, list1,list2,list3,list4, timeRange);
        // Each group's listener gets all four lists and the time array because the reset-button
        // state depends on every group, not only the one clicked.
        setupSingleSelect(adapter2, list2,binding.restart, list1,list2,list3,list4, timeRange);
        setupSingleSelect(adapter3, list3,binding.restart, list1,list2,list3,list4, timeRange);
        setupSingleSelect(adapter4, list4,binding.restart,list1,list2,list3,list4, timeRange);

        // 时间选择监听
        binding.startTime.setOnClickListener(v -> {
            // Dates are compared with String.compareTo, which follows calendar order only while
            // both strings share the same zero-padded, largest-unit-first layout; a start later
            // than the stored end is refused with a toast and nothing is stored.
            DateDialog.show(context, timeRange[0], context.getString(R.string.camera_time_start),new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    // 检查结束时间是否已设置
                    if (!TextUtils.isEmpty(timeRange[1])) {
                        // 比较日期，开始日期必须小于等于结束日期
                        if (date.compareTo(timeRange[1]) > 0) {
                            CustomToast.showCustomToast(
                                    context,
                                    context.getString(R.string.common_time_start_after_end),
                                    Gravity.CENTER,
                                    0,
                                    0,
                                    0
                            );
                            return;
                        }
                    }
                    // Only an accepted pick reaches here; the array, the label and the reset
                    // button are updated together so submit and reset see the value the user sees.
                    timeRange[0] = date;
                    binding.startTime.setText(date);
                    updateResetButtonColor(binding.restart, list1,list2, list3,list4, timeRange[0], timeRange[1]);
                }

                @Override
                public void onCancel() {
                    // 取消操作
                }
            });
        });


        binding.endTime.setOnClickListener(v -> {
            // Mirror of the start check: an end earlier than the stored start is refused with a
            // short Toast and the previous end stays; with no start set, any end is accepted.
            DateDialog.show(context, timeRange[1], context.getString(R.string.camera_time_end),new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    // 检查开始时间是否已设置
                    if (!TextUtils.isEmpty(timeRange[0])) {
                        // 比较日期，结束日期必须大于等于开始日期
                        if (date.compareTo(timeRange[0]) < 0) {
                            Toast.makeText(context, context.getString(R.string.common_time_end_before_start), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    timeRange[1] = date;
                    binding.endTime.setText(date);
                    updateResetButtonColor(binding.restart, list1,list2, list3,list4, timeRange[0], timeRange[1]);
                }

                @Override
                public void onCancel() {
                    // 取消操作
                }
            });
        });

        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.submit.setOnClickListener(v -> {
            // Groups with no list or no selected entry report 0; times are passed as stored, so
            // they can be null if never set, or empty after reset.
            callback.onSubmit(
                    getSelectedId(list1),
                    getSelectedId(list2),
                    getSelectedId(list3),
                    getSelectedId(list4),
                    timeRange[0],
                    timeRange[1]
            );
            dialog.dismiss();
        });

        // 重置按钮逻辑（恢复每组第一个）
        binding.restart.setOnClickListener(v -> {
            // Reset returns every non-empty group to its first entry and clears both dates, which
            // is the state updateResetButtonColor treats as default, so the button ends up
            // disabled.
            resetToFirstItem(list1);
            resetToFirstItem(list2);
            resetToFirstItem(list3);
            resetToFirstItem(list4);
            timeRange[0] = "";
            timeRange[1] = "";
            binding.startTime.setText("");
            binding.endTime.setText("");

            // 刷新UI
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter4.notifyDataSetChanged();
            updateResetButtonColor(binding.restart, list1,list2, list3,list4, timeRange[0], timeRange[1]);
        });

        // The window is placed with bottom gravity through CommonDialog.setWindow once all views
        // and listeners are wired.
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    // -------------------------
    // 工具方法区
    // -------------------------

    private static void setupRecycler(RecyclerView rv, RecyclerView.Adapter<?> adapter) {
        // Three columns laid out vertically; change animations are switched off because every
        // click calls notifyDataSetChanged, and the cast relies on the item animator being a
        // SimpleItemAnimator, as the default one is.
        rv.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(adapter);
    }

    /**
     * list is the group this adapter shows; the other four lists and timeRange are passed only so
     * the reset button can be re-evaluated after each click.
     */
    private static void setupSingleSelect(CommonSelectStatusListAdapter adapter,
                                          List<CommonSelectStatusListModel> list,
                                          TextView resetBtn,
                                          List<CommonSelectStatusListModel> list1,
                                          List<CommonSelectStatusListModel> list2,
                                          List<CommonSelectStatusListModel> list3,
                                          List<CommonSelectStatusListModel> list4,
                                          String[] timeRange) {
        adapter.setOnItemClickListener((a, view, position) -> {
            // Every flag is cleared before the clicked one is set, so after a click the group has
            // one selected entry; clicking the selected item keeps it selected, as there is no
            // deselect.
            for (CommonSelectStatusListModel m : list) {
                m.setSelect(false);
            }
            list.get(position).setSelect(true);
            adapter.notifyDataSetChanged();

            // 更新重置按钮颜色
            updateResetButtonColor(resetBtn, list1, list2, list3,list4, timeRange[0], timeRange[1]);
        });
    }

    /**
     * Selects each entry whose id equals targetId and clears the rest; with duplicate ids several
     * entries end up selected, and getSelectedId then returns the first of them.
     */
    private static void setSelectedItem(List<CommonSelectStatusListModel> list, int targetId) {
        if (list == null || list.isEmpty()) return;
        for (CommonSelectStatusListModel model : list) {
            model.setSelect(model.getId() == targetId);
        }
    }

    /**
     * Returns the id of the first selected entry, or 0 for a null or empty list or when nothing is
     * selected.
     */
    private static int getSelectedId(List<CommonSelectStatusListModel> list) {
        if (list == null || list.isEmpty()) return 0;
        for (CommonSelectStatusListModel item : list) {
            if (item.isSelect()) return item.getId();
        }
        return 0;
    }

    /**
     * Clears all flags, then selects index 0, the entry the dialog treats as the default.
     */
    private static void resetToFirstItem(List<CommonSelectStatusListModel> list) {
        if (list == null || list.isEmpty()) return;
        for (CommonSelectStatusListModel item : list) {
            item.setSelect(false);
        }
        if (!list.isEmpty()) {
            list.get(0).setSelect(true); // 默认选中第一个
        }
    }

    // ----------- 检查是否有非默认项被选中 -----------
    private static boolean hasNonFirstSelected(List<CommonSelectStatusListModel> list) {
        // Index 0 is the default, so a selection there does not count; e.g. for three entries with
        // index 2 selected this returns true, with only index 0 selected it returns false, and a
        // list of size 0 or 1 always gives false.
        if (list == null || list.size() <= 1) return false;
        // 从第二个开始检查（跳过第一个作为默认项）
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    // ----------- 检查是否有时间值 -----------
    private static boolean hasTimeValue(String startTime, String endTime) {
        // True when at least one of the two dates is non-empty; null counts as empty.
        return !TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime);
    }

    // ⭐ 核心逻辑：统一颜色更新方法 -----------
    private static void updateResetButtonColor(TextView resetBtn,
                                               List<CommonSelectStatusListModel> list1,
                                               List<CommonSelectStatusListModel> list2,
                                               List<CommonSelectStatusListModel> list3,
                                               List<CommonSelectStatusListModel> list4,
                                               String startTime,
                                               String endTime) {
        // 检查是否有任何非默认项被选中
        boolean any1 = hasNonFirstSelected(list1);
        boolean any2 = hasNonFirstSelected(list2);
        boolean any3 = hasNonFirstSelected(list3);
        boolean any4 = hasNonFirstSelected(list4);
        boolean anyTime = hasTimeValue(startTime, endTime);

        // 只要有任何一个非默认值，重置按钮就可用
        boolean anySelected = any1 || any2 || any3 || any4 || anyTime;

        // 设置颜色
        int color = anySelected ? Color.parseColor("#00A9FE") : Color.parseColor("#cccccc");
        // The enabled state follows the same flag as the color, so the reset listener fires only
        // while something differs from the defaults; e.g. only first entries selected with both
        // dates empty gives the grey #cccccc and a disabled button, and a group with nothing
        // selected also counts as default.
        resetBtn.setTextColor(color);
        resetBtn.setEnabled(anySelected);
    }
}
