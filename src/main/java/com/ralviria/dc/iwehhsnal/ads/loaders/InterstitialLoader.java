/*
 * Loads an Audience Network InterstitialAd with the config's placement id into the adapter from
 * createAdapter. Load results go to the Listener, and dismissal of the shown ad goes to the
 * adapter's onClosed.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralviria.dc.iwehhsnal.ads.adapters.InterstitialDialogAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads an Audience Network interstitial, shown after a tip dialog.
 */
public class InterstitialLoader extends AdLoader {
    public InterstitialLoader(AdConfig config) {
        super(config);
    }

    /**
     * NativeLoader overrides this with NativeProviderAdapter, so the same load path feeds a
     * different showing path.
     */
    protected AdBanner createAdapter() {
        return new InterstitialDialogAdapter(config);
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = createAdapter();
        final InterstitialAd interstitialAd = new InterstitialAd(context, config.getAdId());
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                banner.setAd(interstitialAd);
                listener.onLoaded(banner);
            }

            @Override
            public void onError(String errorMessage) {
                listener.onFailed();
            }

            // Left empty, so showing the ad changes no state here.
            @Override
            public void onInterstitialDisplayed() {
            }

            @Override
            public void onInterstitialDismissed() {
                // Dismissal is routed to the adapter rather than to the Listener, which only
                // learns whether loading worked.
                banner.onClosed();
            }
        });
        interstitialAd.loadAd();
    }
}
