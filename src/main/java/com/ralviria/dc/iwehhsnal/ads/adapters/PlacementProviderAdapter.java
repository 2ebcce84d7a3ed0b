/*
 * Uses PlacementProvider, built around this adapter and the given context, as the view holder.
 * Expiry is not overridden, so AdBanner's own rule applies.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.providers.PlacementProvider;

public class PlacementProviderAdapter extends AdBanner {

    public PlacementProviderAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public AdViewHolder createViewHolder(Context context) {
        return new PlacementProvider(this,context);
    }
}
