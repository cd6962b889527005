/*
 * Drives a month-by-month calendar list: setupCalendar builds a CalendarAdapter in a vertical
 * RecyclerView, shows the start month, and wires previous and next buttons that shift a month
 * offset and refresh the title. Each month shown triggers queryMonth, which asks the cloud-video
 * month endpoint which days have recordings and hands the returned list to the adapter. A
 * one-element boolean flag is shared by the buttons and the request callbacks, so a new month
 * cannot be opened while the previous query is outstanding. Day taps reach the caller through
 * Callback.selectDate.
 */
package com.evvetix.ezplay.Calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.common.CalendarAdapter;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.QueryMonthModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarHelper {

    /**
     * Fetched once when the class loads and shared by every calendar this helper sets up.
     */
    private static final ApiService apiService = ApiClient.getApiService();

    /**
     * Lets the screen receive the date string the adapter reports when a day is picked.
     */
    public interface Callback {
        void selectDate(String time);
    }

    /**
     * startMonthNum is a month offset from the current month (0 is this month, -1 last month), as
     * updateYearMonthText and getMonthStr read it; textColor goes straight to the adapter, and
     * type is handed to it as the camera play type once records arrive.
     */
    public static void setupCalendar(Context context,
                                     String accessToken,
                                     RecyclerView rv,
                                     TextView tvTitle,
                                     View btnPrev,
                                     View btnNext,
                                     int startMonthNum,
                                     Date queryDate,
                                     int type,
                                     String deviceSerial,
                                     int channelNo,
                                     String textColor,
                                     final Callback callback) {
        //日历适配器
        CalendarAdapter calendarAdapter = new CalendarAdapter(new CalendarAdapter.OperCallBack() {
            @Override
            public void selectDate(String date) {
                // Forwards the adapter's selection unchanged; callback must be non-null or a tap
                // throws NullPointerException.
                callback.selectDate(date);
            }
        });

        calendarAdapter.setTextColor(textColor);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(calendarAdapter);
        // Single-element arrays let the click lambdas below change these values, since captured
        // locals must be effectively final; both buttons and the request callbacks share the same
        // two arrays.
        boolean[] isLoadRecordFile = new boolean[]{false};//是否在加载回放
        int[] monthNum = new int[]{startMonthNum};
        // Both formats use the device locale; sdfDay makes the base date passed to every setMonth
        // call and sdfMonth the first month queried.
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        // 基准日期
        String date = sdfDay.format(queryDate);

        // The last argument is true only here, on first display; the button handlers pass false.
        calendarAdapter.setMonth(monthNum[0], date, true);
        // 更新日期标题
        updateYearMonthText(tvTitle, monthNum[0]);
        // 加载第一个月回放视频文件
        queryMonth(context, accessToken, calendarAdapter, deviceSerial, channelNo, sdfMonth.format(queryDate), isLoadRecordFile, type);

        // 日历切换
        btnPrev.setOnClickListener(view -> {
            // While a month query is still running, a click only shows a too-frequent toast and
            // leaves the offset, title and adapter untouched.
            if (isLoadRecordFile[0]) {
                CustomToast.showCustomToast(context, context.getString(R.string.common_too_frequent_operation),
                        Gravity.CENTER, 0,
                        0, 0);
                return;
            }

            // Calendar.add in the helpers rolls the year, so when the current month is January an
            // offset of -1 shows December of the previous year.
            monthNum[0]--;
            calendarAdapter.setMonth(monthNum[0], date, false);
            updateYearMonthText(tvTitle, monthNum[0]);
            // 加载上一个月回放视频文件
            queryMonth(context, accessToken, calendarAdapter, deviceSerial, channelNo, getMonthStr(monthNum[0]), isLoadRecordFile, type);
        });

        // 日历切换
        btnNext.setOnClickListener(view -> {
            if (isLoadRecordFile[0]) {
                CustomToast.showCustomToast(context, context.getString(R.string.common_too_frequent_operation),
                        Gravity.CENTER, 0,
                        0, 0);
                return;
            }
            // Offsets have no upper or lower bound here; each accepted click moves one month and
            // starts another query.
            monthNum[0]++;
            calendarAdapter.setMonth(monthNum[0], date, false);
            updateYearMonthText(tvTitle, monthNum[0]);
            // 加载下一个月回放视频文件
            queryMonth(context, accessToken, calendarAdapter, deviceSerial, channelNo, getMonthStr(monthNum[0]), isLoadRecordFile, type);
        });
    }


    /**
     * Marks a query as running, then requests the record days for the yyyy-MM month on the given
     * device channel; success, failure and an exception thrown while issuing the call all clear
     * the flag again.
     */
    private static void queryMonth(Context context, String accessToken, CalendarAdapter calendarAdapter, String deviceSerial,
                                   int channelNo, String queryMonth, boolean[] isLoadRecordFile, int cameraPlayType) {
        isLoadRecordFile[0] = true;


        // recType is fixed at 0, and queryMonth must already be in yyyy-MM form, as both callers
        // supply it.
        String url = "/api/v3/open/cloud/video/exist/query/month?accessToken=" + accessToken + "&deviceSerial=" + deviceSerial + "&channelNo=" + channelNo + "&recType=0&queryMonth=" + queryMonth;
        try {
            DeviceService.queryMonth(apiService, url, "GET", "", "", "", new DeviceService.queryMonthCallback() {
                @Override
                public void onSuccess(QueryMonthModel queryMonthModel) {
                    // The flag is cleared before the null checks, so an empty or malformed
                    // response still unblocks the month buttons while the adapter keeps its
                    // current records.
                    isLoadRecordFile[0] = false;
                    if (queryMonthModel == null || queryMonthModel.getData() == null || queryMonthModel.getData().getData() == null) {
                        return;
                    }
                    List<QueryMonthModel.DataDTO.DataDTOS> list = queryMonthModel.getData().getData();
                    // The play type is set first, so it is already in place when setRecordList
                    // runs.
                    calendarAdapter.setCameraPlayType(cameraPlayType);
                    calendarAdapter.setRecordList(list);
                }

                @Override
                public void onFailure(String errorMsg) {
                    // errorMsg is shown unchanged as a centred toast.
                    isLoadRecordFile[0] = false;
                    CustomToast.showCustomToast(context, errorMsg, Gravity.CENTER, 0,
                            0, 0);
                }
            });

        } catch (Exception e) {
            // Covers a throw from DeviceService.queryMonth itself; without this reset the month
            // buttons would stay blocked.
            isLoadRecordFile[0] = false;
            e.printStackTrace();
        }
    }


    /**
     * 更新日期标题
     */
    private static void updateYearMonthText(TextView calendarYearMonth, int monthNum) {
        // Starts from today, not from queryDate, so the offset counts months from the current
        // month.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.add(Calendar.MONTH, monthNum);
        int year = tempCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; the title reads year, year unit, month,
        // month unit, with the month not zero-padded.
        int month = tempCalendar.get(Calendar.MONTH) + 1;
        calendarYearMonth.setText(year + MyApplication.applicationContext.getString(R.string.common_year_unit) + month + MyApplication.applicationContext.getString(R.string.common_month_unit));
    }


    /**
     * 由当前日期偏移算出目标月份的字符串
     */
    private static String getMonthStr(int monthNum) {
        // Same offset rule as updateYearMonthText, formatted as yyyy-MM for the month query; a new
        // formatter is built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.add(Calendar.MONTH, monthNum);
        return sdf.format(tempCalendar.getTime());
    }
}
