/*
 * Draws a ring chart of pass, fail and not-applicable counts, with the combined total in its
 * centre and a caption below it. Callers supply the counts through setCounts, which triggers a
 * redraw. onDraw then derives all geometry from the current view size and splits the ring into
 * coloured arcs in proportion to each count. One shared stroke paint and one rectangle are reused
 * for every arc.
 */
package com.evvetix.activity.evaluatehis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.evvetix.R;

public class RecordScoreDistributionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    /**
     * The three counts are never negative because setCounts clamps them. Before the first
     * setCounts call they are zero, so only the grey ring and a total of 0 are drawn.
     */
    private int pass;
    private int fail;
    private int notApplicable;

    public RecordScoreDistributionView(Context context) {
        super(context);
        init();
    }

    public RecordScoreDistributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordScoreDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setContentDescription(getContext().getString(R.string.evaluate_detail_distribution));
    }

    /**
     * Negative inputs become 0, so the total and the arc angles below can never go negative.
     * invalidate() schedules onDraw with the new values.
     */
    public void setCounts(int pass, int fail, int notApplicable) {
        this.pass = Math.max(0, pass);
        this.fail = Math.max(0, fail);
        this.notApplicable = Math.max(0, notApplicable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example for a 300x400 view: the centre is at (150, 168), the radius is 93, and the
        // stroke is max(14, 26.04) = 26.04, so the ring width follows the view size but never
        // drops below 14px.
        float centerX = getWidth() * 0.50f;
        float centerY = getHeight() * 0.42f;
        float radius = Math.min(getWidth(), getHeight()) * 0.31f;
        float strokeWidth = Math.max(14f, radius * 0.28f);
        ringRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int total = pass + fail + notApplicable;

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFFEEEEEE);
        // A full grey circle is drawn first as the track, so an empty chart still shows a ring and
        // any gap between arcs shows grey.
        canvas.drawArc(ringRect, -90, 360, false, paint);

        // This guard avoids dividing by zero when every count is 0.
        if (total > 0) {
            float passAngle = 360f * pass / total;
            float failAngle = 360f * fail / total;
            drawArc(canvas, -90, passAngle, 0xFF52C41B);
            drawArc(canvas, -90 + passAngle, failAngle, 0xFFFF2525);
            // The not-applicable arc takes whatever angle remains rather than its own ratio, so
            // the three arcs always close at 360 degrees. With pass 3, fail 1 and not-applicable
            // 0, the arcs are 270, 90 and 0 degrees, and the 0 sweep is skipped.
            drawArc(canvas, -90 + passAngle + failAngle, 360 - passAngle - failAngle, 0xFF999999);
        }

        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(16f * getResources().getDisplayMetrics().density);
        // The small downward shift of about 18% of the text size roughly centres the digits
        // vertically on the ring's centre.
        canvas.drawText(String.valueOf(total), centerX, centerY + textPaint.getTextSize() * 0.18f, textPaint);

        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(11f * getResources().getDisplayMetrics().density);
        canvas.drawText(getContext().getString(R.string.evaluate_detail_total_items), centerX, ringRect.bottom + textPaint.getTextSize() * 2f, textPaint);
    }

    private void drawArc(Canvas canvas, float start, float sweep, int color) {
        // Zero-sweep arcs are skipped, so a count of 0 leaves no coloured segment.
        if (sweep <= 0) return;
        paint.setColor(color);
        canvas.drawArc(ringRect, start, sweep, false, paint);
    }
}
