/*
 * Wraps an Appnext Interstitial in the view-holder interface. Since there is no view to inflate,
 * inflateView returns null, and bindAd only calls showAd() on the ad. The object passed to bindAd
 * must be an Interstitial, or the cast throws.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.appnext.ads.interstitial.Interstitial;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;

public class AppnextInterstitialAdapter extends AdBanner {
    public AppnextInterstitialAdapter(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public AdViewHolder createViewHolder(Context context) {
        return new AdViewHolder(this, context) {
            @Override
            public View inflateView(ViewGroup parent) {
                return null;
            }

            @Override
            public View bindAd(Object interstitialAd) {
                ((Interstitial) interstitialAd).showAd();
                return null;
            }
        };
    }
}
