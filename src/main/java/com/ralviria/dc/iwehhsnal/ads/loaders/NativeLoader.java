/*
 * Keeps InterstitialLoader's Audience Network interstitial loading; only the adapter that receives
 * the InterstitialAd and its dismissal differs.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import com.ralviria.dc.iwehhsnal.ads.adapters.NativeProviderAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;

/**
 * Loads an Audience Network interstitial that NativeProvider shows.
 */
public class NativeLoader extends InterstitialLoader {
    public NativeLoader(AdConfig config) {
        super(config);
    }

    @Override
    protected AdBanner createAdapter() {
        // Created once per load call.
        return new NativeProviderAdapter(config);
    }
}
