package com.ralviria.dc.iwehhsnal.ads.core;

import static org.junit.Assert.*;

import com.ralviria.dc.iwehhsnal.ads.adapters.BannerProviderAdapter;
import com.ralviria.dc.iwehhsnal.ads.adapters.NativeLoaderAdapter;
import com.ralviria.dc.iwehhsnal.bean.LockModeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpiryAndLockModeTest {
    @Test
    public void storedLimitExpiresLoadedAdsOnly() {
        AdBanner banner = new BannerProviderAdapter(null), base = new NativeLoaderAdapter(null);
        assertFalse(banner.isExpired());
        long now = System.currentTimeMillis();
        banner.loadedTime = now - 3590_000;
        assertFalse(banner.isExpired());
        banner.loadedTime = now - 3610_000;
        assertTrue(banner.isExpired());
        base.loadedTime = 1;
        assertFalse(base.isExpired());
    }

    @Test
    public void lockModeIsZeroForEmptyOrBadJson() {
        assertEquals(1, new LockModeBean("{\"mode\":1}").mode);
        assertEquals(0, new LockModeBean("").mode);
        assertEquals(0, new LockModeBean("{mode:").mode);
    }
}
