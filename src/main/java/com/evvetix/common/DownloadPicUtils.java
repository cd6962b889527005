/*
 * Every call enters through download, which chooses a branch by isLocal rather than by the path's
 * scheme. Both branches end in saveToGallery, which uses isVideo and mimeOf on the file name to
 * pick the collection, folder and type, then streams the bytes with copy. The class keeps no state
 * between calls. Results are reported only through the listener: the saved item's uri string, a
 * file path, or an error message.
 */
package com.evvetix.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Copies a picture or video into the phone's gallery, in an album named folder: a local file as
 * it is, a remote one (http/https) after downloading it. Videos (.mp4, .mov, .3gp) go to
 * Movies, everything else to Pictures. A remote download runs on its own thread; a local copy
 * runs on the caller's thread. Callbacks come on the thread that did the work.
 */
public class DownloadPicUtils {

    /**
     * onSuccess receives a content uri string on Android 10 and later, and a plain file path
     * before that. onFail may receive the text "null" when an exception carries no message,
     * because of String.valueOf.
     */
    public interface OnDownloadListener {
        void onSuccess(String uri);

        void onFail(String error);
    }

    /**
     * An empty or null path fails at once on the caller's thread, even for a remote download,
     * before any thread is started.
     */
    public static void download(Context context, String path, boolean isLocal, String folder, OnDownloadListener listener) {
        if (path == null || path.isEmpty()) {
            listener.onFail("empty path");
            return;
        }
        if (isLocal) {
            File file = new File(path);
            if (!file.exists()) {
                listener.onFail("file not found: " + path);
                return;
            }
            // Any exception from reading the file or from saveToGallery ends in onFail, and the
            // input stream is closed either way.
            try (InputStream in = new FileInputStream(file)) {
                listener.onSuccess(saveToGallery(context, in, file.getName(), folder));
            } catch (Exception e) {
                listener.onFail(String.valueOf(e.getMessage()));
            }
            return;
        }
        // The listener runs on this worker thread, so callers that touch views must post back to
        // the main thread themselves.
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(path).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                // Any status other than 200 is reported as a failure without reading the body; for
                // example, 404 gives "HTTP 404".
                if (code != HttpURLConnection.HTTP_OK) {
                    listener.onFail("HTTP " + code);
                    return;
                }
                // The file name is the URL's last path segment, for example "b.png" from
                // ".../a/b.png". A segment without a dot, such as ".../download", is replaced by
                // the current milliseconds plus ".jpg", so it is saved as image/jpeg.
                String name = Uri.parse(path).getLastPathSegment();
                if (name == null || !name.contains(".")) {
                    name = System.currentTimeMillis() + ".jpg";
                }
                try (InputStream in = conn.getInputStream()) {
                    listener.onSuccess(saveToGallery(context, in, name, folder));
                }
            } catch (Exception e) {
                listener.onFail(String.valueOf(e.getMessage()));
            } finally {
                // The connection is disconnected on every exit, including the early return after a
                // non-200 status.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    private static boolean isVideo(String name) {
        // Extensions are matched case-insensitively, so "CLIP.MOV" counts as a video.
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".mov") || lower.endsWith(".3gp");
    }

    private static String mimeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".mov")) return "video/quicktime";
        if (lower.endsWith(".3gp")) return "video/3gpp";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        // Any extension not listed falls back to image/jpeg, for example ".heic" or ".bmp".
        return "image/jpeg";
    }

    /**
     * Writes in to the gallery and returns the saved item's uri (or file path before Android 10).
     */
    private static String saveToGallery(Context context, InputStream in, String name, String folder) throws IOException {
        boolean video = isVideo(name);
        // On Android 10 and later the item is inserted through MediaStore with a relative path;
        // folder "MyDownloads" with "x.png" lands in Pictures/MyDownloads. A failed insert becomes
        // an IOException, and so an onFail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeOf(name));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + "/" + folder);
            Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                throw new IOException("gallery insert failed");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("gallery open failed");
                }
                copy(in, out);
            }
            return uri.toString();
        }
        // Before Android 10 the file is written straight into the public directory, which needs
        // the storage permission (ImageSaveManager requests it). A file of the same name is
        // overwritten.
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), folder);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
        // The broadcast asks the media scanner to index the new file so the gallery shows it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getPath();
    }

    /**
     * copy reads until end of stream but closes neither stream; the callers' try-with-resources
     * blocks own them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
