package com.evvetix.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * App-wide constants. The keys and accounts of outside services (push, HTTP DNS, WeChat, the
 * request-signing app key) are settings this project does not have: the values below are plain
 * placeholders, and the stand-ins in stubs/ do not check them.
 */
public class Contacts {

    /** Request-signing key (ApiClient.paramSign) and the key of encrypted server values. */
    public static final String appkey = "placeholder-app-key";

    /** OEM flavour sent to the server and to web pages; "hyzx" is the default the code knows. */
    public static final String oem = "hyzx";

    /** Base name of downloaded update packages. */
    public static final String appName = "evvetix";

    /** Notification channel of push messages. */
    public static final String NOTIFICATION_ID = "evvetix_push";

    /** Notification channel of the update download. */
    public static final String Channel_ID = "evvetix_update";
    public static final String Channel_NAME = "update";

    /** Default picture of a camera without its own, for OEM flavours other than the default. */
    public static final String cameraPicUrl = "https://res.example/chain/homeDevice.png";

    /** Logo given to a new corporation when none was uploaded. */
    public static final String defaultCorpLogo = "https://res.example/chain/defaultCorpLogo.png";

    /** Callback address registered for trusted devices. */
    public static final String callback = "https://res.example/trust/callback";

    /** Channels accepted from the clipboard at corporation creation. */
    public static final Set<String> CHANNEL_SET = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("official", "placeholder_channel")));

    // Outside services: placeholders.
    public static final String accountID = "placeholder-dns-account-id";
    public static final String accessKeyId = "placeholder-dns-access-key-id";
    public static final String accessKeySecret = "placeholder-dns-access-key-secret";
    public static final String alibabaAppkey = "placeholder-push-app-key";
    public static final String alibabaAppsecret = "placeholder-push-app-secret";
    public static final String alibabaOppoAppkey = "placeholder-oppo-app-key";
    public static final String alibabaOppoAppsecret = "placeholder-oppo-app-secret";
    public static final String alibabaXiaomiAppID = "placeholder-xiaomi-app-id";
    public static final String alibabaXiaomiAppKey = "placeholder-xiaomi-app-key";
    public static final String WX_APPID = "placeholder-wechat-app-id";
}
