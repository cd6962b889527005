/*
 * Turns touch gestures on a video view into display-region changes of an EZPlayer and into UI
 * actions. attachToView installs the manager as the view's touch listener. onTouch then feeds a
 * swipe detector while the video is unzoomed, records the pinch start focus and the zooming flag,
 * and forwards the event to a CustomTouchListener. That listener calls back onZoom, onDrag and
 * onSingleClick. Zoom scale and offsets are shared state: zooming goes through applyZoom and
 * dragging adjusts the offsets directly, and both end in limitAndUpdateRegion and
 * updateZoomRegion, which compute the visible rectangle in video pixels. A single tap toggles the
 * list and the action bars, and at scale 1 a left or right swipe asks the listener for the next or
 * previous video.
 */
package com.evvetix.ezplay;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.widget.SwipeGestureListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

/**
 * 萤石云摄像头播放管理类
 */
public class EzPlayManager implements View.OnTouchListener {

    // 放大倍数限制
    private static final float MIN_ZOOM = 1.0f;
    /**
     * onZoom clamps the scale to 1.0–3.0. At 3.0 the visible region is one third of the video in
     * each dimension.
     */
    private static final float MAX_ZOOM = 3.0f;
    /**
     * Video size in the coordinates passed to setDisplayRegion. Half of each value is the unzoomed
     * centre.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private EZPlayer mEZPlayer;
    /**
     * Built once by initEzPlay during construction; onTouch forwards every event to it.
     */
    private CustomTouchListener mRealPlayTouchListener;
    // 放大比例
    private float mZoomScale = 1.0f;
    // 当前显示区域偏移量
    private float mOffsetX = 0f;
    /**
     * Offsets are in video pixels and measure how far the visible region's centre sits from the
     * video centre. limitAndUpdateRegion clamps them.
     */
    private float mOffsetY = 0f;
    // 当前聚焦点
    private float mFocusX = 0f, mFocusY = 0f;
    // 起始聚焦点（用于缩放）
    private float mStartFocusX = 0f, mStartFocusY = 0f;
    /**
     * Set true only when a second pointer goes down; onZoom ignores scale callbacks while it is
     * false.
     */
    private boolean isZooming = false;
    private GestureDetector swipeGestureDetector;
    private OnSwipeSwitchListener swipeSwitchListener; // 视频切换监听器

    // 当前模式（实时播放/回放播放等）
    private int mCurrentMode;
    /**
     * The list and both action bars are shown or hidden together by a single tap.
     */
    private RecyclerView playRecyclerView;
    private LinearLayout topActionView;
    private RelativeLayout actionView;
    /**
     * Tracks the current visibility and starts true, so the first tap hides the views.
     */
    private boolean isShowAction = true;

    /**
     * 构造函数：初始化组件和监听器
     *
     * @param player            萤石播放器
     * @param videoWidth        视频宽度（原始）
     * @param videoHeight       视频高度（原始）
     * @param mode              当前播放模式（目前未用）
     * @param playRecyclerView  单击时切换显示的列表
     * @param topActionView     播放区域顶部操作栏
     * @param actionView        播放区域底部操作栏
     */
    public EzPlayManager(EZPlayer player,
                         int videoWidth,
                         int videoHeight,
                         int mode,
                         RecyclerView playRecyclerView,
                         LinearLayout topActionView,
                         RelativeLayout actionView) {
        // The player may be null; the callbacks and updateZoomRegion then do nothing. No view
        // receives touches until attachToView is called.
        this.mEZPlayer = player;
        this.mVideoWidth = videoWidth;
        this.mVideoHeight = videoHeight;
        this.mCurrentMode = mode;
        this.playRecyclerView = playRecyclerView;
        this.topActionView = topActionView;
        this.actionView = actionView;
        initEzPlay();
    }

    /**
     * 设置视频切换监听器
     */
    public void setOnSwipeSwitchListener(OnSwipeSwitchListener listener) {
        // May be null or set at any time; while it is null, swipes are not detected.
        this.swipeSwitchListener = listener;
    }

    /**
     * 初始化触摸监听逻辑，实现缩放、拖动、单击等交互处理
     */
    private void initEzPlay() {
        // 添加TouchListener
        mRealPlayTouchListener = new CustomTouchListener() {
            @Override
            public boolean canZoom(float scale) {
                // Zoom and drag are allowed whenever a player exists, whatever the current scale.
                if (mEZPlayer == null) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public boolean canDrag(int direction) {
                if (mEZPlayer == null) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onSingleClick() {
                // 切换操作栏的显示和隐藏
                Log.d("EzPlayManager", "单击");
                // The list and the bars are handled separately; the bars change only when both of
                // them are non-null.
                isShowAction = !isShowAction;
                if ( playRecyclerView!= null) {
                    playRecyclerView.setVisibility(isShowAction ? View.VISIBLE : View.GONE);
                }

                if (topActionView != null && actionView != null) {
                    topActionView.setVisibility(isShowAction ? View.VISIBLE : View.GONE);
                    actionView.setVisibility(isShowAction ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onDoubleClick(View view, MotionEvent motionEvent) {
            }

            @Override
            public void onZoom(View view, float scaleFactor) {
                // For example, scale 2 with factor 1.2 gives 2.4, and scale 2 with factor 2 gives
                // 4, which is clamped to 3. The zoom centre is the pinch start focus, fixed when
                // the second finger went down.
                if (!isZooming || mEZPlayer == null) return;
                // 以起始双指中心为缩放中心计算缩放与位移
                float newZoom = mZoomScale * scaleFactor;
                // 限制最小最大缩放
                newZoom = Math.max(MIN_ZOOM, Math.min(newZoom, MAX_ZOOM));
                // 使用起始中心点作为缩放中心
                applyZoom(newZoom, mStartFocusX, mStartFocusY);
            }

            @Override
            public void onZoomChange(View view, float scale, CustomRect srcRect, CustomRect dstRect) {
                // No-op
            }

            @Override
            public void onDrag(int direction, float distance, float rate) {
                if (mEZPlayer == null) return;
                // 只有缩放大于 MIN_ZOOM 才允许拖动
                if (mZoomScale <= MIN_ZOOM) return;
                float dx = 0, dy = 0;
                // Codes 0 and 1 move horizontally and 2 and 3 vertically; any other code leaves
                // both deltas at zero. Dividing by the scale means a 100 px drag at 2x moves the
                // offset by 50.
                switch (direction) {
                    case 0:
                        dx = distance;
                        break;
                    case 1:
                        dx = -distance;
                        break;
                    case 2:
                        dy = distance;
                        break;
                    case 3:
                        dy = -distance;
                        break;
                }
                // 根据缩放倍数调整拖动幅度
                mOffsetX += dx / mZoomScale;
                mOffsetY += dy / mZoomScale;
                // 限制拖拽范围并更新区域
                limitAndUpdateRegion();
            }

            @Override
            public void onEnd(View view, int mode) {
                // 手势结束，标记缩放结束
                isZooming = false;
            }
        };
    }

    /**
     * The detector is created once and reused if the manager is attached to another view. Any
     * touch listener the view already had is replaced.
     */
    public void attachToView(View playView) {
        if (playView == null) return;
        // 初始化滑动手势检测器
        if (swipeGestureDetector == null) {
            swipeGestureDetector = new GestureDetector(playView.getContext(), new SwipeGestureListener(new SwipeGestureListener.OnSwipeListener() {
                @Override
                public void onSwipeLeft() {
                    // Swipes switch videos only while the scale is at most 1, so a drag on a
                    // zoomed picture never changes the video.
                    if (swipeSwitchListener != null && isNotZoomed()) {
                        swipeSwitchListener.onSwipeNext();
                    }
                }

                @Override
                public void onSwipeRight() {
                    if (swipeSwitchListener != null && isNotZoomed()) {
                        swipeSwitchListener.onSwipePrev();
                    }
                }
            }));
        }
        playView.setOnTouchListener(this);
    }

    private boolean isNotZoomed() {
        return mZoomScale <= MIN_ZOOM;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is ignored, so every event still reaches the CustomTouchListener
        // below.
        if (swipeGestureDetector != null && swipeSwitchListener != null && isNotZoomed()) {
            swipeGestureDetector.onTouchEvent(event);
        }
        int actionMasked = event.getActionMasked();

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起，缩放结束
                isZooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // 第二根手指按下，开始缩放
                if (event.getPointerCount() >= 2) {
                    float x0 = event.getX(0);
                    float y0 = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    mStartFocusX = (x0 + x1) / 2f;
                    mStartFocusY = (y0 + y1) / 2f;
                    isZooming = true;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // 第二根手指抬起，缩放结束
                isZooming = false;
                break;
        }

        // 更新焦点位置
        if (event.getPointerCount() == 1) {
            mFocusX = event.getX();
            mFocusY = event.getY();
        } else if (event.getPointerCount() >= 2) {
            float x0 = event.getX(0);
            float y0 = event.getY(0);
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            mFocusX = (x0 + x1) / 2f;
            mFocusY = (y0 + y1) / 2f;
        }

        // The delegated listener decides whether the event is consumed; without it the result is
        // false.
        return mRealPlayTouchListener != null && mRealPlayTouchListener.onTouch(v, event);
    }

    /**
     * 应用缩放操作
     *
     * @param newZoom 新的缩放比例
     * @param focusX  缩放焦点X坐标
     * @param focusY  缩放焦点Y坐标
     */
    private void applyZoom(float newZoom, float focusX, float focusY) {
        // 计算缩放差值
        float scaleChange = newZoom / mZoomScale;

        // 计算新的偏移量
        float offsetXChange = (mVideoWidth / 2f - focusX) * (1 - scaleChange) / newZoom;
        // Shifts the region centre toward the focus. With width 1920, focus x 1460 and scale 1
        // going to 2, scaleChange is 2 and the change is (960-1460)*(1-2)/2 = 250, so the centre
        // moves right.
        float offsetYChange = (mVideoHeight / 2f - focusY) * (1 - scaleChange) / newZoom;

        mOffsetX += offsetXChange;
        mOffsetY += offsetYChange;

        // The old scale must stay in place until the offsets are computed, because scaleChange
        // depends on it.
        mZoomScale = newZoom;
        limitAndUpdateRegion();
    }

    /**
     * 限制拖拽范围并更新画面区域
     */
    private void limitAndUpdateRegion() {
        // 限制拖拽范围
        float maxOffsetX = (mVideoWidth * (mZoomScale - 1f)) / (2f * mZoomScale);
        // Keeps the region inside the video. At 3x with width 1920 the limit is 1920*2/6 = 640,
        // and a 640-wide region centred at 960±640 touches the left or right edge. At scale 1 the
        // limit is 0, which resets the offsets.
        float maxOffsetY = (mVideoHeight * (mZoomScale - 1f)) / (2f * mZoomScale);

        mOffsetX = Math.max(-maxOffsetX, Math.min(mOffsetX, maxOffsetX));
        mOffsetY = Math.max(-maxOffsetY, Math.min(mOffsetY, maxOffsetY));

        updateZoomRegion(mZoomScale, mOffsetX, mOffsetY);
    }

    /**
     * 更新萤石播放器的显示区域
     *
     * @param scale   缩放比例
     * @param offsetX 偏移量X
     * @param offsetY 偏移量Y
     */
    private void updateZoomRegion(float scale, float offsetX, float offsetY) {
        if (mEZPlayer == null) return;

        // The region shrinks by the scale: 1920x1080 at 2x gives 960x540.
        int regionWidth = (int) (mVideoWidth / scale);
        int regionHeight = (int) (mVideoHeight / scale);

        // The int casts drop the fractional part of the offsets.
        int centerX = mVideoWidth / 2 + (int) offsetX;
        int centerY = mVideoHeight / 2 + (int) offsetY;

        int leftUp_x = centerX - regionWidth / 2;
        int leftUp_y = centerY - regionHeight / 2;
        int rightDown_x = centerX + regionWidth / 2;
        int rightDown_y = centerY + regionHeight / 2;

        // 边界控制
        if (leftUp_x < 0) {
            leftUp_x = 0;
            rightDown_x = regionWidth;
        } else if (rightDown_x > mVideoWidth) {
            rightDown_x = mVideoWidth;
            leftUp_x = mVideoWidth - regionWidth;
        }

        if (leftUp_y < 0) {
            leftUp_y = 0;
            rightDown_y = regionHeight;
        } else if (rightDown_y > mVideoHeight) {
            rightDown_y = mVideoHeight;
            leftUp_y = mVideoHeight - regionHeight;
        }

        // The arguments are left, top, right and bottom in video pixels.
        mEZPlayer.setDisplayRegion(leftUp_x, leftUp_y, rightDown_x, rightDown_y);
    }


    /**
     * Implemented by the host screen. Its methods are called only at scale 1 and only after
     * attachToView.
     */
    public interface OnSwipeSwitchListener {
        /**
         * 向左滑动时回调，切换到下一个
         */
        void onSwipeNext();

        /**
         * 向右滑动时回调，切换到上一个
         */
        void onSwipePrev();
    }
}
