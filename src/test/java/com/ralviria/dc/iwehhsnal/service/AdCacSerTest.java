/*
 * Robolectric tests of AdCacSer, a static per-slot ad cache. load() starts filling a slot from its
 * plan, show() puts the slot's ad into a container, showAdWithCallback() shows a loaded
 * interstitial and destroy() forgets the slot. The ad stubs report results on the main looper, so
 * each load completes only at the next idle().
 */
package com.ralviria.dc.iwehhsnal.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.message.mm.shgd.many.Fixtures;
import com.ralviria.dc.ehsgsdnal.ads.AdUnitIds;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCacSerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private int closed;
    private final AdManager.AdCallback cb = () -> closed++;

    @After
    public void tearDown() {
        Fixtures.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrameLayout box() {
        return new FrameLayout(app);
    }

    @Test
    public void planWithNothingLoadableShowsNothing() {
        // slot 3: one entry without id; slot 4: AdMob "" fails, MoPub has no id
        FrameLayout c3 = box(), c4 = box();
        AdCacSer.show(3, c3);
        AdCacSer.show(4, c4);
        idle();
        assertEquals(0, c3.getChildCount() + c4.getChildCount());
        // Slot 4 had nothing loadable, so false is returned.
        assertFalse(AdCacSer.showAdWithCallback(4, app, cb));
    }

    @Test
    public void failedEntryFallsToNext() {
        // The static ids are changed for this test and restored in finally, so later tests see the
        // originals.
        String unit = AdUnitIds.adUnitSeptenary, placement = AdUnitIds.placeholderUnitA;
        AdUnitIds.adUnitSeptenary = "";
        AdUnitIds.placeholderUnitA = "P";
        try {
            AdCacSer.load(24);
            idle();
            assertTrue(AdCacSer.showAdWithCallback(24, app, cb));
        } finally {
            AdUnitIds.adUnitSeptenary = unit;
            AdUnitIds.placeholderUnitA = placement;
        }
    }

    @Test
    public void showBeforeLoadShowsInLastContainer() {
        FrameLayout first = box(), last = box();
        AdCacSer.show(10, first);
        AdCacSer.show(10, last);
        idle();
        // Asking twice before the load ends keeps only the last container; a later show into the
        // first places the cached ad at once, with no idle.
        assertEquals(0, first.getChildCount());
        assertEquals(1, last.getChildCount());
        AdCacSer.show(10, first);
        assertEquals(1, first.getChildCount());
    }

    @Test
    public void nullContainerOnlyLoads() {
        AdCacSer.load(10);
        idle();
        // A null container takes nothing; the next show puts the cached ad into c at once.
        AdCacSer.show(10, null);
        FrameLayout c = box();
        AdCacSer.show(10, c);
        assertEquals(1, c.getChildCount());
    }

    @Test
    public void destroyDropsAdLoadAndContainer() {
        AdCacSer.load(8);
        AdCacSer.destroy(8);
        idle();
        // Destroying before the load finished drops that load, so the idle leaves slot 8 empty.
        assertFalse(AdCacSer.showAdWithCallback(8, app, cb));
        AdCacSer.load(8);
        idle();
        AdCacSer.destroy(8);
        assertFalse(AdCacSer.showAdWithCallback(8, app, cb));
        FrameLayout c = box();
        AdCacSer.show(10, c);
        AdCacSer.destroy(10);
        AdCacSer.load(10);
        idle();
        // destroy also forgets slot 10's waiting container, so the later load is shown nowhere.
        assertEquals(0, c.getChildCount());
    }

    @Test
    public void shownAdCallsBackOnceWhenClosed() {
        AdCacSer.load(8);
        // Returns false before the load ends and true after the idle; the close counts only once
        // the next idle runs the posted close.
        assertFalse(AdCacSer.showAdWithCallback(8, app, cb));
        idle();
        assertTrue(AdCacSer.showAdWithCallback(8, app, cb));
        assertEquals(0, closed);
        idle();
        assertEquals(1, closed);
    }

    @Test
    public void expiredAdIsReloaded() throws Exception {
        AdCacSer.load(8);
        idle();
        Object stale = Fixtures.ad(8);
        // Storing 0 under int_sixteen and waiting 5 ms makes the cached ad count as expired here:
        // it is not shown, and a new load replaces it.
        app.getSharedPreferences("ad_preferences", 0).edit().putInt("int_sixteen", 0).commit();
        Thread.sleep(5);
        assertFalse(AdCacSer.showAdWithCallback(8, app, cb));
        idle();
        assertNotNull(Fixtures.ad(8));
        assertNotSame(stale, Fixtures.ad(8));
    }
}
