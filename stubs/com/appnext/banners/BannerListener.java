// Stand-in for Appnext's BannerListener: Appnext's ad servers can't be reached here.
package com.appnext.banners;

public abstract class BannerListener {
    public void onAdLoaded(String placementId) {
    }

    public void onError(String error) {
    }
}
