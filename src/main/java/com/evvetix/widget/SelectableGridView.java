/*
 * Shows a rows-by-columns grid whose cells flip between selected and unselected when tapped or
 * dragged across, storing each row's selection as bits of one int. setGridSize must be called
 * first: it allocates the row array, and nothing is drawn while rows or columns are zero. onDraw
 * works out cell size from the view size, and the touch handler maps coordinates with those sizes.
 * Toggles, selectAll and clearAll send a copy of the array to the listener, while setArea and
 * setGridSize change state silently.
 */
package com.evvetix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SelectableGridView extends View {
    // 行数和列数
    private int rows = 0;
    /**
     * After setGridSize the area array has exactly rows entries.
     */
    private int columns = 0;
    // 当前选中的单元格（行号到列的二进制位图）
    private int[] area;
    // 绘制网格线的画笔
    private Paint gridPaint;

    // 标记保存已被状态切换过的点，防止重复切换
    private Set<Point> touchedPoints = new HashSet<>();

    // 单元格宽高
    private float cellWidth;
    /**
     * Recomputed on each draw and read by the touch handler to map coordinates to cells.
     */
    private float cellHeight;

    // 选中单元格的填充画笔
    private Paint fillPaint;

    // 区域变化监听器
    public interface OnAreaChangeListener {
        /**
         * Receives a copy, so the listener can keep or change it without affecting the view.
         */
        void onAreaChanged(int[] area);
    }
    private OnAreaChangeListener areaChangeListener;
    public void setOnAreaChangeListener(OnAreaChangeListener listener) {
        this.areaChangeListener = listener;
    }

    public SelectableGridView(Context context) {
        super(context);
        init();
    }

    public SelectableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 设置网格线画笔
        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStyle(Paint.Style.STROKE);

        // 设置填充画笔
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#80D57C3C"));
        fillPaint.setStyle(Paint.Style.FILL);

        // 设置触摸事件监听
        setOnTouchListener(touchListener);
    }
    // 设置网格尺寸，默认为 0*0
    public void setGridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        // A new array replaces the old one, so resizing discards the previous selection.
        area = new int[rows];
        for (int i = 0; i < rows; i++) {
            area[i] = 0;
        }
        invalidate();
    }
    // 设置选中填充颜色的画笔
    public void setFillColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        this.fillPaint.setColor(Color.parseColor(color));
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rows == 0 || columns == 0 || area == null) {
            return;
        }
        // 计算单元格宽高
        cellWidth = (float) getWidth() / columns;
        cellHeight = (float) getHeight() / rows;

        // 绘制网格
        for (int i = 0; i < rows; i++) {
            // Column j maps to bit (columns - 1 - j), leftmost column highest: with 4 columns a
            // row value of 9 (binary 1001) selects columns 0 and 3.
            int rowBits = area[i];
            for (int j = 0; j < columns; j++) {
                // 检查当前单元格是否被选中
                boolean isSelected = ((rowBits & (1 << (columns - 1 - j))) != 0);

                float left = j * cellWidth;
                float top = i * cellHeight;
                float right = left + cellWidth;
                float bottom = top + cellHeight;
                // 如果被选中，绘制填充
                if (isSelected) {
                    // Fill is painted before the border so the outline stays visible over it.
                    canvas.drawRect(left, top, right, bottom, fillPaint);
                }
                // 绘制每个单元格的边框
                canvas.drawRect(left, top, right, bottom, gridPaint);
            }

        }
    }
    // 切换指定单元格的选中状态
    private void toggleCell(int row, int col) {
        // Touches outside the grid, such as a drag past its edge, give out-of-range indices and
        // are ignored here.
        if (row < 0 || row >= rows || col < 0 || col >= columns) return;
        int bit = 1 << (columns - 1 - col);
        // XOR flips only this cell's bit, leaving the rest of the row unchanged.
        area[row] ^= bit;
        // 通知监听器
        if (areaChangeListener != null) {
            areaChangeListener.onAreaChanged(area.clone());
        }
        // 重绘
        invalidate();
    }

    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            // 根据触摸位置计算行和列
            int col = (int) Math.floor(x / cellWidth);
            int row = (int) Math.floor(y / cellHeight);
            switch (event.getAction()) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 清空已切换的点
                    touchedPoints.clear();
                    toggleCell(row, col);
                    touchedPoints.add(new Point(col, row));
                    break;
                case MotionEvent.ACTION_MOVE:
                    Point point = new Point(col, row);
                    // Point compares by x and y, so each cell flips at most once per gesture and
                    // dragging back over it does not undo it.
                    if (!touchedPoints.contains(point)) {
                        toggleCell(row, col);
                        touchedPoints.add(point);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing here lets the next gesture toggle the same cells again.
                    touchedPoints.clear();
                    break;
            }
            // 消费事件，确保后续 MOVE 和 UP 能持续收到
            return true;
        }
    };

    // Set 数组
    public void setArea(int[] a) {
        // Only an array with one entry per row is accepted; it is copied into the existing array
        // without notifying the listener.
        if (a != null && a.length == rows) {
            System.arraycopy(a, 0, area, 0, rows);
            invalidate();
        }
    }

    // 获取当前选中的区域状态
    public int[] getArea() {
        // Returns a copy, or an empty array before setGridSize.
        return area != null ? area.clone() : new int[0];
    }

    // 全选
    public void selectAll() {
        // 每行每列都选
        int full = (1 << columns) - 1;
        for (int i = 0; i < rows; i++) {
            area[i] = full;
        }
        if (areaChangeListener != null) {
            areaChangeListener.onAreaChanged(area.clone());
        }
        invalidate();
    }

    // 清空选择
    public void clearAll() {
        for (int i = 0; i < rows; i++) {
            area[i] = 0;
        }
        if (areaChangeListener != null) {
            areaChangeListener.onAreaChanged(area.clone());
        }
        invalidate();
    }

    // 导出数据为数组字符串
    public String exportArea() {

        // E.g. two rows holding 9 and 0 export as "[9, 0]".
        return Arrays.toString(getArea());
    }
}
