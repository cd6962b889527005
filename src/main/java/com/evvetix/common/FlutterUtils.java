/*
 * Bridges native screens and Flutter pages over one method channel name on a shared engine from
 * FlutterEngineHolder. navigateToFlutterActivity sends a navigateTo route call and the app info,
 * then opens the Flutter activity. sendAppInfoToFlutter packs the API host and scheme, a resolved
 * IPv4 address, the token, role flags, authorities, screen width and member id into getAppInfo.
 * FlutterFragmentManager embeds the Flutter fragment in a container view, answers sendMessage
 * calls from Dart, and swaps native and Flutter views after short delays.
 */
package com.evvetix.common;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.pdns.DNSResolver;
import com.evvetix.activity.flutter.MyFlutterActivity;
import com.evvetix.activity.flutter.MyFlutterFragment;
import com.evvetix.activity.home.FlutterEngineHolder;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlutterUtils {
    /**
     * Every channel created here, outgoing or handling incoming calls, uses this name, so the Dart
     * side must listen and send on the same one.
     */
    private static final String CHANNEL_NAME = "com.lanou.flutter_router";
    private static final String TAG_NAV = "Flutter111";
    private static final String TAG_INFO = "Flutter222";

    public static void navigateToFlutterActivity(Context context, String route) {
        // Both calls below go to the engine before the activity is started, so the route and app
        // info are sent while the page is not yet on screen.
        FlutterEngine engine = FlutterEngineHolder.get(context);

        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), CHANNEL_NAME);

        Map<String, String> map = new HashMap<>();
        map.put("route", route);
        channel.invokeMethod("navigateTo", map, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                Log.d(TAG_NAV, "navigateTo ok");
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Log.e(TAG_NAV, errorMessage);
            }

            @Override
            public void notImplemented() {
                Log.e(TAG_NAV, "notImplemented");
            }
        });

        sendAppInfoToFlutter(context, engine);

        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in must be an Activity.
        Intent intent = new Intent(context, MyFlutterActivity.class);
        context.startActivity(intent);
    }

    public static void sendAppInfoToFlutter(Context context, FlutterEngine engine) {
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), CHANNEL_NAME);
        URI uri = null;
        try {
            uri = new URI(ApiUtils.getCurApiDomain());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        String host =  uri.getHost();
        String portStr = uri.getScheme() + "://";
        //角色id
        int roleId = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        // IP 或域名
        String hostUrl =  host;
        String token = SharedPreferencesUtils.getStringValue(StaticDataUtils.accessToken);
        // Resolved through getIp, so an empty string is sent when the host yields no IPv4 address.
        String ip = getIp(host);
        // isAdmin is true only for roleId 1 and isCreate only for roleId 2; any other value leaves
        // both false.
        boolean isAdmin = roleId == 1;
        boolean isCreate = roleId == 2;
        // 权限集合
        Set<String> authSet = AuthsUtils.parseAuthorities(SharedPreferencesUtils.getStringValue(StaticDataUtils.auths));
        // The set is copied into a List because Flutter's standard message codec encodes lists and
        // maps but not sets.
        List<String> authList = new ArrayList<>(authSet);

        Map<String, Object> appInfo = new HashMap<>();
        // 主域名
        appInfo.put("hostUrl",hostUrl);
        // 协议
        appInfo.put("host",portStr);
        //IP
        appInfo.put("ip",ip);
        appInfo.put("token",token);
        appInfo.put("isAdmin",isAdmin);
        //权限集合
        appInfo.put("auths",authList);
        // 企业客户
        appInfo.put("isCreate",isCreate);
        // 屏幕宽度
        appInfo.put("screenWidth",Utils.getScreenWidth2(context));
        //账号系统用户ID
        appInfo.put("userMemberId",""+SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id));
        channel.invokeMethod("getAppInfo", appInfo, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                Log.d(TAG_INFO, "getAppInfo ok");
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Log.e(TAG_INFO, errorMessage);
            }

            @Override
            public void notImplemented() {
                Log.e(TAG_INFO, "notImplemented");
            }
        });
    }

    //获取域名IP
    public static String getIp(String url){
        String ip = "";
        try{
            String[] ips = DNSResolver.getInstance().getIPsV4ByHost(url);
            if (null != ips && ips.length > 0) {
                ip = ips[0];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * Holds the channel and fragment for one screen that hosts Flutter inside a container view;
     * init must run before navigateToPage can send routes.
     */
    public static class FlutterFragmentManager {
        private Context context;
        private  FlutterMessageCallback callback;
        private FlutterFragment flutterFragment;
        private MethodChannel methodChannel;
        public FlutterFragmentManager(Context context, FlutterMessageCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * 初始化 Flutter Fragment 和 MethodChannel
         * @param activity 当前 Activity（需为 FragmentActivity）
         * @param flutterContainerId Flutter 容器的 View ID
         */
        public void init(FragmentActivity activity, int flutterContainerId) {
            // 1. 初始化 FlutterEngine
            FlutterEngine engine = FlutterEngineHolder.get(context);

            // 2. 初始化 MethodChannel
            if (methodChannel == null) {
                // The channel and handler are created once per manager. Setting a handler replaces
                // any earlier handler for this channel name on the engine, so the most recent
                // manager receives Dart's calls.
                methodChannel = new MethodChannel(
                        engine.getDartExecutor().getBinaryMessenger(),
                        CHANNEL_NAME
                );
                methodChannel.setMethodCallHandler((call, result) -> {
                    if ("sendMessage".equals(call.method)) {
                        // Only a map argument is accepted; its "data" value is turned into a
                        // string and "mainBack" alone reaches the callback, while any other value
                        // is still answered with success. A non-map argument gets an INVALID_ARGS
                        // error, and other method names get notImplemented.
                        if (call.arguments instanceof Map) {
                            Map<String, Object> data = (Map<String, Object>) call.arguments;
                            Object dataMsg = data.get("data");
                            String msg = String.valueOf(dataMsg);
                            if ("mainBack".equals(msg)){
                                if (callback != null) {
                                    callback.onMainBack();
                                }
                            }
                            result.success(null);
                        } else {
                            result.error("INVALID_ARGS", "参数错误", null);
                        }
                    } else {
                        result.notImplemented();
                    }
                });
            }

            // 3. 初始化 Flutter Fragment
            if (flutterFragment == null) {
                // commitNow attaches the fragment synchronously, so it is in the container when
                // init returns; the field check keeps repeated init calls from adding it again.
                flutterFragment = MyFlutterFragment.create();
                FragmentManager fm = activity.getSupportFragmentManager();
                fm.beginTransaction()
                        .replace(flutterContainerId, flutterFragment, "MyFlutterFragment")
                        .commitNow();
            }
        }

        /**
         * 跳转到 Flutter 页面
         * @param route 目标路由
         * @param flutterContainer Flutter 容器视图
         * @param nativeView 原生视图（需要隐藏）
         */
        public void navigateToPage(String route,
                                   View flutterContainer,
                                   View nativeView) {

            // Sends app info at once, navigateTo after 100 ms, then swaps the views 200 ms after
            // that, about 300 ms in all. The method returns before either delayed step runs, so
            // the end log prints first. Without init, methodChannel is null and the route is
            // skipped, but the views are still swapped.
            Log.d(TAG_NAV, "========== navigateToFlutterPage 开始 ==========");
            Log.d(TAG_NAV, "目标路由: " + route);

            // 1. 获取 FlutterEngine
            FlutterEngine engine = FlutterEngineHolder.get(context);

            // 2. 发送应用信息
            sendAppInfoToFlutter(context, engine);

            // 3. 延迟发送路由导航请求
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (methodChannel != null) {
                    Map<String, String> args = new HashMap<>();
                    args.put("route", route);
                    // Sent without a result callback, so errors from Dart are not seen here.
                    methodChannel.invokeMethod("navigateTo", args);
                    Log.d(TAG_NAV, "已发送路由: " + route);
                }

                // 4. 切换视图（在路由请求之后）
                handler.postDelayed(() -> {
                    if (flutterContainer != null) {
                        flutterContainer.setVisibility(View.VISIBLE);
                    }
                    if (nativeView != null) {
                        nativeView.setVisibility(View.GONE);
                    }
                    Log.d(TAG_NAV, "显示Flutter页面");
                }, 200); // 再延迟200毫秒确保路由已处理
            }, 100); // 第一步延迟100毫秒

            Log.d(TAG_NAV, "========== navigateToFlutterPage 结束 ==========");
        }

        /**
         * 获取 MethodChannel（用于其他操作）
         */
        public MethodChannel getMethodChannel() {
            return methodChannel;
        }

        /**
         * 获取 Flutter Fragment
         */
        public FlutterFragment getFlutterFragment() {
            return flutterFragment;
        }

        /**
         * 销毁资源
         */
        public void destroy() {
            // Only drops references. The handler lambda reads the callback field, so after destroy
            // "mainBack" is still answered with success but calls nothing, and a navigateToPage
            // step still pending sees a null channel and skips the route.
            methodChannel = null;
            flutterFragment = null;
            context = null;
            callback = null;
        }
    }

    /**
     * Called from the channel handler, which Flutter runs on the platform main thread.
     */
    public interface FlutterMessageCallback {
        void onMainBack();
    }
}
