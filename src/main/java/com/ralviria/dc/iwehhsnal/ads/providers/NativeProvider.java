/*
 * bindAd casts the ad to an Audience Network InterstitialAd and calls show(). Both methods return
 * null, and unlike AdViewProvider no showing is counted.
 */
package com.ralviria.dc.iwehhsnal.ads.providers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;

/**
 * Shows an Audience Network interstitial full screen, so no view is inflated.
 */
public class NativeProvider extends AdViewHolder {
    public NativeProvider(AdBanner banner, Context context) {
        super(banner, context);
    }

    @Override
    public View inflateView(ViewGroup parent) {
        // Null tells the caller there is nothing to place.
        return null;
    }

    @Override
    public View bindAd(Object ad) {
        ((InterstitialAd) ad).show();
        return null;
    }
}
