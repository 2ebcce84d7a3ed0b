package com.ralviria.dc.iwehhsnal.ads.loaders;

import com.ralviria.dc.iwehhsnal.ads.adapters.NativeLoaderAdapter;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;

/**
 * Loads an Audience Network banner that AdViewProvider puts in a container.
 */
public class ExpressLoader extends FacebookBannerLoader {
    public ExpressLoader(AdConfig config) {
        super(config);
    }

    @Override
    protected AdBanner createAdapter() {
        return new NativeLoaderAdapter(config);
    }
}
