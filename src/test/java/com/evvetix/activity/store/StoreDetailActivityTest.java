package com.evvetix.activity.store;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.google.gson.JsonObject;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * A store opened as StoreFragment opens it (dept_id, dept_space_id): the header shows the store
 * and address the server describes, and the favourite button sends the flipped favourite state
 * (the store is not yet a favourite, so it asks to make it one).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest {
    private ApiServer api;
    private int mark;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
        mark = api.requests().size();
    }

    @Test
    public void showsTheStoreAndMarksItFavourite() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_space_id", 88);
        ActivityController<StoreDetailActivity> screen = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup();
        StoreDetailActivity activity = screen.get();
        ViewPager2 functions = activity.findViewById(R.id.vp_function_pages);
        TextView name = activity.findViewById(R.id.store_name);
        waitUntil(() -> "一号门店".contentEquals(name.getText()) && functions.getAdapter() != null);
        // The store's answer is only read in full once the function pages exist (they come from
        // the local database on another thread), so come back to the screen as the user would.
        screen.pause().resume();
        TextView address = activity.findViewById(R.id.address);
        waitUntil(() -> "浙江省杭州市西湖区文三路100号".contentEquals(address.getText()));
        JsonObject info = sentData("/app/v2/base/dept_space/info", mark);
        assertEquals(88, info.get("dept_space_id").getAsInt());

        activity.findViewById(R.id.common_title).findViewById(R.id.right_botton_2).performClick();
        waitUntil(() -> sentData("/app/v2/base/dept_space/memberFavorite", mark) != null);
        JsonObject favourite = sentData("/app/v2/base/dept_space/memberFavorite", mark);
        assertEquals(88, favourite.get("space_id").getAsInt());
        assertEquals(1, favourite.get("type").getAsInt());

        // Editing the store (type 1, 直营店): the type picker opens on the row the label shows.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[store:detail:szbq,store:detail:update]");
        activity.findViewById(R.id.common_title).findViewById(R.id.right_botton).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        StoreAddActivity edit = Robolectric.buildActivity(StoreAddActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.type).performClick();
        assertEquals(0, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.text_picker)).getValue());
    }
}
