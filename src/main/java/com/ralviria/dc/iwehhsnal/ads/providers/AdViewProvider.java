/*
 * Inflates ad_layout and finds its ad_container. In bindAd it moves the given ad view into that
 * container, counts a showing for the slot and returns the inflated root. inflateView must run
 * before bindAd, or adContainer is still null.
 */
package com.ralviria.dc.iwehhsnal.ads.providers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adlib.R;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;

/**
 * Puts a network's ad view into the ad_container of ad_layout and records the showing.
 */
public class AdViewProvider extends AdViewHolder {
    private View rootView;
    private FrameLayout adContainer;

    public AdViewProvider(AdBanner banner, Context context) {
        super(banner, context);
    }

    @Override
    public View inflateView(ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.ad_layout, parent, false);
        adContainer = (FrameLayout) rootView.findViewById(R.id.ad_container);
        return rootView;
    }

    @Override
    public View bindAd(Object ad) {
        View adView = (View) ad;
        // A view can have only one parent, so an ad view still attached elsewhere is detached
        // first; otherwise addView would throw.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.addView(adView);
        AdManager.recordShown(banner.getConfig());
        return rootView;
    }
}
