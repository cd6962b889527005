package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.evvetix.sql.model.ToDoMsgModel;

import java.util.List;

@Dao
public interface ToDoMsgDao {

    @Insert
    void insert(ToDoMsgModel message);

    @Update
    void update(ToDoMsgModel message);

    @Update
    void update(List<ToDoMsgModel> messages);

    @Query("SELECT * FROM todo_msg ORDER BY addTime DESC")
    List<ToDoMsgModel> getAll();

    @Query("SELECT * FROM todo_msg WHERE id = :id")
    ToDoMsgModel findById(long id);

    /**
     * msgStatus is compared with a plain equals; msgType goes inside IN as one bound value.
     */
    @Query("SELECT COUNT(*) FROM todo_msg WHERE " +
            "corpId = :corpId AND " +
            "msg_status = :msgStatus AND " +
            "msg_type IN (:msgType)")
    int getTotalCount(int corpId, String msgStatus, int msgType);

    /**
     * Returns null when absent, and one row even if the server id was stored twice.
     */
    @Query("SELECT * FROM todo_msg WHERE msgServerId = :msgServerId LIMIT 1")
    ToDoMsgModel findByMsgServerId(int msgServerId);

    // 分页查询方法
    @Query("SELECT * FROM todo_msg WHERE " +
            "corpId = :corpId AND " +
            "msg_type IN (:msgType) " +
            "ORDER BY gmtCreate DESC " +
            "LIMIT :limit OFFSET :offset")
    List<ToDoMsgModel> getPagedList(int corpId, int msgType, int limit, int offset);

    /**
     * Both values must match exactly; returns null otherwise.
     */
    @Query("SELECT * FROM todo_msg WHERE msgServerId = :msgServerId AND gmtCreate = :gmtCreate LIMIT 1")
    ToDoMsgModel findByMsgServerIdAndGmtCreate(Integer msgServerId, String gmtCreate);

    @RawQuery
    List<ToDoMsgModel> getListWithRawQuery(SupportSQLiteQuery query);
}
