/*
 * Gives a final score as a percentage of another score, to two decimals: 45 of 60 gives "75.00",
 * and a zero second score gives "0.00".
 */
package com.evvetix.evalute;

public class ValueUtils {

    public static String evalRealityFinalRate(int eval_reality_final_score, int eval_reality_score) {
        if (eval_reality_score == 0) {
            return "0.00";
        } else {
            return String.format("%.2f", (double) eval_reality_final_score * 100 / (double) eval_reality_score);
        }
    }

}
