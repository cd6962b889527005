/*
 * Runs ScanActivity under Robolectric with native graphics, so that a real PNG can be encoded and
 * then decoded. qrPicture draws a ZXing QR matrix into a 300×300 bitmap and writes it to a
 * temporary file, and scan() hands that file's URI back as the result of the activity's gallery
 * pick. One test counts requests to the device-config path and reads the JSON body the app sent.
 * The other checks the next started activity and that the scanner finishes. The TemporaryFolder
 * rule removes the picture after each test.
 */
package com.evvetix.activity.scan;

import static com.evvetix.activity.ScreenApi.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.StaticDataUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * QR scan, opened as MineFragment opens it (system scan): the user picks a QR picture from the
 * gallery. A device label (header, serial, code, model on separate lines) makes the app look the
 * serial up on the server; a device trust link opens in the web page instead and the scanner
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {
    private static final String LOOKUP = "/app/v2/devices/devices/deviceConfig";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deviceLabelIsLookedUpBySerial() throws Exception {
        ApiServer api = ScreenApi.server();
        // Taking the count first lets the test pick out the one request this scan causes, whatever
        // the server recorded before.
        int before = requests(LOOKUP).size();
        // The serial on the second line is the value expected in the request body below.
        scan("www.device.example\r\nD12345678\r\nQWERTY\r\nCS-C6CN");

        // Polls every 10 ms for up to 5 s, because the lookup may be sent only after scan() has
        // returned.
        long end = System.currentTimeMillis() + 5_000;
        while (requests(LOOKUP).size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("the serial was not looked up", before + 1, requests(LOOKUP).size());
        RecordedRequest sent = requests(LOOKUP).get(before);
        // The app posts to the deviceConfig path with the target API path and its body nested in
        // data. bodyObjStr is itself a JSON string, so it is parsed again to read the serial.
        JSONObject data = new JSONObject(sent.getBody().readUtf8()).getJSONObject("data");
        assertEquals("/api/v3/device/searchDeviceInfo", data.getString("api"));
        assertEquals("D12345678", new JSONObject(data.getString("bodyObjStr")).getString("deviceSerial"));
    }

    @Test
    public void trustLinkOpensWebPage() throws Exception {
        String link = "https://openauth.ys7.com/trust/device?code=7F3A21";
        ScanActivity activity = scan(link);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("url"));
        // isFinishing() is true once finish() has been called, so the scanner closed itself after
        // starting the page.
        assertTrue(activity.isFinishing());
    }

    /** Opens the scanner and returns the gallery pick of a picture holding the given QR text. */
    private ScanActivity scan(String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        // StaticDataUtils.sys selects the system-scan mode that MineFragment opens.
        intent.putExtra("toWhere", StaticDataUtils.sys);
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_pick_image).performClick();
        // The pick is only recorded, and its intent is needed to route the result back to the
        // matching request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(text))));
        // Runs whatever the result posted to the main looper before the test inspects the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private File qrPicture(String text) throws Exception {
        // The matrix has 300×300 modules; set bits become black pixels and clear bits white,
        // giving a black-on-white code.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // newFile throws if the name already exists, which cannot happen here because scan runs
        // once per test and each test gets a new folder.
        File png = folder.newFile("qr.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the code is decoded from exactly these pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
