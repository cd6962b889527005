package com.evvetix.ezplay;

import static org.junit.Assert.assertEquals;

import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The record download service as Android restarts it: the service is sticky, so after its process
 * is killed the system starts it again with a null intent.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordDownloadServiceTest {

    @Test
    public void aStickyRestartWithoutIntentStopsQuietly() {
        RecordDownloadService service = Robolectric.buildService(RecordDownloadService.class).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 2));
    }
}
