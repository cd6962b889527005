/*
 * Exercises the live-room list and the screens reached from its rows against the ApiServer.
 * tapFirstRoom opens the list, waits for its two rooms, lays out the rows, taps one control of the
 * first row and returns the intent that tap started. Each test feeds that intent to Robolectric to
 * build the detail or style screen. Tests mark the request count before an action and read the
 * data sent to one path after that mark; the last test builds the open-time dialog directly from
 * Gson data.
 */
package com.evvetix.activity.liveRoomManage;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.model.LiveRoomOpenTimesListModel;
import com.evvetix.widget.liveRoom.OpenTimeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;

/**
 * Live rooms, opened as the home grid opens them (no extras): the server's rooms are listed with
 * their count; a tap on a room opens its detail, which shows the room's name, its validity
 * (long-term) and its access mode (a white list of customers), and saves a validity of some
 * months as a range; the row's style entry saves the description typed over the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveManageListActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    /**
     * Kept in a field so a test can read the list's views after tapFirstRoom returns.
     */
    private LiveManageListActivity list;

    /** Opens the list as the home grid does and taps the control of the first room's row. */
    private Intent tapFirstRoom(int control) throws Exception {
        list = Robolectric.buildActivity(LiveManageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveManageListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        // Rows exist only once the server's list has arrived, hence the wait for two.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Measuring and laying out the RecyclerView is what creates the row view holders; without
        // it findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(control).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listsRoomsAndOpensARoomsDetail() throws Exception {
        Intent open = tapFirstRoom(R.id.item_bg);
        assertEquals(list.getString(R.string.live_room_list_count, 2), ((TextView) list.findViewById(R.id.total_num)).getText().toString());
        // 41 is the first room's id; the same id reappears as live_room_id on the style screen.
        assertEquals(41, open.getIntExtra("id", 0));
        LiveRoomDetailActivity detail = Robolectric.buildActivity(LiveRoomDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.name);
        // The detail fills its fields from a request, so the name is polled before the other
        // fields are read.
        waitUntil(() -> "一号门店后厨直播".contentEquals(name.getText()));
        // The validity shows the live_text_16 string, and the mode shows the white-list format
        // wrapped around live_text_21.
        assertEquals(detail.getString(R.string.live_text_16), ((TextView) detail.findViewById(R.id.time_str)).getText().toString());
        assertEquals(detail.getString(R.string.live_room_whitelist_format, detail.getString(R.string.live_text_21)),
                ((TextView) detail.findViewById(R.id.mode)).getText().toString());
        assertEquals("只对加盟商开放", ((TextView) detail.findViewById(R.id.remark)).getText().toString());
    }

    @Test
    public void savesAMonthValidityOfARoomAsARange() throws Exception {
        LiveRoomDetailActivity detail = Robolectric.buildActivity(LiveRoomDetailActivity.class, tapFirstRoom(R.id.item_bg)).setup().get();
        TextView name = detail.findViewById(R.id.name);
        waitUntil(() -> "一号门店后厨直播".contentEquals(name.getText()));
        detail.findViewById(R.id.time_lv).performClick();
        Dialog validity = ShadowDialog.getLatestDialog();
        NumberPicker months = validity.findViewById(R.id.text_picker);
        // The user turns the wheel on to "3个月".
        View sheet = validity.getWindow().getDecorView();
        // The sheet is measured at full width and at most 1920 high, then laid out at its own
        // height, so the picker gets a real size; a wheel of zero height would not move when
        // scrolled.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        assertTrue(months.getHeight() > 0);
        // The wheel is scrolled up 5 pixels at a time until it reads 3; the 500-step cap (2500
        // pixels) ends the loop if it never gets there, leaving the assert to fail.
        for (int i = 0; i < 500 && months.getValue() != 3; i++) {
            months.scrollBy(0, -5);
        }
        assertEquals(3, months.getValue());
        validity.findViewById(R.id.submit_btn).performClick();
        // The mark is taken after the validity dialog closes, so only the save's request is read.
        int mark = api.requests().size();
        detail.findViewById(R.id.submit).performClick();
        waitUntil(() -> sentData("/app/v2/live/room/update", mark) != null);
        JsonObject sent = sentData("/app/v2/live/room/update", mark);
        // A validity_type of 0 with both ends set is the saved range; the times are compared as
        // strings, which orders them only while both share one fixed-width layout.
        assertEquals(0, sent.get("validity_type").getAsInt());
        assertTrue(sent.get("end_time").getAsString().compareTo(sent.get("start_time").getAsString()) > 0);
    }

    @Test
    public void savesTheTypedDescriptionOfTheRoomStyle() throws Exception {
        // action_2 on the first row leads to the style screen rather than the detail.
        LiveRoomStyleActivity style = Robolectric.buildActivity(LiveRoomStyleActivity.class, tapFirstRoom(R.id.action_2)).setup().get();
        EditText desc = style.findViewById(R.id.desc);
        waitUntil(() -> "后厨每日直播".contentEquals(desc.getText()));
        desc.setText("后厨与前厅直播");
        int mark = api.requests().size();
        style.findViewById(R.id.submit_btn).performClick();
        // The style screen closes after saving, so its finishing marks when the request can be
        // read.
        waitUntil(style::isFinishing);
        JsonObject sent = sentData("/app/v2/live/room_style/update", mark);
        assertEquals(41, sent.get("live_room_id").getAsInt());
        assertEquals("后厨与前厅直播", sent.get("desc").getAsString());
    }

    /** A search in the room tab, then the customer tab: the customers are asked for without the room's search term. */
    @Test
    public void theCustomerTabIsNotFilteredByTheRoomSearch() throws Exception {
        list = Robolectric.buildActivity(LiveManageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveManageListActivity.class)).setup().get();
        // The title's second right button is tapped before typing into search_et_1.
        list.findViewById(R.id.common_title).findViewById(R.id.right_botton_2).performClick();
        EditText search = list.findViewById(R.id.search_et_1);
        search.setText("后厨");
        int searching = api.requests().size();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> sentData("/app/v2/live/room/list", searching) != null);
        assertEquals("后厨", sentData("/app/v2/live/room/list", searching).get("key").getAsString());

        // A second mark separates the customer tab's request from the room-list request of the
        // search.
        int switching = api.requests().size();
        list.findViewById(R.id.bottom_action_2).performClick();
        waitUntil(() -> sentData("/app/v2/live/external_member/list", switching) != null);
        // No key in the customer list request shows that the room term did not carry over.
        assertFalse(sentData("/app/v2/live/external_member/list", switching).has("key"));
    }

    /** A name typed on the room's detail stays when the user comes back from the tag screen, and is the one saved. */
    @Test
    public void aNameTypedBeforeOpeningTheTagsIsKeptAndSaved() throws Exception {
        // The controller is kept, not just the activity, so the test can drive the lifecycle
        // later.
        org.robolectric.android.controller.ActivityController<LiveRoomDetailActivity> screen =
                Robolectric.buildActivity(LiveRoomDetailActivity.class, tapFirstRoom(R.id.item_bg)).setup();
        LiveRoomDetailActivity detail = screen.get();
        TextView name = detail.findViewById(R.id.name);
        waitUntil(() -> "一号门店后厨直播".contentEquals(name.getText()));
        detail.findViewById(R.id.name_lv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("一号门店前厅直播");
        input.findViewById(R.id.submit).performClick();
        assertEquals("一号门店前厅直播", name.getText().toString());

        detail.findViewById(R.id.tag_lv).performClick();
        assertEquals(com.evvetix.activity.tag.TagListActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        int back = api.requests().size();
        // Pausing, stopping, restarting and resuming replays a return from TagListActivity; the
        // wait below checks that this makes the detail ask for the room's info again.
        screen.pause().stop().restart().start().resume();
        waitUntil(() -> sentData("/app/v2/live/room/info", back) != null);
        // About half a second of idling (25 rounds of 20 ms) gives the reloaded info time to
        // arrive and be applied; the name is checked only afterward, so a reply that overwrote the
        // typed name would be caught.
        for (int i = 0; i < 25; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("一号门店前厅直播", name.getText().toString());

        // The save after the return must still send the typed name, not the server's.
        int saving = api.requests().size();
        detail.findViewById(R.id.submit).performClick();
        waitUntil(() -> sentData("/app/v2/live/room/update", saving) != null);
        assertEquals("一号门店前厅直播", sentData("/app/v2/live/room/update", saving).get("name").getAsString());
    }

    /**
     * The open-time dialog with a closed day that comes without a time list: the user picks
     * "specified times" for it and closes the range dialog, then sets another day's ranges; the
     * list is drawn again without a crash.
     */
    @Test
    public void aDayLeftWithoutRangesIsDrawnAgain() throws Exception {
        LiveRoomDetailActivity detail = Robolectric.buildActivity(LiveRoomDetailActivity.class, tapFirstRoom(R.id.item_bg)).setup().get();
        // Monday (week 1) is type 2 with no times_list; Tuesday (week 2) is type 3 with one range,
        // 09:00 to 12:00.
        List<LiveRoomOpenTimesListModel> days = new Gson().fromJson(
                "[{\"week\":1,\"type\":2},{\"week\":2,\"type\":3,\"times_list\":[{\"start_time\":\"09:00\",\"end_time\":\"12:00\"}]}]",
                new TypeToken<List<LiveRoomOpenTimesListModel>>() { }.getType());
        // The submit callback does nothing here; only the drawn rows are checked.
        new OpenTimeDialog().showDialog(detail, days, submitted -> { });
        Dialog openTimes = ShadowDialog.getLatestDialog();
        RecyclerView rows = openTimes.findViewById(R.id.recycler_view);
        // Laid out so both day rows have holders to tap.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        // Monday: the wheel turned on to "specified times", then the range dialog closed.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog type = ShadowDialog.getLatestDialog();
        NumberPicker wheel = type.findViewById(R.id.text_picker);
        // Sized as in the validity test so the type wheel can scroll.
        View sheet = type.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        // This wheel is scrolled downward, 5 pixels a step, to reach value 2, again capped at 500
        // steps.
        for (int i = 0; i < 500 && wheel.getValue() != 2; i++) {
            wheel.scrollBy(0, 5);
        }
        assertEquals(2, wheel.getValue());
        // Confirming the type brings up the range dialog, which is then cancelled, leaving Monday
        // with the chosen type but no ranges.
        type.findViewById(R.id.common_dialog_top_view).findViewById(R.id.submit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();

        // Tuesday: its range kept and submitted.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // For Tuesday, the first submit keeps its type and the second confirms its existing range.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_top_view).findViewById(R.id.submit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn).performClick();
        // The list is laid out again after the redraw so the holders show the new data.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Tuesday's range is drawn with a trailing space, while Monday, without ranges, shows an
        // empty string.
        assertEquals("09:00-12:00 ", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.time)).getText().toString());
        assertEquals("", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).getText().toString());
    }
}
