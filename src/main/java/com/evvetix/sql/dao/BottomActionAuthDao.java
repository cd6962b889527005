/*
 * Room data access for the bottom-bar action permission rows in bottom_action_auth, keyed by
 * member, corporation and permission name. It mirrors the action_auth queries: insert, delete,
 * update, a single lookup and a list ordered by sort.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evvetix.sql.model.BottomActionAuthModel;

import java.util.List;

@Dao
public interface BottomActionAuthDao {
    @Insert
    void insert(BottomActionAuthModel record);

    @Delete
    void delete(BottomActionAuthModel record);

    @Update
    void update(BottomActionAuthModel record);

    /**
     * Returns null when the member and corporation have no row with this authName.
     */
    @Query("SELECT * FROM bottom_action_auth WHERE " +
            "memberId = :memberId AND " +
            "corpId = :corpId AND "+
            "authName = :authName " +
            "LIMIT 1")
    BottomActionAuthModel findAuth(
            int memberId,
            int corpId,
            String authName
    );

    /**
     * Ascending sort order, so the stored sort values fix the order in which rows are returned.
     */
    @Query("SELECT * FROM bottom_action_auth WHERE " +
            "memberId = :memberId AND " +
            "corpId = :corpId " +
            "ORDER BY sort ASC")
    List<BottomActionAuthModel> getList(
            int memberId,
            int corpId
    );
}
