package com.evvetix.activity.home;

import static com.evvetix.activity.ScreenApi.fragmentView;
import static com.evvetix.activity.ScreenApi.requests;
import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The home screen, opened as the splash opens it for a stored session (no extras): it loads the
 * user's info, builds the bottom bar from the user's rights (work, store, camera, to-do, mine in
 * that order, each tab laid out with a width and its word centred), shows the first-start guide,
 * and a tap on "mine" shows the mine page with the user's name. The home camera card's multi-screen
 * opens a group as a group, the store tab sorts by name whatever the camera sort, and a camera
 * un-favourited on the camera tab's favourites has that list loaded again; the work tab's recently
 * watched card opens the camera tab on its recently watched list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void buildsTabsFromRightsAndOpensMine() throws Exception {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "门店");
        // the first start: the home guide shows over the work tab
        SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 0);
        // a camera sort was chosen before (the key the camera lists save it under)
        SharedPreferencesUtils.setStringValue(StaticDataUtils.channelSort, "channelName");
        int mark = api.requests().size();
        int before = requests("/app/v2/base/user/info").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

        ViewGroup bar = activity.findViewById(R.id.bottom_nav_container);
        waitUntil(() -> bar.getChildCount() == 5);
        assertTrue(requests("/app/v2/base/user/info").size() > before);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(((TextView) bar.getChildAt(i).findViewById(R.id.tab_text)).getText().toString());
        }
        assertEquals(List.of("工作台", "门店", "视频", "待办", "我的"), labels);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertTrue("tab " + i + " is laid out", bar.getChildAt(i).getWidth() > 0);
            TextView word = bar.getChildAt(i).findViewById(R.id.tab_text);
            assertEquals("tab " + i + " word centred", bar.getChildAt(i).getWidth() / 2, word.getLeft() + word.getWidth() / 2, 2);
        }
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.guide_root) != null);
        ShadowDialog.getLatestDialog().dismiss();

        bar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        waitUntil(() -> activity.findViewById(R.id.user_name) != null
                && "李明".contentEquals(((TextView) activity.findViewById(R.id.user_name)).getText()));
        // the corp card fills each label's slot with the corp's value
        waitUntil(() -> "联系人：王经理".contentEquals(((TextView) activity.findViewById(R.id.corp_info_tv_1)).getText()));

        // the home camera card's multi-screen on a favourite group opens as a group (listType 1)
        View work = fragmentView(activity, HomeFragment.class);
        RecyclerView groups = work.findViewById(R.id.group_recyclerview);
        waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        laidOut(groups).findViewHolderForAdapterPosition(1).itemView.performClick();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the home screen opened before is not this check's concern
        }
        work.findViewById(R.id.fp_btn).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("listType", -1));

        // the store tab sorts by name, whatever the camera lists' sort
        bar.getChildAt(1).performClick();
        waitUntil(() -> sentData("/app/v2/base/dept_space/list", mark) != null);
        assertEquals("[{\"prop\":\"name\",\"order\":\"ascending\"}]", sentData("/app/v2/base/dept_space/list", mark).get("sort").getAsString());

        // un-favouriting a camera on the camera tab's favourites reloads them, so it leaves the list
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View camera = fragmentView(activity, CameraFragment.class);
        RecyclerView cameras = camera.findViewById(R.id.common_smart_refresh_view).findViewById(R.id.recycler_view);
        waitUntil(() -> cameras.getAdapter().getItemCount() == 2);
        RecyclerView tabs = camera.findViewById(R.id.switch_type_recycler_view);
        tabs.scrollToPosition(1);
        laidOut(tabs).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> cameras.getAdapter().getItemCount() == 1);
        int loads = requests("/app/v2/devices/devices_channel/memberFavoriteList").size();
        laidOut(cameras).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.save_btn).performClick();
        waitUntil(() -> requests("/app/v2/devices/devices_channel/memberFavoriteList").size() > loads);

        // "more" on the work tab's recently watched card opens the camera tab on recently watched
        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        work.findViewById(R.id.to_recently_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.list_type_lv_4).getVisibility());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
