/*
 * Opens the signature screen with a title, draws one stroke on the pad at 600 by 400, shrinks the
 * pad to 600 by 300, submits, and reads the signature URL from the result. NATIVE graphics mode
 * makes Robolectric draw with real Android graphics, so the stroke lands in actual pixels.
 */
package com.evvetix.activity.common;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.widget.CanvasView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The signature pad, as the check and evaluation submit screens open it for the inspector's
 * signature: a signature drawn before the pad is resized (the keyboard or a window change) is
 * still the one submitted and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasSignActivityTest {

    @Test
    public void signatureDrawnBeforeAResizeIsUploaded() throws Exception {
        ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CanvasSignActivity.class);
        intent.putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.spotcheck_text_22));
        CanvasSignActivity activity = Robolectric.buildActivity(CanvasSignActivity.class, intent).setup().get();
        CanvasView pad = activity.findViewById(R.id.canvasView);
        // The stroke is drawn at this first size, before the pad is shrunk to 300 high.
        layOut(pad, 600, 400);
        long t = SystemClock.uptimeMillis();
        // One down, move and up sequence shares down time t and runs from (100, 100) to (300,
        // 200). Both points lie inside the pad before and after the resize.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 200, 0));
        layOut(pad, 600, 300);

        activity.findViewById(R.id.submit).performClick();
        // Submitting uploads before the screen finishes, so the test polls until the activity is
        // finishing.
        waitUntil(activity::isFinishing);
        assertEquals("https://img.example.com/patrol/capture-1.jpg", shadowOf(activity).getResultIntent().getStringExtra("sign_url"));
    }

    /**
     * EXACTLY specs force the given size, whatever the pad's layout parameters ask for.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
