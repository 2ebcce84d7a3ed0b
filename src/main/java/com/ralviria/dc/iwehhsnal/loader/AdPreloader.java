package com.ralviria.dc.iwehhsnal.loader;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.service.AdCacSer;

/**
 * Preloads slot 8, the interstitial that the app's lists show on a tap.
 */
public class AdPreloader {
    public static AdPreloader create(Context context, String name) {
        return new AdPreloader();
    }

    public void load() {
        AdCacSer.preloadAd(8);
    }
}
