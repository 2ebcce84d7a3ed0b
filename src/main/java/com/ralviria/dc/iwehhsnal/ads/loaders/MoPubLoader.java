/*
 * Keeps MoPubInterstitialLoader's loading and callbacks unchanged; only the adapter that receives
 * setAd, onLoaded and onClosed differs.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import com.ralviria.dc.iwehhsnal.ads.adapters.InterstitialProviderAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;

/**
 * Loads a MoPub interstitial that InterstitialProvider shows.
 */
public class MoPubLoader extends MoPubInterstitialLoader {
    public MoPubLoader(AdConfig config) {
        super(config);
    }

    @Override
    protected AdBanner createAdapter() {
        // A new adapter is made for each load attempt.
        return new InterstitialProviderAdapter(config);
    }
}
