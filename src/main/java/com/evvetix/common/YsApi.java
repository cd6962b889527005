/*
 * Lists the OpenAPI endpoints as constants, each an immutable triple of camel-case name, relative
 * path and HTTP verb built through one private factory. Callers read api and method straight from
 * a constant, or pass it to formatPath when the path contains %s placeholders. Several paths
 * appear twice with different verbs, such as a GET for reading and a PUT for writing, so the
 * method field is what tells them apart. The class has no state and cannot be instantiated.
 */
package com.evvetix.common;

import java.util.Locale;

/**
 * OpenAPI endpoint definitions: name, path and HTTP method.
 *
 * Paths containing %s placeholders are filled in with {@link #formatPath}.
 */
public final class YsApi {
    /**
     * The private constructor blocks instantiation; only the static constants and formatPath are
     * meant to be used.
     */
    private YsApi() {
    }

    /**
     * This endpoint sits under the toB v3 path and uses PUT, unlike the lapp group below.
     */
    public static final Endpoint DEVICE_CONFIG_TO_B_VIDEO_ENCODE = endpoint(
            "deviceConfigToBVideoEncode",
            "/api/deviceconfig/toB/v3/devconfig/video/encode",
            "PUT"
    );

    public static final Endpoint CLOUD_STORAGE_DEVICE_INFO = endpoint(
            "cloudStorageDeviceInfo",
            "/api/lapp/cloud/storage/device/info",
            "POST"
    );
    public static final Endpoint DEVICE_ALARM_SOUND_SET = endpoint(
            "deviceAlarmSoundSet",
            "/api/lapp/device/alarm/sound/set",
            "POST"
    );
    public static final Endpoint DEVICE_ALGORITHM_CONFIG_SET = endpoint(
            "deviceAlgorithmConfigSet",
            "/api/lapp/device/algorithm/config/set",
            "POST"
    );
    public static final Endpoint DEVICE_CAPACITY = endpoint(
            "deviceCapacity",
            "/api/lapp/device/capacity",
            "POST"
    );
    /**
     * The get and set plan endpoints share the POST verb and differ only by their path suffix.
     */
    public static final Endpoint DEVICE_DEFENCE_PLAN_GET = endpoint(
            "deviceDefencePlanGet",
            "/api/lapp/device/defence/plan/get",
            "POST"
    );
    public static final Endpoint DEVICE_DEFENCE_PLAN_SET = endpoint(
            "deviceDefencePlanSet",
            "/api/lapp/device/defence/plan/set",
            "POST"
    );
    public static final Endpoint DEVICE_FULLDAY_RECORD_SWITCH_SET = endpoint(
            "deviceFulldayRecordSwitchSet",
            "/api/lapp/device/fullday/record/switch/set",
            "POST"
    );
    public static final Endpoint DEVICE_FULLDAY_RECORD_SWITCH_STATUS = endpoint(
            "deviceFulldayRecordSwitchStatus",
            "/api/lapp/device/fullday/record/switch/status",
            "POST"
    );
    public static final Endpoint DEVICE_INFO = endpoint(
            "deviceInfo",
            "/api/lapp/device/info",
            "POST"
    );
    public static final Endpoint DEVICE_INTELLIGENCE_DETECTION_SWITCH_SET = endpoint(
            "deviceIntelligenceDetectionSwitchSet",
            "/api/lapp/device/intelligence/detection/switch/set",
            "POST"
    );
    public static final Endpoint DEVICE_INTELLIGENCE_DETECTION_SWITCH_STATUS = endpoint(
            "deviceIntelligenceDetectionSwitchStatus",
            "/api/lapp/device/intelligence/detection/switch/status",
            "POST"
    );
    public static final Endpoint DEVICE_LIGHT_SWITCH_SET = endpoint(
            "deviceLightSwitchSet",
            "/api/lapp/device/light/switch/set",
            "POST"
    );
    public static final Endpoint DEVICE_LIGHT_SWITCH_STATUS = endpoint(
            "deviceLightSwitchStatus",
            "/api/lapp/device/light/switch/status",
            "POST"
    );
    public static final Endpoint DEVICE_MOBILE_STATUS_GET = endpoint(
            "deviceMobileStatusGet",
            "/api/lapp/device/mobile/status/get",
            "POST"
    );
    public static final Endpoint DEVICE_MOBILE_STATUS_SET = endpoint(
            "deviceMobileStatusSet",
            "/api/lapp/device/mobile/status/set",
            "POST"
    );
    public static final Endpoint DEVICE_NOTIFY_SWITCH = endpoint(
            "deviceNotifySwitch",
            "/api/lapp/device/notify/switch",
            "POST"
    );
    public static final Endpoint DEVICE_PASSWORD_UPDATE = endpoint(
            "devicePasswordUpdate",
            "/api/lapp/device/password/update",
            "POST"
    );
    /**
     * The start and stop calls are separate endpoints, so movement presumably continues until the
     * stop request is sent.
     */
    public static final Endpoint DEVICE_PTZ_START = endpoint(
            "devicePtzStart",
            "/api/lapp/device/ptz/start",
            "POST"
    );
    public static final Endpoint DEVICE_PTZ_STOP = endpoint(
            "devicePtzStop",
            "/api/lapp/device/ptz/stop",
            "POST"
    );
    public static final Endpoint DEVICE_SCENE_SWITCH_SET = endpoint(
            "deviceSceneSwitchSet",
            "/api/lapp/device/scene/switch/set",
            "POST"
    );
    public static final Endpoint DEVICE_SCENE_SWITCH_STATUS = endpoint(
            "deviceSceneSwitchStatus",
            "/api/lapp/device/scene/switch/status",
            "POST"
    );
    public static final Endpoint DEVICE_STATUS_GET = endpoint(
            "deviceStatusGet",
            "/api/lapp/device/status/get",
            "POST"
    );
    /**
     * This endpoint is the only one under /api/service and uses GET.
     */
    public static final Endpoint DEVICE_UPGRADE_MODULES_STATUS = endpoint(
            "deviceUpgradeModulesStatus",
            "/api/service/device/upgrade/modules/status",
            "GET"
    );

    public static final Endpoint USER_DEVICE_PERMISSION_OPERATION = endpoint(
            "userDevicePermissionOperation",
            "/api/userdevice/v3/devices/op/permission",
            "GET"
    );
    public static final Endpoint USER_DEVICE_PERMISSION = endpoint(
            "userDevicePermission",
            "/api/userdevice/v3/devices/permission",
            "GET"
    );
    public static final Endpoint USER_DEVICE_REALTIME_STATUS = endpoint(
            "userDeviceRealtimeStatus",
            "/api/userdevice/v3/devices/realtimestatus",
            "GET"
    );

    /**
     * In the /api/v3/device group the verb cannot be taken from the name suffix: some Set
     * endpoints use POST, such as battery work mode, and others use PUT, such as anti-flicker.
     */
    public static final Endpoint DEVICE_BATTERY_WORK_MODE_GET = endpoint(
            "deviceBatteryWorkModeGet",
            "/api/v3/device/battery/work/mode/get",
            "GET"
    );
    public static final Endpoint DEVICE_BATTERY_WORK_MODE_SET = endpoint(
            "deviceBatteryWorkModeSet",
            "/api/v3/device/battery/work/mode/set",
            "POST"
    );
    public static final Endpoint DEVICE_DEFENCE = endpoint(
            "deviceDefence",
            "/api/v3/device/defence",
            "POST"
    );
    public static final Endpoint DEVICE_DISK_CAPACITY = endpoint(
            "deviceDiskCapacity",
            "/api/v3/device/diskCapacity",
            "GET"
    );
    public static final Endpoint DEVICE_FILL_LIGHT_SWITCH_SET = endpoint(
            "deviceFillLightSwitchSet",
            "/api/v3/device/fillLight/switch/set",
            "POST"
    );
    /**
     * Formatting is a PUT, and its progress is read through DEVICE_FORMAT_STATUS with GET.
     */
    public static final Endpoint DEVICE_FORMAT_DISK = endpoint(
            "deviceFormatDisk",
            "/api/v3/device/format/disk",
            "PUT"
    );
    public static final Endpoint DEVICE_FORMAT_STATUS = endpoint(
            "deviceFormatStatus",
            "/api/v3/device/format/status",
            "GET"
    );
    public static final Endpoint DEVICE_MOTION_DETECT_GET = endpoint(
            "deviceMotionDetectGet",
            "/api/v3/device/motion/detect/get",
            "GET"
    );
    public static final Endpoint DEVICE_MOTION_DETECT_SET = endpoint(
            "deviceMotionDetectSet",
            "/api/v3/device/motion/detect/set",
            "POST"
    );
    public static final Endpoint DEVICE_POWER_STATUS_GET = endpoint(
            "devicePowerStatusGet",
            "/api/v3/device/power/status/get",
            "GET"
    );
    public static final Endpoint DEVICE_PTZ_CRUISE_AUTO_SWITCH = endpoint(
            "devicePtzCruiseAutoSwitch",
            "/api/v3/device/ptz/cruise/auto/switch",
            "POST"
    );
    public static final Endpoint DEVICE_PTZ_MANUAL_ADJUST = endpoint(
            "devicePtzManualAdjust",
            "/api/v3/device/ptz/manual/adjust",
            "POST"
    );
    /**
     * This path is shared with DEVICE_SWITCH_HUMAN_TRACK_SET; only the GET verb marks it as a
     * read.
     */
    public static final Endpoint DEVICE_SWITCH_HUMAN_TRACK_GET = endpoint(
            "deviceSwitchHumanTrackGet",
            "/api/v3/device/switch/human/track",
            "GET"
    );
    public static final Endpoint DEVICE_SWITCH_HUMAN_TRACK_SET = endpoint(
            "deviceSwitchHumanTrackSet",
            "/api/v3/device/switch/human/track",
            "PUT"
    );
    public static final Endpoint DEVICE_SYSTEM_OPERATE = endpoint(
            "deviceSystemOperate",
            "/api/v3/device/systemOperate",
            "POST"
    );
    /**
     * The anti-flicker, exposure time, image params and switch status pairs below each share one
     * path, with GET for the read and PUT for the write.
     */
    public static final Endpoint DEVICE_VIDEO_ANTI_FLICKER_GET = endpoint(
            "deviceVideoAntiFlickerGet",
            "/api/v3/device/video/anti/flicker",
            "GET"
    );
    public static final Endpoint DEVICE_VIDEO_ANTI_FLICKER_SET = endpoint(
            "deviceVideoAntiFlickerSet",
            "/api/v3/device/video/anti/flicker",
            "PUT"
    );
    /**
     * The read and write for video encoding use different paths, /encode/get and /encodeType.
     */
    public static final Endpoint DEVICE_VIDEO_ENCODE_GET = endpoint(
            "deviceVideoEncodeGet",
            "/api/v3/device/video/encode/get",
            "GET"
    );
    public static final Endpoint DEVICE_VIDEO_ENCODE_TYPE_SET = endpoint(
            "deviceVideoEncodeTypeSet",
            "/api/v3/device/video/encodeType",
            "PUT"
    );
    public static final Endpoint DEVICE_VIDEO_EXPOSURE_TIME_GET = endpoint(
            "deviceVideoExposureTimeGet",
            "/api/v3/device/video/exposure/time",
            "GET"
    );
    public static final Endpoint DEVICE_VIDEO_EXPOSURE_TIME_SET = endpoint(
            "deviceVideoExposureTimeSet",
            "/api/v3/device/video/exposure/time",
            "PUT"
    );
    public static final Endpoint DEVICE_OTAP_PROP = endpoint(
            "deviceOtapProp",
            "/api/v3/device/otap/prop",
            "PUT"
    );
    public static final Endpoint DEVICE_VIDEO_IMAGE_PARAMS_GET = endpoint(
            "deviceVideoImageParamsGet",
            "/api/v3/device/video/image/params",
            "GET"
    );
    public static final Endpoint DEVICE_VIDEO_IMAGE_PARAMS_SET = endpoint(
            "deviceVideoImageParamsSet",
            "/api/v3/device/video/image/params",
            "PUT"
    );
    public static final Endpoint DEVICE_VIDEO_SWITCH_STATUS_GET = endpoint(
            "deviceVideoSwitchStatusGet",
            "/api/v3/device/video/switch/status",
            "GET"
    );
    public static final Endpoint DEVICE_VIDEO_SWITCH_STATUS_SET = endpoint(
            "deviceVideoSwitchStatusSet",
            "/api/v3/device/video/switch/status",
            "PUT"
    );

    public static final Endpoint INTELLIGENT_MODEL_DEVICE = endpoint(
            "intelligentModelDevice",
            "/api/v3/intelligent/model/device",
            "GET"
    );
    public static final Endpoint INTELLIGENT_MODEL_DEVICE_ONOFFLINE = endpoint(
            "intelligentModelDeviceOnoffline",
            "/api/v3/intelligent/model/device/onoffline",
            "PUT"
    );

    /**
     * This path has two placeholders and must go through formatPath. Example:
     * formatPath(OTAP_VIDEO_CALL_PARAMS, "A1", 2) gives
     * "/api/v3/otap/prop/A1/Video/2/CallSignalMgr/CallParams".
     */
    public static final Endpoint OTAP_VIDEO_CALL_PARAMS = endpoint(
            "otapVideoCallParams",
            "/api/v3/otap/prop/%s/Video/%s/CallSignalMgr/CallParams",
            "GET"
    );
    /**
     * Same template as OTAP_VIDEO_CALL_PARAMS, with PUT to write the parameters back.
     */
    public static final Endpoint OTAP_VIDEO_CALL_PARAMS_SET = endpoint(
            "otapVideoCallParamsSet",
            "/api/v3/otap/prop/%s/Video/%s/CallSignalMgr/CallParams",
            "PUT"
    );

    /**
     * Both placeholders must be filled through formatPath. Example: arguments "x" and "y" give
     * "/api/v3/keyValue/x/y/op".
     */
    public static final Endpoint DEVICE_KEY_VALUE_OPERATION_GET = endpoint(
            "deviceKeyValueOperationGet",
            "/api/v3/keyValue/%s/%s/op",
            "GET"
    );
    /**
     * Same path as the GET variant above; PUT selects the write operation.
     */
    public static final Endpoint DEVICE_KEY_VALUE_OPERATION_SET = endpoint(
            "deviceKeyValueOperationSet",
            "/api/v3/keyValue/%s/%s/op",
            "PUT"
    );
    /**
     * Fills the %s placeholders in order using String.format. Locale.ROOT keeps the output the
     * same on every device locale. Too few arguments throw MissingFormatArgumentException, extra
     * ones are ignored, and paths with no placeholders come back unchanged.
     */
    public static String formatPath(Endpoint endpoint, Object... args) {
        return String.format(Locale.ROOT, endpoint.api, args);
    }

    /**
     * The action argument is stored in the Endpoint's name field.
     */
    private static Endpoint endpoint(String action, String api, String method) {
        return new Endpoint(action, api, method);
    }

    /**
     * The fields are final and the constructor is private, so only YsApi can create instances and
     * none can change after creation.
     */
    public static final class Endpoint {
        /**
         * The camel-case identifier of the endpoint, mirroring the constant name, such as
         * "deviceInfo" for DEVICE_INFO.
         */
        public final String name;
        /**
         * Path relative to a host not held here, always starting with "/", possibly with %s
         * placeholders for formatPath.
         */
        public final String api;
        /**
         * Upper-case HTTP verb; the constants above use only GET, POST and PUT.
         */
        public final String method;

        private Endpoint(String name, String api, String method) {
            this.name = name;
            this.api = api;
            this.method = method;
        }
    }
}
