/*
 * Uses NativeProvider as the view holder. It reports the ad expired once the time since loadedTime
 * exceeds the seconds limit stored in preferences.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;

import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;
import com.ralviria.dc.iwehhsnal.ads.providers.NativeProvider;

public class NativeProviderAdapter extends AdBanner {
    public NativeProviderAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public boolean isExpired() {
        // An unloaded ad (loadedTime 0) never expires. With a 45-second limit, 45000 ms elapsed is
        // not yet expired, but 45001 ms is.
        if (loadedTime != 0) {
            int expiryTime = AppPreferences.getAdExpirySeconds(SdkInitializer.appContext);
            long currentTime = System.currentTimeMillis();
            long difference = currentTime - loadedTime;

            return (difference > 1000 * expiryTime);
        }

        return false;
    }
    @Override
    public AdViewHolder createViewHolder(Context context) {

        return new NativeProvider(this,context);
    }
}
