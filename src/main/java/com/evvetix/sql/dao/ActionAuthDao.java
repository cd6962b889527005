/*
 * Room data access for per-member, per-corporation action permission rows in action_auth. It
 * covers single-row insert, delete and update, a lookup by permission name, and the full list for
 * one member and corporation.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evvetix.sql.model.ActionAuthModel;

import java.util.List;

@Dao
public interface ActionAuthDao {
    @Insert
    void insert(ActionAuthModel record);

    @Delete
    void delete(ActionAuthModel record);

    @Update
    void update(ActionAuthModel record);

    /**
     * Returns null when no row matches. If the same name was stored twice, LIMIT 1 returns just
     * one of them.
     */
    @Query("SELECT * FROM action_auth WHERE " +
            "memberId = :memberId AND " +
            "corpId = :corpId AND "+
            "authName = :authName " +
            "LIMIT 1")
    ActionAuthModel findAuth(
            int memberId,
            int corpId,
            String authName
    );

    /**
     * Rows come back in ascending sort order, so stored sort values set the display order.
     */
    @Query("SELECT * FROM action_auth WHERE " +
            "memberId = :memberId AND " +
            "corpId = :corpId " +
            "ORDER BY sort ASC")
    List<ActionAuthModel> getList(
            int memberId,
            int corpId
    );
}
