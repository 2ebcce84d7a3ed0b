/*
 * Robolectric tests of background behaviour. They cover the job service posting or cancelling
 * notification 1002 according to the notification switch, StartupHelper resetting today's launch
 * count only on a new day, and unlocking replacing slot 8 only when lock mode 1 is stored. The
 * tests share the default preferences, and Fixtures.reset() clears state after each one.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void tearDown() {
        Fixtures.reset();
    }

    @Test
    public void jobPostsNotificationWhenSwitchedOnAndCancelsItWhenOff() {
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        PlutoJobService service = Robolectric.setupService(PlutoJobService.class);
        prefs.edit().putBoolean("key_notification_state", true).commit();
        service.onStartJob(null);
        assertNotNull(notifications.getNotification(1002));
        prefs.edit().putBoolean("key_notification_state", false).commit();
        // Turning the switch off and running the job again must remove the posted notification,
        // not merely skip posting.
        service.onStartJob(null);
        assertNull(notifications.getNotification(1002));
    }

    @Test
    public void todaysLaunchCountStartsAgainOnANewDayOnly() {
        long now = System.currentTimeMillis();
        prefs.edit().putLong("LAST_LAUNCHER_TIME", now).putInt("TODAY_LAUNCHER_COUNT", 5).commit();
        StartupHelper.init(app);
        assertEquals(5, prefs.getInt("TODAY_LAUNCHER_COUNT", -1));
        // Moving the last launch back exactly 24 hours puts it on an earlier day, so init resets
        // the count from 5 to 0; with the current time the count stays 5.
        prefs.edit().putLong("LAST_LAUNCHER_TIME", now - 24 * 3600 * 1000L).commit();
        StartupHelper.init(app);
        assertEquals(0, prefs.getInt("TODAY_LAUNCHER_COUNT", -1));
    }

    private void unlock() {
        // ACTION_USER_PRESENT is the broadcast sent on unlock; idling the looper lets the receiver
        // finish before the asserts.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockMode1ShowsSlot8OnUnlockThenLoadsAFreshOne() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Object shown = Fixtures.ad(8);
        assertNotNull(shown);
        unlock();
        // With no lock JSON stored, the mode parses to 0, so unlocking leaves the same slot 8
        // object in place.
        assertSame("empty lock JSON: no unlock receiver", shown, Fixtures.ad(8));

        app.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).edit()
                .putString("lock_mode_json", "{\"mode\":1}").commit();
        // Pausing and resuming lets the activity pick up the stored mode before the next unlock.
        main.pause().resume();
        unlock();
        assertNotNull(Fixtures.ad(8));
        // A different object shows that the unlock used the old ad and loaded a new one into slot
        // 8.
        assertNotSame(shown, Fixtures.ad(8));
    }
}
