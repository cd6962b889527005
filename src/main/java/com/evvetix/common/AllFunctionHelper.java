/*
 * Builds the all-functions page as ordered categories of feature entries filtered by function
 * permission, and stores the user's reordering per member in SharedPreferences. buildCategories
 * starts from AuthsUtils.buildHomeFeatureMap and adds four extra entries. addCategory then keeps
 * only the types present in that map that pass AuthsUtils.hasFunctionAuth, and it drops categories
 * left empty. saveSort writes the order as a string such as "patrol:zxkp,spdj|device:sbgl", which
 * applySavedOrder parses back to reorder a freshly built list. Categories and entries not named in
 * the saved string follow the named ones in default order, so newly added features still appear.
 */
package com.evvetix.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evvetix.R;
import com.evvetix.model.AllFunctionCategoryModel;
import com.evvetix.model.HomeItemModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部功能页数据构建 / 排序持久化公共工具：
 * 构建完整分类 + 按权限过滤 + 用户排序保存恢复。
 */
public final class AllFunctionHelper {

    /**
     * The member id is appended to this prefix, so each logged-in member keeps a separate saved
     * order.
     */
    private static final String SORT_KEY_PREFIX = "all_function_sort_";
    /**
     * saveSort writes with these constants, but applySavedOrder splits on the literals "\\|" and
     * ","; the two sides must be changed together.
     */
    private static final String CATEGORY_SEPARATOR = "|";
    private static final String KEY_SEPARATOR = ":";
    private static final String ITEM_SEPARATOR = ",";
    private static final String TYPE_AI_INSPECTION = "ai_inspection";

    private AllFunctionHelper() {
    }

    /**
     * 构建全部功能分类列表（已按权限过滤、已应用用户保存的排序）
     */
    public static List<AllFunctionCategoryModel> buildCategories(Context context) {
        // 全量功能表
        Map<String, Object[]> func = AuthsUtils.buildHomeFeatureMap();

        // 补录首页功能表之外的功能
        func.put("inspection_task", new Object[]{R.mipmap.mine_action_icon_5, getString(R.string.home_inspection_task)});
        // The map key doubles as the item type and the default permission tag. Putting a key that
        // buildHomeFeatureMap already contains replaces its icon and name.
        func.put(TYPE_AI_INSPECTION, new Object[]{R.mipmap.ic_all_function_work_order, getString(R.string.evidence_start_work_order)});
        func.put("question", new Object[]{R.mipmap.ic_all_function_problem, getString(R.string.home_problem_sheet)});
        func.put("questionnaire_create", new Object[]{R.mipmap.ic_all_function_problem, getString(R.string.home_start_problem)});

        List<AllFunctionCategoryModel> categories = new ArrayList<>();
        // The order of these calls sets the default category order, and each type list sets the
        // default item order within its category.
        addCategory(categories, func, "patrol", R.string.home_cat_patrol,
                "zxkp", "spdj", "xxkp", "xxdj", "inspection_task", "monitor_inspect", TYPE_AI_INSPECTION, "questionnaire_create");
        addCategory(categories, func, "patrol_data", R.string.home_cat_patrol_data,
                "xjjl", "question", "kpcg", "zpdj");
        addCategory(categories, func, "device", R.string.gb_device_9,
                "sbgl", "sbzt", "camera", "device_msg");
        addCategory(categories, func, "ai_analysis", R.string.home_ai_analysis,
                "ai_arith", "off_duty", "work_record", "analysis");
        addCategory(categories, func, "evidence", R.string.home_cat_evidence,
                "pos", "attest", "attest_general");
        addCategory(categories, func, "shop", R.string.home_cat_shop,
                "shop_manage", "shop_manage_info", "shop_general");
        addCategory(categories, func, "new_store", R.string.home_cat_new_store,
                "new_store");
        addCategory(categories, func, "customer_flow", R.string.home_cat_customer_flow,
                "customer_flow");
        addCategory(categories, func, "live", R.string.live_company_live,
                "live_room_manage");
        addCategory(categories, func, "ai_badge", R.string.home_ai_badge,
                "dudutalk");
        addCategory(categories, func, "video_clock", R.string.home_video_clock,
                "attendance");
        addCategory(categories, func, "safety", R.string.home_cat_safety,
                "special_task", "hazard_screening", "safety_education");
        addCategory(categories, func, "corp", R.string.home_cat_corp,
                "store", "member", "msg_config", "manage_license", "bqgl", "dltj");

        // The saved order is applied after permission filtering, so saved types the member can no
        // longer use simply match no item.
        applySavedOrder(categories, SharedPreferencesUtils.getStringValue(sortKey(context)));
        return categories;
    }

    /**
     * 保存当前全部功能排序（分类顺序 + 各分类内功能顺序）
     */
    public static void saveSort(Context context, List<AllFunctionCategoryModel> categories) {
        if (context == null || categories == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int c = 0; c < categories.size(); c++) {
            AllFunctionCategoryModel category = categories.get(c);
            // Separators go only between entries, so the string has no trailing separator; a
            // category with no items still writes "key:".
            if (c > 0) {
                sb.append(CATEGORY_SEPARATOR);
            }
            sb.append(category.getKey()).append(KEY_SEPARATOR);
            List<HomeItemModel.DataBean> items = category.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    sb.append(ITEM_SEPARATOR);
                }
                sb.append(items.get(i).getType());
            }
        }
        // Overwrites any earlier order stored for this member.
        SharedPreferencesUtils.setStringValue(sortKey(context), sb.toString());
    }

    /**
     * 重置为默认排序（清除用户保存的排序）
     */
    public static void resetSort(Context context) {
        if (context == null) {
            return;
        }
        // An empty value is treated as no saved order by both hasSavedSort and applySavedOrder.
        SharedPreferencesUtils.setStringValue(sortKey(context), "");
    }

    /**
     * 是否存在用户保存的自定义排序
     */
    public static boolean hasSavedSort(Context context) {
        return context != null && !TextUtils.isEmpty(SharedPreferencesUtils.getStringValue(sortKey(context)));
    }

    private static String sortKey(Context context) {
        int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        return SORT_KEY_PREFIX + memberId;
    }

    private static void addCategory(List<AllFunctionCategoryModel> categories,
                                    Map<String, Object[]> func,
                                    String key, int titleResId, String... types) {
        AllFunctionCategoryModel category = new AllFunctionCategoryModel(key, titleResId);
        for (String type : types) {
            Object[] info = func.get(type);
            // Types absent from the feature map are skipped without any log, unlike those dropped
            // for missing permission.
            if (info == null) {
                continue;
            }
            // 无对应功能权限的入口不展示
            String authTag = permissionOf(type);
            if (!AuthsUtils.hasFunctionAuth(authTag)) {
                Log.d("sql", "【全部功能】✗ " + type + "（权限标识 " + authTag + "：" + AuthsUtils.missingAuthReason(authTag) + "）");
                continue;
            }
            HomeItemModel.DataBean item = new HomeItemModel.DataBean();
            // info[0] must be an int resource id and info[1] a String, or these casts throw.
            item.setImg((int) info[0]);
            item.setName((String) info[1]);
            item.setType(type);
            category.getItems().add(item);
        }
        // A category whose every type was filtered out is not shown at all.
        if (!category.getItems().isEmpty()) {
            categories.add(category);
        }
    }

    /**
     * 功能类型 → 权限标识映射：
     * inspection_task 对应 me_task，questionnaire_create 对应 create_question，
     * 其它功能权限标识与类型名一致。
     */
    private static String permissionOf(String type) {
        if ("inspection_task".equals(type)) {
            return "me_task";
        }
        return "questionnaire_create".equals(type) ? "create_question" : type;
    }

    private static void applySavedOrder(List<AllFunctionCategoryModel> categories, String saved) {
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        List<String> keysOrder = new ArrayList<>();
        Map<String, List<String>> itemsOrder = new LinkedHashMap<>();
        for (String part : saved.split("\\|")) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            int idx = part.indexOf(KEY_SEPARATOR);
            // Skips parts with no ':' or with an empty key, for example ":a,b".
            if (idx <= 0) {
                continue;
            }
            String key = part.substring(0, idx);
            keysOrder.add(key);
            List<String> types = new ArrayList<>();
            for (String t : part.substring(idx + 1).split(",")) {
                if (!TextUtils.isEmpty(t)) {
                    types.add(t);
                }
            }
            // A repeated key overwrites the earlier item order, while the contains checks below
            // keep the category from being added twice.
            itemsOrder.put(key, types);
        }
        // 分类按保存顺序重排，新增分类补充在末尾
        List<AllFunctionCategoryModel> ordered = new ArrayList<>();
        // For example, built [patrol, device, corp] and saved "corp:store|patrol:" give corp,
        // patrol, then device, which is appended because it is unnamed.
        for (String key : keysOrder) {
            for (AllFunctionCategoryModel c : categories) {
                if (c.getKey().equals(key) && !ordered.contains(c)) {
                    ordered.add(c);
                }
            }
        }
        for (AllFunctionCategoryModel c : categories) {
            if (!ordered.contains(c)) {
                ordered.add(c);
            }
        }
        categories.clear();
        categories.addAll(ordered);
        // 分类内功能按保存顺序重排
        for (AllFunctionCategoryModel category : categories) {
            List<String> order = itemsOrder.get(category.getKey());
            // A saved key with no types, such as "patrol:", leaves that category's default item
            // order.
            if (order == null || order.isEmpty()) {
                continue;
            }
            List<HomeItemModel.DataBean> items = category.getItems();
            List<HomeItemModel.DataBean> resorted = new ArrayList<>();
            // For example, items [a, b, c] with saved "c,x,a" become c, a, then b; x matches
            // nothing and is ignored.
            for (String type : order) {
                for (HomeItemModel.DataBean item : items) {
                    if (type.equals(item.getType()) && !resorted.contains(item)) {
                        resorted.add(item);
                    }
                }
            }
            for (HomeItemModel.DataBean item : items) {
                if (!resorted.contains(item)) {
                    resorted.add(item);
                }
            }
            items.clear();
            items.addAll(resorted);
        }
    }

    /**
     * Labels are resolved through MyApplication.applicationContext rather than the context passed
     * to buildCategories.
     */
    private static String getString(int resId) {
        return MyApplication.applicationContext.getString(resId);
    }
}
