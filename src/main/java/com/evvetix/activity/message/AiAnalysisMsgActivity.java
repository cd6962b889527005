/*
 * Shows a paged, filterable list of AI analysis alert messages and opens detail pages from them.
 * All filter state lives in fields: read status, keyword, department id, skill id, selected day,
 * time range and page. Each filter control changes its field, resets page to 1 and calls getList.
 * getList repaints the read-status tabs and time label, then fetchMessageList turns the day and
 * time strings into millisecond timestamps and sends them to
 * MessageDataUtils.queryAiAnalysisMsgList. Its callback hands the page to
 * ListUtils.handlePagedDataLoad together with messageList and mAdapter. The skill list loads
 * asynchronously at start, and read state changes go through AiAnalysisMsg, which also supplies
 * the unread count.
 */
package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityAiAnalysisMsgBinding;
import com.evvetix.model.AiSkillListModel;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.push.MessageDataUtils;
import com.evvetix.service.AiService;
import com.evvetix.sql.database.AiAnalysisMsg;
import com.evvetix.sql.model.AiAnalysisMsgModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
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

/**
 * AI分析告警消息页面
 */
public class AiAnalysisMsgActivity extends BaseNewActivity<ActivityAiAnalysisMsgBinding> {

    /**
     * The activity itself, used as context for dialogs, intents, database calls and the message
     * query.
     */
    private Context mContext = this;
    private AiAnalysisMsgListAdapter mAdapter;
    /**
     * Backing list that mAdapter wraps directly; every load passes it to handlePagedDataLoad along
     * with the requested page number.
     */
    private List<AiAnalysisMsgModel> messageList = new ArrayList<>();
    /**
     * Full "yyyy-MM-dd HH:mm:ss" format used to parse startTime, stopTime and the day bounds in
     * fetchMessageList; it is also handed to the time dialog.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
    /**
     * Produces doDate in underscore form; fetchMessageList swaps the underscores for dashes before
     * parsing it with sdf1.
     */
    private SimpleDateFormat sdfDoDate = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());

    //机构
    private int dept_id = 0;
    /**
     * One-based page number: every filter change resets it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Page size sent with each query.
     */
    private int limit = 10;
    private String isRead = ""; //""-全部 true-已读 false-未读
    /**
     * Search keyword set by the search box callback and cleared by cancelSearch and resetFilters.
     */
    private String key = "";
    /**
     * Empty means no local time limit, and fetchMessageList then falls back to the day bounds for
     * the request; otherwise it must parse with sdf1 once underscores become dashes.
     */
    private String startTime = "";
    private String stopTime = "";
    /**
     * Selected day in underscore form; initData and resetFilters set it to today.
     */
    private String doDate = "";
    /**
     * Read from shared preferences and used only as the format argument of the organisation filter
     * label.
     */
    private String space_type = "";
    /**
     * Empty means no skill filter; meanAction2 also compares it with each getSkillId to preselect
     * the picker row.
     */
    private String skillId = "";
    /**
     * Filled asynchronously by initSkillList. It stays empty if the request fails or returns
     * nothing, and then meanAction2 returns without opening the picker.
     */
    private List<AiSkillListModel.ListDTO> skillList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityAiAnalysisMsgBinding initBinding() {
        return ActivityAiAnalysisMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Fetched before initViews builds the organisation filter label from it.
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        doDate = sdfDoDate.format(new Date());
        // 默认全天时间范围用于 updateReadFilterUI 显示
        String todayDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Default range covers the whole current day, so the time label shows today 00:00:00 to
        // 23:59:59.
        startTime = todayDateStr + " 00:00:00";
        stopTime = todayDateStr + " 23:59:59";
        // Starts the skill request without waiting for it; the picker works only once it has
        // returned.
        initSkillList();
        // Loads the first page and the unread count with the default filters just set.
        initApi();
        super.initData();
    }

    @Override
    protected void initViews() {
        //设置android沉浸式
        Utils.setAndroidNativeLightStatusBar(this, true);

        // Vertical, non-reversed list.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //右上角按钮
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_1, 16, 16);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.clean_icon_1, 16, 16);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv3, R.mipmap.sx_icon_2, 16, 16);

        // The reset icon stays hidden until a filter is chosen: meanAction1, 2 and 3 show it and
        // resetFilters hides it again.
        binding.commonTitle.rightBottonIv3.setVisibility(View.GONE);

        binding.commonTitle.centerText.setText(getString(R.string.ai_alarm_message));
        // Initial organisation label; resetFilters restores the same text.
        binding.tvFilter1.setText(getString(R.string.message_org_filter, space_type));

        // mAdapter must exist before listItemClick runs below, because that method registers its
        // listeners on it.
        mAdapter = new AiAnalysisMsgListAdapter(R.layout.item_message_analysis_item_view, messageList);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // Submitting a search stores the text as key and reloads from page 1 with the other
        // filters kept.
        SearchUtils.setupSearchEditText(binding.commonSearchView.searchEt, binding.commonSearchView.ivDelKeyword, binding.commonSearchView.tvCancel, AiAnalysisMsgActivity.this, getString(R.string.message_search_content), null, text -> {
            key = text;
            page = 1;
            getList();
        });

        pullAndDown();
        listItemClick();
        initClickListeners();

        super.initViews();
    }

    /**
     * 初始化所有点击事件
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.commonTitle.rightBotton.setOnClickListener(v -> showSearchView());
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> cancelSearch());
        binding.commonSearchView.tvCancel.setOnClickListener(v -> cancelSearch());
        // Mark-all-read button; getNoReadCount shows it only while unread messages exist.
        binding.commonTitle.rightBotton2.setOnClickListener(v -> readAll());
        // Reset button, visible only after a filter has been applied.
        binding.commonTitle.rightBotton3.setOnClickListener(v -> resetFilters());

        binding.menu1.setOnClickListener(v -> meanAction1());
        binding.menu2.setOnClickListener(v -> meanAction2());
        binding.menu3.setOnClickListener(v -> meanAction3());

        // The three tabs map to the isRead values "" (all), "false" and "true".
        binding.type1.setOnClickListener(v -> changeType(""));
        binding.type2.setOnClickListener(v -> changeType("false"));
        binding.type3.setOnClickListener(v -> changeType("true"));
    }

    /**
     * 切换已读状态类型
     */
    private void changeType(String type) {
        // Changing the read filter reloads from the first page, and getList then repaints the tab
        // highlight.
        isRead = type;
        page = 1;
        getList();
    }

    /**
     * 显示或隐藏搜索视图
     */
    private void showSearchView() {
        // Closing an open search bar also drops the keyword, because cancelSearch clears key and
        // reloads the list.
        if (binding.searchRl.getVisibility() == View.VISIBLE) {
            cancelSearch();
            binding.searchRl.setVisibility(View.GONE);
            getList();
        } else {
            binding.searchRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全部已读
     */
    private void readAll() {
        // Marks every stored message read, then reloads page 1 and recounts unread messages so the
        // mark-all-read button hides.
        AiAnalysisMsg.updateAllIsRead(mContext, "true", () -> {
            page = 1;
            getList();
            getNoReadCount();
        });
    }

    /**
     * 取消搜索并重置相关状态
     */
    private void cancelSearch() {
        // Resets to page 1 and an empty keyword before reloading, so the full list returns.
        page = 1;
        key = "";
        binding.commonSearchView.searchEt.setText("");
        binding.searchRl.setVisibility(View.GONE);
        getList();
    }

    /**
     * 更新已读状态筛选UI显示
     */
    private void updateReadFilterUI() {
        // One highlight colour for the selected tab and one text colour for the rest.
        int selectedColor = Color.parseColor("#00A9FE");
        int grayColor = Color.parseColor("#333333");

        // For each of the three isRead values exactly one tab gets the highlight colour and a
        // visible icon; the other icons become INVISIBLE, so they keep their space.
        binding.type1Tv.setTextColor(isRead.equals("") ? selectedColor : grayColor);
        binding.type2Tv.setTextColor(isRead.equals("false") ? selectedColor : grayColor);
        binding.type3Tv.setTextColor(isRead.equals("true") ? selectedColor : grayColor);

        binding.type1Icon.setVisibility(isRead.equals("") ? View.VISIBLE : View.INVISIBLE);
        binding.type2Icon.setVisibility(isRead.equals("false") ? View.VISIBLE : View.INVISIBLE);
        binding.type3Icon.setVisibility(isRead.equals("true") ? View.VISIBLE : View.INVISIBLE);

        // The time label hides only when both bounds are empty. initData and resetFilters always
        // set both, so it normally reads like "… 00:00:00~… 23:59:59".
        binding.sxDateTime.setVisibility(startTime.equals("") && stopTime.equals("") ? View.GONE : View.VISIBLE);
        binding.sxDateTime.setText(startTime + "~" + stopTime);
    }

    /**
     * 重置所有筛选条件
     */
    private void resetFilters() {
        // Clears the department, skill and keyword filters but leaves isRead and the search bar
        // visibility unchanged.
        dept_id = 0;
        skillId = "";
        key = "";
        binding.tvFilter1.setText(getString(R.string.message_org_filter, space_type));
        binding.tvFilter2.setText(getString(R.string.common_text_1));
        binding.commonTitle.rightBottonIv3.setVisibility(View.GONE);
        binding.commonSearchView.searchEt.setText("");
        //重置为默认日期（今天）及全天时间范围
        doDate = sdfDoDate.format(new Date());
        String todayDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        startTime = todayDateStr + " 00:00:00";
        stopTime = todayDateStr + " 23:59:59";
        page = 1;
        getList();
    }

    private void meanAction1() {
        // Single-select dialog that allows an empty choice, preselected with the current dept_id.
        // Both callbacks store the reported deptId, so choosing a space also filters by its deptId
        // and not by spaceId.
        new DeptAndSpaceSelectDialog().setDeptId(dept_id).setIsSingleSelect(true).setAllowEmptySelect(true).setCateg(1).setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
            @Override
            public void onSpaceSelected(int deptId, String spaceName, int spaceId) {
                //空间
                dept_id = deptId;
                TextUtil.setTitleText(binding.tvFilter1, spaceName);
                binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            }

            @Override
            public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                //机构
                dept_id = deptId;
                TextUtil.setTitleText(binding.tvFilter1, deptName);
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
        Log.e("skillList", skillList.size() + "");
        if (skillList == null || skillList.isEmpty()) {
            return;
        }
        // Names are built in skillList order, so the index the picker returns maps straight back
        // to skillList.
        String[] listString = new String[skillList.size()];
        for (int i = 0; i < skillList.size(); i++) {
            listString[i] = skillList.get(i).getSkillName();
        }
        //当前选中的索引
        int typeIndex = 0;
        for (int i = 0; i < skillList.size(); i++) {
            if (skillList.get(i).getSkillId().equals(skillId)) {
                typeIndex = i;
                break;
            }
        }
        CommonDialog.showPickerDialog(mContext, getString(R.string.message_select_skill), "", listString, typeIndex, selectedIndex -> {
            // Stores the chosen skill's id as the filter and shows its name in the second filter
            // label.
            AiSkillListModel.ListDTO selectedItem = skillList.get(selectedIndex);
            skillId = selectedItem.getSkillId();
            binding.tvFilter2.setText(selectedItem.getSkillName());
            binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
            page = 1;
            getList();
        });
    }

    private void meanAction3() {
        // The dialog receives the current day and range and both formatters; its result replaces
        // all three fields.
        TimeSelectDialog.showSelectTimeDialog2(mContext, getString(R.string.common_time), doDate, startTime, stopTime, sdf1, sdf2, new TimeSelectDialog.OnDialogSelectTime2Listener() {
            @Override
            public void onSubmit(String selectedDoDate, String newStartTime, String newStopTime) {
                doDate = selectedDoDate;
                // Underscores become dashes so sdf1 can parse these strings in fetchMessageList.
                startTime = newStartTime.replace("_", "-");
                stopTime = newStopTime.replace("_", "-");
                binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            }
        });
    }

    private void initSkillList() {
        AiService.aiSkillList(new AiService.aiSkillListCallback() {
            @Override
            public void onSuccess(AiSkillListModel response) {
                // Only a non-empty response replaces the list; a failure or an empty response
                // keeps what was already loaded.
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    skillList.clear();
                    skillList.addAll(response.getData());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.e("initSkillList", "获取检测项列表失败: " + errorMsg);
            }
        });
    }

    private void initApi() {
        getList();
        getNoReadCount();
    }

    /**
     * 获取消息列表
     */
    private void getList() {
        // Filter UI is refreshed before the request is sent, so the tabs reflect the new state at
        // once.
        updateReadFilterUI();
        fetchMessageList();
    }

    /**
     * 按当前筛选条件查询消息列表并处理分页
     */
    private void fetchMessageList() {
        Log.e("AI告警消息", "fetchMessageList: startTime=" + startTime + " stopTime=" + stopTime + " doDate=" + doDate);
        // Copied into locals that the callback captures, so the result is paged as the page that
        // was actually requested even if page changes before the reply.
        int apiPage = page;
        int apiLimit = limit;

        //所选日期，格式 yyyy-MM-dd，用于构建默认全天时间戳
        String effectiveDoDate = doDate.isEmpty()
                ? sdf1.format(new Date()).substring(0, 10)
                : doDate.replace("_", "-");

        //默认时间戳（选择日期全天），用于接口参数
        long defaultStartTimestamp;
        // Millisecond bounds of the effective day; if parsing fails both fall back to 0.
        long defaultStopTimestamp;
        try {
            defaultStartTimestamp = sdf1.parse(effectiveDoDate + " 00:00:00").getTime();
            defaultStopTimestamp = sdf1.parse(effectiveDoDate + " 23:59:59").getTime();
        } catch (Exception e) {
            Log.e("AI告警消息", "默认时间转换失败", e);
            defaultStartTimestamp = 0;
            defaultStopTimestamp = 0;
        }

        //apiStartDate/apiEndDate：用于接口参数，业务没设时间则用所选日期全天
        long apiStartTimestamp = defaultStartTimestamp;
        long apiStopTimestamp = defaultStopTimestamp;
        // filterStartTime/filterEndTime：用于本地过滤，业务没设时间则为空串（表示无时间限制）
        String filterStartTime = startTime.replace("_", "-");
        String filterEndTime = stopTime.replace("_", "-");

        // Start is parsed into a local and assigned last. A parse error in either bound therefore
        // leaves the start at the day default, while the stop changes only if its own parse
        // succeeded. For example, start "… 08:00:00" with an empty stop gives 08:00 of that day
        // through 23:59:59 of doDate.
        try {
            long bizStartTimestamp = startTime.isEmpty() ? defaultStartTimestamp : sdf1.parse(filterStartTime).getTime();
            if (!stopTime.isEmpty()) {
                apiStopTimestamp = sdf1.parse(filterEndTime).getTime();
            }
            apiStartTimestamp = bizStartTimestamp;
        } catch (Exception e) {
            Log.e("AI告警消息", "时间转换失败，使用默认当天时间戳", e);
        }

        // Timestamps go to the query as decimal millisecond strings.
        String apiStartDate = String.valueOf(apiStartTimestamp);
        String apiEndDate = String.valueOf(apiStopTimestamp);

        Log.e("AI告警消息", "apiStart=" + apiStartDate + " apiEnd=" + apiEndDate);
        Log.e("AI告警消息", "filterStart=" + filterStartTime + " filterEnd=" + filterEndTime);

        // Sends the timestamps and the raw time strings together with page, limit, read state,
        // department, skill and keyword.
        MessageDataUtils.queryAiAnalysisMsgList(mContext, apiStartDate, apiEndDate, apiPage, apiLimit, isRead, dept_id, skillId, filterStartTime, filterEndTime, key, (data, hasMore) -> {
            Log.e("AI告警消息", "callback数据条数: " + (data != null ? data.size() : 0)
                    + " hasMore=" + hasMore
                    + (data != null && !data.isEmpty() ? " 第一条msg=" + data.get(0).msg + " devicesOrChannelName=" + data.get(0).devicesOrChannelName + " gmtCreate=" + data.get(0).gmtCreate : ""));
            // A null result becomes an empty list, so handlePagedDataLoad always receives a list.
            if (data == null) {
                data = new ArrayList<>();
            }
            ListUtils.handlePagedDataLoad(apiPage, apiLimit, data, messageList, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView, hasMore);
        });
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page with the current filters.
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page with unchanged filters.
                page++;
                getList();
            }
        });
    }

    /**
     * 列表项点击事件
     */
    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the row read in memory and in storage, then redraws only that row.
                AiAnalysisMsgModel item = (AiAnalysisMsgModel) adapter.getData().get(position);
                item.isRead = "true";
                //改成已读的状态
                AiAnalysisMsg.updateIsRead(mContext, item.id, "true");
                adapter.notifyItemChanged(position);
                //跳转到相应的分析结果页面（aiAgentPlanId）
                Log.e("AI告警消息", "数据来源: doDate" + item.doDate);
                // A non-zero aiAgentPlanId opens the agent plan result page built from aiResultId,
                // the plan id and doDate. Otherwise the task result page is built from
                // aiAnalysisTaskResultId, aiAnalysisTaskId and doDate.
                if (item.aiAgentPlanId != 0) {
                    Intent intent = new Intent(mContext, DWebViewActivity.class);
                    intent.putExtra("url", "https://web.app-host.example/evvetix/pages/Ai_FX/components/zxjg/result_detail?resultId=" + item.aiResultId + "&ai_agent_plan_id=" + item.aiAgentPlanId + "&do_date=" + item.doDate);
                    intent.putExtra("isShowTop", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DWebViewActivity.class);
                    intent.putExtra("url", "https://web.app-host.example/evvetix/pages/arith-fx/detail/arith-result-detail?id=" + item.aiAnalysisTaskResultId + "&taskId=" + item.aiAnalysisTaskId + "&do_date=" +  item.doDate);
                    intent.putExtra("isShowTop", true);
                    startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AiAnalysisMsgModel item = (AiAnalysisMsgModel) adapter.getData().get(position);
                // Only the more button and the image trigger child actions; other child views are
                // ignored.
                if (view.getId() == R.id.more_btn) {
                    //更多
                    int popupHeight = Utils.calculatePopupHeight(AiAnalysisMsgActivity.this, view);
                    // "camera:hf" opens CommonOnlineActivity with play type 0 and gmtCreate as
                    // do_date, while "camera" opens it with just the device serial and channel.
                    // Any other action does nothing.
                    MoreActionDialog.showDialog(mContext, 5, popupHeight, action -> {
                        Intent intent = new Intent();
                        switch (action) {
                            case "camera:hf":
                                intent.setClass(mContext, CommonOnlineActivity.class);
                                intent.putExtra("deviceSerial", item.deviceSerial);
                                intent.putExtra("channelNo", item.channelNo);
                                intent.putExtra("cameraPlayType", 0);
                                intent.putExtra("do_date", item.gmtCreate);
                                startActivity(intent);
                                break;
                            case "camera":
                                intent.setClass(mContext, CommonOnlineActivity.class);
                                intent.putExtra("deviceSerial", item.deviceSerial);
                                intent.putExtra("channelNo", item.channelNo);
                                startActivity(intent);
                                break;
                        }
                    });
                } else if (view.getId() == R.id.img) {
                    //跳转到相应的分析结果页面
                    if (item.aiAgentPlanId != 0) {
                        Intent intent = new Intent(mContext, DWebViewActivity.class);
                        intent.putExtra("url", "https://web.app-host.example/evvetix/pages/Ai_FX/components/zxjg/result_image_detail?resultId=" + item.aiResultId + "&ai_agent_plan_id=" + item.aiAgentPlanId + "&do_date=" + item.doDate);
                        intent.putExtra("isShowTop", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 获取未读消息数量
     */
    private void getNoReadCount() {
        // Counts messages whose read state is "false" and shows the mark-all-read button only when
        // at least one exists.
        AiAnalysisMsg.getCount(mContext, "false", integer -> {
            binding.commonTitle.rightBotton2.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
        });
    }

}
