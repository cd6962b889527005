/*
 * Stores and reads device message rows in the device_msg_model SQLite table through Room's
 * connection API, mapping each row to and from a mutable DeviceMsgModel with fifteen columns.
 * Writes go through two adapter objects built once in the constructor, one for inserts and one for
 * updates matched on id, and both bind the model's fields to numbered placeholders in the same
 * column order. Every public method hands a block to performBlocking with the shared RoomDatabase,
 * which blocks the calling thread; writes run inside a transaction, while reads run read-only
 * without one. Each read prepares a statement, binds arguments by position, finds column indexes
 * by name, steps through the rows building one model per row, and closes the statement in a
 * finally block. The column order in the SQL strings, the bind positions and the read blocks must
 * change together whenever the model gains or loses a field.
 */
package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.evvetix.sql.model.DeviceMsgModel

import kotlin.reflect.KClass

/**
 * Implements DeviceMsgDao on one RoomDatabase; the suppressed warnings affect compilation only and
 * change nothing at run time. The class caches no rows, so every call reads or writes the database
 * directly, and an instance is usable as soon as the constructor returns.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VALUE_EQUALS", "UNCHECKED_CAST"])
class DeviceMsgDao_Impl(
  __db: RoomDatabase,
) : DeviceMsgDao {
  /**
   * Source of connections for every method; it is assigned once in init and never replaced, so all
   * queries from one instance run against the same database.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT text and the field binding for one model; it is built once and reused, so
   * each insert call only binds values and executes.
   */
  private val __insertAdapterOfDeviceMsgModel: EntityInsertAdapter<DeviceMsgModel>

  /**
   * Holds the UPDATE text and its binding; the same object serves both the single-model and the
   * list overloads of update.
   */
  private val __updateAdapterOfDeviceMsgModel: EntityDeleteOrUpdateAdapter<DeviceMsgModel>

  /**
   * Only assigns fields; no SQL is prepared or run here, so constructing this class does not touch
   * the database file.
   */
  init {
    this.__db = __db
    // Anonymous subclass whose createQuery and bind are called by the adapter's insert helper for
    // each model passed to insert.
    this.__insertAdapterOfDeviceMsgModel = object : EntityInsertAdapter<DeviceMsgModel>() {
      protected override fun createQuery(): String {
        // The order of the placeholders fixes bind positions 1 to 15 below. nullif(?, 0) turns an
        // id of 0 into NULL, so a fresh model with id 0 gets a key chosen by SQLite when id is an
        // integer primary key, while an id of 42 is stored as 42. OR ABORT makes a constraint
        // conflict, such as an id that already exists, fail this statement with an exception and
        // undo its change.
        return "INSERT OR ABORT INTO `device_msg_model` (`id`,`memberId`,`receiveTime`,`dateTime`,`corpId`,`deptId`,`deptName`,`deviceSerial`,`channelNo`,`devicesOrChannelName`,`msgType`,`title`,`content`,`body`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Binds fields in the column order of the INSERT text; moving a column in that text without
      // moving its bind line would put values under the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceMsgModel) {
        // The id is bound unchanged; the nullif in the SQL, not this code, handles the 0 case.
        statement.bindLong(1, entity.id)
        // Int fields are widened to Long for bindLong, which loses nothing; the read methods
        // narrow them back with toInt.
        statement.bindLong(2, entity.memberId.toLong())
        // The property is copied into a local first so the null check and bindText see the same
        // value, because a mutable property cannot be smart-cast to non-null. A null becomes SQL
        // NULL, not an empty string.
        val _tmpReceiveTime: String? = entity.receiveTime
        if (_tmpReceiveTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpReceiveTime)
        }
        val _tmpDateTime: String? = entity.dateTime
        if (_tmpDateTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDateTime)
        }
        // corpId and deptId are Ints widened the same way as memberId; a negative value is stored
        // as a negative integer.
        statement.bindLong(5, entity.corpId.toLong())
        statement.bindLong(6, entity.deptId.toLong())
        val _tmpDeptName: String? = entity.deptName
        if (_tmpDeptName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeptName)
        }
        val _tmpDeviceSerial: String? = entity.deviceSerial
        if (_tmpDeviceSerial == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceSerial)
        }
        statement.bindLong(9, entity.channelNo.toLong())
        val _tmpDevicesOrChannelName: String? = entity.devicesOrChannelName
        if (_tmpDevicesOrChannelName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDevicesOrChannelName)
        }
        val _tmpMsgType: String? = entity.msgType
        if (_tmpMsgType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMsgType)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTitle)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpContent)
        }
        val _tmpBody: String? = entity.body
        if (_tmpBody == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBody)
        }
        // isRead is stored as text, not as a boolean or integer; the read queries compare it with
        // caller-supplied strings, so the exact spelling written here is what those filters must
        // match.
        val _tmpIsRead: String? = entity.isRead
        if (_tmpIsRead == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpIsRead)
        }
      }
    }
    // Anonymous subclass used through handle and handleMultiple; it finds rows only by their id.
    this.__updateAdapterOfDeviceMsgModel = object : EntityDeleteOrUpdateAdapter<DeviceMsgModel>() {
      protected override fun createQuery(): String {
        // Rewrites all fifteen columns of the row whose id equals placeholder 16. A model whose id
        // matches no row changes nothing and raises no error; OR ABORT reacts only to constraint
        // violations, throwing and undoing this statement's change.
        return "UPDATE OR ABORT `device_msg_model` SET `id` = ?,`memberId` = ?,`receiveTime` = ?,`dateTime` = ?,`corpId` = ?,`deptId` = ?,`deptName` = ?,`deviceSerial` = ?,`channelNo` = ?,`devicesOrChannelName` = ?,`msgType` = ?,`title` = ?,`content` = ?,`body` = ?,`isRead` = ? WHERE `id` = ?"
      }

      // Positions 1 to 15 mirror the insert binding exactly; position 16 is the only addition.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceMsgModel) {
        // There is no nullif here, unlike the insert, so an id of 0 writes 0 into id and, through
        // position 16, targets only a row whose id is 0.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.memberId.toLong())
        val _tmpReceiveTime: String? = entity.receiveTime
        if (_tmpReceiveTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpReceiveTime)
        }
        val _tmpDateTime: String? = entity.dateTime
        if (_tmpDateTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDateTime)
        }
        statement.bindLong(5, entity.corpId.toLong())
        statement.bindLong(6, entity.deptId.toLong())
        val _tmpDeptName: String? = entity.deptName
        if (_tmpDeptName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeptName)
        }
        val _tmpDeviceSerial: String? = entity.deviceSerial
        if (_tmpDeviceSerial == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceSerial)
        }
        statement.bindLong(9, entity.channelNo.toLong())
        val _tmpDevicesOrChannelName: String? = entity.devicesOrChannelName
        if (_tmpDevicesOrChannelName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDevicesOrChannelName)
        }
        val _tmpMsgType: String? = entity.msgType
        if (_tmpMsgType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMsgType)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTitle)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpContent)
        }
        val _tmpBody: String? = entity.body
        if (_tmpBody == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBody)
        }
        val _tmpIsRead: String? = entity.isRead
        if (_tmpIsRead == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpIsRead)
        }
        // Binding the same entity.id as position 1 means the matched row keeps its key and only
        // the other fourteen columns change. Example: a model with id 7 whose isRead was changed
        // overwrites row 7 in place.
        statement.bindLong(16, entity.id)
      }
    }
  }

  /**
   * Blocks the caller until the row is written; a constraint conflict surfaces as an exception
   * from this call, and the new key is not returned to the caller.
   */
  public override fun insert(deviceMsg: DeviceMsgModel) {
    // false marks the work as not read-only and true wraps it in a transaction, so a failure
    // leaves no partial write.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDeviceMsgModel.insert(_connection, deviceMsg)
    }
  }

  /**
   * The affected-row count from handle is discarded, so a caller cannot tell from this call
   * whether a row with that id existed.
   */
  public override fun update(deviceMsg: DeviceMsgModel) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDeviceMsgModel.handle(_connection, deviceMsg)
    }
  }

  /**
   * Runs one UPDATE per list element inside a single transaction, so an exception on any element
   * rolls back the elements before it; an empty list runs no UPDATE and returns normally. Models
   * that share an id are applied in list order, so the last one wins.
   */
  public override fun update(list: List<DeviceMsgModel>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDeviceMsgModel.handleMultiple(_connection, list)
    }
  }

  /**
   * Returns one member's rows with two optional filters that sentinel arguments switch off; rows
   * come back in no defined order because the query has no ORDER BY.
   */
  public override fun getList(
    memberId: Int,
    isRead: String?,
    familyId: Int,
  ): MutableList<DeviceMsgModel> {
    // familyId is matched against corpId: 0 makes "? = 0" true and keeps every corpId, while 7
    // keeps only corpId 7. An isRead of "" makes "? = ''" true and keeps every read state, while
    // "1" keeps rows whose isRead is exactly "1". A null isRead makes both comparisons NULL, so no
    // row passes and the list comes back empty.
    val _sql: String = "SELECT * FROM device_msg_model WHERE memberId = ? AND (? = 0 OR corpId = ?) AND (? = '' OR isRead = ?)"
    // true marks the work read-only and false skips the transaction; the call still blocks until
    // the whole list is built.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement whether mapping succeeds or throws, so no prepared
      // statement is left open on the connection.
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1 in the order they appear in the SQL text.
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        // familyId fills both the "? = 0" switch and the corpId comparison, which is why it is
        // bound at positions 2 and 3.
        _stmt.bindLong(_argIndex, familyId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, familyId.toLong())
        _argIndex = 4
        // isRead fills both the "? = ''" switch and the isRead comparison at positions 4 and 5;
        // the switch only works because both positions get the same value.
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        _argIndex = 5
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        // With SELECT * every column is present, so these lookups throw only if the table itself
        // lacks a column the model expects; they run once, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        // Stays empty when no row matches; the method never returns null.
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        // step returns true while a row is available and false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          // A fresh model is built for each row, so the returned items share no state with each
          // other.
          _item = DeviceMsgModel()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMemberId: Int
          // SQLite integers are read as Long and narrowed; a stored value above Int.MAX_VALUE
          // wraps, so 4294967297 becomes 1.
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.memberId = _tmpMemberId
          // isNull is checked before getText, so a NULL column becomes a Kotlin null instead of
          // being read as text.
          val _tmpReceiveTime: String?
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _item.receiveTime = _tmpReceiveTime
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
          val _tmpCorpId: Int
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.corpId = _tmpCorpId
          val _tmpDeptId: Int
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.deptId = _tmpDeptId
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _item.deptName = _tmpDeptName
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.deviceSerial = _tmpDeviceSerial
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _item.channelNo = _tmpChannelNo
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _item.devicesOrChannelName = _tmpDevicesOrChannelName
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.msgType = _tmpMsgType
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item.title = _tmpTitle
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _item.content = _tmpContent
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _item.body = _tmpBody
          val _tmpIsRead_1: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead_1 = null
          } else {
            _tmpIsRead_1 = _stmt.getText(_columnIndexOfIsRead)
          }
          _item.isRead = _tmpIsRead_1
          _result.add(_item)
        }
        // The list is the lambda's last expression and so becomes the value that performBlocking
        // returns.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Searches one member's rows in one corp whose body contains the given text, with the newest
   * dateTime first.
   */
  public override fun getListWithDeviceSerial(
    memberId: Int,
    deviceSerial: String?,
    isRead: String?,
    familyId: Int,
  ): MutableList<DeviceMsgModel> {
    // LIKE '%' || ? || '%' is a substring match: "AB12" matches a body such as "x AB12 y". Here a
    // null isRead makes "? IS NULL" true and turns the read filter off, unlike getList, where ""
    // does that. A null deviceSerial makes the pattern NULL, so no row matches, and an empty one
    // gives '%%', which matches every non-null body. Rows with a NULL body never match. Sorting
    // compares dateTime as text, and rows with a NULL dateTime come last in this descending order.
    val _sql: String = "SELECT * FROM device_msg_model WHERE memberId = ? AND body LIKE '%' || ? || '%' AND corpId = ? AND (? IS NULL OR isRead = ?) ORDER BY dateTime DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        // Any "%" or "_" in the serial acts as a LIKE wildcard, and SQLite's default LIKE ignores
        // the case of ASCII letters.
        if (deviceSerial == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, deviceSerial)
        }
        _argIndex = 3
        // familyId is compared here directly, with no 0 switch, so a familyId of 0 returns only
        // rows whose corpId is 0.
        _stmt.bindLong(_argIndex, familyId.toLong())
        _argIndex = 4
        // isRead is bound twice, once for the IS NULL switch and once for the comparison, so both
        // positions always carry the same value.
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        _argIndex = 5
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        // Rows are appended in the order step delivers them, so the dateTime ordering from the SQL
        // carries straight into the list.
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          _item = DeviceMsgModel()
          val _tmpId: Long
          // id stays a Long with no narrowing, unlike the Int columns.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMemberId: Int
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.memberId = _tmpMemberId
          val _tmpReceiveTime: String?
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _item.receiveTime = _tmpReceiveTime
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
          val _tmpCorpId: Int
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.corpId = _tmpCorpId
          val _tmpDeptId: Int
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.deptId = _tmpDeptId
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _item.deptName = _tmpDeptName
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.deviceSerial = _tmpDeviceSerial
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _item.channelNo = _tmpChannelNo
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _item.devicesOrChannelName = _tmpDevicesOrChannelName
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.msgType = _tmpMsgType
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item.title = _tmpTitle
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _item.content = _tmpContent
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _item.body = _tmpBody
          val _tmpIsRead_1: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead_1 = null
          } else {
            _tmpIsRead_1 = _stmt.getText(_columnIndexOfIsRead)
          }
          _item.isRead = _tmpIsRead_1
          _result.add(_item)
        }
        // The list is returned after the finally block below has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the row whose id equals the argument, or returns null when there is none.
   */
  public override fun findById(id: Long): DeviceMsgModel? {
    // LIMIT 1 stops after the first match, so even if several rows shared an id, only the first
    // one SQLite returns would be mapped.
    val _sql: String = "SELECT * FROM device_msg_model WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        // The result is a val that each branch below assigns exactly once, which Kotlin accepts.
        // The single step call reads only the first row.
        val _result: DeviceMsgModel?
        if (_stmt.step()) {
          // The locals are declared up front and each assigned once, because only one row is
          // mapped instead of a new set per loop pass.
          val _tmpMemberId: Int
          val _tmpReceiveTime: String?
          val _tmpDateTime: String?
          val _tmpCorpId: Int
          val _tmpDeptId: Int
          val _tmpDeptName: String?
          val _tmpDeviceSerial: String?
          val _tmpChannelNo: Int
          val _tmpDevicesOrChannelName: String?
          val _tmpMsgType: String?
          val _tmpTitle: String?
          val _tmpContent: String?
          val _tmpBody: String?
          val _tmpIsRead: String?
          _result = DeviceMsgModel()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _result.memberId = _tmpMemberId
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _result.receiveTime = _tmpReceiveTime
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _result.dateTime = _tmpDateTime
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _result.corpId = _tmpCorpId
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _result.deptId = _tmpDeptId
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _result.deptName = _tmpDeptName
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _result.deviceSerial = _tmpDeviceSerial
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _result.channelNo = _tmpChannelNo
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _result.devicesOrChannelName = _tmpDevicesOrChannelName
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _result.msgType = _tmpMsgType
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _result.title = _tmpTitle
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _result.content = _tmpContent
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _result.body = _tmpBody
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          _result.isRead = _tmpIsRead
        } else {
          // No row means the first step returned false, so null goes back to the caller.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of a member's rows in one corp with an exact isRead and msgType, with the
   * newest dateTime first.
   */
  public override fun getPagedListWithRead(
    memberId: Int,
    isRead: String?,
    msgType: String?,
    corpId: Int,
    limit: Int,
    offset: Int,
  ): MutableList<DeviceMsgModel> {
    // With limit 20 and offset 40, the first 40 ordered rows are skipped and up to 20 more, rows
    // 41 to 60, are returned; a page past the end is an empty list. SQLite treats a negative LIMIT
    // as no limit. All four filters are plain equality, so a null isRead or msgType makes its
    // comparison NULL and the page comes back empty.
    val _sql: String = "SELECT * FROM device_msg_model WHERE memberId = ? AND isRead = ? AND corpId = ? AND msgType = ? ORDER BY dateTime DESC LIMIT ? OFFSET ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        _argIndex = 3
        // corpId has no sentinel here; 0 is compared like any other value.
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 4
        if (msgType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, msgType)
        }
        _argIndex = 5
        // limit and offset are bound last, matching the LIMIT ? OFFSET ? at the end of the SQL.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          _item = DeviceMsgModel()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMemberId: Int
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.memberId = _tmpMemberId
          val _tmpReceiveTime: String?
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _item.receiveTime = _tmpReceiveTime
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
          val _tmpCorpId: Int
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.corpId = _tmpCorpId
          val _tmpDeptId: Int
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.deptId = _tmpDeptId
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _item.deptName = _tmpDeptName
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.deviceSerial = _tmpDeviceSerial
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _item.channelNo = _tmpChannelNo
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _item.devicesOrChannelName = _tmpDevicesOrChannelName
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.msgType = _tmpMsgType
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item.title = _tmpTitle
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _item.content = _tmpContent
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _item.body = _tmpBody
          val _tmpIsRead_1: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead_1 = null
          } else {
            _tmpIsRead_1 = _stmt.getText(_columnIndexOfIsRead)
          }
          _item.isRead = _tmpIsRead_1
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pages like getPagedListWithRead but with no condition on isRead, so rows appear whatever their
   * read state.
   */
  public override fun getPagedListNoRead(
    memberId: Int,
    msgType: String?,
    corpId: Int,
    limit: Int,
    offset: Int,
  ): MutableList<DeviceMsgModel> {
    // There are five placeholders instead of six, so from msgType on the bind positions sit one
    // lower than in the paged query that filters on isRead.
    val _sql: String = "SELECT * FROM device_msg_model WHERE memberId = ? AND corpId = ? AND msgType = ? ORDER BY dateTime DESC LIMIT ? OFFSET ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        // corpId sits at position 2, before msgType, in the same order as the SQL text.
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        if (msgType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, msgType)
        }
        _argIndex = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          _item = DeviceMsgModel()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMemberId: Int
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.memberId = _tmpMemberId
          val _tmpReceiveTime: String?
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _item.receiveTime = _tmpReceiveTime
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
          val _tmpCorpId: Int
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.corpId = _tmpCorpId
          val _tmpDeptId: Int
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.deptId = _tmpDeptId
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _item.deptName = _tmpDeptName
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.deviceSerial = _tmpDeviceSerial
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _item.channelNo = _tmpChannelNo
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _item.devicesOrChannelName = _tmpDevicesOrChannelName
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.msgType = _tmpMsgType
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item.title = _tmpTitle
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _item.content = _tmpContent
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _item.body = _tmpBody
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          _item.isRead = _tmpIsRead
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows matching the same four equalities as getPagedListWithRead. This signature lists
   * corpId before msgType, while getPagedListWithRead takes msgType first, so positional calls to
   * the two differ.
   */
  public override fun getTotalCount(
    memberId: Int,
    isRead: String?,
    corpId: Int,
    msgType: String?,
  ): Int {
    // With the same filters as the paged query, a count of 45 and a limit of 20 give pages at
    // offsets 0, 20 and 40, the last holding 5 rows.
    val _sql: String = "SELECT COUNT(*) FROM device_msg_model WHERE memberId = ? AND isRead = ? AND corpId = ? AND msgType = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 4
        if (msgType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, msgType)
        }
        val _result: Int
        // COUNT(*) yields one row even when nothing matches, so the count comes from that row; the
        // else branch returns 0 if no row is produced.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only column in the result; a count above Int.MAX_VALUE would wrap on
          // toInt.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all of a member's rows of one msgType in one corp, unpaged and in no defined order.
   */
  public override fun getListByMsgType(
    memberId: Int,
    msgType: String?,
    corpId: Int,
  ): MutableList<DeviceMsgModel> {
    // Only equality is used here, so a null msgType gives an empty list and a corpId of 0 matches
    // only rows stored with 0.
    val _sql: String = "SELECT * FROM device_msg_model WHERE memberId = ? AND msgType = ? AND corpId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        // A null msgType is bound as SQL NULL, not as text, which is what makes the equality fail
        // for every row.
        if (msgType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, msgType)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, corpId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          _item = DeviceMsgModel()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMemberId: Int
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.memberId = _tmpMemberId
          val _tmpReceiveTime: String?
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _item.receiveTime = _tmpReceiveTime
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
          val _tmpCorpId: Int
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.corpId = _tmpCorpId
          val _tmpDeptId: Int
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.deptId = _tmpDeptId
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _item.deptName = _tmpDeptName
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.deviceSerial = _tmpDeviceSerial
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _item.channelNo = _tmpChannelNo
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _item.devicesOrChannelName = _tmpDevicesOrChannelName
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.msgType = _tmpMsgType
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item.title = _tmpTitle
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _item.content = _tmpContent
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _item.body = _tmpBody
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          _item.isRead = _tmpIsRead
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of the table with no filter, order or limit, built into one list in memory
   * at once.
   */
  public override fun getAll(): MutableList<DeviceMsgModel> {
    val _sql: String = "SELECT * FROM device_msg_model"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfReceiveTime: Int = getColumnIndexOrThrow(_stmt, "receiveTime")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        // step walks the rows in whatever order SQLite's scan yields; with no ORDER BY the caller
        // cannot rely on it.
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          _item = DeviceMsgModel()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMemberId: Int
          _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.memberId = _tmpMemberId
          val _tmpReceiveTime: String?
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null
          } else {
            _tmpReceiveTime = _stmt.getText(_columnIndexOfReceiveTime)
          }
          _item.receiveTime = _tmpReceiveTime
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
          val _tmpCorpId: Int
          _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.corpId = _tmpCorpId
          val _tmpDeptId: Int
          _tmpDeptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.deptId = _tmpDeptId
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          _item.deptName = _tmpDeptName
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.deviceSerial = _tmpDeviceSerial
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          _item.channelNo = _tmpChannelNo
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          _item.devicesOrChannelName = _tmpDevicesOrChannelName
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.msgType = _tmpMsgType
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item.title = _tmpTitle
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          _item.content = _tmpContent
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          _item.body = _tmpBody
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          _item.isRead = _tmpIsRead
          _result.add(_item)
        }
        // An empty table gives an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs SQL supplied by the caller and maps each result row to a model by column name.
   */
  public override fun getListWithRawQuery(query: SupportSQLiteQuery): MutableList<DeviceMsgModel> {
    // copyFrom takes the SQL text and arguments from the SupportSQLiteQuery into Room's own query
    // type; toRoomRawQuery then gives the SQL string and a function that replays those bindings on
    // a statement.
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's arguments before the first step; SQLite treats any placeholder left
        // unbound as NULL.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<DeviceMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceMsgModel
          // Mapping goes through the tolerant converter because the column set is known only when
          // the caller's query runs.
          _item = __entityStatementConverter_comLionChainSqlModelDeviceMsgModel(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Columns missing from a raw query result keep the model's default values.
  private fun __entityStatementConverter_comLionChainSqlModelDeviceMsgModel(statement: SQLiteStatement):
      DeviceMsgModel {
    // getColumnIndex returns -1 for a missing column instead of throwing, so a query that selects
    // only some columns, or adds extra ones, still maps. These lookups run again for every row,
    // because the converter is called once per row.
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfMemberId: Int = getColumnIndex(statement, "memberId")
    val _columnIndexOfReceiveTime: Int = getColumnIndex(statement, "receiveTime")
    val _columnIndexOfDateTime: Int = getColumnIndex(statement, "dateTime")
    val _columnIndexOfCorpId: Int = getColumnIndex(statement, "corpId")
    val _columnIndexOfDeptId: Int = getColumnIndex(statement, "deptId")
    val _columnIndexOfDeptName: Int = getColumnIndex(statement, "deptName")
    val _columnIndexOfDeviceSerial: Int = getColumnIndex(statement, "deviceSerial")
    val _columnIndexOfChannelNo: Int = getColumnIndex(statement, "channelNo")
    val _columnIndexOfDevicesOrChannelName: Int = getColumnIndex(statement, "devicesOrChannelName")
    val _columnIndexOfMsgType: Int = getColumnIndex(statement, "msgType")
    val _columnIndexOfTitle: Int = getColumnIndex(statement, "title")
    val _columnIndexOfContent: Int = getColumnIndex(statement, "content")
    val _columnIndexOfBody: Int = getColumnIndex(statement, "body")
    val _columnIndexOfIsRead: Int = getColumnIndex(statement, "isRead")
    val _item: DeviceMsgModel
    _item = DeviceMsgModel()
    // Skipping on -1 leaves the field at whatever DeviceMsgModel() set it to.
    if (_columnIndexOfId != -1) {
      val _tmpId: Long
      _tmpId = statement.getLong(_columnIndexOfId)
      _item.id = _tmpId
    }
    if (_columnIndexOfMemberId != -1) {
      val _tmpMemberId: Int
      _tmpMemberId = statement.getLong(_columnIndexOfMemberId).toInt()
      _item.memberId = _tmpMemberId
    }
    if (_columnIndexOfReceiveTime != -1) {
      // A column that is present but NULL sets the field to null, which can differ from the
      // model's default value that a missing column leaves in place.
      val _tmpReceiveTime: String?
      if (statement.isNull(_columnIndexOfReceiveTime)) {
        _tmpReceiveTime = null
      } else {
        _tmpReceiveTime = statement.getText(_columnIndexOfReceiveTime)
      }
      _item.receiveTime = _tmpReceiveTime
    }
    if (_columnIndexOfDateTime != -1) {
      val _tmpDateTime: String?
      if (statement.isNull(_columnIndexOfDateTime)) {
        _tmpDateTime = null
      } else {
        _tmpDateTime = statement.getText(_columnIndexOfDateTime)
      }
      _item.dateTime = _tmpDateTime
    }
    if (_columnIndexOfCorpId != -1) {
      val _tmpCorpId: Int
      _tmpCorpId = statement.getLong(_columnIndexOfCorpId).toInt()
      _item.corpId = _tmpCorpId
    }
    if (_columnIndexOfDeptId != -1) {
      val _tmpDeptId: Int
      _tmpDeptId = statement.getLong(_columnIndexOfDeptId).toInt()
      _item.deptId = _tmpDeptId
    }
    if (_columnIndexOfDeptName != -1) {
      val _tmpDeptName: String?
      if (statement.isNull(_columnIndexOfDeptName)) {
        _tmpDeptName = null
      } else {
        _tmpDeptName = statement.getText(_columnIndexOfDeptName)
      }
      _item.deptName = _tmpDeptName
    }
    if (_columnIndexOfDeviceSerial != -1) {
      val _tmpDeviceSerial: String?
      if (statement.isNull(_columnIndexOfDeviceSerial)) {
        _tmpDeviceSerial = null
      } else {
        _tmpDeviceSerial = statement.getText(_columnIndexOfDeviceSerial)
      }
      _item.deviceSerial = _tmpDeviceSerial
    }
    if (_columnIndexOfChannelNo != -1) {
      val _tmpChannelNo: Int
      _tmpChannelNo = statement.getLong(_columnIndexOfChannelNo).toInt()
      _item.channelNo = _tmpChannelNo
    }
    if (_columnIndexOfDevicesOrChannelName != -1) {
      val _tmpDevicesOrChannelName: String?
      if (statement.isNull(_columnIndexOfDevicesOrChannelName)) {
        _tmpDevicesOrChannelName = null
      } else {
        _tmpDevicesOrChannelName = statement.getText(_columnIndexOfDevicesOrChannelName)
      }
      _item.devicesOrChannelName = _tmpDevicesOrChannelName
    }
    if (_columnIndexOfMsgType != -1) {
      val _tmpMsgType: String?
      if (statement.isNull(_columnIndexOfMsgType)) {
        _tmpMsgType = null
      } else {
        _tmpMsgType = statement.getText(_columnIndexOfMsgType)
      }
      _item.msgType = _tmpMsgType
    }
    if (_columnIndexOfTitle != -1) {
      val _tmpTitle: String?
      if (statement.isNull(_columnIndexOfTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = statement.getText(_columnIndexOfTitle)
      }
      _item.title = _tmpTitle
    }
    if (_columnIndexOfContent != -1) {
      val _tmpContent: String?
      if (statement.isNull(_columnIndexOfContent)) {
        _tmpContent = null
      } else {
        _tmpContent = statement.getText(_columnIndexOfContent)
      }
      _item.content = _tmpContent
    }
    if (_columnIndexOfBody != -1) {
      val _tmpBody: String?
      if (statement.isNull(_columnIndexOfBody)) {
        _tmpBody = null
      } else {
        _tmpBody = statement.getText(_columnIndexOfBody)
      }
      _item.body = _tmpBody
    }
    if (_columnIndexOfIsRead != -1) {
      val _tmpIsRead: String?
      if (statement.isNull(_columnIndexOfIsRead)) {
        _tmpIsRead = null
      } else {
        _tmpIsRead = statement.getText(_columnIndexOfIsRead)
      }
      _item.isRead = _tmpIsRead
    }
    // A model is returned even when none of the fifteen columns was found; every field then keeps
    // its constructor value.
    return _item
  }

  /**
   * The companion reports which type converter classes this DAO depends on.
   */
  public companion object {
    /**
     * The list is empty because every column maps through built-in text and integer reads, with no
     * custom converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
