// Stand-in for the QuadFlask colorpicker (com.flask.colorpicker), written for this project from
// the app's callers; only the members the app calls.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grid of colours: density hues across, rows from dark to light and a grey row; a tap picks
 * one, the picked one is ringed.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { CIRCLE }

    private static final float[][] ROWS = {{1f, 0.5f}, {1f, 0.75f}, {1f, 1f}, {0.6f, 1f}, {0.3f, 1f}};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int columns = 12;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDensity(int density) {
        columns = Math.max(2, density);
        requestLayout();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private int colorAt(int row, int column) {
        if (row == ROWS.length) {
            float v = column / (float) (columns - 1);
            return Color.HSVToColor(new float[]{0f, 0f, v});
        }
        return Color.HSVToColor(new float[]{column * 360f / columns, ROWS[row][0], ROWS[row][1]});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            width = (int) (columns * 32 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(width, width / columns * (ROWS.length + 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) columns;
        for (int r = 0; r <= ROWS.length; r++) {
            for (int c = 0; c < columns; c++) {
                int color = colorAt(r, c);
                float cx = c * cell + cell / 2;
                float cy = r * cell + cell / 2;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawCircle(cx, cy, cell * 0.4f, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(cell * 0.06f);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawCircle(cx, cy, cell * 0.47f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) columns;
            int c = (int) (event.getX() / cell);
            int r = (int) (event.getY() / cell);
            if (cell > 0 && c >= 0 && c < columns && r >= 0 && r <= ROWS.length) {
                setSelectedColor(colorAt(r, c));
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
