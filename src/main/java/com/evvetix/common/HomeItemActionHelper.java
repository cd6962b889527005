/*
 * Maps a home-screen item type string to a screen and starts it from the given Context. open
 * switches on the string, and each known case does one of three things: builds an explicit Intent
 * to a native activity with fixed extras (such as toWhere values from StaticDataUtils), loads a
 * web page in DWebViewActivity through its url and isShowTop extras, or hands a route to
 * FlutterUtils. isTabSwitchType separately recognises the two types that open has no case for. The
 * class keeps no state, so its methods can be called in any order.
 */
package com.evvetix.common;

import android.content.Context;
import android.content.Intent;

import com.evvetix.activity.attendance.ClockIndexActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.common.SelectSpaceActivity;
import com.evvetix.activity.customerFlow.CustomerFlowActivity;
import com.evvetix.activity.device.DeviceManagementActivity;
import com.evvetix.activity.device.DeviceStatusNewActivity;
import com.evvetix.activity.evaluatehis.EvaluateDraftActivity;
import com.evvetix.activity.evidence.EvidenceHisActivity;
import com.evvetix.activity.liveRoomManage.LiveManageListActivity;
import com.evvetix.activity.login.LoginCountActivity;
import com.evvetix.activity.member.MemberListActivity;
import com.evvetix.activity.message.MessageTypeActivity;
import com.evvetix.activity.messageManage.MessageMemberListActivity;
import com.evvetix.activity.offDuty.OffDutyListActivity;
import com.evvetix.activity.patrol.OutlineSpaceActivity;
import com.evvetix.activity.patrol.PatrolHisActivity;
import com.evvetix.activity.patrol.QuestionListActivity;
import com.evvetix.activity.pos.PosListActivity;
import com.evvetix.activity.spotcheck.CapturePlanListActivity;
import com.evvetix.activity.tag.TagManageActivity;

public final class HomeItemActionHelper {

    /**
     * TYPE_STORE and TYPE_CAMERA have no case in open, so open returns false for them;
     * isTabSwitchType is the only method here that recognises them.
     */
    public static final String TYPE_STORE = "store";
    public static final String TYPE_CAMERA = "camera";
    /**
     * Has the same value as the inspection_task literal case in open, so passing this constant
     * reaches that branch, which checks the me_task permission first.
     */
    public static final String TYPE_INSPECTION_TASK = "inspection_task";
    /**
     * These two constants are used directly as case labels in open, which Java allows because they
     * are compile-time String constants; changing their values changes which strings open accepts.
     */
    public static final String TYPE_MONITOR_PATROL_CREATE = "monitor_patrol_create";
    public static final String TYPE_QUESTIONNAIRE_CREATE = "questionnaire_create";

    /**
     * Only static members exist, and the private constructor prevents instances.
     */
    private HomeItemActionHelper() {
    }

    /**
     * Matching is case-sensitive, and a null itemType yields false because equals is called on the
     * non-null constant.
     */
    public static boolean isTabSwitchType(String itemType) {
        return TYPE_CAMERA.equals(itemType) || TYPE_STORE.equals(itemType);
    }

    /**
     * Returns true whenever the type matched a case and false for null arguments or an unmatched
     * type, so the result says whether the type was handled, not whether a screen actually opened.
     * Each case starts at most one screen and returns immediately, so there is no fall-through
     * between cases.
     */
    public static boolean open(Context context, String itemType) {
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (context == null || itemType == null) {
            return false;
        }

        // Shared by the cases that add extras; cases with no extras pass a new Intent straight to
        // startActivity instead.
        Intent intent;
        switch (itemType) {
            case "bqgl":
                intent = new Intent(context, TagManageActivity.class);
                intent.putExtra("toWhere", "storeDetail");
                context.startActivity(intent);
                return true;
            case "zxkp":
                // If the camera permission check fails, true is still returned, so the caller sees
                // the item as handled although nothing is started here.
                if (!Utils.checkPermission(context, "camera")) {
                    return true;
                }
                // zxkp and spdj open the same SelectSpaceActivity and differ only in the toWhere
                // extra.
                intent = new Intent(context, SelectSpaceActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.zxkp);
                context.startActivity(intent);
                return true;
            case "spdj":
                if (!Utils.checkPermission(context, "camera")) {
                    return true;
                }
                intent = new Intent(context, SelectSpaceActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.spdj);
                context.startActivity(intent);
                return true;
            case "dltj":
                intent = new Intent(context, LoginCountActivity.class);
                // The name extra is put explicitly as an empty string rather than being left out.
                intent.putExtra("dept_space_name", "");
                context.startActivity(intent);
                return true;
            case "xxkp":
                // xxkp and xxdj both open OutlineSpaceActivity and differ only in toWhere.
                intent = new Intent(context, OutlineSpaceActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.xxkp);
                context.startActivity(intent);
                return true;
            case "xjjl":
                intent = new Intent(context, PatrolHisActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.xjjl);
                context.startActivity(intent);
                return true;
            case "pos":
                context.startActivity(new Intent(context, PosListActivity.class));
                return true;
            case "zpdj":
                context.startActivity(new Intent(context, CapturePlanListActivity.class));
                return true;
            case "sbgl":
                intent = new Intent(context, DeviceManagementActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.sbgl);
                // is_show_sx is stored as an int, so the receiving activity sees it only through
                // getIntExtra, not getBooleanExtra or getStringExtra.
                intent.putExtra("is_show_sx", 1);
                context.startActivity(intent);
                return true;
            case "kpcg":
                context.startActivity(new Intent(context, EvaluateDraftActivity.class));
                return true;
            case "dudutalk":
                // Delegates to FlutterUtils with a route path instead of building an Intent here.
                FlutterUtils.navigateToFlutterActivity(context, "/WorkBadgeIndex");
                return true;
            case "sbzt":
                intent = new Intent(context, DeviceStatusNewActivity.class);
                // The ids and dataType are put as int 0 and the name as an empty string, so the
                // receiver must read them with the int and String getters.
                intent.putExtra("dept_id", 0);
                intent.putExtra("dept_space_id", 0);
                intent.putExtra("dept_space_name", "");
                intent.putExtra("dataType", 0);
                context.startActivity(intent);
                return true;
            case "xxdj":
                intent = new Intent(context, OutlineSpaceActivity.class);
                intent.putExtra("toWhere", StaticDataUtils.xxdj);
                context.startActivity(intent);
                return true;
            case "live_room_manage":
                context.startActivity(new Intent(context, LiveManageListActivity.class));
                return true;
            case "inspection_task":
                // Uses the same permission pattern as the camera cases but with the me_task key;
                // on failure it returns true without starting the web view.
                if (!Utils.checkPermission(context, "me_task")) {
                    return true;
                }
                // Every web-backed item goes through DWebViewActivity, passing the page address as
                // url; pages on the app's own web host set isShowTop to true.
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/task/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "question":
                context.startActivity(new Intent(context, QuestionListActivity.class));
                return true;
            case "analysis":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/Ai_FX/ai_fx_index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "member":
                context.startActivity(new Intent(context, MemberListActivity.class));
                return true;
            case "device_msg":
                context.startActivity(new Intent(context, MessageTypeActivity.class));
                return true;
            case "off_duty":
                context.startActivity(new Intent(context, OffDutyListActivity.class));
                return true;
            case "attest":
                intent = new Intent(context, EvidenceHisActivity.class);
                // EvidenceHisActivity is started with an empty channel_name and channel_id 0 as an
                // int.
                intent.putExtra("channel_name", "");
                intent.putExtra("channel_id", 0);
                context.startActivity(intent);
                return true;
            case "ai_inspection":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/work-record/create-work?source=5");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "manage_license":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/person-card-ID/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "new_store":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/shop-new/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "msg_config":
                context.startActivity(new Intent(context, MessageMemberListActivity.class));
                return true;
            case "attendance":
                context.startActivity(new Intent(context, ClockIndexActivity.class));
                return true;
            case "shop_manage":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/shopkeeping/work_index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "work_record":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/work-record/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "customer_flow":
                context.startActivity(new Intent(context, CustomerFlowActivity.class));
                return true;
            case "ai_arith":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/arith-fx/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "shop_manage_info":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/shopkeeping/shop_manage_index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "safety_education":
                intent = new Intent(context, DWebViewActivity.class);
                // The three safety-partner pages differ only in the type query value (3 here, 1
                // for special_task, 2 for hazard_screening). Each appends the string stored under
                // StaticDataUtils.esToken as the token parameter, read at the moment of the tap,
                // and sets isShowTop to false, unlike the other web pages.
                intent.putExtra("url", "https://h5.safety-partner.example/#/?type=3&token=" + SharedPreferencesUtils.getStringValue(StaticDataUtils.esToken));
                intent.putExtra("isShowTop", false);
                context.startActivity(intent);
                return true;
            case "attest_general":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/attest-general/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "shop_general":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/shopkeep-general/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            // Constant labels behave exactly like the literal ones; these two cases open their
            // create pages in the web view.
            case TYPE_QUESTIONNAIRE_CREATE:
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/inspection-record-v3/questionnaire-create");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case TYPE_MONITOR_PATROL_CREATE:
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/monitor-inspect/monitor-work-create");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "monitor_inspect":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://web.app-platform.example/evvetix/pages/monitor-inspect/index");
                intent.putExtra("isShowTop", true);
                context.startActivity(intent);
                return true;
            case "special_task":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://h5.safety-partner.example/#/?type=1&token=" + SharedPreferencesUtils.getStringValue(StaticDataUtils.esToken));
                intent.putExtra("isShowTop", false);
                context.startActivity(intent);
                return true;
            case "hazard_screening":
                intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("url", "https://h5.safety-partner.example/#/?type=2&token=" + SharedPreferencesUtils.getStringValue(StaticDataUtils.esToken));
                intent.putExtra("isShowTop", false);
                context.startActivity(intent);
                return true;
            // Anything unmatched returns false without starting anything, leaving the item to the
            // caller.
            default:
                return false;
        }
    }
}
