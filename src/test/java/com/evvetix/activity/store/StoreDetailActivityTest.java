package com.evvetix.activity.store;

import static com.evvetix.activity.ScreenApi.sentData;
import static com.evvetix.activity.ScreenApi.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvetix.R;
import com.evvetix.activity.ScreenApi;
import com.evvetix.activity.device.DeviceManagementActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.model.HomeItemModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.sql.database.ActionAuth;
import com.evvetix.sql.model.ActionAuthModel;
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

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Editing a store (opened as StoreDetailActivity opens it: id, spaceInfoModel) and one of its
     * licenses: once the types have loaded, a submit without changes keeps the license's own type
     * and producer name in its row.
     */
    @Test
    public void editKeepsTypeAndProducer() throws Exception {
        SpaceInfoModel.DataDTO store = new SpaceInfoModel.DataDTO();
        store.setName("一号门店");
        store.setType(1);
        SpaceInfoModel.DataDTO.LicenseJsonBean license = new SpaceInfoModel.DataDTO.LicenseJsonBean();
        license.setName("食品经营许可证");
        license.setCode("JY133");
        license.setProducer_name("一号门店食品");
        List<SpaceInfoModel.DataDTO.LicenseJsonBean> list = new ArrayList<>();
        list.add(license);
        store.setLicense_json(list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreAddActivity.class);
        intent.putExtra("id", 88);
        intent.putExtra("spaceInfoModel", store);
        StoreAddActivity edit = Robolectric.buildActivity(StoreAddActivity.class, intent).setup().get();
        RecyclerView licenses = edit.findViewById(R.id.license_json);
        licenses.measure(0, 0);
        licenses.layout(0, 0, 1080, 1920);
        licenses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.update_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The types have loaded once the dialog's type picker lists them.
        waitUntil(() -> {
            dialog.findViewById(R.id.name).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            boolean loaded = ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0;
            picker.findViewById(R.id.close_btn).performClick();
            return loaded;
        });
        dialog.findViewById(R.id.submit).performClick();
        waitUntil(() -> !dialog.isShowing());
        licenses.measure(0, 0);
        licenses.layout(0, 0, 1080, 1920);
        View row = licenses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("食品经营许可证", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(edit.getString(R.string.store_producer_name_format, "一号门店食品"),
                ((TextView) row.findViewById(R.id.producer_name)).getText().toString());
    }

    /**
     * The function pages (read from the local database) are ready before the screen first comes
     * to the front: device management, opened from them, still gets this store's ids.
     */
    @Test
    public void functionPagesReadyBeforeTheFirstResumeOpenWithTheStoresIds() throws Exception {
        saveAuths("sbgl");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
        intent.putExtra("dept_id", 12);
        intent.putExtra("dept_space_id", 88);
        ActivityController<StoreDetailActivity> screen = Robolectric.buildActivity(StoreDetailActivity.class, intent).create();
        StoreDetailActivity activity = screen.get();
        ViewPager2 functions = activity.findViewById(R.id.vp_function_pages);
        waitUntil(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() > 0);
        screen.start().resume().visible();

        tapFunction(functions, "sbgl");
        Intent devices = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceManagementActivity.class.getName(), devices.getComponent().getClassName());
        assertEquals(12, devices.getIntExtra("dept_id", 0));
        assertEquals(88, devices.getIntExtra("dept_space_id", 0));
    }

    /** Stores the user's rights (role 0) as the home screen does, and waits until the local database holds them. */
    private static void saveAuths(String auth) throws InterruptedException {
        SharedPreferencesUtils.setIntValue(StaticDataUtils.role, 0);
        SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, "[" + auth + "]");
        ActionAuth.saveData(RuntimeEnvironment.getApplication());
        List<String> saved = new ArrayList<>();
        waitUntil(() -> {
            ActionAuth.getList(RuntimeEnvironment.getApplication(), rows -> {
                saved.clear();
                for (ActionAuthModel row : rows) {
                    saved.add(row.authName);
                }
            });
            return saved.contains(auth);
        });
    }

    /** Lays out the function pages and taps the item of the given type on the first page. */
    private static void tapFunction(ViewPager2 functions, String type) {
        functions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        functions.layout(0, 0, 1080, 800);
        RecyclerView page = (RecyclerView) ((RecyclerView) functions.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        List<?> items = ((BaseQuickAdapter<?, ?>) page.getAdapter()).getData();
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (type.equals(((HomeItemModel.DataBean) items.get(i)).getType())) {
                position = i;
            }
        }
        page.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
