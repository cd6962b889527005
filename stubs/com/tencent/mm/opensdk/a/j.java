package com.tencent.mm.opensdk.a;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for a WeChat OpenSDK internal class, written for this project from its caller
 * (src/main/java/com/tencent/mm/opensdk/a/i.java): the thread factory of the single store thread
 * that runs the pay-report store tasks (k, l, m). Daemon threads, so a pending write never keeps
 * the process alive.
 */
final class j implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "MicroMsg.SDK.PayReport.store");
        thread.setDaemon(true);
        return thread;
    }
}
