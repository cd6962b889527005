package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's MethodCall, written for this project: a method name and its arguments.
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
