/*
 * Room data access for component permission rows in component_auth, one row per member,
 * corporation and permission name. It provides insert, delete, update, a single lookup by name and
 * the full list ordered by sort.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evvetix.sql.model.ComponentAuthModel;

import java.util.List;

@Dao
public interface ComponentAuthDao {
    @Insert
    void insert(ComponentAuthModel record);

    @Delete
    void delete(ComponentAuthModel record);

    @Update
    void update(ComponentAuthModel record);

    /**
     * Returns null when nothing matches, and one row even if duplicates of the name exist.
     */
    @Query("SELECT * FROM component_auth WHERE " +
            "memberId = :memberId AND " +
            "corpId = :corpId AND "+
            "authName = :authName " +
            "LIMIT 1")
    ComponentAuthModel findAuth(
            int memberId,
            int corpId,
            String authName
    );

    /**
     * Rows come back with the lowest sort value first.
     */
    @Query("SELECT * FROM component_auth WHERE " +
            "memberId = :memberId AND " +
            "corpId = :corpId " +
            "ORDER BY sort ASC")
    List<ComponentAuthModel> getList(
            int memberId,
            int corpId
    );
}
