package com.evvetix.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression before upload: JPEG copies in the cache directory, scaled to fit a size and
 * turned upright by their EXIF orientation.
 */
public class ImageUtils {

    private static final int DEFAULT_MAX_WIDTH = 1920;
    private static final int DEFAULT_MAX_HEIGHT = 1920;

    /**
     * A JPEG copy of the image at path, fitting 1920 x 1920, at quality. When the image cannot be
     * decoded the original file is returned.
     */
    public static File compress(Context context, String path, int quality) {
        return compressToFile(context, path, DEFAULT_MAX_WIDTH, DEFAULT_MAX_HEIGHT, quality);
    }

    /**
     * As compress(context, path, quality), fitting maxWidth x maxHeight; the result as a file uri.
     */
    public static Uri compress(Context context, String path, int maxWidth, int maxHeight, int quality) {
        return Uri.fromFile(compressToFile(context, path, maxWidth, maxHeight, quality));
    }

    private static File compressToFile(Context context, String path, int maxWidth, int maxHeight, int quality) {
        File source = new File(path);
        Bitmap bitmap = getScaledBitmap(path, maxWidth, maxHeight);
        if (bitmap == null) {
            return source;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * {width, height} of the image at path as it is shown (after EXIF rotation); {0, 0} when it
     * cannot be read.
     */
    public static int[] getActualImageDimension(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = Math.max(options.outWidth, 0);
        int h = Math.max(options.outHeight, 0);
        int degrees = readRotation(path);
        return degrees == 90 || degrees == 270 ? new int[]{h, w} : new int[]{w, h};
    }

    /**
     * The image at path, upright and scaled down (never up) to fit maxWidth x maxHeight keeping
     * its proportions; null when it cannot be decoded.
     */
    public static Bitmap getScaledBitmap(String path, int maxWidth, int maxHeight) {
        int[] size = getActualImageDimension(path);
        if (size[0] <= 0 || size[1] <= 0) {
            return null;
        }
        int degrees = readRotation(path);
        // Sample size from the stored (unrotated) bounds.
        int storedW = degrees == 90 || degrees == 270 ? size[1] : size[0];
        int storedH = degrees == 90 || degrees == 270 ? size[0] : size[1];
        int boundW = degrees == 90 || degrees == 270 ? maxHeight : maxWidth;
        int boundH = degrees == 90 || degrees == 270 ? maxWidth : maxHeight;
        int sample = 1;
        while (storedW / (sample * 2) >= boundW && storedH / (sample * 2) >= boundH) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) boundW / decoded.getWidth(), (float) boundH / decoded.getHeight()));
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (matrix.isIdentity()) {
            return decoded;
        }
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }

    private static int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
