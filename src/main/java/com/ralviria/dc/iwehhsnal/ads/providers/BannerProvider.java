package com.ralviria.dc.iwehhsnal.ads.providers;

import android.content.Context;

import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;

/**
 * Shows an Appnext banner in a container, as AdViewProvider does.
 */
public class BannerProvider extends AdViewProvider {
    public BannerProvider(AdBanner banner, Context context) {
        super(banner, context);
    }
}
