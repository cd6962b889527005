package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BinaryMessenger, written for this project: the channel hub between the
 * app and the (absent) Dart side, carrying method calls instead of encoded bytes. The stand-in
 * engine's DartExecutor implements it.
 */
public interface BinaryMessenger {
    /** Registers (or with null removes) the app's handler for calls from Dart on the channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A call from the app to Dart on the channel; the result, when given, gets Dart's answer. */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);
}
