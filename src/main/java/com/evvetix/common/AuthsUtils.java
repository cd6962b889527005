/*
 * Turns stored permission strings into the home-screen tiles, "more" menus and camera toolbars the
 * app shows. Permission strings are read from SharedPreferencesUtils under StaticDataUtils keys
 * and parsed into sets by parseAuthorities; the stored role decides whether the personal or the
 * corporate set applies. Home tiles start from the asynchronous ActionAuth.getList result, are
 * checked against buildHomeFeatureMap through isHomeGridAuth and isHiddenOnHome, and are passed on
 * through a DataCallback. The more-menu builders map each auth name to an {icon id, label} pair
 * and keep only the names the role allows, in a fixed list order. The camera builders return fixed
 * lists, except initCameraAction, which follows a saved order.
 */
package com.evvetix.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evvetix.R;
import com.evvetix.model.CameraFpActionModel;
import com.evvetix.model.CommonMoreSetActionModel;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.HomeItemModel;
import com.evvetix.sql.database.ActionAuth;
import com.evvetix.sql.model.ActionAuthModel;
import com.evvetix.sql.model.BottomActionAuthModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限工具类
 */
public class AuthsUtils {
    public static final String SECTION_TITLE_AUTH = "title";

    /**
     * 首页底部"创建任务"弹窗专属权限，不属于"常用工具"宫格
     */
    public static final Set<String> CREATE_TASK_ONLY_AUTHS = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("xxkp", "xxdj", "zxkp", "spdj")));

    /**
     * 只补进创建任务弹窗可见的权限，不加入首页常用工具宫格。
     */
    private static final List<String> DIALOG_ONLY_AUTHS = Arrays.asList("ai_inspection", "monitor_work_create",
            "create_question");

    /**
     * 常用工具宫格：权限名 → {图标, 名称}。
     * 与 {@link #isCreateTaskOnlyAuth(String)}、{@link #isHomeGridAuth(String, java.util.Map)} 共用。
     *
     * @see #filterHomeGridAuths(List)
     */
    public static Map<String, Object[]> buildHomeFeatureMap() {
        // A new HashMap is built on every call, so callers own it and may change it freely. Every
        // value is a two-element array, {drawable id, label}, and readers cast element 0 to int
        // and element 1 to String, so a new entry must keep that layout or those casts throw.
        // Labels are resolved through MyApplication.applicationContext now, so they follow the
        // locale at call time. The four create-task keys ("xxkp", "xxdj", "zxkp", "spdj") are in
        // the map too; isHomeGridAuth is what keeps them off the grid.
        Map<String, Object[]> map = new HashMap<>();
        map.put("xxkp", new Object[]{R.mipmap.home_item_1, MyApplication.applicationContext.getString(R.string.evaluate_text_32)});
        map.put("xxdj", new Object[]{R.mipmap.home_item_2, MyApplication.applicationContext.getString(R.string.home_offline_spotcheck)});
        map.put("zxkp", new Object[]{R.mipmap.home_item_3, MyApplication.applicationContext.getString(R.string.evaluate_online)});
        map.put("spdj", new Object[]{R.mipmap.home_item_4, MyApplication.applicationContext.getString(R.string.home_video_spotcheck)});
        map.put("zpdj", new Object[]{R.mipmap.home_item_5, MyApplication.applicationContext.getString(R.string.camera_text_17)});
        map.put("kpcg", new Object[]{R.mipmap.home_item_6, MyApplication.applicationContext.getString(R.string.home_evaluate_draft)});
        map.put("question", new Object[]{R.mipmap.home_item_9, MyApplication.applicationContext.getString(R.string.home_problem_sheet)});
        map.put("xjjl", new Object[]{R.mipmap.home_item_10, MyApplication.applicationContext.getString(R.string.home_spotcheck_record)});
        map.put("camera", new Object[]{R.mipmap.home_item_14, MyApplication.applicationContext.getString(R.string.home_video_square)});
        // The label joins the stored space_type string with the manage label when the map is
        // built. A map built before space_type changes keeps the old text until
        // buildHomeFeatureMap is called again.
        map.put("store", new Object[]{R.mipmap.home_item_13, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type) + MyApplication.applicationContext.getString(R.string.home_manage)});
        map.put("sbgl", new Object[]{R.mipmap.home_item_11, MyApplication.applicationContext.getString(R.string.gb_device_9)});
        map.put("sbzt", new Object[]{R.mipmap.home_item_12, MyApplication.applicationContext.getString(R.string.spotcheck_status_device)});
        map.put("device_msg", new Object[]{R.mipmap.home_item_22, MyApplication.applicationContext.getString(R.string.home_device_msg)});
        map.put("dltj", new Object[]{R.mipmap.home_item_8, MyApplication.applicationContext.getString(R.string.member_login)});
        map.put("bqgl", new Object[]{R.mipmap.home_item_23, MyApplication.applicationContext.getString(R.string.live_tag)});
        map.put("msg_config", new Object[]{R.mipmap.home_item_32, MyApplication.applicationContext.getString(R.string.home_message_config)});
        map.put("live_room_manage", new Object[]{R.mipmap.home_item_33, MyApplication.applicationContext.getString(R.string.live_company_live)});
        map.put("member", new Object[]{R.mipmap.home_item_19, MyApplication.applicationContext.getString(R.string.corp_company_member)});
        map.put("pos", new Object[]{R.mipmap.home_item_34, MyApplication.applicationContext.getString(R.string.pos_trace)});
        map.put("off_duty", new Object[]{R.mipmap.home_item_36, MyApplication.applicationContext.getString(R.string.offduty_alert)});
        map.put("customer_flow", new Object[]{R.mipmap.home_item_17, MyApplication.applicationContext.getString(R.string.corp_text_4)});
        map.put("attest", new Object[]{R.mipmap.home_item_35, MyApplication.applicationContext.getString(R.string.evidence_text_1)});
        map.put("attest_general", new Object[]{R.mipmap.home_item_48, MyApplication.applicationContext.getString(R.string.evidence_statistics)});
        map.put("monitor_inspect", new Object[]{R.mipmap.home_item_51, MyApplication.applicationContext.getString(R.string.home_monitor_inspect)});
        map.put("dudutalk", new Object[]{R.mipmap.home_item_38, MyApplication.applicationContext.getString(R.string.home_ai_badge)});
        map.put("attendance", new Object[]{R.mipmap.home_item_26, MyApplication.applicationContext.getString(R.string.home_video_clock)});
        map.put("analysis", new Object[]{R.mipmap.home_item_21, MyApplication.applicationContext.getString(R.string.home_ai_analysis)});
        map.put("shop_manage_info", new Object[]{R.mipmap.home_item_42, MyApplication.applicationContext.getString(R.string.home_shop_manage)});
        map.put("shop_manage", new Object[]{R.mipmap.home_item_40, MyApplication.applicationContext.getString(R.string.home_shop_record)});
        map.put("shop_general", new Object[]{R.mipmap.home_item_41, MyApplication.applicationContext.getString(R.string.home_shop_general)});
        map.put("manage_license", new Object[]{R.mipmap.home_item_46, MyApplication.applicationContext.getString(R.string.home_employee_cert)});
        map.put("ai_arith", new Object[]{R.mipmap.home_item_50, MyApplication.applicationContext.getString(R.string.home_ai_arith)});
        map.put("work_record", new Object[]{R.mipmap.home_item_49, MyApplication.applicationContext.getString(R.string.home_work_record)});
        map.put("new_store", new Object[]{R.mipmap.home_item_47, MyApplication.applicationContext.getString(R.string.home_new_store)});
        map.put("special_task", new Object[]{R.mipmap.home_item_44, MyApplication.applicationContext.getString(R.string.home_special_task)});
        map.put("hazard_screening", new Object[]{R.mipmap.home_item_43, MyApplication.applicationContext.getString(R.string.home_hazard_screening)});
        map.put("safety_education", new Object[]{R.mipmap.home_item_45, MyApplication.applicationContext.getString(R.string.home_safety_education)});
        // Holds 37 entries. The map is returned directly, with no unmodifiable wrapper.
        return map;
    }

    /**
     * 首页底部弹窗「创建任务」专属权限，常用工具宫格应排除。
     */
    public static boolean isCreateTaskOnlyAuth(String auth_name) {
        // A null name gives false without touching the set. For example, "spdj" gives true and
        // "zpdj" gives false, because only the four names in CREATE_TASK_ONLY_AUTHS match.
        return auth_name != null && CREATE_TASK_ONLY_AUTHS.contains(auth_name);
    }

    /**
     * isShow 为 "false" 表示不在首页展示。
     */
    public static boolean isHiddenOnHome(ActionAuthModel model) {
        // A null model counts as shown rather than hidden, so callers that skip hidden rows keep
        // nulls.
        if (model == null) {
            return false;
        }
        // Only the exact lowercase string "false" hides a row. A null isShow, "False" or any other
        // value leaves the row visible, because the constant is the receiver of equals.
        return "false".equals(model.isShow);
    }

    /**
     * 是否为「常用工具」条目：权限名有图标/字符串配置。
     * 弹窗专属权限「创建任务」等不在此列，见 {@link #isCreateTaskOnlyAuth(String)}。
     */
    public static boolean isHomeGridAuth(String auth_name, Map<String, Object[]> features) {
        // The create-task check runs before the map lookup on purpose. "xxkp" has a map entry, but
        // it must still return false, so swapping these steps would put create-task entries onto
        // the grid. features must not be null here, because containsKey is called on it; the
        // two-argument filterHomeGridAuths checks for null before calling.
        if (auth_name == null || isCreateTaskOnlyAuth(auth_name)) {
            return false;
        }
        return features.containsKey(auth_name);
    }

    /**
     * 返回可用于首页「常用工具」的功能列表（仅含 {@link AuthsUtils} 已收录的权限名）。
     */
    public static List<ActionAuthModel> filterHomeGridAuths(List<ActionAuthModel> list) {
        // This overload rebuilds the full feature map, with all its string lookups, on each call.
        // Callers that also need the map afterwards, as initData does, should build it once and
        // use the two-argument form.
        return filterHomeGridAuths(list, buildHomeFeatureMap());
    }

    public static List<ActionAuthModel> filterHomeGridAuths(List<ActionAuthModel> list, Map<String, Object[]> features) {
        // The result is always a new list, empty rather than null when either argument is null.
        // Input order is kept and null elements are dropped. Rows marked hidden are not removed
        // here; initData skips them itself.
        List<ActionAuthModel> out = new ArrayList<>();
        if (list == null || features == null) {
            return out;
        }
        for (ActionAuthModel am : list) {
            if (am != null && isHomeGridAuth(am.authName, features)) {
                out.add(am);
            }
        }
        return out;
    }

    /**
     * 当前身份用到的权限集合：
     * - 个人身份(role=0)：{@link StaticDataUtils#auths}。
     * - 非个人身份：企业权限 {@link StaticDataUtils#corpResourcesAuthorityList}。
     */
    public static Set<String> currentAuthorities() {
        // Role 0 selects the personal string. Every other role value, including any default the
        // preference store returns, selects the corporate string, so there is no case where
        // neither applies.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        final String payload = role == 0
                ? SharedPreferencesUtils.getStringValue(StaticDataUtils.auths)
                : SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList);
        // Each call re-reads the preference and parses it again, so the set reflects the latest
        // stored string and changing it has no effect on stored state.
        return parseAuthorities(payload);
    }

    public static Set<String> personalAuthorities() {
        // Always the personal string, whatever the role. missingAuthReason needs both sides on
        // their own.
        return parseAuthorities(SharedPreferencesUtils.getStringValue(StaticDataUtils.auths));
    }

    public static Set<String> corpAuthorities() {
        // Always the corporate string, whatever the role.
        return parseAuthorities(SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList));
    }

    /**
     * 是否具备调用某动作的权限，见 {@link #missingAuthReason(String)}。
     */
    public static boolean hasFunctionAuth(String authKey) {
        // True exactly when missingAuthReason finds no missing side. Unlike currentAuthorities,
        // that check does not look at role.
        return missingAuthReason(authKey) == null;
    }

    /**
     * 权限缺失的具体原因文案（权限齐全时返回 null）。
     * 企业串与个人串都非空时两边都需具备；一侧串为空时退化为只按另一侧判断。
     */
    public static String missingAuthReason(String authKey) {
        // A null or empty key returns a reason rather than null, so hasFunctionAuth reports false
        // for it instead of granting it.
        if (TextUtils.isEmpty(authKey)) {
            return "无权限标识";
        }
        Set<String> corpSet = corpAuthorities();
        Set<String> personalSet = personalAuthorities();
        // When both strings are present, the key must be in both sets. For example, with corp {a,
        // b} and personal {b}, key "b" returns null, key "a" returns the personal-missing reason,
        // and key "c" returns the both-missing reason.
        if (!corpSet.isEmpty() && !personalSet.isEmpty()) {
            boolean fromCorp = corpSet.contains(authKey);
            boolean fromPersonal = personalSet.contains(authKey);
            if (fromCorp && fromPersonal) {
                return null;
            }
            if (!fromCorp && !fromPersonal) {
                return "企业权限、个人权限都没有";
            }
            if (fromCorp) {
                return "个人权限没有";
            }
            return "企业权限没有";
        }
        // When at least one side is empty, only the non-empty side is checked. With corp empty and
        // personal {x}, key "x" returns null. If both sides are empty, the empty personal set is
        // checked, so every key fails with the personal-missing reason that says the corporate
        // string was empty.
        Set<String> relevant = !corpSet.isEmpty() ? corpSet : personalSet;
        if (relevant.contains(authKey)) {
            return null;
        }
        // This branch is reached both when only the corporate string is empty and when both
        // strings are empty.
        if (corpSet.isEmpty()) {
            return "个人权限没有（企业权限串为空，已退化）";
        }
        return "企业权限没有（个人权限串为空，已退化）";
    }

    /**
     * 读取权限表中的权限名，并补上当前身份拥有的创建任务弹窗专属权限。
     */
    public static void loadCreateTaskAuthNames(Context context, final DataCallback<Set<String>> callback) {
        // The result arrives asynchronously through ActionAuth.getList, so nothing is returned
        // here and the callback receives the set later.
        ActionAuth.getList(context, new ActionAuth.DataCallback<List<ActionAuthModel>>() {
            @Override
            public void onResult(List<ActionAuthModel> list) {
                // A set drops duplicate auth names coming from several table rows.
                Set<String> set = new HashSet<>();
                if (list != null) {
                    for (ActionAuthModel item : list) {
                        set.add(item.authName);
                    }
                }
                // The dialog-only names are added only when the current identity's authorities
                // contain them, even if the auth table has no row for them. For example, role 0
                // with personal string "ai_inspection" adds "ai_inspection" to the set.
                Set<String> auth = AuthsUtils.currentAuthorities();
                for (String dialogOnly : DIALOG_ONLY_AUTHS) {
                    if (auth.contains(dialogOnly)) {
                        set.add(dialogOnly);
                    }
                }
                // A null callback is allowed; the set is still built and then discarded.
                if (callback != null) {
                    callback.onResult(set);
                }
            }
        });
    }

    /**
     * 首页数据
     */
    public static void initData(Context context, final DataCallback<List<HomeItemModel.DataBean>> callback) {
        ActionAuth.getList(context, new ActionAuth.DataCallback<List<ActionAuthModel>>() {
            @Override
            public void onResult(List<ActionAuthModel> list) {
                final List<HomeItemModel.DataBean> infoList = new ArrayList<>();
                // One map is built per result and shared by the debug log and the filter, so both
                // see the same entries.
                Map<String, Object[]> features = AuthsUtils.buildHomeFeatureMap();
                // 调试：打印权限表中每个权限是 ✓收录 还是 ✗原因。
                if (list != null) {
                    // The log checks the same conditions as the real selection below, in the same
                    // order: hidden, then create-task-only, then no map entry. Each row is tagged
                    // with the first condition it meets, which makes the log explain why a tile is
                    // absent.
                    StringBuilder tag = new StringBuilder();
                    for (ActionAuthModel am : list) {
                        String name = am.authName;
                        if (AuthsUtils.isHiddenOnHome(am)) {
                            tag.append("✗").append(name).append("(已隐藏) ");
                        } else if (AuthsUtils.isCreateTaskOnlyAuth(name)) {
                            tag.append("✗").append(name).append("(弹窗专属) ");
                        } else if (!features.containsKey(name)) {
                            tag.append("✗").append(name).append("(无配置) ");
                        } else {
                            tag.append("✓").append(name).append(' ');
                        }
                    }
                    // Logs the row count and the tag string under the "sql" tag. It runs only when
                    // the list is not null.
                    Log.d("sql", "【常用工具】权限表 " + list.size() + " 行 → " + tag);
                }
                // filterHomeGridAuths removes null rows, create-task names and names without a map
                // entry. Hidden rows are skipped in the loop below, so the tiles keep the
                // auth-table row order.
                List<ActionAuthModel> grid = AuthsUtils.filterHomeGridAuths(list, features);
                for (ActionAuthModel am : grid) {
                    if (AuthsUtils.isHiddenOnHome(am)) {
                        continue;
                    }
                    String auth_name = am.authName;
                    Object[] obj = features.get(auth_name);
                    // A guard before the casts, so a name without an entry is skipped instead of
                    // throwing.
                    if (obj == null) {
                        continue;
                    }
                    HomeItemModel.DataBean dataBean = new HomeItemModel.DataBean();
                    // Unboxes the icon id from element 0 of the two-element layout that
                    // buildHomeFeatureMap sets up.
                    dataBean.setImg((int) obj[0]);
                    dataBean.setName((String) obj[1]);
                    // The type carries the raw auth name, so callers can tell the tiles apart by
                    // permission key.
                    dataBean.setType(auth_name);
                    infoList.add(dataBean);
                }
                // The callback gets an empty list, not null, when the table is empty or when
                // nothing passes the filters.
                if (callback != null) {
                    callback.onResult(infoList);
                }
            }
        });
    }

    /**
     * 首页门店
     */
    public static void initDataByStore(Context context, final DataCallback<List<HomeItemModel.DataBean>> callback) {
        ActionAuth.getList(context, new ActionAuth.DataCallback<List<ActionAuthModel>>() {
            @Override
            public void onResult(List<ActionAuthModel> list) {
                // The store variant uses its own eight-entry map, not buildHomeFeatureMap. It
                // applies neither the create-task exclusion nor the isShow check, so "xxkp"
                // through "spdj" and hidden rows can appear here.
                List<HomeItemModel.DataBean> infoList = new ArrayList<>();
                List<String> authNameList = new ArrayList<>();
                // The list is iterated with no null check, unlike initData and
                // loadCreateTaskAuthNames.
                for (ActionAuthModel model : list) {
                    authNameList.add(model.authName);
                }
                Map<String, Object[]> map = new HashMap<>();
                map.put("xxkp", new Object[]{R.mipmap.home_item_1, MyApplication.applicationContext.getString(R.string.evaluate_text_32)});
                map.put("xxdj", new Object[]{R.mipmap.home_item_2, MyApplication.applicationContext.getString(R.string.home_offline_spotcheck)});
                map.put("zxkp", new Object[]{R.mipmap.home_item_3, MyApplication.applicationContext.getString(R.string.evaluate_online)});
                map.put("spdj", new Object[]{R.mipmap.home_item_4, MyApplication.applicationContext.getString(R.string.home_video_spotcheck)});
                map.put("xjjl", new Object[]{R.mipmap.home_item_10, MyApplication.applicationContext.getString(R.string.home_spotcheck_record)});
                map.put("sbgl", new Object[]{R.mipmap.home_item_11, MyApplication.applicationContext.getString(R.string.gb_device_9)});
                map.put("sbzt", new Object[]{R.mipmap.home_item_12, MyApplication.applicationContext.getString(R.string.spotcheck_status_device)});
                map.put("manage_license", new Object[]{R.mipmap.home_item_46, MyApplication.applicationContext.getString(R.string.home_employee_cert)});
                // Output order follows the auth-table rows, not the map. A name that appears in
                // two rows produces two tiles, because nothing removes duplicates.
                for (String authName : authNameList) {
                    Object[] obj = map.get(authName);
                    if (obj != null) {
                        HomeItemModel.DataBean dataBean = new HomeItemModel.DataBean();
                        dataBean.setImg((int) obj[0]);
                        dataBean.setName((String) obj[1]);
                        dataBean.setType(authName);
                        infoList.add(dataBean);
                    }
                }
                if (callback != null) {
                    callback.onResult(infoList);
                }
            }
        });
    }

    /**
     * 更多数据
     */
    public static List<HomeItemModel.DataBean> initHomeMoreData(Context context, List<BottomActionAuthModel> bottomActionAuthModelList) {
        List<HomeItemModel.DataBean> infoList = new ArrayList<>();
        List<String> authNameList = new ArrayList<>();
        for (BottomActionAuthModel bottomActionAuthModel : bottomActionAuthModelList) {
            authNameList.add(bottomActionAuthModel.authName);
        }
        Map<String, Object[]> map = new HashMap<>();
        map.put("camera", new Object[]{R.mipmap.home_item_14, MyApplication.applicationContext.getString(R.string.home_video_square)});
        // The store label joins the stored space_type with the manage label, the same way
        // buildHomeFeatureMap builds it.
        map.put("store", new Object[]{R.mipmap.home_item_13, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)
                + MyApplication.applicationContext.getString(R.string.home_manage)});
        map.put("todo", new Object[]{R.mipmap.home_item_15, MyApplication.applicationContext.getString(R.string.common_text_81)});
        // Tiles follow the order of the input rows. Duplicate names give duplicate tiles.
        for (String authName : authNameList) {
            Object[] obj = map.get(authName);
            if (obj != null) {
                HomeItemModel.DataBean dataBean = new HomeItemModel.DataBean();
                dataBean.setImg((int) obj[0]);
                dataBean.setName((String) obj[1]);
                dataBean.setType(authName);
                infoList.add(dataBean);
            }
        }
        return infoList;
    }

    /**
     * Single-method callback used by the asynchronous loaders above to hand over their result.
     */
    public interface DataCallback<T> {
        void onResult(T data);
    }

    public static Set<String> parseAuthorities(String auth) {
        // Always returns a new mutable HashSet, which initCommonMoreSetData relies on when it adds
        // always-allowed names to it.
        Set<String> result = new HashSet<>();
        if (!TextUtils.isEmpty(auth)) {
            String str = auth.trim();
            // The brackets are removed only when both ends have them. "[a,b" keeps its "[", so the
            // first token becomes "[a".
            if (str.startsWith("[") && str.endsWith("]")) {
                str = str.substring(1, str.length() - 1);
            }
            // Worked example: "[a, b,,c ]" is trimmed and loses its brackets, giving "a, b,,c ",
            // which splits into "a", " b", "", "c "; after trimming and dropping the empty token
            // the set is {a, b, c}. Quote characters are not removed, so a JSON-style string such
            // as ["a"] yields the token "a" with its quotes.
            String[] items = str.split(",");
            for (String item : items) {
                String v = item.trim();
                if (!v.isEmpty()) {
                    result.add(v);
                }
            }
        }
        return result;
    }

    public static List<CommonMoreSetActionModel.DataBean> initCommonMoreSetData(int type) {
        // Role 0 filters by the personal set; every other role filters by the corporate set. Each
        // side is used alone, so unlike missingAuthReason the two are never combined.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        List<CommonMoreSetActionModel.DataBean> infoList = new ArrayList<>();
        String auth = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
        String corpAuth = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList);
        Set<String> authSet = parseAuthorities(auth);
        Set<String> corpAuthSet = parseAuthorities(corpAuth);
        // 以下动作不受个人/企业权限限制，统一放行。
        authSet.add("workspace");
        authSet.add("sbgl:sbgl:gb:code");
        authSet.add("sbgl:sbgl:gb:credentials");
        corpAuthSet.add("workspace");
        corpAuthSet.add("sbgl:sbgl:gb:code");
        corpAuthSet.add("sbgl:sbgl:gb:credentials");
        Map<String, Object[]> map = new HashMap<>();
        // If type matches no case, this empty list stays in place and the method returns an empty
        // result.
        List<String> authNameList = new ArrayList<>();
        // Each case fills the map with the {icon, label} pairs for one menu and sets authNameList
        // to their display order. The same auth name can carry a different icon or label from case
        // to case; "sbgl:sbgl:addDevice" shows one label in case 0 and another in case 1.
        switch (type) {
            case 0://设备树
                map.put("sbgl:sbgl:addDevice", new Object[]{R.mipmap.add_icon3, MyApplication.applicationContext.getString(R.string.device_add_feature)});
                map.put("sbgl:sbgl:trust", new Object[]{R.mipmap.device_detail_9, MyApplication.applicationContext.getString(R.string.trust_ezviz_hosting)});
                map.put("sbgl:sbgl:gb", new Object[]{R.mipmap.device_detail_10, MyApplication.applicationContext.getString(R.string.gb_access)});
                map.put("org:create", new Object[]{R.mipmap.dept_type_7, MyApplication.applicationContext.getString(R.string.common_add_org_2)});
                map.put("store:create", new Object[]{R.mipmap.dept_type_8, MyApplication.applicationContext.getString(R.string.common_add_6) + SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)});
                map.put("workspace", new Object[]{R.mipmap.home_28, MyApplication.applicationContext.getString(R.string.common_workspace_setting)});
                // Arrays.asList gives a fixed-size list. It is only read below, so reassigning it
                // per case is enough.
                authNameList = Arrays.asList("sbgl:sbgl:addDevice", "sbgl:sbgl:trust", "sbgl:sbgl:gb",
                        "org:create", "store:create", "workspace");
                break;
            case 1://设备空树
                map.put("sbgl:sbgl:addDevice", new Object[]{R.mipmap.scan_icon, MyApplication.applicationContext.getString(R.string.device_scan_add)});
                map.put("sbgl:sbgl:trust", new Object[]{R.mipmap.device_detail_9, MyApplication.applicationContext.getString(R.string.trust_ezviz_hosting)});
                map.put("sbgl:sbgl:gb", new Object[]{R.mipmap.device_detail_10, MyApplication.applicationContext.getString(R.string.gb_access)});
                authNameList = Arrays.asList("sbgl:sbgl:addDevice", "sbgl:sbgl:trust", "sbgl:sbgl:gb");
                break;
            case 2://空树
                map.put("org:create", new Object[]{R.mipmap.dept_type_7, MyApplication.applicationContext.getString(R.string.common_add_org_2)});
                map.put("store:create", new Object[]{R.mipmap.dept_type_8, MyApplication.applicationContext.getString(R.string.common_add_6) + SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type)});
                authNameList = Arrays.asList("org:create", "store:create");
                break;
            case 3://未同步托管
                map.put("sbgl:sbgl:trust:cancel", new Object[]{R.mipmap.cancel_btn, MyApplication.applicationContext.getString(R.string.trust_cancel)});
                map.put("sbgl:sbgl:trust:doSync", new Object[]{R.mipmap.trust_3, MyApplication.applicationContext.getString(R.string.camera_device_2)});
                authNameList = Arrays.asList("sbgl:sbgl:trust:cancel", "sbgl:sbgl:trust:doSync");
                break;
            case 4://已被托管
                map.put("sbgl:sbgl:trust:cancel", new Object[]{R.mipmap.cancel_btn, MyApplication.applicationContext.getString(R.string.trust_cancel)});
                map.put("sbgl:sbgl:trust:changeDept", new Object[]{R.mipmap.trust_4, MyApplication.applicationContext.getString(R.string.trust_org_2)});
                map.put("sbgl:sbgl:trust:doSync", new Object[]{R.mipmap.trust_3, MyApplication.applicationContext.getString(R.string.camera_device_2)});
                authNameList = Arrays.asList("sbgl:sbgl:trust:cancel", "sbgl:sbgl:trust:changeDept", "sbgl:sbgl:trust:doSync");
                break;
            // Case 5 offers only live preview and playback, each shown only when its name is
            // granted.
            case 5://首页监控
                map.put("camera", new Object[]{R.mipmap.camera_99, MyApplication.applicationContext.getString(R.string.camera_live_preview)});
                map.put("camera:hf", new Object[]{R.mipmap.camera_100, MyApplication.applicationContext.getString(R.string.camera_video_3)});
                authNameList = Arrays.asList("camera", "camera:hf");
                break;
            case 6:// 国标-通道树
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.spotcheck_name_device)});
                map.put("sbgl:sbgl:gb:camera", new Object[]{R.mipmap.fp_12, MyApplication.applicationContext.getString(R.string.common_view_video)});
                map.put("sbgl:sbgl:gb:sync", new Object[]{R.mipmap.trust_4, MyApplication.applicationContext.getString(R.string.camera_device_2)});
                map.put("sbgl:sbgl:gb:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.device_delete)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:camera", "sbgl:sbgl:gb:sync", "sbgl:sbgl:gb:del");
                break;
            case 7:// 国标-通道空树
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.spotcheck_name_device)});
                map.put("sbgl:sbgl:gb:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.device_delete)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:del");
                break;
            case 8:// 国标-级联子级
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.spotcheck_name_device)});
                map.put("sbgl:sbgl:gb:detail", new Object[]{R.mipmap.gb_icon_1, MyApplication.applicationContext.getString(R.string.gb_view_channel)});
                map.put("sbgl:sbgl:gb:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.device_delete)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:detail", "sbgl:sbgl:gb:del");
                break;
            case 9:// 国标-级联主级
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.spotcheck_name_device)});
                map.put("sbgl:sbgl:gb:detail", new Object[]{R.mipmap.gb_icon_1, MyApplication.applicationContext.getString(R.string.gb_view_channel)});
                map.put("sbgl:sbgl:gb:sync", new Object[]{R.mipmap.trust_4, MyApplication.applicationContext.getString(R.string.camera_device_2)});
                map.put("sbgl:sbgl:gb:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.device_delete)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:detail", "sbgl:sbgl:gb:sync", "sbgl:sbgl:gb:del");
                break;
            // Here "sbgl:sbgl:gb:code" and "sbgl:sbgl:gb:credentials" are always granted by the
            // additions above, while the update entry between them depends on the role's set.
            case 10:// 国标-空树
                map.put("sbgl:sbgl:gb:code", new Object[]{R.mipmap.live_room_28, MyApplication.applicationContext.getString(R.string.gb_view_code)});
                map.put("sbgl:sbgl:gb:updateCredentials", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.gb_edit_credentials)});
                map.put("sbgl:sbgl:gb:credentials", new Object[]{R.mipmap.gb_icon_7, MyApplication.applicationContext.getString(R.string.gb_view_credentials)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:code", "sbgl:sbgl:gb:updateCredentials", "sbgl:sbgl:gb:credentials");
                break;
            case 11:// 国标-实况通道：编辑 + 删除
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.gb_edit_info)});
                map.put("sbgl:sbgl:gb:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.gb_delete_channel)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:del");
                break;
            case 12:// 国标-点播通道，无点播VideoUrl
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.gb_edit_info)});
                map.put("sbgl:sbgl:gb:detail", new Object[]{R.mipmap.fp_12, MyApplication.applicationContext.getString(R.string.common_view_video)});
                map.put("sbgl:sbgl:gb:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.gb_delete_channel)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:detail", "sbgl:sbgl:gb:del");
                break;
            case 13:// 国标-实况通道，仅编辑
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.gb_edit_info)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update");
                break;
            case 14:// 国标-点播通道，有点播VideoUrl
                map.put("sbgl:sbgl:gb:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.gb_edit_info)});
                map.put("sbgl:sbgl:gb:detail", new Object[]{R.mipmap.fp_12, MyApplication.applicationContext.getString(R.string.common_view_video)});
                authNameList = Arrays.asList("sbgl:sbgl:gb:update", "sbgl:sbgl:gb:detail");
                break;
            // Case 15 mixes general auth names ("ai_inspection", "work_record") with camera ones,
            // and all of them go through the same role filter.
            case 15://通道视频-更多
                map.put("camera", new Object[]{R.mipmap.camera_99, MyApplication.applicationContext.getString(R.string.camera_live_preview)});
                map.put("camera:hf", new Object[]{R.mipmap.camera_100, MyApplication.applicationContext.getString(R.string.camera_video_3)});
                map.put("ai_inspection", new Object[]{R.mipmap.common_icon_10, MyApplication.applicationContext.getString(R.string.evidence_start_work_order)});
                map.put("work_record", new Object[]{R.mipmap.common_icon_11, MyApplication.applicationContext.getString(R.string.home_work_record)});
                map.put("attest:delete", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.evidence_delete_record)});
                authNameList = Arrays.asList("camera", "camera:hf", "ai_inspection", "work_record",
                        "attest:delete");
                break;
        }
        // Walks the case's list so output order matches the list rather than the HashMap order.
        for (String authName : authNameList) {
            // 作用域跟随身份：个人只看个人权限(authSet)，企业身份只看企业下发权限(corpAuthSet)
            if ((role == 0 && authSet.contains(authName)) || (role != 0 && corpAuthSet.contains(authName))) {
                Object[] obj = map.get(authName);
                // Skips a listed name that has no map entry in the current case.
                if (obj != null) {
                    CommonMoreSetActionModel.DataBean dataBean = new CommonMoreSetActionModel.DataBean();
                    dataBean.setImg((int) obj[0]);
                    dataBean.setName((String) obj[1]);
                    dataBean.setType(authName);
                    infoList.add(dataBean);
                }
            }
        }
        return infoList;
    }

    /**
     * 空间-更多
     */
    public static List<CommonMoreSetActionModel.DataBean> initMoreSetData() {
        // For non-zero roles every entry is allowed and only the role-0 personal set filters, so
        // the corporate string does not affect the result.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        List<CommonMoreSetActionModel.DataBean> infoList = new ArrayList<>();
        String auth = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
        String corpAuth = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList);
        Set<String> authSet = parseAuthorities(auth);
        parseAuthorities(corpAuth);
        Map<String, Object[]> map = new HashMap<>();
        // The label is a format string filled with the stored space_type, so it reads the
        // preference again each time the menu is built.
        map.put("store:detail:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.common_edit_info, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type))});
        map.put("store:detail:szbq", new Object[]{R.mipmap.space_detail_action_1, MyApplication.applicationContext.getString(R.string.camera_tag_setting)});
        map.put("org:changeParent", new Object[]{R.mipmap.dept_list_icon_7, MyApplication.applicationContext.getString(R.string.common_transfer_to)});
        map.put("store:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.common_delete_space, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type))});
        List<String> authNameList = Arrays.asList("store:detail:update", "store:detail:szbq", "org:changeParent", "store:del");
        for (String authName : authNameList) {
            // 个人身份只放行个人权限；企业身份全部放行
            if (role != 0 || authSet.contains(authName)) {
                Object[] obj = map.get(authName);
                if (obj != null) {
                    CommonMoreSetActionModel.DataBean dataBean = new CommonMoreSetActionModel.DataBean();
                    dataBean.setImg((int) obj[0]);
                    dataBean.setName((String) obj[1]);
                    dataBean.setType(authName);
                    infoList.add(dataBean);
                }
            }
        }
        return infoList;
    }

    /**
     * 部门树-更多
     */
    public static List<CommonMoreSetActionModel.DataBean> initMoreSetData(int type, DeptListModel.DataDTO.ListDTO dataBean, int pos, int listSize) {
        // Only the personal string is read. Non-zero roles pass every entry that was put in the
        // map, and role 0 keeps only entries named in the personal set.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        List<CommonMoreSetActionModel.DataBean> infoList = new ArrayList<>();
        String auth = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
        Set<String> authSet = parseAuthorities(auth);
        Map<String, Object[]> map = new HashMap<>();
        // Type 0 (empty tree) offers only the two create entries plus "org:update". Type 1 also
        // needs dataBean to be non-null, since it is read without a check. Any other type yields
        // "org:update" alone.
        if (type == 0) {//空树
            map.put("org:create", new Object[]{R.mipmap.dept_type_7, MyApplication.applicationContext.getString(R.string.common_add_org)});
            map.put("store:create", new Object[]{R.mipmap.dept_type_8, MyApplication.applicationContext.getString(R.string.common_add_sub, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type))});
        } else if (type == 1) {//树
            // Create entries appear only when getIs_space() is 0, so selecting a space node hides
            // them.
            if (dataBean.getIs_space() == 0) {//部门才能添加子部门/子项目
                map.put("org:create", new Object[]{R.mipmap.dept_type_7, MyApplication.applicationContext.getString(R.string.common_add_org)});
                map.put("store:create", new Object[]{R.mipmap.dept_type_8, MyApplication.applicationContext.getString(R.string.common_add_sub, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type))});
            }
        }
        // "org:update" is added for every type, so it is the one entry that is always a candidate.
        map.put("org:update", new Object[]{R.mipmap.update_icon_3, MyApplication.applicationContext.getString(R.string.mine_name_edit)});
        if (type == 1) {
            // A non-space node with no child departments can be turned into a space. A space node
            // (getIs_space() == 1) instead gets the option to turn it back into a department.
            if (dataBean.getIs_space() == 0 && dataBean.getChildren_dept_num() == 0) {//部门无下级部门，可设置为项目
                map.put("store:createByDept", new Object[]{R.mipmap.ic_dept_menu_set_store, MyApplication.applicationContext.getString(R.string.common_set_as, SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type))});
            }
            if (dataBean.getIs_space() == 1) {
                map.put("org:turn2Dept", new Object[]{R.mipmap.ic_dept_menu_set_store, MyApplication.applicationContext.getString(R.string.common_set_as_org)});
            }
            map.put("org:changeParent", new Object[]{R.mipmap.dept_list_icon_7, MyApplication.applicationContext.getString(R.string.common_transfer_to)});
            // The move buttons depend on the node's index in its sibling list. With pos 0 and
            // listSize 3, only move-down appears; with pos 2 and listSize 3, only move-up; with
            // pos 0 and listSize 1, neither.
            if (pos > 0) {
                map.put("org:sortUp", new Object[]{R.mipmap.dept_list_icon_4, MyApplication.applicationContext.getString(R.string.common_move_up)});
            }
            if (pos != listSize - 1) {
                map.put("org:sortDown", new Object[]{R.mipmap.dept_list_icon_6, MyApplication.applicationContext.getString(R.string.common_move_down)});
            }
            // Delete is offered only when the node has no child departments.
            if (dataBean.getChildren_dept_num() == 0) {
                map.put("org:del", new Object[]{R.mipmap.delete_btn3, MyApplication.applicationContext.getString(R.string.spotcheck_delete)});
            }
        }
        // This fixed list sets the display order. Names missing from the map for this node are
        // skipped by the null check below.
        List<String> authNameList = Arrays.asList("org:create", "store:create", "org:update", "store:createByDept", "org:turn2Dept", "org:changeParent", "org:sortUp", "org:sortDown", "org:del");
        for (String authName : authNameList) {
            // 个人身份只放行权限串中命中的权限；企业身份全部放行
            if (role != 0 || authSet.contains(authName)) {
                Object[] obj = map.get(authName);
                if (obj != null) {
                    CommonMoreSetActionModel.DataBean bean = new CommonMoreSetActionModel.DataBean();
                    bean.setImg((int) obj[0]);
                    bean.setName((String) obj[1]);
                    bean.setType(authName);
                    infoList.add(bean);
                }
            }
        }
        return infoList;
    }

    public static List<CameraFpActionModel> initCameraPlayAction() {
        // Returns six fresh models in a fixed order: play, audio, screenshot, record, definition,
        // full screen. No permission check is made here.
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel playModel = new CameraFpActionModel();
        playModel.setSelectImg(R.mipmap.camera_55);
        playModel.setUnSelectImg(R.mipmap.camera_54);
        playModel.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        playModel.setType("play");
        list.add(playModel);
        CameraFpActionModel soundModel = new CameraFpActionModel();
        soundModel.setSelectImg(R.mipmap.camera_31);
        soundModel.setUnSelectImg(R.mipmap.camera_53);
        soundModel.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        soundModel.setType("audio");
        list.add(soundModel);
        CameraFpActionModel snapModel = new CameraFpActionModel();
        snapModel.setSelectImg(R.mipmap.camera_68);
        snapModel.setUnSelectImg(R.mipmap.camera_68);
        snapModel.setName(MyApplication.applicationContext.getString(R.string.camera_capture));
        snapModel.setType("camera:screenshot");
        list.add(snapModel);
        CameraFpActionModel recordModel = new CameraFpActionModel();
        recordModel.setSelectImg(R.mipmap.camera_83);
        recordModel.setUnSelectImg(R.mipmap.camera_69);
        recordModel.setName(MyApplication.applicationContext.getString(R.string.camera_record_screen));
        recordModel.setType("camera:record");
        list.add(recordModel);
        // The definition entry sets no icons and starts with value 1, unlike every other entry.
        CameraFpActionModel definitionModel = new CameraFpActionModel();
        definitionModel.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        definitionModel.setValue(1);
        definitionModel.setType("definition");
        list.add(definitionModel);
        CameraFpActionModel fullScreenModel = new CameraFpActionModel();
        fullScreenModel.setSelectImg(R.mipmap.camera_9);
        fullScreenModel.setUnSelectImg(R.mipmap.camera_9);
        fullScreenModel.setName(MyApplication.applicationContext.getString(R.string.camera_full_screen));
        fullScreenModel.setType("full");
        list.add(fullScreenModel);
        return list;
    }

    //分屏
    public static List<CameraFpActionModel> initCameraFpAction() {
        // Returns nine models: the four base actions and definition, plus snap, PTZ, intercom and
        // detail, with no full-screen entry. Play, audio, screenshot and unselected record use the
        // fp_ icons, while selected record uses camera_83.
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel playModel = new CameraFpActionModel();
        playModel.setSelectImg(R.mipmap.fp_10);
        playModel.setUnSelectImg(R.mipmap.fp_1);
        playModel.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        playModel.setType("play");
        list.add(playModel);
        CameraFpActionModel soundModel = new CameraFpActionModel();
        soundModel.setSelectImg(R.mipmap.fp_7);
        soundModel.setUnSelectImg(R.mipmap.fp_6);
        soundModel.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        soundModel.setType("audio");
        list.add(soundModel);
        CameraFpActionModel snapModel = new CameraFpActionModel();
        snapModel.setSelectImg(R.mipmap.fp_16);
        snapModel.setUnSelectImg(R.mipmap.fp_16);
        snapModel.setName(MyApplication.applicationContext.getString(R.string.camera_capture));
        snapModel.setType("camera:screenshot");
        list.add(snapModel);
        CameraFpActionModel recordModel = new CameraFpActionModel();
        recordModel.setSelectImg(R.mipmap.camera_83);
        recordModel.setUnSelectImg(R.mipmap.fp_5);
        recordModel.setName(MyApplication.applicationContext.getString(R.string.camera_record_screen));
        recordModel.setType("camera:record");
        list.add(recordModel);
        CameraFpActionModel definitionModel = new CameraFpActionModel();
        definitionModel.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        definitionModel.setValue(1);
        definitionModel.setType("definition");
        list.add(definitionModel);
        CameraFpActionModel shotModel = new CameraFpActionModel();
        shotModel.setSelectImg(R.mipmap.camera_action_btn_1);
        shotModel.setUnSelectImg(R.mipmap.camera_action_btn_1);
        shotModel.setName(MyApplication.applicationContext.getString(R.string.common_text_206));
        shotModel.setType("snap");
        list.add(shotModel);
        CameraFpActionModel cloudModel = new CameraFpActionModel();
        cloudModel.setSelectImg(R.mipmap.fp_20);
        cloudModel.setUnSelectImg(R.mipmap.fp_9);
        cloudModel.setName(MyApplication.applicationContext.getString(R.string.common_ptz_2));
        cloudModel.setType("PTZ");
        list.add(cloudModel);
        CameraFpActionModel intercomModel = new CameraFpActionModel();
        intercomModel.setSelectImg(R.mipmap.fp_18);
        intercomModel.setUnSelectImg(R.mipmap.fp_2);
        intercomModel.setName(MyApplication.applicationContext.getString(R.string.common_text_209));
        intercomModel.setType("Intercom");
        list.add(intercomModel);
        CameraFpActionModel detailModel = new CameraFpActionModel();
        detailModel.setSelectImg(R.mipmap.fp_28);
        detailModel.setUnSelectImg(R.mipmap.fp_28);
        detailModel.setName(MyApplication.applicationContext.getString(R.string.camera_detail));
        detailModel.setType("detail");
        list.add(detailModel);
        return list;
    }

    //分屏
    public static List<CameraFpActionModel> initCameraFp2Action() {
        // Returns ten models. The snap entry comes before definition here, and both full screen
        // and detail are included, after PTZ and intercom.
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel playModel = new CameraFpActionModel();
        playModel.setSelectImg(R.mipmap.camera_55);
        playModel.setUnSelectImg(R.mipmap.camera_54);
        playModel.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        playModel.setType("play");
        list.add(playModel);
        CameraFpActionModel soundModel = new CameraFpActionModel();
        soundModel.setSelectImg(R.mipmap.camera_31);
        soundModel.setUnSelectImg(R.mipmap.camera_53);
        soundModel.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        soundModel.setType("audio");
        list.add(soundModel);
        CameraFpActionModel snapModel = new CameraFpActionModel();
        snapModel.setSelectImg(R.mipmap.camera_68);
        snapModel.setUnSelectImg(R.mipmap.camera_68);
        snapModel.setName(MyApplication.applicationContext.getString(R.string.camera_capture));
        snapModel.setType("camera:screenshot");
        list.add(snapModel);
        CameraFpActionModel recordModel = new CameraFpActionModel();
        recordModel.setSelectImg(R.mipmap.camera_83);
        recordModel.setUnSelectImg(R.mipmap.camera_69);
        recordModel.setName(MyApplication.applicationContext.getString(R.string.camera_record_screen));
        recordModel.setType("camera:record");
        list.add(recordModel);
        CameraFpActionModel shotModel = new CameraFpActionModel();
        shotModel.setSelectImg(R.mipmap.camera_action_btn_21);
        shotModel.setUnSelectImg(R.mipmap.camera_action_btn_21);
        shotModel.setName(MyApplication.applicationContext.getString(R.string.common_text_206));
        shotModel.setType("snap");
        list.add(shotModel);
        CameraFpActionModel definitionModel = new CameraFpActionModel();
        definitionModel.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        definitionModel.setValue(1);
        definitionModel.setType("definition");
        list.add(definitionModel);
        CameraFpActionModel cloudModel = new CameraFpActionModel();
        cloudModel.setSelectImg(R.mipmap.fp_20);
        cloudModel.setUnSelectImg(R.mipmap.fp_25);
        cloudModel.setName(MyApplication.applicationContext.getString(R.string.common_ptz_2));
        cloudModel.setType("PTZ");
        list.add(cloudModel);
        CameraFpActionModel intercomModel = new CameraFpActionModel();
        intercomModel.setSelectImg(R.mipmap.fp_18);
        intercomModel.setUnSelectImg(R.mipmap.fp_22);
        intercomModel.setName(MyApplication.applicationContext.getString(R.string.common_text_209));
        intercomModel.setType("Intercom");
        list.add(intercomModel);
        CameraFpActionModel fullScreenModel = new CameraFpActionModel();
        fullScreenModel.setSelectImg(R.mipmap.camera_9);
        fullScreenModel.setUnSelectImg(R.mipmap.camera_9);
        fullScreenModel.setName(MyApplication.applicationContext.getString(R.string.camera_full_screen));
        fullScreenModel.setType("full");
        list.add(fullScreenModel);
        CameraFpActionModel detailModel = new CameraFpActionModel();
        detailModel.setSelectImg(R.mipmap.fp_28);
        detailModel.setUnSelectImg(R.mipmap.fp_28);
        detailModel.setName(MyApplication.applicationContext.getString(R.string.camera_detail));
        detailModel.setType("detail");
        list.add(detailModel);
        return list;
    }

    public static List<CameraFpActionModel> initCameraHReplayAction() {
        // Returns five models: the four base actions plus snap. There is no definition entry.
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel playModel = new CameraFpActionModel();
        playModel.setSelectImg(R.mipmap.camera_55);
        playModel.setUnSelectImg(R.mipmap.camera_54);
        playModel.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        playModel.setType("play");
        list.add(playModel);
        CameraFpActionModel soundModel = new CameraFpActionModel();
        soundModel.setSelectImg(R.mipmap.camera_31);
        soundModel.setUnSelectImg(R.mipmap.camera_53);
        soundModel.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        soundModel.setType("audio");
        list.add(soundModel);
        CameraFpActionModel snapModel = new CameraFpActionModel();
        snapModel.setSelectImg(R.mipmap.camera_68);
        snapModel.setUnSelectImg(R.mipmap.camera_68);
        snapModel.setName(MyApplication.applicationContext.getString(R.string.camera_capture));
        snapModel.setType("camera:screenshot");
        list.add(snapModel);
        CameraFpActionModel recordModel = new CameraFpActionModel();
        recordModel.setSelectImg(R.mipmap.camera_83);
        recordModel.setUnSelectImg(R.mipmap.camera_69);
        recordModel.setName(MyApplication.applicationContext.getString(R.string.camera_record_screen));
        recordModel.setType("camera:record");
        list.add(recordModel);
        CameraFpActionModel shotModel = new CameraFpActionModel();
        shotModel.setSelectImg(R.mipmap.camera_action_btn_21);
        shotModel.setUnSelectImg(R.mipmap.camera_action_btn_21);
        shotModel.setName(MyApplication.applicationContext.getString(R.string.common_text_206));
        shotModel.setType("snap");
        list.add(shotModel);
        return list;
    }

    public static List<CameraFpActionModel> initCameraMoreLiveAction() {
        // Returns eight models: the four base actions, definition, snap, PTZ and intercom. There
        // is no full-screen or detail entry.
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel playModel = new CameraFpActionModel();
        playModel.setSelectImg(R.mipmap.camera_55);
        playModel.setUnSelectImg(R.mipmap.camera_54);
        playModel.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        playModel.setType("play");
        list.add(playModel);
        CameraFpActionModel soundModel = new CameraFpActionModel();
        soundModel.setSelectImg(R.mipmap.camera_31);
        soundModel.setUnSelectImg(R.mipmap.camera_53);
        soundModel.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        soundModel.setType("audio");
        list.add(soundModel);
        CameraFpActionModel snapModel = new CameraFpActionModel();
        snapModel.setSelectImg(R.mipmap.camera_68);
        snapModel.setUnSelectImg(R.mipmap.camera_68);
        snapModel.setName(MyApplication.applicationContext.getString(R.string.camera_capture));
        snapModel.setType("camera:screenshot");
        list.add(snapModel);
        CameraFpActionModel recordModel = new CameraFpActionModel();
        recordModel.setSelectImg(R.mipmap.camera_83);
        recordModel.setUnSelectImg(R.mipmap.camera_69);
        recordModel.setName(MyApplication.applicationContext.getString(R.string.camera_record_screen));
        recordModel.setType("camera:record");
        list.add(recordModel);
        CameraFpActionModel definitionModel = new CameraFpActionModel();
        definitionModel.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        definitionModel.setValue(1);
        definitionModel.setType("definition");
        list.add(definitionModel);
        CameraFpActionModel shotModel = new CameraFpActionModel();
        shotModel.setSelectImg(R.mipmap.camera_action_btn_21);
        shotModel.setUnSelectImg(R.mipmap.camera_action_btn_21);
        shotModel.setName(MyApplication.applicationContext.getString(R.string.common_text_206));
        shotModel.setType("snap");
        list.add(shotModel);
        CameraFpActionModel cloudModel = new CameraFpActionModel();
        cloudModel.setSelectImg(R.mipmap.fp_20);
        cloudModel.setUnSelectImg(R.mipmap.fp_25);
        cloudModel.setName(MyApplication.applicationContext.getString(R.string.common_ptz_2));
        cloudModel.setType("PTZ");
        list.add(cloudModel);
        CameraFpActionModel intercomModel = new CameraFpActionModel();
        intercomModel.setSelectImg(R.mipmap.fp_18);
        intercomModel.setUnSelectImg(R.mipmap.fp_22);
        intercomModel.setName(MyApplication.applicationContext.getString(R.string.common_text_209));
        intercomModel.setType("Intercom");
        list.add(intercomModel);
        return list;
    }

    public static List<CameraFpActionModel> initCameraPlayDownloadAction() {
        // Returns only play and audio.
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel playModel = new CameraFpActionModel();
        playModel.setSelectImg(R.mipmap.camera_55);
        playModel.setUnSelectImg(R.mipmap.camera_54);
        playModel.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        playModel.setType("play");
        list.add(playModel);
        CameraFpActionModel soundModel = new CameraFpActionModel();
        soundModel.setSelectImg(R.mipmap.camera_31);
        soundModel.setUnSelectImg(R.mipmap.camera_53);
        soundModel.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        soundModel.setType("audio");
        list.add(soundModel);
        return list;
    }

    /**
     * 选择设备更多列表
     */
    public static List<CameraFpActionModel> initCameraAction(int dept_space_id) {
        // Default display order of 24 keys. "window", "sbgl:spgl:panorama" and "more_play" have no
        // model below, so they are skipped when the list is built.
        List<String> authNameList = Arrays.asList("camera:screenshot", "camera:record", "zpdj", "evidence", "definition",
                "snap", "window", "gallery", "sbgl:spgl:ycsy", "sbgl:spgl", "sbgl:spgl:jtzb", "sbgl:spgl:defense",
                "sbgl:spgl:ydgz", "sbgl:spgl:rxzz", "sbgl:spgl:detection_box", "sbgl:spgl:sleep",
                "sbgl:spgl:monitor_phase", "sbgl:spgl:OSDset", "sbgl:spgl:panorama", "device_msg", "camera:hf:yhf",
                "camera:hf:bdhf", "more_play", "help");
        // A saved comma-separated order replaces the default completely. Tokens are not trimmed,
        // so "help, gallery" leaves " gallery" unmatched; that model is still added, but at the
        // end.
        String auth = SharedPreferencesUtils.getStringValue(StaticDataUtils.cameraActionSort);
        if (!TextUtils.isEmpty(auth)) {
            authNameList = Arrays.asList(auth.split(","));
        }
        // Built fresh per call. It holds up to 23 models keyed by their type string, and the order
        // comes from authNameList, not from this map.
        Map<String, CameraFpActionModel> map = new HashMap<>();

        CameraFpActionModel snapModel = new CameraFpActionModel();
        snapModel.setSelectImg(R.mipmap.fp_16);
        snapModel.setUnSelectImg(R.mipmap.fp_16);
        snapModel.setName(MyApplication.applicationContext.getString(R.string.camera_capture));
        snapModel.setType("camera:screenshot");
        map.put("camera:screenshot", snapModel);

        // The photo-check entry is created only when Utils.checkPermission("camera:zpdj") passes
        // and dept_space_id is not 0; otherwise its key is skipped in both passes below. None of
        // the other entries are permission-checked here.
        if (Utils.checkPermission("camera:zpdj") && dept_space_id != 0) {
            CameraFpActionModel zpdjModel = new CameraFpActionModel();
            zpdjModel.setSelectImg(R.mipmap.camera_106);
            zpdjModel.setUnSelectImg(R.mipmap.camera_106);
            zpdjModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_17));
            zpdjModel.setType("zpdj");
            map.put("zpdj", zpdjModel);
        }

        CameraFpActionModel recordModel = new CameraFpActionModel();
        recordModel.setSelectImg(R.mipmap.camera_83);
        recordModel.setUnSelectImg(R.mipmap.fp_5);
        recordModel.setName(MyApplication.applicationContext.getString(R.string.camera_record_screen));
        recordModel.setType("camera:record");
        map.put("camera:record", recordModel);
        CameraFpActionModel definitionModel = new CameraFpActionModel();
        definitionModel.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        definitionModel.setValue(1);
        definitionModel.setType("definition");
        map.put("definition", definitionModel);
        CameraFpActionModel evidenceModel = new CameraFpActionModel();
        evidenceModel.setSelectImg(R.mipmap.camera_action_btn_22);
        evidenceModel.setUnSelectImg(R.mipmap.camera_action_btn_22);
        evidenceModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_2));
        evidenceModel.setType("evidence");
        map.put("evidence", evidenceModel);

        CameraFpActionModel snapCameraModel = new CameraFpActionModel();
        snapCameraModel.setSelectImg(R.mipmap.camera_action_btn_1);
        snapCameraModel.setUnSelectImg(R.mipmap.camera_action_btn_1);
        snapCameraModel.setName(MyApplication.applicationContext.getString(R.string.common_text_206));
        snapCameraModel.setType("snap");
        map.put("snap", snapCameraModel);

        CameraFpActionModel galleryModel = new CameraFpActionModel();
        galleryModel.setSelectImg(R.mipmap.fp_8);
        galleryModel.setUnSelectImg(R.mipmap.fp_8);
        galleryModel.setName(MyApplication.applicationContext.getString(R.string.common_text_205));
        galleryModel.setType("gallery");
        map.put("gallery", galleryModel);

        CameraFpActionModel watermarkHideModel = new CameraFpActionModel();
        watermarkHideModel.setSelectImg(R.mipmap.camera_action_btn_4);
        watermarkHideModel.setUnSelectImg(R.mipmap.camera_action_btn_18);
        watermarkHideModel.setName(MyApplication.applicationContext.getString(R.string.camera_watermark_hide));
        watermarkHideModel.setType("sbgl:spgl:ycsy");
        map.put("sbgl:spgl:ycsy", watermarkHideModel);

        CameraFpActionModel settingModel = new CameraFpActionModel();
        settingModel.setSelectImg(R.mipmap.camera_action_btn_5);
        settingModel.setUnSelectImg(R.mipmap.camera_action_btn_5);
        settingModel.setName(MyApplication.applicationContext.getString(R.string.device_video_setting));
        settingModel.setType("sbgl:spgl");
        map.put("sbgl:spgl", settingModel);

        CameraFpActionModel privacyModel = new CameraFpActionModel();
        privacyModel.setSelectImg(R.mipmap.camera_action_btn_16);
        privacyModel.setUnSelectImg(R.mipmap.camera_action_btn_7);
        privacyModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_16));
        privacyModel.setType("sbgl:spgl:jtzb");
        map.put("sbgl:spgl:jtzb", privacyModel);

        CameraFpActionModel defenseModel = new CameraFpActionModel();
        defenseModel.setSelectImg(R.mipmap.camera_action_btn_14);
        defenseModel.setUnSelectImg(R.mipmap.camera_action_btn_2);
        defenseModel.setName(MyApplication.applicationContext.getString(R.string.camera_proactive_defense));
        defenseModel.setType("sbgl:spgl:defense");
        map.put("sbgl:spgl:defense", defenseModel);

        CameraFpActionModel motionModel = new CameraFpActionModel();
        motionModel.setSelectImg(R.mipmap.camera_action_btn_20);
        motionModel.setUnSelectImg(R.mipmap.camera_87);
        motionModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_10));
        motionModel.setType("sbgl:spgl:ydgz");
        map.put("sbgl:spgl:ydgz", motionModel);

        CameraFpActionModel humanModel = new CameraFpActionModel();
        humanModel.setSelectImg(R.mipmap.camera_action_btn_17);
        humanModel.setUnSelectImg(R.mipmap.camera_action_btn_8);
        humanModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_12));
        humanModel.setType("sbgl:spgl:rxzz");
        map.put("sbgl:spgl:rxzz", humanModel);

        CameraFpActionModel boxModel = new CameraFpActionModel();
        boxModel.setSelectImg(R.mipmap.camera_action_btn_15);
        boxModel.setUnSelectImg(R.mipmap.camera_action_btn_9);
        boxModel.setName(MyApplication.applicationContext.getString(R.string.camera_detection_box_mark));
        boxModel.setType("sbgl:spgl:detection_box");
        map.put("sbgl:spgl:detection_box", boxModel);

        CameraFpActionModel sleepModel = new CameraFpActionModel();
        sleepModel.setSelectImg(R.mipmap.camera_action_btn_19);
        sleepModel.setUnSelectImg(R.mipmap.camera_action_btn_11);
        sleepModel.setName(MyApplication.applicationContext.getString(R.string.device_text_16));
        sleepModel.setType("sbgl:spgl:sleep");
        map.put("sbgl:spgl:sleep", sleepModel);

        CameraFpActionModel addressModel = new CameraFpActionModel();
        addressModel.setSelectImg(R.mipmap.camera_109);
        addressModel.setUnSelectImg(R.mipmap.camera_109);
        addressModel.setName(MyApplication.applicationContext.getString(R.string.camera_position_mark));
        // "camera:address" and "camera:one_click_call" are not in the default order, so unless a
        // saved order names them they come out in the second pass.
        addressModel.setType("camera:address");
        map.put("camera:address", addressModel);

        CameraFpActionModel oneClickCallModel = new CameraFpActionModel();
        oneClickCallModel.setSelectImg(R.mipmap.camera_action_btn_24);
        oneClickCallModel.setUnSelectImg(R.mipmap.camera_action_btn_23);
        oneClickCallModel.setName(MyApplication.applicationContext.getString(R.string.camera_one_click_call));
        oneClickCallModel.setType("camera:one_click_call");
        map.put("camera:one_click_call", oneClickCallModel);

        CameraFpActionModel monitorPhaseModel = new CameraFpActionModel();
        monitorPhaseModel.setSelectImg(R.mipmap.camera_105);
        monitorPhaseModel.setUnSelectImg(R.mipmap.camera_105);
        monitorPhaseModel.setName(MyApplication.applicationContext.getString(R.string.common_text_139));
        monitorPhaseModel.setType("sbgl:spgl:monitor_phase");
        map.put("sbgl:spgl:monitor_phase", monitorPhaseModel);

        CameraFpActionModel osdModel = new CameraFpActionModel();
        osdModel.setSelectImg(R.mipmap.camera_104);
        osdModel.setUnSelectImg(R.mipmap.camera_104);
        osdModel.setName(MyApplication.applicationContext.getString(R.string.camera_osd));
        osdModel.setType("sbgl:spgl:OSDset");
        map.put("sbgl:spgl:OSDset", osdModel);

        CameraFpActionModel messageModel = new CameraFpActionModel();
        messageModel.setSelectImg(R.mipmap.camera_action_btn_10);
        messageModel.setUnSelectImg(R.mipmap.camera_action_btn_10);
        messageModel.setName(MyApplication.applicationContext.getString(R.string.camera_message));
        messageModel.setType("device_msg");
        map.put("device_msg", messageModel);

        CameraFpActionModel playbackModel = new CameraFpActionModel();
        playbackModel.setSelectImg(R.mipmap.play_back_5);
        playbackModel.setUnSelectImg(R.mipmap.play_back_5);
        playbackModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_23));
        playbackModel.setType("camera:hf:yhf");
        map.put("camera:hf:yhf", playbackModel);

        CameraFpActionModel transcodeModel = new CameraFpActionModel();
        transcodeModel.setSelectImg(R.mipmap.play_back_4);
        transcodeModel.setUnSelectImg(R.mipmap.play_back_4);
        transcodeModel.setName(MyApplication.applicationContext.getString(R.string.camera_text_5));
        transcodeModel.setType("camera:hf:bdhf");
        map.put("camera:hf:bdhf", transcodeModel);

        CameraFpActionModel helpModel = new CameraFpActionModel();
        helpModel.setSelectImg(R.mipmap.camera_action_btn_13);
        helpModel.setUnSelectImg(R.mipmap.camera_action_btn_13);
        helpModel.setName(MyApplication.applicationContext.getString(R.string.mine_text_17));
        helpModel.setType("help");
        map.put("help", helpModel);


        List<CameraFpActionModel> list = new ArrayList<>();
        // Records keys already added, so a saved order that repeats a key adds it only once and
        // the second pass does not add it again.
        Set<String> used = new HashSet<>();

        // 先按保存的排序加入，再追加排序中没有的项
        for (String key : authNameList) {
            if (map.containsKey(key) && !used.contains(key)) {
                list.add(map.get(key));
                used.add(key);
            }
        }

        // Models the order did not name are appended in HashMap iteration order, which the map
        // does not define, so their relative position is not stable.
        for (Map.Entry<String, CameraFpActionModel> entry : map.entrySet()) {
            if (!used.contains(entry.getKey())) {
                list.add(entry.getValue());
            }
        }

        // With a default or complete saved order, only the models missing from that order depend
        // on the HashMap order.
        return list;
    }

}
