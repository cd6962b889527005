/*
 * Stores and reads rows of the recently_clock_in_model table as RecentlyClockInModel objects
 * through Room, implementing RecentlyClockInDao. The constructor builds one insert adapter and one
 * update adapter, and each binds all thirteen model properties in a fixed column order; insert and
 * update run them inside a write transaction. The four queries each prepare SQL, bind their filter
 * arguments by position, look up column indexes by name, step through the result and copy each
 * column onto a new RecentlyClockInModel. The seven DAO methods all go through performBlocking on
 * the same RoomDatabase, so each call blocks its thread until the database work ends, and each
 * statement this class prepares itself is closed in a finally block even when binding or reading
 * throws.
 */
package com.evvetix.sql.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.evvetix.sql.model.RecentlyClockInModel

import kotlin.reflect.KClass

/**
 * Room implementation of RecentlyClockInDao for one RoomDatabase; the two adapters are built once
 * in init and reused by every insert and update call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE", "REDUNDANT_MODIFIER")
public class RecentlyClockInDao_Impl(
    __db: RoomDatabase,
) : RecentlyClockInDao {
    /**
     * The database every method runs against; performBlocking takes it to get a connection for
     * each call.
     */
    private val __db: RoomDatabase

    /**
     * Binds a model into the INSERT statement below; shared by all insert calls.
     */
    private val __insertAdapterOfRecentlyClockInModel: EntityInsertAdapter<RecentlyClockInModel>

    /**
     * Binds a model into the UPDATE statement below, which finds the row by id; shared by all
     * update calls.
     */
    private val __updateAdapterOfRecentlyClockInModel:
            EntityDeleteOrUpdateAdapter<RecentlyClockInModel>

    /**
     * The adapters are created here rather than per call, so their SQL text and bind order are
     * fixed for the life of this object.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfRecentlyClockInModel = object :
            EntityInsertAdapter<RecentlyClockInModel>() {
            // The thirteen placeholders match the column list one to one, so placeholder n takes
            // the nth column. nullif(?, 0) stores NULL instead of an id of 0; for an integer
            // primary key SQLite then assigns the next rowid. With OR ABORT, a constraint failure
            // such as a repeated id stops the statement, undoes its change and surfaces as an
            // exception.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `recently_clock_in_model` (`id`,`memberId`,`corpId`,`devices_id`,`deviceSerial`,`channelName`,`channelNo`,`picUrl`,`from`,`isEncrypt`,`time`,`isHideWater`,`isHideIntelAnalysis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

            // The bind indexes must follow the column order in createQuery exactly; reordering one
            // without the other writes values into the wrong columns.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: RecentlyClockInModel,
            ) {
                // Int properties are widened to Long because SQLiteStatement binds integers only
                // as 64-bit values; an id of 0 here becomes NULL through nullif.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.memberId.toLong())
                statement.bindLong(3, entity.corpId.toLong())
                statement.bindLong(4, entity.devices_id.toLong())
                // The nullable text properties are read into a local once, so the null check and
                // the bind use the same value; null is stored as SQL NULL rather than an empty
                // string.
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
                // channelNo, from, isEncrypt, isHideWater and isHideIntelAnalysis are plain Ints
                // and are never bound as NULL.
                statement.bindLong(7, entity.channelNo.toLong())
                val _tmpPicUrl: String? = entity.picUrl
                if (_tmpPicUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpPicUrl)
                }
                statement.bindLong(9, entity.from.toLong())
                statement.bindLong(10, entity.isEncrypt.toLong())
                // time is stored as text, so the queries below that filter or sort on it compare
                // strings, not numbers.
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
        // The update adapter writes every column of the row whose id matches the model's id.
        this.__updateAdapterOfRecentlyClockInModel = object :
                EntityDeleteOrUpdateAdapter<RecentlyClockInModel>() {
            // Placeholders 1 to 13 set the columns in the same order as the insert; placeholder 14
            // is the WHERE id. If no row has that id, nothing changes and no error is raised. OR
            // ABORT undoes the statement on a constraint failure.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `recently_clock_in_model` SET `id` = ?,`memberId` = ?,`corpId` = ?,`devices_id` = ?,`deviceSerial` = ?,`channelName` = ?,`channelNo` = ?,`picUrl` = ?,`from` = ?,`isEncrypt` = ?,`time` = ?,`isHideWater` = ?,`isHideIntelAnalysis` = ? WHERE `id` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: RecentlyClockInModel,
            ) {
                // id is bound twice, as the new value here and as the match key at index 14, so
                // the statement can only find a row by the id it already has and cannot move a row
                // to a different id.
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
                // The WHERE key. Example: a model with id 7 binds 7 at both 1 and 14, so only row
                // 7 is rewritten.
                statement.bindLong(14, entity.id.toLong())
            }
        }
    }

    /**
     * Inserts one model; the adapter throws if the row breaks a table constraint, and the write
     * transaction is then undone.
     */
    public override fun insert(model: RecentlyClockInModel) {
        // The flags ask for a writable connection (not read-only) and a transaction, so the insert
        // commits as one unit.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfRecentlyClockInModel.insert(_connection, model)
        }
    }

    /**
     * Overwrites the stored row that has the model's id with all of the model's current values; a
     * model whose id has no row changes nothing.
     */
    public override fun update(model: RecentlyClockInModel) {
        // handle returns the count of changed rows, which this method does not pass back, so a
        // caller cannot tell whether a row matched.
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfRecentlyClockInModel.handle(_connection, model)
        }
    }

    /**
     * Returns every row for the member and corporation whose time lies between startTime and
     * endTime, newest first by text order, or an empty list when none match.
     */
    public override fun getRecentList(
        memberId: Int,
        corpId: Int,
        startTime: String?,
        endTime: String?,
    ): List<RecentlyClockInModel> {
        // BETWEEN includes both ends and compares text, so the range works only if time strings
        // sort in the same order as the times they hold. Example: as text "9" is greater than "10"
        // because '9' is greater than '1'. A null startTime or endTime binds NULL, and a
        // comparison with NULL is never true, so that call returns an empty list.
        val _sql: String =
            "SELECT * FROM recently_clock_in_model WHERE memberId = ? AND corpId = ? AND time BETWEEN ? AND ? ORDER BY time DESC"
        // Read-only and without a transaction, since the query changes nothing.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement whether binding, reading or mapping succeeds
            // or throws.
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, memberId.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, corpId.toLong())
                _argIndex = 3
                // A null argument is bound as SQL NULL, not as an empty string.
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
                // Indexes are looked up by column name instead of being assumed from position;
                // getColumnIndexOrThrow throws if a column is missing from the result, for example
                // after a rename in the table.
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
                val _result: MutableList<RecentlyClockInModel> = mutableListOf()
                // step moves to the next result row and returns false after the last one, so a
                // query with no matches skips the loop and returns the empty list.
                while (_stmt.step()) {
                    val _item: RecentlyClockInModel
                    _item = RecentlyClockInModel()
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits; a NULL in these columns reads as 0.
                    _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                    _item.memberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
                    _item.corpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
                    _item.devices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
                    // The four text columns check isNull first, so a stored NULL comes back as a
                    // null property instead of text.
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
                // The list is returned in the order the rows were read, which is descending time
                // order from the SQL.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the first row that matches member, corporation, device id, device serial and channel
     * number, or null when none does.
     */
    public override fun getExisting(
        memberId: Int,
        corpId: Int,
        devicesId: Int,
        deviceSerial: String?,
        channelNo: Int,
    ): RecentlyClockInModel? {
        // LIMIT 1 returns one row even if several match, and with no ORDER BY which of them comes
        // back is not fixed by the SQL.
        val _sql: String =
            "SELECT * FROM recently_clock_in_model WHERE memberId = ? AND corpId = ? AND devices_id = ? AND deviceSerial = ? AND channelNo = ? LIMIT 1"
        // Read-only and without a transaction; the statement is closed in the finally block below.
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
                // deviceSerial = NULL is never true in SQL, so a null serial finds no row and the
                // method returns null.
                if (deviceSerial == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, deviceSerial)
                }
                _argIndex = 5
                _stmt.bindLong(_argIndex, channelNo.toLong())
                // The same name-based index lookup as getRecentList; it throws if a column is
                // missing.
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
                // Only the first row is read, because the SQL returns at most one; when step finds
                // no row the result is null rather than an exception.
                val _result: RecentlyClockInModel?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpMemberId: Int
                    _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
                    val _tmpCorpId: Int
                    _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
                    val _tmpDevices_id: Int
                    _tmpDevices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
                    val _tmpDeviceSerial: String?
                    if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
                        _tmpDeviceSerial = null
                    } else {
                        _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
                    }
                    val _tmpChannelName: String?
                    if (_stmt.isNull(_columnIndexOfChannelName)) {
                        _tmpChannelName = null
                    } else {
                        _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
                    }
                    val _tmpChannelNo: Int
                    _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
                    val _tmpPicUrl: String?
                    if (_stmt.isNull(_columnIndexOfPicUrl)) {
                        _tmpPicUrl = null
                    } else {
                        _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl)
                    }
                    val _tmpFrom: Int
                    _tmpFrom = _stmt.getLong(_columnIndexOfFrom).toInt()
                    val _tmpIsEncrypt: Int
                    _tmpIsEncrypt = _stmt.getLong(_columnIndexOfIsEncrypt).toInt()
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpIsHideWater: Int
                    _tmpIsHideWater = _stmt.getLong(_columnIndexOfIsHideWater).toInt()
                    val _tmpIsHideIntelAnalysis: Int
                    _tmpIsHideIntelAnalysis = _stmt.getLong(_columnIndexOfIsHideIntelAnalysis).toInt()
                    _result = RecentlyClockInModel()
                    _result.id = _tmpId
                    _result.memberId = _tmpMemberId
                    _result.corpId = _tmpCorpId
                    _result.devices_id = _tmpDevices_id
                    _result.deviceSerial = _tmpDeviceSerial
                    _result.channelName = _tmpChannelName
                    _result.channelNo = _tmpChannelNo
                    _result.picUrl = _tmpPicUrl
                    _result.from = _tmpFrom
                    _result.isEncrypt = _tmpIsEncrypt
                    _result.time = _tmpTime
                    _result.isHideWater = _tmpIsHideWater
                    _result.isHideIntelAnalysis = _tmpIsHideIntelAnalysis
                } else {
                    // No matching row leaves the result null, which the caller receives unchanged.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same SQL, bindings and mapping as getExisting, so for the same arguments both
     * return the same row or both return null, including null when deviceSerial is null.
     */
    public override fun getChannelInfo(
        memberId: Int,
        corpId: Int,
        devicesId: Int,
        deviceSerial: String?,
        channelNo: Int,
    ): RecentlyClockInModel? {
        // LIMIT 1 with no ORDER BY, as in getExisting: one matching row, with no fixed choice
        // among several.
        val _sql: String =
            "SELECT * FROM recently_clock_in_model WHERE memberId = ? AND corpId = ? AND devices_id = ? AND deviceSerial = ? AND channelNo = ? LIMIT 1"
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
                val _result: RecentlyClockInModel?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpMemberId: Int
                    _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
                    val _tmpCorpId: Int
                    _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
                    val _tmpDevices_id: Int
                    _tmpDevices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
                    val _tmpDeviceSerial: String?
                    if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
                        _tmpDeviceSerial = null
                    } else {
                        _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
                    }
                    val _tmpChannelName: String?
                    if (_stmt.isNull(_columnIndexOfChannelName)) {
                        _tmpChannelName = null
                    } else {
                        _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
                    }
                    val _tmpChannelNo: Int
                    _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
                    val _tmpPicUrl: String?
                    if (_stmt.isNull(_columnIndexOfPicUrl)) {
                        _tmpPicUrl = null
                    } else {
                        _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl)
                    }
                    val _tmpFrom: Int
                    _tmpFrom = _stmt.getLong(_columnIndexOfFrom).toInt()
                    val _tmpIsEncrypt: Int
                    _tmpIsEncrypt = _stmt.getLong(_columnIndexOfIsEncrypt).toInt()
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpIsHideWater: Int
                    _tmpIsHideWater = _stmt.getLong(_columnIndexOfIsHideWater).toInt()
                    val _tmpIsHideIntelAnalysis: Int
                    _tmpIsHideIntelAnalysis = _stmt.getLong(_columnIndexOfIsHideIntelAnalysis).toInt()
                    _result = RecentlyClockInModel()
                    _result.id = _tmpId
                    _result.memberId = _tmpMemberId
                    _result.corpId = _tmpCorpId
                    _result.devices_id = _tmpDevices_id
                    _result.deviceSerial = _tmpDeviceSerial
                    _result.channelName = _tmpChannelName
                    _result.channelNo = _tmpChannelNo
                    _result.picUrl = _tmpPicUrl
                    _result.from = _tmpFrom
                    _result.isEncrypt = _tmpIsEncrypt
                    _result.time = _tmpTime
                    _result.isHideWater = _tmpIsHideWater
                    _result.isHideIntelAnalysis = _tmpIsHideIntelAnalysis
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
     * Returns the row with the greatest time text for the member and corporation, or null when
     * they have no rows.
     */
    public override fun getLatest(memberId: Int, corpId: Int): RecentlyClockInModel? {
        // With ORDER BY time DESC, SQLite sorts NULL times last, so a row with a null time comes
        // back only when every row for the pair has a null time. Among rows with the same time
        // text, which one comes first is not fixed. Example: times "10" and "9" give the "9" row,
        // since text comparison puts '9' above '1'.
        val _sql: String =
            "SELECT * FROM recently_clock_in_model WHERE memberId = ? AND corpId = ? ORDER BY time DESC LIMIT 1"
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
                // The first row after sorting is mapped here; no row gives null.
                val _result: RecentlyClockInModel?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpMemberId: Int
                    _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId).toInt()
                    val _tmpCorpId: Int
                    _tmpCorpId = _stmt.getLong(_columnIndexOfCorpId).toInt()
                    val _tmpDevices_id: Int
                    _tmpDevices_id = _stmt.getLong(_columnIndexOfDevicesId).toInt()
                    val _tmpDeviceSerial: String?
                    if (_stmt.isNull(_columnIndexOfDeviceSerial)) {
                        _tmpDeviceSerial = null
                    } else {
                        _tmpDeviceSerial = _stmt.getText(_columnIndexOfDeviceSerial)
                    }
                    val _tmpChannelName: String?
                    if (_stmt.isNull(_columnIndexOfChannelName)) {
                        _tmpChannelName = null
                    } else {
                        _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
                    }
                    val _tmpChannelNo: Int
                    _tmpChannelNo = _stmt.getLong(_columnIndexOfChannelNo).toInt()
                    val _tmpPicUrl: String?
                    if (_stmt.isNull(_columnIndexOfPicUrl)) {
                        _tmpPicUrl = null
                    } else {
                        _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl)
                    }
                    val _tmpFrom: Int
                    _tmpFrom = _stmt.getLong(_columnIndexOfFrom).toInt()
                    val _tmpIsEncrypt: Int
                    _tmpIsEncrypt = _stmt.getLong(_columnIndexOfIsEncrypt).toInt()
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpIsHideWater: Int
                    _tmpIsHideWater = _stmt.getLong(_columnIndexOfIsHideWater).toInt()
                    val _tmpIsHideIntelAnalysis: Int
                    _tmpIsHideIntelAnalysis = _stmt.getLong(_columnIndexOfIsHideIntelAnalysis).toInt()
                    _result = RecentlyClockInModel()
                    _result.id = _tmpId
                    _result.memberId = _tmpMemberId
                    _result.corpId = _tmpCorpId
                    _result.devices_id = _tmpDevices_id
                    _result.deviceSerial = _tmpDeviceSerial
                    _result.channelName = _tmpChannelName
                    _result.channelNo = _tmpChannelNo
                    _result.picUrl = _tmpPicUrl
                    _result.from = _tmpFrom
                    _result.isEncrypt = _tmpIsEncrypt
                    _result.time = _tmpTime
                    _result.isHideWater = _tmpIsHideWater
                    _result.isHideIntelAnalysis = _tmpIsHideIntelAnalysis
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
     * Deletes every row of the table without a filter; running it on an empty table is not an
     * error.
     */
    public override fun clearAll() {
        // A DELETE with no WHERE clause removes all rows in one statement.
        val _sql: String = "DELETE FROM recently_clock_in_model"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the DELETE; it returns no rows, so its result is not checked. The
                // write transaction from performBlocking commits it or undoes it as a unit.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Room asks for this list to find the type converters this DAO needs.
     */
    public companion object {
        /**
         * Empty because every column maps straight to Int or String, so no converter is needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
