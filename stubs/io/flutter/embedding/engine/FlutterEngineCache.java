package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Flutter's FlutterEngineCache, written for this project: engines by id, so that
 * FlutterActivity and FlutterFragment attach to the engine the app prepared.
 */
public class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String engineId, FlutterEngine engine) {
        if (engine == null) {
            engines.remove(engineId);
        } else {
            engines.put(engineId, engine);
        }
    }

    public synchronized FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }

    public synchronized FlutterEngine remove(String engineId) {
        return engines.remove(engineId);
    }

    synchronized void remove(FlutterEngine engine) {
        Iterator<FlutterEngine> it = engines.values().iterator();
        while (it.hasNext()) {
            if (it.next() == engine) {
                it.remove();
            }
        }
    }
}
