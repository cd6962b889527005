/*
 * Lets the user type one or more new department names under one parent and submit them all in a
 * single request. The parent comes from the intent's "dept_id", or, when that is 0, from a picker
 * dialog that sets p_id and copies it onto every pending row. The shared list is also the
 * adapter's data, so names typed in DeptAddAdapter land directly in the models that deptCreate
 * serializes. The last row's icon appends a row, up to 8 rows, and the other rows' icons remove
 * their own row. After a "200" reply, only the rows the server reports as failed stay on screen,
 * each with its error message, and the screen closes when none failed.
 */
package com.evvetix.activity.dept;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityDeptAddBinding;
import com.evvetix.model.DeptAddListModel;
import com.evvetix.model.DeptAddResListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class DeptAddActivity extends BaseNewActivity<ActivityDeptAddBinding> {

    private Context mContext = this;
    private DeptAddAdapter mAdapter;
    private Dialog dialog;
    /**
     * Parent id stamped on every row: the intent's value, or 0 until the picker sets one.
     */
    private int p_id = 0;
    private String deptName = "";
    /**
     * Rows being edited, seeded with one empty row in initData. This same instance is handed to
     * the adapter, so additions, removals and typed names all act on one list.
     */
    private List<DeptAddListModel> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDeptAddBinding initBinding() {
        return ActivityDeptAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // A nonzero "dept_id" fixes the parent, so the current-parent label is shown and the
        // picker hidden. With 0 the picker is shown, and deptName stays "" for the hidden label.
        p_id = getIntent().getIntExtra("dept_id", 0);
        if (p_id != 0) {
            binding.deptName.setVisibility(View.VISIBLE);
            binding.selectDept.setVisibility(View.GONE);
            deptName = getIntent().getStringExtra("deptName");
        } else {
            binding.deptName.setVisibility(View.GONE);
            binding.selectDept.setVisibility(View.VISIBLE);
        }
        // The form always opens with one empty name row that carries the current parent id.
        DeptAddListModel model = new DeptAddListModel();
        model.setP_id(p_id);
        list.add(model);
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.common_add_org));
        binding.deptName.setText(getString(R.string.dept_current_org, deptName));
        // Created once here, then shown before each submit and cancelled in both callbacks.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_adding));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DeptAddAdapter(R.layout.item_dept_add_view, list);
        binding.recyclerView.setAdapter(mAdapter);
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        binding.selectDept.setOnClickListener(view -> {
            new DeptAndSpaceSelectDialog().setIsSingleSelect(true)
                    .setAllowEmptySelect(false)
                    .setIsShowAdd(true)
                    .setCateg(0)
                    .setListType(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                @Override
                public void onDeptSelected(int selectedId, String selectedName, int selectedLevel, List<DeptTreeAllModel.DeptTreeItem> deptAndSpaceList) {
                    // Every existing row takes the new parent, so a submit made after picking uses
                    // it. Rows added later read p_id when they are created.
                    p_id = selectedId;
                    binding.selectDeptName.setText(selectedName);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setP_id(p_id);
                    }
                }

                @Override
                public void onSpaceSelected(int selectedId, String selectedName, int spaceId) {
                    // A picked space is handled like a department: its selectedId becomes the
                    // parent, and spaceId is not used.
                    p_id = selectedId;
                    binding.selectDeptName.setText(selectedName);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setP_id(p_id);
                    }
                }

                @Override
                public void onCancel() {

                }
            }).showDialog(DeptAddActivity.this, "");
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull @NotNull BaseQuickAdapter adapter, @androidx.annotation.NonNull @NotNull View view, int position) {
                // What the icon does depends on the row. Any row but the last removes itself. The
                // last row appends an empty row, unless there are already 8 rows, in which case it
                // removes itself. For example, with 3 rows, tapping row 0 leaves 2 rows and
                // tapping row 2 makes 4. With 8 rows, tapping row 7 leaves 7. This mirrors the add
                // and close icons the adapter draws.
                if (view.getId() == R.id.action_iv) {
                    if (position < list .size() - 1) {
                        list.remove(position);
                    } else if (list.size() == 8) {
                        list.remove(position);
                    } else {
                        DeptAddListModel model = new DeptAddListModel();
                        model.setP_id(p_id);
                        list.add(model);
                    }
                    // A full refresh is used because a change in size also changes which row is
                    // last, and so which icon it shows.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.submit.setOnClickListener(view -> {
            deptCreate();
        });
    }

    private void deptCreate() {
        // A single blank name blocks the whole submit with a toast before any request is sent. A
        // name typed as spaces only is stored trimmed to "" by the adapter, so it is caught here
        // too.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.common_name_org_input), Gravity.CENTER, 0, 0, 0);
                return;
            }
        }
        Gson gson = new Gson();
        // All rows go out as one JSON array built from the row models, each carrying its own p_id.
        String jsonString = gson.toJson(list);
        dialog.show();
        DeptService.deptCreate(jsonString, new DeptService.deptCreateCallback() {
            @Override
            public void onSuccess(DeptAddResListModel responseDeptAddResListModel) {
                dialog.cancel();
                try {
                    CustomToast.showCustomToast(mContext, responseDeptAddResListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                    // Only code "200" changes the form. Any other code just shows the server
                    // message and leaves the rows as they were.
                    switch (responseDeptAddResListModel.getCode()) {
                        case "200":
                            // Keep only the entries that failed so they can be corrected and resubmitted
                            List<DeptAddListModel> rList = new ArrayList<DeptAddListModel>();
                            // Each resultList entry whose success is false becomes a new row
                            // holding its sent parent and name, with the server message in res.
                            // For example, if 3 rows are submitted and 1 fails, the form is left
                            // with that single row and its error.
                            for (int i = 0; i < responseDeptAddResListModel.getData().getResultList().size() ; i++) {
                                if(!responseDeptAddResListModel.getData().getResultList().get(i).getSuccess()) {
                                    DeptAddListModel model = new DeptAddListModel();
                                    model.setP_id(responseDeptAddResListModel.getData().getResultList().get(i).getData().getP_id());
                                    model.setName(responseDeptAddResListModel.getData().getResultList().get(i).getData().getName());
                                    model.setRes(responseDeptAddResListModel.getData().getResultList().get(i).getMsg());
                                    rList.add(model);
                                }
                            }
                            // The list is cleared and refilled in place because the adapter holds
                            // this same instance.
                            list.clear();
                            list.addAll(rList);
                            if(list.size() > 0) {
                                mAdapter.replaceData(list);
                            } else {
                                // When every row succeeded, nothing is left to correct, so the
                                // screen closes.
                                finish();
                            }
                            break;
                        default:

                            break;
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply is printed and swallowed, and the form
                    // keeps its current rows.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // On request failure only the loading dialog closes, with no message, and the rows
                // stay as entered.
                dialog.cancel();
            }
        });
    }
}
