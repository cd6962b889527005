package com.evvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The program's start (README: "Start the app"), run on its own with
 *   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * Its name matches none of surefire's default includes, so the normal test run leaves it out.
 *
 * It starts the app as Android would: Robolectric creates the manifest's application
 * (MyApplication, onCreate), then the manifest's launcher activity is looked up through the
 * package manager and built (create, start, resume, visible), with the API stand-in running on
 * stubs/api and the app's domain setting pointing at it. It runs the splash delay, follows the
 * activity the app starts next, prints the texts that screen shows (and those of a dialog it
 * shows on top) and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer api = new ApiServer();
        String url = api.start();
        try {
            run(url, api);
        } finally {
            api.shutdown();
        }
    }

    private void run(String url, ApiServer api) throws Exception {
        System.out.println("== Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("== API stand-in: " + url + " (data: stubs/api)");

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        System.out.println("== Launcher activity: " + launch.getComponent().getClassName());
        Activity splash = build(launch);

        // The splash delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher activity started no activity after its delay", next);
        assertTrue("the launcher activity did not finish", splash.isFinishing());
        System.out.println("== The splash routed to: " + next.getComponent().getClassName());

        Activity screen = build(next);
        settle();

        System.out.println("== Texts on " + screen.getClass().getSimpleName() + ":");
        View decor = screen.getWindow().getDecorView();
        printTexts(decor);
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                dialog = d;
            }
        }
        if (dialog != null) {
            System.out.println("== Texts of the dialog shown on top:");
            printTexts(dialog.getWindow().getDecorView());
        }

        System.out.println("== Requests the API stand-in got: " + api.requests().size());
        for (RecordedRequest r : api.requests()) {
            System.out.println("  " + r.getMethod() + " " + r.getPath());
        }

        File png = new File("target", "start-screen.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = screenshot(decor, dialog == null ? null : dialog.getWindow().getDecorView());
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("== Screenshot: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        assertEquals(next.getComponent().getClassName(), screen.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main thread and the app's background calls to the stand-in finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints each shown TextView (buttons marked, an empty EditText by its hint), in tree order. */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
            CharSequence shown = text.getText();
            if (view instanceof EditText && shown.length() == 0 && text.getHint() != null) {
                shown = "(hint) " + text.getHint();
            }
            if (shown.length() > 0) {
                System.out.println("  [" + kind + idName(view) + "] " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The activity's window, and a dialog's window over it (dimmed behind, centred) as the screen shows them. */
    private static Bitmap screenshot(View decor, View dialogDecor) {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        layOut(decor, width, height, true);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialogDecor != null) {
            layOut(dialogDecor, width, height, false);
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private static void layOut(View view, int width, int height, boolean fill) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return;
        }
        int mode = fill ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
