package com.ralviria.dc.iwehhsnal.ads.loaders;

import com.ralviria.dc.iwehhsnal.ads.adapters.PlacementProviderAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;

/**
 * Loads an Appnext banner that PlacementProvider puts in a container.
 */
public class AppnextLoader extends AppnextBannerLoader {
    public AppnextLoader(AdConfig config) {
        super(config);
    }

    @Override
    protected AdBanner createAdapter() {
        return new PlacementProviderAdapter(config);
    }
}
