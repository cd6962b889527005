/*
 * TTS talkback log parameters: the base fields plus their own systemName value.
 */
package com.videogo.ezdclog.params;

import com.videogo.openapi.annotation.HttpParam;

public class EZLogTalkbackTTSParams extends EZLogTalkbackBaseParams{
    @HttpParam(name = "systemName")
    public String systemName = "opensdk_mobile_talkback_tts";
}
