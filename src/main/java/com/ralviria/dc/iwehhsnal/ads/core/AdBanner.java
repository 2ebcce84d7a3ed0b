package com.ralviria.dc.iwehhsnal.ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;

/**
 * A loaded ad of one slot: the network's ad object and the way it is shown.
 */
public abstract class AdBanner {
    protected AdConfig config;
    /**
     * Time in ms when the ad object arrived, 0 before.
     */
    protected long loadedTime;
    private Object ad;
    private AdManager.AdCallback callback;

    public AdBanner(AdConfig config) {
        this.config = config;
    }

    public AdConfig getConfig() {
        return config;
    }

    /**
     * The base rule: an ad never expires. Adapters that read the stored limit override it.
     */
    public boolean isExpired() {
        return false;
    }

    protected abstract AdViewHolder createViewHolder(Context context);

    public void setAd(Object ad) {
        this.ad = ad;
        loadedTime = System.currentTimeMillis();
    }

    /**
     * Puts the holder's view into the container, when it has one, and binds the ad object; a
     * full-screen ad shows itself. The callback hears when the ad is closed.
     */
    public void show(Context context, ViewGroup container, AdManager.AdCallback callback) {
        this.callback = callback;
        AdViewHolder holder = createViewHolder(context);
        View view = holder.inflateView(container);
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
        }
        holder.bindAd(ad);
    }

    /**
     * Passes the network's closed event to the callback the ad was shown with.
     */
    public void onClosed() {
        AdManager.AdCallback closedCallback = callback;
        callback = null;
        if (closedCallback != null) {
            closedCallback.onComplete();
        }
    }
}
