package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's MethodChannel, written for this project: a named channel on a
 * BinaryMessenger. The handler set here is kept by the messenger, so calls made from the Dart side
 * of the stand-in engine (DartExecutor.invokeFromDart) reach it; invokeMethod hands the call to the
 * messenger (the stand-in engine records it).
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.invokeMethod(name, new MethodCall(method, arguments), null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.invokeMethod(name, new MethodCall(method, arguments), callback);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
