/*
 * Loads an Appnext Interstitial under the config's id. The callbacks report load and failure to
 * the Listener, and closing of the interstitial goes to the adapter through onClosed.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;
import com.ralviria.dc.iwehhsnal.ads.adapters.AppnextInterstitialAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads an Appnext interstitial.
 */
public class AppnextInterstitialLoader extends AdLoader {
    public AppnextInterstitialLoader(AdConfig config) {
        super(config);
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = new AppnextInterstitialAdapter(config);
        // The Interstitial is created on each call, so every load attempt gets its own ad object
        // and adapter.
        final Interstitial interstitial = new Interstitial(context, config.getAdId());
        interstitial.setCallbacks(new Interstitial.Callbacks() {
            @Override
            public void adLoaded() {
                banner.setAd(interstitial);
                listener.onLoaded(banner);
            }

            @Override
            public void adError(String error) {
                listener.onFailed();
            }

            @Override
            public void onAdClosed() {
                // Closing is forwarded to the adapter, not to the Listener, which only hears load
                // results.
                banner.onClosed();
            }
        });
        interstitial.loadAd();
    }
}
