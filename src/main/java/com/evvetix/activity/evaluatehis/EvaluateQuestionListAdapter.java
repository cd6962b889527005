/*
 * Renders a flat list of evaluation questions as nested sections by comparing each row with its
 * neighbours. Consecutive rows with the same item id form one item block, and consecutive rows
 * with the same group id form one group. When curType is 0, the first row of a block carries the
 * item title and its collapse arrow, and the last row carries the bottom divider. With
 * showAllGroups on, the first row of a group also carries a summary header. Rows of one item or
 * group must be adjacent in the data, since only neighbours are compared. Collapse state is kept
 * per item id in collapsedItemIds, and every setter redraws the whole list.
 */
package com.evvetix.activity.evaluatehis;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.common.PicListForSpotListAdapter;
import com.evvetix.activity.patrol.StandardPicListAdapter;
import com.evvetix.common.GlideEngine;
import com.evvetix.model.PatrolEvalDetailQuestionListModel;
import com.evvetix.model.PatrolEvalGroupListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class EvaluateQuestionListAdapter extends BaseQuickAdapter<PatrolEvalDetailQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Item titles, bottom dividers and group headers are only computed when this is 0. For any
     * other value, firstOfItem, lastOfItem and firstOfGroup are all false.
     */
    private int curType;
    /**
     * Used as the filter when showAllGroups is false: only rows whose groupId equals it are shown.
     */
    private int patrol_template_group_id;
    /**
     * Starts at -1, which matches neither 1 nor 2, so bindIssueState shows no issue label until a
     * caller sets a status.
     */
    private int recordStatus = -1;
    private boolean showAllGroups;
    /**
     * Searched by template_group_id in bindGroupHeader to supply the group's name and scores.
     */
    private List<PatrolEvalGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    /**
     * Holds the item ids currently collapsed. The set lives as long as the adapter and is not
     * cleared when the data changes.
     */
    private final Set<Integer> collapsedItemIds = new HashSet<>();

    public EvaluateQuestionListAdapter(int layoutResId, List<PatrolEvalDetailQuestionListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    public int getCurType() {
        return curType;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    /**
     * A full redraw is needed because the status feeds the issue labels of every row.
     */
    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
        this.notifyDataSetChanged();
    }

    public int getPatrol_template_group_id() {
        return patrol_template_group_id;
    }

    public void setPatrol_template_group_id(int patrol_template_group_id) {
        this.patrol_template_group_id = patrol_template_group_id;
        this.notifyDataSetChanged();
    }

    public void setShowAllGroups(boolean showAllGroups) {
        this.showAllGroups = showAllGroups;
        notifyDataSetChanged();
    }

    public void setGroupList(List<PatrolEvalGroupListModel.DataDTO.ListDTO> groupList) {
        // Null becomes an empty list, so the loop in bindGroupHeader needs no null check.
        this.groupList = groupList == null ? new ArrayList<>() : groupList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        // During a rebind the holder's position can be NO_POSITION (-1). In that case indexOf
        // finds the first equal element in the data instead.
        int position = helper.getAdapterPosition();
        if (position < 0) {
            position = getData().indexOf(item);
        }
        // A null passNot becomes -1. bindPassState and bindScore treat it like a pass, and
        // bindGroupHeader counts it in the total but in none of the three buckets.
        int pass = item.getPassNot() == null ? -1 : item.getPassNot();
        helper.setText(R.id.item_name, item.getItemData() == null ? "" : safe(item.getItemData().getName()));
        helper.setText(R.id.item_score, "");
        // The value is the question's rank within its item block, zero-padded. For example, the
        // third consecutive row of one item shows "03".
        helper.setText(R.id.question_index, String.format(Locale.CHINA, "%02d", itemQuestionIndex(position, item)));
        helper.setText(R.id.problem_name, safe(item.getName()));
        helper.setText(R.id.remark_tv, safe(item.getRemark()));
        helper.setGone(R.id.remark_tv, isEmpty(item.getRemark()));
        // The status view is hidden for every row.
        helper.setGone(R.id.status, true);
        bindPassState(helper, pass);
        bindScore(helper, item, pass);
        bindProblemType(helper, item, pass);
        bindStandard(helper, item);

        LinearLayout title = helper.getView(R.id.item_title_view);
        LinearLayout groupHeader = helper.getView(R.id.group_header_view);
        LinearLayout rightItem = helper.getView(R.id.right_list_item_view);
        LinearLayout problem = helper.getView(R.id.problem_lv);
        View bottom = helper.getView(R.id.bottom_view);

        // With showAllGroups off, rows of other groups collapse to nothing because every section
        // below also requires groupMatches.
        boolean groupMatches = showAllGroups || groupId(item) == patrol_template_group_id;
        boolean firstOfItem = curType == 0 && isFirstQuestionOfItem(position, item);
        boolean firstOfGroup = curType == 0 && showAllGroups && isFirstQuestionOfGroup(position, item);
        int itemId = itemId(item);
        boolean collapsed = collapsedItemIds.contains(itemId);
        boolean lastOfItem = curType == 0 && isLastQuestionOfItem(position, item);

        // A collapsed item still shows its first row, so the title stays tappable. The other rows
        // of that item disappear entirely.
        rightItem.setVisibility(groupMatches && (!collapsed || firstOfItem) ? View.VISIBLE : View.GONE);
        groupHeader.setVisibility((firstOfGroup && groupMatches) ? View.VISIBLE : View.GONE);
        title.setVisibility((firstOfItem && groupMatches) ? View.VISIBLE : View.GONE);
        ImageView expandIcon = helper.getView(R.id.item_expand_icon);
        expandIcon.setVisibility((firstOfItem && groupMatches) ? View.VISIBLE : View.GONE);
        expandIcon.setBackgroundResource(collapsed ? R.mipmap.common_bottom_3 : R.mipmap.common_top_4);
        // The listener is reset on every bind, so a recycled view never keeps a toggle that
        // belongs to another item.
        if (firstOfItem && groupMatches) {
            // The whole list is redrawn because every row of the item changes visibility, not only
            // this one.
            title.setOnClickListener(v -> {
                if (collapsedItemIds.contains(itemId)) {
                    collapsedItemIds.remove(itemId);
                } else {
                    collapsedItemIds.add(itemId);
                }
                notifyDataSetChanged();
            });
        } else {
            title.setOnClickListener(null);
        }
        // On a collapsed item's first row this hides the question body, leaving just the title.
        problem.setVisibility(groupMatches && !collapsed ? View.VISIBLE : View.GONE);
        // The divider closes only an expanded block, and only on its last row.
        bottom.setVisibility(lastOfItem && groupMatches && !collapsed ? View.VISIBLE : View.GONE);

        // firstOfGroup requires showAllGroups, which in turn makes groupMatches true, so the
        // header visible above is always the one being filled.
        if (firstOfGroup) {
            bindGroupHeader(helper, item);
        }
        bindIssueState(helper, item, pass);
        bindPictures(helper, item);
    }

    /**
     * passNot 2 gets the orange style and 1 the red style. Every other value, including 0 and the
     * -1 used for null, gets the green style.
     */
    private void bindPassState(BaseViewHolder helper, int pass) {
        if (pass == 2) {
            helper.setText(R.id.no_btn, R.string.evaluate_text_29);
            helper.setTextColor(R.id.no_btn, Color.parseColor("#FF9000"));
            helper.setBackgroundResource(R.id.no_btn, R.drawable.bg_fdf7ed_5);
        } else if (pass == 1) {
            helper.setText(R.id.no_btn, R.string.spotcheck_text_16);
            helper.setTextColor(R.id.no_btn, Color.parseColor("#FF2525"));
            helper.setBackgroundResource(R.id.no_btn, R.drawable.bg_ffecec_5);
        } else {
            helper.setText(R.id.no_btn, R.string.evaluate_text_28);
            helper.setTextColor(R.id.no_btn, Color.parseColor("#00C993"));
            helper.setBackgroundResource(R.id.no_btn, R.drawable.bg_ebfcf7_5);
        }
    }

    /**
     * Example with score "10": for group_type 0, new_score "-3" or "3" both give 10 - 3 = 7, since
     * the absolute value is used. For other group types, new_score "-3" gives 7 and "3" gives 13.
     * Results are clamped at 0, and passNot 2 always gives 0.
     */
    private void bindScore(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item, int pass) {
        int itemScore = parse(item.getScore());
        int newScore = parse(item.getNew_score());
        int currentScore;
        if (pass == 2) {
            currentScore = 0;
        } else if (item.getGroup_type() == 0) {
            currentScore = Math.max(0, itemScore - Math.abs(newScore));
        } else {
            currentScore = Math.max(0, newScore + itemScore);
        }
        // A failed row with a positive scoreType shows 0, whatever the computed score.
        int displayScore = item.getScoreType() != null && item.getScoreType() > 0 && pass == 1
                ? 0 : currentScore;
        helper.setText(R.id.score, getContext().getString(R.string.evaluate_detail_item_score, itemScore));
        helper.setText(R.id.current_score, getContext().getString(R.string.evaluate_detail_current_score, displayScore));
        TextView scoreView = helper.getView(R.id.current_score);
        // The chip colour follows passNot the same way as the pass button: red for 1, orange for
        // 2, blue otherwise.
        if (pass == 1) {
            scoreView.setTextColor(Color.parseColor("#FF2525"));
            scoreView.setBackgroundResource(R.drawable.bg_ffecec_5);
        } else if (pass == 2) {
            scoreView.setTextColor(Color.parseColor("#FF9000"));
            scoreView.setBackgroundResource(R.drawable.bg_fdf7ed_5);
        } else {
            scoreView.setTextColor(Color.parseColor("#00A9FE"));
            scoreView.setBackgroundResource(R.drawable.bg_question_chip_progress);
        }
    }

    /**
     * The type chip appears only on failed rows with a positive scoreType. scoreType 1 gets the
     * orange label, and any higher value gets the red label.
     */
    private void bindProblemType(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item, int pass) {
        TextView typeView = helper.getView(R.id.problem_type_tv);
        boolean visible = item.getScoreType() != null && item.getScoreType() > 0 && pass == 1;
        typeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        if (item.getScoreType() == 1) {
            typeView.setText(R.string.evaluate_important_problem);
            typeView.setTextColor(Color.parseColor("#FF9000"));
            typeView.setBackgroundResource(R.drawable.bg_fdf7ed_5);
        } else {
            typeView.setText(R.string.evaluate_red_line_problem);
            typeView.setTextColor(Color.parseColor("#FF2525"));
            typeView.setBackgroundResource(R.drawable.bg_ffecec_5);
        }
    }

    /**
     * The action label needs recordStatus 2 and a failed row. The status label needs recordStatus
     * 1, a failed row, a non-empty questionnaire id and status "1". Both texts are cleared
     * otherwise, so recycled views carry nothing over.
     */
    private void bindIssueState(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item, int pass) {
        TextView actionView = helper.getView(R.id.issue_action);
        TextView statusView = helper.getView(R.id.issue_status);
        boolean hasProblemId = !isEmpty(item.getPatrol_questionnaire_id());
        boolean unpublished = recordStatus == 2 && pass == 1;
        boolean processing = recordStatus == 1 && pass == 1 && hasProblemId && "1".equals(item.getStatus());
        actionView.setVisibility(unpublished ? View.VISIBLE : View.GONE);
        statusView.setVisibility(processing ? View.VISIBLE : View.GONE);
        if (unpublished) {
            actionView.setText(R.string.evaluate_detail_issue_wait_generate);
        } else {
            actionView.setText("");
        }
        // The colour is set whether or not the label is shown.
        actionView.setTextColor(Color.parseColor("#FF8D1A"));
        if (processing) {
            statusView.setText(R.string.evaluate_detail_issue_problem_wait_rectify);
            statusView.setTextColor(Color.parseColor("#FF2525"));
            statusView.setBackgroundResource(R.drawable.bg_ffecec_5);
        } else {
            statusView.setText("");
        }
    }

    /**
     * Only pictures with a non-empty URL are collected. With none, the list is hidden and its
     * adapter detached. Otherwise a new horizontal layout manager and adapter are attached on
     * every bind.
     */
    private void bindPictures(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        RecyclerView picList = helper.getView(R.id.pic_list);
        List<String> pics = new ArrayList<>();
        if (item.getPicList() != null) {
            for (PatrolEvalDetailQuestionListModel.DataDTO.ListDTO.PicListDTO pic : item.getPicList()) {
                if (pic != null && !isEmpty(pic.getUrl())) {
                    pics.add(pic.getUrl());
                }
            }
        }
        if (pics.isEmpty()) {
            picList.setVisibility(View.GONE);
            picList.setAdapter(null);
            return;
        }
        picList.setVisibility(View.VISIBLE);
        picList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Turning off change animations keeps the nested list from flashing when the row is
        // rebound.
        if (picList.getItemAnimator() instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) picList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        PicListForSpotListAdapter adapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view3, pics);
        adapter.setImgType(1);
        adapter.setShowClose(false);
        picList.setAdapter(adapter);
        // The preview gets every URL in the picture adapter and opens at the tapped index.
        // Long-press download is declined, and delete does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> urls = adapter.getData();
                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                for (Object it : urls) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath((String) it);
                    localMedias.add(localMedia);
                }
                PictureSelector.create(getContext())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }

                            @Override
                            public void onPreviewDelete(int position) {
                            }
                        }).startActivityPreview(position, false, localMedias);
            }
        });
    }

    /**
     * The standard section shows when the question has a description or pictures. The body's
     * expanded state is the model's showStandard flag, so it survives recycling and follows the
     * question, not the view.
     */
    private void bindStandard(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        RecyclerView standardList = helper.getView(R.id.standard_list);
        String desc = safe(item.getDesc());
        List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> pics = item.getQuestionPicList();
        boolean hasDesc = !isEmpty(desc);
        boolean hasPics = pics != null && !pics.isEmpty();
        boolean hasStandard = hasDesc || hasPics;

        helper.setGone(R.id.standard_lv, !hasStandard);
        helper.setText(R.id.desc, desc);
        helper.setGone(R.id.desc, !item.isShowStandard() || !hasDesc);
        helper.setGone(R.id.standard_list, !item.isShowStandard() || !hasPics);
        helper.setBackgroundResource(R.id.standard_icon,
                item.isShowStandard() ? R.mipmap.common_top_4 : R.mipmap.common_bottom_3);
        // The position is read at click time, because the bound position may be stale. NO_POSITION
        // means the row is no longer laid out, so the tap is ignored. Only this row is redrawn.
        helper.getView(R.id.standard_title_lv).setOnClickListener(v -> {
            int pos = helper.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            item.setShowStandard(!item.isShowStandard());
            notifyItemChanged(pos);
        });

        // Detaching the adapter drops pictures left over from the question that used this view
        // before.
        if (!hasPics) {
            standardList.setAdapter(null);
            return;
        }

        // A recycled view keeps its layout manager, so one is created only the first time.
        if (standardList.getLayoutManager() == null) {
            standardList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            if (standardList.getItemAnimator() instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
                ((androidx.recyclerview.widget.SimpleItemAnimator) standardList.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        StandardPicListAdapter adapter;
        // A recycled list's adapter is reused and refilled rather than replaced. It holds its own
        // copy, so refilling never clears another question's pictures.
        if (standardList.getAdapter() instanceof StandardPicListAdapter) {
            adapter = (StandardPicListAdapter) standardList.getAdapter();
            adapter.replaceData(pics);
        } else {
            adapter = new StandardPicListAdapter(R.layout.item_standard_view, new ArrayList<>(pics));
            standardList.setAdapter(adapter);
        }
        // The position counts every entry in pics, including those without a URL, but those are
        // left out of the preview list. For pics [a, null, c], tapping position 2 gives
        // previewIndex 1. The pics captured from this bind are used, not the adapter's data.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ArrayList<LocalMedia> localMediaPath = new ArrayList<>();
            int index = -1;
            int previewIndex = -1;
            for (PatrolQuestionListModel.DataDTO.ListDTO.questionPicList picList : pics) {
                index++;
                if (picList == null || isEmpty(picList.getUrl())) {
                    continue;
                }
                if (index == position) {
                    previewIndex = localMediaPath.size();
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picList.getUrl());
                localMediaPath.add(localMedia);
            }
            // Taps on an entry without a URL, or past the end of the list, are ignored.
            if (previewIndex < 0) {
                return;
            }
            PictureSelector.create(getContext())
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }

                        @Override
                        public void onPreviewDelete(int position) {
                        }
                    }).startActivityPreview(previewIndex, false, localMediaPath);
        });
    }

    /**
     * Position 0, or the -1 left when indexOf finds nothing, counts as the start of a block.
     */
    private boolean isFirstQuestionOfItem(int position, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        if (position <= 0) {
            return true;
        }
        PatrolEvalDetailQuestionListModel.DataDTO.ListDTO pre = getData().get(position - 1);
        return itemId(pre) != itemId(item);
    }

    /**
     * The last row of the data always ends its block.
     */
    private boolean isLastQuestionOfItem(int position, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        if (position >= getData().size() - 1) {
            return true;
        }
        PatrolEvalDetailQuestionListModel.DataDTO.ListDTO next = getData().get(position + 1);
        return itemId(next) != itemId(item);
    }

    /**
     * Counts backwards while rows share the item id. If positions 4, 5 and 6 belong to one item,
     * position 6 gets 3.
     */
    private int itemQuestionIndex(int position, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        int index = 1;
        for (int i = position - 1; i >= 0; i--) {
            PatrolEvalDetailQuestionListModel.DataDTO.ListDTO pre = getData().get(i);
            if (itemId(pre) != itemId(item)) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Same neighbour test as for items, but on the group id.
     */
    private boolean isFirstQuestionOfGroup(int position, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        if (position <= 0) {
            return true;
        }
        PatrolEvalDetailQuestionListModel.DataDTO.ListDTO pre = getData().get(position - 1);
        return groupId(pre) != groupId(item);
    }

    /**
     * Takes the first groupList entry whose template_group_id matches. With no match, the name is
     * empty and both scores are 0. The counts scan the whole data set for that group id, not just
     * the adjacent run.
     */
    private void bindGroupHeader(BaseViewHolder helper, PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        int groupId = groupId(item);
        PatrolEvalGroupListModel.DataDTO.ListDTO group = null;
        for (PatrolEvalGroupListModel.DataDTO.ListDTO it : groupList) {
            if (safeInt(it.getTemplate_group_id()) == groupId) {
                group = it;
                break;
            }
        }
        String groupName = group == null ? "" : safe(group.getName());
        int groupScore = group == null ? 0 : parse(group.getScore());
        // The group's current score is score plus new_score, clamped at 0. For example, "20" and
        // "-5" give 15.
        int currentGroupScore = group == null ? 0 : Math.max(0, parse(group.getScore()) + parse(group.getNew_score()));
        int totalCount = 0;
        int passNum = 0;
        int noNum = 0;
        int notFitNum = 0;
        for (PatrolEvalDetailQuestionListModel.DataDTO.ListDTO it : getData()) {
            if (groupId(it) != groupId) {
                continue;
            }
            totalCount++;
            int pass = it.getPassNot() == null ? -1 : it.getPassNot();
            if (pass == 0) {
                passNum++;
            } else if (pass == 1) {
                noNum++;
            } else if (pass == 2) {
                notFitNum++;
            }
        }
        // An empty group gives 0 instead of dividing by zero. For example, 3 passes out of 4 rows
        // gives 75.0.
        float passRate = totalCount == 0 ? 0f : passNum * 100f / totalCount;
        helper.setText(R.id.group_title, groupName + getContext().getString(R.string.evaluate_detail_score_bracket,
                currentGroupScore, String.valueOf(groupScore)));
        String summary = "合格" + passNum + "丨不合格" + noNum + "丨不适用" + notFitNum
                + "丨合格率 " + String.format(Locale.CHINA, "%.1f", passRate) + "%";
        helper.setText(R.id.group_summary, summary);
    }

    /**
     * The item's own template group id takes precedence. If it is missing, the question's id is
     * used, and a null row gives 0.
     */
    private int groupId(PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return 0;
        }
        if (item.getItemData() != null && item.getItemData().getTemplate_group_id() != null) {
            return safeInt(item.getItemData().getTemplate_group_id());
        }
        return safeInt(item.getTemplate_group_id());
    }

    /**
     * A template_item_id of 0, null or negative falls back to the question id, so such a question
     * only shares a block with rows carrying the same id.
     */
    private int itemId(PatrolEvalDetailQuestionListModel.DataDTO.ListDTO item) {
        if (item == null) {
            return 0;
        }
        int itemId = safeInt(item.getTemplate_item_id());
        return itemId > 0 ? itemId : item.getTemplate_question_id();
    }

    /**
     * Null, empty or unparseable text all become 0, so a bad score never throws during binding.
     */
    private static int parse(String value) {
        try {
            return Integer.parseInt(value == null || value.isEmpty() ? "0" : value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static int safeInt(Integer value) {
        return value == null ? 0 : value;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
