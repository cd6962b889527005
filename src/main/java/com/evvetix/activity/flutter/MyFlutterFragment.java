/*
 * Builds a FlutterFragment on the cached "main_engine" that MyFlutterActivity also uses, with the
 * engine attached to the host activity so plugins can reach it.
 */
package com.evvetix.activity.flutter;

import io.flutter.embedding.android.FlutterFragment;

public class MyFlutterFragment {
    public static final String TAG = "MyFlutterFragment";

    public static FlutterFragment create() {
        // 创建 FlutterFragment
        FlutterFragment build = FlutterFragment.withCachedEngine("main_engine")
                .shouldAttachEngineToActivity(true).build();
        return build; // 使用与 MyFlutterActivity 相同的引擎 ID
    }
}
