/*
 * Robolectric test of the two web page activities: each loads the "url" extra into its WebView and
 * finishes on the home button, and NetActiivty's back press steps back through the WebView history
 * before finishing.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String URL = "https://apps.example/page";

    @After
    public void tearDown() {
        Fixtures.reset();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Every page opens with the same URL extra, which is compared below with what its WebView
        // loaded last.
        return Robolectric.buildActivity(type, new Intent().putExtra("url", URL)).setup().get();
    }

    private static WebView webView(Activity activity) {
        return MnActivityTest.find(activity.getWindow().getDecorView(), WebView.class);
    }

    @Test
    public void pagesLoadTheUrlAndUpFinishesAndBackWalksHistoryFirst() {
        // The same checks run on both activity types.
        for (Class<? extends Activity> type : new Class[] {MeAppActivity.class, NetActiivty.class}) {
            Activity activity = open(type);
            assertEquals(URL, shadowOf(webView(activity)).getLastLoadedUrl());
            activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(activity.isFinishing());
        }
        NetActiivty net = open(NetActiivty.class);
        ShadowWebView web = shadowOf(webView(net));
        // Two history entries let the first back press call goBack once instead of finishing; with
        // no entry left behind, the second press finishes.
        web.pushEntryToHistory(URL);
        web.pushEntryToHistory(URL + "/next");
        net.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(net.isFinishing());
        net.onBackPressed();
        assertTrue(net.isFinishing());
    }
}
