/*
 * Static helpers that back several screens: they build option lists for sort, page-size and tab
 * pickers, parse server JSON into score levels or on-screen rectangles, check and mask user
 * strings, and fill review and rectification detail views from response models. No state is kept
 * between calls. Methods that read saved choices go through SharedPreferencesUtils, and display
 * text comes from MyApplication.applicationContext, which must be set before those methods run.
 * Lists from createChannelSortData are meant to go back into getSort, which turns the selected
 * entry into a request string. Items from createGroupItem can be passed to mergeLocalSort as the
 * prepended plugin entries.
 */
package com.evvetix.common;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evvetix.R;
import com.evvetix.model.ChannelLimitModel;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CheckInfoModel;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.model.CommonSwitchModel;
import com.evvetix.model.PatrolEvalInfoModel;
import com.evvetix.model.ScoreLevelDataModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static and works only on its arguments, the shared preferences and the
 * application resources, so calls can come in any order.
 */
public class DataUtil {

    /**
     * Builds one selectable row per map entry, with the key as display name and the value as id.
     * Only the first entry in the LinkedHashMap's insertion order starts selected. For example
     * {"A"=3, "B"=7} gives [A(id 3, selected), B(id 7)]. An empty map gives an empty list with
     * nothing selected.
     */
    public static List<CommonSelectStatusListModel> createDataListByMap(LinkedHashMap<String, Integer> map) {
        int index = 0;
        List<CommonSelectStatusListModel> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            CommonSelectStatusListModel commonSelectStatusListModel = new CommonSelectStatusListModel();
            commonSelectStatusListModel.setName(entry.getKey());
            commonSelectStatusListModel.setId(entry.getValue());
            commonSelectStatusListModel.setSelect(index == 0);
            index++;
            list.add(commonSelectStatusListModel);
        }
        return list;
    }

    /**
     * Returns null for null or empty input, and also when Gson throws JsonSyntaxException, because
     * the list is still null when the catch block runs. Otherwise it returns the parsed list
     * sorted by star.
     */
    public static List<ScoreLevelDataModel> parseScoreLevelData(String scoreLevelResponse) {
        List<ScoreLevelDataModel> scoreLevelDataList = null;
        if (scoreLevelResponse == null || scoreLevelResponse.isEmpty()) {
            return null;
        }
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ScoreLevelDataModel>>() {
            }.getType();
            scoreLevelDataList = gson.fromJson(scoreLevelResponse, listType);
            // Sorts in place, ascending by star, so entries with stars 3, 1, 2 come back as 1, 2,
            // 3.
            scoreLevelDataList.sort(Comparator.comparingInt(ScoreLevelDataModel::getStar));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return scoreLevelDataList;
    }

    /**
     * 密码强度验证
     */
    public static boolean isPasswordValid(String data) {
        // The length must be 8 to 16 inclusive, and the string must contain at least three of four
        // kinds: upper-case ASCII, lower-case ASCII, digit, and anything else, which includes
        // spaces and non-ASCII letters. For example "Abcdefg1" has three kinds and passes, while
        // "abcdefg1" has two and fails. Null is rejected.
        if (data == null) {
            return false;
        }
        int length = data.length();
        if (length < 8 || length > 16) {
            return false;
        }

        int typeCount = 0;
        if (data.matches(".*[A-Z].*")) {
            typeCount++;
        }
        if (data.matches(".*[a-z].*")) {
            typeCount++;
        }
        if (data.matches(".*[0-9].*")) {
            typeCount++;
        }
        if (data.matches(".*[^a-zA-Z0-9].*")) {
            typeCount++;
        }

        return typeCount >= 3;
    }


    /**
     * Fills the review block (opinion, approvers for levels 1 to 3, copied persons) and then the
     * rectification block (flag, rectifiers, checkers for levels 1 to 3, deadline, copied
     * persons). Each row is hidden when its text is empty. Names are joined with a trailing space,
     * so two level-1 approvers A and B give "A B ". Levels other than 1, 2 and 3 are skipped.
     */
    public static void initRectiftyView(PatrolEvalInfoModel.DataDTO dataDTO, LinearLayout mKpOptionView,
                                        LinearLayout mContentView1, LinearLayout mContentView2, LinearLayout mContentView3, LinearLayout mContentView4, LinearLayout mContentView5,
                                        TextView mValue1, TextView mValue2, TextView mValue3, TextView mValue4, TextView mValue5,
                                        LinearLayout mQuestionLv, LinearLayout mRectifyLv, LinearLayout mContentView7, LinearLayout mContentView8, LinearLayout mContentView9, LinearLayout mContentView10, LinearLayout mContentView11, LinearLayout mContentView12,
                                        TextView mValue6, TextView mValue7, TextView mValue8, TextView mValue9,
                                        TextView mValue10, TextView mValue11, TextView mValue12) {
        // The opinion is compared with the empty string, so the row hides only when the opinion is
        // exactly "".
        mContentView1.setVisibility(dataDTO.getOpinion().equals("") ? View.GONE : View.VISIBLE);
        mValue1.setText(dataDTO.getOpinion());

        String approve1 = "";
        String approve2 = "";
        String approve3 = "";
        if(dataDTO.getApprovePersonList()!=null) {
            for (int i = 0; i < dataDTO.getApprovePersonList().size(); i++) {
                switch (dataDTO.getApprovePersonList().get(i).getLevel()) {
                    case 1:
                        approve1 += dataDTO.getApprovePersonList().get(i).getMember_name() + " ";
                        break;
                    case 2:
                        approve2 += dataDTO.getApprovePersonList().get(i).getMember_name() + " ";
                        break;
                    case 3:
                        approve3 += dataDTO.getApprovePersonList().get(i).getMember_name() + " ";
                        break;
                }
            }
        }
        // Each level gets its own row, so a level with no approvers hides only its own row and
        // leaves the others showing.
        mContentView2.setVisibility(approve1.equals("") ? View.GONE : View.VISIBLE);
        mValue2.setText(approve1);
        mContentView3.setVisibility(approve2.equals("") ? View.GONE : View.VISIBLE);
        mValue3.setText(approve2);
        mContentView4.setVisibility(approve3.equals("") ? View.GONE : View.VISIBLE);
        mValue4.setText(approve3);

        String copy = "";
        for (int i = 0; i < dataDTO.getCopyPersonList().size(); i++) {
            copy += dataDTO.getCopyPersonList().get(i).getMember_name() + " ";
        }
        mContentView5.setVisibility(copy.equals("") ? View.GONE : View.VISIBLE);
        mValue5.setText(copy);

        // The whole review block hides only when the opinion and all four name strings built above
        // are empty; any one of them keeps it visible.
        mKpOptionView.setVisibility(dataDTO.getOpinion().equals("") && approve1.equals("") && approve2.equals("") && approve3.equals("") && copy.equals("") ? View.GONE : View.VISIBLE);

        // A needRectify value of 0 shows the no-generate text and hides the rectification block.
        // Any other value shows the generate text and the block.
        mValue6.setText(dataDTO.getNeedRectify() == 0 ? MyApplication.applicationContext.getString(R.string.common_no_generate) : MyApplication.applicationContext.getString(R.string.common_generate));
        mRectifyLv.setVisibility(dataDTO.getNeedRectify() == 0 ? View.GONE : View.VISIBLE);
        String rectifyPersonName = "";
        if (dataDTO.getQuestRectifyPersonList() != null) {
            for (int i = 0; i < dataDTO.getQuestRectifyPersonList().size(); i++) {
                rectifyPersonName += dataDTO.getQuestRectifyPersonList().get(i).getMember_name() + " ";
            }
        }
        mContentView7.setVisibility(rectifyPersonName.equals("") ? View.GONE : View.VISIBLE);
        mValue7.setText(rectifyPersonName);

        String checkPersonName1 = "";
        String checkPersonName2 = "";
        String checkPersonName3 = "";
        if (dataDTO.getQuestAuditPersonList() != null) {
            for (int i = 0; i < dataDTO.getQuestAuditPersonList().size(); i++) {
                switch (dataDTO.getQuestAuditPersonList().get(i).getLevel()) {
                    case 1:
                        checkPersonName1 += dataDTO.getQuestAuditPersonList().get(i).getMember_name() + " ";
                        break;
                    case 2:
                        checkPersonName2 += dataDTO.getQuestAuditPersonList().get(i).getMember_name() + " ";
                        break;
                    case 3:
                        checkPersonName3 += dataDTO.getQuestAuditPersonList().get(i).getMember_name() + " ";
                        break;
                }
            }
        }

        mContentView8.setVisibility(checkPersonName1.equals("") ? View.GONE : View.VISIBLE);
        mValue8.setText(checkPersonName1);
        mContentView9.setVisibility(checkPersonName2.equals("") ? View.GONE : View.VISIBLE);
        mValue9.setText(checkPersonName2);
        mContentView10.setVisibility(checkPersonName3.equals("") ? View.GONE : View.VISIBLE);
        mValue10.setText(checkPersonName3);

        // The deadline is a count of seconds, split into whole days and leftover whole hours, with
        // minutes dropped. For example 100000 gives 1 day (86400) and 3 hours (13600 / 3600 = 3).
        // A value of zero or less hides the row.
        if (dataDTO.getRectify_expire() > 0) {
            int day = dataDTO.getRectify_expire()/86400;
            int hour = dataDTO.getRectify_expire()%86400/3600;
            mValue11.setText(MyApplication.applicationContext.getString(R.string.common_day_hour,day,hour));
        }else{
            mContentView11.setVisibility(View.GONE);
        }

        // This copy list is separate from the review-block copy list above, and it fills the
        // rectification section's last row.
        String copyPersonName = "";
        if (dataDTO.getQuestCopyPersonList() != null) {
            for (int i = 0; i < dataDTO.getQuestCopyPersonList().size(); i++) {
                copyPersonName += dataDTO.getQuestCopyPersonList().get(i).getMember_name() + " ";
            }
        }
        mContentView12.setVisibility(copyPersonName.equals("") ? View.GONE : View.VISIBLE);
        mValue12.setText(copyPersonName);
    }


    /**
     * Overload for check records. It fills the same rectification rows as the patrol version but
     * reads the non-prefixed person lists. The review block holds only the opinion, so
     * mKpOptionView follows the opinion alone.
     */
    public static void initRectiftyView(CheckInfoModel.DataDTO dataDTO, LinearLayout mKpOptionView,
                                        LinearLayout mContentView1,
                                        TextView mValue1,
                                        LinearLayout mRectifyLv, LinearLayout mContentView7, LinearLayout mContentView8, LinearLayout mContentView9, LinearLayout mContentView10, LinearLayout mContentView11, LinearLayout mContentView12,
                                        TextView mValue6, TextView mValue7, TextView mValue8, TextView mValue9,
                                        TextView mValue10, TextView mValue11, TextView mValue12) {
        mContentView1.setVisibility(dataDTO.getOpinion().equals("") ?  View.GONE: View.VISIBLE);
        mValue1.setText(dataDTO.getOpinion());

        mKpOptionView.setVisibility(dataDTO.getOpinion().equals("") ? View.GONE : View.VISIBLE);

        mValue6.setText(dataDTO.getNeedRectify() == 0 ? MyApplication.applicationContext.getString(R.string.common_no_generate) : MyApplication.applicationContext.getString(R.string.common_generate));
        mRectifyLv.setVisibility(dataDTO.getNeedRectify() == 0 ? View.GONE : View.VISIBLE);
        String rectifyPersonName = "";
        if (dataDTO.getRectifyPersonList() != null) {
            for (int i = 0; i < dataDTO.getRectifyPersonList().size(); i++) {
                rectifyPersonName += dataDTO.getRectifyPersonList().get(i).getMember_name() + " ";
            }
        }
        mContentView7.setVisibility(rectifyPersonName.equals("") ? View.GONE : View.VISIBLE);
        mValue7.setText(rectifyPersonName);

        String checkPersonName1 = "";
        String checkPersonName2 = "";
        String checkPersonName3 = "";
        if (dataDTO.getAuditPersonList() != null) {
            for (int i = 0; i < dataDTO.getAuditPersonList().size(); i++) {
                // As in the patrol overload, checkers are grouped by level 1 to 3, and other
                // levels are skipped.
                switch (dataDTO.getAuditPersonList().get(i).getLevel()) {
                    case 1:
                        checkPersonName1 += dataDTO.getAuditPersonList().get(i).getMember_name() + " ";
                        break;
                    case 2:
                        checkPersonName2 += dataDTO.getAuditPersonList().get(i).getMember_name() + " ";
                        break;
                    case 3:
                        checkPersonName3 += dataDTO.getAuditPersonList().get(i).getMember_name() + " ";
                        break;
                }
            }
        }

        mContentView8.setVisibility(checkPersonName1.equals("") ? View.GONE : View.VISIBLE);
        mValue8.setText(checkPersonName1);
        mContentView9.setVisibility(checkPersonName2.equals("") ? View.GONE : View.VISIBLE);
        mValue9.setText(checkPersonName2);
        mContentView10.setVisibility(checkPersonName3.equals("") ? View.GONE : View.VISIBLE);
        mValue10.setText(checkPersonName3);

        // Same seconds-to-days-and-hours split as the patrol overload; for example 90000 gives 1
        // day and 1 hour.
        if (dataDTO.getRectify_expire() > 0) {
            int day = dataDTO.getRectify_expire()/86400;
            int hour = dataDTO.getRectify_expire()%86400/3600;
            mValue11.setText(MyApplication.applicationContext.getString(R.string.common_day_hour,day,hour));
        }else{
            mContentView11.setVisibility(View.GONE);
        }

        String copyPersonName = "";
        if (dataDTO.getCopyPersonList() != null) {
            for (int i = 0; i < dataDTO.getCopyPersonList().size(); i++) {
                copyPersonName += dataDTO.getCopyPersonList().get(i).getMember_name() + " ";
            }
        }
        mContentView12.setVisibility(copyPersonName.equals("") ? View.GONE : View.VISIBLE);
        mValue12.setText(copyPersonName);
    }

    /**
     * The saved sort property and saved order win over the defaults. An empty saved property falls
     * back to "channelName", and an empty saved order falls back to the argument. Six entries come
     * back in a fixed order, all sharing one order. An entry is selected when its prop equals the
     * resolved property, so a saved property that matches none leaves nothing selected.
     */
    public static List<ChannelSortModel> createChannelSortData(String defaultOrder) {
        String defaultProp = SharedPreferencesUtils.getStringValue(StaticDataUtils.channelSort);
        defaultProp = defaultProp.equals("") ? "channelName" : defaultProp;
        String savedOrder = SharedPreferencesUtils.getStringValue(StaticDataUtils.channelSortOrder);
        defaultOrder = savedOrder.equals("") ? defaultOrder : savedOrder;
        List<ChannelSortModel> list = new ArrayList<>();
        ChannelSortModel srn = new ChannelSortModel();
        srn.setName(MyApplication.applicationContext.getString(R.string.camera_sort_video_no));
        srn.setProp("sort");
        srn.setOrder(defaultOrder);
        // The prop strings set here are the values getSort writes into the request, so renaming
        // one changes what is sent.
        srn.setSelect(defaultProp.equals("sort"));
        ChannelSortModel name = new ChannelSortModel();
        name.setName(MyApplication.applicationContext.getString(R.string.camera_sort_video_name));
        name.setProp("channelName");
        name.setOrder(defaultOrder);
        name.setSelect(defaultProp.equals("channelName"));
        ChannelSortModel addTime = new ChannelSortModel();
        addTime.setName(MyApplication.applicationContext.getString(R.string.camera_sort_add_time));
        addTime.setProp("gmt_create");
        addTime.setOrder(defaultOrder);
        addTime.setSelect(defaultProp.equals("gmt_create"));
        ChannelSortModel onlineStatus = new ChannelSortModel();
        onlineStatus.setName(MyApplication.applicationContext.getString(R.string.camera_sort_online_status));
        onlineStatus.setProp("status");
        onlineStatus.setOrder(defaultOrder);
        onlineStatus.setSelect(defaultProp.equals("status"));
        ChannelSortModel no = new ChannelSortModel();
        no.setName(MyApplication.applicationContext.getString(R.string.camera_sort_channel_no));
        no.setProp("channelNo");
        no.setOrder(defaultOrder);
        no.setSelect(defaultProp.equals("channelNo"));
        ChannelSortModel deptName = new ChannelSortModel();
        deptName.setName(MyApplication.applicationContext.getString(R.string.camera_sort_dept));
        deptName.setProp("dept_id");
        deptName.setOrder(defaultOrder);
        deptName.setSelect(defaultProp.equals("dept_id"));
        list.add(srn);
        list.add(name);
        list.add(addTime);
        list.add(onlineStatus);
        list.add(no);
        list.add(deptName);
        return list;
    }

    /**
     * Unlike the channel version, only the property is read from preferences; the order always
     * comes from the argument. An empty saved property selects "name".
     */
    public static List<ChannelSortModel> createSpaceSortData(String defaultOrder) {
        String defaultProp = SharedPreferencesUtils.getStringValue(StaticDataUtils.spaceSort);
        defaultProp = defaultProp.equals("") ? "name" : defaultProp;
        List<ChannelSortModel> list = new ArrayList<>();
        ChannelSortModel name = new ChannelSortModel();
        name.setName(MyApplication.applicationContext.getString(R.string.store_sort_name));
        name.setProp("name");
        name.setOrder(defaultOrder);
        name.setSelect(defaultProp.equals("name"));
        ChannelSortModel no = new ChannelSortModel();
        no.setName(MyApplication.applicationContext.getString(R.string.store_sort_no));
        no.setProp("no");
        no.setOrder(defaultOrder);
        no.setSelect(defaultProp.equals("no"));
        list.add(name);
        list.add(no);
        return list;
    }

    /**
     * 合并本地排序到服务器排序里面
     */
    public static List<CommonGroupListModel.DataDTO.ListDTO> mergeLocalSort(List<CommonGroupListModel.DataDTO.ListDTO> serverList, String key, List<CommonGroupListModel.DataDTO.ListDTO> pluginList) {
        // A null server list gives a new empty list. Otherwise the same list is changed in place
        // and returned: plugin items are prepended, then the saved JSON list stored under key
        // gives each item its sort and show values, matched by id. With no saved value, the list
        // is returned after prepending, in server order.
        if (serverList == null) {
            return new ArrayList<>();
        }
        //把默认项插入到列表开头
        if (pluginList != null && !pluginList.isEmpty()) {
            // Prepending before the saved order is applied means plugin items are reordered and
            // shown or hidden just like server items. The server list must support insertion.
            serverList.addAll(0, pluginList);
        }
        String localSort = SharedPreferencesUtils.getStringValue(key);
        if (TextUtils.isEmpty(localSort)) {
            return serverList;
        }
        List<CommonGroupListModel.DataDTO.ListDTO> localList = null;
        try {
            Gson gson = new Gson();
            localList = gson.fromJson(localSort, new TypeToken<List<CommonGroupListModel.DataDTO.ListDTO>>() {
            }.getType());
            // 创建本地排序的 Map
            Map<Integer, CommonGroupListModel.DataDTO.ListDTO> localMap = new HashMap<>();
            // If ids repeat in the saved list, the later entry replaces the earlier one in the
            // map.
            for (CommonGroupListModel.DataDTO.ListDTO item : localList) {
                localMap.put(item.getId(), item);
            }

            // 遍历服务器数据并应用本地排序和显示状态
            for (CommonGroupListModel.DataDTO.ListDTO item : serverList) {
                CommonGroupListModel.DataDTO.ListDTO localItem = localMap.get(item.getId());
                if (localItem != null) {
                    item.setSort(localItem.getSort());
                    item.setShow(localItem.isShow());
                } else {
                    // 服务器有但本地没有，默认排序到最后
                    item.setSort(9999);
                    item.setShow(false);
                }
            }

            // 根据 sort 重新排序
            serverList.sort(Comparator.comparingInt(CommonGroupListModel.DataDTO.ListDTO::getSort));

        } catch (Exception e) {
            // Any exception, including a JSON parse failure, is only printed. The list is returned
            // with whatever changes were made before the failure, so a bad saved value leaves the
            // prepended list in server order.
            e.printStackTrace();
        }
        return serverList;
    }


    /**
     * Offers four page sizes, 4, 6, 8 and 10, and selects the one equal to defaultLimit; any other
     * value leaves none selected. The sizes 6, 8 and 10 share one formatted label with the count
     * filled in, and 4 uses its own label.
     */
    public static List<ChannelLimitModel> createChannelLimitData(int defaultLimit) {
        List<ChannelLimitModel> channelLimitModelList = new ArrayList<>();
        ChannelLimitModel channelLimitLand = new ChannelLimitModel();
        channelLimitLand.setName(MyApplication.applicationContext.getString(R.string.camera_text_73));
        channelLimitLand.setLimit(4);
        channelLimitLand.setSelect(defaultLimit == 4);
        ChannelLimitModel channelLimitGrid = new ChannelLimitModel();
        channelLimitGrid.setName(MyApplication.applicationContext.getString(R.string.common_screen_count,6));
        channelLimitGrid.setLimit(6);
        channelLimitGrid.setSelect(defaultLimit == 6);
        ChannelLimitModel channelLimitGrid8 = new ChannelLimitModel();
        channelLimitGrid8.setName(MyApplication.applicationContext.getString(R.string.common_screen_count,8));
        channelLimitGrid8.setLimit(8);
        channelLimitGrid8.setSelect(defaultLimit == 8);
        ChannelLimitModel channelLimitGrid10 = new ChannelLimitModel();
        channelLimitGrid10.setName(MyApplication.applicationContext.getString(R.string.common_screen_count,10));
        channelLimitGrid10.setLimit(10);
        channelLimitGrid10.setSelect(defaultLimit == 10);
        channelLimitModelList.add(channelLimitLand);
        channelLimitModelList.add(channelLimitGrid);
        channelLimitModelList.add(channelLimitGrid8);
        channelLimitModelList.add(channelLimitGrid10);
        return channelLimitModelList;
    }

    // 创建菜单项对象
    public static CommonGroupListModel.DataDTO.ListDTO createGroupItem(int id, String name, boolean show){
        // Only id, name and show are set here. The sort value is not set, so it is either assigned
        // by mergeLocalSort or left at the model's default.
        CommonGroupListModel.DataDTO.ListDTO listDTO = new CommonGroupListModel.DataDTO.ListDTO();
        listDTO.setId(id);
        listDTO.setName(name);
        listDTO.setShow(show);
        return listDTO;
    }


    /**
     * Writes only the selected entries, as a JSON array of {prop, order} objects. With the
     * one-selection lists built above, this gives a single-element array, such as
     * [{"prop":"channelName","order":...}]. If nothing is selected, the result is "[]".
     */
    public static String getSort(List<ChannelSortModel> channelSortModelList) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < channelSortModelList.size(); i++) {
            ChannelSortModel channelSortModel = channelSortModelList.get(i);
            if (channelSortModel.isSelect()) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("prop", channelSortModel.getProp());
                    json.put("order", channelSortModel.getOrder());
                    jsonArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * The ids 0 to 2 match the list positions, and a tab is selected when its id equals selectId.
     * A selectId outside 0 to 2 selects no tab.
     */
    public static List<CommonSwitchModel> createCameraSwitchData(int selectId) {
        List<CommonSwitchModel> list = new ArrayList<>();
        CommonSwitchModel commonSwitchModel = new CommonSwitchModel(0, MyApplication.applicationContext.getString(R.string.home_video_square), selectId == 0);
        CommonSwitchModel commonSwitchModel1 = new CommonSwitchModel(1, MyApplication.applicationContext.getString(R.string.store_text_20), selectId == 1);
        CommonSwitchModel commonSwitchModel2 = new CommonSwitchModel(2, MyApplication.applicationContext.getString(R.string.common_text_76), selectId == 2);
        list.add(commonSwitchModel);
        list.add(commonSwitchModel1);
        list.add(commonSwitchModel2);
        return list;
    }

    /**
     * Two tabs with ids 0 and 1, selected by matching selectId.
     */
    public static List<CommonSwitchModel> createDeviceManageSwitchData(int selectId) {
        List<CommonSwitchModel> list = new ArrayList<>();
        CommonSwitchModel commonSwitchModel = new CommonSwitchModel(0, MyApplication.applicationContext.getString(R.string.gb_device_9), selectId == 0);
        CommonSwitchModel commonSwitchModel1 = new CommonSwitchModel(1, MyApplication.applicationContext.getString(R.string.device_video_manage), selectId == 1);
        list.add(commonSwitchModel);
        list.add(commonSwitchModel1);
        return list;
    }

    /**
     * Four tabs with ids 0 to 3. Each carries the count passed for it, in argument order after
     * selectColor, and the tab whose id equals selectColor is selected.
     */
    public static List<CommonSwitchModel> createPicLocalSwitchData(int selectColor, int countPic, int countCap, int countRecord, int countDown) {
        List<CommonSwitchModel> list = new ArrayList<>();
        CommonSwitchModel commonSwitchModel = new CommonSwitchModel(0, MyApplication.applicationContext.getString(R.string.common_all), selectColor == 0, countPic);
        CommonSwitchModel commonSwitchModel1 = new CommonSwitchModel(1, MyApplication.applicationContext.getString(R.string.camera_capture_pic), selectColor == 1, countCap);
        CommonSwitchModel commonSwitchModel2 = new CommonSwitchModel(2, MyApplication.applicationContext.getString(R.string.camera_record_video), selectColor == 2, countRecord);
        CommonSwitchModel commonSwitchModel3 = new CommonSwitchModel(3, MyApplication.applicationContext.getString(R.string.common_download_record), selectColor == 3, countDown);
        list.add(commonSwitchModel);
        list.add(commonSwitchModel1);
        list.add(commonSwitchModel2);
        list.add(commonSwitchModel3);
        return list;
    }

    /**
     * Three tabs with ids 0 to 2. The third tab shows countRecord, and the tab whose id equals
     * selectColor is selected.
     */
    public static List<CommonSwitchModel> createPicCloudSwitchData(int selectColor, int countAll, int countPic, int countRecord) {
        List<CommonSwitchModel> list = new ArrayList<>();
        CommonSwitchModel commonSwitchModel = new CommonSwitchModel(0, MyApplication.applicationContext.getString(R.string.common_all), selectColor == 0, countAll);
        CommonSwitchModel commonSwitchModel1 = new CommonSwitchModel(1, MyApplication.applicationContext.getString(R.string.common_picture), selectColor == 1, countPic);
        CommonSwitchModel commonSwitchModel2 = new CommonSwitchModel(2, MyApplication.applicationContext.getString(R.string.common_picture_2), selectColor == 2, countRecord);
        list.add(commonSwitchModel);
        list.add(commonSwitchModel1);
        list.add(commonSwitchModel2);
        return list;
    }

    /**
     * Null gives "". Any length other than 11 is returned unchanged. An 11-character string keeps
     * its first three and last four characters, so "12345678901" becomes "123****8901".
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
    /**
     * Reads data.images[0].contentAnn.bboxes and takes each box's first two points as opposite
     * corners. Points after the second are ignored, and only the first image is used. Missing keys
     * or malformed JSON throw to the caller because nothing is caught here.
     */
    public static List<RectF> parseRectanglesFromJson(String jsonResponse, int width,int height) {
        List<RectF> rectList = new ArrayList<>();

        // 使用 Gson 将 JSON 字符串转换为 JsonObject
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(jsonResponse, JsonObject.class);

        // 获取 "bboxes" 数组
        JsonArray bboxesArray = jsonObject.getAsJsonObject("data")
                .getAsJsonArray("images")
                .get(0).getAsJsonObject()
                .getAsJsonObject("contentAnn")
                .getAsJsonArray("bboxes");

        // 清空列表
        rectList.clear();

        // 遍历 bboxes 数组，提取每个矩形区域的坐标点
        for (int i = 0; i < bboxesArray.size(); i++) {
            JsonArray pointsArray = bboxesArray.get(i).getAsJsonObject().getAsJsonArray("points");
            // 获取矩形的两个对角点坐标
            JsonObject point1 = pointsArray.get(0).getAsJsonObject();
            JsonObject point2 = pointsArray.get(1).getAsJsonObject();

            // The coordinates are read as fractions of the image size, and the view size then
            // scales them.
            float x1 = point1.get("x").getAsFloat();
            float y1 = point1.get("y").getAsFloat();
            float x2 = point2.get("x").getAsFloat();
            float y2 = point2.get("y").getAsFloat();

            // 按视图宽高映射坐标，并存储为 RectF 对象
            RectF rect = new RectF(x1 * width, y1 * height, x2 * width, y2 * height);
            rectList.add(rect);
        }
        return rectList;
    }

}
