package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.evvetix.sql.model.ToDoMsgModel

import kotlin.reflect.KClass

@Suppress("ClassName", "NAME_SHADOWING", "LocalVariableName")
public class ToDoMsgDao_Impl(
  __db: RoomDatabase,
) : ToDoMsgDao {
  /**
   * Source of connections for every method. It is passed to performBlocking on each call, and this
   * class never opens or closes the database itself.
   */
  private val db: RoomDatabase

  /**
   * Builds and binds the INSERT statement for one entity. insert hands it a connection that
   * performBlocking has already placed in a transaction.
   */
  private val insertAdapterOfToDoMsgModel: EntityInsertAdapter<ToDoMsgModel>

  /**
   * Builds and binds the UPDATE statement keyed by id. It is used both for a single entity and for
   * a list, and it writes every column of each entity.
   */
  private val updateAdapterOfToDoMsgModel: EntityDeleteOrUpdateAdapter<ToDoMsgModel>
  init {
    this.db = __db
    this.insertAdapterOfToDoMsgModel = object : EntityInsertAdapter<ToDoMsgModel>() {
      // nullif(?, 0) turns a bound id of 0 into NULL. For example, id 0 becomes NULL, and on an
      // integer primary key SQLite then assigns the next rowid, while id 42 is stored as 42. OR
      // ABORT makes a constraint conflict, such as an existing id, throw and roll back this
      // statement instead of replacing the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `todo_msg_model` (`id`,`msgServerId`,`gmtCreate`,`corpId`,`memberId`,`notification`,`message`,`msgType`,`deptId`,`sourceId`,`sourceTableName`,`sourceTableDate`,`source`,`pushStatus`,`sourceData`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The positions 1 to 16 must follow the column list in the SQL text exactly. If a column is
      // added or the list is reordered, both this method and the SQL must change together, or
      // values land in the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: ToDoMsgModel) {
        // The id is bound as-is. The nullif in the SQL, not this code, is what turns 0 into an
        // auto-assigned key.
        statement.bindLong(1, entity.id)
        // The Int fields are widened to Long because SQLiteStatement only binds 64-bit integers.
        // Widening never loses a value, so any Int round-trips.
        statement.bindLong(2, entity.msgServerId.toLong())
        // The nullable text fields follow one pattern. A null is bound with bindNull so the column
        // stores SQL NULL, and bindText is used otherwise. An empty string therefore stays
        // distinct from NULL in the table.
        val _tmpGmtCreate: String? = entity.gmtCreate
        if (_tmpGmtCreate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGmtCreate)
        }
        statement.bindLong(4, entity.corpId.toLong())
        statement.bindLong(5, entity.memberId.toLong())
        val _tmpNotification: String? = entity.notification
        if (_tmpNotification == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNotification)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMessage)
        }
        val _tmpMsgType: String? = entity.msgType
        if (_tmpMsgType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMsgType)
        }
        statement.bindLong(9, entity.deptId.toLong())
        statement.bindLong(10, entity.sourceId.toLong())
        val _tmpSourceTableName: String? = entity.sourceTableName
        if (_tmpSourceTableName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSourceTableName)
        }
        val _tmpSourceTableDate: String? = entity.sourceTableDate
        if (_tmpSourceTableDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceTableDate)
        }
        // source and pushStatus are stored as plain integers with no range check, so any Int value
        // is written unchanged.
        statement.bindLong(13, entity.source.toLong())
        statement.bindLong(14, entity.pushStatus.toLong())
        val _tmpSourceData: String? = entity.sourceData
        if (_tmpSourceData == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSourceData)
        }
        val _tmpIsRead: String? = entity.isRead
        if (_tmpIsRead == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpIsRead)
        }
      }
    }
    this.updateAdapterOfToDoMsgModel = object : EntityDeleteOrUpdateAdapter<ToDoMsgModel>() {
      // SET lists every column, id included, and WHERE matches the id. A row is rewritten in full
      // from the entity, so any field left unset on the object overwrites what the table held. OR
      // ABORT makes a constraint failure throw for this statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `todo_msg_model` SET `id` = ?,`msgServerId` = ?,`gmtCreate` = ?,`corpId` = ?,`memberId` = ?,`notification` = ?,`message` = ?,`msgType` = ?,`deptId` = ?,`sourceId` = ?,`sourceTableName` = ?,`sourceTableDate` = ?,`source` = ?,`pushStatus` = ?,`sourceData` = ?,`isRead` = ? WHERE `id` = ?"

      // Parameters 1 to 16 fill the SET list in the same order as the insert binding, and
      // parameter 17 fills the WHERE clause. Both sets must stay in step with the SQL text above.
      protected override fun bind(statement: SQLiteStatement, entity: ToDoMsgModel) {
        // The id is set to itself. Because it is bound from the same field as parameter 17, the
        // key of the matched row never changes through this adapter.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.msgServerId.toLong())
        val _tmpGmtCreate: String? = entity.gmtCreate
        if (_tmpGmtCreate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGmtCreate)
        }
        statement.bindLong(4, entity.corpId.toLong())
        statement.bindLong(5, entity.memberId.toLong())
        val _tmpNotification: String? = entity.notification
        if (_tmpNotification == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNotification)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMessage)
        }
        val _tmpMsgType: String? = entity.msgType
        if (_tmpMsgType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMsgType)
        }
        statement.bindLong(9, entity.deptId.toLong())
        statement.bindLong(10, entity.sourceId.toLong())
        val _tmpSourceTableName: String? = entity.sourceTableName
        if (_tmpSourceTableName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSourceTableName)
        }
        val _tmpSourceTableDate: String? = entity.sourceTableDate
        if (_tmpSourceTableDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceTableDate)
        }
        statement.bindLong(13, entity.source.toLong())
        statement.bindLong(14, entity.pushStatus.toLong())
        val _tmpSourceData: String? = entity.sourceData
        if (_tmpSourceData == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSourceData)
        }
        val _tmpIsRead: String? = entity.isRead
        if (_tmpIsRead == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpIsRead)
        }
        // This is the WHERE id = ? parameter. If no row has this id, the statement matches
        // nothing: no row changes and no error is raised.
        statement.bindLong(17, entity.id)
      }
    }
  }

  public override fun insert(todoMsg: ToDoMsgModel) {
    performBlocking(db, false, true) { _connection ->
      insertAdapterOfToDoMsgModel.insert(_connection, todoMsg)
    }
  }

  public override fun update(todoMsg: ToDoMsgModel) {
    performBlocking(db, false, true) { _connection ->
      updateAdapterOfToDoMsgModel.handle(_connection, todoMsg)
    }
  }

  /**
   * Applies the update adapter to each list element within a single transaction, so either every
   * update commits or, if one throws, none do. An empty list opens and commits a transaction that
   * changes nothing.
   */
  public override fun update(list: List<ToDoMsgModel>) {
    performBlocking(db, false, true) { _connection ->
      updateAdapterOfToDoMsgModel.handleMultiple(_connection, list)
    }
  }

  /**
   * Returns the first row whose msgServerId matches, or null if there is none. LIMIT 1 means that
   * when several rows share a msgServerId, which one comes back depends on SQLite's scan order,
   * since the query has no ORDER BY.
   */
  public override fun findByMsgServerId(msgServerId: Int): ToDoMsgModel? {
    val _sql: String =
        "SELECT * FROM todo_msg_model WHERE msgServerId = ? LIMIT 1"
    // The true/false arguments request a read-only connection and no transaction. The value the
    // block returns becomes this method's result.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, msgServerId.toLong())
        // Columns are found by name because SELECT * gives no fixed order to rely on.
        // getColumnIndexOrThrow throws if the table lacks a column, so a schema missing any of
        // these sixteen columns fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfSourceTableName: Int = getColumnIndexOrThrow(_stmt, "sourceTableName")
        val _columnIndexOfSourceTableDate: Int = getColumnIndexOrThrow(_stmt, "sourceTableDate")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPushStatus: Int = getColumnIndexOrThrow(_stmt, "pushStatus")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: ToDoMsgModel?
        if (_stmt.step()) {
          _result = ToDoMsgModel()
          _result.id = _stmt.getLong(_columnIndexOfId)
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits. A stored 4294967297 reads back as 1, so the Int fields only round-trip values
          // written through this DAO or others within Int range.
          _result.msgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          // isNull is checked before getText so that a SQL NULL becomes a Kotlin null rather than
          // being read as text. Non-nullable integer columns get no such check here.
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _result.gmtCreate = null
          } else {
            _result.gmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          if (_stmt.isNull(_columnIndexOfNotification)) {
            _result.notification = null
          } else {
            _result.notification = _stmt.getText(_columnIndexOfNotification)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _result.message = null
          } else {
            _result.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _result.msgType = null
          } else {
            _result.msgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _result.deptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _result.sourceId = _stmt.getLong(_columnIndexOfSourceId).toInt()
          if (_stmt.isNull(_columnIndexOfSourceTableName)) {
            _result.sourceTableName = null
          } else {
            _result.sourceTableName = _stmt.getText(_columnIndexOfSourceTableName)
          }
          if (_stmt.isNull(_columnIndexOfSourceTableDate)) {
            _result.sourceTableDate = null
          } else {
            _result.sourceTableDate = _stmt.getText(_columnIndexOfSourceTableDate)
          }
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.pushStatus = _stmt.getLong(_columnIndexOfPushStatus).toInt()
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _result.sourceData = null
          } else {
            _result.sourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _result.isRead = null
          } else {
            _result.isRead = _stmt.getText(_columnIndexOfIsRead)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even when binding, a column lookup,
        // or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup as findByMsgServerId, narrowed further by an exact text match on gmtCreate, with
   * the first match returned or null. Both arguments are nullable, unlike the single-key lookup.
   */
  public override fun findByMsgServerIdAndGmtCreate(msgServerId: Int?, gmtCreate: String?):
      ToDoMsgModel? {
    val _sql: String =
        "SELECT * FROM todo_msg_model WHERE msgServerId = ? AND gmtCreate = ? LIMIT 1"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null argument binds NULL. In SQL, "column = NULL" is never true, so any call with a
        // null msgServerId or gmtCreate finds no row and returns null, even for rows whose
        // gmtCreate is NULL.
        if (msgServerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, msgServerId.toLong())
        }
        _argIndex = 2
        // gmtCreate is compared as text, so it matches only a string identical to the stored one,
        // with no parsing as a date.
        if (gmtCreate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, gmtCreate)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfSourceTableName: Int = getColumnIndexOrThrow(_stmt, "sourceTableName")
        val _columnIndexOfSourceTableDate: Int = getColumnIndexOrThrow(_stmt, "sourceTableDate")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPushStatus: Int = getColumnIndexOrThrow(_stmt, "pushStatus")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: ToDoMsgModel?
        if (_stmt.step()) {
          _result = ToDoMsgModel()
          _result.id = _stmt.getLong(_columnIndexOfId)
          _result.msgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _result.gmtCreate = null
          } else {
            _result.gmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          if (_stmt.isNull(_columnIndexOfNotification)) {
            _result.notification = null
          } else {
            _result.notification = _stmt.getText(_columnIndexOfNotification)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _result.message = null
          } else {
            _result.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _result.msgType = null
          } else {
            _result.msgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _result.deptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _result.sourceId = _stmt.getLong(_columnIndexOfSourceId).toInt()
          if (_stmt.isNull(_columnIndexOfSourceTableName)) {
            _result.sourceTableName = null
          } else {
            _result.sourceTableName = _stmt.getText(_columnIndexOfSourceTableName)
          }
          if (_stmt.isNull(_columnIndexOfSourceTableDate)) {
            _result.sourceTableDate = null
          } else {
            _result.sourceTableDate = _stmt.getText(_columnIndexOfSourceTableDate)
          }
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.pushStatus = _stmt.getLong(_columnIndexOfPushStatus).toInt()
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _result.sourceData = null
          } else {
            _result.sourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _result.isRead = null
          } else {
            _result.isRead = _stmt.getText(_columnIndexOfIsRead)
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
   * Looks up a single row by its id and returns null when no such row exists. An id of 0 normally
   * finds nothing, because the insert path stores 0 as NULL and lets SQLite pick the key.
   */
  public override fun findById(id: Long): ToDoMsgModel? {
    val _sql: String = "SELECT * FROM todo_msg_model WHERE id = ? LIMIT 1"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is already a Long, so it binds without the widening the Int parameters need.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfSourceTableName: Int = getColumnIndexOrThrow(_stmt, "sourceTableName")
        val _columnIndexOfSourceTableDate: Int = getColumnIndexOrThrow(_stmt, "sourceTableDate")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPushStatus: Int = getColumnIndexOrThrow(_stmt, "pushStatus")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: ToDoMsgModel?
        if (_stmt.step()) {
          _result = ToDoMsgModel()
          _result.id = _stmt.getLong(_columnIndexOfId)
          _result.msgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _result.gmtCreate = null
          } else {
            _result.gmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          if (_stmt.isNull(_columnIndexOfNotification)) {
            _result.notification = null
          } else {
            _result.notification = _stmt.getText(_columnIndexOfNotification)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _result.message = null
          } else {
            _result.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _result.msgType = null
          } else {
            _result.msgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _result.deptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _result.sourceId = _stmt.getLong(_columnIndexOfSourceId).toInt()
          if (_stmt.isNull(_columnIndexOfSourceTableName)) {
            _result.sourceTableName = null
          } else {
            _result.sourceTableName = _stmt.getText(_columnIndexOfSourceTableName)
          }
          if (_stmt.isNull(_columnIndexOfSourceTableDate)) {
            _result.sourceTableDate = null
          } else {
            _result.sourceTableDate = _stmt.getText(_columnIndexOfSourceTableDate)
          }
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.pushStatus = _stmt.getLong(_columnIndexOfPushStatus).toInt()
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _result.sourceData = null
          } else {
            _result.sourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _result.isRead = null
          } else {
            _result.isRead = _stmt.getText(_columnIndexOfIsRead)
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
   * Returns one page of a member's rows within one corp, newest first by gmtCreate. The list is
   * empty when the offset is past the last row or when nothing matches.
   */
  public override fun getPagedList(
    memberId: Int,
    corpId: Int,
    limit: Int,
    offset: Int,
  ): List<ToDoMsgModel> {
    // ORDER BY gmtCreate sorts text, so newest-first only holds if every stored gmtCreate uses one
    // sortable format. SQLite treats NULL as smaller than any value, so rows with NULL gmtCreate
    // come last in DESC order. Rows with equal gmtCreate have no fixed order between them, so they
    // may shift across pages.
    val _sql: String =
        "SELECT * FROM todo_msg_model WHERE memberId = ? AND corpId = ? ORDER BY gmtCreate DESC LIMIT ? OFFSET ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        // LIMIT and OFFSET are bound as parameters. With limit 20 and offset 40 the query skips 40
        // rows and returns rows 41 to 60 of the sorted set. In SQLite a negative LIMIT means no
        // limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfSourceTableName: Int = getColumnIndexOrThrow(_stmt, "sourceTableName")
        val _columnIndexOfSourceTableDate: Int = getColumnIndexOrThrow(_stmt, "sourceTableDate")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPushStatus: Int = getColumnIndexOrThrow(_stmt, "pushStatus")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        // A fresh list is built on each call, filled in the row order the query produced, and
        // returned once the statement is exhausted.
        val _result: MutableList<ToDoMsgModel> = mutableListOf()
        // Each step() yields one row until it returns false. A new model is created for every row,
        // so no instance is shared between list entries.
        while (_stmt.step()) {
          val _item: ToDoMsgModel
          _item = ToDoMsgModel()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.msgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _item.gmtCreate = null
          } else {
            _item.gmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          if (_stmt.isNull(_columnIndexOfNotification)) {
            _item.notification = null
          } else {
            _item.notification = _stmt.getText(_columnIndexOfNotification)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _item.message = null
          } else {
            _item.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _item.msgType = null
          } else {
            _item.msgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.deptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.sourceId = _stmt.getLong(_columnIndexOfSourceId).toInt()
          if (_stmt.isNull(_columnIndexOfSourceTableName)) {
            _item.sourceTableName = null
          } else {
            _item.sourceTableName = _stmt.getText(_columnIndexOfSourceTableName)
          }
          if (_stmt.isNull(_columnIndexOfSourceTableDate)) {
            _item.sourceTableDate = null
          } else {
            _item.sourceTableDate = _stmt.getText(_columnIndexOfSourceTableDate)
          }
          _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _item.pushStatus = _stmt.getLong(_columnIndexOfPushStatus).toInt()
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _item.sourceData = null
          } else {
            _item.sourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _item.isRead = null
          } else {
            _item.isRead = _stmt.getText(_columnIndexOfIsRead)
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
   * Counts a member's rows in one corp whose isRead text equals the given value exactly. For
   * example, "1" and "true" count as different states, because the comparison is on text.
   */
  public override fun getTotalCount(
    memberId: Int,
    isRead: String?,
    corpId: Int,
  ): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM todo_msg_model WHERE memberId = ? AND isRead = ? AND corpId = ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        // A null isRead binds NULL. "isRead = NULL" is never true, so the count comes back 0 even
        // when rows have a NULL isRead.
        if (isRead == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, isRead)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, corpId.toLong())
        val _result: Int
        // COUNT(*) without GROUP BY always yields exactly one row, so the else branch returning 0
        // is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the count. It is read as a Long and narrowed to Int, which only matters
          // above Int.MAX_VALUE rows.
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
   * Loads every row of the table into memory at once, with no filter and no ORDER BY, so the order
   * of the list is whatever SQLite scans. An empty table gives an empty list.
   */
  public override fun getAll(): List<ToDoMsgModel> {
    val _sql: String = "SELECT * FROM todo_msg_model"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMsgServerId: Int = getColumnIndexOrThrow(_stmt, "msgServerId")
        val _columnIndexOfGmtCreate: Int = getColumnIndexOrThrow(_stmt, "gmtCreate")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfDeptId: Int = getColumnIndexOrThrow(_stmt, "deptId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfSourceTableName: Int = getColumnIndexOrThrow(_stmt, "sourceTableName")
        val _columnIndexOfSourceTableDate: Int = getColumnIndexOrThrow(_stmt, "sourceTableDate")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPushStatus: Int = getColumnIndexOrThrow(_stmt, "pushStatus")
        val _columnIndexOfSourceData: Int = getColumnIndexOrThrow(_stmt, "sourceData")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<ToDoMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: ToDoMsgModel
          _item = ToDoMsgModel()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.msgServerId = _stmt.getLong(_columnIndexOfMsgServerId).toInt()
          if (_stmt.isNull(_columnIndexOfGmtCreate)) {
            _item.gmtCreate = null
          } else {
            _item.gmtCreate = _stmt.getText(_columnIndexOfGmtCreate)
          }
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          if (_stmt.isNull(_columnIndexOfNotification)) {
            _item.notification = null
          } else {
            _item.notification = _stmt.getText(_columnIndexOfNotification)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _item.message = null
          } else {
            _item.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _item.msgType = null
          } else {
            _item.msgType = _stmt.getText(_columnIndexOfMsgType)
          }
          _item.deptId = _stmt.getLong(_columnIndexOfDeptId).toInt()
          _item.sourceId = _stmt.getLong(_columnIndexOfSourceId).toInt()
          if (_stmt.isNull(_columnIndexOfSourceTableName)) {
            _item.sourceTableName = null
          } else {
            _item.sourceTableName = _stmt.getText(_columnIndexOfSourceTableName)
          }
          if (_stmt.isNull(_columnIndexOfSourceTableDate)) {
            _item.sourceTableDate = null
          } else {
            _item.sourceTableDate = _stmt.getText(_columnIndexOfSourceTableDate)
          }
          _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _item.pushStatus = _stmt.getLong(_columnIndexOfPushStatus).toInt()
          if (_stmt.isNull(_columnIndexOfSourceData)) {
            _item.sourceData = null
          } else {
            _item.sourceData = _stmt.getText(_columnIndexOfSourceData)
          }
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _item.isRead = null
          } else {
            _item.isRead = _stmt.getText(_columnIndexOfIsRead)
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
   * Runs caller-supplied SQL on a read-only connection and maps each result row to a model. The
   * query may select any subset of columns, because mapping goes through entityStatementConverter
   * rather than the strict by-name lookups the other reads use.
   */
  public override fun getListWithRawQuery(query: SupportSQLiteQuery): List<ToDoMsgModel> {
    // copyFrom captures the SQL text and the bound arguments of the SupportSQLiteQuery, and
    // toRoomRawQuery turns them into a form that can bind directly onto a SQLiteStatement.
    val roomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = roomRawQuery.sql
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's argument bindings to the prepared statement. This must run before
        // the first step(), or the placeholders would be unbound when the query executes.
        roomRawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<ToDoMsgModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: ToDoMsgModel
          // Columns are resolved again for every row, because the converter looks up each index on
          // each call.
          _item = entityStatementConverter(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun entityStatementConverter(statement: SQLiteStatement): ToDoMsgModel {
    // getColumnIndex returns -1 instead of throwing when a name is absent. Each field below is
    // guarded by that -1 check before any read.
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfMsgServerId: Int = getColumnIndex(statement, "msgServerId")
    val _columnIndexOfGmtCreate: Int = getColumnIndex(statement, "gmtCreate")
    val _columnIndexOfCorpId: Int = getColumnIndex(statement, "corpId")
    val _columnIndexOfMemberId: Int = getColumnIndex(statement, "memberId")
    val _columnIndexOfNotification: Int = getColumnIndex(statement, "notification")
    val _columnIndexOfMessage: Int = getColumnIndex(statement, "message")
    val _columnIndexOfMsgType: Int = getColumnIndex(statement, "msgType")
    val _columnIndexOfDeptId: Int = getColumnIndex(statement, "deptId")
    val _columnIndexOfSourceId: Int = getColumnIndex(statement, "sourceId")
    val _columnIndexOfSourceTableName: Int = getColumnIndex(statement, "sourceTableName")
    val _columnIndexOfSourceTableDate: Int = getColumnIndex(statement, "sourceTableDate")
    val _columnIndexOfSource: Int = getColumnIndex(statement, "source")
    val _columnIndexOfPushStatus: Int = getColumnIndex(statement, "pushStatus")
    val _columnIndexOfSourceData: Int = getColumnIndex(statement, "sourceData")
    val _columnIndexOfIsRead: Int = getColumnIndex(statement, "isRead")
    val _result: ToDoMsgModel
    _result = ToDoMsgModel()
    // Reading a column only when its index is not -1 keeps the statement from being asked for a
    // column position that does not exist.
    if (_columnIndexOfId != -1) {
      _result.id = statement.getLong(_columnIndexOfId)
    }
    if (_columnIndexOfMsgServerId != -1) {
      _result.msgServerId = statement.getLong(_columnIndexOfMsgServerId).toInt()
    }
    if (_columnIndexOfGmtCreate != -1) {
      // Inside a present column, NULL still maps to Kotlin null, the same as in the strict readers
      // above.
      if (statement.isNull(_columnIndexOfGmtCreate)) {
        _result.gmtCreate = null
      } else {
        _result.gmtCreate = statement.getText(_columnIndexOfGmtCreate)
      }
    }
    if (_columnIndexOfCorpId != -1) {
      _result.corpId = statement.getLong(_columnIndexOfCorpId).toInt()
    }
    if (_columnIndexOfMemberId != -1) {
      _result.memberId = statement.getLong(_columnIndexOfMemberId).toInt()
    }
    if (_columnIndexOfNotification != -1) {
      if (statement.isNull(_columnIndexOfNotification)) {
        _result.notification = null
      } else {
        _result.notification = statement.getText(_columnIndexOfNotification)
      }
    }
    if (_columnIndexOfMessage != -1) {
      if (statement.isNull(_columnIndexOfMessage)) {
        _result.message = null
      } else {
        _result.message = statement.getText(_columnIndexOfMessage)
      }
    }
    if (_columnIndexOfMsgType != -1) {
      if (statement.isNull(_columnIndexOfMsgType)) {
        _result.msgType = null
      } else {
        _result.msgType = statement.getText(_columnIndexOfMsgType)
      }
    }
    if (_columnIndexOfDeptId != -1) {
      _result.deptId = statement.getLong(_columnIndexOfDeptId).toInt()
    }
    if (_columnIndexOfSourceId != -1) {
      _result.sourceId = statement.getLong(_columnIndexOfSourceId).toInt()
    }
    if (_columnIndexOfSourceTableName != -1) {
      if (statement.isNull(_columnIndexOfSourceTableName)) {
        _result.sourceTableName = null
      } else {
        _result.sourceTableName = statement.getText(_columnIndexOfSourceTableName)
      }
    }
    if (_columnIndexOfSourceTableDate != -1) {
      if (statement.isNull(_columnIndexOfSourceTableDate)) {
        _result.sourceTableDate = null
      } else {
        _result.sourceTableDate = statement.getText(_columnIndexOfSourceTableDate)
      }
    }
    if (_columnIndexOfSource != -1) {
      _result.source = statement.getLong(_columnIndexOfSource).toInt()
    }
    if (_columnIndexOfPushStatus != -1) {
      _result.pushStatus = statement.getLong(_columnIndexOfPushStatus).toInt()
    }
    if (_columnIndexOfSourceData != -1) {
      if (statement.isNull(_columnIndexOfSourceData)) {
        _result.sourceData = null
      } else {
        _result.sourceData = statement.getText(_columnIndexOfSourceData)
      }
    }
    if (_columnIndexOfIsRead != -1) {
      if (statement.isNull(_columnIndexOfIsRead)) {
        _result.isRead = null
      } else {
        _result.isRead = statement.getText(_columnIndexOfIsRead)
      }
    }
    return _result
  }

  /**
   * Lets Room ask which type converter classes this DAO depends on.
   */
  public companion object {
    /**
     * Returns an empty list, since every field here is bound and read directly as Long or text and
     * needs no converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
