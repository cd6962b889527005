/*
 * Binds each video evidence record to a list row: its time, a witness line, a rounded thumbnail
 * taken from the first entry of the record's resource JSON, and its labels drawn as tags. convert
 * runs for each row and reads the stored role and member id from SharedPreferencesUtils to decide
 * whether the witness line is filled. ResourceDTO is the Gson target for that resource JSON, and
 * taps on a row's more button reach the adapter's child click listener.
 */
package com.evvetix.activity.evidence;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.TagListModel;
import com.evvetix.model.VideoEvidenceRecordListModel;
import com.evvetix.widget.TagListFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EvidenceHisListAdapter extends BaseQuickAdapter<VideoEvidenceRecordListModel.DataDTO.ListDTO, BaseViewHolder> {

    public EvidenceHisListAdapter(int layoutResId, @Nullable List<VideoEvidenceRecordListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        //给item中的哪个id添加点击
        addChildClickViewIds(R.id.more_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEvidenceRecordListModel.DataDTO.ListDTO item) {

        helper.setText(R.id.time, item.getDo_datetime());

        // With role 0 the witness name is shown only when the record's member_id equals the stored
        // member_id; with any other role it is always shown. Example, role 0 and stored id 7: a
        // record of member 7 shows the name, a record of member 9 gets an empty name.
        boolean my = false;
        if (SharedPreferencesUtils.getIntValue(StaticDataUtils.role) == 0) {
            if (SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id) == item.getMember_id()) {
                my = false;
            } else {
                my = true;
            }
        }
        if (!my) {
            helper.setText(R.id.name, getContext().getString(R.string.evidence_witness, item.getMemberName()));
        } else {
            helper.setText(R.id.name, "");
        }

        // img stays empty when res_json is null, empty, not a JSON list of ResourceDTO, or an
        // empty array; a parse error is only printed, so the row still binds.
        String img = "";
        if (item.getRes_json() != null && !item.getRes_json().isEmpty()) {
            try {
                Type type = new TypeToken<List<ResourceDTO>>() {
                }.getType();
                List<ResourceDTO> list = new Gson().fromJson(item.getRes_json(), type);
                if (list != null && !list.isEmpty()) {
                    // Only the first resource's url becomes the thumbnail; its type is not read.
                    img = list.get(0).getUrl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The corner radius is 10 pixels, and the load runs on every bind, even when img is empty.
        RequestOptions optionsFix = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(getContext()).load(img)
                .apply(optionsFix)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img));

        // Each label is copied into a TagListModel because showTag takes that type.
        List<TagListModel> labels = new ArrayList<>();
        if (item.getLabels() != null && !item.getLabels().isEmpty()) {
            for (VideoEvidenceRecordListModel.DataDTO.ListDTO.LabelsDTO labelsDTO : item.getLabels()) {
                TagListModel tagListModel = new TagListModel();
                tagListModel.setId(labelsDTO.getId());
                tagListModel.setName(labelsDTO.getName());
                tagListModel.setColour(labelsDTO.getColour());
                labels.add(tagListModel);
            }
        }

        TagListFlowLayout tagListFlowLayout = helper.getView(R.id.tag_list);
        // showTag is called on every bind, with a fresh empty list when the record has no labels.
        if (!labels.isEmpty()) {
            tagListFlowLayout.showTag(labels);
        } else {
            List<TagListModel> labels2 = new ArrayList<>();
            tagListFlowLayout.showTag(labels2);
        }

    }

    /**
     * Gson target for one element of the res_json array; this adapter reads only url.
     */
    public static class ResourceDTO  {

        private String url;
        private Integer type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

}
