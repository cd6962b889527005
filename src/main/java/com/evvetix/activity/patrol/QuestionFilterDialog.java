package com.evvetix.activity.patrol;

import android.content.Context;

import com.evvetix.R;
import com.evvetix.widget.FilterSheet;

import java.util.Arrays;

/**
 * Filter sheet of the question list. The tag sections edit a copy of the given State. The
 * template and submitter are picked by the screen, which writes them into its own State at once;
 * so the sheet shows, and on confirm passes, those two (and taskId) as they are in the given
 * State. Values: 0 means "all" except overdue, where -1 does (1 overdue, 0 not); category "all"
 * means no category. The submitter is offered in the "managed" scope only.
 */
public class QuestionFilterDialog {

    public static class State {
        public String category = "all";
        public int source;
        public int status;
        public int itemStatus;
        public int overdue = -1;
        public int taskId;
        public int templateId;
        public int submitterId;
    }

    public interface Callback {
        void onTemplateSelectionRequested(State state);

        void onSubmitterSelectionRequested(State state);

        void onSubmit(State state);
    }

    public static void show(Context context, boolean managedScope, State shared, Callback callback) {
        State base = shared == null ? new State() : shared;
        State state = new State();
        state.category = base.category;
        state.source = base.source;
        state.status = base.status;
        state.itemStatus = base.itemStatus;
        state.overdue = base.overdue;
        FilterSheet sheet = new FilterSheet(context, "筛选");
        if (managedScope) {
            sheet.addChoice("分类",
                    new String[]{context.getString(R.string.common_all), "待整改", "待复核"},
                    Arrays.asList("all", "pending_rectify", "pending_review"),
                    () -> state.category, v -> state.category = v);
        }
        sheet.addChoice("来源",
                new String[]{context.getString(R.string.common_all), "巡检", "点检"},
                Arrays.asList(0, 1, 2), () -> state.source, v -> state.source = v);
        sheet.addChoice("问题单状态",
                new String[]{context.getString(R.string.common_all), "待整改", "待复核", "已完成"},
                Arrays.asList(0, 1, 2, 3), () -> state.status, v -> state.status = v);
        sheet.addChoice("问题项状态",
                new String[]{context.getString(R.string.common_all), "待整改", "已整改", "无需整改"},
                Arrays.asList(0, 1, 2, 3), () -> state.itemStatus, v -> state.itemStatus = v);
        sheet.addChoice("是否超期",
                new String[]{context.getString(R.string.common_all), "已超期", "未超期"},
                Arrays.asList(-1, 1, 0), () -> state.overdue, v -> state.overdue = v);
        sheet.addPicker("巡检模板", () -> base.templateId > 0 ? "已选择（ID " + base.templateId + "）" : "",
                () -> callback.onTemplateSelectionRequested(base));
        if (managedScope) {
            sheet.addPicker("提交人", () -> base.submitterId > 0 ? "已选择（ID " + base.submitterId + "）" : "",
                    () -> callback.onSubmitterSelectionRequested(base));
        }
        sheet.setButtons(() -> {
            state.category = "all";
            state.source = 0;
            state.status = 0;
            state.itemStatus = 0;
            state.overdue = -1;
            base.templateId = 0;
            base.submitterId = 0;
            base.taskId = 0;
        }, () -> {
            state.taskId = base.taskId;
            state.templateId = base.templateId;
            state.submitterId = base.submitterId;
            sheet.dismiss();
            callback.onSubmit(state);
        });
        sheet.show();
    }
}
