/*
 * Runs a form that creates a new organization member or edits an existing one; an "id" extra of 0
 * selects create mode. initData copies the passed member into fields, initViews fills the widgets
 * from those fields and wires the listeners, and each selection dialog writes its result back into
 * the same fields. postList is the same list object the RecyclerView adapter shows, so post adds,
 * edits and deletes change the list in place and then notify the adapter. submit validates the
 * inputs, turns the posts into JSON and calls MemberService; on success the activity finishes,
 * clears the form for another entry, or returns the updated member to its caller.
 */
package com.evvetix.activity.member;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMemberAddBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PostListModel;
import com.evvetix.service.MemberService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.member.MemberDialog;
import com.evvetix.widget.member.PostAddDialog;
import com.evvetix.widget.member.PostDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields mirror the MemberService request parameters; list-valued fields hold JSON array text of
 * ids, and the int fields are option codes set by the matching controls.
 */
public class MemberAddActivity extends BaseNewActivity<ActivityMemberAddBinding> {
    private Context mContext = this;
    /**
     * Loading dialog built once in initViews, shown before each request and cancelled in both the
     * success and failure callbacks.
     */
    private Dialog dialog; // 声明dialog对象
    /**
     * Create mode when 0; initData fills the fields only when it is above 0, while initViews and
     * submit compare against 0.
     */
    private int memberId;
    /**
     * Set only in edit mode; on a successful update it is refreshed with the submitted values and
     * handed back to the caller.
     */
    private MemberListModel.DataDTO.ListDTO memberModel;
    /**
     * 0 means no department picked yet, and submit refuses to send in that case.
     */
    private int dept_id = 0;
    private String name = "";
    private String mobile = "";
    private String remark = "";
    /**
     * JSON array of {"id", "dept_ids"} objects, rebuilt from postList on every submit.
     */
    private String post_list = "";
    /**
     * JSON array text of the selected members' ids; with ids 3 and 7 it becomes "[3,7]".
     */
    private String higher_up_list = "";
    private String email = "";
    /**
     * Dates in "yyyy-MM-dd" form, as parsed by the date range picker, and shown joined as
     * "start~end".
     */
    private String start_date = "";
    private String end_date = "";
    private String entry_date = "";
    private int sex = 1; // 性别：1男 2女
    /**
     * JSON array text of the authorized post ids, built the same way as higher_up_list.
     */
    private String post_authorized_list = "";
    private MemberPostListAdapter mAdapter;
    private String employee_no = ""; // 员工编号
    /**
     * 0 or 1, matching memberTypeLv1 and memberTypeLv2.
     */
    private int type = 0;
    /**
     * No control on this screen changes it, so an update sends the loaded value, and a new member
     * object keeps 1.
     */
    private int state = 1;
    /**
     * Preference text searched by substring; only "employee_no" is checked here.
     */
    private String member_must_field;
    /**
     * 0 or 1 from the manage controls; in edit mode it starts from the member's role.
     */
    private int manage = 0;
    /**
     * This instance is handed to the adapter, so it must be changed in place and then followed by
     * a notify call.
     */
    private List<MemberListModel.DataDTO.ListDTO.PostListDTO> postList = new ArrayList<>();
    /**
     * Toggled by addMore, which is hidden in edit mode, so it only takes effect after a create.
     */
    private boolean isContinue = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMemberAddBinding initBinding() {
        return ActivityMemberAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // With no "id" extra the default 0 selects create mode.
        memberId = getIntent().getIntExtra("id", 0);
        member_must_field = SharedPreferencesUtils.getStringValue(StaticDataUtils.member_must_field);
        // 编辑已有成员时，用传入的成员数据回填
        if (memberId > 0) {
            // Edit mode expects the caller to pass the member under "memberModel"; its values are
            // read straight into the fields below.
            memberModel = (MemberListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("memberModel");
            dept_id = memberModel.getDept_id();
            name = memberModel.getName();
            mobile = memberModel.getMobile();
            postList = memberModel.getPost_list();
            email = memberModel.getEmail();
            start_date = memberModel.getStart_date();
            end_date = memberModel.getEnd_date();
            entry_date = memberModel.getEntry_date();
            sex = memberModel.getSex();
            state = memberModel.getState();
            employee_no = memberModel.getEmployee_no();
            type = memberModel.getType();
            // The member's role seeds manage; initViews later hides the manage row when this value
            // is 2.
            manage = memberModel.getRole();
        }
        super.initData();
    }

    @Override
    protected void initViews() {
        // White status bar with dark icons, so the icons stay readable on the white background.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Built here once and reused by both memberCreate and memberUpdate.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.member_adding));
        binding.commonTitle.centerText.setText(memberId == 0 ? getString(R.string.member_add_title) : getString(R.string.member_edit_title));

        // The required marker for the employee number shows only when the required-field
        // preference mentions "employee_no".
        binding.isMustEmployeeNo.setVisibility(member_must_field.contains("employee_no") ? View.VISIBLE : View.GONE); // 是否必填员工编号
        // Role of the signed-in user, read from preferences.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        // The manage row shows only when the current user has role 2 and the edited member does
        // not; in create mode manage starts at 0, so a role 2 user sees it.
        binding.isManageLv.setVisibility(role == 2 && manage != 2 ? View.VISIBLE : View.GONE);//根据角色判断是否显示
        if (memberId != 0) {
            binding.name.setText(name);
            binding.mobile.setText(mobile);
            binding.deptName.setText(memberModel.getDept_route());

            // The mobile number is fixed once a member exists, and memberUpdate does not send it.
            binding.mobileLv.setVisibility(View.GONE);
            binding.addMore.setVisibility(View.GONE);
            binding.sexIv1.setBackgroundResource(sex == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.sexIv2.setBackgroundResource(sex == 2 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            String postText = "";
            // The label shows the first authorized post's name together with the total count; an
            // empty list leaves the label blank.
            if (memberModel.getPost_authorized_list().size() > 0) {
                postText = getString(R.string.member_post_count_format, memberModel.getPost_authorized_list().get(0).getName(), memberModel.getPost_authorized_list().size());
            }
            JSONArray array = new JSONArray();
            // The loaded ids are serialized so that an untouched field is sent back unchanged;
            // posts with ids 4 and 9 give "[4,9]".
            for (MemberListModel.DataDTO.ListDTO.PostAuthorizedListDTO postAuthorizedListModel : memberModel.getPost_authorized_list()) {
                array.put(postAuthorizedListModel.getId());
            }
            post_authorized_list = array.toString();
            binding.postAuthorizedList.setText(postText);

            String higherUpPersons = "";
            // Same label-and-ids treatment as the authorized posts, applied to the superiors.
            if (memberModel.getHigher_up_list().size() > 0) {
                higherUpPersons = getString(R.string.member_person_count_format, memberModel.getHigher_up_list().get(0).getName(), memberModel.getHigher_up_list().size());
            }
            JSONArray array2 = new JSONArray();
            for (MemberListModel.DataDTO.ListDTO.HigherUpListDTO higherUpListModel : memberModel.getHigher_up_list()) {
                array2.put(higherUpListModel.getId());
            }
            higher_up_list = array2.toString();
            binding.higherUpPersons.setText(higherUpPersons);
            binding.entryDate.setText(entry_date);
            // Empty dates still show the "~" separator.
            binding.date.setText(start_date + "~" + end_date);
            binding.email.setText(email);
            binding.employeeNo.setText(employee_no);
            // Applies the selected backgrounds for the loaded type and manage values.
            updateTypeView();
            updateManageView();
        }

        // Change animations are turned off, so notifyItemChanged after editing a post redraws the
        // row in place.
        binding.postList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.postList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives postList itself, not a copy made here.
        mAdapter = new MemberPostListAdapter(R.layout.item_post_add_view, postList);
        binding.postList.setAdapter(mAdapter);

        // Must run after mAdapter exists, because it also installs the adapter's child-click
        // listener.
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.cancelBtn.setOnClickListener(v -> finish());
        binding.deptName.setOnClickListener(v -> {
            // Opens preselected on the current dept_id, single-select and not allowing an empty
            // choice; only the department callback is used.
            DeptAndSpaceSelectDialog deptAndSpaceSelectDialog = new DeptAndSpaceSelectDialog().setDeptId(dept_id).setIsSingleSelect(true).setAllowEmptySelect(false).setIsShowAdd(true).setCateg(0).setListType(1).setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                @Override
                public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                    binding.deptName.setText(deptName);
                    // Recording dept_id here lets the department check in submit pass.
                    dept_id = deptId;
                }

                @Override
                public void onSpaceSelected(int deptId, String spaceName, int spaceId) {

                }

                @Override
                public void onCancel() {

                }
            });
            deptAndSpaceSelectDialog.showDialog(this, "");
        });
        // Sex picks behave like radio buttons: the chosen option gets the blue circle border and
        // the other gets the grey one.
        binding.sexLv1.setOnClickListener(v -> {
            sex = 1;
            binding.sexIv1.setBackgroundResource(sex == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.sexIv2.setBackgroundResource(sex == 2 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        });
        binding.sexLv2.setOnClickListener(v -> {
            sex = 2;
            binding.sexIv1.setBackgroundResource(sex == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
            binding.sexIv2.setBackgroundResource(sex == 2 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        });
        // Type and manage picks set their code and then redraw both options of the pair.
        binding.memberTypeLv1.setOnClickListener(v -> {
            type = 0;
            updateTypeView();
        });
        binding.memberTypeLv2.setOnClickListener(v -> {
            type = 1;
            updateTypeView();
        });
        binding.manageTypeLv1.setOnClickListener(v -> {
            manage = 0;
            updateManageView();
        });
        binding.manageTypeLv2.setOnClickListener(v -> {
            manage = 1;
            updateManageView();
        });
        binding.addPost.setOnClickListener(v -> {
            // A fresh, empty post is passed to the dialog; the callback appends the result and
            // refreshes the whole list.
            PostAddDialog postAddDialog = new PostAddDialog();
            MemberListModel.DataDTO.ListDTO.PostListDTO postModel = new MemberListModel.DataDTO.ListDTO.PostListDTO();
            postAddDialog.showDialog(mContext, postModel, new PostAddDialog.SimplePostItemCallback() {
                @Override
                public void onPostItemModified(MemberListModel.DataDTO.ListDTO.PostListDTO postModel) {
                    postList.add(postModel);
                    mAdapter.notifyDataSetChanged();
                }
            });
        });
        binding.postAuthorizedList.setOnClickListener(v -> {
            PostDialog postDialog = new PostDialog().setMultiSelect(true).setOnPostSelectListener(new PostDialog.OnPostSelectListener() {
                @Override
                public void onSingleSelect(PostListModel.DataDTO.ListDTO selectedItem) {

                }

                @Override
                public void onMultiSelect(List<PostListModel.DataDTO.ListDTO> selectedItems) {
                    // Builds a label such as "A, B" and the matching id array; an empty selection
                    // leaves both the label and sb empty and stores "[]".
                    StringBuilder sb = new StringBuilder();
                    JSONArray array = new JSONArray();
                    for (PostListModel.DataDTO.ListDTO item : selectedItems) {
                        sb.append(item.getName()).append(", ");
                        array.put(item.getId());
                    }
                    if (sb.length() > 0) {
                        // Removes the trailing ", " appended after the last name.
                        sb.delete(sb.length() - 2, sb.length()); // 删除最后的 ", "
                    }
                    post_authorized_list = array.toString();
                    binding.postAuthorizedList.setText(sb.toString());
                }
            });
            postDialog.showDialog(mContext, getString(R.string.member_text_3), 1);
        });
        binding.higherUpPersons.setOnClickListener(v -> {
            MemberDialog memberDialog = new MemberDialog().setMultiSelect(true).setOnSelectListener(new MemberDialog.OnSelectListener() {
                @Override
                public void onSingleSelect(MemberListModel.DataDTO.ListDTO selectedItem) {

                }

                @Override
                public void onMultiSelect(List<MemberListModel.DataDTO.ListDTO> selectedItems) {
                    // Same label and id building as the authorized posts, but for the chosen
                    // superiors.
                    StringBuilder sb = new StringBuilder();
                    JSONArray array = new JSONArray();
                    for (MemberListModel.DataDTO.ListDTO item : selectedItems) {
                        sb.append(item.getName()).append(", ");
                        array.put(item.getId());
                    }
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 2, sb.length()); // 删除最后的 ", "
                    }
                    higher_up_list = array.toString();
                    binding.higherUpPersons.setText(sb.toString());
                }
            });
            memberDialog.showDialog(mContext, getString(R.string.member_text_4));
        });

        binding.entryDate.setOnClickListener(v -> {
            // The picker opens on the current entry date, and the chosen value is written to both
            // the field and the view.
            DateDialog.show(mContext, entry_date, getString(R.string.member_time), new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String selectedDate) {
                    entry_date = selectedDate;
                    binding.entryDate.setText(entry_date);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        // Picking a range takes two dialogs in a row: the start date first, then the end date.
        binding.date.setOnClickListener(v -> {
            DateDialog.show(mContext, start_date, getString(R.string.camera_time_start), new DateDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String selectedDate) {
                    // The picked start date is stored only once a valid end date is chosen.
                    final String pickedStart = selectedDate;
                    // 选择开始时间后接着选择结束时间
                    DateDialog.show(mContext, end_date, getString(R.string.camera_time_end), new DateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(String selectedDate) {
                            // 比较开始时间和结束时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            try {
                                Date startDate = sdf.parse(pickedStart);
                                Date endDate = sdf.parse(selectedDate);

                                // 检查结束日期是否早于开始日期
                                if (endDate != null && startDate != null && endDate.before(startDate)) {
                                    // 如果结束日期早于开始日期，显示错误消息并重新打开结束日期选择器
                                    CustomToast.showCustomToast(mContext, getString(R.string.member_date_order_invalid), Gravity.CENTER, 0, 0, 0);
                                    // Reopens the end picker with this same listener, so the check
                                    // repeats until a valid end is picked or the dialog is
                                    // cancelled; pickedStart is kept across the retries.
                                    DateDialog.show(mContext, end_date, getString(R.string.camera_time_end), this);
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace(); // 处理解析异常
                            }

                            // 如果结束日期不早于开始日期，继续设置结束日期并更新UI
                            start_date = pickedStart;
                            end_date = selectedDate;
                            binding.date.setText(start_date + "~" + end_date);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        });
        binding.addMore.setOnClickListener(v -> {
            // Each tap flips the flag and its checkbox icon.
            isContinue = !isContinue;
            binding.selectIcon.setBackgroundResource(isContinue ? R.mipmap.common_select_icon : R.drawable.border_999999);
        });

        binding.submitBtn.setOnClickListener(v -> {
            submit();
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Reads the row from the adapter's data, which is the same list as postList.
                MemberListModel.DataDTO.ListDTO.PostListDTO postModel = (MemberListModel.DataDTO.ListDTO.PostListDTO) baseQuickAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.delete_btn) {
                    // Removes from the shared list first, then tells the adapter which row
                    // disappeared.
                    postList.remove(position);
                    mAdapter.notifyItemRemoved(position);
                } else if (id == R.id.update_btn) {
                    PostAddDialog postAddDialog = new PostAddDialog();
                    // The dialog opens on the existing post; the result replaces it at the
                    // position captured when the row was tapped.
                    postAddDialog.showDialog(mContext, postModel, new PostAddDialog.SimplePostItemCallback() {
                        @Override
                        public void onPostItemModified(MemberListModel.DataDTO.ListDTO.PostListDTO newPostModel) {
                            postList.set(position, newPostModel);
                            mAdapter.notifyItemChanged(position);
                        }
                    });
                }
            }
        });
    }

    /**
     * Selected option gets the blue circle background and the other gets grey; a type outside 0
     * and 1 leaves both grey.
     */
    private void updateTypeView() {
        binding.memberTypeIv1.setBackgroundResource(type == 0 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        binding.memberTypeIv2.setBackgroundResource(type == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
    }

    /**
     * Same radio-style drawing as updateTypeView, driven by manage.
     */
    private void updateManageView() {
        binding.manageTypeIv1.setBackgroundResource(manage == 0 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
        binding.manageTypeIv2.setBackgroundResource(manage == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
    }

    /**
     * Checks run in this order: department, name, mobile (create only), at least one post, and
     * employee number if required. The first failure shows a toast and returns without sending
     * anything.
     */
    private void submit() {
        if (0 == dept_id) {
            CustomToast.showCustomToast(mContext, getString(R.string.common_org_select), Gravity.CENTER, 0, 0, 0);
            return;
        }
        name = binding.name.getText().toString().trim();
        if (name.equals("")) {
            CustomToast.showCustomToast(mContext, getString(R.string.member_name_member_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // The mobile number is checked as a "CN" region number, and only when creating.
        if (memberId == 0) {
            mobile = binding.mobile.getText().toString().trim();
            if (!Utils.isValidPhoneNumber(mobile, "CN")) {
                CustomToast.showCustomToast(mContext, getString(R.string.member_phone_invalid), Gravity.CENTER, 0, 0, 0);
                return;
            }
            if (mobile.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.login_phone_input), Gravity.CENTER, 0, 0, 0);
                return;
            }
        }
        // A member needs at least one post row before it can be submitted.
        if (postList.size() == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.member_add_post), Gravity.CENTER, 0, 0, 0);
            return;
        }

        // These three are read from the views at submit time, not from the picker callbacks.
        entry_date = binding.entryDate.getText().toString().trim();
        email = binding.email.getText().toString().trim();
        employee_no = binding.employeeNo.getText().toString().trim();
        // An empty employee number blocks the submit only when the required-field preference lists
        // it.
        if (employee_no.equals("") && member_must_field.contains("employee_no") ) { // 必填的，并且没有值
            CustomToast.showCustomToast(mContext, getString(R.string.member_input), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Each post becomes {"id": ..., "dept_ids": ...} using the row's own values; if building
        // fails, post_list keeps its previous text.
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < postList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("id", postList.get(i).getId());
                object.put("dept_ids", postList.get(i).getDept_ids());
                array.put(object);
            }
            post_list = array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same memberId test as initViews chooses between create and update.
        if (memberId == 0) {
            memberCreate();
        } else {
            memberUpdate();
        }

    }

    // 创建组织成员
    private void memberCreate() {
        dialog.show();
        // remark is never set by any control, so it is sent as its initial empty string.
        MemberService.memberCreate(dept_id, name, mobile, remark, post_list, higher_up_list, email, start_date, end_date, entry_date, sex, post_authorized_list, employee_no, type, manage, new MemberService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                // The server message is shown whatever the code is; only "200" goes on to change
                // the screen.
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            // Clears the per-member fields and views for the next entry; dept_id,
                            // type, manage and the employee number field keep their current
                            // values.
                            if (isContinue) {
                                name = "";
                                mobile = "";
                                post_list = "";
                                higher_up_list = "";
                                email = "";
                                start_date = "";
                                end_date = "";
                                entry_date = "";
                                sex = 1;
                                post_authorized_list = "";
                                // Cleared in place, so the adapter keeps sharing this list.
                                postList.clear();

                                binding.name.setText(name);
                                binding.mobile.setText(mobile);
                                binding.sexIv1.setBackgroundResource(sex == 1 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
                                binding.sexIv2.setBackgroundResource(sex == 2 ? R.drawable.border_00a9fe_bg_ffffff_circle_5 : R.drawable.border_999999_bg_ffffff);
                                binding.postAuthorizedList.setText("");
                                binding.higherUpPersons.setText("");
                                binding.entryDate.setText(entry_date);
                                binding.date.setText("");
                                binding.email.setText(email);
                                // Hands the now-empty shared list back to the adapter and
                                // refreshes every row.
                                mAdapter.replaceData(postList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Without continue mode the screen closes and sets no result.
                                finish();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the loading dialog closes and the form stays filled, so the user can
                // retry.
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    // 修改组织成员
    private void memberUpdate() {
        dialog.show();
        MemberService.memberUpdate(memberId, dept_id, name, remark, post_list, higher_up_list, email, start_date, end_date, entry_date, sex, post_authorized_list, state, employee_no, type, manage, new MemberService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (httpSuccessModel.getCode()) {
                        case "200":
                            // Copies the submitted values into the passed-in member so the caller
                            // can show them without reloading.
                            memberModel.setName(name);
                            memberModel.setPost_list(postList);
                            memberModel.setEmail(email);
                            memberModel.setStart_date(start_date);
                            memberModel.setEnd_date(end_date);
                            memberModel.setEntry_date(entry_date);
                            memberModel.setSex(sex);
                            memberModel.setState(state);
                            memberModel.setEmployee_no(employee_no);
                            memberModel.setType(type);
                            memberModel.setRole(manage);
                            Intent intent = new Intent();
                            intent.putExtra("memberModel", memberModel);
                            // The caller recognizes the update by the backToMember result code and
                            // reads the member from the "memberModel" extra.
                            setResult(StaticDataUtils.backToMember, intent);
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
