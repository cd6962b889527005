package com.videogo.ezdclog.params;

/**
 * Stand-in for the Ezviz SDK log parameter base class, written for this project: the base of the
 * first commit's EZLogTalkback*Params (their @HttpParam fields are the whole record).
 */
public class BaseParams {
    public BaseParams() {
    }
}
