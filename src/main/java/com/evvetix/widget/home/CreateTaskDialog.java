/*
 * Shows a bottom-anchored dialog of task-creation buttons, filtered by the permission names the
 * user holds. show() asks AuthsUtils for the permitted names and passes them to showWithAuth. That
 * method builds two lists of Entry values through addIfAllowed, and if both lists come out empty
 * it shows a toast and stops. Otherwise it hides each empty grid along with its group title and
 * binds each list to a two-column grid. Tapping an entry dismisses the dialog and passes that
 * entry's type string to HomeItemActionHelper.open.
 */
package com.evvetix.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.HomeItemActionHelper;
import com.evvetix.databinding.DialogCreateTaskViewBinding;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CreateTaskDialog {

    private static final boolean SHOW_SHOP_TASK = false;

    /** 每行按钮列数 */
    private static final int COLUMN_NUM = 2;
    /** 行与行之间的间距（dp） */
    private static final float ROW_GAP_DP = 10f;

    /**
     * Only static methods are used; the private constructor keeps the class from being
     * instantiated.
     */
    private CreateTaskDialog() {
    }

    /**
     * 「创建任务」底部弹窗：按权限动态渲染两组按钮。
     *
     * @param context 当前页面上下文
     */
    public static void show(final Context context) {
        // A null context returns before any permission lookup, so the user sees neither a dialog
        // nor a toast.
        if (context == null) {
            return;
        }
        // The dialog is built only inside this callback, once AuthsUtils delivers the set of
        // permitted names.
        AuthsUtils.loadCreateTaskAuthNames(context, authNames -> showWithAuth(context, authNames));
    }

    /**
     * Builds and shows the dialog for a given permission set; the buttons appear in the same order
     * as the addIfAllowed calls below.
     */
    private static void showWithAuth(Context context, Set<String> authNames) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCreateTaskViewBinding binding = DialogCreateTaskViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // Task 组：仅有对应权限的按钮才渲染。
        List<Entry> taskEntries = new ArrayList<>();
        // Each call passes a type string, which is the key later handed to
        // HomeItemActionHelper.open, and an auth name that must be present in authNames; the two
        // are equal here but differ for the questionnaire entry and the monitor entry.
        addIfAllowed(taskEntries, authNames, "xxkp", "xxkp",
                R.mipmap.ic_create_offline_eval, R.string.evaluate_text_32, R.string.home_create_desc_xxkp);
        addIfAllowed(taskEntries, authNames, "xxdj", "xxdj",
                R.mipmap.ic_create_offline_check, R.string.home_offline_spotcheck, R.string.home_create_desc_xxdj);
        addIfAllowed(taskEntries, authNames, "zxkp", "zxkp",
                R.mipmap.ic_create_online_eval, R.string.evaluate_online, R.string.home_create_desc_zxkp);
        addIfAllowed(taskEntries, authNames, "spdj", "spdj",
                R.mipmap.ic_create_video_check, R.string.home_video_spotcheck, R.string.home_create_desc_spdj);
        addIfAllowed(taskEntries, authNames, "questionnaire_create", "create_question",
                R.mipmap.ic_create_problem, R.string.home_start_problem, R.string.home_create_desc_question);
        addIfAllowed(taskEntries, authNames, "ai_inspection", "ai_inspection",
                R.mipmap.ic_create_work_order, R.string.evidence_start_work_order, R.string.home_create_desc_question);

        // The monitor group can hold at most the single entry added below.
        List<Entry> monitorEntries = new ArrayList<>();
        addIfAllowed(monitorEntries, authNames, "monitor_patrol_create", "monitor_work_create",
                R.mipmap.ic_create_monitor_patrol, R.string.home_monitor_inspect_task,
                R.string.home_create_desc_monitor_inspect);

        // When nothing passes the permission filter, a centred toast replaces the dialog, and the
        // dialog is never shown.
        if (taskEntries.isEmpty() && monitorEntries.isEmpty()) {
            CustomToast.showCustomToast(context, context.getString(R.string.common_permission_not_open),
                    Gravity.CENTER, 0, 0, 0);
            return;
        }

        // 某组按钮全被过滤掉时，整组一并隐藏。
        binding.rvSelfPatrol.setVisibility(taskEntries.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty group is set to GONE so that it takes no space in the dialog.
        binding.rvTaskPlan.setVisibility(monitorEntries.isEmpty() ? View.GONE : View.VISIBLE);
        // 组标题的可见性跟随对应的 rv
        syncGroupTitleVisible(binding.rvSelfPatrol, R.string.home_self_patrol);
        // These calls must come after the visibility calls above, because they copy each grid's
        // current visibility onto its title.
        syncGroupTitleVisible(binding.rvTaskPlan, R.string.home_task_plan);

        // An empty list still gets an adapter and a decoration; its grid is simply hidden.
        bindGrid(context, dialog, binding.rvSelfPatrol, taskEntries);
        bindGrid(context, dialog, binding.rvTaskPlan, monitorEntries);

        // The close row and the close icon both only dismiss the dialog, without opening anything.
        binding.closeRow.setOnClickListener(v -> dialog.dismiss());
        binding.closeIv.setOnClickListener(v -> dialog.dismiss());

        // getWindow can return null; in that case the styling below is skipped and the dialog
        // shows with its theme defaults.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度铺满，高度自适应
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 半透明蒙层
            params.dimAmount = 0.6f;
            // Zero offsets combined with bottom gravity keep the panel flush against the bottom
            // edge of the screen.
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }

        // Tapping the dimmed area outside the panel cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 把 grid 之前文字等于 titleRes 的兄弟 TextView（组标题）的可见性跟随 grid。
     * 约定 grid 与对应标题是同一父容器的直接子 View，标题在 grid 之前。
     */
    private static void syncGroupTitleVisible(View grid, int titleRes) {
        // The search starts at the sibling just before the grid and walks backwards. It stops at
        // the first TextView whose text matches the title string, so a nearer matching title wins.
        // If no sibling matches, or if the parent is not a ViewGroup, every title is left
        // unchanged.
        ViewParent parent = grid.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        String title = grid.getContext().getString(titleRes);
        for (int i = group.indexOfChild(grid) - 1; i >= 0; i--) {
            View sibling = group.getChildAt(i);
            if (!(sibling instanceof TextView)) {
                continue;
            }
            // contentEquals compares characters only, so a styled CharSequence with the same text
            // still counts as a match.
            if (!title.contentEquals(((TextView) sibling).getText())) {
                continue;
            }
            sibling.setVisibility(grid.getVisibility());
            return;
        }
    }

    private static void addIfAllowed(List<Entry> target, Set<String> authNames, String type, String auth,
                                     int iconRes, int nameRes, int descRes) {
        // A null permission set is treated as having no permissions, so every entry is skipped.
        if (authNames == null || !authNames.contains(auth)) {
            return;
        }
        target.add(new Entry(type, iconRes, nameRes, descRes));
    }

    private static void bindGrid(Context context, Dialog dialog, RecyclerView recyclerView,
                                 List<Entry> data) {
        // Items fill two per row, left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMN_NUM));
        EntryAdapter adapter = new EntryAdapter(data);
        recyclerView.setAdapter(adapter);

        // The gap is converted from dp to pixels once per grid; at density 3 this gives 10 × 3 =
        // 30 px.
        final int rowGapPx = Math.round(ROW_GAP_DP * context.getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                // This is ceiling division by the column count. For example, 5 items give (5 + 1)
                // / 2 = 3 rows, so positions 0–3 (rows 0 and 1) get the bottom gap and position 4
                // (row 2) does not.
                int totalRows = (itemCount + COLUMN_NUM - 1) / COLUMN_NUM;
                int pos = parent.getChildAdapterPosition(view);
                // 最后一行之外的行底部留间距
                if (pos / COLUMN_NUM < totalRows - 1) {
                    outRect.bottom = rowGapPx;
                }
            }
        });

        // The position indexes the same list that was given to the adapter. The dialog is
        // dismissed before the target screen is opened.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Entry entry = data.get(position);
                dialog.dismiss();
                HomeItemActionHelper.open(context, entry.type);
            }
        });
    }

    /**
     * Holds one button: the type key for HomeItemActionHelper.open, plus the resource ids for its
     * icon, title and description.
     */
    private static final class Entry {
        final String type;
        final int icon;
        final int nameRes;
        final int descRes;

        Entry(String type, int icon, int nameRes, int descRes) {
            this.type = type;
            this.icon = icon;
            this.nameRes = nameRes;
            this.descRes = descRes;
        }
    }

    /**
     * Renders each Entry into the item_create_task_view layout.
     */
    private static class EntryAdapter extends BaseQuickAdapter<Entry, BaseViewHolder> {
        EntryAdapter(List<Entry> data) {
            super(R.layout.item_create_task_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Entry item) {
            // The icon resource is applied as the background of item_icon, not as an image source.
            helper.setBackgroundResource(R.id.item_icon, item.icon);
            Context context = helper.itemView.getContext();
            helper.setText(R.id.item_name, context.getString(item.nameRes));
            helper.setText(R.id.item_desc, context.getString(item.descRes));
        }
    }
}
