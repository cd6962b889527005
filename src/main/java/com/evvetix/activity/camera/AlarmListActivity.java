/*
 * Shows a paged list of messages for one device channel. The list is filtered by a category in
 * messageType (1 online/offline, 2 alarm, 3 device alert), a type value, a day picked in a week
 * strip and a time-of-day window. initData sets these filters from the intent and the current day,
 * and initViews builds the week and message adapters from them. Each resume calls initApi, which
 * reloads page 1 and fetches the alarm and device-alert type lists. Every filter change sets page
 * to 1 and calls getList. getList turns startTime and stopTime into milliseconds and sends the
 * request for the current category through commonMsgListRequest. handleMessageListResponse then
 * hands the rows to ListUtils.handlePagedDataLoad together with messageList and the current
 * adapter.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.message.MessageListAdapter;
import com.evvetix.activity.message.WeekListAdapter;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAlarmListBinding;
import com.evvetix.model.CommonSwitchModel;
import com.evvetix.model.MessageListModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.model.WeekModel;
import com.evvetix.service.MessageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.MessageDialog;
import com.evvetix.widget.MsgDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

public class AlarmListActivity extends BaseNewActivity<ActivityAlarmListBinding> {
    private Context mContext = this;
    /**
     * Set from the intent in initData. Android's getStringExtra gives null when the extra is
     * missing.
     */
    private String deviceSerial = "";
    private int channelNo = 0;
    private Dialog dialog;
    private MessageListAdapter mAdapter;
    /**
     * The same list is given to the message adapter and to ListUtils.handlePagedDataLoad. The
     * category filter replaces it with a new empty list.
     */
    private List<MessageListModel.DataDTO.ListDTO> messageList = new ArrayList<>();
    /**
     * Alarm types from the server. They are given to the adapter and the alarm detail dialog, and
     * fetchMsgTypeList replaces the list on each fetch.
     */
    private List<MsgTypeListModel.DataDTO.ListDTO> messageTypeList2 = new ArrayList<>();
    private List<MsgTypeListModel.DataDTO.ListDTO>  messageTypeList3 = new ArrayList<>();

    private WeekListAdapter weekListAdapter;
    private List<WeekModel> weekModelList = new ArrayList<>();
    /**
     * Choices for the category filter dialog. typeList1 is fixed at all, "1" and "0". typeList2
     * and typeList3 are rebuilt from the server type lists.
     */
    private List<CommonSwitchModel> typeList1 = new ArrayList<>();
    private List<CommonSwitchModel> typeList2 = new ArrayList<>();
    private List<CommonSwitchModel> typeList3 = new ArrayList<>();
    //时间格式
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss",  Locale.getDefault());
    /**
     * Day-only format. doDate uses it, and it matches the date part of startTime and stopTime,
     * which sdf1 formats.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy_MM_dd",  Locale.getDefault());
    private SimpleDateFormat shortFormat = new SimpleDateFormat("HH:mm",  Locale.getDefault());
    /**
     * Computed from startTime and stopTime at the start of every getList call, so each request
     * uses the current window.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;

    /**
     * Never changed here, so every list request sends 0.
     */
    private int dept_id = 0;
    /**
     * One-based page number, sent with limit (10 rows per page) on every list request.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Chooses the row layout, the service call in getList and what a row tap does. The intent's
     * "messageType" extra can override the default.
     */
    private int messageType = 1;
    /**
     * For category 1 this is passed through Integer.parseInt, so it must then be numeric.
     * typeList1 gives "-1", "1" or "0".
     */
    private String type = "-1";
    private String startTime = "", stopTime = "";//开始时间，结束时间
    /**
     * Day shown by the list, in sdf2 form. Tapping a day in the week strip puts it into the date
     * part of startTime and stopTime.
     */
    private String doDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Override
    protected ActivityAlarmListBinding initBinding() {
        return ActivityAlarmListBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Runs on every resume, so returning to this screen reloads page 1 and both type lists.
        initApi();
    }
    @Override
    protected void initData() {
        // The default window covers the whole current day, in sdf1 form.
        startTime = DateUtil.getStartOfDay(sdf1);
        stopTime = DateUtil.getEndOfDay(sdf1);
        doDate = sdf2.format(new Date());
        deviceSerial = this.getIntent().getStringExtra("deviceSerial");
        channelNo = this.getIntent().getIntExtra("channelNo", 0);
        messageType = this.getIntent().getIntExtra("messageType", messageType);//默认在线离线
        // The week strip is built around the current day. initViews gives this list to the week
        // adapter, so it has to be filled first.
        weekModelList = DateUtil.getWeekList(mContext,sdf2.format(new Date()) ,sdf2);
        //类型筛选选项
        typeList1.add(new CommonSwitchModel(getString(R.string.common_all),"-1",true));
        typeList1.add(new CommonSwitchModel(getString(R.string.device_online),"1",false));
        typeList1.add(new CommonSwitchModel(getString(R.string.common_offline),"0",false));
    }
    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.camera_message));
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv,R.mipmap.clean_icon_1,16,16);
        // The title icon stays hidden until a category or time filter is applied. The title's
        // right button then resets everything and hides it again.
        binding.commonTitle.rightBottonIv.setVisibility(View.GONE);
        // 初始化 RecyclerView 和布局管理器
        binding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        ((SimpleItemAnimator)binding.dateRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 创建适配器并设置给 RecyclerView
        weekListAdapter = new WeekListAdapter(R.layout.item_week_list_view2, weekModelList);
        binding.dateRecyclerView.setAdapter(weekListAdapter);
        if (weekListAdapter != null && weekListAdapter.getItemCount() > 0) {
            // Scrolls the week strip to its last item.
            binding.dateRecyclerView.smoothScrollToPosition(weekListAdapter.getItemCount() - 1);
        }
        // 初始化 RecyclerView 和布局管理器
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator)binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 创建适配器并设置给 RecyclerView
        int valuesId = R.layout.item_message_on_offline_item_view;
        // Category 2 uses the alarm row layout. Every other category uses the online/offline
        // layout, which matches the filter dialog's choice for category 3.
        if(messageType == 2){
            valuesId = R.layout.item_message_alarm_item_view;
        }
        mAdapter = new MessageListAdapter(valuesId, messageList);
        mAdapter.setMessageType(messageType);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        // Must run after both adapters exist, because it sets click listeners on the week adapter
        // and on mAdapter.
        listItemClick();
        pullAndDown();
        initClickListeners();
        super.initViews();
    }
    //Api请求
    private void initApi(){
        // Type lists 2 and 3 are always fetched, whatever messageType is currently shown. The list
        // starts again at page 1, so rows already loaded are not appended a second time.
        page = 1;
        getList();
        fetchMsgTypeList(2);//报警消息
        fetchMsgTypeList(3);//设备告警
    }
    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行返回逻辑
                finish();
            }
        });
        // Resets to category 1 with all types, today's full-day window and today selected in the
        // week strip, then reloads page 1.
        binding.commonTitle.rightBotton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageType = 1;
                type = "-1";
                // A new adapter needs its row-click listener again, so listItemClick is called
                // right after it is set.
                mAdapter = new MessageListAdapter(R.layout.item_message_on_offline_item_view, messageList);
                mAdapter.setMessageType(messageType);
                binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
                listItemClick();
                binding.tvFilter1.setText(getString(R.string.common_all));
                binding.tvFilter2.setText(getString(R.string.camera_time));
                startTime = DateUtil.getStartOfDay(sdf1);
                stopTime = DateUtil.getEndOfDay(sdf1);
                doDate = sdf2.format(new Date());
                for (int j = 0; j < weekModelList.size(); j++){
                    // Only the entry whose date equals today's doDate stays selected.
                    weekModelList.get(j).setSelect(doDate.equals(weekModelList.get(j).getDate()));
                }
                weekListAdapter.setList(weekModelList);
                binding.commonTitle.rightBottonIv.setVisibility(View.GONE);
                page = 1;
                getList();
            }
        });
        binding.tvFilter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the current typeList references, so lists rebuilt by
                // fetchMsgTypeList show up the next time it opens.
                MessageDialog.showSelectTypeDialog(mContext, messageType, typeList1, typeList2, typeList3, new MessageDialog.OnSelectTypeListener() {
                    @Override
                    public void onSubmit(int messageType0 , String type0, String name) {
                        messageType = messageType0;
                        type = type0;
                        binding.tvFilter1.setText(name);
                        binding.commonTitle.rightBottonIv.setVisibility(View.VISIBLE);
                        // A fresh list and adapter keep rows of the earlier category from staying
                        // under the new layout.
                        messageList = new ArrayList<>();
                        if(messageType == 1){//在线离线
                            mAdapter = new MessageListAdapter(R.layout.item_message_on_offline_item_view,messageList);
                        }else if(messageType == 2){//报警消息
                            mAdapter = new MessageListAdapter(R.layout.item_message_alarm_item_view,messageList);
                        }else if(messageType == 3){//设备告警
                            mAdapter = new MessageListAdapter(R.layout.item_message_on_offline_item_view,messageList);
                        }
                        mAdapter.setMessageType(messageType);
                        // The device-alert types are set here. The alarm types are set again in
                        // handleMessageListResponse after the load.
                        mAdapter.setTypeList3(messageTypeList3);
                        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
                        listItemClick();
                        page = 1;
                        getList();
                    }
                });
            }
        });
        binding.tvFilter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the window can't be parsed, the time dialog opens with empty preset times.
                String startTime0 = "";
                String stopTime0 = "";
                try {
                    Date d1 = sdf1.parse(startTime);
                    Date d2 = sdf1.parse(stopTime);
                    startTime0 = shortFormat.format(d1);
                    stopTime0 = shortFormat.format(d2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                CommonDialog.showSelectTimeDialog(mContext, getString(R.string.camera_time), startTime0, stopTime0, new CommonDialog.OnDialogSelectTimeListener() {
                    @Override
                    public void onSubmit(String startTime0, String stopTime0) {
                        // The dialog returns "HH:mm" strings. For example, 08:05 and 17:30 give
                        // startTime doDate + " 08:05:00" and stopTime doDate + " 17:30:59". The
                        // label then reads "08:05:00~17:30:59", and the ":59" seconds make the end
                        // minute inclusive.
                        String[] stime = startTime0.split(":");
                        String[] etime = stopTime0.split(":");
                        int startHour = Integer.parseInt(stime[0]);
                        int startMinute = Integer.parseInt(stime[1]);
                        int endHour = Integer.parseInt(etime[0]);
                        int endMinute = Integer.parseInt(etime[1]);
                        startTime = String.format("%s %02d:%02d:00", doDate, startHour, startMinute);
                        stopTime = String.format("%s %02d:%02d:59", doDate, endHour, endMinute);
                        binding.tvFilter2.setText(startTime0+":00~"+stopTime0+":59");
                        binding.commonTitle.rightBottonIv.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                });
            }
        });
    }
    private void listItemClick(){//列表事件
        // 设置 RecyclerView 中每个项目的点击事件监听器
        weekListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // 获取被点击的日期项
                WeekModel model =  (WeekModel) adapter.getData().get(i);//获取data
                // Only the day changes. The hours and minutes already in startTime and stopTime
                // are kept.
                doDate = model.getDate();
                for (int j = 0; j < weekModelList.size(); j++){
                    weekModelList.get(j).setSelect(false);
                }
                // The tapped position i is also used as the index into weekModelList, so only that
                // entry is marked selected.
                weekModelList.get(i).setSelect(true);
                weekListAdapter.setList(weekModelList);
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(doDate)){
                    // The text before the first space is the old day. replaceFirst swaps it for
                    // doDate, so a window of 08:00:00 to 17:30:59 moves to the tapped day
                    // unchanged.
                    String[] dates = startTime.split(" ");
                    String date = dates[0];
                    startTime = startTime.replaceFirst(date,doDate);
                }
                if(!TextUtils.isEmpty(stopTime) && !TextUtils.isEmpty(doDate)){
                    String[] dates = stopTime.split(" ");
                    String date = dates[0];
                    stopTime = stopTime.replaceFirst(date, doDate);
                }
                page = 1;
                getList();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // 获取被点击的消息项
                MessageListModel.DataDTO.ListDTO messageItem =  (MessageListModel.DataDTO.ListDTO) adapter.getData().get(i);//获取data
                // Only alarm messages (category 2) open a detail dialog, with the message and the
                // alarm type list. Taps in categories 1 and 3 do nothing.
                if(messageType == 1){//在线离线

                }else if(messageType == 2){//报警消息
                    MsgDialog.showAlarmMsgDialog(mContext,messageItem,messageTypeList2);
                }else if(messageType == 3){//设备告警

                }
            }
        });
    }
    private void pullAndDown(){
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again at page 1 with the current filters.
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page with the same filters.
                page = page + 1;
                getList();
            }
        });
    }
    private void getList(){
        startTimeInMillis = DateUtil.parseTimeToMillis(this.startTime,sdf1);
        endTimeInMillis = DateUtil.parseTimeToMillis(this.stopTime,sdf1);
        // Any messageType other than 1, 2 or 3 sends no request.
        switch (messageType){
            case 1://通道在线离线消息
                onofflineMsgList();
                break;
            case 2://通道报警消息消息
                alarmMsgList();
                break;
            case 3://硬件告警消息
                iotAlarmMsgList();
                break;
            default:
                break;
        }
    }
    private void onofflineMsgList(){
        commonMsgListRequest(callback -> {
            // Only the online/offline call takes type as an int. The alarm and device-alert calls
            // get the string.
            MessageService.onofflineMsgList(dept_id,Integer.parseInt(type),doDate,startTimeInMillis,endTimeInMillis,page,limit,deviceSerial,channelNo,callback);
            // Function needs a return value, so the lambda returns null as its Void. Its only job
            // is to pass the shared callback to the service.
            return null;
        });
    }
    private void alarmMsgList(){
        commonMsgListRequest(callback -> {
            MessageService.alarmMsgList(dept_id,type,doDate,startTimeInMillis,endTimeInMillis,page,limit,deviceSerial,channelNo,callback);
            return null;
        });
    }
    private void iotAlarmMsgList(){
        commonMsgListRequest(callback -> {
            MessageService.iotAlarmMsgList(dept_id,type,doDate,startTimeInMillis,endTimeInMillis,page,limit,deviceSerial,channelNo,callback);
            return null;
        });
    }
    // 处理返回结果
    private void handleMessageListResponse(MessageListModel model ){
        // A null model or null data is ignored with no toast, and the list is left as it was.
        if(model!=null && model.getData()!=null){
            switch (model.getCode()){
                case "200":
                    List<MessageListModel.DataDTO.ListDTO> dataList = model.getData().getList();
                    // Rows go into messageList and the current mAdapter together with page and
                    // limit, and the refresh layout, empty view and recycler view are passed in as
                    // well.
                    ListUtils.handlePagedDataLoad(page,limit,dataList,messageList,mAdapter,
                            binding.commonSmartRefreshView.smartRefreshLayout,
                            binding.commonSmartRefreshView.noDataView,
                            binding.commonSmartRefreshView.recyclerView);
                    if(messageType ==2){
                        // The category filter builds a new adapter without the alarm types, so
                        // they are set again after each alarm load.
                        mAdapter.setTypeList2(messageTypeList2);
                    }
                    break;
                default:
                    // Any code other than "200" shows the server's message and leaves the list
                    // unchanged.
                    CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                    break;
            }
        }
    }
    // 通用消息列表请求
    private void commonMsgListRequest(Function<MessageService.MsgCallback, Void> apiCall) {
        // Both outcomes run through this one callback. A failure only shows the error text and
        // does not change page.
        apiCall.apply(new MessageService.MsgCallback() {
            @Override
            public void onSuccess(MessageListModel model) {
                handleMessageListResponse(model);
            }
            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
    // 消息类型
    private void fetchMsgTypeList(int messageType0) {
        MessageService.MsgTypeListCallback callback = new MessageService.MsgTypeListCallback() {
            @Override
            public void onSuccess(MsgTypeListModel model) {
                if(model!=null && model.getData()!=null){
                    if("200".equals(model.getCode())){
                        List<MsgTypeListModel.DataDTO.ListDTO> dataList = model.getData().getList();
                        if(messageType0 == 3){
                            // The raw list is stored for the adapter and dialogs, and the filter
                            // choices are rebuilt from scratch. That keeps repeated resumes from
                            // adding the same entries twice.
                            messageTypeList3 = dataList;
                            mAdapter.setTypeList3(messageTypeList3);
                            typeList3 = new ArrayList<>();
                            // The first choice means all types and has the value "".
                            typeList3.add(new CommonSwitchModel(getString(R.string.message_type_all),"",true));
                        }else if(messageType0 == 2){
                            messageTypeList2 =dataList;
                            mAdapter.setTypeList2(messageTypeList2);
                            typeList2 = new ArrayList<>();
                            typeList2.add(new CommonSwitchModel(getString(R.string.message_type_all),"",true));
                        }
                        for (MsgTypeListModel.DataDTO.ListDTO item : dataList) {
                            // Only types whose is_set equals 1 become filter choices. Device
                            // alerts use name and identifier, and alarms use alarmName and
                            // alarmType.
                            if(item.getIs_set().intValue() == 1){
                                if(messageType0 == 3){//设备告警
                                    typeList3.add(new CommonSwitchModel(item.getName(), item.getIdentifier(), false));
                                }else if(messageType0 == 2){//报警消息
                                    typeList2.add(new CommonSwitchModel(item.getAlarmName(), item.getAlarmType(), false));
                                }
                            }
                        }
                    }else{
                        CustomToast.showCustomToast(mContext,model.getMsg(),Gravity.CENTER,0,0,0);
                    }
                }
            }
            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        };
        // Type 2 asks for alarm types. Any other value asks for device-alert types.
        if(messageType0==2){
            MessageService.alarmMsgTypeList(callback);
        }else{
            MessageService.iotAlarmMsgTypeList(callback);
        }
    }
}
