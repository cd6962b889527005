/*
 * Lists capture pictures for one plan in a two-column grid, loaded page by page from
 * CaptureService and narrowed by a date range, a search key, a department and three status
 * filters. Every control that changes a filter (search, cancel, date picker, filter dialog, pull
 * to refresh) sets page back to 1 and calls getList, while load-more raises page first. All of
 * them share the same fields, which getList reads at the moment it is called. Responses fill the
 * shared list that the adapter shows, and a tap hands that whole list and the tapped index to
 * PicCheckDetailActivity.
 */
package com.evvetix.activity.spotcheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DateUtil;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityPicCheckBinding;
import com.evvetix.model.CaptureFileListModel;
import com.evvetix.model.CommonSelectStatusListModel;
import com.evvetix.service.CaptureService;
import com.evvetix.widget.PatrolDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PicCheckActivity extends BaseNewActivity<ActivityPicCheckBinding> {

    private PicCheckListAdapter mAdapter;

    private Context mContext = this;

    private String plan_id = "";
    private String key = "";
    /**
     * dept_id 0 and an empty dept_name are what getList and the filter dialog see until a
     * department is picked.
     */
    private int dept_id = 0;
    private String dept_name = "";
    /**
     * -1 in each of these filters means no filtering; it matches the "all" entry that
     * initFilterData puts first in each status list, and the dialog gets these values back to
     * preselect its choices.
     */
    private int filterStatus = -1;//抓拍状态
    private int filterIsCheck = -1;//是否巡店（查看）
    private int filterIsVerify = -1;//是否核实（核实）
    /**
     * page is 1-based; refresh and every filter change reset it to 1, load-more increments it
     * before the request, and a failed load replaces it with whatever
     * ListUtils.handlePagedLoadFailure returns.
     */
    private int page = 1;
    /**
     * Page size, sent with each request and also given to handlePagedDataLoad along with page.
     */
    private int limit = 20;
    /**
     * Raised by every list request; an answer to an older request is dropped.
     */
    private int requestSeq = 0;
    /**
     * sdf both writes and parses startDay and endDay; its pattern gives them a 10-character
     * yyyy-MM-dd prefix that initData slices off.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private String startDay = "";
    private String endDay = "";

    private List<CommonSelectStatusListModel> captureStatusList = new ArrayList<>();

    private List<CommonSelectStatusListModel> checkStatusList = new ArrayList<>();

    private List<CommonSelectStatusListModel> verifyStatusList = new ArrayList<>();
    /**
     * The adapter's backing list, and the same object sent to the detail screen; it is never
     * reassigned here, so the adapter and the click handler always see one instance.
     */
    private List<CaptureFileListModel.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getList reads binding and the fields set in initData, so this first load stays after
        // super.onCreate; if startDay were still empty, parseDayToMillis would send 0 for both
        // bounds.
        initApi();
    }

    @Override
    protected ActivityPicCheckBinding initBinding() {
        return ActivityPicCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        startDay = DateUtil.getStartOfDay(sdf);
        // The default range is a single day: the yyyy-MM-dd part of startDay plus the end-of-day
        // time. A startDay shorter than 10 characters would throw here.
        endDay = startDay.substring(0, 10) + " 23:59:59";
        binding.selectTime.setText(startDay.substring(0, 10) + " ~ " + endDay.substring(0, 10));

        // A missing extra becomes "" so getList never passes a null plan id.
        plan_id = getIntent().getStringExtra("plan_id");
        if (plan_id == null) {
            plan_id = "";
        }
        // Status lists are filled before super.initData, and each is cleared first so a repeated
        // call does not add duplicate entries.
        initFilterData();
        super.initData();
    }

    private void initFilterData() {
        captureStatusList.clear();
        // Each list starts with -1 for all; the other ids are the values the dialog returns and
        // getList sends for that filter.
        captureStatusList.add(new CommonSelectStatusListModel(-1, getString(R.string.common_all)));
        captureStatusList.add(new CommonSelectStatusListModel(0, getString(R.string.capture_success)));
        captureStatusList.add(new CommonSelectStatusListModel(2, getString(R.string.capture_fail)));

        checkStatusList.clear();
        checkStatusList.add(new CommonSelectStatusListModel(-1, getString(R.string.common_all)));
        checkStatusList.add(new CommonSelectStatusListModel(1, getString(R.string.spotcheck_text_24)));
        checkStatusList.add(new CommonSelectStatusListModel(0, getString(R.string.spotcheck_not_checked)));

        verifyStatusList.clear();
        verifyStatusList.add(new CommonSelectStatusListModel(-1, getString(R.string.common_all)));
        verifyStatusList.add(new CommonSelectStatusListModel(1, getString(R.string.spotcheck_text_25)));
        verifyStatusList.add(new CommonSelectStatusListModel(0, getString(R.string.spotcheck_not_verified)));
    }

    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.common_picture));

        initRecyclerView();

        // A new search key restarts from page 1 so its results are not appended to pages loaded
        // for the old key.
        binding.searchView.setOnSearchListener(key -> {
            this.key = key;
            page = 1;
            getList();
        });

        // Cancelling swaps the search bar back for the filter bar and reloads with no key.
        binding.searchView.setOnCancelListener(() -> {
            binding.searchView.setVisibility(View.GONE);
            binding.sxView.setVisibility(View.VISIBLE);
            this.key = "";
            page = 1;
            getList();
        });

        pullAndDown();

        initClickListeners();
        super.initViews();
    }

    private void initRecyclerView() {
        mAdapter = new PicCheckListAdapter(R.layout.item_pic_check_list_view, list);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        binding.selectTime.setOnClickListener((view -> {
            onCalendarDateRange();
        }));

        binding.sxBtn.setOnClickListener(view -> {
            showFilterDialog();
        });

        binding.ssBtn.setOnClickListener(view -> {
            binding.sxView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.focusAndShowKeyboard();
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, PicCheckDetailActivity.class);
                // The full list and the tapped index are passed so the detail screen can swipe
                // through every loaded item; the cast holds because list is always the ArrayList
                // created with the field.
                intent.putExtra("list", (Serializable) list);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);

        Date currentDate = new Date(System.currentTimeMillis());

        // 设置最小可选日期（当前日期减去12个月）
        Calendar minDate = DateUtils.calendar(currentDate);
        minDate.add(Calendar.MONTH, -12); // 往前推12个月
        // The earliest selectable day is the last day of the month 12 months back, not the same
        // day of that month.
        minDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minDate.getTime()));
        Date minSelectableDate = minDate.getTime();

        // 设置最大可选日期（当前日期往后推12个月）
        Calendar maxDate = DateUtils.calendar(currentDate);
        maxDate.setTime(currentDate); // 从当前日期开始
        // Together with the next step, the latest selectable day becomes the last day of the month
        // 12 months ahead.
        maxDate.add(Calendar.MONTH, 12);// 往后推12个月
        // 将日期设置为该月的最后一天
        maxDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxDate.getTime()));
        Date maxSelectableDate = maxDate.getTime();

        // 设置可选的日期范围
        picker.setRangeDate(minSelectableDate, maxSelectableDate);

        // Preselects the current range; if either value fails to parse, the picker opens with no
        // selection and the error is only printed.
        try {
            Date date1 = sdf.parse(startDay);
            Date date2 = sdf.parse(endDay);
            if (date1 != null && date2 != null) {
                picker.setSelectedDate(date1.getTime(), date2.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        picker.setColorScheme(new ColorScheme()
                .daySelectBackgroundColor(Color.parseColor("#4C89FF"))
                .dayStressTextColor(Color.parseColor("#CADCFF"))
        );

        picker.setTitle(getString(R.string.patrol_date));

        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The end gets 23:59:59 so the whole last day is included; picking one day for
                // both ends gives that day from 00:00:00 to 23:59:59.
                startDay = simpleDateFormat.format(startDate) + " " + "00:00:00";
                endDay = simpleDateFormat.format(endDate) + " " + "23:59:59";
                binding.selectTime.setText(simpleDateFormat.format(startDate) + " ~ " + simpleDateFormat.format(endDate));
                page = 1;
                getList();
            }
        });
        picker.show();
    }

    private void showFilterDialog() {
        // The dialog reports through two callbacks, one for the department and one for the
        // statuses, and both reset to page 1 and reload. The fourth status group is given an empty
        // list, an empty title and -1, and its returned value is ignored.
        PatrolDialog.showCommonSelectDialog4(
                mContext,
                true,
                dept_id, dept_name,
                (dept_id, dept_name) -> {
                    this.dept_id = dept_id;
                    this.dept_name = dept_name;
                    page = 1;
                    getList();
                },
                getString(R.string.spotcheck_capture_status),
                getString(R.string.spotcheck_check_status),
                getString(R.string.spotcheck_verify_status),
                "",
                captureStatusList,
                checkStatusList,
                verifyStatusList,
                new ArrayList<CommonSelectStatusListModel>(),
                filterStatus,
                filterIsCheck,
                filterIsVerify,
                -1,
                (selectedStatus1, selectedStatus2, selectedStatus3, selectedStatus4) -> {
                    filterStatus = selectedStatus1;
                    filterIsCheck = selectedStatus2;
                    filterIsVerify = selectedStatus3;
                    page = 1;
                    getList();
                }
        );
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; if that request fails, onListLoadFailed lets
            // ListUtils set page again.
            page++;
            getList();
        });
    }

    /**
     * Joins a yyyy-MM-dd day with the given time text, giving the same shape as startDay and
     * endDay.
     */
    private String formatDay(Date date, String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(date) + " " + time;
    }

    /**
     * Returns 0 for an empty or unparsable value instead of throwing, so the request still goes
     * out with 0 as that bound.
     */
    private long parseDayToMillis(String day) {
        long dayMillis = 0;
        try {
            Date date = sdf.parse(day);
            if (date != null) {
                dayMillis = date.getTime();
            }
        } catch (Exception ignored) {
        }
        return dayMillis;
    }

    private void getList() {
        // Example: a refresh takes seq 4 and a quick load-more takes seq 5; when the answer for 4
        // arrives, requestSeq is already 5 and that answer is dropped.
        final int seq = ++requestSeq;
        long startTime = parseDayToMillis(startDay);
        long endTime = parseDayToMillis(endDay);
        // Both status filters are ints and verify is passed before check, so swapping them would
        // still compile; keep this order in step with the service's parameters.
        CaptureService.patrolCaptureCaptureFileList(
                plan_id,
                startTime,
                endTime,
                dept_id,
                key,
                filterStatus,
                filterIsVerify,
                filterIsCheck,
                page,
                limit,
                new CaptureService.patrolCaptureCaptureFileListCallback() {
                    @Override
                    public void onSuccess(CaptureFileListModel model) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only code "200" updates the list. Exceptions such as a null data block
                        // are caught and end the refresh like a failure.
                        try {
                            switch (model.getCode()) {
                                case "200":
                                    List<CaptureFileListModel.DataDTO.ListDTO> tempList = model.getData().getList();
                                    // page is read here when the response arrives. Answers to
                                    // superseded requests are dropped above, so it is still the
                                    // page this request asked for.
                                    ListUtils.handlePagedDataLoad(page, limit, tempList, list, mAdapter,
                                            binding.commonSmartRefreshView.smartRefreshLayout,
                                            binding.commonSmartRefreshView.noDataView,
                                            binding.commonSmartRefreshView.recyclerView);
                                    break;
                                default:
                                    // Any code other than "200" is handled the same way as a
                                    // network failure.
                                    onListLoadFailed();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onListLoadFailed();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        onListLoadFailed();
                    }
                });
    }

    private void onListLoadFailed() {
        // page takes the value returned by handlePagedLoadFailure, which is also given the refresh
        // layout.
        page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
    }

    private void initApi() {
        // 在这里调用具体的接口
        getList();
    }
}
