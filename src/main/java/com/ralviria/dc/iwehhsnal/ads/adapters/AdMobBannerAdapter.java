/*
 * Shows a loaded AdMob AdView inside a shared ad layout. inflateView builds the layout and keeps
 * its container in a field, and bindAd later moves the AdView into that container and records the
 * impression through AdManager. inflateView must run before bindAd, because bindAd writes into the
 * container that inflateView stored.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.adlib.R;
import com.google.android.gms.ads.AdView;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;

public class AdMobBannerAdapter extends AdBanner {


    public AdMobBannerAdapter(AdConfig adConfig) {
        super(adConfig);
    }


    @Override
    protected AdViewHolder createViewHolder(Context context) {
        return new AdViewHolder(this, context) {

            View adView;
            FrameLayout adContainer;

            @Override
            public View inflateView(ViewGroup container) {

                adView = LayoutInflater.from(context).inflate(R.layout.ad_layout, container, false);
                adContainer = (FrameLayout) adView.findViewById(R.id.ad_container);

                return adView;
            }

            @Override
            public View bindAd(Object o) {

                // The AdView may still sit in a container from an earlier bind, so it is first
                // removed from that parent, which must be a FrameLayout for the cast. A view
                // cannot be added while it still has another parent.
                AdView adu = (AdView)o;

                ViewParent view = adu.getParent();
                if(view!=null) {
                    FrameLayout f = (FrameLayout) view;
                    f.removeAllViews();
                }
                adContainer.removeAllViews();
                adContainer.addView(adu);

                AdManager.recordShown(config);

                return adView;
            }


        };
    }


}
