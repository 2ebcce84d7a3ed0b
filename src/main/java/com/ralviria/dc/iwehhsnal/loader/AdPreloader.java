package com.ralviria.dc.iwehhsnal.loader;

import android.content.Context;

import com.ralviria.dc.ehsgsdnal.prefs.Logger;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

/**
 * Preloads slot 8, the interstitial that the app's lists show on a tap.
 */
public class AdPreloader {
    private final String name;

    private AdPreloader(String name) {
        this.name = name;
    }

    public static AdPreloader create(Context context, String name) {
        return new AdPreloader(name);
    }

    public void load() {
        Logger.log(name, "preload slot 8");
        AdCacSer.preloadAd(8);
    }
}
