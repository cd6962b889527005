/*
 * Tests the evidence-records screen together with the tag picker it starts for a result. The
 * screen is opened for channel 301, and records() collects every request to the records path in
 * order. The requests are counted before the screen opens, so index before is this run's first
 * request. A tag is picked in a separately built SelectTagActivity, whose result is fed back to
 * the records screen. That screen then sends a second request carrying the tag.
 */
package com.evvetix.activity.evidence;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.StaticDataUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.stream.Collectors;

import apiserver.ApiServer;

/**
 * Video evidence records, opened as the camera screen opens them (channel_id, channel_name): the
 * records of that camera are asked for; the tag filter lists the evidence tags, and the tag the
 * user picks there is sent with the next request for the records.
 */
@RunWith(RobolectricTestRunner.class)
public class EvidenceHisActivityTest {
    private static final String RECORDS = "/app/v2/video_evidence/video_evidence_record/list";
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void filtersTheCamerasRecordsByAPickedTag() throws Exception {
        int before = records().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvidenceHisActivity.class);
        intent.putExtra("channel_id", 301);
        intent.putExtra("channel_name", "收银台");
        EvidenceHisActivity his = Robolectric.buildActivity(EvidenceHisActivity.class, intent).setup().get();
        waitUntil(() -> records().size() == before + 1);
        JsonObject first = records().get(before);
        assertEquals(301, first.get("channel_id").getAsInt());

        his.findViewById(R.id.menu_2).performClick();
        // The filter starts the tag picker for a result, and the captured intent is used to build
        // the picker.
        ShadowActivity.IntentForResult pick = shadowOf(his).getNextStartedActivityForResult();
        assertEquals(StaticDataUtils.toSetTagList, pick.requestCode);
        // Robolectric does not start the requested activity itself, so the picker is built from
        // the intent the screen asked for.
        SelectTagActivity tags = Robolectric.buildActivity(SelectTagActivity.class, pick.intent).setup().get();
        RecyclerView rows = tags.findViewById(R.id.recycler_view);
        // Three tags are listed. Row 1 is the second one, whose id 82 is expected in the next
        // request.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        tags.findViewById(R.id.submit_btn).performClick();
        assertTrue(tags.isFinishing());

        // Hands the picker's result code and intent to the records screen, the way a returning
        // activity result would arrive.
        shadowOf(his).receiveResult(pick.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        waitUntil(() -> records().size() == before + 2);
        JsonObject filtered = records().get(before + 1);
        assertEquals(301, filtered.get("channel_id").getAsInt());
        // The tag ids are sent as JSON array text.
        assertEquals("[82]", filtered.get("label_ids").getAsString());
    }

    /** The data of every request for the records so far, in order. */
    private List<JsonObject> records() {
        // Each body is cloned before it is read, so the recorded request stays readable on the
        // next call.
        return api.requests().stream()
                .filter(r -> RECORDS.equals(r.getRequestUrl().encodedPath()))
                .map(r -> JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data"))
                .collect(Collectors.toList());
    }
}
