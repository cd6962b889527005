package com.evvetix.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evvetix.common.MyApplication;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;

import com.evvetix.sql.dao.ActionAuthDao;
import com.evvetix.sql.dao.BottomActionAuthDao;
import com.evvetix.sql.dao.ComponentAuthDao;
import com.evvetix.sql.dao.ToDoMsgDao;
import com.evvetix.sql.database.ToDoMsg;
import com.evvetix.sql.model.ActionAuthModel;
import com.evvetix.sql.model.BottomActionAuthModel;
import com.evvetix.sql.model.ComponentAuthModel;
import com.evvetix.sql.model.ToDoMsgModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The three auth DAOs through AppDatabase.getInstance, as ActionAuth, BottomActionAuth and
 * ComponentAuth use them: insert, find by member/corp/name, update, delete and the list in sort
 * order, each limited to one member and corp. Queries run on a worker thread, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Runs work on a new thread and blocks for its result; get rethrows a failure wrapped in
     * ExecutionException, so a DAO exception fails the test, and shutdown in finally ends the
     * thread even then.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void bottomActionAuthRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context);
        // The same context must give back the same object, so every DAO below works on one shared
        // database.
        assertSame(db, AppDatabase.getInstance(context));
        BottomActionAuthDao dao = db.bottomActionAuthDao();
        List<BottomActionAuthModel> rows = onWorker(() -> {
            dao.insert(new BottomActionAuthModel(101, 9, "camera", "true", 2, "false"));
            dao.insert(new BottomActionAuthModel(101, 9, "home", "true", 1, "true"));
            // Member 102 shares corp 9, so the lists below also test the member filter.
            dao.insert(new BottomActionAuthModel(102, 9, "mine", "true", 1, "true"));
            BottomActionAuthModel camera = dao.findAuth(101, 9, "camera");
            // With sort set to 0, camera, though inserted before home, must now come first in
            // getList, so the list follows the stored sort value.
            camera.sort = 0;
            camera.isShow = "false";
            dao.update(camera);
            return dao.getList(101, 9);
        });
        // Two rows: member 102's row is left out although it is in the same corp.
        assertEquals(2, rows.size());
        assertEquals("camera", rows.get(0).authName);
        assertEquals("false", rows.get(0).isShow);
        // fixed was not touched by the update and must read back unchanged.
        assertEquals("false", rows.get(0).fixed);
        assertEquals("home", rows.get(1).authName);

        onWorker(() -> {
            dao.delete(dao.findAuth(101, 9, "home"));
            return null;
        });
        // findAuth gives null for a row that is gone, rather than throwing.
        assertNull(onWorker(() -> dao.findAuth(101, 9, "home")));
        assertEquals(1, onWorker(() -> dao.getList(101, 9)).size());
        // Deleting member 101's row leaves member 102's row in place.
        assertEquals(1, onWorker(() -> dao.getList(102, 9)).size());
    }

    @Test
    public void componentAndActionAuthRows() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        ComponentAuthDao components = db.componentAuthDao();
        ActionAuthDao actions = db.actionAuthDao();
        List<ComponentAuthModel> list = onWorker(() -> {
            components.insert(new ComponentAuthModel(201, 5, "todo", "true", 3));
            // A null isShow is stored and read back as null, as asserted below.
            components.insert(new ComponentAuthModel(201, 5, "banner", null, 1));
            // Same member and name but corp 6, so it must stay out of the corp 5 list.
            components.insert(new ComponentAuthModel(201, 6, "todo", "true", 0));
            return components.getList(201, 5);
        });
        assertEquals(2, list.size());
        // banner was inserted second yet comes first, so the order comes from a stored field and
        // not from insertion.
        assertEquals("banner", list.get(0).authName);
        assertNull(list.get(0).isShow);
        // An unknown name gives null.
        assertNull(onWorker(() -> components.findAuth(201, 5, "missing")));

        ActionAuthModel updated = onWorker(() -> {
            actions.insert(new ActionAuthModel(202, 5, "xxkp", 4));
            ActionAuthModel row = actions.findAuth(202, 5, "xxkp");
            row.isShow = "false";
            actions.update(row);
            // Reading the row again after update shows what was actually written, not the object
            // that was changed in memory.
            return actions.findAuth(202, 5, "xxkp");
        });
        assertEquals("false", updated.isShow);
        // The update changed isShow and kept sort at 4.
        assertEquals(4, updated.sort);
        onWorker(() -> {
            actions.delete(updated);
            return null;
        });
        // Deleting the row that was read back leaves member 202 in corp 5 with no rows.
        assertEquals(0, onWorker(() -> actions.getList(202, 5)).size());
    }

    /** "Read all" on the to-do list marks only the signed-in member's messages of the current corp. */
    @Test
    @Config(application = MyApplication.class)
    public void readAllTodosLeavesOtherCorpsUnread() throws Exception {
        // The test expects updateAllIsRead to take the member and corp from these settings; it is
        // passed neither.
        SharedPreferencesUtils.setIntValue(StaticDataUtils.member_id, 301);
        SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, 7);
        ToDoMsgDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).toDoMsgDao();
        onWorker(() -> {
            // Two unread ("false") messages for member 301, one in corp 7 and one in corp 8.
            dao.insert(new ToDoMsgModel(1, "2026-12-01 09:00:00", 7, 301, "审核", "待审核", "audit", 0, 0, "", "", 0, 0, "", "false"));
            dao.insert(new ToDoMsgModel(2, "2026-12-01 10:00:00", 8, 301, "审核", "待审核", "audit", 0, 0, "", "", 0, 0, "", "false"));
            return null;
        });

        // AtomicBoolean makes the flag seen across threads, whichever thread runs the callback.
        AtomicBoolean done = new AtomicBoolean();
        ToDoMsg.updateAllIsRead(RuntimeEnvironment.getApplication(), "true", () -> done.set(true));
        long end = System.currentTimeMillis() + 5_000;
        // Idling the main looper lets a callback posted to it run, and the sleep gives the worker
        // time; the wait stops after 5 s.
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, done.get());
        // getTotalCount(301, "false", 7) counts member 301's unread messages in corp 7: it must
        // now be 0, while corp 8 keeps its 1.
        assertEquals(0, (int) onWorker(() -> dao.getTotalCount(301, "false", 7)));
        assertEquals(1, (int) onWorker(() -> dao.getTotalCount(301, "false", 8)));
    }
}
