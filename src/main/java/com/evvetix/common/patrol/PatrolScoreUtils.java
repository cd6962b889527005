package com.evvetix.common.patrol;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Scores of patrol items and questions. Scores travel as strings; a corporation may allow one
 * decimal place (steps of 0.1) or whole points only. Calculations use BigDecimal so that sums of
 * tenths stay exact.
 */
public class PatrolScoreUtils {

    /**
     * The score in text as a number; null, blank or not a number count as 0.
     */
    public static BigDecimal parse(String score) {
        if (score == null || score.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(score.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The score for display: rounded half up to one decimal, without trailing zeros ("5", "2.5",
     * "-3"). null counts as 0.
     */
    public static String format(BigDecimal score) {
        return format(score, true);
    }

    /**
     * The score in text for display: with decimalEnable one decimal at most ("2.5", "3"), else a
     * whole number (rounded half up: "2.5" gives "3").
     */
    public static String format(String score, boolean decimalEnable) {
        return format(parse(score), decimalEnable);
    }

    /**
     * The absolute value of the score (a deduction is stored negative), formatted as
     * format(score, decimalEnable).
     */
    public static String abs(String score, boolean decimalEnable) {
        return format(parse(score).abs(), decimalEnable);
    }

    private static String format(BigDecimal score, boolean decimalEnable) {
        BigDecimal value = score == null ? BigDecimal.ZERO : score;
        value = value.setScale(decimalEnable ? 1 : 0, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }
}
