package io.flutter.embedding.engine.systemchannels;

/**
 * Stand-in for Flutter's NavigationChannel, written for this project: keeps the initial route the
 * app gives the (absent) Dart side.
 */
public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
