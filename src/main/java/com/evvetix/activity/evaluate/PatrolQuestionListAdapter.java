/*
 * Binds each patrol question of a checklist into a RecyclerView row: the parent item's header and
 * remaining score, the question's answer buttons and score, required-photo and required-remark
 * badges, the remark, the attached photo strip and the expandable standard description with its
 * reference pictures. Which rows and headers appear depends on leftType, showAllGroups, groupList
 * and the selected group id, while curProblemType filters questions in the flat view. Item and
 * group scores use the same subtraction, and any red-line question forces them to zero. Some
 * setters rebind every row themselves; setDisplayMode and the plain setters do not, so the caller
 * must refresh afterwards.
 */
package com.evvetix.activity.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.common.PicListForSpotListAdapter;
import com.evvetix.activity.patrol.StandardPicListAdapter;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.model.PatrolGroupListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on answer buttons, actions, score, remark and the standard title are only delivered as
 * item-child clicks; changes to photos from the nested strips are written back into the question
 * model here.
 */
public class PatrolQuestionListAdapter extends BaseQuickAdapter<PatrolQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Used only when leftType is 0 and showAllGroups is false: a row stays visible only if its
     * item data's group id equals this value.
     */
    private int patrol_template_group_id=0;
    private int patrol_template_item_id=0;
    /**
     * 0 selects the grouped layout with item headers; any other value gives the flat layout, where
     * curProblemType decides which question bodies are shown.
     */
    private int leftType=0;
    /**
     * Drives the action icons: 2 shows action_2 only, 1 shows action_4 and shows action_2 only
     * when the effective online upload type is 1, and any other value hides both.
     */
    private int patrolType=2;//1线上 2线下
    /**
     * Read only in the flat layout (leftType not 0) and by hasQuestionsForCurrentProblemType.
     */
    private int curProblemType=0;//0符合 1不符合 2不适用 -1对应passNot为-1或-2的题目
    /**
     * Adapter-wide default that a question's own upload setting replaces unless that setting is
     * null or 2.
     */
    private int patrolOnlineImageUploadType=0;
    //非0时显示不适用按钮
    private int problemResultType=0;
    /**
     * When non-zero, the score of a question answered 0 or 1 is drawn in the accent color and
     * underlined; the setter does not rebind, so a later refresh is needed.
     */
    private int questionScoreEditable=0;
    /**
     * Controls decimal formatting of the bracketed item and group scores;
     * questionScoreDecimalEnable covers the question's own score and new_score.
     */
    private boolean itemScoreDecimalEnable=false;
    private boolean questionScoreDecimalEnable=false;
    //图片上传要求 1不合规必传 2、3合规和不合规必传
    private int image_require_type=0;
    //备注配置 1不合规必填
    private int patrol_remark_type=0;
    /**
     * Only emptiness is checked: any element at all makes every item and group show a current
     * score of zero.
     */
    private java.util.List<PatrolQuestionListModel.DataDTO.ListDTO> redLineQuestionList = new java.util.ArrayList<>();
    /**
     * Together with leftType 0, makes all groups visible at once, joins each group's rows into one
     * card and shows a header on the group's first row.
     */
    private boolean showAllGroups = false;
    /**
     * Searched by id to build the group header title and score; the setters replace null with an
     * empty list so those loops never see null.
     */
    private java.util.List<PatrolGroupListModel.DataDTO.ListDTO> groupList = new java.util.ArrayList<>();
    /**
     * The ids listed here are the only child views whose clicks BaseQuickAdapter forwards to the
     * item-child click listener; a new clickable view in the row layout has to be added to this
     * list.
     */
    public PatrolQuestionListAdapter(int layoutResId, List<PatrolQuestionListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.no_btn,R.id.yes_btn,R.id.action_1,R.id.action_2,R.id.action_3,R.id.action_4,R.id.item_title_view,R.id.no_use,R.id.score,R.id.score_type,R.id.score_unit,R.id.score_click_area,R.id.remark_et,R.id.standard_title_lv);
    }

    /**
     * Each setter that calls notifyDataSetChanged rebinds every row so the new formatting applies
     * at once.
     */
    public void setItemScoreDecimalEnable(boolean itemScoreDecimalEnable) {
        this.itemScoreDecimalEnable = itemScoreDecimalEnable;
        notifyDataSetChanged();
    }

    public void setQuestionScoreDecimalEnable(boolean questionScoreDecimalEnable) {
        this.questionScoreDecimalEnable = questionScoreDecimalEnable;
        notifyDataSetChanged();
    }

    /**
     * Adapter-wide photo requirement: for an answer of 0 the badge shows when the value is 2 or 3,
     * and for 1 it shows when the value is 1, 2 or 3. A question's pic_submit_demand replaces it
     * unless that is null or 2.
     */
    public int getImage_require_type() {
        return image_require_type;
    }

    public void setImage_require_type(int image_require_type) {
        this.image_require_type = image_require_type;
    }

    /**
     * When 1, rows answered 1 show the remark-required badge; other values never show it.
     */
    public int getPatrol_remark_type() {
        return patrol_remark_type;
    }

    public void setPatrol_remark_type(int patrol_remark_type) {
        this.patrol_remark_type = patrol_remark_type;
    }

    public java.util.List<PatrolQuestionListModel.DataDTO.ListDTO> getRedLineQuestionList() {
        return redLineQuestionList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it take effect at the next bind; no
     * rebind is triggered here.
     */
    public void setRedLineQuestionList(java.util.List<PatrolQuestionListModel.DataDTO.ListDTO> redLineQuestionList) {
        this.redLineQuestionList = redLineQuestionList;
    }

    public void setShowAllGroups(boolean showAllGroups) {
        this.showAllGroups = showAllGroups;
        notifyDataSetChanged();
    }

    public void setGroupList(java.util.List<PatrolGroupListModel.DataDTO.ListDTO> groupList) {
        this.groupList = groupList == null ? new java.util.ArrayList<>() : groupList;
        notifyDataSetChanged();
    }

    /**
     * Sets all three display fields without any notify call, so the caller triggers one refresh
     * after switching modes instead of three separate rebinds.
     */
    public void setDisplayMode(int leftType, boolean showAllGroups, java.util.List<PatrolGroupListModel.DataDTO.ListDTO> groupList) {
        this.leftType = leftType;
        this.showAllGroups = showAllGroups;
        this.groupList = groupList == null ? new java.util.ArrayList<>() : groupList;
    }

    /**
     * Reads the question's own template_group_id, not its item data's; out-of-range positions give
     * -1, which lets the first/last checks treat list ends as group boundaries.
     */
    public int getGroupIdAtPosition(int position) {
        if (position >= 0 && position < getData().size()) {
            return getData().get(position).getTemplate_group_id();
        }
        return -1;
    }

    /**
     * Linear scan returning the first match, so for group ids [5, 5, 7] asking for 7 gives 2 and
     * asking for an absent id gives -1.
     */
    public int getFirstPositionForGroup(int template_group_id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getGroupIdAtPosition(i) == template_group_id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A row starts a group when it is at index 0 or its neighbour above has a different group id;
     * with ids [5, 5, 7], index 2 is both first and last of its group.
     */
    private boolean isFirstQuestionOfGroup(int position) {
        return position <= 0 || getGroupIdAtPosition(position) != getGroupIdAtPosition(position - 1);
    }

    private boolean isLastQuestionOfGroup(int position) {
        return position >= getData().size() - 1 || getGroupIdAtPosition(position) != getGroupIdAtPosition(position + 1);
    }

    /**
     * Only in the all-groups grouped layout do consecutive rows of one group join into a card: a
     * single row is fully rounded, the first has rounded top, the last rounded bottom, and middle
     * rows square; every other mode gives each row its own rounded card.
     */
    private void bindGroupCardBackground(LinearLayout rightListItemView, int position) {
        if (showAllGroups && leftType == 0) {
            boolean firstOfGroup = isFirstQuestionOfGroup(position);
            boolean lastOfGroup = isLastQuestionOfGroup(position);
            if (firstOfGroup && lastOfGroup) {
                rightListItemView.setBackgroundResource(R.drawable.bg_ffffff_10);
            } else if (firstOfGroup) {
                rightListItemView.setBackgroundResource(R.drawable.bg_ffffff_top_10);
            } else if (lastOfGroup) {
                rightListItemView.setBackgroundResource(R.drawable.bg_ffffff_0_0_10_10);
            } else {
                rightListItemView.setBackgroundResource(R.drawable.bg_ffffff_middle);
            }
            return;
        }
        rightListItemView.setBackgroundResource(R.drawable.bg_ffffff_10);
    }

    /**
     * All score arithmetic in this class goes through this helper, and its result is subtracted
     * and compared directly.
     */
    private BigDecimal safeScore(String score) {
        return PatrolScoreUtils.parse(score);
    }

    /**
     * Builds "name(selected/total)" from the group matching the id, treating null counts as 0;
     * with no match it returns "", which hides the group header.
     */
    private String getGroupTitle(int templateGroupId) {
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            if (group.getId().intValue() == templateGroupId) {
                int selectNum = group.getSelect_num() == null ? 0 : group.getSelect_num().intValue();
                int questionNum = group.getQuestion_num() == null ? 0 : group.getQuestion_num().intValue();
                return group.getName() + "(" + selectNum + "/" + questionNum + ")";
            }
        }
        return "";
    }

    /**
     * Available = score minus unavailability score, used = totalScore minus unavailability minus
     * select_score, and current = available minus used, clamped at 0 and forced to 0 when red-line
     * questions exist. Example: score 10, unavailability 2, totalScore 8, select 3 gives available
     * 8, used 3, current 5, shown as [5/8分] before decimal formatting.
     */
    private String getGroupScore(int templateGroupId) {
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            if (group.getId().intValue() == templateGroupId) {
                BigDecimal total = safeScore(group.getScore());
                BigDecimal avail = total.subtract(safeScore(group.getUnavailability_score()));
                BigDecimal used  = safeScore(group.getTotalScore()).subtract(safeScore(group.getUnavailability_score())).subtract(safeScore(group.getSelect_score()));
                BigDecimal cur   = !redLineQuestionList.isEmpty() ? BigDecimal.ZERO :
                        (used.compareTo(avail) >= 0 ? BigDecimal.ZERO : avail.subtract(used));
                return "[" + PatrolScoreUtils.format(cur.toPlainString(), itemScoreDecimalEnable) + "/" + PatrolScoreUtils.format(avail.toPlainString(), itemScoreDecimalEnable) + "分]";
            }
        }
        return "";
    }

    public int getQuestionScoreEditable() {
        return questionScoreEditable;
    }

    public void setQuestionScoreEditable(int questionScoreEditable) {
        this.questionScoreEditable = questionScoreEditable;
    }

    public int getCurProblemType() {
        return curProblemType;
    }

    public void setCurProblemType(int curProblemType) {
        this.curProblemType = curProblemType;
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as one question passes the same filter the flat layout uses, so an
     * empty or non-matching list gives false.
     */
    public boolean hasQuestionsForCurrentProblemType() {
        for (PatrolQuestionListModel.DataDTO.ListDTO item : getData()) {
            if (matchesCurrentProblemType(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null item never matches; -1 matches answers -1 and -2, and every other filter value must
     * equal passNot exactly, so filter 2 matches only 2.
     */
    private boolean matchesCurrentProblemType(PatrolQuestionListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return false;
        }
        if (curProblemType == -1) {
            return item.getPassNot() == -1 || item.getPassNot() == -2;
        }
        return item.getPassNot() == curProblemType;
    }

    public int getProblemResultType() {
        return problemResultType;
    }

    public void setProblemResultType(int problemResultType) {
        this.problemResultType = problemResultType;
    }

    public int getPatrolOnlineImageUploadType() {
        return patrolOnlineImageUploadType;
    }

    public void setPatrolOnlineImageUploadType(int patrolOnlineImageUploadType) {
        this.patrolOnlineImageUploadType = patrolOnlineImageUploadType;
        notifyDataSetChanged();
    }

    public int getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(int patrolType) {
        this.patrolType = patrolType;
    }

    /**
     * A question's pic_submit_demand wins unless it is null or 2; with an adapter-wide value of 1,
     * an override of 3 gives 3 while an override of 2 falls back to 1.
     */
    private int getEffectiveImageRequireType(PatrolQuestionListModel.DataDTO.ListDTO item) {
        Integer picOverride = item == null ? null : item.getPic_submit_demand();
        return picOverride == null || picOverride == 2 ? image_require_type : picOverride;
    }

    /**
     * Same fallback rule as the image requirement: a null or 2 override uses the adapter-wide
     * upload type.
     */
    private int getEffectiveOnlineImageUploadType(PatrolQuestionListModel.DataDTO.ListDTO item) {
        Integer uploadOverride = item == null ? null : item.getPatrolOnlineImageUploadType();
        return uploadOverride == null || uploadOverride == 2 ? patrolOnlineImageUploadType : uploadOverride;
    }

    public int getLeftType() {
        return leftType;
    }

    public void setLeftType(int leftType) {
        this.leftType = leftType;
        notifyDataSetChanged();
    }

    public int getPatrol_template_group_id() {
        return patrol_template_group_id;
    }

    public void setPatrol_template_group_id(int patrol_template_group_id) {
        this.patrol_template_group_id = patrol_template_group_id;
    }

    public int getPatrol_template_item_id() {
        return patrol_template_item_id;
    }

    public void setPatrol_template_item_id(int patrol_template_item_id) {
        this.patrol_template_item_id = patrol_template_item_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolQuestionListModel.DataDTO.ListDTO item) {
        // The item header shows the parent item's name, its selected/child counts and an arrow
        // whose direction follows the item's show flag.
        helper.setText(R.id.item_name,item.getItemData().getName());
        helper.setText(R.id.item_num,item.getItemData().getSelect_num()+"/"+item.getItemData().getChild_num());
        ImageView more_btn = helper.getView(R.id.more_btn);
        more_btn.setBackgroundResource(item.getItemData().getShow()?R.mipmap.common_top_2:R.mipmap.common_bottom_2);
        // ===== 计算本条目得分 =====
        BigDecimal maxItemScore  = safeScore(item.getItemData().getScore());
        BigDecimal totalScore    = safeScore(item.getItemData().getTotalScore());
        BigDecimal selectScore   = safeScore(item.getItemData().getSelect_score());
        BigDecimal unavailScore  = safeScore(item.getItemData().getUnavailability_score());
        BigDecimal maxAvailable  = maxItemScore.subtract(unavailScore);
        BigDecimal usedScore     = totalScore.subtract(unavailScore).subtract(selectScore);
        BigDecimal currentScore  = !redLineQuestionList.isEmpty() ? BigDecimal.ZERO :
                (usedScore.compareTo(maxAvailable) >= 0 ? BigDecimal.ZERO : maxAvailable.subtract(usedScore));
        helper.setText(R.id.item_score, "[" + PatrolScoreUtils.format(currentScore.toPlainString(), itemScoreDecimalEnable) + "/" + PatrolScoreUtils.format(maxAvailable.toPlainString(), itemScoreDecimalEnable) + "分]");
        // The question title embeds its own score, formatted with the question-level decimal
        // setting.
        helper.setText(R.id.problem_name,getContext().getString(R.string.spotcheck_score_bracket_format,PatrolScoreUtils.format(item.getScore(),questionScoreDecimalEnable),item.getName()));
        // The absolute value of new_score is shown only for answers 0 and 1; every other answer
        // shows a literal 0.
        String patScore = PatrolScoreUtils.abs(item.getNew_score(),questionScoreDecimalEnable);//分值取绝对值
        TextView score = helper.getView(R.id.score);
        TextView is_pic_must = helper.getView(R.id.is_pic_must);
        TextView is_remark_must = helper.getView(R.id.is_remark_must);
        // Rows are recycled, so both badges are reset to hidden before the answer switch turns on
        // only the ones this question needs.
        is_pic_must.setVisibility(View.GONE);
        is_remark_must.setVisibility(View.GONE);
        int eff_image_require_type = getEffectiveImageRequireType(item);
        Integer picSubmitNum = item.getPic_submit_num();
        // A positive pic_submit_num is used as the required photo count; null, 0 or negative
        // values show 1.
        int requiredPicCount = picSubmitNum != null && picSubmitNum > 0 ? picSubmitNum : 1;
        is_pic_must.setText(getContext().getString(R.string.patrol_pic_required_count, requiredPicCount));
        // Answers -2, -1 and 2 share the greyed zero score; other passNot values fall through
        // without touching the score colors or text.
        switch (item.getPassNot()){
            case -2:
            case -1:
            case 2:
                //不适用
                helper.setTextColor(R.id.score, Color.parseColor("#999999"));
                helper.setTextColor(R.id.score_type, Color.parseColor("#999999"));
                helper.setTextColor(R.id.score_unit, Color.parseColor("#999999"));
                helper.setText(R.id.score,"0");
                break;
            case 0:
                //合规
                helper.setTextColor(R.id.score_type, Color.parseColor("#333333"));
                helper.setTextColor(R.id.score_unit, Color.parseColor("#333333"));
                helper.setText(R.id.score,patScore);
                // The underline span is built from the text just set, so it has to follow setText;
                // it covers the whole string, e.g. all of "5" or "2.5".
                if(questionScoreEditable==0){
                    helper.setTextColor(R.id.score, Color.parseColor("#333333"));
                }
                else{
                    helper.setTextColor(R.id.score,Color.parseColor("#4C89FF"));
                    SpannableString spannableString = new SpannableString(score.getText().toString());
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannableString.setSpan(underlineSpan, 0, score.getText().toString().length(), 0);
                    score.setText(spannableString);
                }
                // For answer 0 the photo badge depends only on the effective image requirement,
                // never on the remark setting.
                if(eff_image_require_type==2 || eff_image_require_type==3){
                    is_pic_must.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                //不合规
                helper.setTextColor(R.id.score_type, Color.parseColor("#333333"));
                helper.setTextColor(R.id.score_unit, Color.parseColor("#333333"));
                helper.setText(R.id.score,patScore);
                if(questionScoreEditable==0){
                    helper.setTextColor(R.id.score, Color.parseColor("#333333"));
                }
                else{
                    helper.setTextColor(R.id.score,Color.parseColor("#4C89FF"));
                    SpannableString spannableString = new SpannableString(score.getText().toString());
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannableString.setSpan(underlineSpan, 0, score.getText().toString().length(), 0);
                    score.setText(spannableString);
                }
                // For answer 1 the remark badge follows the adapter-wide remark setting, and the
                // photo badge shows for any effective requirement of 1 to 3.
                if(patrol_remark_type==1){
                    is_remark_must.setVisibility(View.VISIBLE);
                }
                if(eff_image_require_type==1 || eff_image_require_type==2 || eff_image_require_type==3){
                    is_pic_must.setVisibility(View.VISIBLE);
                }
                break;

        }
        // Group type 0 always uses the first label; otherwise pointType 0 uses that label and any
        // other pointType uses the add-score label.
        if(item.getGroup_type()==0){
            helper.setText(R.id.score_type,getContext().getString(R.string.patrol_text_9));
        }
        else{
            helper.setText(R.id.score_type,item.getPointType()==0?getContext().getString(R.string.patrol_text_9):getContext().getString(R.string.spotcheck_add_score));
        }
        // The not-applicable button is shown only when problemResultType is non-zero, matching the
        // field's rule.
        helper.setVisible(R.id.no_use,problemResultType!=0);
        // Exactly one of the three buttons is highlighted for answers 1, 0 and 2; answers -1 and
        // -2 leave all three in the plain style.
        helper.setBackgroundResource(R.id.no_btn,item.getPassNot()==1?R.drawable.bg_ffecec_5:R.drawable.bg_f8f8f8);
        helper.setBackgroundResource(R.id.yes_btn,item.getPassNot()==0?R.drawable.bg_ebfcf7_5:R.drawable.bg_f8f8f8);
        helper.setBackgroundResource(R.id.no_use,item.getPassNot()==2?R.drawable.bg_fdf7ed_5:R.drawable.bg_f8f8f8);
        helper.setTextColor(R.id.no_btn,item.getPassNot()==1? Color.parseColor("#FB4848"):Color.parseColor("#333333"));
        helper.setTextColor(R.id.yes_btn,item.getPassNot()==0?Color.parseColor("#00C993"):Color.parseColor("#333333"));
        helper.setTextColor(R.id.no_use,item.getPassNot()==2?Color.parseColor("#FF9000"):Color.parseColor("#333333"));
        ImageView action_2 = helper.getView(R.id.action_2);
        ImageView action_4 = helper.getView(R.id.action_4);
        // Online patrols (1) show action_2 only with an effective upload type of 1, while type 2
        // always shows it.
        action_2.setVisibility((patrolType==2 || (patrolType==1 && getEffectiveOnlineImageUploadType(item) ==1))?View.VISIBLE:View.GONE);
        action_4.setVisibility(patrolType==1?View.VISIBLE:View.GONE);
        TextView problem_type_tv = helper.getView(R.id.problem_type_tv);
        // Score type 1 or 2 labels the question as important or red-line, and the label is visible
        // only when the answer is 1; type 0 hides it.
        switch (item.getScoreType()){
            case 0:
                problem_type_tv.setVisibility(View.GONE);
                break;
            case 1:
                problem_type_tv.setVisibility(item.getPassNot()==1? View.VISIBLE:View.GONE);
                problem_type_tv.setText(getContext().getString(R.string.evaluate_important_problem));
                break;
            case 2:
                problem_type_tv.setVisibility(item.getPassNot()==1? View.VISIBLE:View.GONE);
                problem_type_tv.setText(getContext().getString(R.string.evaluate_red_line_problem));
                break;

        }
        TextView remark_et = helper.getView(R.id.remark_et);
        // The remark field's visibility follows the question's showRemark flag, but its text is
        // rewritten on every bind so recycled rows never show another question's remark.
        if(item.isShowRemark()){
            remark_et.setVisibility(View.VISIBLE);
        }
        else{
            remark_et.setVisibility(View.GONE);
        }
        remark_et.setText(item.getRemark());
        LinearLayout item_title_view = helper.getView(R.id.item_title_view);
        View bottom_view = helper.getView(R.id.bottom_view);
        LinearLayout right_list_item_view = helper.getView(R.id.right_list_item_view);
        LinearLayout group_title_view = helper.getView(R.id.group_title_view);
        // The row index is found by indexOf, which scans the list and returns the first element
        // equal to this item; grouping and card shape both use this index.
        int position = getData().indexOf(item);
        bindGroupCardBackground(right_list_item_view, position);
        // The header starts hidden on every bind and is shown again only for the first row of a
        // group in the all-groups layout with a non-empty title.
        group_title_view.setVisibility(View.GONE);
        LinearLayout problem_lv = helper.getView(R.id.problem_lv);
        if(leftType==0){
            if (showAllGroups) {
                right_list_item_view.setVisibility(View.VISIBLE);
                if (isFirstQuestionOfGroup(position)) {
                    String title = getGroupTitle(getGroupIdAtPosition(position));
                    group_title_view.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                    helper.setText(R.id.group_title, title);
                    helper.setText(R.id.group_score, getGroupScore(getGroupIdAtPosition(position)));
                }
            } else {
                // In single-group mode the row container is hidden rather than removed, so rows of
                // other groups still occupy adapter positions.
                if(item.getItemData().getTemplate_group_id()==patrol_template_group_id){
                    right_list_item_view.setVisibility(View.VISIBLE);
                }
                else{
                    right_list_item_view.setVisibility(View.GONE);
                }
            }
            // Item header, bottom spacer and question body follow the question's own flags,
            // letting an item's questions be collapsed via its show flag.
            item_title_view.setVisibility(item.getItemShowTop()?View.VISIBLE:View.GONE);
            bottom_view.setVisibility(item.getItemShowBottom()?View.VISIBLE:View.GONE);
            problem_lv.setVisibility(item.getItemData().getShow()?View.VISIBLE:View.GONE);
        }
        else{
            // Flat layout: headers and spacers are hidden and only questions matching
            // curProblemType expand their body.
            right_list_item_view.setVisibility(View.VISIBLE);
            item_title_view.setVisibility(View.GONE);
            bottom_view.setVisibility(View.GONE);
            if(matchesCurrentProblemType(item)){
                problem_lv.setVisibility(View.VISIBLE);
            }
            else{
                problem_lv.setVisibility(View.GONE);
            }
        }
        // Photo URLs are copied into mData; the horizontal layout manager is set only once per
        // recycled RecyclerView, and change animations are turned off so replacing data does not
        // cross-fade the thumbnails.
        RecyclerView picList = helper.getView(R.id.pic_list);
        if(item.getPicList().size()>0){
            List<String> mData=new ArrayList<>();
            for(int i=0;i<item.getPicList().size();i++){
                mData.add( item.getPicList().get(i).getUrl());
            }
            picList.setVisibility(View.VISIBLE);
            if(picList.getLayoutManager()==null){
                picList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
                if(picList.getItemAnimator() instanceof SimpleItemAnimator){
                    ((SimpleItemAnimator) picList.getItemAnimator()).setSupportsChangeAnimations(false);
                }
            }
            PicListForSpotListAdapter picListAdapter;
            // A recycled row reuses its existing adapter and replaces data only when the URL list
            // differs, avoiding a reload of unchanged images.
            if(picList.getAdapter() instanceof PicListForSpotListAdapter){
                picListAdapter = (PicListForSpotListAdapter) picList.getAdapter();
                if(!picListAdapter.getData().equals(mData)){
                    picListAdapter.replaceData(mData);
                }
            }
            else{
                picListAdapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view3,mData);
                picListAdapter.setImgType(1);//1网络地址
                picList.setAdapter(picListAdapter);
            }
            // The listener is set again on every bind so it captures this row's item and mData; a
            // reused adapter would otherwise act on the question previously bound to the view.
            picListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    // Deleting removes the photo at the same index from the question model and
                    // from the nested adapter, then rebinds the outer list so counts and badges
                    // update.
                    if(viewId==R.id.close_btn){
                        item.getPicList().remove(position);
                        adapter.getData().remove(position);
                        notifyDataSetChanged();
                        return;
                    }
                    // Tapping a thumbnail previews all of the question's photos, starting at the
                    // tapped index; the true flag enables deletion inside the preview.
                    if(viewId==R.id.img_view){
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        for(int i=0;i<mData.size();i++){
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(mData.get(i));
                            selectList.add(localMedia);
                        }
                        PictureSelector.create(getContext())
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int i) {
                                        item.getPicList().remove(i);
                                        adapter.getData().remove(i);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia localMedia) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(position, true, selectList);
                    }

                }
            });

        }
        else{
            // With no photos the strip is hidden, but its adapter and data are kept for reuse by a
            // later bind.
            picList.setVisibility(View.GONE);
        }

        // ===== 标准库：规范描述 + 图片 =====
        RecyclerView standardList = helper.getView(R.id.standard_list);

        // 1. 设置描述文字
        helper.setText(R.id.desc, item.getDesc());

        // 2. 判断有无内容
        boolean hasDesc = !TextUtils.isEmpty(item.getDesc());
        // The standard section counts as having content when either the description or at least
        // one reference picture exists; a null picture list counts as none.
        boolean hasPic = item.getQuestionPicList() != null && !item.getQuestionPicList().isEmpty();
        boolean hasContent = hasDesc || hasPic;

        // 无标准内容时隐藏标题行
        helper.setGone(R.id.standard_lv, !hasContent);
        // The divider line is hidden together with the standard title row when there is nothing to
        // show.
        helper.setGone(R.id.standard_line, !hasContent);

        // 3. 描述文字：有内容且展开时显示
        helper.setGone(R.id.desc, !(item.isShowStandard() && hasDesc));

        // 4. 图片列表：有图且展开时显示
        helper.setGone(R.id.standard_list, !(item.isShowStandard() && hasPic));

        // 5. 箭头图标方向
        helper.setBackgroundResource(R.id.standard_icon,
                item.isShowStandard() ? R.mipmap.common_top_4 : R.mipmap.common_bottom_3);

        // Reference pictures reuse the same pattern as the photo strip: layout manager set once,
        // change animations off, adapter reused when present.
        if (hasPic) {
            if (standardList.getLayoutManager() == null) {
                standardList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                if (standardList.getItemAnimator() instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) standardList.getItemAnimator()).setSupportsChangeAnimations(false);
                }
            }
            StandardPicListAdapter standardAdapter;
            if (standardList.getAdapter() instanceof StandardPicListAdapter) {
                standardAdapter = (StandardPicListAdapter) standardList.getAdapter();
                // The adapter holds its own copy. Data is replaced only when the question's
                // pictures differ from that copy.
                if (!standardAdapter.getData().equals(item.getQuestionPicList())) {
                    standardAdapter.replaceData(item.getQuestionPicList());
                }
            } else {
                // The new adapter gets a copy of the list, so its later replaceData calls do not
                // alter the question's own picture list.
                standardAdapter = new StandardPicListAdapter(R.layout.item_standard_view, new ArrayList<>(item.getQuestionPicList()));
                standardList.setAdapter(standardAdapter);
            }
            // Set again on each bind to capture the current question; the preview starts at the
            // tapped index with deletion disabled by the false flag.
            standardAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    for (int j = 0; j < item.getQuestionPicList().size(); j++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(item.getQuestionPicList().get(j).getUrl());
                        selectList.add(localMedia);
                    }
                    PictureSelector.create(getContext())
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                // Nothing is removed here because reference pictures belong to the
                                // standard and the preview is opened without a delete action.
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(i, false, selectList);
                }
            });
        }

    }

}
