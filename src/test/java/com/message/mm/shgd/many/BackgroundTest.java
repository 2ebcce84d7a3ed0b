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

import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        service.onStartJob(null);
        assertNull(notifications.getNotification(1002));
    }

    @Test
    public void todaysLaunchCountStartsAgainOnANewDayOnly() {
        long now = System.currentTimeMillis();
        prefs.edit().putLong("LAST_LAUNCHER_TIME", now).putInt("TODAY_LAUNCHER_COUNT", 5).commit();
        StartupHelper.init(app);
        assertEquals(5, prefs.getInt("TODAY_LAUNCHER_COUNT", -1));
        prefs.edit().putLong("LAST_LAUNCHER_TIME", now - 24 * 3600 * 1000L).commit();
        StartupHelper.init(app);
        assertEquals(0, prefs.getInt("TODAY_LAUNCHER_COUNT", -1));
    }

    @Test
    public void lockMode1ShowsSlot8OnUnlockThenLoadsAFreshOne() throws Exception {
        app.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).edit()
                .putString("lock_mode_json", "{\"mode\":1}").commit();
        Field field = AdCacSer.class.getDeclaredField("ads");
        field.setAccessible(true);
        Map<?, ?> ads = (Map<?, ?>) field.get(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Object shown = ads.get(8);
        assertNotNull(shown);

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ads.get(8));
        assertNotSame(shown, ads.get(8));
    }
}
