/*
 * Builds an Audience Network AdView with the config's placement id, puts it in the adapter from
 * createAdapter, and reports the load result to the Listener.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.ralviria.dc.iwehhsnal.ads.adapters.FacebookBannerAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads an Audience Network banner.
 */
public class FacebookBannerLoader extends AdLoader {
    public FacebookBannerLoader(AdConfig config) {
        super(config);
    }

    /**
     * ExpressLoader overrides this to use NativeLoaderAdapter; the AdView loading stays the same.
     */
    protected AdBanner createAdapter() {
        return new FacebookBannerAdapter(config);
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = createAdapter();
        final AdView adView = new AdView(context, config.getAdId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Setting the ad first means the adapter already holds the view when onLoaded
                // hands it on.
                banner.setAd(adView);
                listener.onLoaded(banner);
            }

            @Override
            public void onError(String errorMessage) {
                // Any error message becomes a bare onFailed.
                listener.onFailed();
            }
        });
        adView.loadAd();
    }
}
