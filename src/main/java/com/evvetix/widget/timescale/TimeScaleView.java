/*
 * Shows one day as a horizontal ruler of ten-minute blocks in a centered RecyclerView and keeps a
 * text label set to the time under the screen center. The list holds a -1 sentinel at position 0,
 * the 144 blocks from 00:00 to 23:50 at positions 1–144, a 24:00 end marker at 145 and a -2
 * sentinel at 146. The scroll listener turns the center pixel into hh:mm:ss and notifies listeners
 * when scrolling stops, setSelectedTime does the reverse, and setRecordData rebuilds the blocks
 * with one recorded-or-not flag per minute. setScrollLocked makes the ruler ignore touches.
 */
package com.evvetix.widget.timescale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.widget.CustomToast;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimeScaleView extends FrameLayout {

    private Context mContext;
    private RecyclerView recyclerView;
    private TimeScaleAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Pixel width of one ten-minute block; both time conversions divide or multiply by it, so they
     * assume each item is laid out exactly this wide.
     */
    private int itemWidthPx;
    private TextView timeStr;
    private OnTimeSelectedListener onTimeSelectedListener;
    private OnManualScrollStopListener onManualScrollStopListener;

    /**
     * Set when the user starts a drag and cleared at idle and before programmatic scrolls, so the
     * manual-stop callback fires only after a scroll the user began.
     */
    private boolean isManualDrag = false;
    private boolean isScrollLocked = false;

    public TimeScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public TimeScaleView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_scale_view, this, true);
        recyclerView = view.findViewById(R.id.recycler_view);
        timeStr = view.findViewById(R.id.time_str);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new TimeScaleAdapter();
        recyclerView.setAdapter(adapter);

        // Padding puts the first and last blocks' centers under the screen center; e.g. a 1080 px
        // screen at density 3 gives itemWidthPx (int)(195.6 + 0.5) = 196 and padding 540 − 98 =
        // 442 on each side.
        itemWidthPx = dpToPx(65.2f);
        int paddingPx = getResources().getDisplayMetrics().widthPixels / 2 - itemWidthPx / 2;
        recyclerView.setPadding(paddingPx, 0, paddingPx, 0);
        recyclerView.setClipToPadding(false);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        adapter.setList(createEmptyTimeData());

        enforceHardBoundaries();
        initScrollListener();
        setupTouchInterceptor();
    }

    private void setupTouchInterceptor() {
        // Returning true consumes every event while locked, so the RecyclerView never starts a
        // drag; the toast is shown only on ACTION_DOWN, giving one toast per gesture.
        recyclerView.setOnTouchListener((v, event) -> {
            if (isScrollLocked) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CustomToast.showCustomToast(mContext,
                            mContext.getString(R.string.camera_recording_no_drag),
                            Gravity.CENTER, 0, 0, 0);
                }
                return true;
            }
            return false;
        });
    }

    public void setScrollLocked(boolean locked) {
        this.isScrollLocked = locked;
    }

    /**
     * Builds 147 entries in the same shape as the record-based list, with every one of the ten
     * per-minute slots false; here the 24:00 marker also gets ten slots.
     */
    private List<TimeScaleModel> createEmptyTimeData() {
        List<TimeScaleModel> list = new ArrayList<>();
        list.add(new TimeScaleModel(-1, 0, new ArrayList<>()));
        for (int h = 0; h < 24; h++) {
            for (int m = 0; m < 60; m += 10) {
                List<Boolean> slots = new ArrayList<>();
                for (int i = 0; i < 10; i++) slots.add(false);
                list.add(new TimeScaleModel(h, m, slots));
            }
        }
        List<Boolean> lastSlots = new ArrayList<>();
        for (int i = 0; i < 10; i++) lastSlots.add(false);
        list.add(new TimeScaleModel(24, 0, lastSlots));
        list.add(new TimeScaleModel(-2, 0, new ArrayList<>()));
        return list;
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers the previous state so onScrolled refreshes the label only while dragging
            // or settling.
            private int lastState = RecyclerView.SCROLL_STATE_IDLE;
            // Compared with the label at idle so this branch does not report the same time twice
            // in a row.
            private String lastReportedTime = "";

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isManualDrag = true;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs first so a scroll that ended with a sentinel on screen is pulled back
                    // before the time is read.
                    enforceHardBoundaries();
                    updateCurrentTime();
                    String currentTime = timeStr.getText().toString();
                    if (onTimeSelectedListener != null && !lastReportedTime.equals(currentTime)) {
                        lastReportedTime = currentTime;
                        onTimeSelectedListener.onTimeSelected(currentTime);
                    }

                    if (isManualDrag && onManualScrollStopListener != null) {
                        onManualScrollStopListener.onManualScrollStop(currentTime);
                    }
                    isManualDrag = false;
                }
                lastState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (lastState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        lastState == RecyclerView.SCROLL_STATE_SETTLING) {
                    updateCurrentTime(false);
                }
            }
        });
    }

    /**
     * If the -1 sentinel is visible, item 1 is placed at the left padding edge, which puts 00:00
     * under the center; otherwise, if the -2 sentinel is visible, item 145 is placed there
     * instead. The scroll is posted so it runs after the current scroll or layout pass, and the
     * early return keeps to one correction per call.
     */
    private void enforceHardBoundaries() {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        if (firstVisible < 1) {
            recyclerView.post(() -> layoutManager.scrollToPositionWithOffset(1, 0));
            return;
        }
        if (lastVisible > 145) {
            recyclerView.post(() -> layoutManager.scrollToPositionWithOffset(145, 0));
        }
    }

    private void updateCurrentTime() {
        updateCurrentTime(true);
    }

    /**
     * Uses this view's own width for the center, so the RecyclerView is taken to start at this
     * view's left edge.
     */
    private void updateCurrentTime(boolean triggerCallback) {
        int width = getWidth();
        int center = width / 2;

        View centerView = recyclerView.findChildViewUnder(center, recyclerView.getHeight() / 2f);
        // When the center lies where no child is found, the first visible item is used as the
        // reference instead.
        if (centerView == null) {
            int firstPos = layoutManager.findFirstVisibleItemPosition();
            centerView = layoutManager.findViewByPosition(firstPos);
            if (centerView == null) return;
        }

        int position = layoutManager.getPosition(centerView);

        // Clamps so a sentinel under the center is replaced by the nearest real block; if that
        // block is not laid out, the label stays unchanged.
        if (position < 1 || position > 145) {
            position = Math.max(1, Math.min(position, 145));
            centerView = layoutManager.findViewByPosition(position);
            if (centerView == null) return;
        }

        int childLeft = centerView.getLeft();
        int childWidth = centerView.getWidth();
        int offset = childLeft + childWidth / 2;

        // A block's start minute sits at its center. E.g. with itemWidthPx 196 and center 540, the
        // item at position 7 (01:00) with left 400 has center 498, giving (540 − 498) / 196 × 10 ≈
        // 2.14 minutes, 62.14 in total, 3728 s and "01:02:08".
        float minutesOffset = (center - offset) / (float) itemWidthPx * 10f;
        float totalMinutes = ((position - 1) * 10f) + minutesOffset;
        // Clamping to 1440 makes 24:00:00 the latest value the label can show.
        totalMinutes = Math.max(0f, Math.min(1440f, totalMinutes));

        int totalSec = (int) (totalMinutes * 60f);
        int hour = totalSec / 3600;
        int minute = (totalSec % 3600) / 60;
        int second = totalSec % 60;

        if (hour == 24) {
            minute = 0;
            second = 0;
        }

        String timeText = String.format("%02d:%02d:%02d", hour, minute, second);
        timeStr.setText(timeText);

        if (triggerCallback) {
            if (onTimeSelectedListener != null) {
                onTimeSelectedListener.onTimeSelected(timeText);
            }
        }
    }

    /**
     * The list is built on the calling thread; the swap and the reset to 00:00:00 are posted so
     * they run on the UI thread, and every new data set starts at midnight.
     */
    public void setRecordData(List<EZDeviceRecordFile> deviceRecordFiles,
                              List<EZCloudRecordFile> cloudRecordFiles,
                              int playBackType, Calendar recordDate) {
        List<TimeScaleModel> newList = generateTimeDataWithRecords(deviceRecordFiles, cloudRecordFiles, playBackType, recordDate);
        recyclerView.post(() -> {
            adapter.setList(newList);
            setSelectedTime("00:00:00");
        });
    }

    private int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel.
        return (int) (dp * scale + 0.5f);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.onTimeSelectedListener = listener;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(String timeText);
    }

    public interface OnManualScrollStopListener {
        void onManualScrollStop(String timeText);
    }

    public void setOnManualScrollStopListener(OnManualScrollStopListener listener) {
        this.onManualScrollStopListener = listener;
    }

    /**
     * Expects "HH:mm:ss"; fewer than three parts is ignored, and non-numeric parts throw inside
     * the try and are only printed. Until the RecyclerView has a width it reposts itself, since
     * the offset depends on that width.
     */
    public void setSelectedTime(String timeStr) {
        try {
            String[] parts = timeStr.split(":");
            if (parts.length < 3) return;

            int h = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            int s = Integer.parseInt(parts[2]);

            if (recyclerView.getWidth() == 0) {
                recyclerView.post(() -> setSelectedTime(timeStr));
                return;
            }

            // E.g. "01:02:08" gives 3728 s, block 3728 / 600 + 1 = 7 and 128 s into it, so
            // round(128 / 600 × 196) = 42 px. With padding 442 and a 1080 px width, scrollOffset
            // is 540 − 42 − 540 = −42, which puts the item's left at 400 and matches the reading
            // in updateCurrentTime.
            int totalSec = h * 3600 + m * 60 + s;
            int targetPos = Math.max(1, Math.min(totalSec / 600 + 1, 145));

            int secInBlock = totalSec % 600;
            int offsetInBlockPx = Math.round((secInBlock / 600.0f) * itemWidthPx);

            int paddingLeft = recyclerView.getPaddingLeft();
            int itemWidth = itemWidthPx;
            int screenCenter = recyclerView.getWidth() / 2;

            int targetBlockCenterFromListContentStart = paddingLeft + itemWidth / 2;
            int scrollOffset = screenCenter - offsetInBlockPx - targetBlockCenterFromListContentStart;

            recyclerView.post(() -> {
                isManualDrag = false; // 标记为程序滚动
                layoutManager.scrollToPositionWithOffset(targetPos, scrollOffset);
                // The one-shot layout listener removes itself, then reads the time back from the
                // real pixel positions once the scroll has been laid out, and reports it to the
                // time listener.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                updateCurrentTime();
                            }
                        });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only changes the label; the ruler does not move, and the next scroll update overwrites the
     * text.
     */
    public void setCurTime(String timeStr) {
        this.timeStr.setText(timeStr);
    }

    /**
     * Covers local midnight of recordDate plus 24 hours. Device files are used when playBackType
     * is 0 and cloud files otherwise. An exception stops the loop over the remaining files but
     * keeps the minutes already marked.
     */
    private List<TimeScaleModel> generateTimeDataWithRecords(
            List<EZDeviceRecordFile> deviceRecordFiles,
            List<EZCloudRecordFile> cloudRecordFiles,
            int playBackType,
            Calendar recordDate) {
        Calendar current = (Calendar) recordDate.clone();
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);

        long dayStart = current.getTimeInMillis();
        long dayEnd = dayStart + 24 * 60 * 60 * 1000;

        // One flag per minute of the day, indexed by minutes since midnight.
        boolean[] block = new boolean[1440];

        try {
            if (playBackType == 0 && deviceRecordFiles != null) {
                for (EZDeviceRecordFile file : deviceRecordFiles) {
                    long start = extractStartMillisFromDevice(file);
                    long end = extractEndMillisFromDevice(file);
                    markCoveredMinutesExclusive(block, dayStart, dayEnd, start, end);
                }
            } else if (playBackType != 0 && cloudRecordFiles != null) {
                for (EZCloudRecordFile file : cloudRecordFiles) {
                    long start = extractStartMillisFromCloud(file);
                    long end = extractEndMillisFromCloud(file);
                    markCoveredMinutesExclusive(block, dayStart, dayEnd, start, end);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shift every covered minute 5 minutes later, clamped to the last minute of the day
        boolean[] fixedBlock = new boolean[1440];
        for (int minute = 0; minute < 1440; minute++) {
            if (block[minute]) {
                int newMinute = minute + 5;
                if (newMinute < 1440) {
                    fixedBlock[newMinute] = true;
                } else {
                    fixedBlock[1439] = true;
                }
            }
        }

        // Slot i of each block is true when minute start + i is marked after the shift; here the
        // 24:00 marker gets an empty slot list.
        List<TimeScaleModel> list = new ArrayList<>();
        list.add(new TimeScaleModel(-1, 0, new ArrayList<>()));
        for (int h = 0; h < 24; h++) {
            for (int m = 0; m < 60; m += 10) {
                int startMin = h * 60 + m;
                List<Boolean> activeCells = new ArrayList<>(10);
                for (int i = 0; i < 10; i++) {
                    int idx = startMin + i;
                    activeCells.add(idx < 1440 && fixedBlock[idx]);
                }
                list.add(new TimeScaleModel(h, m, activeCells));
            }
        }
        list.add(new TimeScaleModel(24, 0, new ArrayList<>()));
        list.add(new TimeScaleModel(-2, 0, new ArrayList<>()));

        return list;
    }

    /**
     * Clips the record to the day, rounds its start down and its end up to whole minutes, and
     * marks the half-open range. E.g. 00:01:30–00:03:10 gives startMin 1 and endMin ceil(3.17) =
     * 4, so minutes 1, 2 and 3 are marked. Records outside the day or of zero length mark nothing,
     * and overlapping records simply set the same flags again.
     */
    private void markCoveredMinutesExclusive(boolean[] block, long dayStart, long dayEnd, long recStart, long recEnd) {
        if (recEnd > dayStart && recStart < dayEnd) {
            long actualStart = Math.max(recStart, dayStart);
            long actualEnd = Math.min(recEnd, dayEnd);
            if (actualEnd <= actualStart) return;

            int startMin = (int) ((actualStart - dayStart) / (60 * 1000));
            int endMin = (int) Math.ceil((actualEnd - dayStart) / (60.0 * 1000));
            startMin = Math.max(0, startMin);
            endMin = Math.min(1440, endMin);

            for (int i = startMin; i < endMin; i++) {
                block[i] = true;
            }
        }
    }

    /**
     * Reads the string in the default time zone, the same zone as the day bounds; text that does
     * not match the pattern throws ParseException, which is caught in generateTimeDataWithRecords.
     */
    private long extractStartMillisFromDevice(EZDeviceRecordFile record) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        return format.parse(record.getBegin()).getTime();
    }

    private long extractEndMillisFromDevice(EZDeviceRecordFile record) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        return format.parse(record.getEnd()).getTime();
    }

    /**
     * Cloud records already carry Calendars, so no parsing is needed and the epoch millis do not
     * depend on their time zone.
     */
    private long extractStartMillisFromCloud(EZCloudRecordFile record) {
        return record.getStartTime().getTimeInMillis();
    }

    private long extractEndMillisFromCloud(EZCloudRecordFile record) {
        return record.getStopTime().getTimeInMillis();
    }
}
