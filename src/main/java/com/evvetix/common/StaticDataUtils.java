/*
 * Holds the app's shared constants in one class. These are the string keys under which
 * SharedPreferencesUtils saves and reads values, a three-value selection mode, and integer codes
 * that tag screen jumps so the receiving screen can tell which jump a result came from. The jump
 * codes form a run from 1 to 35 and a run from 10001 to 10050, and four request codes sit beside
 * them. Apart from toDeviceSelectGroup, every field is static but not final. Code therefore reads
 * each field's current value at run time and cannot use these fields as switch case labels.
 */
package com.evvetix.common;

public class StaticDataUtils {

    //SharedPreferencesUtils调用的数据
    public static String userInfo = "userInfo";
    /**
     * Each key is stored as its literal string. Renaming a field leaves saved data reachable, but
     * editing a string stops the app from finding values already saved under the old key. Two
     * fields holding the same string would read and overwrite one shared value.
     */
    public static String lastUsePatrolModel = "lastUsePatrolModel";
    public static String CloudStateNotice = "CloudStateNotice";
    public static String BatteryNotice = "BatteryNotice";
    public static String BatteryStateNotice = "BatteryStateNotice";
    public static String SDNotice = "SDNotice";
    public static String SDStateNotice = "SDStateNotice";
    public static String OSDNotice = "OSDNotice";
    public static String RecordModeNotice = "RecordModeNotice";
    public static String WorkModeNotice = "WorkModeNotice";
    public static String AutoDecrypt = "AutoDecrypt";
    public static String cameraService = "cameraService";
    public static String cameraStatusBattery = "cameraStatusBattery";
    public static String cameraStatusDisk = "cameraStatusDisk";
    public static String cameraStatusSignal = "cameraStatusSignal";
    public static String cameraStatusManaged = "cameraStatusManaged";
    public static String cameraStatusCloud = "cameraStatusCloud";
    public static String cameraStatusEncrypted = "cameraStatusEncrypted";
    public static String cameraStatusSync = "cameraStatusSync";
    public static String channelGroupList1 = "channelGroupList1";
    public static String channelGroupList2 = "channelGroupList2";
    public static String isShowSaveBtn = "isShowSaveBtn";
    public static String sys = "sys";
    public static String addDevice = "addDevice";
    public static String camera = "camera";
    public static String xjjl = "xjjl";
    public static String spdj = "spdj";
    public static String tjsb = "tjsb";
    public static String sbsxxxx = "sbsxxxx";
    public static String xgjkdwz = "xgjkdwz";
    public static String xgsbwz = "xgsbwz";
    public static String sbgl = "sbgl";
    public static String xxdj = "xxdj";
    public static String xxkp = "xxkp";
    public static String dltj = "dltj";
    public static String zxkp = "zxkp";
    public static String zxsp = "zxsp";
    public static String zpdj = "zpdj";
    public static String glsp = "glsp";
    /**
     * The store list's sort key, apart from the camera lists' channelSort.
     */
    public static String spaceSort = "spaceSort";
    public static String timeSwitch = "timeSwitch";
    /**
     * The store list's sort order key, apart from the camera lists' channelSortOrder.
     */
    public static String spaceSortOrder = "spaceSortOrder";
    public static String channelSort = "channelSort";
    public static String channelSortOrder = "channelSortOrder";
    public static String appLanguage = "appLanguage";
    public static String accessToken = "accessToken";
    public static String avatarUrl = "avatarUrl";
    public static String serviceStatusType = "serviceStatusType";
    public static String checkSubmitNotice = "checkSubmitNotice";
    public static String corpResourcesAuthorityList = "corpResourcesAuthorityList";
    public static String corp_id = "corp_id";
    public static String corp_name = "corp_name";
    public static String corpLogo = "corpLogo";
    public static String member_id = "member_id";
    public static String user_name = "user_name";
    public static String space_type = "space_type";

    public static String store = "store";
    public static String storeDetail = "storeDetail";
    public static String isLogout = "isLogout";
    public static String source = "source";

    public static String isCanSaveLog = "isCanSaveLog";
    public static String isNeedUploadLog = "isNeedUploadLog";
    public static String limitNum = "limitNum";
    public static String curPlayNum = "curPlayNum";
    public static String limitDeptList = "limitDeptList";
    public static String role = "role";
    public static String deptId = "deptId";


    public static String auths = "auths";
    public static String flowPattern = "flowPattern";

    public static String account = "account";
    public static String password = "password";

    /**
     * Unlike every other key in this class, the stored string differs from the field name. Saved
     * data lives under is_p2p, so looking for isP2P finds nothing.
     */
    public static String isP2P = "is_p2p";

    public static String jpush_alias = "jpush_alias";
    public static String isAgree = "isAgree";
    public static String isShowLiveManageNotice = "isShowLiveManageNotice";
    public static String isOpenCloudScan = "isOpenCloudScan";
    public static String isOpenBatteryScan = "isOpenBatteryScan";
    public static String isOpenBatteryStateScan = "isOpenBatteryStateScan";
    public static String isOpenSDScan = "isOpenSDScan";
    public static String isOpenSDStateScan = "isOpenSDStateScan";
    public static String isOpenOSDScan = "isOpenOSDScan";
    public static String isOpenRecordModeScan = "isOpenRecordModeScan";
    public static String isOpenWorkModeScan = "isOpenWorkModeScan";
    public static String isOpenPlayScan = "isOpenPlayScan";
    public static String isShowDownloadNotice = "isShowDownloadNotice";
    public static String isShowRecordNotice = "isShowRecordNotice";
    public static String isShowGuide = "isShowGuide";
    public static String isShowGuideByCamera = "isShowGuideByCamera";
    public static String isShowGuideByCameraMoreLive = "isShowGuideByCameraMoreLive";
    public static String wddb = "wddb";
    public static String cameraListStatus = "cameraListStatus";
    public static String cameraActionSort = "cameraActionSort";
    public static String isSetCameraListStatus = "isSetCameraListStatus";
    public static String evidence = "evidence";
    public static String isSetConfig="isSetConfig";

    public static String ysAppKey = "ysAppKey";
    public static String ysAccessToken = "ysAccessToken";

    public static String esToken = "esToken";
    public static String actionMaxLine = "actionMaxLine";

    public static String sbzt = "sbzt";
    public static String member_must_field = "member_must_field";
    public static String space_must_field = "space_must_field";

    public static String signOutPhotoPath = "signOutPhotoPath";
    public static String signOutLat = "signOutLat";
    public static String signOutLng = "signOutLng";
    public static String signOutTime = "signOutTime";

    public static String closeTime = "closeTime";


    public enum SelectMode {
        NORMAL,
        INDEPENDENT,
        MUTUAL_EXCLUSION
    }

    /**
     * Shares the value 1 with backToCheckAction, so a handler that can receive both kinds of code
     * cannot tell them apart by number alone.
     */
    public static int REQUEST_PERMISSION = 1;

    //ActivityResult
    public static int REQUEST_CODE_TAG_SELECT = 1001;//选择标签
    /**
     * 17 and 18 are skipped by the backTo run below, so these two permission codes match no backTo
     * value.
     */
    public static int REQUEST_CODE_ACCESS_FINE_LOCATION = 17;//获取定位权限
    public static int REQUEST_CODE_POST_NOTIFICATIONS=18;//获取推送信息权限

    //跳转码
    public static int backToCheckAction = 1;//整改动作、现场抽查跳动作选择
    public static int backToModelCheckAction = 2;//督办列表跳用检查动作选择
    public static int backToDealt = 3;//检查动作，整改动作选择跳用督办/检查列表
    public static int backToDeviceAdd = 4;//扫码添加跳用添加设备界面
    public static int backToDeviceStatus = 5;//首页在线离线数跳转到设备状态界面
    public static int backToEvaluate = 6;//检查抽查列表跳转检查评价表
    public static int backToKpHisList = 7;//检查评价表跳转到历史评价列表
    public static int backToRecitry = 9;//隐患列表跳转隐患处理
    public static int backToCheckDetail = 10;//检查动作列表跳转检查动作详情
    public static int backToChangeDeviceSpace = 11;//移动设备跳转所属空间选择
    public static int backToConfigWifi = 12;//设备未添加直接进行配网的界面
    public static int backToCameraList = 13;//配网结束后返回到设备列表界面
    public static int backToDeviceManagement = 14;//设备管理跳至部门选择界面
    public static int backToDeviceChannelList = 15;//设备通道跳至部门选择界面
    public static int backToMessageOnOffline = 16;
    public static int backToEvaluateDetail = 19;//评价详情修改后返回至评价列表
    public static int backToDetectSet = 20;//抽查设置跳转到评价表选择
    public static int backToCamera = 21;//从更多设置返回到设备详情界面
    public static int backToStore= 22;//从企业信息界面返回到门店界面
    public static int backToTransferCorp= 23;//从门店界面返回到首页门店选择界面
    public static int backToHome= 24;//从部门选择界面返回到首页
    public static int backToLoginData= 25;//从账号信息设置选择部门界面返回到企业信息设置界面

    public static int kpBackToStart= 26;
    public static int backToMsgConfig= 27;//从部门选择界面返回到消息免打扰界面
    public static int backToAddLive= 28;//扫码添加设备后返回设备列表
    public static int backToMember= 29;//返回到成员操作
    public static int backToDetail= 30;//返回到成员详情

    public static int backToLiveRoomSelect= 31;
    public static int backToDealtWithDataChanged= 32;//部门或条件修改，带回比对
    public static int refreshList= 33;//刷新列表

    public static int backToEvidenceList=34;
    public static int backToCameraWithSwitch=35;


    //跳转码用于进行部门选择后辨认
    public static int toSelectWeekTime = 10029;
    public static int toSelectMessageType = 10041;
    public static int ActionToSelectModel = 10005;//检查动作跳用检查表选择
    public static int DealtListToSelectSpace = 10006;//督办列表跳用部门选择
    /**
     * Shares 10006 with DealtListToSelectSpace, so a receiver that compares against either
     * constant also matches jumps made with the other.
     */
    public static int SbztToSelectSpace = 10006;
    /**
     * Same value, 10009, as evaluateActionEJFHRToSelectMember.
     */
    public static int toSubmitCheck = 10009;
    public static int picCheckActionToYJSHSelectMember = 10002;//图片整改动作一级审核跳用人员选择
    public static int picCheckActionToEJSHSelectMember = 10003;
    public static int picCheckActionToCSRSelectMember = 10004;
    public static int picCheckActionZGRToSelectMember = 10001;//图片整改动作整改人选择
    public static int picCheckActionToSelectProblem = 10007;
    /**
     * Same value, 10030, as evaluateActionSJSPToSelectMember further down.
     */
    public static int picCheckActionToSJSHSelectMember = 10030;
    public static int evaluateActionYJFHRToSelectMember = 10008;
    public static int evaluateActionEJFHRToSelectMember = 10009;
    public static int evaluateActionSJFHRToSelectMember = 10029;
    public static int evaluateActionYJSPToSelectMember = 10012;//评价动作一级审批人员选择
    public static int evaluateActionEJSPToSelectMember = 10013;
    public static int evaluateActionWTCSRToSelectMember = 10014;
    public static int evaluateActionZGRToSelectMember = 10011;//评价动作整改人选择
    public static int evaluateActionKPCSRToSelectMember = 10010;
    public static int evaluateActionSJSPToSelectMember = 10030;
    public static int evaluateHisToSelectSpace = 10015;
    public static int evaluateHisToSelectModel = 10016;//评价列表跳用检查表选择
    public static int checkHisToSelectSpace = 10017;//检查历史跳用部门选择
    public static int checkDetailToHis = 10050;
    public static int evaluateDetailToHis = 10049;
    public static int checkHisToSelectModel = 10018;//检查历史跳用检查表选择
    public static int reictryToSelectMember = 10019;//隐患处理上报人选择
    public static int reictryToFinish = 10020;
    /**
     * Same value, 10007, as picCheckActionToSelectProblem above.
     */
    public static int DeviceAddToSelectDept = 10007;
    public static int DeviceAddToQrCode = 10022;
    public static int cameraToSelectDept = 10024;
    public static int cameraToSelectSpace = 10025;//设备设置所属空间跳用空间选择
    public static int changeDevicePlaceToSelectSpace = 10021;
    public static int configWifi = 10023;//设备添加跳用输入Wifi密码
    public static int deviceManagementToSelectDept = 10026;
    public static int deviceChannelToSelectDept = 10027;
    public static int messageOnOfflineToSelectDept = 10028;//消息推送跳转部门选择


    /**
     * This block takes 10038 to 10048 except 10041, which toSelectMessageType holds.
     */
    public static int kpBack = 10038;
    public static int toCameraManage=10039;
    public static int toSelectDevice=10040;
    public static int toMoreLive=10042;
    public static int toFull=10043;
    public static int toUpdateDept=10044;//修改部门
    public static int toUpdateMember=10045;//修改人员
    public static int toUpdate=10046;
    public static int toAuditBatch=10047;//审核批量
    public static int toCheckQuestionDetail=10048;

    /**
     * This block fills 10031 to 10037; toSetTagList, listed last, holds the lowest of them.
     */
    public static int toDeviceManage=10032;
    /**
     * The only final field in the class, which makes it a compile-time constant. It can label a
     * switch case, and callers compiled against it embed 10033, so changing its value means
     * rebuilding those callers.
     */
    public static final int toDeviceSelectGroup=10033;
    public static int toSelectDept=10034;
    public static int toSelectMember=10035;
    public static int toUpdateComponent=10036;
    public static int toUpdateStatus=10037;
    public static int toSetTagList=10031;//修改标签

}
