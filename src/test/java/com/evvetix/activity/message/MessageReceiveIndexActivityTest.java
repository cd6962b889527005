/*
 * The @Before method takes the mock server and the number of requests it already holds, and the
 * tests then drive screens with clicks while waiting for views or captured requests to change. The
 * first test moves from the receiving index to the type list for kind 2. It builds that list from
 * the intent the index started, as the system would. The second test searches the push
 * configuration member list, clears the search, and checks the key field of each list request.
 */
package com.evvetix.activity.message;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.messageManage.MessageMemberListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Receiving settings, opened as MessageDialog opens them (no extras): each alarm kind shows how
 * many of its types are received ("all" only when every one is); the video alarm kind opens its
 * type list, where "select all" then "submit" sends every type id and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiveIndexActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        // mark is taken right after the server is obtained, so sentData in both tests ignores
        // requests made before the test began.
        mark = api.requests().size();
    }

    @Test
    public void countsReceivedTypesAndSelectsAllOfAKind() throws Exception {
        MessageReceiveIndexActivity index = Robolectric.buildActivity(MessageReceiveIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageReceiveIndexActivity.class)).setup().get();
        TextView videoCount = index.findViewById(R.id.type_2_num);
        TextView iotCount = index.findViewById(R.id.type_3_num);
        // Both counts come from a server answer, so the test waits until both labels have text
        // before comparing them.
        waitUntil(() -> videoCount.length() > 0 && iotCount.length() > 0);
        // In the server's data the video kind has 2 of its types received, so it shows the partial
        // count, while every IoT type is received, so it shows common_all.
        assertEquals(index.getString(R.string.message_part_count, 2), videoCount.getText().toString());
        assertEquals(index.getString(R.string.common_all), iotCount.getText().toString());

        index.findViewById(R.id.type_2).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("MESSAGE_TYPE", 0));
        MessageReceiveSetActivity set = Robolectric.buildActivity(MessageReceiveSetActivity.class, next).setup().get();
        TextView selected = set.findViewById(R.id.select_num);
        // The type list starts with 2 selected, matching the index. Select all raises this to 3,
        // so the submit must send all three ids as the JSON array text "[1,2,3]".
        waitUntil(() -> "2".contentEquals(selected.getText()));

        set.findViewById(R.id.select_all).performClick();
        assertEquals("3", selected.getText().toString());
        set.findViewById(R.id.submit_btn).performClick();
        // Waiting for the screen to finish before reading the captured request gives the submit
        // time to reach the server.
        waitUntil(set::isFinishing);
        String ids = sentData("/app/v2/devices/devices_msg/alarmMsgTypeCorp", mark).get("ids").getAsString();
        assertEquals("[1,2,3]", ids);
    }

    /** Push settings, opened from the home grid (msg_config): the clear icon lists all again after a search. */
    @Test
    public void clearingThePushConfigSearchListsAllAgain() throws Exception {
        String list = "/app/v2/base/corp_msg_push_config/list";
        MessageMemberListActivity members = Robolectric.buildActivity(MessageMemberListActivity.class).setup().get();
        members.findViewById(R.id.right_botton_2).performClick();
        EditText search = members.findViewById(R.id.search_et);
        search.setText("张三");
        // Calling onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, which
        // must produce a list request carrying a key field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> sentData(list, mark) != null && sentData(list, mark).has("key"));
        // The request count after the searched list becomes a new mark, so the last wait matches
        // only list requests sent after the clear icon. Those requests must leave key out entirely
        // rather than send it empty.
        int searched = api.requests().size();
        members.findViewById(R.id.iv_del_keyword).performClick();
        waitUntil(() -> sentData(list, searched) != null && !sentData(list, searched).has("key"));
    }
}
