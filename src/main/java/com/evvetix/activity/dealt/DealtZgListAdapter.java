/*
 * Binds each question of a to-do entry to a row with its name, a status badge and, when overdue, a
 * rectify deadline line. Setting the list type stores it and rebinds every row.
 */
package com.evvetix.activity.dealt;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.DateUtil;
import com.evvetix.model.DealtListModel;

import java.util.List;

public class DealtZgListAdapter extends BaseQuickAdapter<DealtListModel.DataDTO.ListDTO.QuestionListDTO, BaseViewHolder> {
    private int listType = 0;

    public DealtZgListAdapter(int layoutResId, List<DealtListModel.DataDTO.ListDTO.QuestionListDTO> data) {
        super(layoutResId, data);
    }

    public void setListType(int listType) {
        this.listType = listType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DealtListModel.DataDTO.ListDTO.QuestionListDTO item) {
        helper.setText(R.id.title,item.getName());

        // Status codes 1 to 4 each set badge text and background, with 3 and 4 sharing one
        // background; any other code sets neither.
        switch (item.getStatus()){
            case 1:
                helper.setText(R.id.status,getContext().getString(R.string.spotcheck_rectify_2));
                helper.setBackgroundResource(R.id.status,R.drawable.bg_fb4848_10);
                break;
            case 2:
                helper.setText(R.id.status,getContext().getString(R.string.common_audit_2));
                helper.setBackgroundResource(R.id.status,R.drawable.bg_00a9fe_10);
                break;
            case 3:
                helper.setText(R.id.status,getContext().getString(R.string.patrol_finish));
                helper.setBackgroundResource(R.id.status,R.drawable.bg_999999_10);
                break;
            case 4:
                helper.setText(R.id.status,getContext().getString(R.string.patrol_text_2));
                helper.setBackgroundResource(R.id.status,R.drawable.bg_999999_10);
                break;
        }

        TextView time_str = helper.getView(R.id.time_str);
        // Hidden first because rows are reused. It is shown again only for status 2 with an expire
        // status of exactly 1; for example, status 2 with expire status 0 leaves it hidden.
        time_str.setVisibility(View.GONE);
        if(item.getStatus().intValue() == 2){
            if(Integer.valueOf(1).equals(item.getRectify_expire_status())){
                time_str.setVisibility(View.VISIBLE);
                // The deadline resource takes the converted timestamp as its format argument, and
                // the overdue suffix is appended after it.
                helper.setText(R.id.time_str,getContext().getString(R.string.dealt_rectify_deadline,DateUtil.timestampToStr(item.getRectify_expire_timestamp()))
                        +getContext().getString(R.string.dealt_rectify_overdue));
            }
        }else{
            time_str.setVisibility(View.GONE);
        }
    }
}
