/*
 * Loads an AdMob InterstitialAd with the config's ad unit id into a new AdMobInterstitialAdapter.
 * Load success or failure is reported to the Listener, and later closing of the ad is reported to
 * the adapter.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.ralviria.dc.iwehhsnal.ads.adapters.AdMobInterstitialAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads an AdMob interstitial.
 */
public class VideoLoader extends AdLoader {
    public VideoLoader(AdConfig config) {
        super(config);
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = new AdMobInterstitialAdapter(config);
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // The ad unit id has to be set before loadAd is called below.
        interstitialAd.setAdUnitId(config.getAdId());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                banner.setAd(interstitialAd);
                listener.onLoaded(banner);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is not passed on; onFailed lets AdCacSer try the next plan entry.
                listener.onFailed();
            }

            @Override
            public void onAdClosed() {
                // Only the adapter hears about closing.
                banner.onClosed();
            }
        });
        interstitialAd.loadAd();
    }
}
