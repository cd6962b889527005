/*
 * Room queries over device_msg rows for one corporation, where the device is not a column but the
 * deviceSerial key read from the JSON text in extInfo with SQLite json_extract. Rows whose extInfo
 * is null or lacks that key yield NULL there and never match a device filter. Filters exist by
 * status, by message type, or both, each in a full form and a LIMIT/OFFSET paged form; LIMIT 20
 * OFFSET 40 returns the 41st to 60th rows, newest gmtCreate first. One list instead sorts by
 * gmtModify when it is non-empty and falls back to gmtCreate, and a count mirrors the combined
 * filter.
 */
package com.evvetix.sql.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.evvetix.sql.model.DeviceMsgModel;

import java.util.List;

@Dao
public interface DeviceMsgDao {

    @Insert
    void insert(DeviceMsgModel message);

    @Update
    void update(DeviceMsgModel message);

    /**
     * Room matches each element to its row by primary key; elements with no stored row are
     * skipped.
     */
    @Update
    void update(List<DeviceMsgModel> messages);

    /**
     * Spans every corporation and device, newest addTime first.
     */
    @Query("SELECT * FROM device_msg ORDER BY addTime DESC")
    List<DeviceMsgModel> getAll();

    /**
     * Returns null when no row has this local id.
     */
    @Query("SELECT * FROM device_msg WHERE id = :id")
    DeviceMsgModel findById(long id);

    /**
     * Runs SQL built by the caller; the selected columns must map onto DeviceMsgModel fields for
     * Room to fill the results.
     */
    @RawQuery
    List<DeviceMsgModel> getListWithRawQuery(SupportSQLiteQuery query);

    // 非分页方法：按 msg_status 查询，设备筛选按 extInfo 中的 deviceSerial 字段匹配
    @Query("SELECT * FROM device_msg WHERE " +
            "corpId = :corpId AND " +
            "json_extract(extInfo, '$.deviceSerial') = :deviceSerial AND " +
            "msg_status = :msgStatus " +
            "ORDER BY gmtCreate DESC")
    List<DeviceMsgModel> getList(int corpId, String deviceSerial, int msgStatus);

    // 分页查询，msg_status 与 msg_type 可变
    @Query("SELECT * FROM device_msg WHERE " +
            "corpId = :corpId AND " +
            "msg_status IN (:msgStatus) AND " +
            "msg_type = :msgType AND " +
            "json_extract(extInfo, '$.deviceSerial') = :deviceSerial " +
            "ORDER BY gmtCreate DESC " +
            "LIMIT :limit OFFSET :offset")
    List<DeviceMsgModel> getPagedListWithRead(int corpId, String deviceSerial, String msgStatus, int msgType, int limit, int offset);

    // 非分页方法：根据消息类型（msg_type）查询，忽略 msg_status；设备筛选按 extInfo 中的 deviceSerial 字段匹配
    @Query("SELECT * FROM device_msg WHERE " +
            "corpId = :corpId AND " +
            "json_extract(extInfo, '$.deviceSerial') = :deviceSerial AND " +
            "msg_type = :msgType " +
            "ORDER BY gmtCreate DESC")
    List<DeviceMsgModel> getListByMsgType(int corpId, String deviceSerial, int msgType);

    // 分页查询指定消息类型的数据
    @Query("SELECT * FROM device_msg WHERE " +
            "corpId = :corpId AND " +
            "msg_type = :msgType AND " +
            "json_extract(extInfo, '$.deviceSerial') = :deviceSerial " +
            "ORDER BY gmtCreate DESC " +
            "LIMIT :limit OFFSET :offset")
    List<DeviceMsgModel> getPagedListNoRead(int corpId, String deviceSerial, int msgType, int limit, int offset);

    // 根据指定消息类型（msg_type）查询未处理和已处理消息，按照修改时间排序筛选
    @Query("SELECT * FROM device_msg WHERE " +
            "corpId = :corpId AND " +
            "json_extract(extInfo, '$.deviceSerial') = :deviceSerial AND " +
            "msg_type = :msgType AND " +
            "msg_status IN (:msgStatus) " +
            "ORDER BY CASE WHEN LENGTH(IFNULL(gmtModify,'')) > 0 THEN gmtModify ELSE gmtCreate END DESC")
    List<DeviceMsgModel> getListWithDeviceSerial(int corpId, String deviceSerial, String msgStatus, int msgType);

    // 获取总条数（msg_status 可变），设备筛选按 extInfo 中的 deviceSerial 字段匹配
    @Query("SELECT COUNT(*) FROM device_msg WHERE " +
            "corpId = :corpId AND " +
            "json_extract(extInfo, '$.deviceSerial') = :deviceSerial AND " +
            "msg_type = :msgType AND " +
            "msg_status IN (:msgStatus)")
    int getTotalCount(int corpId, String deviceSerial, int msgType, String msgStatus);
}
