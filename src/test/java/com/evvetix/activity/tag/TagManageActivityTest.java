/*
 * Two Robolectric tests drive the tag screens against the server from ScreenApi and check what
 * they send. The @Before hook records the server's request count, and every sentData call in this
 * class passes that count along with the path. The first test opens the tag manager, follows its
 * add button into the add form, and checks that an empty submit sends nothing while a named one
 * posts the name and remark. The second test opens the picker with two attached tags and deselects
 * one. It then forces a reload with pause and resume and checks that submit sends only the tag
 * still picked.
 */
package com.evvetix.activity.tag;

import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.TagListModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Tags, opened as the home grid opens them (toWhere "storeDetail"): the server's store tags are
 * listed; "add" opens the form for the same kind, where an empty name sends nothing and a named
 * tag is sent to the store tag library and closes the form. The store's tag picker (TagListActivity)
 * keeps the user's picks when its list reloads, and sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class TagManageActivityTest {
    private ApiServer api;
    /**
     * The number of requests the server had recorded when this test began. Each sentData call in
     * this class passes it with the path.
     */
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
        // The rows arrive from the server after setup returns, so the test waits until the list
        // holds the server's three store tags instead of asserting at once.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        manage.findViewById(R.id.add_btn).performClick();
        // The click only records the intent it starts. The test builds the form from that intent,
        // so the form receives the manager's extras, such as toWhere.
        Intent add = shadowOf(manage).getNextStartedActivity();
        assertEquals("storeDetail", add.getStringExtra("toWhere"));
        TagAddActivity form = Robolectric.buildActivity(TagAddActivity.class, add).setup().get();

        // With the name field left empty, the submit must not reach the server.
        form.findViewById(R.id.submit_btn).performClick();
        // There is no reply to wait for here, so running the main looper's posted work is enough
        // before checking that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sentData("/app/v2/base/dept_space_tag/libraryAddTag", mark));

        ((EditText) form.findViewById(R.id.tag_name_et)).setText("夜宵店");
        ((EditText) form.findViewById(R.id.remark_et)).setText("营业到凌晨");
        form.findViewById(R.id.submit_btn).performClick();
        // The form finishes only after the add goes through, so waiting for isFinishing guarantees
        // the request has been recorded before it is read.
        waitUntil(form::isFinishing);
        JsonObject data = sentData("/app/v2/base/dept_space_tag/libraryAddTag", mark);
        assertEquals("夜宵店", data.get("name").getAsString());
        assertEquals("营业到凌晨", data.get("remark").getAsString());
    }

    @Test
    public void storeTagPickerKeepsADeselectedTagAcrossAReload() throws Exception {
        // Tags 71 and 72 are the ones already attached to store 88; they are passed to the picker
        // as its starting picks.
        List<TagListModel> attached = new ArrayList<>();
        for (int id : new int[]{71, 72}) {
            TagListModel tag = new TagListModel();
            tag.setId(id);
            attached.add(tag);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class);
        intent.putExtra("toWhere", "storeDetail");
        intent.putExtra("dept_space_id", 88);
        // putExtra needs a Serializable; the ArrayList is one, and so must be every TagListModel
        // inside it.
        intent.putExtra("tag_list", (Serializable) attached);
        ActivityController<TagListActivity> screen = Robolectric.buildActivity(TagListActivity.class, intent).setup();
        TagListActivity picker = screen.get();
        RecyclerView rows = picker.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // 旗舰店 (71) is attached; the user takes it off.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Back from the add form the list loads again.
        Object before = ((TagListAdapter) rows.getAdapter()).getData().get(0);
        // This counts list requests before the reload, so the wait below can tell a fresh load
        // from the first one.
        int asked = requests("/app/v2/base/dept_space_tag/libraryListTag").size();
        screen.pause().resume();
        // Both conditions are needed: a new request proves the list was asked for again, and a
        // different first object proves the adapter now holds fresh models. The deselection
        // therefore has to survive the loss of the old model objects.
        waitUntil(() -> requests("/app/v2/base/dept_space_tag/libraryListTag").size() > asked
                && ((TagListAdapter) rows.getAdapter()).getData().get(0) != before);

        picker.findViewById(R.id.submit_btn).performClick();
        waitUntil(() -> sentData("/app/v2/base/dept_space_tag/addTag", mark) != null);
        JsonObject data = sentData("/app/v2/base/dept_space_tag/addTag", mark);
        // Only 72 is sent, because 71 was deselected before the reload; space_id is the
        // dept_space_id extra, 88.
        assertEquals("[72]", data.get("tag_ids").getAsString());
        assertEquals(88, data.get("space_id").getAsInt());
    }
}
