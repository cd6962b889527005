/*
 * Room data access for ai_analysis_msg rows, identified both by a local id and by the server's
 * msgServerId. It offers single and batch updates, lookups by either id or by server id plus
 * creation time, a delete that prunes duplicates of one server id, and a hook for SQL built at run
 * time.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.evvetix.sql.model.AiAnalysisMsgModel;

import java.util.List;

@Dao
public interface AiAnalysisMsgDao {

    @Insert
    void insert(AiAnalysisMsgModel message);

    @Update
    void update(AiAnalysisMsgModel message);

    @Update
    void update(List<AiAnalysisMsgModel> messages);

    /**
     * Keeps only the row whose local id is excludeId among rows sharing serverId. For example,
     * rows 4, 7 and 9 with serverId 12 and excludeId 7 leave only row 7.
     */
    @Query("DELETE FROM ai_analysis_msg WHERE msgServerId = :serverId AND id != :excludeId")
    void deleteOtherByMsgServerId(int serverId, long excludeId);

    @Query("SELECT * FROM ai_analysis_msg ORDER BY addTime DESC")
    List<AiAnalysisMsgModel> getAll();

    @Query("SELECT * FROM ai_analysis_msg WHERE id = :id")
    AiAnalysisMsgModel findById(long id);

    /**
     * Returns null if no row matches; with duplicates present, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM ai_analysis_msg WHERE msgServerId = :msgServerId LIMIT 1")
    AiAnalysisMsgModel findByMsgServerId(int msgServerId);

    @Query("SELECT * FROM ai_analysis_msg WHERE msgServerId = :msgServerId AND gmtCreate = :gmtCreate LIMIT 1")
    AiAnalysisMsgModel findByMsgServerIdAndGmtCreate(Integer msgServerId, String gmtCreate);

    /**
     * The caller's SupportSQLiteQuery is run as given, and Room maps the result columns onto
     * AiAnalysisMsgModel fields.
     */
    @RawQuery
    List<AiAnalysisMsgModel> getListWithRawQuery(SupportSQLiteQuery query);
}
