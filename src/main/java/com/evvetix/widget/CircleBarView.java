/*
 * A half-ring progress gauge with a title, a value and a unit drawn under the arc. setProgress
 * animates nowPro from its current value to the target over one second, and each frame redraws the
 * colored arc sweeping nowPro / max of 180°. onMeasure falls back to a 60dp height when the height
 * is not fixed, and onSizeChanged sizes the arc's bounding oval from the width, that height and
 * the stroke width. The text setters only store values and take effect on the next draw.
 */
package com.evvetix.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 圆弧Bar
 */
public class CircleBarView extends View {
    /**
     * The arc's bounding box, set in onSizeChanged and read in onDraw.
     */
    private final RectF oval = new RectF();
    private Paint outPaint; // 外部灰色圆角bar
    private Paint innerPaint;
    private int max = 100;
    private int progress = 0;
    private String text = "";
    private String valueText = "";
    private String unitText = "";
    private int roundWidth; // 圆弧宽度
    private int textMargin; // 标题和值的间距
    private int smallMargin; // 下面小字和值的间距
    private int roundColor = Color.parseColor("#7359FF"); // 圆弧颜色
    private int valueColor = Color.parseColor("#7359FF"); // 值颜色
    private int radius;
    private Paint mTextPaint;
    private Paint mValueTextPaint;
    private Paint mUnitTextPaint;
    /**
     * Starts at 60dp; onMeasure replaces it with the given height when only the width is AT_MOST.
     */
    private int height;
    /**
     * Animated progress as a float; onDraw uses this rather than progress, so the arc moves
     * smoothly.
     */
    private float nowPro = 0;
    private final Point centerPoint = new Point();
    private final Rect textRect = new Rect();
    /**
     * Shared by initAttrs and setProgress so a new target can cancel an animation still running.
     */
    private ValueAnimator animator;

    public CircleBarView(Context context) {
        this(context,null);
    }
    public CircleBarView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    public CircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Animates toward target and does not clamp it to 0..max.
     */
    public void setProgress(int target) {
        // 目标值未变化时不处理
        if (this.progress == target && (animator == null || !animator.isRunning())) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            animator.cancel(); // 取消当前动画
        }
        // 创建 ValueAnimator，从当前进度平滑过渡到目标值
        animator = ValueAnimator.ofFloat(nowPro, target);
        animator.setDuration(1000); // 动画时长1秒
        animator.setInterpolator(new DecelerateInterpolator()); // 减速插值器，过渡更自然
        animator.addUpdateListener(animation -> {
            // 实时更新动画值到进度字段
            nowPro = (float) animation.getAnimatedValue();
            // progress is the truncated animated value, so during a run from 0 to 75 getProgress
            // reads 37 when nowPro is 37.9.
            this.progress = (int) nowPro;
            invalidate(); // 触发重绘，显示进度变化
        });
        animator.start(); // 启动动画
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    /**
     * 设置圆弧颜色
     */
    public void setRoundColor(int roundColor) {
        // Read into innerPaint on each draw, so the new color appears on the next frame.
        this.roundColor = roundColor;
        invalidate();
    }

    /**
     * 设置显示值颜色
     */
    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        invalidate();
    }


    private void initAttrs(Context context) {
        textMargin = dp2px(context, 5); // 标题和值的间距
        roundWidth = dp2px(context, 10);// 圆弧宽度
        // Radius and default height share one value, 60dp, so the half ring fills the default
        // height.
        height = radius = dp2px(context, 60);
        smallMargin = roundWidth / 2; // 下面小字和值的间距

        outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outPaint.setColor(Color.parseColor("#EAEAEA"));
        outPaint.setStyle(Paint.Style.STROKE);
        outPaint.setStrokeCap(Paint.Cap.ROUND);
        outPaint.setStrokeWidth(roundWidth);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.parseColor("#EAEAEA"));
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setStrokeWidth(roundWidth);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#7359FF"));
        mTextPaint.setTextSize(sp2px(getContext(), 12));

        mValueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueTextPaint.setColor(valueColor);
        mValueTextPaint.setTextSize(sp2px(getContext(), 24));

        mUnitTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnitTextPaint.setColor(Color.parseColor("#7359FF"));
        mUnitTextPaint.setTextSize(sp2px(getContext(), 12));

        // Built with the initial progress of 0, so this first animation runs from 0 to 0 and
        // leaves nowPro at 0.
        animator =  ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            nowPro = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        animator.start(); // 启动动画
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//宽度值
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//宽度模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);//高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//高度模式
        // Both AT_MOST: full width and the default height. Only width AT_MOST: the given height,
        // which also becomes the height used for drawing. Only height AT_MOST: the default height.
        // Otherwise the size set by View.onMeasure stands.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, height);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, heightSize);
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The oval is 2 × radius wide around the horizontal center; its top sits one stroke width
        // down and its bottom at 2 × height minus two stroke widths, so only the upper half of it,
        // the 180°-to-360° arc, lies in view.
        centerPoint.set(getWidth() / 2, height / 2);
        //确定圆弧的外接矩形，从180°的位置开始顺时针绘制，最多180°
        oval.set(getWidth() / 2.0f - radius, roundWidth,
                getWidth() / 2.0f + radius, height * 2 - roundWidth * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画背景圆弧
        canvas.drawArc(oval, 180, 180, false, outPaint);
        // The sweep is nowPro × 180 / max degrees clockwise from the left, e.g. nowPro 50 with max
        // 100 gives 90°, a quarter turn to the top. A zero progress uses a fixed color instead of
        // roundColor.
        if (nowPro > 0) {
            innerPaint.setColor(roundColor);
        } else {
            innerPaint.setColor(Color.parseColor("#5A74F8"));
        }
        //画进度圆弧
        canvas.drawArc(oval, 180, nowPro * 180 / max, false, innerPaint);

        //画目标值和单位
        int baseline = height - smallMargin;
        // Value and unit share one baseline half a stroke width above the bottom edge.
        float valueWidth = mValueTextPaint.measureText(valueText);
        float unitWidth = mUnitTextPaint.measureText(unitText);
        // Value and unit are centered as a pair on centerPoint.x; the unit then starts smallMargin
        // past the end of the value.
        canvas.drawText(valueText, centerPoint.x - (valueWidth + unitWidth) / 2, baseline, mValueTextPaint);
        canvas.drawText(unitText, centerPoint.x + valueWidth / 2 - unitWidth / 2 + smallMargin, baseline, mUnitTextPaint);

        //绘制标题
        mValueTextPaint.getTextBounds(text, 0, text.length(), textRect);
        float textWidth = mTextPaint.measureText(text);
        // The title baseline sits above the value baseline by the title's bounds, as measured with
        // the value paint, plus textMargin.
        int textHeight = baseline - textRect.height() - textMargin;
        canvas.drawText(text, centerPoint.x - textWidth / 2, textHeight, mTextPaint);
    }

    private int dp2px(Context context, float value) {
        // Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (0.5f + context.getResources().getDisplayMetrics().density * value);
    }

    private int sp2px(Context context, float value) {
        // Same rounding as dp2px but with scaledDensity, so text follows the user's font scale.
        return (int) (0.5f + context.getResources().getDisplayMetrics().scaledDensity * value);
    }
}
