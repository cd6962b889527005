/*
 * Two Robolectric tests drive the credential form against the stub API server from ScreenApi. The
 * first opens the form with an existing credential's id and model, edits it, and reads back the
 * JSON body of the update request. The second opens it empty and checks that the validity rule
 * blocks any request. Each test notes the server's request count before acting, so only requests
 * made afterwards are inspected.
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
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.CredentialsListModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Access credentials of the GB28181 list: editing one, opened from its menu with its id and model,
 * sends the limit typed after a + press and the new remark with its validity for that id; a new one gets a generated
 * code but is not created while no validity is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialsAddActivityTest {

    @Test
    public void editsTheCredential() throws Exception {
        // The server is set up before the screen is built so the screen's requests reach this
        // stub. The generated code the second test waits for comes from its replies.
        ApiServer api = ScreenApi.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CredentialsAddActivity.class);
        intent.putExtra("id", 12);
        // The model carries a limit of 5, a used count of 2 and both validity times, as the list
        // would pass them.
        intent.putExtra("model", new Gson().fromJson("{\"id\":12,\"code\":\"H3P8W2ZD\",\"licenseLimit\":5,\"licenseUsageCount\":2,"
                + "\"effectiveTime\":1764547200000,\"expirationTime\":1767139200000,\"remark\":\"一号门店\",\"status\":\"1\"}",
                CredentialsListModel.DataDTO.ListDTO.class));
        CredentialsAddActivity activity = Robolectric.buildActivity(CredentialsAddActivity.class, intent).setup().get();
        // The update lookup starts at this index, so requests made while the screen loaded are
        // skipped.
        int mark = api.requests().size();
        // The + is pressed before the limit is typed, so the typed 12 replaces whatever the press
        // left and 12 is sent rather than a count derived from 5.
        activity.findViewById(R.id.add_btn).performClick();
        ((EditText) activity.findViewById(R.id.license_limit)).setText("12");
        ((EditText) activity.findViewById(R.id.remark)).setText("一号门店及仓库");
        activity.findViewById(R.id.submit).performClick();

        // Finishing is the sign that the update reply arrived, so the body and the toast are read
        // only after it.
        waitUntil(activity::isFinishing);
        JsonObject sent = sentData("/app/v2/devices/gb28181/credentials/credentialsUpdate", mark);
        assertEquals(12, sent.get("id").getAsInt());
        // The code and both validity times come through unchanged from the model, because only the
        // limit and the remark were edited.
        assertEquals("H3P8W2ZD", sent.get("code").getAsString());
        assertEquals(12, sent.get("licenseLimit").getAsInt());
        assertEquals(1764547200000L, sent.get("effectiveTime").getAsLong());
        assertEquals(1767139200000L, sent.get("expirationTime").getAsLong());
        assertEquals("一号门店及仓库", sent.get("remark").getAsString());
        assertEquals("修改成功", toastText());
    }

    @Test
    public void aNewCredentialNeedsItsValidity() throws Exception {
        ApiServer api = ScreenApi.server();
        CredentialsAddActivity activity = Robolectric.buildActivity(CredentialsAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CredentialsAddActivity.class)).setup().get();
        TextView code = activity.findViewById(R.id.code);
        // The generated code arrives asynchronously. Waiting for it keeps its request out of the
        // count noted next, so equal counts later prove that submit sent nothing.
        waitUntil(() -> "K7M2Q9XA".contentEquals(code.getText()));
        int before = api.requests().size();
        activity.findViewById(R.id.submit).performClick();
        // Runs the toast posted by the failed check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.gb_effective_time_not_empty), toastText());
        // An unchanged request count is the proof that no create request left.
        assertEquals(before, api.requests().size());
        assertFalse(activity.isFinishing());
    }
}
