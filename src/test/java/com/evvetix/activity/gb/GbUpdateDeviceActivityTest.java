/*
 * Opens the device edit screen with a Gson-built GbListModel device, as the detail screen would,
 * and covers both outcomes of submit. With a password, the request carries the trimmed name and
 * the new licence, and the screen finishes with backToDetail and the edited model in its result
 * intent. With a blank password, only a toast appears, no request is made and the screen stays
 * open.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.GbListModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;

/**
 * Editing a GB28181 device, opened as GbDetailActivity opens it: the new name and password are
 * sent for the device and handed back to the detail; a blank password stops the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class GbUpdateDeviceActivityTest {
    private static final String PATH = "/app/v2/devices/gb28181/gb28181_v3/licensesEdit";

    @Test
    public void sendsTheNewNameAndPasswordAndReturnsThem() throws Exception {
        ApiServer api = ScreenApi.server();
        GbUpdateDeviceActivity activity = open();
        // The name field starts filled from the model's deviceName.
        assertEquals("后仓NVR", ((EditText) activity.findViewById(R.id.device_name)).getText().toString());
        // The count taken here lets sentData pick out the request made by this submit.
        int mark = api.requests().size();
        ((EditText) activity.findViewById(R.id.device_name)).setText(" 后仓NVR-2 ");
        ((EditText) activity.findViewById(R.id.password_et)).setText("Lic67890");
        activity.findViewById(R.id.submit).performClick();

        waitUntil(activity::isFinishing);
        JsonObject sent = sentData(PATH, mark);
        assertEquals("34020000001180000002", sent.get("deviceSerial").getAsString());
        // The spaces typed around " 后仓NVR-2 " are gone in resourceName, so the name is trimmed
        // before sending, while the password goes out as typed.
        assertEquals("后仓NVR-2", sent.get("resourceName").getAsString());
        assertEquals("Lic67890", sent.get("deviceLicense").getAsString());
        ShadowActivity shadow = shadowOf(activity);
        // The result code and model are what the detail screen gets back; the model carries the
        // new name and licence, not the ones it was opened with (后仓NVR, Lic12345).
        assertEquals(StaticDataUtils.backToDetail, shadow.getResultCode());
        GbListModel.DataDTO.ListDTO back = (GbListModel.DataDTO.ListDTO) shadow.getResultIntent().getSerializableExtra("model");
        assertEquals("后仓NVR-2", back.getDeviceName());
        assertEquals("Lic67890", back.getLicense());
    }

    @Test
    public void aBlankPasswordIsNotSent() throws Exception {
        ApiServer api = ScreenApi.server();
        GbUpdateDeviceActivity activity = open();
        int before = api.requests().size();
        ((EditText) activity.findViewById(R.id.password_et)).setText("  ");
        activity.findViewById(R.id.submit).performClick();
        // Nothing is expected to finish here, so the main looper is idled once instead of polling,
        // which lets the toast appear.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.gb_device_password_input), toastText());
        // A password of only spaces counts as blank: the request count is unchanged and the
        // activity is not finishing.
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }

    /**
     * setup() runs the screen through create, start and resume, from a device whose serial and
     * code are equal and whose licence is Lic12345.
     */
    private static GbUpdateDeviceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GbUpdateDeviceActivity.class);
        intent.putExtra("model", new Gson().fromJson("{\"deviceSerial\":\"34020000001180000002\",\"deviceCode\":\"34020000001180000002\","
                + "\"deviceName\":\"后仓NVR\",\"deviceCategory\":1,\"ipcType\":0,\"status\":1,\"license\":\"Lic12345\"}",
                GbListModel.DataDTO.ListDTO.class));
        return Robolectric.buildActivity(GbUpdateDeviceActivity.class, intent).setup().get();
    }
}
