/*
 * Keeps the per-member, per-corp component rows (camera, camera_zjgk, dltj) in step with the
 * authority string in SharedPreferences. saveData adds missing components with fixed sort slots
 * and deletes rows the user no longer holds. updateData stores edited sort and visibility, and
 * getList reads the rows back. The executor is a cached pool and saveData has no completion
 * callback, so a getList made right after saveData may run before the sync ends.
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
import com.evvetix.sql.dao.ComponentAuthDao;
import com.evvetix.sql.model.ComponentAuthModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ComponentAuth {

    public interface DataCallback<T> {
        void onResult(T data);
    }

    /**
     * Cached pool: a sync, an edit and a read can run at the same time, with no order between
     * them.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * 同步权限数据（后台线程处理，不阻塞UI）
     * 1. 从SharedPreferences获取最新权限
     * 2. 与数据库比对，添加/删除权限
     */
    public static void saveData(android.content.Context context) {
        EXECUTOR.execute(() -> {
            try {
                // 1. 从SharedPreferences获取最新权限数据
                String authsStr = SharedPreferencesUtils.getStringValue(StaticDataUtils.auths);
                String corpAuthsStr = SharedPreferencesUtils.getStringValue(StaticDataUtils.corpResourcesAuthorityList);
                int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
                // Role 0 reads the personal authority list; any other role reads the corp resource
                // list.
                String auths = role == 0 ? authsStr : corpAuthsStr;

                // 2. 需要检查的权限类型
                List<String> defaultAuthNames = Arrays.asList("camera", "camera_zjgk", "dltj");

                // 3. 解析用户有的权限，如果有camera自动添加camera_zjgk
                Set<String> userAuthSet = AuthsUtils.parseAuthorities(auths);
                // camera_zjgk is never granted on its own: holding camera brings it in, and losing
                // camera makes the delete step below remove it.
                if (userAuthSet.contains("camera")) {
                    userAuthSet.add("camera_zjgk");
                }
                List<String> userAuthList = new ArrayList<>(userAuthSet);

                int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
                int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);

                // 4. 比对并添加/删除
                ComponentAuthDao dao =AppDatabase.getInstance(context).componentAuthDao();

                // 查询数据库中已有的权限
                List<ComponentAuthModel> existingList = dao.getList(memberId, corpId);
                Set<String> existingAuthNames = new HashSet<>();
                for (ComponentAuthModel model : existingList) {
                    existingAuthNames.add(model.authName);
                }

                // 添加缺少的权限
                int sort = 0;
                // sort is the position in the default list and goes up even for skipped names.
                // Example: camera and dltj granted without a stored row give camera 0 and dltj 2,
                // with slot 1 held for camera_zjgk.
                for (String defaultAuth : defaultAuthNames) {
                    if (userAuthList.contains(defaultAuth) && !existingAuthNames.contains(defaultAuth)) {
                        dao.insert(new ComponentAuthModel(memberId, corpId, defaultAuth, "true", sort));
                        android.util.Log.d("sql", "添加权限：" + defaultAuth + "，sort=" + sort);
                    }
                    sort++;
                }

                // 删除无权限的
                for (ComponentAuthModel model : existingList) {
                    // Only rows loaded before this run are checked, so rows inserted just now are
                    // never deleted.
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
        });
    }

    /**
     * 更新数据（同时保存排序和是否显示状态）
     */
    public static void updateData(Context context, List<ComponentAuthModel> authList) {
        // A null or empty list returns at once. Unlike the bottom-tab version, no entry name is
        // skipped.
        if (authList == null || authList.isEmpty()) {
            return;
        }

        EXECUTOR.execute(() -> {
            ComponentAuthDao dao = AppDatabase.getInstance(context).componentAuthDao();

            for (ComponentAuthModel item : authList) {
                // Each row is looked up by the member and corp on the item. Only sort and isShow
                // change on a match, and otherwise the item is inserted as given.
                ComponentAuthModel existingModel = dao.findAuth(item.memberId, item.corpId, item.authName);
                if (existingModel != null) {
                    existingModel.sort = item.sort;
                    existingModel.isShow = item.isShow;
                    dao.update(existingModel);
                } else {
                    dao.insert(item);
                }
            }

            android.util.Log.e("sql", "权限排序已更新");
        });
    }

    /**
     * 查询列表
     */
    public static void getList(Context context, DataCallback<List<ComponentAuthModel>> callback) {
        // The member and corp are read from SharedPreferences when the task runs, and the rows are
        // handed to the callback on the main thread.
        EXECUTOR.execute(() -> {
            int memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
            int corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
            ComponentAuthDao dao = AppDatabase.getInstance(context).componentAuthDao();
            List<ComponentAuthModel> result = dao.getList(memberId,corpId);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onResult(result)
                );
            }
        });
    }

}
