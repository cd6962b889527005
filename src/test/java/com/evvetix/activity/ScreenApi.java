package com.evvetix.activity;

import java.io.IOException;

import apiserver.ApiServer;

/**
 * The one API stand-in the screen tests share. The app's services build their ApiService once, in
 * a static field, from the domain set when they are first used, so every screen test of a run has
 * to talk to the same server: it is started on first use and left running.
 */
public final class ScreenApi {
    private static ApiServer server;
    private static String url;

    private ScreenApi() {
    }

    /** The shared server, with the app's API domain setting pointed at it. */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer();
            url = server.start();
        }
        System.setProperty(ApiServer.DOMAIN_SETTING, url);
        return server;
    }
}
