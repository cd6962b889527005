package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

/**
 * Stand-in for Flutter's FlutterEngine, written for this project: no Dart VM and no renderer; it
 * holds the DartExecutor (the app's channel handlers and the calls sent to Dart) and the
 * navigation channel. destroy() drops the handlers and takes the engine out of FlutterEngineCache.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();

    public FlutterEngine(Context context) {
        // Nothing to load: there is no Dart VM.
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public void destroy() {
        dartExecutor.clear();
        FlutterEngineCache.getInstance().remove(this);
    }
}
