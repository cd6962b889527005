/*
 * A freehand drawing view that records finger strokes and renders them as stroked paths. A
 * touch-down starts a FingerPath that takes the current pen color and width, moves extend it, and
 * lift-up stores it in mPaths and paints it onto an off-screen bitmap. That bitmap is rebuilt on
 * every size change by replaying mPaths. getBitmap and getCroppedBitmap read from it, the latter
 * trimming to the bounding box of pixels that differ from the background. clear resets the list,
 * the flag and the bitmap together.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvetix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义手绘画布控件
 * 支持自定义画笔颜色、粗细、背景颜色，追踪手指移动，支持裁剪
 */
public class CanvasView extends View {

    // 默认值
    private static final int DEFAULT_PEN_COLOR = Color.BLACK;
    /**
     * Given in dp and converted with dpToPx, so 5dp at density 2 becomes 10px.
     */
    private static final float DEFAULT_STROKE_WIDTH = 5f;
    private static final int DEFAULT_BG_COLOR = Color.TRANSPARENT;

    // 画笔相关
    private Paint mBitmapPaint;
    /**
     * Holds every committed stroke on the background color; it stays null until the view has a
     * non-zero size or getBitmap is called.
     */
    private Bitmap mSignatureBitmap;
    private Canvas mSignatureCanvas;

    // 路径数据
    private List<FingerPath> mPaths;
    /**
     * Stroke in progress; non-null only between ACTION_DOWN and ACTION_UP.
     */
    private FingerPath mCurrentPath;

    // 属性
    private int mPenColor;
    private float mStrokeWidth;
    private int mBackgroundColor;
    /**
     * Set by the first completed stroke and reset only by clear, so changing the background does
     * not reset it.
     */
    private boolean mHasSignature = false;

    /**
     * 记录单次路径的类
     */
    private static class FingerPath {
        /**
         * Each stroke keeps its own color and width, so later pen changes do not restyle it.
         */
        Path path;
        int color;
        float strokeWidth;

        FingerPath(int color, float strokeWidth) {
            this.path = new Path();
            this.color = color;
            this.strokeWidth = strokeWidth;
        }
    }

    public CanvasView(Context context) {
        super(context);
        init(null);
    }

    public CanvasView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CanvasView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        mPaths = new ArrayList<>();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        mBitmapPaint.setAntiAlias(true);

        // 读取自定义属性
        if (attrs != null) {
            // Attributes missing from the XML fall back to the defaults, with the stroke width
            // default converted to pixels first.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CanvasView);
            mStrokeWidth = a.getDimension(R.styleable.CanvasView_strokeWidth, dpToPx(DEFAULT_STROKE_WIDTH));
            mPenColor = a.getColor(R.styleable.CanvasView_penColor, DEFAULT_PEN_COLOR);
            mBackgroundColor = a.getColor(R.styleable.CanvasView_backgroundColor, DEFAULT_BG_COLOR);
            a.recycle();
        } else {
            mStrokeWidth = dpToPx(DEFAULT_STROKE_WIDTH);
            mPenColor = DEFAULT_PEN_COLOR;
            mBackgroundColor = DEFAULT_BG_COLOR;
        }

        // 设置背景色
        setBackgroundColor(mBackgroundColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A new size makes a fresh bitmap filled with the background. Strokes kept in mPaths
            // are drawn onto it again.
            mSignatureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
            mSignatureCanvas.drawColor(mBackgroundColor);
            // Replaying mPaths keeps completed strokes when the view is resized; strokes that were
            // committed while no bitmap existed are drawn here for the first time.
            for (FingerPath fp : mPaths) {
                commitPath(fp);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制已保存的签名位图
        if (mSignatureBitmap != null) {
            // The bitmap goes first and the paths are drawn over it, so the live stroke shows on
            // top.
            canvas.drawBitmap(mSignatureBitmap, 0, 0, mBitmapPaint);
        }

        // 绘制所有已完成的路径
        for (FingerPath fp : mPaths) {
            drawPath(canvas, fp);
        }

        // 绘制当前正在绘制的路径
        if (mCurrentPath != null) {
            drawPath(canvas, mCurrentPath);
        }
    }

    private void drawPath(Canvas canvas, FingerPath fp) {
        // A fresh Paint per stroke carries that stroke's own color and width; the settings match
        // commitPath so the on-screen and bitmap renderings agree.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(fp.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(fp.strokeWidth);
        canvas.drawPath(fp.path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 创建新路径
                mCurrentPath = new FingerPath(mPenColor, mStrokeWidth);
                mCurrentPath.path.moveTo(x, y);
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                // A move with no prior down is ignored but still consumed.
                if (mCurrentPath != null) {
                    mCurrentPath.path.lineTo(x, y);
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (mCurrentPath != null) {
                    // The stroke is saved to mPaths before it is committed, so it can be replayed
                    // if the bitmap is rebuilt later.
                    mPaths.add(mCurrentPath);
                    // 将路径绘制到签名位图上
                    commitPath(mCurrentPath);
                    mCurrentPath = null;
                    mHasSignature = true;
                    invalidate();
                }
                return true;

            default:
                // Other actions such as ACTION_CANCEL go to View; a cancelled stroke stays in
                // mCurrentPath until the next down replaces it.
                return super.onTouchEvent(event);
        }
    }

    /**
     * 将路径提交到签名位图
     */
    private void commitPath(FingerPath fp) {
        // Before layout there is no bitmap canvas; the stroke then exists only in mPaths and is
        // painted when onSizeChanged creates the bitmap.
        if (mSignatureCanvas != null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(fp.color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(fp.strokeWidth);
            mSignatureCanvas.drawPath(fp.path, paint);
        }
    }

    /**
     * 清除画布
     */
    public void clear() {
        // The list, the live stroke, the flag and the bitmap are reset together, so hasSignature
        // and the exported bitmap stay in step.
        mPaths.clear();
        mCurrentPath = null;
        mHasSignature = false;
        if (mSignatureBitmap != null) {
            mSignatureBitmap.eraseColor(mBackgroundColor);
        }
        invalidate();
    }

    /**
     * 判断画布是否有内容
     */
    public boolean hasSignature() {
        return mHasSignature;
    }

    /**
     * 获取完整的画布位图
     */
    public Bitmap getBitmap() {
        // 如果位图未创建，尝试创建
        if (mSignatureBitmap == null && getWidth() > 0 && getHeight() > 0) {
            // Covers a call made before onSizeChanged has run. The new bitmap holds only the
            // background; strokes in mPaths are not drawn onto it here.
            mSignatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
            mSignatureCanvas.drawColor(mBackgroundColor);
        }
        return mSignatureBitmap;
    }

    /**
     * 获取裁剪后的签名位图（剔除空白区域）
     * @return 裁剪后的位图，如果无内容则返回null
     */
    public Bitmap getCroppedBitmap() {
        Bitmap fullBitmap = getBitmap();
        if (fullBitmap == null) return null;

        // 找到有内容的边界
        int minX = fullBitmap.getWidth();
        int minY = fullBitmap.getHeight();
        // The minima start at the bitmap size and the maxima at 0, so a single hit collapses the
        // box onto that pixel and no hit leaves max below min.
        int maxX = 0;
        int maxY = 0;

        // Every pixel is read with getPixel and compared exactly with mBackgroundColor, so the
        // cost grows with width × height and any pixel differing from the background counts as
        // content.
        for (int y = 0; y < fullBitmap.getHeight(); y++) {
            for (int x = 0; x < fullBitmap.getWidth(); x++) {
                int pixel = fullBitmap.getPixel(x, y);
                // 如果不是背景色（包括透明），则认为有内容
                if (pixel != mBackgroundColor) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }

        // 如果没有找到内容，返回null
        if (maxX < minX || maxY < minY) {
            // No pixel differed from the background, so there is nothing to crop.
            return null;
        }

        // 添加少量边距
        int padding = 10;
        // Ten pixels of margin, clamped to the bitmap: content spanning x 40..120 becomes 30..130,
        // and content at x 3 starts at 0.
        minX = Math.max(0, minX - padding);
        minY = Math.max(0, minY - padding);
        maxX = Math.min(fullBitmap.getWidth() - 1, maxX + padding);
        // The bounds are inclusive, hence the +1: x 30..130 gives a crop 101 pixels wide.
        maxY = Math.min(fullBitmap.getHeight() - 1, maxY + padding);

        // 裁剪
        return Bitmap.createBitmap(fullBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * 设置画笔颜色
     */
    public void setPenColor(int color) {
        // Only strokes begun after this call use the new color.
        mPenColor = color;
    }

    /**
     * 设置笔宽（单位：像素）
     */
    public void setStrokeWidth(float widthPx) {
        mStrokeWidth = widthPx;
    }

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Erasing wipes the strokes already committed to the bitmap, while mPaths is kept, so
        // onDraw still draws those strokes over the new color.
        mBackgroundColor = color;
        if (mSignatureBitmap != null) {
            mSignatureBitmap.eraseColor(color);
        }
        super.setBackgroundColor(color);
    }

    /**
     * 获取当前画笔颜色
     */
    public int getPenColor() {
        return mPenColor;
    }

    /**
     * 获取当前笔宽
     */
    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * 获取背景颜色
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * dp 转 px
     */
    private float dpToPx(float dp) {
        // Scales by the display density without rounding, e.g. 5dp at density 2.75 gives 13.75px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
