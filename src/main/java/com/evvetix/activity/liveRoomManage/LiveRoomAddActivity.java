/*
 * Lets a user fill in a new live room and submit it in one request: name, remark, validity period,
 * weekly opening schedule, channel selection and an access mode (none, a password list, or a
 * whitelist of members or groups). Click handlers open pickers and dialogs whose callbacks write
 * the choice into fields and refresh the matching summary text. On submit, collectInputData reads
 * the text inputs and turns the schedule and mode choices into JSON strings held in fields, and
 * liveRoomCreate then sends every field to LiveRoomManageService.liveRoomCreate. That order
 * matters, because liveRoomCreate only reads the fields and builds nothing itself.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.LiveRoomUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveRoomAddBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LiveRoomCommandModel;
import com.evvetix.model.LiveRoomOpenTimesListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonTimeDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomExternalGroupDialog;
import com.evvetix.widget.liveRoom.LiveRoomExternalMemberDialog;
import com.evvetix.widget.liveRoom.OpenTimeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomAddActivity extends BaseNewActivity<ActivityLiveRoomAddBinding> {

    /**
     * The activity serves as the context for every dialog, picker and toast it opens.
     */
    private Context mContext = LiveRoomAddActivity.this;
    /**
     * Loading dialog created once in initViews, shown when the create request starts and cancelled
     * in both of its callbacks.
     */
    private Dialog dialog;
    private LiveRoomCommandListAdapter mAdapter;
    /**
     * Filled from the name input, trimmed, only when collectInputData runs.
     */
    private String name = "";

    /**
     * Holds "none", "command" or "white" as set by switchMode; it picks the branch that builds
     * modeData and is sent to the server as is.
     */
    private String mode = "none";
    private String remark = "";
    /**
     * Starts at 1 with empty start_time and end_time, which is the state the "no limit" entry also
     * restores; a month or custom range sets it to 0.
     */
    private int validity_type = 1;
    private String start_time = "";
    private String end_time = "";
    /**
     * Replaced by the default weekly schedule in initData and by each OpenTimeDialog result;
     * initOpenTimeView summarises it and collectInputData serializes it.
     */
    private List<LiveRoomOpenTimesListModel> timesListModels = new ArrayList<>();
    /**
     * JSON text of the weekly schedule, rebuilt from timesListModels only at submit time, so it
     * stays "[]" until then.
     */
    private String timesList = "[]";

    private String modeData = "[]";// 密码列表 / 白名单（type+white_ids）

    private int whiteType = 0;// 0：群成员 1：群组

    /**
     * JSON array text of selected channels, handed to CameraSelectActivity so it can show the
     * current choice, and replaced by the array that activity returns.
     */
    private String channelIdArr = "[]";

    /**
     * Picker labels; an entry's index also serves as the month count for the month entries.
     */
    private String[] liveRoomTimeData;
    private List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList = new ArrayList<>();// 群成员
    private List<LiveExternalMemberGroupModel.DataDTO.ListDTO> liveExternalMemberGroupList = new ArrayList<>();// 群组

    //密码
    private List<LiveRoomCommandModel> liveRoomCommandModelList = new ArrayList<>();

    private int liveRoomTimeIndex  = 0;//0：不限时间，13：自定义，其它：从当前起的月数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveRoomAddBinding initBinding() {
        return ActivityLiveRoomAddBinding.inflate(getLayoutInflater());
    }





    /**
     * Both the default schedule and the picker labels are loaded before the base class call, so
     * they exist before any handler can use them.
     */
    @Override
    protected void initData() {
        timesListModels = LiveRoomUtils.createDefaultWeeklySchedule();
        liveRoomTimeData = getResources().getStringArray(R.array.live_room_time_array);
        super.initData();
    }

    @Override
    protected void initViews() {
        // Sets a white status bar with dark icons so the icons stay readable on the white title
        // bar.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"),0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.live_add_2));

        // The adapter is bound to liveRoomCommandModelList itself, so handlers change that list
        // and then notify the adapter instead of handing it copies.
        mAdapter = new LiveRoomCommandListAdapter(R.layout.item_command_list_view, liveRoomCommandModelList);
        ((SimpleItemAnimator) binding.commandList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commandList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.commandList.setAdapter(mAdapter);

        // Only created here; it is first shown in liveRoomCreate.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.live_room_adding));

        // Must run after mAdapter is assigned, because initClickListeners attaches the row
        // child-click listener to it.
        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        binding.action1.setOnClickListener(view -> {

            // The picker opens on the current index; the lambda parameter hides the field, so the
            // field is written through this or LiveRoomAddActivity.this.
            CommonDialog.showPickerDialog2(mContext, getString(R.string.live_text_15),"",liveRoomTimeData,liveRoomTimeIndex, liveRoomTimeIndex -> {
                // Every pick except the custom entry (index 13) resets validity_type to 1; a month
                // entry then sets it to 0 with its range. The custom entry switches it to 0 only
                // when the dialog supplies start_time and end_time.
                if (liveRoomTimeIndex != 13) {
                    validity_type = 1;
                    this.liveRoomTimeIndex = liveRoomTimeIndex;
                    binding.value1.setText(liveRoomTimeData[liveRoomTimeIndex]);
                }
                // Index 0 is the unlimited entry, so both ends of the range are cleared.
                if(liveRoomTimeIndex ==0){
                    start_time = "";
                    end_time = "";
                }else  if(liveRoomTimeIndex ==13){
                    // The custom dialog is prefilled with the previous range; the index, label and
                    // range change only in onSubmit, so cancelling keeps the earlier choice.
                    CommonTimeDialog.showSelectDateTimeDialog(mContext, getString(R.string.live_room_validity_custom), start_time, end_time,1,"yyyy-MM-dd HH:mm:ss", new CommonTimeDialog.OnDialogSelectTimeListener() {
                        @Override
                        public void onSubmit(String startTime, String stopTime) {
                            validity_type = 0;
                            LiveRoomAddActivity.this.liveRoomTimeIndex = liveRoomTimeIndex;
                            start_time = startTime;
                            end_time = stopTime;
                            binding.value1.setText(start_time + "\n" + end_time);
                        }
                    });
                }else{
                    // A month entry runs from now, for example index 6 sets end_time six calendar
                    // months after start_time, both formatted as yyyy-MM-dd HH:mm:ss in the device
                    // locale.
                    validity_type = 0;
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date today = calendar.getTime();
                    start_time = formatter.format(today);
                    calendar.add(Calendar.MONTH, liveRoomTimeIndex);
                    end_time = formatter.format(calendar.getTime());
                }
            });
        });
        binding.action2.setOnClickListener(view -> {
            // The dialog gets the current schedule; on submit the returned list replaces it and
            // the summary line is rebuilt.
            new OpenTimeDialog().showDialog(mContext, timesListModels, new OpenTimeDialog.OnTimeSetCompleteListener() {
                @Override
                public void onSubmit(List<LiveRoomOpenTimesListModel> list) {
                    timesListModels = list;
                    initOpenTimeView();
                }
            });
        });
        binding.addCommandBtn.setOnClickListener(view -> {
            // Caps the password list at 20 rows, so the 21st tap only shows a toast.
            if (liveRoomCommandModelList.size() >= 20) {
                CustomToast.showCustomToast(mContext, getString(R.string.live_room_max_20_password), Gravity.CENTER, 0,0,0);
                return;
            }
            // Adds a blank row whose fields are filled in through the row views and the time
            // pickers below.
            LiveRoomCommandModel liveRoomCommandModel = new LiveRoomCommandModel();
            liveRoomCommandModelList.add(liveRoomCommandModel);
            mAdapter.notifyDataSetChanged();
        });
        binding.action4.setOnClickListener(view -> {
            // The result comes back in onActivityResult under the toSelectDevice request code.
            Intent intent = new Intent(mContext, CameraSelectActivity.class);
            intent.putExtra("channelIdArr", channelIdArr);
            startActivityForResult(intent, StaticDataUtils.toSelectDevice);
        });
        binding.submitBtn.setOnClickListener(view -> {
            // collectInputData returns false only for an empty name, and in that case no request
            // is made.
            if (collectInputData()) {
                liveRoomCreate();
            }
        });
        // Row clicks reach the backing model through the adapter; a null item stops the handler.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiveRoomCommandModel item = mAdapter.getItem(position);
            if(item ==null){
                return;
            }
            int id = view.getId();
            if (id == R.id.delete_btn) {
                // The row is removed from the backing list before notifyItemRemoved, so the
                // adapter's count matches the animation.
                liveRoomCommandModelList.remove(position);
                mAdapter.notifyItemRemoved(position);
            }else if (id == R.id.start_time) {
                // Both time pickers open empty and write the chosen text straight into the row's
                // model, which collectInputData reads at submit.
                CommonTimeDialog.showSelectDateTimeDialog2(mContext, getString(R.string.live_room_password_start_time), "","yyyy-MM-dd HH:mm:ss", new CommonTimeDialog.OnDialogSelectTime2Listener() {
                    @Override
                    public void onSubmit(String time) {
                        try {
                            item.setStart_time(time);
                            mAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (id == R.id.end_time) {
                CommonTimeDialog.showSelectDateTimeDialog2(mContext, getString(R.string.live_room_password_end_time), "","yyyy-MM-dd HH:mm:ss", new CommonTimeDialog.OnDialogSelectTime2Listener() {
                    @Override
                    public void onSubmit(String time) {
                        try {
                            item.setEnd_time(time);
                            mAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // The three access-mode rows act as one radio group through switchMode.
        binding.value3Lv1.setOnClickListener(view -> {
            switchMode("none");
        });
        binding.value3Lv2.setOnClickListener(view -> {
            switchMode("command");
        });
        binding.value3Lv3.setOnClickListener(view -> {
            switchMode("white");
        });

        // Chooses whether the whitelist is built from members (0) or from groups (1).
        binding.whiteValueLv1.setOnClickListener(view -> {
            switchWhite(0);
        });
        binding.whiteValueLv2.setOnClickListener(view -> {
            switchWhite(1);
        });

        // Opens the member picker or the group picker to match the current whitelist type.
        binding.whiteMemberTv.setOnClickListener(view -> {
            if (whiteType == 0) {
                showMemberSelect();
            } else {
                showMemberGroupSelect();
            }
        });
    }

    /**
     * Switches the mode icons and panels so only the chosen mode looks selected and only its panel
     * shows; rows and whitelist choices made under other modes are kept. A string other than the
     * three known ones clears all icons, hides both panels and leaves the notice text unchanged.
     */
    private void switchMode(String mode) {
        this.mode = mode;
        binding.value3Iv1.setBackgroundResource(mode.equals("none") ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value3Iv2.setBackgroundResource(mode.equals("command") ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.value3Iv3.setBackgroundResource(mode.equals("white") ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);

        binding.commandLv.setVisibility(mode.equals("command") ? View.VISIBLE : View.GONE);
        binding.whiteLv.setVisibility(mode.equals("white") ? View.VISIBLE : View.GONE);

        switch (this.mode) {
            case "none":
                binding.modeNotice.setText(getString(R.string.live_room_none_notice));
                break;
            case "command":
                binding.modeNotice.setText(getString(R.string.live_room_password_notice));
                break;
            case "white":
                binding.modeNotice.setText(getString(R.string.live_room_whitelist_notice));
                break;
        }

    }

    /**
     * The member list and group list are both kept; switching only changes which one the summary
     * shows and which one collectInputData sends.
     */
    private void switchWhite(int whiteType) {
        this.whiteType = whiteType;
        binding.whiteValueIv1.setBackgroundResource(this.whiteType == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);
        binding.whiteValueIv2.setBackgroundResource(this.whiteType == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999_bg_ffffff);

        binding.whiteTypeName.setText(getString (this.whiteType == 0 ? R.string.live_text_21 : R.string.live_text_8));

        if (this.whiteType == 0) {
            initMemberTv();
        } else {
            initMemberGroupTv();
        }
    }

    /**
     * The dialog starts from the current member selection, and its result replaces the list and
     * refreshes the summary.
     */
    private void showMemberSelect() {
        LiveRoomExternalMemberDialog.showExternalMemberSelectDialog(mContext, liveExternalMemberList, new LiveRoomExternalMemberDialog.OnShowExternalMemberSelectDialogListener() {
            @Override
            public void onSubmit(List<LiveExternalMemberModel.DataDTO.ListDTO> list) {
                liveExternalMemberList = list;
                initMemberTv();
            }
        });
    }


    /**
     * Same flow as showMemberSelect, applied to the group list.
     */
    private void showMemberGroupSelect() {
        LiveRoomExternalGroupDialog.showSelectDialog(mContext, liveExternalMemberGroupList, new LiveRoomExternalGroupDialog.OnShowSelectDialogListener() {
            @Override
            public void onSubmit(List<LiveExternalMemberGroupModel.DataDTO.ListDTO> list) {
                liveExternalMemberGroupList = list;
                initMemberGroupTv();
            }
        });
    }



    /**
     * Joins the member names with "、" and appends the total; for example members A and B give
     * "A、B、" followed by the total-people text with 2. An empty list shows the select prompt.
     */
    private void initMemberTv() {
        if (liveExternalMemberList.size() > 0) {
            String names = "";
            for (int i = 0; i < liveExternalMemberList.size(); i++) {
                names += liveExternalMemberList.get(i).getName() + "、";
            }
            names = names + getString( R.string.live_room_total_people,liveExternalMemberList.size());
            binding.whiteMemberTv.setText(names);
        } else {
            binding.whiteMemberTv.setText(getString(R.string.spotcheck_select));
        }
    }

    /**
     * Same layout as initMemberTv using group names and the total-groups text.
     */
    private void initMemberGroupTv() {
        if (liveExternalMemberGroupList.size() > 0) {
            String names = "";
            for (int i = 0; i < liveExternalMemberGroupList.size(); i++) {
                names += liveExternalMemberGroupList.get(i).getName() + "、";
            }
            names = names + getString(R.string.live_room_total_groups,liveExternalMemberGroupList.size());
            binding.whiteMemberTv.setText(names);
        } else {
            binding.whiteMemberTv.setText(getString(R.string.spotcheck_select));
        }
    }

    /**
     * Reads the inputs and stores the request payload in fields. Each day becomes an object like
     * {"type":3,"week":1,"times":[{"start_time":..,"end_time":..}]}, with an empty times array
     * when the day has no time list. If serialization throws, timesList keeps its previous value.
     */
    private boolean collectInputData() {
        name = binding.nameEt.getText().toString().trim();
        remark = binding.remarkEt.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            CustomToast.showCustomToast(mContext, getString(R.string.live_name_input_3), Gravity.CENTER, 0, 0, 0);
            return false;
        }
        try {

            // 转成数组
            JSONArray weeklyArray = new JSONArray();

            for (LiveRoomOpenTimesListModel day : timesListModels) {
                JSONObject dayObj = new JSONObject();
                dayObj.put("type", day.getType());
                dayObj.put("week", day.getWeek());

                JSONArray timesArray = new JSONArray();

                if (day.getTimes_list() != null) {
                    for (LiveRoomOpenTimesListModel.TimesList time : day.getTimes_list()) {
                        JSONObject timeObj = new JSONObject();
                        timeObj.put("start_time", time.getStart_time());
                        timeObj.put("end_time", time.getEnd_time());
                        timesArray.put(timeObj);
                    }
                }
                dayObj.put("times", timesArray);
                weeklyArray.put(dayObj);
            }
            timesList = weeklyArray.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Password mode: each row becomes an object with command, is_times, start_time and
        // end_time; a row whose put call throws is left out of the array.
        if ("command".equals(mode)) {
            JSONArray commendListArray = new JSONArray();
            for (LiveRoomCommandModel commendModel : liveRoomCommandModelList) {
                try {
                    JSONObject commendObject = new JSONObject();
                    commendObject.put("command", commendModel.getCommand());
                    commendObject.put("is_times", commendModel.getIs_times());
                    commendObject.put("start_time", commendModel.getStart_time());
                    commendObject.put("end_time", commendModel.getEnd_time());
                    commendListArray.put(commendObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            modeData = commendListArray.toString();

        }else if ("white".equals(mode)) {
            JSONObject whiteObject = new JSONObject();
            try {
                whiteObject.put("type", whiteType);
                JSONArray whiteIdArray = new JSONArray();
                if(whiteType == 0){
                    for (int i = 0; i < liveExternalMemberList.size(); i++) {
                        whiteIdArray.put(liveExternalMemberList.get(i).getId());
                    }

                }else{
                    for (int i = 0; i < liveExternalMemberGroupList.size(); i++) {
                        whiteIdArray.put(liveExternalMemberGroupList.get(i).getId());
                    }
                }

                whiteObject.put("white_ids", whiteIdArray);
                modeData = whiteObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached whenever the name is present, even if some JSON building failed.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the backToAddLive result from the device picker updates the selection; any other
        // result keeps the old channelIdArr.
        if (resultCode == StaticDataUtils.backToAddLive) {
            if (requestCode == StaticDataUtils.toSelectDevice) {
                channelIdArr = (String) data.getSerializableExtra("channelIdArr");
                parseChannelIdArr(channelIdArr);
            }
        }
    }

    /**
     * Shows how many channels the JSON array holds; an empty string or text that does not parse
     * leaves the label as it was.
     */
    private void parseChannelIdArr(String channelIdArrStr) {
        if (!TextUtils.isEmpty(channelIdArrStr)) {
            try {
                JSONArray channelList = new JSONArray(channelIdArrStr);
                binding.value4.setText(getString(R.string.live_room_configured , channelList.length()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the loading dialog before the request, and each callback cancels it before showing any
     * message.
     */
    private void liveRoomCreate() {
        dialog.show();
        LiveRoomManageService.liveRoomCreate(name, timesList, mode, modeData, channelIdArr, validity_type, start_time, end_time, remark, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    String code = model.getCode();
                    // Only code "200" closes the screen; any other code shows the server message
                    // and keeps the inputs so the user can submit again.
                    switch (code) {
                        case "200":
                            CustomToast.showCustomToast(mContext, getString(R.string.live_room_add_success), Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Rebuilds the schedule summary. If every day has type 1 it shows a single all-day text, and
     * an empty list also lands there. Otherwise each day adds its weekday prefix (week 0 is
     * Sunday, 1 to 6 Monday to Saturday, and any other value adds none) and then its type text.
     * Type 3 joins its ranges with " | " and ends with ",", so Monday with 09:00-12:00 and
     * 14:00-18:00 gives the Monday prefix plus "09:00-12:00 | 14:00-18:00,".
     */
    private void initOpenTimeView() {

        // 每天都是全天开放时只显示统一文案
        boolean isAllDay = true;
        for (int i = 0; i < timesListModels.size(); i++) {
            if (timesListModels.get(i).getType() != 1) {
                isAllDay = false;
                break;
            }
        }

        if (isAllDay) {
            binding.value2.setText(getString(R.string.live_text_17));
        } else {
            String str = "";
            for (int i = 0; i < timesListModels.size(); i++) {
                LiveRoomOpenTimesListModel timesListModel = timesListModels.get(i);
                switch (timesListModel.getWeek()) {
                    case 1:
                        str += getString(R.string.live_room_monday_prefix);
                        break;
                    case 2:
                        str += getString(R.string.live_room_tuesday_prefix);
                        break;
                    case 3:
                        str += getString(R.string.live_room_wednesday_prefix);
                        break;
                    case 4:
                        str += getString(R.string.live_room_thursday_prefix);
                        break;
                    case 5:
                        str += getString(R.string.live_room_friday_prefix);
                        break;
                    case 6:
                        str += getString(R.string.live_room_saturday_prefix);
                        break;
                    case 0:
                        str += getString(R.string.live_room_sunday_prefix);
                        break;
                }
                switch (timesListModel.getType()) {
                    case 1:
                        str += getString(R.string.live_room_all_day_comma);
                        break;
                    case 2:
                        str += getString(R.string.live_room_not_open_comma);
                        break;
                    case 3:
                        List<LiveRoomOpenTimesListModel.TimesList> times_list = timesListModel.getTimes_list();
                        if (times_list != null) {
                            for (int j = 0; j < times_list.size(); j++) {
                                LiveRoomOpenTimesListModel.TimesList timesList = times_list.get(j);
                                str += timesList.getStart_time() + "-" + timesList.getEnd_time();
                                if (j < times_list.size() - 1) {
                                    str += " | ";
                                }
                            }
                        }
                        str += ",";
                        break;
                }
            }
            // Drops the final character, which is the trailing separator of the last day; the
            // length check skips this when nothing was added.
            if (str.length() > 0) {
                binding.value2.setText(str.substring(0, str.length() - 1));
            }
        }
    }
}
