/*
 * Drives the member screens against the local API server, chaining them by hand: each started
 * intent is taken from the previous screen's shadow and used to build the next screen. The mark
 * field is set after the server starts, so sentData looks only at later requests. Tests take their
 * own marks just before an action, so a body from an earlier tap is not mistaken for the one under
 * test. Role and auths stored in setup decide which controls the screens offer, and tests
 * overwrite them before opening the list.
 */
package com.evvetix.activity.member;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Members, opened as the home grid opens the list (no extras): a tap on a member opens its detail,
 * "update" there opens the edit form with the member, and saving it sends the member's id and the
 * new name and hands the edited member back. An emptied name blocks the save.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
        // Role 0 with only member:update is the default; later tests overwrite role or auths
        // before building the list.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.role, 0);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "member:update");
    }

    @Test
    public void editsATappedMemberFromTheList() throws Exception {
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list fills from the server's answer off the main thread, and two rows are expected.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // A RecyclerView creates row views only after measure and layout; without these calls
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg).performClick();

        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.update_btn).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // 601 is the first row's member id; the detail must pass it on to the edit form.
        assertEquals(601, edit.getIntExtra("id", 0));
        MemberAddActivity form = Robolectric.buildActivity(MemberAddActivity.class, edit).setup().get();
        EditText name = form.findViewById(R.id.name);
        assertEquals("李晓", name.getText().toString());

        // A name made of one space must count as empty: after the tap and an idle looper, no
        // update body exists after mark.
        name.setText(" ");
        form.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sentData("/app/v2/base/member/update", mark));

        name.setText("李晓红");
        form.findViewById(R.id.submit_btn).performClick();
        waitUntil(form::isFinishing);
        JsonObject data = sentData("/app/v2/base/member/update", mark);
        assertEquals(601, data.get("id").getAsInt());
        assertEquals("李晓红", data.get("name").getAsString());
        // The form hands the edited member back with backToMember as its result code.
        assertEquals(StaticDataUtils.backToMember, shadowOf(form).getResultCode());
    }

    /** Batch delete whose last request fails (the stand-in has no delete answer): batch mode ends and the list reloads. */
    @Test
    public void aFailedBatchDeleteStillLeavesBatchModeAndReloads() throws Exception {
        // Role 1 is set before the list is built; with it, the second right button switches to
        // batch mode and shows the bottom bar.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.role, 1);
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.right_botton_2).performClick();
        View bottom = list.findViewById(R.id.bottom_view);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_rl).performClick();

        // The mark is taken just before delete, so the del and list2 bodies found come from this
        // action only.
        int deleting = api.requests().size();
        list.findViewById(R.id.delete_btn).performClick();
        // Delete asks for confirmation in a dialog, and its submit button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(() -> bottom.getVisibility() == View.GONE);
        assertNotNull(sentData("/app/v2/base/member/del", deleting));
        // A list2 request after the mark shows that the list reloaded.
        waitUntil(() -> sentData("/app/v2/base/member/list2", deleting) != null);
    }

    /** The list's department picker is opened without the add option: back on the store tab, no add button shows. */
    @Test
    public void theDepartmentPickersStoreTabShowsNoAddButton() throws Exception {
        // store:create is granted, so a hidden add button can only come from how the picker was
        // opened.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "member:update,store:create");
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class)).setup().get();
        list.findViewById(R.id.space_name_lv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Switching to the other tab and back re-renders the store tab that the check is about.
        picker.findViewById(R.id.switch_right).performClick();
        picker.findViewById(R.id.switch_left).performClick();
        assertEquals(View.GONE, picker.findViewById(R.id.add_btn).getVisibility());
    }

    /** A member frozen on its detail, then edited: the edit keeps the member frozen, and coming back opens no second confirmation. */
    @Test
    public void aMemberFrozenOnItsDetailStaysFrozenWhenEdited() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "member:update,member:changeState");
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg).performClick();
        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // The mark is taken before the switch, so the update body read next is the freeze request
        // with state 0.
        int freezing = api.requests().size();
        detail.findViewById(R.id.state_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The state label becoming visible marks the freeze as applied on the detail.
        waitUntil(() -> detail.findViewById(R.id.state).getVisibility() == View.VISIBLE);
        assertEquals(0, sentData("/app/v2/base/member/update", freezing).get("state").getAsInt());

        detail.findViewById(R.id.update_btn).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        MemberAddActivity form = Robolectric.buildActivity(MemberAddActivity.class, edit).setup().get();
        int editing = api.requests().size();
        // Submitting the form unchanged must still send state 0, keeping the freeze made on the
        // detail.
        form.findViewById(R.id.submit_btn).performClick();
        waitUntil(form::isFinishing);
        assertEquals(0, sentData("/app/v2/base/member/update", editing).get("state").getAsInt());

        // Dialogs shown so far are counted, then the form's result is handed to the detail by hand
        // through receiveResult.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(detail).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged dialog count means handling the result opened no second confirmation.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.state).getVisibility());
    }
}
