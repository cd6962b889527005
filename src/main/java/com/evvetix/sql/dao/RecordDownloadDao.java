/*
 * Room access to record_download rows, one per download task, scoped by member and corporation.
 * Lists come paged or whole, with or without a downloadStatus filter, newest gmtCreate first, and
 * counts match each filter. Writes report their effect: insert returns the new row id, while
 * update, delete and deleteById return the number of rows changed. getNearestPendingRecord takes
 * the oldest row with downloadStatus 1 for a member in any corporation. updatePendingToFailed
 * rewrites every row with downloadStatus 2 to 3 with a fixed failure message, across all members
 * and corporations.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evvetix.sql.model.RecordDownloadModel;

import java.util.List;

/**
 * Paging follows SQLite LIMIT/OFFSET: getPaged(m, c, 10, 20) skips the 20 newest rows and returns
 * the next ten. An offset past the end yields an empty list. findById returns null for an unknown
 * id. getNearestPendingRecord returns null when the member has no downloadStatus 1 row.
 */
@Dao
public interface RecordDownloadDao {
    /**
     * 插入下载记录
     */
    @Insert
    long insert(RecordDownloadModel record);

    /**
     * 批量插入下载记录
     */
    @Insert
    void insertList(List<RecordDownloadModel> records);

    /**
     * 更新下载记录
     */
    @Update
    int update(RecordDownloadModel record);

    /**
     * 删除下载记录
     */
    @Delete
    int delete(RecordDownloadModel record);

    /**
     * 根据ID删除下载记录
     */
    @Query("DELETE FROM record_download WHERE id = :id")
    int deleteById(int id);

    /**
     * 根据ID查询下载记录
     */
    @Query("SELECT * FROM record_download WHERE id = :id LIMIT 1")
    RecordDownloadModel findById(int id);

    /**
     * 根据用户ID和企业ID获取所有下载记录（分页）
     */
    @Query("SELECT * FROM record_download " +
            "WHERE memberId = :memberId " +
            "AND corpId = :corpId " +
            "ORDER BY gmtCreate DESC " +
            "LIMIT :limit OFFSET :offset")
    List<RecordDownloadModel> getPaged(int memberId, int corpId, int limit, int offset);

    /**
     * 根据用户ID和企业ID获取所有下载记录（不分页）
     */
    @Query("SELECT * FROM record_download " +
            "WHERE memberId = :memberId " +
            "AND corpId = :corpId " +
            "ORDER BY gmtCreate DESC")
    List<RecordDownloadModel> getAll(int memberId, int corpId);

    /**
     * 根据下载状态和用户ID获取记录（分页）
     */
    @Query("SELECT * FROM record_download " +
            "WHERE memberId = :memberId " +
            "AND corpId = :corpId " +
            "AND downloadStatus = :status " +
            "ORDER BY gmtCreate DESC " +
            "LIMIT :limit OFFSET :offset")
    List<RecordDownloadModel> getPagedByStatus(int memberId, int corpId, int status, int limit, int offset);

    /**
     * 根据下载状态和用户ID获取记录（不分页）
     */
    @Query("SELECT * FROM record_download " +
            "WHERE memberId = :memberId " +
            "AND corpId = :corpId " +
            "AND downloadStatus = :status " +
            "ORDER BY gmtCreate DESC")
    List<RecordDownloadModel> getListByStatus(int memberId, int corpId, int status);

    /**
     * 获取总记录数
     */
    @Query("SELECT COUNT(*) FROM record_download WHERE " +
            "memberId = :memberId " +
            "AND corpId = :corpId")
    int getTotalCount(int memberId, int corpId);

    /**
     * 根据下载状态获取总记录数
     */
    @Query("SELECT COUNT(*) FROM record_download " +
            "WHERE memberId = :memberId " +
            "AND corpId = :corpId " +
            "AND downloadStatus = :status")
    int getTotalCount(int memberId, int corpId, int status);

    /**
     * 查询创建时间最早的待下载记录
     */
    @Query("SELECT * FROM record_download " +
            "WHERE memberId = :memberId " +
            "AND downloadStatus = 1 " +
            "ORDER BY gmtCreate ASC " +
            "LIMIT 1")
    RecordDownloadModel getNearestPendingRecord(int memberId);

    /**
     * 将未完成的下载记录标记为失败
     */
    @Query("UPDATE record_download SET downloadStatus = 3, lastFailureMessage = '崩溃导致非正常退出' WHERE downloadStatus = 2")
    int updatePendingToFailed();

    /**
     * 清空所有下载记录
     */
    @Query("DELETE FROM record_download")
    void clearAll();
}
