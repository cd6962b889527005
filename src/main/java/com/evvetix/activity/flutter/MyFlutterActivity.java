/*
 * Hosts Flutter UI on the cached engine "main_engine", which outlives this activity, and links it
 * to native code over two method channels. The router channel closes the activity when sendMessage
 * carries "mainBack", and it opens this app's system settings page. It also answers permission
 * requests and checks. The permission channel handles the same two permission calls. A request
 * stores the Dart callback name and prompts the user. When the system reports back, a map of each
 * permission to whether it was granted is sent to Dart as onPermissionResult, and the stored name
 * is cleared.
 */
package com.evvetix.activity.flutter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.evvetix.R;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFlutterActivity extends FlutterActivity {
    /**
     * The Dart side must open its MethodChannel under this same name.
     */
    private static final String CHANNEL = "com.lanou.flutter_router";

    /**
     * The engine is looked up in FlutterEngineCache under this id, so it must be registered there
     * before launch; MyFlutterFragment uses the same id.
     */
    @Override
    public String getCachedEngineId() {
        // 返回 Dart 侧提前与之通信的引擎标识
        return "main_engine"; // main_engine 必须一致
    }

    /**
     * Returning false keeps the cached engine and its Dart state running after this activity is
     * destroyed, so another host can reuse it.
     */
    @Override
    public boolean shouldDestroyEngineWithHost() {
        // 设置为 false，以防止在 Activity 销毁时销毁 FlutterEngine
        return false;
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // 设置自定义的 MethodChannel
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler((call, result) -> {
            if ("sendMessage".equals(call.method)) {
                if (call.arguments instanceof Map) {
                    Map<String, Object> args = (Map<String, Object>) call.arguments;
                    // 处理接收到的消息

                    String data = String.valueOf(args.get("data"));
                    if ("mainBack".equals(data)) {
                        finish();
                    }

                    // Any map argument gets a success reply, whether or not the activity is
                    // closing.
                    result.success(null); // 回复 Flutter
                } else {

                    result.error("INVALID_ARGS", getString(R.string.flutter_param_error), null);
                }
            } else if ("requestPermission".equals(call.method)) {
                // This singular name on the router channel uses the same handler as
                // "requestPermissions" on the permission channel.
                handlePermissionRequest(call, result);
            } else if ("checkPermission".equals(call.method)) {
                handlePermissionCheck(call, result);
            } else if ("openAndroidSettings1".equals(call.method)) {
                // Opens the app-details settings page for this package, where the user can change
                // permissions by hand; success is returned right away without waiting for the
                // user.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
        // Kept in a field because permission results are pushed back to Dart through this channel
        // later, from onRequestPermissionsResult.
        permissionChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "native_permission_channel");
        permissionChannel.setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "requestPermissions":
                    handlePermissionRequest(call, result);
                    break;
                case "checkPermissions":
                    handlePermissionCheck(call, result);
                    break;
                default:
                    result.notImplemented();
            }
        });

    }


    /**
     * Lets onRequestPermissionsResult ignore results from requests made with other codes.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final String PERMISSION_CHANNEL = "native_permission_channel";

    private MethodChannel permissionChannel;
    /**
     * Only one Dart callback name is held at a time; it waits here until the system result
     * arrives.
     */
    private String pendingPermissionCallback;


    private void handlePermissionRequest(MethodCall call, MethodChannel.Result result) {

        if (call.arguments instanceof Map) {
            Map<String, Object> args = (Map<String, Object>) call.arguments;

            // Each call carries a single permission string, which is wrapped in a one-item list
            // for requestPermissions.
            String permissionss = (String) args.get("permission");

            // 解析权限列表
            List<String> permissions = new ArrayList<>();
            permissions.add(permissionss);

            // 解析回调方法名
            String callbackMethod = (String) args.get("callbackMethod");

            if (!permissions.isEmpty()) {
                // 保存回调方法
                pendingPermissionCallback = callbackMethod;

                // 请求权限
                requestPermissions(
                        permissions.toArray(new String[0]),
                        PERMISSION_REQUEST_CODE
                );

                // true only means the prompt was started; whether it was granted arrives later as
                // onPermissionResult.
                result.success(true);
            } else {
                result.error("INVALID_PERMISSIONS", getString(R.string.flutter_permission_empty), null);
            }
        } else {
            result.error("INVALID_ARGS", getString(R.string.flutter_param_error), null);
        }


    }

    private void handlePermissionCheck(MethodCall call, MethodChannel.Result result) {
        if (call.arguments instanceof Map) {
            Map<String, Object> args = (Map<String, Object>) call.arguments;

            Log.i("TAG","handlePermissionCheck------------: "+args.get("permission").toString());

            String permissionss = (String) args.get("permission");

            // 解析权限列表
            List<String> permissions = new ArrayList<>();
            permissions.add(permissionss);
            Map<String, Boolean> permissionResults = new HashMap<>();
            for (String permission : permissions) {
                // Checks the current grant state without prompting the user.
                int check = ContextCompat.checkSelfPermission(this, permission);
                permissionResults.put(permission, check == PackageManager.PERMISSION_GRANTED);
            }
            // Replies with a map such as {"android.permission.CAMERA": true}.
            result.success(permissionResults);
        } else {
            result.error("INVALID_ARGS", getString(R.string.flutter_param_error), null);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            Map<String, Boolean> permissionResults = new HashMap<>();
            // permissions and grantResults are parallel arrays, so a CAMERA request denied by the
            // user yields {"android.permission.CAMERA": false}.
            for (int i = 0; i < permissions.length; i++) {
                permissionResults.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }

            // 通知 Flutter 权限结果
            if (permissionChannel != null && pendingPermissionCallback != null) {
                Map<String, Object> resultData = new HashMap<>();
                resultData.put("callbackMethod", pendingPermissionCallback);
                resultData.put("permission", permissionResults);

                permissionChannel.invokeMethod("onPermissionResult", resultData);
                // Clearing the name means a later result with the same code is not forwarded
                // unless Dart makes a new request.
                pendingPermissionCallback = null;
            }
        }
    }


}
