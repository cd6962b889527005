/*
 * Summarises a batch of audit questions before submission and lets the user give one type to every
 * question that has none yet. showDialog splits the questions from all groups into selectedList
 * (type 0 or 1) and unSelectedList (any other type), counting type 0 and type 1 separately for the
 * summary text. Each of the three type rows sets selectType, restyles the rows through
 * updateTypeView and then writes the type into the unselected items through updateUnSelectData.
 * Submit hands both lists to onSubmit, so the listener gets the unselected items carrying whatever
 * type was last written.
 */
package com.evvetix.widget.patrol;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.databinding.DialogAuditSubmitNoticeViewBinding;
import com.evvetix.model.DealtListModel;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class AuditSubmitNoticeDialog {
    private Context mContext;
    private DialogAuditSubmitNoticeViewBinding binding;
    private Dialog dialog;

    private OnSelectListener selectListener;
    /**
     * -1 means no type chosen; 0 and 1 are the same question type values that showDialog counts.
     */
    private int selectType = -1;
    /**
     * tg_num counts questions of type 1 and btg_num those of type 0.
     */
    private int tg_num=0;
    private int btg_num=0;
    private List<DealtListModel.DataDTO.ListDTO> list;
    private List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> selectedList=new ArrayList<>();
    private List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> unSelectedList=new ArrayList<>();

    public AuditSubmitNoticeDialog setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public void showDialog(Context context, List<DealtListModel.DataDTO.ListDTO> list) {
        this.list=list;
        if(list!=null && !list.isEmpty()){
            for (DealtListModel.DataDTO.ListDTO dto : list) {
                if(dto.getQuestionList()!=null && !dto.getQuestionList().isEmpty()){
                    for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : dto.getQuestionList()) {
                        // Example: types 0, 1, 1 and 2 in one group give btg_num 1, tg_num 2,
                        // three selected items and one unselected item.
                        if(questionListDTO.getSelectType()==0 || questionListDTO.getSelectType()==1){
                            selectedList.add(questionListDTO);
                            if(questionListDTO.getSelectType()==0){
                                btg_num++;
                            }else{
                                tg_num++;
                            }
                        }else{
                            unSelectedList.add(questionListDTO);
                        }
                    }
                }
            }
        }

        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogAuditSubmitNoticeViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.selectNotice.setText(mContext.getString(R.string.audit_selected_count,btg_num,tg_num));
        binding.noSelectNum.setText(mContext.getString(R.string.audit_remaining_count,unSelectedList.size()));
        binding.noSelectNotice.setText(mContext.getString(R.string.audit_remaining_batch,unSelectedList.size()));

        // Both remaining-count views hide when every question already has type 0 or 1.
        binding.noSelectNotice.setVisibility(unSelectedList.size()==0?View.GONE:View.VISIBLE);
        binding.noSelectNoticeLv.setVisibility(unSelectedList.size()==0?View.GONE:View.VISIBLE);

        // The background only changes the look; no enabled state is set, so the button stays
        // clickable when nothing is selected.
        binding.submit.setBackgroundResource(selectedList.size()==0?R.drawable.bg_def4ff_10:R.drawable.bg_00a9fe_10);
        // The first type row shows only when at least one question already has type 0 or 1.
        binding.type1Lv.setVisibility(selectedList.size()!=0?View.VISIBLE:View.GONE);

        binding.type1Lv.setOnClickListener(view -> {
            selectType=-1;
            updateTypeView();
            // updateUnSelectData writes nothing for -1, so items keep any type that an earlier tap
            // gave them.
            updateUnSelectData();
        });
        binding.type2Lv.setOnClickListener(view -> {
            selectType=0;
            updateTypeView();
            updateUnSelectData();
        });
        binding.type3Lv.setOnClickListener(view -> {
            selectType=1;
            updateTypeView();
            updateUnSelectData();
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
                // The dialog closes before the listener runs, and both lists are the instance's
                // own lists, passed without copying.
                dismissDialog();
                if(selectListener!=null){
                    selectListener.onSubmit(selectedList,unSelectedList);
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

    /**
     * Marks each of the three rows as chosen or not, and recomputes the submit background: the
     * pale one stays only while nothing is selected and no type is chosen.
     */
    private void updateTypeView(){
        binding.type1Bg.setBackgroundResource(selectType==-1? R.mipmap.common_select_bg_3:R.mipmap.common_select_bg_4);
        binding.type2Bg.setBackgroundResource(selectType==0? R.mipmap.common_select_bg_2:R.mipmap.common_select_bg_4);
        binding.type3Bg.setBackgroundResource(selectType==1? R.mipmap.common_select_bg_1:R.mipmap.common_select_bg_4);
        binding.type1Icon.setBackgroundResource(selectType==-1?R.mipmap.common_select_bg_5:R.mipmap.common_select_bg_6);
        binding.type2Icon.setBackgroundResource(selectType==0?R.mipmap.close_btn_10:R.mipmap.close_btn_9);
        binding.type3Icon.setBackgroundResource(selectType==1?R.mipmap.common_select_icon_4:R.mipmap.common_select_icon_3);
        binding.type1Tv.setTextColor(Color.parseColor(selectType==-1?"#F69600":"#333333"));
        binding.type2Tv.setTextColor(Color.parseColor(selectType==0?"#FF2525":"#333333"));
        binding.type3Tv.setTextColor(Color.parseColor(selectType==1?"#00A9FE":"#333333"));
        binding.submit.setBackgroundResource(selectedList.size()==0 && selectType==-1 ?R.drawable.bg_def4ff_10:R.drawable.bg_00a9fe_10);
    }

    /**
     * Writes the chosen type into each unselected item in place, so the same objects inside the
     * groups of list change too; the items stay in unSelectedList.
     */
    private void updateUnSelectData(){
        if(!unSelectedList.isEmpty() && selectType!=-1){
            for (DealtListModel.DataDTO.ListDTO.QuestionListDTO questionListDTO : unSelectedList) {
                questionListDTO.setSelectType(selectType);
            }
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnSelectListener {
        void onSubmit(List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> selectedList,List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> unSelectedList);
        void onCancel();
    }
}
