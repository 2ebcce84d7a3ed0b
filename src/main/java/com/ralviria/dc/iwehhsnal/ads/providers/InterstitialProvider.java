/*
 * bindAd casts the ad to MoPubInterstitial and calls show(). Both methods return null, so the
 * caller has no view to add, and unlike AdViewProvider no showing is counted here.
 */
package com.ralviria.dc.iwehhsnal.ads.providers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;

/**
 * Shows a MoPub interstitial full screen, so no view is inflated.
 */
public class InterstitialProvider extends AdViewHolder {
    public InterstitialProvider(AdBanner banner, Context context) {
        super(banner, context);
    }

    @Override
    public View inflateView(ViewGroup parent) {
        // Null tells the caller there is nothing to place.
        return null;
    }

    @Override
    public View bindAd(Object ad) {
        ((MoPubInterstitial) ad).show();
        return null;
    }
}
