/*
 * Shows one live room, loaded from the server by the id passed in the launching intent, and lets
 * the user edit it and save it in a single update call or delete it. Each onResume calls
 * liveRoomInfo, except the one right after a camera selection. The first successful response fills
 * the fields and views and sets roomLoaded; later responses only refresh the tags. Dialogs and
 * child screens change the fields in memory only. On submit, collectInputData serializes the open
 * times and checks the access mode. submitData then builds the mode JSON, and liveRoomUpdate sends
 * it with the other fields and closes the screen when the server returns code "200".
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.home.CameraAdapter;
import com.evvetix.activity.tag.TagListActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveRoomDetailBinding;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LiveRoomCommandModel;
import com.evvetix.model.LiveRoomInfoModel;
import com.evvetix.model.LiveRoomOpenTimesListModel;
import com.evvetix.model.TagListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonTimeDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomModeDialog;
import com.evvetix.widget.liveRoom.OpenTimeDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomDetailActivity extends BaseNewActivity<ActivityLiveRoomDetailBinding> {
    /**
     * The activity itself serves as the context for every dialog, toast and intent on this screen.
     */
    private Context mContext = LiveRoomDetailActivity.this;

    /**
     * Read from the "id" intent extra, defaulting to 0. The same value is sent with the info,
     * update and delete calls.
     */
    private int id = 0;
    private String name = "";
    /**
     * The switches in this class handle three mode values: "none", "white" and "command". With any
     * other value the mode views are left as they are and submitData sends an empty mode string.
     */
    private String mode="none", modeData="";
    private String remark="";
    private List<TagListModel> tagList=new ArrayList<>();

    private int validity_type=1;        //1长期 0自定义
    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" text when validity_type is 0. Choosing the first picker
     * entry sets both to empty.
     */
    private String start_time = "", end_time = "";

    /**
     * Replaced as a whole by OpenTimeDialog. timesList is its JSON form, and collectInputData
     * rebuilds it only at submit time.
     */
    private List<LiveRoomOpenTimesListModel> timesListModels=new ArrayList<>();
    private String timesList = "[]";

    private LiveRoomDetailCommandListAdapter mAdapter;
    /**
     * 0 selects the individual member list, 1 the group list. The value decides which list is
     * shown, which is validated and whose ids go out as white_ids.
     */
    private int whiteType=0;
    /**
     * JSON array text of the selected channel ids. It is built from the loaded channels, replaced
     * by the camera screen's result, and sent with the update.
     */
    private String channelIdArr = "[]";
    private List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList=new ArrayList<>();
    private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> liveExternalMemberGroupList=new ArrayList<>();

    private List<LiveRoomCommandModel> liveRoomCommandModelList=new ArrayList<>();

    /**
     * Picker entries from a string array resource. Their positions carry meaning in the timeLv
     * listener: 0 is long-term, 13 is custom, and any other index is a number of months.
     */
    private String[] liveRoomTimeData;
    private List<DeviceChannelListModel.DataDTO.ListDTO> channelList = new ArrayList<>();
    private CameraAdapter cameraAdapter;

    /**
     * The last index picked, passed back to the picker as its initial selection. It starts at 0
     * whatever validity was loaded.
     */
    private int liveRoomTimeIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveRoomDetailBinding initBinding() {
        return ActivityLiveRoomDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The picker data and the room id are read before super.initData runs.
        liveRoomTimeData = getResources().getStringArray(R.array.live_room_time_array);

        id = getIntent().getIntExtra("id", 0);

        super.initData();
    }

    /**
     * Set in onActivityResult so that the onResume which follows does not reload the room and
     * overwrite the cameras just chosen.
     */
    private boolean isFromCameraSelect = false;
    /** Set by the first load that fills the screen; later loads refresh only the tags. */
    private boolean roomLoaded = false;

    @Override
    protected void onResume() {
        // Skips one reload after a camera selection. Any other return, such as from
        // TagListActivity, fetches the room again, and once the screen is filled that reload only
        // shows the tags, which the tag screen saves itself, so edits not yet submitted stay.
        if (!isFromCameraSelect){
            liveRoomInfo();
        }else {
            isFromCameraSelect = false;
        }
        super.onResume();
    }

    @Override
    protected void initViews() {
        // White status bar with dark status icons.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(LiveRoomDetailActivity.this, true);

        binding.commonTitle.centerText.setText(getString(R.string.live_room_detail));

        binding.modeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator)binding.modeList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The selected cameras appear in a two-column staggered grid. Change animations are turned
        // off so that replaceData does not crossfade the items.
        binding.sxtList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator)binding.sxtList.getItemAnimator()).setSupportsChangeAnimations(false);
        cameraAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, channelList);
        binding.sxtList.setAdapter(cameraAdapter);
        // The grid here is display-only: the more button is hidden, and cameras are changed
        // through changeCamera.
        cameraAdapter.setShowMoreBtn(false);
        cameraAdapter.setBgViewColor(R.drawable.bg_f8f8f8);

        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        binding.nameLv.setOnClickListener(view -> changeName());

        binding.remarkLv.setOnClickListener(view -> changeRemark());

        // The tag screen receives the current tags and the room id. Coming back from it runs
        // onResume, which reloads the room.
        binding.tagLv.setOnClickListener(view -> {
            Intent intent1=new Intent(mContext, TagListActivity.class);
            intent1.putExtra("toWhere","live_room");    //live_room 直播房间
            intent1.putExtra("tag_list", (Serializable) tagList);
            intent1.putExtra("live_room_id", id);
            startActivity(intent1);
        });

        binding.timeLv.setOnClickListener(view -> {
            CommonDialog.showPickerDialog2(mContext, getString(R.string.live_text_15), "",
                    liveRoomTimeData, liveRoomTimeIndex, liveRoomTimeIndex -> {
                        // The lambda parameter shadows the field, so the field must be written
                        // through the qualified name.
                        LiveRoomDetailActivity.this.liveRoomTimeIndex = liveRoomTimeIndex;
                        // Index 0 sets validity_type 1 and empties both times.
                        if (liveRoomTimeIndex == 0){
                            validity_type = 1;
                            binding.timeStr.setText(liveRoomTimeData[liveRoomTimeIndex]);
                            start_time = end_time = "";
                        }else if (liveRoomTimeIndex == 13){
                            // A dismissed dialog leaves the validity as it was.
                            CommonTimeDialog.showSelectDateTimeDialog(mContext,
                                    getString(R.string.live_room_validity_custom),
                                    start_time, end_time, 1, "yyyy-MM-dd HH:mm:ss",
                                    new CommonTimeDialog.OnDialogSelectTimeListener() {
                                        @Override
                                        public void onSubmit(String starts, String stops) {
                                            validity_type = 0;
                                            start_time = starts;
                                            end_time = stops;
                                            binding.timeStr.setText(start_time + "~" + end_time);
                                        }
                                    });
                        }else {
                            // Any other index counts as months from now. For example, index 3
                            // gives start now and end three months later. Calendar.MONTH clamps
                            // the day, so a start on the 31st ends on the last day of a shorter
                            // month.
                            validity_type = 0;
                            Calendar calendar = Calendar.getInstance();
                            // Uses the same pattern as the custom date-time dialog, so both paths
                            // send times in one format.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            start_time = sdf.format(calendar.getTime());
                            calendar.add(Calendar.MONTH, liveRoomTimeIndex);
                            end_time = sdf.format(calendar.getTime());
                            binding.timeStr.setText(start_time + "~" + end_time);
                        }
                    });
        });

        binding.openTimeLv.setOnClickListener(view -> {
            // The dialog edits the current list. On submit the whole list is swapped in and the
            // summary text is redrawn.
            new OpenTimeDialog().showDialog(mContext,timesListModels, new OpenTimeDialog.OnTimeSetCompleteListener() {
                @Override
                public void onSubmit(List<LiveRoomOpenTimesListModel> lists) {
                    timesListModels = lists;
                    initOpenTimeView();
                }
            });
        });

        binding.modeLv.setOnClickListener(view -> {
            // The dialog receives the current mode and the three lists, and returns new lists that
            // replace the fields as a whole.
            new LiveRoomModeDialog().showDialog(mContext, mode, modeData,whiteType,liveExternalMemberList,liveExternalMemberGroupList,liveRoomCommandModelList, new LiveRoomModeDialog.OnCompleteListener() {
                @Override
                public void onSubmit(String mode, String modeData, List<LiveExternalMemberModel.DataDTO.ListDTO> list1, List<LiveExternalMemberGroupModel.DataDTO.ListDTO> list2, List<LiveRoomCommandModel> list3) {
                    LiveRoomDetailActivity.this.mode = mode;
                    liveExternalMemberList = list1;
                    liveExternalMemberGroupList = list2;
                    liveRoomCommandModelList = list3;

                    Log.e("liveRoomCommandModelList",new Gson().toJson(list3));

                    // Members win when both lists are non-empty. If both are empty, whiteType
                    // keeps its old value, and collectInputData then rejects the submit because
                    // that list is empty.
                    if ("white".equals(mode)){
                        //白名单
                        if (!list1.isEmpty()){
                            whiteType = 0;
                        }else if (!list2.isEmpty()){
                            whiteType = 1;
                        }
                    }
                    updateModeUI();
                }
            });
        });

        binding.changeCamera.setOnClickListener(view -> {
            // The current ids go along so the camera screen can start from them. The result comes
            // back through onActivityResult under the toSelectDevice request code.
            Intent intent1=new Intent(mContext, CameraSelectActivity.class);
            intent1.putExtra("channelIdArr", channelIdArr);
            startActivityForResult(intent1, StaticDataUtils.toSelectDevice);
        });

        binding.delete.setOnClickListener(view -> {
            showDelete();
        });

        binding.submit.setOnClickListener(view -> {
            submitData();
        });
    }

    /**
     * Redraws the mode section from the in-memory fields after the mode dialog closes. It draws
     * the same three layouts that liveRoomInfo draws from the server data.
     */
    private void updateModeUI(){
        switch (mode){
            case "none":
                //无
                binding.mode.setText(getString(R.string.live_none));
                binding.modeList.setVisibility(View.GONE);
                binding.modeTv.setVisibility(View.GONE);
                break;
            case "white":
                //白名单
                binding.mode.setText(getString(R.string.live_room_whitelist_format, getString(whiteType==0?R.string.live_text_21:R.string.live_text_8)));
                binding.modeList.setVisibility(View.GONE);
                binding.modeTv.setVisibility(View.VISIBLE);
                StringBuilder s1=new StringBuilder();
                if (whiteType==0){
                    for (LiveExternalMemberModel.DataDTO.ListDTO model: liveExternalMemberList){
                        // A null mobile is shown as empty text instead of "null".
                        String mobile = model.getMobile() != null ? model.getMobile() : "";
                        s1.append(model.getName()).append(getString(R.string.live_room_account_open)).append(mobile).append(") | ");
                    }

                    // Each entry ends with the three characters " | ", so deleting three from the
                    // end removes only the last separator. For example, "A | B | " becomes "A |
                    // B".
                    if (s1.length() > 0){
                        s1.delete(s1.length() - 3, s1.length());
                    }
                }else {
                    for (LiveExternalMemberGroupModel.DataDTO.ListDTO model: liveExternalMemberGroupList){
                        s1.append(model.getName()).append(" | ");
                    }
                    if (s1.length() > 0){
                        s1.delete(s1.length() - 3, s1.length());
                    }
                }
                binding.modeTv.setText(s1.toString());
                break;
            case "command":
                //指令
                binding.mode.setText(getString(R.string.live_text_19));
                binding.modeList.setVisibility(View.VISIBLE);
                binding.modeTv.setVisibility(View.GONE);

                // The adapter is created once, possibly already by liveRoomInfo. Later calls only
                // swap its data.
                if (mAdapter==null){
                    mAdapter = new LiveRoomDetailCommandListAdapter(R.layout.item_command_view,liveRoomCommandModelList);
                    binding.modeList.setAdapter(mAdapter);
                }else {
                    mAdapter.replaceData(liveRoomCommandModelList);
                }
                break;
        }
    }

    private void changeName() {
        // Changes only the local field and label; the new name reaches the server in the next
        // submit.
        CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item2, getString(R.string.live_name_2), getString(R.string.live_name_input_3),
                name, 50, new CommonDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        name = text;
                        binding.name.setText(name);
                    }
                });
    }

    private void changeRemark() {
        CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item2, getString(R.string.live_text_7),
                getString(R.string.common_input),
                remark, 500, new CommonDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        remark = text;
                        binding.remark.setText(remark);
                    }
                });
    }

    private void showDelete(){
        // Asks for confirmation first. Cancel does nothing, and submit calls liveRoomDel.
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.device_tips), getString(R.string.live_room_delete_room_ask),
                getString(R.string.submit), getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        liveRoomDel();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds the open-time summary, one part per entry: a weekday prefix for week 0 (Sunday)
     * through 6, then the text for the type. Type 1 is open all day, type 2 is closed, and type 3
     * lists time ranges. Week or type values outside these cases add nothing for that part. For
     * example, week 1 with type 3 and the ranges 09:00-12:00 and 14:00-18:00 gives the Monday
     * prefix plus "09:00-12:00 | 14:00-18:00" and a newline.
     */
    private void initOpenTimeView(){
        StringBuilder s1= new StringBuilder();
        for (int i = 0;i < timesListModels.size();i ++){
            LiveRoomOpenTimesListModel model=timesListModels.get(i);

            switch (model.getWeek()){
                case 0:s1.append(getString(R.string.live_room_sunday_prefix));break;
                case 1:s1.append(getString(R.string.live_room_monday_prefix));break;
                case 2:s1.append(getString(R.string.live_room_tuesday_prefix));break;
                case 3:s1.append(getString(R.string.live_room_wednesday_prefix));break;
                case 4:s1.append(getString(R.string.live_room_thursday_prefix));break;
                case 5:s1.append(getString(R.string.live_room_friday_prefix));break;
                case 6:s1.append(getString(R.string.live_room_saturday_prefix));break;
            }

            switch (model.getType()){
                case 1:
                    //全天24小时开放
                    s1.append(getString(R.string.live_room_all_day_nl));
                    break;
                case 2:
                    //未开放
                    s1.append(getString(R.string.live_room_not_open_nl));
                    break;
                case 3:
                    //时间段开放
                    if (model.getTimes_list() != null){
                        for (int j = 0;j < model.getTimes_list().size();j ++){
                            LiveRoomOpenTimesListModel.TimesList data=model.getTimes_list().get(j);
                            s1.append(data.getStart_time()).append("-").append(data.getEnd_time());

                            // The separator goes only between ranges, never after the last one.
                            if (j < model.getTimes_list().size()-1){
                                s1.append(" | ");
                            }
                        }
                    }

                    // Type 3 always ends the line, even when times_list is null.
                    s1.append("\n");
                    break;
            }
        }

        binding.openTimeStr.setText(s1.toString());
    }

    //收集输入的信息,判断是否合法
    private boolean collectInputData(){
        // Writes the open times as [{type, week, times:[{start_time, end_time}]}]. A null
        // times_list becomes an empty times array.
        try {
            JSONArray jsonArray1 = new JSONArray();
            for (LiveRoomOpenTimesListModel model:timesListModels){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("type", model.getType());
                jsonObject.put("week", model.getWeek());

                JSONArray jsonArray2 = new JSONArray();
                if (model.getTimes_list() != null){
                    for (LiveRoomOpenTimesListModel.TimesList model2:model.getTimes_list()){
                        JSONObject jsonObject2=new JSONObject();
                        jsonObject2.put("start_time", model2.getStart_time());
                        jsonObject2.put("end_time", model2.getEnd_time());
                        jsonArray2.put(jsonObject2);
                    }
                }

                jsonObject.put("times", jsonArray2);

                jsonArray1.put(jsonObject);
            }
            // Assigned only after the whole array has been built, so on an exception timesList
            // keeps its previous value.
            timesList = jsonArray1.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Command mode needs at least one command, and every command must be non-blank. A single
        // empty or whitespace-only command stops the submit.
        if ("command".equals(mode)){
            //指令
            if (liveRoomCommandModelList.isEmpty()){
                CustomToast.showCustomToast(mContext, getString(R.string.live_room_set_at_least_one_password), Gravity.CENTER, 0, 0, 0);
                return false;
            }else {
                boolean canContinue = true;
                for (LiveRoomCommandModel model:liveRoomCommandModelList){
                    if (model.getCommand() == null || model.getCommand().trim().isEmpty()){
                        canContinue = false;
                        break;
                    }
                }
                if (!canContinue){
                    CustomToast.showCustomToast(mContext, getString(R.string.live_room_fill_password_info), Gravity.CENTER, 0, 0, 0);
                    return false;
                }
            }
        }else if ("white".equals(mode)){
            //白名单
            if (whiteType==0 && liveExternalMemberList.isEmpty()){
                CustomToast.showCustomToast(mContext, getString(R.string.live_room_select_whitelist), Gravity.CENTER, 0, 0, 0);
                return false;
            }
            if (whiteType==1 && liveExternalMemberGroupList.isEmpty()){
                CustomToast.showCustomToast(mContext, getString(R.string.live_room_select_whitelist), Gravity.CENTER, 0, 0, 0);
                return false;
            }
        }

        return true;
    }

    private void submitData(){
        if (!collectInputData()){
            return;
        }

        // Builds the mode data text for the selected mode.
        String modeDataStr="[]";
        if ("none".equals(mode)){
            //无
            modeDataStr = "[]";
        }else if ("command".equals(mode)){
            //指令
            try {
                JSONArray jsonArray1 = new JSONArray();
                for (LiveRoomCommandModel model:liveRoomCommandModelList){
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("command",model.getCommand());
                    jsonObject.put("is_times",model.getIs_times());
                    jsonObject.put("start_time",model.getStart_time());
                    jsonObject.put("end_time",model.getEnd_time());
                    jsonArray1.put(jsonObject);
                }
                modeDataStr = jsonArray1.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if ("white".equals(mode)){
            //白名单
            try {
                // Sent as {"type":whiteType,"white_ids":[...]}. For example, groups with ids 4 and
                // 9 give {"type":1,"white_ids":[4,9]}.
                JSONObject object1=new JSONObject();
                object1.put("type", whiteType);

                JSONArray jsonArray1 = new JSONArray();
                if (whiteType==0){
                    for (int i = 0;i < liveExternalMemberList.size();i ++){
                        jsonArray1.put(liveExternalMemberList.get(i).getId());
                    }
                }else {
                    for (int i = 0;i < liveExternalMemberGroupList.size();i ++){
                        jsonArray1.put(liveExternalMemberGroupList.get(i).getId());
                    }
                }
                object1.put("white_ids", jsonArray1);
                modeDataStr = object1.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            modeDataStr = "";
        }

        // Name, open times and mode data go as arguments. liveRoomUpdate reads the cameras,
        // validity and remark straight from the fields.
        liveRoomUpdate(name,timesList,mode,modeDataStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the camera screen returned backToAddLive for the toSelectDevice request.
        // A missing channelIdArr extra resets the selection to "[]".
        if (resultCode == StaticDataUtils.backToAddLive && requestCode == StaticDataUtils.toSelectDevice) {
            isFromCameraSelect = true;  //选择了视频
            String channelIdArr = data.getStringExtra("channelIdArr");
            if (channelIdArr != null){
                this.channelIdArr = channelIdArr;
            }else {
                this.channelIdArr = "[]";
            }
            channelList = (List<DeviceChannelListModel.DataDTO.ListDTO>) data.getSerializableExtra("selectList");

            Log.e("选中视频",this.channelIdArr);

            Log.e("选中视频",channelList.size()+"");

            // The select flag is cleared on each returned channel so that the grid here shows them
            // unmarked.
            for (int i = 0;i < channelList.size();i ++){
                channelList.get(i).setSelect(false);
            }
            cameraAdapter.replaceData(channelList);
            cameraAdapter.notifyDataSetChanged();
        }
    }

    private void liveRoomInfo() {
        LiveRoomManageService.liveRoomInfo(id, new LiveRoomManageService.liveRoomInfoCallback() {
            @Override
            public void onSuccess(LiveRoomInfoModel responseBean) {
                try {
                    switch (responseBean.getCode()) {
                        case "200":
                            // Once the screen has been filled, only the tags are refreshed, and
                            // break leaves the switch before the other fields are overwritten.
                            if (roomLoaded) {
                                tagList = responseBean.getData().getTag_list();
                                binding.tagList.showTag(tagList);
                                break;
                            }
                            // Set before any field is filled, so later reloads take the tag-only
                            // path.
                            roomLoaded = true;
                            name = responseBean.getData().getName();
                            validity_type = responseBean.getData().getValidity_type();
                            start_time = responseBean.getData().getStart_time();
                            end_time = responseBean.getData().getEnd_time();
                            timesListModels = responseBean.getData().getTimesList();
                            mode = responseBean.getData().getMode();
                            liveRoomCommandModelList = responseBean.getData().getCommandList();
                            remark = responseBean.getData().getRemark();
                            tagList = responseBean.getData().getTag_list();
                            binding.name.setText(name);
                            if (validity_type == 1){
                                binding.timeStr.setText(getString(R.string.live_text_16));
                            }else {
                                binding.timeStr.setText(start_time + "~" + end_time);
                            }

                            switch (mode){
                                case "none":
                                    //无
                                    binding.mode.setText(getString(R.string.live_none));
                                    binding.modeList.setVisibility(View.GONE);
                                    binding.modeTv.setVisibility(View.GONE);
                                    break;
                                case "white":
                                    //白名单
                                    liveExternalMemberList = new ArrayList<>();
                                    liveExternalMemberGroupList = new ArrayList<>();
                                    StringBuilder s1= new StringBuilder();
                                    for (int i = 0;i < responseBean.getData().getWhiteIdArr().size();i ++){
                                        whiteType = responseBean.getData().getWhiteIdArr().get(i).getType();

                                        if (whiteType==0){
                                            LiveExternalMemberModel.DataDTO.ListDTO model2=new LiveExternalMemberModel.DataDTO.ListDTO();
                                            model2.setId(responseBean.getData().getWhiteIdArr().get(i).getExternal_member_id());
                                            model2.setName(responseBean.getData().getWhiteIdArr().get(i).getName());
                                            model2.setMobile(responseBean.getData().getWhiteIdArr().get(i).getMobile());
                                            liveExternalMemberList.add(model2);
                                            s1.append(getString(R.string.live_room_account_format, responseBean.getData().getWhiteIdArr().get(i).getName(), responseBean.getData().getWhiteIdArr().get(i).getMobile()));
                                        }else {
                                            LiveExternalMemberGroupModel.DataDTO.ListDTO model2=new LiveExternalMemberGroupModel.DataDTO.ListDTO();
                                            model2.setId(responseBean.getData().getWhiteIdArr().get(i).getGroup_id());
                                            model2.setName(responseBean.getData().getWhiteIdArr().get(i).getName());
                                            liveExternalMemberGroupList.add(model2);
                                            s1.append(responseBean.getData().getWhiteIdArr().get(i).getName()).append(" | ");
                                        }
                                    }
                                    binding.modeTv.setVisibility(View.VISIBLE);
                                    // The text is set only when at least one entry produced some.
                                    if (!s1.toString().isEmpty()){
                                        binding.modeTv.setText(s1.toString().substring(0,s1.toString().length() - 2));
                                    }
                                    binding.modeList.setVisibility(View.GONE);
                                    binding.mode.setText(getString(R.string.live_room_whitelist_format, getString(whiteType==0?R.string.live_text_21:R.string.live_text_8)));
                                    break;
                                case "command":
                                    //指令
                                    binding.mode.setText(getString(R.string.live_text_19));
                                    binding.modeList.setVisibility(View.VISIBLE);
                                    binding.modeTv.setVisibility(View.GONE);
                                    // The list setup is repeated here, and a new adapter is
                                    // created over the response's command list. updateModeUI later
                                    // reuses that adapter.
                                    binding.modeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                    ((SimpleItemAnimator)binding.modeList.getItemAnimator()).setSupportsChangeAnimations(false);
                                    mAdapter = new LiveRoomDetailCommandListAdapter(R.layout.item_command_view,responseBean.getData().getCommandList());
                                    binding.modeList.setAdapter(mAdapter);
                                    break;
                            }

                            binding.remark.setText(remark);
                            binding.tagList.showTag(responseBean.getData().getTag_list());

                            // The loaded channel ids are turned into the JSON text sent with the
                            // update. For example, channels with ids 3 and 7 give "[3,7]".
                            channelList = responseBean.getData().getChannelList();
                            try {
                                JSONArray jsonArray1 = new JSONArray();
                                for (int i = 0;i < channelList.size();i ++){
                                    jsonArray1.put(channelList.get(i).getId());
                                }
                                channelIdArr = jsonArray1.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            cameraAdapter.replaceData(channelList);

                            // Draws the open-time summary from the list just loaded.
                            initOpenTimeView();
                            break;
                        default:
                            // For a code other than "200", the server's message is shown and
                            // nothing is filled. roomLoaded stays false, so the next onResume
                            // tries a full load again.
                            CustomToast.showCustomToast(mContext, responseBean.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveRoomUpdate(String name,String timesList,String mode,String modeData){
        // Sends everything except the tags in one call. On code "200" it shows the server message
        // and closes the screen; any other code shows the message and leaves the edits in place
        // for another try.
        LiveRoomManageService.liveRoomUpdate(id, name, timesList, mode, modeData, channelIdArr, validity_type, start_time, end_time, remark, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel responseBean) {
                try {
                    switch (responseBean.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, responseBean.getMsg(), Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, responseBean.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveRoomDel(){
        // The single id is wrapped in a list because the call takes id list text. List.toString
        // gives "[5]" for id 5.
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        LiveRoomManageService.liveRoomDel(ids.toString(),
                new LiveRoomManageService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel responseBean) {
                        try {
                            switch (responseBean.getCode()) {
                                case "200":
                                    // After a successful delete the screen closes; on any other
                                    // code it stays open with the server's message.
                                    CustomToast.showCustomToast(mContext, responseBean.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, responseBean.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
                    }
                });
    }
}
