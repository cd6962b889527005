package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvetix.R;
import com.evvetix.databinding.DialogPlaybackTimePointHViewBinding;
import com.evvetix.widget.CommonDialog;

import java.util.Calendar;

/**
 * 竖屏的回放时间点选择的dialog: the same hour, minute and second wheels as
 * PlaybackTimePointHDialog (and its layout), as a bottom sheet. Confirm passes a new Calendar on
 * the same day as time with the picked time of day; the passed Calendar is not changed.
 */
public final class PlaybackTimePointDialog {

    private PlaybackTimePointDialog() { }

    public static void show(Context context, Calendar time, OnTimeSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogPlaybackTimePointHViewBinding binding = DialogPlaybackTimePointHViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        // The side-panel layout fills the height; as a bottom sheet the wheels get a fixed height.
        ViewGroup.LayoutParams pickerParams = binding.pickerLv.getLayoutParams();
        pickerParams.height = (int) (200 * context.getResources().getDisplayMetrics().density);
        binding.pickerLv.setLayoutParams(pickerParams);
        TimeWheelView[] wheels = PlaybackTimePointHDialog.addWheels(context, binding.pickerLv, time);
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        binding.confirmTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeSelected(PlaybackTimePointHDialog.pickedTime(time, wheels));
            }
            dialog.dismiss();
        });
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(Calendar selectedTime);
    }
}
