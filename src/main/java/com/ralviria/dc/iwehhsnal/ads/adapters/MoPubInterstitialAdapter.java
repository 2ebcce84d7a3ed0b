/*
 * Wraps a MoPubInterstitial in the view-holder interface. Since there is no view to inflate,
 * inflateView returns null, and bindAd only calls show() on the ad. The object passed to bindAd
 * must be a MoPubInterstitial, or the cast throws.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;

public class MoPubInterstitialAdapter extends AdBanner {
    public MoPubInterstitialAdapter(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    protected AdViewHolder createViewHolder(Context context) {
        return new AdViewHolder(this,context) {
            @Override
            public View inflateView(ViewGroup parent) {
                return null;
            }

            @Override
            public View bindAd(Object interstitialAd) {
                ((MoPubInterstitial)interstitialAd).show();
                return null;
            }
        };
    }
}
