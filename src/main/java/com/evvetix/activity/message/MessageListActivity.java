/*
 * Shows one of three paged, filterable message lists: on/offline (1), device alarm (2) or IoT
 * alarm (3), chosen by the MESSAGE_TYPE intent extra. Filter state lives in fields: department,
 * type, device serial, day and time range, and page. Each search, filter pick, refresh or
 * load-more updates those fields and calls getList. getList converts the time range to
 * milliseconds and sends the request for the current type through commonMsgListRequest. Successful
 * responses go through handleMessageListResponse into the shared messageList and adapter via
 * ListUtils, while failures show a toast and let ListUtils settle the page number. For types 2 and
 * 3, the type filter options and the adapter's type lookup come from a separately fetched type
 * list.
 */
package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMessageListBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.MessageListModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.service.MessageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.MsgDialog;
import com.evvetix.widget.TimeSelectDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseNewActivity<ActivityMessageListBinding> {

    /**
     * The activity itself, used as the context for dialogs, toasts and intents.
     */
    private Context mContext = this;

    /**
     * Created in initViews according to messageType: types 1 and 3 share the on/offline item
     * layout, and type 2 uses the alarm layout.
     */
    private MessageListAdapter mAdapter;

    /**
     * Backing list handed to the adapter at construction and to ListUtils.handlePagedDataLoad, so
     * both work on the same list object.
     */
    private List<MessageListModel.DataDTO.ListDTO> messageList = new ArrayList<>();
    /**
     * Full server type list, including entries whose is_set is not 1; it goes unfiltered to the
     * alarm detail dialog and to the adapter.
     */
    private List<MsgTypeListModel.DataDTO.ListDTO> typeList = new ArrayList<>();
    /**
     * Picker labels for the type filter, matched by index with typeValueDate. For types 2 and 3
     * they stay null until the type list request succeeds, so menu2 does nothing before then.
     */
    private String[] typeNameDate;
    private String[] typeValueDate;

    /**
     * Format for the startTime and stopTime strings; getList parses them back with the same
     * format, and the time dialog receives it too.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss", Locale.getDefault());
    /**
     * Day-only format for doDate, which is sent with every list request alongside the time range.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());

    // 筛选
    private int dept_id = 0;
    private String key = "";
    /**
     * One-based page number. Every filter change and refresh resets it to 1, load-more increments
     * it, and onListLoadFailed replaces it.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also given to ListUtils.handlePagedDataLoad together
     * with page.
     */
    private int limit = 10;
    private int messageType = 1;
    /**
     * The initial and reset value is "-1". For type 1 it goes through Integer.parseInt, so it must
     * stay an integer string; for types 2 and 3 it is sent as a string, and picker index 0 sets it
     * to "".
     */
    private String type = "-1";
    /**
     * Search box text sent as the device filter; it is "" when no search is active.
     */
    private String deviceSerial = "";
    private String startTime = "";
    private String stopTime = "";
    private String doDate = "";
    /**
     * Both millisecond bounds are recomputed from startTime and stopTime in getList just before
     * each request.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;
    /**
     * Label inserted into message_org_filter whenever no department is chosen; it is read once in
     * initData.
     */
    private String space_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initApi branches on messageType, so it depends on initData having already read
        // MESSAGE_TYPE; otherwise the field default of 1 applies and no type list is fetched.
        initApi();
    }

    @Override
    protected ActivityMessageListBinding initBinding() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        // A missing extra falls back to 1. Only type 1 takes its filter options from resources;
        // types 2 and 3 get theirs from fetchMsgTypeList.
        messageType = getIntent().getIntExtra("MESSAGE_TYPE", 1);
        if (messageType == 1) {
            typeNameDate = getResources().getStringArray(R.array.msg_on_off_type_name);
            typeValueDate = getResources().getStringArray(R.array.msg_on_off_type_value);
        }

        initDate();
    }

    private void initDate() {
        // The default range is the whole current day, from DateUtil's start-of-day string to its
        // end-of-day string. resetFilters calls this again to restore that range.
        startTime = DateUtil.getStartOfDay(sdf1);
        stopTime =  DateUtil.getEndOfDay(sdf1);
        doDate = sdf2.format(new Date());
        binding.sxDateTime.setText(startTime + "~" + stopTime);
    }

    @Override
    protected void initViews() {
        // White status bar with light-mode (dark) icons.
        StatusBarUtil.setColor(MessageListActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this,true);

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_1,16,16);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.sx_icon_1,16,16);

        // The filter indicator starts hidden. Any department, type or time pick shows it, and
        // resetFilters hides it again.
        binding.commonTitle.rightBottonIv2.setVisibility(View.GONE);
        binding.tvFilter1.setText(getString(R.string.message_org_filter, space_type));
        // 列表适配器
        if (messageType == 1) {
            mAdapter = new MessageListAdapter(R.layout.item_message_on_offline_item_view, messageList);
        } else if (messageType == 2) {
            mAdapter = new MessageListAdapter(R.layout.item_message_alarm_item_view, messageList);
        } else if (messageType == 3){
            mAdapter = new MessageListAdapter(R.layout.item_message_on_offline_item_view, messageList);
        }

        // Tells the adapter which of the three message kinds it is binding.
        mAdapter.setMessageType(messageType);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        if (messageType == 1) {
            binding.commonTitle.centerText.setText(getString(R.string.message_device_3));
        } else if (messageType == 2) {
            binding.commonTitle.centerText.setText(getString(R.string.message_device_5));
        } else if (messageType == 3) {
            binding.commonTitle.centerText.setText(getString(R.string.message_iot_alarm));
        }

        binding.commonSearchView.searchEt.setHint(getString(R.string.device_search_input));
        binding.commonSearchView.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware search key. The event
                // can be null for editor actions, hence the null check. Returning true consumes
                // the action; anything else returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH  || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    Utils.closeInputPad(MessageListActivity.this);
                    binding.commonSearchView.searchEt.clearFocus();
                    // The full search text becomes the device filter, and loading restarts at page
                    // 1.
                    deviceSerial = v.getText().toString();
                    page = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });

        // These run after mAdapter is created because listItemClick attaches click listeners to
        // it.
        pullAndDown();
        listItemClick();
        initClickListeners();
        super.initViews();
    }

    private void initApi() {
        // The list is requested for every type. The type list is fetched only for 2 (alarm names
        // and types) and 3 (IoT names and identifiers), since type 1 already has its options from
        // resources.
        getList();
        if (messageType == 2) {
            fetchMsgTypeList(false);
        } else if (messageType == 3) {
            fetchMsgTypeList(true);
        }
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        // 设置点击事件
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            // Toggles the search bar. If the bar is visible, this clears the search, hides the bar
            // and reloads; otherwise it only shows the bar, and loading waits for a search action.
            if (binding.searchRl.getVisibility() == View.VISIBLE) {
                // 关闭搜索框并重置数据
                cancelSearch();
                getList();  // 重新加载列表数据
            } else {
                // 显示搜索框
                binding.searchRl.setVisibility(View.VISIBLE);
            }
        });

        binding.commonTitle.rightBotton2.setOnClickListener(v -> resetFilters());
        binding.commonSearchView.cancelBtn.setOnClickListener(v -> {
            cancelSearch();
            getList();
        });

        // Single-select department/space dialog that allows an empty choice. Both selection
        // callbacks do the same thing: store dept_id, update the label, show the filter indicator
        // and reload from page 1. Cancel leaves every filter unchanged.
        binding.menu1.setOnClickListener(v -> new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onSpaceSelected(int dept_id_, String dept_Space_name, int dept_space_id_) {
                            dept_id = dept_id_;
                            // Id 0 means no department, so the label goes back to the org filter
                            // text built from space_type.
                            binding.tvFilter1.setText(dept_id == 0 ? getString(R.string.message_org_filter, space_type) : dept_Space_name);
                            binding.commonTitle.rightBottonIv2.setVisibility(View.VISIBLE);
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onDeptSelected(int dept_id_, String dept_name_, int dept_level_, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            dept_id = dept_id_;
                            binding.tvFilter1.setText(dept_id == 0 ? getString(R.string.message_org_filter, space_type) : dept_name_);
                            binding.commonTitle.rightBottonIv2.setVisibility(View.VISIBLE);
                            page = 1;
                            getList();
                        }
                        @Override
                        public void onCancel() {

                        }
                    }).showDialog(this, ""));

        binding.menu2.setOnClickListener(v -> {
            // The picker opens at index 0 and only when options exist. A pick at index 2 sets type
            // to typeValueDate[2] and the label to typeNameDate[2], because both arrays share
            // indices.
            if (typeNameDate != null && typeNameDate.length > 0) {
                CommonDialog.showPickerDialog(mContext, getString(R.string.message_type_2), "", typeNameDate, 0, index -> {
                    type = typeValueDate[index];
                    binding.tvFilter2.setText(typeNameDate[index]);
                    binding.commonTitle.rightBottonIv2.setVisibility(View.VISIBLE);
                    page = 1;
                    getList();
                });
            }
        });

        // The dialog receives the current day and range plus both formats. The strings it returns
        // on submit replace doDate, startTime and stopTime, and must match sdf1 because getList
        // parses them with it.
        binding.menu3.setOnClickListener(v -> TimeSelectDialog.showSelectTimeDialog2(this, getString(R.string.common_time), doDate, startTime, stopTime, sdf1, sdf2, new TimeSelectDialog.OnDialogSelectTime2Listener() {
                    @Override
                    public void onSubmit(String doDate_, String startTime_, String stopTime_) {
                        doDate = doDate_;
                        startTime = startTime_;
                        stopTime = stopTime_;
                        binding.sxDateTime.setText(startTime + "~" + stopTime);
                        binding.commonTitle.rightBottonIv2.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                }));
    }

    private void resetFilters() {
        // Restores every filter default, clears the search text and sets the range back to today,
        // then reloads page 1. The search bar's visibility is left as it is.
        dept_id = 0;
        type = "-1";
        deviceSerial = "";
        binding.tvFilter1.setText(getString(R.string.message_org_filter, space_type));
        binding.tvFilter2.setText(getString(R.string.message_type_all));
        binding.commonTitle.rightBottonIv2.setVisibility(View.GONE);
        binding.commonSearchView.searchEt.setText("");
        initDate();
        page = 1;
        getList();
    }

    private void getList() {
        // Converted on every call, so any new range from the time dialog or a reset is sent as
        // milliseconds.
        startTimeInMillis =DateUtil.parseTimeToMillis(startTime, sdf1);   // 开始时间 毫秒
        endTimeInMillis =DateUtil.parseTimeToMillis(stopTime, sdf1);
        // A messageType other than 1, 2 or 3 sends no request.
        switch (messageType) {
            case 1:
                onofflineMsgList(); // 在离线报警
                break;
            case 2:
                alarmMsgList(); // 设备报警
                break;
            case 3:
                iotAlarmMsgList(); // 智能报警
                break;
        }
    }

    /**
     * 上拉下拉
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新方法
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 with all current filters kept.
                page = 1;
                getList();
            }
        });
        //设置加载更多的监听
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多的方法
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails,
                // onListLoadFailed hands this incremented page to ListUtils.
                page = page + 1;
                getList();
            }
        });
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Adapter data is messageList, so each row casts to the message item model.
                MessageListModel.DataDTO.ListDTO model = (MessageListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(i);
                switch (messageType) {
                    case 1:
                        // Only device alarm rows open a detail dialog. It receives the full
                        // typeList, which stays empty until the type list request succeeds.
                        break;
                    case 2:
                        MsgDialog.showAlarmMsgDialog(mContext, model, typeList);
                        break;
                    case 3:
                        break;
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                MessageListModel.DataDTO.ListDTO model = (MessageListModel.DataDTO.ListDTO) baseQuickAdapter.getData().get(i);
                int id = view.getId();
                // Only the row's more button is handled.
                if (id == R.id.more_btn) {
                    // A channel number of 0 gets a "channel does not exist" toast and no menu.
                    if (model.getChannelNo() == 0) {
                        CustomToast.showCustomToast(mContext, getString(R.string.cleanup_channel_not_exist),Gravity.CENTER, 0, 0, 0);
                        return;
                    }

                    // Vertical offset for placing the popup relative to the tapped button,
                    // computed by Utils.
                    int offset = Utils.calculatePopupHeight(MessageListActivity.this, view);
                    // Both handled actions open CommonOnlineActivity with the row's deviceSerial
                    // and channelNo. "camera:hf" also passes cameraPlayType 0 and the record's
                    // gmt_create as do_date, and any other action string does nothing.
                    MoreActionDialog.showDialog(mContext, 5, offset, new MoreActionDialog.OnActionListener() {
                        @Override
                        public void onAction(String action) {
                            // The empty Intent is replaced in each handled case before
                            // startActivity.
                            Intent toNextPage = new Intent();
                            switch (action) {
                                case "camera":
                                    toNextPage = new Intent(MessageListActivity.this.mContext, CommonOnlineActivity.class);
                                    toNextPage.putExtra("deviceSerial", model.getDeviceSerial());
                                    toNextPage.putExtra("channelNo", model.getChannelNo());
                                    startActivity(toNextPage);
                                    break;
                                case "camera:hf":
                                    toNextPage = new Intent(MessageListActivity.this.mContext, CommonOnlineActivity.class);
                                    toNextPage.putExtra("cameraPlayType", 0);
                                    toNextPage.putExtra("deviceSerial", model.getDeviceSerial());
                                    toNextPage.putExtra("channelNo", model.getChannelNo());
                                    toNextPage.putExtra("do_date", model.getGmt_create());
                                    startActivity(toNextPage);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    private void cancelSearch() {
        // Clears the device filter and hides the bar without loading; every caller reloads right
        // after.
        deviceSerial = "";
        page = 1;
        binding.commonSearchView.searchEt.setText("");
        binding.searchRl.setVisibility(View.GONE);
    }

    private void onofflineMsgList() {
        commonMsgListRequest(callback -> {
            // The stop bound is the parsed stopTime, which already holds the end of the chosen
            // day's range. Integer.parseInt needs an integer string, so every value in
            // msg_on_off_type_value and the default "-1" must parse as an int.
            MessageService.onofflineMsgList(dept_id, Integer.parseInt(type), doDate, startTimeInMillis, endTimeInMillis, page, limit, deviceSerial,0,callback);
            return null;
        });
    }

    private void alarmMsgList() {
        commonMsgListRequest(callback -> {
            // type is sent as a string here, so the "" from picker index 0 is passed on unchanged.
            MessageService.alarmMsgList(dept_id, type, doDate, startTimeInMillis, endTimeInMillis, page, limit, deviceSerial,0,callback);
            return null;
        });
    }

    private void iotAlarmMsgList() {
        commonMsgListRequest(callback -> {
            MessageService.iotAlarmMsgList(dept_id, type, doDate, startTimeInMillis, endTimeInMillis, page, limit, deviceSerial,0,callback);
            return null;
        });
    }

    private void handleMessageListResponse(MessageListModel model) {
        // If the model or its data is null, neither the success path nor the failure path runs.
        if (model != null && model.getData() != null  ) {
            switch (model.getCode()) {
                // The code is compared as the string "200". Any other code shows the server
                // message and runs the failure path.
                case "200":
                    List<MessageListModel.DataDTO.ListDTO> data = model.getData().getList();
                    // ListUtils gets the page, limit and new rows and updates messageList, the
                    // adapter, the refresh layout, the empty view and the recycler view.
                    ListUtils.handlePagedDataLoad(page, limit, data, messageList,
                            mAdapter,
                            binding.commonSmartRefreshView.smartRefreshLayout,
                            binding.commonSmartRefreshView.noDataView,
                            binding.commonSmartRefreshView.recyclerView
                    );
                    break;
                default:
                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                    onListLoadFailed();
                    break;
            }
        }
    }

    /**
     * apiCall receives a ready callback and issues the request, returning null to satisfy
     * Function<..., Void>. Each list method therefore supplies only its MessageService call, while
     * success and failure handling stays here.
     */
    private void commonMsgListRequest(Function<MessageService.MsgCallback, Void> apiCall) {
        apiCall.apply(new MessageService.MsgCallback() {
            @Override
            public void onSuccess(MessageListModel responseModel) {
                handleMessageListResponse(responseModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed() {
        // ListUtils works out the page after a failure from the current page, and its result
        // replaces page.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    private void fetchMsgTypeList(boolean isIot) {
        MessageService.MsgTypeListCallback callback = new MessageService.MsgTypeListCallback() {
            @Override
            public void onSuccess(MsgTypeListModel responseModel) {
                if (responseModel != null && responseModel.getData() != null) {
                    if ("200".equals(responseModel.getCode())) {

                        // The full list is kept for the alarm dialog and the adapter's lookups.
                        typeList = responseModel.getData().getList();

                        List<MsgTypeListModel.DataDTO.ListDTO> typeList2 = new ArrayList<>();

                        for (MsgTypeListModel.DataDTO.ListDTO item : typeList) {
                            // Only entries with is_set equal to 1 become picker options.
                            if (item.getIs_set() == 1) {
                                typeList2.add(item);
                            }
                        }

                        // Both arrays are one longer than the filtered list so that index 0 can
                        // hold "all" with value "". For example, 5 server types with 3 having
                        // is_set 1 give arrays of length 4, with indices 1 to 3 holding those
                        // three in server order.
                        int listSize = typeList2.size();
                        typeNameDate = new String[listSize + 1];
                        typeValueDate = new String[listSize + 1];
                        typeNameDate[0] = getString(R.string.message_type_all);
                        typeValueDate[0] = "";

                        for (int i = 0; i < listSize; i++) {
                            // IoT types use name and identifier; device alarm types use alarmName
                            // and alarmType.
                            typeNameDate[i + 1] = isIot ? typeList2.get(i).getName() : typeList2.get(i).getAlarmName();
                            typeValueDate[i + 1] = isIot ? typeList2.get(i).getIdentifier() : typeList2.get(i).getAlarmType();
                        }

                        // The adapter gets the full unfiltered list, through a separate setter for
                        // each type.
                        if (messageType == 2) {
                            mAdapter.setTypeList2(typeList);
                        } else if (messageType == 3) {
                            mAdapter.setTypeList3(typeList);
                        }
                    } else {
                        // On a non-200 code only a toast is shown, and the earlier typeList and
                        // picker arrays stay as they were.
                        CustomToast.showCustomToast(mContext, responseModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        };

        // One callback serves both endpoints; isIot picks the endpoint here and the fields used
        // above.
        if (isIot) {
            MessageService.iotAlarmMsgTypeList(callback);
        } else {
            MessageService.alarmMsgTypeList(callback);
        }
    }
}
