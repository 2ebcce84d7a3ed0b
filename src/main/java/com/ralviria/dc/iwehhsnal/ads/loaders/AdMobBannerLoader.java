/*
 * Builds an AdMob AdView with the config's ad unit id and the chosen size, then reports through
 * the Listener. On load, the view is stored in a new AdMobBannerAdapter that is passed to
 * onLoaded; on failure, onFailed is called with no detail.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralviria.dc.iwehhsnal.ads.adapters.AdMobBannerAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads an AdMob banner, at the smart banner size unless a size is given.
 */
public class AdMobBannerLoader extends AdLoader {
    private final AdSize adSize;

    public AdMobBannerLoader(AdConfig config) {
        // The one-argument form fixes the size to SMART_BANNER.
        this(config, AdSize.SMART_BANNER);
    }

    public AdMobBannerLoader(AdConfig config, AdSize adSize) {
        super(config);
        this.adSize = adSize;
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = new AdMobBannerAdapter(config);
        final AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(config.getAdId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is set on the adapter before onLoaded, so the receiver gets an adapter
                // that already holds its ad.
                banner.setAd(adView);
                listener.onLoaded(banner);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is dropped, and AdCacSer moves on to the next plan entry.
                listener.onFailed();
            }
        });
        adView.loadAd();
    }
}
