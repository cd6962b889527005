/*
 * Room access to recently_watch, the recently viewed device channels per corporation and member.
 * It returns up to five keyword-matched entries by newest update_time. It looks up an entry by
 * change type, devices and channel, so callers can update it or insert a new one. It also inserts,
 * updates and empties the table.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evvetix.sql.model.RecentlyWatchModel;

import java.util.List;

/**
 * Keyword matching ORs two LIKE tests. An empty deviceNameKeyword builds '%%', which matches every
 * non-null device_name. An empty channelNameKeyword fails LENGTH(...) > 0, so channel_name is then
 * never checked. For example, keywords "cam" and "" match on device names containing "cam" only.
 */
@Dao
public interface RecentlyWatchDao {
    // 查询最近观看记录，支持双关键字模糊匹配设备名称和通道名称
    @Query("SELECT * FROM recently_watch WHERE " +
            "corp_id = :corpId AND " +
            "member_id = :memberId AND " +
            "((device_name LIKE '%' || :deviceNameKeyword || '%') OR " +
            "(LENGTH(:channelNameKeyword) > 0 AND channel_name LIKE '%' || :channelNameKeyword || '%')) " +
            "ORDER BY update_time DESC LIMIT 5")
    List<RecentlyWatchModel> getRecentList(
            int corpId,
            int memberId,
            String deviceNameKeyword,
            String channelNameKeyword
    );

    // 查询是否已存在相同 corpId、memberId、changeType、devices、channel 的观看记录
    @Query("SELECT * FROM recently_watch WHERE corp_id = :corpId AND member_id = :memberId AND " +
            "change_type = :changeType AND devices = :devices AND channel = :channel LIMIT 1")
    RecentlyWatchModel getExisting(int corpId, int memberId, int changeType, String devices, int channel);

    // 获取要更新的通道名称
    @Query("SELECT channel_name FROM recently_watch WHERE " +
            "corp_id = :corpId AND " +
            "member_id = :memberId AND " +
            "change_type = :changeType AND " +
            "devices = :devices AND " +
            "channel = :channel")
    RecentlyWatchModel getChannelInfo(int corpId, int memberId, int changeType, String devices, int channel);

    // 插入新的观看记录
    @Insert
    void insert(RecentlyWatchModel item);

    // 更新现有观看记录
    @Update
    void update(RecentlyWatchModel item);

    // 清空表
    @Query("DELETE FROM recently_watch")
    void clearAll();
}
