/*
 * Two rows of day age-group counts are parsed with Gson into the model, and processAgegroupData
 * sums them. The test checks the sums and the percentages.
 */
package com.evvetix.common.customerFlow;

import static org.junit.Assert.assertEquals;

import com.evvetix.model.CustomerFlowStatisticDayAgegroupModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The age card of customer flow, from the rows the day age-group statistic returns: each row holds
 * counts of people per age group.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFlowAgegroupHandlerTest {

    @Test
    public void sharesAreOfEveryoneCountedKidsIncluded() {
        CustomerFlowStatisticDayAgegroupModel model = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"list\":["
                + "{\"day\":\"2026-12-15\",\"space_id\":88,\"child\":1,\"kid\":3,\"teenager\":2,\"young\":8,\"prime\":6,\"middle\":4,\"middleAged\":1,\"old\":1,\"unknownAge\":0},"
                + "{\"day\":\"2026-12-15\",\"space_id\":89,\"child\":1,\"kid\":2,\"teenager\":2,\"young\":7,\"prime\":6,\"middle\":3,\"middleAged\":2,\"old\":0,\"unknownAge\":0}]}}",
                CustomerFlowStatisticDayAgegroupModel.class);

        // Row totals are 1+3+2+8+6+4+1+1+0 = 26 and 1+2+2+7+6+3+2+0+0 = 23, so every percentage is
        // out of 49.
        CustomerFlowAgegroupHandler.AgegroupData age = CustomerFlowAgegroupHandler.processAgegroupData(model);

        // kidCount adds only the kid field, 3+2 = 5; the child field, 1+1 = 2, is kept apart.
        assertEquals(5, age.kidCount);
        assertEquals(15, age.youngCount);
        // The young share is 15/49·100 ≈ 30.6, and the child share is 2/49·100 ≈ 4.08. Both use
        // 49, so children and kids are counted in the denominator.
        assertEquals(15f / 49 * 100, age.youngPercent, 0.01f);
        assertEquals(2f / 49 * 100, age.childPercent, 0.01f);
    }
}
