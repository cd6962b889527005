/*
 * Lets the user choose which messages of one kind get pushed, and returns that choice to the
 * caller as an activity result. The kind comes from the MESSAGE_TYPE extra. For 1 (online/offline)
 * the screen toggles two fixed options. For 2 (alarm) and 3 (IOT) it loads a type list from
 * MessageService on each resume or pull-to-refresh and ticks rows from the incoming push settings.
 * Row taps, select-all and the selected-items dialog all change is_set on the list rows and then
 * call updateListView; submit turns the ticks back into a full or partial flag plus a JSON list.
 */
package com.evvetix.activity.messageManage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.message.MessageReceiveSetListAdapter;
import com.evvetix.activity.message.MessageReceiveSetedListAdapter;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageReceiveSetBinding;
import com.evvetix.model.CorpMsgPushConfigListModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.service.MessageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//接收消息设置
public class MessageReceiveSetActivity extends BaseNewActivity<ActivityMessageReceiveSetBinding> {
    private Context mContext = this;

    private MessageReceiveSetListAdapter mAdapter;
    /**
     * Rows of the type list; their is_set value (1 ticked, 0 not) is the selection that submit,
     * the dialog and the counter read.
     */
    private List<MsgTypeListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * True only while every row of a non-empty list is ticked; updateListView recomputes it, and
     * submit uses it to choose full push.
     */
    private boolean isAllSelected = false;

    /**
     * Built on the first showSelectDialog call and reused afterwards; only its data is replaced on
     * each open.
     */
    private MessageReceiveSetedListAdapter selectedListAdapter;
    private Dialog selectDialog;

    //1: 设备上下线消息, 2: 设备报警消息, 3: iot消息
    private int messageType = 2;

    private CorpMsgPushConfigListModel.DataDTO.ListDTO model = new CorpMsgPushConfigListModel.DataDTO.ListDTO();
    private int push_msg_type_onoffline = 0;   //是否推送设备上下线消息： 0: 全部推送, 1: 部分推送
    /**
     * Only read when push_msg_type_onoffline is 1: value 1 ticks the first option and 0 the
     * second, as set by the onoffType1 and onoffType2 taps.
     */
    private int device_onoffline_msg_part_config = 0;  //设备上下线消息部分推送配置
    //设备报警消息
    private int push_msg_type_alarm = 0;          //是否推送设备报警消息： 0: 全部推送, 1: 部分推送
    /**
     * Partial alarm setting as a JSON array of alarm type strings, e.g. two chosen types give a
     * two-element array; submit sets it to an empty string for full push.
     */
    private String push_msg_type_alarm_part_json = "";             //设备报警部分推送-json 值为alarmType
    //IOT消息
    private int push_msg_type_iot = 0;          //是否推送IOT消息： 0: 全部推送, 1: 部分推送
    /**
     * Each array element is an object with identifier and domain, but only identifier is compared
     * when rows are ticked again on reload.
     */
    private String push_msg_type_iot_part_json = "";             //IOT消息部分推送-json 值为identifier与domain

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected ActivityMessageReceiveSetBinding initBinding() {
        return ActivityMessageReceiveSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so ticks are rebuilt from the push_msg_type_* fields each time;
        // taps not yet submitted are lost.
        initApi();
    }


    @Override
    protected void initData() {
        // A missing extra gives 0, which matches no title case and no fetch case and leaves list2
        // visible; the field's initial 2 is replaced here.
        messageType = getIntent().getIntExtra("MESSAGE_TYPE", 0);

        push_msg_type_onoffline = getIntent().getIntExtra("push_msg_type_onoffline", 0);
        device_onoffline_msg_part_config = getIntent().getIntExtra("device_onoffline_msg_part_config", 0);
        push_msg_type_alarm = getIntent().getIntExtra("push_msg_type_alarm", 0);
        // getStringExtra gives null when the extra is absent, so both json fields can be null from
        // here on; fetchMsgTypeList checks for that before parsing.
        push_msg_type_alarm_part_json = getIntent().getStringExtra("push_msg_type_alarm_part_json");
        push_msg_type_iot = getIntent().getIntExtra("push_msg_type_iot", 0);
        push_msg_type_iot_part_json = getIntent().getStringExtra("push_msg_type_iot_part_json");
    }

    @Override
    protected void initViews() {
        // 设置状态栏颜色为白色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);

        // 设置状态栏字体为深色
        Utils.setAndroidNativeLightStatusBar(this, true);

        switch (messageType){
            case 2:
                binding.commonTitle.centerText.setText(getString(R.string.message_device_5));
                break;
            case 1:
                binding.commonTitle.centerText.setText(getString(R.string.message_device_3));
                break;
            case 3:
                binding.commonTitle.centerText.setText(getString(R.string.message_text_3));
                break;
        }

        // Type 1 uses the fixed two-option block list1; every other type shows list2 instead.
        binding.list1.setVisibility(messageType == 1 ? View.VISIBLE : View.GONE);
        binding.list2.setVisibility(messageType !=1 ? View.VISIBLE : View.GONE);

        // The query callback reads mAdapter only when a query arrives, after the adapter has been
        // created below; rows are matched by the adapter's shownName.
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                getString(R.string.message_keyword_input),
                null,
                query -> SearchUtils.filterAndUpdateList(query, list, mAdapter, dto -> mAdapter.shownName(dto))
        );

        // Draws the two on/off icons from the incoming settings before any tap.
        updateOnOffView();

        //设置list
        mAdapter = new MessageReceiveSetListAdapter(R.layout.item_select_tag_list_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter.setMessageType(messageType);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        pullAndDown();
        // Must run after mAdapter is created, because it registers the row click listener on it.
        initClickListeners();
        super.initViews();
    }

    /**
     * Full push (0) ticks both options; partial push (1) ticks only the first when
     * device_onoffline_msg_part_config is 1 and only the second when it is 0. E.g. onoffline 1
     * with config 0: icon1 gets the grey border, icon2 the tick.
     */
    private void updateOnOffView(){

        binding.selectIcon1.setBackgroundResource(push_msg_type_onoffline == 0 || (push_msg_type_onoffline == 1 && device_onoffline_msg_part_config == 1) ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.selectIcon2.setBackgroundResource(push_msg_type_onoffline == 0 || (push_msg_type_onoffline == 1 && device_onoffline_msg_part_config == 0) ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }

    private void initClickListeners() {

        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

        binding.selectAll.setOnClickListener(view -> {
            selectAll();
        });

        binding.submitBtn1.setOnClickListener(view -> {
            submit();
        });

        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });

        binding.showSelectBtn.setOnClickListener(view -> {
            showSelectDialog();
        });

        // Each option tap forces partial push (1); no tap here sets it back to 0, so the
        // both-ticked full state only comes from the incoming extra.
        binding.onoffType1.setOnClickListener(view -> {
            push_msg_type_onoffline = 1;
            device_onoffline_msg_part_config = 1;
            updateOnOffView();
        });

        binding.onoffType2.setOnClickListener(view -> {
            push_msg_type_onoffline = 1;
            device_onoffline_msg_part_config = 0;
            updateOnOffView();
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Toggles is_set between 1 and 0 on the tapped row; updateListView then refreshes
                // the counter, the list and the select-all icon.
                MsgTypeListModel.DataDTO.ListDTO model = (MsgTypeListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(i);

                if(model.getIs_set() == 1){
                    model.setIs_set(0);
                }else {
                    model.setIs_set(1);
                }
                updateListView();
            }
        });
    }

    /**
     * Flips the flag and ticks or unticks every row to match; updateListView then recomputes the
     * flag, so on an empty list it falls back to false and the icon stays unticked.
     */
    private void selectAll(){
        isAllSelected = !isAllSelected;

        for (MsgTypeListModel.DataDTO.ListDTO model: list) {
            model.setIs_set(isAllSelected ? 1 : 0);
        }
        updateListView();
        binding.selectAllIcon.setBackgroundResource(isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }

    /**
     * Only the current kind's settings go into the result intent; type 1 sends the two on/off
     * values as they stand after the option taps.
     */
    private void submit(){
        Intent intent = new Intent();
        switch (messageType){
            case 1:
                intent.putExtra("push_msg_type_onoffline", push_msg_type_onoffline);
                intent.putExtra("device_onoffline_msg_part_config", device_onoffline_msg_part_config);
                intent.putExtra("messageType", messageType);
                break;
            case 2:
                // All ticked is sent as full push with an empty json. Otherwise it is sent as
                // partial push, even with nothing ticked, which gives "[]". With no type list
                // loaded, the settings passed in go back unchanged.
                if(isAllSelected){
                    push_msg_type_alarm = 0;
                    push_msg_type_alarm_part_json = "";
                }else if(!list.isEmpty()){
                    push_msg_type_alarm = 1;
                    // Collects the alarmType of each ticked row in list order; e.g. rows A, B, C
                    // with A and C ticked give a two-element array.
                    JSONArray array = new JSONArray();
                    for (MsgTypeListModel.DataDTO.ListDTO listDTO : list){
                        if(listDTO.getIs_set() == 1){
                            array.put(listDTO.getAlarmType());
                        }
                    }
                    push_msg_type_alarm_part_json = array.toString();
                }
                intent.putExtra("push_msg_type_alarm", push_msg_type_alarm);
                intent.putExtra("push_msg_type_alarm_part_json", push_msg_type_alarm_part_json);
                intent.putExtra("messageType", messageType);
                break;
            case 3:
                // Same three-way rule as for alarms: all ticked gives full push with an empty
                // json, otherwise partial push, and an empty list keeps the incoming values.
                if(isAllSelected){
                    push_msg_type_iot = 0;
                    push_msg_type_iot_part_json = "";
                }else if(!list.isEmpty()){
                    push_msg_type_iot = 1;
                    JSONArray array = new JSONArray();
                    for(MsgTypeListModel.DataDTO.ListDTO listDTO : list){
                        if(listDTO.getIs_set() == 1){
                            // Each ticked row becomes an object with identifier and domain; a null
                            // domain is written as JSON null so the key is present even without a
                            // domain.
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("identifier", listDTO.getIdentifier());
                                if(listDTO.getDomain() != null){
                                    obj.put("domain", listDTO.getDomain());
                                }else {
                                    obj.put("domain", JSONObject.NULL);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            array.put(obj);
                        }
                    }
                    push_msg_type_iot_part_json = array.toString();
                }
                intent.putExtra("push_msg_type_iot", push_msg_type_iot);
                intent.putExtra("push_msg_type_iot_part_json", push_msg_type_iot_part_json);
                intent.putExtra("messageType", messageType);
                break;
        }
        // The result code is StaticDataUtils.backToMsgConfig, not RESULT_OK; messageType is added
        // for kinds 1 to 3 so the receiver can tell which extras are set.
        setResult(StaticDataUtils.backToMsgConfig, intent);
        finish();
    }

    private void initApi() {
        fetchMsgTypeList();
    }

    /**
     * Pull-to-refresh runs the same fetch as onResume; the error paths of the callback finish the
     * refresh, and the success path hands the refresh layout to ListUtils.handleDataLoad.
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                initApi();
            }
        });
    }

    /**
     * The dialog and its adapter are built on first open and reused; each open rebuilds the
     * adapter data from the rows of list with is_set 1, so it reflects the current ticks.
     */
    private void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new Dialog(mContext, R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            @SuppressLint("InflateParams") View inflate = inflater.inflate(R.layout.dialog_selected_message_type_list_view, null);
            selectDialog.setContentView(inflate);

            // 获取自定义Dialog布局中的控件
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
            TextView cancelBtn = inflate.findViewById(R.id.cancel_btn);
            TextView submitBtn = inflate.findViewById(R.id.submit_btn);
            TextView title = inflate.findViewById(R.id.title);
            RelativeLayout closeBtn = inflate.findViewById(R.id.close_btn);
            LinearLayout delete_View = inflate.findViewById(R.id.delete_btn);

            title.setText(getString(R.string.camera_select));

            selectedListAdapter = new MessageReceiveSetedListAdapter(R.layout.item_select_tag_list_view, new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(selectedListAdapter);
            selectedListAdapter.setMessageType(messageType);

            // Unticks the tapped row in list and redraws both lists; the row stays in the dialog's
            // data until the next open rebuilds it.
            selectedListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                MsgTypeListModel.DataDTO.ListDTO model = (MsgTypeListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(i);

                if(view.getId() == R.id.select_icon) {
                    model.setIs_set(0);
                    updateListView();

                    selectedListAdapter.notifyDataSetChanged();
                }
            });

            closeBtn.setOnClickListener(view -> selectDialog.dismiss());

            cancelBtn.setOnClickListener(view -> {
                selectDialog.dismiss();
            });

            // Unticks every row of list, redraws both lists and closes the dialog.
            delete_View.setOnClickListener(view -> {
                for (MsgTypeListModel.DataDTO.ListDTO listModel : list){
                    listModel.setIs_set(0);
                }

                updateListView();

                selectedListAdapter.notifyDataSetChanged();

                selectDialog.dismiss();
            });

            // Confirm only closes: ticks removed in the dialog have already changed list, so there
            // is nothing to apply, and cancel does not undo them either.
            submitBtn.setOnClickListener(view -> {
                selectDialog.dismiss();
            });

            // 设置Dialog的位置在底部
            CommonDialog.setWindow(selectDialog, Gravity.BOTTOM);
        }

        List<MsgTypeListModel.DataDTO.ListDTO> selectedList = new ArrayList<>();
        for (MsgTypeListModel.DataDTO.ListDTO model : list){
            if(model.getIs_set() == 1){
                selectedList.add(model);
            }
        }
        selectedListAdapter.setNewInstance(selectedList);

        // 显示Dialog
        selectDialog.show();
    }

    /**
     * Counts ticked rows for the counter and sets isAllSelected only when that count equals a
     * non-empty list size; e.g. 3 of 3 ticked gives true, 0 of 0 gives false.
     */
    private void updateListView(){
        int num = 0;
        for (MsgTypeListModel.DataDTO.ListDTO model : list){
            if(model.getIs_set() == 1){
                num ++;
            }
        }

        binding.selectNum.setText("" + num);

        mAdapter.notifyDataSetChanged();

        isAllSelected = num == list.size() && !list.isEmpty();
        binding.selectAllIcon.setBackgroundResource(isAllSelected ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }

    /**
     * 消息类型列表
     */
    private void fetchMsgTypeList(){

        // With a model and data present, a non-200 code shows the server message; code 200 first
        // unticks every new row and then ticks rows from the saved push settings. A null model or
        // null data does nothing here.
        MessageService.MsgTypeListCallback callback = new MessageService.MsgTypeListCallback() {
            @Override
            public void onSuccess(MsgTypeListModel model) {
                if(model != null && model.getData() != null){

                    if (!"200".equals(model.getCode())) {
                        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                        CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }else {
                        List<MsgTypeListModel.DataDTO.ListDTO> listDTOList = model.getData().getList();

                        for(MsgTypeListModel.DataDTO.ListDTO listDTO : listDTOList){
                            listDTO.setIs_set(0);
                        }
                        //IOT消息，设备报警消息特殊处理，方便获取选中的json
                        switch (messageType){
                            case 2:
                                // Full alarm push (0) ticks every row; partial push ticks only
                                // rows whose alarmType appears in the saved array, e.g. an array
                                // of two types ticks those two rows and leaves the rest unticked.
                                if(push_msg_type_alarm == 0){
                                    for(MsgTypeListModel.DataDTO.ListDTO listDTO : listDTOList){
                                        listDTO.setIs_set(1);
                                    }
                                }else if(push_msg_type_alarm == 1 && push_msg_type_alarm_part_json != null && !push_msg_type_alarm_part_json.isEmpty()) {
                                    try {
                                        // Parsing happens before any row is ticked, so a JSON
                                        // error caught below leaves every row unticked.
                                        JSONArray array = new JSONArray(push_msg_type_alarm_part_json);
                                        // This local list of saved alarm types hides the field
                                        // list inside this block.
                                        List<String> list = new ArrayList<>();
                                        for (int j = 0; j < array.length(); j++) {
                                            list.add(array.getString(j));
                                        }

                                        for (MsgTypeListModel.DataDTO.ListDTO listDTO : listDTOList) {
                                            if(list.contains(listDTO.getAlarmType())){
                                                listDTO.setIs_set(1);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case 3:
                                if(push_msg_type_iot == 0){
                                    for(MsgTypeListModel.DataDTO.ListDTO listDTO : listDTOList){
                                        listDTO.setIs_set(1);
                                    }
                                }else if(push_msg_type_iot == 1 && push_msg_type_iot_part_json != null && !push_msg_type_iot_part_json.isEmpty()) {
                                    try {
                                        JSONArray array = new JSONArray(push_msg_type_iot_part_json);

                                        // IOT rows match on identifier only; the saved domain is
                                        // not compared.
                                        for(MsgTypeListModel.DataDTO.ListDTO listDTO : listDTOList){

                                            for (int i = 0; i < array.length(); i++) {
                                                // An element that is not an object throws and ends
                                                // matching for all remaining rows; rows already
                                                // ticked stay ticked.
                                                JSONObject j = array.getJSONObject(i);
                                                String str = j.optString("identifier");
                                                if(str != null){
                                                    if(str.equals(listDTO.getIdentifier())){
                                                        listDTO.setIs_set(1);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                        }

                        // The new rows go to ListUtils together with the field list, the adapter
                        // and the views; updateListView afterwards recounts from the field list.
                        ListUtils.handleDataLoad(listDTOList, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);

                        updateListView();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        };

        // Only kinds 2 and 3 have a type list; for 1 or any other value no request is made, so
        // list stays empty.
        switch (messageType){
            case 2:
                //设备报警
                MessageService.alarmMsgTypeList(callback);
                break;
            case 3:
                //iot消息
                MessageService.iotAlarmMsgTypeList(callback);
                break;
            default:
                break;
        }
    }
}
