/*
 * Shows a bottom sheet for editing one question item's opinion text and its copy-to member list,
 * and writes the edits back into that item on submit. showDialog fills the working list and the
 * text fields from the item. The member row starts SelectMemberActivity for a result, and the host
 * activity has to pass that result on to onActivityResult, which replaces the working list and the
 * label. Submit copies the text fields and the working list into the item before calling
 * onSpaceSelected, while cancel and close leave the item unchanged and call onCancel.
 */
package com.evvetix.widget.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.activity.common.SelectMemberActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogAuditSubmitViewBinding;
import com.evvetix.model.DealtListModel;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class AuditSubmitDialog {
    private Context mContext;
    private DialogAuditSubmitViewBinding binding;
    private Dialog dialog;

    private OnSelectListener selectListener;
    private DealtListModel.DataDTO.ListDTO.QuestionListDTO item;
    /**
     * This field outlives a single showDialog call. A submit with no new member selection writes
     * back whatever list is already held, which showDialog resets to the item's own list.
     */
    private List<Integer> copyPersonList=new ArrayList<>();

    public AuditSubmitDialog setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }
    public void showDialog(Context context, DealtListModel.DataDTO.ListDTO.QuestionListDTO item) {
        this.item=item;
        // Copying into a new list means changes to copyPersonList reach the item only on submit; a
        // null list on the item starts as an empty list.
        copyPersonList = item.getCopyPersonList() != null ? new ArrayList<>(item.getCopyPersonList()) : new ArrayList<>();
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogAuditSubmitViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        this.binding.action1Value.setText(item.getCopyPersonStr());
        this.binding.yjEt.setText(item.getOpinion());
        this.binding.action1.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectMemberActivity.class);
            intent.putExtra("toWhere", "Reictry");
            // The result goes back to the activity, not to this dialog; when the context is not an
            // Activity the tap does nothing.
            if (mContext instanceof Activity) {
                ((Activity) mContext).startActivityForResult(intent, StaticDataUtils.reictryToSelectMember);
            }
        });
        this.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                if(selectListener!=null){
                    selectListener.onCancel();
                }
            }
        });

        this.binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is updated before the listener runs, so onSpaceSelected already sees
                // the new opinion, label and list; both texts are trimmed, so whitespace-only
                // input is stored as an empty string.
                item.setOpinion(binding.yjEt.getText().toString().trim());
                item.setCopyPersonStr(binding.action1Value.getText().toString().trim());
                item.setCopyPersonList(copyPersonList);
                dismissDialog();
                if(selectListener!=null){
                    selectListener.onSpaceSelected();
                }
            }
        });

        this.binding.closeBtn.setOnClickListener(view -> {
            dismissDialog();
            if(selectListener!=null){
                selectListener.onCancel();
            }
        });
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match. A null member list keeps the current one, and the binding check
        // skips the label when no dialog has been shown yet.
        if (resultCode == StaticDataUtils.backToRecitry && requestCode == StaticDataUtils.reictryToSelectMember) {
            List<Integer> selectMemberList = (List) data.getSerializableExtra("selectMemberList");
            if(selectMemberList!=null){
                copyPersonList=selectMemberList;
            }
            String showText = data.getStringExtra("showText");
            if (showText != null && binding != null) {
                binding.action1Value.setText(showText);
            }
        }
    }

    /**
     * Returns the working list, which after a member pick is the list taken from the result intent
     * itself.
     */
    public List<Integer> getCopyPersonList() {
        return copyPersonList;
    }


    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnSelectListener {
        void onSpaceSelected();
        void onCancel();
    }
}
