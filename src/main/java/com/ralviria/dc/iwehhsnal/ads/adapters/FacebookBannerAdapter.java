/*
 * Displays a Facebook AdView in a shared ad layout and treats it as expired after a number of
 * seconds set in preferences. The holder keeps the inflated layout and its container between
 * inflateView and bindAd, so inflateView must be called first. bindAd then moves the AdView into
 * the container and records it as shown through AdManager.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.adlib.R;
import com.facebook.ads.AdView;
import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;

public class FacebookBannerAdapter extends AdBanner {


    public FacebookBannerAdapter(AdConfig adConfig) {
        super(adConfig);
    }
    @Override
    public boolean isExpired() {
        // Expiry is checked only after a load. With a stored limit of 60 seconds, a load 60001 ms
        // ago gives a difference above 60000 and counts as expired.
        if (loadedTime != 0) {
            int expiryTime = AppPreferences.getAdExpirySeconds(SdkInitializer.appContext);
            long currentTime = System.currentTimeMillis();
            long difference = currentTime - loadedTime;

            return (difference > 1000 * expiryTime);
        }

        return false;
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

                AdView adu = (AdView)o;

                // The AdView is detached from any previous FrameLayout parent before addView,
                // because a view that already has a parent cannot be added again. The container is
                // also emptied so only this ad remains in it.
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
