/*
 * Shows live online, total and fault counts, an online-rate ring and a daily online-rate line
 * chart for either the devices or the channels of one space. initData reads the space and type
 * from the launching Intent, and initViews styles the chart and then calls switchType to start the
 * first load. Every load is a two-step chain: a summary request fills the counters and ring, and
 * its success starts the matching daily-trend request that fills the chart. switchType bumps
 * loadSeq before each chain, and every callback drops its response if loadSeq has moved, so a late
 * reply for an old space or type cannot overwrite newer data. Tab taps and the space dialog change
 * the shared fields and call switchType again.
 */
package com.evvetix.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.TextUtil;
import com.evvetix.databinding.ActivityDeviceStatusNewBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.DevicesStatusChannelDaysModel;
import com.evvetix.model.DevicesStatusChannelModel;
import com.evvetix.model.DevicesStatusDevicesDaysModel;
import com.evvetix.model.DevicesStatusDevicesModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.MyXAxisValueFormatter;
import com.evvetix.widget.MyYAxisValueFormatter;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备状态 - 新版
 */
public class DeviceStatusNewActivity extends BaseNewActivity<ActivityDeviceStatusNewBinding> {

    /**
     * The field initializer captures the activity itself; it is used as the Context for the
     * Intents built by the title-bar button.
     */
    private Context mContext = this;

    /**
     * Passed to the space dialog as its starting selection and checked by the right button to
     * choose the list screen or the details screen.
     */
    private int    dept_id         = 0;
    /**
     * Space id sent with all four service requests, so every counter and chart point belongs to
     * this space.
     */
    private int    dept_space_id   = 0;
    private String dept_space_name = "";
    private int    dataType        = 0; // 0=设备, 1=通道
    /**
     * Generation counter for loads; only switchType increments it, and every request callback
     * compares it with the value it captured when the request was made.
     */
    private int    loadSeq         = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityDeviceStatusNewBinding initBinding() {
        return ActivityDeviceStatusNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Missing int extras fall back to 0, which gives the device tab and dept_id 0.
        dataType        = getIntent().getIntExtra("dataType", 0);
        dept_id         = getIntent().getIntExtra("dept_id", 0);
        dept_space_id   = getIntent().getIntExtra("dept_space_id", 0);
        // getStringExtra returns null when the extra is absent, so the empty default is replaced
        // by null in that case.
        dept_space_name = getIntent().getStringExtra("dept_space_name");
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        TextUtil.setTitleText(binding.commonTitle.centerText, dept_space_name);
        binding.commonTitle.rightBtnTv.setText(getString(R.string.camera_detail));
        // The ring starts with empty text and a percent unit; its value text is only filled in
        // once a summary response with code "200" arrives.
        binding.circleBarView.setText("");
        binding.circleBarView.setUnitText("%");

        // Styling the chart before the first load means the dataset set later in a days callback
        // is drawn with these axis settings.
        initTrendChart();

        // Starts the first load with the dataType taken from the Intent and highlights the
        // matching tab.
        switchType();
        initClickListeners();

        super.initViews();
    }

    // ──────────────────────────────────────────────
    // 图表初始化
    // ──────────────────────────────────────────────
    private void initTrendChart() {
        // Sets up the chart's look and axes once; the data and x-axis labels are supplied per load
        // by the days callbacks.
        LineChart chart = binding.chart;
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);
        chart.getLegend().setEnabled(false);
        chart.setExtraLeftOffset(10);
        chart.setExtraRightOffset(10);
        chart.setExtraTopOffset(10);
        chart.setExtraBottomOffset(10);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps x labels on whole indices, which matches the Entry x values
        // 0..n-1 built in the days callbacks, so each label lines up with one day's text in xVals.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(12f);

        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setGranularity(1f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftYAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        // Pins the y-axis at 0 instead of letting it float to the lowest rate, so a run of rates
        // such as 90 and 95 is not drawn as a large swing.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setTextColor(Color.parseColor("#666666"));
        leftYAxis.setTextSize(12f);
        leftYAxis.setValueFormatter(new MyYAxisValueFormatter());

        chart.getAxisRight().setEnabled(false);
        // This text is shown until a days response calls setData.
        chart.setNoDataText(getString(R.string.evaluate_none));
        chart.setNoDataTextColor(Color.parseColor("#999999"));
        // The animation runs here at setup, before any data exists; later setData calls are not
        // animated by this line.
        chart.animateXY(1000, 1000);
    }

    // ──────────────────────────────────────────────
    // 点击事件
    // ──────────────────────────────────────────────
    private void initClickListeners() {
        // The back button closes this screen.
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());

        // The dialog opens seeded with the current dept_id and allows one choice; only a space
        // choice changes what this screen shows.
        binding.commonTitle.centerText.setOnClickListener(view ->
                new DeptAndSpaceSelectDialog()
                        .setDeptId(dept_id)
                        .setIsSingleSelect(true)
                        .setAllowEmptySelect(true)
                        .setCateg(0)
                        .setListType(0)
                        .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                            @Override
                            public void onDeptSelected(int id, String deptName, int count, List<DeptTreeAllModel.DeptTreeItem> deptItems) {
                                // 科室选择，暂不使用
                            }

                            @Override
                            public void onSpaceSelected(int id, String spaceName, int spaceId) {
                                // Reloading uses the new space id and keeps the current dataType.
                                dept_id = id;
                                dept_space_id = spaceId;
                                dept_space_name = spaceName;
                                TextUtil.setTitleText(binding.commonTitle.centerText, dept_space_name);
                                switchType();
                            }

                            @Override
                            public void onCancel() {
                                // 取消选择
                            }
                        })
                        .showDialog(this, ""));

        // Each tap reloads, even on the tab that is already selected, because switchType always
        // bumps loadSeq and issues a new request.
        binding.tvType1.setOnClickListener(view -> {
            dataType = 0;
            switchType();
        });

        binding.tvType2.setOnClickListener(view -> {
            dataType = 1;
            switchType();
        });

        // Opens either the list screen or the per-space details screen, depending on dept_id.
        binding.commonTitle.rightBtnTv.setOnClickListener(view -> {
            Intent intent;
            // Without a store (dept_id 0, as from the home grid) the list screen opens. With one
            // (handed on by a store's function page or chosen in the dialog), the details screen
            // gets its ids, the name and type 1.
            if (dept_id == 0) {
                intent = new Intent(mContext, DeviceStatusListActivity.class);
            } else {
                intent = new Intent(mContext, DeviceStatusDetailsActivity.class);
                intent.putExtra("dept_id",       dept_id);
                intent.putExtra("dept_space_id", dept_space_id);
                intent.putExtra("dept_name",     dept_space_name);
                intent.putExtra("type",          1);
            }
            startActivity(intent);
        });
    }

    // ──────────────────────────────────────────────
    // 切换设备 / 通道
    // ──────────────────────────────────────────────
    private void switchType() {
        // Bolds the selected tab's label and shows its indicator. A dataType from the Intent other
        // than 0 or 1 loads channels, but neither tab is highlighted.
        binding.tvType1.setTypeface(dataType == 0
                ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.ivType1.setVisibility(dataType == 0 ? View.VISIBLE : View.INVISIBLE);

        binding.tvType2.setTypeface(dataType == 1
                ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.ivType2.setVisibility(dataType == 1 ? View.VISIBLE : View.INVISIBLE);

        // The increment comes before the request, so its captured seq differs from any reply still
        // pending. Example: loadSeq is 1 and a device summary is in flight; tapping the channel
        // tab makes it 2, so the device reply (seq 1) returns early.
        loadSeq++;
        if (dataType == 0) {
            devicesStatusDevices();
        } else {
            devicesStatusChannel();
        }
    }

    // ──────────────────────────────────────────────
    // Service 调用与 UI 更新
    // ──────────────────────────────────────────────

    private void devicesStatusDevices() {
        // Captures the generation for this request; the callback compares it with loadSeq.
        final int seq = loadSeq;
        DeviceService.devicesStatusDevices(dept_space_id, new DeviceService.devicesStatusDevicesCallback() {
            @Override
            public void onSuccess(DevicesStatusDevicesModel result) {
                if (seq != loadSeq) return;
                try {
                    // Only code "200" updates the screen; any other code leaves the previous
                    // counters, ring and chart on screen.
                    switch (result.getCode()) {
                        case "200":
                            // A null data object throws here, and the catch below logs it, leaving
                            // the earlier values in place.
                            int total    = result.getData().getTotal();
                            int onNum    = result.getData().getOnNum();
                            int faultNum = result.getData().getFaultNum();
                            binding.text1.setText("" + total);
                            binding.text2.setText("" + onNum);
                            binding.text3.setText("" + faultNum);
                            if (total > 0) {
                                // Integer division truncates the rate. For example, onNum 2 and
                                // total 3 give 200 / 3 = 66.
                                int onRate = (onNum * 100) / total;
                                binding.circleBarView.setValueText(onRate + "");
                                binding.circleBarView.setProgress(onRate);
                            } else {
                                // With total 0 the division is skipped, which avoids
                                // divide-by-zero, and the ring shows 0.
                                binding.circleBarView.setValueText("0");
                                binding.circleBarView.setProgress(0);
                            }
                            // The trend request is issued only after a successful summary, so the
                            // chart is not refreshed when the summary fails or returns another
                            // code.
                            devicesStatusDevicesDays();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) { }
        });
    }

    private void devicesStatusDevicesDays() {
        // Called from inside the summary callback, so this usually captures the same generation; a
        // tab or space change in between makes the trend reply stale.
        final int seq = loadSeq;
        DeviceService.devicesStatusDevicesDays(dept_space_id, new DeviceService.devicesStatusDevicesDaysCallback() {
            @Override
            public void onSuccess(DevicesStatusDevicesDaysModel result) {
                if (seq != loadSeq) return;
                try {
                    switch (result.getCode()) {
                        case "200":
                            List<DevicesStatusDevicesDaysModel.DataDTO.ListDTO> daysList =
                                    result.getData().getList();
                            List<Entry> entries = new ArrayList<>();
                            List<String> xVals = new ArrayList<>();
                            // The entry index i becomes the x value, and xVals gets the label at
                            // the same index, so MyXAxisValueFormatter can map x back to a day.
                            for (int i = 0; i < daysList.size(); i++) {
                                int total = daysList.get(i).getTotal();
                                int onNum = daysList.get(i).getOn_num();
                                // Each day's rate is worked out the same way as the ring value.
                                // For example, total 8 and on_num 6 give 75, and a day with total
                                // 0 plots 0.
                                int rate  = total > 0 ? (onNum * 100) / total : 0;
                                // Keeps the second and third dash-separated parts of do_date, so
                                // "YYYY-MM-DD" becomes "MM-DD". A date with fewer than three parts
                                // throws, and the catch skips the chart update.
                                xVals.add(daysList.get(i).getDo_date().split("-")[1]
                                        + "-" + daysList.get(i).getDo_date().split("-")[2]);
                                entries.add(new Entry(i, rate));
                            }
                            LineDataSet dataSet = new LineDataSet(entries, "");
                            dataSet.setColor(Color.parseColor("#3E80FF"));
                            dataSet.setValueFormatter(new MyYAxisValueFormatter());
                            LineData lineData = new LineData(dataSet);
                            // setData replaces the previous dataset, and a new formatter is built
                            // from this load's xVals so old labels are not reused.
                            binding.chart.setData(lineData);
                            binding.chart.getXAxis().setValueFormatter(new MyXAxisValueFormatter(xVals));
                            // Forces a redraw with the new data and labels.
                            binding.chart.invalidate();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any exception, including a null list or a malformed date, is only logged,
                    // and the chart keeps its previous data.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) { }
        });
    }

    /**
     * Channel counterpart of devicesStatusDevices for dataType 1, with the same staleness check,
     * "200" gate and rate arithmetic, but a different service call and model.
     */
    private void devicesStatusChannel() {
        final int seq = loadSeq;
        DeviceService.devicesStatusChannel(dept_space_id, new DeviceService.devicesStatusChannelCallback() {
            @Override
            public void onSuccess(DevicesStatusChannelModel result) {
                // Drops the reply if a tab or space change happened after this request was sent.
                if (seq != loadSeq) return;
                try {
                    switch (result.getCode()) {
                        case "200":
                            int total    = result.getData().getTotal();
                            int onNum    = result.getData().getOnNum();
                            int faultNum = result.getData().getFaultNum();
                            binding.text1.setText("" + total);
                            binding.text2.setText("" + onNum);
                            binding.text3.setText("" + faultNum);
                            if (total > 0) {
                                // The rate is truncated as in the device path. For example, onNum
                                // 1 and total 3 give 33.
                                int onRate = (onNum * 100) / total;
                                binding.circleBarView.setValueText(onRate + "");
                                binding.circleBarView.setProgress(onRate);
                            } else {
                                binding.circleBarView.setValueText("0");
                                binding.circleBarView.setProgress(0);
                            }
                            // Chains to the channel trend only after a successful channel summary.
                            devicesStatusChannelDays();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) { }
        });
    }

    private void devicesStatusChannelDays() {
        // Captures the generation for the channel trend request.
        final int seq = loadSeq;
        DeviceService.devicesStatusChannelDays(dept_space_id, new DeviceService.devicesStatusChannelDaysCallback() {
            @Override
            public void onSuccess(DevicesStatusChannelDaysModel result) {
                if (seq != loadSeq) return;
                try {
                    switch (result.getCode()) {
                        case "200":
                            List<DevicesStatusChannelDaysModel.DataDTO.ListDTO> daysList =
                                    result.getData().getList();
                            List<Entry> entries = new ArrayList<>();
                            List<String> xVals = new ArrayList<>();
                            for (int i = 0; i < daysList.size(); i++) {
                                int total = daysList.get(i).getTotal();
                                int onNum = daysList.get(i).getOn_num();
                                int rate  = total > 0 ? (onNum * 100) / total : 0;
                                // Builds the "MM-DD" label with the same split rule as the device
                                // trend.
                                xVals.add(daysList.get(i).getDo_date().split("-")[1]
                                        + "-" + daysList.get(i).getDo_date().split("-")[2]);
                                entries.add(new Entry(i, rate));
                            }
                            LineDataSet dataSet = new LineDataSet(entries, "");
                            dataSet.setColor(Color.parseColor("#3E80FF"));
                            dataSet.setValueFormatter(new MyYAxisValueFormatter());
                            LineData lineData = new LineData(dataSet);
                            // Replaces whatever dataset is on the chart, including one from the
                            // device path, with the channel series.
                            binding.chart.setData(lineData);
                            binding.chart.getXAxis().setValueFormatter(new MyXAxisValueFormatter(xVals));
                            binding.chart.invalidate();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) { }
        });
    }
}
