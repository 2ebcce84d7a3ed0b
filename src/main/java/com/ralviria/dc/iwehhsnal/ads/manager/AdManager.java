package com.ralviria.dc.iwehhsnal.ads.manager;

import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;

public class AdManager {
    public interface AdCallback {
        void onComplete();
    }

    /**
     * Counts the showings of each slot in the ad preferences.
     */
    public static void recordShown(AdConfig config) {
        AppPreferences.increment(SdkInitializer.appContext, "shown_" + config.getSlot());
    }
}
