/*
 * Binds each AI analysis alert message to a list row, showing department, read state, a title line
 * (tv_1), an optional alarm line (tv_2), a thumbnail and a date. convert picks a source per item:
 * the JSON in sourceData if present, otherwise the older JSON in body, otherwise placeholders.
 * sourceData is read by Gson into a DTO and handled either as an algorithm result (non-empty
 * algorithmList) or as an agent/skill result; body is read with org.json and keyed on skillRows or
 * algorithmResultList. Each path ends by setting tv_1, tv_2 visibility and the image, so a
 * recycled row never keeps the previous item's content.
 */
package com.evvetix.activity.message;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.model.AiPatrolMsgResultListModel;
import com.evvetix.sql.model.AiAnalysisMsgModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiAnalysisMsgListAdapter extends BaseQuickAdapter<AiAnalysisMsgModel, BaseViewHolder> {

    /**
     * Registers more_btn and img as child-click views so taps on them reach the adapter's child
     * click listener, not only the row click.
     */
    public AiAnalysisMsgListAdapter(int layoutResId, List<AiAnalysisMsgModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.more_btn, R.id.img);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiAnalysisMsgModel item) {
        try {
            Log.e("AI告警消息", "===== 条目: msgServerId=" + item.msgServerId
                    + " id=" + item.id
                    + " deptName=" + item.deptName
                    + " gmtCreate=" + item.gmtCreate
                    + " isRead=" + item.isRead
                    + " aiResultId=" + item.aiResultId
                    + " aiAnalysisTaskId=" + item.aiAnalysisTaskId
                    + " aiAnalysisTaskResultId=" + item.aiAnalysisTaskResultId
                    + " aiAgentPlanId=" + item.aiAgentPlanId);

            // Only the exact string "false" marks a row unread; null, "true" or any other value
            // renders as read with no dot.
            boolean isUnRead = "false".equals(item.isRead);
            helper.setBackgroundResource(R.id.view_bg, isUnRead ? R.drawable.bg_ffeeee_ffffff_15 : R.drawable.bg_ffffff_15);
            helper.setVisible(R.id.view_dot, isUnRead);

            helper.setText(R.id.dept_name, TextUtils.isEmpty(item.deptName) ? "--" : item.deptName);

            // sourceData wins over body when both are filled; body is only consulted when
            // sourceData is null or empty.
            if (!TextUtils.isEmpty(item.sourceData)) {
                Log.e("AI告警消息", "数据来源: sourceData(长度=" + item.sourceData.length() + ")");
                renderFromSourceData(helper, item);
            } else if (!TextUtils.isEmpty(item.body)) {
                Log.e("AI告警消息", "数据来源: body(长度=" + item.body.length() + ")");
                renderFromLegacyBody(helper, item);
            } else {
                Log.e("AI告警消息", "数据来源: 两者都为空 -> 显示--");
                helper.setText(R.id.tv_1, "--");
                helper.setVisible(R.id.tv_2, false);
                setImage(helper, null);
            }

            // The date is set outside the branches so it is refreshed for every item whichever
            // source was used.
            helper.setText(R.id.tv_date, TextUtils.isEmpty(item.gmtCreate) ? "" : item.gmtCreate);
        } catch (Exception e) {
            Log.e("AI告警消息", "渲染消息项失败", e);
        }
    }

    private void renderFromSourceData(BaseViewHolder helper, AiAnalysisMsgModel item) {
        try {
            Gson gson = new Gson();
            AiPatrolMsgResultListModel.DataDTO.ListDTO dto = gson.fromJson(item.sourceData, AiPatrolMsgResultListModel.DataDTO.ListDTO.class);
            Log.e("AI告警消息", "源数据(sourceData): " + item.sourceData);

            // A null result from Gson is treated like unparseable data and falls back to the same
            // placeholders as the catch block.
            if (dto == null) {
                Log.e("AI告警消息", "处理结果: sourceData反序列化失败 -> tv_1=-- tv_2=隐藏 无图片");
                helper.setText(R.id.tv_1, "--");
                helper.setVisible(R.id.tv_2, false);
                setImage(helper, null);
                return;
            }

            // 格式二：算法结构（优先判断 algorithmList 是否存在且有数据）
            List<AiPatrolMsgResultListModel.AlgorithmDTO> algorithmList = dto.getAlgorithmList();
            // The presence of a non-empty algorithmList alone selects the algorithm layout;
            // skillList and checkResult are ignored in that case even if they hold data.
            if (algorithmList != null && !algorithmList.isEmpty()) {
                // tv_1：所有算法 name 用「、」连接
                String tv1 = joinAlgorithmNames(algorithmList);
                helper.setText(R.id.tv_1, TextUtils.isEmpty(tv1) ? "--" : tv1);

                // tv_2：优先取 deteItemAllList 中 isAlarm=1 的项目名用「 | 」连接，无则回退到 algorithmList isAlarm=1
                List<AiPatrolMsgResultListModel.DeteItemAllListDTO> deteItemAllList = dto.getDeteItemAllList();
                String tv2 = null;
                // Alarm text is taken from deteItemAllList first; for example if its only entry
                // has isAlarm=0, joinAlarmDeteItemNames returns null and the alarming algorithm
                // names are used instead.
                if (deteItemAllList != null && !deteItemAllList.isEmpty()) {
                    tv2 = joinAlarmDeteItemNames(deteItemAllList);
                }
                if (TextUtils.isEmpty(tv2)) {
                    tv2 = joinAlarmAlgorithmNames(algorithmList);
                }
                setTv2(helper, tv2);

                // picUrl：download_urls 第一张，否则回退 algorithmList 的 imgUrl
                String picUrl = pickDownloadUrl(dto.getDownloadUrls());
                // The image falls back to an algorithm imgUrl only when download_urls yields
                // nothing usable.
                if (TextUtils.isEmpty(picUrl)) {
                    picUrl = pickAlgorithmImgUrl(algorithmList);
                }
                setImage(helper, picUrl);

                int deteItemCount = deteItemAllList != null ? deteItemAllList.size() : 0;
                Log.e("AI告警消息", "处理结果(格式2-算法): algorithmList条数=" + algorithmList.size()
                        + " deteItemAllList条数=" + deteItemCount
                        + " downloadUrls=[" + dto.getDownloadUrls()
                        + "] -> tv_1=[" + tv1 + "] tv_2=[" + tv2 + "] picUrl=[" + picUrl + "]");
                return;
            }

            // 格式一：智能体结构（无 algorithmList 或为空时走此路）
            List<AiPatrolMsgResultListModel.SkillListDTO> skillList = dto.getSkillList();
            List<AiPatrolMsgResultListModel.CheckResultDTO> checkResult = dto.getCheckResult();

            // tv_1：优先从 skillList 取所有 skillName，无则从 checkResult 取
            String tv1 = joinAllSkillNames(skillList, checkResult);
            helper.setText(R.id.tv_1, TextUtils.isEmpty(tv1) ? "--" : tv1);

            // tv_2：checkResult 中的 skillName 用「 | 」连接，无则隐藏
            String tv2 = joinAlarmSkillNames(checkResult);
            setTv2(helper, tv2);

            // picUrl：取 checkResult 中第一个 urls 不为空的 urls[0]
            String picUrl = pickSkillImgUrl(checkResult);
            setImage(helper, picUrl);

            int skillCount = skillList != null ? skillList.size() : 0;
            int checkCount = checkResult != null ? checkResult.size() : 0;
            Log.e("AI告警消息", "处理结果(格式1-智能体): skillList条数=" + skillCount + " checkResult条数=" + checkCount
                    + " -> tv_1=[" + tv1 + "] tv_2=[" + tv2 + "] picUrl=[" + picUrl + "]");
        } catch (Exception e) {
            Log.e("AI告警消息", "解析sourceData失败", e);
            helper.setText(R.id.tv_1, "--");
            helper.setVisible(R.id.tv_2, false);
            setImage(helper, null);
        }
    }

    /**
     * Parses the older body JSON; a skillRows key takes precedence over algorithmResultList, and a
     * body with neither shows placeholders.
     */
    private void renderFromLegacyBody(BaseViewHolder helper, AiAnalysisMsgModel item) {
        try {
            Log.e("AI告警消息", "源数据(body): " + item.body);
            JSONObject bodyObj = new JSONObject(item.body);
            if (bodyObj.has("skillRows")) {
                String tv1 = parseAllSkillNames(bodyObj);
                helper.setText(R.id.tv_1, TextUtils.isEmpty(tv1) ? "--" : tv1);
                String tv2 = parseAbnormalSkillNames(bodyObj);
                setTv2(helper, tv2);
                String url = parseFirstUrl(bodyObj);
                setImage(helper, url);
            } else if (bodyObj.has("algorithmResultList")) {
                String tv1 = parseAllAlgorithmNames(bodyObj);
                helper.setText(R.id.tv_1, TextUtils.isEmpty(tv1) ? "--" : tv1);
                // The older algorithm format has no alarm line, so tv_2 is always hidden on this
                // branch.
                helper.setVisible(R.id.tv_2, false);
                String imgUrl = parseCaptureImgUrl(bodyObj);
                setImage(helper, imgUrl);
            } else {
                helper.setText(R.id.tv_1, "--");
                helper.setVisible(R.id.tv_2, false);
                setImage(helper, null);
            }
        } catch (Exception e) {
            Log.e("AI告警消息", "解析旧body失败", e);
            helper.setText(R.id.tv_1, "--");
            helper.setVisible(R.id.tv_2, false);
            setImage(helper, null);
        }
    }

    /**
     * Centralises tv_2 handling so that null or empty text hides the view instead of leaving an
     * empty line.
     */
    private void setTv2(BaseViewHolder helper, String text) {
        if (!TextUtils.isEmpty(text)) {
            helper.setText(R.id.tv_2, text);
            helper.setVisible(R.id.tv_2, true);
        } else {
            helper.setVisible(R.id.tv_2, false);
        }
    }

    // ==================== 格式二（算法）：所有算法 name 用「、」连接 ====================

    private String joinAlgorithmNames(List<AiPatrolMsgResultListModel.AlgorithmDTO> algorithmList) {
        // Returns null rather than an empty string when no name survives, letting callers
        // substitute "--" via TextUtils.isEmpty.
        if (algorithmList == null || algorithmList.isEmpty()) return null;
        List<String> names = new ArrayList<>();
        for (AiPatrolMsgResultListModel.AlgorithmDTO dto : algorithmList) {
            if (!TextUtils.isEmpty(dto.getName())) {
                names.add(dto.getName());
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join("、", names);
    }

    // ==================== 格式二（算法）：isAlarm==1 的 name 用「 | 」连接 ====================

    private String joinAlarmAlgorithmNames(List<AiPatrolMsgResultListModel.AlgorithmDTO> algorithmList) {
        if (algorithmList == null || algorithmList.isEmpty()) return null;
        List<String> names = new ArrayList<>();
        for (AiPatrolMsgResultListModel.AlgorithmDTO dto : algorithmList) {
            // A null isAlarm counts as not alarming; the null check avoids unboxing a null
            // Integer.
            if (dto.getIsAlarm() != null && dto.getIsAlarm() == 1 && !TextUtils.isEmpty(dto.getName())) {
                names.add(dto.getName());
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join(" | ", names);
    }

    // ==================== 格式二（算法）：deteItemAllList 中 isAlarm==1 的 name 用「 | 」连接 ====================

    private String joinAlarmDeteItemNames(List<AiPatrolMsgResultListModel.DeteItemAllListDTO> deteItemAllList) {
        if (deteItemAllList == null || deteItemAllList.isEmpty()) return null;
        List<String> names = new ArrayList<>();
        for (AiPatrolMsgResultListModel.DeteItemAllListDTO dto : deteItemAllList) {
            // Same filter as joinAlarmAlgorithmNames: only entries with isAlarm exactly 1 and a
            // non-empty name are joined.
            if (dto.getIsAlarm() != null && dto.getIsAlarm() == 1 && !TextUtils.isEmpty(dto.getName())) {
                names.add(dto.getName());
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join(" | ", names);
    }

    // ==================== 格式二（算法）：download_urls 第一张 ====================

    private String pickDownloadUrl(String downloadUrls) {
        // Accepts either a JSON array text or a plain single URL; for example ["u1","u2"] gives
        // "u1", while " u1 " gives "u1".
        if (TextUtils.isEmpty(downloadUrls)) return null;
        String trimmed = downloadUrls.trim();
        // Anything starting with "[" is treated as an array and never returned raw; a malformed
        // array or an empty first element yields null.
        if (trimmed.startsWith("[")) {
            try {
                JSONArray arr = new JSONArray(trimmed);
                if (arr.length() > 0) {
                    String url = arr.optString(0, "");
                    if (!TextUtils.isEmpty(url)) {
                        return url.trim();
                    }
                }
            } catch (JSONException e) {
                Log.e("AI告警消息", "解析download_urls失败", e);
            }
            return null;
        }
        // Non-array input is returned whole after trimming, even if it holds several URLs
        // separated some other way.
        return trimmed;
    }

    // ==================== 格式二（算法）：isAlarm==1 的算法 imgUrl，无则取第一个非空的 ====================

    private String pickAlgorithmImgUrl(List<AiPatrolMsgResultListModel.AlgorithmDTO> algorithmList) {
        // Prefers the first alarming algorithm's image, otherwise the first non-empty one; for
        // example [{img:a,isAlarm:0},{img:b,isAlarm:1}] gives b, and with both isAlarm=0 it gives
        // a.
        if (algorithmList == null || algorithmList.isEmpty()) return null;
        String firstNonEmpty = null;
        for (AiPatrolMsgResultListModel.AlgorithmDTO dto : algorithmList) {
            // Entries without an image are skipped before the alarm check, so an alarming entry
            // with no imgUrl cannot be chosen.
            if (TextUtils.isEmpty(dto.getImgUrl())) continue;
            String imgUrl = dto.getImgUrl().trim();
            if (firstNonEmpty == null) {
                firstNonEmpty = imgUrl;
            }
            if (dto.getIsAlarm() != null && dto.getIsAlarm() == 1) {
                return imgUrl;
            }
        }
        return firstNonEmpty;
    }

    // ==================== 格式一（智能体）：skillList 的 skillName 用「、」连接，无则取 checkResult 的 ====================

    private String joinAllSkillNames(List<AiPatrolMsgResultListModel.SkillListDTO> skillList,
                                     List<AiPatrolMsgResultListModel.CheckResultDTO> checkResult) {
        List<String> names = new ArrayList<>();
        if (skillList != null) {
            for (AiPatrolMsgResultListModel.SkillListDTO dto : skillList) {
                if (!TextUtils.isEmpty(dto.getSkillName())) {
                    names.add(dto.getSkillName());
                }
            }
        }
        // checkResult names are consulted only when skillList contributes no name at all; the two
        // lists are never mixed.
        if (names.isEmpty() && checkResult != null) {
            for (AiPatrolMsgResultListModel.CheckResultDTO dto : checkResult) {
                if (!TextUtils.isEmpty(dto.getSkillName())) {
                    names.add(dto.getSkillName());
                }
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join("、", names);
    }

    // ==================== 格式一（智能体）：checkResult 的 skillName 用「 | 」连接 ====================

    private String joinAlarmSkillNames(List<AiPatrolMsgResultListModel.CheckResultDTO> checkResult) {
        // Joined with " | " to match the alarm-line format used for tv_2 in the algorithm path.
        if (checkResult == null || checkResult.isEmpty()) return null;
        List<String> names = new ArrayList<>();
        for (AiPatrolMsgResultListModel.CheckResultDTO dto : checkResult) {
            if (!TextUtils.isEmpty(dto.getSkillName())) {
                names.add(dto.getSkillName());
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join(" | ", names);
    }

    // ==================== 格式一（智能体）：checkResult 中第一个 urls 不为空的 urls[0] ====================

    private String pickSkillImgUrl(List<AiPatrolMsgResultListModel.CheckResultDTO> checkResult) {
        // Returns the first entry whose urls[0] is non-empty; an entry whose first URL is empty is
        // skipped even if later URLs in it are set.
        if (checkResult == null) return null;
        for (AiPatrolMsgResultListModel.CheckResultDTO dto : checkResult) {
            if (dto.getUrls() != null && !dto.getUrls().isEmpty()) {
                String url = dto.getUrls().get(0);
                if (!TextUtils.isEmpty(url)) {
                    return url.trim();
                }
            }
        }
        return null;
    }

    /**
     * Every caller routes the thumbnail through here so that both the load and the no-picture
     * state are handled in one place.
     */
    private void setImage(BaseViewHolder helper, String url) {
        ImageView imgView = helper.getView(R.id.img);
        if (!TextUtils.isEmpty(url)) {
            // Images are centre-cropped first, then given 18-pixel rounded corners on all four
            // sides, matching the row card's corners.
            RequestOptions roundedCorners = new RequestOptions()
                    .transform(new CenterCrop(), new GranularRoundedCorners(18, 18, 18, 18));
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .apply(roundedCorners)
                    .error(R.mipmap.message_no_pic)
                    .into(imgView);
        } else {
            // Clearing cancels any Glide request still pending on this recycled view, so a late
            // load for an earlier item cannot overwrite the placeholder set next.
            Glide.with(getContext()).clear(imgView);
            imgView.setImageResource(R.mipmap.message_no_pic);
        }
    }

    // ==================== 旧格式（body字段）解析 ====================

    private String parseAllAlgorithmNames(JSONObject bodyObj) throws JSONException {
        // optJSONArray returns null when the key is absent or not an array, which is handled like
        // an empty list.
        JSONArray algorithmResultList = bodyObj.optJSONArray("algorithmResultList");
        if (algorithmResultList == null || algorithmResultList.length() == 0) return null;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < algorithmResultList.length(); i++) {
            JSONObject alg = algorithmResultList.optJSONObject(i);
            if (alg != null) {
                // Entries that are not objects or lack algorithm_name are skipped rather than
                // failing the whole row.
                String name = alg.optString("algorithm_name", "");
                if (!TextUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join("、", names);
    }

    private String parseCaptureImgUrl(JSONObject bodyObj) throws JSONException {
        // The thumbnail for this format comes only from captureResult.imgUrl; a missing object or
        // empty value gives no image.
        JSONObject captureResult = bodyObj.optJSONObject("captureResult");
        if (captureResult == null) return null;
        String imgUrl = captureResult.optString("imgUrl", "");
        if (TextUtils.isEmpty(imgUrl)) return null;
        return imgUrl.trim();
    }

    private String parseAllSkillNames(JSONObject bodyObj) throws JSONException {
        // Collects every skill name regardless of execStatus, for the title line tv_1.
        JSONArray skillRows = bodyObj.optJSONArray("skillRows");
        if (skillRows == null || skillRows.length() == 0) return null;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < skillRows.length(); i++) {
            JSONObject row = skillRows.optJSONObject(i);
            if (row != null) {
                String name = row.optString("skillName", "");
                if (!TextUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join("、", names);
    }

    private String parseAbnormalSkillNames(JSONObject bodyObj) throws JSONException {
        JSONArray skillRows = bodyObj.optJSONArray("skillRows");
        if (skillRows == null || skillRows.length() == 0) return null;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < skillRows.length(); i++) {
            JSONObject row = skillRows.optJSONObject(i);
            // Only rows with execStatus equal to 1 are treated as abnormal; a missing execStatus
            // defaults to 0 and is excluded.
            if (row != null && row.optInt("execStatus", 0) == 1) {
                String name = row.optString("skillName", "");
                if (!TextUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
        }
        if (names.isEmpty()) return null;
        return TextUtils.join(" | ", names);
    }

    private String parseFirstUrl(JSONObject bodyObj) throws JSONException {
        JSONObject aiResult = bodyObj.optJSONObject("aiResult");
        if (aiResult == null) return null;
        // urls is read as text and then parsed as a JSON array, so aiResult.urls must hold array
        // JSON; plain text fails to parse and yields null.
        String urls = aiResult.optString("urls", "");
        if (TextUtils.isEmpty(urls)) return null;
        try {
            JSONArray urlArray = new JSONArray(urls);
            if (urlArray.length() > 0) {
                // Returns the first element of the array, or null if that element is absent.
                return urlArray.optString(0, null);
            }
        } catch (JSONException e) {
            Log.e("AI告警消息", "解析urls失败", e);
        }
        return null;
    }
}
