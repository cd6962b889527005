package com.videogo.openapi;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.videogo.exception.BaseException;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the Ezviz SDK, written for this project (not in the real SDK): the state
 * the stand-in SDK keeps in place of the Ezviz cloud and the cameras, shared by EZOpenSDK, EZPlayer
 * and EZDeviceStreamDownload.
 * - Session: the app key from initLib and the access token from setAccessToken; without both every
 *   device call fails with ERROR_TOKEN (400902, on which the app fetches a new token).
 * - Cameras (by serial and channel): the picture level set through setVideoLevel (default HD), the
 *   PTZ position, and the cloud recording: the stretches during which a player showed the camera
 *   live. The storage card records around the clock, in one-hour files.
 * - The picture: a generated frame (serial, channel, time) drawn on the surface and returned by
 *   capture; recordings and downloads are written as MP4 files (a header with the duration, no
 *   media track).
 */
public final class EZStandIn {
    /** No app key or access token: the session is not signed in. */
    public static final int ERROR_TOKEN = 400902;
    /** An argument the stand-in cannot use (bad level, empty serial, time range out of order). */
    public static final int ERROR_PARAMETER = 400002;
    /** Default picture level of a camera: HD. */
    static final int DEFAULT_LEVEL = 2;

    private static String appKey;
    private static String accessToken;
    private static final Map<String, Camera> cameras = new HashMap<>();

    static final class Camera {
        int videoLevel = DEFAULT_LEVEL;
        int horAngle = 0;
        int verAngle = 0;
        final List<long[]> cloudClips = new ArrayList<>();
    }

    private EZStandIn() {
    }

    static synchronized void init(Application application, String key) {
        appKey = key;
    }

    static synchronized void setAccessToken(String token) {
        accessToken = token;
    }

    /** Throws ERROR_TOKEN unless initLib and setAccessToken have given a key and a token. */
    public static synchronized void checkSession() throws BaseException {
        if (appKey == null || appKey.isEmpty() || accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("not signed in to the video service", ERROR_TOKEN);
        }
    }

    static synchronized Camera camera(String serial, int cameraNo) {
        String id = serial + "#" + cameraNo;
        Camera camera = cameras.get(id);
        if (camera == null) {
            camera = new Camera();
            cameras.put(id, camera);
        }
        return camera;
    }

    static synchronized void addCloudClip(String serial, int cameraNo, long startMs, long stopMs) {
        if (stopMs - startMs >= 1000) {
            camera(serial, cameraNo).cloudClips.add(new long[]{startMs, stopMs});
        }
    }

    static synchronized List<long[]> cloudClips(String serial, int cameraNo) {
        return new ArrayList<>(camera(serial, cameraNo).cloudClips);
    }

    static String formatLocal(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(millis);
    }

    static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The generated picture of a camera at a time, at most 1920 pixels wide. */
    static Bitmap renderFrame(String serial, int cameraNo, long timeMs, String mode, boolean intel) {
        EZConstants.EZVideoLevel level = EZConstants.EZVideoLevel.of(camera(serial, cameraNo).videoLevel);
        int width = level != null ? level.width : 1920;
        int height = level != null ? level.height : 1080;
        if (width > 1920) {
            height = height * 1920 / width;
            width = 1920;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 44, 52));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 14f);
        float line = height / 10f;
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(timeMs), line / 2, line, paint);
        canvas.drawText(serial + "  CH" + cameraNo + "  " + mode, line / 2, height - line / 2, paint);
        if (intel) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(height / 180f + 1);
            paint.setColor(Color.GREEN);
            canvas.drawRect(width * 0.35f, height * 0.3f, width * 0.65f, height * 0.75f, paint);
        }
        return bitmap;
    }

    /** Writes an MP4 file that holds the header (ftyp, moov/mvhd) of a recording of that length. */
    public static void writeMp4(File file, long durationMs) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(24);
            out.writeBytes("ftyp");
            out.writeBytes("isom");
            out.writeInt(0);
            out.writeBytes("isommp41");
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);                       // version, flags
            long seconds1904 = System.currentTimeMillis() / 1000 + 2082844800L;
            out.writeInt((int) seconds1904);       // creation time
            out.writeInt((int) seconds1904);       // modification time
            out.writeInt(1000);                    // time scale: milliseconds
            out.writeInt((int) Math.max(0, durationMs));
            out.writeInt(0x00010000);              // rate 1.0
            out.writeShort(0x0100);                // volume 1.0
            out.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int value : matrix) {
                out.writeInt(value);
            }
            out.write(new byte[24]);
            out.writeInt(1);                       // next track id
        }
    }
}
