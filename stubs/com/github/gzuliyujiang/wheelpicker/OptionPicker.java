// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang), written for this project from the
// app's callers; only the members the app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.ArrayList;
import java.util.List;

/** A bottom dialog with an option wheel; 确定 hands the option under the middle to the listener. */
public class OptionPicker extends ModalDialog {
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;
    private OptionWheelLayout wheel;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        if (wheel != null) {
            wheel.setData(data);
        }
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (wheel != null) {
            wheel.setDefaultPosition(position);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        wheel = new OptionWheelLayout(activity);
        wheel.setPadding(0, dp(8), 0, dp(8));
        wheel.setData(data);
        wheel.setDefaultPosition(defaultPosition);
        return wheel;
    }

    @Override
    protected void onOk() {
        if (listener != null && !data.isEmpty()) {
            listener.onOptionPicked(wheel.getCurrentPosition(), wheel.getCurrentItem());
        }
    }
}
