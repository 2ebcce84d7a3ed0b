/*
 * Chooses the loader for an ad configuration: createAdapter switches on the config's type, then a
 * per-type helper switches on its subtype and wraps the same config in the matching AdLoader. The
 * same subtype number picks different loaders under different types, so only the type and subtype
 * together decide the result. Any unlisted type or subtype yields null.
 */
package com.ralviria.dc.iwehhsnal.ads;

import com.google.android.gms.ads.AdSize;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.AdMobBannerLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.AppnextBannerLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.AppnextInterstitialLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.AppnextLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.ExpressLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.FacebookBannerLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.InterstitialLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.MoPubInterstitialLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.MoPubLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.NativeLoader;
import com.ralviria.dc.iwehhsnal.ads.loaders.VideoLoader;

public class AdFactory {
    /**
     * Types other than 1, 2, 3, 4 and 7 match no case and leave ad null. For example, type 5
     * returns null without reaching any helper.
     */
    public static AdLoader createAdapter(AdConfig adConfig) {
        AdLoader ad = null;
        switch (adConfig.getType()) {
            case 1:
                ad = createType1(adConfig);
                break;
            case 2:
                ad = createType2(adConfig);
                break;
            case 3:
                ad = createType3(adConfig);
                break;
            case 4:
                 ad = createType4(adConfig);
                break;
            case 7:
               ad = createType7(adConfig);
                break;
        }
        return ad;
    }

    /**
     * Subtypes 2, 8 and 12 all give an ExpressLoader, and every other subtype gives null.
     */
    private static AdLoader createType7(AdConfig adConfig) {

        AdLoader loader;
        switch (adConfig.getSubType()) {
            case 2:
            case 8:
            case 12:
                loader = new ExpressLoader(adConfig);
                break;
            default:
                loader = null;
        }
        return loader;
    }
    /**
     * Subtypes 2, 8 and 12 give an AppnextLoader here, not the Facebook loader that type 1 uses
     * for them. Subtypes 3 and 9 share the Appnext banner branch, and 14 and 15 each get their own
     * interstitial loader.
     */
    private static AdLoader createType3(AdConfig adConfig) {

        AdLoader loader;
        switch (adConfig.getSubType()) {
            case 2:
            case 8:
            case 12:
                loader = new AppnextLoader(adConfig);
                break;
            case 3:
            case 9:
                loader = new AppnextBannerLoader(adConfig);
                break;
            case 14:
                loader = new MoPubInterstitialLoader(adConfig);
                break;
            case 15:
                loader = new InterstitialLoader(adConfig);
                break;
            default:
                loader = null;
        }
        return loader;
    }

    private static AdLoader createType1(AdConfig adConfig) {
        AdLoader loader;
        switch (adConfig.getSubType()) {
            case 2:
            case 8:
            case 12:
                loader = new FacebookBannerLoader(adConfig);
                break;
            case 3:
            case 9:
            case 11:
            case 13:
                loader = new AdMobBannerLoader(adConfig);
                break;
            default:
                loader = null;
        }
        return loader;
    }

    /**
     * Only subtypes 11 and 13 are accepted, and unlike type 1 the AdMob loader is given
     * AdSize.BANNER explicitly. Subtype 3, which type 1 routes to AdMob, gives null here.
     */
    private static AdLoader createType2(AdConfig adConfig) {
        AdLoader loader;
        switch (adConfig.getSubType()) {
            case 11:
            case 13:
                loader = new AdMobBannerLoader(adConfig, AdSize.BANNER);
                break;
            default:
                loader = null;
        }
        return loader;
    }

    /**
     * Groups subtypes 2, 8, 12 and 3, 9, 11, 13 as type 1 does, but maps them to NativeLoader and
     * VideoLoader. It also maps 14 and 15 as type 3 does, but to different loaders.
     */
    private static AdLoader createType4(AdConfig adConfig) {
        AdLoader loader;
        switch (adConfig.getSubType()) {
            case 2:
            case 8:
            case 12:
                loader = new NativeLoader(adConfig);
                break;
            case 3:
            case 9:
            case 11:
            case 13:
                loader = new VideoLoader(adConfig);
                break;
            case 14:
                loader = new MoPubLoader(adConfig);
                break;
            case 15:
                loader = new AppnextInterstitialLoader(adConfig);
                break;

            default:
                loader = null;
        }

        return loader;
    }
}
