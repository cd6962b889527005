/*
 * Maps RecordDownloadModel objects to and from the record_download_model table of a Room database,
 * implementing RecordDownloadDao. Three statement adapters are built once in init and hold the SQL
 * and column bindings for insert, delete and update. The write methods hand these adapters a
 * connection obtained through performBlocking inside a read-write transaction. Each query method
 * prepares its own SQL, binds arguments by position starting at 1, resolves column indexes by
 * name, copies each row into a fresh model, and closes the statement in a finally block. Reads run
 * read-only and outside a transaction, and every call blocks the calling thread until its database
 * work finishes.
 */
package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.evvetix.sql.model.RecordDownloadModel

import kotlin.reflect.KClass

/**
 * Implements every RecordDownloadDao operation against the database passed in. The instance keeps
 * no row data of its own, only the database handle and three reusable statement adapters.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class RecordDownloadDao_Impl(
  __db: RoomDatabase,
) : RecordDownloadDao {
  /**
   * Database handle that every method passes to performBlocking to get a connection. It is
   * assigned once in init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT OR REPLACE statement, and is shared by insert and insertList.
   */
  private val __insertAdapterOfRecordDownloadModel: EntityInsertAdapter<RecordDownloadModel>

  /**
   * Deletes by id alone, so no other field of the passed model affects which row is removed.
   */
  private val __deleteAdapterOfRecordDownloadModel: EntityDeleteOrUpdateAdapter<RecordDownloadModel>

  /**
   * Rewrites every column of the row whose id equals the model's id.
   */
  private val __updateAdapterOfRecordDownloadModel: EntityDeleteOrUpdateAdapter<RecordDownloadModel>
  /**
   * The adapters are created before any method can run, so their SQL text stays fixed for the
   * lifetime of the instance.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfRecordDownloadModel = object : EntityInsertAdapter<RecordDownloadModel>() {
      protected override fun createQuery(): String {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the key for a new row,
        // while any other id is written as given. OR REPLACE deletes an existing row with the same
        // key and inserts this one instead of failing on the conflict. For example, inserting a
        // model with id 0 twice creates two rows, while inserting one with id 5 twice leaves one
        // row holding the later values.
        return "INSERT OR REPLACE INTO `record_download_model` (`id`,`memberId`,`corpId`,`channelName`,`deviceSerial`,`channelNo`,`deviceFile`,`progress`,`status`,`type`,`fileStr`,`downloadTime`,`createTime`,`finishTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Positions 1 to 14 follow the column list in the query above, so reordering columns means
      // changing both the SQL and these indexes together.
      protected override fun bind(statement: SQLiteStatement, entity: RecordDownloadModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.memberId.toLong())
        statement.bindLong(3, entity.corpId.toLong())
        // A nullable text field is bound with bindNull when absent, so the column stores SQL NULL
        // rather than a text value.
        val _tmpChannelName: String? = entity.channelName
        if (_tmpChannelName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpChannelName)
        }
        val _tmpDeviceSerial: String? = entity.deviceSerial
        if (_tmpDeviceSerial == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeviceSerial)
        }
        // Int fields are widened with toLong because SQLiteStatement binds integers only as 64-bit
        // values.
        statement.bindLong(6, entity.channelNo.toLong())
        val _tmpDeviceFile: String? = entity.deviceFile
        if (_tmpDeviceFile == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeviceFile)
        }
        statement.bindLong(8, entity.progress.toLong())
        statement.bindLong(9, entity.status.toLong())
        statement.bindLong(10, entity.type.toLong())
        val _tmpFileStr: String? = entity.fileStr
        if (_tmpFileStr == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFileStr)
        }
        statement.bindLong(12, entity.downloadTime.toLong())
        // createTime and finishTime are already Long and are bound without conversion.
        statement.bindLong(13, entity.createTime)
        statement.bindLong(14, entity.finishTime)
      }
    }
    this.__deleteAdapterOfRecordDownloadModel = object : EntityDeleteOrUpdateAdapter<RecordDownloadModel>() {
      protected override fun createQuery(): String {
        // Matches on id only, so a model whose id is not in the table deletes nothing and handle
        // reports 0.
        return "DELETE FROM `record_download_model` WHERE `id` = ?"
      }

      protected override fun bind(statement: SQLiteStatement, entity: RecordDownloadModel) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfRecordDownloadModel = object : EntityDeleteOrUpdateAdapter<RecordDownloadModel>() {
      protected override fun createQuery(): String {
        // OR ABORT makes a constraint failure cancel this statement and raise an error instead of
        // skipping or replacing rows. The id appears in both SET and WHERE, so the row keeps its
        // key.
        return "UPDATE OR ABORT `record_download_model` SET `id` = ?,`memberId` = ?,`corpId` = ?,`channelName` = ?,`deviceSerial` = ?,`channelNo` = ?,`deviceFile` = ?,`progress` = ?,`status` = ?,`type` = ?,`fileStr` = ?,`downloadTime` = ?,`createTime` = ?,`finishTime` = ? WHERE `id` = ?"
      }

      // Bindings 1 to 14 mirror the insert adapter, and binding 15 feeds the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: RecordDownloadModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.memberId.toLong())
        statement.bindLong(3, entity.corpId.toLong())
        val _tmpChannelName: String? = entity.channelName
        if (_tmpChannelName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpChannelName)
        }
        val _tmpDeviceSerial: String? = entity.deviceSerial
        if (_tmpDeviceSerial == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeviceSerial)
        }
        statement.bindLong(6, entity.channelNo.toLong())
        val _tmpDeviceFile: String? = entity.deviceFile
        if (_tmpDeviceFile == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeviceFile)
        }
        statement.bindLong(8, entity.progress.toLong())
        statement.bindLong(9, entity.status.toLong())
        statement.bindLong(10, entity.type.toLong())
        val _tmpFileStr: String? = entity.fileStr
        if (_tmpFileStr == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFileStr)
        }
        statement.bindLong(12, entity.downloadTime.toLong())
        statement.bindLong(13, entity.createTime)
        statement.bindLong(14, entity.finishTime)
        // The same id fills the WHERE placeholder, so the update targets the row keyed by the
        // model's current id. A model with an id absent from the table changes nothing.
        statement.bindLong(15, entity.id.toLong())
      }
    }
  }

  /**
   * Runs inside a read-write transaction, set by the false and true arguments to performBlocking.
   * It returns the row id SQLite gave the inserted row, so a caller that passed id 0 learns the
   * new key here.
   */
  public override fun insert(model: RecordDownloadModel): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfRecordDownloadModel.insertAndReturnId(_connection, model)
      _result
    }
  }

  /**
   * Inserts every model of the list through the same adapter within one transaction. The assigned
   * ids are not returned, and an empty list writes nothing.
   */
  public override fun insertList(list: List<RecordDownloadModel>) {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRecordDownloadModel.insert(_connection, list)
    }
  }

  /**
   * Returns how many rows the delete adapter removed, which is 0 when no row has the model's id.
   */
  public override fun delete(model: RecordDownloadModel): Int {
    return performBlocking(__db, false, true) { _connection ->
      var _total: Int = 0
      // _total starts at 0 and adds the adapter's changed-row count, so the result is exactly that
      // count.
      _total += __deleteAdapterOfRecordDownloadModel.handle(_connection, model)
      _total
    }
  }

  /**
   * Returns how many rows were rewritten, and 0 means no row had the model's id.
   */
  public override fun update(model: RecordDownloadModel): Int {
    return performBlocking(__db, false, true) { _connection ->
      var _total: Int = 0
      _total += __updateAdapterOfRecordDownloadModel.handle(_connection, model)
      _total
    }
  }

  public override fun findById(id: Int): RecordDownloadModel? {
    // LIMIT 1 stops at the first match, so at most one model is built.
    val _sql: String = "SELECT * FROM record_download_model WHERE id = ? LIMIT 1"
    // The true and false arguments request a read-only connection without a transaction, as in
    // every query method below.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Column indexes are looked up by name rather than assumed from SELECT * order.
        // getColumnIndexOrThrow fails at once if a column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDeviceFile: Int = getColumnIndexOrThrow(_stmt, "deviceFile")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFileStr: Int = getColumnIndexOrThrow(_stmt, "fileStr")
        val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finishTime")
        val _result: RecordDownloadModel?
        if (_stmt.step()) {
          _result = RecordDownloadModel()
          // Integer columns are read as Long and narrowed with toInt to fit the model's Int
          // fields.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          // isNull is checked before getText, so a NULL column becomes a null field.
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _result.channelName = null
          } else {
            _result.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _result.deviceSerial = null
          } else {
            _result.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _result.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceFile)) {
            _result.deviceFile = null
          } else {
            _result.deviceFile = _stmt.getText(_columnIndexOfDeviceFile)
          }
          _result.progress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.type = _stmt.getLong(_columnIndexOfType).toInt()
          if (_stmt.isNull(_columnIndexOfFileStr)) {
            _result.fileStr = null
          } else {
            _result.fileStr = _stmt.getText(_columnIndexOfFileStr)
          }
          // downloadTime is narrowed to Int while createTime and finishTime stay Long, matching
          // how the insert adapter bound them.
          _result.downloadTime = _stmt.getLong(_columnIndexOfDownloadTime).toInt()
          _result.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          _result.finishTime = _stmt.getLong(_columnIndexOfFinishTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(memberId: Int, corpId: Int): List<RecordDownloadModel> {
    // Rows come newest first by createTime, and records of any other memberId and corpId pair are
    // never returned.
    val _sql: String = "SELECT * FROM record_download_model WHERE memberId = ? AND corpId = ? ORDER BY createTime DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDeviceFile: Int = getColumnIndexOrThrow(_stmt, "deviceFile")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFileStr: Int = getColumnIndexOrThrow(_stmt, "fileStr")
        val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finishTime")
        // The list starts empty and gains one model per step, so no matching rows yields an empty
        // list, not null.
        val _result: MutableList<RecordDownloadModel> = mutableListOf<RecordDownloadModel>()
        while (_stmt.step()) {
          val _item: RecordDownloadModel
          // A fresh model per row keeps later rows from overwriting entries already added to the
          // list.
          _item = RecordDownloadModel()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _item.channelName = null
          } else {
            _item.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _item.deviceSerial = null
          } else {
            _item.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceFile)) {
            _item.deviceFile = null
          } else {
            _item.deviceFile = _stmt.getText(_columnIndexOfDeviceFile)
          }
          _item.progress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.type = _stmt.getLong(_columnIndexOfType).toInt()
          if (_stmt.isNull(_columnIndexOfFileStr)) {
            _item.fileStr = null
          } else {
            _item.fileStr = _stmt.getText(_columnIndexOfFileStr)
          }
          _item.downloadTime = _stmt.getLong(_columnIndexOfDownloadTime).toInt()
          _item.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          _item.finishTime = _stmt.getLong(_columnIndexOfFinishTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getListByStatus(
    memberId: Int,
    corpId: Int,
    status: Int,
  ): List<RecordDownloadModel> {
    // Uses the same filter and order as getAll, plus an exact status match.
    val _sql: String = "SELECT * FROM record_download_model WHERE memberId = ? AND corpId = ? AND status = ? ORDER BY createTime DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDeviceFile: Int = getColumnIndexOrThrow(_stmt, "deviceFile")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFileStr: Int = getColumnIndexOrThrow(_stmt, "fileStr")
        val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finishTime")
        val _result: MutableList<RecordDownloadModel> = mutableListOf<RecordDownloadModel>()
        while (_stmt.step()) {
          val _item: RecordDownloadModel
          _item = RecordDownloadModel()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _item.channelName = null
          } else {
            _item.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _item.deviceSerial = null
          } else {
            _item.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceFile)) {
            _item.deviceFile = null
          } else {
            _item.deviceFile = _stmt.getText(_columnIndexOfDeviceFile)
          }
          _item.progress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.type = _stmt.getLong(_columnIndexOfType).toInt()
          if (_stmt.isNull(_columnIndexOfFileStr)) {
            _item.fileStr = null
          } else {
            _item.fileStr = _stmt.getText(_columnIndexOfFileStr)
          }
          _item.downloadTime = _stmt.getLong(_columnIndexOfDownloadTime).toInt()
          _item.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          _item.finishTime = _stmt.getLong(_columnIndexOfFinishTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPaged(
    memberId: Int,
    corpId: Int,
    pageSize: Int,
    offset: Int,
  ): List<RecordDownloadModel> {
    // LIMIT and OFFSET are bound after the filters, in placeholder order. For example, pageSize 20
    // and offset 40 skip the 40 newest matching records and return up to the next 20.
    val _sql: String = "SELECT * FROM record_download_model WHERE memberId = ? AND corpId = ? ORDER BY createTime DESC LIMIT ? OFFSET ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        // In SQLite a negative LIMIT means no upper bound, so a negative pageSize returns all rows
        // after the offset.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDeviceFile: Int = getColumnIndexOrThrow(_stmt, "deviceFile")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFileStr: Int = getColumnIndexOrThrow(_stmt, "fileStr")
        val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finishTime")
        val _result: MutableList<RecordDownloadModel> = mutableListOf<RecordDownloadModel>()
        while (_stmt.step()) {
          val _item: RecordDownloadModel
          _item = RecordDownloadModel()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _item.channelName = null
          } else {
            _item.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _item.deviceSerial = null
          } else {
            _item.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceFile)) {
            _item.deviceFile = null
          } else {
            _item.deviceFile = _stmt.getText(_columnIndexOfDeviceFile)
          }
          _item.progress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.type = _stmt.getLong(_columnIndexOfType).toInt()
          if (_stmt.isNull(_columnIndexOfFileStr)) {
            _item.fileStr = null
          } else {
            _item.fileStr = _stmt.getText(_columnIndexOfFileStr)
          }
          _item.downloadTime = _stmt.getLong(_columnIndexOfDownloadTime).toInt()
          _item.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          _item.finishTime = _stmt.getLong(_columnIndexOfFinishTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPagedByStatus(
    memberId: Int,
    corpId: Int,
    status: Int,
    pageSize: Int,
    offset: Int,
  ): List<RecordDownloadModel> {
    // Combines the status filter of getListByStatus with the paging of getPaged. For example, 45
    // matching records with pageSize 20 fill pages at offsets 0, 20 and 40, and the last page
    // holds 5.
    val _sql: String = "SELECT * FROM record_download_model WHERE memberId = ? AND corpId = ? AND status = ? ORDER BY createTime DESC LIMIT ? OFFSET ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 4
        // pageSize and offset take placeholders 4 and 5, after the three filter values.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDeviceFile: Int = getColumnIndexOrThrow(_stmt, "deviceFile")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFileStr: Int = getColumnIndexOrThrow(_stmt, "fileStr")
        val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finishTime")
        val _result: MutableList<RecordDownloadModel> = mutableListOf<RecordDownloadModel>()
        while (_stmt.step()) {
          val _item: RecordDownloadModel
          _item = RecordDownloadModel()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _item.channelName = null
          } else {
            _item.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _item.deviceSerial = null
          } else {
            _item.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _item.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceFile)) {
            _item.deviceFile = null
          } else {
            _item.deviceFile = _stmt.getText(_columnIndexOfDeviceFile)
          }
          _item.progress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.type = _stmt.getLong(_columnIndexOfType).toInt()
          if (_stmt.isNull(_columnIndexOfFileStr)) {
            _item.fileStr = null
          } else {
            _item.fileStr = _stmt.getText(_columnIndexOfFileStr)
          }
          _item.downloadTime = _stmt.getLong(_columnIndexOfDownloadTime).toInt()
          _item.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          _item.finishTime = _stmt.getLong(_columnIndexOfFinishTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTotalCount(memberId: Int, corpId: Int): Int {
    // Counts the same rows that getAll and getPaged select. The total divided by the page size,
    // rounded up, gives the page count: 45 rows at 20 per page is 3 pages.
    val _sql: String = "SELECT COUNT(*) FROM record_download_model WHERE memberId = ? AND corpId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        val _result: Int
        // COUNT(*) yields one row even when nothing matches, so the value read is then 0. The else
        // branch only covers a statement that returns no row at all.
        if (_stmt.step()) {
          // Column 0 is read by position because the aggregate has no named column to look up.
          _result = _stmt.getLong(0).toInt()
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
   * Overload of getTotalCount that adds a status match, giving totals that line up with
   * getListByStatus and getPagedByStatus.
   */
  public override fun getTotalCount(
    memberId: Int,
    corpId: Int,
    status: Int,
  ): Int {
    val _sql: String = "SELECT COUNT(*) FROM record_download_model WHERE memberId = ? AND corpId = ? AND status = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        // status takes the third placeholder, in the same order as the WHERE clause.
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearAll() {
    // Has no WHERE clause, so it removes the records of every member and corp, not just one
    // account's.
    val _sql: String = "DELETE FROM record_download_model"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, and the number of removed rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteById(id: Int): Int {
    // Unlike delete, this needs only the id rather than a full model.
    val _sql: String = "DELETE FROM record_download_model WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
        // getTotalChangedRows reads the change count of the last statement on this connection, so
        // it must follow step on the same connection. That count, 0 or more, is the method's
        // result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updatePendingToFailed(): Int {
    // Sets status 0 or 1 to 3 in one statement and leaves every other status alone, across every
    // member and corp. For example, rows with statuses 0, 1, 2 and 1 become 3, 3, 2 and 3, and the
    // method returns 3.
    val _sql: String = "UPDATE record_download_model SET status = 3 WHERE status = 0 OR status = 1"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // Uses the same change count as deleteById, here the number of rows moved to status 3.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  // Picks the status-1 record whose id is closest to currentId, preferring the lower id on ties.
  public override fun getNearestPendingRecord(currentId: Int): RecordDownloadModel? {
    // The same currentId fills both placeholders: the first excludes that record, and the second
    // is the reference point for the distance. For example, with currentId 10 and status-1 ids 7,
    // 8, 12 and 13, the distances are 3, 2, 2 and 3, so 8 wins over 12. The search spans all
    // members and corps.
    val _sql: String = "SELECT * FROM record_download_model WHERE status = 1 AND id != ? ORDER BY ABS(id - ?) ASC, id ASC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, currentId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channelName")
        val _columnIndexOfDeviceSerial: Int = getColumnIndexOrThrow(_stmt, "deviceSerial")
        val _columnIndexOfChannelNo: Int = getColumnIndexOrThrow(_stmt, "channelNo")
        val _columnIndexOfDeviceFile: Int = getColumnIndexOrThrow(_stmt, "deviceFile")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFileStr: Int = getColumnIndexOrThrow(_stmt, "fileStr")
        val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finishTime")
        val _result: RecordDownloadModel?
        if (_stmt.step()) {
          _result = RecordDownloadModel()
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfChannelName)) {
            _result.channelName = null
          } else {
            _result.channelName = _stmt.getText(_columnIndexOfChannelName)
          }
          if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
            _result.deviceSerial = null
          } else {
            _result.deviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
          }
          _result.channelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
          if (_stmt.isNull(_columnIndexOfDeviceFile)) {
            _result.deviceFile = null
          } else {
            _result.deviceFile = _stmt.getText(_columnIndexOfDeviceFile)
          }
          _result.progress = _stmt.getLong(_columnIndexOfProgress).toInt()
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.type = _stmt.getLong(_columnIndexOfType).toInt()
          if (_stmt.isNull(_columnIndexOfFileStr)) {
            _result.fileStr = null
          } else {
            _result.fileStr = _stmt.getText(_columnIndexOfFileStr)
          }
          _result.downloadTime = _stmt.getLong(_columnIndexOfDownloadTime).toInt()
          _result.createTime = _stmt.getLong(_columnIndexOfCreateTime)
          _result.finishTime = _stmt.getLong(_columnIndexOfFinishTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every field maps straight to an integer or text column without
     * a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
