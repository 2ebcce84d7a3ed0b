package com.ralviria.dc.iwehhsnal.ads.core;

import android.content.Context;

/**
 * Loads one network's ad object with the config's id and hands back the adapter that holds it.
 */
public abstract class AdLoader {
    public interface Listener {
        void onLoaded(AdBanner ad);

        void onFailed();
    }

    protected final AdConfig config;

    public AdLoader(AdConfig config) {
        this.config = config;
    }

    public abstract void load(Context context, Listener listener);
}
