/*
 * NestedScrollView that stops scrolling when a gesture starts on a chosen map child, so the map
 * receives the drags. setMapViewId names the child. onInterceptTouchEvent compares each event's
 * raw screen point with the child's on-screen bounds. A down inside those bounds sets
 * isMapTouched, and interception is then declined for moves. Up or cancel clears the flag. While
 * it is set, onTouchEvent also returns false. With the default id of -1, it behaves as a plain
 * NestedScrollView.
 */
package com.evvetix.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MapFriendlyNestedScrollView extends NestedScrollView {
    /**
     * -1 means no map child is set, which skips the hit test entirely.
     */
    private int mapViewId = -1;
    /**
     * Carries the choice made on ACTION_DOWN to the later events of the same gesture.
     */
    private boolean isMapTouched = false;

    public MapFriendlyNestedScrollView(Context context) {
        super(context);
        init();
    }

    public MapFriendlyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapFriendlyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 启用嵌套滚动
        setNestedScrollingEnabled(true);
    }

    public void setMapViewId(int id) {
        this.mapViewId = id;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mapViewId != -1) {
            // findViewById searches this view's own subtree; a missing id falls back to default
            // behavior.
            View mapView = findViewById(mapViewId);
            if (mapView != null) {
                int[] location = new int[2];
                mapView.getLocationOnScreen(location);
                
                // 判断触摸点是否在地图区域内
                boolean isTouchInMap = new Rect(
                    location[0],
                    location[1],
                    location[0] + mapView.getWidth(),
                    location[1] + mapView.getHeight()
                ).contains((int)ev.getRawX(), (int)ev.getRawY());

                // 如果触摸事件在地图区域内，让地图处理
                switch (ev.getAction()) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        if (isTouchInMap) {
                            isMapTouched = true;
                            // 禁止父View拦截触摸事件
                            requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                        break;
                    case android.view.MotionEvent.ACTION_MOVE:
                        if (isMapTouched) {
                            return false;
                        }
                        break;
                    case android.view.MotionEvent.ACTION_UP:
                    case android.view.MotionEvent.ACTION_CANCEL:
                        isMapTouched = false;
                        break;
                }
            }
        }
        // Touches outside the map, or with no map set, get normal scroll interception.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While the map owns the gesture, the scroll view consumes nothing itself and leaves
        // events to the map.
        if (isMapTouched) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
