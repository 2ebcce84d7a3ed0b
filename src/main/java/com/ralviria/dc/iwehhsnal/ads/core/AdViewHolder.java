package com.ralviria.dc.iwehhsnal.ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the view an ad is shown in (null for a full-screen ad) and binds the network's ad
 * object to it.
 */
public abstract class AdViewHolder {
    protected final AdBanner banner;
    protected Context context;

    public AdViewHolder(AdBanner banner, Context context) {
        this.banner = banner;
        this.context = context;
    }

    public abstract View inflateView(ViewGroup parent);

    public abstract View bindAd(Object ad);
}
