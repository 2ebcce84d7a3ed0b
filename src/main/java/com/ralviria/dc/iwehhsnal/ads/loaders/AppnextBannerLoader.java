/*
 * Creates an Appnext BannerView for the config's placement id and reports the outcome to the
 * Listener. Before onLoaded is called, the view is stored in the adapter that createAdapter
 * returns.
 */
package com.ralviria.dc.iwehhsnal.ads.loaders;

import android.content.Context;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.ralviria.dc.iwehhsnal.ads.adapters.BannerProviderAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;

/**
 * Loads an Appnext banner that BannerProvider puts in a container.
 */
public class AppnextBannerLoader extends AdLoader {
    public AppnextBannerLoader(AdConfig config) {
        super(config);
    }

    /**
     * Subclasses override this to pick another adapter, as AppnextLoader does with
     * PlacementProviderAdapter; load calls it once per attempt.
     */
    protected AdBanner createAdapter() {
        return new BannerProviderAdapter(config);
    }

    @Override
    public void load(Context context, final Listener listener) {
        final AdBanner banner = createAdapter();
        final BannerView bannerView = new BannerView(context);
        bannerView.setPlacementId(config.getAdId());
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onAdLoaded(String placementId) {
                banner.setAd(bannerView);
                listener.onLoaded(banner);
            }

            @Override
            public void onError(String error) {
                // The error text is discarded; only the failure itself is reported.
                listener.onFailed();
            }
        });
        bannerView.loadAd();
    }
}
