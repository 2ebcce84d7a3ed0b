/*
 * Robolectric tests drive MainActivity through its pager pages: statistics on page 0, the free app
 * grid on page 1 and settings on page 2, plus the back press. Each test calls start() first.
 * start() sets up the activity, turns the pager, runs pending main-looper work and empties the
 * queue of started activities, so next() afterwards returns only what the test's own taps start.
 * Ad loads finish only when idle() runs the main looper.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.message.many.Fragment.StatisticFragment;
import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @After
    public void tearDown() {
        Fixtures.reset();
    }

    private static void idle() {
        // Runs every task posted to the main looper, which is where the ad stubs deliver their
        // load and close results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View start(int page) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(page);
        idle();
        while (next() != null) ;
        return activity.getWindow().getDecorView();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int icon(View tab) {
        return shadowOf(((ImageView) tab.findViewById(R.id.img_title)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabSelectionRestylesTabsAndTurnsPage() {
        start(0);
        TabLayout tabs = activity.findViewById(R.id.table_layout);
        tabs.getTabAt(1).select();
        idle();
        View first = tabs.getTabAt(0).getCustomView(), second = tabs.getTabAt(1).getCustomView();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("Free App", text(second, R.id.txt_title));
        assertEquals(Color.WHITE, ((TextView) second.findViewById(R.id.txt_title)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_freeapp_ebable, icon(second));
        // The unselected title is white with alpha 0x88, about half opaque.
        assertEquals(0x88ffffff, ((TextView) first.findViewById(R.id.txt_title)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_statistical, icon(first));
    }

    @Test
    public void statisticsRowsShowRecordsAndTapLaunchesApp() {
        String own = app.getPackageName();
        Calendar at = Calendar.getInstance();
        // Calendar months count from 0; the other record's row must show this time in the format
        // checked below.
        at.set(2020, 0, 2, 21, 0);
        LaunchRecord other = new LaunchRecord();
        other.setPackageName("com.example.gone");
        other.setLaunchCount(1);
        other.setLastLaunchTime(at.getTimeInMillis());
        LaunchRecordDao dao = new LaunchRecordDao(app);
        dao.insert(other);
        StatisticFragment.recordLaunch(app, own);
        ViewGroup list = start(0).findViewById(R.id.recycle_view);
        // Each package has one launch out of two in total, so each row shows count 1 and 50%.
        assertEquals(2, list.getChildCount());
        View mine = null;
        int nine = 0;
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals("1", text(row, R.id.launch_count));
            assertEquals("50%", text(row, R.id.launch_percent));
            // Exactly one row shows the other record's time; the remaining row is the app's own.
            if (text(row, R.id.launch_time).equals("2020-01-02 21:00")) nine++;
            else mine = row;
        }
        assertEquals(1, nine);
        mine.performClick();
        idle();
        // The tap records one more launch for the app itself, so 1 becomes 2, and it also starts
        // the app's main activity.
        assertEquals(2, dao.query(own).getLaunchCount());
        Intent launch = next();
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertEquals(own, launch.getComponent().getPackageName());
    }

    @Test
    public void freeAppTapOpensPageAfterInterstitial() {
        ViewGroup grid = start(1).findViewById(R.id.gv_freeapp);
        assertEquals("Facebook", text(grid.getChildAt(0), R.id.app_name));
        assertEquals("YouTube", text(grid.getChildAt(2), R.id.app_name));
        // With slot 8 empty no interstitial is shown, so the tap opens the page at once.
        AdCacSer.destroy(8);
        grid.getChildAt(0).performClick();
        assertEquals("https://m.facebook.com", next().getStringExtra("url"));
        AdCacSer.load(8);
        idle();
        grid.getChildAt(1).performClick();
        // With slot 8 loaded the tap starts nothing yet; the page starts only after the next idle
        // runs the ad's posted close.
        assertNull(next());
        idle();
        Intent page = next();
        assertEquals(MeAppActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.wikipedia.org", page.getStringExtra("url"));
    }

    @Test
    public void settingsSwitchFeedbackPrivacyAndVersion() {
        View page = start(2);
        assertEquals("1.0.4", text(page, R.id.tv_verson_number));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        View sw = page.findViewById(R.id.notification_switch);
        sw.performClick();
        // 1002 is the notification id the switch posts; the second click cancels it.
        assertNotNull(shadowOf(nm).getNotification(1002));
        sw.performClick();
        assertNull(shadowOf(nm).getNotification(1002));
        page.findViewById(R.id.rl_feedback).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        page.findViewById(R.id.rl_privacy).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app-policy.example/privacy.html", view.getDataString());
    }

    @Test
    public void backOpensExitScreenAndShowsInterstitial62ThenReleasesIt() throws Exception {
        // A network country is set before SdkInitializer.loadAds, and the idle inside start() lets
        // slot 62 finish loading.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        SdkInitializer.loadAds(app);
        start(0);
        assertNotNull(Fixtures.ad(62));
        activity.onBackPressed();
        assertEquals(ExitAppActivity.class.getName(), next().getComponent().getClassName());
        idle();
        // After the back press and an idle, the slot no longer holds an ad; Fixtures.ad reads the
        // cache's static map.
        assertNull(Fixtures.ad(62));
    }
}
