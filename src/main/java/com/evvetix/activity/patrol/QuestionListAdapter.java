/*
 * Binds each inspection question row of a check detail list: a two-digit index, the name, the
 * remark, an expandable standard section, the total and remaining score, an issue action or status
 * chip, and a horizontal strip of question photos. Two kinds of view state survive rebinding. One
 * is the adapter's set of collapsed question keys; the other is a standard-expanded flag stored on
 * each item model. Clicks on the title row or the standard header change that state and then
 * request a rebind, and convert and bindStandard read the state back to set visibility. Photo taps
 * open a full-screen preview built from the URLs of the tapped strip.
 */
package com.evvetix.activity.patrol;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.common.PicListForSpotListAdapter;
import com.evvetix.common.GlideEngine;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.model.CheckDetailQuestionListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuestionListAdapter extends BaseQuickAdapter<CheckDetailQuestionListModel.DataDTO.ListDTO, BaseViewHolder> {
    /**
     * Keyed by template question id, or else by item id, so the collapsed state follows the
     * question rather than the row position and is kept while rows scroll and rebind.
     */
    private final Set<Integer> collapsedQuestionIds = new HashSet<>();
    private int needRectify;

    public int getNeedRectify() {
        return needRectify;
    }

    public void setNeedRectify(int needRectify) {
        this.needRectify = needRectify;
    }

    public QuestionListAdapter(int itemLayoutId, List<CheckDetailQuestionListModel.DataDTO.ListDTO> data) {
        super(itemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDetailQuestionListModel.DataDTO.ListDTO item) {
        // getAdapterPosition returns NO_POSITION (-1) when the holder has no position, and the
        // index then shows "00" instead of a negative number. Position 0 shows "01" and position
        // 11 shows "12".
        int position = helper.getAdapterPosition();
        helper.setText(R.id.index, String.format("%02d", position < 0 ? 0 : position + 1));
        helper.setText(R.id.name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // When both ids are null the key is 0, so every such row shares one collapse state.
        int questionId = item.getTemplate_question_id() == null
                ? safeInt(item.getId())
                : item.getTemplate_question_id();
        // A key present in the set means the row's body is hidden.
        boolean collapsed = collapsedQuestionIds.contains(questionId);
        // The title row's parent holds the body of the row, and its children are toggled only when
        // that parent is a LinearLayout.
        LinearLayout content = null;
        if (helper.getView(R.id.item_title_row).getParent() instanceof LinearLayout) {
            content = (LinearLayout) helper.getView(R.id.item_title_row).getParent();
        }
        if (content != null) {
            // The loop starts at 1, so the first child always stays visible and every later child
            // follows the collapsed flag.
            for (int index = 1; index < content.getChildCount(); index++) {
                content.getChildAt(index).setVisibility(collapsed ? View.GONE : View.VISIBLE);
            }
        }
        ((ImageView) helper.getView(R.id.item_expand_icon)).setBackgroundResource(
                collapsed ? R.mipmap.common_bottom_3 : R.mipmap.common_top_4);
        // The listener is reinstalled on each bind and captures this row's key, so a recycled view
        // toggles its current question and not the one it showed before.
        helper.getView(R.id.item_title_row).setOnClickListener(v -> {
            if (collapsedQuestionIds.contains(questionId)) {
                collapsedQuestionIds.remove(questionId);
            } else {
                collapsedQuestionIds.add(questionId);
            }
            // Visibility is applied only inside convert, so a full rebind is needed. Without it
            // the tap would change the set but not the screen.
            notifyDataSetChanged();
        });
        // The remark is set to "" and hidden when empty, so a recycled view keeps no old remark.
        helper.setText(R.id.des, TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
        helper.setGone(R.id.des, TextUtils.isEmpty(item.getRemark()));
        bindStandard(helper, item);

        // Remaining score is the total minus the magnitude of new_score, floored at zero. A total
        // of 10 with new_score -3 gives 7, and new_score 12 gives -2, which is shown as 0.
        String totalScore = PatrolScoreUtils.format(item.getScore(), true);
        BigDecimal currentScore = PatrolScoreUtils.parse(item.getScore())
                .subtract(PatrolScoreUtils.parse(item.getNew_score()).abs())
                .max(BigDecimal.ZERO);
        helper.setText(R.id.score, "分值 " + totalScore);
        helper.setText(R.id.current_score, "本项得分 " + PatrolScoreUtils.format(currentScore));
        TextView chip = helper.getView(R.id.issue_status);
        // An empty questionnaire id shows the create-issue action and hides the status chip; any
        // non-empty id does the reverse.
        boolean createIssueAction = TextUtils.isEmpty(item.getPatrol_questionnaire_id());
        helper.setGone(R.id.issue_action, !createIssueAction);
        helper.setGone(R.id.issue_status, createIssueAction);
        // Both texts are cleared before the branches so a recycled view never keeps the previous
        // row's label.
        helper.setText(R.id.issue_action, "");
        helper.setText(R.id.issue_status, "");
        if (createIssueAction) {
            helper.setText(R.id.issue_action, "发起问题单");
        }
        if (!createIssueAction) {
            // Status codes "2", "3" and "4" select the pending-review, rectified and voided chip
            // styles. Any other value, null included, falls through to the pending-rectification
            // style in red.
            String status = item.getStatus();
            if ("2".equals(status)) {
                helper.setText(R.id.issue_status, "问题项待审核");
                chip.setTextColor(Color.parseColor("#00A9FE"));
                chip.setBackgroundResource(R.drawable.bg_def4ff_10);
            } else if ("3".equals(status)) {
                helper.setText(R.id.issue_status, "问题项整改完成");
                chip.setTextColor(Color.parseColor("#52C41B"));
                chip.setBackgroundResource(R.drawable.bg_question_chip_complete);
            } else if ("4".equals(status)) {
                helper.setText(R.id.issue_status, "问题项整改作废");
                chip.setTextColor(Color.parseColor("#999999"));
                chip.setBackgroundResource(R.drawable.bg_question_chip_void);
            } else {
                helper.setText(R.id.issue_status, "问题项待整改");
                chip.setTextColor(Color.parseColor("#FF2525"));
                chip.setBackgroundResource(R.drawable.bg_ffecec_5);
            }
        }
        // Every row bound here is labelled not qualified in red and has its right icon hidden,
        // whatever the item data.
        helper.setText(R.id.status, R.string.spotcheck_not_qualified);
        helper.setTextColor(R.id.status, 0xFFFF2525);
        helper.setGone(R.id.right_icon, true);

        RecyclerView picListLv = helper.getView(R.id.pic_list);
        // Null entries and blank URLs are dropped, so the strip adapter and the preview list built
        // from it hold the same URLs in the same order.
        List<String> picList = new ArrayList<>();
        if (item.getPicList() != null) {
            for (CheckDetailQuestionListModel.DataDTO.ListDTO.PicListDTO pic : item.getPicList()) {
                if (pic != null && !TextUtils.isEmpty(pic.getUrl())) {
                    picList.add(pic.getUrl());
                }
            }
        }
        if (picList.isEmpty()) {
            picListLv.setVisibility(View.GONE);
            // Detaching the adapter keeps a recycled view from showing the previous row's photos.
            picListLv.setAdapter(null);
        } else {
            picListLv.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are created on every bind of a non-empty strip.
            picListLv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Change animations are turned off so item updates don't cross-fade.
            if (picListLv.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) picListLv.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            PicListForSpotListAdapter adapter = new PicListForSpotListAdapter(R.layout.item_spot_pic_item_view3, picList);
            adapter.setImgType(1);
            adapter.setShowClose(false);
            picListLv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArrayList<LocalMedia> localMedia = new ArrayList<>();
                    // The clicked adapter holds only the filtered URL strings, so the click
                    // position points at the same entry in localMedia.
                    for (Object img : adapter.getData()) {
                        LocalMedia picture = new LocalMedia();
                        picture.setPath((String) img);
                        localMedia.add(picture);
                    }
                    // The preview opens at the tapped photo and loads images through the Glide
                    // engine.
                    PictureSelector.create(getContext()).openPreview()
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
                            .startActivityPreview(position, false, localMedia);
                }
            });
        }
    }

    /**
     * Maps a null id to 0.
     */
    private int safeInt(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * The standard section is shown when the item has a non-blank trimmed description or at least
     * one standard picture. Its expanded state is read from the item, so rebinding a recycled view
     * restores it.
     */
    private void bindStandard(BaseViewHolder helper, CheckDetailQuestionListModel.DataDTO.ListDTO item) {
        String desc = item.getDesc() == null ? "" : item.getDesc().trim();
        List<PatrolQuestionListModel.DataDTO.ListDTO.questionPicList> picList = item.getQuestionPicList();
        boolean hasDesc = !TextUtils.isEmpty(desc);
        boolean hasPic = picList != null && !picList.isEmpty();
        boolean hasStandard = hasDesc || hasPic;
        boolean expanded = item.isShowStandard();
        helper.setGone(R.id.standard_lv, !hasStandard);
        helper.setText(R.id.standard_desc, desc);
        // When collapsed, both the description and the pictures are hidden, but the header and its
        // arrow stay.
        helper.setGone(R.id.standard_desc, !expanded || !hasDesc);
        RecyclerView standardPicList = helper.getView(R.id.standard_pic_list);
        helper.setGone(R.id.standard_pic_list, !expanded || !hasPic);
        helper.setBackgroundResource(R.id.standard_icon, expanded ? R.mipmap.common_top_4 : R.mipmap.common_bottom_3);
        helper.getView(R.id.standard_title_lv).setOnClickListener(v -> {
            // The position is read at click time rather than at bind time because rows may have
            // moved since. NO_POSITION means the holder is no longer bound, so the click is
            // dropped.
            int adapterPosition = helper.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            item.setShowStandard(!item.isShowStandard());
            // Only this row is rebound to apply the flipped flag.
            notifyItemChanged(adapterPosition);
        });

        // With no pictures the adapter is detached so the view shows none, while any layout
        // manager already set is kept for later binds.
        if (!hasPic) {
            standardPicList.setAdapter(null);
            return;
        }
        // The layout manager is set once per view. The adapter is reused through replaceData when
        // already present, so rebinding does not recreate it. It holds its own copy of the list,
        // so replaceData never clears another item's pictures.
        if (standardPicList.getLayoutManager() == null) {
            standardPicList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            if (standardPicList.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) standardPicList.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
        StandardPicListAdapter adapter;
        if (standardPicList.getAdapter() instanceof StandardPicListAdapter) {
            adapter = (StandardPicListAdapter) standardPicList.getAdapter();
            adapter.replaceData(picList);
        } else {
            adapter = new StandardPicListAdapter(R.layout.item_standard_view, new ArrayList<>(picList));
            standardPicList.setAdapter(adapter);
        }
        // The listener is replaced on each bind and captures this item's picList, so a reused
        // adapter still previews the current row's pictures.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ArrayList<LocalMedia> localMedia = new ArrayList<>();
            // index walks every entry, null and blank ones included, which matches the click
            // position in the adapter's unfiltered list. previewIndex is the number of valid URLs
            // before the tapped one. For the entries a, blank, c, a tap on position 2 gives
            // previewIndex 1.
            int index = -1;
            int previewIndex = -1;
            for (PatrolQuestionListModel.DataDTO.ListDTO.questionPicList pic : picList) {
                index++;
                if (pic == null || TextUtils.isEmpty(pic.getUrl())) {
                    continue;
                }
                if (index == position) {
                    previewIndex = localMedia.size();
                }
                LocalMedia picture = new LocalMedia();
                picture.setPath(pic.getUrl());
                localMedia.add(picture);
            }
            // The preview list omits blank URLs. The tapped picture's index in that filtered list
            // is the start index; a tap on an entry without a URL is ignored.
            if (previewIndex < 0) {
                return;
            }
            // The preview starts at the filtered index, so the tapped picture opens first.
            PictureSelector.create(getContext()).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) { }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    })
                    .startActivityPreview(previewIndex, false, localMedia);
        });
    }
}
