// Stand-in for Google Mobile Ads (AdMob) AdListener: AdMob's ad servers can't be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
