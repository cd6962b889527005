/*
 * Renders each question in a list as a card row showing its score, a pass/select state, a remark,
 * attached photos and an expandable standard section with description and reference pictures.
 * `convert` binds one row, and the `type` mode decides which parts appear. In mode 1 with
 * `showAllGroups` on, neighbouring rows that share a template group id are drawn as one card: only
 * the first row shows a group header built from `groupList`, and the corners are rounded at the
 * group's ends. Each setter that changes display state calls `notifyDataSetChanged`, so every
 * visible row is rebound with the new settings. The child view ids registered in the constructor
 * route clicks to whatever child-click listener the caller installs.
 */
package com.evvetix.activity.spotcheck;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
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
import com.evvetix.common.TextUtil;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.model.PatrolGroupListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter over question items; grouping relies on rows of one template group sitting next to
 * each other in the data list.
 */
public class CheckProblemListAdapter extends BaseQuickAdapter<PatrolQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {


    /**
     * Display mode: `convert` handles 0, 1 and 2, and any other value keeps the defaults set just
     * before the mode switch.
     */
    private int type;
    /**
     * In mode 1 with `showAllGroups` off, only rows whose template group id equals this value are
     * shown.
     */
    private int patrol_template_group_id = 0;
    /**
     * Passed to `PatrolScoreUtils.abs` when each row's score text is formatted.
     */
    private boolean questionScoreDecimalEnable = false;
    /**
     * When equal to "zpdj", `action_1`, `action_2` and the photo close buttons are hidden; it must
     * not be null because `convert` calls `equals` on it.
     */
    private String toWhere = "";
    private boolean showAllGroups = false;
    /**
     * Only read by `getGroupTitle` for header text; `setGroupList` keeps it non-null.
     */
    private List<PatrolGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();

    public CheckProblemListAdapter(int layoutResId, List<PatrolQuestionListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // Clicks on these child views are passed to the adapter's item-child click listener, so
        // the handling lives wherever that listener is set.
        addChildClickViewIds(R.id.select_icon, R.id.change_score_lv, R.id.score_2, R.id.item_title_view, R.id.action_1,
                R.id.action_2, R.id.action_3, R.id.action_4, R.id.remark_et, R.id.standard_title_lv);
    }

    public String getToWhere() {
        return toWhere;
    }

    public void setToWhere(String toWhere) {
        this.toWhere = toWhere;
    }

    public int getType() {
        return type;
    }

    /**
     * Rebinds every row, because the mode changes visibility across the whole layout of each row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    public void setPatrol_template_group_id(int patrol_template_group_id) {
        this.patrol_template_group_id = patrol_template_group_id;
        notifyDataSetChanged();
    }

    public void setShowAllGroups(boolean showAllGroups) {
        this.showAllGroups = showAllGroups;
        notifyDataSetChanged();
    }

    public void setGroupList(List<PatrolGroupListModel.DataDTO.ListDTO> groupList) {
        // A null list becomes an empty one, so `getGroupTitle` can loop without a null check and
        // returns "" for every id.
        this.groupList = groupList == null ? new ArrayList<>() : groupList;
        notifyDataSetChanged();
    }

    /**
     * Gives -1 for a position outside the data or a row with no group id, so callers can compare
     * ids without a bounds check.
     */
    public int getGroupIdAtPosition(int position) {
        if (position < 0 || position >= getData().size()) {
            return -1;
        }
        Integer group_id = getData().get(position).getTemplate_group_id();
        return group_id == null ? -1 : group_id;
    }

    /**
     * Linear scan that returns the first matching index, e.g. ids [5, 5, 7] give 2 for group 7 and
     * -1 for group 9.
     */
    public int getFirstPositionForGroup(int groupId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getGroupIdAtPosition(i) == groupId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position 0 always starts a group and negative positions never do; otherwise a row starts a
     * group when its id differs from the row above, so ids [5, 7, 5] make three separate runs.
     */
    private boolean isFirstQuestionOfGroup(int position) {
        if (position <= 0) {
            return position == 0;
        }
        return getGroupIdAtPosition(position) != getGroupIdAtPosition(position - 1);
    }

    /**
     * The last row, or any position out of range, counts as the end of a group.
     */
    private boolean isLastQuestionOfGroup(int position) {
        if (position < 0 || position >= getData().size() - 1) {
            return true;
        }
        return getGroupIdAtPosition(position) != getGroupIdAtPosition(position + 1);
    }

    /**
     * Outside mode 1 with all groups shown, each row is its own fully rounded card. Inside it, ids
     * [5, 5, 5] give top, middle and bottom shapes, which together form one card.
     */
    private void bindGroupCardBackground(LinearLayout itemView, int position) {
        if (!showAllGroups || type != 1) {
            itemView.setBackgroundResource(R.drawable.bg_ffffff_10);
            return;
        }
        boolean firstInGroup = isFirstQuestionOfGroup(position);
        boolean lastInGroup = isLastQuestionOfGroup(position);
        // A group with a single question is both first and last, so it gets the fully rounded
        // card.
        if (firstInGroup && lastInGroup) {
            itemView.setBackgroundResource(R.drawable.bg_ffffff_10);
        } else if (firstInGroup) {
            itemView.setBackgroundResource(R.drawable.bg_ffffff_top_10);
        } else if (lastInGroup) {
            itemView.setBackgroundResource(R.drawable.bg_ffffff_0_0_10_10);
        } else {
            itemView.setBackgroundResource(R.drawable.bg_ffffff_middle);
        }
    }

    /**
     * Builds a header such as "Name(2/5)" from the selected and total counts, treating null counts
     * as 0; an id with no match gives "", which keeps the header hidden.
     */
    private String getGroupTitle(int groupId) {
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            if (group.getId().intValue() == groupId) {
                int selectCount = group.getSelect_num() == null ? 0 : group.getSelect_num();
                int totalCount = group.getQuestion_num() == null ? 0 : group.getQuestion_num();
                return group.getName() + "(" + selectCount + "/" + totalCount + ")";
            }
        }
        return "";
    }

    public void setQuestionScoreDecimalEnable(boolean questionScoreDecimalEnable) {
        this.questionScoreDecimalEnable = questionScoreDecimalEnable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolQuestionListModel.DataDTO.ListDTO item) {
        LinearLayout itemView = helper.getView(R.id.item_view);
        LinearLayout scoreLv1 = helper.getView(R.id.score_lv_1);
        LinearLayout selectView = helper.getView(R.id.select_view);
        LinearLayout itemTitleView = helper.getView(R.id.item_title_view);
        LinearLayout problemLv = helper.getView(R.id.problem_lv);
        LinearLayout groupTitleView = helper.getView(R.id.group_title_view);
        TextView problemName = helper.getView(R.id.problem_name);
        View bottomView = helper.getView(R.id.bottom_view);


        ImageView selectIcon = helper.getView(R.id.select_icon);
        ImageView action4 = helper.getView(R.id.action_4);

        // Position is looked up by `indexOf`, so if two items are equal, both resolve to the first
        // one's index for grouping.
        int pos = getData().indexOf(item);
        bindGroupCardBackground(itemView, pos);
        // A pass state of -1 hides the row here, but the mode switch below can make it visible
        // again (mode 0 always does).
        itemView.setVisibility(item.getPassNot() == -1 ? View.GONE : View.VISIBLE);
        bottomView.setVisibility(item.getPassNot() == -1 ? View.GONE : View.VISIBLE);

        helper.setGone(R.id.action_1, toWhere.equals("zpdj"));
        helper.setGone(R.id.action_2, toWhere.equals("zpdj"));
        helper.setText(R.id.item_name, item.getItemData().getName());

        String text = "";
        // Score types 1 and 2 get a label; any other type leaves the label empty.
        switch (item.getScoreType()) {
            case 1:
                text = getContext().getString(R.string.check_important_problem);
                break;
            case 2:
                text = getContext().getString(R.string.check_red_line_problem);
                break;
        }

        // The label is passed separately with a "%s" placeholder in front of the question name and
        // a red colour for the helper to apply.
        TextUtil.setColoredText(problemName, "%s" + item.getName(), text, Color.parseColor("#FB4848"));

        // One formatted score feeds both score views; which one shows depends on the pass state
        // below.
        String score = PatrolScoreUtils.abs(item.getNew_score(), questionScoreDecimalEnable);
        helper.setText(R.id.score_1, score);
        helper.setText(R.id.score_2, score);

        int selectIconRes = R.drawable.border_999999;

        // A pass state of 1 shows the selected icon and the `select_view` score layout and hides
        // `score_lv_1`; any other state does the reverse with a bordered icon.
        if (item.getPassNot() == 1) {
            selectIconRes = R.mipmap.common_select_icon;
        }

        helper.setBackgroundResource(R.id.select_icon, selectIconRes);
        selectView.setVisibility(item.getPassNot() == 1 ? View.VISIBLE : View.GONE);
        scoreLv1.setVisibility(item.getPassNot() == 1 ? View.GONE : View.VISIBLE);

        // Group type 0 always uses the `patrol_text_9` label; otherwise point type 0 uses it and
        // any other point type uses the add-score label.
        if (item.getGroup_type().intValue() == 0) {
            helper.setText(R.id.score_type_1, getContext().getString(R.string.patrol_text_9));
            helper.setText(R.id.score_type_2, getContext().getString(R.string.patrol_text_9));
        } else {
            helper.setText(R.id.score_type_1, item.getPointType().intValue() == 0 ? getContext().getString(R.string.patrol_text_9) : getContext().getString(R.string.spotcheck_add_score));
            helper.setText(R.id.score_type_2, item.getPointType().intValue() == 0 ? getContext().getString(R.string.patrol_text_9) : getContext().getString(R.string.spotcheck_add_score));
        }

        TextView score2 = helper.getView(R.id.score_2);
        helper.setTextColor(R.id.score_2, Color.parseColor("#4C89FF"));
        // The underline must be applied after `score_2` gets its text above, since the span covers
        // the text read back from that view.
        SpannableString spannableString = new SpannableString(score2.getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, score2.getText().toString().length(), 0);
        score2.setText(spannableString);


        // These defaults are reset on every bind because row views are recycled; each mode then
        // overrides what it needs.
        selectIcon.setVisibility(View.VISIBLE);
        action4.setVisibility(View.GONE);
        groupTitleView.setVisibility(View.GONE);


        switch (type) {
            case 1:
                // Only the first row of a run gets the header, and an empty title keeps it hidden.
                if (showAllGroups && isFirstQuestionOfGroup(pos)) {
                    String title = getGroupTitle(getGroupIdAtPosition(pos));
                    groupTitleView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                    helper.setText(R.id.group_title, title);
                }
                itemTitleView.setVisibility(item.getItemShowTop() ? View.VISIBLE : View.GONE);
                // With all groups shown, every row is made visible even if its pass state is -1;
                // otherwise only rows of the chosen group appear, and their bottom view follows
                // the item's own flag.
                if (showAllGroups || item.getTemplate_group_id().intValue() == patrol_template_group_id) {
                    itemView.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(item.getItemShowBottom() ? View.VISIBLE : View.GONE);

                } else {
                    itemView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);

                }

                // The problem area and the more-button arrow both follow the item's expanded flag,
                // so the arrow icon always matches the shown state.
                problemLv.setVisibility(item.getItemData().getShow() ? View.VISIBLE : View.GONE);
                helper.setBackgroundResource(R.id.more_btn, item.getItemData().getShow() ? R.mipmap.common_top_2 : R.mipmap.common_bottom_2);
                break;
            // Mode 2 swaps the select icon for the `action_4` view and hides the item title.
            case 2:
                itemTitleView.setVisibility(View.GONE);
                selectIcon.setVisibility(View.GONE);
                action4.setVisibility(View.VISIBLE);
                break;
            // Mode 0 forces the row, bottom view and problem area visible regardless of pass
            // state.
            case 0:
                itemView.setVisibility(View.VISIBLE);
                itemTitleView.setVisibility(View.GONE);
                bottomView.setVisibility(View.VISIBLE);
                problemLv.setVisibility(View.VISIBLE);

                break;
        }
        TextView remarkEt = helper.getView(R.id.remark_et);
        // The remark view is shown or hidden by the item flag, but its text is set either way.
        if (item.isShowRemark()) {
            remarkEt.setVisibility(View.VISIBLE);
        } else {
            remarkEt.setVisibility(View.GONE);
        }

        remarkEt.setText(item.getRemark());


        RecyclerView picList = helper.getView(R.id.pic_list);

        // A new photo adapter is built on each bind from the item's photo URLs; the click handlers
        // below use this same URL list.
        if (item.getPicList().size() > 0) {
            List<String> picDataSource = new ArrayList<>();
            for (int j = 0; j < item.getPicList().size(); j++) {
                picDataSource.add(item.getPicList().get(j).getUrl());
            }

            picList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picList.setLayoutManager(linearLayoutManager);
            ((SimpleItemAnimator) picList.getItemAnimator()).setSupportsChangeAnimations(false);


            // Image type 1 is set before the adapter is attached to the list.
            PicListForSpotListAdapter picListForSpotListAdapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view3, picDataSource);
            picListForSpotListAdapter.setImgType(1);

            // Photos cannot be removed by close button when the destination is "zpdj".
            if (toWhere.equals("zpdj")) {
                picListForSpotListAdapter.setShowClose(false);
            }

            picList.setAdapter(picListForSpotListAdapter);
            // The listener keeps this bind's item and URL list, so clicks act on the row that was
            // bound here.
            picListForSpotListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();

                    // The photo is removed from both the item and the inner adapter at the same
                    // index, which matches because the URL list was built in photo order; the
                    // outer rebind then rebuilds the photo strip.
                    if (id == R.id.close_btn) {
                        item.getPicList().remove(position);
                        adapter.getData().remove(position);
                        notifyDataSetChanged();
                    } else if (id == R.id.img_view) {

                        // The preview list is rebuilt from the URL list at click time, in the same
                        // order as the strip.
                        ArrayList<LocalMedia> mainLocalMedia = new ArrayList<>();
                        for (int i = 0; i < picDataSource.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(picDataSource.get(i));
                            mainLocalMedia.add(localMedia);
                        }

                        // The true flag lets the preview offer deletion, which is handled by
                        // `onPreviewDelete` below in the same way as the close button.
                        PictureSelector.create(getContext())
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int position) {
                                        // The preview reports the deleted index, which is removed
                                        // from both lists before the rows are rebound.
                                        item.getPicList().remove(position);
                                        adapter.getData().remove(position);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(position, true, mainLocalMedia);
                    }
                }
            });
        } else {
            picList.setVisibility(View.GONE);
        }


        //standard_list
        RecyclerView standard_list = helper.getView(R.id.standard_list);

        // The description text is set even when it will be hidden.
        helper.setText(R.id.desc, item.getDesc());

        String descText = item.getDesc();
        List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> standardPics =
                item.getQuestionPicList();
        // The standard section and its divider show only when there is a description or at least
        // one picture; each part also shows only while the item is expanded.
        boolean hasDesc = descText != null && !descText.isEmpty();
        boolean hasStandardPics = standardPics != null && !standardPics.isEmpty();
        boolean hasContent = hasDesc || hasStandardPics;

        helper.setGone(R.id.standard_lv, !hasContent);
        helper.setGone(R.id.standard_line, !hasContent);
        helper.setGone(R.id.desc, !item.isShowStandard() || !hasDesc);
        helper.setGone(R.id.standard_list, !item.isShowStandard() || !hasStandardPics);

        // The arrow icon follows the expanded flag of the standard section.
        helper.setBackgroundResource(R.id.standard_icon, item.isShowStandard() ? R.mipmap.common_top_4 : R.mipmap.common_bottom_3);

        if (hasStandardPics) {
            // The layout manager and animator settings are applied only once, because a recycled
            // row keeps the ones it already has.
            if (standard_list.getLayoutManager() == null) {
                standard_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                if (standard_list.getItemAnimator() instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) standard_list.getItemAnimator()).setSupportsChangeAnimations(false);
                }
            }

            // The existing adapter is reused. It holds its own copy, and its data is replaced only
            // when this item's pictures differ from that copy.
            StandardPicListAdapter standardPicListAdapter = standard_list.getAdapter() instanceof StandardPicListAdapter
                    ? (StandardPicListAdapter) standard_list.getAdapter()
                    : null;

            if (standardPicListAdapter == null) {
                // A new adapter receives a copy of the item's list, so later changes to the item's
                // list do not change what it holds.
                standardPicListAdapter = new StandardPicListAdapter(R.layout.item_standard_view, new ArrayList<>(standardPics));
                standard_list.setAdapter(standardPicListAdapter);
            } else if (!standardPicListAdapter.getData().equals(standardPics)) {
                standardPicListAdapter.replaceData(standardPics);
            }

            // The click listener is replaced on every bind so that a reused adapter previews the
            // current item's pictures and not a previous row's.
            standardPicListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // The preview is built from the current item's picture URLs and opens at the
                    // tapped index.
                    ArrayList<LocalMedia> mainLocalMedia = new ArrayList<>();
                    for (int i = 0; i < standardPics.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath((standardPics.get(i)).getUrl());
                        mainLocalMedia.add(localMedia);
                    }

                    // The false flag turns off deletion in this preview, so its delete callback
                    // does nothing and reference pictures cannot be removed.
                    PictureSelector.create(getContext())
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, mainLocalMedia);
                }
            });
        }


    }
}
