/*
 * Uses AdViewProvider, built around this adapter and the given context, as the view holder.
 * Nothing else is overridden, so expiry and other behaviour come from AdBanner.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.providers.AdViewProvider;

public class NativeLoaderAdapter extends AdBanner {
    public NativeLoaderAdapter(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public AdViewHolder createViewHolder(Context context) {
        return new AdViewProvider(this,context);
    }
}
