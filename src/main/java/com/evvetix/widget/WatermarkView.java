/*
 * Tiles a rotated, multi-line text watermark over the whole view. A JSON layout, an array of rows
 * that are each an array of strings, becomes display lines. The rotated bounding box of those
 * lines gives a block size, and onDraw stamps the block on a grid whose pitch is block size plus
 * spacing. Layout changes rebuild the lines and the block size, text size and angle changes
 * recompute only the block size, and colour and spacing changes just redraw, since onDraw reads
 * them directly.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.evvetix.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WatermarkView extends View {
    /**
     * Four rows: "mobile", "date name", "custom" and a blank line; the entries are drawn literally
     * as text.
     */
    private static final String DEFAULT_LAYOUT = "[[\"mobile\"],[\"date\",\"name\"],[\"custom\"],[]]";
    private static final int DEFAULT_TEXT_SIZE = 40;
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#80D3D3D3");
    /**
     * Stored in degrees; onDraw rotates by its negation, so the default turns the text 30 degrees
     * clockwise.
     */
    private static final float DEFAULT_ANGLE = -30f;
    private static final float DEFAULT_SPACING = 10f;
    private static final float DEFAULT_HORIZONTAL_SPACING = 150f;  // 默认水平间距
    private static final float DEFAULT_VERTICAL_SPACING = 60f;    // 默认垂直间距
    private static final String TAG = "WatermarkView";
    private Paint mPaint;
    private String mWatermarkText;
    private String mLayoutJson = DEFAULT_LAYOUT;
    private int mTextSize = DEFAULT_TEXT_SIZE;
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private float mAngle = DEFAULT_ANGLE;
    private float mSpacingFactor = DEFAULT_SPACING;
    private float mHorizontalSpacing = DEFAULT_HORIZONTAL_SPACING;
    private float mVerticalSpacing = DEFAULT_VERTICAL_SPACING;
    /**
     * Axis-aligned size of the rotated text block, derived from the lines, the paint's text size
     * and the angle.
     */
    private float mBlockWidth;
    private float mBlockHeight;
    private List<String> mWatermarkLines;

    public WatermarkView(Context context) {
        super(context);
        init(null);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WatermarkView);
            // A missing attribute yields null here, which parseWatermarkLayout replaces with the
            // default layout.
            mLayoutJson = ta.getString(R.styleable.WatermarkView_watermarkLayout);
            // The fallback of 40 is used as raw pixels, while a value given in XML is converted
            // from its dimension unit.
            mTextSize = ta.getDimensionPixelSize(R.styleable.WatermarkView_watermarkTextSize, DEFAULT_TEXT_SIZE);
            mTextColor = ta.getColor(R.styleable.WatermarkView_watermarkTextColor, DEFAULT_TEXT_COLOR);
            mAngle = ta.getFloat(R.styleable.WatermarkView_watermarkAngle, DEFAULT_ANGLE);
            mSpacingFactor = ta.getFloat(R.styleable.WatermarkView_watermarkSpacing, DEFAULT_SPACING);
            ta.recycle();
        }

        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        // Must follow the paint setup, because measuring the block depends on the text size.
        generateWatermarkText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateBlockSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mWatermarkLines == null || mWatermarkLines.isEmpty()) return;

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        if (viewWidth == 0 || viewHeight == 0) return;

        // 计算需要绘制的水印块数量
        int blocksX = (int) (viewWidth / (mBlockWidth + mHorizontalSpacing)) + 2;
        int blocksY = (int) (viewHeight / (mBlockHeight + mVerticalSpacing)) + 2;

        // 绘制水印
        for (int i = -1; i < blocksX; i++) {
            for (int j = -1; j < blocksY; j++) {
                // 计算每个水印块的位置
                float x = i * (mBlockWidth + mHorizontalSpacing);
                // Each block rotates about its own top-left anchor, and save/restore stops one
                // block's rotation from adding to the next.
                float y = j * (mBlockHeight + mVerticalSpacing);

                // 保存画布状态
                canvas.save();

                // 旋转画布
                canvas.rotate(-mAngle, x, y);

                // 绘制每行文本
                float lineHeight = mPaint.getTextSize() * 1.2f;
                for (int line = 0; line < mWatermarkLines.size(); line++) {
                    String lineText = mWatermarkLines.get(line);
                    // x,y is the first line's baseline; each further line goes 1.2 times the text
                    // size lower in the rotated frame.
                    float lineY = y + (line * lineHeight);
                    canvas.drawText(lineText, x, lineY, mPaint);
                }

                // 恢复画布
                canvas.restore();
            }
        }
    }

    private void generateWatermarkText() {
        List<List<String>> layout = parseWatermarkLayout(mLayoutJson);
        mWatermarkLines = new ArrayList<>();

        for (List<String> row : layout) {
            // An empty row still takes a line, so it adds height to the block.
            if (row.isEmpty()) {
                // 空行用空字符串填充
                mWatermarkLines.add("");
            } else {
                // 用空格分隔同行的水印项
                StringBuilder rowText = new StringBuilder();
                for (String item : row) {
                    rowText.append(item).append(" ");
                }
                if (rowText.length() > 0) {
                    // Example: the row ["date","name"] becomes "date name".
                    rowText.setLength(rowText.length() - 1); // 移除最后一个空格
                }
                mWatermarkLines.add(rowText.toString());
            }
        }

        // 合并所有行用于计算
        StringBuilder fullText = new StringBuilder();
        for (String line : mWatermarkLines) {
            fullText.append(line).append("\n");
        }
        mWatermarkText = fullText.toString();

        calculateBlockSize();
    }

    private void calculateBlockSize() {
        // With no lines, the previous block size is kept.
        if (mWatermarkLines == null || mWatermarkLines.isEmpty()) return;

        // 计算所有行中的最大宽度
        float maxWidth = 0;
        for (String line : mWatermarkLines) {
            float lineWidth = mPaint.measureText(line);
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
        }

        // 计算总高度
        float lineHeight = mPaint.getTextSize() * 1.2f;
        float totalHeight = mWatermarkLines.size() * lineHeight;

        // 考虑旋转后的边界框
        double radAngle = Math.toRadians(Math.abs(mAngle));
        mBlockWidth = (float) (maxWidth * Math.abs(Math.cos(radAngle)) + totalHeight * Math.abs(Math.sin(radAngle)));
        mBlockHeight = (float) (maxWidth * Math.abs(Math.sin(radAngle)) + totalHeight * Math.abs(Math.cos(radAngle)));
    }

    private List<List<String>> parseWatermarkLayout(String layoutJson) {
        List<List<String>> result = new ArrayList<>();

        // 使用默认布局如果未提供
        if (layoutJson == null || layoutJson.trim().isEmpty()) {
            layoutJson = DEFAULT_LAYOUT;
        }

        try {
            JSONArray layoutArray = new JSONArray(layoutJson);

            for (int i = 0; i < layoutArray.length(); i++) {
                // Every element must itself be an array; anything else throws and lands in the
                // catch below.
                JSONArray rowArray = layoutArray.getJSONArray(i);
                List<String> row = new ArrayList<>();

                for (int j = 0; j < rowArray.length(); j++) {
                    String item = rowArray.getString(j);
                    row.add(item);
                }

                result.add(row);
            }
        } catch (Exception e) {
            // 解析失败时使用默认值
            Log.e(TAG, "解析水印布局失败，使用默认布局", e);
            // 追加一个空行
            result.add(new ArrayList<>());
        }

        return result;
    }

    // 设置水印布局的方法
    public void setWatermarkLayout(String layoutJson) {
        this.mLayoutJson = layoutJson;
        // Rebuilds the lines and block size before the redraw.
        generateWatermarkText();
        invalidate();
    }

    // 设置文字大小的方法
    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        // The paint gets 1.5 times the given value while mTextSize keeps the value itself, so
        // setTextSize(20) draws at 30 px with 36 px line spacing.
        mPaint.setTextSize(textSize * 1.5f);
        calculateBlockSize();
        invalidate();
    }

    // 设置文字颜色的方法
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mPaint.setColor(textColor);
        invalidate();
    }

    // 设置旋转角度的方法
    public void setAngle(float angle) {
        this.mAngle = angle;
        calculateBlockSize();
        invalidate();
    }

    // 设置水印间距的方法
    public void setWatermarkSpacing(float horizontalSpacing, float verticalSpacing) {
        this.mHorizontalSpacing = horizontalSpacing;
        this.mVerticalSpacing = verticalSpacing;
        // No block recalculation is needed, because spacing is only added in onDraw.
        invalidate();
    }

    // 获取当前水印的行数
    public int getLineCount() {
        return mWatermarkLines != null ? mWatermarkLines.size() : 0;
    }

    // 获取特定行的文本
    public String getLineText(int lineIndex) {
        // An out-of-range index or a missing line list returns an empty string.
        if (mWatermarkLines != null && lineIndex >= 0 && lineIndex < mWatermarkLines.size()) {
            return mWatermarkLines.get(lineIndex);
        }
        return "";
    }

    // 获取水印信息，用于调试
    public String getDebugInfo() {
        // Formatted with the default locale.
        return String.format("Lines: %d, Block: %.1fx%.1f, Spacing: %.1f x %.1f, Angle: %.1f°",
                getLineCount(), mBlockWidth, mBlockHeight,
                mHorizontalSpacing, mVerticalSpacing, mAngle);
    }
}
