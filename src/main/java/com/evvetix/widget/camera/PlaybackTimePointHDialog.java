/*
 * Builds the playback time-of-day picker. show inflates the dialog, addWheels fills its picker row
 * with wheels, and pickedTime reads the wheels back into a Calendar when confirm is tapped. The
 * two package-level helpers let another dialog reuse the same wheels and conversion with its own
 * window placement. addWheels returns the wheels in the order hour, minute, second, and pickedTime
 * depends on that order.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evvetix.R;
import com.evvetix.databinding.DialogPlaybackTimePointHViewBinding;
import com.evvetix.widget.CommonDialog;

import java.util.Calendar;

/**横屏显示的回放时间点选择的dialog*/
public final class PlaybackTimePointHDialog {

    private PlaybackTimePointHDialog() { }

    /**
     * Side panel with hour, minute and second wheels starting at time. Confirm passes a new
     * Calendar on the same day as time with the picked time of day (milliseconds 0); the passed
     * Calendar is not changed.
     */
    public static void show(Context context, Calendar time, OnTimeSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogPlaybackTimePointHViewBinding binding = DialogPlaybackTimePointHViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        // The confirm listener captures this array, so the wheel values are read when confirm is
        // tapped, not when the dialog opens.
        TimeWheelView[] wheels = addWheels(context, binding.pickerLv, time);
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        binding.confirmTv.setOnClickListener(v -> {
            if (listener != null) listener.onTimeSelected(pickedTime(time, wheels));
            dialog.dismiss();
        });
        if (dialog.getWindow() != null) {
            // A colour of 0 is fully transparent, which removes the window's default background so
            // only the layout itself is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
        Window w = dialog.getWindow();
        if (w != null) {
            // Written after setWindowWarp, so the full-screen height is the last value applied to
            // the window's attributes.
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            w.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * Adds hour (0-23), minute and second (0-59) wheels side by side, set to time (or now).
     */
    static TimeWheelView[] addWheels(Context context, LinearLayout parent, Calendar time) {
        // A null time starts the wheels at the current time.
        Calendar start = time == null ? Calendar.getInstance() : time;
        TimeWheelView hour = new TimeWheelView(context, 0, 23, start.get(Calendar.HOUR_OF_DAY), labels(24));
        TimeWheelView minute = new TimeWheelView(context, 0, 59, start.get(Calendar.MINUTE), labels(60));
        TimeWheelView second = new TimeWheelView(context, 0, 59, start.get(Calendar.SECOND), labels(60));
        for (TimeWheelView wheel : new TimeWheelView[]{hour, minute, second}) {
            parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        return new TimeWheelView[]{hour, minute, second};
    }

    static Calendar pickedTime(Calendar time, TimeWheelView[] wheels) {
        // Setting only the time fields keeps the year, month and day of time. With a null time,
        // the date is today's at the moment confirm is tapped.
        Calendar picked = time == null ? Calendar.getInstance() : (Calendar) time.clone();
        // Index 0 is the hour, 1 the minute and 2 the second, matching the order addWheels
        // returns.
        picked.set(Calendar.HOUR_OF_DAY, wheels[0].getValue());
        picked.set(Calendar.MINUTE, wheels[1].getValue());
        picked.set(Calendar.SECOND, wheels[2].getValue());
        picked.set(Calendar.MILLISECOND, 0);
        return picked;
    }

    private static String[] labels(int count) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            // Zero-padded two-digit labels, so 7 gives "07". Label i stands for value i because
            // every wheel starts at 0. Locale.US keeps ASCII digits whatever the device locale.
            labels[i] = String.format(java.util.Locale.US, "%02d", i);
        }
        return labels;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(Calendar selectedTime);
    }
}
