package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flutter's DartExecutor, written for this project. No Dart code runs: the executor
 * keeps the entrypoint it was told to run, the app's channel handlers, and every call the app sent
 * to Dart (getSentCalls; each is answered notImplemented on the main thread, as Flutter does for a
 * channel that has no Dart handler). invokeFromDart stands for Dart calling the app: it reaches the
 * handler the app set on that channel, on the main thread.
 */
public class DartExecutor implements BinaryMessenger {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<String[]> sentCalls = new ArrayList<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public synchronized void invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
        sentCalls.add(new String[]{channel, call.method, String.valueOf(call.arguments)});
        if (result != null) {
            main.post(result::notImplemented);
        }
    }

    /** The calls the app sent to Dart so far: {channel, method, arguments as text}. */
    public synchronized List<String[]> getSentCalls() {
        return new ArrayList<>(sentCalls);
    }

    /** A call from Dart to the app's handler on the channel; notImplemented when there is none. */
    public void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        main.post(() -> {
            MethodChannel.MethodCallHandler handler;
            synchronized (this) {
                handler = handlers.get(channel);
            }
            if (handler == null) {
                result.notImplemented();
            } else {
                handler.onMethodCall(new MethodCall(method, arguments), result);
            }
        });
    }

    /** Drops the handlers and the entrypoint; FlutterEngine.destroy calls it. */
    public synchronized void clear() {
        handlers.clear();
        entrypoint = null;
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
