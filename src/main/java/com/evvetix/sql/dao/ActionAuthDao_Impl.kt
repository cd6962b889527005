/*
 * Stores and reads ActionAuthModel rows for a given memberId and corpId. The init block builds
 * three reusable adapters that each pair a fixed SQL string with a bind step copying model fields
 * into its placeholders. The insert, delete and update methods only hand the record to the
 * matching adapter. The findAuth and getList methods instead prepare their SELECT on each call,
 * bind the filter values, locate columns by name and copy each row into a new model. The database
 * and the adapters are set once in init and never reassigned.
 */
package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.evvetix.sql.model.ActionAuthModel

import kotlin.reflect.KClass

/**
 * Room data access for the action_auth_model table. Every method blocks the calling thread until its
 * statement finishes. Writes run inside a transaction, and reads run read-only without one.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ActionAuthDao_Impl(
  __db: RoomDatabase,
) : ActionAuthDao {
  /**
   * Source of the connection that performBlocking lends to each call; the adapters receive that
   * connection as an argument rather than holding one.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfActionAuthModel: EntityInsertAdapter<ActionAuthModel>

  private val __deleteAdapterOfActionAuthModel: EntityDeleteOrUpdateAdapter<ActionAuthModel>

  private val __updateAdapterOfActionAuthModel: EntityDeleteOrUpdateAdapter<ActionAuthModel>
  init {
    this.__db = __db
    this.__insertAdapterOfActionAuthModel = object : EntityInsertAdapter<ActionAuthModel>() {
      // nullif turns an id of 0 into NULL, so a new model gets its key from SQLite. INSERT OR
      // ABORT makes a conflicting row fail instead of replacing the stored one.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `action_auth_model` (`id`,`memberId`,`corpId`,`authName`,`sort`,`isShow`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Placeholder positions follow the column list in createQuery: 1 id, 2 memberId, 3 corpId, 4
      // authName, 5 sort, 6 isShow. Int fields are always bound as numbers, while the two nullable
      // strings become SQL NULL when unset.
      protected override fun bind(statement: SQLiteStatement, entity: ActionAuthModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.memberId.toLong())
        statement.bindLong(3, entity.corpId.toLong())
        val _tmpAuthName: String? = entity.authName
        if (_tmpAuthName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAuthName)
        }
        statement.bindLong(5, entity.sort.toLong())
        val _tmpIsShow: String? = entity.isShow
        if (_tmpIsShow == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIsShow)
        }
      }
    }
    // Rows are matched only by id.
    this.__deleteAdapterOfActionAuthModel = object : EntityDeleteOrUpdateAdapter<ActionAuthModel>() {
      protected override fun createQuery(): String = "DELETE FROM `action_auth_model` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ActionAuthModel) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Every column is rewritten from the model, so changing one field on a stale copy still
    // overwrites the others, and an authName of null clears the stored text. When no row has the
    // model's id, nothing changes.
    this.__updateAdapterOfActionAuthModel = object : EntityDeleteOrUpdateAdapter<ActionAuthModel>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `action_auth_model` SET `id` = ?,`memberId` = ?,`corpId` = ?,`authName` = ?,`sort` = ?,`isShow` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ActionAuthModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.memberId.toLong())
        statement.bindLong(3, entity.corpId.toLong())
        val _tmpAuthName: String? = entity.authName
        if (_tmpAuthName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAuthName)
        }
        statement.bindLong(5, entity.sort.toLong())
        val _tmpIsShow: String? = entity.isShow
        if (_tmpIsShow == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIsShow)
        }
        // Parameter 7 feeds the WHERE clause with the same id as parameter 1, so an update can
        // never move a row to a new key.
        statement.bindLong(7, entity.id.toLong())
      }
    }
  }

  /**
   * The key SQLite assigns for an id of 0 is not written back into record, so the caller's model
   * still holds 0; read it again through findAuth or getList before updating or deleting it.
   */
  public override fun insert(record: ActionAuthModel?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfActionAuthModel.insert(_connection, record)
    }
  }

  /**
   * Since inserts turn an id of 0 into NULL, no row stored through this DAO has id 0, so deleting
   * a model that still has id 0 removes nothing.
   */
  public override fun delete(record: ActionAuthModel?) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfActionAuthModel.handle(_connection, record)
    }
  }

  public override fun update(record: ActionAuthModel?) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfActionAuthModel.handle(_connection, record)
    }
  }

  /**
   * A null authName is compared with = against NULL, which is never true in SQL, so the result is
   * null even if rows with a NULL authName exist. With no ORDER BY, LIMIT 1 returns whichever
   * duplicate SQLite reaches first.
   */
  public override fun findAuth(
    memberId: Int,
    corpId: Int,
    authName: String?,
  ): ActionAuthModel? {
    val _sql: String =
        "SELECT * FROM action_auth_model WHERE memberId = ? AND corpId = ? AND authName = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, memberId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, corpId.toLong())
        _argIndex = 3
        if (authName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, authName)
        }
        // Columns are found by name, so the mapping does not depend on the table's column order; a
        // missing column makes getColumnIndexOrThrow throw.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfCorpId: Int = getColumnIndexOrThrow(_stmt, "corpId")
        val _columnIndexOfAuthName: Int = getColumnIndexOrThrow(_stmt, "authName")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIsShow: Int = getColumnIndexOrThrow(_stmt, "isShow")
        val _result: ActionAuthModel?
        if (_stmt.step()) {
          _result = ActionAuthModel()
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _result.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfAuthName)) {
            _result.authName = null
          } else {
            _result.authName = _stmt.getText(_columnIndexOfAuthName)
          }
          _result.sort = _stmt.getLong(_columnIndexOfSort).toInt()
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _result.isShow = null
          } else {
            _result.isShow = _stmt.getText(_columnIndexOfIsShow)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Rows come back sorted by sort ascending, so stored sort values 3, 1, 2 return as 1, 2, 3;
   * equal sort values have no fixed order. No match gives an empty list, never null.
   */
  public override fun getList(memberId: Int, corpId: Int): List<ActionAuthModel> {
    val _sql: String =
        "SELECT * FROM action_auth_model WHERE memberId = ? AND corpId = ? ORDER BY sort ASC"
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
        val _columnIndexOfAuthName: Int = getColumnIndexOrThrow(_stmt, "authName")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIsShow: Int = getColumnIndexOrThrow(_stmt, "isShow")
        val _result: MutableList<ActionAuthModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActionAuthModel = ActionAuthModel()
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
          _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
          if (_stmt.isNull(_columnIndexOfAuthName)) {
            _item.authName = null
          } else {
            _item.authName = _stmt.getText(_columnIndexOfAuthName)
          }
          _item.sort = _stmt.getLong(_columnIndexOfSort).toInt()
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _item.isShow = null
          } else {
            _item.isShow = _stmt.getText(_columnIndexOfIsShow)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps to an Int or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
