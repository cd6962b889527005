package com.evvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.evvetix.sql.AppDatabase;
import com.evvetix.sql.dao.ActionAuthDao;
import com.evvetix.sql.model.ActionAuthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The build's first check: the app's Room database (AppDatabase with the hand-written
 * AppDatabase_Impl and ActionAuthDao_Impl) stores and finds rows under Robolectric. The database
 * needs only a Context, so a plain Application stands in for the app's start here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {

    /** AppDatabase forbids queries on the main thread, as the app's callers do: run them on a worker. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void actionAuthRowsAreStoredAndFoundInSortOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActionAuthDao dao = AppDatabase.getInstance(context).actionAuthDao();

        List<ActionAuthModel> rows = onWorker(() -> {
            dao.insert(new ActionAuthModel(7, 3, "patrol", 2));
            dao.insert(new ActionAuthModel(7, 3, "camera", 1));
            dao.insert(new ActionAuthModel(8, 3, "store", 1));
            return dao.getList(7, 3);
        });

        assertEquals(2, rows.size());
        assertEquals("camera", rows.get(0).authName);
        assertEquals("patrol", rows.get(1).authName);
        assertEquals("true", rows.get(0).isShow);

        ActionAuthModel found = onWorker(() -> dao.findAuth(8, 3, "store"));
        assertEquals(8, found.memberId);
        assertNull(onWorker(() -> dao.findAuth(8, 3, "camera")));
    }
}
