package com.evvetix.activity.home;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.allfunction.AllFunctionActivity;
import com.evvetix.activity.component.BottomActionAdapter;
import com.evvetix.activity.component.ComponentUpdateActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.sql.model.BottomActionAuthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * All functions and home set-up, after the home screen has stored the user's rights: the
 * all-functions screen (opened as the home page opens it) lists the user's categories under its
 * home card; the card's edit link opens the set-up on its first tab; the set-up's bottom-bar tab
 * holds the bar's tabs in order (work first, mine last, then the hidden section's title), a tap
 * on a tab row hides it, and saving returns "back to home" to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentSetupTest {

    @Test
    public void allFunctionsOpensSetupWhichListsTheBarAndSaves() throws Exception {
        ScreenApi.server();
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "门店");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ViewGroup bar = home.findViewById(R.id.bottom_nav_container);
        waitUntil(() -> bar.getChildCount() == 5);

        AllFunctionActivity all = Robolectric.buildActivity(AllFunctionActivity.class,
                new Intent(home, AllFunctionActivity.class)).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 2 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_tv).performClick();
        Intent toSetup = shadowOf(all).getNextStartedActivity();
        assertEquals(ComponentUpdateActivity.class.getName(), toSetup.getComponent().getClassName());
        assertEquals(0, toSetup.getIntExtra("type", -1));

        ComponentUpdateActivity setup = Robolectric.buildActivity(ComponentUpdateActivity.class, toSetup).setup().get();
        RecyclerView barRows = setup.findViewById(R.id.action_2_recycler_view);
        waitUntil(() -> barRows.getAdapter() != null && barRows.getAdapter().getItemCount() == 6);
        setup.findViewById(R.id.switch_tv_2).performClick();
        assertEquals(View.VISIBLE, barRows.getVisibility());
        List<String> order = new ArrayList<>();
        for (BottomActionAuthModel row : ((BottomActionAdapter) barRows.getAdapter()).getData()) {
            order.add(row.authName + ":" + row.isShow);
        }
        assertEquals(List.of("work:true", "store:true", "camera:true", "todo:true", "mine:true", "title:false"), order);
        // A tap on the store row hides it: it moves under the hidden section's title.
        barRows.measure(0, 0);
        barRows.layout(0, 0, 1080, 1920);
        barRows.findViewHolderForAdapterPosition(1).itemView.performClick();
        BottomActionAuthModel last = ((BottomActionAdapter) barRows.getAdapter()).getData().get(5);
        assertEquals("store:false", last.authName + ":" + last.isShow);

        setup.findViewById(R.id.submit_btn).performClick();
        assertTrue(setup.isFinishing());
        assertEquals(StaticDataUtils.backToHome, shadowOf(setup).getResultCode());
    }

    /**
     * Sorting the all-functions list: the second category moved up becomes the first, so its "up"
     * button goes, and the category it passed, now second, gets one and can be moved back up.
     */
    @Test
    public void aCategoryMovedToTheTopLosesItsUpButton() throws Exception {
        ScreenApi.server();
        SharedPreferencesUtils.setStringValue(StaticDataUtils.accessToken, "token-1");
        SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, "门店");
        SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowGuide, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ViewGroup bar = home.findViewById(R.id.bottom_nav_container);
        waitUntil(() -> bar.getChildCount() == 5);

        AllFunctionActivity all = Robolectric.buildActivity(AllFunctionActivity.class,
                new Intent(home, AllFunctionActivity.class)).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 3);
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sort_lv).performClick();
        layOut(list);
        assertEquals(View.VISIBLE, upButton(list, 3).getVisibility());
        upButton(list, 3).performClick();
        layOut(list);
        assertEquals(View.INVISIBLE, upButton(list, 2).getVisibility());
        assertEquals(View.VISIBLE, upButton(list, 3).getVisibility());
    }

    private static void layOut(RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    private static View upButton(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.move_up_btn);
    }
}
