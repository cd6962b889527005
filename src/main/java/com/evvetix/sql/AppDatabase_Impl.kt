/*
 * Implements the app's Room database with nine tables, one DAO per table. The open delegate holds
 * the SQL that creates and drops those tables. On open it also checks that each table in the file
 * has the column shape its entity expects. Room calls the delegate's hooks itself when it creates,
 * migrates or opens the file. The nine table names appear in createAllTables, dropAllTables, the
 * validation blocks, the invalidation tracker and clearAllTables, so adding, renaming or reshaping
 * a table means changing all of these together. Each DAO is built lazily from this database
 * instance and then reused for the life of the object.
 */
package com.evvetix.sql

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.evvetix.sql.dao.ActionAuthDao
import com.evvetix.sql.dao.ActionAuthDao_Impl
import com.evvetix.sql.dao.AiAnalysisMsgDao
import com.evvetix.sql.dao.AiAnalysisMsgDao_Impl
import com.evvetix.sql.dao.BottomActionAuthDao
import com.evvetix.sql.dao.BottomActionAuthDao_Impl
import com.evvetix.sql.dao.ComponentAuthDao
import com.evvetix.sql.dao.ComponentAuthDao_Impl
import com.evvetix.sql.dao.DeviceMsgDao
import com.evvetix.sql.dao.DeviceMsgDao_Impl
import com.evvetix.sql.dao.RecentlyClockInDao
import com.evvetix.sql.dao.RecentlyClockInDao_Impl
import com.evvetix.sql.dao.RecentlyWatchDao
import com.evvetix.sql.dao.RecentlyWatchDao_Impl
import com.evvetix.sql.dao.RecordDownloadDao
import com.evvetix.sql.dao.RecordDownloadDao_Impl
import com.evvetix.sql.dao.ToDoMsgDao
import com.evvetix.sql.dao.ToDoMsgDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete subclass of AppDatabase that fills in Room's abstract hooks and the DAO accessors. Its
 * only instance state is the nine lazy DAO holders declared below.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REMOVAL")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's plain lazy is synchronized, so even concurrent first calls to recentlyWatchDao()
   * build a single RecentlyWatchDao_Impl. That instance is handed this database to run its work
   * through.
   */
  private val _recentlyWatchDao: Lazy<RecentlyWatchDao> = lazy {
    RecentlyWatchDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the clock-in table's DAO.
   */
  private val _recentlyClockInDao: Lazy<RecentlyClockInDao> = lazy {
    RecentlyClockInDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the bottom action auth table's DAO.
   */
  private val _bottomActionAuthDao: Lazy<BottomActionAuthDao> = lazy {
    BottomActionAuthDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the component auth table's DAO.
   */
  private val _componentAuthDao: Lazy<ComponentAuthDao> = lazy {
    ComponentAuthDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the action auth table's DAO.
   */
  private val _actionAuthDao: Lazy<ActionAuthDao> = lazy {
    ActionAuthDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the device message table's DAO.
   */
  private val _deviceMsgDao: Lazy<DeviceMsgDao> = lazy {
    DeviceMsgDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the record download table's DAO.
   */
  private val _recordDownloadDao: Lazy<RecordDownloadDao> = lazy {
    RecordDownloadDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the to-do message table's DAO.
   */
  private val _toDoMsgDao: Lazy<ToDoMsgDao> = lazy {
    ToDoMsgDao_Impl(this)
  }

  /**
   * Same build-once pattern, for the AI analysis message table's DAO.
   */
  private val _aiAnalysisMsgDao: Lazy<AiAnalysisMsgDao> = lazy {
    AiAnalysisMsgDao_Impl(this)
  }

  /**
   * Builds the delegate Room consults when the file is opened. Room passes it a connection at each
   * stage, and the delegate keeps no state of its own.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version 18, an identity hash and a legacy identity hash. Room
    // compares the hash stored in room_master_table against these, so the version, both hashes and
    // every CREATE statement below have to change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18, "6a2b502a07197ccbf0d8ba66b02d8401", "352a4e183648ecac5ea89e499ec8b788") {
      // Runs when Room creates the schema. IF NOT EXISTS makes each statement a no-op for a table
      // that is already present, and the last two statements record the identity hash for later
      // opens to compare.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The from column is an SQL keyword, which is why every name in these statements is quoted
        // with backticks. recently_watch_model and the next table share the same thirteen columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recently_watch_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `corpId` INTEGER NOT NULL, `devices_id` INTEGER NOT NULL, `deviceSerial` TEXT, `channelName` TEXT, `channelNo` INTEGER NOT NULL, `picUrl` TEXT, `from` INTEGER NOT NULL, `isEncrypt` INTEGER NOT NULL, `time` TEXT, `isHideWater` INTEGER NOT NULL, `isHideIntelAnalysis` INTEGER NOT NULL)")
        // Same column list as recently_watch_model, stored in a separate table so the two sets of
        // rows never mix.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recently_clock_in_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `corpId` INTEGER NOT NULL, `devices_id` INTEGER NOT NULL, `deviceSerial` TEXT, `channelName` TEXT, `channelNo` INTEGER NOT NULL, `picUrl` TEXT, `from` INTEGER NOT NULL, `isEncrypt` INTEGER NOT NULL, `time` TEXT, `isHideWater` INTEGER NOT NULL, `isHideIntelAnalysis` INTEGER NOT NULL)")
        // The only difference from component_auth_model is the extra nullable fixed column. isShow
        // is a nullable TEXT column here, with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bottom_action_auth_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `corpId` INTEGER NOT NULL, `authName` TEXT, `isShow` TEXT, `sort` INTEGER NOT NULL, `fixed` TEXT)")
        // Six columns; sort is NOT NULL, so every insert must supply a number for it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `component_auth_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `corpId` INTEGER NOT NULL, `authName` TEXT, `isShow` TEXT, `sort` INTEGER NOT NULL)")
        // Of the three auth tables, only this one gives isShow a default, DEFAULT 'true'. The
        // quoted literal must match the default string in this table's validation map, or
        // validation of an existing file fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `action_auth_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `corpId` INTEGER NOT NULL, `authName` TEXT, `sort` INTEGER NOT NULL, `isShow` TEXT DEFAULT 'true')")
        // AUTOINCREMENT means SQLite never reuses the id of a deleted row, so ids only grow. Apart
        // from id, the NOT NULL columns here are memberId, corpId, deptId and channelNo.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device_msg_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `receiveTime` TEXT, `dateTime` TEXT, `corpId` INTEGER NOT NULL, `deptId` INTEGER NOT NULL, `deptName` TEXT, `deviceSerial` TEXT, `channelNo` INTEGER NOT NULL, `devicesOrChannelName` TEXT, `msgType` TEXT, `title` TEXT, `content` TEXT, `body` TEXT, `isRead` TEXT)")
        // progress, status, type and the three time columns are all NOT NULL INTEGER, so an insert
        // must give numbers for each. Only channelName, deviceSerial, deviceFile and fileStr may
        // be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `record_download_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memberId` INTEGER NOT NULL, `corpId` INTEGER NOT NULL, `channelName` TEXT, `deviceSerial` TEXT, `channelNo` INTEGER NOT NULL, `deviceFile` TEXT, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fileStr` TEXT, `downloadTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `finishTime` INTEGER NOT NULL)")
        // msgServerId is separate from the local autoincrement id. No unique constraint or index
        // is declared on it, so the table itself accepts several rows with the same msgServerId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `todo_msg_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgServerId` INTEGER NOT NULL, `gmtCreate` TEXT, `corpId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `notification` TEXT, `message` TEXT, `msgType` TEXT, `deptId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `sourceTableName` TEXT, `sourceTableDate` TEXT, `source` INTEGER NOT NULL, `pushStatus` INTEGER NOT NULL, `sourceData` TEXT, `isRead` TEXT)")
        // aiAnalysisTaskId and aiAnalysisTaskResultId are NOT NULL with DEFAULT 0, so plain SQL
        // inserts may omit them and get 0. aiResultId and aiAgentPlanId have no default and must
        // always be given. sourceData also declares a default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ai_analysis_msg_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgServerId` INTEGER NOT NULL, `gmtCreate` TEXT, `deviceSerial` TEXT, `channelNo` INTEGER NOT NULL, `devicesOrChannelName` TEXT, `deptName` TEXT, `msg` TEXT, `body` TEXT, `sourceData` TEXT DEFAULT '', `isRead` TEXT, `aiResultId` INTEGER NOT NULL, `aiAgentPlanId` INTEGER NOT NULL, `aiAnalysisTaskId` INTEGER NOT NULL DEFAULT 0, `aiAnalysisTaskResultId` INTEGER NOT NULL DEFAULT 0, `doDate` TEXT)")
        // The table holds one row under a fixed key. It is not among the tables dropped, cleared
        // or validated elsewhere in this class.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the existing row instead of adding a second one. The stored
        // hash is the same string as the first hash passed to the delegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a2b502a07197ccbf0d8ba66b02d8401')")
      }

      // Drops the nine entity tables but leaves room_master_table in place. IF EXISTS lets this
      // run on a partly built schema without raising an error.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Order does not matter, because no table declares a foreign key to another.
        connection.execSQL("DROP TABLE IF EXISTS `recently_watch_model`")
        connection.execSQL("DROP TABLE IF EXISTS `recently_clock_in_model`")
        connection.execSQL("DROP TABLE IF EXISTS `bottom_action_auth_model`")
        connection.execSQL("DROP TABLE IF EXISTS `component_auth_model`")
        connection.execSQL("DROP TABLE IF EXISTS `action_auth_model`")
        connection.execSQL("DROP TABLE IF EXISTS `device_msg_model`")
        connection.execSQL("DROP TABLE IF EXISTS `record_download_model`")
        connection.execSQL("DROP TABLE IF EXISTS `todo_msg_model`")
        connection.execSQL("DROP TABLE IF EXISTS `ai_analysis_msg_model`")
      }

      // Starts the invalidation tracker on this connection, so observers of the tables listed in
      // createInvalidationTracker hear about later writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Before migration steps run, removes any FTS content-sync triggers. None of the tables
      // declared here is an FTS table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: no seed rows are inserted after the tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Left empty: nothing runs after migrations, so any data fixes would have to live inside the
      // migrations themselves.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time. For each, it builds the expected TableInfo and compares
      // it with what read() finds in the file. The first mismatch returns an invalid result whose
      // message prints both shapes; only when all nine match does it return a valid result. Room
      // treats an invalid result as a failed open.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // A mutable map keyed by column name; TableInfo compares columns by key, so insertion
        // order does not affect the result.
        val _columnsRecentlyWatchModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, declared type, NOT NULL flag, primary-key position,
        // default value and origin. Position 1 makes id the single key column; 0 means a column is
        // not part of the key.
        _columnsRecentlyWatchModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("devices_id", TableInfo.Column("devices_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // TEXT columns pass false for NOT NULL because their CREATE statement leaves them
        // nullable. Changing nullability on only one side makes this table fail validation.
        _columnsRecentlyWatchModel.put("deviceSerial", TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("channelName", TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("channelNo", TableInfo.Column("channelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("picUrl", TableInfo.Column("picUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The key is the bare word from. The backticks exist only in the SQL, and the name read
        // back from the file has none.
        _columnsRecentlyWatchModel.put("from", TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("isEncrypt", TableInfo.Column("isEncrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("isHideWater", TableInfo.Column("isHideWater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchModel.put("isHideIntelAnalysis", TableInfo.Column("isHideIntelAnalysis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the entity declares no foreign keys or indices. read() reports these as
        // well, so an index added to the file but not here makes the comparison fail.
        val _foreignKeysRecentlyWatchModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentlyWatchModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentlyWatchModel: TableInfo = TableInfo("recently_watch_model", _columnsRecentlyWatchModel, _foreignKeysRecentlyWatchModel, _indicesRecentlyWatchModel)
        val _existingRecentlyWatchModel: TableInfo = read(connection, "recently_watch_model")
        // Equality covers the table name, columns, foreign keys and indices. A column that differs
        // in type affinity, nullability, key position or declared default makes the two unequal.
        if (!_infoRecentlyWatchModel.equals(_existingRecentlyWatchModel)) {
          // Returns at once, so later tables are not checked and the message names only this first
          // mismatch. trimMargin strips up to each bar, leaving lines that start with the table
          // and entity, then Expected, then Found.
          return RoomOpenDelegate.ValidationResult(false, """
              |recently_watch_model(com.evvetix.sql.model.RecentlyWatchModel).
              | Expected:
              |""".trimMargin() + _infoRecentlyWatchModel + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlyWatchModel)
        }
        // Repeats the check for recently_clock_in_model with the same thirteen columns. The two
        // tables are compared independently, so a change to one entity's SQL needs only that
        // table's block updated.
        val _columnsRecentlyClockInModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentlyClockInModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("devices_id", TableInfo.Column("devices_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("deviceSerial", TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("channelName", TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("channelNo", TableInfo.Column("channelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("picUrl", TableInfo.Column("picUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("from", TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("isEncrypt", TableInfo.Column("isEncrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("isHideWater", TableInfo.Column("isHideWater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyClockInModel.put("isHideIntelAnalysis", TableInfo.Column("isHideIntelAnalysis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentlyClockInModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentlyClockInModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentlyClockInModel: TableInfo = TableInfo("recently_clock_in_model", _columnsRecentlyClockInModel, _foreignKeysRecentlyClockInModel, _indicesRecentlyClockInModel)
        val _existingRecentlyClockInModel: TableInfo = read(connection, "recently_clock_in_model")
        if (!_infoRecentlyClockInModel.equals(_existingRecentlyClockInModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |recently_clock_in_model(com.evvetix.sql.model.RecentlyClockInModel).
              | Expected:
              |""".trimMargin() + _infoRecentlyClockInModel + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlyClockInModel)
        }
        // Seven expected columns for bottom_action_auth_model; a file still missing fixed fails
        // here.
        val _columnsBottomActionAuthModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBottomActionAuthModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBottomActionAuthModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBottomActionAuthModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBottomActionAuthModel.put("authName", TableInfo.Column("authName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBottomActionAuthModel.put("isShow", TableInfo.Column("isShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBottomActionAuthModel.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // fixed is nullable TEXT, matching its CREATE statement.
        _columnsBottomActionAuthModel.put("fixed", TableInfo.Column("fixed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBottomActionAuthModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBottomActionAuthModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBottomActionAuthModel: TableInfo = TableInfo("bottom_action_auth_model", _columnsBottomActionAuthModel, _foreignKeysBottomActionAuthModel, _indicesBottomActionAuthModel)
        val _existingBottomActionAuthModel: TableInfo = read(connection, "bottom_action_auth_model")
        if (!_infoBottomActionAuthModel.equals(_existingBottomActionAuthModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |bottom_action_auth_model(com.evvetix.sql.model.BottomActionAuthModel).
              | Expected:
              |""".trimMargin() + _infoBottomActionAuthModel + """
              |
              | Found:
              |""".trimMargin() + _existingBottomActionAuthModel)
        }
        // Six expected columns for component_auth_model, with no defaults anywhere.
        val _columnsComponentAuthModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComponentAuthModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponentAuthModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponentAuthModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponentAuthModel.put("authName", TableInfo.Column("authName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponentAuthModel.put("isShow", TableInfo.Column("isShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponentAuthModel.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComponentAuthModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComponentAuthModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoComponentAuthModel: TableInfo = TableInfo("component_auth_model", _columnsComponentAuthModel, _foreignKeysComponentAuthModel, _indicesComponentAuthModel)
        val _existingComponentAuthModel: TableInfo = read(connection, "component_auth_model")
        if (!_infoComponentAuthModel.equals(_existingComponentAuthModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |component_auth_model(com.evvetix.sql.model.ComponentAuthModel).
              | Expected:
              |""".trimMargin() + _infoComponentAuthModel + """
              |
              | Found:
              |""".trimMargin() + _existingComponentAuthModel)
        }
        // Six expected columns for action_auth_model, including the one default among the auth
        // tables.
        val _columnsActionAuthModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsActionAuthModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActionAuthModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActionAuthModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActionAuthModel.put("authName", TableInfo.Column("authName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActionAuthModel.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default string includes the single quotes exactly as they follow DEFAULT in the
        // CREATE statement. The two places should stay in the same form, or an existing file fails
        // validation.
        _columnsActionAuthModel.put("isShow", TableInfo.Column("isShow", "TEXT", false, 0, "'true'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActionAuthModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActionAuthModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActionAuthModel: TableInfo = TableInfo("action_auth_model", _columnsActionAuthModel, _foreignKeysActionAuthModel, _indicesActionAuthModel)
        val _existingActionAuthModel: TableInfo = read(connection, "action_auth_model")
        if (!_infoActionAuthModel.equals(_existingActionAuthModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |action_auth_model(com.evvetix.sql.model.ActionAuthModel).
              | Expected:
              |""".trimMargin() + _infoActionAuthModel + """
              |
              | Found:
              |""".trimMargin() + _existingActionAuthModel)
        }
        // Fifteen expected columns for device_msg_model. Only id, memberId, corpId, deptId and
        // channelNo are NOT NULL.
        val _columnsDeviceMsgModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeviceMsgModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("receiveTime", TableInfo.Column("receiveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("dateTime", TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("deptId", TableInfo.Column("deptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("deptName", TableInfo.Column("deptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("deviceSerial", TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("channelNo", TableInfo.Column("channelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("devicesOrChannelName", TableInfo.Column("devicesOrChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("msgType", TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceMsgModel.put("body", TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isRead is expected as nullable TEXT, so the file must not declare it as INTEGER or NOT
        // NULL.
        _columnsDeviceMsgModel.put("isRead", TableInfo.Column("isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeviceMsgModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeviceMsgModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeviceMsgModel: TableInfo = TableInfo("device_msg_model", _columnsDeviceMsgModel, _foreignKeysDeviceMsgModel, _indicesDeviceMsgModel)
        val _existingDeviceMsgModel: TableInfo = read(connection, "device_msg_model")
        if (!_infoDeviceMsgModel.equals(_existingDeviceMsgModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |device_msg_model(com.evvetix.sql.model.DeviceMsgModel).
              | Expected:
              |""".trimMargin() + _infoDeviceMsgModel + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceMsgModel)
        }
        // Fourteen expected columns for record_download_model. The nullability flags match the
        // CREATE statement column for column.
        val _columnsRecordDownloadModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecordDownloadModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("channelName", TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("deviceSerial", TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("channelNo", TableInfo.Column("channelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("deviceFile", TableInfo.Column("deviceFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("fileStr", TableInfo.Column("fileStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The three time columns are expected as NOT NULL INTEGER with no default, which matches
        // their CREATE statement.
        _columnsRecordDownloadModel.put("downloadTime", TableInfo.Column("downloadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecordDownloadModel.put("finishTime", TableInfo.Column("finishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecordDownloadModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecordDownloadModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecordDownloadModel: TableInfo = TableInfo("record_download_model", _columnsRecordDownloadModel, _foreignKeysRecordDownloadModel, _indicesRecordDownloadModel)
        val _existingRecordDownloadModel: TableInfo = read(connection, "record_download_model")
        if (!_infoRecordDownloadModel.equals(_existingRecordDownloadModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |record_download_model(com.evvetix.sql.model.RecordDownloadModel).
              | Expected:
              |""".trimMargin() + _infoRecordDownloadModel + """
              |
              | Found:
              |""".trimMargin() + _existingRecordDownloadModel)
        }
        val _columnsToDoMsgModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsToDoMsgModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("msgServerId", TableInfo.Column("msgServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("gmtCreate", TableInfo.Column("gmtCreate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("corpId", TableInfo.Column("corpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("memberId", TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("notification", TableInfo.Column("notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("msgType", TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("deptId", TableInfo.Column("deptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("sourceId", TableInfo.Column("sourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("sourceTableName", TableInfo.Column("sourceTableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("sourceTableDate", TableInfo.Column("sourceTableDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // source and pushStatus are NOT NULL INTEGER here, as in the CREATE statement.
        _columnsToDoMsgModel.put("source", TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("pushStatus", TableInfo.Column("pushStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("sourceData", TableInfo.Column("sourceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToDoMsgModel.put("isRead", TableInfo.Column("isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysToDoMsgModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesToDoMsgModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoToDoMsgModel: TableInfo = TableInfo("todo_msg_model", _columnsToDoMsgModel, _foreignKeysToDoMsgModel, _indicesToDoMsgModel)
        val _existingToDoMsgModel: TableInfo = read(connection, "todo_msg_model")
        if (!_infoToDoMsgModel.equals(_existingToDoMsgModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |todo_msg_model(com.evvetix.sql.model.ToDoMsgModel).
              | Expected:
              |""".trimMargin() + _infoToDoMsgModel + """
              |
              | Found:
              |""".trimMargin() + _existingToDoMsgModel)
        }
        // Sixteen expected columns for ai_analysis_msg_model. This table carries three declared
        // defaults, all of which the comparison checks.
        val _columnsAiAnalysisMsgModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAiAnalysisMsgModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("msgServerId", TableInfo.Column("msgServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("gmtCreate", TableInfo.Column("gmtCreate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("deviceSerial", TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("channelNo", TableInfo.Column("channelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("devicesOrChannelName", TableInfo.Column("devicesOrChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("deptName", TableInfo.Column("deptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("msg", TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("body", TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This default text mirrors the DEFAULT clause on sourceData in the CREATE statement,
        // character for character.
        _columnsAiAnalysisMsgModel.put("sourceData", TableInfo.Column("sourceData", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("isRead", TableInfo.Column("isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("aiResultId", TableInfo.Column("aiResultId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("aiAgentPlanId", TableInfo.Column("aiAgentPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default 0 matches DEFAULT 0 in the CREATE statement. Because the column is
        // also NOT NULL, every row holds a number here, 0 when none was supplied.
        _columnsAiAnalysisMsgModel.put("aiAnalysisTaskId", TableInfo.Column("aiAnalysisTaskId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAiAnalysisMsgModel.put("aiAnalysisTaskResultId", TableInfo.Column("aiAnalysisTaskResultId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // doDate is nullable TEXT and is the last column in both the CREATE statement and this
        // map.
        _columnsAiAnalysisMsgModel.put("doDate", TableInfo.Column("doDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAiAnalysisMsgModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAiAnalysisMsgModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAiAnalysisMsgModel: TableInfo = TableInfo("ai_analysis_msg_model", _columnsAiAnalysisMsgModel, _foreignKeysAiAnalysisMsgModel, _indicesAiAnalysisMsgModel)
        val _existingAiAnalysisMsgModel: TableInfo = read(connection, "ai_analysis_msg_model")
        if (!_infoAiAnalysisMsgModel.equals(_existingAiAnalysisMsgModel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ai_analysis_msg_model(com.evvetix.sql.model.AiAnalysisMsgModel).
              | Expected:
              |""".trimMargin() + _infoAiAnalysisMsgModel + """
              |
              | Found:
              |""".trimMargin() + _existingAiAnalysisMsgModel)
        }
        // Reached only when all nine tables matched; the null message means there is no error
        // text.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists the tables whose changes the tracker reports to observers. The empty maps mean there are
   * no FTS shadow tables and no views to map back to base tables. A table left out of this list
   * would not notify observers when its rows change.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These names must match the CREATE statements exactly for the tracker to watch the right
    // tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recently_watch_model", "recently_clock_in_model", "bottom_action_auth_model", "component_auth_model", "action_auth_model", "device_msg_model", "record_download_model", "todo_msg_model", "ai_analysis_msg_model")
  }

  /**
   * Deletes the rows of all nine tables but keeps the tables themselves and room_master_table. The
   * false argument tells performClear that the schema has no foreign keys.
   */
  public override fun clearAllTables() {
    super.performClear(false, "recently_watch_model", "recently_clock_in_model", "bottom_action_auth_model", "component_auth_model", "action_auth_model", "device_msg_model", "record_download_model", "todo_msg_model", "ai_analysis_msg_model")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this to
   * check the converters supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each list comes from a companion function on the DAO implementation, not from this class.
    _typeConvertersMap.put(RecentlyWatchDao::class, RecentlyWatchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentlyClockInDao::class, RecentlyClockInDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BottomActionAuthDao::class, BottomActionAuthDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ComponentAuthDao::class, ComponentAuthDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActionAuthDao::class, ActionAuthDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceMsgDao::class, DeviceMsgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecordDownloadDao::class, RecordDownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ToDoMsgDao::class, ToDoMsgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AiAnalysisMsgDao::class, AiAnalysisMsgDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because this database declares no auto-migration spec classes.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations. Moving between versions therefore relies on migrations added when the
   * database is built, or on a destructive fallback if one is configured.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading value runs the lazy initializer on the first call only. Later calls, from any thread,
   * get the same RecentlyWatchDao instance.
   */
  public override fun recentlyWatchDao(): RecentlyWatchDao = _recentlyWatchDao.value

  public override fun recentlyClockInDao(): RecentlyClockInDao = _recentlyClockInDao.value

  /**
   * Like the other accessors, returns the one shared DAO held by this database object.
   */
  public override fun bottomActionAuthDao(): BottomActionAuthDao = _bottomActionAuthDao.value

  public override fun componentAuthDao(): ComponentAuthDao = _componentAuthDao.value

  public override fun actionAuthDao(): ActionAuthDao = _actionAuthDao.value

  /**
   * The first call builds DeviceMsgDao_Impl with this database; later calls return that same
   * object.
   */
  public override fun deviceMsgDao(): DeviceMsgDao = _deviceMsgDao.value

  public override fun recordDownloadDao(): RecordDownloadDao = _recordDownloadDao.value

  public override fun toDoMsgDao(): ToDoMsgDao = _toDoMsgDao.value

  /**
   * The last accessor follows the same build-once rule, so the ai_analysis_msg_model DAO is shared
   * by every caller of this database object.
   */
  public override fun aiAnalysisMsgDao(): AiAnalysisMsgDao = _aiAnalysisMsgDao.value
}
