/*
 * Opens the template chooser with a store's ids and name and the xxdj target. It waits for the
 * server's two templates and taps the action on the second one. It then checks that the patrol
 * screen's intent carries that template's id and the same store extras.
 */
package com.evvetix.activity.common;

import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.StaticDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Starting an offline patrol of a store, as the store page's function "xxdj" does: the templates
 * come from the server, and choosing one opens the patrol screen with that template and the store.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectModelActivityTest {
    private ApiServer api;

    /**
     * Runs before each test, so the server exists before the screen is built and asks for
     * templates.
     */
    @Before
    public void startApi() throws Exception {
        api = ScreenApi.server();
    }

    @Test
    public void choosingATemplateStartsThePatrolOfTheStore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectModelActivity.class);
        intent.putExtra("toWhere", StaticDataUtils.xxdj);
        intent.putExtra("dept_id", 5);
        intent.putExtra("dept_space_id", 21);
        intent.putExtra("dept_space_name", "一号门店");
        // Sent as an int; none of the checks below look at it.
        intent.putExtra("isNeedBack", 0);
        SelectModelActivity activity = Robolectric.buildActivity(SelectModelActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The templates load asynchronously; two items means the list is ready to lay out.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // EXACTLY specs give the list a real 1080 by 1920 size so its rows get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("食品安全检查", ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.action_1).performClick();
        Intent patrol = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrolAddActivity.class.getName(), patrol.getComponent().getClassName());
        // 4 is the id of this second template. The store ids 21 and 5 and the name are passed
        // through unchanged from the extras set above.
        assertEquals(4, patrol.getIntExtra("patrol_template_id", 0));
        assertEquals(StaticDataUtils.xxdj, patrol.getStringExtra("toWhere"));
        assertEquals(21, patrol.getIntExtra("dept_space_id", 0));
        assertEquals(5, patrol.getIntExtra("dept_id", 0));
        assertEquals("一号门店", patrol.getStringExtra("dept_space_name"));
    }
}
