/*
 * Shows a paged, filterable list of one of three message kinds, chosen by the MESSAGE_TYPE intent
 * extra: 1 for device online/offline, 2 for alarms, 3 for IoT alarms. The filter state lives in
 * fields: organization, type, device serial, read state, time range and page. Each filter change
 * sets page back to 1 and calls getList, which refreshes the filter UI, turns the time bounds into
 * millis and sends the query to the fetch method for the current kind. Every fetch hands its
 * result to ListUtils.handlePagedDataLoad with the shared list and adapter. Tapping a row marks it
 * read, and the row's more button opens live or playback viewing.
 */
package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityRealTimeMessageListBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.push.MessageDataUtils;
import com.evvetix.service.MessageService;
import com.evvetix.sql.database.DeviceMsg;
import com.evvetix.sql.model.DeviceMsgModel;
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

public class RealTimeMessageListActivity extends BaseNewActivity<ActivityRealTimeMessageListBinding> {
    private Context mContext = this;
    private RealTimeMessageListAdapter mAdapter;
    /**
     * This one list object is given both to the adapter and to ListUtils.handlePagedDataLoad, so
     * it must not be reassigned, or the adapter would stop seeing loaded pages.
     */
    private List<DeviceMsgModel> messageList = new ArrayList<>();//消息列表数据
    /**
     * Replaced as a whole by fetchMsgTypeList, and passed to MsgDialog when an alarm row is
     * tapped.
     */
    private List<MsgTypeListModel.DataDTO.ListDTO> typeList = new ArrayList<>();
    /**
     * Parallel to typeValueDate: the label at index i goes with the value at index i. For kind 1
     * both come from resources; for kinds 2 and 3 they are built by fetchMsgTypeList. They stay
     * null until then, which meanAction2 checks.
     */
    private String[] typeNameDate;
    private String[] typeValueDate;
    /**
     * Full timestamp with underscores between the date parts. The fetch methods swap the
     * underscores for dashes before sending, while getList parses the underscored form to millis.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss", Locale.getDefault());
    /**
     * Day only, the same shape as doDate.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
    /**
     * 0 means no organization filter, and the filter label then shows the default text.
     */
    private int dept_id = 0;
    /**
     * Set back to 1 by every filter change and by pull-to-refresh; only load-more increments it.
     */
    private int page = 1;//页码
    private int limit = 10;//每页的数量
    private String isRead = "";//未读/已读  false为未读，true为已读
    /**
     * Decides the row layout, the title, the fetch method, the message-type key used for unread
     * counts and read-all, and whether type lists are fetched.
     */
    private int messageType = 1;//消息类型 1为设备消息，2为报警消息，3为物联网报警
    /**
     * For kind 1 this holds "ONLINE", "OFFLINE" or "" after the mapping in meanAction2; for kinds
     * 2 and 3 it holds a value taken from typeValueDate.
     */
    private String type = ""; //类型
    private String deviceSerial = ""; //设备唯一标识
    private String startTime = ""; // 开始时间
    private String stopTime = ""; // 结束时间
    private String doDate = ""; // 查询某天的数据
    private String space_type = "";
    /**
     * Both are recomputed from startTime and stopTime on every getList, so they never go stale.
     */
    private long startTimeInMillis;
    private long endTimeInMillis;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityRealTimeMessageListBinding initBinding() {
        return ActivityRealTimeMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        // Falls back to 1 when the extra is missing.
        messageType = getIntent().getIntExtra("MESSAGE_TYPE", 1);
        //判断消息类型 1为设备消息，2为报警消息，3为物联网报警
        if (messageType == 1) {
            typeNameDate = getResources().getStringArray(R.array.msg_on_off_type_name);
            typeValueDate = getResources().getStringArray(R.array.msg_on_off_type_value);
        }
        // The default time range must be set before initApi, because getList parses startTime and
        // stopTime.
        initDate();
        initApi();
    }

    /**
     * Sets the range to the start and end of the current day and doDate to the same day.
     * resetFilters calls it again to restore this default.
     */
    private void initDate() {
        startTime = DateUtil.getStartOfDay(sdf1);
        stopTime = DateUtil.getEndOfDay(sdf1);
        doDate = sdf2.format(new Date());//今天的年月日，格式：yyyy_MM_dd
        binding.sxDateTime.setText(startTime + "~" + stopTime);

    }

    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //搜索框
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_1, 16, 16);
        //清空
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.clean_icon_1, 16, 16);
        //重置筛选
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv3, R.mipmap.sx_icon_2, 16, 16);
        binding.commonTitle.rightBottonIv2.setVisibility(View.GONE);
        // The reset icon appears only once the user picks an organization, type or time;
        // resetFilters hides it again.
        binding.commonTitle.rightBottonIv3.setVisibility(View.GONE);
        binding.tvFilter1.setText(getString(R.string.message_org_filter, space_type));

        // Only values 1, 2 and 3 create an adapter, and the calls below need one. Kinds 1 and 3
        // share the online/offline row layout.
        if (messageType == 1) { // 设备上下线
            mAdapter = new RealTimeMessageListAdapter(R.layout.item_message_on_offline_item_view, messageList);
        } else if (messageType == 2) {//报警告
            mAdapter = new RealTimeMessageListAdapter(R.layout.item_message_alarm_item_view, messageList);
        } else if (messageType == 3) {//物联网报警消息
            mAdapter = new RealTimeMessageListAdapter(R.layout.item_message_on_offline_item_view, messageList);
        }
        mAdapter.setMessageType(messageType);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        binding.sxDateTime.setText(startTime + "~" + stopTime);

        if (messageType == 1) {
            binding.commonTitle.centerText.setText(getString(R.string.message_device_3));
        } else if (messageType == 2) {
            binding.commonTitle.centerText.setText(getString(R.string.message_device_5));
        } else if (messageType == 3) {
            binding.commonTitle.centerText.setText(getString(R.string.message_iot_alarm));
        }

        // Submitting a search stores the text as the device-serial filter and reloads from the
        // first page.
        SearchUtils.setupSearchEditText(binding.commonSearchView.searchEt, binding.commonSearchView.ivDelKeyword, binding.commonSearchView.tvCancel, this,
                getString(R.string.device_search_input), null,
                deviceSerial -> {
                    this.deviceSerial = deviceSerial;
                    page = 1;
                    getList();
                });
        // These must run after mAdapter is created above, because listItemClick registers
        // listeners on it.
        pullAndDown();
        listItemClick();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        //搜索
        binding.commonTitle.rightBotton.setOnClickListener(v -> showSearchView());
        //取消搜索
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> cancelSearch());
        binding.commonSearchView.tvCancel.setOnClickListener(view -> cancelSearch());
        //全部已读
        binding.commonTitle.rightBotton2.setOnClickListener(v -> readAll());
        //重置筛选
        binding.commonTitle.rightBotton3.setOnClickListener(v -> resetFilters());

        //筛选条件
        binding.menu1.setOnClickListener(v -> meanAction1());
        binding.menu2.setOnClickListener(v -> meanAction2());
        binding.menu3.setOnClickListener(v -> meanAction3());
        //查看状态
        binding.type1.setOnClickListener(v -> changeType(""));
        binding.type2.setOnClickListener(v -> changeType("false"));
        binding.type3.setOnClickListener(v -> changeType("true"));
    }

    /**
     * "" shows all messages, "false" only unread and "true" only read; updateReadFilterUI
     * highlights the matching tab during getList.
     */
    private void changeType(String type) {
        isRead = type;
        page = 1;
        getList();
    }

    // 显示搜索框
    private void showSearchView() {
        // Works as a toggle. Hiding also clears the serial filter through cancelSearch before
        // reloading.
        if (binding.searchRl.getVisibility() == View.VISIBLE) {
            cancelSearch();
            binding.searchRl.setVisibility(View.GONE);
            getList();
        } else {
            binding.searchRl.setVisibility(View.VISIBLE);
        }
    }

    // 全部已读
    private void readAll() {
        // Each kind marks its own message-type key as read in the local database; the list reloads
        // from page 1 only once the update's callback fires.
        if (messageType == 1) {
            DeviceMsg.updateIsReadByMsgType(mContext, "ys.onoffline", "true", () -> {
                page = 1;
                getList();
            });
        } else if (messageType == 2) {
            DeviceMsg.updateIsReadByMsgType(mContext, "ys.alarm", "true", () -> {
                page = 1;
                getList();
            });
        } else if (messageType == 3) {
            DeviceMsg.updateIsReadByMsgType(mContext, "ys.iot", "true", () -> {
                page = 1;
                getList();
            });
        }
    }

    // 取消搜索
    private void cancelSearch() {
        // Clearing the serial and the text field together keeps the query and the visible search
        // box in step.
        deviceSerial = "";
        binding.commonSearchView.searchEt.setText("");
        binding.searchRl.setVisibility(View.GONE);
        page = 1;
        getList();
    }

    // 修改消息状态样式
    private void updateReadFilterUI() {
        int activeColor = Color.parseColor("#00A9FE");
        int normalColor = Color.parseColor("#333333");
        // Exactly one of the three read-state tabs is highlighted, matching isRead; the others
        // keep the normal color and an invisible marker.
        binding.type1Tv.setTextColor(isRead.equals("") ? activeColor : normalColor);
        binding.type2Tv.setTextColor(isRead.equals("false") ? activeColor : normalColor);
        binding.type3Tv.setTextColor(isRead.equals("true") ? activeColor : normalColor);
        binding.type1Icon.setVisibility(isRead.equals("") ? View.VISIBLE : View.INVISIBLE);
        binding.type2Icon.setVisibility(isRead.equals("false") ? View.VISIBLE : View.INVISIBLE);
        binding.type3Icon.setVisibility(isRead.equals("true") ? View.VISIBLE : View.INVISIBLE);
        // The date label is hidden only when both bounds are empty; otherwise it shows
        // "start~stop".
        binding.sxDateTime.setVisibility(startTime.equals("") && stopTime.equals("") ? View.GONE : View.VISIBLE);
        binding.sxDateTime.setText(startTime + "~" + stopTime);
    }

    // 重置筛选项
    private void resetFilters() {
        // Organization, type, serial and time range go back to their defaults, but the read-state
        // tab is kept as it is.
        dept_id = 0;
        type = "";
        deviceSerial = "";
        binding.tvFilter1.setText(getString(R.string.message_org_filter, space_type));
        binding.tvFilter2.setText(getString(R.string.message_type_all));
        binding.commonTitle.rightBottonIv3.setVisibility(View.GONE);
        binding.commonSearchView.searchEt.setText("");
        initDate();
        page = 1;
        getList();
    }

    // 机构
    private void meanAction1() {
        // Opens an organization picker with the current dept_id preselected and single selection.
        // Empty selection is allowed, which gives 0.
        new DeptAndSpaceSelectDialog().setDeptId(dept_id) // 默认选中
                .setIsSingleSelect(true) // 单选
                .setAllowEmptySelect(true) // 是否可以不选
                .setCateg(1) // 1:机构
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onSpaceSelected(int space_id, String space_name, int depth_space_id) {
                        // Space and department selections both store their id in dept_id, so the
                        // fetchers cannot tell which one was picked. The reset icon appears even
                        // when 0 is chosen.
                        dept_id = space_id;
                        binding.tvFilter1.setText((dept_id == 0) ? getString(R.string.message_org_filter, space_type) : space_name);
                        binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onDeptSelected(int dept_id, String dept_name, int type, List<DeptTreeAllModel.DeptTreeItem> dept_arr) {
                        // The parameter shadows the field, so the field has to be reached through
                        // the outer instance.
                        RealTimeMessageListActivity.this.dept_id = dept_id;
                        binding.tvFilter1.setText((RealTimeMessageListActivity.this.dept_id == 0) ? getString(R.string.message_org_filter, space_type) : dept_name);
                        binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(this, "");
    }

    private void meanAction2() {
        // 类型列表可能尚未加载
        if (typeNameDate != null && typeNameDate.length > 0) {
            CommonDialog.showPickerDialog(mContext, getString(R.string.message_type_2), "", typeNameDate, 0, (index) -> {
                type = typeValueDate[index];
                if (messageType == 1) {
                    // Kind 1 resource values are turned into the status strings the fetcher
                    // expects: "0" becomes "OFFLINE", "1" becomes "ONLINE" and "-1" becomes "" for
                    // all. Any other value is kept as it is.
                    switch (type) {
                        case "0" -> type = "OFFLINE";
                        case "1" -> type = "ONLINE";
                        case "-1" -> type = "";
                    }
                }
                binding.tvFilter2.setText(typeNameDate[index]);
                binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            });
        }
    }

    private void meanAction3() {
        // Both formatters are handed to the dialog along with the current day and bounds. Its
        // result replaces doDate, startTime and stopTime together before reloading.
        TimeSelectDialog.showSelectTimeDialog2(mContext, getString(R.string.common_time), doDate, startTime, stopTime, sdf1, sdf2, new TimeSelectDialog.OnDialogSelectTime2Listener() {
            @Override
            public void onSubmit(String date, String s, String e) {
                doDate = date;
                startTime = s;
                stopTime = e;
                binding.sxDateTime.setText(startTime + "~" + stopTime);
                binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            }
        });
    }

    // 列表
    private void initApi() {
        // The list is requested before the type lists, so rows can appear before the type picker
        // has any entries.
        getList();
        if (messageType == 2) {
            //获取报警消息类型
            fetchMsgTypeList();
        } else if (messageType == 3) {
            //获取物联网报警消息类型
            fetchMsgTypeList();
        }
        // Checked only once here, so the read-all button keeps its first visibility until the
        // screen is opened again.
        getNoReadCount();
    }

    // 列表数据
    private void getList() {
        // The UI is refreshed first so the tabs and the date label match the query about to be
        // sent.
        updateReadFilterUI();
        startTimeInMillis = DateUtil.parseTimeToMillis(startTime, sdf1);
        endTimeInMillis = DateUtil.parseTimeToMillis(stopTime, sdf1);
        // Any other messageType value loads nothing.
        switch (messageType) {
            case 1 -> fetchOnofflineMsgList();
            case 2 -> fetchAlarmMsgList(); // 视频报警消息
            case 3 -> fetchIotAlarmMsgList(); // 物联网报警消息
        }
    }

    // 上拉下拉刷新加载数据
    private void pullAndDown() {
        //下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from the first page.
                page = 1;
                getList();
            }
        });
        //设置上拉加载更多
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page; handlePagedDataLoad receives that page number
                // to decide how to merge the rows.
                page++;
                getList();
            }
        });
    }

    // 点击跳转设备操作界面
    private void listItemClick() {


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is marked read in memory and in the database, then notifyItemChanged
                // repaints just that row.
                DeviceMsgModel item = (DeviceMsgModel) adapter.getData().get(position);
                Log.e("设备消息", new Gson().toJson(item));
                item.isRead = "true";
                DeviceMsg.updateIsRead(mContext, item.id, "true");

                // Only alarm rows open a detail dialog, and it gets the full type list from
                // fetchMsgTypeList.
                if (messageType == 2) { // 预警信息弹窗
                    MsgDialog.showAlarmMsgDialog(mContext, item, typeList);
                }

                //更新
                adapter.notifyItemChanged(position);
            }
        });


        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeviceMsgModel item = (DeviceMsgModel) adapter.getData().get(position);
                // Only the row's more button is handled; other child clicks are ignored.
                if (view.getId() == R.id.more_btn) {
                    // The popup height is worked out from the tapped view's position.
                    int popHeight = Utils.calculatePopupHeight(RealTimeMessageListActivity.this, view);
                    MoreActionDialog.showDialog(mContext, 5, popHeight, new MoreActionDialog.OnActionListener() {
                        @Override
                        public void onAction(String actionType) {
                            Intent intent = new Intent();
                            switch (actionType) {
                                // "camera" opens CommonOnlineActivity with the row's serial and
                                // channel. "camera:hf" adds cameraPlayType 0 and do_date from the
                                // row's dateTime. Any other action opens nothing.
                                case "camera":
                                    intent = new Intent(mContext, CommonOnlineActivity.class);
                                    intent.putExtra("deviceSerial", item.deviceSerial);
                                    intent.putExtra("channelNo", item.channelNo);
                                    startActivity(intent);
                                    break;
                                case "camera:hf":
                                    intent = new Intent(mContext, CommonOnlineActivity.class);
                                    intent.putExtra("deviceSerial", item.deviceSerial);
                                    intent.putExtra("channelNo", item.channelNo);
                                    intent.putExtra("cameraPlayType", 0);
                                    intent.putExtra("do_date", item.dateTime);
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
            }
        });


    }

    //查询设备上下线消息
    private void fetchOnofflineMsgList() {
        Log.e("查询时间", startTime);
        Log.e("查询时间", stopTime);
        // String.replace swaps every underscore, so a value formatted as "yyyy_MM_dd HH:mm:ss"
        // goes out shaped as "yyyy-MM-dd HH:mm:ss". Values without underscores pass through
        // unchanged.
        String queryStartTime = startTime.contains("_") ? startTime.replace("_", "-") : startTime;
        String queyStopTime = stopTime.contains("_") ? stopTime.replace("_", "-") : stopTime;
        // This reverses the mapping in meanAction2: "" gives -1, "ONLINE" gives 1 and any other
        // value, such as "OFFLINE", gives 0.
        int statusValue = type.isEmpty() ? -1 : (type.equals("ONLINE") ? 1 : 0);
        // The query carries the time range three ways: the underscored doDate, the millis from
        // getList and the dashed strings. The callback reads page when it runs, not when the
        // request was made.
        MessageDataUtils.syncOnofflineMsgList(mContext, dept_id, statusValue, doDate, startTimeInMillis, endTimeInMillis, page, limit, deviceSerial, isRead, type, dept_id, queryStartTime, queyStopTime, (list) -> {
            ListUtils.handlePagedDataLoad(page, limit, list, messageList, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
        });
    }

    //获取设备报警消息
    private void fetchAlarmMsgList() {
        Log.e("查询时间", startTime);
        Log.e("查询时间", stopTime);
        String queryStartTime = startTime.contains("_") ? startTime.replace("_", "-") : startTime;
        String queyStopTime = stopTime.contains("_") ? stopTime.replace("_", "-") : stopTime;
        // Alarm queries pass the type string as picked, with no status mapping.
        MessageDataUtils.syncAlarmMsgList(mContext, dept_id, type, doDate, startTimeInMillis, endTimeInMillis, page, limit,
                deviceSerial, isRead, type, dept_id, queryStartTime, queyStopTime, (list) -> {
                    ListUtils.handlePagedDataLoad(page, limit, list, messageList, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                });

    }

    // 获取物联网报警消息
    private void fetchIotAlarmMsgList() {
        Log.e("查询时间", startTime);
        Log.e("查询时间", stopTime);
        String queryStartTime = startTime.contains("_") ? startTime.replace("_", "-") : startTime;
        String queyStopTime = stopTime.contains("_") ? stopTime.replace("_", "-") : stopTime;
        // Same query shape as alarms, but the type value here is an IoT identifier taken from
        // typeValueDate.
        MessageDataUtils.syncIotAlarmMsgList(mContext, dept_id, type, doDate, startTimeInMillis, endTimeInMillis, page, limit, deviceSerial, isRead, type, dept_id, queryStartTime, queyStopTime, (list) -> {
            ListUtils.handlePagedDataLoad(page, limit, list, messageList, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
        });

    }

    //根据未读消息数量显示或隐藏全部已读按钮
    private void getNoReadCount() {
        // Counts the unread ("false") rows for this kind's message-type key; the read-all button
        // shows only when that count is above zero.
        if (messageType == 1) {
            DeviceMsg.getCount(mContext, "false", "ys.onoffline", new DeviceMsg.DataCallback<Integer>() {
                @Override
                public void onResult(Integer count) {
                    binding.commonTitle.rightBotton2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            });
        } else if (messageType == 2) {
            DeviceMsg.getCount(mContext, "false", "ys.alarm", new DeviceMsg.DataCallback<Integer>() {
                @Override
                public void onResult(Integer count) {
                    binding.commonTitle.rightBotton2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            });
        } else if (messageType == 3) {
            DeviceMsg.getCount(mContext, "false", "ys.iot", new DeviceMsg.DataCallback<Integer>() {
                @Override
                public void onResult(Integer count) {
                    binding.commonTitle.rightBotton2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    //获取报警消息和物联网报警的报警类型
    private void fetchMsgTypeList() {
        MessageService.MsgTypeListCallback callback = new MessageService.MsgTypeListCallback() {
            @Override
            public void onSuccess(MsgTypeListModel model) {
                // A null model or null data is ignored with no message. Any code other than "200"
                // shows the server message and leaves the arrays and the adapter unchanged.
                if (model != null && model.getData() != null) {
                    if (!"200".equals(model.getCode())) {
                        CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        return;
                    }
                    typeList = model.getData().getList();

                    // Only entries with is_set equal to 1 go into the picker, while the adapter
                    // and the alarm dialog get the whole list. For example, 5 entries with 3 set
                    // give arrays of length 4.
                    List<MsgTypeListModel.DataDTO.ListDTO> typeListId1 = new ArrayList<>();
                    for (MsgTypeListModel.DataDTO.ListDTO item : typeList) {
                        if (item.getIs_set() == 1) {
                            typeListId1.add(item);
                        }
                    }

                    int len = typeListId1.size();
                    typeNameDate = new String[len + 1];
                    typeValueDate = new String[len + 1];
                    // Index 0 is always the "all" choice with an empty value, so picking it clears
                    // the type filter.
                    typeNameDate[0] = getString(R.string.message_type_all);
                    typeValueDate[0] = "";
                    for (int i = 0; i < len; i++) {
                        //物联网和报警的接口不一样
                        typeNameDate[i + 1] = (messageType == 3) ? typeListId1.get(i).getName() : typeListId1.get(i).getAlarmName();
                        typeValueDate[i + 1] = (messageType == 3) ? typeListId1.get(i).getIdentifier() : typeListId1.get(i).getAlarmType();
                    }

                    if (messageType == 2) {
                        mAdapter.setTypeList2(typeList);
                    } else if (messageType == 3) {
                        mAdapter.setTypeList3(typeList);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);

            }
        };


        // initApi calls this only for kinds 2 and 3, so the else branch serves kind 2.
        if (messageType == 3) {
            MessageService.iotAlarmMsgTypeList(callback);
        } else {
            MessageService.alarmMsgTypeList(callback);
        }
    }

}
