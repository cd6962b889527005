/*
 * Tests check how PatrolScoreUtils turns score text into BigDecimal and back into display strings.
 * Parsing never fails and gives zero for anything unreadable. Formatting either keeps one decimal
 * or rounds to a whole number, drops trailing zeros, and abs shows a deduction without its minus
 * sign.
 */
package com.evvetix.common.patrol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class PatrolScoreUtilsTest {

    @Test
    public void parseTreatsMissingOrBadTextAsZero() {
        // Null, blank and non-numeric text all parse to zero, checked by signum so that the scale
        // does not matter.
        assertEquals(0, PatrolScoreUtils.parse(null).signum());
        assertEquals(0, PatrolScoreUtils.parse(" ").signum());
        assertEquals(0, PatrolScoreUtils.parse("abc").signum());
        // Surrounding spaces are trimmed before parsing.
        assertEquals(new BigDecimal("-2.5"), PatrolScoreUtils.parse(" -2.5 "));
        // Tenths add up exactly.
        assertEquals(new BigDecimal("0.3"), PatrolScoreUtils.parse("0.1").add(PatrolScoreUtils.parse("0.2")));
    }

    @Test
    public void formatKeepsOneDecimalOnlyWhenAllowed() {
        // Trailing zeros are dropped: 2.50 becomes 2.5 and 3.0 becomes 3.
        assertEquals("2.5", PatrolScoreUtils.format("2.50", true));
        assertEquals("3", PatrolScoreUtils.format("3.0", true));
        // Without decimals, .5 rounds up: 2.5 becomes 3. With decimals, 2.66 becomes 2.7.
        assertEquals("3", PatrolScoreUtils.format("2.5", false));
        assertEquals("2.7", PatrolScoreUtils.format("2.66", true));
        assertEquals("0", PatrolScoreUtils.format("", true));
        // The BigDecimal overload also drops trailing zeros, keeps the sign, and shows null as
        // "0".
        assertEquals("10", PatrolScoreUtils.format(new BigDecimal("10.00")));
        assertEquals("-1.5", PatrolScoreUtils.format(new BigDecimal("-1.5")));
        assertEquals("0", PatrolScoreUtils.format((BigDecimal) null));
    }

    @Test
    public void absShowsADeductionWithoutItsSign() {
        assertEquals("1.5", PatrolScoreUtils.abs("-1.5", true));
        // abs rounds like format, so −1.5 without decimals shows as 2.
        assertEquals("2", PatrolScoreUtils.abs("-1.5", false));
        assertEquals("4", PatrolScoreUtils.abs("4", true));
        // An item worth 10 with a deduction of -2.5 keeps 7.5, as the question list shows it.
        BigDecimal current = PatrolScoreUtils.parse("10").subtract(PatrolScoreUtils.parse("-2.5").abs());
        // 10 − |−2.5| = 7.5, and format keeps the one decimal.
        assertEquals("7.5", PatrolScoreUtils.format(current));
    }
}
