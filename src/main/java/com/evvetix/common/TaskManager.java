/*
 * Runs each submitted Runnable on a cached thread pool that this instance owns. The Future from
 * submit is dropped, so task exceptions are never rethrown to callers.
 */
package com.evvetix.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private ExecutorService mExecutorService;
    public TaskManager(){
        mExecutorService= Executors.newCachedThreadPool();
    }
    public void submit(Runnable runnable){
        mExecutorService.submit(runnable);
    }
}
