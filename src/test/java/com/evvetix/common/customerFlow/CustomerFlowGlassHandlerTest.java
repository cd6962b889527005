/*
 * Two rows of day glasses counts are parsed with Gson, and processGlassData sums them into counts,
 * percentages and pie entries.
 */
package com.evvetix.common.customerFlow;

import static org.junit.Assert.assertEquals;

import com.evvetix.model.CustomerFlowStatisticDayGlassModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The glasses card of customer flow, from the rows the day-glass statistic returns: each row holds
 * counts of people per kind of glasses.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFlowGlassHandlerTest {

    @Test
    public void addsUpTheWearersOfEveryRow() {
        CustomerFlowStatisticDayGlassModel model = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"list\":["
                + "{\"day\":\"2026-12-15\",\"space_id\":88,\"wear\":5,\"wearSunglasses\":0,\"noGlass\":16,\"unknownGlass\":2},"
                + "{\"day\":\"2026-12-15\",\"space_id\":89,\"wear\":4,\"wearSunglasses\":1,\"noGlass\":15,\"unknownGlass\":1}]}}",
                CustomerFlowStatisticDayGlassModel.class);

        CustomerFlowGlassHandler.GlassData glass = CustomerFlowGlassHandler.processGlassData(model);

        // wearCount adds only the wear field, 5+4 = 9; sunglasses are not counted in it.
        assertEquals(9, glass.wearCount);
        // The total is 5+0+16+2 + 4+1+15+1 = 44, so the wear share is 9/44·100 ≈ 20.45.
        assertEquals(9f / 44 * 100, glass.wearPercent, 0.01f);
        // The first pie slice holds the raw wear count, 9, not its percentage.
        assertEquals(9f, glass.pieEntries.get(0).getValue(), 0f);
    }
}
