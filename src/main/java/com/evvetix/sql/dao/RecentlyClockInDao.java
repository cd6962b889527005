/*
 * Room access to recently_clock_in, the recent clock-in targets per corporation and member. It
 * reads the newest entry and up to five keyword-matched entries. It looks up an entry by
 * corporation, member, changeType, devices and channel, so callers can choose between update and
 * insert. It also inserts, updates and clears the table.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evvetix.sql.model.RecentlyClockInModel;

import java.util.List;

/**
 * The search ORs two LIKE tests. An empty deviceNameKeyword gives the pattern '%%', which matches
 * every non-null deviceName. An empty locationNameKeyword fails its LENGTH check, so that branch
 * adds nothing. For example, keywords "" and "" return the five newest rows whose deviceName is
 * non-null.
 */
@Dao
public interface RecentlyClockInDao {

    // 查询当前员工最后1条打卡数据
    @Query("SELECT * FROM recently_clock_in WHERE corpId = :corpId AND memberId = :memberId ORDER BY updateTime DESC LIMIT 1")
    RecentlyClockInModel getLatest(int corpId, int memberId);

    // 查询最近打卡记录，支持双关键字模糊匹配设备名称和地点名称
    @Query("SELECT * FROM recently_clock_in WHERE corpId = :corpId AND memberId = :memberId AND " +
            "((deviceName LIKE '%' || :deviceNameKeyword || '%') OR " +
            "(LENGTH(:locationNameKeyword) > 0 AND locationName LIKE '%' || :locationNameKeyword || '%')) " +
            "ORDER BY updateTime DESC LIMIT 5")
    List<RecentlyClockInModel> getRecentList(
            int corpId,
            int memberId,
            String deviceNameKeyword,
            String locationNameKeyword
    );

    // 查询是否已存在相同 corpId、memberId、changeType、devices、channel 的数据
    @Query("SELECT * FROM recently_clock_in WHERE corpId = :corpId AND memberId = :memberId AND changeType = :changeType AND devices = :devices AND channel = :channel LIMIT 1")
    RecentlyClockInModel getExisting(int corpId, int memberId, int changeType, String devices, int channel);

    // 获取要更新的 channel 名称
    @Query("SELECT deviceName FROM recently_clock_in WHERE corpId = :corpId AND memberId = :memberId AND changeType = :changeType AND devices = :devices AND channel = :channel")
    RecentlyClockInModel getChannelInfo(int corpId, int memberId, int changeType, String devices, int channel);

    // 插入
    @Insert
    void insert(RecentlyClockInModel item);

    // 更新
    @Update
    void update(RecentlyClockInModel item);

    // 清空表
    @Query("DELETE FROM recently_clock_in")
    void clearAll();
}
