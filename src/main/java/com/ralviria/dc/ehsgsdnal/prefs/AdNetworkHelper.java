package com.ralviria.dc.ehsgsdnal.prefs;

import android.content.Context;

public class AdNetworkHelper {
    /**
     * Hands the ad preferences the application context that their calls without one use.
     */
    public static void initialize(Context context) {
        AppPreferences.setContext(context.getApplicationContext());
    }
}
