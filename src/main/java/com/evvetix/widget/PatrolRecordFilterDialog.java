/*
 * Builds a FilterSheet with six tag sections and two or three picker rows, all bound to the fields
 * of one working State, and then shows it. The getters read that working object and the setters
 * write it, so the caller's initial object is not written by the dialog. The same working object
 * is handed to every callback, so whatever a picker screen writes into it shows on the sheet at
 * its next refresh.
 */
package com.evvetix.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evvetix.R;

import java.util.Arrays;

/**
 * Filter sheet of the patrol record list. It edits a copy of the given State; the screen gets
 * that copy when the member picks a template, task or inspector (the screen's pickers write the
 * pick into it) and on confirm. Values: 0 means "all" for the int filters except needRectify and
 * overdue, where -1 does (1 yes, 0 no); category "all" means no category. The "created" scope
 * offers only the pending_submit and pending_review categories; inspectors are offered in the
 * "managed" scope only.
 */
public class PatrolRecordFilterDialog {

    /**
     * Its defaults are the "all" values: 0 for most ints, -1 for needRectify and overdue, and
     * "all" for category. Reset relies on new State() carrying exactly these.
     */
    public static class State {
        public int patrolMethod;
        public int status;
        public int recordSource;
        public int needRectify = -1;
        public int overdue = -1;
        public String category = "all";
        public int patrolTemplateId;
        public int patrolPlanTaskId;
        public int inspectorId;

        /**
         * Copies field by field. A new field has to be added here and to the reset block in
         * show(), or it will not survive copying or reset.
         */
        State copy() {
            State s = new State();
            s.patrolMethod = patrolMethod;
            s.status = status;
            s.recordSource = recordSource;
            s.needRectify = needRectify;
            s.overdue = overdue;
            s.category = category;
            s.patrolTemplateId = patrolTemplateId;
            s.patrolPlanTaskId = patrolPlanTaskId;
            s.inspectorId = inspectorId;
            return s;
        }
    }

    public interface Callback {
        void onSubmit(@NonNull State state);

        void onTaskSelectionRequested(@NonNull State state);

        /**
         * Only the template request also gets a Runnable that dismisses the sheet; the task and
         * inspector requests leave it open.
         */
        void onTemplateSelectionRequested(@NonNull State state, @NonNull Runnable closeDialog);

        void onInspectorSelectionRequested(@NonNull State state);
    }

    public static void show(Context context, boolean managedScope, State initial, Callback callback) {
        // A null initial starts from the defaults.
        State state = initial == null ? new State() : initial.copy();
        FilterSheet sheet = new FilterSheet(context, "筛选");
        // Only the managed scope adds pending_rectify to the category values.
        if (managedScope) {
            sheet.addChoice("分类",
                    new String[]{context.getString(R.string.common_all), "待提交", "待审核", "待整改"},
                    Arrays.asList("all", "pending_submit", "pending_review", "pending_rectify"),
                    () -> state.category, v -> state.category = v);
        } else {
            sheet.addChoice("分类",
                    new String[]{context.getString(R.string.common_all), "待提交", "待审核"},
                    Arrays.asList("all", "pending_submit", "pending_review"),
                    () -> state.category, v -> state.category = v);
        }
        // Labels and values are index-aligned: tapping the third status tag stores 2.
        sheet.addChoice("状态",
                new String[]{context.getString(R.string.common_all), context.getString(R.string.patrol_finish),
                        context.getString(R.string.evaluate_wait_review), context.getString(R.string.evaluate_review_return),
                        context.getString(R.string.patrol_cancel)},
                Arrays.asList(0, 1, 2, 3, 4), () -> state.status, v -> state.status = v);
        sheet.addChoice("巡检方式",
                new String[]{context.getString(R.string.common_all), context.getString(R.string.evaluate_online),
                        context.getString(R.string.evaluate_text_32)},
                Arrays.asList(0, 1, 2), () -> state.patrolMethod, v -> state.patrolMethod = v);
        sheet.addChoice("记录来源",
                new String[]{context.getString(R.string.common_all), "手动创建", "计划任务"},
                Arrays.asList(0, 1, 2), () -> state.recordSource, v -> state.recordSource = v);
        // The value order -1, 1, 0 keeps the "all" tag first while 1 and 0 keep their yes/no
        // meaning.
        sheet.addChoice("是否需整改",
                new String[]{context.getString(R.string.common_all), "是", "否"},
                Arrays.asList(-1, 1, 0), () -> state.needRectify, v -> state.needRectify = v);
        sheet.addChoice("是否超期",
                new String[]{context.getString(R.string.common_all), "是", "否"},
                Arrays.asList(-1, 1, 0), () -> state.overdue, v -> state.overdue = v);
        sheet.addPicker("巡检模板", () -> idText(state.patrolTemplateId),
                () -> callback.onTemplateSelectionRequested(state, sheet::dismiss));
        sheet.addPicker("巡检任务", () -> idText(state.patrolPlanTaskId),
                () -> callback.onTaskSelectionRequested(state));
        if (managedScope) {
            sheet.addPicker("巡检人", () -> idText(state.inspectorId),
                    () -> callback.onInspectorSelectionRequested(state));
        }
        // Reset copies defaults into the existing object instead of replacing it, because the
        // section lambdas and the callbacks all hold this same reference.
        sheet.setButtons(() -> {
            State blank = new State();
            state.patrolMethod = blank.patrolMethod;
            state.status = blank.status;
            state.recordSource = blank.recordSource;
            state.needRectify = blank.needRectify;
            state.overdue = blank.overdue;
            state.category = blank.category;
            state.patrolTemplateId = blank.patrolTemplateId;
            state.patrolPlanTaskId = blank.patrolPlanTaskId;
            state.inspectorId = blank.inspectorId;
        }, () -> {
            // The sheet is dismissed before onSubmit, so the callback runs with it already gone.
            sheet.dismiss();
            callback.onSubmit(state);
        });
        sheet.show();
    }

    private static String idText(int id) {
        // An id of 0 or below gives "", which makes the picker show its hint; 37 gives text ending
        // in "ID 37".
        return id > 0 ? "已选择（ID " + id + "）" : "";
    }
}
