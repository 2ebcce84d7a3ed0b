/*
 * Uses InterstitialProvider, built around this adapter and the given context, as the view holder.
 * Everything else, including expiry, comes from AdBanner.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.providers.InterstitialProvider;

public class InterstitialProviderAdapter extends AdBanner {
    public InterstitialProviderAdapter(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    protected AdViewHolder createViewHolder(Context context) {
        return new InterstitialProvider(this,context);
    }
}
