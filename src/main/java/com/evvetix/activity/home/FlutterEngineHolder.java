/*
 * Keeps one process-wide FlutterEngine that get creates lazily on the application context, starts
 * at the default Dart entrypoint and registers in FlutterEngineCache under main_engine, plus a
 * static pending-route slot that callers set, read and clear. resetEngine unregisters and destroys
 * the engine and nulls the field, so the next get builds a new one.
 */
package com.evvetix.activity.home;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public final class FlutterEngineHolder {

    private static FlutterEngine engine;
    private static String pendingRoute;

    public static FlutterEngine get(Context context) {
        if (engine == null) {
            engine = new FlutterEngine(context.getApplicationContext());
            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            engine.getNavigationChannel().setInitialRoute("/");
            FlutterEngineCache.getInstance().put("main_engine", engine);
        }
        return engine;
    }

    public static void setPendingRoute(String route) {
        pendingRoute = route;
    }

    public static String getPendingRoute() {
        return pendingRoute;
    }

    public static void clearPendingRoute() {
        pendingRoute = null;
    }

    public static void resetEngine() {
        if (engine != null) {
            FlutterEngineCache.getInstance().remove("main_engine");
            engine.destroy();
            engine = null;
        }
    }
}
