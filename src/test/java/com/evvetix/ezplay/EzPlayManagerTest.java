/*
 * Checks that a single tap on a player's picture view toggles the play list and both bars
 * together. The test builds a real activity holding the four views, hands the list and bars to an
 * EzPlayManager attached to the picture, and sends synthetic taps through tap. tap plays the main
 * looper past the double-tap window, so each gesture settles as a single tap before visibility is
 * read.
 */
package com.evvetix.ezplay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The touch handling a player puts on its picture: a single tap shows or hides what the screen
 * gave it to hide (SurfaceCameraPlayer.hideView), the play list and the top and bottom bars.
 */
@RunWith(RobolectricTestRunner.class)
public class EzPlayManagerTest {

    /**
     * Sends a down and an up at (10, 10), 50 ms apart, then advances the main looper's clock so
     * that any delayed single-tap handling runs.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The tap counts as single once the double-tap time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
    }

    @Test
    public void aSingleTapHidesTheListAndBothBarsTogetherAndTheNextShowsThem() {
        // setup() takes the activity through create, start and resume, so it can host the views
        // built below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View picture = new View(activity);
        RecyclerView list = new RecyclerView(activity);
        LinearLayout top = new LinearLayout(activity);
        RelativeLayout bottom = new RelativeLayout(activity);
        root.addView(picture);
        root.addView(list);
        root.addView(top);
        root.addView(bottom);
        activity.setContentView(root);

        // The list, top and bottom views passed here are the ones the taps must toggle; the other
        // arguments are not checked by this test.
        EzPlayManager manager = new EzPlayManager(null, 1920, 1080, 0, list, top, bottom);
        // Taps are dispatched to picture, so what is tested is whatever handling attachToView puts
        // on it.
        manager.attachToView(picture);

        // New views start VISIBLE, so the first tap must hide all three.
        tap(picture);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());

        // The second tap must bring back VISIBLE rather than INVISIBLE on all three, so the tap
        // toggles and does not only hide.
        tap(picture);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }
}
