/*
 * Keeps the action_auth rows of the member and corporation stored in SharedPreferences in step
 * with the permissions granted to them, and reads those rows back. saveData parses the granted
 * set, adds missing rows for names in a fixed ordered list, and deletes rows no longer granted.
 * updateData writes a user's new order and visibility onto existing rows. getList returns the rows
 * sorted and delivers them on the main thread. Each call hands its work to one shared pool and
 * returns at once, so callers get no completion signal except getList's callback.
 */
package com.evvetix.sql.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvetix.common.AuthsUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.ActionAuthDao;
import com.evvetix.sql.model.ActionAuthModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 负责更新 action_auth 表以「保存最新的权限个数、数量、排序」为准。
 * - 仅管理当前用户们的权限记录
 * - 根据 SharedPreferences 中的权限列表，过滤允许权限，并以列表索引作为 sort
 * - 删除不存在的旧权限，新增缺失的允许权限，确保数据库权限集合与最新授权一致
 */
public class ActionAuth {

    /**
     * A cached pool creates threads as needed, so tasks from separate calls may run at the same
     * time with no fixed order between them.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * getList invokes onResult on the main thread.
     */
    public interface DataCallback<T> {
        void onResult(T result);
    }

    /**
     * Each call runs on the shared background pool and returns at once. Errors are logged and
     * swallowed, and rows already inserted or deleted stay as they are.
     */
    public static void saveData(Context context) {
        EXECUTOR.execute(() -> {
            try {
                String authsRaw = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
                String corpResourcesAuthorityListRaw = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList);
                int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
                // role 0 takes the auths string; any other role value takes
                // corpResourcesAuthorityList.
                String sourceStringValue = role == 0 ? authsRaw : corpResourcesAuthorityListRaw;

                // This list fixes which names can ever be inserted and their sort: a name's
                // position here, 0 to 37, becomes its sort.
                List<String> permissionList = Arrays.asList(
                        "xxkp", "xxdj", "zxkp", "spdj", "zpdj", "kpcg", "xjjl", "question", "todo_mine", "dltj",
                        "bqgl", "camera", "store", "sbgl", "sbzt", "device_msg", "msg_config", "live_room_manage",
                        "member", "pos", "off_duty", "customer_flow",
                        "attest", "attest_general", "monitor_inspect", "dudutalk",
                        "attendance", "analysis", "ai_arith", "work_record",
                        "shop_manage_info", "shop_manage", "shop_general", "manage_license", "new_store",
                        "special_task", "hazard_screening", "safety_education"
                );

                Set<String> permissionSet = AuthsUtils.parseAuthorities(sourceStringValue);

                // 待办 → 本人待办：接口返回含 todo 时，将 todo_mine 加入权限
                if (permissionSet.contains("todo")) {
                    permissionSet.add("todo_mine");
                }

                Log.d("sql", "【权限同步】role=" + role + "，实际采用=" + (role == 0 ? "auths" : "corpResourcesAuthorityList") + "，共 " + permissionSet.size()
                        + " 项，其中 question=" + permissionSet.contains("question") + " xjjl=" + permissionSet.contains("xjjl"));
                Log.d("sql", "【权限同步】auths=" + authsRaw);
                Log.d("sql", "【权限同步】corpResourcesAuthorityList=" + corpResourcesAuthorityListRaw);
                // The granted set is copied into a list here, and the insert and delete loops
                // check names against this copy.
                List<String> allowedPermissions = new ArrayList<>(permissionSet);

                int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
                int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);

                ActionAuthDao dao = AppDatabase.getInstance(context).actionAuthDao();

                // Rows read before any insert; the delete loop below checks only these.
                List<ActionAuthModel> existingList = dao.getList(memberId, corpId);
                Set<String> existingNames = new HashSet<>();
                for (ActionAuthModel model : existingList) {
                    existingNames.add(model.authName);
                }

                // 插入：使用权限列表索引作为 sort（含权限过滤后的索引空缺）
                int index = 0;
                // Existing rows are left untouched, keeping whatever sort and isShow updateData
                // gave them. Only missing granted names are inserted.
                for (String name : permissionList) {
                    if (allowedPermissions.contains(name)) {
                        if (!existingNames.contains(name)) {
                            dao.insert(new ActionAuthModel(memberId, corpId, name, index));
                            Log.d("sql", "添加权限：" + name + "，sort=" + index);
                        }
                    }
                    index++;
                }

                // 删除当前用户下不再允许的旧权限
                for (ActionAuthModel model : existingList) {
                    // Granted rows whose names are not in permissionList are kept, since only the
                    // granted set is checked here.
                    if (!allowedPermissions.contains(model.authName)) {
                        dao.delete(model);
                        Log.d("sql", "删除权限：" + model.authName);
                    }
                }
                Log.d("sql", "权限同步完成");
            } catch (Exception e) {
                Log.e("sql", "权限同步失败：" + e.getMessage());
                e.printStackTrace();
            }
        });
    }
    /**
     * 将修改后的列表写入 action_auth 表：已存在的记录只更新排序和显示状态，不存在的插入
     * @param context Context
     * @param list 排序后的权限列表
     */
    public static void updateData(Context context, List<ActionAuthModel> list) {
        // Null or empty input returns at once without scheduling any work.
        if (list == null || list.isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            ActionAuthDao dao = AppDatabase.getInstance(context).actionAuthDao();
            for (ActionAuthModel model : list) {
                // "title" entries are skipped and never stored.
                if("title".equals(model.authName)) continue;
                // Each row is matched by the model's own memberId and corpId, not by the values in
                // SharedPreferences.
                ActionAuthModel update = dao.findAuth(model.memberId, model.corpId, model.authName);
                if (update != null) {
                    update.sort = model.sort;
                    // Only sort and isShow change on an existing row; a null isShow is stored as
                    // "true".
                    update.isShow = model.isShow==null?"true":model.isShow;
                    dao.update(update);
                } else {
                    // New rows are inserted as passed, so a null isShow stays null here.
                    dao.insert(model);
                }
            }
            Log.e("sql","权限排序已更新");
        });
    }

    /**
     * 获取当前用户的权限列表（按 sort 升序）
     * @param context 上下文
     * @param callback 结果回调
     */
    public static void getList(Context context, DataCallback<List<ActionAuthModel>> callback) {
        EXECUTOR.execute(() -> {
            // The ids are read when the task runs, not when getList is called.
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);

            ActionAuthDao dao = AppDatabase.getInstance(context).actionAuthDao();
            List<ActionAuthModel> list = dao.getList(memberId, corpId);

            // With a null callback the query still runs and its result is dropped.
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
            }
        });
    }
}
