/*
 * load() asks AdCacSer for slot 62, which does nothing while that slot holds a fresh ad or is
 * already loading.
 */
package com.ralviria.dc.iwehhsnal.loader;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.service.AdCacSer;

/**
 * Loads slot 62, the exit interstitial.
 */
public class InterstitialLoader {
    public static InterstitialLoader create(Context context) {
        return new InterstitialLoader();
    }

    public void load() {
        AdCacSer.load(62);
    }
}
