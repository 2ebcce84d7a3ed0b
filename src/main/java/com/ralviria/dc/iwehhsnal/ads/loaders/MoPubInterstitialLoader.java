/*
 * Loads a MoPubInterstitial under the config's ad unit id and reports through the Listener. The
 * adapter from createAdapter receives the interstitial on load and is told through onClosed when
 * the interstitial is dismissed.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;
import com.ralviria.dc.iwehhsnal.ads.adapters.MoPubInterstitialAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads a MoPub interstitial.
 */
public class MoPubInterstitialLoader extends AdLoader {
    public MoPubInterstitialLoader(AdConfig config) {
        super(config);
    }

    /**
     * MoPubLoader overrides this to return InterstitialProviderAdapter.
     */
    protected AdBanner createAdapter() {
        return new MoPubInterstitialAdapter(config);
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = createAdapter();
        MoPubInterstitial interstitial = new MoPubInterstitial(context, config.getAdId());
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // Uses the callback's own interstitial argument, which shadows the local of the
                // same name in load.
                banner.setAd(interstitial);
                listener.onLoaded(banner);
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, String errorCode) {
                // The error code is ignored, so AdCacSer just tries its next plan entry.
                listener.onFailed();
            }

            // Left empty; showing changes no state.
            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                banner.onClosed();
            }
        });
        interstitial.load();
    }
}
