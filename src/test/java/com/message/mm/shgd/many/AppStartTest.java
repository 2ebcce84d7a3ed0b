/*
 * Robolectric test of app start. It checks that a periodic PlutoJobService job is pending, that
 * start-up values are in ad_preferences, and that slot 8 becomes showable only after the main
 * looper runs. It also checks that notification 1002 appears when onCreate runs with the switch
 * on.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        Fixtures.reset();
    }

    @Test
    public void startSchedulesJobStoresSessionAndLoadsSlot8() {
        Context app = RuntimeEnvironment.getApplication();
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getAllPendingJobs().get(0);
        assertEquals(PlutoJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        SharedPreferences ad = app.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
        assertTrue(ad.getLong("first_start_time", 0) > 0);
        assertEquals("UA-XXXXXXXXX-X", ad.getString("client_key", null));
        assertTrue(ad.contains("stored_key"));
        // Slot 8 has no stored ad until queued main-thread work runs, so this call returns false
        // and the call after idle() returns true.
        assertFalse(AdCacSer.showAdWithCallback(8, app, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdCacSer.showAdWithCallback(8, app, null));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("key_notification_state", true).commit();
        ((App) app).onCreate();
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1002));
    }
}
