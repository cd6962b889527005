package com.evvetix.activity.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Tags, opened as the home grid opens them (toWhere "storeDetail"): the server's store tags are
 * listed; "add" opens the form for the same kind, where an empty name sends nothing and a named
 * tag is sent to the store tag library and closes the form.
 */
@RunWith(RobolectricTestRunner.class)
public class TagManageActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void listsStoreTagsAndAddsOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagManageActivity.class);
        intent.putExtra("toWhere", "storeDetail");
        TagManageActivity manage = Robolectric.buildActivity(TagManageActivity.class, intent).setup().get();
        RecyclerView rows = manage.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        manage.findViewById(R.id.add_btn).performClick();
        Intent add = shadowOf(manage).getNextStartedActivity();
        assertEquals("storeDetail", add.getStringExtra("toWhere"));
        TagAddActivity form = Robolectric.buildActivity(TagAddActivity.class, add).setup().get();

        form.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sent("/app/v2/base/dept_space_tag/libraryAddTag"));

        ((EditText) form.findViewById(R.id.tag_name_et)).setText("夜宵店");
        ((EditText) form.findViewById(R.id.remark_et)).setText("营业到凌晨");
        form.findViewById(R.id.submit_btn).performClick();
        waitUntil(form::isFinishing);
        JsonObject data = sent("/app/v2/base/dept_space_tag/libraryAddTag");
        assertEquals("夜宵店", data.get("name").getAsString());
        assertEquals("营业到凌晨", data.get("remark").getAsString());
    }

    /** The data of the last request to the path since this test began, or null if none was sent. */
    private JsonObject sent(String path) {
        List<RecordedRequest> all = api.requests();
        for (int i = all.size() - 1; i >= mark; i--) {
            if (path.equals(all.get(i).getRequestUrl().encodedPath())) {
                return JsonParser.parseString(all.get(i).getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
            }
        }
        return null;
    }

    /** Lets the requests run on their io threads and their answers reach the main looper. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not show the server's answer in time", condition.getAsBoolean());
    }
}
