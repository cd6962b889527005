/*
 * Keeps the bottom-tab rows for the current member and corp in step with the authority string in
 * SharedPreferences. saveData adds missing tabs with fixed sort slots and deletes rows the user no
 * longer holds. updateData stores the sort and visibility the user edited, and getList reads the
 * rows back. All three share one single-thread executor, so tasks run one at a time in the order
 * they were submitted, and a getList called after saveData sees the synced rows.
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
import com.evvetix.sql.dao.BottomActionAuthDao;
import com.evvetix.sql.model.BottomActionAuthModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BottomActionAuth {

    /**
     * One thread makes the sync, the edits and the reads run strictly in order, so an edit can't
     * interleave with a delete.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface DataCallback<T> {
        void onResult(T data);
    }

    /**
     * 同步权限数据（后台线程处理，不阻塞UI）
     * 1. 从SharedPreferences获取最新权限
     * 2. 与数据库比对，添加/删除权限
     * 3. 默认权限顺序：work=0, store=1, camera=2, todo=3, mine=4
     */
    public static void saveData(android.content.Context context, Runnable onComplete) {
        EXECUTOR.execute(() -> {
            try {
                // 1. 从SharedPreferences获取最新权限数据
                String authsStr = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
                String corpAuthsStr = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList);
                int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
                // Role 0 reads the personal authority list; any other role reads the corp resource
                // list.
                String auths = role == 0 ? authsStr : corpAuthsStr;

                // 2. 需要检查的权限类型（按默认顺序）
                List<String> defaultAuthNames = Arrays.asList("work", "store", "camera", "todo", "mine");

                // 3. 解析用户有的权限，work和mine必须添加（固定权限）
                Set<String> userAuthSet = AuthsUtils.parseAuthorities(auths);
                // work and mine are added whatever the parsed set holds, so the later delete step
                // never removes them.
                userAuthSet.add("work");
                userAuthSet.add("mine");
                List<String> userAuthList = new ArrayList<>(userAuthSet);

                int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
                int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);

                // 4. 比对并添加/删除
                BottomActionAuthDao dao =AppDatabase.getInstance(context).bottomActionAuthDao();

                // 查询数据库中已有的权限
                List<BottomActionAuthModel> existingList = dao.getList(memberId, corpId);
                // Names already stored are remembered so that a tab is inserted only once and
                // keeps any sort the user saved.
                Set<String> existingAuthNames = new HashSet<>();
                for (BottomActionAuthModel model : existingList) {
                    existingAuthNames.add(model.authName);
                }

                // 添加缺少的权限
                int sort = 0;
                // sort is the tab's position in the default list and goes up even for skipped
                // tabs, so each tab keeps a fixed slot. Example: with only camera granted, the
                // inserts are work 0, camera 2 and mine 4.
                for (String defaultAuth : defaultAuthNames) {
                    if (userAuthList.contains(defaultAuth) && !existingAuthNames.contains(defaultAuth)) {
                        String isShow = "true";
                        // work和mine是用户固定权限
                        String isFixed = (defaultAuth.equals("work") || defaultAuth.equals("mine")) ? "true" : "false";
                        // Only work and mine are marked fixed; every newly added tab starts shown.
                        dao.insert(new BottomActionAuthModel(memberId, corpId, defaultAuth, isShow, sort, isFixed));
                        android.util.Log.d("sql", "添加权限：" + defaultAuth + "，sort=" + sort);
                    }
                    sort++;
                }

                // 删除无权限的
                for (BottomActionAuthModel model : existingList) {
                    // Only rows loaded before this run are checked, so tabs inserted just now are
                    // never deleted. A stored name outside the default list is deleted too if the
                    // user lacks it.
                    if (!userAuthList.contains(model.authName)) {
                        dao.delete(model);
                        android.util.Log.d("sql", "删除权限：" + model.authName);
                    }
                }

                android.util.Log.d("sql", "权限同步完成");

            } catch (Exception e) {
                android.util.Log.e("sql", "权限同步失败：" + e.getMessage());
                e.printStackTrace();
            }

            // 回调必须切到主线程
            if (onComplete != null) {
                // Posted outside the try block, so onComplete runs on the main thread even when
                // the sync failed.
                new Handler(Looper.getMainLooper()).post(onComplete);
            }
        });
    }

    /**
     * 更新数据（同时保存排序和是否显示状态）
     */
    public static void updateData(Context context, List<BottomActionAuthModel> authList) {
        // A null or empty list returns at once without queueing work. Otherwise the list itself is
        // read later on the executor thread, so it must not be changed after this call.
        if (authList == null || authList.isEmpty()) {
            return;
        }

        EXECUTOR.execute(() -> {
            BottomActionAuthDao dao = AppDatabase.getInstance(context).bottomActionAuthDao();

            for (BottomActionAuthModel item : authList) {
                // Entries named "title" are skipped and never stored.
                if ("title".equals(item.authName)) {
                    continue;
                }
                // Each row is looked up by the member and corp carried on the item, not by the
                // ones in SharedPreferences.
                BottomActionAuthModel existingModel = dao.findAuth(item.memberId, item.corpId, item.authName);
                if (existingModel != null) {
                    existingModel.sort = item.sort;
                    existingModel.isShow = item.isShow;
                    dao.update(existingModel);
                } else {
                    // Only sort and isShow are copied onto an existing row; an unknown tab is
                    // inserted as given, isFixed included.
                    dao.insert(item);
                }
            }

            android.util.Log.e("sql", "权限排序已更新");
        });
    }

    /**
     * 查询列表
     */
    public static void getList(Context context, DataCallback<List<BottomActionAuthModel>> callback) {
        EXECUTOR.execute(() -> {
            // The member and corp are read at run time, so the result follows whatever account is
            // stored when the task runs.
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            BottomActionAuthDao dao = AppDatabase.getInstance(context).bottomActionAuthDao();
            List<BottomActionAuthModel> result = dao.getList(memberId,corpId);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onResult(result)
                );
            }
        });
    }

}
