package com.ralviria.dc.iwehhsnal.ads.providers;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;

/**
 * Shows an Appnext placement banner in a container, as AdViewProvider does.
 */
public class PlacementProvider extends AdViewProvider {
    public PlacementProvider(AdBanner banner, Context context) {
        super(banner, context);
    }
}
