/*
 * Stores and reads recently watched channel records in the recently_watch_model table through
 * Room. Two statement adapters, built once in init, turn a RecentlyWatchModel into bound
 * parameters for the insert and update statements. The read methods prepare their own SELECT, bind
 * the filter values in placeholder order, look up each column's index by name, and copy each row
 * into a new RecentlyWatchModel. Every operation runs through performBlocking on the shared
 * database: writes run inside a read-write transaction, and reads use a read-only connection
 * without one. Each prepared statement is closed in a finally block, so it is released even when
 * binding or stepping throws.
 */
package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.evvetix.sql.model.RecentlyWatchModel
import kotlin.reflect.KClass

/**
 * Implements RecentlyWatchDao against the given RoomDatabase and keeps no cached rows, so every
 * call reads or writes the table directly.
 */
public class RecentlyWatchDao_Impl(
  __db: RoomDatabase,
) : RecentlyWatchDao {
  /**
   * The database handle passed to every performBlocking call; it supplies the connection each
   * operation borrows.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert; its statement has thirteen placeholders that bind
   * fills in column order.
   */
  private val __insertAdapterOfRecentlyWatchModel: EntityInsertAdapter<RecentlyWatchModel>

  /**
   * Built once in init and reused by update; it binds the same thirteen columns, then the id again
   * for the WHERE clause.
   */
  private val __updateAdapterOfRecentlyWatchModel:
      EntityDeleteOrUpdateAdapter<RecentlyWatchModel>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyWatchModel = object : EntityInsertAdapter<RecentlyWatchModel>() {
      // OR ABORT makes a constraint clash, such as an id already present, fail the statement with
      // an error instead of replacing the row. nullif(?, 0) turns a bound id of 0 into NULL, so an
      // entity with id 0 is inserted with id NULL, while an id of 5 is stored as 5.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `recently_watch_model` (`id`,`memberId`,`corpId`,`devices_id`,`deviceSerial`,`channelName`,`channelNo`,`picUrl`,`from`,`isEncrypt`,`time`,`isHideWater`,`isHideIntelAnalysis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyWatchModel) {
        // Placeholders are numbered from 1 and must follow the column list in createQuery.
        // Swapping two integer binds would write values into the wrong columns without any error.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.memberId.toLong())
        statement.bindLong(3, entity.corpId.toLong())
        statement.bindLong(4, entity.devices_id.toLong())
        // Nullable text fields are bound as SQL NULL rather than an empty string, so a null
        // deviceSerial reads back as null in the query methods.
        val _tmpDeviceSerial: String? = entity.deviceSerial
        if (_tmpDeviceSerial == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeviceSerial)
        }
        val _tmpChannelName: String? = entity.channelName
        if (_tmpChannelName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpChannelName)
        }
        statement.bindLong(7, entity.channelNo.toLong())
        val _tmpPicUrl: String? = entity.picUrl
        if (_tmpPicUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPicUrl)
        }
        // Int fields, including isEncrypt, isHideWater and isHideIntelAnalysis, are widened with
        // toLong because SQLiteStatement binds integers through bindLong.
        statement.bindLong(9, entity.from.toLong())
        statement.bindLong(10, entity.isEncrypt.toLong())
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpTime)
        }
        statement.bindLong(12, entity.isHideWater.toLong())
        statement.bindLong(13, entity.isHideIntelAnalysis.toLong())
      }
    }
    this.__updateAdapterOfRecentlyWatchModel = object :
        EntityDeleteOrUpdateAdapter<RecentlyWatchModel>() {
      // Every column is rewritten, including id, and the row is chosen by the entity's current id.
      // If no row has that id, nothing changes and no error is raised; OR ABORT fails the
      // statement only on a constraint clash.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `recently_watch_model` SET `id` = ?,`memberId` = ?,`corpId` = ?,`devices_id` = ?,`deviceSerial` = ?,`channelName` = ?,`channelNo` = ?,`picUrl` = ?,`from` = ?,`isEncrypt` = ?,`time` = ?,`isHideWater` = ?,`isHideIntelAnalysis` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyWatchModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.memberId.toLong())
        statement.bindLong(3, entity.corpId.toLong())
        statement.bindLong(4, entity.devices_id.toLong())
        val _tmpDeviceSerial: String? = entity.deviceSerial
        if (_tmpDeviceSerial == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeviceSerial)
        }
        val _tmpChannelName: String? = entity.channelName
        if (_tmpChannelName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpChannelName)
        }
        statement.bindLong(7, entity.channelNo.toLong())
        val _tmpPicUrl: String? = entity.picUrl
        if (_tmpPicUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPicUrl)
        }
        statement.bindLong(9, entity.from.toLong())
        statement.bindLong(10, entity.isEncrypt.toLong())
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpTime)
        }
        statement.bindLong(12, entity.isHideWater.toLong())
        statement.bindLong(13, entity.isHideIntelAnalysis.toLong())
        // The fourteenth placeholder is the WHERE id and reuses entity.id, so the matched row
        // keeps its id.
        statement.bindLong(14, entity.id.toLong())
      }
    }
  }

  /**
   * Runs in a read-write transaction (false, true) and blocks the calling thread until the insert
   * finishes; the new row's id is not returned.
   */
  public override fun insert(model: RecentlyWatchModel?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRecentlyWatchModel.insert(_connection, model)
    }
  }

  /**
   * Uses the same read-write transaction as insert. handle returns the number of rows changed, but
   * that count is discarded here, so callers cannot tell whether a matching row existed.
   */
  public override fun update(model: RecentlyWatchModel?) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfRecentlyWatchModel.handle(_connection, model)
    }
  }

  /**
   * Returns the rows for one member and corp whose time lies in the inclusive range
   * startTime..endTime, ordered by time descending. An empty list means no row matched.
   */
  public override fun getRecentList(
    memberId: Int,
    corpId: Int,
    startTime: String?,
    endTime: String?,
  ): List<RecentlyWatchModel> {
    // time is compared and sorted as text, so the range and order hold only when time strings
    // share a fixed-width format: as text "9" sorts after "10" because '9' is greater than '1'. A
    // null startTime or endTime is bound as SQL NULL, and BETWEEN with NULL is never true, so the
    // result is then empty.
    val _sql: String =
        "SELECT * FROM recently_watch_model WHERE memberId = ? AND corpId = ? AND time BETWEEN ? AND ? ORDER BY time DESC"
    // Uses a read-only connection with no transaction (true, false); the statement is closed in
    // finally whether mapping succeeds or throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        if (startTime == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, startTime)
        }
        _argIndex = 4
        if (endTime == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, endTime)
        }
        // Indexes are resolved by name once, before stepping, so the mapping does not depend on
        // the column order of SELECT *. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDevicesId: Int = getColumnIndexOrThrow(_stmt, "devices_id")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfIsEncrypt: Int = getColumnIndexOrThrow(_stmt, "isEncrypt")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfIsHideWater: Int = getColumnIndexOrThrow(_stmt, "isHideWater")
        val _columnIndexOfIsHideIntelAnalysis: Int = getColumnIndexOrThrow(_stmt,
            "isHideIntelAnalysis")
        val _result: MutableList<RecentlyWatchModel> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so a query with no
        // matches returns an empty list, never null.
        while (_stmt.step()) {
          val _item: RecentlyWatchModel
          _item = RecentlyWatchModel()
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits: a stored 4294967297 would read back as 1.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.devices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
          // isNull is checked before getText so that a SQL NULL becomes a Kotlin null.
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _item.deviceSerial = null
          } else {
            _item.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _item.channelName = null
          } else {
            _item.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          _item.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _item.picUrl = null
          } else {
            _item.picUrl = _stmt.getText(_columnIndexOfPicUrl)
          }
          _item.from = _stmt.getLong(_columnIndexOfFrom).toInt()
          _item.isEncrypt = _stmt.getLong(_columnIndexOfIsEncrypt).toInt()
          if (_stmt.isNull(_columnIndexOfTime)) {
            _item.time = null
          } else {
            _item.time = _stmt.getText(_columnIndexOfTime)
          }
          _item.isHideWater = _stmt.getLong(_columnIndexOfIsHideWater).toInt()
          _item.isHideIntelAnalysis = _stmt.getLong(_columnIndexOfIsHideIntelAnalysis).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the single record for one member, corp, device, serial and channel, or returns null
   * when none matches.
   */
  public override fun getExisting(
    memberId: Int,
    corpId: Int,
    devicesId: Int,
    deviceSerial: String?,
    channelNo: Int,
  ): RecentlyWatchModel? {
    // LIMIT 1 keeps only one row if several share these five values, and no ORDER BY decides which
    // one. deviceSerial = ? is never true for a null argument, so a null deviceSerial always
    // yields null here, even if rows with a NULL serial exist.
    val _sql: String =
        "SELECT * FROM recently_watch_model WHERE memberId = ? AND corpId = ? AND devices_id = ? AND deviceSerial = ? AND channelNo = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, devicesId.toLong())
        _argIndex = 4
        if (deviceSerial == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, deviceSerial)
        }
        _argIndex = 5
        _stmt.bindLong(_argIndex, channelNo.toLong())
        // Column lookups happen before the first step, so a missing column throws even when no row
        // would match.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDevicesId: Int = getColumnIndexOrThrow(_stmt, "devices_id")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfIsEncrypt: Int = getColumnIndexOrThrow(_stmt, "isEncrypt")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfIsHideWater: Int = getColumnIndexOrThrow(_stmt, "isHideWater")
        val _columnIndexOfIsHideIntelAnalysis: Int = getColumnIndexOrThrow(_stmt,
            "isHideIntelAnalysis")
        val _result: RecentlyWatchModel?
        if (_stmt.step()) {
          _result = RecentlyWatchModel()
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _result.devices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _result.deviceSerial = null
          } else {
            _result.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _result.channelName = null
          } else {
            _result.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          _result.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _result.picUrl = null
          } else {
            _result.picUrl = _stmt.getText(_columnIndexOfPicUrl)
          }
          _result.from = _stmt.getLong(_columnIndexOfFrom).toInt()
          _result.isEncrypt = _stmt.getLong(_columnIndexOfIsEncrypt).toInt()
          if (_stmt.isNull(_columnIndexOfTime)) {
            _result.time = null
          } else {
            _result.time = _stmt.getText(_columnIndexOfTime)
          }
          _result.isHideWater = _stmt.getLong(_columnIndexOfIsHideWater).toInt()
          _result.isHideIntelAnalysis = _stmt.getLong(_columnIndexOfIsHideIntelAnalysis).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query, bindings and row mapping as getExisting, so it returns the same record,
   * or null, for the same arguments.
   */
  public override fun getChannelInfo(
    memberId: Int,
    corpId: Int,
    devicesId: Int,
    deviceSerial: String?,
    channelNo: Int,
  ): RecentlyWatchModel? {
    val _sql: String =
        "SELECT * FROM recently_watch_model WHERE memberId = ? AND corpId = ? AND devices_id = ? AND deviceSerial = ? AND channelNo = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, devicesId.toLong())
        _argIndex = 4
        if (deviceSerial == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, deviceSerial)
        }
        _argIndex = 5
        _stmt.bindLong(_argIndex, channelNo.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDevicesId: Int = getColumnIndexOrThrow(_stmt, "devices_id")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfIsEncrypt: Int = getColumnIndexOrThrow(_stmt, "isEncrypt")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfIsHideWater: Int = getColumnIndexOrThrow(_stmt, "isHideWater")
        val _columnIndexOfIsHideIntelAnalysis: Int = getColumnIndexOrThrow(_stmt,
            "isHideIntelAnalysis")
        val _result: RecentlyWatchModel?
        if (_stmt.step()) {
          _result = RecentlyWatchModel()
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _result.devices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _result.deviceSerial = null
          } else {
            _result.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _result.channelName = null
          } else {
            _result.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          _result.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _result.picUrl = null
          } else {
            _result.picUrl = _stmt.getText(_columnIndexOfPicUrl)
          }
          _result.from = _stmt.getLong(_columnIndexOfFrom).toInt()
          _result.isEncrypt = _stmt.getLong(_columnIndexOfIsEncrypt).toInt()
          if (_stmt.isNull(_columnIndexOfTime)) {
            _result.time = null
          } else {
            _result.time = _stmt.getText(_columnIndexOfTime)
          }
          _result.isHideWater = _stmt.getLong(_columnIndexOfIsHideWater).toInt()
          _result.isHideIntelAnalysis = _stmt.getLong(_columnIndexOfIsHideIntelAnalysis).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row, for all members and corps, in one read-write transaction. A single step is
   * enough because DELETE returns no rows, and an already empty table is left unchanged without
   * error.
   */
  public override fun clearAll() {
    val _sql: String = "DELETE FROM recently_watch_model"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to an integer or text value, so
     * this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
