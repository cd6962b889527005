/*
 * Static helpers that build and show bottom-sheet dialogs for patrol work: a checklist dialog that
 * totals the scores of checked questions, a remark input dialog, and a filter dialog with four
 * single-choice rows and an optional department picker. calculateByQuestion keeps its results in
 * static fields shared by every call. The checklist dialog stores its total and count TextViews in
 * static fields, so any later call to calculateByQuestion refreshes the views of the most recently
 * shown checklist dialog. The filter dialog marks the choice directly on the caller's model lists,
 * keeps at most one pick per row, and reads the picked ids back on submit.
 */
package com.evvetix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvetix.R;
import com.evvetix.activity.common.CommonSelectStatusListAdapter;
import com.evvetix.activity.spotcheck.CheckProblemListAdapter;
import com.evvetix.common.MyApplication;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.databinding.DialogSxCommonViewBinding;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.math.BigDecimal;
import java.util.List;

public class PatrolDialog {

    /**
     * Set only by showSelectCheckProblemListDialog and not cleared on dismiss, so
     * calculateByQuestion keeps writing to the view of the last checklist dialog shown; it is null
     * until that dialog has been shown once.
     */
    private static TextView mTotalScore; // Total score TextView
    private static TextView mQuestionNum; // Selected question count TextView

    /**
     * Whole-number group totals from the last calculateByQuestion run, truncated by intValue, so a
     * group sum of 7.5 is stored as 7.
     */
    private static int score1 = 0;
    /**
     * Display form of the same group total after PatrolScoreUtils.format; the score description
     * dialog reads these three texts.
     */
    private static String score1Text = "0";
    private static int score2 = 0;
    private static String score2Text = "0";
    private static int score3 = 0;
    private static String score3Text = "0";
    private static String totalScoreText = "0"; // Total Score (Text)
    /**
     * Count of items with passNot == 1 in the last calculation; it is reset to 0 at the start of
     * each run.
     */
    private static int selectNum = 0; // Number of selected questions

    /**
     * Both callbacks receive the question list that was passed to the dialog, not an adapter,
     * despite the parameter name.
     */
    public interface OnSelectCheckProblemListListener{
        void onAddMore(List<PatrolQuestionListModel.DataDTO.ListDTO> mAdapter);
        void onSubmit(List<PatrolQuestionListModel.DataDTO.ListDTO> mAdapter);
    }

    // Dialog for selecting patrol checklist (Multi-select version)
    public static void showSelectCheckProblemListDialog(Context context, List<PatrolQuestionListModel.DataDTO.ListDTO> questionList,
                                                        CheckProblemListAdapter checkProblemListAdapter,
                                                        OnSelectCheckProblemListListener onSelectCheckProblemListListener) {

        // Default: allowDecimal = false
        showSelectCheckProblemListDialog(context, questionList, checkProblemListAdapter, onSelectCheckProblemListListener, false);
    }

    /**
     * The caller owns both the question list and the adapter; the dialog only reads the list for
     * scoring and hands that same list back through the listener.
     */
    public static void showSelectCheckProblemListDialog(Context context, List<PatrolQuestionListModel.DataDTO.ListDTO> questionList,
                                                        CheckProblemListAdapter checkProblemListAdapter,
                                                        OnSelectCheckProblemListListener onSelectCheckProblemListListener,
                                                        boolean allowDecimal) {

        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_check_select_problem_list_view, null);
        bottomDialog.setContentView(contentView);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView score_des_btn = contentView.findViewById(R.id.score_des_btn); // Score description button
        // These static fields are assigned before the first calculation below, so that call fills
        // in the header of this dialog.
        mTotalScore = contentView.findViewById(R.id.total_score); // Total score
        mQuestionNum = contentView.findViewById(R.id.question_num); // Selected question count
        TextView saveBtn = contentView.findViewById(R.id.save_btn); // Save button
        TextView submit = contentView.findViewById(R.id.submit);

        // Fill in the total and count before showing, so the header matches the list as it was
        // passed in.
        calculateByQuestion(questionList, allowDecimal);

        // Turning off change animations stops items from cross-fading when the adapter refreshes a
        // single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Mode 2 is set on the caller's adapter before it is attached, so the rows bind in that
        // mode from the first layout pass.
        checkProblemListAdapter.setType(2);
        recyclerView.setAdapter(checkProblemListAdapter);

        // Save button: dismissing the dialog reports the list through onAddMore
        saveBtn.setOnClickListener(v -> bottomDialog.dismiss());

        // Fires on every dismissal: the save button, back press, outside touch, and also the
        // cancel() in submit, because cancel() ends in a dismiss.
        bottomDialog.setOnDismissListener(dialog -> {
            if (onSelectCheckProblemListListener != null) {
                onSelectCheckProblemListListener.onAddMore(questionList);
            }
        });

        // Submit therefore reports twice: onSubmit runs first, then cancel() triggers the dismiss
        // listener, which calls onAddMore with the same list.
        submit.setOnClickListener(view -> {
            if (onSelectCheckProblemListListener != null) {
                onSelectCheckProblemListListener.onSubmit(questionList);
            }
            bottomDialog.cancel();
        });

        // Score description button click
        score_des_btn.setOnClickListener(view -> {
            // Recalculate at click time so the description reflects any items checked or unchecked
            // since the dialog opened.
            calculateByQuestion(questionList, allowDecimal);

            // The group totals fill the placeholders of the description string, and the overall
            // total is passed separately.
            CommonDialog.ScoreDesDialog(
                    context,
                    context.getString(R.string.patrol_score_desc, score1Text, score2Text, score3Text),
                    totalScoreText,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }
            );
        });

        // Show dialog from bottom. Height approx viewport - 200dp
        CommonDialog.setWindow(bottomDialog, Gravity.BOTTOM);
        // Example: heightPixels 2400 at density 3 gives 200dp = 600px, so the sheet is 1800px
        // tall; applyDimension returns a float, which the cast truncates.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxHeight = metrics.heightPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, metrics);
        // setWindow has already run, so the attributes written here replace whatever width, height
        // and gravity it set.
        Window window = bottomDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = maxHeight;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        bottomDialog.show();
    }

    // Calculate scores by question type
    public static void calculateByQuestion(List<PatrolQuestionListModel.DataDTO.ListDTO> questionList, boolean allowDecimal){

        // Every counter and sum starts from zero, so calling this again after edits does not add
        // to the earlier totals.
        selectNum = 0;
        BigDecimal totalScore = BigDecimal.ZERO;
        BigDecimal score1Total = BigDecimal.ZERO;
        BigDecimal score2Total = BigDecimal.ZERO;
        BigDecimal score3Total = BigDecimal.ZERO;

        // A null list throws a NullPointerException here; an empty list leaves everything at zero
        // and the texts show the formatted zero.
        for (PatrolQuestionListModel.DataDTO.ListDTO listDTO : questionList) {
            // Only items with passNot == 1 are counted and scored; every other value is skipped.
            if (listDTO.getPassNot() == 1) {
                selectNum++; // selected
                // BigDecimal keeps sums such as 0.1 + 0.2 exact, with none of the binary rounding
                // that double addition would bring.
                BigDecimal itemScore = PatrolScoreUtils.parse(listDTO.getNew_score());
                totalScore = totalScore.add(itemScore);

                // Bucketing: group_type 2 with pointType 0 goes to score3, group_type 2 with any
                // other pointType goes to score2, and every other group_type goes to score1.
                // Example: (group 1, 2.5), (group 2, point 0, 1.5), (group 2, point 1, 3) gives
                // score1 2.5, score3 1.5, score2 3 and a total of 7.
                if (listDTO.getGroup_type() == 2) {
                    if (listDTO.getPointType() == 0) {
                        score3Total = score3Total.add(itemScore);
                    } else {
                        score2Total = score2Total.add(itemScore);
                    }
                } else {
                    score1Total = score1Total.add(itemScore);
                }
            }
        }

        score1 = score1Total.intValue();
        score2 = score2Total.intValue();
        score3 = score3Total.intValue();

        // Update text values for display
        score1Text = PatrolScoreUtils.format(score1Total.toPlainString(), allowDecimal);
        score2Text = PatrolScoreUtils.format(score2Total.toPlainString(), allowDecimal);
        score3Text = PatrolScoreUtils.format(score3Total.toPlainString(), allowDecimal);
        totalScoreText = PatrolScoreUtils.format(totalScore.toPlainString(), allowDecimal);

        // The views are null until the checklist dialog has been shown, so this method can be used
        // just for its text results.
        if (mTotalScore != null){
            mTotalScore.setText(totalScoreText);
        }
        if (mQuestionNum != null){
            // Uses the application context because this method receives no Context of its own.
            mQuestionNum.setText(MyApplication.applicationContext.getString(R.string.spotcheck_problem_count, selectNum));
        }
    }

    /**
     * Whole-number variant, for callers that don't pass allowDecimal.
     */
    public static void calculateByQuestion(List<PatrolQuestionListModel.DataDTO.ListDTO> questionList) {
        calculateByQuestion(questionList, false);
    }

    /**
     * showInputRemarkDialog only calls onSubmit; closing the dialog any other way calls nothing on
     * this listener.
     */
    public interface OnInputRemarkListener{
        void onSubmit(String str);
        void onCancel();
    }

    // Remarks
    public static void showInputRemarkDialog(Context context, String str, OnInputRemarkListener onInputRemarkListener) {

        // The remark field is pre-filled with str, so the user edits the existing remark rather
        // than starting empty.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_patrol_remark, null);
        dialog.setContentView(view);

        TextView cancelBtn = dialog.findViewById(R.id.cancel_btn);
        TextView submitBtn = dialog.findViewById(R.id.submit_btn);
        EditText remarkEt = dialog.findViewById(R.id.remark_et);
        remarkEt.setText(str);

        // Cancel closes the dialog without reporting the text, so the caller's remark is left as
        // it was.
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        submitBtn.setOnClickListener(v -> {
            // Trimmed before reporting, so input made only of spaces arrives as an empty string.
            String text = remarkEt.getText().toString().trim();
            if (onInputRemarkListener != null) {
                onInputRemarkListener.onSubmit(text);
            }
            dialog.cancel();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    // Four rows filter selection
    public static void showCommonSelectDialog4(Context context, boolean isShowDept, int deptId,String deptName,
                                               OnDeptSelectCallback selectCallback,
                                               String title1, String title2, String title3, String title4,
                                               List<CommonSelectStatusListModel> selectList1,
                                               List<CommonSelectStatusListModel> selectList2,
                                               List<CommonSelectStatusListModel> selectList3,
                                               List<CommonSelectStatusListModel> selectList4,
                                               int id1, int id2, int id3, int id4,
                                               OnCommonSelectCallback4 selectCallback4) {
        // Same dialog without a row-3 click listener.
        showCommonSelectDialog4(context, isShowDept, deptId, deptName, selectCallback,
                title1, title2, title3, title4, selectList1, selectList2, selectList3, selectList4,
                id1, id2, id3, id4, selectCallback4, null);
    }

    public static void showCommonSelectDialog4(Context context, boolean isShowDept, int deptId,String deptName,
                                               OnDeptSelectCallback selectCallback,
                                               String title1, String title2, String title3, String title4,
                                               List<CommonSelectStatusListModel> selectList1,
                                               List<CommonSelectStatusListModel> selectList2,
                                               List<CommonSelectStatusListModel> selectList3,
                                               List<CommonSelectStatusListModel> selectList4,
                                               int id1, int id2, int id3, int id4,
                                               OnCommonSelectCallback4 selectCallback4,
                                               OnList3ItemClickListener onList3ItemClickListener) {

        // Pick the item whose id matches the id passed in for each row. If no item matches, that
        // row has nothing picked, and submit reports 0 for it.
        setSelectedItem(selectList1, id1);
        setSelectedItem(selectList2, id2);
        setSelectedItem(selectList3, id3);
        setSelectedItem(selectList4, id4);

        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        DialogSxCommonViewBinding binding = DialogSxCommonViewBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());

        // The level selector is always hidden here; the department row is shown only when
        // isShowDept is set.
        binding.selectLv.setVisibility(View.GONE);
        binding.selectDept.setVisibility(isShowDept ? View.VISIBLE : View.GONE);

        // A one-element array lets the picker callbacks below replace the id, since a lambda can
        // only capture effectively final locals.
        final int[] deptsId = {deptId};
        if (isShowDept){
            // Set default department name
            String defaultDeptName = deptName;
            // Id 0 always shows the organisation-wide label, even when a name is passed; a nonzero
            // id with a null or empty name falls back to the generic label.
            if (deptId == 0) {
                defaultDeptName = context.getString(R.string.camera_org_all);
            } else if (defaultDeptName == null || defaultDeptName.isEmpty()) {
                defaultDeptName = context.getString(R.string.common_all);
            }
            binding.deptName.setText(defaultDeptName);
            binding.selectDept.setOnClickListener(v -> {
                // showDialog casts the context to Activity, so this row needs an Activity context;
                // any other Context throws a ClassCastException on tap.
                new DeptAndSpaceSelectDialog()
                        .setDeptId(deptsId[0])
                        .setIsSingleSelect(true)
                        .setAllowEmptySelect(true)
                        .setCateg(1)
                        .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                            @Override
                            public void onDeptSelected(int deptId, String deptName, int deptGroup, List<DeptTreeAllModel.DeptTreeItem> selectDepts) {
                                deptsId[0] = deptId;
                                binding.deptName.setText(deptId == 0 ? context.getString(R.string.camera_org_all) : deptName);
                            }

                            @Override
                            public void onSpaceSelected(int spaceId, String spaceName, int deptId) {
                                // A space pick writes the space id into the same slot, so submit
                                // reports a space id through the deptId parameter.
                                deptsId[0] = spaceId;
                                binding.deptName.setText(spaceId == 0 ? context.getString(R.string.camera_org_all) : spaceName);
                            }
                            @Override
                            public void onCancel() {
                            }
                        })
                        .showDialog((Activity) context,"");
            });
        }

        binding.selectTv1.setText(title1);
        binding.selectTv2.setText(title2);
        binding.selectTv3.setText(title3);
        binding.selectTv4.setText(title4);


        // The time-range row is always hidden in this four-row variant.
        binding.selectTimeView.setVisibility(View.GONE);

        // A row whose list is null or empty is hidden, so its adapter and click handler are never
        // used.
        binding.selectView1.setVisibility(selectList1 != null && !selectList1.isEmpty() ? View.VISIBLE : View.GONE);
        binding.selectView2.setVisibility(selectList2 != null && !selectList2.isEmpty() ? View.VISIBLE : View.GONE);
        binding.selectView3.setVisibility(selectList3 != null && !selectList3.isEmpty() ? View.VISIBLE : View.GONE);
        binding.selectView4.setVisibility(selectList4 != null && !selectList4.isEmpty() ? View.VISIBLE : View.GONE);


        CommonSelectStatusListAdapter adapter1 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, selectList1);
        // Three columns per row, laid out as a staggered grid.
        binding.selectRecyclerView1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.selectRecyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.selectRecyclerView1.setAdapter(adapter1);

        CommonSelectStatusListAdapter adapter2 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, selectList2);
        binding.selectRecyclerView2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.selectRecyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.selectRecyclerView2.setAdapter(adapter2);

        CommonSelectStatusListAdapter adapter3 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, selectList3);
        binding.selectRecyclerView3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.selectRecyclerView3.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.selectRecyclerView3.setAdapter(adapter3);

        CommonSelectStatusListAdapter adapter4 = new CommonSelectStatusListAdapter(R.layout.item_sx_status_view, selectList4);
        binding.selectRecyclerView4.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) binding.selectRecyclerView4.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.selectRecyclerView4.setAdapter(adapter4);

        updateResetButtonColor(binding.restart, selectList1, selectList2, selectList3, selectList4);

        // Single choice: clear the whole row, then pick the tapped item. notifyDataSetChanged
        // redraws both the old and the new pick, then the reset button color is updated.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            for (CommonSelectStatusListModel item : selectList1) {
                item.setSelect(false);
            }
            selectList1.get(position).setSelect(true);
            adapter1.notifyDataSetChanged();
            updateResetButtonColor(binding.restart, selectList1, selectList2, selectList3, selectList4);
        });

        adapter2.setOnItemClickListener((adapter, view, position) -> {
            for (CommonSelectStatusListModel item : selectList2) {
                item.setSelect(false);
            }
            selectList2.get(position).setSelect(true);
            adapter2.notifyDataSetChanged();
            updateResetButtonColor(binding.restart, selectList1, selectList2, selectList3, selectList4);
        });

        adapter3.setOnItemClickListener((adapter, view, position) -> {
            for (CommonSelectStatusListModel item : selectList3) {
                item.setSelect(false);
            }
            selectList3.get(position).setSelect(true);
            adapter3.notifyDataSetChanged();
            updateResetButtonColor(binding.restart, selectList1, selectList2, selectList3, selectList4);
            // Row 3 also reports the tapped item and the dialog itself, so the caller can react at
            // once, for example by closing the dialog.
            if (onList3ItemClickListener != null) {
                onList3ItemClickListener.onItemClick(selectList3.get(position), bottomDialog);
            }
        });

        adapter4.setOnItemClickListener((adapter, view, position) -> {
            for (CommonSelectStatusListModel item : selectList4) {
                item.setSelect(false);
            }
            selectList4.get(position).setSelect(true);
            adapter4.notifyDataSetChanged();
            updateResetButtonColor(binding.restart, selectList1, selectList2, selectList3, selectList4);
        });

        // Cancel does not undo picks already written into the caller's models; the next open
        // reapplies the ids passed in.
        binding.cancel.setOnClickListener(v -> bottomDialog.dismiss());
        // The ids are read from the models at submit time. selectCallback4 is called without a
        // null check, so it must be non-null.
        binding.submit.setOnClickListener(v -> {
            int selectedId1 = getSelectedId(selectList1);
            int selectedId2 = getSelectedId(selectList2);
            int selectedId3 = getSelectedId(selectList3);
            int selectedId4 = getSelectedId(selectList4);

            if (isShowDept && selectCallback!=null){
                // The department name is taken from the label text, so for id 0 it is the
                // organisation-wide label string.
                selectCallback.onDeptSelected(deptsId[0], binding.deptName.getText().toString());
            }
            // Called after the department callback and before the dialog is dismissed.
            selectCallback4.onSubmit(selectedId1, selectedId2, selectedId3, selectedId4);
            bottomDialog.dismiss();
        });

        // Reset goes back to the first item of each row, which the helpers below treat as the
        // default.
        binding.restart.setOnClickListener(v -> {
            resetSelect(selectList1);
            resetSelect(selectList2);
            resetSelect(selectList3);
            resetSelect(selectList4);
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter4.notifyDataSetChanged();
            updateResetButtonColor(binding.restart, selectList1, selectList2, selectList3, selectList4);
        });

        CommonDialog.setWindow(bottomDialog, Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * Every item whose id equals selectedId is marked, so duplicate ids can leave more than one
     * item picked in a row.
     */
    private static void setSelectedItem(List<CommonSelectStatusListModel> selectList, int selectedId) {
        if (selectList == null) {
            return;
        }
        for (CommonSelectStatusListModel item : selectList) {
            item.setSelect(item.getId() == selectedId);
        }
    }

    /**
     * Returns the id of the first picked item. A null list or no pick gives 0, which looks the
     * same as picking an item whose id is 0.
     */
    private static int getSelectedId(List<CommonSelectStatusListModel> selectList) {
        if (selectList == null) {
            return 0;
        }
        for (CommonSelectStatusListModel item : selectList) {
            if (item.isSelect()) {
                return item.getId();
            }
        }
        return 0;
    }

    /**
     * Index 0 is treated as the default "all" entry; an empty list is left as it is.
     */
    private static void resetSelect(List<CommonSelectStatusListModel> selectList) {
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        for (int i = 0; i < selectList.size(); i++) {
            selectList.get(i).setSelect(i == 0);
        }
    }

    /**
     * Starts at index 1, so picking the first item counts as no filter.
     */
    private static boolean hasNonDefaultSelected(List<CommonSelectStatusListModel> selectList) {
        if (selectList == null || selectList.isEmpty()) {
            return false;
        }
        for (int i = 1; i < selectList.size(); i++) {
            if (selectList.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blue when any row has a pick other than its first item, grey otherwise, to show whether
     * reset would change anything.
     */
    private static void updateResetButtonColor(TextView restartTv,
                                               List<CommonSelectStatusListModel> selectList1,
                                               List<CommonSelectStatusListModel> selectList2,
                                               List<CommonSelectStatusListModel> selectList3,
                                               List<CommonSelectStatusListModel> selectList4) {
        boolean hasSelected = hasNonDefaultSelected(selectList1)
                || hasNonDefaultSelected(selectList2)
                || hasNonDefaultSelected(selectList3)
                || hasNonDefaultSelected(selectList4);
        restartTv.setTextColor(Color.parseColor(hasSelected ? "#00A9FE" : "#cccccc"));
    }

    /**
     * Receives each row's picked id in row order, with 0 for an empty row or no pick.
     */
    public interface OnCommonSelectCallback4 {
        void onSubmit(int id1, int id2, int id3, int id4);
    }

    public interface OnList3ItemClickListener {
        void onItemClick(CommonSelectStatusListModel item, Dialog dialog);
    }

    /**
     * Called on submit only when the department row is shown.
     */
    public interface OnDeptSelectCallback {
        void onDeptSelected(int deptId, String deptName);
    }
}
