/*
 * Parameter set for a main talkback log record. Each public field is paired with a request name
 * through @HttpParam, and several fields start with preset defaults that stay unless a caller
 * assigns them.
 */
package com.videogo.ezdclog.params;

import com.google.gson.annotations.Expose;
import com.videogo.openapi.annotation.HttpParam;

public class EZLogTalkbackClientParams extends BaseParams {

    /**
     * Fixed value naming this record kind; the direct and TTS classes each declare their own.
     */
    @HttpParam(name = "systemName")
    public String systemName = "opensdk_mobile_talkback_main";

    @HttpParam(name = "cnt")
    public int cnt;
    @HttpParam(name = "enc")
    public int enc;
    @HttpParam(name = "channel")
    public int channel;
    @HttpParam(name = "time")
    public String time;

    @Expose
    public long timebyLong;
    @HttpParam(name = "opId")
    public String opId;

    @HttpParam(name = "plTp")
    public int plTp = 4;

    @HttpParam(name = "sync")
    public int sync = 0;

    /**
     * Starts at -2, unlike the -1 defaults below, so an unset error code stays distinguishable
     * from 0.
     */
    @HttpParam(name = "errCd")
    public int errCd = -2;

    @HttpParam(name = "serial")
    public String serial;

    @HttpParam(name = "requestCt")
    public int requestCt = -1;

    @HttpParam(name = "talkType")
    public int talkType = -1;

    @HttpParam(name = "dnt")
    public int dnt;

    @HttpParam(name = "prepCt")
    public int prepCt;

    @HttpParam(name = "cost")
    public int cost;

    /**
     * Stays -1 until set, as does stop_t.
     */
    @HttpParam(name = "start_t")
    public long start_t = -1;

    @HttpParam(name = "stop_t")
    public long stop_t = -1;
}
