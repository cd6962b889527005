/*
 * Decodes the bitmap once in the constructor. Each draw builds a rounded-rect path from the
 * current bounds and clips the canvas to it. The bitmap is then scaled by the larger of the width
 * and height ratios so it covers the bounds, centred. Alpha and colour filter both go through the
 * one shared paint.
 */
package com.evvetix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A placeholder picture for image loading: the bitmap of a resource scaled to fill the bounds
 * (centre-cropped) and clipped to a rectangle whose four corners have their own radius in pixels
 * (top-left, top-right, bottom-right, bottom-left).
 */
public class RoundedPlaceholderDrawable extends Drawable {

    private final Bitmap bitmap;
    private final float[] radii;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clip = new Path();

    public RoundedPlaceholderDrawable(Context context, int resId, float topLeft, float topRight,
                                      float bottomRight, float bottomLeft) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // Path.addRoundRect expects x/y pairs per corner in this order, so each constructor radius
        // is written twice.
        this.radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds draw nothing, which also avoids building a zero-sized clip.
        if (bounds.isEmpty()) {
            return;
        }
        // The path is reused and rebuilt on every draw because the bounds can change between
        // draws.
        clip.reset();
        clip.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
        // The save/restore pair keeps the rounded clip from applying to whatever the canvas draws
        // afterwards.
        canvas.save();
        canvas.clipPath(clip);
        // When decoding gave no bitmap, only the clip is set and nothing is painted.
        if (bitmap != null) {
            // Bounds 200×100 with a 50×50 bitmap give scale max(4, 2) = 4, so the bitmap is drawn
            // 200×200 with top −50. The clip crops 50 px from the top and the bottom.
            float scale = Math.max((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            float left = bounds.left + (bounds.width() - w) / 2f;
            float top = bounds.top + (bounds.height() - h) / 2f;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the clipped corners stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 reports no intrinsic size when the resource did not decode.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }
}
