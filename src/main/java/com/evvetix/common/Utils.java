package com.evvetix.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.evvetix.R;
import com.evvetix.widget.CustomToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

/**
 * Helpers shared by the screens: permissions of the signed-in member, status bar and keyboard,
 * files, versions, random ids and device network facts.
 */
public class Utils {

    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- permissions -------------------------------------------------------------------------

    /**
     * Whether the signed-in member holds the authority (for example "member:create"), read from
     * the authorities of the current role (AuthsUtils.currentAuthorities).
     */
    public static boolean checkPermission(String authority) {
        return !TextUtils.isEmpty(authority) && AuthsUtils.currentAuthorities().contains(authority);
    }

    /**
     * As checkPermission(authority); when it is missing, a toast tells the member so.
     */
    public static boolean checkPermission(Context context, String authority) {
        boolean granted = checkPermission(authority);
        if (!granted && context != null) {
            CustomToast.showCustomToast(context, context.getString(R.string.no_permission_1), Gravity.CENTER, 0, 0, 0);
        }
        return granted;
    }

    // ---- window, status bar, keyboard --------------------------------------------------------

    /**
     * Dark status bar icons when dark is true (for light backgrounds), light icons otherwise.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /**
     * Full screen: hides the status and navigation bars; a swipe shows them for a moment.
     */
    public static void hideSystemUI(Window window) {
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void closeInputPad(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Status bar height in pixels; 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth2(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * The vertical offset, in dp below the status bar, at which a top-gravity pop-up sits just
     * under the anchor view (CommonDialog.setWindowWarp converts it back to pixels).
     */
    public static int calculatePopupHeight(Activity activity, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        float density = activity.getResources().getDisplayMetrics().density;
        int bottom = location[1] + anchor.getHeight() - getStatusBarHeight(activity);
        return (int) (Math.max(0, bottom) / density);
    }

    // ---- app ---------------------------------------------------------------------------------

    /**
     * versionName of the installed app; "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" > "1.9"): 1 when v1 is newer, -1
     * when older, 0 when equal. Missing parts count as 0, non-numeric parts as 0.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- validation --------------------------------------------------------------------------

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A mainland mobile number for region "CN" (11 digits starting 1[3-9]); for other regions 6
     * to 15 digits with an optional leading +.
     */
    public static boolean isValidPhoneNumber(String phone, String region) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if ("CN".equalsIgnoreCase(region)) {
            return phone.matches("^1[3-9]\\d{9}$");
        }
        return phone.matches("^\\+?\\d{6,15}$");
    }

    // ---- random ids --------------------------------------------------------------------------

    /**
     * A random string of length characters: type 0 digits and letters, 1 digits only, 2 letters
     * only.
     */
    public static String generateRandomStr(int length, int type) {
        String digits = "0123456789";
        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pool = type == 1 ? digits : type == 2 ? letters : digits + letters;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt(RANDOM.nextInt(pool.length())));
        }
        return sb.toString();
    }

    public static String generateRandomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * MD5 hex of a random UUID: a 32-digit random identifier.
     */
    public static String generateRandomMd5() {
        return MD5.md5(UUID.randomUUID().toString() + System.nanoTime());
    }

    /**
     * A random 16-byte connection link id as 32 hex digits (sent as bytes in the Bluetooth TLV).
     */
    public static String generateConnectionLinkId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // ---- files and images --------------------------------------------------------------------

    /**
     * JPEG (quality 100) of the bitmap in Base64 without line breaks.
     */
    public static String Bitmap2Base64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Deletes the file at path if it is there.
     */
    public static void deleteImageFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Paths of the files under dir and its sub-folders whose names end with suffix, newest first.
     */
    public static ArrayList<String> searchFiles(String dir, String suffix) {
        ArrayList<String> result = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return result;
        }
        ArrayList<File> matches = new ArrayList<>();
        for (File f : files) {
            if (f.isDirectory()) {
                for (String p : searchFiles(f.getPath(), suffix)) {
                    matches.add(new File(p));
                }
            } else if (f.isFile() && f.getName().endsWith(suffix)) {
                matches.add(f);
            }
        }
        Collections.sort(matches, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        for (File f : matches) {
            result.add(f.getPath());
        }
        return result;
    }

    /**
     * The file a picked uri stands for: a file uri as it is, a content uri copied into the cache
     * directory under its display name. null when it cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        String name = "pick_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    String display = new File(cursor.getString(index)).getName();
                    if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                        name = display;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- network -----------------------------------------------------------------------------

    /**
     * The first non-loopback IPv4 address of the device; "" when there is none.
     */
    public static String getIPAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * "Wi-Fi", "5G", "4G", "3G", "2G", "Ethernet", or "" when offline or unknown.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "";
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "Wi-Fi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "Ethernet";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                switch (tm.getDataNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "5G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    default:
                        return "3G";
                }
            } catch (SecurityException e) {
                return "4G";
            }
        }
        return "";
    }
}
