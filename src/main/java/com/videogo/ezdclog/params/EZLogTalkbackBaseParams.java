/*
 * Talkback log fields shared by the direct and TTS parameter classes: error code and operation id.
 */
package com.videogo.ezdclog.params;

import com.videogo.openapi.annotation.HttpParam;

/**
 *
 * Talkback 基础日志的基类参数
 *
 * */
public class EZLogTalkbackBaseParams extends BaseParams {
    @HttpParam(name = "err")
    public int err;
    @HttpParam(name = "opId")
    public String opId;

}
