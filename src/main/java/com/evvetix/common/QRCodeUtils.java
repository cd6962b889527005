/*
 * Renders a string as a QR code bitmap with ZXing and shows it in an ImageView, optionally with a
 * square logo over the centre. generateQRCode and generateQRCodeWithLogo go through createQRCode.
 * It encodes the content, paints each module black or white and, when a logo is given, hands the
 * bitmap to addLogoToQRCode. That method squares the logo with scaleLogoToSquare and paints it on
 * a white rounded patch. The network-logo variants pass their arguments on to ImageNetUtils.
 */
package com.evvetix.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 二维码生成工具类
 * 提供生成带Logo的二维码功能
 */
public class QRCodeUtils {

    /**
     * 生成二维码（无Logo）
     * @param content 二维码内容
     * @param imageView 显示二维码的ImageView
     * @param size 二维码大小（像素）
     */
    public static void generateQRCode(String content, ImageView imageView, int size) {
        generateQRCodeWithLogo(content, imageView, size, null);
    }

    /**
     * 生成带Logo的二维码
     * @param content 二维码内容
     * @param imageView 显示二维码的ImageView
     * @param size 二维码大小（像素）
     * @param logoBitmap Logo图片（可为null）
     */
    public static void generateQRCodeWithLogo(String content, ImageView imageView, int size, Bitmap logoBitmap) {
        // Null or empty content returns before encoding and leaves the ImageView as it was; a
        // failed encode does the same, because createQRCode then returns null.
        if (content == null || content.isEmpty()) {
            return;
        }

        try {
            Bitmap qrBitmap = createQRCode(content, size, logoBitmap);
            if (qrBitmap != null) {
                imageView.setImageBitmap(qrBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建二维码Bitmap
     * @param content 二维码内容
     * @param size 二维码大小
     * @param logoBitmap Logo图片
     * @return 二维码Bitmap
     */
    private static Bitmap createQRCode(String content, int size, Bitmap logoBitmap) {
        try {
            // 生成二维码矩阵
            MultiFormatWriter writer = new MultiFormatWriter();
            // Width and height are read back from the matrix and not assumed to equal size, since
            // ZXing enlarges the matrix when size is smaller than the code needs; content too long
            // to encode raises WriterException.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size);

            // 转换为Bitmap
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so module (x, y) lands at index y * width + x;
                    // with width 500, module (3, 2) is index 1003.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // 如果有Logo，则合并
            if (logoBitmap != null) {
                return addLogoToQRCode(bitmap, logoBitmap);
            }

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在二维码中央添加Logo
     * @param qrBitmap 二维码Bitmap
     * @param logoBitmap Logo图片
     * @return 带Logo的二维码Bitmap
     */
    private static Bitmap addLogoToQRCode(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null || logoBitmap == null) {
            return qrBitmap;
        }

        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();

        // Logo大小为二维码的20%
        int logoSize = (int) (Math.min(qrWidth, qrHeight) * 0.20);

        // 将Logo图片变成正方形
        Bitmap squareLogo = scaleLogoToSquare(logoBitmap, logoSize);

        // 创建一个新的Bitmap
        Bitmap combinedBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        // The code is copied into a new bitmap, so drawing the logo leaves qrBitmap unchanged.
        Canvas canvas = new Canvas(combinedBitmap);

        // 绘制二维码
        canvas.drawBitmap(qrBitmap, 0, 0, null);

        // 计算Logo位置（居中）
        int logoLeft = (qrWidth - logoSize) / 2;
        // The logo is 20 percent of the shorter side and centred: for a 500 by 500 code, logoSize
        // is 100, left and top are (500 - 100) / 2 = 200, and the corner radius is 100 / 10 = 10.
        int logoTop = (qrHeight - logoSize) / 2;

        // 创建圆角矩形背景
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int cornerRadius = logoSize / 10; // 圆角半径
        Rect rect = new Rect(logoLeft, logoTop, logoLeft + logoSize, logoTop + logoSize);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The white patch clears the modules under the logo; it shows only where the logo has
        // transparent pixels, because the logo is stretched over the whole rect.
        canvas.drawRoundRect(new RectF(rect), cornerRadius, cornerRadius, paint);

        // 绘制Logo
        canvas.drawBitmap(squareLogo, null, rect, null);

        // 如果创建了新的Logo，回收它
        if (squareLogo != logoBitmap) {
            // Only a bitmap made by scaleLogoToSquare is recycled; when the caller's logo came
            // back unchanged, it stays usable.
            squareLogo.recycle();
        }

        return combinedBitmap;
    }

    /**
     * 将Logo图片调整为正方形
     * @param original 原始Logo
     * @param targetSize 目标尺寸
     * @return 正方形Logo
     */
    private static Bitmap scaleLogoToSquare(Bitmap original, int targetSize) {
        if (original == null) {
            return null;
        }

        int width = original.getWidth();
        int height = original.getHeight();

        // 如果已经是正方形且尺寸合适，直接返回
        if (width == height && width == targetSize) {
            return original;
        }

        // 计算缩放比例
        float scale;
        // The scale makes the shorter side equal targetSize and the longer side is cropped below:
        // a 300 by 200 logo at targetSize 100 scales by 0.5 to 150 by 100, then cropX = (150 -
        // 100) / 2 = 25 and cropY = 0 keep the centre square.
        if (width > height) {
            // 横向图片，以高度为基准
            scale = (float) targetSize / height;
        } else {
            // 纵向图片或正方形，以宽度为基准
            scale = (float) targetSize / width;
        }

        // 创建缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // 缩放图片
        Bitmap scaledBitmap = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);

        // 如果缩放后不是正方形，需要裁剪
        if (scaledBitmap.getWidth() != targetSize || scaledBitmap.getHeight() != targetSize) {
            // 裁剪中心部分
            int cropX = (scaledBitmap.getWidth() - targetSize) / 2;
            int cropY = (scaledBitmap.getHeight() - targetSize) / 2;

            Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, cropX, cropY, targetSize, targetSize);

            // 回收中间Bitmap
            if (scaledBitmap != original) {
                // For an immutable source with an identity matrix, such as a 100 by 150 logo at
                // targetSize 100, createBitmap returns the source itself, so this check keeps the
                // caller's logo from being recycled.
                scaledBitmap.recycle();
            }

            return croppedBitmap;
        }

        return scaledBitmap;
    }

    /**
     * 创建二维码Bitmap（无Logo）
     * @param content 二维码内容
     * @param size 二维码大小
     */
    private static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, null);
    }

    /**
     * 生成带网络Logo的二维码
     * @param content 二维码内容
     * @param imageView 显示二维码的ImageView
     * @param size 二维码大小（像素）
     * @param logoUrl Logo图片的网络URL
     */
    public static void generateQRCodeWithNetworkLogo(String content, ImageView imageView, int size, String logoUrl) {
        // Same as the five-argument overload with a null callback.
        ImageNetUtils.generateQRCodeWithLogoFromURL(content, imageView, size, logoUrl, null);
    }

    /**
     * 生成带网络Logo的二维码（带回调）
     * @param content 二维码内容
     * @param imageView 显示二维码的ImageView
     * @param size 二维码大小（像素）
     * @param logoUrl Logo图片的网络URL
     * @param callback 回调接口
     */
    public static void generateQRCodeWithNetworkLogo(String content, ImageView imageView, int size, String logoUrl, ImageNetUtils.BitmapCallback callback) {
        ImageNetUtils.generateQRCodeWithLogoFromURL(content, imageView, size, logoUrl, callback);
    }
}
