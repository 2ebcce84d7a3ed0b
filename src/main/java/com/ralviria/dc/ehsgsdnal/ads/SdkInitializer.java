/*
 * Starts the app's ad stack from a context and a client key. It stores the application context,
 * starts the session and the network helper, configures MoPub location reporting and the Facebook
 * SDK, and records the first start time. It then loads ads only when DeviceUtil's two keys match.
 * loadAds uses the location to choose between loading an interstitial first and preloading 500 ms
 * later, or only preloading, and then clears the fans flag and records the launch.
 */
package com.ralviria.dc.ehsgsdnal.ads;

import android.content.Context;
import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mopub.common.MoPub;
import com.ralviria.dc.AdGate;
import com.ralviria.dc.DeviceUtil;
import com.ralviria.dc.SessionStarter;
import com.ralviria.dc.ehsgsdnal.prefs.AdNetworkHelper;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.iwehhsnal.bean.LocationInfoBean;
import com.ralviria.dc.iwehhsnal.loader.AdPreloader;
import com.ralviria.dc.iwehhsnal.loader.InterstitialLoader;

public class SdkInitializer {
    public static Context appContext;

    /**
     * context must not be null, because getApplicationContext is called on it first.
     */
    public static void initialize(Context context, String clientKey){
        AdUnitIds.appContext = context.getApplicationContext();
        appContext = context.getApplicationContext();

        SessionStarter.start(context, clientKey);

        AdNetworkHelper.initialize(AdUnitIds.appContext);

        // Truncated location with a precision of 4 is set before any ad load that follows.
        MoPub.setLocationAwareness(MoPub.LocationAwareness.TRUNCATED);
        MoPub.setLocationPrecision(4);

        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context);

        // remember the time of the first start
        if(AppPreferences.getFirstStartTime(context) == 0){
            // A stored value of 0 means no time has been saved yet, so later calls keep the first
            // timestamp.
            AppPreferences.setFirstStartTime(context, System.currentTimeMillis());
        }

        // Ads load only when the primary key and the stored key match, ignoring case.
        // getPrimaryKey must not return null, or equalsIgnoreCase throws.
        if(DeviceUtil.getPrimaryKey(context).equalsIgnoreCase(DeviceUtil.getStoredKey(context))) {
            loadAds(context);
        }
    }

    public static void loadAds(Context context){
        LocationInfoBean locationInfo = new LocationInfoBean(context);
        boolean fans = AdGate.isAllowed(locationInfo.getLocation());
        if(fans){
            InterstitialLoader.create(context).load();
            // new Handler() binds to the calling thread's looper, so loadAds must run on a thread
            // that has one, such as the main thread. The preload then runs 500 ms after the
            // interstitial load starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdPreloader.create(context, context.getApplicationContext().getClass().getSimpleName()).load();
                }
            }, 500);
        }else{
            AdPreloader.create(context, context.getApplicationContext().getClass().getSimpleName()).load();
        }
        // The fans flag is cleared on both branches, after the loads have been started.
        AppPreferences.setFansEnabled(context, false);

        DeviceUtil.recordLaunch(context);
    }
}
