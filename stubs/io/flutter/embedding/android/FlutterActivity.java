package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Stand-in for Flutter's FlutterActivity, written for this project: a plain Activity that shows an
 * empty view in place of the Flutter picture. On create it takes the engine cached under
 * getCachedEngineId() (IllegalStateException when none is cached under that id) or makes its own,
 * then calls configureFlutterEngine(engine), where subclasses set their channels. On destroy it
 * destroys the engine when shouldDestroyEngineWithHost() says so.
 */
public class FlutterActivity extends Activity {
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getCachedEngineId();
        if (engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("No FlutterEngine cached under the id " + engineId);
            }
        } else {
            flutterEngine = new FlutterEngine(this);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        configureFlutterEngine(flutterEngine);
        setContentView(new FrameLayout(this));
    }

    public String getCachedEngineId() {
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID) : null;
    }

    public boolean shouldDestroyEngineWithHost() {
        return getCachedEngineId() == null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // No plugins to register in the stand-in.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null && shouldDestroyEngineWithHost()) {
            flutterEngine.destroy();
        }
        flutterEngine = null;
    }
}
