/*
 * Reads two country codes: the mobile network's through TelephonyManager, and the default
 * locale's.
 */
package com.ralviria.dc.iwehhsnal.bean;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class LocationInfoBean {
    private final Context context;

    public LocationInfoBean(Context context) {
        this.context = context;
    }

    /**
     * The network's country code, "" when there is none.
     */
    public String getLocation() {
        // The service is queried on each call; nothing is cached.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager.getNetworkCountryIso();
        return country == null ? "" : country;
    }

    public String getCountry() {
        // getCountry returns an empty string when the default locale has no country.
        return Locale.getDefault().getCountry();
    }
}
