/*
 * open() builds the profile screen and waits until the server's name appears, so each test starts
 * from loaded data. enterInLatestDialog types into whichever dialog was shown last and presses its
 * submit. Name and e-mail edits both go through that dialog, started by action_3 and action_6. The
 * saved profile is read from the last request to the update path found among all captured
 * requests, and its data object is checked field by field. The third test chains a refused e-mail
 * with a name change to show the refused value did not replace the loaded one.
 */
package com.evvetix.activity.mine;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The profile, opened as MineFragment opens it (no extras): it shows the server's user info; a
 * new name typed into the name dialog is saved with the rest of the profile and shown; a
 * malformed e-mail address is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static final String UPDATE = "/app/v2/base/user/update";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void showsProfileAndSavesNewName() throws Exception {
        UserInfoActivity activity = open();
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.mobile)).getText().toString());
        // Counting before the edit lets the test require that the name change sent exactly one
        // update.
        int before = requests(UPDATE).size();

        activity.findViewById(R.id.action_3).performClick();
        enterInLatestDialog("王芳");
        TextView name = activity.findViewById(R.id.name);
        // Waiting on the label gives the save time to be recorded before the captured requests are
        // read.
        waitUntil(() -> "王芳".contentEquals(name.getText()));

        assertEquals(before + 1, requests(UPDATE).size());
        RecordedRequest sent = null;
        // The loop keeps the last matching request, the one this edit sent. Earlier update
        // requests may be held too, since the count taken before need not be zero.
        for (RecordedRequest r : api.requests()) {
            if (UPDATE.equals(r.getRequestUrl().encodedPath())) {
                sent = r;
            }
        }
        JSONObject data = new JSONObject(sent.getBody().readUtf8()).getJSONObject("data");
        assertEquals("王芳", data.getString("name"));
        // Email and sex were not edited, so they must go out with their loaded values alongside
        // the new name.
        assertEquals("liming@example.com", data.getString("email"));
        assertEquals(1, data.getInt("sex"));
    }

    @Test
    public void malformedEmailIsNotSaved() throws Exception {
        UserInfoActivity activity = open();
        int before = requests(UPDATE).size();

        activity.findViewById(R.id.action_6).performClick();
        enterInLatestDialog("liming.example.com");
        // Idling runs posted work, so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast must hold the format error and the update count must stay unchanged, which
        // shows validation happens before any request.
        assertEquals("邮箱格式不正确",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals(before, requests(UPDATE).size());
    }

    @Test
    public void refusedEmailIsNotSentWithALaterNameChange() throws Exception {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.action_6).performClick();
        enterInLatestDialog("liming.example.com");
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.action_3).performClick();
        enterInLatestDialog("王芳");
        TextView name = activity.findViewById(R.id.name);
        waitUntil(() -> "王芳".contentEquals(name.getText()));

        RecordedRequest sent = null;
        for (RecordedRequest r : api.requests()) {
            if (UPDATE.equals(r.getRequestUrl().encodedPath())) {
                sent = r;
            }
        }
        JSONObject data = new JSONObject(sent.getBody().readUtf8()).getJSONObject("data");
        // The update sent for the name still carries the loaded e-mail, not the refused address
        // typed earlier.
        assertEquals("liming@example.com", data.getString("email"));
    }

    private static UserInfoActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.name);
        waitUntil(() -> "李明".contentEquals(name.getText()));
        return activity;
    }

    /**
     * ShadowDialog returns the most recently shown dialog, so this must be called right after the
     * click that opens it.
     */
    private static void enterInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        dialog.findViewById(R.id.submit).performClick();
    }
}
