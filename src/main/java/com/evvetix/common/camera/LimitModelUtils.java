/*
 * Holds two fixed arrays of action keys. Several keys, such as play, audio, definition, full, PTZ
 * and Intercom, match type values set in PlayActionUtils. Four of the first array's five keys also
 * appear in the second.
 */
package com.evvetix.common.camera;

public class LimitModelUtils {

    public static String[] unLimitModel = new String[]{
            "camera:screenshot",
            "camera:record",
            "snap",
            "sbgl:spgl:ycsy",
            "sbgl:spgl:defense"
    };

    public static String[] unActivateLimitModel = new String[]{
            "play",
            "audio",
            "zpdj",
            "camera:screenshot",
            "camera:record",
            "definition",
            "full",
            "snap",
            "evidence",
            "sbgl:spgl:ycsy",
            "camera:hf:yhf",
            "camera:hf:bdhf",
            "PTZ",
            "Intercom"
    };

}
