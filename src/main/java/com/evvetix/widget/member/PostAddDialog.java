/*
 * Shows a bottom-sheet form for creating or editing one post entry of a member: a post picked from
 * PostDialog and a set of departments picked from DeptSelectDialog. showDialog works on a copy of
 * the passed item, and the two pickers write the chosen id, name, department ids and department
 * names into that copy. On submit it checks that a post and at least one department are present,
 * then hands the copy to SimplePostItemCallback and closes. Closing or cancelling drops the copy
 * without calling back.
 */
package com.evvetix.widget.member;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.evvetix.R;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogAddPostViewBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.PostListModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptSelectDialog;

import java.util.List;

public class PostAddDialog {

    /**
     * postItem may be null for a new entry; callback may be null, in which case submit only
     * validates and closes.
     */
    public void showDialog(Context mContext, MemberListModel.DataDTO.ListDTO.PostListDTO postItem, SimplePostItemCallback callback) {
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        DialogAddPostViewBinding binding = DialogAddPostViewBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());
        
        // Picker results go into this separate instance built by copyPostItem rather than into
        // postItem, and reach the caller only through the callback on submit.
        MemberListModel.DataDTO.ListDTO.PostListDTO modifiedPostItem = copyPostItem(postItem);

        if (postItem != null) {
            if (postItem.getName() != null) {
                binding.postName.setText(postItem.getName());
            }
            // The scope field shows dept_names but only when dept_ids is non-empty, so an item
            // with names and no ids shows an empty scope.
            if (postItem.getDept_ids() != null && !postItem.getDept_ids().isEmpty()) {
                binding.deptIds.setText(postItem.getDept_names());
            }
        }

        binding.postName.setOnClickListener(v -> {
            // Passing 1 as the type makes PostDialog load through listAuthorized rather than
            // postList; with multi-select off, tapping a row calls onSingleSelect below.
            new PostDialog()
                    .setMultiSelect(false)
                    .setOnPostSelectListener(new PostDialog.OnPostSelectListener() {
                        @Override
                        public void onSingleSelect(PostListModel.DataDTO.ListDTO postItem) {
                            binding.postName.setText(postItem.getName());

                            // Only id and name change here; department fields picked earlier stay
                            // on the copy.
                            modifiedPostItem.setId(postItem.getId());
                            modifiedPostItem.setName(postItem.getName());
                        }

                        @Override
                        public void onMultiSelect(List<PostListModel.DataDTO.ListDTO> postItems) {
                        }
                    }).showDialog(mContext, mContext.getString(R.string.member_select_post), 1);
        });

        binding.addPost.setOnClickListener(v -> {
            new DeptSelectDialog()
                .setSelectMode(StaticDataUtils.SelectMode.MUTUAL_EXCLUSION)
                .setIsSingleSelect(false)
                .setOnDeptSelectListener(new DeptSelectDialog.OnDeptSelectListener() {
                    @Override
                    public void onDeptSelected(int id, String name, int level, List<DeptTreeAllModel.DeptTreeItem> deptItems) {
                        StringBuilder idBuilder = new StringBuilder();
                        StringBuilder nameBuilder = new StringBuilder();
                        // Joins the picked departments in list order, ids with "," and names with
                        // "、"; for items (3, "Sales") and (7, "Ops") this yields "3,7" and
                        // "Sales、Ops". An empty list yields two empty strings, which the submit
                        // check then rejects.
                        for (int i = 0; i < deptItems.size(); i++) {
                            DeptTreeAllModel.DeptTreeItem item = deptItems.get(i);
                            idBuilder.append(item.getId());
                            nameBuilder.append(item.getName());

                            if (i < deptItems.size() - 1) {
                                idBuilder.append(",");
                                nameBuilder.append("、");
                            }
                        }

                        String ids = idBuilder.toString();
                        String names = nameBuilder.toString();

                        binding.deptIds.setText(names);

                        modifiedPostItem.setDept_ids(ids);
                        modifiedPostItem.setDept_names(names);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(mContext, mContext.getString(R.string.member_select_scope));
        });

        binding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.submit.setOnClickListener(v -> {
            // A null or 0 id means no post has been chosen yet, either from postItem or from the
            // picker.
            if (modifiedPostItem.getId() == null || modifiedPostItem.getId() == 0) {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.member_select_post_first), Gravity.CENTER, 0, 0, 0);
                return;
            }
            
            if (modifiedPostItem.getDept_ids() == null || modifiedPostItem.getDept_ids().equals("")) {
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.member_select_scope_first), Gravity.CENTER, 0, 0, 0);
                return;
            }

            if (callback != null) {
                callback.onPostItemModified(modifiedPostItem);
            }
            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Returns a new empty item for null input, otherwise a new item carrying only id, name,
     * dept_ids and dept_names; other fields of the original are not carried over.
     */
    private MemberListModel.DataDTO.ListDTO.PostListDTO copyPostItem(MemberListModel.DataDTO.ListDTO.PostListDTO original) {
        if (original == null) {
            return new MemberListModel.DataDTO.ListDTO.PostListDTO();
        }
        
        MemberListModel.DataDTO.ListDTO.PostListDTO copy = new MemberListModel.DataDTO.ListDTO.PostListDTO();
        copy.setId(original.getId());
        copy.setName(original.getName());
        copy.setDept_ids(original.getDept_ids());
        copy.setDept_names(original.getDept_names());
        return copy;
    }
    
    public interface SimplePostItemCallback {
        void onPostItemModified(MemberListModel.DataDTO.ListDTO.PostListDTO postItemDTO);
    }
}
