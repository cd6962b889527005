package com.evvetix.activity.spotcheck;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityCapturePlanDetailBinding;
import com.evvetix.model.CapturePlanDeviceModel;
import com.evvetix.service.CaptureService;
import com.evvetix.widget.CustomToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 摄像头点检计划详情：计划信息和点检时间来自列表页传来的数据，计划下的设备从服务端读取。
 */
public class CapturePlanDetailActivity extends BaseNewActivity<ActivityCapturePlanDetailBinding> {

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    private Context mContext = this;
    /**
     * Sent by the list screen under "planId" as a String (from getPlanId), which is what the plan
     * device request takes.
     */
    private String planId = "";
    private int planStatus = -1;
    private int deviceNums = 0;

    @Override
    protected ActivityCapturePlanDetailBinding initBinding() {
        return ActivityCapturePlanDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        planId = extraText("planId");
        planStatus = getIntent().getIntExtra("planStatus", -1);
        try {
            deviceNums = Integer.parseInt(extraText("deviceNums"));
        } catch (NumberFormatException e) {
            deviceNums = 0;
        }
        patrolCapturePlanDeviceList();
        super.initData();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.camera_text_17));
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        binding.tvPlanName.setText(extraText("planName"));
        binding.tvPlanStatus.setText(statusText(planStatus));
        binding.tvPlanPeriod.setText(formatTimestamp(extraText("startTime")) + " ~ " + formatTimestamp(extraText("endTime")));
        // The list sends both the plan's own times and the row's gmt fields; the gmt field stands
        // in when the plan time is empty.
        binding.tvCreateTime.setText(firstNotEmpty(formatTimestamp(extraText("createTime")), extraText("gmt_create")));
        binding.tvUpdateTime.setText(firstNotEmpty(formatTimestamp(extraText("updateTime")), extraText("gmt_modified")));
        // creatorName is absent when the plan has no corp_member.
        binding.tvCreatorName.setText(extraText("creatorName"));

        showTimeList(getIntent().getStringExtra("timeList"));

        // The device table stays hidden until the plan's devices arrive.
        binding.stickyTable.setVisibility(View.GONE);
        binding.rightScroll.setHorizontalScrollBarEnabled(false);
        super.initViews();
    }

    /**
     * timeList is the Gson JSON of the plan's time list. Plain values are time points; an entry
     * that is an object is a fixed cycle and shows its values joined by " ~ ". A missing or
     * unreadable list hides both sections.
     */
    private void showTimeList(String timeListJson) {
        List<String> timePoints = new ArrayList<>();
        List<String> fixedCycles = new ArrayList<>();
        try {
            if (timeListJson != null && !timeListJson.isEmpty()) {
                JsonElement root = JsonParser.parseString(timeListJson);
                JsonArray array = root.isJsonArray() ? root.getAsJsonArray() : new JsonArray();
                for (JsonElement element : array) {
                    if (element.isJsonObject()) {
                        List<String> values = new ArrayList<>();
                        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                            if (entry.getValue().isJsonPrimitive()) {
                                values.add(entry.getValue().getAsString());
                            }
                        }
                        fixedCycles.add(String.join(" ~ ", values));
                    } else if (element.isJsonPrimitive()) {
                        timePoints.add(element.getAsString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fillColumn(binding.llTimePointList, timePoints);
        fillColumn(binding.llFixedCycleList, fixedCycles);
        binding.tvTimePointTitle.setVisibility(timePoints.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llTimePointList.setVisibility(timePoints.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvFixedCycleTitle.setVisibility(fixedCycles.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llFixedCycleList.setVisibility(fixedCycles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 计划设备列表。The answer's data.list is read as JSON, one table row per device: the name in
     * the fixed left column, the store and the serial with channel in the scrolling columns.
     */
    private void patrolCapturePlanDeviceList() {
        CaptureService.patrolCapturePlanDeviceList(planId, 1, Math.max(deviceNums, 100), new CaptureService.patrolCapturePlanDeviceListCallback() {
            @Override
            public void onSuccess(CapturePlanDeviceModel data) {
                JsonObject root = new Gson().toJsonTree(data).getAsJsonObject();
                if (!"200".equals(text(root, "code"))) {
                    CustomToast.showCustomToast(mContext, text(root, "msg"), Gravity.CENTER, 0, 0, 0);
                    return;
                }
                List<String> names = new ArrayList<>();
                List<String> depts = new ArrayList<>();
                List<String> serials = new ArrayList<>();
                JsonElement dataElement = root.get("data");
                JsonArray list = new JsonArray();
                if (dataElement != null && dataElement.isJsonObject() && dataElement.getAsJsonObject().get("list") != null
                        && dataElement.getAsJsonObject().get("list").isJsonArray()) {
                    list = dataElement.getAsJsonObject().getAsJsonArray("list");
                } else if (dataElement != null && dataElement.isJsonArray()) {
                    list = dataElement.getAsJsonArray();
                }
                for (JsonElement element : list) {
                    if (!element.isJsonObject()) {
                        continue;
                    }
                    JsonObject device = element.getAsJsonObject();
                    String serial = text(device, "deviceSerial");
                    String channelNo = text(device, "channelNo");
                    names.add(firstNotEmpty(text(device, "channelName"), text(device, "deviceName")));
                    depts.add(firstNotEmpty(text(device, "deptName"), text(device, "dept_name")));
                    serials.add(channelNo.isEmpty() ? serial : serial + "-" + channelNo);
                }
                fillColumn(binding.llLeftFixed, names);
                fillColumn(binding.llDeviceDeptList, depts);
                fillColumn(binding.llDeviceList, serials);
                binding.rightScroll.scrollTo(0, 0);
                binding.stickyTable.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Replaces the column's rows with one single-line text per value, all of the same height so
     * that the fixed column and the scrolling columns stay in line.
     */
    private void fillColumn(LinearLayout column, List<String> values) {
        column.removeAllViews();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (String value : values) {
            TextView textView = new TextView(mContext);
            textView.setText(value);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0xFF333333);
            column.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height));
        }
    }

    // The same status codes and labels as the plan list: 0, 1, 2 and 9.
    private String statusText(int status) {
        switch (status) {
            case 0:
                return getString(R.string.member_task_not_started);
            case 1:
                return getString(R.string.common_text_155);
            case 2:
                return getString(R.string.spotcheck_paused);
            case 9:
                return getString(R.string.member_task_ended);
            default:
                return getString(R.string.common_unknown_text);
        }
    }

    /**
     * The list screen puts some values as numbers and some as strings, so every extra is read as
     * its string form; a missing one gives "".
     */
    private String extraText(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    // 毫秒时间戳格式化，不是数字时原样返回
    private String formatTimestamp(String timestamp) {
        try {
            return sdf.format(new Date(Long.parseLong(timestamp)));
        } catch (Exception e) {
            return timestamp;
        }
    }

    /**
     * A whole number read through a plain Object comes back as a double (1.0); it is shown as 1.
     */
    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return "";
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                return String.valueOf((long) number);
            }
        }
        return primitive.getAsString();
    }

    private static String firstNotEmpty(String first, String second) {
        return first == null || first.isEmpty() ? (second == null ? "" : second) : first;
    }
}
