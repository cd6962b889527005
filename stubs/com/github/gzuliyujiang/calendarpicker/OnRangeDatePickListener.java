// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang), written for this project from the
// app's callers; only the members the app calls.
package com.github.gzuliyujiang.calendarpicker;

import androidx.annotation.NonNull;

import java.util.Date;

public interface OnRangeDatePickListener {
    void onRangeDatePicked(@NonNull Date startDate, @NonNull Date endDate);
}
