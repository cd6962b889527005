/*
 * Lets a touch through only when the row under the finger shows a visible, non-empty water_content
 * TextView. Otherwise the view declines the whole gesture, so the touch is offered elsewhere.
 */
package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;

public class PassThroughRecyclerView extends RecyclerView {
    public PassThroughRecyclerView(Context context) {
        super(context);
    }

    public PassThroughRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // Only ACTION_DOWN is checked. Touches on empty space with no row under them, and all
        // later events, get normal RecyclerView handling.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child != null) {

                // 子View中的特定TextView可见且有内容时才处理事件，否则放行
                TextView textView = child.findViewById(R.id.water_content);
                if (textView != null && textView.getVisibility() == VISIBLE && !textView.getText().toString().isEmpty()){
                    return super.onInterceptTouchEvent(e);
                } else {
                    Log.e("Response","onInterceptTouchEvent");
                    // Not intercepting lets the row's own children receive the down event.
                    return false;
                }

            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View child = findChildViewUnder(e.getX(), e.getY());

            if (child != null) {
                TextView textView = child.findViewById(R.id.water_content);

                if (textView != null && textView.getVisibility() == VISIBLE && !textView.getText().toString().isEmpty()){
                    return super.onTouchEvent(e);
                }else {
                    Log.e("Response","onTouchEvent");
                    // Returning false on ACTION_DOWN means this view receives no further events of
                    // that gesture, so no scroll or fling starts from it.
                    return false;
                }
            }
        }
        return super.onTouchEvent(e);
    }
}
