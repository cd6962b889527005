/*
 * Renders inspection questions, and only rows whose pass flag equals 1 show their detail panel: a
 * title with score, a score-type label, the absolute score, an editable remark and a horizontal
 * strip of attached photos. Remark text is written back into the row model and into getData() when
 * the field loses focus, so the host can read edited remarks from the adapter's data. Removing a
 * photo in the nested strip shortens the row's picture list and redraws the whole outer list. The
 * keyboard is hidden using the activity supplied through setmActivity.
 */
package com.evvetix.activity.spotcheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.common.PicListForSpotListAdapter;
import com.evvetix.common.Utils;
import com.evvetix.model.PatrolQuestionListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表
 */
public class SpotQuestionListAdapter extends BaseQuickAdapter<PatrolQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {

    public int getPatrolOnlineImageUploadType() {
        return patrolOnlineImageUploadType;
    }

    public void setPatrolOnlineImageUploadType(int patrolOnlineImageUploadType) {
        this.patrolOnlineImageUploadType = patrolOnlineImageUploadType;
        // Setting the upload type redraws every row.
        notifyDataSetChanged();
    }

    private int patrolOnlineImageUploadType = 0;

    public SpotQuestionListAdapter(int layoutResId, List<PatrolQuestionListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // The two action buttons and the score view become child click targets, so clicks on them
        // reach the item-child click listener the host registers on this adapter.
        addChildClickViewIds(R.id.action_1, R.id.action_2, R.id.score);
    }


    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private Activity mActivity;

    public OperCallBack getOperCallBack() {
        return operCallBack;
    }

    public void setOperCallBack(OperCallBack operCallBack) {
        this.operCallBack = operCallBack;
    }

    private OperCallBack operCallBack;

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, PatrolQuestionListModel.DataDTO.ListDTO item) {
        LinearLayout rightListItemView = helper.getView(R.id.right_list_item_view);
        // Any pass value other than 1 collapses the whole detail view for that row.
        if (item.getPassNot()==1){
            rightListItemView.setVisibility(View.VISIBLE);

            //问题名
            helper.setText(R.id.problem_name,getContext().getString(R.string.spotcheck_score_bracket_format,item.getScore(),item.getName()));

            //"扣分|加分"
            helper.setText(R.id.score_type, item.getPointType() == 0 ? getContext().getString(R.string.patrol_text_9) : getContext().getString(R.string.spotcheck_add_score));

            // new_score is a numeric string and only its absolute value is shown, so "-3" and "3"
            // both display as 3, while the score_type label carries the add or deduct meaning.
            int realscore = Math.abs(Integer.parseInt(item.getNew_score()));
            helper.setTextColor(R.id.score, Color.parseColor("#4C89FF"));
            helper.setBackgroundColor(R.id.score_view, Color.parseColor("#4C89FF"));
            // For group type 0 the absolute score is always shown. For other group types an
            // add-score row (pointType 1) shows "0" and a deduction row shows the absolute score,
            // so group 1, pointType 1 and new_score "5" display 0.
            if (item.getGroup_type()==0){
                //分值
                helper.setText(R.id.score, "" + realscore);
            }else {
                if (item.getPointType()==1){
                    helper.setText(R.id.score, "0");
                }else {
                    //分值
                    helper.setText(R.id.score, "" + realscore);
                }
            }


            //备注
            EditText remark = helper.getView(R.id.remark_et);
            remark.setText(item.getRemark());
            // The position is stored at bind time, and the focus listener reads it back to update
            // the matching element of getData(). The captured item is updated as well.
            remark.setTag(helper.getAdapterPosition());
            remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Text is saved only on focus loss, not per keystroke, so the model receives
                    // the remark once the field is left.
                    if (!hasFocus) {
                        String value = remark.getText().toString();
                        item.setRemark(value);
                        int position = (int) remark.getTag();
                        getData().get(position).setRemark(value);
                    }
                }
            });
            remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only an Enter key event hides the keyboard and clears focus, which fires the
                    // focus listener above and saves the remark. Editor actions arriving without a
                    // KeyEvent return false and get default handling.
                    if (event != null) {
                        int keyCode = event.getKeyCode();
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            Utils.closeInputPad(mActivity);
                            remark.clearFocus();
                            return true;
                        }
                    }
                    return false;
                }
            });


            RecyclerView picList = helper.getView(R.id.pic_list);
            // getPicList is dereferenced directly, so every row with pass flag 1 needs a non-null
            // picture list.
            if (item.getPicList().size() > 0) {
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < item.getPicList().size(); i++) {
                    imgList.add(item.getPicList().get(i).getUrl());
                }
                picList.setVisibility(View.VISIBLE);
                LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getContext());
                linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picList.setLayoutManager(linearlayoutManager);
                //关闭局部darw
                ((SimpleItemAnimator) picList.getItemAnimator()).setSupportsChangeAnimations(false);
                // A fresh nested adapter and layout manager are built on every bind from a
                // separate list of URL strings, so the strip matches the row's current pictures.
                PicListForSpotListAdapter picListAdapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view3, imgList);
                picListAdapter.setImgType(1);
                picList.setAdapter(picListAdapter);
                picListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (view.getId() == R.id.close_btn) {
                            // The picture is removed from both the row's model list and the nested
                            // adapter's URL list so their indices stay aligned. The outer redraw
                            // then rebuilds the strip from the shortened list.
                            item.getPicList().remove(position);
                            adapter.getData().remove(position);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                picList.setVisibility(View.GONE);
            }
        }else {
            rightListItemView.setVisibility(View.GONE);
        }
    }

    public interface OperCallBack {
        void updateRemark(List<PatrolQuestionListModel.DataDTO.ListDTO> data);
    }
}
