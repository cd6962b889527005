/*
 * Three tests open the detail screen through a helper that passes a device model and a project
 * model, parsed from JSON. The NVR tests switch to the channel tab, page through channels from the
 * stub server, and use batch mode with the confirm dialog to delete a channel or to try with
 * nothing chosen. The camera test passes a model without a camera type and checks that the tab
 * switch is hidden. Request counts are noted before each step, so each lookup reads only the
 * requests that step caused.
 */
package com.evvetix.activity.gb;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.toastText;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.GbListModel;
import com.evvetix.model.GbQueryModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * A GB28181 NVR's detail, opened as GbListActivity opens it: the device and project show; the
 * channel tab lists the NVR's channels, from the first page again after a load-more; a channel
 * chosen in batch mode is deleted from the NVR after confirming, and deleting with none chosen
 * sends nothing. A camera that has no camera type opens without the channel tab.
 */
@RunWith(RobolectricTestRunner.class)
public class GbDetailActivityTest {
    /**
     * The delete request that both NVR tests look for.
     */
    private static final String DELETE = "/app/v2/devices/gb28181/gb28181_v3/channelLicenseDelete";

    @Test
    public void listsTheChannelsAndDeletesTheChosenOne() throws Exception {
        ApiServer api = ScreenApi.server();
        GbDetailActivity activity = open();
        // The name shown is the deviceName from the NVR model in open().
        assertEquals("后仓NVR", ((TextView) activity.findViewById(R.id.value_6)).getText().toString());
        // The shown domain is checked against the project model passed by open(String).
        assertEquals("3402000000", ((TextView) activity.findViewById(R.id.value_2)).getText().toString());

        int mark = api.requests().size();
        // Switching to the channel tab sends the first channel page request.
        activity.findViewById(R.id.right_switch).performClick();
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        // A full first page from the stub is 10 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        JsonObject page = sentData("/app/v2/devices/gb28181/gb28181_v3/channelPage", mark);
        assertEquals("34020000001180000002", page.get("belongToDeviceCode").getAsString());
        // Pages are counted from 0.
        assertEquals(0, page.get("pageIndex").getAsInt());
        // The list is measured and laid out so it has real rows. Without layout, the scroll would
        // reach no end and load-more would not fire.
        list.measure(0, 0);
        list.layout(0, 0, 480, 400);
        list.scrollBy(0, 10_000);
        // 20 rows means the second page was appended to the first.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // Leaving the tab and coming back must ask for page 0 again.
        activity.findViewById(R.id.left_switch).performClick();
        int back = api.requests().size();
        activity.findViewById(R.id.right_switch).performClick();
        waitUntil(() -> sentData("/app/v2/devices/gb28181/gb28181_v3/channelPage", back) != null);
        assertEquals(0, sentData("/app/v2/devices/gb28181/gb28181_v3/channelPage", back).get("pageIndex").getAsInt());
        // The reload replaces the 20 rows with a single page of 10.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // Enters batch mode so rows show their select control.
        activity.findViewById(R.id.update_lv2).performClick();
        list.measure(0, 0);
        // The taller layout makes sure row 1 has a view holder. findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.layout(0, 0, 480, 1600);
        // Row 1 is the second channel, so the delete carries channel number "2" and that channel's
        // serial.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_rl).performClick();
        int beforeDelete = api.requests().size();
        activity.findViewById(R.id.delete_btn).performClick();
        // The delete only goes out after the dialog's confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(() -> sentData(DELETE, beforeDelete) != null);
        JsonObject delete = sentData(DELETE, beforeDelete);
        assertEquals("34020000001320000012", delete.get("deviceSerial").getAsString());
        // hyDeviceSerial is the NVR's own serial from the model.
        assertEquals("34020000001180000002", delete.get("hyDeviceSerial").getAsString());
        assertEquals("2", delete.get("channelNo").getAsString());
        // After the delete, the channel list is requested again.
        waitUntil(() -> sentData("/app/v2/devices/gb28181/gb28181_v3/channelPage", beforeDelete) != null);
        assertEquals("删除成功", toastText());
    }

    @Test
    public void deletingWithNoChannelChosenSendsNothing() throws Exception {
        ApiServer api = ScreenApi.server();
        GbDetailActivity activity = open();
        activity.findViewById(R.id.right_switch).performClick();
        RecyclerView list = activity.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        activity.findViewById(R.id.update_lv2).performClick();
        int before = api.requests().size();
        // No row was selected in batch mode, so the confirmed delete only shows a toast.
        activity.findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.gb_select_delete_device), toastText());
        assertEquals(before, api.requests().size());
    }

    @Test
    public void opensACameraWithNoCameraType() throws Exception {
        ScreenApi.server();
        // The model has category 0 and no ipcType field.
        GbDetailActivity activity = open("{\"deviceSerial\":\"34020000001320000021\",\"deviceCode\":\"34020000001320000021\","
                + "\"deviceName\":\"前门摄像头\",\"deviceCategory\":0,\"bindTime\":\"2025-12-02 10:00:00\","
                + "\"status\":1,\"isInHy\":0,\"license\":\"Lic12345\"}");
        assertEquals("前门摄像头", ((TextView) activity.findViewById(R.id.value_6)).getText().toString());
        // Without a camera type, the tab switch is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.switch_view).getVisibility());
    }

    private static GbDetailActivity open() {
        // The default NVR model: category 1, ipcType 0 and a channel sum of 8.
        return open("{\"deviceSerial\":\"34020000001180000002\",\"deviceCode\":\"34020000001180000002\","
                + "\"deviceName\":\"后仓NVR\",\"deviceCategory\":1,\"ipcType\":0,\"chlSum\":\"8\",\"bindTime\":\"2025-12-02 10:00:00\","
                + "\"status\":1,\"isInHy\":0,\"license\":\"Lic12345\"}");
    }

    private static GbDetailActivity open(String device) {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GbDetailActivity.class);
        // Both models go in as serializable extras, under the keys the list screen uses.
        intent.putExtra("GbListModel", gson.fromJson(device, GbListModel.DataDTO.ListDTO.class));
        // A GB28181 project code is 20 digits: the screen shows its first 10 as the domain.
        intent.putExtra("gbProjectQueryModel", gson.fromJson("{\"projectCode\":\"34020000002000000001\","
                + "\"playDomain\":\"gb.example.invalid\",\"portCode\":\"5060\"}", GbQueryModel.DataDTO.class));
        return Robolectric.buildActivity(GbDetailActivity.class, intent).setup().get();
    }
}
