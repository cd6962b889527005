package com.evvetix.sql;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evvetix.sql.dao.ActionAuthDao;
import com.evvetix.sql.dao.AiAnalysisMsgDao;
import com.evvetix.sql.dao.BottomActionAuthDao;
import com.evvetix.sql.dao.ComponentAuthDao;
import com.evvetix.sql.dao.DeviceMsgDao;
import com.evvetix.sql.dao.RecentlyClockInDao;
import com.evvetix.sql.dao.RecentlyWatchDao;
import com.evvetix.sql.dao.RecordDownloadDao;
import com.evvetix.sql.dao.ToDoMsgDao;
import com.evvetix.sql.model.ActionAuthModel;
import com.evvetix.sql.model.AiAnalysisMsgModel;
import com.evvetix.sql.model.BottomActionAuthModel;
import com.evvetix.sql.model.ComponentAuthModel;
import com.evvetix.sql.model.DeviceMsgModel;
import com.evvetix.sql.model.RecentlyClockInModel;
import com.evvetix.sql.model.RecentlyWatchModel;
import com.evvetix.sql.model.RecordDownloadModel;
import com.evvetix.sql.model.ToDoMsgModel;

/**
 * The app's local database. Room builds AppDatabase_Impl (found by name) for it; the tables and
 * the schema version 18 are the ones AppDatabase_Impl creates. Queries must not run on the main
 * thread: the callers in com.evvetix.sql.database run them on executors.
 */
@Database(entities = {
        RecentlyWatchModel.class,
        RecentlyClockInModel.class,
        BottomActionAuthModel.class,
        ComponentAuthModel.class,
        ActionAuthModel.class,
        DeviceMsgModel.class,
        RecordDownloadModel.class,
        ToDoMsgModel.class,
        AiAnalysisMsgModel.class
}, version = 18, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "evvetix.db";

    private static volatile AppDatabase instance;

    public abstract RecentlyWatchDao recentlyWatchDao();

    public abstract RecentlyClockInDao recentlyClockInDao();

    public abstract BottomActionAuthDao bottomActionAuthDao();

    public abstract ComponentAuthDao componentAuthDao();

    public abstract ActionAuthDao actionAuthDao();

    public abstract DeviceMsgDao deviceMsgDao();

    public abstract RecordDownloadDao recordDownloadDao();

    public abstract ToDoMsgDao toDoMsgDao();

    public abstract AiAnalysisMsgDao aiAnalysisMsgDao();

    /**
     * One instance per process, built on the first call from the application context.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }
}
