/*
 * Saves, updates, finds and deletes AiAnalysisMsgModel rows in the ai_analysis_msg_model table,
 * blocking the caller until the SQL finishes. Writes go through two adapters that bind the model's
 * sixteen fields to numbered parameters in the same order as the column lists in their SQL. Each
 * write runs on a writable connection inside a transaction. Each read prepares a statement, binds
 * its arguments, finds the columns by name, copies each row into a new model, and closes the
 * statement in a finally block. The named queries need all sixteen columns, while the raw-query
 * path maps only the columns the caller's SQL returns.
 */
package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery.Companion.copyFrom
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.evvetix.sql.model.AiAnalysisMsgModel

import kotlin.reflect.KClass

/**
 * Implements AiAnalysisMsgDao on top of one RoomDatabase. Every public method goes through
 * performBlocking, so the call returns only after the statement has run, and any SQLite error
 * comes back to the caller as an exception. The only state the instance holds is the database
 * handle and the two adapters, which are set up once and reused for every write.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class AiAnalysisMsgDao_Impl(
  __db: RoomDatabase,
) : AiAnalysisMsgDao {
  /**
   * Insert adapter for one model per call. INSERT OR ABORT makes a constraint conflict throw and
   * undo only this statement. nullif(?, 0) sends NULL instead of the value when the bound id is 0,
   * so a model that still has id 0 never inserts the key 0 itself. What SQLite then stores for id
   * depends on the table's own definition.
   */
  private val insertAdapter = object : EntityInsertAdapter<AiAnalysisMsgModel>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `ai_analysis_msg_model` (`id`,`msgServerId`,`gmtCreate`,`deviceSerial`,`channelNo`,`devicesOrChannelName`,`deptName`,`msg`,`body`,`sourceData`,`isRead`,`aiResultId`,`aiAgentPlanId`,`aiAnalysisTaskId`,`aiAnalysisTaskResultId`,`doDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds parameter i to the i-th column named in createQuery, from 1 to 16. If a column is
    // added, removed or moved, the SQL list and these indexes must change together, or values land
    // in the wrong columns. Nullable String fields are bound as NULL when null and as text
    // otherwise, so an empty string is stored as text, not as NULL.
    protected override fun bind(statement: SQLiteStatement, entity: AiAnalysisMsgModel) {
      statement.bindLong(1, entity.id)
      // Int fields are widened to Long for bindLong. This cannot lose information, so every Int
      // value is stored exactly, negatives included.
      statement.bindLong(2, entity.msgServerId.toLong())
      val _tmpGmtCreate: String? = entity.gmtCreate
      if (_tmpGmtCreate == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpGmtCreate)
      }
      val _tmpDeviceSerial: String? = entity.deviceSerial
      if (_tmpDeviceSerial == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpDeviceSerial)
      }
      statement.bindLong(5, entity.channelNo.toLong())
      val _tmpDevicesOrChannelName: String? = entity.devicesOrChannelName
      if (_tmpDevicesOrChannelName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpDevicesOrChannelName)
      }
      val _tmpDeptName: String? = entity.deptName
      if (_tmpDeptName == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpDeptName)
      }
      val _tmpMsg: String? = entity.msg
      if (_tmpMsg == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpMsg)
      }
      val _tmpBody: String? = entity.body
      if (_tmpBody == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpBody)
      }
      val _tmpSourceData: String? = entity.sourceData
      if (_tmpSourceData == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpSourceData)
      }
      // isRead is a nullable String, so it is stored and compared as text, like the other String
      // columns, and is not a number or boolean.
      val _tmpIsRead: String? = entity.isRead
      if (_tmpIsRead == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpIsRead)
      }
      // The four AI id fields are non-null Ints. They are always written as numbers and never as
      // NULL, so a model that has not set them stores whatever default the model class gives them.
      statement.bindLong(12, entity.aiResultId.toLong())
      statement.bindLong(13, entity.aiAgentPlanId.toLong())
      statement.bindLong(14, entity.aiAnalysisTaskId.toLong())
      statement.bindLong(15, entity.aiAnalysisTaskResultId.toLong())
      val _tmpDoDate: String? = entity.doDate
      if (_tmpDoDate == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpDoDate)
      }
    }
  }

  /**
   * Update adapter that rewrites all sixteen columns of the row whose id matches the model's id.
   * UPDATE OR ABORT makes a constraint conflict throw. If no row has that id, the statement
   * changes nothing and raises no error, and this DAO does not report the affected-row count to
   * the caller.
   */
  private val updateAdapter = object : EntityDeleteOrUpdateAdapter<AiAnalysisMsgModel>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `ai_analysis_msg_model` SET `id` = ?,`msgServerId` = ?,`gmtCreate` = ?,`deviceSerial` = ?,`channelNo` = ?,`devicesOrChannelName` = ?,`deptName` = ?,`msg` = ?,`body` = ?,`sourceData` = ?,`isRead` = ?,`aiResultId` = ?,`aiAgentPlanId` = ?,`aiAnalysisTaskId` = ?,`aiAnalysisTaskResultId` = ?,`doDate` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: AiAnalysisMsgModel) {
      // Parameters 1 to 16 follow the SET list in createQuery, in the same order as the insert
      // adapter's binding.
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.msgServerId.toLong())
      val _tmpGmtCreate: String? = entity.gmtCreate
      if (_tmpGmtCreate == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpGmtCreate)
      }
      val _tmpDeviceSerial: String? = entity.deviceSerial
      if (_tmpDeviceSerial == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpDeviceSerial)
      }
      statement.bindLong(5, entity.channelNo.toLong())
      val _tmpDevicesOrChannelName: String? = entity.devicesOrChannelName
      if (_tmpDevicesOrChannelName == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpDevicesOrChannelName)
      }
      val _tmpDeptName: String? = entity.deptName
      if (_tmpDeptName == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpDeptName)
      }
      val _tmpMsg: String? = entity.msg
      if (_tmpMsg == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpMsg)
      }
      val _tmpBody: String? = entity.body
      if (_tmpBody == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpBody)
      }
      val _tmpSourceData: String? = entity.sourceData
      if (_tmpSourceData == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpSourceData)
      }
      val _tmpIsRead: String? = entity.isRead
      if (_tmpIsRead == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpIsRead)
      }
      statement.bindLong(12, entity.aiResultId.toLong())
      statement.bindLong(13, entity.aiAgentPlanId.toLong())
      statement.bindLong(14, entity.aiAnalysisTaskId.toLong())
      statement.bindLong(15, entity.aiAnalysisTaskResultId.toLong())
      val _tmpDoDate: String? = entity.doDate
      if (_tmpDoDate == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpDoDate)
      }
      // Parameter 17 is the WHERE key. It is the same entity.id that was bound to parameter 1, so
      // an update always leaves a row's id unchanged. It can never move a row to a new key.
      statement.bindLong(17, entity.id)
    }
  }

  /**
   * Database used by every method. performBlocking takes a connection from it for each call, so no
   * connection or statement lives between calls.
   */
  private val __db: RoomDatabase = __db

  /**
   * The flags mean "not read-only, in a transaction", so the insert and any failure from it are
   * committed or rolled back as one unit. The model passed in is not changed: its id field is not
   * updated with the key SQLite assigns, and the key is not returned, so callers that need it must
   * read the row back.
   */
  public override fun insert(model: AiAnalysisMsgModel): Unit = performBlocking(__db, false, true) {
      _connection ->
    insertAdapter.insert(_connection, model)
  }

  /**
   * Updates one row by id in its own write transaction. A model whose id matches no row is
   * silently ignored.
   */
  public override fun update(model: AiAnalysisMsgModel): Unit = performBlocking(__db, false, true) {
      _connection ->
    updateAdapter.handle(_connection, model)
  }

  /**
   * Runs the update statement for each list element on the same connection inside one transaction.
   * If any element throws, the updates already run in this call are rolled back. An empty list
   * runs no SQL.
   */
  public override fun update(list: List<AiAnalysisMsgModel>): Unit = performBlocking(__db, false,
      true) { _connection ->
    updateAdapter.handleMultiple(_connection, list)
  }

  /**
   * Returns the first row found with this msgServerId, or null if there is none. The query has no
   * ORDER BY, so if several rows share the value, which one comes back is up to SQLite.
   * deleteOtherByMsgServerId can reduce such duplicates to one. It runs read-only and outside a
   * transaction.
   */
  public override fun findByMsgServerId(msgServerId: Int): AiAnalysisMsgModel? {
    val _sql: String = "SELECT * FROM ai_analysis_msg_model WHERE msgServerId = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, msgServerId.toLong())
        // Finds each column by name in the SELECT * result and throws if one is missing. The read
        // therefore fails loudly rather than returning half-filled models if the table lacks a
        // column the model expects.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfMsg: Int = getColumnIndexOrThrow(_stmt, "msg")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfAiResultId: Int = getColumnIndexOrThrow(_stmt, "aiResultId")
        val _columnIndexOfAiAgentPlanId: Int = getColumnIndexOrThrow(_stmt, "aiAgentPlanId")
        val _columnIndexOfAiAnalysisTaskId: Int = getColumnIndexOrThrow(_stmt, "aiAnalysisTaskId")
        val _columnIndexOfAiAnalysisTaskResultId: Int = getColumnIndexOrThrow(_stmt,
            "aiAnalysisTaskResultId")
        val _columnIndexOfDoDate: Int = getColumnIndexOrThrow(_stmt, "doDate")
        val _result: AiAnalysisMsgModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMsgServerId: Int
          // Int columns are read as Long and narrowed with toInt(), which keeps the low 32 bits.
          // For example, a stored 4294967297 (2^32 + 1) reads back as 1. Values written through
          // this DAO come from Ints and round-trip exactly.
          _tmpMsgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          val _tmpGmtCreate: String?
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _tmpGmtCreate = null
          } else {
            _tmpGmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          val _tmpMsg: String?
          if (_stmt.isNull(_columnIndexOfMsg)) {
            _tmpMsg = null
          } else {
            _tmpMsg = _stmt.getText(_columnIndexOfMsg)
          }
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          val _tmpSourceData: String?
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _tmpSourceData = null
          } else {
            _tmpSourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          val _tmpAiResultId: Int
          _tmpAiResultId = _stmt.getLong(_columnIndexOfAiResultId).toInt()
          val _tmpAiAgentPlanId: Int
          _tmpAiAgentPlanId = _stmt.getLong(_columnIndexOfAiAgentPlanId).toInt()
          val _tmpAiAnalysisTaskId: Int
          _tmpAiAnalysisTaskId = _stmt.getLong(_columnIndexOfAiAnalysisTaskId).toInt()
          val _tmpAiAnalysisTaskResultId: Int
          _tmpAiAnalysisTaskResultId = _stmt.getLong(_columnIndexOfAiAnalysisTaskResultId).toInt()
          val _tmpDoDate: String?
          if (_stmt.isNull(_columnIndexOfDoDate)) {
            _tmpDoDate = null
          } else {
            _tmpDoDate = _stmt.getText(_columnIndexOfDoDate)
          }
          // The model is built with its no-argument constructor, and every field is then set from
          // the row. All sixteen columns are therefore copied, and none keep their defaults on
          // this path.
          _result = AiAnalysisMsgModel().also {
            it.id = _tmpId
            it.msgServerId = _tmpMsgServerId
            it.gmtCreate = _tmpGmtCreate
            it.deviceSerial = _tmpDeviceSerial
            it.channelNo = _tmpChannelNo
            it.devicesOrChannelName = _tmpDevicesOrChannelName
            it.deptName = _tmpDeptName
            it.msg = _tmpMsg
            it.body = _tmpBody
            it.sourceData = _tmpSourceData
            it.isRead = _tmpIsRead
            it.aiResultId = _tmpAiResultId
            it.aiAgentPlanId = _tmpAiAgentPlanId
            it.aiAnalysisTaskId = _tmpAiAnalysisTaskId
            it.aiAnalysisTaskResultId = _tmpAiAnalysisTaskResultId
            it.doDate = _tmpDoDate
          }
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement on every path, including when a
        // column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Matches on both msgServerId and gmtCreate exactly, and returns the first match or null. The
   * text match is exact, with no date parsing. For example, a stored gmtCreate with a trailing
   * space does not match the same value without it.
   */
  public override fun findByMsgServerIdAndGmtCreate(msgServerId: Int?, gmtCreate: String?):
      AiAnalysisMsgModel? {
    val _sql: String = "SELECT * FROM ai_analysis_msg_model WHERE msgServerId = ? AND gmtCreate = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null argument is bound as SQL NULL. Because "column = NULL" is never true in SQL,
        // passing null for either argument always returns null, even for rows whose gmtCreate is
        // NULL.
        if (msgServerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, msgServerId.toLong())
        }
        _argIndex = 2
        if (gmtCreate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, gmtCreate)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfMsg: Int = getColumnIndexOrThrow(_stmt, "msg")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfAiResultId: Int = getColumnIndexOrThrow(_stmt, "aiResultId")
        val _columnIndexOfAiAgentPlanId: Int = getColumnIndexOrThrow(_stmt, "aiAgentPlanId")
        val _columnIndexOfAiAnalysisTaskId: Int = getColumnIndexOrThrow(_stmt, "aiAnalysisTaskId")
        val _columnIndexOfAiAnalysisTaskResultId: Int = getColumnIndexOrThrow(_stmt,
            "aiAnalysisTaskResultId")
        val _columnIndexOfDoDate: Int = getColumnIndexOrThrow(_stmt, "doDate")
        val _result: AiAnalysisMsgModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMsgServerId: Int
          _tmpMsgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          val _tmpGmtCreate: String?
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _tmpGmtCreate = null
          } else {
            _tmpGmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          val _tmpMsg: String?
          if (_stmt.isNull(_columnIndexOfMsg)) {
            _tmpMsg = null
          } else {
            _tmpMsg = _stmt.getText(_columnIndexOfMsg)
          }
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          val _tmpSourceData: String?
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _tmpSourceData = null
          } else {
            _tmpSourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          val _tmpAiResultId: Int
          _tmpAiResultId = _stmt.getLong(_columnIndexOfAiResultId).toInt()
          val _tmpAiAgentPlanId: Int
          _tmpAiAgentPlanId = _stmt.getLong(_columnIndexOfAiAgentPlanId).toInt()
          val _tmpAiAnalysisTaskId: Int
          _tmpAiAnalysisTaskId = _stmt.getLong(_columnIndexOfAiAnalysisTaskId).toInt()
          val _tmpAiAnalysisTaskResultId: Int
          _tmpAiAnalysisTaskResultId = _stmt.getLong(_columnIndexOfAiAnalysisTaskResultId).toInt()
          val _tmpDoDate: String?
          if (_stmt.isNull(_columnIndexOfDoDate)) {
            _tmpDoDate = null
          } else {
            _tmpDoDate = _stmt.getText(_columnIndexOfDoDate)
          }
          _result = AiAnalysisMsgModel().also {
            it.id = _tmpId
            it.msgServerId = _tmpMsgServerId
            it.gmtCreate = _tmpGmtCreate
            it.deviceSerial = _tmpDeviceSerial
            it.channelNo = _tmpChannelNo
            it.devicesOrChannelName = _tmpDevicesOrChannelName
            it.deptName = _tmpDeptName
            it.msg = _tmpMsg
            it.body = _tmpBody
            it.sourceData = _tmpSourceData
            it.isRead = _tmpIsRead
            it.aiResultId = _tmpAiResultId
            it.aiAgentPlanId = _tmpAiAgentPlanId
            it.aiAnalysisTaskId = _tmpAiAnalysisTaskId
            it.aiAnalysisTaskResultId = _tmpAiAnalysisTaskResultId
            it.doDate = _tmpDoDate
          }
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
   * Looks up a single row by id and returns null when no row has that key. It runs read-only and
   * outside a transaction. The result is a new, separate model built from the row.
   */
  public override fun findById(id: Long): AiAnalysisMsgModel? {
    val _sql: String = "SELECT * FROM ai_analysis_msg_model WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfMsg: Int = getColumnIndexOrThrow(_stmt, "msg")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfAiResultId: Int = getColumnIndexOrThrow(_stmt, "aiResultId")
        val _columnIndexOfAiAgentPlanId: Int = getColumnIndexOrThrow(_stmt, "aiAgentPlanId")
        val _columnIndexOfAiAnalysisTaskId: Int = getColumnIndexOrThrow(_stmt, "aiAnalysisTaskId")
        val _columnIndexOfAiAnalysisTaskResultId: Int = getColumnIndexOrThrow(_stmt,
            "aiAnalysisTaskResultId")
        val _columnIndexOfDoDate: Int = getColumnIndexOrThrow(_stmt, "doDate")
        val _result: AiAnalysisMsgModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMsgServerId: Int
          _tmpMsgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          val _tmpGmtCreate: String?
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _tmpGmtCreate = null
          } else {
            _tmpGmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          val _tmpMsg: String?
          if (_stmt.isNull(_columnIndexOfMsg)) {
            _tmpMsg = null
          } else {
            _tmpMsg = _stmt.getText(_columnIndexOfMsg)
          }
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          val _tmpSourceData: String?
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _tmpSourceData = null
          } else {
            _tmpSourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          val _tmpAiResultId: Int
          _tmpAiResultId = _stmt.getLong(_columnIndexOfAiResultId).toInt()
          val _tmpAiAgentPlanId: Int
          _tmpAiAgentPlanId = _stmt.getLong(_columnIndexOfAiAgentPlanId).toInt()
          val _tmpAiAnalysisTaskId: Int
          _tmpAiAnalysisTaskId = _stmt.getLong(_columnIndexOfAiAnalysisTaskId).toInt()
          val _tmpAiAnalysisTaskResultId: Int
          _tmpAiAnalysisTaskResultId = _stmt.getLong(_columnIndexOfAiAnalysisTaskResultId).toInt()
          val _tmpDoDate: String?
          if (_stmt.isNull(_columnIndexOfDoDate)) {
            _tmpDoDate = null
          } else {
            _tmpDoDate = _stmt.getText(_columnIndexOfDoDate)
          }
          _result = AiAnalysisMsgModel().also {
            it.id = _tmpId
            it.msgServerId = _tmpMsgServerId
            it.gmtCreate = _tmpGmtCreate
            it.deviceSerial = _tmpDeviceSerial
            it.channelNo = _tmpChannelNo
            it.devicesOrChannelName = _tmpDevicesOrChannelName
            it.deptName = _tmpDeptName
            it.msg = _tmpMsg
            it.body = _tmpBody
            it.sourceData = _tmpSourceData
            it.isRead = _tmpIsRead
            it.aiResultId = _tmpAiResultId
            it.aiAgentPlanId = _tmpAiAgentPlanId
            it.aiAnalysisTaskId = _tmpAiAnalysisTaskId
            it.aiAnalysisTaskResultId = _tmpAiAnalysisTaskResultId
            it.doDate = _tmpDoDate
          }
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
   * Returns every row as a new model, in whatever order SQLite yields them, since there is no
   * ORDER BY. An empty table gives an empty list, not null. Every row is loaded into memory at
   * once.
   */
  public override
      fun getAll(): List<AiAnalysisMsgModel> {
    val _sql: String = "SELECT * FROM ai_analysis_msg_model"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDevicesOrChannelName: Int = getColumnIndexOrThrow(_stmt,
            "devicesOrChannelName")
        val _columnIndexOfDeptName: Int = getColumnIndexOrThrow(_stmt, "deptName")
        val _columnIndexOfMsg: Int = getColumnIndexOrThrow(_stmt, "msg")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfAiResultId: Int = getColumnIndexOrThrow(_stmt, "aiResultId")
        val _columnIndexOfAiAgentPlanId: Int = getColumnIndexOrThrow(_stmt, "aiAgentPlanId")
        val _columnIndexOfAiAnalysisTaskId: Int = getColumnIndexOrThrow(_stmt, "aiAnalysisTaskId")
        val _columnIndexOfAiAnalysisTaskResultId: Int = getColumnIndexOrThrow(_stmt,
            "aiAnalysisTaskResultId")
        val _columnIndexOfDoDate: Int = getColumnIndexOrThrow(_stmt, "doDate")
        val _result: MutableList<AiAnalysisMsgModel> = mutableListOf()
        // Each step() moves to the next row until the result is exhausted. A new model is built
        // per row, so the models in the list share no state.
        while (_stmt.step()) {
          val _item: AiAnalysisMsgModel
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMsgServerId: Int
          _tmpMsgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          val _tmpGmtCreate: String?
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _tmpGmtCreate = null
          } else {
            _tmpGmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          val _tmpDeviceSerial: String?
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _tmpDeviceSerial = null
          } else {
            _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          val _tmpChannelNo: Int
          _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          val _tmpDevicesOrChannelName: String?
          if (_stmt.isNull(_columnIndexOfDevicesOrChannelName)) {
            _tmpDevicesOrChannelName = null
          } else {
            _tmpDevicesOrChannelName = _stmt.getText(_columnIndexOfDevicesOrChannelName)
          }
          val _tmpDeptName: String?
          if (_stmt.isNull(_columnIndexOfDeptName)) {
            _tmpDeptName = null
          } else {
            _tmpDeptName = _stmt.getText(_columnIndexOfDeptName)
          }
          val _tmpMsg: String?
          if (_stmt.isNull(_columnIndexOfMsg)) {
            _tmpMsg = null
          } else {
            _tmpMsg = _stmt.getText(_columnIndexOfMsg)
          }
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          val _tmpSourceData: String?
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _tmpSourceData = null
          } else {
            _tmpSourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          val _tmpIsRead: String?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null
          } else {
            _tmpIsRead = _stmt.getText(_columnIndexOfIsRead)
          }
          val _tmpAiResultId: Int
          _tmpAiResultId = _stmt.getLong(_columnIndexOfAiResultId).toInt()
          val _tmpAiAgentPlanId: Int
          _tmpAiAgentPlanId = _stmt.getLong(_columnIndexOfAiAgentPlanId).toInt()
          val _tmpAiAnalysisTaskId: Int
          _tmpAiAnalysisTaskId = _stmt.getLong(_columnIndexOfAiAnalysisTaskId).toInt()
          val _tmpAiAnalysisTaskResultId: Int
          _tmpAiAnalysisTaskResultId = _stmt.getLong(_columnIndexOfAiAnalysisTaskResultId).toInt()
          val _tmpDoDate: String?
          if (_stmt.isNull(_columnIndexOfDoDate)) {
            _tmpDoDate = null
          } else {
            _tmpDoDate = _stmt.getText(_columnIndexOfDoDate)
          }
          _item = AiAnalysisMsgModel().also {
            it.id = _tmpId
            it.msgServerId = _tmpMsgServerId
            it.gmtCreate = _tmpGmtCreate
            it.deviceSerial = _tmpDeviceSerial
            it.channelNo = _tmpChannelNo
            it.devicesOrChannelName = _tmpDevicesOrChannelName
            it.deptName = _tmpDeptName
            it.msg = _tmpMsg
            it.body = _tmpBody
            it.sourceData = _tmpSourceData
            it.isRead = _tmpIsRead
            it.aiResultId = _tmpAiResultId
            it.aiAgentPlanId = _tmpAiAgentPlanId
            it.aiAnalysisTaskId = _tmpAiAnalysisTaskId
            it.aiAnalysisTaskResultId = _tmpAiAnalysisTaskResultId
            it.doDate = _tmpDoDate
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with this msgServerId except the one whose id is excludeId. For example,
   * with rows (id 1, server 7), (id 2, server 7) and (id 3, server 8), calling (7, 2) removes only
   * id 1. If excludeId matches no row with that server id, all rows with that server id are
   * deleted. Rows with other server ids are never touched.
   */
  public override fun deleteOtherByMsgServerId(msgServerId: Int, excludeId: Long): Unit {
    val _sql: String = "DELETE FROM ai_analysis_msg_model WHERE msgServerId = ? AND id != ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, msgServerId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, excludeId)
        // step() runs the DELETE. The number of rows removed is not read or returned. The write
        // and its transaction are committed when performBlocking finishes.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL with its bound arguments, read-only and outside a transaction, and
   * maps each result row to a model through entityStatementConverter. The SQL text is not checked
   * here. Any column the caller's result lacks is simply left unset.
   */
  public override fun getListWithRawQuery(query: SupportSQLiteQuery):
      List<AiAnalysisMsgModel> {
    // copyFrom copies the SQL text and the argument bindings of the SupportSQLiteQuery into a Room
    // raw query. The statement can then be prepared on the connection that performBlocking
    // supplies, without holding the original query object.
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's argument bindings to the prepared statement before the first step.
        // Without this, the placeholders would keep no values.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<AiAnalysisMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: AiAnalysisMsgModel
          _item = entityStatementConverter(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one model from the current row of an arbitrary result. It uses getColumnIndex, which
   * returns -1 for an absent column, instead of the throwing lookup. For example, "SELECT id, msg
   * FROM ai_analysis_msg_model" gives models with only id and msg filled in, and every other field
   * keeps the value set by AiAnalysisMsgModel(). Column positions are looked up again for each
   * row, because the method is called once per step.
   */
  private fun entityStatementConverter(statement: SQLiteStatement): AiAnalysisMsgModel {
    val _cursorIndexOfId: Int = getColumnIndex(statement, "id")
    val _cursorIndexOfMsgServerId: Int = getColumnIndex(statement, "msgServerId")
    val _cursorIndexOfGmtCreate: Int = getColumnIndex(statement, "gmtCreate")
    val _cursorIndexOfDeviceSerial: Int = getColumnIndex(statement, "deviceSerial")
    val _cursorIndexOfChannelNo: Int = getColumnIndex(statement, "channelNo")
    val _cursorIndexOfDevicesOrChannelName: Int = getColumnIndex(statement, "devicesOrChannelName")
    val _cursorIndexOfDeptName: Int = getColumnIndex(statement, "deptName")
    val _cursorIndexOfMsg: Int = getColumnIndex(statement, "msg")
    val _cursorIndexOfBody: Int = getColumnIndex(statement, "body")
    val _cursorIndexOfSourceData: Int = getColumnIndex(statement, "sourceData")
    val _cursorIndexOfIsRead: Int = getColumnIndex(statement, "isRead")
    val _cursorIndexOfAiResultId: Int = getColumnIndex(statement, "aiResultId")
    val _cursorIndexOfAiAgentPlanId: Int = getColumnIndex(statement, "aiAgentPlanId")
    val _cursorIndexOfAiAnalysisTaskId: Int = getColumnIndex(statement, "aiAnalysisTaskId")
    val _cursorIndexOfAiAnalysisTaskResultId: Int = getColumnIndex(statement,
        "aiAnalysisTaskResultId")
    val _cursorIndexOfDoDate: Int = getColumnIndex(statement, "doDate")
    val _item: AiAnalysisMsgModel
    _item = AiAnalysisMsgModel()
    // Each field is read only when its column is present. A column that is present but NULL still
    // sets a String field to null, while a missing column leaves it at its default.
    if (_cursorIndexOfId != -1) {
      val _tmpId: Long
      _tmpId = statement.getLong(_cursorIndexOfId)
      _item.id = _tmpId
    }
    if (_cursorIndexOfMsgServerId != -1) {
      val _tmpMsgServerId: Int
      // Same toInt() narrowing as in the named queries: numbers outside the Int range keep only
      // their low 32 bits.
      _tmpMsgServerId = statement.getLong(_cursorIndexOfMsgServerId).toInt()
      _item.msgServerId = _tmpMsgServerId
    }
    if (_cursorIndexOfGmtCreate != -1) {
      val _tmpGmtCreate: String?
      if (statement.isNull(_cursorIndexOfGmtCreate)) {
        _tmpGmtCreate = null
      } else {
        _tmpGmtCreate = statement.getText(_cursorIndexOfGmtCreate)
      }
      _item.gmtCreate = _tmpGmtCreate
    }
    if (_cursorIndexOfDeviceSerial != -1) {
      val _tmpDeviceSerial: String?
      if (statement.isNull(_cursorIndexOfDeviceSerial)) {
        _tmpDeviceSerial = null
      } else {
        _tmpDeviceSerial = statement.getText(_cursorIndexOfDeviceSerial)
      }
      _item.deviceSerial = _tmpDeviceSerial
    }
    if (_cursorIndexOfChannelNo != -1) {
      val _tmpChannelNo: Int
      _tmpChannelNo = statement.getLong(_cursorIndexOfChannelNo).toInt()
      _item.channelNo = _tmpChannelNo
    }
    if (_cursorIndexOfDevicesOrChannelName != -1) {
      val _tmpDevicesOrChannelName: String?
      if (statement.isNull(_cursorIndexOfDevicesOrChannelName)) {
        _tmpDevicesOrChannelName = null
      } else {
        _tmpDevicesOrChannelName = statement.getText(_cursorIndexOfDevicesOrChannelName)
      }
      _item.devicesOrChannelName = _tmpDevicesOrChannelName
    }
    if (_cursorIndexOfDeptName != -1) {
      val _tmpDeptName: String?
      if (statement.isNull(_cursorIndexOfDeptName)) {
        _tmpDeptName = null
      } else {
        _tmpDeptName = statement.getText(_cursorIndexOfDeptName)
      }
      _item.deptName = _tmpDeptName
    }
    if (_cursorIndexOfMsg != -1) {
      val _tmpMsg: String?
      if (statement.isNull(_cursorIndexOfMsg)) {
        _tmpMsg = null
      } else {
        _tmpMsg = statement.getText(_cursorIndexOfMsg)
      }
      _item.msg = _tmpMsg
    }
    if (_cursorIndexOfBody != -1) {
      val _tmpBody: String?
      if (statement.isNull(_cursorIndexOfBody)) {
        _tmpBody = null
      } else {
        _tmpBody = statement.getText(_cursorIndexOfBody)
      }
      _item.body = _tmpBody
    }
    if (_cursorIndexOfSourceData != -1) {
      val _tmpSourceData: String?
      if (statement.isNull(_cursorIndexOfSourceData)) {
        _tmpSourceData = null
      } else {
        _tmpSourceData = statement.getText(_cursorIndexOfSourceData)
      }
      _item.sourceData = _tmpSourceData
    }
    if (_cursorIndexOfIsRead != -1) {
      val _tmpIsRead: String?
      if (statement.isNull(_cursorIndexOfIsRead)) {
        _tmpIsRead = null
      } else {
        _tmpIsRead = statement.getText(_cursorIndexOfIsRead)
      }
      _item.isRead = _tmpIsRead
    }
    if (_cursorIndexOfAiResultId != -1) {
      val _tmpAiResultId: Int
      _tmpAiResultId = statement.getLong(_cursorIndexOfAiResultId).toInt()
      _item.aiResultId = _tmpAiResultId
    }
    if (_cursorIndexOfAiAgentPlanId != -1) {
      val _tmpAiAgentPlanId: Int
      _tmpAiAgentPlanId = statement.getLong(_cursorIndexOfAiAgentPlanId).toInt()
      _item.aiAgentPlanId = _tmpAiAgentPlanId
    }
    if (_cursorIndexOfAiAnalysisTaskId != -1) {
      val _tmpAiAnalysisTaskId: Int
      _tmpAiAnalysisTaskId = statement.getLong(_cursorIndexOfAiAnalysisTaskId).toInt()
      _item.aiAnalysisTaskId = _tmpAiAnalysisTaskId
    }
    if (_cursorIndexOfAiAnalysisTaskResultId != -1) {
      val _tmpAiAnalysisTaskResultId: Int
      _tmpAiAnalysisTaskResultId = statement.getLong(_cursorIndexOfAiAnalysisTaskResultId).toInt()
      _item.aiAnalysisTaskResultId = _tmpAiAnalysisTaskResultId
    }
    if (_cursorIndexOfDoDate != -1) {
      val _tmpDoDate: String?
      if (statement.isNull(_cursorIndexOfDoDate)) {
        _tmpDoDate = null
      } else {
        _tmpDoDate = statement.getText(_cursorIndexOfDoDate)
      }
      _item.doDate = _tmpDoDate
    }
    return _item
  }

  /**
   * Reports which type-converter classes this DAO needs from the database. It returns an empty
   * list, because every field maps directly to a Long, Int or String column.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
