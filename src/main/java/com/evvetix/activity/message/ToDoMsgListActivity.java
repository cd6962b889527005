package com.evvetix.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.activity.patrol.QuestionRecordDetailActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityToDoMsgListBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.push.MessageDataUtils;
import com.evvetix.sql.database.ToDoMsg;
import com.evvetix.sql.model.ToDoMsgModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.TimeSelectDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.patrol.DealtDetailDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ToDoMsgListActivity extends BaseNewActivity<ActivityToDoMsgListBinding> {
    private Context mContext = this;
    /**
     * Picker labels for the message type dialog, loaded in initData; indexes 0 to 3 are mapped to
     * type codes in meanAction2.
     */
    private String[] dealtMsgTypeData;
    private ToDoMsgListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; ListUtils.handlePagedDataLoad fills it from each query
     * result.
     */
    private List<ToDoMsgModel> messageList = new ArrayList<>();

    /**
     * Full date-time pattern passed to the time dialog together with sdf2.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());//TimeSelectDialog内用的是这个
    /**
     * Formats doDate in the same underscore pattern as sdf2, so doDate and the date part of
     * startTime match on first load.
     */
    private SimpleDateFormat sdfDoDate = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());//doDate用

    /**
     * Department or space id sent as the query's dept filter; both picker callbacks write here,
     * and resetFilters sets it back to 0.
     */
    private int dept_id = 0;
    /**
     * Page 1 is sent by refresh, the search and the read, type, department, date and reset
     * filters, and load-more increments the page by one.
     */
    private int page = 1, limit = 10;
    /**
     * Read filter: "" means all, "false" unread and "true" read, matching the three tabs in
     * initClickListeners and the highlight logic in updateReadFilterUI.
     */
    private String isRead = "";
    /**
     * Type code from meanAction2 ("rectify", "audit", "execute" or "review"); "" after
     * resetFilters.
     */
    private String messageType = "";
    /**
     * Last picker position, so the type dialog reopens on the previous choice; resetFilters does
     * not change it.
     */
    private int messageTypeIndex = 0;
    /**
     * Search keyword; set by the search box callback, cleared by cancelSearch and resetFilters.
     */
    private String key = "";
    /**
     * Held as "yyyy_MM_dd HH:mm:ss" after initData or resetFilters; fetchMessageList also copes
     * with values that lack a space or use dashes.
     */
    private String startTime = "";
    private String stopTime = "";
    /**
     * Day sent as the query's do_date, kept in the yyyy_MM_dd shape from sdfDoDate or as returned
     * by the time dialog.
     */
    private String doDate = "";
    /**
     * Saved space type label, shown in the first filter slot when nothing is selected.
     */
    private String space_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityToDoMsgListBinding initBinding() {
        return ActivityToDoMsgListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // All filter defaults must be in place before initApi, because getList reads every one of
        // them.
        dealtMsgTypeData = getResources().getStringArray(R.array.dealt_msg_type);
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        // 默认查询当天
        doDate = sdfDoDate.format(new Date());
        // Today's whole day: a date d gives startTime "d 00:00:00" and stopTime "d 23:59:59".
        String today = sdf2.format(new Date());
        startTime = today + " 00:00:00";
        stopTime = today + " 23:59:59";
        initApi();
        super.initData();
    }

    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Turning off change animations keeps notifyItemChanged after a tap from cross-fading the
        // row that was marked read.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.search_icon_1, 16, 16);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.clean_icon_1, 16, 16);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv3, R.mipmap.sx_icon_2, 16, 16);
        // The reset icon starts hidden and is shown only once a department, type or time filter is
        // chosen.
        binding.commonTitle.rightBottonIv3.setVisibility(View.GONE);

        binding.commonTitle.centerText.setText(getString(R.string.common_message_todo));

        // The list is built on messageList itself, so changes to that list show once the adapter
        // is notified.
        binding.tvFilter1.setText(space_type);
        mAdapter = new ToDoMsgListAdapter(R.layout.item_message_patrol_view, messageList);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // 设置搜索框
        SearchUtils.setupSearchEditText(
                binding.commonSearchView.searchEt,
                binding.commonSearchView.ivDelKeyword,
                binding.commonSearchView.tvCancel,
                this,
                getString(R.string.message_search_content),
                null,
                key -> {
                    // A new keyword restarts paging at page 1, so results from the old search are
                    // not kept.
                    this.key = key;
                    page = 1;
                    getList();
                });

        // Refresh and load-more listeners, item taps and button clicks are attached only after
        // mAdapter exists, since the tap handler calls mAdapter.
        pullAndDown();
        listItemClick();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        binding.commonTitle.rightBotton.setOnClickListener(v -> showSearchView());
        binding.commonSearchView.ivDelKeyword.setOnClickListener(v -> cancelSearch());
        binding.commonSearchView.tvCancel.setOnClickListener(v -> cancelSearch());
        binding.commonTitle.rightBotton2.setOnClickListener(v -> readAll());
        // The reset button is the third title button; its icon rightBottonIv3 marks that some
        // filter is active.
        binding.commonTitle.rightBotton3.setOnClickListener(v -> resetFilters());

        binding.menu1.setOnClickListener(v -> meanAction1());
        binding.menu2.setOnClickListener(v -> meanAction2());
        binding.menu3.setOnClickListener(v -> meanAction3());

        // The three tabs set isRead to all, unread and read, in that order.
        binding.type1.setOnClickListener(v -> changeType(""));
        binding.type2.setOnClickListener(v -> changeType("false"));
        binding.type3.setOnClickListener(v -> changeType("true"));
    }

    /**
     * Stores the read filter and reloads from page 1; updateReadFilterUI, called by getList, moves
     * the highlight.
     */
    private void changeType(String state) {
        isRead = state;
        page = 1;
        getList();
    }

    /**
     * Acts as a toggle: a second press closes the search bar, clears the keyword and reloads,
     * while the first press only shows it.
     */
    private void showSearchView() {
        if (binding.searchRl.getVisibility() == View.VISIBLE) {
            cancelSearch();
            binding.searchRl.setVisibility(View.GONE);
            getList();
        } else {
            binding.searchRl.setVisibility(View.VISIBLE);
        }
    }

    private void readAll() {
        // Marks every stored message read; the list and the unread count are refreshed only inside
        // the callback, after the update has been reported done.
        ToDoMsg.updateAllIsRead(mContext, "true", new ToDoMsg.Callback() {
            @Override
            public void onResult() {
                // The reload starts at page 1 so every row shows the new read state, and
                // getNoReadCount then hides the read-all button once nothing is unread.
                page = 1;
                getList();
                getNoReadCount();
            }
        });
    }

    /**
     * Clears the keyword and the search box text, hides the bar and reloads from page 1.
     */
    private void cancelSearch() {
        page = 1;
        key = "";
        binding.commonSearchView.searchEt.setText("");
        binding.searchRl.setVisibility(View.GONE);
        getList();
    }

    // 更新已读筛选和时间筛选的显示状态
    private void updateReadFilterUI() {
        // Shows the selected tab in blue with a visible icon; the other tabs stay grey with their
        // icons set INVISIBLE, so the layout keeps its spacing.
        int selectedColor = Color.parseColor("#00A9FE");
        int normalColor = Color.parseColor("#333333");

        binding.type1Tv.setTextColor(isRead.equals("") ? selectedColor : normalColor);
        binding.type2Tv.setTextColor(isRead.equals("false") ? selectedColor : normalColor);
        binding.type3Tv.setTextColor(isRead.equals("true") ? selectedColor : normalColor);

        binding.type1Icon.setVisibility(isRead.equals("") ? View.VISIBLE : View.INVISIBLE);
        binding.type2Icon.setVisibility(isRead.equals("false") ? View.VISIBLE : View.INVISIBLE);
        binding.type3Icon.setVisibility(isRead.equals("true") ? View.VISIBLE : View.INVISIBLE);

        // The time label is hidden only when both bounds are empty; otherwise it shows
        // "start~stop" exactly as stored.
        binding.sxDateTime.setVisibility(startTime.equals("") && stopTime.equals("") ? View.GONE : View.VISIBLE);
        binding.sxDateTime.setText(startTime + "~" + stopTime);
    }

    /**
     * Sets the department, type, keyword and time filters back to their first-load defaults;
     * isRead and messageTypeIndex are kept.
     */
    private void resetFilters() {
        dept_id = 0;
        messageType = "";
        key = "";
        // The space type label goes back into the first filter slot, as in initViews.
        binding.tvFilter1.setText(space_type);
        binding.tvFilter2.setText(getString(R.string.message_type_all));
        binding.commonTitle.rightBottonIv3.setVisibility(View.GONE);
        binding.commonSearchView.searchEt.setText("");

        // 时间重置为当天
        doDate = sdfDoDate.format(new Date());
        // The same today bounds as initData, so a reset matches the first screen.
        String today = sdf2.format(new Date());
        startTime = today + " 00:00:00";
        stopTime = today + " 23:59:59";

        page = 1;
        getList();
    }

    /**
     * Opens a single-choice department and space picker that allows an empty choice; either kind
     * of pick becomes dept_id and reloads from page 1.
     */
    private void meanAction1() {
        new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true)
                .setAllowEmptySelect(true)
                .setCateg(1)
                .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                    @Override
                    public void onDeptSelected(int deptId, String deptName, int deptLevel, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                        // A department pick stores its id and name and shows the reset icon.
                        dept_id = deptId;
                        TextUtil.setTitleText(binding.tvFilter1, deptName);
                        binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onSpaceSelected(int spaceId, String spaceName, int deptSpaceIds) {
                        // A space pick stores the space id in the same dept_id field, so the query
                        // cannot tell a department from a space.
                        dept_id = spaceId;
                        TextUtil.setTitleText(binding.tvFilter1, spaceName);
                        binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(this, "");
    }

    /**
     * Shows the type picker at the last chosen index and turns that index into the type code sent
     * to the query.
     */
    private void meanAction2() {
        CommonDialog.showPickerDialog(mContext, getString(R.string.message_select_type), "", dealtMsgTypeData, messageTypeIndex,
                messageTypeIndex -> {
                    this.messageTypeIndex = messageTypeIndex;
                    // Only indexes 0 to 3 set a code; any other index leaves messageType and the
                    // label unchanged but still reloads. No index maps back to all types; only
                    // resetFilters clears messageType.
                    switch (messageTypeIndex) {
                        case 0:
                            messageType = "rectify";
                            binding.tvFilter2.setText(dealtMsgTypeData[0]);
                            break;
                        case 1:
                            messageType = "audit";
                            binding.tvFilter2.setText(dealtMsgTypeData[1]);
                            break;
                        case 2:
                            messageType = "execute";
                            binding.tvFilter2.setText(dealtMsgTypeData[2]);
                            break;
                        case 3:
                            messageType = "review";
                            binding.tvFilter2.setText(dealtMsgTypeData[3]);
                            break;
                    }
                    // Any type choice counts as an active filter, so the reset icon is shown.
                    binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                    page = 1;
                    getList();
                });
    }

    /**
     * The time dialog receives the current doDate and bounds plus both formatters, and its submit
     * replaces all three fields together.
     */
    private void meanAction3() {
        TimeSelectDialog.showSelectTimeDialog2(mContext, getString(R.string.common_time), doDate, startTime, stopTime, sdf1, sdf2,
                new TimeSelectDialog.OnDialogSelectTime2Listener() {
                    @Override
                    public void onSubmit(String do_date, String startTime, String stopTime) {
                        // The outer fields are qualified because the callback's parameters share
                        // their names.
                        ToDoMsgListActivity.this.doDate = do_date;
                        ToDoMsgListActivity.this.startTime = startTime;
                        ToDoMsgListActivity.this.stopTime = stopTime;
                        binding.commonTitle.rightBottonIv3.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                });
    }

    /**
     * First load: page 1 of the list and the unread count that decides whether the read-all button
     * shows.
     */
    private void initApi() {
        getList();
        getNoReadCount();
    }

    /**
     * Every list load goes through here, so the filter widgets always match the query about to be
     * sent.
     */
    private void getList() {
        updateReadFilterUI();
        fetchMessageList();
    }

    /**
     * Pull-down restarts at page 1; pull-up asks for the next page with the same filters.
     */
    private void pullAndDown() {
        // 下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes the result replace the list rather than add to it.
                page = 1;
                getList();
            }
        });
        // 上拉加载更多
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up by one before the query; ListUtils receives this page number
                // with the data.
                page += 1;
                getList();
            }
        });
    }

    /**
     * On tap, the row is marked read, the target screen is chosen from source and msgType, and the
     * row is redrawn.
     */
    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 获取点击数据
                ToDoMsgModel model = (ToDoMsgModel) adapter.getData().get(position);

                // 标记已读
                model.isRead = "true";
                ToDoMsg.updateIsRead(mContext, model.id, "true");

                // 处理消息类型
                switch (model.source) {
                    // Sources 0 to 7 each open a screen; any other source is only marked read and
                    // redrawn.
                    case 0://检查
                        // Audit, review or copy messages on a check open its detail directly;
                        // other check messages go through the rectification list dialog first.
                        if (isReviewOrCopyMessage(model)) {
                            openCheckDetail(model);
                            break;
                        }

                        // The detail page with type 2 is opened only through the callback handed
                        // to DealtDetailDialog, with kind 3 for checks and 4 for evaluations.
                        DealtDetailDialog.showZgListDialog(ToDoMsgListActivity.this, 3, model.sourceId, () -> {
                            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
                            intent.putExtra("patrol_check_id", model.sourceId);
                            intent.putExtra("record_type", "check");
                            intent.putExtra("table_date", model.sourceTableDate);
                            intent.putExtra("toWhere", "dealt");
                            intent.putExtra("isOperate", 1);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        });
                        break;
                    case 1://评价
                        if (isReviewOrCopyMessage(model)) {
                            openEvaluateDetail(model);
                            break;
                        }

                        DealtDetailDialog.showZgListDialog(ToDoMsgListActivity.this, 4, model.sourceId, () -> {
                            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
                            intent.putExtra("patrol_eval_id", model.sourceId);
                            intent.putExtra("record_type", "eval");
                            intent.putExtra("table_date", model.sourceTableDate);
                            intent.putExtra("toWhere", "dealt");
                            intent.putExtra("isOperate", 1);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        });
                        break;
                    case 2://AI工单详情跳转
                        // AI work orders, store talks, shop tasks and monitor patrols open in the
                        // web view, with the source id, and for most the table date, added as
                        // query parameters.
                        Intent intent1 = new Intent(mContext, DWebViewActivity.class);
                        intent1.putExtra("url", "https://web.example/app/pages/ai_todo/ai_work_detail?work_order_id=" + model.sourceId + "&table_date=" + model.sourceTableDate);
                        intent1.putExtra("isShowTop", true);
                        startActivity(intent1);
                        break;
                    case 3://门店沟通详情跳转
                        Intent intent2 = new Intent(mContext, DWebViewActivity.class);
                        intent2.putExtra("url", "https://web.example/app/pages/shop-new/store_detail/new-store-talk-info?talk_id=" + model.sourceId);
                        intent2.putExtra("isShowTop", true);
                        startActivity(intent2);
                        break;
                    case 4://店务详情跳转
                        // For shop tasks, audit and rectify messages open the order page; any
                        // other msgType opens the task page.
                        if ("audit".equals(model.msgType) || "rectify".equals(model.msgType)) {
                            //订单
                            Intent intent3 = new Intent(mContext, DWebViewActivity.class);
                            intent3.putExtra("url", "https://web.example/app/pages/shopkeeping/shop_order_detail?order_id=" + model.sourceId + "&table_date=" + model.sourceTableDate);
                            intent3.putExtra("isShowTop", true);
                            startActivity(intent3);
                            break;
                        }

                        //任务
                        Intent intent3 = new Intent(mContext, DWebViewActivity.class);
                        intent3.putExtra("url", "https://web.example/app/pages/shopkeeping/shop_detail_index?task_id=" + model.sourceId + "&table_date=" + model.sourceTableDate);
                        intent3.putExtra("isShowTop", true);
                        startActivity(intent3);
                        break;
                    // Question records and patrol plan items need extra ids from sourceData, so
                    // helper methods handle them.
                    case 5:
                        openQuestionRecordDetail(model);
                        break;
                    case 6:
                        openPatrolPlanTodo(model);
                        break;
                    case 7://监控巡查执行
                        // The task date comes from sourceData's "task_date" and is "" when that
                        // key is missing.
                        Intent intent4 = new Intent(mContext, DWebViewActivity.class);
                        intent4.putExtra("url", "https://web.example/app/pages/monitor-inspect/detail/monitor-patrol-exec?task_id=" + model.sourceId + "&task_date=" + getSourceDataString(model, "task_date") + "&from_todo=1");
                        intent4.putExtra("isShowTop", true);
                        startActivity(intent4);
                        break;
                }

                // 刷新UI
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Compares case-insensitively after lowercasing with Locale.ROOT; a null msgType becomes ""
     * and gives false. For example "AUDIT" or "Cc" match, "rectify" does not.
     */
    private boolean isReviewOrCopyMessage(ToDoMsgModel model) {
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String msgType = model.msgType == null ? "" : model.msgType.toLowerCase(Locale.ROOT);
        return "audit".equals(msgType)
                || "review".equals(msgType)
                || "copy".equals(msgType)
                || "cc".equals(msgType);
    }

    /**
     * Prefers sourceData's "patrol_check_id" and falls back to the model's sourceId; no "type"
     * extra is added here.
     */
    private void openCheckDetail(ToDoMsgModel model) {
        Intent intent = new Intent(mContext, PatrolDetailActivity.class);
        intent.putExtra("patrol_check_id", getSourceDataInt(model, "patrol_check_id", model.sourceId));
        intent.putExtra("record_type", "check");
        intent.putExtra("table_date", model.sourceTableDate);
        intent.putExtra("toWhere", "dealt");
        intent.putExtra("isOperate", 1);
        startActivity(intent);
    }

    /**
     * Same as openCheckDetail, but for evaluations, with type 0 instead of the dialog path's type
     * 2.
     */
    private void openEvaluateDetail(ToDoMsgModel model) {
        Intent intent = new Intent(mContext, PatrolDetailActivity.class);
        intent.putExtra("patrol_eval_id", getSourceDataInt(model, "patrol_eval_id", model.sourceId));
        intent.putExtra("record_type", "eval");
        intent.putExtra("table_date", model.sourceTableDate);
        intent.putExtra("toWhere", "dealt");
        intent.putExtra("type", 0);
        intent.putExtra("isOperate", 1);
        startActivity(intent);
    }

    /**
     * Picks the first positive id in order sourceId, sourceData "patrol_questionnaire_id", then
     * sourceData "id". With sourceId 0 and sourceData {"id":"57"}, the first key is missing, so
     * its default, the parsed "id", gives 57.
     */
    private void openQuestionRecordDetail(ToDoMsgModel model) {
        // Both lookups run before the choice, because the inner getSourceDataInt is evaluated as
        // an argument.
        int questionnaireId = model.sourceId > 0
                ? model.sourceId
                : getSourceDataInt(model, "patrol_questionnaire_id",
                getSourceDataInt(model, "id", 0));
        // Zero or negative means no usable id, so the tap logs an error and opens nothing.
        if (questionnaireId <= 0) {
            Log.e("待办消息日志", "问题单ID为空，无法跳转到问题单详情");
            return;
        }

        // The detail screen gets the id as a String and a year-month table date from
        // getQuestionnaireTableDate.
        String tableDate = getQuestionnaireTableDate(model);
        Log.d("待办消息日志", "打开抄送问题单详情: questionnaireId=" + questionnaireId + ", tableDate=" + tableDate);

        Intent intent = new Intent(mContext, QuestionRecordDetailActivity.class);
        intent.putExtra("patrol_questionnaire_id", String.valueOf(questionnaireId));
        intent.putExtra("table_date", tableDate);
        intent.putExtra("scope", "managed");
        startActivity(intent);
    }

    // 取创建时间（或表日期）的年月部分，格式为 yyyy-MM
    private String getQuestionnaireTableDate(ToDoMsgModel model) {
        // Uses sourceData's "gmt_create", falling back to sourceTableDate when that is blank. The
        // result keeps only a year-month prefix.
        String createTime = getSourceDataString(model, "gmt_create");
        if (createTime == null || createTime.trim().isEmpty()) {
            createTime = model.sourceTableDate;
        }
        if (createTime == null) {
            return "";
        }

        // Underscores become dashes, so "yyyy_MM_dd HH:mm:ss" turns into "yyyy-MM-dd HH:mm:ss" and
        // the first seven characters "yyyy-MM" are returned. A value shorter than seven
        // characters, or without a dash at index 4, gives "".
        createTime = createTime.trim().replace('_', '-');
        if (createTime.length() >= 7 && createTime.charAt(4) == '-') {
            return createTime.substring(0, 7);
        }
        return "";
    }

    /**
     * Routes a patrol plan item by sourceData's "category": "question" goes to the question
     * record, "eval" to the evaluation detail, and anything else to the patrol entry screen.
     */
    private void openPatrolPlanTodo(ToDoMsgModel model) {
        String category = getSourceDataString(model, "category");
        // Plan type 2 selects type 2 on the detail screen and evaluation type 2 on the entry
        // screen; any other value selects 0 or 1.
        int planTaskType = getSourceDataInt(model, "type", 0);
        int evalId = getSourceDataInt(model, "patrol_eval_id", model.sourceId);
        int taskId = getSourceDataInt(model, "patrol_plan_task_id", model.sourceId);

        // The question branch ignores the ids read above and does its own lookup.
        if ("question".equals(category)) {
            openQuestionRecordDetail(model);
            return;
        }

        // Evaluation ids fall back to sourceId when sourceData lacks "patrol_eval_id".
        if ("eval".equals(category)) {
            Intent intent = new Intent(mContext, PatrolDetailActivity.class);
            intent.putExtra("patrol_eval_id", evalId);
            intent.putExtra("record_type", "eval");
            intent.putExtra("table_date", model.sourceTableDate);
            intent.putExtra("toWhere", "dealt");
            intent.putExtra("type", planTaskType == 2 ? 2 : 0);
            intent.putExtra("isOperate", 1);
            startActivity(intent);
            return;
        }

        // The entry screen takes its department, space, template and plan task ids from
        // sourceData; the department falls back to the model's deptId and the others to 0 or "".
        Intent intent = new Intent(mContext, PatrolAddActivity.class);
        intent.putExtra("patrol_eval_id", evalId);
        intent.putExtra("table_date", model.sourceTableDate);
        intent.putExtra("cur_eval_type", planTaskType == 2 ? 2 : 1);
        intent.putExtra("dept_id", getSourceDataInt(model, "dept_id", model.deptId));
        intent.putExtra("dept_space_id", getSourceDataInt(model, "dept_space_id", 0));
        intent.putExtra("dept_space_name", getSourceDataString(model, "dept_space_name"));
        intent.putExtra("patrol_template_id", getSourceDataInt(model, "patrol_template_id", 0));
        intent.putExtra("plan_task_id", taskId);

        // The patrol type key depends on the plan type; a value of 1 under that key selects zxkp,
        // and anything else, including a missing key, selects xxkp.
        String taskPatrolType = planTaskType == 2 ? "evalPatrolType" : "taskPatrolType";
        int patrolType = getSourceDataInt(model, taskPatrolType, 0);
        intent.putExtra("toWhere", patrolType == 1 ? StaticDataUtils.zxkp : StaticDataUtils.xxkp);
        startActivity(intent);
    }

    /**
     * Parses sourceData again on each call; a null, empty or unparsable string gives an empty
     * object, so every getter falls back to its default.
     */
    private JSONObject getSourceData(ToDoMsgModel model) {
        if (model.sourceData == null || model.sourceData.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(model.sourceData);
        } catch (JSONException e) {
            Log.e("待办消息日志", "解析source_data失败", e);
            return new JSONObject();
        }
    }

    /**
     * A JSON number is truncated with intValue, so 3.9 gives 3. A numeric string such as "12" is
     * parsed to 12. A missing key, a non-numeric string or any other type returns defaultValue.
     */
    private int getSourceDataInt(ToDoMsgModel model, String key, int defaultValue) {
        Object value = getSourceData(model).opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Returns "" when the key is missing.
     */
    private String getSourceDataString(ToDoMsgModel model, String key) {
        return getSourceData(model).optString(key, "");
    }

    /**
     * Counts unread stored messages; the read-all button shows only while the count is above zero.
     */
    private void getNoReadCount() {
        ToDoMsg.getCount(mContext, "false", new ToDoMsg.DataCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                binding.commonTitle.rightBotton2.setVisibility(data > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Builds the query from the current filters and page. The time-only parts and the dashed full
     * date-times are both sent.
     */
    private void fetchMessageList() {
        Log.e("查询时间", startTime);
        Log.e("查询时间", stopTime);

        // doDate 格式为 yyyy_MM_dd
        String doDateStr = doDate;

        // 时间部分：为空时使用默认时间；包含空格时取空格后的时间部分，否则补上秒
        String startTimeStr = startTime.isEmpty()
                ? "00:00:00"
                : (startTime.contains(" ") ? startTime.split(" ")[1] : startTime + ":00");
        // Time-only parts: empty gives the whole-day bound, "d 08:30:00" gives "08:30:00" from
        // after the space, and a value with no space such as "08:30" gets seconds added, giving
        // "08:30:00".
        String stopTimeStr = stopTime.isEmpty()
                ? "23:59:59"
                : (stopTime.contains(" ") ? stopTime.split(" ")[1] : stopTime + ":00");

        // 将 yyyy_MM_dd 转换为 yyyy-MM-dd
        String startTime_ = startTime.contains("_") ? startTime.replace("_", "-") : startTime;
        // Full date-times with dashes: "yyyy_MM_dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss", and
        // values without underscores pass through unchanged.
        String stopTime_ = stopTime.contains("_") ? stopTime.replace("_", "-") : stopTime;

        Log.e("待办消息日志", "fetchMessageList: doDate=" + doDateStr + ", startTime=" + startTimeStr + ", endTime=" + stopTimeStr + ", page=" + page + ", isRead=" + isRead + ", msgType=" + messageType + ", deptId=" + dept_id);

        // 查询待办消息列表
        MessageDataUtils.queryTodoMsgList(mContext,
                doDateStr,
                startTimeStr,
                stopTimeStr,
                page,
                limit,
                isRead,
                messageType,
                dept_id,
                startTime_,
                stopTime_,
                key,
                data -> {
                    Log.e("待办消息日志", "fetchMessageList 回调: data.size=" + (data != null ? data.size() : "null"));
                    // ListUtils receives the page, limit and result along with messageList, the
                    // adapter, the refresh layout, the empty view and the list view to update.
                    ListUtils.handlePagedDataLoad(page, limit, data, messageList, mAdapter,
                            binding.commonSmartRefreshView.smartRefreshLayout,
                            binding.commonSmartRefreshView.noDataView,
                            binding.commonSmartRefreshView.recyclerView);
                });
    }
}
